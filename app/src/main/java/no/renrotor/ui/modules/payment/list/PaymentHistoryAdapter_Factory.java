/*
 * Builds a PaymentHistoryAdapter for Dagger from a context and a navigator helper. create only
 * stores the two providers, and nothing is resolved until get() runs. get() then takes a value
 * from each provider and hands both to newInstance.
 */
package no.renrotor.ui.modules.payment.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renrotor.ui.base.navigator.NavigatorHelper;

public final class PaymentHistoryAdapter_Factory implements Factory<PaymentHistoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigatorHelper> navigatorHelperProvider;

  public PaymentHistoryAdapter_Factory(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    this.contextProvider = contextProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
  }

  @Override
  public PaymentHistoryAdapter get() {
    // Providers are asked in constructor order: the context first, then the navigator helper.
    return newInstance(contextProvider.get(), navigatorHelperProvider.get());
  }

  public static PaymentHistoryAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NavigatorHelper> navigatorHelperProvider) {
    return new PaymentHistoryAdapter_Factory(contextProvider, navigatorHelperProvider);
  }

  public static PaymentHistoryAdapter newInstance(Context context, NavigatorHelper navigatorHelper) {
    return new PaymentHistoryAdapter(context, navigatorHelper);
  }
}
