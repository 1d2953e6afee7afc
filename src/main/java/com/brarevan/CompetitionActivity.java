/*
 * Shows one competition: it reads it from the launching intent, fetches its full record from the
 * web service, and fills a header (title, fee, match count, the user's score) plus a tabbed
 * ViewPager. onCreate runs handleIntent, setupView and downloadData in that order. The competition
 * response replaces mCompetition, and for a logged-in user a second request loads the
 * participation before setupViewPager runs. setupViewPager copies the user's bet results onto the
 * competition fixtures and hands both objects to CompetitionPagerAdapter.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.CompetitionPagerAdapter;
import com.brarevan.models.Competition;
import com.brarevan.models.CompetitionFixture;
import com.brarevan.models.CompetitionParticipation;
import com.brarevan.models.CompetitionUserFixture;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener {

	@BindView(R.id.tabLayout)
	TabLayout mTabLayout;

	@BindView(R.id.layout_score)
	LinearLayout mLayoutScore;
	@BindView(R.id.text_fees)
	TextView mTextFees;
	@BindView(R.id.text_matches)
	TextView mTextMatches;
	@BindView(R.id.text_score)
	TextView mTextScore;

	@BindView(R.id.viewPager)
	ViewPager viewPager;

	@BindView(R.id.nav_search_bar)
	NavigationSearchBar mNavSearchBar;

	@BindView(R.id.image_fees)
	ImageView mImageFees;

	/**
	 * If this is still null after handleIntent, the activity ends. It later holds the server copy,
	 * whose fixtures setupViewPager modifies.
	 */
	private Competition mCompetition = null;
	/**
	 * Stays null for guests or when the participation request fails, and the adapter then receives
	 * null.
	 */
	private CompetitionParticipation mCompetitionParticipation = null;
	private CompetitionPagerAdapter mAdapter = null;

	/**
	 * True when the intent carried a whole Competition, so the header can be bound before the
	 * download. handleIntent sets it false when only an id was passed.
	 */
	Boolean mLocalData = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try{
			setContentView(R.layout.activity_competition);
			ButterKnife.bind(this);
			handleIntent(getIntent());
			// handleIntent leaves this null when the bundle is missing or holds neither a
			// Competition nor a positive id, so there is nothing to show.
			if(mCompetition == null){
				finish();
				return ;
			}
			setupView();

			// Runs even when local data was already bound, so the header is redrawn from the
			// server copy and the pager is only built after a response arrives.
			downloadData();
		}catch(Exception ex){
			Logger.e(this, ex);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Only the back button acts. setupView hides search, menu, filter and cart, and these
	 * remaining callbacks are empty.
	 */
	@Override
	public void onNavigationDrawerItemClick() {

	}

	@Override
	public void onBackClick() {
		goBack();
	}

	@Override
	public void onFAQClick() {

	}

	@Override
	public void onCalendarClick() {

	}

	@Override
	public void onFilterItemClick() {

	}

	@Override
	public void onCustomClick() {

	}

	@Override
	public void onFavoriteClick(boolean bFavorite) {

	}

	private void setupView() {
		try {
			mNavSearchBar.setListener(this);
			mNavSearchBar.setSearchVisibility(View.INVISIBLE);
			mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
			mNavSearchBar.setFilterVisibility(View.INVISIBLE);
			mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
			mNavSearchBar.setCartVisibility(View.INVISIBLE);

			// With only an id there is no name or fee yet, so binding waits for the download.
			if (mLocalData) {
				bindCompetition();
			}
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	private void bindCompetition() {
		mNavSearchBar.setTitle(AppUtils.getSafeString(mCompetition.getName()).toUpperCase());
		// && groups before ||, so the fee shows as free when it is non-null and zero, or whenever
		// the user is ads-free. For example, fee 0 shows free, and fee 5 without ads-free shows
		// "5". A null fee without ads-free takes the else branch and shows "0".
		if (mCompetition.getPlayFee() != null && mCompetition.getPlayFee().intValue() == 0 || AdManager.getInstance().isUserAdsFree()) {
			mTextFees.setText(R.string.label_free);
			mTextFees.setTextColor(ContextCompat.getColor(this, R.color.colorLightGreen));
			mImageFees.setVisibility(View.GONE);
		} else {
			mTextFees.setText(String.valueOf(mCompetition.getPlayFee() != null ? mCompetition.getPlayFee() : 0));
			mTextFees.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));

		}
		mTextMatches.setText(String.valueOf(mCompetition.getNbOfMatches()));
	}

	private void setupViewPager() {
		// The copy runs only when the user has at least one fixture entry; otherwise the fixtures
		// keep their own values.
		if (mCompetitionParticipation != null && mCompetitionParticipation.getCompetitionFixtures() != null && mCompetitionParticipation.getCompetitionFixtures().size() > 0) {
			// Copy the user's bet results onto the matching competition fixtures
			for (CompetitionFixture competitionFixture : mCompetition.getCompetitionFixtures()) {
				// For each competition fixture the inner loop stops at the first user fixture with
				// the same fixture id, and competition fixtures with no match stay unchanged. This
				// costs up to fixtures × user fixtures comparisons.
				for (CompetitionUserFixture competitionUserFixture : mCompetitionParticipation.getCompetitionFixtures()) {
					if (competitionFixture.getFixture().getId().equals(competitionUserFixture.getFixture().getId())) {
						// The bet result is stored in the best-odd field and its status in the
						// suggestion result, so the adapter's pages read the user's picks from the
						// fixtures themselves.
						competitionFixture.getFixture().setBestOddValue(competitionUserFixture.getBetResult());
						competitionFixture.getFixture().setSuggestionResult(competitionUserFixture.getBetResultStatus());
						break;
					}
				}
			}
		}

		// Built only after the copy above, so the pages receive the updated fixtures. The
		// participation may be null here.
		mAdapter = new CompetitionPagerAdapter(this, getSupportFragmentManager(), mCompetition, mCompetitionParticipation);
		viewPager.setAdapter(mAdapter);
		viewPager.setOffscreenPageLimit(mAdapter.getPagerOffscreenPageLimit());
		// Each page selection tells the adapter which fragment is now visible.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

			@Override
			public void onPageSelected(int position) {
				try {
					if (mAdapter != null) {
						mAdapter.notifyFragmentShown(viewPager, position);
					}
				} catch (Exception ex) {
					Logger.e(this, ex);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) { }
		});

		// Links the tabs to the pager's pages. The listener added next forwards each tab selection
		// to onTabChanged.
		mTabLayout.setupWithViewPager(viewPager);

		mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				onTabChanged(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) { }

			@Override
			public void onTabReselected(TabLayout.Tab tab) { }
		});

		// onPageSelected does not fire for the page shown when the adapter is set, so page 0 is
		// notified separately after 650 ms.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mAdapter.notifyFragmentShown(viewPager, 0);
			}
		}, 650);
	}

	private void handleIntent(Intent intent) {
		try {
			Bundle bundle = intent.getExtras();
			if (bundle == null) {
				finish();
				return;
			}

			// Two keys are read: a whole serialized Competition, or only its id.
			if (bundle.containsKey("bm_extra_competition")) {
				Serializable data = bundle.getSerializable("bm_extra_competition");
				if (data != null && data instanceof Competition) {
					mCompetition = (Competition)data;
				}
			}

			// Checked second, so a positive id wins over a serialized Competition: a new object
			// holding only the id is used and local binding is skipped. An id of 0 or less is
			// ignored.
			if (bundle.containsKey("bm_extra_competition_id")) {
				long id = bundle.getLong("bm_extra_competition_id");
				if (id > 0) {
					mCompetition = new Competition();
					mCompetition.setId(id);
					mLocalData = false;
				}
			}
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	private void goBack() {
		try {
			finish();
		} catch (Exception ex) {
			Logger.e(this, ex);
		}
	}

	private void downloadData() {
		try {
			// Without an id there is nothing to request.
			if (mCompetition == null || mCompetition.getId() == null) {
				finish();
				return;
			}
			// When offline, no request is sent and the pager never gets an adapter.
			if (!AppUtils.isConnectionAvailable(this, false)) {
				hideProgress();
				return;
			}
			showProgress();
			RetrofitUtils.getService().getCompetition(mCompetition.getId()).enqueue(new Callback<Competition>() {
				@Override
				public void onResponse(Call<Competition> call, Response<Competition> response) {
					try {
						// A true result means handleError already dealt with the response, so
						// nothing is bound.
						if (RetrofitUtils.handleError(CompetitionActivity.this, response, null, false)) {
							return;
						}
						if (response.body() != null) {
							mCompetition = response.body();
							bindCompetition();
							// Guests get the pager at once, while logged-in users wait for their
							// participation first.
							if (UserHelper.getInstance().isLoggedIn()) {
								getUserParticipation();
							} else {
								setupViewPager();
							}
						}
					} catch (Exception ex) {
						Logger.e(this, ex);
					} finally {
						hideProgress();
					}
				}

				@Override
				public void onFailure(Call<Competition> call, Throwable t) {
					try {
						RetrofitUtils.showServiceError(CompetitionActivity.this, t);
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

	private void getUserParticipation() {
		try {
			// Needs the access token and the current user's id, so it is only called for a
			// logged-in user.
			RetrofitUtils.getService().getCompetitionParticipation(UserHelper.getInstance().getAccessToken(), mCompetition.getId(), UserHelper.getInstance().getUser().getId()).enqueue(new Callback<CompetitionParticipation>() {
				@Override
				public void onResponse(Call<CompetitionParticipation> call, Response<CompetitionParticipation> response) {
					try {
						// Unlike the competition request, an error here still builds the pager,
						// just without participation data.
						if (RetrofitUtils.handleError(CompetitionActivity.this, response, null, true)) {
							setupViewPager();
							return;
						}
						if (response.body() != null) {
							mCompetitionParticipation = response.body();
							mLayoutScore.setVisibility(View.VISIBLE);
							// Shows correct predictions over match count: 3 correct of 10 gives
							// "3/10", and a null count gives "0/10".
							mTextScore.setText((mCompetitionParticipation.getCorrectPredictions() != null ? mCompetitionParticipation.getCorrectPredictions().toString() : "0") + "/" + mCompetition.getNbOfMatches());
						}
						// Reached with or without a body. The catch block and onFailure also call
						// setupViewPager, so the competition pages appear even when the
						// participation can't be loaded.
						setupViewPager();
					} catch (Exception ex) {
						setupViewPager();
						Logger.e(this, ex);
					} finally {
						hideProgress();
					}
				}

				@Override
				public void onFailure(Call<CompetitionParticipation> call, Throwable t) {
					try {
						setupViewPager();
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
	 * Called on each tab selection. It does nothing in this class but is protected, so a subclass
	 * can override it.
	 */
	protected void onTabChanged(int position) {

	}
}
