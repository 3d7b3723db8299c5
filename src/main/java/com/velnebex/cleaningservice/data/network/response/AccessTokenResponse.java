/*
 * Adds the access token to the shared success and errors fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The access token that an approved phone gets.
 */
public class AccessTokenResponse extends Response {

    /**
     * Null when the key is absent, for example on a failed answer.
     */
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
