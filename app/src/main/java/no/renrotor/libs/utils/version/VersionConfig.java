package no.renrotor.libs.utils.version;

/**
 * The app's node in the Firebase Realtime Database (config/android/pro). Field names are the
 * node's keys.
 */
public class VersionConfig {
    public String gdpr_version;
    public UnderMaintenance under_maintenance;
    public CriticalUpdate critical_update;

    public static class UnderMaintenance {
        public boolean is_underMaintenance;
        public Message message;
    }

    public static class CriticalUpdate {
        public String deprecated_version;
        public Message message;
    }

    public static class Message {
        public String en;
        public String no;
    }
}
