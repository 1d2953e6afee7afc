/*
 * Feeds a RecyclerView with one competition's fixtures, mixing date header rows with fixture rows
 * that show odds for the chosen bet event and let the user pick an outcome. The constructor copies
 * the given list, sorts it by kickoff time and rebuilds it with a header entry (a fixture with a
 * null id) before the first fixture of each day. getItemViewType maps header entries to type 0 and
 * real fixtures to type 1, and that type picks which holder is created and bound. The row holder
 * resets its views on each bind, then fills them. Button taps write the chosen outcome into the
 * fixture and report it through the listener, unless the competition's first match has started.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.R;
import com.brarevan.SeasonActivity;
import com.brarevan.config.Constants.OddEvent;
import com.brarevan.models.Competition;
import com.brarevan.models.Country;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CompetitionFixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext = null;
    private CompetitionFixtureAdapterListener mListener = null;
    private Boolean mShowFixtureStatus = false;
    /**
     * After construction this holds the sorted fixtures interleaved with date header entries, not
     * the caller's list, though the Fixture objects themselves are the caller's.
     */
    private List<Fixture> mFixtures = null;
    private Competition mCompetition = null;
    /**
     * Selects which odds, labels and buttons every row shows; passed unchanged to both holder
     * types.
     */
    private OddEvent mCurrentEvent = OddEvent.EVENT_1X2;

    public CompetitionFixtureAdapter(Context context, List<Fixture> fixtures, Competition competition, OddEvent event, CompetitionFixtureAdapterListener listener, boolean showFixtureStatus) {
        try {
            mContext = context;
            mListener = listener;
            mFixtures = new ArrayList<>();
            mShowFixtureStatus = showFixtureStatus;
            mCompetition = competition;
            mCurrentEvent = event;
            // A null list leaves an empty adapter; copying means later changes to the caller's
            // list do not change the rows.
            if (fixtures != null) {
                mFixtures.addAll(fixtures);
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // The finally block sorts and regroups even if an assignment above throws, so
            // mFixtures always ends up as the grouped list, empty when no fixtures were given.
            sortData(mFixtures);
            prepareData(mFixtures);
        }
    }

    /**
     * Sorts in place by ascending date and time, which prepareData relies on to emit one header
     * per day; a null date throws inside the comparator and is caught and logged.
     */
    private void sortData(List<Fixture> fixtures) {
        try {
            if (fixtures == null || fixtures.size() == 0) return;

            Collections.sort(fixtures, new Comparator<Fixture>() {
                @Override
                public int compare(Fixture o1, Fixture o2) {
                    return (o1.getDateTime().compareTo(o2.getDateTime()));
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Rebuilds mFixtures from the sorted list passed in, which still refers to the previous list,
     * inserting a header entry whenever the yyyyMMdd day changes. Example: two fixtures on one day
     * and one on the next give five items, header, fixture, fixture, header, fixture, with headers
     * at positions 0 and 3. An exception midway leaves only the items added so far.
     */
    private void prepareData(List<Fixture> fixtures) {
        try {
            mFixtures = new ArrayList<>();
            if (fixtures == null || fixtures.size() == 0) return;
            String actualDate = "";
            for (Fixture fixture : fixtures) {
                String dateAsString = AppUtils.getStringFromDate(fixture.getDateTime(), "yyyyMMdd");
                if (!actualDate.equalsIgnoreCase(dateAsString)) {
                    // A fixture without id acts as the date header of the following day
                    Fixture header = new Fixture();
                    header.setId(null);
                    // The header carries the day's first fixture time so FixtureHeaderHolder can
                    // format the date from it.
                    header.setDateTime(fixture.getDateTime());
                    mFixtures.add(header);
                    actualDate = dateAsString;
                }
                mFixtures.add(fixture);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            Fixture fixture = getItemAtPosition(position);
            if (fixture == null) return 1;
            return (fixture.getId() == null) ? 0 : 1;
        } catch (Exception e) {
            Logger.e(this, e);
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return (mFixtures == null) ? 0 : mFixtures.size();
    }

    public Fixture getItemAtPosition(int position) {
        try {
            // An index out of range throws inside get and is caught, returning null, so callers
            // must handle null.
            if (mFixtures == null || mFixtures.size() == 0) return null;
            return mFixtures.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        try {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View view;

            if (viewType == 0) {
                view = inflater.inflate(R.layout.view_fixture_date_header, parent, false);
                viewHolder = new FixtureHeaderHolder(view);
            } else {
                view = inflater.inflate(R.layout.view_competition_fixture_list_item, parent, false);
                viewHolder = new CompetitionFixtureListHolder(view);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (getItemViewType(position) == 0) {
                ((FixtureHeaderHolder) holder).bindView(getItemAtPosition(position), mCurrentEvent);
            } else {
                ((CompetitionFixtureListHolder) holder).bindView(mContext, getItemAtPosition(position), mCurrentEvent, mListener, mCompetition, mShowFixtureStatus);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * One fixture row: league header with flag, kickoff or status, teams with logos and score, a
     * suggestion icon, three odds columns and up to three outcome buttons. Its view fields are
     * filled by the matching _ViewBinding class when the constructor calls ButterKnife.bind.
     */
    public static class CompetitionFixtureListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_header)
        protected RelativeLayout mLayoutHeader;
        @BindView(R.id.layout_fixture_line_1)
        protected RelativeLayout mLayoutLine1;
        @BindView(R.id.image_flag)
        protected ImageView mImageFlag;
        @BindView(R.id.text_nation_league)
        protected TextView mTextNationLeague;
        @BindView(R.id.text_hour)
        protected TextView mTextHour;
        @BindView(R.id.text_minute)
        protected TextView mTextMinute;
        @BindView(R.id.image_team_1)
        protected ImageView mImageTeam1;
        @BindView(R.id.image_team_2)
        protected ImageView mImageTeam2;
        @BindView(R.id.text_team_1)
        protected TextView mTextTeam1;
        @BindView(R.id.text_team_2)
        protected TextView mTextTeam2;
        @BindView(R.id.text_result_team_1)
        protected TextView mTextResultTeam1;
        @BindView(R.id.text_result_team_2)
        protected TextView mTextResultTeam2;
        @BindView(R.id.column_1)
        protected RelativeLayout mColumn1;
        @BindView(R.id.column_2)
        protected RelativeLayout mColumn2;
        @BindView(R.id.column_3)
        protected RelativeLayout mColumn3;
        @BindView(R.id.column_1_bar)
        protected View mColumn1Bar;
        @BindView(R.id.column_2_bar)
        protected View mColumn2Bar;
        @BindView(R.id.column_3_bar)
        protected View mColumn3Bar;
        @BindView(R.id.text_column_1)
        protected TextView mTextColumn1;
        @BindView(R.id.text_column_2)
        protected TextView mTextColumn2;
        @BindView(R.id.text_column_3)
        protected TextView mTextColumn3;
        @BindView(R.id.button_1)
        protected Button mButton1;
        @BindView(R.id.button_2)
        protected Button mButton2;
        @BindView(R.id.button_3)
        protected Button mButton3;

        @BindView(R.id.image_status)
        protected ImageView mImageStatus;

        /**
         * Kept from the last bindView so the button tap methods, which take no arguments, can
         * reach this row's fixture, event and listener.
         */
        private Fixture mItem = null;
        private CompetitionFixtureAdapterListener mListener = null;
        private Competition mCompetition = null;
        private OddEvent mCurrentEvent = null;

        public CompetitionFixtureListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Clears the recycled views first, then fills them; a null item leaves the row blank. A
         * null local or visitor team, or any other exception, is caught and logged, leaving the
         * remaining views as reset set them. bindButtons runs last so its selection and lock
         * override reset's defaults.
         */
        public void bindView(final Context context, final Fixture item, final OddEvent event, final CompetitionFixtureAdapterListener listener, final Competition competition, boolean showFixtureStatus) {
            try {
                reset(context);

                if (item == null) return;

                mItem = item;
                mListener = listener;
                mCompetition = competition;
                mCurrentEvent = event;

                setImageFlag(context, item);

                mLayoutHeader.setClickable(true);
                // Tapping the header opens standings for the fixture's league; without a league
                // the tap does nothing.
                mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showStandings(v, (item.getLeague() != null) ? item.getLeague().getCountry() : null, item.getLeague());
                    }
                });

                setFixtureStatus(context, item);

                mTextNationLeague.setText((item.getLeague() != null) ? item.getLeague().getCountryAndLeague() : "");

                setTeamLogo(item.getLocalTeam().getLogoPath(), mImageTeam1);
                setTeamLogo(item.getVisitorTeam().getLogoPath(), mImageTeam2);

                mTextTeam1.setText(AppUtils.getSafeString(item.getLocalTeam().getName()));
                mTextTeam2.setText(AppUtils.getSafeString(item.getVisitorTeam().getName()));

                // Before kickoff a dash replaces each score.
                if (item.isMatchNotStarted()) {
                    mTextResultTeam1.setText("-");
                    mTextResultTeam2.setText("-");
                } else {
                    mTextResultTeam1.setText(item.getLocalTeamScoreFormatted());
                    mTextResultTeam2.setText(item.getVisitorTeamScoreFormatted());
                }

                // A null suggestion counts as 0 and shows the pending icon with a gray tint; 1
                // shows the win icon and any other value the lose icon, with the tint removed so
                // the drawable keeps its own colors.
                int suggestionResult = (item.getSuggestionResult() != null) ? item.getSuggestionResult() : 0;
                if (suggestionResult == 0) {
                    mImageStatus.setImageResource(R.drawable.ic_status_wait);
                    mImageStatus.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGray)));
                } else {
                    if (suggestionResult == 1) {
                        mImageStatus.setImageResource(R.drawable.ic_status_win);
                    } else {
                        mImageStatus.setImageResource(R.drawable.ic_status_lose);
                    }
                    mImageStatus.setImageTintList(null);
                }

                // INVISIBLE rather than GONE keeps the icon's space, so the rest of the row does
                // not shift when status is hidden.
                mImageStatus.setVisibility((showFixtureStatus) ? View.VISIBLE : View.INVISIBLE);

                mLayoutLine1.setClickable(true);
                // Uses the listener captured at bind time rather than mListener; a null listener
                // makes the tap a no-op.
                mLayoutLine1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFixtureItemClick(item);
                        }
                    }
                });

                bindColumns(context, item, event);
                bindButtons();
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Starts SeasonActivity from the tapped view's context, passing the country, which may be
         * null, and the league as extras.
         */
        private void showStandings(View view, Country country, League league) {
            if (league == null) return;

            Intent intent = new Intent(view.getContext(), SeasonActivity.class);
            intent.putExtra("bm_extra_country", country);
            intent.putExtra("bm_extra_league", league);
            view.getContext().startActivity(intent);
        }

        /**
         * Three-way events fill all three columns; two-way events hide column 1 and use columns 2
         * and 3. Each column shows the formatted odd, or the not-available string when the odd has
         * no value, and its bar gets a color that FixtureHelper derives from the raw odd.
         * EVENT_DOUBLE matches no branch, so its columns keep the empty text reset gave them.
         */
        private void bindColumns(Context context, Fixture item, OddEvent event) {
            if (item == null) return;
            
            try {
                if (event == OddEvent.EVENT_1X2) {
                    mTextColumn1.setText((AppUtils.hasValue(item.getOdd1())) ? FixtureHelper.getStringOddFromString(item.getOdd1()) : context.getString(R.string.not_available));
                    mTextColumn2.setText((AppUtils.hasValue(item.getOddx())) ? FixtureHelper.getStringOddFromString(item.getOddx()) : context.getString(R.string.not_available));
                    mTextColumn3.setText((AppUtils.hasValue(item.getOdd2())) ? FixtureHelper.getStringOddFromString(item.getOdd2()) : context.getString(R.string.not_available));
                    mColumn1Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOdd1()));
                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOddx()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOdd2()));
                } else if (event == OddEvent.EVENT_GG_NG) {
                    // Column 1 stays hidden until reset makes it visible again on the next bind.
                    mColumn1.setVisibility(View.GONE);
                    mTextColumn1.setVisibility(View.GONE);

                    mTextColumn2.setText((AppUtils.hasValue(item.getOddGoal())) ? FixtureHelper.getStringOddFromString(item.getOddGoal()) : context.getString(R.string.not_available));
                    mTextColumn3.setText((AppUtils.hasValue(item.getOddNoGoal())) ? FixtureHelper.getStringOddFromString(item.getOddNoGoal()) : context.getString(R.string.not_available));
                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOddGoal()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOddNoGoal()));
                } else if (event == OddEvent.EVENT_UNDER_OVER_1_5_HT) {
                    mColumn1.setVisibility(View.GONE);
                    mTextColumn1.setVisibility(View.GONE);

                    mTextColumn2.setText((AppUtils.hasValue(item.getOddUnder15HT())) ? FixtureHelper.getStringOddFromString(item.getOddUnder15HT()) : context.getString(R.string.not_available));
                    mTextColumn3.setText((AppUtils.hasValue(item.getOddOver15HT())) ? FixtureHelper.getStringOddFromString(item.getOddOver15HT()) : context.getString(R.string.not_available));
                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOddUnder15HT()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOddOver15HT()));
                } else if (event == OddEvent.EVENT_UNDER_OVER_2_5) {
                    mColumn1.setVisibility(View.GONE);
                    mTextColumn1.setVisibility(View.GONE);

                    mTextColumn2.setText((AppUtils.hasValue(item.getOddUnder25())) ? FixtureHelper.getStringOddFromString(item.getOddUnder25()) : context.getString(R.string.not_available));
                    mTextColumn3.setText((AppUtils.hasValue(item.getOddOver25())) ? FixtureHelper.getStringOddFromString(item.getOddOver25()) : context.getString(R.string.not_available));
                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOddUnder25()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOddOver25()));
                } else if (event == OddEvent.EVENT_1X2_HT) {
                    mTextColumn1.setText((AppUtils.hasValue(item.getOdd1HT())) ? FixtureHelper.getStringOddFromString(item.getOdd1HT()) : context.getString(R.string.not_available));
                    mTextColumn2.setText((AppUtils.hasValue(item.getOddxHT())) ? FixtureHelper.getStringOddFromString(item.getOddxHT()) : context.getString(R.string.not_available));
                    mTextColumn3.setText((AppUtils.hasValue(item.getOdd2HT())) ? FixtureHelper.getStringOddFromString(item.getOdd2HT()) : context.getString(R.string.not_available));
                    mColumn1Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOdd1HT()));
                    mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOddxHT()));
                    mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, item.getOdd2HT()));
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Runs in three steps: labels follow the event, the stored outcome selects its button, and
         * a started competition locks all three. A null mCurrentEvent, mItem or mCompetition
         * throws here, and bindView catches and logs it.
         */
        private void bindButtons() {
            switch (mCurrentEvent) {
                case EVENT_1X2:
                    mButton1.setText("1");
                    mButton2.setText("X");
                    mButton3.setText("2");
                    break;
                case EVENT_1X2_HT:
                    mButton1.setText("1 HT");
                    mButton2.setText("X HT");
                    mButton3.setText("2 HT");
                    break;
                case EVENT_DOUBLE:
                    mButton1.setText("1X");
                    mButton2.setText("12");
                    mButton3.setText("X2");
                    break;
                case EVENT_GG_NG:
                    mButton1.setText("GG");
                    mButton2.setText("NG");
                    // Two-way events hide the third button.
                    mButton3.setVisibility(View.GONE);
                    break;
                case EVENT_UNDER_OVER_1_5_HT:
                    mButton1.setText("-1.5 HT");
                    mButton2.setText("+1.5 HT");
                    mButton3.setVisibility(View.GONE);
                    break;
                case EVENT_UNDER_OVER_2_5:
                    mButton1.setText("-2.5");
                    mButton2.setText("+2.5");
                    mButton3.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // Maps the stored outcome to a button: the first group of values selects button 1, the
            // second group button 2 and the third group button 3, and the selected button becomes
            // non-clickable so it cannot be tapped again. Example: "O25" selects button 2. A null
            // or unknown value matches nothing and leaves reset's state, with all buttons
            // unselected and clickable.
            switch ((mItem.getBestOddValue() != null) ? mItem.getBestOddValue() : "") {
                case "1":
                case "1X":
                case "1 HT":
                case "GG":
                case "U15":
                case "U25":
                case "U35":
                case "-1.5HT":
                    mButton1.setSelected(true);
                    mButton1.setClickable(false);
                    mButton2.setSelected(false);
                    mButton2.setClickable(true);
                    mButton3.setSelected(false);
                    mButton3.setClickable(true);
                    break;
                case "X":
                case "12":
                case "X HT":
                case "NG":
                case "O15":
                case "O25":
                case "O35":
                case "+1.5HT":
                    mButton1.setSelected(false);
                    mButton1.setClickable(true);
                    mButton2.setSelected(true);
                    mButton2.setClickable(false);
                    mButton3.setSelected(false);
                    mButton3.setClickable(true);
                    break;
                case "2":
                case "X2":
                case "2 HT":
                    mButton1.setSelected(false);
                    mButton1.setClickable(true);
                    mButton2.setSelected(false);
                    mButton2.setClickable(true);
                    mButton3.setSelected(true);
                    mButton3.setClickable(false);
                    break;
            }

            // Once the competition has started, outcomes can no longer be changed
            if (new Date().getTime() > mCompetition.getTimestampFirstMatch() * 1000L) {
                // The first-match timestamp is in seconds and is multiplied by 1000L to compare
                // with milliseconds in long arithmetic; for a timestamp of 100 the lock applies
                // once the clock passes 100000 ms. This overrides the selection above, so no
                // button can change the outcome.
                mButton1.setClickable(false);
                mButton2.setClickable(false);
                mButton3.setClickable(false);
            }
        }

        /**
         * Cancels any load still pending for this recycled view before starting a new one, so a
         * slow earlier logo cannot land in this row. A missing url leaves the view invisible as
         * reset set it; a successful load shows it and a failed one hides it.
         */
        private void setTeamLogo(String url, final ImageView imageView) {
            try {
                if (imageView != null) Picasso.get().cancelRequest(imageView);
                if (!AppUtils.hasValue(url) || imageView == null) return;

                Picasso.get().load(url).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * The hour field carries the main status: the kickoff hour before the match, with a 21:05
         * start giving "21h" and "05"; the live minute while live; otherwise the upper-cased time
         * status. Only the not-started case fills the minute field; the others leave it empty from
         * reset.
         */
        private void setFixtureStatus(Context context, Fixture item) {
            if (item == null) return;

            try {
                if (item.isMatchNotStarted()) {
                    Date date = item.getDateTime();

                    mTextHour.setText(AppUtils.getStringFromDate(date, "HH'h'"));
                    mTextMinute.setText(AppUtils.getStringFromDate(date, "mm"));
                } else if (item.isMatchLive()) {
                    mTextHour.setText(item.getLiveMinute());
                } else {
                    mTextHour.setText(AppUtils.getSafeString(item.getTimeStatus()).toUpperCase());
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setImageFlag(Context context, Fixture fixture) {
            try {
                // An empty url throws in load, so the previous fixture's pending flag is cancelled
                // first.
                Picasso.get().cancelRequest(mImageFlag);
                String flagUrlString = (fixture.getLeague() != null) ? fixture.getLeague().getCountryUrlFlag() : "";
                // Visibility follows the load result, starting from the invisible state that reset
                // set.
                Picasso.get().load(flagUrlString).into(mImageFlag, new Callback() {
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
                Logger.e(this, e);
            }
        }

        /**
         * Returns every per-fixture view to a blank default before a recycled holder is rebound.
         * Removing the line listener means a row bound with a null item does not still report the
         * previous fixture on tap. Column 1 is made visible again because two-way events hide it,
         * and the buttons become unselected and clickable so bindButtons starts from a known
         * state.
         */
        private void reset(Context context) {
            try {
                mLayoutLine1.setOnClickListener(null);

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

                mColumn1.setVisibility(View.VISIBLE);
                mTextColumn1.setText("");
                mTextColumn1.setVisibility(View.VISIBLE);
                mTextColumn2.setText("");
                mTextColumn3.setText("");

                mButton1.setSelected(false);
                mButton1.setClickable(true);
                mButton2.setSelected(false);
                mButton2.setClickable(true);
                mButton3.setSelected(false);
                mButton3.setClickable(true);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * 26 dp is converted to pixels for the current screen density.
         */
        private void resetColumnWidth(RelativeLayout layout, Context context) {
            setColumnWidth(layout, AppUtils.convertDpToPixels(26, context));
        }

        /**
         * Replaces the column's layout params with LinearLayout params of the given pixel width
         * and full parent height; a null layout is ignored.
         */
        private void setColumnWidth(RelativeLayout layout, int width) {
            if (layout == null) return;
            try {
                layout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Writes the first outcome for the current event into the fixture itself, then selects
         * button 1 and makes it non-clickable so a second tap is ignored, and finally reports the
         * changed fixture. The values written match bindButtons' first group, so a rebind shows
         * the same selection. If mListener is null the call throws after the selection has
         * changed, and the exception is only logged.
         */
        @OnClick(R.id.button_1)
        void onButton1Tapped() {
            try {
                switch (mCurrentEvent) {
                    case EVENT_1X2:
                        mItem.setBestOddValue("1");
                        break;
                    case EVENT_1X2_HT:
                        mItem.setBestOddValue("1 HT");
                        break;
                    case EVENT_DOUBLE:
                        mItem.setBestOddValue("1X");
                        break;
                    case EVENT_GG_NG:
                        mItem.setBestOddValue("GG");
                        break;
                    case EVENT_UNDER_OVER_1_5_HT:
                        mItem.setBestOddValue("-1.5HT");
                        break;
                    case EVENT_UNDER_OVER_2_5:
                        // Stored as U25 rather than the button's -2.5 label; bindButtons matches
                        // U25.
                        mItem.setBestOddValue("U25");
                        break;
                }
                mButton1.setSelected(true);
                mButton1.setClickable(false);
                mButton2.setSelected(false);
                mButton2.setClickable(true);
                mButton3.setSelected(false);
                mButton3.setClickable(true);

                mListener.onOutcomeClicked(mItem);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Mirrors onButton1Tapped for the second outcome; the values written here match
         * bindButtons' second group, for example EVENT_UNDER_OVER_2_5 stores O25.
         */
        @OnClick(R.id.button_2)
        void onButton2Tapped() {
            try {
                switch (mCurrentEvent) {
                    case EVENT_1X2:
                        mItem.setBestOddValue("X");
                        break;
                    case EVENT_1X2_HT:
                        mItem.setBestOddValue("X HT");
                        break;
                    case EVENT_DOUBLE:
                        mItem.setBestOddValue("12");
                        break;
                    case EVENT_GG_NG:
                        mItem.setBestOddValue("NG");
                        break;
                    case EVENT_UNDER_OVER_1_5_HT:
                        mItem.setBestOddValue("+1.5HT");
                        break;
                    case EVENT_UNDER_OVER_2_5:
                        mItem.setBestOddValue("O25");
                        break;
                }
                mButton1.setSelected(false);
                mButton1.setClickable(true);
                mButton2.setSelected(true);
                mButton2.setClickable(false);
                mButton3.setSelected(false);
                mButton3.setClickable(true);

                mListener.onOutcomeClicked(mItem);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Only the 1X2 and double-chance events write an outcome here. The others only change the selection state
         * before notifying.
         */
        @OnClick(R.id.button_3)
        void onButton3Tapped() {
            try {
                switch (mCurrentEvent) {
                    case EVENT_1X2:
                        mItem.setBestOddValue("2");
                        break;
                    case EVENT_1X2_HT:
                        mItem.setBestOddValue("2 HT");
                        break;
                    case EVENT_DOUBLE:
                        mItem.setBestOddValue("X2");
                        break;
                    case EVENT_GG_NG:
                        break;
                }
                // The selection mirrors bindButtons' third group, so rebinding a stored 2, X2 or 2
                // HT reproduces it.
                mButton1.setSelected(false);
                mButton1.setClickable(true);
                mButton2.setSelected(false);
                mButton2.setClickable(true);
                mButton3.setSelected(true);
                mButton3.setClickable(false);

                mListener.onOutcomeClicked(mItem);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Shows one day header: the full localized date of its entry and the column labels for the
     * current event.
     */
    public static class FixtureHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_date)
        protected TextView mTextDate;
        @BindView(R.id.text_column_1)
        protected TextView mTextColumn1;
        @BindView(R.id.text_column_2)
        protected TextView mTextColumn2;
        @BindView(R.id.text_column_3)
        protected TextView mTextColumn3;

        public FixtureHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clearing the date here means a newly created holder shows no date until bindView
            // runs.
            resetView();
        }

        private void resetView() {
            try {
                mTextDate.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        public void bindView(Fixture fixture, OddEvent mCurrentEvent) {
            try {
                resetView();

                if (fixture == null) return;

                // The time comes from the header entry, which prepareData copied from the day's
                // first fixture; FULL style includes the weekday and spells out the month in the
                // default locale.
                mTextDate.setText(DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(fixture.getDateTime()));

                // The labels match the buttons in each fixture row. EVENT_DOUBLE sets nothing, so
                // its labels keep whatever the layout or an earlier bind left. Two-way events hide
                // column 1 with INVISIBLE, which keeps its space.
                switch (mCurrentEvent) {
                    case EVENT_1X2:
                        mTextColumn1.setText("1");
                        mTextColumn2.setText("X");
                        mTextColumn3.setText("2");
                        break;
                    case EVENT_1X2_HT:
                        mTextColumn1.setText("1 HT");
                        mTextColumn2.setText("X HT");
                        mTextColumn3.setText("2 HT");
                        break;
                    case EVENT_DOUBLE:
                        break;
                    case EVENT_GG_NG:
                        mTextColumn1.setVisibility(View.INVISIBLE);
                        mTextColumn2.setText("GG");
                        mTextColumn3.setText("NG");
                        break;
                    case EVENT_UNDER_OVER_1_5_HT:
                        mTextColumn1.setVisibility(View.INVISIBLE);
                        mTextColumn2.setText("- 1.5 HT");
                        mTextColumn3.setText("+ 1.5 HT");
                        // The 1.5 HT labels are longer than the others, so both are shrunk to 10
                        // dip.
                        mTextColumn2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        mTextColumn3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                        break;
                    case EVENT_UNDER_OVER_2_5:
                        mTextColumn1.setVisibility(View.INVISIBLE);
                        mTextColumn2.setText("-2.5");
                        mTextColumn3.setText("+2.5");
                        break;
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Callbacks to the adapter's owner: onFixtureItemClick fires when a row's main line is tapped,
     * and onOutcomeClicked fires after an outcome button has written the new choice into the
     * fixture.
     */
    public interface CompetitionFixtureAdapterListener {
        void onFixtureItemClick(final Fixture fixture);

        void onOutcomeClicked(final Fixture fixture);
    }
}
