/*
 * Logs the result that DeeplinkManager.dispatchFrom broadcasts for each link, reading the link,
 * the success flag and the error message from the broadcast's extras.
 */
package no.renrotor.navigation.deeplink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.orhanobut.logger.Logger;

/**
 * Told of every dispatched link, whether a screen took it or not.
 */
public class DeepLinkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String deepLinkUri = intent.getStringExtra(DeeplinkManager.EXTRA_URI);
        // A missing success extra counts as failure, and a missing message is logged as the text
        // "null".
        if (intent.getBooleanExtra(DeeplinkManager.EXTRA_SUCCESSFUL, false)) {
            Logger.i("Deep link opened: " + deepLinkUri);
        } else {
            Logger.e("Deep link not opened: " + deepLinkUri + " "
                    + intent.getStringExtra(DeeplinkManager.EXTRA_ERROR_MESSAGE));
        }
    }
}
