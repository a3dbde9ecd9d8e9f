/*
 * Two service speeds, each carrying a lowercase string value, while Gson uses the upper-case
 * names; getServiceType maps the lowercase text back.
 */
package no.renrotor.ui.modules.services;

import com.google.gson.annotations.SerializedName;

public enum ServiceType {
    @SerializedName("NORMAL") NORMAL ("normal"),
    @SerializedName("EXPRESS") EXPRESS ("express");

    public String mValue;

    ServiceType(String value) {
        this.mValue = value;
    }

    public String getValue(){
        return mValue;
    }

    /**
     * Any other text, including differently cased "Express", yields NORMAL. A null status throws
     * NullPointerException from the string switch.
     */
    public static ServiceType getServiceType(String status) {
        switch (status) {
            case "normal":
                return ServiceType.NORMAL;
            case "express":
                return ServiceType.EXPRESS;
            default:
                return ServiceType.NORMAL;
        }
    }
}
