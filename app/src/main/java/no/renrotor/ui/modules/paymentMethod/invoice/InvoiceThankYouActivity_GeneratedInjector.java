package no.renrotor.ui.modules.paymentMethod.invoice;

/**
 * The Hilt class injector for {@link InvoiceThankYouActivity}.
 */
public interface InvoiceThankYouActivity_GeneratedInjector {
    /**
     * Injects the members of {@link InvoiceThankYouActivity}.
     *
     * @param activity the instance into which to perform the injection.
     */
    void injectInvoiceThankYouActivity(InvoiceThankYouActivity activity);
}
