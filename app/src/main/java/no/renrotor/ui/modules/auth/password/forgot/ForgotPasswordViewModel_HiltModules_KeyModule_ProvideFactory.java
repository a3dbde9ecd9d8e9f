/*
 * Hands Dagger the String key from ForgotPasswordViewModel_HiltModules.KeyModule.provide. The
 * instance get and the static provide give the same result, and checkNotNullFromProvides throws if
 * it is null. create returns the one instance kept in InstanceHolder.
 */
package no.renrotor.ui.modules.auth.password.forgot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * This holder class loads only on the first create call, so the instance is built lazily.
     */
    private static final class InstanceHolder {
        private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
