package no.renrotor.data.remote;

import com.google.gson.annotations.SerializedName;

/**
 * The body the server sends with an error: {"status": {...}}.
 */
public class BaseResponse {

    @SerializedName("status")
    private BaseStatus status;

    public BaseStatus getStatus() {
        return status;
    }
}
