/*
 * Runs one key exchange with a lock over BLE. start stores the mobile key, registers a receiver
 * for GATT broadcasts and fires the first event of a state machine. Each state callback then does
 * one outgoing step: enabling indications, sending the IDD_AND_AT tag, or sending the encrypted
 * nonce. The receiver turns the lock's replies into the events that advance the machine, so each
 * step waits for the reply to the one before. The static machine and ExchangeContext are shared by
 * all instances and carry the nonce and the response between steps. A run ends in PROCESS_OK,
 * which reports the response code, or in abort, which reports failure.
 */
package com.oblevex.justinmobile.obscured;

import static com.oblevex.justinmobile.obscured.StateMachineBuilder.on;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.base.Optional;
import com.oblevex.justinmobile.sdk.GattUuids;
import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.common.OpResult;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * This class manages the exchange of randoms with the lock, using the IDD and AT key tags, driven by the
 * indications of the GATT indication characteristic.
 */
public class BleKeyExchangeHandler extends BaseBleSession {

    private BleLogger log = LoggerFactory.getLogger(BleKeyExchangeHandler.class);

    /**
     * Static, so only the first constructor builds it (buildStateMachine returns early afterwards)
     * and every handler shares it; registerCallbacks still runs on each construction, with
     * callbacks bound to the new instance.
     */
    private static StateMachine<ExchangeContext> stateMachine;

    /**
     * Also static: each constructor replaces it, so the receiver, abort and stop of every instance
     * act on the context of the most recently built handler. It holds the current state, the nonce
     * taken from the IDD_AND_AT reply and the parsed final response.
     */
    private static ExchangeContext exchangeContext;

    /**
     * Gets the outcome of a run: onSuccess or onFailure from PROCESS_OK, or onFailure from abort
     * or from a broadcast that arrives while the link is down.
     */
    private ExchangeResultCallback callback;

    /**
     * Creates the handler and its protocol state machine.
     *
     *
     * @param context the Android context
     * @param bleService An instance of the JustinBleService (the BLE abstraction layer)
     * @param callback the callback to report the success or error to the caller app
     */

    public BleKeyExchangeHandler(Context context, JustinBleService bleService, ExchangeResultCallback callback, ConnectionListener listener) {
        super(context, bleService, listener);
        this.callback = callback;

        // The machine and its callbacks are set up before the context exists; callbacks receive
        // the context as a parameter when a state is entered, so none of them needs it yet.
        buildStateMachine();
        registerCallbacks();

        exchangeContext = new ExchangeContext();
    }

    /**
     * Declares the path IDLE → ENABLE_INDICATION → WRITE_IDD_AND_AT → WRITE_SIGNED_RANDOM →
     * PROCESS_OK as nested transitions, with disconnect back to IDLE offered at each level. The
     * WRITE_SIGNED_RANDOM level also maps unexpectedResponse to IDLE, and PROCESS_OK's only listed
     * exit is disconnect.
     */
    private void buildStateMachine() {
        // Guards the static field, so later instances reuse the machine the first handler built.
        if(stateMachine != null) return;

        stateMachine = StateMachineBuilder.<ExchangeContext>from(ExchangeProtocol.State.IDLE)
                .transitions(
                        on(ExchangeProtocol.Event.enableIndication).to(ExchangeProtocol.State.ENABLE_INDICATION)
                                .then(
                                        on(ExchangeProtocol.Event.writeIddAndAt).to(ExchangeProtocol.State.WRITE_IDD_AND_AT)
                                                .then(

                                                        on(ExchangeProtocol.Event.writeIddAndAtAck).to(ExchangeProtocol.State.WRITE_SIGNED_RANDOM)
                                                                .then(
                                                                        on(ExchangeProtocol.Event.writeRandomSignedAck).to(ExchangeProtocol.State.PROCESS_OK)
                                                                                .then(
                                                                                        on(ExchangeProtocol.Event.disconnect).to(ExchangeProtocol.State.IDLE)
                                                                                ),
                                                                        on(ExchangeProtocol.Event.unexpectedResponse).to(ExchangeProtocol.State.IDLE),
                                                                        on(ExchangeProtocol.Event.disconnect).to(ExchangeProtocol.State.IDLE)
                                                                ),
                                                        on(ExchangeProtocol.Event.disconnect).to(ExchangeProtocol.State.IDLE)
                                                ),
                                        on(ExchangeProtocol.Event.disconnect).to(ExchangeProtocol.State.IDLE)
                                )

                ).build(new DefaultTransitionHandler());
    }

    /**
     * The receiver is created once per handler but registered again on every call, using the
     * filter from GattIntentFilterFactory; start calls unregisterGattReceiver immediately before
     * this.
     */
    private void registerGattReceiver() {
        if (gattReceiver == null) {
            gattReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // While connectionFlags reports the link as down, every broadcast is ignored
                    // whatever its action, and the caller gets a 407 failure for it.
                    if(!connectionFlags.isConnected()) {
                        callback.onFailure(new JustinException(407), false);
                        return;
                    }

                    final String action = intent.getAction();

                    if ("com.oblevex.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {
                        connectionFlags.setConnected(true);
                    } else if ("com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
                        log.debug("ACTION_GATT_DISCONNECTED received");
                        // The flags are cleared before abort. abort reports 406 only if a run is
                        // in progress, so a disconnect after PROCESS_OK has set IDLE reports
                        // nothing.
                        connectionFlags.setConnected(false);
                        writeInProgress = false;

                        abort();
                    } else if ("com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR".equals(action)) {
                        log.debug("ACTION_GATT_WROTE_DESCRIPTOR received");
                        // The descriptor write is the lock's answer to enabling indications in
                        // ENABLE_INDICATION, so its confirmation is what moves the machine on to
                        // writing the IDD_AND_AT tag.
                        exchangeContext.fire(ExchangeProtocol.Event.writeIddAndAt);
                    } else if ("com.oblevex.bluetooth.ACTION_DATA_AVAILABLE".equals(action)) {
                        // EXTRA_DATA is read as a hex string with two characters per byte; every
                        // length check below counts hex characters, not bytes.
                        String lastReceivedData = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA");
                        log.debug("ACTION_DATA_AVAILABLE: " + lastReceivedData);

                        // Only the two waiting states read the data; in any other state the
                        // indication is logged and dropped.
                        if(exchangeContext.getState() == ExchangeProtocol.State.WRITE_IDD_AND_AT) {
                            /*
                            When a notification for a response is received while waiting the ACK for an IDD and AT
                            message, it must fulfill the following pattern:

                                - Payload has 17 bytes
                                - Its first byte must be 0x03
                             */
                            if(lastReceivedData.length() == 34 && lastReceivedData.substring(0,2).compareTo("03") == 0) {
                                // Stored before the event is fired, so the value is in place when
                                // the WRITE_SIGNED_RANDOM callback reads context.nonce to encrypt
                                // it.
                                exchangeContext.nonce = lastReceivedData.substring(2);
                                exchangeContext.fire(ExchangeProtocol.Event.writeIddAndAtAck);
                            } else {
                                // Any other length or first byte ends the wait through
                                // unexpectedResponse.
                                exchangeContext.fire(ExchangeProtocol.Event.unexpectedResponse);
                            }
                        }
                        else if(exchangeContext.getState() == ExchangeProtocol.State.WRITE_SIGNED_RANDOM) {
                            // The nonce is moved out of the context here, so it serves only the
                            // first reply received in this state.
                            String retrievedRandom = exchangeContext.nonce;
                            exchangeContext.nonce = null;
                            /*
                            When the response for the request of the challenge (random generated) is received, it
                            must fulfill the following pattern:

                            * Total length must be 4 hex characters (At least!)
                            * Byte 0: 0x05
                            * Byte 1: the response code
                            * Remaining data: if present, must be payload

                            The payload, if present, is a TLV list. An element with tag 1 and length 16 is returned
                            together with the first 13 bytes of the retrieved random as an element with tag 2.
                             */

                            byte [] payload = null;
                            // A reply that is shorter than four hex characters, lacks the 05
                            // marker or has a non-hex code byte fires no event, and the machine
                            // stays in WRITE_SIGNED_RANDOM.
                            if(lastReceivedData.length() >= 4 && lastReceivedData.substring(0,2).compareTo("05") == 0) {
                                String tmp = lastReceivedData.substring(2,4);
                                Byte code = HexUtils.isHex(tmp) ? HexUtils.toByte(tmp) : null;
                                if(code != null) {
                                    List<TlvElement> respList = new ArrayList<>();
                                    try {
                                        if(lastReceivedData.length() >= 6) {
                                            List<TlvElement> elemList = new TlvCodec().decode(HexUtils.toBytes(lastReceivedData.substring(4)));
                                            for(TlvElement element : elemList) {
                                                // Each tag-1 element of exactly 16 bytes is echoed
                                                // back, paired with a tag-2 element holding the
                                                // first 26 hex characters (13 bytes) of the nonce.
                                                // The list is re-encoded after each match, so
                                                // payload holds every pair found so far.
                                                if(element.getTag() == 1L && retrievedRandom.length() >= 26 && element.getLength() == 16) {
                                                    TlvElement nonceToSign = new TlvElement(2L, HexUtils.toBytes(retrievedRandom.substring(0, 26)));
                                                    respList.add(element);
                                                    respList.add(nonceToSign);
                                                    payload = new TlvCodec().encode(respList);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        log.error("Error parsing audits: " + e.getLocalizedMessage());
                                    }

                                    // Example: "0500" gives the one-byte response {0x00}; "0500"
                                    // followed by a TLV holding a 16-byte tag-1 element gives 0x00
                                    // followed by the encoded tag-1 and tag-2 pair.
                                    exchangeContext.response = new ResponseData(payload == null ? new byte[]{code} : ByteUtils.prependByte(code, payload));
                                    // PROCESS_OK decides the outcome from this response, so it is
                                    // set before the event is fired.
                                    exchangeContext.fire(ExchangeProtocol.Event.writeRandomSignedAck);
                                }
                            }
                        }

                    } else if ("com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED".equals(action)) {
                        // Only clears the flag; a finished write does not drive the machine, which
                        // waits for the matching indication instead.
                        writeInProgress = false;
                        log.debug("ACTION_DATA_WRITE_FINISHED");
                    }
                }
            };
        }

        IntentFilter intentFilter = GattIntentFilterFactory.createFilter();
        context.registerReceiver(gattReceiver, intentFilter);
    }

    /**
     * Registers the callbacks for the states of the protocol state machine, and the event used to disconnect with the
     * lock.
     */
    private void registerCallbacks() {
        // onState callbacks run on entering a state; the onEvent at the end hooks the disconnect
        // event itself, whichever state it leaves.
        stateMachine
                .onState(ExchangeProtocol.State.ENABLE_INDICATION, new StateCallback<ExchangeContext>() {
                    @Override
                    public void execute(ExchangeContext context) throws Exception {
                        log.debug(String.format("CALLBACK RANDOM NONCE READ: %s", context.nonce));

                        // Each step looks the services up again and needs exactly one. A null
                        // list, an empty list or several services all end the run through
                        // disconnect.
                        final Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(bleService.getSupportedGattServices());
                        if(!gattServices.isPresent() || gattServices.get().size() != 1) {
                            log.debug("GATT services not found, disconnecting...");
                            context.fire(ExchangeProtocol.Event.disconnect);
                            return;
                        }

                        // Replies arrive as indications on this characteristic; requests in the
                        // next two steps go out on the write characteristic.
                        BluetoothGattCharacteristic characteristic = gattServices.get().get(0).getCharacteristic(UUID.fromString(GattUuids.INDICATION_CHARACTERISTIC_UUID));

                        // The machine does not leave this state on this return value; it moves on
                        // only when ACTION_GATT_WROTE_DESCRIPTOR arrives.
                        boolean isEnabled = bleService.enableCharacteristicIndication(characteristic, true);
                        if(!isEnabled) {
                            log.debug("Impossible to enable indications, disconnecting...");
                            context.fire(ExchangeProtocol.Event.disconnect);
                        } else {
                            log.debug("NOTIFICATION SUCCESSFULLY ENABLED");
                        }
                    }

                })
                .onState(ExchangeProtocol.State.WRITE_IDD_AND_AT, new StateCallback<ExchangeContext>() {
                    @Override
                    public void execute(ExchangeContext context) throws Exception {
                        Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(bleService.getSupportedGattServices());
                        KeyTagType keyTagType = new KeyTagType(KeyTagType.IDD_AND_AT);
                        // The mobile key must hold an IDD_AND_AT tag; if it is missing, the run
                        // ends the same way as when services are missing.
                        KeyTag keyTag = mobileKey.getKeyTag(keyTagType);
                        if(!gattServices.isPresent() || gattServices.get().size() != 1 || keyTag == null) {
                            context.fire(ExchangeProtocol.Event.disconnect);
                            return;
                        }

                        // IDD AND AT
                        BluetoothGattCharacteristic challengeResponse = gattServices.get().get(0).getCharacteristic(UUID.fromString(GattUuids.WRITE_CHARACTERISTIC_UUID));
                        // The lock answers this message with the 03 reply that the receiver parses
                        // into the nonce.
                        challengeResponse.setValue(ByteUtils.prependByte(HexUtils.toByte("02"), keyTag.getValue()));
                        if(!bleService.writeCharacteristic(challengeResponse)) {
                            context.fire(ExchangeProtocol.Event.disconnect);
                        }
                        log.debug("WROTE IDD AND AT: " + context.getState().name());
                    }
                })
                .onState(ExchangeProtocol.State.READ_RANDOM_NONCE, new StateCallback<ExchangeContext>() {
                    @Override
                    public void execute(ExchangeContext context) throws Exception {
                        context.post(ExchangeProtocol.Event.writeRandomSigned);
                    }
                })
                .onState(ExchangeProtocol.State.WRITE_SIGNED_RANDOM, new StateCallback<ExchangeContext>() {
                    @Override
                    public void execute(ExchangeContext context) throws Exception {
                        log.debug("NOTIFICATION WROTE CALLBACK RECEIVED");

                        Optional<List<BluetoothGattService>> gattServices = Optional.fromNullable(bleService.getSupportedGattServices());
                        if(!gattServices.isPresent() || gattServices.get().size() != 1) {
                            context.fire(ExchangeProtocol.Event.disconnect);
                            return;
                        }

                        //Write signed random
                        BluetoothGattCharacteristic challengeResponse = gattServices.get().get(0).getCharacteristic(UUID.fromString(GattUuids.WRITE_CHARACTERISTIC_UUID));
                        KeyTagType keyTagType = new KeyTagType(KeyTagType.SIGNED_RANDOM);
                        KeyTag signedRandom = mobileKey.getKeyTag(keyTagType);
                        // Without a SIGNED_RANDOM tag, the callback returns without writing or
                        // firing any event.
                        if(signedRandom == null) return;
                        byte[] signedRandomMKey = signedRandom.getValue();
                        // The 32-character hex nonce becomes 16 bytes, which are encrypted in CBC
                        // mode with the tag value as key and an IV from CryptoUtils.generateIv();
                        // the result is sent after the 0x04 marker.
                        byte[] signedRandomBytes = CryptoUtils.encrypt(HexUtils.toBytes(context.nonce), signedRandomMKey,
                                CryptoUtils.generateIv(), CryptoUtils.CipherMode.CBC);
                        challengeResponse.setValue(ByteUtils.prependByte(HexUtils.toByte("04"), signedRandomBytes));
                        if(!bleService.writeCharacteristic(challengeResponse)) {
                            context.fire(ExchangeProtocol.Event.disconnect);
                        }
                        log.debug("ENCRYPTED RANDOM WROTE");
                    }
                })

                .onState(ExchangeProtocol.State.PROCESS_OK, new StateCallback<ExchangeContext>() {
                    @Override
                    public void execute(ExchangeContext context) throws Exception {
                        log.debug("ENTER PROCESS_OK");

                        // Codes in the ACCEPTED or REJECTED group both go to onSuccess with the
                        // full response. Other codes map 1 → 414, 5 → 402 and any other code →
                        // 400.
                        OpResult.Group group = OpResult.getGroup(context.response.getCode());
                        if(group == OpResult.Group.ACCEPTED || group == OpResult.Group.REJECTED) {
                            callback.onSuccess(context.response);
                        } else {
                            switch(context.response.getCode()) {
                                case 1:
                                    callback.onFailure(new JustinException(414), false);
                                    break;
                                case 5:
                                    callback.onFailure(new JustinException(402), false);
                                    break;
                                default:
                                    callback.onFailure(new JustinException(400), false);
                            }
                        }

                        // Cleanup sets IDLE directly instead of firing disconnect, so abort does
                        // not run and no 406 follows the reported result. Clearing mobileKey means
                        // the next run needs start(MobileKey).
                        unregisterGattReceiver();
                        connectionFlags.setBusy(false);
                        exchangeContext.setState(ExchangeProtocol.State.IDLE);
                        mobileKey = null;
                    }
                })

                .onEvent(ExchangeProtocol.Event.disconnect, new StateCallback<ExchangeContext>() {
                    @Override
                    public void execute(ExchangeContext context) throws Exception {
                        // abort reports 406 only if the state is not yet IDLE; the key is dropped
                        // either way.
                        abort();
                        mobileKey = null;
                    }
                });

    }

    /**
     * The IDLE check limits a run to one failure report: the first call reports and sets IDLE, so
     * later disconnect broadcasts or events in that run do nothing.
     */
    private void abort() {
        if(exchangeContext.getState() != ExchangeProtocol.State.IDLE) {
            exchangeContext.setState(ExchangeProtocol.State.IDLE);
            unregisterGattReceiver();
            callback.onFailure(new JustinException(406), shouldNotify());
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Forces IDLE without calling the callback, so a later disconnect broadcast finds the run
        // already idle and reports nothing.
        exchangeContext.setState(ExchangeProtocol.State.IDLE);
    }

    /**
     * Indica el valor que hay que escribir en el Characteristic BLE descriptor, para indicar que se activen las
     * indicaciones de un characteristic determinado. En este caso, como hay un único characteristic para indicaciones,
     * el valor es siempre 0x0100.
     *
     * @return 0x0100, que significa, activar Characteristic indications
     */
    @Override
    public String[] getDescriptorValues() {
        return new String[] {"0100"};
    }

    /**
     * Inicia la ejecución del proceso de intercambio de randoms. Esto es, hay que activar las
     * indicaciones de GATT en el characteristic de indicaciones
     */
    @Override
    public void start(MobileKey mobileKey) {
        // Read by the WRITE_IDD_AND_AT and WRITE_SIGNED_RANDOM callbacks to fetch their key tags.
        this.mobileKey = mobileKey;
        writeInProgress = true;
        unregisterGattReceiver();
        // The receiver is registered before any event is fired, so the descriptor-written
        // broadcast caused by the first step reaches it.
        registerGattReceiver();
        // The context is reset and forced to IDLE, the state from which enableIndication is
        // defined, so this run does not start in a state left over from an earlier one.
        exchangeContext.reset();
        exchangeContext.setState(ExchangeProtocol.State.IDLE);
        stateMachine.start(true, exchangeContext);
        // After this first event, every further step is driven by the GATT broadcasts.
        exchangeContext.fire(ExchangeProtocol.Event.enableIndication);
    }
}
