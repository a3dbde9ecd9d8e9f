package no.renrotor.background;

/**
 * The Hilt class injector for {@link CanteenBeaconListener}.
 */
public interface CanteenBeaconListener_GeneratedInjector {
    /**
     * Injects the members of {@link CanteenBeaconListener}.
     *
     * @param receiver the instance into which to perform the injection.
     */
    void injectCanteenBeaconListener(CanteenBeaconListener receiver);
}
