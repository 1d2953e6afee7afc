/*
 * Image reference with an id and a URL string, filled by Gson from JSON; both are null when
 * missing, and there are no setters.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("url")
    private String url = null;

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
