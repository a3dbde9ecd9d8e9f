/*
 * Supplies the DoorKeysViewModel key string to Dagger through one shared factory object and
 * rejects a null result from KeyModule.provide with checkNotNullFromProvides.
 */
package no.renrotor.ui.modules.doorKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoorKeysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DoorKeysViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DoorKeysViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when create first touches this nested class.
     */
    private static final class InstanceHolder {
        private static final DoorKeysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoorKeysViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
