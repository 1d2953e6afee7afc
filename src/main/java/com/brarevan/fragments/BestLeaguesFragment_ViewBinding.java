/*
 * Connects a BestLeaguesFragment to views found under a source view. The constructor looks up each
 * required id, stores views in the fragment's fields and attaches click listeners that call the
 * fragment's onSearchClicked or onEventClicked. It also keeps every clickable view in a private
 * field of its own, so unbind can later detach the listeners without going back to the fragment.
 * The constructor must finish before any click reaches the fragment. unbind may succeed only once,
 * and after it the fragment's view fields read as null.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.NavigationSearchBar;

/**
 * Implements Unbinder so a caller can release these bindings through that interface alone, without
 * knowing the fragment type.
 */
public class BestLeaguesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how unbind tells that
   * it has already run.
   */
  private BestLeaguesFragment target;

  /**
   * Holds the only view whose listener calls onSearchClicked; unbind clears its listener and then
   * this field.
   */
  private View buttonSearchView;

  /**
   * This field and the twenty-four after it each hold one event button, 25 in all, and every one
   * of them has a listener that calls the same onEventClicked; they exist only so unbind can reach
   * those listeners.
   */
  private View buttonUnder05View;

  private View buttonOver05View;

  private View buttonUnder15View;

  private View buttonOver15View;

  private View buttonUnder25View;

  private View buttonOver25View;

  private View buttonUnder35View;

  private View buttonOver35View;

  private View buttonUnder45View;

  private View buttonOver45View;

  private View buttonUnder55View;

  private View buttonOver55View;

  private View buttonGgView;

  private View buttonNgView;

  private View button1View;

  private View buttonXView;

  private View button2View;

  private View buttonGfhView;

  private View buttonGf2hView;

  private View buttonYcView;

  private View buttonRcView;

  private View buttonCornersView;

  private View buttonGpmView;

  private View buttonHomeGpmView;

  private View buttonAwayGpmView;

  /**
   * Precondition: source must contain every id used below. findRequiredView throws
   * IllegalStateException when an id is absent, and the quoted description names the field or
   * method in that message. A throw partway through leaves the earlier fields set and the earlier
   * listeners attached.
   */
  public BestLeaguesFragment_ViewBinding(final BestLeaguesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so a layout that puts a different
    // widget type under this id fails here with a named field instead of later at a cast.
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mExpanderEvents = Utils.findRequiredViewAsType(source, R.id.expander_events, "field 'mExpanderEvents'", ExpanderFilterNew.class);
    target.mLayoutEvents = Utils.findRequiredViewAsType(source, R.id.layout_events, "field 'mLayoutEvents'", LinearLayout.class);
    // The search button is both a field and a click target, so it is looked up once. castView then
    // checks it as a Button for the field, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_search, "field 'mButtonSearch' and method 'onSearchClicked'");
    target.mButtonSearch = Utils.castView(view, R.id.button_search, "field 'mButtonSearch'", Button.class);
    buttonSearchView = view;
    // DebouncingOnClickListener in ButterKnife shares one static enabled flag and re-enables it on
    // a post to the main thread. A second tap in the same frame is dropped, even when it lands on
    // a different button bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    // Event buttons are looked up for their click method only; the fragment receives them as a
    // group through mButtonsEvent at the end of the constructor, not as single fields.
    view = Utils.findRequiredView(source, R.id.button_under_05, "method 'onEventClicked'");
    buttonUnder05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 25 event listeners call the same method, so the fragment can only tell which button
        // was pressed from this argument. castParam checks that the clicked view is a Button and
        // throws IllegalStateException naming doClick and onEventClicked if it is not.
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_05, "method 'onEventClicked'");
    buttonOver05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // Each block reuses the local variable view, so the field must be assigned before the next
    // findRequiredView overwrites it; otherwise unbind would lose its handle on this button.
    view = Utils.findRequiredView(source, R.id.button_under_15, "method 'onEventClicked'");
    buttonUnder15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_15, "method 'onEventClicked'");
    buttonOver15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_25, "method 'onEventClicked'");
    buttonUnder25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_25, "method 'onEventClicked'");
    buttonOver25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // Blocks run in a fixed order, button_under_05 through button_away_gpm. The list built at the
    // end uses that same order.
    view = Utils.findRequiredView(source, R.id.button_under_35, "method 'onEventClicked'");
    buttonUnder35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_35, "method 'onEventClicked'");
    buttonOver35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_45, "method 'onEventClicked'");
    buttonUnder45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_45, "method 'onEventClicked'");
    buttonOver45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_under_55, "method 'onEventClicked'");
    buttonUnder55View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_over_55, "method 'onEventClicked'");
    buttonOver55View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // Same pattern for button_gg. Its click goes to onEventClicked with this Button as the
    // argument, just like the under and over buttons above.
    view = Utils.findRequiredView(source, R.id.button_gg, "method 'onEventClicked'");
    buttonGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ng, "method 'onEventClicked'");
    buttonNgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // button_1, button_x and button_2 follow the same pattern as the blocks before them.
    view = Utils.findRequiredView(source, R.id.button_1, "method 'onEventClicked'");
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_x, "method 'onEventClicked'");
    buttonXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_2, "method 'onEventClicked'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gfh, "method 'onEventClicked'");
    buttonGfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gf2h, "method 'onEventClicked'");
    buttonGf2hView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_yc, "method 'onEventClicked'");
    buttonYcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rc, "method 'onEventClicked'");
    buttonRcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // button_corners is bound the same way; adding a new event button means adding a field, a
    // block like this, an entry in the list below and a pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.button_corners, "method 'onEventClicked'");
    buttonCornersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gpm, "method 'onEventClicked'");
    buttonGpmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_home_gpm, "method 'onEventClicked'");
    buttonHomeGpmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // Last listener block; after it all 26 click listeners are attached.
    view = Utils.findRequiredView(source, R.id.button_away_gpm, "method 'onEventClicked'");
    buttonAwayGpmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEventClicked(Utils.<Button>castParam(p0, "doClick", 0, "onEventClicked", 0, Button.class));
      }
    });
    // Collects the same 25 ids, in the same order as the listener blocks: index 0 is
    // button_under_05, index 12 is button_gg and index 24 is button_away_gpm. Each lookup finds
    // the same view objects that received listeners above. Because findRequiredViewAsType throws
    // rather than return null, listFilteringNull removes nothing here and the list always has 25
    // entries.
    target.mButtonsEvent = Utils.listFilteringNull(Utils.<Button>findRequiredViewAsType(source, R.id.button_under_05, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_05, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_15, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_15, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_25, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_25, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_35, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_35, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_45, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_45, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_under_55, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_over_55, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_gg, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_ng, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_1, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_x, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_2, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_gfh, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_gf2h, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_yc, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_rc, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_corners, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_gpm, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_home_gpm, "field 'mButtonsEvent'", Button.class), Utils.<Button>findRequiredViewAsType(source, R.id.button_away_gpm, "field 'mButtonsEvent'", Button.class));
  }

  /**
   * Releases what the constructor set up. A second call throws IllegalStateException, so each
   * instance can be unbound only once.
   */
  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so a repeated
    // call is detected even if a later step here throws.
    BestLeaguesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor filled on the fragment, so the fragment stops
    // referring to views from a layout it may no longer show.
    target.mNavSearchBar = null;
    target.mExpanderEvents = null;
    target.mLayoutEvents = null;
    target.mButtonSearch = null;
    // The whole list is dropped at once; the 25 buttons it held are released through their own
    // fields below.
    target.mButtonsEvent = null;

    // Each anonymous listener captured target, so removing it stops the view from keeping the
    // fragment reachable. The field is nulled after the listener is cleared, because the cleared
    // view is read through that field.
    buttonSearchView.setOnClickListener(null);
    buttonSearchView = null;
    // The event buttons are released in the same order they were bound. No step depends on
    // another, so this order only mirrors the constructor.
    buttonUnder05View.setOnClickListener(null);
    buttonUnder05View = null;
    buttonOver05View.setOnClickListener(null);
    buttonOver05View = null;
    buttonUnder15View.setOnClickListener(null);
    buttonUnder15View = null;
    buttonOver15View.setOnClickListener(null);
    buttonOver15View = null;
    buttonUnder25View.setOnClickListener(null);
    buttonUnder25View = null;
    buttonOver25View.setOnClickListener(null);
    buttonOver25View = null;
    buttonUnder35View.setOnClickListener(null);
    buttonUnder35View = null;
    buttonOver35View.setOnClickListener(null);
    buttonOver35View = null;
    buttonUnder45View.setOnClickListener(null);
    buttonUnder45View = null;
    buttonOver45View.setOnClickListener(null);
    buttonOver45View = null;
    buttonUnder55View.setOnClickListener(null);
    buttonUnder55View = null;
    buttonOver55View.setOnClickListener(null);
    buttonOver55View = null;
    buttonGgView.setOnClickListener(null);
    buttonGgView = null;
    buttonNgView.setOnClickListener(null);
    buttonNgView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    buttonXView.setOnClickListener(null);
    buttonXView = null;
    button2View.setOnClickListener(null);
    button2View = null;
    buttonGfhView.setOnClickListener(null);
    buttonGfhView = null;
    buttonGf2hView.setOnClickListener(null);
    buttonGf2hView = null;
    buttonYcView.setOnClickListener(null);
    buttonYcView = null;
    buttonRcView.setOnClickListener(null);
    buttonRcView = null;
    buttonCornersView.setOnClickListener(null);
    buttonCornersView = null;
    buttonGpmView.setOnClickListener(null);
    buttonGpmView = null;
    buttonHomeGpmView.setOnClickListener(null);
    buttonHomeGpmView = null;
    // Last pair; after it every field of this binding and every bound field of the fragment is
    // null.
    buttonAwayGpmView.setOnClickListener(null);
    buttonAwayGpmView = null;
  }
}
