/*
 * Keeps one eagerly created instance holding the most recent FixturesSearchResult, so separate
 * callers read and replace the same value.
 */
package com.brarevan.models;

public class FixtureSearchResultsHolder {

    private final static FixtureSearchResultsHolder holder = new FixtureSearchResultsHolder();

    private FixturesSearchResult result = null;

    public FixturesSearchResult getFixturesSearchResult() {
        return result;
    }

    public void setFixturesSearchResult(FixturesSearchResult result) {
        this.result = result;
    }

    public static FixtureSearchResultsHolder getInstance(){
        return holder;
    }
}
