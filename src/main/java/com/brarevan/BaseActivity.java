/*
 * Shared behaviour for the app's activities. Each subclass gets its context wrapped by
 * LocalizationHelper, one lazily built progress dialog, fragment replace and pop helpers, the
 * AdManager banner moved into its placeholder, and favourite toggles. The favourite methods first
 * reject null ids, then branch on UserHelper's login state. Guests touch only the offline lists
 * and succeed at once. Signed-in users need a connection and go through Retrofit calls whose
 * callbacks update UserHelper and end in complete. The progress dialog is shared state: one method
 * may show it and a later callback hide it, so a chain of requests shows one continuous spinner.
 */
package com.brarevan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.mediation.ads.MaxAdView;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.language.LocalizationHelper;
import com.brarevan.models.Team;
import com.brarevan.models.UserFavouriteDefaultTeamGroupRequest;
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.models.UserFavouriteLeagueRequest;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of every activity: language, a blocking progress dialog, fragment navigation, the shared
 * banner and the favourites actions (server for signed-in users, local lists for guests).
 * Handlers are called on the main thread with true when the change was made.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Built on the first showProgress and reused after that. Only dismissProgressDialog sets it
     * back to null, so a later showProgress builds a fresh one.
     */
    private Dialog mProgressDialog = null;
    /**
     * Label inside mProgressDialog. It is created together with the dialog, so it is non-null
     * whenever mProgressDialog is.
     */
    private TextView mProgressText = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so resource lookups such as
        // getString use whatever locale LocalizationHelper applies.
        super.attachBaseContext(LocalizationHelper.onAttach(newBase));
    }

    @Override
    protected void onDestroy() {
        // Dismisses before super, while the activity still owns the dialog's window. It also drops
        // the reference so the dialog does not outlive the activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    /* Title */

    public void setActionBarTitle(String title) {
        try {
            // Titles for which AppUtils.hasValue is false leave the current title unchanged.
            if (AppUtils.hasValue(title)) {
                setTitle(title);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Progress */

    public void showProgress() {
        // An empty text makes showProgress hide the label, leaving only the spinner.
        showProgress("");
    }

    public void showProgress(int resId) {
        try {
            // getString throws for an unknown id. The catch logs it and no dialog is shown.
            showProgress(getString(resId));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void showProgress(String text) {
        try {
            // No dialog is shown for an activity that is already finishing.
            if (isFinishing()) {
                return;
            }

            // Lazy creation also sets mProgressText, which the next two lines need.
            if (mProgressDialog == null) {
                mProgressDialog = createProgressDialog();
            }

            // The label is updated even when the dialog is already up, so a second call only swaps
            // the text. For example, showProgress("Saving") then showProgress("") leaves the
            // spinner up with the label gone.
            mProgressText.setText(AppUtils.getSafeString(text));
            mProgressText.setVisibility(AppUtils.hasValue(text) ? View.VISIBLE : View.GONE);

            // Repeated calls never stack dialogs; the same instance stays on screen.
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void hideProgress() {
        try {
            // Does nothing when no dialog exists or none is showing. The instance is kept for
            // reuse; only dismissProgressDialog discards it.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public boolean isProgressShowing() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

    private Dialog createProgressDialog() {
        // 16 dp in pixels. At density 2.0 this gives 32 px of padding around the content and 16 px
        // above the label.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mProgressText = new TextView(this);
        // White because the window background is made transparent below, so the label sits
        // directly over the dimmed screen.
        mProgressText.setTextColor(Color.WHITE);
        mProgressText.setGravity(Gravity.CENTER);
        mProgressText.setPadding(0, padding / 2, 0, 0);
        layout.addView(mProgressText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Neither Back nor a touch outside closes it. Only hideProgress or dismissProgressDialog
        // do, so whoever showed it must end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // getWindow can return null; the default dialog background then stays.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private void dismissProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // In finally so the reference is dropped even if dismiss threw.
            mProgressDialog = null;
        }
    }

    /* Fragments */

    /**
     * Replaces the content of container with fragment. With addToBackStack the transaction is
     * kept under tag, so Back or navigateToFragment(tag) returns to the previous content.
     */
    public void addFragment(int container, Fragment fragment, String tag, boolean addToBackStack, boolean animated) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (animated) {
                // The four animations are enter, exit, popEnter and popExit; the last two play
                // when this entry is popped.
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
            }
            // replace removes every fragment currently in container before adding the new one
            // under tag.
            transaction.replace(container, fragment, tag);
            if (addToBackStack) {
                // The back stack entry gets the same name as the fragment tag, which is the name
                // navigateToFragment pops to.
                transaction.addToBackStack(tag);
            }
            // Commits even after the activity state has been saved instead of throwing
            // IllegalStateException. The change may then be lost if the activity is later
            // restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Pops the back stack down to the entry named tag, leaving it on top.
     */
    public void navigateToFragment(String tag) {
        try {
            if (AppUtils.hasValue(tag)) {
                // Flag 0 keeps the named entry itself. The pop is carried out asynchronously by
                // the fragment manager.
                getSupportFragmentManager().popBackStack(tag, 0);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Banner */

    /**
     * Puts the shared banner view into this screen's R.id.banner_placeholder, unless the user is
     * ads-free or the screen has no placeholder.
     */
    public void addBannerPlacementView() {
        try {
            // For ads-free users, a banner already placed on this screen is also taken out.
            if (AdManager.getInstance().isUserAdsFree()) {
                removeBannerPlacementView();
                return;
            }

            View placeholderView = findViewById(R.id.banner_placeholder);
            MaxAdView banner = AdManager.getInstance().getBannerMAX();
            // A missing or non-FrameLayout placeholder, or a banner AdManager has not created,
            // leaves the screen as it is.
            if (!(placeholderView instanceof FrameLayout) || banner == null) {
                return;
            }

            FrameLayout placeholder = (FrameLayout) placeholderView;
            // Already shown here; returning avoids detaching and re-adding the same view.
            if (banner.getParent() == placeholder) {
                return;
            }
            // The banner is one view shared between screens, and a view may have only one parent.
            // It is therefore taken out of the previous screen's placeholder first, since addView
            // would otherwise throw IllegalStateException.
            if (banner.getParent() instanceof ViewGroup) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }

            // Clears anything else in the placeholder so the banner is its only child.
            placeholder.removeAllViews();
            // Full width, with the fixed height from R.dimen.banner_height.
            placeholder.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.banner_height)));
            // Shows the placeholder once the banner is in, in case the layout had it hidden.
            placeholder.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void removeBannerPlacementView() {
        try {
            View placeholderView = findViewById(R.id.banner_placeholder);
            // Only the children are removed; the placeholder's visibility is left as it was.
            if (placeholderView instanceof FrameLayout) {
                ((FrameLayout) placeholderView).removeAllViews();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Favourite leagues */

    public void toggleUserFavouriteLeague(Long leagueId, boolean syncBackground, boolean saveToDatabase, BooleanResultHandler handler) {
        // No try block here, because both callees catch their own exceptions.
        if (leagueId == null) {
            complete(handler, false);
            return;
        }

        // The current state comes from UserHelper, so the same call adds or removes depending on
        // it.
        if (UserHelper.getInstance().isLeagueFavourite(leagueId)) {
            removeUserFavouriteLeague(leagueId, syncBackground, saveToDatabase, handler);
        } else {
            // syncBackground only reaches removal. Adding always shows progress and passes
            // isSponsored as false.
            addUserFavouriteLeague(leagueId, false, saveToDatabase, handler);
        }
    }

    /**
     * Guests: the league joins the offline list (synced after login). Signed in: PUT
     * favourites/leagues, then the user's list is read back from the server.
     */
    public void addUserFavouriteLeague(final Long leagueId, boolean isSponsored, final boolean saveToDatabase, final BooleanResultHandler handler) {
        try {
            if (leagueId == null) {
                complete(handler, false);
                return;
            }

            if (!UserHelper.getInstance().isLoggedIn()) {
                // The isLeagueFavourite check keeps duplicates out of the offline list. With
                // saveToDatabase false nothing is stored, yet the handler still gets true.
                if (saveToDatabase && !UserHelper.getInstance().isLeagueFavourite(leagueId)) {
                    UserHelper.getInstance().addUserOfflineFavouriteLeague(leagueId);
                }
                complete(handler, true);
                return;
            }

            // Signed-in changes need the server. Without a connection the handler gets false and
            // no request is made.
            if (!AppUtils.isConnectionAvailable(this, false)) {
                complete(handler, false);
                return;
            }

            // Shown here and hidden by reloadUserFavouriteLeagues on success, so the spinner spans
            // both requests.
            showProgress();
            RetrofitUtils.getService()
                    .addUserFavouriteLeagues(UserHelper.getInstance().getAccessToken(), new UserFavouriteLeagueRequest(leagueId))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // handleError returns true for an error response. Progress must be
                            // hidden here, because the reload that normally hides it is skipped.
                            if (RetrofitUtils.handleError(BaseActivity.this, response)) {
                                hideProgress();
                                complete(handler, false);
                                return;
                            }
                            // The PUT response body is not read. Instead the full list is fetched
                            // again so the local state matches the server.
                            reloadUserFavouriteLeagues(saveToDatabase, handler);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            hideProgress();
                            RetrofitUtils.showServiceError(BaseActivity.this, t);
                            complete(handler, false);
                        }
                    });
        } catch (Exception e) {
            // Any exception before the call is queued ends with false and no spinner left up.
            Logger.e(this, e);
            hideProgress();
            complete(handler, false);
        }
    }

    /**
     * Guests: the league leaves the offline list. Signed in: DELETE favourites/leagues/{leagueId},
     * then it leaves the user's stored list. Progress is shown unless syncBackground.
     */
    public void removeUserFavouriteLeague(final Long leagueId, final boolean syncBackground, final boolean saveToDatabase, final BooleanResultHandler handler) {
        try {
            if (leagueId == null) {
                complete(handler, false);
                return;
            }

            if (!UserHelper.getInstance().isLoggedIn()) {
                if (saveToDatabase) {
                    // Unlike adding, removal does not check membership first.
                    UserHelper.getInstance().removeUserOfflineFavouriteLeague(leagueId);
                }
                complete(handler, true);
                return;
            }

            if (!AppUtils.isConnectionAvailable(this, false)) {
                complete(handler, false);
                return;
            }

            if (!syncBackground) {
                showProgress();
            }
            RetrofitUtils.getService()
                    .removeUserFavouriteLeagues(UserHelper.getInstance().getAccessToken(), leagueId)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Hidden whatever syncBackground was; hideProgress does nothing if no
                            // dialog is showing.
                            hideProgress();
                            if (RetrofitUtils.handleError(BaseActivity.this, response)) {
                                complete(handler, false);
                                return;
                            }
                            // Only the removed league is dropped locally; unlike adding, no reload
                            // follows.
                            if (saveToDatabase) {
                                UserHelper.getInstance().removeUserFavouriteLeague(leagueId);
                            }
                            complete(handler, true);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            hideProgress();
                            RetrofitUtils.showServiceError(BaseActivity.this, t);
                            complete(handler, false);
                        }
                    });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
            complete(handler, false);
        }
    }

    /**
     * Second step of addUserFavouriteLeague, entered with the progress dialog still up. Every path
     * hides it and calls complete once.
     */
    private void reloadUserFavouriteLeagues(final boolean saveToDatabase, final BooleanResultHandler handler) {
        RetrofitUtils.getService()
                .getUserFavouriteLeagues(UserHelper.getInstance().getAccessToken())
                .enqueue(new Callback<List<UserFavouriteLeague>>() {
                    @Override
                    public void onResponse(Call<List<UserFavouriteLeague>> call, Response<List<UserFavouriteLeague>> response) {
                        hideProgress();
                        if (RetrofitUtils.handleError(BaseActivity.this, response, true)) {
                            complete(handler, false);
                            return;
                        }
                        if (saveToDatabase) {
                            // Replaces the stored list with the server's, which now includes the
                            // added league.
                            UserHelper.getInstance().updateUserFavouriteLeagues(response.body());
                        }
                        complete(handler, true);
                    }

                    @Override
                    public void onFailure(Call<List<UserFavouriteLeague>> call, Throwable t) {
                        hideProgress();
                        RetrofitUtils.showServiceError(BaseActivity.this, t);
                        complete(handler, false);
                    }
                });
    }

    /* Favourite matches (kept on the device for every user) */

    public void toggleUserFavouriteMatch(Long matchId, Long timestamp, boolean syncBackground, BooleanResultHandler handler) {
        try {
            // Matches are kept only on the device, so there is no login or network branch. The
            // handler gets toggleMatchFavourite's result synchronously, and syncBackground plays
            // no part.
            complete(handler, UserHelper.getInstance().toggleMatchFavourite(matchId, timestamp));
        } catch (Exception e) {
            Logger.e(this, e);
            complete(handler, false);
        }
    }

    /* Favourite teams */

    public boolean isTeamFavourite(Long teamId) {
        return UserHelper.getInstance().isTeamFavourite(teamId);
    }

    /**
     * Guests: the offline team list. Signed in: an existing favourite leaves its group; a new one
     * joins the default group (PUT favourites/teamgroups/teams) and the groups are read back.
     */
    public void toggleTeamFavourite(final Team team, final boolean syncBackground, final boolean saveToDatabase, final BooleanResultHandler handler) {
        try {
            // A team without an id cannot be matched against the lists, so the toggle fails at
            // once.
            if (team == null || team.getId() == null) {
                complete(handler, false);
                return;
            }

            final Long teamId = team.getId();

            if (!UserHelper.getInstance().isLoggedIn()) {
                if (UserHelper.getInstance().isTeamFavourite(teamId)) {
                    UserHelper.getInstance().removeUserOfflineFavouriteTeamGroup(teamId);
                } else {
                    // Guests store the whole Team object, not only its id.
                    UserHelper.getInstance().addUserOfflineFavouriteTeamGroup(team);
                }
                complete(handler, true);
                return;
            }

            if (UserHelper.getInstance().isTeamFavourite(teamId)) {
                // Removal needs the id of the group holding the team. A favourite with no known
                // group fails without a request.
                UserFavouriteTeamGroup group = UserHelper.getInstance().getFavouriteTeamGroup(teamId);
                if (group == null || group.getId() == null) {
                    complete(handler, false);
                    return;
                }
                // The connection check and progress handling happen inside
                // removeUserFavouriteTeamFromGroup.
                removeUserFavouriteTeamFromGroup(group.getId(), teamId, syncBackground, saveToDatabase, handler);
                return;
            }

            if (!AppUtils.isConnectionAvailable(this, false)) {
                complete(handler, false);
                return;
            }

            if (!syncBackground) {
                showProgress();
            }
            // A new favourite always goes into the server's default group.
            RetrofitUtils.getService()
                    .addUserFavouriteTeamToDefaultGroup(UserHelper.getInstance().getAccessToken(), new UserFavouriteDefaultTeamGroupRequest(teamId, null))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // On error the spinner is hidden here. On success it stays up until
                            // the group reload below finishes.
                            if (RetrofitUtils.handleError(BaseActivity.this, response)) {
                                hideProgress();
                                complete(handler, false);
                                return;
                            }
                            // Reloads the team groups into UserHelper. The handler gets true once
                            // that finishes, whatever the reload's own result.
                            UserHelper.getInstance().updateUserFavouritesOnlyTeams(new BooleanResultHandler() {
                                @Override
                                public void onCompletion(boolean result) {
                                    hideProgress();
                                    complete(handler, true);
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            hideProgress();
                            RetrofitUtils.showServiceError(BaseActivity.this, t);
                            complete(handler, false);
                        }
                    });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
            complete(handler, false);
        }
    }

    /**
     * Signed in: DELETE favourites/teamgroups/{gid}/teams/{tid}, then the team leaves the stored
     * group. Guests: the team leaves the offline list.
     */
    public void removeUserFavouriteTeamFromGroup(final Long groupId, final Long teamId, final boolean syncBackground, final boolean saveToDatabase, final BooleanResultHandler handler) {
        try {
            if (teamId == null) {
                complete(handler, false);
                return;
            }

            if (!UserHelper.getInstance().isLoggedIn()) {
                // Guests have no server groups, so groupId is not needed here and may be null.
                UserHelper.getInstance().removeUserOfflineFavouriteTeamGroup(teamId);
                complete(handler, true);
                return;
            }

            // Signed-in removal needs both the group id and a connection.
            if (groupId == null || !AppUtils.isConnectionAvailable(this, false)) {
                complete(handler, false);
                return;
            }

            if (!syncBackground) {
                showProgress();
            }
            RetrofitUtils.getService()
                    .removeUserFavouriteTeamFromGroup(UserHelper.getInstance().getAccessToken(), groupId, teamId)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            hideProgress();
                            if (RetrofitUtils.handleError(BaseActivity.this, response)) {
                                complete(handler, false);
                                return;
                            }
                            if (saveToDatabase) {
                                // Drops the team from that group in the stored copy, without
                                // reloading from the server.
                                UserHelper.getInstance().removeUserFavouriteTeamGroup(groupId, teamId);
                            }
                            complete(handler, true);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            hideProgress();
                            RetrofitUtils.showServiceError(BaseActivity.this, t);
                            complete(handler, false);
                        }
                    });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
            complete(handler, false);
        }
    }

    public void removeUserOfflineFavouriteTeamGroup(Long teamId, boolean saveToDatabase) {
        try {
            // Only the offline team list is changed, whatever the login state.
            UserHelper.getInstance().removeUserOfflineFavouriteTeamGroup(teamId);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Single exit for every favourites path, and a null handler is allowed. An exception thrown by
     * the handler is logged here, so the callers' own catch blocks do not call complete a second
     * time with false.
     */
    private void complete(BooleanResultHandler handler, boolean result) {
        try {
            if (handler != null) {
                handler.onCompletion(result);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
