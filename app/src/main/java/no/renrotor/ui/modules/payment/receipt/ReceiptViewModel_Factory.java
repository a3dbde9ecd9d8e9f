/*
 * Builds ReceiptViewModel instances for Dagger from a PaymentRestService and a UserManager. get()
 * pulls one value from each provider and passes both to newInstance(), which calls the
 * constructor. create() only wraps the two providers.
 */
package no.renrotor.ui.modules.payment.receipt;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.data.remote.service.PaymentRestService;
import no.renrotor.session.UserManager;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<PaymentRestService> paymentRestServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public ReceiptViewModel_Factory(Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.paymentRestServiceProvider = paymentRestServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // The providers are read on every call, and each call constructs a new ReceiptViewModel.
    return newInstance(paymentRestServiceProvider.get(), userManagerProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider<PaymentRestService> paymentRestServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new ReceiptViewModel_Factory(paymentRestServiceProvider, userManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the ViewModel without providers.
   */
  public static ReceiptViewModel newInstance(PaymentRestService paymentRestService,
      UserManager userManager) {
    return new ReceiptViewModel(paymentRestService, userManager);
  }
}
