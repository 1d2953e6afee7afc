/*
 * Wires the annotated fields of FixtureChatActivity to views found under a source view, and
 * forwards editor actions from the message field to its onEditorAction. The one-argument
 * constructor uses the activity window's decor view as the source. unbind nulls every field and
 * detaches the listener, and it works once only: a second call throws IllegalStateException.
 */
package com.brarevan;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FixtureChatActivity_ViewBinding implements Unbinder {
  private FixtureChatActivity target;

  /**
   * Holds the message field so that unbind can remove its editor listener.
   */
  private View view7f0a0215;

  public FixtureChatActivity_ViewBinding(FixtureChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FixtureChatActivity_ViewBinding(final FixtureChatActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup fail, with the quoted field
    // description in the message.
    target.mLayoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'mLayoutArrow'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reyclerview_message_list, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up once as a plain View because it backs both the field and the listener.
    view = Utils.findRequiredView(source, R.id.editText, "field 'mEditText' and method 'onEditorAction'");
    target.mEditText = Utils.castView(view, R.id.editText, "field 'mEditText'", EditText.class);
    view7f0a0215 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only actionId and event reach the activity; the TextView argument is dropped.
        return target.onEditorAction(actionId, event);
      }
    });
    target.sendIcon = Utils.findRequiredViewAsType(source, R.id.sendMessageIcon, "field 'sendIcon'", ImageView.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'mTextScore'", TextView.class);
    target.mImgFlagTeamHome = Utils.findRequiredViewAsType(source, R.id.image_flag_team_home, "field 'mImgFlagTeamHome'", ImageView.class);
    target.mImgFlagTeamAway = Utils.findRequiredViewAsType(source, R.id.image_flag_team_away, "field 'mImgFlagTeamAway'", ImageView.class);
  }

  @Override
  public void unbind() {
    FixtureChatActivity target = this.target;
    // target is cleared right after this check, so any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutArrow = null;
    target.mRecyclerView = null;
    target.mEditText = null;
    target.sendIcon = null;
    target.mTextScore = null;
    target.mImgFlagTeamHome = null;
    target.mImgFlagTeamAway = null;

    ((TextView) view7f0a0215).setOnEditorActionListener(null);
    view7f0a0215 = null;
  }
}
