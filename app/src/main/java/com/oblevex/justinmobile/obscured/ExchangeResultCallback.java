package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

/**
 * Receives the end of an exchange with a lock.
 */
public interface ExchangeResultCallback {

    /** The lock answered (it opened or refused, see OpResult). */
    void onSuccess(ResponseData response);

    /**
     * @param linkLost whether the link to the lock has already dropped (see BaseBleSession#shouldNotify)
     */
    void onFailure(JustinException e, boolean linkLost);
}
