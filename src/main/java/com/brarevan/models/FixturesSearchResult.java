/*
 * Gson-mapped fixtures search result: a search date and the list of fixtures found, both null
 * until set or deserialized.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FixturesSearchResult implements Serializable {

    /**
     * Gson parses "search_date" into a Date with whatever date format its Gson instance is
     * configured for.
     */
    @SerializedName("search_date")
    @Expose
    private Date searchDate = null;

    @SerializedName("fixtures")
    @Expose
    private List<Fixture> fixtures = null;

    public Date getSearchDate() {
        return searchDate;
    }

    public void setSearchDate(Date searchDate) {
        this.searchDate = searchDate;
    }

    public List<Fixture> getFixtures() {
        return fixtures;
    }

    public void setFixtures(List<Fixture> fixtures) {
        this.fixtures = fixtures;
    }


}
