/*
 * Registers DoorKeysViewModel with Hilt in two matching halves: BindsModule puts the instance into
 * a map under its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package no.renrotor.ui.modules.doorKeys;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A Hilt module that binds the {@link DoorKeysViewModel}.
 */
public final class DoorKeysViewModel_HiltModules {
    private DoorKeysViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("no.renrotor.ui.modules.doorKeys.DoorKeysViewModel")
        public abstract ViewModel binds(DoorKeysViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            // Same text as the map key in BindsModule.
            return "no.renrotor.ui.modules.doorKeys.DoorKeysViewModel";
        }
    }
}
