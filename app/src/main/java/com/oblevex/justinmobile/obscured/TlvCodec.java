package com.oblevex.justinmobile.obscured;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes and decodes TLV lists: each element is one tag byte, one length byte and the value.
 */
public class TlvCodec {

    public byte[] encode(List<TlvElement> elements) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (TlvElement element : elements) {
            out.write((int) element.getTag());
            out.write(element.getLength());
            out.write(element.getValue(), 0, element.getLength());
        }
        return out.toByteArray();
    }

    /**
     * @throws IllegalArgumentException when an element runs past the end of the data
     */
    public List<TlvElement> decode(byte[] data) {
        List<TlvElement> elements = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            if (i + 2 > data.length) throw new IllegalArgumentException("TLV header cut at " + i);
            long tag = data[i] & 0xFF;
            int length = data[i + 1] & 0xFF;
            i += 2;
            if (i + length > data.length) throw new IllegalArgumentException("TLV value cut at " + i);
            byte[] value = new byte[length];
            System.arraycopy(data, i, value, 0, length);
            elements.add(new TlvElement(tag, value));
            i += length;
        }
        return elements;
    }
}
