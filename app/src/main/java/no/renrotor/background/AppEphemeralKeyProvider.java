/*
 * Fetches a Stripe ephemeral key for one order: createEphemeralKey sends the requested API version
 * and the stored order number to the payment service. The answer goes both to the Stripe listener
 * and to the progress listener, which receives an empty string on success or the error message on
 * failure.
 */
package no.renrotor.background;

import com.google.gson.Gson;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

import no.renrotor.data.remote.helper.RestHelper;
import no.renrotor.data.remote.service.PaymentRestService;

public class AppEphemeralKeyProvider implements EphemeralKeyProvider {
    private ProgressListener mProgressListener;
    private String orderNumber;
    private PaymentRestService mPaymentRestService;

    public AppEphemeralKeyProvider(ProgressListener mProgressListener, String orderNumber, PaymentRestService mPaymentRestService) {
        this.mProgressListener = mProgressListener;
        this.orderNumber = orderNumber;
        this.mPaymentRestService = mPaymentRestService;
    }

    public interface ProgressListener {
        void onStringResponse(String string);
    }

    @Override
    public void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener) {
        RestHelper.makeRequest(mPaymentRestService.fetchEphemeralKey(apiVersion, orderNumber), false, ephemeralKey -> {
            // The response object is turned back into a JSON string, since the Stripe listener
            // takes the raw key JSON.
            keyUpdateListener.onKeyUpdate(new Gson().toJson(ephemeralKey));
            mProgressListener.onStringResponse("");
        }, e -> mProgressListener.onStringResponse(e.getMessage()));
    }
}
