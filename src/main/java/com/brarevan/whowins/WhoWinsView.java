package com.brarevan.whowins;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.BMApplication;
import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.VotesRequest;
import com.brarevan.models.VotesResponse;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.DataHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import it.xabaras.android.logger.Logger;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

/**
 * Shows the pick-the-outcome pager for one fixture and the vote counts for it. The view stays
 * hidden until a non-null fixture is set. Network calls run off the main thread and their results
 * are applied on the main thread.
 */
public class WhoWinsView extends RelativeLayout implements
        WhoWinsPagerAdapter.WhoWinsPagerAdapterListener {
    @BindView(R.id.text_title)
    TextView mTextTitle;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    protected Context mContext = null;
    @BindView(R.id.pagerIndicator)
    DotsIndicator mPagerIndicator;

    private Fixture mFixture = null;
    /**
     * A single thread runs requests one at a time in the order they were submitted, so a vote post
     * and its follow-up fetch never overlap.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private WhoWinsPagerAdapter mPagerAdapter = null;
    private FragmentManager mFragmentManager = null;

    public WhoWinsView(Context context) {
        super(context);
        setup(context);
    }

    public WhoWinsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public WhoWinsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * The view is not attached again once its screen drops it, so its thread ends here. Requests
     * already submitted still run.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        backgroundExecutor.shutdown();
    }

    protected void setup(Context context) {
        try {
            mContext = context;

            ButterKnife.bind(this, LayoutInflater.from(context)
                    .inflate(R.layout.view_who_wins, this, true));
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // This runs even if inflation or binding failed. A null title view then throws inside
            // setupUI, where the exception is caught and logged.
            setupUI();
        }
    }

    protected void setupUI() {
        try {
            // The view stays hidden until setupData has a fixture to show.
            setVisibility(GONE);

            mTextTitle.setText(mContext.getString(R.string.match_bets_bets_one_x_two_title));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Each call builds a new adapter for the given fixture. A null fixture hides the view and
     * skips any download.
     */
    public void setFixture(Fixture fixture) {
        mFixture = fixture;

        setupData();
    }

    private void setupData() {
        try {
            if (mFixture == null) {
                setVisibility(GONE);
                return;
            }

            // The fragment manager must be set before the fixture, or the adapter receives null.
            mPagerAdapter = new WhoWinsPagerAdapter(mContext, mFixture, mFragmentManager, this);
            viewPager.setAdapter(mPagerAdapter);
            viewPager.setOffscreenPageLimit(mPagerAdapter.getPagerOffscreenPageLimit());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        onPagerScrolled(position);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            mPagerIndicator.attachTo(viewPager);

            setVisibility(VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // This runs even if pager setup threw. With no fixture, isDataToDownload returns
            // false, so nothing is fetched.
            checkAndDownloadData();
        }
    }

    /**
     * Only pages 0 to 2 have titles. Any other position leaves the current title in place.
     */
    private void onPagerScrolled(int position) {
        try {
            if (position == 0) {
                // Who wins = 1X2
                mTextTitle.setText(mContext.getString(R.string.match_bets_bets_one_x_two_title));
            } else if (position == 1) {
                // GG/NG
                mTextTitle.setText(mContext.getString(R.string.match_bets_bets_gg_ng_title));
            } else if (position == 2) {
                // OVER/UNDER
                mTextTitle.setText(mContext.getString(R.string.match_bets_bets_under_over_title));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    // Check if fixture already voted
    private boolean userHasVoted() {
        boolean hasVoted = false;

        try {
            if (mFixture == null) {
                return false;
            }

            hasVoted = DataHelper.getInstance().getUserFixturesVote(mFixture.getId()) != null;
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return hasVoted;
    }

    private boolean isMatchStarted() {
        boolean isMatchStarted = false;

        try {
            isMatchStarted = mFixture.isMatchStarted();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return isMatchStarted;
    }

    private boolean isMatchTerminated() {
        boolean isMatchTerminated = false;

        try {
            isMatchTerminated = mFixture.isMatchTerminated();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return isMatchTerminated;
    }

    private boolean isDataToDownload() {
        boolean retValue = false;

        try {
            if (mFixture == null) {
                return false;
            }

            boolean isMatchStarted = isMatchStarted();

            // This reduces to "started or voted". For example, if the match has not started and
            // there is no stored vote, nothing is fetched. If the match has started, counts are
            // fetched whether or not the user voted.
            retValue = (isMatchStarted) || (!isMatchStarted && userHasVoted());
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return retValue;
    }

    private void checkAndDownloadData() {
        try {
            if (!isDataToDownload()) {
                return;
            }

            if (!AppUtils.isConnectionAvailable(mContext, true)) {
                return;
            }

            final Fixture fixture = mFixture;
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // When logged out, an empty token is sent and the request still goes out.
                        String accessToken = "";

                        if (UserHelper.getInstance().isLoggedIn()) {
                            accessToken = UserHelper.getInstance().getAccessToken();
                        }

                        Response<VotesResponse> response = RetrofitUtils.getService()
                                .getFixtureVotes(accessToken, fixture.getId()).execute();

                        // A failed response or an empty body is dropped without telling the user.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                updateResults(fixture, response.body());
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * This is called on the executor thread, so the pager update is posted to the main looper,
     * where views may be touched.
     */
    private void updateResults(final Fixture fixture, final VotesResponse results) {
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Counts fetched for a fixture that has since been replaced are dropped.
                    if (fixture != mFixture) {
                        return;
                    }
                    mPagerAdapter.updateResults(viewPager, results);
                } catch (Exception e) {
                    Logger.e(this, e);
                }
            }
        });
    }

    /**
     * The vote is ignored if the match has started or ended, the fixture id is missing, the bet
     * result is empty, or there is no connection. If the fixture is null, both match checks return
     * false.
     */
    @Override
    public void onFixtureVote(VotesRequest fixtureVote) {
        try {
            if (isMatchStarted()) {
                return;
            }

            if (isMatchTerminated()) {
                return;
            }

            if (fixtureVote == null) {
                return;
            }

            if (fixtureVote.getFixture() == null) {
                return;
            }

            if (fixtureVote.getFixture().getId() == null) {
                return;
            }

            if (AppUtils.getSafeString(fixtureVote.getBetResult()).isEmpty()) {
                return;
            }

            if (!AppUtils.isConnectionAvailable(BMApplication.getInstance().getApplicationContext(), false)) {
                return;
            }

            final Fixture fixture = mFixture;
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    boolean isVoteRejected = false;

                    try {
                        String accessToken = "";

                        if (UserHelper.getInstance().isLoggedIn()) {
                            accessToken = UserHelper.getInstance().getAccessToken();
                        }

                        // The vote is stored locally only after the server accepts it. The counts
                        // are then refetched using this view's fixture id, not the id inside the
                        // vote.
                        if (RetrofitUtils.getService().postFixtureVote(accessToken, fixtureVote).execute().isSuccessful()) {
                            // Save user fixture vote
                            saveUserFixtureVote(fixtureVote);

                            Response<VotesResponse> votesResponse = RetrofitUtils.getService()
                                    .getFixtureVotes(accessToken, fixture.getId()).execute();

                            if (votesResponse.isSuccessful()) {
                                if (votesResponse.body() != null) {
                                    updateResults(fixture, votesResponse.body());
                                }
                            }
                        } else {
                            // Only a non-success response sets this flag. An exception, such as a
                            // network failure, shows no message.
                            isVoteRejected = true;
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // Error is shown only when the server refused the vote
                        final boolean showError = isVoteRejected;
                        mainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (showError) {
                                    AppUtils.showSnackbar(getContext(), R.string.msg_error_generic);
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * If the fixture or its timestamp is missing, the current time is stored as the match date.
     */
    private void saveUserFixtureVote(VotesRequest fixtureVote) {
        try {
            Long now = new Date().getTime();
            Long matchDate = now;

            if (mFixture != null && mFixture.getTimestamp() != null) {
                matchDate = mFixture.getTimestamp();
            }

            DataHelper.getInstance().setUserFixturesVote(fixtureVote.getFixture().getId(), fixtureVote.getBetResult(), matchDate);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
