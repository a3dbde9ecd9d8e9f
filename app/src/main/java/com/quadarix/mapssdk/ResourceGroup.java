/*
 * Gson-mapped group of resource URLs with a type and an estimated size, where getUrls replaces a
 * missing list with an empty, stored one.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class ResourceGroup
{
    final List<String> getUrls()
    {
        if(this.urls == null)
            this.urls = new ArrayList<>();

        return this.urls;
    }

    @SerializedName("urls")
    List<String> urls;

    @SerializedName("type")
    UrlResourceGroupType type;

    @SerializedName("estimatedSize")
    long estimatedSize;
}
