/*
 * Registers LoginViewModel with Hilt. BindsModule puts it into a string-keyed map of ViewModel
 * bindings, and KeyModule adds the same fully qualified class name to a string set. Both use
 * identical literals, so renaming or moving the class means updating both.
 */
package no.renrotor.ui.modules.auth.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
    private LoginViewModel_HiltModules() {
    }

    @dagger.Module
    @SuppressWarnings("deprecation")
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("no.renrotor.ui.modules.auth.login.LoginViewModel")
        public abstract ViewModel binds(LoginViewModel vm);
    }

    @dagger.Module
    @SuppressWarnings("deprecation")
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "no.renrotor.ui.modules.auth.login.LoginViewModel";
        }
    }
}
