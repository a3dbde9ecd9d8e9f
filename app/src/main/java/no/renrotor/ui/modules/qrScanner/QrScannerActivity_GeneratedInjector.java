/*
 * Declares the single method Hilt calls to inject dependencies into a QrScannerActivity.
 */
package no.renrotor.ui.modules.qrScanner;

public interface QrScannerActivity_GeneratedInjector {
  void injectQrScannerActivity(QrScannerActivity qrScannerActivity);
}
