/*
 * Shows a paged list of one user's bets, filtered by three radio buttons for alive, won and lost
 * bets. The arguments carry a User and an optional user id; the view is created with an empty
 * adapter, and the first showing or a swipe calls reloadPredictions. That method resets
 * mCurrentPage to 0, bumps mRequestGeneration and calls getPredictions, which asks one of two
 * endpoints for page mCurrentPage + 1 of 10 bets. A response for page 1 binds a new
 * UserBetAdapter, and later pages are appended. The adapter's load-more callback requests the next
 * page, and any callback whose generation no longer matches the field is ignored.
 */
package com.brarevan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.BetActivity;
import com.brarevan.R;
import com.brarevan.adapters.UserBetAdapter;
import com.brarevan.models.Bet;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileBetsFragment extends BaseFragment implements InfiniteAdapter.OnLoadMoreListener, UserBetAdapter.UserBetAdapterListener {
    /**
     * Bundle keys for the serialized User and the optional long user id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.layout_predictions)
    RelativeLayout mLayoutPredictions;
    @BindView(R.id.swipePredictionsRefreshLayout)
    SwipeRefreshLayout mSwipePredictionsRefreshLayout;
    @BindView(R.id.predictions_recycler_view)
    RecyclerView mPredictionsRecyclerView;
    @BindView(R.id.text_predictions_empty)
    TextView textEmptyPredictions;
    @BindViews({R.id.radio_predictions_alive, R.id.radio_predictions_won, R.id.radio_predictions_lost})
    List<RadioButton> mPredictionsButtons;

    /**
     * Set back to true in onDestroyView, so a recreated view loads again on its next showing.
     */
    private boolean mFirstView = true;
    private Unbinder unbinder;
    private UserBetAdapter mPredictionsAdapter = null;
    /**
     * Count of pages loaded so far; 0 means the next response replaces the list rather than
     * appending to it.
     */
    private int mCurrentPage = 0;
    /**
     * Bumped on every reset to page 0, so responses to requests sent before the reset are ignored.
     */
    private int mRequestGeneration = 0;

    private final int pageSize = 10;

    /**
     * Stays null when no id argument was given or the stored id is negative.
     */
    private Long mUserId = null;
    private User mCurrentUser = null;

    /**
     * A null userID is left out of the bundle, so getArgumentsValues reads the default -1 and
     * keeps mUserId null.
     */
    public static ProfileBetsFragment newInstance(User user, Long userID) {
        ProfileBetsFragment fragment = new ProfileBetsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, user);
        if (userID != null) {
            args.putLong(ARG_PARAM2, userID);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public ProfileBetsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try {
            // If no arguments were set, getArguments() returns null and the exception is caught
            // and logged, leaving both fields null.
            Serializable uObj = getArguments().getSerializable(ARG_PARAM1);
            if (uObj != null && uObj instanceof User) {
                this.mCurrentUser = (User) uObj;
            }

            // getLong returns a primitive that is boxed, so uId is never null here; the -1 default
            // marks an id that was not passed.
            Long uId = getArguments().getLong(ARG_PARAM2, -1);
            if (uId != null && uId >= 0) {
                this.mUserId = uId;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile_bets, container, false);

        try {
            unbinder = ButterKnife.bind(this, v);
            setupView();
            // Starts with an empty adapter and no empty message, so the list is blank until the
            // first fetch completes.
            bindBets(null, false);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        mFirstView = true;
        try {
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        super.onDestroyView();
    }

    @Override
    public void onFragmentShown() {
        // Loads only on the first showing of each view. Later showings keep the current list, and a swipe
        // refresh reloads it.
        if (!mFirstView) {
            return;
        }
        mFirstView = false;

        reloadPredictions();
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
     * Returns false when nobody is logged in, true when logged in with no id argument, and
     * otherwise whether the two ids match; if the comparison throws, the initial true is returned.
     */
    private boolean isCurrentUser() {
        boolean isCurrent = true;
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {
                return false;
            }

            if (mUserId == null) {
                return true;
            }

            // Compares the int values of both ids, not the Long objects.
            isCurrent = mUserId.intValue() == UserHelper.getInstance().getUser().getId().intValue();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return isCurrent;
    }

    private void setupView() {
        try {
            // Index 0 is the alive button, per the binding order; it starts selected and
            // unclickable.
            mPredictionsButtons.get(0).setSelected(true);
            mPredictionsButtons.get(0).setClickable(false);
            if (mSwipePredictionsRefreshLayout != null) {
                mSwipePredictionsRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
                mSwipePredictionsRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadPredictions();
                    }
                });
            }

            textEmptyPredictions.setVisibility(View.GONE);
            mLayoutPredictions.setVisibility(View.VISIBLE);
            mPredictionsRecyclerView.setHasFixedSize(true);
            mPredictionsRecyclerView.setVerticalScrollBarEnabled(true);
            mPredictionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mPredictionsRecyclerView.setScrollbarFadingEnabled(true);

            //ADJUST NAV BAR BOTTOM PADDING
            final int paddingStart = mSwipePredictionsRefreshLayout.getPaddingStart();
            final int paddingTop = mSwipePredictionsRefreshLayout.getPaddingTop();
            final int paddingEnd = mSwipePredictionsRefreshLayout.getPaddingEnd();
            // Because the padding was captured once above, each inset dispatch sets the bottom
            // padding to the navigation bar height on top of the original values instead of adding
            // to earlier results.
            ViewCompat.setOnApplyWindowInsetsListener(mSwipePredictionsRefreshLayout, (view, windowInsets) -> {
                final Insets navigationBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, navigationBars.bottom);

                return windowInsets;
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick({R.id.radio_predictions_alive, R.id.radio_predictions_won, R.id.radio_predictions_lost})
    protected void onPredictionsClicked(View v) {
        try {
            // The clicked button becomes checked and unclickable, so tapping the active filter
            // again cannot start another reload; the other buttons become clickable again.
            for (RadioButton button : mPredictionsButtons) {
                if (button.getId() == v.getId()) {
                    button.setChecked(true);
                    button.setClickable(false);
                } else {
                    button.setChecked(false);
                    button.setClickable(true);
                }
            }
            // Resetting the page and bumping the generation makes callbacks still in flight for
            // the previous filter drop their results.
            this.mCurrentPage = 0;
            mRequestGeneration++;
            getPredictions();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void showPredictionsProgress() {
        try {
            if (mSwipePredictionsRefreshLayout != null) {
                mSwipePredictionsRefreshLayout.setRefreshing(true);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void hidePredictionsProgress() {
        try {
            if (mSwipePredictionsRefreshLayout != null) {
                mSwipePredictionsRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void reloadPredictions() {
        try {
            this.mCurrentPage = 0;
            mRequestGeneration++;
            getPredictions();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void getPredictions() {
        try {
            // When offline, no request is sent and mCurrentPage is left unchanged, so a later
            // load-more asks for the same page again.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hidePredictionsProgress();
                return;
            }

            // The spinner is shown only for the first page; later pages come from the adapter's
            // load-more path.
            if (mCurrentPage < 1) {
                showPredictionsProgress();
            }

            // Only the first checked button is used. If none is checked, all three flags stay
            // false and the ended endpoint is called with isEnded false and isWon false.
            Boolean isAlive = false,
                    isEnded = false,
                    isWon = false;
            for (RadioButton button : mPredictionsButtons) {
                if (!button.isChecked()) {
                    continue;
                }

                if (button.getId() == R.id.radio_predictions_alive) {
                    isAlive = true;
                    isEnded = false;
                    isWon = false;
                } else if (button.getId() == R.id.radio_predictions_won) {
                    isAlive = false;
                    isEnded = true;
                    isWon = true;
                } else if (button.getId() == R.id.radio_predictions_lost) {
                    isAlive = false;
                    isEnded = true;
                    isWon = false;
                }
                break;
            }
            // Uses the logged-in user's id for their own profile, otherwise mUserId, which can be
            // null when logged out and no id was passed.
            Long uId = isCurrentUser() ? UserHelper.getInstance().getUser().getId() : mUserId;
            // Captured so each callback can compare it with the field and tell whether a reset
            // happened after this request was sent.
            final int generation = mRequestGeneration;

            if (isAlive) {
                // Pages are numbered from 1 on the server: after a reset mCurrentPage is 0, so
                // page 1 of 10 bets is requested.
                RetrofitUtils.getService().getUserBetsLive(uId, isAlive, mCurrentPage + 1, pageSize).enqueue(new Callback<List<Bet>>() {
                    @Override
                    public void onResponse(Call<List<Bet>> call, Response<List<Bet>> response) {
                        // A stale response returns before the finally block, so it neither changes
                        // the list nor hides the spinner.
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        try {
                            // A true result is handled as a failed page. If pages already exist,
                            // addMoreData(null) is passed to the adapter; otherwise a blank
                            // adapter is bound without the empty message.
                            if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                                if (mCurrentPage >= 1 && mPredictionsAdapter != null) {
                                    mPredictionsAdapter.addMoreData(null);
                                } else {
                                    bindBets(null, false);
                                }
                            } else {
                                // The page count grows only on success. For example, after two
                                // successful loads mCurrentPage is 2 and the next load-more asks
                                // for page 3.
                                mCurrentPage = mCurrentPage + 1;
                                if (mCurrentPage <= 1) {
                                    bindBets(response.body());
                                } else {
                                    addBets(response.body());
                                }
                            }
                        } catch (Exception e) {
                            Logger.e(this, e);
                        } finally {
                            // Every response that is not stale hides the spinner, whether it
                            // succeeded, failed or threw.
                            hidePredictionsProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Bet>> call, Throwable t) {
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        try {
                            // A transport failure shows the service error and then takes the same
                            // fallback as an error response.
                            RetrofitUtils.showServiceError(getActivity(), t);
                            if (mCurrentPage >= 1 && mPredictionsAdapter != null) {
                                mPredictionsAdapter.addMoreData(null);
                            } else {
                                bindBets(null, false);
                            }
                        } catch (Exception e) {
                            Logger.e(this, e);
                        } finally {
                            hidePredictionsProgress();
                        }
                    }
                });
            } else {
                // Won asks for ended bets with isWon true, and lost asks for ended bets with isWon
                // false.
                RetrofitUtils.getService().getUserBetsEnded(uId, isEnded, isWon, mCurrentPage + 1, pageSize).enqueue(new Callback<List<Bet>>() {
                    @Override
                    public void onResponse(Call<List<Bet>> call, Response<List<Bet>> response) {
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        try {
                            if (RetrofitUtils.handleError(getActivity(), response, null, false)) {
                                if (mCurrentPage >= 1 && mPredictionsAdapter != null) {
                                    mPredictionsAdapter.addMoreData(null);
                                } else {
                                    bindBets(null, false);
                                }
                            } else {
                                mCurrentPage = mCurrentPage + 1;
                                if (mCurrentPage <= 1) {
                                    bindBets(response.body());
                                } else {
                                    addBets(response.body());
                                }
                            }
                        } catch (Exception e) {
                            Logger.e(this, e);
                        } finally {
                            hidePredictionsProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Bet>> call, Throwable t) {
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        try {
                            RetrofitUtils.showServiceError(getActivity(), t);
                            if (mCurrentPage >= 1 && mPredictionsAdapter != null) {
                                mPredictionsAdapter.addMoreData(null);
                            } else {
                                bindBets(null, false);
                            }
                        } catch (Exception e) {
                            Logger.e(this, e);
                        } finally {
                            hidePredictionsProgress();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // An exception before the call is enqueued still clears the spinner shown above.
            Logger.e(this, e);
            hidePredictionsProgress();
        }
    }

    /**
     * Used for a successful first page, so an empty result shows the empty text.
     */
    private void bindBets(List<Bet> bets) {
        bindBets(bets, true);
    }

    /**
     * Always replaces the adapter and its load-more listener. With showEmptyMessage false, the
     * empty text stays hidden even when bets is null or empty.
     */
    private void bindBets(List<Bet> bets, boolean showEmptyMessage) {
        try {
            textEmptyPredictions.setVisibility(View.GONE);

            mPredictionsAdapter = new UserBetAdapter(getContext(), bets, this);
            mPredictionsAdapter.setOnLoadMoreListener(this);
            mPredictionsRecyclerView.setAdapter(mPredictionsAdapter);

            if (!showEmptyMessage) {
                return;
            }

            if (bets == null || bets.size() == 0) {
                textEmptyPredictions.setVisibility(View.VISIBLE);
            } else {
                textEmptyPredictions.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Falls back to a full bind, with the empty message, when no adapter exists yet.
     */
    protected void addBets(List<Bet> bets) {
        if (mPredictionsAdapter == null) {
            this.bindBets(bets);
        } else {
            mPredictionsAdapter.addMoreData(bets);
        }
    }

    @Override
    public void onBetDetail(Bet bet) {
        if (bet == null) {
            return;
        }

        try {
            Intent intent = new Intent(getActivity(), BetActivity.class);
            intent.putExtra("bm_extra_bet", bet);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onLoadMore() {
        try {
            getPredictions();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
