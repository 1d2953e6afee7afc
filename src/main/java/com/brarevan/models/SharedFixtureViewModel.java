/*
 * Keeps one fixture, its odds and its in-play odds in an AndroidX ViewModel, each in its own
 * MutableLiveData that is exposed to observers only as read-only LiveData. The setters use
 * setValue, so they must run on the main thread.
 */
package com.brarevan.models;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedFixtureViewModel extends ViewModel {
    /**
     * The three holders are independent, so setting a new fixture leaves the old odds in place
     * until they are set too.
     */
    private final MutableLiveData<Fixture> fixture = new MutableLiveData<>();
    private final MutableLiveData<FixtureOdds> fixtureOdds = new MutableLiveData<>();
    private final MutableLiveData<FixtureInPlayOdds> fixtureInPlayOdds = new MutableLiveData<>();

    public void setFixture(Fixture item) {
        fixture.setValue(item);
    }

    public LiveData<Fixture> getFixture() {
        return fixture;
    }

    public void setFixtureOdds(FixtureOdds odds) {
        fixtureOdds.setValue(odds);
    }

    public LiveData<FixtureOdds> getFixtureOdds() {
        return fixtureOdds;
    }

    public void setFixtureInPlayOdds(FixtureInPlayOdds odds) {
        fixtureInPlayOdds.setValue(odds);
    }

    public LiveData<FixtureInPlayOdds> getFixtureInPlayOdds() {
        return fixtureInPlayOdds;
    }
}
