/*
 * Pairs an integer type code with a View; both are set in the constructor and have no setters.
 */
package com.brarevan.widgets;

import android.view.View;

public class BMAdViewHolder {
  private int mType;
  private View mView;

  public BMAdViewHolder(int type, View view) {
    mType = type;
    mView = view;
  }

  public int getType() {
    return mType;
  }

  public View getView() {
    return mView;
  }
}
