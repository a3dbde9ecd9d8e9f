/*
 * Supplies Dagger the String from MainViewModel_HiltModules.KeyModule.provide, failing if it is
 * null; get and the static provide return that same value, and create returns one shared factory.
 */
package no.renrotor.ui.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The JVM first builds INSTANCE when create first reads it, so the single factory needs no
     * locking.
     */
    private static final class InstanceHolder {
        private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
