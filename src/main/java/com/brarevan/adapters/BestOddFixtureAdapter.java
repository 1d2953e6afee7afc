/*
 * Lists fixtures in date-time order and inserts a date header before the first fixture of each
 * calendar day. The constructor copies the input, sortData orders it ascending, and prepareData
 * builds mFixtures by mixing header placeholders and real fixtures. A null id marks a placeholder,
 * so getItemViewType returns 0 for headers and 1 for fixtures. Headers bind to this file's header
 * holder. Fixture rows reuse MachineFixtureAdapter's row holder and listener type.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class BestOddFixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Fixture> mOriginalFixtures = null;
    private List<Fixture> mFixtures = null;

    private Context mContext;
    private MachineFixtureAdapter.MachineFixtureAdapterListener mListener;

    public BestOddFixtureAdapter(Context context, @Nullable List<Fixture> fixtures,
                                 MachineFixtureAdapter.MachineFixtureAdapterListener listener) {
        try {
            mContext = context;
            mListener = listener;

            mFixtures = new ArrayList<>();
            mOriginalFixtures = new ArrayList<>();

            if (fixtures != null) {
                mOriginalFixtures.addAll(fixtures);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // The sort must come before prepareData, because grouping compares each fixture's day
            // only with the one before it. Unsorted input would repeat headers for the same day.
            sortData();
            prepareData();
        }
    }

    private void sortData() {
        try {
            if (mOriginalFixtures == null || mOriginalFixtures.size() == 0) {
                return;
            }

            Collections.sort(mOriginalFixtures, new Comparator<Fixture>() {
                @Override
                public int compare(Fixture fixtureOne, Fixture fixtureTwo) {
                    // Ascending by date-time. A null date makes compare throw; the exception is
                    // logged and prepareData still runs on the list as it stands.
                    return fixtureOne.getDateTime().compareTo(fixtureTwo.getDateTime());
                }
            });

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void prepareData() {
        try {
            mFixtures = new ArrayList<>();

            if (mOriginalFixtures == null || mOriginalFixtures.size() == 0) {
                return;
            }

            String lastFixtureDate = "";
            String currentFixtureDate;

            for (Fixture fixture : mOriginalFixtures) {
                // Formatting to year, month and day drops the time, so fixtures at 10:00 and 18:00
                // on one day share a key.
                currentFixtureDate = AppUtils.getStringFromDate(fixture.getDateTime(), "yyyyMMdd");

                // Example: fixtures on day 1 at 10:00, day 1 at 18:00 and day 2 at 12:00 produce
                // header, fixture, fixture, header, fixture, which is five items.
                if (!lastFixtureDate.equalsIgnoreCase(currentFixtureDate)) {
                    // The placeholder's null id is what marks it as a header. It carries the date
                    // of its day's first fixture so the header holder can print it.
                    Fixture header = new Fixture();
                    header.setId(null);
                    header.setDateTime(fixture.getDateTime());
                    mFixtures.add(header);
                    lastFixtureDate = currentFixtureDate;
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

            // A position with no item is treated as a fixture row.
            if (fixture == null) {
                return 1;
            }

            if (fixture.getId() == null) {
                return 0;

            } else {
                return 1;
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return 1;
    }

    @Override
    public int getItemCount() {
        if (mFixtures == null) {
            return 0;
        }
        // The count includes the inserted headers, because they are stored in the same list as the
        // fixtures.
        return mFixtures.size();
    }

    public Fixture getItemAtPosition(int position) {
        try {
            if (mFixtures == null || mFixtures.size() == 0)
                return null;

            return mFixtures.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            // Type 0 inflates the date header layout. Any other type inflates the best-odd fixture
            // row, held by MachineFixtureAdapter's holder class.
            if (viewType == 0) {
                view = layoutInflater.inflate(R.layout.view_fixture_machine_header, parent, false);
                holder = new BestOddFixtureAdapter.BestOddFixtureHeaderHolder(view);
            } else {
                view = layoutInflater.inflate(R.layout.view_fixture_best_odd_list_item, parent, false);
                holder = new MachineFixtureAdapter.FixtureListHolder(view);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Headers get the placeholder fixture for its date. Fixture rows also receive the
            // position and the shared listener.
            if (getItemViewType(position) == 0) {
                ((BestOddFixtureAdapter.BestOddFixtureHeaderHolder) holder).bindView(getItemAtPosition(position));
            } else {
                ((MachineFixtureAdapter.FixtureListHolder) holder).bindView(mContext, getItemAtPosition(position), position, true, mListener);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public static class BestOddFixtureHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date)
        TextView mTextDate;

        public BestOddFixtureHeaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The date is cleared as soon as the holder is created, so it starts blank until
            // bindView runs.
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

                // Uses the FULL date style of the default locale, which writes the weekday and
                // month out in words, so the header reads as a calendar day rather than a
                // timestamp.
                mTextDate.setText(DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(fixture.getDateTime()));

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }
}
