/*
 * Feeds a RecyclerView with match fixtures grouped by day. The fixtures passed in are copied,
 * sorted by date and time, and expanded into a row list in which a header fixture with a null id
 * precedes each day's matches. mOriginalFixtures holds the real fixtures and mFixtures the
 * displayed rows; prepareData rebuilds the rows after construction and after each removal.
 * getItemViewType tells the two row kinds apart by that null id, and both onCreateViewHolder and
 * onBindViewHolder use its result to pick FixtureHeaderHolder or FixtureListHolder. Taps on stars,
 * rows, the trash icon or the best odd go to MachineFixtureAdapterListener.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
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

public class MachineFixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * These are the displayed rows, headers included; every RecyclerView position indexes this
     * list.
     */
    private List<Fixture> mFixtures = null;
    /**
     * This is the adapter's own copy of the real fixtures, without headers; prepareData sorts it
     * in place and derives mFixtures from it.
     */
    private List<Fixture> mOriginalFixtures = null;
    private Context mContext;
    private MachineFixtureAdapterListener mListener;

    /**
     * The input is copied, so later changes to the caller's list are not seen, and a null list
     * gives an empty adapter. prepareData runs in finally, so mFixtures is built even if the
     * copying throws.
     */
    public MachineFixtureAdapter(Context context, List<Fixture> fixtures, MachineFixtureAdapterListener listener)
    {
        try
        {
            mContext = context;
            mListener = listener;
            mFixtures = new ArrayList<>();
            mOriginalFixtures = new ArrayList<>();

            if (fixtures != null)
            {
                mOriginalFixtures.addAll(fixtures);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
        finally
        {
            prepareData();
        }
    }

    private void prepareData()
    {
        try
        {
            // Starting from a fresh list means each call rebuilds every row, so the header of a
            // day with no fixtures left disappears.
            mFixtures = new ArrayList<>();

            if (mOriginalFixtures == null || mOriginalFixtures.size() == 0)
            {
                return;
            }

            // ordering by date first
            Collections.sort(mOriginalFixtures,new Comparator<Fixture>()
            {
                @Override
                public int compare(Fixture f1, Fixture f2)
                {
                    // A fixture with a null date makes compareTo throw; the catch then leaves
                    // mFixtures empty because no rows have been added yet.
                    return f1.getDateTime().compareTo(f2.getDateTime());
                }
            });

            // a header item (fixture without id) is inserted before the first fixture of each day
            String dayOfYear = "";
            String dayOfYearIter;
            Fixture headerFixture;
            for(Fixture fixtureIter: mOriginalFixtures)
            {
                // Fixtures are keyed by calendar day in yyyyMMdd form, so matches on the same day
                // at different hours share one header. For example, two matches on one day and one
                // on the next give five rows: header, match, match, header, match.
                dayOfYearIter = AppUtils.getStringFromDate(fixtureIter.getDateTime(), "yyyyMMdd");
                if (!dayOfYear.equalsIgnoreCase(dayOfYearIter))
                {
                    // The header is a plain Fixture whose null id marks it as a header row for
                    // getItemViewType. It carries the date and time of the first match of that day
                    // for the date label.
                    headerFixture = new Fixture();
                    headerFixture.setId(null);
                    headerFixture.setDateTime(fixtureIter.getDateTime());
                    mFixtures.add(headerFixture);

                    dayOfYear = dayOfYearIter;
                }
                mFixtures.add(fixtureIter);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // A position that cannot be resolved falls back to a fixture row.
        int result = 1;
        Fixture fixture;
        try
        {
            fixture = getItemAtPosition(position);
            if (fixture == null) return result;

            // 0 means a day header and 1 a fixture; onCreateViewHolder and onBindViewHolder depend
            // on exactly these two values.
            result = fixture.getId() == null ? 0 : 1;
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

        return result;
    }

    @Override
    public int getItemCount()
    {
        // Header rows are counted too, so this exceeds getFixturesCount by the number of distinct
        // days.
        return mFixtures == null ? 0 : mFixtures.size();
    }

    public int getFixturesCount()
    {
        return mOriginalFixtures == null ? 0 : mOriginalFixtures.size();
    }

    /**
     * Returns the internal sorted list itself. Edits made through it do not update the displayed
     * rows, which are rebuilt only in the constructor and in removeFixture.
     */
    public List<Fixture> getFixtures()
    {
        return mOriginalFixtures == null ? null : mOriginalFixtures;
    }

    public Fixture getItemAtPosition(int position)
    {
        try
        {
            if (mFixtures == null || mFixtures.size() == 0) return null;

            // An out-of-range position throws here and is caught, which gives null.
            return mFixtures.get(position);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

        return null;
    }

    /**
     * position is a displayed-row index, which differs from the fixture's index in
     * mOriginalFixtures by the headers before it, so the fixture is matched by id instead. A
     * header row, or a fixture with a null id met before the match, makes the id unboxing throw,
     * and the catch leaves both lists unchanged.
     */
    public void removeFixture(int position)
    {
        try
        {
            if (mOriginalFixtures == null || mOriginalFixtures.size() == 0) return;

            Fixture fixtureToRemove = mFixtures.get(position);

            for (Fixture fixtureItem : mOriginalFixtures)
            {
                if (!(fixtureItem.getId().longValue() == fixtureToRemove.getId().longValue()))
                {
                    continue;
                }

                // Breaking right after the removal stops the for-each iterator from moving on over
                // the changed list, which would throw ConcurrentModificationException. Only the
                // first fixture with that id is removed.
                mOriginalFixtures.remove(fixtureItem);
                break;
            }

            // Rebuilding drops the header of a day left empty, and notifyDataSetChanged redraws
            // everything because later rows can shift by one or two positions.
            prepareData();
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

        return;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        try
        {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            // Any type other than 0 gets the fixture layout.
            if (viewType == 0)
            {
                view = inflater.inflate(R.layout.view_fixture_machine_header, parent, false);
                viewHolder = new FixtureHeaderHolder(view);
            }
            else
            {
                view = inflater.inflate(R.layout.view_fixture_machine_list_item,  parent, false);
                viewHolder = new FixtureListHolder(view);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
        // This is null if inflation or holder creation threw.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        try
        {
            // This adapter always passes false for isSuggestedOddView, so fixture rows get the
            // trash icon and a best-odd colour chosen by value.
            if (getItemViewType(position) == 0)
            {
                ((FixtureHeaderHolder) holder).bindView(getItemAtPosition(position));
            }
            else
            {
                ((FixtureListHolder)holder).bindView(mContext, getItemAtPosition(position), position, false, mListener);
            }
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    public static class FixtureHeaderHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.text_date)
        TextView mTextDate;

        /**
         * Binds mTextDate and blanks it, so a new header shows nothing until bindView runs.
         */
        public FixtureHeaderHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);

            resetView();
        }

        private void resetView()
        {
            try
            {
                mTextDate.setText("");
            }
            catch (Exception e)
            {
                Logger.e(this, e);
            }
        }

        public void bindView(Fixture fixture)
        {
            try
            {
                // Clearing first means that a null fixture or a failed format leaves an empty
                // label, not the date this recycled holder showed before.
                resetView();

                if (fixture == null) return;

                // FULL style in the device locale spells out the weekday, day, month and year;
                // only the date part of the header's time is shown.
                mTextDate.setText(DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(fixture.getDateTime()));
            }
            catch (Exception e)
            {
                Logger.e(this,e);
            }
        }
    }

    public static class FixtureListHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;
        @BindView(R.id.layout_fixture_line_1)
        RelativeLayout mLayoutLine1;
        @BindView(R.id.layout_fixture_team_1)
        RelativeLayout mLayoutFixtureTeam1;
        @BindView(R.id.layout_fixture_team_2)
        RelativeLayout mLayoutFixtureTeam2;
        @BindView(R.id.image_flag)
        ImageView mImageFlag;
        @BindView(R.id.text_nation_league)
        TextView mTextNationLeague;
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
        @BindView(R.id.layout_columns)
        RelativeLayout mSuggestedOddLayout;
        /**
         * Marked nullable because the layout may omit layout_box, in which case the field stays
         * null.
         */
        @Nullable @BindView(R.id.layout_box)
        LinearLayout mSuggestedOddBackground;
        @BindView(R.id.text_odd_type)
        TextView mTextOddType;
        @BindView(R.id.text_best_odd)
        TextView mTextBestOdd;
        @BindView(R.id.text_best_odd_value)
        TextView mTextBestOddValue;
        @BindView(R.id.image_delete)
        ImageView mImageDelete;
        @BindView(R.id.image_favourite_league)
        ImageView mImageFavouriteLeague;
        @BindView(R.id.image_favourite_match)
        ImageView mImageFavouriteMatch;

        @BindDrawable(R.drawable.ic_diamond_white)
        Drawable diamondWhite;

        public FixtureListHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Visibility follows the Picasso callback: the flag is shown on success and hidden on
         * error. If no load succeeds, the flag keeps the hidden state that reset gave it.
         */
        private void setImageFlag(Context context, Fixture fixture)
        {
            try
            {
                String urlCountryFlag = "";

                if (fixture.getLeague() != null)
                {
                    urlCountryFlag = fixture.getLeague().getCountryUrlFlag();
                }

                Picasso.get().load(urlCountryFlag).into(mImageFlag, new Callback()
                {
                    @Override
                    public void onSuccess()
                    {
                        mImageFlag.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        mImageFlag.setVisibility(View.INVISIBLE);
                    }
                });
            }
            catch (Exception e)
            {
                Logger.e(this, e);
            }
        }

        /**
         * Order matters: reset first clears the listeners, texts and highlights left from the
         * holder's previous fixture, so any field the new fixture does not fill stays blank.
         * isSuggestedOddView chooses between a trash icon and a tappable best-odd box. position is
         * the displayed-row index, and the click listeners keep the value it had at bind time.
         */
        public void bindView(final Context context, final Fixture fixture, final int position, final boolean isSuggestedOddView, final MachineFixtureAdapterListener listener)
        {
            try
            {
                reset(context);

                if (fixture == null) return;

                setImageFlag(context, fixture);
                bindFavourites(context, fixture, listener, position);
                // Clipping to the outline keeps the children drawn inside the item layout's
                // background shape.
                mItemLayout.setClipToOutline(true);

                mLayoutLine1.setClickable(true);
                mLayoutLine1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onFixtureItemClick(fixture);
                        }
                    }
                });

                if (!isSuggestedOddView) {
                    mImageDelete.setClickable(true);
                    mImageDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onFixtureTrashClick(fixture, position);
                            }
                        }
                    });
                } else {
                    // In this mode the delete icon is hidden, and tapping the best-odd box tells
                    // the listener whether this fixture with its best odd is already in the cart.
                    mImageDelete.setVisibility(View.GONE);
                    mSuggestedOddLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (CartHelper.getInstance().isFixtureAndOddAlreadyIn(fixture, fixture.getBestOdd())) {
                                listener.onBestOddClick(fixture, true);
                            } else {
                                listener.onBestOddClick(fixture, false);
                            }
                        }
                    });

                    // Green backgrounds with black text mark an odd already in the cart; reset
                    // restores the normal backgrounds on the next bind.
                    if (CartHelper.getInstance().isFixtureAndOddAlreadyIn(fixture, fixture.getBestOdd())) {
                        mTextBestOdd.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                        mTextBestOdd.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen));
                        mTextBestOddValue.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen));
                    } else {
                        mTextBestOdd.setTextColor(FixtureHelper.getBestOddTextColorByValue(context, fixture.getBestOddValue()));
                    }
                }

                setFixtureStatus(context, fixture);

                // A fixture without a local or visitor team throws here, and the catch then leaves
                // the team names and odd texts blank from reset.
                setTeamLogo(fixture.getLocalTeam().getLogoPath(), mImageTeam1);
                setTeamLogo(fixture.getVisitorTeam().getLogoPath(), mImageTeam2);

                mTextTeam1.setText(AppUtils.getSafeString(fixture.getLocalTeam().getName()));
                mTextTeam2.setText(AppUtils.getSafeString(fixture.getVisitorTeam().getName()));

                String nationAndLeague = "";

                if (fixture.getLeague() != null) {
                    nationAndLeague = fixture.getLeague().getCountryAndLeague();
                }

                mTextNationLeague.setText(nationAndLeague);

                mTextOddType.setText(AppUtils.getSafeString(fixture.getHumanOddType(context)));
                mTextBestOdd.setText(AppUtils.getSafeString(fixture.getHumanBestOdd()));
                mTextBestOddValue.setText(fixture.getBestOddValueFormatted());

                // For ordinary rows the best-odd colour is set last, by value. The suggested-odd
                // branch already chose its colour above, and that colour is not overwritten here.
                if (!isSuggestedOddView) {
                    mTextBestOdd.setTextColor(FixtureHelper.getBestOddTextColorByValue(context, fixture.getBestOddValue()));
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * The league star is wired only when the fixture has a league; otherwise it stays empty
         * and unclickable, as reset left it. The match star is wired for every non-null fixture
         * and is keyed by the fixture id.
         */
        private void bindFavourites(Context context, Fixture fixture, MachineFixtureAdapterListener listener, int position)
        {
            if (fixture == null) return;

            try
            {
                boolean isFavourite;

                if (fixture.getLeague() != null)
                {
                    isFavourite = UserHelper.getInstance().isLeagueFavourite(fixture.getLeague().getId());
                    setFavouriteStatus(mImageFavouriteLeague, isFavourite, context);
                    mImageFavouriteLeague.setClickable(true);
                    mImageFavouriteLeague.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onFixtureFavouriteLeagueClicked(fixture, position);
                            }
                        }
                    });
                }

                isFavourite = UserHelper.getInstance().isMatchFavourite(fixture.getId());
                setFavouriteStatus(mImageFavouriteMatch, isFavourite, context);
                mImageFavouriteMatch.setClickable(true);
                mImageFavouriteMatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onFixtureFavouriteMatchClicked(fixture, position);
                        }
                    }
                });
            } catch (Exception e) {
                Logger.e(this,e);
            }
        }

        private void setTeamLogo(String url, final ImageView imgview) {
            try {
                // Cancelling before the url check stops a load started for the holder's previous
                // fixture from landing in this recycled view; with no url, the image then stays
                // hidden.
                if (imgview != null) Picasso.get().cancelRequest(imgview);
                if (!AppUtils.hasValue(url) || imgview == null) return;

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
                Logger.e(this,e);
            }
        }

        private void setFixtureStatus(Context context, Fixture fixture) {
            if (fixture == null) {
                return;
            }

            try {
                // A match not yet started shows its start time as hour:minute, a live match shows
                // the live-minute text from the fixture, and any other state shows the time status
                // in upper case.
                if (fixture.isMatchNotStarted()) {
                    Date dateTime = fixture.getDateTime();
                    String hour = AppUtils.getStringFromDate(dateTime, "HH");
                    String minute = AppUtils.getStringFromDate(dateTime, "mm");
                    mTextMinute.setText(String.format("%s:%s", hour, minute));
                } else if (fixture.isMatchLive()) {
                    mTextMinute.setText(fixture.getLiveMinute());
                } else {
                    mTextMinute.setText(AppUtils.getSafeString(fixture.getTimeStatus()).toUpperCase());
                }
            } catch (Exception e)
            {
                Logger.e(this,e);
            }
        }

        /**
         * A status of true gives the filled star with the golden tint; false gives the empty star
         * with the colorStarEmpty tint.
         */
        private void setFavouriteStatus(ImageView star, boolean status, Context context) {
            try {
                if (status) {
                    star.setImageResource(R.drawable.star_new_filled);
                    star.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGolden)));
                } else {
                    star.setImageResource(R.drawable.star_new_empty);
                    star.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorStarEmpty)));
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Returns the holder to a neutral state for reuse. Both stars become empty and inert, and
         * click listeners are removed so a tap cannot reach the listener with the previous
         * fixture. Texts are blanked, images stay hidden until their loads succeed, and the
         * best-odd backgrounds lose any cart highlight.
         */
        private void reset(Context context) {
            try {
                setFavouriteStatus(mImageFavouriteLeague, false, context);
                mImageFavouriteLeague.setClickable(false);
                mImageFavouriteLeague.setOnClickListener(null);

                setFavouriteStatus(mImageFavouriteMatch, false, context);
                mImageFavouriteMatch.setClickable(false);
                mImageFavouriteMatch.setOnClickListener(null);

                mLayoutLine1.setOnClickListener(null);

                mImageFlag.setVisibility(View.INVISIBLE);
                mTextNationLeague.setText("");
                mTextHour.setText("");
                mTextMinute.setText("");
                mImageTeam1.setVisibility(View.INVISIBLE);
                mImageTeam2.setVisibility(View.INVISIBLE);
                mTextTeam1.setText("");
                mTextTeam2.setText("");
                mTextBestOdd.setText("");
                mTextOddType.setText("");
                mTextBestOddValue.setText("");

                mImageDelete.setClickable(false);
                mImageDelete.setOnClickListener(null);

                mTextBestOdd.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBetStakeItemBackground));
                mTextBestOddValue.setBackgroundColor(ContextCompat.getColor(context, R.color.colorExpanderNewBackground));
            }
            catch (Exception e)
            {
                Logger.e(this,e);
            }
        }
    }

    /**
     * Receives user actions from fixture rows; each position argument is a displayed-row index
     * that counts headers, which is the form removeFixture takes.
     */
    public interface MachineFixtureAdapterListener
    {
        void onFixtureFavouriteLeagueClicked(Fixture fixture, int position);
        void onFixtureFavouriteMatchClicked(Fixture fixture, int position);
        void onFixtureItemClick(Fixture fixture);
        void onFixtureTrashClick(Fixture fixture, int position);
        /**
         * isInCart tells whether the fixture with its best odd was already in the cart at the
         * moment of the tap.
         */
        void onBestOddClick(Fixture fixture, boolean isInCart);
    }
}
