/*
 * Connects MenuHeader's annotated fields and click methods to views in its inflated layout. The
 * constructor looks up every required view by id, assigns it to the matching field and attaches
 * debouncing click listeners that call onLoginTapped() and onLogoutTapped(). unbind() reverses
 * this and may be called only once.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class MenuHeader_ViewBinding implements Unbinder {
  private MenuHeader target;

  private View buttonLoginView;

  private View buttonLogoutView;

  /**
   * With a single argument the target view also serves as the root that is searched for child
   * views.
   */
  public MenuHeader_ViewBinding(MenuHeader target) {
    this(target, target);
  }

  public MenuHeader_ViewBinding(final MenuHeader target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails during binding
    // instead of leaving the field null.
    target.layoutProfile = Utils.findRequiredViewAsType(source, R.id.layout_profile, "field 'layoutProfile'", RelativeLayout.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.textDiamonds = Utils.findRequiredViewAsType(source, R.id.text_diamonds, "field 'textDiamonds'", TextView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    target.mDiamondGift = Utils.findRequiredViewAsType(source, R.id.image_diamond_gift, "field 'mDiamondGift'", ImageView.class);
    target.mHeaderDiamonds = Utils.findRequiredViewAsType(source, R.id.header_diamonds, "field 'mHeaderDiamonds'", RelativeLayout.class);
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onLoginTapped'");
    buttonLoginView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls the listener only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_logout, "method 'onLogoutTapped'");
    buttonLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogoutTapped();
      }
    });
  }

  @Override
  public void unbind() {
    MenuHeader target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProfile = null;
    target.textUsername = null;
    target.textDiamonds = null;
    target.imageAvatar = null;
    target.mDiamondGift = null;
    target.mHeaderDiamonds = null;
    target.layoutLogin = null;

    // The button views are kept only so their click listeners can be detached here.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    buttonLogoutView.setOnClickListener(null);
    buttonLogoutView = null;
  }
}
