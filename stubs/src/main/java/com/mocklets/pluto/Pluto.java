// Stand-in for Pluto (com.mocklets:pluto, an on-device network inspector; not served here). It
// has no inspector screen: initialize only binds it to the application.
package com.mocklets.pluto;

import android.content.Context;

public final class Pluto {
    public static final Pluto INSTANCE = new Pluto();

    private Context context;

    private Pluto() {
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }
}
