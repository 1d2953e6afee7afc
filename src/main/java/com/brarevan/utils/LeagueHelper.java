/*
 * Resolves a league's logo URL, preferring the URL on the League itself and falling back to a
 * DataHelper lookup by league id when that is empty; a null league or any exception gives null.
 */
package com.brarevan.utils;

import com.brarevan.models.League;

import it.xabaras.android.logger.Logger;

public class LeagueHelper {


    public static String getLeagueLogoUrl(League league) {

        if (league == null)
            return null;

        try {

            String logo = AppUtils.getSafeString(league.getLogoUrl());

            if (logo.isEmpty())
                logo = DataHelper.getInstance().getLeagueLogoUrl(league.getId());

            return logo;

        } catch (Exception e) {
            Logger.e("LeagueHelper", e);
        }

        return null;
    }


}
