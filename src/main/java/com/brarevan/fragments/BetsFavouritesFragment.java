package com.brarevan.fragments;

import android.os.Bundle;

/**
 * Page of BetsPagerAdapter listing the bets of the users the signed-in user follows.
 * BetsBestUsersFragment does the work; this page only sets currentBet, which its downloadBets
 * reads. Signed out, downloadBets sends nothing and shows the must-be-logged-in message.
 */
public class BetsFavouritesFragment extends BetsBestUsersFragment {

    public static BetsFavouritesFragment newInstance(boolean singleBets) {
        BetsFavouritesFragment fragment = new BetsFavouritesFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, singleBets);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate sets currentBet to betBestUser, so it is overridden afterwards.
        super.onCreate(savedInstanceState);
        currentBet = betFavourites;
    }
}
