package no.renrotor.data.remote;

import com.google.gson.annotations.SerializedName;

/**
 * What went wrong: a code, a text the user may read, and the code's name.
 */
public class BaseStatus {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("code_text")
    private String codeText;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getCodeText() {
        return codeText;
    }
}
