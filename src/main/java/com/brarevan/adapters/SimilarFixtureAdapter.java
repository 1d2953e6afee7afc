/*
 * Feeds a RecyclerView with fixtures grouped under date headers. The constructor fills mFixtures
 * through prepareData, which inserts a bare Fixture with a null id before each run of fixtures
 * that fall on the same day. getItemViewType maps those null-id entries to type 0 and all others
 * to type 1. onCreateViewHolder and onBindViewHolder use that type to choose between the header
 * holder and the row holder. Row holders show the kickoff time or status, team logos and names,
 * the score, and four odds columns with colored bars, and they pass taps to the listener.
 * Exceptions are logged and swallowed throughout, so a failure leaves a row partly filled instead
 * of stopping the list.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SimilarFixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flat list of header and fixture entries in display order; adapter positions index straight
     * into it.
     */
    private List<Fixture> mFixtures;
    private Context mContext;
    /**
     * May be null, in which case rows are never made clickable.
     */
    private SimilarFixtureAdapterListener mListener;

    public SimilarFixtureAdapter(Context context, List<Fixture> fixtures, SimilarFixtureAdapterListener listener) {
        try {
            this.mContext = context;
            this.mListener = listener;
            this.mFixtures = new ArrayList<>();
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // prepareData adds to mFixtures, so it has to run after the list is created above.
            prepareData(fixtures);
        }
    }

    private void prepareData(List<Fixture> fixtures) {
        try {
            // A null or empty input leaves the list empty, so getItemCount returns 0.
            if (fixtures != null && fixtures.size() != 0) {
                // Running yyyyMMdd key of the current group. For fixtures on days A, A, B the list
                // becomes header A, fixture, fixture, header B, fixture, five entries in all. Only
                // neighbouring fixtures are compared, so unsorted input such as A, B, A produces
                // three headers.
                String date = "";
                for (Fixture fixture : fixtures) {
                    String dateFixture = AppUtils.getStringFromDate(fixture.getDateTime(), "yyyyMMdd");
                    if (!date.equalsIgnoreCase(dateFixture)) {
                        // The header entry carries only the day's date and time; its null id is
                        // what getItemViewType reads to mark it as a header.
                        Fixture groupFixture = new Fixture();
                        groupFixture.setId(null);
                        groupFixture.setDateTime(fixture.getDateTime());
                        mFixtures.add(groupFixture);
                        date = dateFixture;
                    }
                    mFixtures.add(fixture);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to the row type, so a missing item or a failure yields a fixture row.
        int viewType = 1;
        try {
            Fixture fixture = getItemAtPosition(position);
            if (fixture == null) {
                return viewType;
            }
            viewType = fixture.getId() == null ? 0 : 1;
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return mFixtures == null ? 0 : mFixtures.size();
    }

    /**
     * Returns null for an empty list, and also for a position out of range, because ArrayList.get
     * throws there and the catch below logs the exception.
     */
    public Fixture getItemAtPosition(int position) {
        try {
            if (mFixtures == null || mFixtures.size() == 0) {
                return null;
            }
            return mFixtures.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Type 0 inflates the date header layout; any other value inflates the fixture row
            // layout.
            if (viewType == 0) {
                View view = inflater.inflate(R.layout.view_fixture_date_header, parent, false);
                viewHolder = new SimilarFixtureHeaderHolder(view);
            } else {
                View view = inflater.inflate(R.layout.view_similar_fixture_list_item, parent, false);
                viewHolder = new SimilarFixtureListHolder(view);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // The type is worked out again from the position, not read from the holder. The cast
            // below therefore assumes the holder was created for that same type; a mismatch throws
            // ClassCastException, which is logged.
            if (getItemViewType(position) == 0) {
                SimilarFixtureHeaderHolder headerHolder = (SimilarFixtureHeaderHolder) viewHolder;
                headerHolder.bindView(getItemAtPosition(position));
            } else {
                SimilarFixtureListHolder listHolder = (SimilarFixtureListHolder) viewHolder;
                listHolder.bindView(mContext, getItemAtPosition(position), mListener);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Receives the fixture of a tapped row; header rows never call it.
     */
    public interface SimilarFixtureAdapterListener {

        void onSimilarFixtureItemClick(Fixture fixture);

    }

    /**
     * Holds one fixture row. ButterKnife fills its fields from the row layout, and bindView
     * refills them each time the row shows a fixture.
     */
    public static class SimilarFixtureListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_fixture_line_1)
        RelativeLayout mLayoutLine1;
        @BindView(R.id.layout_fixture_team_1)
        RelativeLayout mLayoutFixtureTeam1;
        @BindView(R.id.layout_fixture_team_2)
        RelativeLayout mLayoutFixtureTeam2;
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
        @BindView(R.id.column_1)
        RelativeLayout mColumn1;
        @BindView(R.id.column_2)
        RelativeLayout mColumn2;
        @BindView(R.id.column_3)
        RelativeLayout mColumn3;
        @BindView(R.id.column_4)
        RelativeLayout mColumn4;
        @BindView(R.id.column_1_bar)
        View mColumn1Bar;
        @BindView(R.id.column_2_bar)
        View mColumn2Bar;
        @BindView(R.id.column_3_bar)
        View mColumn3Bar;
        @BindView(R.id.text_column_1)
        TextView mTextColumn1;
        @BindView(R.id.text_column_2)
        TextView mTextColumn2;
        @BindView(R.id.text_column_3)
        TextView mTextColumn3;
        @BindView(R.id.text_column_4)
        TextView mTextColumn4;

        public SimilarFixtureListHolder(View view) {
            super(view);
            try {
                // If binding fails, the fields stay null and later bindView calls end in logged
                // exceptions.
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Clears the row first and then fills it. A recycled holder still shows the values and
         * click listener of its previous fixture, and reset removes them before new values go in.
         */
        public void bindView(Context context, final Fixture fixture, final SimilarFixtureAdapterListener listener) {
            try {
                // Reset
                reset(context);

                // Validate fixture
                if (fixture == null) {
                    // A null fixture leaves the row blank and unclickable after the reset.
                    return;
                }

                // Without a listener the row stays unclickable, as reset left it.
                if (listener != null) {
                    mLayoutLine1.setClickable(true);
                    mLayoutLine1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Captures the fixture passed to this bind, so each rebind replaces
                            // the listener with one for its own fixture.
                            listener.onSimilarFixtureItemClick(fixture);
                        }
                    });
                }

                // Set fixture status
                setFixtureStatus(context, fixture);

                // Teams information
                setTeamLogo(fixture.getLocalTeam().getLogoPath(), mImageTeam1);
                setTeamLogo(fixture.getVisitorTeam().getLogoPath(), mImageTeam2);
                mTextTeam1.setText(AppUtils.getSafeString(fixture.getLocalTeam().getName()));
                mTextTeam2.setText(AppUtils.getSafeString(fixture.getVisitorTeam().getName()));

                // Score information
                if (fixture.isMatchNotStarted()) {
                    // Before kickoff the score shows a dash instead of a formatted score.
                    mTextResultTeam1.setText("-");
                    mTextResultTeam2.setText("-");
                } else {
                    mTextResultTeam1.setText(fixture.getLocalTeamScoreFormatted());
                    mTextResultTeam2.setText(fixture.getVisitorTeamScoreFormatted());
                }

                // Odds
                mTextColumn1.setText(AppUtils.hasValue(fixture.getOdd1()) ? fixture.getOdd1() : context.getString(R.string.not_available));
                mTextColumn2.setText(AppUtils.hasValue(fixture.getOddx()) ? fixture.getOddx() : context.getString(R.string.not_available));
                mTextColumn3.setText(AppUtils.hasValue(fixture.getOdd2()) ? fixture.getOdd2() : context.getString(R.string.not_available));
                // Column 4 shows the best odd but has no colored bar. Any odd without a value
                // falls back to the not_available string.
                mTextColumn4.setText(AppUtils.hasValue(fixture.getBestOdd()) ? fixture.getBestOdd() : context.getString(R.string.not_available));

                // Bars information
                mColumn1Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOdd1()));
                // Bar colors come from FixtureHelper for each odd value. The column backgrounds
                // themselves stay as reset left them.
                mColumn2Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOddx()));
                mColumn3Bar.setBackgroundColor(FixtureHelper.getColorByValue(context, fixture.getOdd2()));

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * The image view stays invisible, as reset left it, until Picasso reports success. An
         * empty path or a failed load keeps it hidden.
         */
        private void setTeamLogo(String path, final ImageView imageView) {
            try {
                // A pending load for the row's previous fixture is cancelled first.
                if (imageView != null) Picasso.get().cancelRequest(imageView);
                // Validate input
                if (!AppUtils.hasValue(path) || imageView == null) {
                    // The cancel above still runs before this check, so an empty path also stops
                    // any earlier load into this view.
                    return;
                }

                // Load image
                Picasso.get().load(path).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The view is shown only after the image is set, so a row never shows an
                        // empty logo slot.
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
         * For a match that has not started, the kickoff is split into an hour text with a literal
         * h suffix, such as 20h, and a minute text, such as 45. Otherwise mTextHour shows the time
         * status and mTextMinute stays empty from reset.
         */
        private void setFixtureStatus(Context context, Fixture fixture) {
            // Validate fixture
            if (fixture == null) {
                return;
            }

            try {
                if (fixture.isMatchNotStarted()) {
                    Date date = fixture.getDateTime();
                    mTextHour.setText(AppUtils.getStringFromDate(date, "HH'h'"));
                    mTextMinute.setText(AppUtils.getStringFromDate(date, "mm"));
                } else {
                    mTextHour.setText(AppUtils.getSafeString(fixture.getTimeStatus()));
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Returns the fields bindView sets to a blank state. Columns 1 to 3 and their bars become
         * transparent, while the background of column 4 is left unchanged.
         */
        private void reset(Context context) {
            try {
                mLayoutLine1.setClickable(false);
                mLayoutLine1.setOnClickListener(null);

                mImageTeam1.setVisibility(View.INVISIBLE);
                mImageTeam2.setVisibility(View.INVISIBLE);

                mTextHour.setText("");
                mTextMinute.setText("");
                mTextTeam1.setText("");
                mTextTeam2.setText("");
                mTextResultTeam1.setText("");
                mTextResultTeam2.setText("");

                mColumn1.setBackgroundColor(Color.TRANSPARENT);
                mColumn2.setBackgroundColor(Color.TRANSPARENT);
                mColumn3.setBackgroundColor(Color.TRANSPARENT);
                mColumn1Bar.setBackgroundColor(Color.TRANSPARENT);
                mColumn2Bar.setBackgroundColor(Color.TRANSPARENT);
                mColumn3Bar.setBackgroundColor(Color.TRANSPARENT);

                mTextColumn1.setText("");
                mTextColumn2.setText("");
                mTextColumn3.setText("");
                mTextColumn4.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

    }

    /**
     * Shows the day label above each group of fixtures.
     */
    public static class SimilarFixtureHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date)
        TextView mTextDate;

        public SimilarFixtureHeaderHolder(View view) {
            super(view);
            // This bind is not wrapped in a try, so a failure here propagates to
            // onCreateViewHolder, which logs it.
            ButterKnife.bind(this, view);
            resetView();
        }

        private void resetView() {
            try {
                mTextDate.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        public void bindView(Fixture fixture) {
            try {
                resetView();
                if (fixture == null) {
                    return;
                }
                // Formats the date as the full weekday name, the unpadded day number and the full
                // month name.
                String date = AppUtils.getStringFromDate(fixture.getDateTime(), "EEEE d MMMM");
                mTextDate.setText(date);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

    }

}
