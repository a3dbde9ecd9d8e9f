/*
 * Registers ChooseBuildingViewModel with Hilt's view-model machinery. BindsModule adds it to a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set. The two literals are identical, so renaming or moving the class means changing
 * both. The private constructors keep the holder and modules from being instantiated.
 */
package no.renrotor.ui.modules.auth.chooseBuilding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseBuildingViewModel_HiltModules {
    private ChooseBuildingViewModel_HiltModules() {
    }

    @dagger.Module
    @SuppressWarnings("deprecation")
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel")
        public abstract ViewModel binds(ChooseBuildingViewModel vm);
    }

    @dagger.Module
    @SuppressWarnings("deprecation")
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingViewModel";
        }
    }
}
