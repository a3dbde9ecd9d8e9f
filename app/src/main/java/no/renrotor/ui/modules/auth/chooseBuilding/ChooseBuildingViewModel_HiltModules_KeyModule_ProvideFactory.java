/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get() and the static provide both
 * return the view model's class name after a non-null check. create always hands back one shared
 * instance, which InstanceHolder builds on first access through JVM class initialization.
 */
package no.renrotor.ui.modules.auth.chooseBuilding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChooseBuildingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ChooseBuildingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ChooseBuildingViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final ChooseBuildingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseBuildingViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
