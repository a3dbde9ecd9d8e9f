/*
 * Registers ReceiptViewModel with Hilt in two parts. BindsModule puts the ViewModel into a map
 * keyed by its class name, and KeyModule adds that same name to a set of keys. The two strings are
 * identical, so the key in the set finds the map entry.
 */
package no.renrotor.ui.modules.payment.receipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A Hilt module that binds the {@link ReceiptViewModel}.
 */
public final class ReceiptViewModel_HiltModules {
    /**
     * Only a holder for the nested modules; it cannot be instantiated.
     */
    private ReceiptViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("no.renrotor.ui.modules.payment.receipt.ReceiptViewModel")
        public abstract ViewModel binds(ReceiptViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "no.renrotor.ui.modules.payment.receipt.ReceiptViewModel";
        }
    }
}
