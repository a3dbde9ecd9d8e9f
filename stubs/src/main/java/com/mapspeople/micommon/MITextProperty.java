// Stands in for the native MICommon core (com.mapspeople.micommon): a searchable text of a location or group in one language.
package com.mapspeople.micommon;

public final class MITextProperty {
    private final String language, key, value;

    public MITextProperty(String language, String key, String value) {
        this.language = language;
        this.key = key;
        this.value = value;
    }

    public String getLanguage() { return language; }
    public String getKey() { return key; }
    public String getValue() { return value; }
}
