/*
 * Supplies a dependency graph with the string from SettingViewModel_HiltModules.KeyModule.provide,
 * through one shared factory instance, and rejects a null result.
 */
package no.renrotor.ui.modules.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SettingViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class is initialized on the first create call, so the single instance is built
     * lazily and exactly once.
     */
    private static final class InstanceHolder {
        private static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
