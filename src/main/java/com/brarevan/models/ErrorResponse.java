package com.brarevan.models;

import android.content.Context;

import com.brarevan.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a failed (4xx/5xx) response: the HTTP code, an app-specific code (e.g. 60003 = account
 * not activated, 12016 = invalid email) and a message already in the user's language.
 */
public class ErrorResponse implements Serializable {

    @Expose
    @SerializedName("code")
    private Integer code = null;

    @Expose
    @SerializedName("specificCode")
    private Integer specificCode = null;

    @Expose
    @SerializedName("message")
    private String message = null;

    public Integer getCode() {
        return code;
    }

    public Integer getSpecificCode() {
        return specificCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The server's message, or the generic error text when it sent none.
     */
    public String getLocalizedErrorMessage(Context context) {
        if (message != null && !message.trim().isEmpty()) {
            return message;
        }
        return context.getString(R.string.msg_error_generic);
    }
}
