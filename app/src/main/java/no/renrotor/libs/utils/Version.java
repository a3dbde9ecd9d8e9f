package no.renrotor.libs.utils;

import androidx.annotation.NonNull;

/**
 * A dotted version such as "1.39.5". Parts compare as numbers, a missing part counts as 0 (so
 * "1.4" equals "1.4.0" and is older than "1.10"), and a part that is not a number counts as 0.
 */
public class Version implements Comparable<Version> {

    private final String[] parts;

    public Version(String version) {
        this.parts = version == null ? new String[0] : version.trim().split("\\.");
    }

    @Override
    public int compareTo(@NonNull Version that) {
        int length = Math.max(parts.length, that.parts.length);
        for (int i = 0; i < length; i++) {
            long thisPart = part(parts, i);
            long thatPart = part(that.parts, i);
            if (thisPart != thatPart) {
                return thisPart < thatPart ? -1 : 1;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Long.parseLong(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
