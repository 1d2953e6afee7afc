/*
 * Shows a league's standings table in a pull-to-refresh list. onCreate prepares an empty list and
 * then reads the Country and League extras, even if that setup threw. When both extras exist it
 * fills the header with the league name and country flag and downloads the standings for the
 * league's current season and stage. Each download, whether first or from a pull, shows the
 * refresh spinner, replaces the list adapter with the response on success and hides the spinner
 * afterwards. Failures are logged and swallowed at each step.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.adapters.StandingsAdapter;
import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.models.StandingResponse;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class StandingsActivity
        extends BaseActivity {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.standings_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.image_flag)
    ImageView mImageFlag;


    // Instance members
    private Country mCountry = null;
    /**
     * Set only in handleIntent. downloadStandings reads its season and stage ids, so the download
     * must follow the intent check.
     */
    private League mLeague = null;
    private StandingsAdapter mAdapter = null;


    // Lifecycle methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_standings);
            ButterKnife.bind(this);

            // Setup runs before intent handling so the list and spinner are configured when the
            // first download calls showProgress. The finally block still runs handleIntent if
            // setup throws.
            setupView();
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Parse incoming intent
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().showInterstitialAd(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // Private methods
    private void setupView() {
        try {
            // Data bind
            mImageFlag.setVisibility(View.INVISIBLE);
            mTextName.setText("");

            // Setup recycler view
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Setup SwipeRefresh layout
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull gesture starts a fresh download. The gesture already shows the
                        // spinner, and hideProgress clears it when the call ends.
                        reloadData();
                    }
                });
            }

            // Bind data
            bindStandings(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    private void handleIntent(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                // Without extras nothing is bound and no download starts.
                finish();
                return;
            }

            if (bundle.containsKey("bm_extra_country")) {
                Serializable serializable = bundle.getSerializable("bm_extra_country");
                if (serializable != null) {
                    if (serializable instanceof Country) {
                        mCountry = (Country)serializable;
                    }
                }
            }

            if (bundle.containsKey("bm_extra_league")) {
                Serializable serializable = bundle.getSerializable("bm_extra_league");
                if (serializable != null) {
                    if (serializable instanceof League) {
                        mLeague = (League)serializable;
                    }
                }
            }

            // Either extra missing or of the wrong type closes the screen before any network call.
            if (mCountry == null || mLeague == null) {
                finish();
                return;
            }

            // Bind data
            bindCountry();

            // Download data from internet
            downloadStandings();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.image_arrow_left)
    void onBackButton() {
        goBack();
    }


    private void goBack() {
        try {
            finish();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void bindStandings(final List<StandingResponse> standings) {
        try {
            // A new adapter is built on every bind, so each download replaces the list rather than
            // merging into it.
            mAdapter = new StandingsAdapter(this, standings, null, null, "overall");
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    private void bindCountry() {
        try {
            if (mCountry == null)
                return;

            // League name
            if (mLeague != null) {
                // The league name is upper-cased, so "Liga" is shown as "LIGA".
                mTextName.setText(String.format(Locale.getDefault(), "%s", AppUtils.getSafeString(mLeague.getName()).toUpperCase()));
            }

            // Country flag, shown only once loaded
            final String cloudFlagUrl = mCountry.getCloudFlagUrl();
            // The image loads asynchronously and the callback sets the flag's visibility.
            // INVISIBLE rather than GONE keeps the flag's space in the layout when loading fails.
            Picasso.get()
                    .load(cloudFlagUrl)
                    .into(mImageFlag, new Callback() {
                        @Override
                        public void onSuccess() {
                            mImageFlag.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onError(Exception ex) {
                            mImageFlag.setVisibility(View.INVISIBLE);
                        }
                    });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    // UI methods

    protected void reloadData() {
        // A refresh repeats the full download, with nothing cached between calls.
        downloadStandings();
    }


    // Web service methods
    private void downloadStandings() {
        try {
            // Connection check
            if (!AppUtils.isConnectionAvailable(StandingsActivity.this, false)) {
                hideProgress();
                return;
            }

            // Service
            showProgress();
            // mLeague is non-null here because handleIntent checks it before calling this method.
            Call<List<StandingResponse>> standingsCall = RetrofitUtils.getService().getStandings(mLeague.getCurrentSeasonId(),
                                                                                                   mLeague.getCurrentStageId());
            // enqueue runs the call in the background, and Retrofit on Android delivers these
            // callbacks on the main thread, so views can be updated in them.
            standingsCall.enqueue(new retrofit2.Callback<List<StandingResponse>>() {
                @Override
                public void onResponse(Call<List<StandingResponse>> call, Response<List<StandingResponse>> response) {
                    try {
                        // The body is bound only when handleError returns false. Otherwise the
                        // list keeps its previous contents.
                        if (!RetrofitUtils.handleError(StandingsActivity.this, response, null, false)) {
                            bindStandings(response.body());
                        }
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // In a finally block so the spinner stops on both the success path and the
                        // error path.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<StandingResponse>> call, Throwable t) {
                    try {
                        // Reached when no HTTP response arrived at all, for example on a network
                        // or parsing failure.
                        RetrofitUtils.showServiceError(StandingsActivity.this, t);
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    // BaseActivity overrides
    @Override
    public void showProgress() {
        // The swipe-refresh spinner serves as this activity's progress indicator, and the null
        // check lets it run before binding.
        try {
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(true);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void hideProgress() {
        try {
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
