/*
 * Adds the confirmation code to the shared answer fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The confirmation code sent for a phone.
 */
public class ConfirmCodeResponse extends Response {

    /**
     * Kept as a String, so leading zeros survive.
     */
    @SerializedName("confirm_code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
