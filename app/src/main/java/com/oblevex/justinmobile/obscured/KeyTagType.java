package com.oblevex.justinmobile.obscured;

/**
 * The type of a key tag of a mobile key (its TLV tag).
 */
public class KeyTagType {

    /** The key's identity and access data, sent to the lock first. */
    public static final int IDD_AND_AT = 1;

    /** The secret with which the lock's random is signed. */
    public static final int SIGNED_RANDOM = 2;

    private final int type;

    public KeyTagType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyTagType && ((KeyTagType) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
