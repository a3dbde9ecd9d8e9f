/*
 * Supplies the ReceiptViewModel key string to Dagger through one shared factory instance.
 */
package no.renrotor.ui.modules.payment.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class loads on first use, so INSTANCE is created once, on the first call.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the module method returns null; its constant string never is.
        return Preconditions.checkNotNullFromProvides(ReceiptViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final ReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
