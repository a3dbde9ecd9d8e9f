/*
 * Writes the navigatorHelper field of an InvoiceThankYouActivity; the component passes in both the
 * activity and the NavigatorHelper from its own binding.
 */
package no.renrotor.ui.modules.paymentMethod.invoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import no.renrotor.ui.base.navigator.NavigatorHelper;

/**
 * Sets InvoiceThankYouActivity's own field; the component sets the BaseActivity fields first.
 */
@QualifierMetadata
@DaggerGenerated
public final class InvoiceThankYouActivity_MembersInjector {
  /**
   * There are no instances, since the only member is static.
   */
  private InvoiceThankYouActivity_MembersInjector() {
  }

  @InjectedFieldSignature("no.renrotor.ui.modules.paymentMethod.invoice.InvoiceThankYouActivity.navigatorHelper")
  public static void injectNavigatorHelper(InvoiceThankYouActivity instance,
      NavigatorHelper navigatorHelper) {
    // A plain field write, so the field must be visible from this package.
    instance.navigatorHelper = navigatorHelper;
  }
}
