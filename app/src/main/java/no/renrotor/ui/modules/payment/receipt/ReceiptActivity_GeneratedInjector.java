package no.renrotor.ui.modules.payment.receipt;

/**
 * The Hilt class injector for {@link ReceiptActivity}.
 */
public interface ReceiptActivity_GeneratedInjector {
    /**
     * Injects the members of {@link ReceiptActivity}.
     *
     * @param activity the instance into which to perform the injection.
     */
    void injectReceiptActivity(ReceiptActivity activity);
}
