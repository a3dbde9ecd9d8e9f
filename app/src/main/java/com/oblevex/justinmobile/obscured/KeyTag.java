package com.oblevex.justinmobile.obscured;

/**
 * One key tag of a mobile key: its type and raw value.
 */
public class KeyTag {

    private final KeyTagType type;
    private final byte[] value;

    public KeyTag(KeyTagType type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    public KeyTagType getType() {
        return type;
    }

    public byte[] getValue() {
        return value;
    }
}
