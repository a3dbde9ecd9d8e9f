package no.renrotor.ui.modules.payment.thankYou;

/**
 * The Hilt class injector for {@link OrderCancelThankYouActivity}.
 */
public interface OrderCancelThankYouActivity_GeneratedInjector {
    /**
     * Injects the members of {@link OrderCancelThankYouActivity}.
     *
     * @param activity the instance into which to perform the injection.
     */
    void injectOrderCancelThankYouActivity(OrderCancelThankYouActivity activity);
}
