/*
 * Shows betting statistics for one profile over a selectable period and reloads them from the web
 * service whenever a period is set. The profile id is read from the arguments in onCreate. Once
 * the views are bound, setupView applies the default period, which starts the first download, and
 * wires the header and the arrow to a period picker. Each choice stores the period, updates the
 * header label and downloads again. The response fills the two total texts and three colored stat
 * rows, and missing totals show as zeros.
 */
package com.brarevan.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.ProfileUserStatRow;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileStatsFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and getArgumentsValues for the profile user id.
     */
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.text_stats_filter)
    TextView textStatsFilter;

    @BindView(R.id.layout_filter_header)
    RelativeLayout layoutHeaderFilter;

    @BindView(R.id.text_total_bets)
    TextView textTotalBets;

    @BindView(R.id.text_total_bets_mean)
    TextView textTotalBetsMean;

    @BindView(R.id.image_arrow)
    ImageView imageStatsArrow;

    @BindView(R.id.scroll_stats)
    ScrollView mScrollViewStats;

    @BindView(R.id.stat_row_winning)
    ProfileUserStatRow statRowWinning;

    @BindView(R.id.stat_row_almost)
    ProfileUserStatRow statRowAlmost;

    @BindView(R.id.stat_row_losing)
    ProfileUserStatRow statRowLosing;

    /**
     * Set when views are bound in onCreateView; onDestroyView uses it to clear the bound fields.
     */
    private Unbinder unbinder;

    private boolean mFirstView = true;

    private Long mUserId = null;
    /**
     * Period used for the first download; after that it changes only through
     * setNewStatsFilterPeriod.
     */
    private Constants.USER_STATS_PERIOD mCurrentStatsPeriod = Constants.USER_STATS_PERIOD.LAST_TEN;

    public ProfileStatsFragment() {
    }

    /**
     * A null id is not stored, which later makes the fragment load the logged-in user's stats.
     */
    public static ProfileStatsFragment newInstance(Long userId) {
        ProfileStatsFragment fragment = new ProfileStatsFragment();
        Bundle args = new Bundle();

        if (userId != null)
            args.putLong(ARG_PARAM2, userId);


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Proccess arguments
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try {
            Bundle arguments = getArguments();
            // A missing key yields -1 and any negative id is ignored, so mUserId stays null;
            // newInstance(7L), for example, gives 7.
            Long userId = arguments.getLong(ARG_PARAM2, -1);
            if (userId != null && userId >= 0) {
                mUserId = userId;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_stats, container, false);

        try {
            // setupView writes to bound views and starts the first request, so it must run after
            // binding.
            unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // A failed or repeated unbind is only logged, so the superclass call below still runs.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * True when logged in and mUserId is null or matches the logged-in id by intValue; false when
     * logged out or the id differs; true if a lookup throws.
     */
    private boolean isCurrentUser() {
        boolean isProfileCurrent = true;
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {
                isProfileCurrent = false;
            } else if (mUserId != null) {
                if (mUserId.intValue() != UserHelper.getInstance().getUser().getId().intValue())
                    isProfileCurrent = false;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return isProfileCurrent;
    }

    private void setupView() {
        try {
            // Stats filter texts
            textStatsFilter.setText(mCurrentStatsPeriod.toString());
            textStatsFilter.setClickable(true);
            // Calling this during setup is what issues the first stats request, for the default
            // period.
            setNewStatsFilterPeriod(mCurrentStatsPeriod);
            layoutHeaderFilter.setClickable(true);
            // The header and the arrow both open the same period picker.
            layoutHeaderFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStatsFilterPeriodClicked();
                }
            });
            imageStatsArrow.setClickable(true);
            imageStatsArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStatsFilterPeriodClicked();
                }
            });

            // Text stats global
            textTotalBets.setText("");
            // The totals stay blank until bindStats writes either values or zeros.
            textTotalBetsMean.setText("");

            // Row stats
            statRowWinning.setColor(ContextCompat.getColor(getContext(), R.color.colorLightGreen));
            statRowWinning.setTitle(getString(R.string.profile_stat_winnings));

            statRowAlmost.setColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            statRowAlmost.setTitle(getString(R.string.profile_stat_almost));

            statRowLosing.setColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            statRowLosing.setTitle(getString(R.string.profile_stat_losings));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void onStatsFilterPeriodClicked() {
        try {
            // Build times array
            final List<Constants.USER_STATS_PERIOD> allTypes = Arrays.asList(Constants.USER_STATS_PERIOD.values());
            // Labels follow the enum's declaration order, so a dialog index maps straight back
            // through allTypes.get.
            List<CharSequence> items = new ArrayList<>();

            // i starts at -1 so the first item gets index 0; checked stays -1, so no item is
            // preselected, if the current period is not found. With values A, B, C and B current,
            // checked becomes 1.
            int i = -1;
            int checked = i;
            for (Constants.USER_STATS_PERIOD type : allTypes) {
                i++;
                items.add(type.toString());
                if (type == mCurrentStatsPeriod)
                    checked = i;
            }

            // Show dialog
            CharSequence[] cs = items.toArray(new CharSequence[items.size()]);
            // Because the dialog is not cancelable, only a choice or Cancel closes it; choosing
            // the current period again still reloads.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.profile_predictions_period)
                    .setSingleChoiceItems(cs, checked, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // which is the tapped index in the same order as allTypes; the
                                // dialog is dismissed in finally even if applying the choice
                                // fails.
                                Constants.USER_STATS_PERIOD item = allTypes.get(which);
                                setNewStatsFilterPeriod(item);
                            } catch (Exception e) {
                                Logger.e(this, e);
                            } finally {
                                dialog.dismiss();
                            }
                        }
                    })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The field and label change before the request, so they show the new period even when the
     * download is skipped offline or fails.
     */
    private void setNewStatsFilterPeriod(Constants.USER_STATS_PERIOD type) {
        try {
            mCurrentStatsPeriod = type;
            textStatsFilter.setText(type.toString());

            // Get new stats
            downloadUserStats();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void downloadUserStats() {
        try {
            // When offline, the request is skipped and the numbers already shown stay.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            // Progress is shown only if it is not already showing, and every exit below hides it.
            // The id is the logged-in user's for the owner and mUserId otherwise, and the period
            // value is read when the call is built.
            if (!isProgressShowing()) {
                showProgress();
            }

            // Get user object
            Long userId = isCurrentUser() ? UserHelper.getInstance().getUser().getId() : mUserId;

            // Service call
            RetrofitUtils.getService().getUserStatsNew(userId, mCurrentStatsPeriod.value(), false).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    try {
                        // A response that handleError does not flag has its body passed to
                        // bindStats, which also copes with a null body.
                        if (!RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            User userStats = response.body();

                            // Bind
                            bindStats(userStats);
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    try {
                        // A failure only shows an error, leaving the previous stats on screen.
                        RetrofitUtils.showServiceError(getActivity(), t);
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

    private void bindStats(User stats) {
        try {
            // Total bets texts
            textTotalBets.setText("0");
            // The totals reset to zeros first, so a null body or a missing total never leaves the
            // previous period's numbers in place.
            textTotalBetsMean.setText("0.0");

            // If not stats
            if (stats == null) {
                // Returning here leaves the three rows showing their previous values.
                return;
            }

            if (stats.getTotalBets() != null)
                textTotalBets.setText(String.valueOf(stats.getTotalBets()));

            if (stats.getTotalBetsOddMean() != null)
                textTotalBetsMean.setText(FixtureHelper.getShortStringOddFromDouble(stats.getTotalBetsOddMean()));

            // Each row gets its own count and mean odd together with the overall total from the
            // same response.
            statRowWinning.setValues(stats.getWinningBets(), stats.getWinningBetsOddMean(), stats.getTotalBets());
            statRowAlmost.setValues(stats.getAlmostWinningBets(), stats.getAlmostWinningBetsOddMean(), stats.getTotalBets());
            statRowLosing.setValues(stats.getBadBets(), stats.getBadBetsOddMean(), stats.getTotalBets());

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
