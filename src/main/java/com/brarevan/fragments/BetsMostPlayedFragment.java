package com.brarevan.fragments;

import android.os.Bundle;

/**
 * Page of BetsPagerAdapter listing the most played bets (ordered by bet count).
 * BetsBestUsersFragment does the work; this page only sets currentBet, which its downloadBets
 * reads.
 */
public class BetsMostPlayedFragment extends BetsBestUsersFragment {

    public static BetsMostPlayedFragment newInstance(boolean singleBets) {
        BetsMostPlayedFragment fragment = new BetsMostPlayedFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, singleBets);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate sets currentBet to betBestUser, so it is overridden afterwards.
        super.onCreate(savedInstanceState);
        currentBet = betMostPlayed;
    }
}
