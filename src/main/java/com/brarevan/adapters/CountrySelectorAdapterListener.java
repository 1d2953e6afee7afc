/*
 * Callback through which a league's id and new selected state reach the country adapter.
 */
package com.brarevan.adapters;

public interface CountrySelectorAdapterListener {
    void onCountryItemSelectedChanged(Long leagueId, boolean locallySelected);
}
