package com.oblevex.justinmobile.obscured;

/**
 * One tag-length-value element.
 */
public class TlvElement {

    private final long tag;
    private final byte[] value;

    public TlvElement(long tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }

    public long getTag() {
        return tag;
    }

    public int getLength() {
        return value.length;
    }

    public byte[] getValue() {
        return value;
    }
}
