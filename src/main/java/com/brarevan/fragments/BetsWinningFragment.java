package com.brarevan.fragments;

import android.os.Bundle;

/**
 * Page of BetsPagerAdapter listing the winning bets (ordered by quote). BetsBestUsersFragment
 * does the work; this page only sets currentBet, which its downloadBets reads.
 */
public class BetsWinningFragment extends BetsBestUsersFragment {

    public static BetsWinningFragment newInstance(boolean singleBets) {
        BetsWinningFragment fragment = new BetsWinningFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, singleBets);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate sets currentBet to betBestUser, so it is overridden afterwards.
        super.onCreate(savedInstanceState);
        currentBet = betWinning;
    }
}
