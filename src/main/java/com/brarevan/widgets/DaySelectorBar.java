/*
 * A horizontal bar of six day cells, running from yesterday to four days after today, with a
 * favorite star toggle and a calendar button that opens a date picker for earlier days. Every
 * constructor calls setup, which inflates and binds the views and attaches a tap handler to each
 * cell. Its finally block then computes the dates with setDates and fills the cells with bindUI,
 * which ends in updateUI to color the selected cell. mSelectedIndex holds the selection, and
 * events reach a DaySelectorBarListener. Most methods catch and log exceptions instead of
 * throwing.
 */
package com.brarevan.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DaySelectorBar extends LinearLayout {
    /**
     * Raised only from user actions. Cell taps give onDayChanged, picker choices
     * onPastDateSelected and star toggles onFavoriteChanged; setup and reDrawDaySelectorBar call
     * none of them.
     */
    public interface DaySelectorBarListener {
        public void onDayChanged(Date date);
        public void onPastDateSelected(Date date);
        public void onFavoriteChanged(boolean favorite);
    }

    private Context mContext = null;

    private int mDaysNumber = 6;
    /**
     * Index shared by mDates and all four cell lists. 1 is today's cell; -1, set by
     * setUIFromDateSearch, leaves no cell highlighted.
     */
    private int mSelectedIndex = 1;
    /**
     * Last date chosen in the picker, used as the dialog's starting date next time; a cell tap
     * clears it.
     */
    private Date mLastPickerDate = null;

    private DaySelectorBarListener mListener = null;

    /**
     * bindUI indexes this with AppUtils.getWeekDay(date), so that value is read as 0 for Sunday
     * through 6 for Saturday; a value above 6 throws and is logged.
     */
    List<Integer> mNames = Arrays.asList(
            R.string.sunday,
            R.string.monday,
            R.string.tuesday,
            R.string.wednesday,
            R.string.thursday,
            R.string.friday,
            R.string.saturday
    );

    // Data
    List <Date> mDates = null;
    /**
     * Midnight of the day setDates last ran; dayChanged compares its day with the current one.
     */
    Date mToday = null;

    /*
 *       Colors
 * */
    @BindColor(R.color.colorDaySelectorBackground)  int bgkLayoutColor;
    @BindColor(R.color.colorNavigationSearchBarTop)  int bgkLayoutSelectedColor;
    @BindColor(R.color.colorDayUnselected)            int bgkLineColor;
    @BindColor(R.color.colorDaySelectorTop)           int bgkLineSelectedColor;
    @BindColor(R.color.colorDaySelectorText)          int textColor;
    @BindColor(R.color.colorDaySelectorTextSelected)  int textSelectedColor;

    /**
     * The lists keep cell order, so position i in each list and in mDates refers to the same cell.
     */
    @BindViews({R.id.layout_day_1, R.id.layout_day_2, R.id.layout_day_3, R.id.layout_day_4, R.id.layout_day_5, R.id.layout_day_6})
    List <RelativeLayout> mLayouts;

    @BindViews({R.id.line_day_1, R.id.line_day_2, R.id.line_day_3, R.id.line_day_4, R.id.line_day_5, R.id.line_day_6})
    List<View> mLines;

    @BindViews({R.id.text_day_name_1, R.id.text_day_name_2, R.id.text_day_name_3, R.id.text_day_name_4, R.id.text_day_name_5, R.id.text_day_name_6})
    List<TextView> mTextDayNames;

    @BindViews({R.id.text_day_number_1, R.id.text_day_number_2, R.id.text_day_number_3, R.id.text_day_number_4, R.id.text_day_number_5, R.id.text_day_number_6})
    List<TextView> mTextDayNumbers;

    @BindView(R.id.button_star) ImageButton mButtonStar;
    @BindView(R.id.button_date) ImageButton mButtonCalendar;

    public DaySelectorBar(Context context) {
        super(context);
        setup(context);
    }
    public DaySelectorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public DaySelectorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    // Public Methods
    public int selectedIndex() {
        return mSelectedIndex;
    }

    public DaySelectorBarListener getListener() {
        return mListener;
    }

    public void setListener(DaySelectorBarListener listener) {
        this.mListener = listener;
    }

    // Private Methods
    private void setup(Context context) {
        // The finally block runs setDates and bindUI even when inflation or binding fails, so the
        // dates are still computed.
        try {
            mContext = context;
            View view = LayoutInflater.from(context).inflate(R.layout.day_selector, this, true);
            ButterKnife.bind(this, view);
            mButtonStar.setSelected(false);
            // Hidden until setCalendarButtonVisibility(VISIBLE) is called.
            mButtonCalendar.setVisibility(INVISIBLE);

            for ( int i = 0; i < mLayouts.size(); i++) {
                RelativeLayout layout = mLayouts.get(i);
                layout.setClickable(true);

                // Final copy of i for the anonymous listener, so each cell reports its own
                // position.
                final int index = i;
                layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dayClicked(index);
                    }
                });
            }

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            setDates();
            bindUI();
        }
    }

    public Date getToday() {
        Date result = null;
        try {
            // Before setDates has run this falls back to the current instant, not midnight.
            result = mToday != null ? mToday : new Date();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return result;
    }

    public Date getFirstDate() {
        Date result = null;
        try {
            // Returns null when mDates is null.
            result = mDates != null ? mDates.get(0) : null;
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return result;
    }
    public Date getLastDate() {
        Date result = null;
        try {
            result = mDates != null ? mDates.get(mDates.size()-1) : null;
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return result;
    }
    public Date selectedDate() {
        Date result = null;
        try {
            // After setUIFromDateSearch, mSelectedIndex is -1, so get(-1) throws; the exception is
            // logged and null returned.
            result = mDates != null ? mDates.get(mSelectedIndex) : null;
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return result;
    }

    private void setDates() {
        try {
            // A new list replaces the old one on each call.
            mDates = new ArrayList<>();

            // Truncates the local time to midnight so each entry is a whole day. Run at 15:30,
            // mToday is 00:00 that day and the list holds offsets -1, 0, 1, 2, 3 and 4 days.
            Calendar calendar = new GregorianCalendar();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            mToday = calendar.getTime();

            mDates.add( AppUtils.addDaysToDate(-1, mToday) );           // Yesterday
            mDates.add( mToday );                                       // Today
            mDates.add( AppUtils.addDaysToDate(1, mToday) );            // Tomorrow
            mDates.add( AppUtils.addDaysToDate(2, mToday) );            // + 2 days
            mDates.add( AppUtils.addDaysToDate(3, mToday) );            // + 3 days
            mDates.add( AppUtils.addDaysToDate(4, mToday) );            // + 4 days

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public boolean dayChanged(){
        boolean result = false;

        try {
            // Compares yyyyMMdd strings rather than Date values, since mToday is midnight and new
            // Date() is not. The result turns true once the clock passes midnight after the last
            // setDates.
            String strOld = AppUtils.getStringFromDate(mToday, "yyyyMMdd");
            String strNew = AppUtils.getStringFromDate(new Date(), "yyyyMMdd");

            result = !strOld.equalsIgnoreCase(strNew);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return result;
    }

    public boolean isTodaySelected(){
        boolean result = false;

        try {
            // Day-level comparison of the selected cell's date with now. With index -1 the get
            // throws and the result stays false.
            String today = AppUtils.getStringFromDate(mDates.get(selectedIndex()), "yyyyMMdd");
            String now = AppUtils.getStringFromDate(new Date(), "yyyyMMdd");

            result = today.equalsIgnoreCase(now);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return result;
    }

    public void reDrawDaySelectorBar() {
        try {
            setDates();
            // Puts the selection back on today's cell; the listener is not notified.
            mSelectedIndex = 1;
            setDates();
            bindUI();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Paints every cell with the unselected colors, then the selected colors on cell
     * mSelectedIndex.
     */
    private void updateUI() {

        try {
            for (RelativeLayout layout : mLayouts){
                layout.setBackgroundColor(bgkLayoutColor);
            }
            for (View line : mLines){
                line.setBackgroundColor(bgkLineColor);
            }
            for (TextView txt : mTextDayNames){
                txt.setTextColor(textColor);
            }
            for (TextView txt : mTextDayNumbers){
                txt.setTextColor(textColor);
            }

            /*
            *   Selected items highlight
            * */
            if (mSelectedIndex < 0)
                return;

            // An index above 5 throws here and is logged, leaving every cell unselected.
            RelativeLayout layout = mLayouts.get(mSelectedIndex);
            layout.setBackgroundColor(bgkLayoutSelectedColor);

            View line = mLines.get(mSelectedIndex);
            line.setBackgroundColor(bgkLineSelectedColor);

            TextView dayName = mTextDayNames.get(mSelectedIndex);
            dayName.setTextColor(textSelectedColor);

            TextView dayNumber = mTextDayNumbers.get(mSelectedIndex);
            dayNumber.setTextColor(textSelectedColor);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Clears old names and numbers so that an early return in bindUI leaves blank cells rather
     * than stale ones.
     */
    private void resetDaysUI() {
        try {
            for (TextView txt : mTextDayNames){
                txt.setText( "");
                txt.setTextColor(textColor);
            }
            for (TextView txt : mTextDayNumbers){
                txt.setText( "");
                txt.setTextColor(textColor);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindUI() {
        try {
            resetDaysUI();

            // These early returns still reach the finally block, so updateUI runs.
            if (mDates == null) return;

            if ( mDates.size() != mDaysNumber) return;

            for (int i = 0; i < mDates.size(); i++) {

                TextView dayName = mTextDayNames.get(i);
                TextView dayNumber = mTextDayNumbers.get(i);
                Date date = mDates.get(i);

                // A null date leaves that cell blank and moves on.
                if (date == null) continue;

                int weekDay = AppUtils.getWeekDay(date);
                // A negative week day stops filling the remaining cells; the colors are still
                // updated in finally.
                if (weekDay < 0)
                    return;

                dayName.setText( mContext.getText(mNames.get(weekDay)));
                dayNumber.setText( AppUtils.getStringFromDate(date, "d"));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            updateUI();
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        try {
            for ( int i = 0; i < mLayouts.size(); i++) {
                RelativeLayout layout= mLayouts.get(i);
                layout.setClickable(clickable);
            }

            mButtonStar.setClickable(clickable);
            mButtonCalendar.setClickable(clickable);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setStarButtonVisibility(int visibility){
        try {
            // Any value other than VISIBLE, GONE included, becomes INVISIBLE, so the button keeps
            // its space.
            if (visibility == VISIBLE) {
                mButtonStar.setVisibility(VISIBLE);
            } else {
                mButtonStar.setVisibility(INVISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
    public void setCalendarButtonVisibility(int visibility){
        try {
            if (visibility == VISIBLE) {
                mButtonCalendar.setVisibility(VISIBLE);
            } else {
                mButtonCalendar.setVisibility(INVISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    // View Event Methods
    private void dayClicked(int index){
        try {
            // Selects the cell before repainting and notifying, so the listener's selectedDate()
            // call sees the new index.
            mSelectedIndex = index;

            updateUI();

            // Calls listener
            if(mListener != null) {
                mListener.onDayChanged(selectedDate());
            }

            // Cleared so the next picker opens on the current date.
            mLastPickerDate = null;

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_star) protected void buttonStarClicked(){
        try {
            // The button's selected flag is the only favorite state kept, and its new value is
            // passed to the listener.
            mButtonStar.setSelected(!mButtonStar.isSelected());

            // Calls listener
            if(mListener != null) {
                mListener.onFavoriteChanged(mButtonStar.isSelected());
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_date) protected void buttonDateClicked(){
        try {
            // Current date and time, replaced by the last picked date when there is one.
            final Calendar myCalendar = Calendar.getInstance();

            if (mLastPickerDate != null) {
                myCalendar.setTime(mLastPickerDate);
            }

            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // The picked day is normalized to midnight, the same form setDates uses for
                    // its entries.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    myCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    myCalendar.set(Calendar.MINUTE, 0);
                    myCalendar.set(Calendar.SECOND, 0);
                    myCalendar.set(Calendar.MILLISECOND, 0);

                    selectedPickerDate(myCalendar.getTime());
                }
            };

            DatePickerDialog picker = new DatePickerDialog(mContext, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));

            // The range ends two days before mToday, the day before the yesterday cell, so picked
            // dates never overlap the bar.
            picker.getDatePicker().setMinDate(getCalendarMinDate().getTime());
            picker.getDatePicker().setMaxDate(AppUtils.addDaysToDate(-2, mToday).getTime());

            picker.show();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Reports and remembers the date without changing mSelectedIndex, so the cell highlight stays
     * until setUIFromDateSearch clears it.
     */
    private void selectedPickerDate(Date date){

        try {

            if(mListener != null) {
                mListener.onPastDateSelected(date);
            }

            mLastPickerDate = date;

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private boolean isValidPickerDate(Date date){

        // Null is never valid.
        if (date == null) return false;

        boolean result = false;

        try {

            // Same lower bound as getCalendarMinDate.
            Calendar minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, 2019);
            minDate.set(Calendar.MONTH, 2);
            minDate.set(Calendar.DAY_OF_MONTH, 10);

            if (date.compareTo(minDate.getTime()) < 0)
                return false;

            // Same upper bound the picker gets from setMaxDate; a date equal to it is accepted.
            if (date.compareTo( AppUtils.addDaysToDate(-2, mToday) ) > 0)
                return false;

            result = true;

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return result;

    }

    /**
     * Fixed lower bound for the picker; hour, minute and second keep the current time because only
     * the date fields are set.
     */
    Date getCalendarMinDate() {
        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 2019);
        minDate.set(Calendar.MONTH, 2);
        minDate.set(Calendar.DAY_OF_MONTH, 10);
        return minDate.getTime();
    }

    public void setUIFromDateSearch(){
        try {
            // -1 makes updateUI reset every cell and return before highlighting; selectedDate then
            // returns null and isTodaySelected false.
            mSelectedIndex = -1;
            updateUI();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

}
