package com.oblevex.justinmobile.obscured;

/**
 * The states and events of the random exchange with a lock (see BleKeyExchangeHandler).
 */
public interface ExchangeProtocol {

    enum State {
        IDLE, ENABLE_INDICATION, WRITE_IDD_AND_AT, READ_RANDOM_NONCE, WRITE_SIGNED_RANDOM, PROCESS_OK
    }

    enum Event {
        enableIndication, writeIddAndAt, writeIddAndAtAck, writeRandomSigned, writeRandomSignedAck,
        unexpectedResponse, disconnect
    }
}
