package no.renrotor.navigation.deeplink;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry point for every app and web link: hands the link to DeeplinkManager and closes, leaving
 * the screen the link points to.
 */
public class DeepLinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeeplinkManager.dispatchFrom(this);
        finish();
    }
}
