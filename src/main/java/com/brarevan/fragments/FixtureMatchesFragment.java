/*
 * Shows recent-match statistics for a fixture's two teams in five collapsible sections: each
 * team's latest matches, the home team's home matches, the visitor's away matches, and their
 * head-to-head meetings. The fixture comes from a view model scoped to the host activity.
 * onCreateView binds the views, setupView gives each section a default title and a collapse
 * listener, and observeFixture registers an observer. That observer's callback stores the fixture
 * and calls bindMatches, which adds team names to the titles and pushes lists and goal figures
 * into the match views. The lifecycle and binding methods catch and log exceptions instead of
 * letting them propagate.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.SharedFixtureViewModel;
import com.brarevan.utils.AppUtils;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.MatchesHead2HeadView;
import com.brarevan.widgets.MatchesViewNew;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class FixtureMatchesFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView. They may only be touched while the view exists.
     */
    @BindView(R.id.layout_matches) LinearLayout mLayoutMatches;
    @BindView(R.id.expander_matches_local) ExpanderNew mExpanderMatchesLocal;
    @BindView(R.id.layout_matches_local) LinearLayout mLayoutMatchesLocal;
    @BindView(R.id.matches_ht_local) MatchesViewNew mMatchesViewHTLocal;
    @BindView(R.id.matches_ft_local) MatchesViewNew mMatchesViewFTLocal;
    @BindView(R.id.expander_matches_visitor) ExpanderNew mExpanderMatchesVisitor;
    @BindView(R.id.layout_matches_visitor) LinearLayout mLayoutMatchesVisitor;
    @BindView(R.id.matches_ht_visitor) MatchesViewNew mMatchesViewHTVisitor;
    @BindView(R.id.matches_ft_visitor) MatchesViewNew mMatchesViewFTVisitor;
    @BindView(R.id.expander_matches_local_home) ExpanderNew mExpanderMatchesLocalHome;
    @BindView(R.id.layout_matches_local_home) LinearLayout mLayoutMatchesLocalHome;
    @BindView(R.id.matches_ht_local_home) MatchesViewNew mMatchesViewHTLocalHome;
    @BindView(R.id.matches_local_home) MatchesViewNew mMatchesViewLocalHome;
    @BindView(R.id.expander_matches_visitor_away) ExpanderNew mExpanderMatchesVisitorAway;
    @BindView(R.id.layout_matches_visitor_away) LinearLayout mLayoutMatchesVisitorAway;
    @BindView(R.id.matches_ht_visitor_away) MatchesViewNew mMatchesViewHTVisitorAway;
    @BindView(R.id.matches_visitor_away) MatchesViewNew mMatchesViewVisitorAway;
    @BindView(R.id.expander_matches_head_2_head) ExpanderNew mExpanderMatchesHead2Head;
    @BindView(R.id.layout_matches_head_2_head) LinearLayout mLayoutMatchesHead2Head;
    @BindView(R.id.matches_ht_head_2_head) MatchesHead2HeadView mMatchesViewHTHead2Head;
    @BindView(R.id.matches_head_2_head) MatchesHead2HeadView mMatchesViewHead2Head;

    private boolean mFirstView = true;
    
    /**
     * Holds the latest fixture, written by the observer or by setCurrentFixture. Only bindMatches
     * reads it.
     */
    private Fixture mFixture = null;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView. It stays null if bind threw.
     */
    private Unbinder unbinder;
    private SharedFixtureViewModel sharedViewModel;

    /**
     * Sets no arguments bundle; the fixture reaches the fragment only through the shared view
     * model or setCurrentFixture.
     */
    public static FixtureMatchesFragment newInstance() {
        FixtureMatchesFragment fragment = new FixtureMatchesFragment();
        
        return fragment;
    }

    private ScrollView getTopScrollView() {
        return null;
    }

    @Override public void onFragmentShown() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to requireActivity() yields the same view model instance that the activity and
        // its other fragments get, so they all see one fixture. requireActivity throws if the
        // fragment is not attached, which cannot happen by onCreate.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fixture_matches, container, false);
        
        try {
            // Binding must come before setupView and observeFixture, since both dereference the
            // bound fields. If bind throws, both are skipped, unbinder stays null and an unfilled
            // view is still returned.
            unbinder = ButterKnife.bind(this, view);

            setupView();
            observeFixture();

        } catch (Exception exception) {
            Logger.e(this, exception);
        }

        return view;
    }
    private void observeFixture() {
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed.
        // A recreated view is sent the current value again once it starts, which rebinds it. The
        // lambda parameter shadows the field, hence the explicit this. A null value is ignored and
        // the previous fixture stays shown.
        sharedViewModel.getFixture().observe(getViewLifecycleOwner(), mFixture -> {
            if (mFixture != null) {
                this.mFixture = mFixture;
                bindMatches();
            }
        });
    }


    @Override
    public void onDestroyView() {
        try {
            // If binding failed, unbinder is null and this call throws; a repeated unbind throws
            // IllegalStateException. Either way the exception is logged and super.onDestroyView
            // still runs.
            unbinder.unbind();
        } catch (Exception exception) {
            Logger.e(this, exception);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setupView() {
        try {
            

            setupMatches();

        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    /**
     * Stores the fixture without touching any view. The screen changes only when bindMatches next
     * runs, which happens in the observer callback, and that callback also replaces this value.
     */
    public void setCurrentFixture(final Fixture mFixture) {
        this.mFixture = mFixture;
    }

    private void setupMatches() {
        try {
            // Each section's content layout starts hidden while its inner half-time and full-time
            // views are made visible. Showing or hiding the section therefore depends only on the
            // parent layout, which the expander listener toggles.
            mLayoutMatchesLocal.setVisibility(View.GONE);
            mMatchesViewHTLocal.setVisibility(View.VISIBLE);
            mMatchesViewFTLocal.setVisibility(View.VISIBLE);

            // Sets a title without a team name, so the header reads sensibly before any fixture
            // arrives; bindMatches overwrites it. toUpperCase() uses the default locale.
            mExpanderMatchesLocal.setTitle(getString(R.string.last_5_matches).toUpperCase());
            mExpanderMatchesLocal.setListener(new ExpanderNew.ExpanderListener() {
                @Override public void onExpanded() {
                    mLayoutMatchesLocal.setVisibility(View.VISIBLE);
                }

                @Override public void onCollapsed() {
                    mLayoutMatchesLocal.setVisibility(View.GONE);
                }
            });

            mLayoutMatchesVisitor.setVisibility(View.GONE);
            mMatchesViewHTVisitor.setVisibility(View.VISIBLE);
            mMatchesViewFTVisitor.setVisibility(View.VISIBLE);

            mExpanderMatchesVisitor.setTitle(getString(R.string.last_5_matches).toUpperCase());
            mExpanderMatchesVisitor.setListener(new ExpanderNew.ExpanderListener() {
                @Override public void onExpanded() {
                    mLayoutMatchesVisitor.setVisibility(View.VISIBLE);
                }

                @Override public void onCollapsed() {
                    mLayoutMatchesVisitor.setVisibility(View.GONE);
                }
            });
            
            mLayoutMatchesLocalHome.setVisibility(View.GONE);
            mMatchesViewLocalHome.setVisibility(View.VISIBLE);
            mMatchesViewHTLocalHome.setVisibility(View.VISIBLE);

            mExpanderMatchesLocalHome.setTitle(getString(R.string.five_last_home_matches).toUpperCase());
            mExpanderMatchesLocalHome.setListener(new ExpanderNew.ExpanderListener() {
                @Override public void onExpanded() {
                    mLayoutMatchesLocalHome.setVisibility(View.VISIBLE);
                }

                @Override public void onCollapsed() {
                    mLayoutMatchesLocalHome.setVisibility(View.GONE);
                }
            });
            
            mLayoutMatchesVisitorAway.setVisibility(View.GONE);
            mMatchesViewHTVisitorAway.setVisibility(View.VISIBLE);
            mMatchesViewVisitorAway.setVisibility(View.VISIBLE);

            mExpanderMatchesVisitorAway.setTitle(getString(R.string.five_last_away_matches).toUpperCase());
            mExpanderMatchesVisitorAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override public void onExpanded() {
                    mLayoutMatchesVisitorAway.setVisibility(View.VISIBLE);
                }

                @Override public void onCollapsed() {
                    mLayoutMatchesVisitorAway.setVisibility(View.GONE);
                }
            });
            
            // Unlike the other four sections, the head-to-head content layout's starting
            // visibility is not set here, so it keeps what the layout resource declares.
            mExpanderMatchesHead2Head.setTitle(getString(R.string.five_last_head_2_head__matches).toUpperCase());
            mExpanderMatchesHead2Head.setListener(new ExpanderNew.ExpanderListener() {
                @Override public void onExpanded() {
                    mLayoutMatchesHead2Head.setVisibility(View.VISIBLE);
                }

                @Override public void onCollapsed() {
                    mLayoutMatchesHead2Head.setVisibility(View.GONE);
                }
            });

        } catch (Exception exception) {
            Logger.e(this, exception);
        }
    }

    private void bindMatches() {
        try {
            if (mFixture != null) {
                // Builds "<label> <team name>" and upper-cases it. For example, a label "Last 5
                // matches" and a team name "Team A" give "LAST 5 MATCHES TEAM A". getSafeString
                // wraps the name before formatting.
                String title = String.format(Locale.getDefault(), "%s %s",
                        getString(R.string.last_5_matches),
                        AppUtils.getSafeString(mFixture.getLocalTeam().getName()));

                mExpanderMatchesLocal.setTitle(title.toUpperCase());

                title = String.format(Locale.getDefault(), "%s %s",
                        getString(R.string.last_5_matches),
                        AppUtils.getSafeString(mFixture.getVisitorTeam().getName()));

                mExpanderMatchesVisitor.setTitle(title.toUpperCase());
                
                title = String.format(Locale.getDefault(), "%s %s",
                        getString(R.string.five_last_home_matches),
                        AppUtils.getSafeString(mFixture.getLocalTeam().getName()));

                mExpanderMatchesLocalHome.setTitle(title.toUpperCase());

                title = String.format(Locale.getDefault(), "%s %s",
                        getString(R.string.five_last_away_matches),
                        AppUtils.getSafeString(mFixture.getVisitorTeam().getName()));

                mExpanderMatchesVisitorAway.setTitle(title.toUpperCase());
            }

            // Stops here when there is no fixture, so none of the match views receive data.
            if (mFixture == null)
                return;

            // The half-time and full-time views receive the same latest-matches list and team id.
            // Only the final flag differs: true for the view with the HT name, false for the
            // other.
            mMatchesViewHTLocal.setData(mFixture.getLocalTeam().getLatestsList(), mFixture.getLocalTeam().getId(), true);
            // Passes four figures in this order: goals scored, mean goals scored, goals conceded
            // and mean goals conceded. The HT-named view takes the HT-suffixed getters and the
            // other view takes the plain ones.
            mMatchesViewHTLocal.setSingleTeamGoals(mFixture.getLocalTeam().getTotalGolsLatestMatchesHT(),
                    mFixture.getLocalTeam().getTotalGolsMeanLatestMatchesHT(),
                    mFixture.getLocalTeam().getTotalConcededGolsLatestMatchesHT(),
                    mFixture.getLocalTeam().getTotalConcededGolsMeanLatestMatchesHT());
            mMatchesViewHTLocal.setVisibility(View.VISIBLE);

            mMatchesViewFTLocal.setData(mFixture.getLocalTeam().getLatestsList(), mFixture.getLocalTeam().getId(), false);
            mMatchesViewFTLocal.setSingleTeamGoals(mFixture.getLocalTeam().getTotalGolsLatestMatches(),
                    mFixture.getLocalTeam().getTotalGolsMeanLatestMatches(),
                    mFixture.getLocalTeam().getTotalConcededGolsLatestMatches(),
                    mFixture.getLocalTeam().getTotalConcededGolsMeanLatestMatches());
            mMatchesViewFTLocal.setVisibility(View.VISIBLE);

            mMatchesViewHTVisitor.setData(mFixture.getVisitorTeam().getLatestsList(), mFixture.getVisitorTeam().getId(), true);
            mMatchesViewHTVisitor.setSingleTeamGoals(mFixture.getVisitorTeam().getTotalGolsLatestMatchesHT(),
                    mFixture.getVisitorTeam().getTotalGolsMeanLatestMatchesHT(),
                    mFixture.getVisitorTeam().getTotalConcededGolsLatestMatchesHT(),
                    mFixture.getVisitorTeam().getTotalConcededGolsMeanLatestMatchesHT());
            mMatchesViewHTVisitor.setVisibility(View.VISIBLE);

            mMatchesViewFTVisitor.setData(mFixture.getVisitorTeam().getLatestsList(), mFixture.getVisitorTeam().getId(), false);
            mMatchesViewFTVisitor.setSingleTeamGoals(mFixture.getVisitorTeam().getTotalGolsLatestMatches(),
                    mFixture.getVisitorTeam().getTotalGolsMeanLatestMatches(),
                    mFixture.getVisitorTeam().getTotalConcededGolsLatestMatches(),
                    mFixture.getVisitorTeam().getTotalConcededGolsMeanLatestMatches());
            mMatchesViewFTVisitor.setVisibility(View.VISIBLE);

            // The home sections use setDataFromTeam, which also takes the team object. Their data
            // is the local team's home results list, not its latest list.
            mMatchesViewHTLocalHome.setDataFromTeam(mFixture.getLocalTeam().getLocalResultsList(),
                    mFixture.getLocalTeam().getId(), mFixture.getLocalTeam(), true);
            mMatchesViewHTLocalHome.setSingleTeamGoals(mFixture.getLocalTeam().getTotalGolsLatestLocalMatchesHT(),
                    mFixture.getLocalTeam().getTotalGolsMeanLatestLocalMatchesHT(),
                    mFixture.getLocalTeam().getTotalConcededGolsLatestLocalMatchesHT(),
                    mFixture.getLocalTeam().getTotalConcededGolsMeanLatestLocalMatchesHT());
            mMatchesViewHTLocalHome.setVisibility(View.VISIBLE);

            mMatchesViewLocalHome.setDataFromTeam(mFixture.getLocalTeam().getLocalResultsList(),
                    mFixture.getLocalTeam().getId(), mFixture.getLocalTeam(), false);
            mMatchesViewLocalHome.setSingleTeamGoals(mFixture.getLocalTeam().getTotalGolsLatestLocalMatches(),
                    mFixture.getLocalTeam().getTotalGolsMeanLatestLocalMatches(),
                    mFixture.getLocalTeam().getTotalConcededGolsLatestLocalMatches(),
                    mFixture.getLocalTeam().getTotalConcededGolsMeanLatestLocalMatches());
            mMatchesViewLocalHome.setVisibility(View.VISIBLE);

            // The away sections draw from the visitor team's away results list and its matching
            // visitor-match totals.
            mMatchesViewHTVisitorAway.setDataFromTeam(mFixture.getVisitorTeam().getVisitorResultsList(),
                    mFixture.getVisitorTeam().getId(), mFixture.getVisitorTeam(), true);
            mMatchesViewHTVisitorAway.setSingleTeamGoals(mFixture.getVisitorTeam().getTotalGolsLatestVisitorMatchesHT(),
                    mFixture.getVisitorTeam().getTotalGolsMeanLatestVisitorMatchesHT(),
                    mFixture.getVisitorTeam().getTotalConcededGolsLatestVisitorMatchesHT(),
                    mFixture.getVisitorTeam().getTotalConcededGolsMeanLatestVisitorMatchesHT());
            mMatchesViewHTVisitorAway.setVisibility(View.VISIBLE);

            mMatchesViewVisitorAway.setDataFromTeam(mFixture.getVisitorTeam().getVisitorResultsList(),
                    mFixture.getVisitorTeam().getId(), mFixture.getVisitorTeam(), false);
            mMatchesViewVisitorAway.setSingleTeamGoals(mFixture.getVisitorTeam().getTotalGolsLatestVisitorMatches(),
                    mFixture.getVisitorTeam().getTotalGolsMeanLatestVisitorMatches(),
                    mFixture.getVisitorTeam().getTotalConcededGolsLatestVisitorMatches(),
                    mFixture.getVisitorTeam().getTotalConcededGolsMeanLatestVisitorMatches());
            mMatchesViewVisitorAway.setVisibility(View.VISIBLE);

            // Both head-to-head views get the shared detail list and both team objects, with the
            // flag again separating half time from full time. Only the half-time view receives an
            // explicit title.
            mMatchesViewHTHead2Head.setData(mFixture.getHead2headeDetailList(), mFixture.getLocalTeam(), mFixture.getVisitorTeam(), true);
            mMatchesViewHTHead2Head.setTitle(R.string.half_time_results);
            // Goal figures are set separately for the local and visitor teams, each in the same
            // scored, mean, conceded and mean-conceded order.
            mMatchesViewHTHead2Head.setTeamGoalsLocal(mFixture.getTotalGolsLocalTeamHTH2H(),
                    mFixture.getTotalGolsMeanLocalTeamHTH2H(),
                    mFixture.getTotalConcededGolsLocalTeamHTH2H(),
                    mFixture.getTotalConcededGolsMeanLocalTeamHTH2H());
            mMatchesViewHTHead2Head.setTeamGoalsVisitor(mFixture.getTotalGolsVisitorTeamHTH2H(),
                    mFixture.getTotalGolsMeanVisitorTeamHTH2H(),
                    mFixture.getTotalConcededGolsVisitorTeamHTH2H(),
                    mFixture.getTotalConcededGolsMeanVisitorTeamHTH2H());

            mMatchesViewHead2Head.setData(mFixture.getHead2headeDetailList(), mFixture.getLocalTeam(), mFixture.getVisitorTeam(), false);
            mMatchesViewHead2Head.setTeamGoalsLocal(mFixture.getTotalGolsLocalTeamH2H(),
                    mFixture.getTotalGolsMeanLocalTeamH2H(),
                    mFixture.getTotalConcededGolsLocalTeamH2H(),
                    mFixture.getTotalConcededGolsMeanLocalTeamH2H());
            mMatchesViewHead2Head.setTeamGoalsVisitor(mFixture.getTotalGolsVisitorTeamH2H(),
                    mFixture.getTotalGolsMeanVisitorTeamH2H(),
                    mFixture.getTotalConcededGolsVisitorTeamH2H(),
                    mFixture.getTotalConcededGolsMeanVisitorTeamH2H());

        } catch (Exception exception) {
            // An exception partway through, such as a null team, stops the remaining calls. Views
            // already updated keep the new fixture and later ones keep their previous contents.
            Logger.e(this, exception);
        }
    }
}
