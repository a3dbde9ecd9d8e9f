package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

/**
 * The kinds of resources a data set is made of, and the sub-folder each is kept in.
 */
enum UrlResourceGroupType
{
    @SerializedName("json") TYPE_JSON("json", "json"),
    @SerializedName("images") TYPE_IMAGES("images", "images"),
    @SerializedName("extImages") TYPE_EXT_IMAGES("extImages", "images"),
    @SerializedName("tiles") TYPE_TILES("tiles", "tiles");

    final String typeName;
    final String subFolder;

    UrlResourceGroupType(String typeName, String subFolder)
    {
        this.typeName = typeName;
        this.subFolder = subFolder;
    }
}
