/*
 * Connects a NavigationSearchBar to the views under a source root. Each annotated field is
 * assigned by id and type, and each clickable view is wrapped in a debouncing listener that calls
 * the bar's matching protected handler. The white colour is also resolved from the source's
 * context. unbind reverses this by nulling the bar's fields and removing every click listener. It
 * works only once, because the stored target is cleared on the first call.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class NavigationSearchBar_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null state is what makes a second unbind fail.
   */
  private NavigationSearchBar target;

  /**
   * This field and the seven view fields below each keep one view that got a click listener, so
   * unbind can remove that listener later.
   */
  private View view2131362139;

  private View view2131362027;

  private View view2131362115;

  private View view2131362206;

  private View view2131362040;

  private View view2131362029;

  private View view2131362031;

  private View view2131362248;

  /**
   * Uses the bar as its own source. This works because initInflate attached the layout's children
   * directly to the bar.
   */
  public NavigationSearchBar_ViewBinding(NavigationSearchBar target) {
    this(target, target);
  }

  /**
   * Each required lookup fails at once with the given description if the id is missing or the view
   * has the wrong type, so the layout must contain every id used here.
   */
  public NavigationSearchBar_ViewBinding(final NavigationSearchBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_hamburger, "field 'mButtonHamburger' and method 'buttonMenuClicked'");
    target.mButtonHamburger = Utils.castView(view, R.id.button_hamburger, "field 'mButtonHamburger'", ImageButton.class);
    view2131362139 = view;
    // The debouncing listener filters out repeated taps in quick succession before calling the
    // bar's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "field 'mButtonBack' and method 'buttonBackClicked'");
    target.mButtonBack = Utils.castView(view, R.id.button_back, "field 'mButtonBack'", ImageButton.class);
    view2131362027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_filter, "field 'mButtonFilter' and method 'buttonFilterClicked'");
    target.mButtonFilter = Utils.castView(view, R.id.button_filter, "field 'mButtonFilter'", ImageButton.class);
    view2131362115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonFilterClicked();
      }
    });
    // The three containers get no listener here. The cart's click is set by the bar itself in
    // onFinishInflate.
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", RelativeLayout.class);
    target.mLayoutCart = Utils.findRequiredViewAsType(source, R.id.layout_cart, "field 'mLayoutCart'", RelativeLayout.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_star, "field 'mButtonStar' and method 'buttonFavoriteClicked'");
    target.mButtonStar = Utils.castView(view, R.id.button_star, "field 'mButtonStar'", ImageButton.class);
    view2131362206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonFavoriteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_custom, "field 'mButtonCustom' and method 'buttonCustomClicked'");
    target.mButtonCustom = Utils.castView(view, R.id.button_custom, "field 'mButtonCustom'", ImageButton.class);
    view2131362040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCustomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bets_faq, "field 'mButtonFAQ' and method 'buttonFAQClicked'");
    target.mButtonFAQ = Utils.castView(view, R.id.button_bets_faq, "field 'mButtonFAQ'", ImageButton.class);
    view2131362029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonFAQClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_calendar, "field 'mButtonCalendar' and method 'buttonCalendarClicked'");
    target.mButtonCalendar = Utils.castView(view, R.id.button_calendar, "field 'mButtonCalendar'", ImageButton.class);
    view2131362031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonCalendarClicked();
      }
    });
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'mTextSearch'", EditText.class);
    target.mTextBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_bar_title, "field 'mTextBarTitle'", TextView.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'mImageFlag'", ImageView.class);
    target.mTextCart = Utils.findRequiredViewAsType(source, R.id.text_cart, "field 'mTextCart'", TextView.class);
    target.mTextBadge = Utils.findRequiredViewAsType(source, R.id.text_badge, "field 'mTextBadge'", MaterialBadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.clear_txt, "field 'mClearTextButton' and method 'buttonClearTextClicked'");
    target.mClearTextButton = Utils.castView(view, R.id.clear_txt, "field 'mClearTextButton'", ImageButton.class);
    view2131362248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClearTextClicked();
      }
    });
    // Resolved once from the source's context, so the colour is fixed when binding runs.
    target.neutralTextColor = ContextCompat.getColor(source.getContext(), R.color.colorWhite);
  }

  /**
   * The target is taken and cleared first, so a repeated call throws IllegalStateException instead
   * of running twice.
   */
  @Override
  public void unbind() {
    NavigationSearchBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonHamburger = null;
    target.mButtonBack = null;
    target.mButtonFilter = null;
    target.mLayoutSearch = null;
    target.mLayoutCart = null;
    target.mLayoutFilter = null;
    target.mButtonStar = null;
    target.mButtonCustom = null;
    target.mButtonFAQ = null;
    target.mButtonCalendar = null;
    target.mTextSearch = null;
    target.mTextBarTitle = null;
    target.mImageFlag = null;
    target.mTextCart = null;
    target.mTextBadge = null;
    target.mClearTextButton = null;

    // Removing the listeners stops the views from holding the bar through the anonymous handlers
    // after unbinding.
    view2131362139.setOnClickListener(null);
    view2131362139 = null;
    view2131362027.setOnClickListener(null);
    view2131362027 = null;
    view2131362115.setOnClickListener(null);
    view2131362115 = null;
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
    view2131362040.setOnClickListener(null);
    view2131362040 = null;
    view2131362029.setOnClickListener(null);
    view2131362029 = null;
    view2131362031.setOnClickListener(null);
    view2131362031 = null;
    view2131362248.setOnClickListener(null);
    view2131362248 = null;
  }
}
