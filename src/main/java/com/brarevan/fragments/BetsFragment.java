/*
 * Shows the bets screen: a navigation bar with an FAQ button, two summary cards for the daily and
 * risky daily suggested bets, a single/multiple toggle, and a ViewPager of bet lists served by
 * BetsPagerAdapter. setupView wires every view and creates the pager adapter. The toggle tabs
 * forward the chosen type to that adapter, and page changes tell it which position became visible.
 * On the first onFragmentShown the two cards are filled by separate service calls, each showing
 * the first returned bet's quote and match count. Tapping a card pushes a SuggestedBetFragment for
 * that bet type.
 */
package com.brarevan.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.BetActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.adapters.BetsPagerAdapter;
import com.brarevan.adapters.UserBetAdapter;
import com.brarevan.models.Bet;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for bets list
 */
public class BetsFragment extends BaseFragment
        implements NavigationSearchBar.NavigationBarClickListener, UserBetAdapter.UserBetAdapterListener, InfiniteAdapter.OnLoadMoreListener {

    @BindView(R.id.nav_search_bar) NavigationSearchBar mNavSearchBar;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tabLayout) TabLayout mTabLayout;
    @BindView(R.id.tabBetsType) TabLayout mTabBetsType;
    @BindView(R.id.layout_double_of_the_day) RelativeLayout mDoubleOfTheDay;
    @BindView(R.id.layout_risk_of_the_day) RelativeLayout mRiskOfTheDay;
    @BindView(R.id.text_day_double_quote) TextView mTextDayDoubleQuote;
    @BindView(R.id.text_day_double_matches) TextView mTextDayDoubleMatches;
    @BindView(R.id.text_day_risk_quote) TextView mTextDayRiskQuote;
    @BindView(R.id.text_day_risk_matches) TextView mTextDayRiskMatches;

    private Unbinder unbinder;
    private BetsPagerAdapter mAdapter = null;
    private boolean mFirstView = true;
    
    // Tabs
    private int tabBetsTypeSingle   = 0;
    private int tabBetsTypeMultiple = 1;
    
    /**
     * Set before the two card downloads start, so they run once per fragment instance even if they
     * fail.
     */
    boolean mDailyBetsDownloaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is reused by the navigation bar in setupView.
        pageTitle = getString(R.string.bets_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bets_new_new, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch(Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // A failed bind leaves unbinder null; the exception is logged so super.onDestroyView
            // still runs.
            unbinder.unbind();
        } catch(Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Reports the screen view under this class's simple name before the superclass resume.
        AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onFragmentShown() {
        try {
            // Requires setupView to have created mAdapter. Otherwise the exception is logged
            // before the flag is set, so the cards are attempted again on the next showing.
            mAdapter.notifyFragmentShown(viewPager, 0);
            if(!mDailyBetsDownloaded) {
                mDailyBetsDownloaded = true;
                downloadBetOfTheDay("daily_bet");
                downloadBetOfTheDay("risky_daily_bet");
            }
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupView() {
        try {
            // ActionBar - NavigationSearchBar
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            // Day Double bet
            mDoubleOfTheDay.setClickable(true);
            // Opens the daily suggested bet in R.id.container, then hides the tab bar and closes
            // the drawer; the casts require the host activity to be a MainActivity.
            mDoubleOfTheDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SuggestedBetFragment suggestedBetFragment = SuggestedBetFragment.newInstance("daily_bet");
                    pushFragment(R.id.container, suggestedBetFragment, null, false);
                    ((MainActivity) getActivity()).hideTabBar();
                    ((MainActivity) getActivity()).closeDrawer();
                }
            });

            // Risk of the Day bet
            mRiskOfTheDay.setClickable(true);
            // Same flow as the daily card, for the risky daily bet.
            mRiskOfTheDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SuggestedBetFragment suggestedBetFragment = SuggestedBetFragment.newInstance("risky_daily_bet");
                    pushFragment(R.id.container, suggestedBetFragment, null, false);
                    ((MainActivity) getActivity()).hideTabBar();
                    ((MainActivity) getActivity()).closeDrawer();
                }
            });
            
            // Loading...
            mTextDayDoubleQuote.setText("n/a");
            // All four card fields show n/a until downloadBetOfTheDay replaces them, and keep it
            // if a download fails or returns no bets.
            mTextDayDoubleMatches.setText("n/a");
            mTextDayRiskQuote.setText("n/a");
            mTextDayRiskMatches.setText("n/a");
            
            // Single / Multiple Bets Tabs
            mTabBetsType.addTab(mTabBetsType.newTab().setText(getString(R.string.tab_single_bets)), tabBetsTypeSingle, true);
            // Both tabs are added before the listener below is registered, so the initial
            // selection of the single tab never reaches it; the pager adapter instead reads the
            // selected position when it is constructed.
            mTabBetsType.addTab(mTabBetsType.newTab().setText(getString(R.string.tab_multiple_bets)), tabBetsTypeMultiple, false);
            mTabBetsType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Switching the toggle hands the new single/multiple flag and the pager to the
                    // adapter.
                    mAdapter.setSingleBets(tab.getPosition() == tabBetsTypeSingle, viewPager);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
            });
            
            // Bets pager
            mAdapter = new BetsPagerAdapter(getContext(), 
                    mTabBetsType.getSelectedTabPosition() == tabBetsTypeSingle,
                    getChildFragmentManager());
            viewPager.setAdapter(mAdapter);
            // Keeps as many neighbouring pages alive as the adapter asks for.
            viewPager.setOffscreenPageLimit(mAdapter.getPagerOffscreenPageLimit());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        if(mAdapter != null) {
                            // Passes the newly selected position and the pager to the adapter.
                            mAdapter.notifyFragmentShown(viewPager, position);
                        }
                        onPagerScrolled(position);
                    } catch(Exception e) {
                        Logger.e(this, e);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Builds the page tabs from the pager adapter and keeps their selection in step with
            // swipes.
            mTabLayout.setupWithViewPager(viewPager);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
            });
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onCalendarClick() {
    }

    @Override
    public void onFilterItemClick() {
    }

    @Override
    public void onNavigationDrawerItemClick() {
        // The menu button of the navigation bar opens the side drawer.
        openDrawer();
    }

    @Override
    public void onFAQClick() {
        try {
            // Shows the FAQ text, parsed as HTML, in a dialog that can be closed only with the OK
            // button.
            AlertDialog.Builder menuAlertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.bets_title)
                .setMessage(Html.fromHtml(getString(R.string.msg_bets_faq)))
                .setCancelable(false)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            final AlertDialog menuDialog = menuAlertDialog.create();
            menuDialog.show();
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onCustomClick() {
    }

    @Override
    public void onFavoriteClick(boolean newValue) {
    }

    protected void onFilterButtonClicked(Button button) {
    }

    private void onPagerScrolled(final int pos) {
    }

    /**
     * Fetches the suggested bet of one type for today and writes its quote and match count into a
     * card. Type daily_bet fills the daily card; any other string fills the risky card.
     */
    private void downloadBetOfTheDay(final String type) {
        try {
            // Without a connection the card keeps its n/a text and is not requested again, since
            // mDailyBetsDownloaded is already set.
            if(!AppUtils.isConnectionAvailable(getContext(), false)) {
                hideProgress();
                return;
            }
            // Noon of the current day on the device calendar with minutes zeroed, formatted with
            // the GMT zone in a pattern ending in a literal Z; the same string is sent as both
            // date arguments below.
            TimeZone tz = TimeZone.getTimeZone("GMT");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            String betDate = AppUtils.getStringFromDate(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", tz);
            
            // Best Users
            Boolean bestUser = null;
            // Winning bets
            Boolean winning  = null;
            // Order by
            String orderBy = null;
            // Mine
            Boolean mine = null;
            // User id
            Long userId = null;
            // Type
            Boolean daily = "daily_bet".equalsIgnoreCase(type);
            // Both flags come from the type string: for daily_bet only daily is true, for
            // risky_daily_bet only risky is true.
            Boolean risky = "risky_daily_bet".equalsIgnoreCase(type);
            // Length
            String length = null;
            // Suggested date
            String suggestedDate = betDate;
            // Paging index
            Integer pageIndex = null;
            // Paging size
            Integer pageSize = null;
            
            // Get sugggested bets
            RetrofitUtils.getService()
                .getBets(bestUser, 
                        winning, 
                        orderBy, 
                        mine, 
                        userId, 
                        daily, 
                        risky, 
                        null, 
                        suggestedDate, 
                        suggestedDate, 
                        pageIndex, 
                        pageSize).enqueue(new Callback<List<Bet>>() {
                @Override
                public void onResponse(Call<List<Bet>> call, Response<List<Bet>> response) {
                    try {
                        if(!RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            // Only the first bet of a non-empty body is shown; an empty list
                            // leaves the placeholders.
                            if(response.body() != null) {
                                // Handle response
                                List<Bet> bets = response.body();
                                if(bets == null || bets.isEmpty()) {
                                    return;
                                }
                                Bet bet = response.body().get(0);
                                // The card is chosen by the daily flag captured from the type; a
                                // null match count is shown as 0.
                                if(daily) {
                                    mTextDayDoubleQuote.setText(bet.getFormattedQuote());
                                    mTextDayDoubleMatches.setText(String.valueOf(bet.getNbMatches() != null ? bet.getNbMatches() : 0));
                                } else {
                                    mTextDayRiskQuote.setText(bet.getFormattedQuote());
                                    mTextDayRiskMatches.setText(String.valueOf(bet.getNbMatches() != null ? bet.getNbMatches() : 0));
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // hideProgress runs after every response for either card.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Bet>> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }

    /**
     * Load-more requests are ignored on this screen.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onBetDetail(final Bet bet) {
        // Null bets are ignored; otherwise BetActivity opens with the bet under the bm_extra_bet
        // extra, the same key the best-users list uses.
        if(bet == null) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), BetActivity.class);
            intent.putExtra("bm_extra_bet", bet);
            startActivity(intent);
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }
}
