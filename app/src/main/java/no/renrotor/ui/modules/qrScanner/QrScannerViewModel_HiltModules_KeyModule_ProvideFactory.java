/*
 * Supplies the String returned by QrScannerViewModel_HiltModules.KeyModule.provide() as a Dagger
 * factory that keeps no state, shared as a single instance.
 */
package no.renrotor.ui.modules.qrScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        // Takes no inputs, so each get() simply repeats the static provide().
        return provide();
    }

    public static QrScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is loaded, and INSTANCE built, on the first call to create().
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws instead of returning if the module's provide() gives null.
        return Preconditions.checkNotNullFromProvides(QrScannerViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final QrScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrScannerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
