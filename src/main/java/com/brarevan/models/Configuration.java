package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A server configuration entry (GET configurations?key1&key2), e.g. key1 "privacy" and key2 a
 * language code with HTML in value. The FAQ screen reuses it with key3 as title and value as text.
 */
public class Configuration implements Serializable {

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("key1")
    private String key1 = null;

    @Expose
    @SerializedName("key2")
    private String key2 = null;

    @Expose
    @SerializedName("key3")
    private String key3 = null;

    @Expose
    @SerializedName("value")
    private String value = null;

    private boolean expanded = false;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
