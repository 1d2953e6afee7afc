package com.brarevan.models;

import java.io.Serializable;

/**
 * A label and its displayed value, e.g. a season stat row.
 */
public class KeyValueItem implements Serializable {

    private String key;
    private String value;

    public KeyValueItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
