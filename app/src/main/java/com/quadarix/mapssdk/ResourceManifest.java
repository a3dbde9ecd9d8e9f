/*
 * Gson-mapped manifest of resource groups with a total estimated size.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class ResourceManifest
{
    private static final String logTag = "cw";

    @SerializedName("resources")
    List<ResourceGroup> resources;

    @Expose
    @SerializedName("totalEstimatedSize")
    long totalEstimatedSize;

    /**
     * Returns the first group whose type matches, or null; resources has to be set, since
     * iterating a null list throws.
     */
    final ResourceGroup findResource(UrlResourceGroupType type) {
        for (ResourceGroup group : resources) {
            if (group.type == type) {
                return group;
            }
        }
        return null;
    }
}
