package com.oblevex.justinmobile.sdk.model;

import com.oblevex.justinmobile.obscured.HexUtils;
import com.oblevex.justinmobile.obscured.KeyTag;
import com.oblevex.justinmobile.obscured.KeyTagType;
import com.oblevex.justinmobile.obscured.TlvCodec;
import com.oblevex.justinmobile.obscured.TlvElement;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;

import java.util.ArrayList;
import java.util.List;

/**
 * A mobile key as the backend hands it out: a hex string holding a TLV list, one element per key
 * tag (the tag is the KeyTagType).
 */
public class MobileKey {

    private final List<KeyTag> keyTags = new ArrayList<>();

    /**
     * @param value the key as a hex string
     * @throws JustinException 403 when the value is not a key
     */
    public MobileKey(String value) throws JustinException {
        if (value.isEmpty() || value.length() % 2 != 0 || !HexUtils.isHex(value)) {
            throw new JustinException(403);
        }
        try {
            for (TlvElement element : new TlvCodec().decode(HexUtils.toBytes(value))) {
                keyTags.add(new KeyTag(new KeyTagType((int) element.getTag()), element.getValue()));
            }
        } catch (IllegalArgumentException e) {
            throw new JustinException(403);
        }
    }

    /**
     * @return the key tag of that type, or null when the key has none
     */
    public KeyTag getKeyTag(KeyTagType type) {
        for (KeyTag keyTag : keyTags) {
            if (keyTag.getType().equals(type)) return keyTag;
        }
        return null;
    }
}
