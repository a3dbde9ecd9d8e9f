// Stands in for the live-data SDK (com.quadarix.livesdk) and its live-data server connection: which kinds of live data the venue has.
package com.quadarix.livesdk;

import java.util.List;

public final class ActiveLiveDataModel {
    List<String> domainTypes;

    public List<String> getDomainTypes() { return domainTypes; }
}
