package no.renrotor.ui.modules.doorKeys;

/**
 * The Hilt class injector for {@link DoorKeysActivity}.
 */
public interface DoorKeysActivity_GeneratedInjector {
    /**
     * Injects the members of {@link DoorKeysActivity}.
     *
     * @param activity the instance into which to perform the injection.
     */
    void injectDoorKeysActivity(DoorKeysActivity activity);
}
