/*
 * Hosts a StandingsFragment in its own child fragment manager and passes "shown" notifications on
 * to that child. onCreateView adds the child only while the container is empty, so a fragment the
 * manager already holds is not added twice. onFragmentShown relays the call to the first child
 * fragment, and only when the child back stack has an entry, which the add in onCreateView
 * provides.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevan.R;

import it.xabaras.android.logger.Logger;

public class CountriesFragment extends BaseFragment {
    private FragmentNavigationHelper navigationHelper = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_countries, container, false);

        try {
            // The helper wraps the child fragment manager, so the nested fragment belongs to this
            // fragment and not to the activity.
            this.navigationHelper = new FragmentNavigationHelper(getChildFragmentManager());
            FragmentManager fragmentManager = this.navigationHelper.getFragmentManager();
            if (fragmentManager.findFragmentById(R.id.container_tab_leagues) == null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.container_tab_leagues, new StandingsFragment());
                // Adding to the back stack makes getBackStackEntryCount return 1, which
                // onFragmentShown checks before relaying.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return rootView;
    }

    @Override
    public void onFragmentShown() {
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.getBackStackEntryCount() == 0) {
                return;
            }
            // The first fragment in the child manager is cast to BaseFragment; if it is of another
            // type, the ClassCastException is caught and logged.
            BaseFragment topView = (BaseFragment)fragmentManager.getFragments().get(0);
            topView.onFragmentShown();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
