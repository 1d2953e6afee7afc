/*
 * Runs the profile screen. onCreate reads the user id from the intent and decides whether this is
 * the signed-in user's own profile or someone else's. It then builds the header, the pager and a
 * local broadcast receiver, and starts the user and rank downloads. The header is filled from
 * mUser, which starts as the cached signed-in user or null and is replaced by each successful
 * download. Follow state lives in UserHelper: toggleFollow changes it on the server, mirrors the
 * change locally and broadcasts it, and the receiver then rebinds the button and reloads the
 * followed list. Nearly every UI and network method catches and logs its own exceptions, so one
 * failure leaves the screen partly filled instead of ending it.
 */
package com.brarevan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.adapters.ProfilePagerAdapter;
import com.brarevan.fragments.ProfileFavouritesFragment;
import com.brarevan.fragments.ProfileStatsFragmentNew;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A user's profile: header (avatar, username, diamonds, rank and yield for all and for single
 * bets) and the stats, bets and favourites tabs. With "bm_extra_user_id" it shows that user, who
 * can be followed or unfollowed; without it, the signed-in user's own profile, which can be
 * edited and needs a login.
 */
public class ProfileActivity extends BaseActivity {

    /**
     * ButterKnife fills these views in onCreate, so they are null until ButterKnife.bind has run.
     */
    @BindView(R.id.layout_arrow)
    RelativeLayout mLayoutArrow;
    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.layout_follower)
    LinearLayout layoutFollower;
    @BindView(R.id.image_follower)
    ImageView imageFollower;
    @BindView(R.id.text_follower)
    TextView textFollower;
    @BindView(R.id.single_bets)
    TextView textSingleBets;
    @BindView(R.id.all_bets)
    TextView textAllBets;
    @BindView(R.id.text_username)
    TextView textUsername;
    @BindView(R.id.text_rank)
    TextView textRank;
    @BindView(R.id.text_yield_value)
    TextView textYield;
    @BindView(R.id.text_rank_single)
    TextView textRankSingle;
    @BindView(R.id.text_yield_value_single)
    TextView textYieldSingle;
    @BindView(R.id.text_diamonds)
    TextView textDiamonds;
    @BindView(R.id.image_avatar)
    ImageView imageAvatar;
    @BindView(R.id.button_edit)
    ImageButton buttonEdit;
    /**
     * bindFollowedCount relies on the favourites tab sitting at index 2 of this TabLayout.
     */
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The profile shown: the extra's id, or the signed-in user's id for the own profile.
     */
    private Long mUserId = null;
    /**
     * Set once in onCreate. It is true only when the user is signed in and either no id was passed
     * or the id equals the signed-in id. It chooses the edit button over the follow control, and
     * the authenticated followed endpoint over the public one.
     */
    private boolean mOwnProfile = false;
    /**
     * Holds the cached signed-in user on the own profile and null otherwise. Each successful
     * downloadUser replaces it, and toggleFollow adds it to or removes it from the followed list.
     */
    private User mUser = null;
    /**
     * Null until setupPager runs, so the receiver and downloadFollowed check it before asking for
     * fragments.
     */
    private ProfilePagerAdapter mAdapter = null;

    /**
     * Registered in onCreate after mUserId has been resolved, and unregistered in onDestroy.
     */
    private final BroadcastReceiver mProfileBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = AppUtils.getSafeString(intent.getAction());
                // Follower counts are applied only when the broadcast names the user shown here.
                // Long.equals matches only a Long extra with the same value.
                if (action.equals("intent_action_update_followers") && mUserId.equals(intent.getSerializableExtra("bm_extra_user_id"))) {
                    bindFollowedCount(intent.getIntExtra("bm_extra_followed_count", 0));
                } else if (action.equals("intent_action_followed_updated")) {
                    // Any change to the followed list, including one sent by this screen's own
                    // toggleFollow, rebinds the follow button and reloads the favourites tab.
                    bindFollowState();
                    downloadFollowed();
                } else if (action.equals("intent_action_update_user_profile")) {
                    // On the own profile the cached signed-in user is shown at once. downloadUser
                    // then replaces it with the server copy, for any profile.
                    if (mOwnProfile && UserHelper.getInstance().isLoggedIn()) {
                        bindUser(UserHelper.getInstance().getUser());
                    }
                    downloadUser();
                    // Stats are reloaded only when the pager already holds the stats fragment.
                    ProfileStatsFragmentNew stats = mAdapter == null ? null : mAdapter.getProfileFragment(viewPager);
                    if (stats != null) {
                        stats.forceDownloadStats();
                    }
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_profile);
            ButterKnife.bind(this);

            // This must run before the login check, because an id in the extras lets a signed-out
            // visitor see another user's public profile.
            handleIntent(getIntent());

            boolean loggedIn = UserHelper.getInstance().isLoggedIn();
            // With no id and no login there is no profile to show. The dialog closes the screen,
            // and nothing else is set up, not even the receiver.
            if (mUserId == null && !loggedIn) {
                showLoginRequired();
                return;
            }
            // Example: signed in as id 7, no extra or extra 7 gives the own profile, while extra 9
            // gives user 9's public profile. Signed out with extra 9 also gives the public
            // profile.
            mOwnProfile = loggedIn && (mUserId == null || mUserId.longValue() == UserHelper.getInstance().getUser().getId().longValue());
            if (mOwnProfile) {
                // A missing extra is replaced by the signed-in id, so the downloads and the pager
                // get an id.
                mUserId = UserHelper.getInstance().getUser().getId();
                mUser = UserHelper.getInstance().getUser();
            }

            // setupView needs mOwnProfile to set the button visibility. bindUser runs before any
            // download, so the header shows the cached user or empty values at once.
            setupView();
            bindUser(mUser);
            // The pager receives mUser as it is now, which is null for another user's profile.
            setupPager();

            IntentFilter filter = new IntentFilter("intent_action_update_followers");
            filter.addAction("intent_action_followed_updated");
            filter.addAction("intent_action_update_user_profile");
            LocalBroadcastManager.getInstance(this).registerReceiver(mProfileBroadcastReceiver, filter);

            // The user and both ranks are requested in parallel. The followed list is requested
            // later, from setupPager's posted runnable, once the favourites fragment can exist to
            // receive it.
            downloadUser();
            downloadRanks();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Also reached after the early return in onCreate, when the receiver was never
            // registered. Any exception is logged so that super.onDestroy still runs.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mProfileBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        try {
            // With no extras mUserId stays null, which onCreate treats as a request for the own
            // profile.
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            // Callers put a Long; any number is accepted.
            Object id = extras.get("bm_extra_user_id");
            if (id instanceof Number) {
                // Example: an Integer 42 or a Long 42 both give 42L. A String id is ignored and
                // leaves mUserId null.
                mUserId = ((Number) id).longValue();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The own profile needs a login: the dialog asks for it (MainActivity opens the login screen
     * on "intent_action_show_login") and the profile closes either way.
     */
    private void showLoginRequired() {
        // The dialog cannot be cancelled, so the only ways out are its two buttons, and both
        // finish the activity.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.msg_error_not_logged_in)
                .setCancelable(false)
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // The login screen is opened elsewhere in reaction to this broadcast.
                            // finish sits in finally, so the profile closes even if sending fails.
                            AppUtils.sendLocalBroadcast(ProfileActivity.this, "intent_action_show_login");
                        } catch (Exception e) {
                            Logger.e("OnClickListener", e);
                        } finally {
                            dialog.dismiss();
                            finish();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Returns true at once when signed in. Otherwise it shows the login prompt and returns false
     * so the caller stops. Unlike showLoginRequired, neither button closes the profile.
     */
    private boolean checkUserLogged() {
        if (UserHelper.getInstance().isLoggedIn()) {
            return true;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(R.string.msg_error_not_logged_in)
                .setCancelable(false)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            AppUtils.sendLocalBroadcast(ProfileActivity.this, "intent_action_show_login");
                        } catch (Exception e) {
                            Logger.e("OnClickListener", e);
                        } finally {
                            dialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
        return false;
    }

    private void setupView() {
        try {
            mTextTitle.setText(R.string.profile_title);
            mLayoutArrow.setClickable(true);
            mLayoutArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            // Only one of the two controls is shown: the edit button on the own profile, or the
            // follow control on anyone else's.
            buttonEdit.setVisibility(mOwnProfile ? View.VISIBLE : View.GONE);
            layoutFollower.setVisibility(mOwnProfile ? View.GONE : View.VISIBLE);
            layoutFollower.setClickable(true);
            layoutFollower.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleFollow();
                }
            });
            // Paints the initial follow state from UserHelper before any network call.
            bindFollowState();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupPager() {
        try {
            mAdapter = new ProfilePagerAdapter(this, getSupportFragmentManager(), mUser, mUserId);
            viewPager.setAdapter(mAdapter);
            viewPager.setOffscreenPageLimit(mAdapter.getPagerOffscreenPageLimit());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // Tells the adapter which page became visible after each swipe or tab tap.
                        mAdapter.notifyFragmentShown(viewPager, position);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) { }
            });
            // Tab titles come from the adapter; bindFollowedCount later rewrites the third one.
            mTabLayout.setupWithViewPager(viewPager);

            // The pages exist once the pager has laid itself out.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The activity may already be finishing when the posted runnable runs. In
                        // that case no fragment is touched and no request is sent.
                        if (isFinishing()) {
                            return;
                        }
                        // onPageSelected fires only when the selection changes, so the first page
                        // is reported here by hand.
                        mAdapter.notifyFragmentShown(viewPager, viewPager.getCurrentItem());
                        ProfileStatsFragmentNew stats = mAdapter.getProfileFragment(viewPager);
                        if (stats != null) {
                            stats.forceDownloadStats();
                        }
                        // The followed list is first requested here, after the pager has created
                        // its pages.
                        downloadFollowed();
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindUser(User user) {
        try {
            // A null user, as on another user's profile before the download arrives, resets each
            // header field to its empty state instead of leaving old values.
            if (user == null) {
                textUsername.setText("");
                textDiamonds.setText("0");
                textYield.setText(R.string.not_available);
                textYieldSingle.setText(R.string.not_available);
                setImageAvatar(null);
                return;
            }
            textUsername.setText(AppUtils.getSafeString(user.getUsername()));
            textDiamonds.setText(user.getCoinsFormatted());
            // The yield for all bets comes from getYield; the single-bets yield comes from
            // getRoiSingleBets.
            textYield.setText(formatYield(user.getYield()));
            textYieldSingle.setText(formatYield(user.getRoiSingleBets()));
            setImageAvatar(user.getCloudAvatar());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private String formatYield(Long yield) {
        // Example: null gives the not-available text, while 12 is formatted with the
        // profile_yield_formatter pattern. The Long is passed as an int.
        if (yield == null) {
            return getString(R.string.not_available);
        }
        return String.format(Locale.getDefault(), getString(R.string.profile_yield_formatter), yield.intValue());
    }

    private String formatRank(Integer rank) {
        // A zero or negative rank counts as no rank: 0 and -1 give the not-available text, and 15
        // gives "15".
        if (rank == null || rank <= 0) {
            return getString(R.string.not_available);
        }
        return String.format(Locale.getDefault(), "%d", rank);
    }

    private void setImageAvatar(String avatar) {
        try {
            // With no avatar the placeholder is loaded directly. With one, the placeholder also
            // covers the loading time and a failed load. Both paths crop the image to a circle.
            if (!AppUtils.hasValue(avatar)) {
                Picasso.get().load(User.getAvatarPlaceholder()).transform(new CircularTransformation()).into(imageAvatar);
                return;
            }
            Picasso.get()
                    .load(avatar)
                    .transform(new CircularTransformation())
                    .placeholder(User.getAvatarPlaceholder())
                    .error(User.getAvatarPlaceholder())
                    .into(imageAvatar);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindFollowState() {
        try {
            // A signed-out user always reads as not following, so the control offers Follow.
            boolean followed = UserHelper.getInstance().isLoggedIn() && UserHelper.getInstance().isUserFollowed(mUserId);
            imageFollower.setImageResource(followed ? R.drawable.follow_on_2 : R.drawable.follow_off_2);
            textFollower.setText(followed ? R.string.profile_unfollow : R.string.profile_follow);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shows the number of followed users in the favourites tab's title.
     */
    private void bindFollowedCount(int count) {
        try {
            // Does nothing if the tab does not exist yet. Example: a count of 5 gives the
            // favourites title followed by " (5)".
            TabLayout.Tab tab = mTabLayout.getTabAt(2);
            if (tab != null) {
                tab.setText(String.format(Locale.getDefault(), "%s (%d)", getString(R.string.tab_profile_favorites), count));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * GET users/{uid}: the header's username, avatar, diamonds and yields.
     */
    private void downloadUser() {
        try {
            // With no id or no connection the request is skipped and the header stays as it is.
            if (mUserId == null || !AppUtils.isConnectionAvailable(this, true)) {
                return;
            }
            RetrofitUtils.getService().getUserDetail(mUserId).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    try {
                        // On an error response or an empty body, mUser and the header keep their
                        // current values.
                        if (RetrofitUtils.handleError(ProfileActivity.this, response, null, false) || response.body() == null) {
                            return;
                        }
                        mUser = response.body();
                        bindUser(mUser);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    // Only this download shows a toast on a network failure; the rank and followed
                    // downloads just log it.
                    RetrofitUtils.showServiceErrorToast(ProfileActivity.this, t);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * GET users/ranking for all bets and for single bets, ranked by yield over all time.
     */
    private void downloadRanks() {
        downloadRank(false, textRank);
        downloadRank(true, textRankSingle);
    }

    private void downloadRank(boolean singleBets, final TextView target) {
        try {
            // The rank is reset first, so an old value is not left in place when offline or when
            // the request fails.
            target.setText(R.string.not_available);
            if (mUserId == null || !AppUtils.isConnectionAvailable(this, true)) {
                return;
            }
            // Both calls send the same query except for singleBets: the period "all" and ranking
            // by "roi" for the shown user. Each call writes only its own target, so the two may
            // finish in either order.
            RetrofitUtils.getService().getRankingNew(UserHelper.getInstance().getAccessToken(), "all", singleBets, "roi", mUserId).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    try {
                        if (RetrofitUtils.handleError(ProfileActivity.this, response, null, true) || response.body() == null) {
                            return;
                        }
                        // formatRank turns a missing or non-positive rank into the not-available
                        // text.
                        target.setText(formatRank(response.body().getRank()));
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    Logger.e(this, t);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * GET users/{uid}/followed, into the favourites tab. The own list is also kept in UserHelper.
     */
    private void downloadFollowed() {
        try {
            if (mUserId == null || !AppUtils.isConnectionAvailable(this, true)) {
                return;
            }
            // The own list goes through the authenticated call. Another user's list uses the call
            // without a token, so it also loads when signed out.
            Call<List<User>> call = mOwnProfile
                    ? RetrofitUtils.getService().getFollowed(UserHelper.getInstance().getAccessToken(), mUserId)
                    : RetrofitUtils.getService().getFollowedNoAuth(mUserId);
            call.enqueue(new Callback<List<User>>() {
                @Override
                public void onResponse(Call<List<User>> call, Response<List<User>> response) {
                    try {
                        if (RetrofitUtils.handleError(ProfileActivity.this, response, null, true)) {
                            return;
                        }
                        if (mOwnProfile) {
                            // Only the own list is stored in UserHelper, which is where
                            // isUserFollowed reads for bindFollowState.
                            UserHelper.getInstance().setFollowed(response.body());
                        }
                        // The favourites fragment may not be created yet. Then the result only
                        // updates UserHelper, on the own profile.
                        ProfileFavouritesFragment favourites = mAdapter == null ? null : mAdapter.getFavouritesFragment(viewPager);
                        if (favourites != null) {
                            favourites.bindFollowed(response.body(), false);
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onFailure(Call<List<User>> call, Throwable t) {
                    Logger.e(this, t);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * PUT or DELETE users/{me}/followed/{uid} for the profile shown; needs a login.
     */
    private void toggleFollow() {
        try {
            // Following oneself is blocked. For a signed-out visitor, checkUserLogged shows the
            // login prompt and returns false.
            if (mOwnProfile || mUserId == null || !checkUserLogged()) {
                return;
            }
            if (!AppUtils.isConnectionAvailable(this, false)) {
                return;
            }

            // The state is read once and captured, so the response applies the action that was
            // actually sent: removal if the user was followed, addition if not.
            final boolean followed = UserHelper.getInstance().isUserFollowed(mUserId);
            String auth = UserHelper.getInstance().getAccessToken();
            Long myId = UserHelper.getInstance().getUser().getId();
            Call<ResponseBody> call = followed
                    ? RetrofitUtils.getService().deleteFollowed(auth, myId, mUserId)
                    : RetrofitUtils.getService().addFollowed(auth, myId, mUserId);

            // Every exit after this point calls hideProgress: both callbacks in finally, and the
            // outer catch if enqueue throws.
            showProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (RetrofitUtils.handleError(ProfileActivity.this, response, null, false)) {
                            return;
                        }
                        // mUser is null until downloadUser succeeds. In that case a new User with
                        // only the id set is passed instead.
                        User user = mUser;
                        if (user == null) {
                            user = new User();
                            user.setId(mUserId);
                        }
                        if (followed) {
                            UserHelper.getInstance().removeFollowed(user);
                        } else {
                            UserHelper.getInstance().addFollowed(user);
                        }
                        bindFollowState();
                        // This broadcast also reaches this activity's own receiver, which rebinds
                        // the control and reloads the followed list.
                        AppUtils.sendLocalBroadcast(ProfileActivity.this, "intent_action_followed_updated");
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(ProfileActivity.this, t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }

    @OnClick(R.id.button_edit)
    void onEditClick() {
        try {
            // The edit button is visible only on the own profile. The receiver refreshes the
            // header when intent_action_update_user_profile arrives.
            startActivity(new Intent(this, EditProfileActivity.class));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_single_bets_faq)
    void buttonSingleBetsFAQClicked() {
        // Both help buttons share showHelp; only the title and message resources differ.
        showHelp(R.string.profile_single_bets, R.string.msg_profile_single_bets_faq);
    }

    @OnClick(R.id.button_all_bets_faq)
    void buttonAllBetsFAQClicked() {
        showHelp(R.string.profile_all_bets, R.string.msg_profile_all_bets_faq);
    }

    private void showHelp(int titleRes, int messageRes) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle(titleRes)
                    .setMessage(Html.fromHtml(getString(messageRes)))
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
