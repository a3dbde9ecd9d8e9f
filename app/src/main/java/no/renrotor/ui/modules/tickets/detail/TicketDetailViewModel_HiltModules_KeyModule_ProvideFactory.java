/*
 * Gives a dependency graph the string from TicketDetailViewModel_HiltModules.KeyModule.provide,
 * through one shared factory instance, and rejects a null result.
 */
package no.renrotor.ui.modules.tickets.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        // Delegates to the static provide, so each request asks the module again instead of
        // caching a value.
        return provide();
    }

    public static TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(TicketDetailViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
