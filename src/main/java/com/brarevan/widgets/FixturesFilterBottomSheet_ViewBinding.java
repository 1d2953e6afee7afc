/*
 * Wires a FixturesFilterBottomSheet to the views under a source view. The constructor looks up
 * each layout, button and text view by resource id and stores it in the sheet's fields. It also
 * attaches a debouncing click listener to each button that forwards a tap to the sheet's matching
 * handler, so the handlers can only fire once construction has finished. unbind reverses this
 * exactly once: it nulls the sheet's view fields, detaches every listener and drops its own
 * references, and a second call throws.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixturesFilterBottomSheet_ViewBinding implements Unbinder {
  /**
   * Sheet being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private FixturesFilterBottomSheet target;

  /**
   * Each of these View fields keeps a clicked view only so unbind can remove its listener; none of
   * them is read anywhere else.
   */
  private View filter1x2View;

  private View filterGgNgView;

  private View filterDoubleView;

  private View filterUnderOver25View;

  private View sortLeaguesView;

  private View sortDateView;

  private View sortProbabilityView;

  private View sort1View;

  private View sortXView;

  private View sort2View;

  private View sortGoalView;

  private View sortNoGoalView;

  private View sortUnder25View;

  private View sortOver25View;

  private View sort1xView;

  private View sortX2View;

  private View sort2xView;

  /**
   * The close button has no field on the sheet, only a click handler, so this reference is the
   * sole handle on it.
   */
  private View closeView;

  /**
   * Any view named here that is absent from source, or has the wrong type, makes ButterKnife throw
   * during construction, and the quoted description appears in that error. The sheet's fields are
   * filled in the same order the lookups appear.
   */
  public FixturesFilterBottomSheet_ViewBinding(FixturesFilterBottomSheet target, View source) {
    this.target = target;

    // Container layouts are looked up and cast in one step because no click handler is attached to
    // them.
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", LinearLayout.class);
    View view;
    // Clickable views use a two-step lookup: findRequiredView returns the plain View, which is
    // kept for the listener, and castView then checks it is a Button before it is stored on the
    // sheet.
    view = Utils.findRequiredView(source, R.id.button_filter_1x2, "field 'mButtonFilter1x2' and method 'onFilter1XTapped'");
    target.mButtonFilter1x2 = Utils.castView(view, R.id.button_filter_1x2, "field 'mButtonFilter1x2'", Button.class);
    filter1x2View = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onFilter1XTapped once. The same pattern repeats for
    // every button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter1XTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_filter_gg_ng, "field 'mButtonFilterGGNG' and method 'onFilterGGNGTapped'");
    target.mButtonFilterGGNG = Utils.castView(view, R.id.button_filter_gg_ng, "field 'mButtonFilterGGNG'", Button.class);
    filterGgNgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterGGNGTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_filter_double, "field 'mButtonFilterDouble' and method 'onFilterDoubleTapped'");
    target.mButtonFilterDouble = Utils.castView(view, R.id.button_filter_double, "field 'mButtonFilterDouble'", Button.class);
    filterDoubleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterDoubleTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_filter_under_over_2_5, "field 'mButtonFilterUnderOver25' and method 'onFilterUnderOver25Tapped'");
    target.mButtonFilterUnderOver25 = Utils.castView(view, R.id.button_filter_under_over_2_5, "field 'mButtonFilterUnderOver25'", Button.class);
    filterUnderOver25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterUnderOver25Tapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sort_leagues, "field 'mButtonSortLeagues' and method 'onSortLeaguesTapped'");
    target.mButtonSortLeagues = Utils.castView(view, R.id.button_sort_leagues, "field 'mButtonSortLeagues'", Button.class);
    sortLeaguesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortLeaguesTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sort_date, "field 'mButtonSortDate' and method 'onSortDateTapped'");
    target.mButtonSortDate = Utils.castView(view, R.id.button_sort_date, "field 'mButtonSortDate'", Button.class);
    sortDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortDateTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sort_probability, "field 'mButtonSortProbability' and method 'onSortProbabilityTapped'");
    target.mButtonSortProbability = Utils.castView(view, R.id.button_sort_probability, "field 'mButtonSortProbability'", Button.class);
    sortProbabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortProbabilityTapped();
      }
    });
    // This panel and the other LinearLayout panels bound below (GG/NG, under/over 2.5, double)
    // group the sort buttons for one filter; they receive no listeners.
    target.mLayout1x2 = Utils.findRequiredViewAsType(source, R.id.layout_1x2, "field 'mLayout1x2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_sort_1, "field 'mButtonSort1' and method 'onSort1Tapped'");
    target.mButtonSort1 = Utils.castView(view, R.id.button_sort_1, "field 'mButtonSort1'", Button.class);
    sort1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSort1Tapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sort_x, "field 'mButtonSortX' and method 'onSortXTapped'");
    target.mButtonSortX = Utils.castView(view, R.id.button_sort_x, "field 'mButtonSortX'", Button.class);
    sortXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortXTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sort_2, "field 'mButtonSort2' and method 'onSort2Tapped'");
    target.mButtonSort2 = Utils.castView(view, R.id.button_sort_2, "field 'mButtonSort2'", Button.class);
    sort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSort2Tapped();
      }
    });
    target.mLayoutGGNG = Utils.findRequiredViewAsType(source, R.id.layout_gg_ng, "field 'mLayoutGGNG'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_sort_goal, "field 'mButtonSortGoal' and method 'onSortGoalTapped'");
    target.mButtonSortGoal = Utils.castView(view, R.id.button_sort_goal, "field 'mButtonSortGoal'", Button.class);
    sortGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortGoalTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sort_no_goal, "field 'mButtonSortNoGoal' and method 'onSortNoGoalTapped'");
    target.mButtonSortNoGoal = Utils.castView(view, R.id.button_sort_no_goal, "field 'mButtonSortNoGoal'", Button.class);
    sortNoGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortNoGoalTapped();
      }
    });
    target.mLayoutUnderOver25 = Utils.findRequiredViewAsType(source, R.id.layout_under_over_2_5, "field 'mLayoutUnderOver25'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_sort_under_2_5, "field 'mButtonSortUnder25' and method 'onSortUnder25Tapped'");
    target.mButtonSortUnder25 = Utils.castView(view, R.id.button_sort_under_2_5, "field 'mButtonSortUnder25'", Button.class);
    sortUnder25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortUnder25Tapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sort_over_2_5, "field 'mButtonSortOver25' and method 'onSortOver25Tapped'");
    target.mButtonSortOver25 = Utils.castView(view, R.id.button_sort_over_2_5, "field 'mButtonSortOver25'", Button.class);
    sortOver25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortOver25Tapped();
      }
    });
    target.mLayoutDouble = Utils.findRequiredViewAsType(source, R.id.layout_double, "field 'mLayoutDouble'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_sort_1x, "field 'mButtonSort1x' and method 'onSort1XTapped'");
    target.mButtonSort1x = Utils.castView(view, R.id.button_sort_1x, "field 'mButtonSort1x'", Button.class);
    sort1xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSort1XTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sort_x2, "field 'mButtonSortX2' and method 'onSortX2Tapped'");
    target.mButtonSortX2 = Utils.castView(view, R.id.button_sort_x2, "field 'mButtonSortX2'", Button.class);
    sortX2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortX2Tapped();
      }
    });
    // The resource id button_sort_12 is stored in the field mButtonSort2x and routed to
    // onSort12Tapped; these three names stay paired exactly as written here.
    view = Utils.findRequiredView(source, R.id.button_sort_12, "field 'mButtonSort2x' and method 'onSort12Tapped'");
    target.mButtonSort2x = Utils.castView(view, R.id.button_sort_12, "field 'mButtonSort2x'", Button.class);
    sort2xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSort12Tapped();
      }
    });
    // mTextOr is a TextView, so it is cast to that type rather than to Button.
    target.mTextOr = Utils.findRequiredViewAsType(source, R.id.text_or, "field 'mTextOr'", TextView.class);
    // Only the method is bound here: the view is kept in closeView for unbind but is never cast or
    // assigned to the sheet.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseTapped'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseTapped();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any other work, so a
    // second unbind fails fast with IllegalStateException instead of running twice.
    FixturesFilterBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the sheet holds no views after unbind; any handler that
    // later touches them would see null.
    target.mLayoutFilter = null;
    target.mButtonFilter1x2 = null;
    target.mButtonFilterGGNG = null;
    target.mButtonFilterDouble = null;
    target.mButtonFilterUnderOver25 = null;
    target.mButtonSortLeagues = null;
    target.mButtonSortDate = null;
    target.mButtonSortProbability = null;
    target.mLayout1x2 = null;
    target.mButtonSort1 = null;
    target.mButtonSortX = null;
    target.mButtonSort2 = null;
    target.mLayoutGGNG = null;
    target.mButtonSortGoal = null;
    target.mButtonSortNoGoal = null;
    target.mLayoutUnderOver25 = null;
    target.mButtonSortUnder25 = null;
    target.mButtonSortOver25 = null;
    target.mLayoutDouble = null;
    target.mButtonSort1x = null;
    target.mButtonSortX2 = null;
    target.mButtonSort2x = null;
    target.mTextOr = null;

    // Each anonymous listener holds a reference to the sheet, so removing the listeners stops the
    // views from keeping the sheet alive. Each view reference is then dropped.
    filter1x2View.setOnClickListener(null);
    filter1x2View = null;
    filterGgNgView.setOnClickListener(null);
    filterGgNgView = null;
    filterDoubleView.setOnClickListener(null);
    filterDoubleView = null;
    filterUnderOver25View.setOnClickListener(null);
    filterUnderOver25View = null;
    sortLeaguesView.setOnClickListener(null);
    sortLeaguesView = null;
    sortDateView.setOnClickListener(null);
    sortDateView = null;
    sortProbabilityView.setOnClickListener(null);
    sortProbabilityView = null;
    sort1View.setOnClickListener(null);
    sort1View = null;
    sortXView.setOnClickListener(null);
    sortXView = null;
    sort2View.setOnClickListener(null);
    sort2View = null;
    sortGoalView.setOnClickListener(null);
    sortGoalView = null;
    sortNoGoalView.setOnClickListener(null);
    sortNoGoalView = null;
    sortUnder25View.setOnClickListener(null);
    sortUnder25View = null;
    sortOver25View.setOnClickListener(null);
    sortOver25View = null;
    sort1xView.setOnClickListener(null);
    sort1xView = null;
    sortX2View.setOnClickListener(null);
    sortX2View = null;
    sort2xView.setOnClickListener(null);
    sort2xView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
