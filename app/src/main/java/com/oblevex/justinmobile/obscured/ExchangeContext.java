package com.oblevex.justinmobile.obscured;

/**
 * One run of the random exchange: its state, the lock's random (hex) and the lock's answer.
 */
public class ExchangeContext extends StatefulContext {

    String nonce;

    ResponseData response;

    /** Forgets the random and the answer of an earlier run. */
    public void reset() {
        nonce = null;
        response = null;
    }
}
