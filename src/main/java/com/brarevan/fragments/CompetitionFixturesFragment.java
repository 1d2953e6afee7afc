/*
 * Shows a competition's fixtures so the user can pick an outcome for each, then submits the picks
 * as a new or updated participation. The competition and an optional existing participation arrive
 * as serialized arguments, and the second one decides whether the save later updates or adds.
 * Picks come back from the adapter through onOutcomeClicked, which enables the validate button
 * once every fixture has a chosen odd. Validating checks login and builds or refreshes the
 * participation; ad-free users save at once, and others choose between a rewarded video and
 * proceeding without one. A rewarded-video broadcast triggers the same save, run by an AsyncTask
 * that also refreshes the stored user.
 */
package com.brarevan.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.FixtureActivity;
import com.brarevan.R;
import com.brarevan.adapters.CompetitionFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.models.Competition;
import com.brarevan.models.CompetitionFixture;
import com.brarevan.models.CompetitionParticipation;
import com.brarevan.models.CompetitionUserFixture;
import com.brarevan.models.Fixture;
import com.brarevan.models.User;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CompetitionFixturesFragment
    extends BaseFragment
    implements CompetitionFixtureAdapter.CompetitionFixtureAdapterListener {

  /**
   * Bundle keys: the first holds the Competition, the second an existing CompetitionParticipation.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  @BindView(R.id.layout_button)       LinearLayout          mButtonLayout;
  @BindView(R.id.text_no_matches_for_league) TextView       mNoMatchesText;
  @BindView(R.id.matches_recycler_view)      RecyclerView mRecyclerView;
  @BindView(R.id.button_validate)     Button                mValidateButton;

  private Unbinder unbinder;

  /**
   * Odds market passed to the adapter; setupView chooses it from the competition's market.
   */
  private Constants.OddEvent            currentEvent = Constants.OddEvent.EVENT_1X2;
  private Competition                   mCompetition = null;
  private CompetitionParticipation mCompetitionParticipation = null;
  private CompetitionFixtureAdapter     mAdapter     = null;
  /**
   * True only when an existing participation came in the arguments. It selects the update endpoint
   * over the add endpoint and the update branch after a successful save. Validate does not change
   * it when it builds a fresh participation.
   */
  private Boolean                       mIsUpdate    = false;
  /**
   * Counts availability checks for the rewarded video; reset to 1 each time the user chooses to
   * watch.
   */
  private int                           mCurrentVideoIteration = 1;
  private final Handler                 mVideoRetryHandler = new Handler(Looper.getMainLooper());

  /**
   * Both objects go into the arguments Bundle as Serializable, so they come back when the fragment
   * is re-created. Passing null for the participation means a first-time entry.
   */
  public static CompetitionFixturesFragment newInstance(Competition competition,
                                                        CompetitionParticipation upcomingCompetition) {
    CompetitionFixturesFragment fragment = new CompetitionFixturesFragment();

    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_PARAM1, competition);
    bundle.putSerializable(ARG_PARAM2, upcomingCompetition);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getArgumentsValues();
    // The receiver is registered here and removed in onDestroy, so it lives as long as the
    // fragment itself, not just its view.
    registerMainBroadcasterReceiver();
  }

  /**
   * Each argument is kept only if it has the expected type; a missing or mistyped one leaves the
   * field null, and mIsUpdate turns true only with a participation. A null getArguments() throws
   * here, which is caught and logged, so both fields keep their defaults.
   */
  private void getArgumentsValues() {
    try {
      Serializable object = getArguments().getSerializable(ARG_PARAM1);
      if (object != null && object instanceof Competition) {
        mCompetition = (Competition) object;
      }

      object = getArguments().getSerializable(ARG_PARAM2);
      if (object != null && object instanceof CompetitionParticipation) {
        mCompetitionParticipation = (CompetitionParticipation) object;
        mIsUpdate = true;
      }
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_competition_fixtures, container, false);

    try {
      unbinder = ButterKnife.bind(this, view);

      setupView();
    }
    catch (Exception e) {
      Logger.e(this, e);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    // Pending video retries are dropped before the views are unbound, so no queued check runs
    // after the view is gone.
    mVideoRetryHandler.removeCallbacksAndMessages(null);

    try {
      // unbind throws if it is called twice, or if binding failed and unbinder stayed null; both
      // cases are only logged.
      unbinder.unbind();
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    try {
      unRegisterMainBroadcasterReceiver();
    }
    catch (Exception e) {
      Logger.e(this, e);
    }

    super.onDestroy();
  }

  @Override
  public void onResume() {
    try {
      super.onResume();
      AnalyticsUtils.trackScreenView(this.getActivity(), this.getClass().getSimpleName());
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
  }

  @Override
  public void onPause() {
    try {
      super.onPause();
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
  }

  //** UI **//

  private void setupView() {
    try {
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setVerticalScrollBarEnabled(true);
      mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

      mNoMatchesText.setVisibility(View.INVISIBLE);

      // The button stays disabled until onOutcomeClicked finds a pick for every fixture.
      mValidateButton.setEnabled(false);

      mRecyclerView.setScrollbarFadingEnabled(true);

      // Unknown markets keep the current event
      switch (mCompetition.getMarket()) {
        case "ThreeWayResult": currentEvent = Constants.OddEvent.EVENT_1X2; break;
        case "UnderOver25": currentEvent = Constants.OddEvent.EVENT_UNDER_OVER_2_5; break;
        case "GoalNoGoal": currentEvent = Constants.OddEvent.EVENT_GG_NG; break;
        case "ThreeWayResultHT": currentEvent = Constants.OddEvent.EVENT_1X2_HT; break;
        case "UnderOver15HT": currentEvent = Constants.OddEvent.EVENT_UNDER_OVER_1_5_HT; break;
        default: break;
      }

      // currentEvent must be set before this call because the adapter receives it.
      bindFixtures();

      // The first-match timestamp is in seconds and is scaled to milliseconds before comparing,
      // e.g. 60 becomes 60000. Once that moment has passed, the button layout is disabled.
      if (new Date().getTime() > (mCompetition.getTimestampFirstMatch() * 1000L)) {
        mButtonLayout.setEnabled(false);
      }

      // A participation from the arguments means the button updates existing picks, so its label
      // changes.
      if (mCompetitionParticipation != null) {
        mValidateButton.setText(getActivity().getString(R.string.button_update_profile));
      }
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
  }

  /**
   * A null or empty fixture list shows the no-matches text but still builds an adapter. The last
   * adapter argument tells it whether this is an update.
   */
  protected void bindFixtures() {
    ArrayList<Fixture> matches = this.mCompetition.getFixtures();
    if (matches == null || matches.isEmpty()) {
      mNoMatchesText.setVisibility(View.VISIBLE);
    }
    else {
      mNoMatchesText.setVisibility(View.INVISIBLE);
    }

    try {
      this.mAdapter = new CompetitionFixtureAdapter(getActivity(), matches, mCompetition, this.currentEvent, this, mCompetitionParticipation != null);
      this.mRecyclerView.setAdapter(mAdapter);
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
  }

  //** EVENTS **//

  //** CompetitionFixtureAdapter.CompetitionFixtureAdapterListener **//

  @Override
  public void onOutcomeClicked(Fixture fixture) {
    // Every fixture, not only the clicked one, must have a best odd value, and an empty list
    // counts as ready. The button is only ever enabled here, never disabled.
    boolean readyToValidate = true;
    for (Fixture match : mCompetition.getFixtures()) {
      if (match.getBestOddValue() == null) {
        readyToValidate = false;
        break;
      }
    }

    if (readyToValidate) {
      mValidateButton.setEnabled(true);
    }
  }

  @Override
  public void onFixtureItemClick(Fixture fixture) {
    // A null fixture is ignored; otherwise the fixture is passed to FixtureActivity under the
    // bm_extra_fixture extra.
    if (fixture == null) return;

    try {
      Intent intent = new Intent(this.getActivity(), FixtureActivity.class);
      intent.putExtra("bm_extra_fixture", fixture);
      startActivity(intent);
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
  }

  //** CLICKS **//

  @OnClick(R.id.button_validate)
  protected void validateUserOutcomes() {
    UserHelper userHelper = UserHelper.getInstance();
    // A logged-out user gets a dialog whose login button asks for the login screen through a local
    // broadcast; no participation is built.
    if (!userHelper.isLoggedIn()) {
      AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
          .setTitle(R.string.app_name)
          .setMessage(R.string.msg_error_not_logged_in)
          .setCancelable(false)
          .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          dialog.dismiss();
        }
      })
          .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
          try {
            AppUtils.sendLocalBroadcast(CompetitionFixturesFragment.this.getActivity(), "intent_action_show_login");
          }
          catch (Exception e) {
            Logger.e("OnClickListener", e);
          }
          finally {
            dialog.dismiss();
          }
        }
      }).create();

      alertDialog.show();
    }
    else {
      // Update path: each competition fixture's current pick is copied onto the user fixture with
      // the same id. The first match wins, and a user fixture with no counterpart keeps its old
      // result.
      if (this.mCompetitionParticipation != null) {
        for (CompetitionFixture competitionMatch : mCompetition.getCompetitionFixtures()) {
          for (CompetitionUserFixture userFixture : this.mCompetitionParticipation.getCompetitionFixtures()) {
            if (competitionMatch.getFixture().getId().equals(userFixture.getFixture().getId())) {
              userFixture.setBetResult(competitionMatch.getFixture().getBestOddValue());
              break;
            }
          }
        }
      }
      else {
        // New path: the participation holds only ids, the competition's id plus one entry per
        // fixture with its id and chosen odd value, in fixture order.
        this.mCompetitionParticipation = new CompetitionParticipation();

        ArrayList<CompetitionUserFixture> competitionMatches = new ArrayList<>();
        Competition competition = new Competition();
        competition.setId(this.mCompetition.getId());

        for (Fixture match : this.mCompetition.getFixtures()) {
          CompetitionUserFixture competitionMatch = new CompetitionUserFixture();
          Fixture matchCompApi = new Fixture();
          matchCompApi.setId(match.getId());
          competitionMatch.setBetResult(match.getBestOddValue());
          competitionMatch.setFixture(matchCompApi);
          competitionMatches.add(competitionMatch);
        }

        this.mCompetitionParticipation.setCompetitionFixtures(competitionMatches);
        this.mCompetitionParticipation.setCompetition(competition);
      }

      // Ad-free users save immediately with the video marked as watched; others choose in the
      // dialog below.
      if (AdManager.getInstance().isUserAdsFree()) {
        this.mCompetitionParticipation.setVideoWatched(true);
        new CompetitionParticipationDataAsyncTask(getActivity(), this.mCompetitionParticipation).execute();
      } else {
        showAdmMobPopup();
      }
    }
  }

  //** ADVERTISING **//

  private void showAdmMobPopup() {
    // A null play fee is shown as 0 in both the message and the negative button label.
    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
        .setTitle(this.mCompetition.getName())
        .setMessage(String.format(Locale.getDefault(), getString(R.string.msg_competition_participation), this.mCompetition.getPlayFee() != null ? this.mCompetition.getPlayFee() : 0))
        .setCancelable(true)
        .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        // Restarting the count gives each watch request the full number of checks.
        mCurrentVideoIteration = 1;
        showProgress();
        showAdVideo();
      }
    })
        .setNegativeButton(String.format(Locale.getDefault(), getString(R.string.msg_competition_use_diamonds), this.mCompetition.getPlayFee() != null ? this.mCompetition.getPlayFee() : 0), new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
            // Choosing this button saves with videoWatched false.
            mCompetitionParticipation.setVideoWatched(false);
            new CompetitionParticipationDataAsyncTask(getActivity(), mCompetitionParticipation).execute();
          }
        }).create();

    alertDialog.show();
  }

  // Retries until a rewarded video is loaded or the iteration limit is reached
  private void showAdVideo() {
    // With a limit of L, at most L checks run, 1.5 seconds apart, so the last one comes 1.5 × (L −
    // 1) seconds after the first. The progress indicator stays up until a video shows or the limit
    // is reached.
    if (AdManager.getInstance().hasRewardedVideo()) {
      hideProgress();
      // No save happens here; the rewarded-video broadcast triggers it later through
      // onVideoRewarded.
      AdManager.getInstance().showRewardedVideo(2, "competition_participation");
    } else {
      if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS.intValue()) {
        AppUtils.showToast(getActivity(), getActivity().getString(R.string.msg_video_not_available));
        hideProgress();
      } else {
        // The retry handler posts to the main thread's Looper, so each retry runs on the UI thread.
        mVideoRetryHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            mCurrentVideoIteration++;
            showAdVideo();
          }
        }, 1500L);
      }
    }
  }

  //** BROADCAST RECEIVER **//

  private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        // Only the rewarded-video action is acted on; a null action throws in the switch and is
        // logged.
        switch (intent.getAction()) {
          case "intent_action_video_rewarded_premium":
            onVideoRewarded();
            break;
        }
      }
      catch (Exception e) {
        Logger.e(this, e);
      }
    }
  };

  protected void registerMainBroadcasterReceiver() {
    try {
      LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
      IntentFilter intentFilter = new IntentFilter("intent_action_video_rewarded_premium");
      localBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
  }

  protected void unRegisterMainBroadcasterReceiver() {
    try {
      LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
      localBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }
    catch (Exception e) {
      Logger.e(this, e);
    }
  }

  //** VIDEO **//

  private void onVideoRewarded() {
    // If no participation exists yet, the task still starts, and doInBackground reports the
    // generic error.
    if (this.mCompetitionParticipation != null) {
      this.mCompetitionParticipation.setVideoWatched(true);
    }
    new CompetitionParticipationDataAsyncTask(getActivity(), this.mCompetitionParticipation).execute();
  }

  //** SAVE DATA TO WEBSERVER **//

  private class CompetitionParticipationDataAsyncTask extends AsyncTask<Void, Void, Void> {
    /**
     * Set in doInBackground and read in onPostExecute; null means success.
     */
    private String                 mError   = null;
    private Context                mContext = null;
    private CompetitionParticipation mRequest = null;

    public CompetitionParticipationDataAsyncTask(Context context, CompetitionParticipation request) {
      this.mContext = context;
      this.mRequest = request;
    }

    @Override
    protected void onPreExecute() {
      try {
        // Without a connection the task is cancelled before any request, so onCancelled runs in
        // place of onPostExecute and hides the progress.
        if (!AppUtils.isConnectionAvailable(mContext, false)) {
          hideProgress();
          cancel(true);
          return;
        }

        showProgress("");
      }
      catch (Exception e) {
        Logger.e(this, e);
      }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);

      try {
        // When AppUtils.hasValue finds no error text, the save counts as a success; otherwise the
        // error is shown in an alert.
        if (!AppUtils.hasValue(mError)) {
          handleParticipationSuccess();
        }
        else {
          AppUtils.showAlert(mContext, mError);
        }
      }
      catch (Exception e) {
        Logger.e(this, e);
      }
      finally {
        hideProgress();
      }
    }

    @Override
    protected void onCancelled(Void aVoid) {
      try {
        hideProgress();
      }
      catch (Exception e) {
        Logger.e(this, e);
      }
    }

    @Override
    protected void onCancelled() {
      try {
        hideProgress();
      }
      catch (Exception e) {
        Logger.e(this, e);
      }
    }

    @Override
    protected Void doInBackground(Void... voids) {
      boolean saved = false;
      try {
        mError = null;

        if (this.mRequest == null) {
          mError = mContext.getString(R.string.msg_error_generic);
          return null;
        }

        Response<ResponseBody> response;
        // mIsUpdate picks the endpoint: update sends the id of mCompetitionParticipation, add
        // sends the competition id, and both send mRequest as the body.
        if (mIsUpdate) {
          response = RetrofitUtils.getService().updateCompetitionParticipation(UserHelper.getInstance().getAccessToken(), mCompetitionParticipation.getId(), this.mRequest).execute();
        } else {
          response = RetrofitUtils.getService().addCompetitionParticipation(UserHelper.getInstance().getAccessToken(), mCompetition.getId(), this.mRequest).execute();
        }

        // A failed status becomes the server's error message, which onPostExecute then shows.
        if (!response.isSuccessful()) {
          mError = RetrofitUtils.getErrorMessage(this.mContext, response);
          return null;
        }
        saved = true;

        // The user is re-fetched after the save so the stored profile reflects it. The broadcast
        // then lets other screens refresh. The participation is saved, so a failed fetch is only
        // logged.
        Response<User> userResponse = RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken()).execute();
        if (!userResponse.isSuccessful() || userResponse.body() == null) {
          Logger.e(this, new Exception(RetrofitUtils.getErrorMessage(this.mContext, userResponse)));
          return null;
        }

        UserHelper.getInstance().updateUser(userResponse.body());

        AppUtils.sendLocalBroadcast(CompetitionFixturesFragment.this.getActivity(), "intent_action_update_user_profile");
      }
      catch (Exception e) {
        Logger.e(this, e);
        // saved separates failures: an exception before the save succeeds becomes the generic
        // error, while one after it is only logged and the result still counts as a success.
        if (!saved) {
          mError = mContext.getString(R.string.msg_error_generic);
        }
      }

      return null;
    }
  }

  /**
   * A new entry finishes the host activity and starts it again with the same intent, so the screen
   * reloads. An update keeps the screen and disables the button until another pick enables it
   * again.
   */
  private void handleParticipationSuccess() {
    if (!mIsUpdate) {
      AppUtils.showToast(getActivity(), getActivity().getString(R.string.msg_participation_confirmed));
      getActivity().finish();
      startActivity(getActivity().getIntent());
    } else {
      mValidateButton.setEnabled(false);
      AppUtils.showToast(getActivity(), getActivity().getString(R.string.msg_participation_updated));
    }
  }
}
