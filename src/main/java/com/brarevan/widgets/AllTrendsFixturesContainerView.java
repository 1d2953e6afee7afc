/*
 * Holds a home and an away trend card side by side. Both cards start INVISIBLE, so they keep their
 * space in the layout. setTrends fills and shows each card whose trend is non-null and not fake,
 * and hides any other card without clearing it. A hidden card keeps its old content until it is
 * filled again.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.TrendItem;

import it.xabaras.android.logger.Logger;

public class AllTrendsFixturesContainerView extends LinearLayout {
  @BindView(R.id.trend_home)
  AllTrendsFixtureView viewHome;

  @BindView(R.id.trend_away)
  AllTrendsFixtureView viewAway;

  private Context mContext = null;

  public AllTrendsFixturesContainerView(Context context) {
    super(context);
    setup(context);
  }

  public AllTrendsFixturesContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setup(context);
  }

  public AllTrendsFixturesContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup(context);
  }

  private void setup(Context context) {
    try {
      mContext = context;

      ButterKnife.bind(this, LayoutInflater.from(context)
        .inflate(R.layout.view_all_trends_fixtures_container, this, true));

      // INVISIBLE rather than GONE, so a missing side keeps its space and the other card does not
      // shift.
      viewHome.setVisibility(INVISIBLE);
      viewAway.setVisibility(INVISIBLE);
    } catch (Exception e) {
      Logger.e(this, e);
    }
  }

  public void setTrends(TrendItem trendHome, TrendItem trendAway) {
    try {
      // A fake trend is treated like a missing one: the card is hidden and not updated.
      if (trendHome != null && !trendHome.isFake()) {
        viewHome.setTrend(trendHome);
        viewHome.setVisibility(VISIBLE);
      } else {
        viewHome.setVisibility(INVISIBLE);
      }

      if (trendAway != null && !trendAway.isFake()) {
        viewAway.setTrend(trendAway);
        viewAway.setVisibility(VISIBLE);
      } else {
        viewAway.setVisibility(INVISIBLE);
      }
    } catch (Exception e) {
      Logger.e(this, e);
    }
  }
}
