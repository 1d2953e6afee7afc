package com.brarevan.models;

import com.brarevan.utils.FixtureHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One selectable odd of a fixture: its market group (a display name), its code (e.g. "1", "O25",
 * "CS_HOME_YES") and its decimal value. FixtureOddAdapter also uses instances with isGroup set as
 * group header rows.
 */
public class FixtureOdd implements Serializable {

    @Expose
    @SerializedName("group")
    private String group = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("value")
    private Double value = null;

    private boolean isGroup = false;

    public FixtureOdd() {
    }

    public FixtureOdd(String group, String name, Double value) {
        this.group = group;
        this.name = name;
        this.value = value;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public Double getValue() {
        return value;
    }

    /** The value in the user's odd format (decimal, fractional or american). */
    public String getValueAsString() {
        return FixtureHelper.getStringOddFromDouble(value);
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }
}
