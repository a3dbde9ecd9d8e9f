// Stands in for the native MICommon core (com.mapspeople.micommon): a group (venue, building or category) that locations belong to, searchable by its texts.
package com.mapspeople.micommon;

import java.util.ArrayList;
import java.util.EnumSet;

public final class MIGroup {
    final int id;
    final ArrayList<String> aliases;
    final ArrayList<MITextProperty> textProperties;
    final EnumSet<MILocationStatus> status;

    public MIGroup(int id, ArrayList<String> aliases, ArrayList<MITextProperty> textProperties, EnumSet<MILocationStatus> status) {
        this.id = id;
        this.aliases = aliases;
        this.textProperties = textProperties;
        this.status = status;
    }

    public int getId() { return id; }
}
