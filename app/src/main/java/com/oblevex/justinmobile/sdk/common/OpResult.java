package com.oblevex.justinmobile.sdk.common;

/**
 * The result codes that a lock answers to an opening, and their groups.
 */
public final class OpResult {

    /**
     * ACCEPTED: the lock opened. REJECTED: the lock checked the key and refused it. FAILED: the
     * exchange itself went wrong, or the code is unknown.
     */
    public enum Group {
        ACCEPTED, REJECTED, FAILED
    }

    /** The lock opened the door. */
    public static final int OPENED = 0x02;

    /** The codes with which a lock refuses a key it has checked. */
    private static final int[] REJECTED_CODES = {
            0x00, 0x03, 0x06, 0x07, 0x08, 0x0A, 0x0E, 0x12, 0x16, 0x18, 0x1A, 0x1E
    };

    private OpResult() {
    }

    public static Group getGroup(int code) {
        if (code == OPENED) return Group.ACCEPTED;
        for (int rejected : REJECTED_CODES) {
            if (code == rejected) return Group.REJECTED;
        }
        return Group.FAILED;
    }
}
