/*
 * A role with an id and a name, filled by Gson from the JSON keys id and name; getters only, and
 * both may be null.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Role implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
