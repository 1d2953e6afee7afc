/*
 * Connects the fragment's view fields to views found by id in an inflated layout, and acts as the
 * Unbinder that ButterKnife.bind returns to the fragment. The constructor assigns every field in
 * one pass. unbind clears them again so the fragment holds no references to a destroyed view
 * hierarchy. Its target reference doubles as a flag: a second unbind call fails.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.MatchesHead2HeadView;
import com.brarevan.widgets.MatchesViewNew;

public class FixtureMatchesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released.
   */
  private FixtureMatchesFragment target;

  /**
   * Each lookup searches source for the id, and the lookup requires the view to exist and match
   * the given class. The quoted field name is used in the error message when a lookup fails, so
   * the first missing or mistyped view stops the constructor with an exception.
   */
  public FixtureMatchesFragment_ViewBinding(FixtureMatchesFragment target, View source) {
    this.target = target;

    target.mLayoutMatches = Utils.findRequiredViewAsType(source, R.id.layout_matches, "field 'mLayoutMatches'", LinearLayout.class);
    target.mExpanderMatchesLocal = Utils.findRequiredViewAsType(source, R.id.expander_matches_local, "field 'mExpanderMatchesLocal'", ExpanderNew.class);
    target.mLayoutMatchesLocal = Utils.findRequiredViewAsType(source, R.id.layout_matches_local, "field 'mLayoutMatchesLocal'", LinearLayout.class);
    target.mMatchesViewHTLocal = Utils.findRequiredViewAsType(source, R.id.matches_ht_local, "field 'mMatchesViewHTLocal'", MatchesViewNew.class);
    target.mMatchesViewFTLocal = Utils.findRequiredViewAsType(source, R.id.matches_ft_local, "field 'mMatchesViewFTLocal'", MatchesViewNew.class);
    target.mExpanderMatchesVisitor = Utils.findRequiredViewAsType(source, R.id.expander_matches_visitor, "field 'mExpanderMatchesVisitor'", ExpanderNew.class);
    target.mLayoutMatchesVisitor = Utils.findRequiredViewAsType(source, R.id.layout_matches_visitor, "field 'mLayoutMatchesVisitor'", LinearLayout.class);
    target.mMatchesViewHTVisitor = Utils.findRequiredViewAsType(source, R.id.matches_ht_visitor, "field 'mMatchesViewHTVisitor'", MatchesViewNew.class);
    target.mMatchesViewFTVisitor = Utils.findRequiredViewAsType(source, R.id.matches_ft_visitor, "field 'mMatchesViewFTVisitor'", MatchesViewNew.class);
    target.mExpanderMatchesLocalHome = Utils.findRequiredViewAsType(source, R.id.expander_matches_local_home, "field 'mExpanderMatchesLocalHome'", ExpanderNew.class);
    target.mLayoutMatchesLocalHome = Utils.findRequiredViewAsType(source, R.id.layout_matches_local_home, "field 'mLayoutMatchesLocalHome'", LinearLayout.class);
    target.mMatchesViewHTLocalHome = Utils.findRequiredViewAsType(source, R.id.matches_ht_local_home, "field 'mMatchesViewHTLocalHome'", MatchesViewNew.class);
    target.mMatchesViewLocalHome = Utils.findRequiredViewAsType(source, R.id.matches_local_home, "field 'mMatchesViewLocalHome'", MatchesViewNew.class);
    target.mExpanderMatchesVisitorAway = Utils.findRequiredViewAsType(source, R.id.expander_matches_visitor_away, "field 'mExpanderMatchesVisitorAway'", ExpanderNew.class);
    target.mLayoutMatchesVisitorAway = Utils.findRequiredViewAsType(source, R.id.layout_matches_visitor_away, "field 'mLayoutMatchesVisitorAway'", LinearLayout.class);
    target.mMatchesViewHTVisitorAway = Utils.findRequiredViewAsType(source, R.id.matches_ht_visitor_away, "field 'mMatchesViewHTVisitorAway'", MatchesViewNew.class);
    target.mMatchesViewVisitorAway = Utils.findRequiredViewAsType(source, R.id.matches_visitor_away, "field 'mMatchesViewVisitorAway'", MatchesViewNew.class);
    target.mExpanderMatchesHead2Head = Utils.findRequiredViewAsType(source, R.id.expander_matches_head_2_head, "field 'mExpanderMatchesHead2Head'", ExpanderNew.class);
    target.mLayoutMatchesHead2Head = Utils.findRequiredViewAsType(source, R.id.layout_matches_head_2_head, "field 'mLayoutMatchesHead2Head'", LinearLayout.class);
    target.mMatchesViewHTHead2Head = Utils.findRequiredViewAsType(source, R.id.matches_ht_head_2_head, "field 'mMatchesViewHTHead2Head'", MatchesHead2HeadView.class);
    target.mMatchesViewHead2Head = Utils.findRequiredViewAsType(source, R.id.matches_head_2_head, "field 'mMatchesViewHead2Head'", MatchesHead2HeadView.class);
  }

  @Override
  public void unbind() {
    FixtureMatchesFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of silently
    // repeating. The fragment catches and logs that exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null so the fragment cannot keep its old views alive after
    // onDestroyView. Any access after this point sees null.
    target.mLayoutMatches = null;
    target.mExpanderMatchesLocal = null;
    target.mLayoutMatchesLocal = null;
    target.mMatchesViewHTLocal = null;
    target.mMatchesViewFTLocal = null;
    target.mExpanderMatchesVisitor = null;
    target.mLayoutMatchesVisitor = null;
    target.mMatchesViewHTVisitor = null;
    target.mMatchesViewFTVisitor = null;
    target.mExpanderMatchesLocalHome = null;
    target.mLayoutMatchesLocalHome = null;
    target.mMatchesViewHTLocalHome = null;
    target.mMatchesViewLocalHome = null;
    target.mExpanderMatchesVisitorAway = null;
    target.mLayoutMatchesVisitorAway = null;
    target.mMatchesViewHTVisitorAway = null;
    target.mMatchesViewVisitorAway = null;
    target.mExpanderMatchesHead2Head = null;
    target.mLayoutMatchesHead2Head = null;
    target.mMatchesViewHTHead2Head = null;
    target.mMatchesViewHead2Head = null;
  }
}
