/*
 * Dagger factory for the String returned by PaymentViewModel_HiltModules.KeyModule.provide; both
 * get and the static provide yield it.
 */
package no.renrotor.ui.modules.canteen.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(PaymentViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        /**
         * Created on the first create call, when InstanceHolder is loaded; this stateless factory
         * is shared by all callers.
         */
        private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
