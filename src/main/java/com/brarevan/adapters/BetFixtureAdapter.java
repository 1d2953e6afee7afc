/*
 * Feeds a RecyclerView a day-grouped list of bet fixtures. The constructor copies the input, and
 * prepareData sorts that copy by fixture time and puts a header entry (a BetFixture with a null
 * id) before each new calendar day. getItemViewType maps header entries to type 0 and everything
 * else to 1; onCreateViewHolder and onBindViewHolder rely on that same mapping to pick and cast
 * the holder. BetFixtureListHolder resets a row before filling it from one fixture, loads images
 * with Picasso and routes row and star clicks to BetFixtureAdapterListener. Most methods log
 * exceptions and swallow them rather than propagate them.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.BetFixture;
import com.brarevan.models.Fixture;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class BetFixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context given by the caller, used for colors and strings when binding fixture rows.
     */
    private Context mContext;
    /**
     * Display list with headers and fixtures interleaved, rebuilt by prepareData; positions seen
     * by RecyclerView and by the listener index into this list.
     */
    private List<BetFixture> mFixtures = null;
    /**
     * Private copy of the constructor input, sorted in place by prepareData, so the order of the
     * caller's list is left untouched.
     */
    private List<BetFixture> mOriginalFixtures = null;
    private BetFixtureAdapterListener mListener;

    /**
     * A null originalFixtures gives an empty adapter. The finally block runs prepareData even when
     * the setup above throws, so mFixtures is rebuilt from whatever was copied.
     */
    public BetFixtureAdapter(Context context, List<BetFixture> originalFixtures, BetFixtureAdapterListener mListener) {
        try {
            mContext = context;
            this.mListener = mListener;
            this.mFixtures = new ArrayList<>();
            this.mOriginalFixtures = new ArrayList<>();

            if (originalFixtures != null)
                this.mOriginalFixtures.addAll(originalFixtures);

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            prepareData();
        }
    }

    /**
     * Builds mFixtures from mOriginalFixtures. Example: fixtures A and B on one day and C on the
     * next give five entries: header, A, B, header, C. Fixtures whose getFixture() is null are
     * skipped and open no header.
     */
    private void prepareData() {
        try {
            // Starts from a fresh list on each call, so a rebuild never keeps entries from an
            // earlier run; if the loop throws, only the entries added before the failure remain.
            mFixtures = new ArrayList<>();

            if (mOriginalFixtures == null || mOriginalFixtures.size() == 0)
                return;

            // Sorting comes before grouping because a header is emitted only when the day string
            // differs from the previous entry's; unsorted input would repeat a day's header for
            // each separate run of that day.
            Collections.sort(mOriginalFixtures, new Comparator<BetFixture>() {
                @Override
                public int compare(BetFixture betFixture1, BetFixture betFixture2) {
                    return betFixture1.getFixtureDateTime().compareTo(betFixture2.getFixtureDateTime());
                }
            });

            String lastDate = "";

            for (BetFixture bf : mOriginalFixtures) {

                if (bf.getFixture() == null)
                    continue;

                // The key holds only year, month and day, so two fixtures on the same day at
                // different times share one header.
                String date = AppUtils.getStringFromDate(bf.getFixture().getDateTime(), "yyyyMMdd");

                if (!lastDate.equalsIgnoreCase(date)) {
                    // Header marker: the null id is what getItemViewType tests to return type 0,
                    // and the fixture's date time is stored as the bet date time that
                    // BetFixtureHeaderHolder formats.
                    BetFixture header = new BetFixture();
                    header.setId(null);
                    header.setBetDateTime(bf.getFixture().getDateTime());
                    mFixtures.add(header);  // Aggiungo l'header con la data del match

                    lastDate = date;
                }

                mFixtures.add(bf); // Aggiungo tutti i match per quella data
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Type 0 is a header (null id) and 1 is a fixture row; a null or out-of-range item and any
     * exception also give 1. onCreateViewHolder and onBindViewHolder depend on exactly these
     * values.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            BetFixture bf = getItemAtPosition(position);

            if (bf == null)
                return 1;

            return (bf.getId() == null) ? 0 : 1;
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        if (mFixtures == null)
            return 0;

        return mFixtures.size();
    }

    /**
     * Same count as getItemCount, header rows included, so it is not the number of fixtures.
     */
    public int getTotalCount() {
        try {
            if (mFixtures == null || mFixtures.size() == 0)
                return 0;

            return mFixtures.size();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return 0;
    }

    /**
     * Returns null for an empty list and, through the logged exception from get, for an
     * out-of-range position; both holder bindView methods accept that null.
     */
    public BetFixture getItemAtPosition(int pos) {
        try {
            if (mFixtures != null && mFixtures.size() != 0)
                return mFixtures.get(pos);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View view;

            // Has to agree with getItemViewType: 0 gets the header layout and any other value gets
            // the fixture row layout.
            if (viewType == 0) {
                view = inflater.inflate(R.layout.view_fixture_machine_header, parent, false);
                holder = new BetFixtureHeaderHolder(view);
            } else {
                view = inflater.inflate(R.layout.view_fixture_bet_list_item, parent, false);
                holder = new BetFixtureListHolder(view);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The type is worked out again from the item rather than read from the holder. The
            // casts below hold only while this agrees with the type the holder was created for; a
            // ClassCastException would just be logged.
            if (getItemViewType(position) == 0) {    // HEADER
                BetFixtureHeaderHolder view = (BetFixtureHeaderHolder) holder;
                view.bindView(getItemAtPosition(position));
            } else {
                BetFixtureListHolder view = (BetFixtureListHolder) holder;
                // position is the adapter position with headers counted, and it is passed on to
                // the favourite click callbacks.
                view.bindView(mContext, getItemAtPosition(position), position, mListener);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Day header row: shows the header entry's bet date time as a full date in the default locale.
     */
    public static class BetFixtureHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date)
        TextView mTextDate;

        public BetFixtureHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resetView();
        }

        private void resetView() {
            try {
                mTextDate.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Resets first, so a recycled header bound to a null entry shows nothing instead of the
         * previous day.
         */
        public void bindView(BetFixture betFixture) {
            try {
                resetView();

                if (betFixture == null)
                    return;

                DateFormat format = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
                mTextDate.setText(format.format(betFixture.getBetDateTime()));

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Fixture row: bindView resets every view and listener, then fills the flag, favourites,
     * status icon, time, teams, scores, league and bet odd from one BetFixture.
     */
    public static class BetFixtureListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_main)
        LinearLayout mLayoutMain;
        @BindView(R.id.layout_fixture_line_1)
        RelativeLayout mLayoutLine1; // Tutta la linea 1 in cui ci sono i risultati squadre e stato match
        @BindView(R.id.layout_fixture_team_1)
        RelativeLayout mLayoutFixtureTeam1; // Rappresenta il layout principale dei dati del fixture team 1
        @BindView(R.id.layout_fixture_team_2)
        RelativeLayout mLayoutFixtureTeam2; // Rappresenta il layout principale dei dati del fixture team 2
        @BindView(R.id.text_hour)
        TextView mTextHour;
        @BindView(R.id.text_minute)
        TextView mTextMinute;
        @BindView(R.id.image_team_1)
        ImageView mImageTeam1;
        @BindView(R.id.image_team_2)
        ImageView mImageTeam2;
        @BindView(R.id.text_team_1)
        TextView mTextTeam1;
        @BindView(R.id.text_team_2)
        TextView mTextTeam2;
        @BindView(R.id.text_result_team_1)
        TextView mTextResultTeam1;
        @BindView(R.id.text_result_team_2)
        TextView mTextResultTeam2;
        @BindView(R.id.image_flag)
        ImageView mImageFlag;
        @BindView(R.id.text_nation_league)
        TextView mTextNationLeague;
        @BindView(R.id.text_live)
        TextView mTextLive;
        @BindView(R.id.text_odd_type)
        TextView mTextOddType;
        @BindView(R.id.text_best_odd)
        TextView mTextBestOdd;
        @BindView(R.id.text_best_odd_value)
        TextView mTextBestOddValue;
        @BindView(R.id.image_status)
        ImageView mImageStatus;
        @BindView(R.id.image_favourite_league)
        ImageView mImageFavouriteLeague;
        @BindView(R.id.image_favourite_match)
        ImageView mImageFavouriteMatch;

        /**
         * Text color that reset restores on the best odd label before FixtureHelper picks a color
         * for the new item.
         */
        @BindColor(R.color.colorBlack)
        int undefinedColor;

        public BetFixtureListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When the fixture or its league is null, no image is loaded and the flag keeps the hidden
         * state set by reset.
         */
        private void setImageFlag(Context context, Fixture fixture) {
            try {
                // An empty url throws in load, so the previous fixture's pending flag is cancelled
                // first.
                Picasso.get().cancelRequest(mImageFlag);
                String urlPath = "";

                if (fixture.getLeague() != null)
                    urlPath = fixture.getLeague().getCountryUrlFlag();

                // The callback shows the flag only once an image arrives and hides it on failure.
                Picasso.get().load(urlPath).into(mImageFlag, new Callback() {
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
         * Order matters here. reset runs first so nothing from a recycled row survives, and each
         * helper catches its own exceptions, so one failing part leaves the others bound. The
         * status icon is set before the null fixture check, so a bet without a fixture still shows
         * its result status.
         */
        public void bindView(Context context, final BetFixture betFixture, int position, final BetFixtureAdapterListener listener) {
            try {
                reset(context);

                if (betFixture == null)
                    return;

                setImageFlag(context, betFixture.getFixture());
                bindFavourites(context, betFixture, listener, position);

                mLayoutMain.setClipToOutline(true);

                mLayoutLine1.setClickable(true);
                // A click on line one reports the BetFixture captured at bind time; reset removes
                // this listener before the next bind.
                mLayoutLine1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onBetFixtureItemClick(betFixture);
                    }
                });

                setFixtureImageStatus(context, betFixture);

                if (betFixture.getFixture() == null)
                    return;

                setFixtureStatus(context, betFixture.getFixture());

                // Both teams are dereferenced directly; if either is null the exception is logged
                // and the rest of the row keeps its reset state.
                setTeamLogo(betFixture.getFixture().getLocalTeam().getLogoPath(), mImageTeam1);
                setTeamLogo(betFixture.getFixture().getVisitorTeam().getLogoPath(), mImageTeam2);

                mTextTeam1.setText(AppUtils.getSafeString(betFixture.getFixture().getLocalTeam().getName()));
                mTextTeam2.setText(AppUtils.getSafeString(betFixture.getFixture().getVisitorTeam().getName()));

                if (betFixture.getFixture().isMatchNotStarted()) {
                    mTextResultTeam1.setText("-");
                    mTextResultTeam2.setText("-");
                } else {
                    mTextResultTeam1.setText(betFixture.getFixture().getLocalTeamScoreFormatted());
                    mTextResultTeam2.setText(betFixture.getFixture().getVisitorTeamScoreFormatted());
                }

                mTextNationLeague.setText((betFixture.getFixture().getLeague() != null) ? betFixture.getFixture().getLeague().getCountryAndLeague() : "");
                mTextLive.setVisibility(betFixture.getLiveBet() ? View.VISIBLE : View.GONE);
                mTextOddType.setText(AppUtils.getSafeString(betFixture.getHumanBetOddType(context)));

                mTextOddType.setText(getOddTypeLabelValue(context, betFixture));
                mTextBestOdd.setText(AppUtils.getSafeString(betFixture.getHumanBetResult()));
                mTextBestOddValue.setText(betFixture.getFormattedBetResultQuote());

                // The color depends on the bet result quote through FixtureHelper; reset restores
                // undefinedColor before this runs.
                mTextBestOdd.setTextColor(FixtureHelper.getBestOddTextColorByValue(context, betFixture.getBetResultQuote()));

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Picks the short odd type label from the bet result code. Blank and unrecognised codes
         * fall back to the readable odd type. CS_HOME_* and CS_AWAY_* codes add the team side in
         * parentheses on a second line, and the card code families map to fixed short strings. If
         * an exception occurs, the label built so far is returned.
         */
        private String getOddTypeLabelValue(Context context, BetFixture betFixture) {
            if (betFixture == null)
                return "";

            String label = "";
            try {
                // Trimmed so that the case-insensitive comparisons below still match codes with
                // surrounding spaces; for example, " cards_o25 " reaches isTotalCardsOdd.
                String betResultTrim = AppUtils.getSafeString(betFixture.getBetResult()).trim();

                if (!AppUtils.hasValue(betResultTrim))
                    return AppUtils.getSafeString(betFixture.getHumanBetOddType(context));

                if (betResultTrim.equalsIgnoreCase("CS_HOME_YES") || betResultTrim.equalsIgnoreCase("CS_HOME_NO"))
                    label = String.format(Locale.getDefault(), "%s\n(%s)", AppUtils.getSafeString(betFixture.getHumanBetOddType(context)), context.getString(R.string.filter_local_team));
                else if (betResultTrim.equalsIgnoreCase("CS_AWAY_YES") || betResultTrim.equalsIgnoreCase("CS_AWAY_NO"))
                    label = String.format(Locale.getDefault(), "%s\n(%s)", AppUtils.getSafeString(betFixture.getHumanBetOddType(context)), context.getString(R.string.filter_visitor_team));
                else if (isTotalCardsOdd(betResultTrim))
                    label = context.getString(R.string.fixture_bet_group_cards_total_short);
                else if (isBothTeamsCardOdd(betResultTrim))
                    label = context.getString(R.string.fixture_bet_group_cards_btc_short);
                else if (isBothTeamsTwoPlusCardsOdd(betResultTrim))
                    label = context.getString(R.string.fixture_bet_group_cards_bt2_short);
                else if (isRedCardOdd(betResultTrim))
                    label = context.getString(R.string.fixture_bet_group_cards_red_card_short);
                else if (isHomeCardsOdd(betResultTrim))
                    label = context.getString(R.string.fixture_bet_group_cards_home_short);
                else if (isAwayCardsOdd(betResultTrim))
                    label = context.getString(R.string.fixture_bet_group_cards_away_short);
                else
                    label = AppUtils.getSafeString(betFixture.getHumanBetOddType(context));

            } catch (Exception ex) {
                Logger.e(this, ex);
            }
            return label;
        }

        /**
         * Exact match, ignoring case, against eight fixed codes. The code sets of this helper and
         * the five below do not overlap, so the order of the else-if chain does not change which
         * label is chosen.
         */
        private boolean isTotalCardsOdd(String betResultTrim) {
            return (betResultTrim.equalsIgnoreCase("CARDS_U15") || betResultTrim.equalsIgnoreCase("CARDS_O15")
                    || betResultTrim.equalsIgnoreCase("CARDS_U25") || betResultTrim.equalsIgnoreCase("CARDS_O25")
                    || betResultTrim.equalsIgnoreCase("CARDS_U35") || betResultTrim.equalsIgnoreCase("CARDS_O35")
                    || betResultTrim.equalsIgnoreCase("CARDS_U45") || betResultTrim.equalsIgnoreCase("CARDS_O45"));
        }

        private boolean isBothTeamsCardOdd(String betResultTrim) {
            return (betResultTrim.equalsIgnoreCase("CARDS_BTC_YES") || betResultTrim.equalsIgnoreCase("CARDS_BTC_NO"));
        }

        private boolean isBothTeamsTwoPlusCardsOdd(String betResultTrim) {
            return (betResultTrim.equalsIgnoreCase("CARDS_BT2_YES") || betResultTrim.equalsIgnoreCase("CARDS_BT2_NO"));
        }

        private boolean isRedCardOdd(String betResultTrim) {
            return (betResultTrim.equalsIgnoreCase("CARDS_RC_YES") || betResultTrim.equalsIgnoreCase("CARDS_RC_NO"));
        }

        /**
         * Six fixed codes with the H_ infix; isAwayCardsOdd mirrors it with A_.
         */
        private boolean isHomeCardsOdd(String betResultTrim) {
            return (betResultTrim.equalsIgnoreCase("CARDS_H_U05") || betResultTrim.equalsIgnoreCase("CARDS_H_O05")
                    || betResultTrim.equalsIgnoreCase("CARDS_H_U15") || betResultTrim.equalsIgnoreCase("CARDS_H_O15")
                    || betResultTrim.equalsIgnoreCase("CARDS_H_U25") || betResultTrim.equalsIgnoreCase("CARDS_H_O25"));
        }

        private boolean isAwayCardsOdd(String betResultTrim) {
            return (betResultTrim.equalsIgnoreCase("CARDS_A_U05") || betResultTrim.equalsIgnoreCase("CARDS_A_O05")
                    || betResultTrim.equalsIgnoreCase("CARDS_A_U15") || betResultTrim.equalsIgnoreCase("CARDS_A_O15")
                    || betResultTrim.equalsIgnoreCase("CARDS_A_U25") || betResultTrim.equalsIgnoreCase("CARDS_A_O25"));
        }

        // Bind favourites
        private void bindFavourites(Context context, final BetFixture betFixture, final BetFixtureAdapterListener listener, final int position) {
            // Sets both stars from UserHelper and wires their clicks. The league star is wired
            // only when the fixture has a league; otherwise it keeps the empty, non-clickable
            // state from reset. A null fixture throws at the first access and is logged, leaving
            // both stars reset.
            if (betFixture == null)
                return;

            try {
                if (betFixture.getFixture().getLeague() != null) {
                    boolean isLeagueFav = UserHelper.getInstance().isLeagueFavourite(betFixture.getFixture().getLeague().getId());
                    setFavouriteStatus(mImageFavouriteLeague, isLeagueFav, context);

                    mImageFavouriteLeague.setClickable(true);
                    mImageFavouriteLeague.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null)
                                listener.onFixtureFavouriteLeagueClicked(betFixture.getFixture(), position);
                        }
                    });
                }

                boolean isFixtureFav = UserHelper.getInstance().isMatchFavourite(betFixture.getFixture().getId());
                setFavouriteStatus(mImageFavouriteMatch, isFixtureFav, context);

                mImageFavouriteMatch.setClickable(true);
                mImageFavouriteMatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onFixtureFavouriteMatchClicked(betFixture.getFixture(), position);
                    }
                });

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Cancels any pending load first, so a slow image for the previous fixture cannot land in
         * this recycled view. With no url, the view keeps the INVISIBLE state from reset.
         */
        private void setTeamLogo(String url, final ImageView imgview) {
            try {
                if (imgview != null) Picasso.get().cancelRequest(imgview);
                if (!AppUtils.hasValue(url))
                    return;

                if (imgview == null)
                    return;

                Picasso.get().load(url).into(imgview, new Callback() {
                    @Override
                    public void onSuccess() {
                        imgview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        imgview.setVisibility(View.INVISIBLE);
                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * A match not yet started shows its kick-off time as hour and minute joined by a colon,
         * for example "20:45". A live match shows its live minute, and any other state shows the
         * time status in upper case.
         */
        private void setFixtureStatus(Context context, Fixture fixture) {
            if (fixture == null)
                return;

            try {
                if (fixture.isMatchNotStarted())
                    mTextMinute.setText(String.format("%s:%s", AppUtils.getStringFromDate(fixture.getDateTime(), "HH"), AppUtils.getStringFromDate(fixture.getDateTime(), "mm")));
                else if (fixture.isMatchLive())
                    mTextMinute.setText(fixture.getLiveMinute());
                else
                    mTextMinute.setText(AppUtils.getSafeString(fixture.getTimeStatus()).toUpperCase());

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Status comes from getBetResultStatus, with null treated as 0. A 0 shows the wait icon
         * tinted gray, while 1 shows the win icon and 2 the lose icon, both untinted because reset
         * cleared the tint. The icon starts hidden and is made visible only after these steps
         * complete without an exception.
         */
        private void setFixtureImageStatus(Context context, BetFixture betFixture) {
            try {
                mImageStatus.setVisibility(View.INVISIBLE);

                if (betFixture == null)
                    return;

                int status = (betFixture.getBetResultStatus() != null) ? betFixture.getBetResultStatus() : 0;

                if (status == 0) {
                    mImageStatus.setImageResource(R.drawable.ic_status_wait);
                    mImageStatus.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGray)));
                }
                else if (status == 1)
                    mImageStatus.setImageResource(R.drawable.ic_status_win);
                else if (status == 2)
                    mImageStatus.setImageResource(R.drawable.ic_status_lose);

                mImageStatus.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * The drawable and its tint always change together, so a recycled star never pairs a
         * filled shape with the empty color or the reverse.
         */
        private void setFavouriteStatus(ImageView starIcon, boolean isFavourite, Context context) {
            try {
                if (isFavourite) {
                    starIcon.setImageResource(R.drawable.star_new_filled);
                    starIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGolden)));
                } else {
                    starIcon.setImageResource(R.drawable.star_new_empty);
                    starIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorStarEmpty)));
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Returns every view to a neutral state and removes click listeners, so a recycled row
         * shows nothing and fires no callback for its previous fixture until bindView sets them
         * again.
         */
        private void reset(Context context) {
            try {
                // Reset image fav
                setFavouriteStatus(mImageFavouriteLeague, false, context);
                mImageFavouriteLeague.setClickable(false);
                mImageFavouriteLeague.setOnClickListener(null);

                // Reset image fav
                setFavouriteStatus(mImageFavouriteMatch, false, context);
                mImageFavouriteMatch.setClickable(false);
                mImageFavouriteMatch.setOnClickListener(null);

                mLayoutLine1.setOnClickListener(null);

                mImageFlag.setVisibility(View.INVISIBLE);
                mTextNationLeague.setText("");
                mTextLive.setVisibility(View.GONE);
                mTextHour.setText("");
                mTextMinute.setText("");

                mImageTeam1.setVisibility(View.INVISIBLE);
                mImageTeam2.setVisibility(View.INVISIBLE);

                mTextTeam1.setText("");
                mTextTeam2.setText("");
                mTextResultTeam1.setText("");
                mTextResultTeam2.setText("");

                mTextOddType.setText("");
                mTextBestOdd.setText("");
                mTextBestOddValue.setText("");

                mTextBestOdd.setTextColor(undefinedColor);

                mImageStatus.setVisibility(View.INVISIBLE);
                // The tint is cleared so that the gray wait tint from a previous bind does not
                // color a win or lose icon.
                mImageStatus.setImageTintList(null);

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Callbacks to the hosting screen, each fired by a click inside a fixture row. The favourite
     * callbacks also receive the adapter position, which counts header rows.
     */
    public interface BetFixtureAdapterListener {
        void onBetFixtureItemClick(BetFixture fixture);

        void onFixtureFavouriteLeagueClicked(Fixture fixture, int position);

        void onFixtureFavouriteMatchClicked(Fixture fixture, int position);
    }
}
