/*
 * Connects a TrendsFragment's search bar, three filter expanders, date layout and buttons and
 * sample text to its fields, and wires two buttons to its methods: search calls onSearchClicked
 * and reset calls reset. The clicked views are also kept in this binding's own fields, so unbind
 * can remove their listeners after nulling the target's fields. Unbind may run only once per
 * binding.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.NavigationSearchBar;
import com.brarevan.widgets.SubTitleRoundButton;

public class TrendsFragment_ViewBinding implements Unbinder {
  private TrendsFragment target;

  /**
   * Kept so unbind can detach the search click listener; the target's mButtonSearch field is
   * cleared separately.
   */
  private View viewButtonSearch;

  /**
   * The reset button has no field on the target, so this is the only reference held to it.
   */
  private View viewButtonReset;

  public TrendsFragment_ViewBinding(final TrendsFragment target, View source) {
    this.target = target;

    View view;
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mExpanderEvents = Utils.findRequiredViewAsType(source, R.id.expander_events, "field 'mExpanderEvents'", ExpanderFilterNew.class);
    target.mExpanderDates = Utils.findRequiredViewAsType(source, R.id.expander_dates, "field 'mExpanderDates'", ExpanderFilterNew.class);
    target.mExpanderLeagues = Utils.findRequiredViewAsType(source, R.id.expander_leagues, "field 'mExpanderLeagues'", ExpanderFilterNew.class);
    target.mLayoutDates = Utils.findRequiredViewAsType(source, R.id.layout_dates, "field 'mLayoutDates'", LinearLayout.class);
    target.mButtonDateToday = Utils.findRequiredViewAsType(source, R.id.button_date_today, "field 'mButtonDateToday'", SubTitleRoundButton.class);
    target.mButtonDateTomorrow = Utils.findRequiredViewAsType(source, R.id.button_date_tomorrow, "field 'mButtonDateTomorrow'", SubTitleRoundButton.class);
    target.mButtonDate2Days = Utils.findRequiredViewAsType(source, R.id.button_date_2_days, "field 'mButtonDate2Days'", SubTitleRoundButton.class);
    target.mButtonDate3Days = Utils.findRequiredViewAsType(source, R.id.button_date_3_days, "field 'mButtonDate3Days'", SubTitleRoundButton.class);
    // The search button is looked up once as a plain view, then cast for the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.button_search, "field 'mButtonSearch' and method 'onSearchClicked'");
    target.mButtonSearch = Utils.castView(view, R.id.button_search, "field 'mButtonSearch'", Button.class);
    viewButtonSearch = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap normally calls
    // onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    target.mTextSample = Utils.findRequiredViewAsType(source, R.id.text_sample, "field 'mTextSample'", TextView.class);
    // Only the click is bound for reset; the view is not assigned to any TrendsFragment field.
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'reset'");
    viewButtonReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    TrendsFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mExpanderEvents = null;
    target.mExpanderDates = null;
    target.mExpanderLeagues = null;
    target.mLayoutDates = null;
    target.mButtonDateToday = null;
    target.mButtonDateTomorrow = null;
    target.mButtonDate2Days = null;
    target.mButtonDate3Days = null;
    target.mButtonSearch = null;
    target.mTextSample = null;

    // Listeners are removed through the saved view references, and nulling those ends this
    // binding's hold on the two buttons.
    viewButtonSearch.setOnClickListener(null);
    viewButtonSearch = null;
    viewButtonReset.setOnClickListener(null);
    viewButtonReset = null;
  }
}
