/*
 * Provides a dependency graph with the string that SplashViewModel_HiltModules.KeyModule.provide
 * returns, using a single shared factory.
 */
package no.renrotor.ui.modules.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
