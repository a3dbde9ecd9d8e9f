package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

/**
 * Receives the outcome of an opening, and hears when the lock has been found.
 */
public interface IJustinBleResultAndDiscoverCallbacks {

    /** The lock answered; the result says whether it opened. */
    void onSuccess(Result result);

    /** The opening could not be completed. */
    void onFailure(JustinException e);

    /** A lock was found and the connection to it starts. */
    void onPeripheralFound();
}
