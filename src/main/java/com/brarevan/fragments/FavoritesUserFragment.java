/*
 * Shows the user's favourite teams, split into selectable team groups, and their favourite
 * leagues, and keeps both in step with the server. getTeamGroups either builds one offline group
 * or downloads the groups, sorts them by sortIndex and saves them through UserHelper. It then
 * picks a selection with setDefaultTeamGroup and chains into getFavouriteLeagues, whose reloadUI
 * rebuilds both sections with bindTeams and bindLeagues. mTeamGroups and selectedTeamGroupId are
 * shared by every bind, selection and delete, and the group is always looked up by id. Downloads
 * are gated by mVisible and mFirstView, so a show, a resume or a login or favourites broadcast
 * starts at most one pending download, and OK results from the add and detail screens start a
 * fresh one.
 */
package com.brarevan.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.FavouritesCountriesActivity;
import com.brarevan.FavouritesLeaguesActivity;
import com.brarevan.FavouritesTeamGroupActivity;
import com.brarevan.R;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.models.UserFavouriteTeam;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.FavouriteUserLeagueView;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view fields below are injected by ButterKnife in onCreateView and usable only until the
 * unbind in onDestroyView; onFragmentShown and onFragmentHidden are hooks from BaseFragment.
 */
public class FavoritesUserFragment extends BaseFragment {

    /**
     * setupView checks only mSwipeRefreshLayout for null; if any other of these views is absent
     * from the layout, setupView stops at that view and logs the exception.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.expander_groups)
    ExpanderFilterNew mExpanderGroups;
    @BindView(R.id.layout_teams)
    LinearLayout mLayoutTeams;
    @BindView(R.id.button_group_detail)
    RelativeLayout mButtonGroupDetail;
    @BindView(R.id.layout_leagues)
    LinearLayout mLayoutLeagues;
    @BindView(R.id.button_add_team)
    Button mButtonAddTeam;
    @BindView(R.id.button_add_league)
    Button mButtonAddLeague;

    /**
     * True while a download is owed. checkDownloadData clears it before fetching, so repeated
     * resumes or shows fetch once, and onNeedsReloadDataReceivedNotification sets it again when a
     * change arrives while the fragment is hidden.
     */
    private boolean mFirstView = true;
    /**
     * Set in onFragmentShown and cleared in onFragmentHidden; it decides whether a resume or a
     * broadcast downloads now or waits for the next show.
     */
    private boolean mVisible = false;
    /**
     * Holds either the server groups in ascending sortIndex order or the single offline group;
     * every rebuild clears it and assigns a fresh list.
     */
    private List<UserFavouriteTeamGroup> mTeamGroups = new ArrayList<>();
    /**
     * Selection is kept as an id rather than a list position so it survives a reload that reorders
     * or replaces the list; null leaves the teams section empty.
     */
    private Long selectedTeamGroupId = null;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * One receiver serves all seven actions registered in registerFavouritesBroadcasterReceiver;
     * every listed action leads to the same reload decision, and other actions fall through to
     * default.
     */
    private BroadcastReceiver mPrivateFragmentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A switch on a null String throws NullPointerException; the catch below logs it
                // and the broadcast is dropped.
                switch (intent.getAction()) {
                    //the user has logged or logged out
                    case "intent_action_login_logout":
                        onNeedsReloadDataReceivedNotification();

                        break;
                    //favourites changed event has been received
                    case "userFavouriteTeamChanged":
                        onNeedsReloadDataReceivedNotification();

                        break;
                    case "userFavouriteLeagueChanged":
                        onNeedsReloadDataReceivedNotification();

                        break;
                    case "userFavouriteMatchChanged":
                        onNeedsReloadDataReceivedNotification();

                        break;
                    case "userFavouriteshangedFromFixtures":
                        onNeedsReloadDataReceivedNotification();

                        break;
                    case "userFavouriteshangedFromMatches":
                        onNeedsReloadDataReceivedNotification();

                        break;
                    case "userFavouriteshangedFromLeaguesNotificationName":
                        onNeedsReloadDataReceivedNotification();

                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    };

    /**
     * Takes no arguments and sets no Bundle, so all state is rebuilt from UserHelper and the
     * server.
     */
    public static FavoritesUserFragment newInstance(){
        FavoritesUserFragment fragment = new FavoritesUserFragment();
        return fragment;
    }

    public FavoritesUserFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_favorites_user, container, false);

        try {
            // Binding has to come before setupView and reloadUI, which both dereference the
            // injected views.
            unbinder = ButterKnife.bind(this, rootView);

            setupView();

            reloadUI();

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Placed in finally so the receiver is registered even if binding or setup throws.
            registerFavouritesBroadcasterReceiver();
        }

        return rootView;
    }

    @Override
    public void onDestroyView(){
        try {
            // Unbinding sets the injected fields to null, so a network callback arriving later
            // fails inside its own try block and is only logged; unregistering stops broadcasts
            // from reaching a fragment that has no views.
            unbinder.unbind();
            unRegisterFavouritesBroadcasterReceiver();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Reports a screen view under the class's simple name on every resume, whether or not the
        // fragment is shown.
        AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());

        super.onResume();

        // A resume downloads only while the fragment is shown and mFirstView is still set;
        // otherwise the download waits for onFragmentShown.
        if (mVisible) {
            checkDownloadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onFragmentShown() {
        try {
            mVisible = true;

            // On the first show the cached favourites from UserHelper are drawn before any
            // request, so the lists appear at once and are replaced when getTeamGroups returns.
            if (!started) {
                loadStartData();
                reloadUI();
                started = true;
            }

            // Called on every show, but checkDownloadData fetches only when mFirstView is set.
            checkDownloadData();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFragmentHidden() {
        try {
            // Only the flag changes; requests already in flight still complete and redraw.
            mVisible = false;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void setupView() {
        try {
            if (mSwipeRefreshLayout != null) {
                // A pull to refresh skips the mFirstView gate and calls getTeamGroups directly;
                // every exit path of that method ends in hideProgress, which stops the swipe
                // spinner.
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                mSwipeRefreshLayout.setOnRefreshListener(
                        new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                getTeamGroups();
                            }
                        }
                );
            }

            mButtonAddLeague.setClickable(true);
            mButtonAddLeague.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addLeague();
                }
            });

            mExpanderGroups.setTransparentBackground();
            // The value starts empty and is filled with the selected group's name by bindTeams; a
            // tap opens showGroupsSelector.
            mExpanderGroups.setTitle(getString(R.string.favourites_team_group));
            mExpanderGroups.setValue(null);
            mExpanderGroups.setIsClickable(false);
            mExpanderGroups.setClickable(true);
            mExpanderGroups.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showGroupsSelector();
                }
            });

            mButtonGroupDetail.setClickable(true);
            mButtonGroupDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group is resolved at tap time from selectedTeamGroupId, so the detail
                    // screen gets the current selection.
                    showGroupDetail(getSelectedTeamGroup());
                }
            });
            // Stays hidden until bindTeams finds a selected group that is not the default group.
            mButtonGroupDetail.setVisibility(View.GONE);

            mButtonAddTeam.setClickable(true);
            mButtonAddTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addTeam();
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Set after the first onFragmentShown has drawn the cached data and never reset here, so later
     * shows rely only on downloads.
     */
    boolean started = false;

    private void loadStartData() {
        try {
            // Not logged in gives one offline group. Logged in gives a copy of the user's stored
            // groups sorted by sortIndex, for example indexes 3, 1, 2 become 1, 2, 3.
            if (!UserHelper.getInstance().isLoggedIn()) {
                buildOfflineTeamGroups();
            } else {
                //build data from logged user variables.
                mTeamGroups.clear();
                mTeamGroups = new ArrayList<>();
                if (UserHelper.getInstance().getUser().getFavouriteTeamGroups() != null) {
                    mTeamGroups.addAll(UserHelper.getInstance().getUser().getFavouriteTeamGroups());
                }

                // Collections.sort is stable, so groups with equal sortIndex keep the order in
                // which the user object stored them.
                Collections.sort(mTeamGroups, new Comparator<UserFavouriteTeamGroup>() {
                    @Override
                    public int compare(final UserFavouriteTeamGroup object1, final UserFavouriteTeamGroup object2) {
                        return Integer.valueOf(object1.sortIndex()).compareTo(Integer.valueOf(object2.sortIndex()));
                    }
                });
            }

            // Also runs for the offline group, so the teams section always has a group to bind
            // when the list is not empty.
            setDefaultTeamGroup();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void checkDownloadData() {
        try {
            // The flag is consumed before the request starts, so a second resume or show while the
            // first request is pending does not start another one.
            if (!mFirstView) return;

            mFirstView = false;

            getTeamGroups();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void getTeamGroups() {
        try {
            // Offline users never reach the network: the single offline group is rebuilt, selected
            // and drawn at once, and leagues come from whatever UserHelper already holds.
            if (!UserHelper.getInstance().isLoggedIn()) {
                buildOfflineTeamGroups();
                setDefaultTeamGroup();
                reloadUI();
                hideProgress();
                return;
            }

            // With no connection the lists stay as last drawn, and hideProgress still stops a
            // swipe spinner.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            // Shows the full-screen indicator only when no pull to refresh is running; see
            // showProgress.
            showProgress();

            // The request is authorised with the stored access token; enqueue runs it in the
            // background and delivers the callback later.
            Call<List<UserFavouriteTeamGroup>> call = RetrofitUtils.getService().getFavouriteTeamGroups(UserHelper.getInstance().getAccessToken());
            call.enqueue(new Callback<List<UserFavouriteTeamGroup>>() {
                @Override
                public void onResponse(Call<List<UserFavouriteTeamGroup>> call, Response<List<UserFavouriteTeamGroup>> response) {
                    try {
                        // When handleError returns true the response is dropped here; finally
                        // still hides progress, and leagues are not fetched.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) return;

                        // The local list is reset and the body is saved through UserHelper even
                        // when it is null or empty; only a non-empty body refills the list, so an
                        // empty answer leaves no groups and setDefaultTeamGroup clears the
                        // selection.
                        mTeamGroups.clear();
                        mTeamGroups = new ArrayList<>();

                        //save favourites in local variable
                        UserHelper.getInstance().updateUserFavouriteTeamGroups(response.body());

                        if (response.body() != null && !response.body().isEmpty()) {
                            mTeamGroups.addAll(response.body());

                            Collections.sort(mTeamGroups, new Comparator<UserFavouriteTeamGroup>() {
                                @Override
                                public int compare(final UserFavouriteTeamGroup object1, final UserFavouriteTeamGroup object2) {
                                    return Integer.valueOf(object1.sortIndex()).compareTo(Integer.valueOf(object2.sortIndex()));
                                }
                            });
                        }

                        // Keeps the previous selection if a group with that id is still present.
                        setDefaultTeamGroup();

                        // Leagues are fetched after the groups so the single reloadUI in
                        // getFavouriteLeagues draws both sections from fresh data.
                        getFavouriteLeagues();
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<UserFavouriteTeamGroup>> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
            hideProgress();
        }
    }

    private void getFavouriteLeagues() {
        try {
            // Both early exits still redraw, so the groups just loaded by getTeamGroups are shown
            // even without fresh league data.
            if (!UserHelper.getInstance().isLoggedIn()) {
                reloadUI();
                hideProgress();
                return;
            }

            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                reloadUI();
                hideProgress();
                return;
            }

            Call<List<UserFavouriteLeague>> call = RetrofitUtils.getService().getUserFavouriteLeagues(UserHelper.getInstance().getAccessToken());
            call.enqueue(new Callback<List<UserFavouriteLeague>>() {
                @Override
                public void onResponse(Call<List<UserFavouriteLeague>> call, Response<List<UserFavouriteLeague>> response) {
                    try {
                        // On a handled error the return still runs finally, which redraws with the
                        // new groups and the leagues UserHelper already held.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false)) return;

                        //save favourites in local variable
                        UserHelper.getInstance().updateUserFavouriteLeagues(response.body());

                        // This action is not among those the fragment registers, so sending it
                        // does not start a reload here.
                        AppUtils.sendLocalBroadcast(getContext(), "userFavouritesChangedFromData");
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        reloadUI();

                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<UserFavouriteLeague>> call, Throwable t) {
                    try {
                        // Redraws before showing the error so the groups from the first request
                        // still appear.
                        reloadUI();

                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);

            hideProgress();
        }
    }

    /**
     * Shows the base indicator directly, without the swipe-refresh check done in showProgress.
     */
    protected void superShowProgress() {
        try {
            super.showProgress();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void showProgress() {
        try {
            // During a pull to refresh the swipe spinner already shows progress, so the base
            // indicator is shown only when there is no swipe layout or it is not refreshing.
            if (mSwipeRefreshLayout != null) {
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    super.showProgress();
                }
            } else {
                super.showProgress();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void hideProgress() {
        try {
            // Clears both indicators, whichever of them was shown.
            super.hideProgress();

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Both sections rebuild their containers from scratch, so calling this repeatedly never
     * duplicates rows.
     */
    private void reloadUI() {
        try {
            bindTeams();
            bindLeagues();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The offline path always holds exactly one group, taken from
     * UserFavouriteTeamGroup.getOfflineGroup.
     */
    private void buildOfflineTeamGroups() {
        try {
            mTeamGroups.clear();
            mTeamGroups = new ArrayList<>();

            mTeamGroups.add(UserFavouriteTeamGroup.getOfflineGroup());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Selection order: keep the current id if a group with it still exists; otherwise take the
     * first group that has an id and is marked default; otherwise take the first group's id.
     * Example: ids 5, 7 (default), 9 with current id 4 selects 7, and current id 9 stays 9. An
     * empty list gives null.
     */
    private void setDefaultTeamGroup() {
        try {
            if (mTeamGroups == null || mTeamGroups.isEmpty()) {
                selectedTeamGroupId = null;
                return;
            }

            //if we have selected one group we see if it exists.
            if (selectedTeamGroupId != null) {
                for (UserFavouriteTeamGroup group : mTeamGroups) {
                    // Ids are boxed Longs, so they are compared as long values; == on the objects
                    // would compare references.
                    if (group != null && group.getId() != null && group.getId().longValue() == selectedTeamGroupId.longValue()) {
                        return;
                    }
                }
            }

            //we check if we have a default group, and in this case we select it
            for (UserFavouriteTeamGroup group : mTeamGroups) {
                if (group.getId() != null && group.isDefaultGroup()) {
                    selectedTeamGroupId = group.getId();
                    return;
                }
            }

            //we select the first one.
            selectedTeamGroupId = mTeamGroups.get(0).getId();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Linear search by id; returns null when the list is empty, nothing is selected, or the
     * selected id is no longer in the list.
     */
    private UserFavouriteTeamGroup getSelectedTeamGroup() {
        UserFavouriteTeamGroup selectedGroup = null;

        try {
            if (mTeamGroups == null || mTeamGroups.isEmpty()) {
                return selectedGroup;
            }

            if (selectedTeamGroupId == null) {
                return selectedGroup;
            }

            for (UserFavouriteTeamGroup group : mTeamGroups) {
                if (group != null && group.getId() != null && group.getId().longValue() == selectedTeamGroupId.longValue()) {
                    selectedGroup = group;
                    break;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return selectedGroup;
    }

    /**
     * With a null group the detail activity opens without the group extra; addNewTeamGroup uses
     * this to start a new group.
     */
    private void showGroupDetail(UserFavouriteTeamGroup selectedGroup) {
        try {
            Intent myIntent = new Intent(getActivity(), FavouritesTeamGroupActivity.class);
            if (selectedGroup != null) {
                myIntent.putExtra("bm_extra_favourite_team_group", selectedGroup);
            }

            // The outcome comes back through favouriteTeamGroupActivityResultLauncher.
            favouriteTeamGroupActivityResultLauncher.launch(myIntent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Registered in a field initialiser, which runs while the fragment is constructed;
     * registerForActivityResult must be called before the fragment is created. Only RESULT_OK
     * results are processed.
     */
    private final ActivityResultLauncher<Intent> favouriteTeamGroupActivityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();

                                processGroupDetailResponse(data);
                            }
                        }
                    });

    /**
     * Every OK result, even one without the action key, reaches the finally block, so groups are
     * downloaded again and a change broadcast is sent; the key only decides which snackbar
     * appears.
     */
    private void processGroupDetailResponse(Intent data) {
        try {
            if (data == null || data.getExtras() == null || !data.getExtras().containsKey("bm_extra_favourite_team_group_result")) {
                return;
            }

            // An absent value defaults to an empty string, so empty or unknown actions show no
            // snackbar; "add" and "delete" match ignoring case.
            String actionSelected = data.getExtras().getString("bm_extra_favourite_team_group_result", "");
            if (actionSelected.isEmpty()) {
                return;
            }

            if (actionSelected.equalsIgnoreCase("add")) {
                AppUtils.showSnackbar(getActivity(), R.string.favourites_group_added);
            } else if (actionSelected.equalsIgnoreCase("delete")) {
                AppUtils.showSnackbar(getActivity(), R.string.favourites_delete_success);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            getTeamGroups();

            AppUtils.sendLocalBroadcast(getContext(), "userFavouritesChangedFromData");
        }
    }

    /**
     * Opens the detail screen with no group.
     */
    private void addNewTeamGroup() {
        try {
            showGroupDetail(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Dialog rows follow mTeamGroups order, so a row index equals a list index; logged-in users
     * get one extra last row for a new group. Example: groups A and B give rows A, B and the
     * new-group row at index 2.
     */
    private void showGroupsSelector() {
        try {
            List<String> groupsData = new ArrayList<>();
            if (mTeamGroups != null && !mTeamGroups.isEmpty()) {
                for (int i = 0; i < mTeamGroups.size(); i++) {
                    groupsData.add(mTeamGroups.get(i).displayName());
                }
            }

            if (UserHelper.getInstance().isLoggedIn()) {
                groupsData.add(getString(R.string.favourites_new_group));
            }

            // Final so the click listener can read the chosen row's text.
            final CharSequence[] items = groupsData.toArray(new CharSequence[groupsData.size()]);

            AlertDialog dialog
                    = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.favourites_team_group)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int selectedOption) {
                            // Passes both the text and the index: the text identifies the
                            // new-group row and the index picks a group.
                            groupSelected(items[selectedOption].toString(), selectedOption);
                        }
                    })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .create();

            // A custom title view replaces the plain title set on the builder.
            TextView title = new TextView(getActivity());
            title.setText(R.string.favourites_team_group);
            title.setPadding(30, 30, 20, 30);
            title.setTextSize(20);
            title.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorFixtureDateHeaderBackground));
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFixtureDateHeaderText));
            dialog.setCustomTitle(title);

            // Styles the dividers of the dialog's list before it is shown.
            ListView listView = dialog.getListView();
            listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.colorFixtureDateHeaderBackground)));
            listView.setDividerHeight(4);

            dialog.show();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The new-group row is recognised by its text; any other row index maps directly into
     * mTeamGroups.
     */
    private void groupSelected(String selectedValue, int selIndex) {
        try {
            if (selectedValue.equalsIgnoreCase(getString(R.string.favourites_new_group))) {
                // More than ten groups blocks creation with an alert: with 11 groups the alert
                // shows, with 10 the detail screen still opens.
                if (mTeamGroups.size() > 10) {
                    AppUtils.showAlert(getActivity(), getString(R.string.favourites_max_group_title), getString(R.string.favourites_max_groups));
                    return;
                }

                addNewTeamGroup();
            } else {
                // Only the teams section is redrawn, because the league list does not depend on
                // the selected group.
                selectedTeamGroupId = mTeamGroups.get(selIndex).getId();

                bindTeams();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void bindTeams() {
        try {
            // The section is cleared first, so with no selected group it stays empty rather than
            // showing a stale group.
            mExpanderGroups.setValue(null);
            mButtonGroupDetail.setVisibility(View.GONE);
            mLayoutTeams.removeAllViews();

            UserFavouriteTeamGroup group = getSelectedTeamGroup();
            if (group == null) {
                return;
            }

            mExpanderGroups.setValue(group.displayName());
            // The detail button is offered only for groups that are not the default group.
            mButtonGroupDetail.setVisibility(!group.isDefaultGroup() ? View.VISIBLE : View.GONE);

            if (group.getTeams() == null || group.getTeams().isEmpty()) {
                return;
            }

            // Each team row reuses FavouriteUserLeagueView through setDataTeam and carries its
            // list position, which the delete callback hands back.
            for (int i = 0; i < group.getTeams().size(); i++) {
                FavouriteUserLeagueView leagueView = new FavouriteUserLeagueView(getContext());
                leagueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(FavouriteUserLeagueView.getWidgetHeight())));
                leagueView.setDataTeam(group.getTeams().get(i), i);

                leagueView.setListener(new FavouriteUserLeagueView.FavouriteUserLeagueViewListener() {
                    @Override
                    public void onDeleteLeague(int index) {
                        // Negative indexes are ignored; the index is looked up in the group
                        // captured for this bind, so a row deletes the team it was drawn for.
                        if (index < 0) {
                            return;
                        }

                        deleteTeam(group.getTeams().get(index));
                    }
                });

                mLayoutTeams.addView(leagueView);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Offline group: the team is removed through removeUserOfflineFavouriteTeamGroup, then from
     * the in-memory group, and the section is redrawn. Other groups:
     * removeUserFavouriteTeamFromGroup is called and the local copy changes only in its callback.
     */
    private void deleteTeam(UserFavouriteTeam team) {
        try {
            UserFavouriteTeamGroup group = getSelectedTeamGroup();
            // Both ids are required; without them nothing is removed.
            if (group == null || group.getId() == null || team == null || team.getId() == null) {
                return;
            }

            if (group.isOfflineGroup()) {
                removeUserOfflineFavouriteTeamGroup(team.getId(), false);

                // Finds the group by id, removes the team and redraws; break stops after the first
                // match.
                for (int i = 0; i < mTeamGroups.size(); i++) {
                    if (mTeamGroups.get(i) == null || mTeamGroups.get(i).getId() == null) {
                        continue;
                    }

                    if (mTeamGroups.get(i).getId().longValue() == group.getId().longValue()) {
                        mTeamGroups.get(i).removeTeam(team.getId());
                        bindTeams();

                        break;
                    }
                }

                AppUtils.sendLocalBroadcast(getContext(), "userFavouritesChangedFromData");
            } else {
                removeUserFavouriteTeamFromGroup(group.getId(), team.getId(), false, true, new BooleanResultHandler() {
                    @Override
                    public void onCompletion(boolean showError) {
                        // The local removal, redraw and broadcast happen only when the handler is
                        // called with true.
                        if (!showError) return;

                        try {
                            for (int i = 0; i < mTeamGroups.size(); i++) {
                                if (mTeamGroups.get(i) == null || mTeamGroups.get(i).getId() == null) {
                                    continue;
                                }

                                if (mTeamGroups.get(i).getId().longValue() == group.getId().longValue()) {
                                    mTeamGroups.get(i).removeTeam(team.getId());
                                    bindTeams();

                                    break;
                                }
                            }

                            AppUtils.sendLocalBroadcast(getContext(), "userFavouritesChangedFromData");
                        } catch (Exception ex) {
                            Logger.e(this, ex);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Passes the selected group, when there is one, to the leagues screen; an OK result triggers a
     * full reload through the shared launcher.
     */
    private void addTeam() {
        try {
            Intent myIntent = new Intent(getActivity(), FavouritesLeaguesActivity.class);

            UserFavouriteTeamGroup selectedGroup = getSelectedTeamGroup();
            if (selectedGroup != null) {
                myIntent.putExtra("bm_extra_favourite_team_group", selectedGroup);
            }

            favouriteLeaguesCountrisResultLauncher.launch(myIntent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Shared by addTeam and addLeague; any OK result downloads the groups again and, chained from
     * them, the leagues.
     */
    private final ActivityResultLauncher<Intent> favouriteLeaguesCountrisResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                getTeamGroups();
                            }
                        }
                    });

    /**
     * The list is read from UserHelper on every call, so it reflects the latest save made by
     * getFavouriteLeagues.
     */
    private void bindLeagues() {
        try {
            mLayoutLeagues.removeAllViews();

            // Final so each row's delete listener can look its league up by index in this same
            // list.
            final List<UserFavouriteLeague> leagues = UserHelper.getInstance().getFavouriteLeagues();

            if (leagues == null || leagues.isEmpty()) {
                return;
            }

            for (int i = 0; i < leagues.size(); i++) {
                FavouriteUserLeagueView leagueView = new FavouriteUserLeagueView(getContext());
                leagueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(FavouriteUserLeagueView.getWidgetHeight())));
                leagueView.setData(leagues.get(i), i);

                leagueView.setListener(new FavouriteUserLeagueView.FavouriteUserLeagueViewListener() {
                    @Override
                    public void onDeleteLeague(int index) {
                        if (index < 0) return;

                        deleteLeague(leagues.get(index));
                    }
                });

                mLayoutLeagues.addView(leagueView);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Removal goes through removeUserFavouriteLeague; only on a true completion is the list
     * redrawn from UserHelper and a change broadcast sent.
     */
    private void deleteLeague(UserFavouriteLeague league) {
        try {
            if (league == null || league.getLeagueId() == null) return;

            removeUserFavouriteLeague(league.getLeagueId(), false, true, new BooleanResultHandler() {
                @Override
                public void onCompletion(boolean showError) {
                    if (!showError) return;

                    bindLeagues();

                    AppUtils.sendLocalBroadcast(getContext(), "userFavouritesChangedFromData");
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * No extras are passed; the OK result is handled by the shared launcher.
     */
    private void addLeague() {
        try {
            Intent myIntent = new Intent(getActivity(), FavouritesCountriesActivity.class);

            favouriteLeaguesCountrisResultLauncher.launch(myIntent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Registers one filter per action that onReceive handles, all on the same receiver.
     */
    private void registerFavouritesBroadcasterReceiver() {
        try {
            // Removes any earlier registration first, so a repeated onCreateView does not register
            // the same filters twice.
            unRegisterFavouritesBroadcasterReceiver();

            LocalBroadcastManager ebm = LocalBroadcastManager.getInstance(getContext());

            IntentFilter filter = new IntentFilter("intent_action_login_logout");
            ebm.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteTeamChanged");
            ebm.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteLeagueChanged");
            ebm.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteMatchChanged");
            ebm.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteshangedFromFixtures");
            ebm.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteshangedFromMatches");
            ebm.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);

            filter = new IntentFilter("userFavouriteshangedFromLeaguesNotificationName");
            ebm.registerReceiver(mPrivateFragmentBroadcastReceiver, filter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * unregisterReceiver removes this receiver from every filter in one call.
     */
    protected void unRegisterFavouritesBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mPrivateFragmentBroadcastReceiver);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * When shown, reload now. When hidden, set mFirstView so the next show, or a resume while
     * shown, downloads once; several changes made while hidden lead to a single download.
     */
    private void onNeedsReloadDataReceivedNotification() {
        try {
            if (mVisible) {
                getTeamGroups();
            } else {
                mFirstView = true;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
