/*
 * Shows the matches returned for a filter query and lets the user put their odds into the bet
 * cart. onCreate reads a FilterRequest from the launching intent and installs an empty list.
 * downloadFixtures then sends every criterion of the request to the filter web service,
 * processResults turns the reply into Fixture rows, and bindFixtures shows them by replacing
 * mAdapter each time. Pull-to-refresh repeats the download without showing a second spinner. Row
 * callbacks open a fixture, add, replace or remove entries in the shared CartHelper cart, or
 * toggle favourites and then redraw rows through mAdapter.
 */
package com.brarevan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.BestOddFixtureAdapter;
import com.brarevan.adapters.MachineFixtureAdapter;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.FilterFixture;
import com.brarevan.models.FilterRequest;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureOdd;
import com.brarevan.models.Team;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterResultsActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener, MachineFixtureAdapter.MachineFixtureAdapterListener {
	@BindView(R.id.nav_search_bar)
	NavigationSearchBar mNavSearchBar;
	@BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.matches_recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.text_empty)
	TextView mTextEmpty;

    /**
     * Filter criteria taken from the launching intent; stays null when the extra is missing or of
     * another type, and then no download is ever sent.
     */
    private FilterRequest mRequest = null;
    
    /**
     * Replaced on every bindFixtures call; the cart and favourite handlers always refresh
     * whichever adapter is current.
     */
    private BestOddFixtureAdapter mAdapter = null;    
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.activity_filter_results);
			ButterKnife.bind(this);

            handleIntent(getIntent());

            // finish() does not end this method: setupView still runs, and downloadFixtures
            // returns at once because it repeats this same check.
            if(mRequest == null || !mRequest.isValid()) {
                finish();
            }

			setupView();

			// false because no swipe gesture is under way, so downloadFixtures shows the spinner
			// itself.
			downloadFixtures(false);
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	@Override
	public void onResume() {
		try {
			super.onResume();
            // Redraws every row each time the screen returns to the foreground; if no adapter was
            // ever created this throws and is only logged.
            mAdapter.notifyDataSetChanged();
			// update analytics values
			AnalyticsUtils.trackScreenView(this, this.getClass().getSimpleName());

			addBannerPlacementView();

			// The banner is loaded and its auto-refresh started only when AdManager holds one.
			if (AdManager.getInstance().getBannerMAX() != null) {
				AdManager.getInstance().getBannerMAX().loadAd();
				AdManager.getInstance().getBannerMAX().startAutoRefresh();
			}

		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	@Override
	public void onPause() {
		// Auto-refresh is stopped before the banner's view is removed, and super.onPause is called
		// last.
		if (AdManager.getInstance().getBannerMAX() != null) {
			AdManager.getInstance().getBannerMAX().setExtraParameter("allow_pause_auto_refresh_immediately", "true");
			AdManager.getInstance().getBannerMAX().stopAutoRefresh();
		}

		removeBannerPlacementView();

		super.onPause();
	}
    
	private void setupView() {
		try {
			mNavSearchBar.setListener(this);

			// Only the cart and back buttons stay usable on this screen.
			mNavSearchBar.setSearchVisibility(View.INVISIBLE);
			mNavSearchBar.setFilterVisibility(View.INVISIBLE);
			mNavSearchBar.setCartVisibility(View.VISIBLE);
			mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
			mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
			mNavSearchBar.setTitle(getString(R.string.menu_item_brarevan_filter));
			mNavSearchBar.setTitleSize(14);
			mTextEmpty.setVisibility(View.GONE);

			mRecyclerView.setHasFixedSize(true);
			mRecyclerView.setVerticalScrollBarEnabled(true);

			mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
			mRecyclerView.setScrollbarFadingEnabled(true);
			
			// The swipe layout is null-checked here and in the progress methods before use.
			if(mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
				mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
	                @Override
	                public void onRefresh() {
	                    reloadData();
	                }
	            });
			}

            // An empty adapter is installed with showEmptyText false, so the empty message stays
            // hidden until the first download's results are bound.
            bindFixtures(null, false);
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}
	
	/**
	 * Used once results arrive: the empty message follows the list and is shown for a null or
	 * zero-size list.
	 */
	protected void bindFixtures(List<Fixture> items) {
        bindFixtures(items, true);
	}

    protected void bindFixtures(List<Fixture> items, boolean showEmptyText) {
        try {
            // A new adapter is built for each call instead of updating the old one's data.
            mAdapter = new BestOddFixtureAdapter(this, items, this);

            mRecyclerView.setAdapter(mAdapter);

            // With showEmptyText false the message keeps whatever visibility it already had.
            if (!showEmptyText) return;

            if(items == null || items.size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.GONE);
            }
        } catch(Exception ex) {
            Logger.e(this, ex);
        }
    }

	protected void reloadData() {
		downloadFixtures(true);
	}

	/**
	 * isRefreshing is true only when a pull-to-refresh gesture started the download.
	 */
	protected void downloadFixtures(final boolean isRefreshing) {
		try {
			// hideProgress is called even here so a pull-to-refresh spinner stops when nothing is
			// sent, for example with no connection.
			if(mRequest == null || !mRequest.isValid() || !AppUtils.isConnectionAvailable(this, false)) {
				hideProgress();
				return;
			}

			// During a refresh the swipe layout already shows its own spinner.
			if(!isRefreshing) {
				showProgress();
			}

			// Both bounds are formatted as GMT timestamps with a literal Z, and the end bound is
			// moved one day past the chosen end date.
			TimeZone tz = TimeZone.getTimeZone("GMT");
			Date toDate = AppUtils.addDaysToDate(1, mRequest.getToDate()); // add 1 day to end date

			Call<List<FilterFixture>> call = RetrofitUtils.getService()
                    .getFilterResults(AppUtils.getStringFromDate(mRequest.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", tz),
                            AppUtils.getStringFromDate(toDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", tz),
                            "extended",
                            mRequest.getMinOdd(),
                            mRequest.getMaxOdd(),
                            mRequest.getEvent(),
                            mRequest.getHomePercentage(),
                            mRequest.getVisitorPercentage(),
                            mRequest.getMinLeagueDays(),
                            mRequest.getMinLeaguePercentage(),
                            mRequest.getHomeTeamLeaguePercentage(),
                            mRequest.getVisitorTeamLeaguePercentage(),
                            mRequest.getHead2head(),
                            mRequest.getLeagueIdsParameter(),
                            mRequest.getMinLocalAvgScored(),
                            mRequest.getMaxLocalAvgScored(),
                            mRequest.getMinAwayAvgScored(),
                            mRequest.getMaxAwayAvgScored(),
                            mRequest.getMinLocalAvgConceded(),
                            mRequest.getMaxLocalAvgConceded(),
                            mRequest.getMinAwayAvgConceded(),
                            mRequest.getMaxAwayAvgConceded(),
                            mRequest.getMinProbability(),
                            mRequest.getMaxProbability(),
                            mRequest.getMinLocalAvgScoredSeasonOverall(),
                            mRequest.getMaxLocalAvgScoredSeasonOverall(),
                            mRequest.getMinLocalAvgScoredSeasonHome(),
                            mRequest.getMaxLocalAvgScoredSeasonHome(),
                            mRequest.getMinLocalAvgConcededSeasonOverall(),
                            mRequest.getMaxLocalAvgConcededSeasonOverall(),
                            mRequest.getMinLocalAvgConcededSeasonHome(),
                            mRequest.getMaxLocalAvgConcededSeasonHome(),
                            mRequest.getMinAwayAvgScoredSeasonOverall(),
                            mRequest.getMaxAwayAvgScoredSeasonOverall(),
                            mRequest.getMinAwayAvgScoredSeasonAway(),
                            mRequest.getMaxAwayAvgScoredSeasonAway(),
                            mRequest.getMinAwayAvgConcededSeasonOverall(),
                            mRequest.getMaxAwayAvgConcededSeasonOverall(),
                            mRequest.getMinAwayAvgConcededSeasonAway(),
                            mRequest.getMaxAwayAvgConcededSeasonAway(),
                            mRequest.getHomeTeamOverallLeaguePercentage(),
                            mRequest.getVisitorTeamOverallLeaguePercentage(),
                            mRequest.getMinLocalAvgScoredLast5Home(),
                            mRequest.getMaxLocalAvgScoredLast5Home(),
                            mRequest.getMinAwayAvgScoredLast5Away(),
                            mRequest.getMaxAwayAvgScoredLast5Away(),
                            mRequest.getMinLocalAvgConcededLast5Home(),
                            mRequest.getMaxLocalAvgConcededLast5Home(),
                            mRequest.getMinAwayAvgConcededLast5Away(),
                            mRequest.getMaxAwayAvgConcededLast5Away(),
							mRequest.getTotalMatchesHomeTeam(),
							mRequest.getTotalMatchesAwayTeam(),
							mRequest.getTotalHomeMatchesHomeTeam(),
							mRequest.getTotalAwayMatchesAwayTeam());

			call.enqueue(new Callback<List<FilterFixture>>() {
				@Override
				public void onResponse(Call<List<FilterFixture>> call, Response<List<FilterFixture>> response) {
					try {
						// check for errors first
						if(!RetrofitUtils.handleError(FilterResultsActivity.this, response, null, false)) {
							List<FilterFixture> items = response.body();

							processResults(items);
						}
					} catch(Exception ex) {
						Logger.e(this, ex);
					} finally {
						// The spinner is hidden in finally, so it stops on success, on error and
						// on an exception while processing.
						hideProgress();
					}
				}

				@Override
				public void onFailure(Call<List<FilterFixture>> call, Throwable t) {
					try {
						RetrofitUtils.showServiceError(FilterResultsActivity.this, t);
					} catch(Exception ex) {
						Logger.e(this, ex);
					} finally {
						hideProgress();
					}
				}
			});
		} catch(Exception ex) {
			Logger.e(this, ex);
			hideProgress();
		}
	}

	/**
	 * Converts each service result into a Fixture row; on an exception partway through, the rows
	 * built so far are still bound.
	 */
	private void processResults(List<FilterFixture> items) {
		List<Fixture> results = new ArrayList<>();

		try {
			if(items != null && items.size() != 0) {
				Fixture item;
				for (FilterFixture subItem : items) {
					item = new Fixture();
					item.setId(subItem.getId());
					item.setDateTime(subItem.getDateTime());
					// Every row gets the request's event as its best odd, with the odd value the
					// service returned for that event.
					item.setBestOdd(mRequest.getEvent());
					item.setBestOddValue(subItem.getGenericOddValue());
					item.setLeague(subItem.getLeague());
					item.setSeasonId(subItem.getSeasonId());
					Team localTeam = new Team();
					localTeam.setName(subItem.getLocalTeam().getName());
					localTeam.setLogoPath(subItem.getLocalTeam().getLogo());
					item.setLocalTeam(localTeam);
					Team visitorTeam = new Team();
					visitorTeam.setName(subItem.getVisitorTeam().getName());
					visitorTeam.setLogoPath(subItem.getVisitorTeam().getLogo());
					item.setVisitorTeam(visitorTeam);
					// Status defaults to NS and is overridden in this order of precedence: a match
					// flagged both ended and started becomes FT, one flagged half-time and
					// second-half-started becomes HT.
					item.setTimeStatus("NS");

					if (subItem.getMatchEndend()) {
						item.setTimeStatus("FT");
					} else if (subItem.getMatchHT()) {
						item.setTimeStatus("HT");
					} else if (subItem.getMatchStarted()) {
						item.setTimeStatus("LIVE");
					} else if (subItem.getMatchSecondHalfStarted()) {
						item.setTimeStatus("LIVE");
					}

					results.add(item);
				}
			}
		} catch(Exception ex) {
			Logger.e(this, ex);
		} finally {
			// Binding happens in finally, so the list is always replaced, with an empty list when
			// nothing was converted.
			bindFixtures(results);
		}
	}
	
	/**
	 * These navigation bar callbacks are left empty; this screen reacts only to back and to the
	 * row callbacks below.
	 */
	@Override
	public void onFavoriteClick(boolean isFavourite) {}

	@Override
	public void onCalendarClick() {}
    
	@Override
	public void onFilterItemClick() {}

	@Override
	public void onFAQClick() {}

	@Override
	public void onCustomClick() {}

	/**
	 * Overrides the base activity's progress handling to drive the pull-to-refresh spinner
	 * instead.
	 */
	@Override
	public void showProgress() {
		try {
			if(mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(true);
			}
		} catch(Exception ex) {
			Logger.e(this, ex);
		}
	}

	@Override
	public void hideProgress() {
		try {
			if(mSwipeRefreshLayout != null) {
				mSwipeRefreshLayout.setRefreshing(false);
			}
		} catch(Exception ex) {
			Logger.e(this, ex);
		}
	}

	@Override
	public void onNavigationDrawerItemClick() {
	}

    /**
     * Reads the filter request from the extras under the key used by the launching screen.
     */
    private void handleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();

            if(null != extras && extras.containsKey("bm_extra_filter_request")) {
                Serializable extra = extras.getSerializable("bm_extra_filter_request");

                // A value of any other type under this key is ignored, leaving mRequest null.
                if(null != extra && extra instanceof FilterRequest) {
                    mRequest = (FilterRequest) extra;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

	@Override
	public void onBackClick() {
		finish();
	}

	@Override
	public void onFixtureItemClick(Fixture selectedFixture) {
		// A null selection is ignored; otherwise the fixture is passed whole to FixtureActivity.
		if(null == selectedFixture) return;

		try {
			Intent i = new Intent(this, FixtureActivity.class);
			i.putExtra("bm_extra_fixture", selectedFixture);
			startActivity(i);
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	@Override
	public void onBestOddClick(final Fixture fixture, boolean removeFromCart) {
        try {
            // Nothing happens for a fixture without a best odd, since the odd name is what goes
            // into the cart.
            if (fixture == null || !AppUtils.hasValue(fixture.getBestOdd())) return;

            // The remove path needs no time or status checks; it drops the entry by fixture id and
            // redraws the rows.
            if(removeFromCart) {
                // remove from cart!
                CartHelper.getInstance().removeItem(fixture.getId());
                mAdapter.notifyDataSetChanged();
            } else {
                Date date = new Date();
                // A match whose start time is already past cannot be bet on, whatever its status
                // says.
                if(fixture.getDateTime().before(date)) {
                    AppUtils.showAlert(this, String.format(Locale.getDefault(), getString(R.string.msg_error_match_started_for_betting),AppUtils.getSafeString(fixture.getLocalTeam().getName()),
                            AppUtils.getSafeString(fixture.getVisitorTeam().getName())));

                    return;
                }

                // Only not-started matches are accepted; processResults gives FT, HT or LIVE to
                // the others, and a null status throws and is logged.
                if (!fixture.getTimeStatus().equalsIgnoreCase("NS")) {
                    AppUtils.showAlert(this, String.format(Locale.getDefault(), getString(R.string.msg_error_match_invalid_state_for_betting),AppUtils.getSafeString(fixture.getLocalTeam().getName()),
                            AppUtils.getSafeString(fixture.getVisitorTeam().getName())));

                    return;
                }

                // if the fixture is already in the cart ask to replace it, else add it
                Double bestOddValue = 1.0;
                // Without a value the odd defaults to 1.0; a non-numeric value throws
                // NumberFormatException, which the outer catch logs, and nothing is added.
                if(AppUtils.hasValue(fixture.getBestOddValue())) {
                    bestOddValue = Double.valueOf(fixture.getBestOddValue());
                }

                final FixtureOdd odd = new FixtureOdd(null, AppUtils.getSafeString(fixture.getBestOdd()), bestOddValue);

                // A fixture already in the cart needs the user's confirmation; Yes replaces the
                // existing entry, No just dismisses the dialog.
                if(CartHelper.getInstance().isFixtureAlreadyIn(fixture)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.msg_fixture_already_in_bet)
                            .setCancelable(false)
                            .setNegativeButton(R.string.button_no, null)
                            .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    addBet(fixture, odd, true);
                                }
                            });

                    builder.show();
                } else {
                    addBet(fixture, odd, false);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
	}

    /**
     * Writes the chosen odd into the cart, replacing or adding, and reports the outcome to the
     * user.
     */
    private void addBet(Fixture fixture, FixtureOdd odd, boolean replace) {
        if(fixture == null || odd == null) return;

        try {
            boolean result;

            // The replace path skips the isFull check, so a full cart can still have an entry
            // replaced.
            if(replace) {
                result = CartHelper.getInstance().replaceItem(fixture, odd.getName(), odd.getValue());
            } else {
                if(CartHelper.getInstance().isFull()) {
                    // The cart-full message is formatted with a limit of 20.
                    AppUtils.showSnackbar(this, String.format(Locale.getDefault(), getString(R.string.msg_error_cart_items_exceeded), 20));
                    return;
                }

                // A copy made by cloneForCart is stored rather than the row's own Fixture object.
                result = CartHelper.getInstance().addItem(fixture.cloneForCart(), odd.getName(), odd.getValue());
            }

            // On success all rows are redrawn; a false result from CartHelper shows a generic
            // error instead.
            if(result) {
                mAdapter.notifyDataSetChanged();

                AppUtils.showToast(this, R.string.msg_odd_added);
            } else {
                AppUtils.showAlert(this, R.string.msg_error_generic);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

	@Override
	public void onFixtureTrashClick(Fixture fixture, int position) {}

	@Override
	public void onFixtureFavouriteLeagueClicked(final Fixture fixture, final int position) {
		try {
			// Rows without a league or league id are ignored.
			if(fixture == null || fixture.getLeague() == null || fixture.getLeague().getId() == null) return;

			// change favorite!
			toggleUserFavouriteLeague(fixture.getLeague().getId(), true, true, new BooleanResultHandler() {
				@Override
				public void onCompletion(boolean b) {
					// Rows are redrawn only when the toggle reports success.
					if(!b) return;

					try {
						// A league change redraws every row, while a match change in the next
						// handler redraws only the tapped position.
						reloadItem(position, false);
					} catch (Exception ex) {
						Logger.e(this, ex);
					}
				}
			});
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	@Override
	public void onFixtureFavouriteMatchClicked(final Fixture fixture, final int position) {
		try {
			if(fixture == null || fixture.getId() == null) return;

			// change favorite!
			toggleUserFavouriteMatch(fixture.getId(), fixture.getTimestamp(), true, new BooleanResultHandler() {
				@Override
				public void onCompletion(boolean b) {
					if(!b) return;

					try {
						reloadItem(position, true);
					} catch (Exception ex) {
						Logger.e(this, ex);
					}
				}
			});
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	/**
	 * Does nothing before an adapter exists; singleReload picks one row by position over a full
	 * redraw.
	 */
	private void reloadItem(int position, boolean singleReload) {
		try {
			if(mAdapter == null) return;

			if(singleReload) {
				mAdapter.notifyItemChanged(position);
			} else {
				mAdapter.notifyDataSetChanged();
			}
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}
}
