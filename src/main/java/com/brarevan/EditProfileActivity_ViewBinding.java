/*
 * Connects EditProfileActivity's view fields to the views in a layout and routes clicks on the
 * update button to update(). Each id must exist under the root with the expected type, or the
 * lookup fails. The button view is kept in buttonUpdateView so unbind can detach its listener.
 * unbind nulls the fields and throws if it is called twice.
 */
package com.brarevan;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View buttonUpdateView;

  /**
   * Searches the window's decor view, so the layout must already be set.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'mLayoutArrow'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTxtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'mTxtEmail'", AppCompatEditText.class);
    target.mTxtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'mTxtUsername'", AppCompatEditText.class);
    target.mTxtBirthDate = Utils.findRequiredViewAsType(source, R.id.txtBirthDate, "field 'mTxtBirthDate'", AppCompatEditText.class);
    // Looked up once, then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.buttonUpdate, "field 'mButtonUpdate' and method 'update'");
    target.mButtonUpdate = Utils.castView(view, R.id.buttonUpdate, "field 'mButtonUpdate'", Button.class);
    buttonUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutArrow = null;
    target.mTextTitle = null;
    target.mTxtEmail = null;
    target.mTxtUsername = null;
    target.mTxtBirthDate = null;
    target.mButtonUpdate = null;

    // Removing the listener stops taps from reaching a target whose fields are now null.
    buttonUpdateView.setOnClickListener(null);
    buttonUpdateView = null;
  }
}
