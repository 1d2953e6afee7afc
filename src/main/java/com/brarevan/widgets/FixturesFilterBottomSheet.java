package com.brarevan.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import it.xabaras.android.logger.Logger;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet that lets the user pick the fixtures filter and sort order.
 */
public class FixturesFilterBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_FILTER_HIDDEN = "filter_hidden";

    private FixturesFilterListener mListener = null;
    private boolean mFilterHidden = false;
    private Constants.FixtureFilter currentFilter = Constants.FixtureFilter.FILTER_NONE;
    private Constants.FixtureSort currentSort = Constants.FixtureSort.SORT_LEAGUE;
    private Constants.PredictionEvents currentProbability = null;

    // View binding
    private Unbinder unbinder;
    @BindView(R.id.text_or) TextView mTextOr;
    @BindView(R.id.layout_filter) LinearLayout mLayoutFilter;
    @BindView(R.id.layout_1x2) LinearLayout mLayout1x2;
    @BindView(R.id.layout_gg_ng) LinearLayout mLayoutGGNG;
    @BindView(R.id.layout_double) LinearLayout mLayoutDouble;
    @BindView(R.id.layout_under_over_2_5) LinearLayout mLayoutUnderOver25;
    @BindView(R.id.button_filter_1x2) Button mButtonFilter1x2;
    @BindView(R.id.button_filter_gg_ng) Button mButtonFilterGGNG;
    @BindView(R.id.button_filter_double) Button mButtonFilterDouble;
    @BindView(R.id.button_filter_under_over_2_5) Button mButtonFilterUnderOver25;
    @BindView(R.id.button_sort_leagues) Button mButtonSortLeagues;
    @BindView(R.id.button_sort_date) Button mButtonSortDate;
    @BindView(R.id.button_sort_probability) Button mButtonSortProbability;
    @BindView(R.id.button_sort_1) Button mButtonSort1;
    @BindView(R.id.button_sort_x) Button mButtonSortX;
    @BindView(R.id.button_sort_2) Button mButtonSort2;
    @BindView(R.id.button_sort_goal) Button mButtonSortGoal;
    @BindView(R.id.button_sort_no_goal) Button mButtonSortNoGoal;
    @BindView(R.id.button_sort_under_2_5) Button mButtonSortUnder25;
    @BindView(R.id.button_sort_over_2_5) Button mButtonSortOver25;
    @BindView(R.id.button_sort_1x) Button mButtonSort1x;
    @BindView(R.id.button_sort_x2) Button mButtonSortX2;
    @BindView(R.id.button_sort_12) Button mButtonSort2x;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FixturesFilterBottomSheet() {
        mFilterHidden = false;
    }

    /**
     * Constructor that optionally hides the filter section and the probability sort button.
     */
    public FixturesFilterBottomSheet(boolean filterHidden) {
        mFilterHidden = filterHidden;
        // Kept in the arguments too, so a sheet that the system recreates stays hidden.
        Bundle args = new Bundle();
        args.putBoolean(ARG_FILTER_HIDDEN, filterHidden);
        setArguments(args);
    }

    public void setListener(FixturesFilterListener listener) {
        this.mListener = listener;
    }

    public Constants.FixtureFilter getSelectedFilter() {
        return currentFilter;
    }

    /**
     * Before the view is bound, the UI update throws on the null button fields and is only logged.
     * The value is still stored and is applied when updateUI runs in onCreateView.
     */
    public void setSelectedFilter(Constants.FixtureFilter selectedFilter) {
        currentFilter = selectedFilter;
        updateFilterUI();
    }

    public Constants.FixtureSort getSelectedSort() {
        return currentSort;
    }

    /**
     * Same as setSelectedFilter: the value is kept even when the views are not bound yet, and the
     * UI catches up in onCreateView.
     */
    public void setSelectedSort(Constants.FixtureSort selectedSort) {
        currentSort = selectedSort;
        updateSortUI();
    }

    /**
     * This refreshes only the selected and clickable state. The labels and prefixes for the new
     * event are written by updateSortProbabilities, which is called only from onCreateView, so the
     * event must be set before the view is created for its labels to show.
     */
    public void setSelectedProbability(Constants.PredictionEvents predictionEvents) {
        currentProbability = predictionEvents;
        updateSortUI();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFilterHidden = getArguments().getBoolean(ARG_FILTER_HIDDEN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_fixtures_filter, container, false);
        try {
            // If binding fails, every view field stays null, the remaining setup is skipped
            // through the catch, and the inflated view is still returned. unbinder also stays
            // null, so the unbind in onDestroyView throws and is logged.
            unbinder = ButterKnife.bind(this, view);

            // With this set, the sheet can also be dismissed by back or by tapping outside, not
            // only through button_close.
            setCancelable(true);

            // Load filter from Settings.
            loadFilterFromSettings();

            // Update UI appearance.
            updateUI();

            // The filter section and the probability sort button are hidden after updateUI, so
            // their visibility is decided only by mFilterHidden and not by the selected filter or
            // sort.
            mLayoutFilter.setVisibility((mFilterHidden) ? View.GONE: View.VISIBLE);
            mButtonSortProbability.setVisibility((mFilterHidden) ? View.GONE: View.VISIBLE);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // Bindings are released before super.onDestroyView so the view fields no longer point
            // into the destroyed hierarchy.
            unbinder.unbind();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onDestroyView();
    }

    /* LOAD FILTER FROM SETTINGS */

    private void loadFilterFromSettings() {
        try {
            // A filter set through setSelectedFilter before the view was created takes precedence,
            // so the saved preference is read only while the filter is still FILTER_NONE.
            if (currentFilter != Constants.FixtureFilter.FILTER_NONE) {
                return;
            }

            // Default filter
            currentFilter = Constants.FixtureFilter.FILTER_1X2;

            List<Constants.FixtureFilter> quotes = Arrays.asList(Constants.FixtureFilter.values());
            // The stored preference is a position in FixtureFilter.values(), so it depends on the
            // declaration order of the enum constants: 2 selects the third declared constant. An
            // index outside the range throws, and the catch falls back to FILTER_1X2.
            currentFilter = quotes.get(AppPreferencesHelper.getInstance().getDefaultListQuote());
        } catch (Exception ex) {
            Logger.e(this, ex);
            currentFilter = Constants.FixtureFilter.FILTER_1X2;
        }
    }

    /**
     * UI RELATED
     */

    private void updateUI() {
        try {
            // All filter layouts start hidden so that at most one is shown by updateFilterUI. A
            // filter that matches no branch, such as FILTER_NONE, leaves all four hidden.
            mLayout1x2.setVisibility(View.GONE);
            mLayoutGGNG.setVisibility(View.GONE);
            mLayoutDouble.setVisibility(View.GONE);
            mLayoutUnderOver25.setVisibility(View.GONE);

            // Load filter layout
            updateFilterUI();

            // Load sort layout
            updateSortUI();

            // Load probability sort
            updateSortProbabilities();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void updateSortProbabilities() {
        try {
            // Visibility is reset on every call so a second call can bring back views that
            // PEventTop or a two-outcome event hid earlier.
            mTextOr.setVisibility(View.VISIBLE);
            mButtonSort2.setVisibility(View.VISIBLE);

            // With no probability event, the buttons keep their layout text and their current text
            // size, no prefix is added, and the selected filter's layout stays the one shown.
            if (currentProbability == null) {
                return;
            }
            mLayout1x2.setVisibility(View.VISIBLE);

            // PEventTop sets no label text, so the prefix below is applied to whatever text the
            // buttons already have, and mButtonSort2 stays visible, which gives 10sp.
            if (currentProbability == Constants.PredictionEvents.PEventTop) {
                mTextOr.setVisibility(View.GONE);
                mLayout1x2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEvent1X2) {
                mButtonSort1.setText(R.string.fixtures_filter_sort_button_1);
                mButtonSortX.setText(R.string.fixtures_filter_sort_button_x);
                mButtonSort2.setText(R.string.fixtures_filter_sort_button_2);
            } else if (currentProbability == Constants.PredictionEvents.PEventBTTS) {
                mButtonSort1.setText(R.string.label_yes);
                mButtonSortX.setText(R.string.label_no);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventUO25) {
                mButtonSort1.setText(R.string.label_2_point_5_minus);
                mButtonSortX.setText(R.string.label_2_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventDoubleChance) {
                mButtonSort1.setText(R.string.label_1X);
                mButtonSortX.setText(R.string.label_12);
                mButtonSort2.setText(R.string.label_X2);
            } else if (currentProbability == Constants.PredictionEvents.PEventUO15) {
                mButtonSort1.setText(R.string.label_1_point_5_minus);
                mButtonSortX.setText(R.string.label_1_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventUO35) {
                mButtonSort1.setText(R.string.label_3_point_5_minus);
                mButtonSortX.setText(R.string.label_3_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventUOHT05) {
                mButtonSort1.setText(R.string.label_0_point_5_minus);
                mButtonSortX.setText(R.string.label_0_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventUOHT15) {
                mButtonSort1.setText(R.string.label_1_point_5_minus);
                mButtonSortX.setText(R.string.label_1_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventUO2H05) {
                mButtonSort1.setText(R.string.label_0_point_5_minus);
                mButtonSortX.setText(R.string.label_0_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventUO2H15) {
                mButtonSort1.setText(R.string.label_1_point_5_minus);
                mButtonSortX.setText(R.string.label_1_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventBTTSHT) {
                mButtonSort1.setText(R.string.label_yes);
                mButtonSortX.setText(R.string.label_no);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventBTTS2H) {
                mButtonSort1.setText(R.string.label_yes);
                mButtonSortX.setText(R.string.label_no);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventTC75) {
                mButtonSort1.setText(R.string.label_7_point_5_minus);
                mButtonSortX.setText(R.string.label_7_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventTC85) {
                mButtonSort1.setText(R.string.label_8_point_5_minus);
                mButtonSortX.setText(R.string.label_8_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventTC95) {
                mButtonSort1.setText(R.string.label_9_point_5_minus);
                mButtonSortX.setText(R.string.label_9_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            } else if (currentProbability == Constants.PredictionEvents.PEventTC105) {
                mButtonSort1.setText(R.string.label_10_point_5_minus);
                mButtonSortX.setText(R.string.label_10_point_5_plus);
                mButtonSort2.setVisibility(View.GONE);
            }

            // Three visible outcome buttons share the row, so they get a smaller size: 10sp with
            // three buttons and 12sp with two. A button with empty text falls back to 14sp.
            float buttonTextSize;

            if(mButtonSort2.getVisibility() == View.VISIBLE) {
                buttonTextSize = 10.0f;
            } else {
                buttonTextSize = 12.0f;
            }

            String selectionString = mButtonSort1.getText() != null ? mButtonSort1.getText().toString() : "";
            selectionString = AppUtils.getSafeString(selectionString);
            if (selectionString.isEmpty() == false) {
                // The label becomes "<updates_probability>: <label>". For example, with a label of
                // "1" the text is the probability string, a colon, a space, then "1". getContext()
                // is null when the fragment is not attached; the exception is then caught and
                // logged, and the remaining buttons keep their old text.
                mButtonSort1.setText(String.format("%s: %s", getContext().getString(R.string.updates_probability), selectionString));
                mButtonSort1.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
            } else {
                mButtonSort1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            }

            selectionString = mButtonSortX.getText() != null ? mButtonSortX.getText().toString() : "";
            selectionString = AppUtils.getSafeString(selectionString);
            if (selectionString.isEmpty() == false)  {
                mButtonSortX.setText(String.format("%s: %s", getContext().getString(R.string.updates_probability), selectionString));
                mButtonSortX.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
            } else {
                mButtonSortX.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            }

            // A hidden third button keeps its text and size untouched, so the two-outcome events
            // leave its previous label in place.
            if (mButtonSort2.getVisibility() == View.VISIBLE) {
                selectionString = mButtonSort2.getText() != null ? mButtonSort2.getText().toString() : "";
                selectionString = AppUtils.getSafeString(selectionString);
                if (selectionString.isEmpty() == false) {
                    mButtonSort2.setText(String.format("%s: %s", getContext().getString(R.string.updates_probability), selectionString));
                    mButtonSort2.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
                } else {
                    mButtonSort2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void updateFilterUI() {
        try {
            // Exactly one filter button is selected and made non-clickable, so tapping the active
            // filter again neither changes state nor fires a callback. Any other value leaves the
            // previous state untouched.
            if (currentFilter == Constants.FixtureFilter.FILTER_1X2) {
                mButtonFilter1x2.setSelected(true);
                mButtonFilter1x2.setClickable(false);
                mButtonFilterGGNG.setSelected(false);
                mButtonFilterGGNG.setClickable(true);
                mButtonFilterDouble.setSelected(false);
                mButtonFilterDouble.setClickable(true);
                mButtonFilterUnderOver25.setSelected(false);
                mButtonFilterUnderOver25.setClickable(true);
                mLayout1x2.setVisibility(View.VISIBLE);
                mLayoutGGNG.setVisibility(View.GONE);
                mLayoutDouble.setVisibility(View.GONE);
                mLayoutUnderOver25.setVisibility(View.GONE);
            } else if (currentFilter == Constants.FixtureFilter.FILTER_GG_NG) {
                mButtonFilter1x2.setSelected(false);
                mButtonFilter1x2.setClickable(true);
                mButtonFilterGGNG.setSelected(true);
                mButtonFilterGGNG.setClickable(false);
                mButtonFilterDouble.setSelected(false);
                mButtonFilterDouble.setClickable(true);
                mButtonFilterUnderOver25.setSelected(false);
                mButtonFilterUnderOver25.setClickable(true);
                mLayout1x2.setVisibility(View.GONE);
                mLayoutGGNG.setVisibility(View.VISIBLE);
                mLayoutDouble.setVisibility(View.GONE);
                mLayoutUnderOver25.setVisibility(View.GONE);
            } else if (currentFilter == Constants.FixtureFilter.FILTER_DOUBLE) {
                mButtonFilter1x2.setSelected(false);
                mButtonFilter1x2.setClickable(true);
                mButtonFilterGGNG.setSelected(false);
                mButtonFilterGGNG.setClickable(true);
                mButtonFilterDouble.setSelected(true);
                mButtonFilterDouble.setClickable(false);
                mButtonFilterUnderOver25.setSelected(false);
                mButtonFilterUnderOver25.setClickable(true);
                mLayout1x2.setVisibility(View.GONE);
                mLayoutGGNG.setVisibility(View.GONE);
                mLayoutDouble.setVisibility(View.VISIBLE);
                mLayoutUnderOver25.setVisibility(View.GONE);
            } else if (currentFilter == Constants.FixtureFilter.FILTER_UNDER_OVER_2_5) {
                mButtonFilter1x2.setSelected(false);
                mButtonFilter1x2.setClickable(true);
                mButtonFilterGGNG.setSelected(false);
                mButtonFilterGGNG.setClickable(true);
                mButtonFilterDouble.setSelected(false);
                mButtonFilterDouble.setClickable(true);
                mButtonFilterUnderOver25.setSelected(true);
                mButtonFilterUnderOver25.setClickable(false);
                mLayout1x2.setVisibility(View.GONE);
                mLayoutGGNG.setVisibility(View.GONE);
                mLayoutDouble.setVisibility(View.GONE);
                mLayoutUnderOver25.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void updateSortUI() {
        try {
            // The same rule applies to the sort: the active button is selected and non-clickable,
            // and every other button is cleared and clickable. A sort value with no branch leaves
            // the buttons as they were.
            if (currentSort == Constants.FixtureSort.SORT_LEAGUE) {
                mButtonSortLeagues.setSelected(true);
                mButtonSortLeagues.setClickable(false);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_DATE) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(true);
                mButtonSortDate.setClickable(false);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_PROBABILITY) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(true);
                mButtonSortProbability.setClickable(false);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_1) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(true);
                mButtonSort1.setClickable(false);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_X) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(true);
                mButtonSortX.setClickable(false);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_2) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(true);
                mButtonSort2.setClickable(false);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_GG) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(true);
                mButtonSortGoal.setClickable(false);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_NG) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(true);
                mButtonSortNoGoal.setClickable(false);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_UNDER_2_5) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(true);
                mButtonSortUnder25.setClickable(false);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_OVER_2_5) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(true);
                mButtonSortOver25.setClickable(false);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_1X) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(true);
                mButtonSort1x.setClickable(false);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_X2) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(true);
                mButtonSortX2.setClickable(false);
                mButtonSort2x.setSelected(false);
                mButtonSort2x.setClickable(true);
            } else if (currentSort == Constants.FixtureSort.SORT_12) {
                mButtonSortLeagues.setSelected(false);
                mButtonSortLeagues.setClickable(true);
                mButtonSortDate.setSelected(false);
                mButtonSortDate.setClickable(true);
                mButtonSortProbability.setSelected(false);
                mButtonSortProbability.setClickable(true);
                mButtonSort1.setSelected(false);
                mButtonSort1.setClickable(true);
                mButtonSortX.setSelected(false);
                mButtonSortX.setClickable(true);
                mButtonSort2.setSelected(false);
                mButtonSort2.setClickable(true);
                mButtonSortGoal.setSelected(false);
                mButtonSortGoal.setClickable(true);
                mButtonSortNoGoal.setSelected(false);
                mButtonSortNoGoal.setClickable(true);
                mButtonSortUnder25.setSelected(false);
                mButtonSortUnder25.setClickable(true);
                mButtonSortOver25.setSelected(false);
                mButtonSortOver25.setClickable(true);
                mButtonSort1x.setSelected(false);
                mButtonSort1x.setClickable(true);
                mButtonSortX2.setSelected(false);
                mButtonSortX2.setClickable(true);
                mButtonSort2x.setSelected(true);
                mButtonSort2x.setClickable(false);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_close)
    void onCloseTapped() {
        try {
            // Any exception from dismiss is caught and logged, so a tap on close never crashes the
            // host screen.
            dismiss();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    // Predictions filter callbacks

    @OnClick(R.id.button_filter_1x2)
    void onFilter1XTapped() {
        try {
            // Choosing any filter forces the sort to SORT_DATE. When that changes the sort, the
            // listener gets both values in one call instead of two separate events; when the sort
            // was already SORT_DATE, only the filter is reported.
            currentFilter = Constants.FixtureFilter.FILTER_1X2;
            updateFilterUI();

            // If sort is not set to date sort by date
            if(currentSort != Constants.FixtureSort.SORT_DATE) {
                currentSort = Constants.FixtureSort.SORT_DATE;
                updateSortUI();

                // With no listener set, the choice is kept only in this sheet and can be read back
                // with getSelectedFilter and getSelectedSort.
                if(mListener != null) {
                    mListener.onFilterAndSortSelected(currentFilter, currentSort);
                }
            } else {
                if(mListener != null) {
                    mListener.onFilterSelected(currentFilter);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_filter_gg_ng)
    void onFilterGGNGTapped() {
        try {
            // Same rule as for FILTER_1X2: the sort is forced to SORT_DATE, with one combined
            // callback when the sort changes.
            currentFilter = Constants.FixtureFilter.FILTER_GG_NG;
            updateFilterUI();

            // If sort is not set to date sort by date
            if(currentSort != Constants.FixtureSort.SORT_DATE) {
                currentSort = Constants.FixtureSort.SORT_DATE;
                updateSortUI();

                if(mListener != null) {
                    mListener.onFilterAndSortSelected(currentFilter, currentSort);
                }
            } else {
                if(mListener != null) {
                    mListener.onFilterSelected(currentFilter);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_filter_double)
    void onFilterDoubleTapped() {
        try {
            // Same rule as for FILTER_1X2: the sort is forced to SORT_DATE, with one combined
            // callback when the sort changes.
            currentFilter = Constants.FixtureFilter.FILTER_DOUBLE;
            updateFilterUI();

            // If sort is not set to date sort by date
            if(currentSort != Constants.FixtureSort.SORT_DATE) {
                currentSort = Constants.FixtureSort.SORT_DATE;
                updateSortUI();

                if(mListener != null) {
                    mListener.onFilterAndSortSelected(currentFilter, currentSort);
                }
            } else {
                if(mListener != null) {
                    mListener.onFilterSelected(currentFilter);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_filter_under_over_2_5)
    void onFilterUnderOver25Tapped() {
        try {
            // Same rule as for FILTER_1X2: the sort is forced to SORT_DATE, with one combined
            // callback when the sort changes.
            currentFilter = Constants.FixtureFilter.FILTER_UNDER_OVER_2_5;
            updateFilterUI();

            // If sort is not set to date sort by date
            if(currentSort != Constants.FixtureSort.SORT_DATE) {
                currentSort = Constants.FixtureSort.SORT_DATE;
                updateSortUI();

                if(mListener != null) {
                    mListener.onFilterAndSortSelected(currentFilter, currentSort);
                }
            } else {
                if(mListener != null) {
                    mListener.onFilterSelected(currentFilter);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    // Predictions sort callbacks

    @OnClick(R.id.button_sort_leagues)
    void onSortLeaguesTapped() {
        try {
            // Sort taps leave the filter unchanged and report only the sort. The active sort
            // button is non-clickable, so this callback is not fired for the sort already in use.
            currentSort = Constants.FixtureSort.SORT_LEAGUE;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_date)
    void onSortDateTapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_DATE;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_probability)
    void onSortProbabilityTapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_PROBABILITY;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_1)
    void onSort1Tapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_1;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_x)
    void onSortXTapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_X;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_2)
    void onSort2Tapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_2;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_goal)
    void onSortGoalTapped() {
        try {
            // The goal button maps to SORT_GG and the no-goal button to SORT_NG.
            currentSort = Constants.FixtureSort.SORT_GG;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_no_goal)
    void onSortNoGoalTapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_NG;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_under_2_5)
    void onSortUnder25Tapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_UNDER_2_5;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_over_2_5)
    void onSortOver25Tapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_OVER_2_5;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_1x)
    void onSort1XTapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_1X;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_x2)
    void onSortX2Tapped() {
        try {
            currentSort = Constants.FixtureSort.SORT_X2;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.button_sort_12)
    void onSort12Tapped() {
        try {
            // The view bound as button_sort_12 is the field mButtonSort2x and maps to SORT_12.
            currentSort = Constants.FixtureSort.SORT_12;
            updateSortUI();
            if(mListener != null) {
                mListener.onSortSelected(currentSort);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * BROADCAST RECEIVER
     */
    private BroadcastReceiver mFilterBottomSheetBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // Switching on a String throws NullPointerException when the intent has no action.
                // That exception is caught and logged like any other.
                switch (action) {
                    // This literal must match the action given to the IntentFilter in
                    // registerFilterBottomSheetBroadcasterReceiver, or the receiver never reaches
                    // this case.
                    case "intent_action_default_list_quote_changed":
                        listQuoteChanged();
                        break;
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    };

    /**
     * This must be called while the fragment is attached: getContext() is null otherwise,
     * getInstance fails, and the failure is only logged. Each registration should be paired with a
     * call to unRegisterFilterBottomSheetBroadcasterReceiver.
     */
    protected void registerFilterBottomSheetBroadcasterReceiver() {
        try {
            LocalBroadcastManager localBroadcastManager =  LocalBroadcastManager.getInstance(getContext());

            IntentFilter broadcastFilter;

            // 1: Default list quote was changed
            broadcastFilter = new IntentFilter("intent_action_default_list_quote_changed");
            // The receiver is a single field instance, so unregistering it later removes this
            // registration.
            localBroadcastManager.registerReceiver(mFilterBottomSheetBroadcastReceiver, broadcastFilter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Like registration, this needs an attached fragment. Otherwise the receiver stays registered
     * and the failure is only logged.
     */
    protected void unRegisterFilterBottomSheetBroadcasterReceiver() {
        try {
            LocalBroadcastManager localBroadcastManager =  LocalBroadcastManager.getInstance(getContext());

            // 1: Default list quote was changed
            localBroadcastManager.unregisterReceiver(mFilterBottomSheetBroadcastReceiver);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /* Called when the default list quote changes; currently does nothing */
    private void listQuoteChanged() {
        try {
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Receives the filter and sort selections made in this bottom sheet.
     */
    public interface FixturesFilterListener {
        void onFilterSelected(Constants.FixtureFilter filterType);
        /**
         * Sent instead of onFilterSelected when a filter tap also moved the sort to SORT_DATE.
         */
        void onFilterAndSortSelected(Constants.FixtureFilter filterType, Constants.FixtureSort sortType);
        void onSortSelected(Constants.FixtureSort sortType);
    }

}
