/*
 * Builds and shows a filtered, sorted list of match fixtures, each row showing outcome
 * probabilities, a highlighted pick, its odd and, for finished matches, whether the pick won. Data
 * flows one way: the constructor copies the caller's fixtures into mOriginalFixtures, then
 * startWith filters them by team name, prepareData keeps all fixtures or only live ones per
 * mShowMode, and sortData orders the result into mFixtures. Every public change (event, sort, show
 * mode, refresh, Filter result) re-runs part of that chain and then calls notifyDataSetChanged.
 * onBindViewHolder passes the fixture at a position and the current event to
 * FixtureListHolder.bindView, which clears the recycled row and fills it again.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.SeasonActivity;
import com.brarevan.config.Constants;
import com.brarevan.fragments.PredictionsFragment;
import com.brarevan.models.Country;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.models.TopCountry;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Row views are always FixtureListHolder, but the declared holder type is the generic
 * RecyclerView.ViewHolder, so onBindViewHolder has to cast. Filterable lets callers run a
 * team-name search through getFilter in addition to the constructor's filter string.
 */
public class PredictionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Held for the whole adapter life and passed to every bindView call, where it resolves colours
     * and label strings.
     */
    private Context mContext = null;
    /**
     * May be null; prepareData and the favourite star clicks check for null before calling it, but
     * the row and header click handlers in bindView call it directly.
     */
    private PredictionAdapterListener mListener = null;

    /**
     * Only the value All keeps every fixture; any other mode keeps just those where
     * isMatchLiveForOdds() is true.
     */
    private PredictionsFragment.PredictionsShowMode mShowMode;

    /**
     * The adapter's own source list. It is filled once in the constructor and read by startWith,
     * changeShowMode and the Filter, so every rebuild starts again from it.
     */
    private List<Fixture> mOriginalFixtures = null;
    /**
     * The result of the last team-name match. publishResults sets it to null when the constraint
     * is empty, which means the full list is shown.
     */
    private List<Fixture> mFilteredFixtures = null;
    /**
     * The list that is actually displayed. prepareData replaces it with a new list on each
     * rebuild, and getItemCount, getItemId and getItemAtPosition all read it, so positions are
     * only valid for the list current at bind time.
     */
    private List<Fixture> mFixtures = null;

    /**
     * Chooses which probability columns and odd a row shows, and, together with SORT_1, SORT_X or
     * SORT_2, which probability field sortData orders by.
     */
    private Constants.PredictionEvents mCurrentEvent = Constants.PredictionEvents.PEventTop;
    /**
     * Picks the comparator in sortData; a sort value with no matching branch leaves the list in
     * filter order.
     */
    private Constants.FixtureSort mCurrentSort = Constants.FixtureSort.SORT_DATE;

    /**
     * The filter string that startWith re-applies on every changeEvent, updateSort and
     * refreshData. It is set only in the constructor, so a constraint passed through getFilter is
     * not kept here and those calls go back to this string.
     */
    private String existingFilter = "";
    private boolean mPastDate;

    /**
     * Callbacks from row taps and from each rebuild, so the hosting screen can react without
     * holding the list itself.
     */
    public interface PredictionAdapterListener {
        /**
         * Receives the fixture and the adapter position captured when the row was bound.
         */
        void onFixtureFavouriteLeagueClicked(Fixture fixture, int position);
        void onFixtureFavouriteMatchClicked(Fixture fixture, int position);
        void onFixtureItemClick(Fixture fixture);
        /**
         * Called at the end of every prepareData with the size of the displayed list, including 0
         * when nothing passed the filter or show mode.
         */
        void onFixturesBound(int numberOfFixtures);
    }

    /**
     * Stores the display settings first, because the startWith call in the finally block reads
     * mShowMode, mCurrentSort, mCurrentEvent and mListener through prepareData and sortData.
     */
    public PredictionAdapter(Context context, List<Fixture> pFixtures, Constants.PredictionEvents pEvent,
                             Constants.FixtureSort pSort,
                             String pFilter, boolean pPastDate, PredictionsFragment.PredictionsShowMode pShowMode, PredictionAdapterListener listener) {

        try {
            mContext = context;
            mCurrentEvent = pEvent;
            mCurrentSort = pSort;
            mPastDate = pPastDate;
            mShowMode = pShowMode;
            mListener = listener;
            existingFilter = pFilter;

            // Copying the references means later adds or removes on the caller's list don't change
            // this adapter, though the Fixture objects themselves stay shared, so refreshData can
            // show changes made to them.
            mOriginalFixtures = new ArrayList<>();

            // A null input list leaves the source empty, and the rebuild then reports 0 fixtures.
            if (pFixtures != null) {
                mOriginalFixtures.addAll(pFixtures);
            }

        } catch (Exception e) {
            Logger.e(this,e);
        }
        finally {
            // Runs even if a step above throws, so mFixtures is built and onFixturesBound fires
            // before the first layout; without it getItemCount would see a null list and return 0.
            startWith(existingFilter);
        }

    }


    /**
     * Turns a filtered list into the displayed list: copy by show mode, sort, then tell the
     * listener the count. Callers pass either mOriginalFixtures or mFilteredFixtures; they notify
     * the RecyclerView themselves.
     */
    private void prepareData(List<Fixture> fixtures) {

        try {

            // Starting from a new empty list means null or empty input yields an empty display
            // rather than rows left over from the previous rebuild.
            mFixtures = new ArrayList<>();

            if (fixtures != null && fixtures.size() != 0) {

                // In All mode every fixture is kept in input order; the sort below fixes the final
                // order.
                if (mShowMode == PredictionsFragment.PredictionsShowMode.All) {
                    mFixtures.addAll(fixtures);
                } else {

                    // Any other mode keeps only fixtures whose isMatchLiveForOdds() is true, so
                    // with three fixtures of which one is live the display holds one row and
                    // onFixturesBound receives 1.
                    for (Fixture fixture : fixtures) {
                        if (fixture.isMatchLiveForOdds()) {
                            mFixtures.add(fixture);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this,e);
        }
        finally {

            // Sorting and the count callback sit in finally so they still happen when copying
            // fails part way, leaving whatever was copied sorted and counted.
            sortData();

            if (mListener != null) {
                mListener.onFixturesBound(mFixtures.size());
            }
        }
    }


    /**
     * Finds the preference entry whose league id equals the fixture's league id, scanning in list
     * order and returning the first match. Returns null for a missing list, empty list, null
     * fixture, or a fixture or entry with no league or league id, and the league sort then treats
     * that fixture as not ranked.
     */
    private TopCountry getTopCountryByFixtureLeague(List<TopCountry> topCountries, Fixture fixture) {
        TopCountry country = null;

        try {
            if (topCountries == null)
                return country;
            if (topCountries.isEmpty())
                return country;
            if (fixture == null)
                return country;
            if (fixture.getLeague() == null)
                return country;
            if (fixture.getLeague().getId() == null)
                return country;

            // Entries with a null league or league id are skipped rather than ending the search.
            for (TopCountry topCountry : topCountries) {
                if (topCountry  == null)
                    continue;
                if (topCountry.getLeague() == null)
                    continue;
                if (topCountry.getLeague().getId() == null)
                    continue;

                // Comparing longValue() values compares the numbers; comparing the two Long
                // objects with == would compare references and could miss equal ids above the
                // small boxed-value cache.
                if (topCountry.getLeague().getId().longValue() == fixture.getLeague().getId().longValue()) {
                    // Found
                    country = topCountry;
                    return country;
                }
            }

        } catch (Exception e) {
            Logger.e(this,e);
        }

        return country;
    }

    /**
     * Sorts mFixtures in place with one comparator chosen from mCurrentSort and, for the
     * probability sorts, mCurrentEvent. A null or empty list returns at once, and any exception
     * from a comparator is logged here, so the caller still fires onFixturesBound.
     */
    private void sortData() {

        try {

            if (mFixtures == null)
                return;
            if (mFixtures.size() == 0)
                return;

            // League sort ranks fixtures whose league is in the saved top-league list by that
            // entry's priority, puts them ahead of all others, then orders by country name, league
            // name and timestamp.
            if (mCurrentSort == Constants.FixtureSort.SORT_LEAGUE) {

                // Read once before sorting so each comparison reuses the same list instead of
                // asking the preferences helper again.
                final List<TopCountry> topLeaguesCompleted = AppPreferencesHelper.getInstance().getTopLeagues();

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {

                        TopCountry topCountry1 = getTopCountryByFixtureLeague(topLeaguesCompleted, o1);
                        TopCountry topCountry2 = getTopCountryByFixtureLeague(topLeaguesCompleted, o2);

                        // Lower priority comes first: priorities 1 and 3 give -1, so the
                        // priority-1 league leads. Two top entries with equal priority return 0
                        // here and are not ordered further by name or time.
                        if (topCountry1 != null && topCountry2 != null) {

                            if (topCountry1.getPriority() < topCountry2.getPriority())
                                return -1;
                            else if (topCountry1.getPriority() > topCountry2.getPriority())
                                return 1;
                            else
                                return 0;
                        } else if (topCountry1 != null && topCountry2 == null) {
                            // A ranked fixture always comes before an unranked one, whatever the
                            // names.
                            return -1;
                        } else if (topCountry2 != null && topCountry1 == null) {
                            return 1;
                        }


                        // Reached only when neither fixture is ranked. Country names are compared
                        // with String.compareTo, which is case-sensitive, so a name starting with
                        // an upper-case letter sorts before one starting lower-case.
                        if (o1.getCountryName().compareTo(o2.getCountryName()) < 0) {
                            return -1;
                        } else if (o2.getCountryName().compareTo(o1.getCountryName()) < 0) {
                            return 1;
                        } else {
                            // Same country: the league name decides, again with case-sensitive
                            // compareTo.
                            if (o1.getLeagueName().compareTo(o2.getLeagueName()) < 0)
                                return -1;
                            else if (o2.getLeagueName().compareTo(o1.getLeagueName()) < 0)
                                return 1;
                            else {

                                // A missing timestamp counts as 0, so within one league a fixture
                                // without a timestamp sorts before any timed fixture.
                                Long timestamp1 = 0L;
                                Long timestamp2 = 0L;

                                if (o1.getTimestamp() != null) {
                                    timestamp1 = o1.getTimestamp().longValue();
                                }
                                if (o2.getTimestamp() != null) {
                                    timestamp2 = o2.getTimestamp().longValue();
                                }


                                // Earlier timestamp first: 1000 against 2000 gives -1.
                                if (timestamp1 < timestamp2)
                                    return -1;
                                else if (timestamp1 > timestamp2)
                                    return 1;
                                else
                                    return 0;

                            }
                        }
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_DATE) {

                // Chronological order by the fixture date; this is the sort the adapter starts
                // with by default.
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getDateTime().compareTo(o2.getDateTime());
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1X) {

                // The odd sorts are ascending, so an odd of 1.40 comes before 2.10. The NotNull
                // getters are used so every fixture yields a comparable value.
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getOdd1xNotNull().compareTo(o2.getOdd1xNotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_X2) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getOddx2NotNull().compareTo(o2.getOddx2NotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_12) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getOdd12NotNull().compareTo(o2.getOdd12NotNull());
                    }
                });

            } else if (mCurrentSort == Constants.FixtureSort.SORT_GG) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getOddGoalNotNull().compareTo(o2.getOddGoalNotNull());
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_NG) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getOddNoGoalNotNull().compareTo(o2.getOddNoGoalNotNull());
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_UNDER_2_5) {
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getOddUnder25NotNull().compareTo(o2.getOddUnder25NotNull());
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_OVER_2_5) {
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o1.getOddOver25NotNull().compareTo(o2.getOddOver25NotNull());
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_PROBABILITY) {
                // The arguments are swapped, so this sort is descending: a best-odd probability of
                // 80 comes before 65.
                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture o1, Fixture o2) {
                        return o2.getBestOddProbabilityNotNull().compareTo(o1.getBestOddProbabilityNotNull());
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEvent1X2) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        // A fixture with no probability object keeps 0, so under the default
                        // descending order it sinks to the bottom.
                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getHome();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getHome();
                        }

                        // Default predictionCompare is descending, so a home probability of 70
                        // comes before 55.
                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEvent1X2) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getDraw();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getDraw();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_2 && mCurrentEvent == Constants.PredictionEvents.PEvent1X2) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getAway();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getAway();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventBTTS) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getBtts();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getBtts();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventBTTS) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getBtts();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getBtts();
                        }

                        return predictionCompare(prob1, prob2, true);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventUO25) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder25();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder25();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventUO25) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver25();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver25();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventDoubleChance) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getDrawHome();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getDrawHome();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventDoubleChance) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getHomeAway();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getHomeAway();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_2 && mCurrentEvent == Constants.PredictionEvents.PEventDoubleChance) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getDrawAway();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getDrawAway();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventUO15) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder_1_5();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder_1_5();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventUO15) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver_1_5();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver_1_5();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventUO35) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder35();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder35();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventUO35) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver35();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver35();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventUOHT05) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder_0_5_ht();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder_0_5_ht();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventUOHT05) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver_0_5_ht();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver_0_5_ht();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventUOHT15) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder_1_5_ht();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder_1_5_ht();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventUOHT15) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver_1_5_ht();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver_1_5_ht();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventUO2H05) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder_0_5_2nd_half();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder_0_5_2nd_half();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventUO2H05) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver_0_5_2nd_half();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver_0_5_2nd_half();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventUO2H15) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder_1_5_2nd_half();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder_1_5_2nd_half();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventUO2H15) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver_1_5_2nd_half();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver_1_5_2nd_half();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventBTTSHT) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getGg_ht();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getGg_ht();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventBTTSHT) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getNg_ht();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getNg_ht();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventBTTS2H) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getGg_2nd_half();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getGg_2nd_half();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventBTTS2H) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getNg_2nd_half();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getNg_2nd_half();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventTC75) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder75Corner();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder75Corner();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventTC75) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver75Corner();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver75Corner();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventTC85) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder85Corner();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder85Corner();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventTC85) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver85Corner();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver85Corner();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventTC95) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder95Corner();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder95Corner();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventTC95) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver95Corner();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver95Corner();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_1 && mCurrentEvent == Constants.PredictionEvents.PEventTC105) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getUnder105Corner();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getUnder105Corner();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            } else if (mCurrentSort == Constants.FixtureSort.SORT_X && mCurrentEvent == Constants.PredictionEvents.PEventTC105) {

                Collections.sort(mFixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture f1, Fixture f2) {

                        Integer prob1 = 0;
                        Integer prob2 = 0;

                        if (f1.getProbability() != null) {
                            prob1 = f1.getProbability().getOver105Corner();
                        }

                        if (f2.getProbability() != null) {
                            prob2 = f2.getProbability().getOver105Corner();
                        }

                        return predictionCompare(prob1, prob2);
                    }
                });
            }
        }
        catch (Exception e) {
            // An exception thrown by a comparator, such as a null country or league name in the
            // league sort, stops sorting here and is only logged; the list is displayed in
            // whatever order it reached.
            Logger.e(this,e);
        }

    }

    /**
     * Two-argument form used by almost every probability sort; it fixes reverse to false so higher
     * values lead.
     */
    private int predictionCompare(Integer prob1, Integer prob2) {
        return predictionCompare(prob1, prob2, false);
    }
    /**
     * Comparator helper for the probability sorts. Null probabilities count as 0. By default high
     * values come first: 70 vs 55 gives -1, so 70 leads, and equal values give 0. With
     * reverse set, low values come first: 55 vs 70 gives -1.
     */
    private int predictionCompare(Integer prob1, Integer prob2, boolean reverse) {

        // Left at 0 if anything throws, which makes the two fixtures compare as equal.
        int result = 0;

        try {
            Integer value1 = (prob1 != null ? prob1 : 0);
            Integer value2 = (prob2 != null ? prob2 : 0);

            if (reverse) {
                result = Integer.compare(value1, value2);
            } else {
                result = Integer.compare(value2, value1);
            }
        } catch (Exception e) {
            Logger.e(this,e);
        }

        return result;
    }

    /**
     * Switches event and sort together because the probability sorts depend on both; rebuilding
     * through startWith re-applies the constructor filter before redrawing.
     */
    public void changeEvent(Constants.PredictionEvents pEvent, Constants.FixtureSort pSort) {

        try {
            mCurrentEvent = pEvent;
            mCurrentSort = pSort;

            startWith(existingFilter);

            // Redraws every row, so each bindView picks up the new mCurrentEvent for its columns.
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this,e);
        }
    }

    /**
     * Changes between all fixtures and live-only fixtures without re-running startWith.
     */
    public void changeShowMode(PredictionsFragment.PredictionsShowMode mode) {

        try {
            mShowMode = mode;
            // Rebuilds from the full source list, so a team-name filter from the constructor or
            // from getFilter is not applied to the result until startWith or the Filter runs
            // again.
            prepareData(mOriginalFixtures);
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this,e);
        }
    }


    /**
     * Rebuilds the display from mOriginalFixtures with a case-sensitive contains on lower-cased
     * team names. The filter is used as given, so only lower-case characters in it can match; for
     * example "inter" matches a home team named "Inter", but "Inter" matches nothing.
     */
    private void startWith(String filter) {
        try {
            // An empty or missing filter skips matching and shows every fixture, still subject to
            // show mode and sort.
            if (!AppUtils.hasValue(filter)) {
                prepareData(mOriginalFixtures);
                return;
            }

            // A new list each time, so the matches from an earlier filter never mix into this
            // result.
            mFilteredFixtures = new ArrayList<>();

            for (Fixture fixture : mOriginalFixtures) {

                // Home team is tested first; a fixture is added at most once even when both names
                // match. A team with a null name throws here, the loop stops, and prepareData
                // below is skipped, so the display keeps its previous list.
                if (fixture.getLocalTeam() != null &&
                        fixture.getLocalTeam().getName().toLowerCase().contains(filter)) {
                    mFilteredFixtures.add(fixture);
                } else if (fixture.getVisitorTeam() != null &&
                        fixture.getVisitorTeam().getName().toLowerCase().contains(filter)) {
                    mFilteredFixtures.add(fixture);
                }
            }

            // Only the matches go on to the show-mode filter and the sort.
            prepareData(mFilteredFixtures);

        } catch (Exception e) {
            Logger.e(this,e);
        }
    } // startWith

    /**
     * Keeps the event and rebuilds with the new sort; it goes through startWith so the constructor
     * filter is kept.
     */
    public void updateSort(Constants.FixtureSort pSort) {
        try {
            mCurrentSort = pSort;
            startWith(existingFilter);
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this,e);
        }
    }

    /**
     * Re-runs filter, show mode and sort over the same source list, for use after fixture data
     * such as live status has changed on the shared Fixture objects.
     */
    public void refreshData() {
        try {
            startWith(existingFilter);
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this,e);
        }
    }

    /**
     * Returns a new Filter each call. Its results replace mFilteredFixtures and the display but
     * never change existingFilter.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                try {

                    // Unlike startWith, the constraint is lower-cased here, so matching ignores
                    // case. A null constraint throws on toString; the catch logs it, values stays
                    // null, and the full list is shown.
                    String filterString = constraint.toString().toLowerCase();

                    // null means no filter
                    ArrayList<Fixture> filteredList = null;

                    // An empty constraint leaves filteredList null, which publishResults reads as
                    // no filter.
                    if (AppUtils.hasValue(filterString)) {

                        filteredList = new ArrayList<>();

                        // Same home-then-visitor test as startWith, adding each fixture at most
                        // once.
                        for (Fixture fixture : mOriginalFixtures) {

                            if (fixture.getLocalTeam() != null &&
                                    fixture.getLocalTeam().getName().toLowerCase().contains(filterString)) {
                                filteredList.add(fixture);
                            } else if (fixture.getVisitorTeam() != null &&
                                    fixture.getVisitorTeam().getName().toLowerCase().contains(filterString)) {
                                filteredList.add(fixture);
                            }
                        }
                    }

                    // Null means show everything; an empty list means the constraint matched no
                    // team and the display is emptied.
                    results.values = filteredList;
                }
                catch (Exception e) {
                    Logger.e(this,e);
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {


                // A null value is the no-filter case from performFiltering, including the
                // null-constraint case, and restores the full list.
                if (results.values == null) {

                    mFilteredFixtures = null;

                    prepareData(mOriginalFixtures);
                } else {

                    // The cast is unchecked but always holds here, because performFiltering only
                    // ever stores an ArrayList of Fixture or null.
                    mFilteredFixtures = (ArrayList<Fixture>) results.values;

                    prepareData(mFilteredFixtures);
                }

                // Called after prepareData, so onFixturesBound has already reported the new count
                // when the view redraws.
                notifyDataSetChanged();

            }
        }; // filter
    } // getFilter


    // RecyclerView

    @Override
    public int getItemCount() { return mFixtures == null ? 0: mFixtures.size(); }

    /**
     * Returns the fixture's id, or -1 when the list is empty or the position is out of range; the
     * out-of-range case throws inside get and is logged.
     */
    @Override
    public long getItemId(int i) {
        try {
            if (mFixtures == null || mFixtures.size() == 0) {
                return -1;
            }
            // The id is unboxed to long here; a null id throws and also ends in -1.
            return mFixtures.get(i).getId();
        } catch (Exception e) {
            Logger.e(this,e);
        }
        return -1;
    }

    /**
     * Null for an empty list or a bad position, and bindView treats a null fixture as an empty
     * row.
     */
    public Fixture getItemAtPosition(int i) {
        try {
            if (mFixtures == null || mFixtures.size() == 0) {
                return null;
            }
            return mFixtures.get(i);
        } catch (Exception e) {
            Logger.e(this,e);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_prediction_list_item_new,
                parent, false);

        return new PredictionAdapter.FixtureListHolder(v);
    }

    /**
     * The cast holds because onCreateViewHolder only creates FixtureListHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            FixtureListHolder fixtureListHolder = (FixtureListHolder) holder;
            // Reads mCurrentEvent at bind time, so rows bound after changeEvent show the new
            // event's columns.
            fixtureListHolder.bindView(mContext, getItemAtPosition(position), mCurrentEvent, mListener, position);
        } catch (Exception e) {
            Logger.e(this,e);
        }
    }

    // Fixture Holder - Start

    public static class FixtureListHolder extends RecyclerView.ViewHolder
    {
        /**
         * Root of the row, clipped to its outline in bindView; the fields below are filled by
         * ButterKnife from the layout ids when the holder is created.
         */
        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;

        // Image + LeagueID
        @BindView(R.id.layout_fixture_line_1) RelativeLayout mLayoutLine1;
        /**
         * Country flag, left INVISIBLE by reset until the flag image loads.
         */
        @BindView(R.id.image_flag) ImageView mImageFlag;
        @BindView(R.id.text_nation_league) TextView mTextNationLeague;
        @BindView(R.id.text_hour) TextView mTextHour;
        /**
         * Despite the name, the same view shows kick-off time, live minute or match status, chosen
         * in setFixtureStatus.
         */
        @BindView(R.id.text_minute) TextView mTextMinute;

        /**
         * Tapping the header opens the standings screen for the fixture's league.
         */
        @BindView(R.id.layout_header) RelativeLayout mLayoutHeader;
        @BindView(R.id.image_favourite_league) ImageView mImageFavouriteLeague;
        @BindView(R.id.image_favourite_match) ImageView mImageFavouriteMatch;

        // Team
        @BindView(R.id.layout_fixture_team_1) RelativeLayout mLayoutFixtureTeam1;
        @BindView(R.id.layout_fixture_team_2) RelativeLayout mLayoutFixtureTeam2;
        /**
         * Team logos, shown only after Picasso reports a successful load.
         */
        @BindView(R.id.image_team_1) ImageView mImageTeam1;
        @BindView(R.id.image_team_2) ImageView mImageTeam2;
        @BindView(R.id.text_team_1) TextView mTextTeam1;
        @BindView(R.id.text_team_2) TextView mTextTeam2;
        @BindView(R.id.text_result_team_1) TextView mTextResultTeam1;
        @BindView(R.id.text_result_team_2) TextView mTextResultTeam2;

        // BM
        @BindView(R.id.text_column_1) TextView mTextColumn1;
        @BindView(R.id.text_column_2) TextView mTextColumn2;
        /**
         * Shown only for PEventTop, where it carries the predicted outcome's readable name in
         * place of the columns.
         */
        @BindView(R.id.text_top_value) TextView mTextTopValue;
        @BindView(R.id.text_column_3) TextView mTextColumn3;
        /**
         * Containers for the first and third columns, hidden together with their text for events
         * that use fewer columns.
         */
        @BindView(R.id.layout_column_1) RelativeLayout mColumn1;
        @BindView(R.id.layout_column_3) RelativeLayout mColumn3;
        /**
         * Label of the highlighted pick, coloured green or red once a finished match's result is
         * known.
         */
        @BindView(R.id.text_bm_value) TextView mTextBMValue;
        /**
         * The odd for the highlighted pick, or "-" when there is none; its text size depends on
         * length.
         */
        @BindView(R.id.text_best_odd_value) TextView mTextBestOddValue;

        /**
         * Whether the bound match has ended, taken from the fixture rather than from the adapter;
         * it switches on the win or loss colouring.
         */
        private boolean pastdate = false;

        /**
         * ButterKnife.bind must run before any field is used, because until then every view field
         * is null.
         */
        public FixtureListHolder(View v) {

            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Fills one row: clears it, then sets flag, favourites, click handlers, status, names,
         * logos and scores, and always ends with the event columns and the odd size fix. A null
         * fixture leaves the row in its cleared state.
         */
        public void bindView(Context context,
                      final Fixture fixture,
                      final Constants.PredictionEvents pEvent,
                      final PredictionAdapterListener listener,
                      final int position) {

            try {

                // Holders are recycled across fixtures, so every value the row may set is cleared
                // first; without this a star, colour or bold column from an earlier fixture could
                // stay visible.
                reset(context);

                if (fixture == null)
                    return;

                // Set before the columns are bound, because bindAllColumns in the finally block
                // reads it to decide the result colours.
                pastdate = fixture.isMatchTerminated();

                // Image Flag + Favourites Images
                setImageFlag(context, fixture);
                bindFavourites(context, fixture, listener, position);
                // Makes the row's content stay inside its outline, such as rounded corners in its
                // background.
                mItemLayout.setClipToOutline(true);

                mLayoutLine1.setClickable(true);
                // The whole first line reports a tap on the fixture to the listener.
                mLayoutLine1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onFixtureItemClick(fixture);
                    }
                });

                mLayoutHeader.setClickable(true);
                // The header opens standings for the league; a fixture with no league passes null
                // and showStandings does nothing.
                mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showStandings(view, fixture.getLeague() != null ? fixture.getLeague().getCountry() : null, fixture.getLeague());
                    }
                });

                // Minute / Hour or Status
                setFixtureStatus(context, fixture);

                // Shows the league's combined country and league text, or nothing when the fixture
                // has no league.
                mTextNationLeague.setText(fixture.getLeague() != null ? fixture.getLeague().getCountryAndLeague() : "");

                // Assumes both teams are set; a null team throws, the catch logs it, and the names
                // and scores keep their cleared values while the finally block still fills the
                // columns.
                setTeamLogo(fixture.getLocalTeam().getLogoPath(), mImageTeam1);
                setTeamLogo(fixture.getVisitorTeam().getLogoPath(), mImageTeam2);
                mTextTeam1.setText(AppUtils.getSafeString(fixture.getLocalTeam().getName()));
                mTextTeam2.setText(AppUtils.getSafeString(fixture.getVisitorTeam().getName()));


                // A match not yet started shows "-" for both scores rather than a zero.
                if (fixture.isMatchNotStarted()) {
                    mTextResultTeam1.setText("-");
                    mTextResultTeam2.setText("-");
                } else {
                    mTextResultTeam1.setText(fixture.getLocalTeamScoreFormatted());
                    mTextResultTeam2.setText(fixture.getVisitorTeamScoreFormatted());
                }

                // Live scores are shown red and all others black, so the colour always matches the
                // current fixture on a recycled row.
                if (fixture.isMatchLiveForOdds()) {
                    mTextResultTeam1.setTextColor(ContextCompat.getColor(context, R.color.colorMatchDetailRed));
                    mTextResultTeam2.setTextColor(ContextCompat.getColor(context, R.color.colorMatchDetailRed));
                } else {
                    mTextResultTeam1.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    mTextResultTeam2.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                }

            } catch (Exception e) {
                Logger.e(this,e);
            }
            finally {
                // In finally so the columns and odd are bound even if an earlier step threw;
                // pastdate is then either this fixture's value or false from reset.
                bindAllColumns(context, fixture, pEvent, pastdate);
                fixFixedColumns();
            }
        }

        // This will adapt the size of some fixed columns
        private void fixFixedColumns() {

            try {
                // Reads back the odd text set by bindAllColumns, so it must run after it: "12.50"
                // has five characters and gets 8dip, while "1.85" or "-" gets 10dip.
                String value = mTextBestOddValue.getText().toString();

                if (AppUtils.getSafeString(value).length() > 4) {
                    mTextBestOddValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                } else {
                    mTextBestOddValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }

            } catch (Exception e) {
                Logger.e(this,e);
            }

        } // fixFixedColumns

        /**
         * Fills the probability columns, the pick label and its odd for one event. Each branch
         * starts from the layout set just below, hides what it doesn't use, picks the highest
         * column, then uses that column to choose the odd, label and win flag. Returns without
         * change for a null fixture or event.
         */
        private void bindAllColumns(Context context,
                                    Fixture fixture,
                                    Constants.PredictionEvents pEvent,
                                    boolean pPastDate) {

            if (fixture == null)
                return;
            if (pEvent == null)
                return;

            try {

                // Baseline for every event: three columns shown and the top value hidden; the
                // two-column events then hide column three.
                mColumn1.setVisibility(View.VISIBLE);
                mColumn3.setVisibility(View.VISIBLE);
                mTextColumn1.setVisibility(View.VISIBLE);
                mTextColumn2.setVisibility(View.VISIBLE);
                mTextColumn3.setVisibility(View.VISIBLE);
                mTextTopValue.setVisibility(View.GONE);


                // PEventTop shows the fixture's own prediction instead of choosing from columns.
                if (pEvent == Constants.PredictionEvents.PEventTop) {
                    mTextTopValue.setText(Constants.getHumanPredictionName(fixture.getPrediction()));

                    // The best-odd probability goes in the middle column with a percent sign, so
                    // 72 shows as "72%".
                    mTextColumn2.setText(getValueNA(context, fixture.getBestOddProbability(), true));

                    mTextTopValue.setVisibility(View.VISIBLE);

                    mColumn1.setVisibility(View.GONE);
                    mColumn3.setVisibility(View.GONE);

                    mTextColumn1.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    // Without a prediction the pick label shows "-"; with one it shows the
                    // readable odd name.
                    if (AppUtils.hasValue(fixture.getPrediction())) {
                        mTextBMValue.setText(AppUtils.getSafeString(Constants.getHumanOddName(fixture.getPrediction(), true, true)));
                    } else {
                        mTextBMValue.setText("-");
                    }

                    // The odd comes as a string and is formatted the same way as in the other
                    // branches; a value that parses to 0 or less shows "-".
                    mTextBestOddValue.setText(getBestOddValueFormattedFromString(fixture.getPredictionOddValue()));

                    // For an ended match both the top value and the pick label turn green when the
                    // prediction won and red otherwise, including when isWinningPrediction can't
                    // decide.
                    if (pPastDate) {
                        if (isWinningPrediction(fixture, fixture.getPrediction())) {
                            mTextTopValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionsGreen));
                            mTextBMValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionsGreen));
                        } else {
                            mTextTopValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionsRed));
                            mTextBMValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionsRed));
                        }
                    }

                } else if (pEvent == Constants.PredictionEvents.PEvent1X2) {
                    // Probabilities show as bare numbers, without the percent sign used for
                    // PEventTop.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getHome(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getDraw(), false));
                    mTextColumn3.setText(getValueNA(context, fixture.getProbability().getAway(), false));

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    // The index of the highest column decides the pick: home 45, draw 30, away 25
                    // gives 0, so the odd is odd1, the label is "1" and the win flag is odd1's.
                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getHome(), fixture.getProbability().getDraw(), fixture.getProbability().getAway());
                    if (maxColumn == 0) {
                        // Assumes the fixture has an odd object and an odd-result object; if
                        // either is null the exception ends the branch, and the pick label and odd
                        // keep their cleared values.
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOdd1());
                        bmValue = context.getString(R.string.label_1);
                        winning = fixture.getFixtureOddResult().getOdd1Winning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddx());
                        bmValue = context.getString(R.string.label_X);
                        winning = fixture.getFixtureOddResult().getOddxWinning();
                    }
                    else if (maxColumn == 2) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOdd2());
                        bmValue = context.getString(R.string.label_2);
                        winning = fixture.getFixtureOddResult().getOdd2Winning();
                    }

                    // If no column was picked (index -1), bmValue stays empty, so the label shows
                    // "-" and the odd below, still null, shows "-" too.
                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventBTTS) {
                    // Two columns: yes then no for both teams scoring.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getBtts(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getBttsNo(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    // With no third value only the first two are compared; on a tie the second
                    // column wins, so yes 50 and no 50 picks "no".
                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getBtts(), fixture.getProbability().getBttsNo(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddGoal());
                        bmValue = context.getString(R.string.label_yes);
                        winning = fixture.getFixtureOddResult().getOddGoalWinning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddNoGoal());
                        bmValue = context.getString(R.string.label_no);
                        winning = fixture.getFixtureOddResult().getOddNoGoalWinning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventUO25) {
                    // Under 2.5 in the first column and over 2.5 in the second; under 48, over 52
                    // picks over, its odd and its win flag.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder25(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver25(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder25(), fixture.getProbability().getOver25(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddUnder25());
                        bmValue = context.getString(R.string.label_2_point_5_minus);
                        winning = fixture.getFixtureOddResult().getOddUnder25Winning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddOver25());
                        bmValue = context.getString(R.string.label_2_point_5_plus);
                        winning = fixture.getFixtureOddResult().getOddOver25Winning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventDoubleChance) {
                    // Three columns in the order 1X, 12, X2, matching drawHome, homeAway and
                    // drawAway; a tie is settled by the earliest column.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getDrawHome(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getHomeAway(), false));
                    mTextColumn3.setText(getValueNA(context, fixture.getProbability().getDrawAway(), false));

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getDrawHome(), fixture.getProbability().getHomeAway(), fixture.getProbability().getDrawAway());
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOdd1x());
                        bmValue = context.getString(R.string.label_1X);
                        winning = fixture.getFixtureOddResult().getOdd1xWinning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOdd12());
                        bmValue = context.getString(R.string.label_12);
                        winning = fixture.getFixtureOddResult().getOdd12Winning();
                    } else if (maxColumn == 2) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddx2());
                        bmValue = context.getString(R.string.label_X2);
                        winning = fixture.getFixtureOddResult().getOddx2Winning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventUO15) {
                    // Same two-column pattern for the 1.5-goal line, under first and over second.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder_1_5(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver_1_5(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder_1_5(), fixture.getProbability().getOver_1_5(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddUnder15());
                        bmValue = context.getString(R.string.label_1_point_5_minus);
                        winning = fixture.getFixtureOddResult().getOddUnder15Winning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddOver15());
                        bmValue = context.getString(R.string.label_1_point_5_plus);
                        winning = fixture.getFixtureOddResult().getOddOver15Winning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventUO35) {
                    // Same two-column pattern for the 3.5-goal line.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder35(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver35(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder35(), fixture.getProbability().getOver35(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddUnder35());
                        bmValue = context.getString(R.string.label_3_point_5_minus);
                        winning = fixture.getFixtureOddResult().getOddUnder35Winning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddOver35());
                        bmValue = context.getString(R.string.label_3_point_5_plus);
                        winning = fixture.getFixtureOddResult().getOddOver35Winning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventUOHT05) {
                    // Half-time 0.5-goal line; the half-time odds and results are read from their
                    // own HT fields.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder_0_5_ht(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver_0_5_ht(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder_0_5_ht(), fixture.getProbability().getOver_0_5_ht(),null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddUnder05HT());
                        bmValue = context.getString(R.string.label_0_point_5_minus);
                        winning = fixture.getFixtureOddResult().getOddUnder05HTWinning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddOver05HT());
                        bmValue = context.getString(R.string.label_0_point_5_plus);
                        winning = fixture.getFixtureOddResult().getOddOver05HTWinning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventUOHT15) {
                    // Half-time 1.5-goal line, under then over.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder_1_5_ht(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver_1_5_ht(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder_1_5_ht(), fixture.getProbability().getOver_1_5_ht(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddUnder15HT());
                        bmValue = context.getString(R.string.label_1_point_5_minus);
                        winning = fixture.getFixtureOddResult().getOddUnder15HTWinning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddOver15HT());
                        bmValue = context.getString(R.string.label_1_point_5_plus);
                        winning = fixture.getFixtureOddResult().getOddOver15HTWinning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventUO2H05) {
                    // Second-half 0.5-goal line; its win flags come from the second-half result
                    // fields.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder_0_5_2nd_half(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver_0_5_2nd_half(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder_0_5_2nd_half(), fixture.getProbability().getOver_0_5_2nd_half(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddUnder052ndHalf());
                        bmValue = context.getString(R.string.label_0_point_5_minus);
                        winning = fixture.getFixtureOddResult().getUnder052ndHalfWinning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddOver052ndHalf());
                        bmValue = context.getString(R.string.label_0_point_5_plus);
                        winning = fixture.getFixtureOddResult().getOver052ndHalfWinning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventUO2H15) {
                    // Second-half 1.5-goal line, under then over.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder_1_5_2nd_half(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver_1_5_2nd_half(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder_1_5_2nd_half(), fixture.getProbability().getOver_1_5_2nd_half(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddUnder152ndHalf());
                        bmValue = context.getString(R.string.label_1_point_5_minus);
                        winning = fixture.getFixtureOddResult().getUnder152ndHalfWinning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddOver152ndHalf());
                        bmValue = context.getString(R.string.label_1_point_5_plus);
                        winning = fixture.getFixtureOddResult().getOver152ndHalfWinning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventBTTSHT) {
                    // Half-time both-teams-to-score: gg in the first column, ng in the second,
                    // shown as yes or no.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getGg_ht(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getNg_ht(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getGg_ht(), fixture.getProbability().getNg_ht(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddGG1stHalf());
                        bmValue = context.getString(R.string.label_yes);
                        winning = fixture.getFixtureOddResult().getGoalGoalHTWinning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddNG1stHalf());
                        bmValue = context.getString(R.string.label_no);
                        winning = fixture.getFixtureOddResult().getNoGoalHTWinning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventBTTS2H) {
                    // Second-half both-teams-to-score, same yes/no layout as half time.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getGg_2nd_half(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getNg_2nd_half(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getGg_2nd_half(), fixture.getProbability().getNg_2nd_half(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddGG2ndHalf());
                        bmValue = context.getString(R.string.label_yes);
                        winning = fixture.getFixtureOddResult().getGoalGoal2ndHalfWinning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getOddNG2ndHalf());
                        bmValue = context.getString(R.string.label_no);
                        winning = fixture.getFixtureOddResult().getNoGoal2ndHalfWinning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventTC75) {
                    // Corner lines from 7.5 to 10.5 share one layout: under corners first, over
                    // corners second, each with its own corner odd and result.
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder75Corner(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver75Corner(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder75Corner(), fixture.getProbability().getOver75Corner(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getCornerUnder75());
                        bmValue = context.getString(R.string.label_7_point_5_minus);
                        winning = fixture.getFixtureOddResult().getCornerUnder75Winning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getCornerOver75());
                        bmValue = context.getString(R.string.label_7_point_5_plus);
                        winning = fixture.getFixtureOddResult().getCornerOver75Winning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventTC85) {
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder85Corner(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver85Corner(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder85Corner(), fixture.getProbability().getOver85Corner(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getCornerUnder85());
                        bmValue = context.getString(R.string.label_8_point_5_minus);
                        winning = fixture.getFixtureOddResult().getCornerUnder85Winning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getCornerOver85());
                        bmValue = context.getString(R.string.label_8_point_5_plus);
                        winning = fixture.getFixtureOddResult().getCornerOver85Winning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventTC95) {
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder95Corner(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver95Corner(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder95Corner(), fixture.getProbability().getOver95Corner(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getCornerUnder95());
                        bmValue = context.getString(R.string.label_9_point_5_minus);
                        winning = fixture.getFixtureOddResult().getCornerUnder95Winning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getCornerOver95());
                        bmValue = context.getString(R.string.label_9_point_5_plus);
                        winning = fixture.getFixtureOddResult().getCornerOver95Winning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                } else if (pEvent == Constants.PredictionEvents.PEventTC105) {
                    mTextColumn1.setText(getValueNA(context, fixture.getProbability().getUnder105Corner(), false));
                    mTextColumn2.setText(getValueNA(context, fixture.getProbability().getOver105Corner(), false));

                    mColumn3.setVisibility(View.GONE);
                    mTextColumn3.setVisibility(View.GONE);

                    Double bmOdd = null;
                    String bmValue = "";
                    Boolean winning = null;

                    int maxColumn = setMaxValueBold(context, fixture.getProbability().getUnder105Corner(), fixture.getProbability().getOver105Corner(), null);
                    if (maxColumn == 0) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getCornerUnder105());
                        bmValue = context.getString(R.string.label_10_point_5_minus);
                        winning = fixture.getFixtureOddResult().getCornerUnder105Winning();
                    }
                    else if (maxColumn == 1) {
                        bmOdd = AppUtils.getDoubleFromString(fixture.getFixtureOdd().getCornerOver105());
                        bmValue = context.getString(R.string.label_10_point_5_plus);
                        winning = fixture.getFixtureOddResult().getCornerOver105Winning();
                    }

                    setBMLabelText(context, bmValue, winning, pPastDate);
                    mTextBestOddValue.setText(getBestOddValueFormatted(bmOdd));

                }
            } catch (Exception e) {
                Logger.e(this,e);
            }
        }


        /**
         * Sets the pick label and its colour: "-" in the neutral colour for no pick, neutral
         * before the match ends or when the result is unknown, then green for a win and red for a
         * loss.
         */
        private void setBMLabelText(Context context, String pText, Boolean pWinning, boolean pPastDate) {

            try {
                if (pText == null || pText.isEmpty()) {
                    mTextBMValue.setText("-");
                    mTextBMValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionColumn));
                    return;
                }

                mTextBMValue.setText(pText);

                if (!pPastDate) {
                    mTextBMValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionColumn));
                    return;
                }

                // A finished match with no recorded result keeps the neutral colour rather than
                // showing a loss.
                if (pWinning == null) {
                    mTextBMValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionColumn));
                    return;
                }

                if (pWinning) {
                    mTextBMValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionsGreen));
                } else {
                    mTextBMValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionsRed));
                }

            } catch (Exception e) {
                Logger.e(this,e);
            }

        } // setBMLabelText

        /**
         * Parses a string odd and formats it with FixtureHelper; any value that parses to 0 or
         * less, such as an empty string read as 0, shows "-".
         */
        public String getBestOddValueFormattedFromString(String pOdd) {
            String value = "-";

            double odd = AppUtils.getDoubleFromString(pOdd);
            if (odd <= 0)
                return value;
            return FixtureHelper.getStringOddFromDouble(odd);
        }


        /**
         * Same as the string form for an odd already parsed; null or 0 and below shows "-".
         */
        public String getBestOddValueFormatted(Double pOdd) {
            String value = "-";

            if (pOdd == null)
                return value;
            if (pOdd <= 0)
                return value;

            return FixtureHelper.getStringOddFromDouble(pOdd);
        }

        /**
         * Maps a prediction code such as "1X" or "CO85" to the matching win flag on the fixture's
         * odd result. An empty code, a missing result, an unknown code or any exception gives
         * false, which bindAllColumns then colours as a loss for ended matches.
         */
        private boolean isWinningPrediction(Fixture fixture, String pPrediction) {

            boolean result = false;

            try {
                if (pPrediction == null || pPrediction.isEmpty()) {
                    return result;
                }
                if (fixture == null || fixture.getFixtureOddResult() == null) {
                    return result;
                }

                // Codes must match exactly, including case and spaces: "GG HT" matches, but "gg
                // ht" or "GGHT" falls to default.
                switch (pPrediction) {
                    case "1": result = fixture.getFixtureOddResult().getOdd1Winning(); break;
                    case "12": result = fixture.getFixtureOddResult().getOdd12Winning(); break;
                    case "2": result = fixture.getFixtureOddResult().getOdd2Winning(); break;
                    case "1X": result = fixture.getFixtureOddResult().getOdd1xWinning(); break;
                    case "X": result = fixture.getFixtureOddResult().getOddxWinning(); break;
                    case "X2": result = fixture.getFixtureOddResult().getOddx2Winning(); break;
                    case "GG": result = fixture.getFixtureOddResult().getOddGoalWinning(); break;
                    case "NG": result = fixture.getFixtureOddResult().getOddNoGoalWinning(); break;
                    case "U15": result = fixture.getFixtureOddResult().getOddUnder15Winning(); break;
                    case "U25": result = fixture.getFixtureOddResult().getOddUnder25Winning(); break;
                    case "U35": result = fixture.getFixtureOddResult().getOddUnder35Winning(); break;
                    case "O15": result = fixture.getFixtureOddResult().getOddOver15Winning(); break;
                    case "O25": result = fixture.getFixtureOddResult().getOddOver25Winning(); break;
                    case "O35": result = fixture.getFixtureOddResult().getOddOver35Winning(); break;
                    case "+0.5HT": result = fixture.getFixtureOddResult().getOddOver05HTWinning(); break;
                    case "-0.5HT": result = fixture.getFixtureOddResult().getOddUnder05HTWinning(); break;
                    case "+1.5HT": result = fixture.getFixtureOddResult().getOddOver15HTWinning(); break;
                    case "-1.5HT": result = fixture.getFixtureOddResult().getOddUnder15HTWinning(); break;
                    case "+0.5 2Half": result = fixture.getFixtureOddResult().getOver052ndHalfWinning(); break;
                    case "-0.5 2Half": result = fixture.getFixtureOddResult().getUnder052ndHalfWinning(); break;
                    case "+1.5 2Half": result = fixture.getFixtureOddResult().getOver152ndHalfWinning(); break;
                    case "-1.5 2Half": result = fixture.getFixtureOddResult().getUnder152ndHalfWinning(); break;
                    case "GG HT": result = fixture.getFixtureOddResult().getGoalGoalHTWinning(); break;
                    case "GG 2Half": result = fixture.getFixtureOddResult().getGoalGoal2ndHalfWinning(); break;
                    case "NG HT": result = fixture.getFixtureOddResult().getNoGoalHTWinning(); break;
                    case "NG 2Half": result = fixture.getFixtureOddResult().getNoGoal2ndHalfWinning(); break;
                    case "CU75": result = fixture.getFixtureOddResult().getCornerUnder75Winning(); break;
                    case "CO75": result = fixture.getFixtureOddResult().getCornerOver75Winning(); break;
                    case "CU85": result = fixture.getFixtureOddResult().getCornerUnder85Winning(); break;
                    case "CO85": result = fixture.getFixtureOddResult().getCornerOver85Winning(); break;
                    case "CU95": result = fixture.getFixtureOddResult().getCornerUnder95Winning(); break;
                    case "CO95": result = fixture.getFixtureOddResult().getCornerOver95Winning(); break;
                    case "CU105": result = fixture.getFixtureOddResult().getCornerUnder105Winning(); break;
                    case "CO105": result = fixture.getFixtureOddResult().getCornerOver105Winning(); break;

                    // Unknown codes leave result false.
                    default:
                        break;
                }

            } catch (Exception e) {
                Logger.e(this,e);
            }

            return result;

        } // isWinningPrediction

        /**
         * Makes the highest of up to three values bold and highlighted and returns its column
         * index, or -1 if nothing was picked. With a third value, missing first or second values
         * count as 0; without one, the two-value rule applies.
         */
        private int setMaxValueBold(Context context, Integer value1, Integer value2, Integer value3) {

            int maxColumn = -1;

            // All three missing means there is nothing to highlight, and the caller shows "-" for
            // the pick.
            if ((value1 == null) && (value2 == null) && (value3 == null))
                return -1;

            try {
                // A null third value marks a two-column event, so column three is never
                // highlighted for those.
                if (value3 == null) {
                    return setMaxValueBold2Values(context, value1, value2);
                }

                int v1 = (value1 != null ? value1 : 0);
                int v2 = (value2 != null ? value2 : 0);
                int v3 = (value3 != null ? value3 : 0);

                // Nulls have already become 0 here, so home null, draw 40, away 20 picks the draw
                // column.
                List<Integer> listProb = Arrays.asList(new Integer[] { v1, v2, v3 });
                int max = Collections.max(listProb);
                // Checked left to right, so a tie goes to the earlier column: 40, 40, 20 picks
                // column 0.
                if (max == v1) {
                    mTextColumn1.setTextColor(ContextCompat.getColor(context, R.color.colorNewFilterText));
                    mTextColumn1.setTypeface(null, Typeface.BOLD);
                    maxColumn = 0;
                } else if (max == v2) {
                    mTextColumn2.setTextColor(ContextCompat.getColor(context, R.color.colorNewFilterText));
                    mTextColumn2.setTypeface(null, Typeface.BOLD);
                    maxColumn = 1;
                } else if (max == v3) {
                    mTextColumn3.setTextColor(ContextCompat.getColor(context, R.color.colorNewFilterText));
                    mTextColumn3.setTypeface(null, Typeface.BOLD);
                    maxColumn = 2;
                }
            } catch (Exception e) {
                Logger.e(this,e);
            }
            return maxColumn;

        } // setMaxValueBold

        /**
         * Two-column form: both values must be present, otherwise -1 and no highlight.
         */
        private int setMaxValueBold2Values(Context context, Integer value1, Integer value2) {

            int maxColumn = -1;

            if ((value1 == null) || (value2 == null))
                return -1;

            int v1 = value1;
            int v2 = value2;

            try {
                // Strictly greater is needed for the first column, so on a tie the second column
                // is chosen: 50 and 50 gives 1.
                if (v1 > v2) {
                    mTextColumn1.setTextColor(ContextCompat.getColor(context, R.color.colorNewFilterText));
                    mTextColumn1.setTypeface(null, Typeface.BOLD);
                    maxColumn = 0;
                } else {
                    mTextColumn2.setTextColor(ContextCompat.getColor(context, R.color.colorNewFilterText));
                    mTextColumn2.setTypeface(null, Typeface.BOLD);
                    maxColumn = 1;
                }
            } catch (Exception e) {
                Logger.e(this,e);
            }
            return maxColumn;

        }

        /**
         * Returns value1 when it is over 50, else value2 when it is 50 or more, else 0: 60 and 40
         * gives 60, 50 and 50 gives 50, 30 and 45 gives 0.
         */
        private int getPercentageMaxValue(int value1, int value2) {

            if (value1 > 50) {
                return value1;
            }

            if (value2 < 50) {
                return 0;
            } else {
                return value2;
            }
        }

        /**
         * Trims the string and shows "-" when nothing is left, so "  " becomes "-".
         */
        private String getValueNA(Context context, String value) {

            String result = "";

            try {
                result = AppUtils.getSafeString(value).trim();
                if (result.isEmpty()) {
                    result = "-";
                }
            } catch (Exception e) {
                Logger.e(this,e);
            }
            return result;
        }

        /**
         * Turns a probability into column text: null shows "-", otherwise the whole number, with
         * "%" appended when asked, so 62 becomes "62%".
         */
        private String getValueNA(Context context, Integer value, boolean addPercent) {

            String result = "";

            try {
                if (value == null) {
                    result = "-";
                } else {
                    result = String.format("%d",value);

                    if (addPercent) {
                        result = result.concat("%");
                    }
                }

            } catch (Exception e) {
                Logger.e(this,e);
            }
            return result;
        }

        /**
         * Sets both stars from the user's saved favourites and wires their taps to the listener
         * with the fixture and position from this bind.
         */
        private void bindFavourites(Context context,
                                    final Fixture fixture,
                                    final PredictionAdapterListener listener,
                                    final int position
                                    ) {

            if (fixture == null) {
                return;
            }

            try {

                // Favourite League
                if (fixture.getLeague() != null) {
                    // The league star is only set when the fixture has a league; otherwise it
                    // keeps the empty, unclickable state from reset.
                    boolean isLeagueFavourite = UserHelper.getInstance().isLeagueFavourite(fixture.getLeague().getId());

                    setFavouriteStatus(mImageFavouriteLeague, isLeagueFavourite, context);
                    mImageFavouriteLeague.setClickable(true);
                    mImageFavouriteLeague.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (listener != null)
                                listener.onFixtureFavouriteLeagueClicked(fixture, position);
                        }
                    });

                }

                // Favourite Match
                boolean isMatchFavourite = UserHelper.getInstance().isMatchFavourite(fixture.getId());

                // The match star is always set, keyed by the fixture id.
                setFavouriteStatus(mImageFavouriteMatch, isMatchFavourite, context);
                mImageFavouriteMatch.setClickable(true);
                mImageFavouriteMatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onFixtureFavouriteMatchClicked(fixture, position);
                    }
                });

            } catch (Exception e) {
                Logger.e(this,e);
            }

        } // bindFavourites

        /**
         * Puts every view that bindView may change back to its empty default, so nothing from the
         * previous fixture leaks onto the reused row.
         */
        private void reset(Context context) {
            try {
                pastdate = false;
                setFavouriteStatus(mImageFavouriteLeague, false, context);
                mImageFavouriteLeague.setClickable(false);
                mImageFavouriteLeague.setOnClickListener(null);

                setFavouriteStatus(mImageFavouriteMatch, false, context);
                mImageFavouriteMatch.setClickable(false);
                mImageFavouriteMatch.setOnClickListener(null);

                mLayoutLine1.setOnClickListener(null);

                // Images start hidden and are only shown by a successful Picasso load, so a failed
                // or slow load never shows the previous fixture's picture.
                mImageFlag.setVisibility(View.INVISIBLE);
                mTextNationLeague.setText("");
                mTextHour.setText("");
                mTextMinute.setText("");

                mImageTeam1.setVisibility(View.INVISIBLE);
                mImageTeam2.setVisibility(View.INVISIBLE);

                mTextTeam1.setText("");
                mTextTeam2.setText("");

                mTextResultTeam1.setText("");
                mTextResultTeam2.setText("");

                // The pick label and top value go back to the neutral colour, undoing any green or
                // red from an ended match.
                mTextBMValue.setText("");
                mTextBMValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionColumn));
                mTextBestOddValue.setText("");

                mTextColumn1.setText("");
                mTextColumn2.setText("");
                mTextColumn3.setText("");

                mTextTopValue.setText("");
                mTextTopValue.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionColumn));
                mTextTopValue.setVisibility(View.GONE);

                // Undoes the highlight colour set by setMaxValueBold on whichever column won last
                // time.
                mTextColumn1.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionColumn));
                mTextColumn2.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionColumn));
                mTextColumn3.setTextColor(ContextCompat.getColor(context, R.color.colorPredictionColumn));

                // reset typeface previous bold
                mTextColumn1.setTypeface(null, Typeface.NORMAL);
                mTextColumn2.setTypeface(null, Typeface.NORMAL);
                mTextColumn3.setTypeface(null, Typeface.NORMAL);

                // Reset fixed columns size
                mTextBestOddValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

            } catch (Exception e) {
                Logger.e(this,e);
            }
        }

        /**
         * Opens SeasonActivity for the league, passing the country and league as extras under
         * "bm_extra_country" and "bm_extra_league"; a null league does nothing.
         */
        private void showStandings(View view, Country pCountry, League pLeague) {

            if (pLeague == null)
                return;

            // Uses the tapped view's context to start the activity, not the adapter's stored
            // context.
            Intent i = new Intent(view.getContext(), SeasonActivity.class);
            i.putExtra("bm_extra_country", pCountry);
            i.putExtra("bm_extra_league", pLeague);
            view.getContext().startActivity(i);
        }

        /**
         * Loads a team logo into its image and shows it only on success. A missing path leaves the
         * image hidden from reset.
         */
        private void setTeamLogo(String pPathLogo, final ImageView pImage) {

            try {
                // A pending load for the row's previous fixture is cancelled first.
                if (pImage != null)
                    Picasso.get().cancelRequest(pImage);

                // No path means no load, so the image stays INVISIBLE.
                if (!AppUtils.hasValue(pPathLogo))
                    return;

                if (pImage == null)
                    return;

                // The callbacks toggle visibility, so the image appears only after a successful
                // load and hides again if the load fails.
                Picasso.get().load(pPathLogo).into((ImageView) pImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        pImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        pImage.setVisibility(View.INVISIBLE);
                    }
                });
            } catch (Exception e) {
                Logger.e(this,e);
            }

        } // setTeamLogo

        /**
         * Fills the time slot: red 12dip for live matches and 10dip in the normal colour
         * otherwise, then kick-off time, live minute or status text.
         */
        private void setFixtureStatus(Context context, Fixture pFixture) {

            if (pFixture == null)
                return;

            try {

                // Colour and size are set on every bind because reset doesn't touch this view, so
                // a recycled row would otherwise keep the last style.
                if (pFixture.isMatchLiveForOdds()) {
                    mTextMinute.setTextColor(ContextCompat.getColor(context, R.color.colorMatchDetailRed));
                    mTextMinute.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                } else {
                    mTextMinute.setTextColor(ContextCompat.getColor(context, R.color.colorFixtureText));
                    mTextMinute.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }

                // A not-started match shows its kick-off as hours and minutes, for example
                // "20:45".
                if (pFixture.isMatchNotStarted()) {
                    Date pDate = pFixture.getDateTime();
                    mTextMinute.setText(String.format("%s:%s", AppUtils.getStringFromDate(pDate, "HH"), AppUtils.getStringFromDate(pDate, "mm")));
                } else if (pFixture.isMatchLive()) {
                    // A live match shows the minute text from the fixture.
                    mTextMinute.setText(pFixture.getLiveMinute());
                } else {
                    // Any other state shows the status in upper case, so "ft" becomes "FT"; a null
                    // status shows an empty string.
                    mTextMinute.setText(AppUtils.getSafeString(pFixture.getTimeStatus()).toUpperCase());
                }

            } catch (Exception e) {
                Logger.e(this,e);
            }

        } // setFixtureStatus

        /**
         * Loads the league's country flag; a fixture without a league uses an empty path, so the
         * flag stays INVISIBLE from reset.
         */
        private void setImageFlag(Context context,Fixture pFixture) {

            try {

                // An empty path throws in load, so the previous fixture's pending flag is
                // cancelled first.
                Picasso.get().cancelRequest(mImageFlag);
                // The flag URL comes from the league, not the fixture.
                String pPathFlag = (pFixture.getLeague() != null ? pFixture.getLeague().getCountryUrlFlag() : "");

                Picasso.get().load(pPathFlag).into((ImageView) mImageFlag, new Callback() {
                    @Override
                    public void onSuccess() {
                        mImageFlag.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        mImageFlag.setVisibility(View.INVISIBLE);
                    }
                });

            } catch (Exception e) {
                Logger.e(this,e);
            }

        } // setImageFlag

        /**
         * Filled golden star for a favourite, empty star with the empty tint otherwise; reset
         * calls it with false to clear both stars.
         */
        private void setFavouriteStatus(ImageView pImage, boolean pFavouriteStatus, Context context) {

            try {
                if (pFavouriteStatus) {
                    pImage.setImageResource(R.drawable.star_new_filled);
                    pImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGolden)));
                } else {
                    pImage.setImageResource(R.drawable.star_new_empty);
                    pImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorStarEmpty)));
                }
            } catch (Exception e) {
                Logger.e(this,e);
            }
        } // setFavouriteStatus

    } // FixtureListHolder

    // Fixture Holder - End

} // PredictionAdapter
