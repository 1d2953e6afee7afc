/*
 * Wires a DaySelectorBar to its child views. The constructor looks up each required view by id
 * under the source view, writes it into the bar's fields, attaches click handlers that forward to
 * the bar's own methods, and resolves six colors from the source's context. The two button views
 * are also kept here so that unbind() can later detach their listeners. unbind() may run only once
 * per binding: it clears the bar's view fields and listeners, and a second call throws.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class DaySelectorBar_ViewBinding implements Unbinder {
  /**
   * The bar being bound. unbind() sets it to null, which is how a repeated unbind is detected.
   */
  private DaySelectorBar target;

  /**
   * Held only so that unbind() can remove the click listener set on the star button.
   */
  private View viewButtonStar;

  private View viewButtonDate;

  /**
   * Uses the bar itself as the root to search, so every id must be found among the bar's own
   * descendants.
   */
  public DaySelectorBar_ViewBinding(DaySelectorBar target) {
    this(target, target);
  }

  public DaySelectorBar_ViewBinding(final DaySelectorBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The message names the
    // field and the method, so the failure points at what needed the view.
    view = Utils.findRequiredView(source, R.id.button_star, "field 'mButtonStar' and method 'buttonStarClicked'");
    target.mButtonStar = Utils.castView(view, R.id.button_star, "field 'mButtonStar'", ImageButton.class);
    viewButtonStar = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on a later
    // pass of the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonStarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_date, "field 'mButtonCalendar' and method 'buttonDateClicked'");
    target.mButtonCalendar = Utils.castView(view, R.id.button_date, "field 'mButtonCalendar'", ImageButton.class);
    viewButtonDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonDateClicked();
      }
    });
    // Each list holds the six day slots in id order 1 to 6, so the same index in mLayouts, mLines,
    // mTextDayNames and mTextDayNumbers refers to the same day. listFilteringNull drops nulls, but
    // every lookup here is required and would have thrown before any null reached it.
    target.mLayouts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.layout_day_1, "field 'mLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_day_2, "field 'mLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_day_3, "field 'mLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_day_4, "field 'mLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_day_5, "field 'mLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_day_6, "field 'mLayouts'", RelativeLayout.class));
    target.mLines = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.line_day_1, "field 'mLines'"), Utils.findRequiredView(source, R.id.line_day_2, "field 'mLines'"), Utils.findRequiredView(source, R.id.line_day_3, "field 'mLines'"), Utils.findRequiredView(source, R.id.line_day_4, "field 'mLines'"), Utils.findRequiredView(source, R.id.line_day_5, "field 'mLines'"), Utils.findRequiredView(source, R.id.line_day_6, "field 'mLines'"));
    target.mTextDayNames = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.text_day_name_1, "field 'mTextDayNames'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_name_2, "field 'mTextDayNames'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_name_3, "field 'mTextDayNames'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_name_4, "field 'mTextDayNames'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_name_5, "field 'mTextDayNames'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_name_6, "field 'mTextDayNames'", TextView.class));
    target.mTextDayNumbers = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.text_day_number_1, "field 'mTextDayNumbers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_number_2, "field 'mTextDayNumbers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_number_3, "field 'mTextDayNumbers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_number_4, "field 'mTextDayNumbers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_number_5, "field 'mTextDayNumbers'", TextView.class), Utils.findRequiredViewAsType(source, R.id.text_day_number_6, "field 'mTextDayNumbers'", TextView.class));
    // The colors are resolved once, from the source view's context, and stored on the bar as plain
    // ints.
    Context context = source.getContext();
    target.bgkLayoutColor = ContextCompat.getColor(context, R.color.colorDaySelectorBackground);
    target.bgkLayoutSelectedColor = ContextCompat.getColor(context, R.color.colorNavigationSearchBarTop);
    target.bgkLineColor = ContextCompat.getColor(context, R.color.colorDayUnselected);
    target.bgkLineSelectedColor = ContextCompat.getColor(context, R.color.colorDaySelectorTop);
    target.textColor = ContextCompat.getColor(context, R.color.colorDaySelectorText);
    target.textSelectedColor = ContextCompat.getColor(context, R.color.colorDaySelectorTextSelected);
  }

  @Override
  public void unbind() {
    DaySelectorBar target = this.target;
    // Unbinding twice is an error: the first call nulled target, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonStar = null;
    target.mButtonCalendar = null;
    target.mLayouts = null;
    target.mLines = null;
    target.mTextDayNames = null;
    target.mTextDayNumbers = null;

    // Removing the listeners drops the references they hold to the bar, which the anonymous
    // classes captured as target.
    viewButtonStar.setOnClickListener(null);
    viewButtonStar = null;
    viewButtonDate.setOnClickListener(null);
    viewButtonDate = null;
  }
}
