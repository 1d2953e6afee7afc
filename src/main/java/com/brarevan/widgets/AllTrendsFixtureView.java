/*
 * Fills one trend card for a team: a title, a result line with a count, a background that marks
 * the trend as good, bad or neutral, and a message built from a string resource chosen by event
 * name. Placeholders in that string are replaced with trend values, and custom bold tags become
 * coloured HTML spans. setTrend resets the card first, so a reused card never keeps the text or
 * colour of an earlier trend.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Team;
import com.brarevan.models.TrendItem;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

public class AllTrendsFixtureView extends RelativeLayout {
  @BindView(R.id.text_title)
  TextView textTitle;

  @BindView(R.id.text_message)
  TextView textMessage;

  @BindView(R.id.text_result)
  TextView textResult;

  @BindView(R.id.layout_result)
  RelativeLayout layoutResult;

  private Context mContext = null;

  public AllTrendsFixtureView(Context context) {
    super(context);
    setup(context);
  }

  public AllTrendsFixtureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setup(context);
  }

  public AllTrendsFixtureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup(context);
  }

  private void setup(Context context) {
    try {
      mContext = context;

      ButterKnife.bind(this, LayoutInflater.from(context)
        .inflate(R.layout.view_all_trends_fixture, this, true));

      resetUI();
    } catch (Exception e) {
      Logger.e(this, e);
    }
  }

  /**
   * Clears all three texts and restores the neutral background; the good and bad backgrounds are
   * only ever set on top of this.
   */
  public void resetUI() {
    try {
      textTitle.setText("");
      textMessage.setText("");
      textResult.setText("");
      layoutResult.setBackgroundResource(R.drawable.all_trends_fixture_result_background_neutral);
    } catch (Exception e) {
      Logger.e(this, e);
    }
  }

  public void setTrend(TrendItem trend) {
    try {
      resetUI();

      if (trend == null) {
        return;
      }

      Team team = trend.getTrendTeam();

      if (team != null) {
        textTitle.setText(team.getName());
      }

      // Count text: occurrences, or "0" when missing. Example: 3 occurrences, non-consecutive, 5
      // total matches gives "3/5"; consecutive gives "3"; a missing total gives "3/".
      String resultText = trend.getOccurrences() == null ? "0" : String.format("%d", trend.getOccurrences());

      if (!trend.getConsecutive()) {
        resultText = resultText + (trend.getTotalMatches() == null ? "/" : String.format("/%d", trend.getTotalMatches()));
      }
      // Event label followed by the count, for example "<label> 3/5".
      textResult.setText(String.format("%s %s", trend.getEventLabel(mContext), resultText));

      // Good / Bad
      if (trend.isGoodForTeam()) {
        layoutResult.setBackgroundResource(R.drawable.all_trends_fixture_result_background_good);
      } else if (trend.isBadForTeam()) {
        layoutResult.setBackgroundResource(R.drawable.all_trends_fixture_result_background_bad);
      }

      // Resource name from the event, for example event "goals" gives vip_trends_events_goals, and
      // vip_trends_events_goals_consecutive when consecutive.
      String resName = String.format("vip_trends_events_%s", AppUtils.getSafeString(trend.getEvent())).trim();

      if (trend.getConsecutive()) {
        // Events resources takes _consecutive suffix if counting consecutive
        resName = resName.concat("_consecutive");
      }

      String str = AppUtils.getStringByIdName(mContext, resName);

      // If no string exists under that name, the message stays empty from resetUI while the title
      // and result remain set.
      if (str == null || str.isEmpty()) {
        return;
      }

      if (team != null) {
        str = str.replace("{team}", AppUtils.getSafeString(team.getName()));
      }

      // Unlike the result line, a missing count or total becomes "0" here.
      str = str.replace("{occurrences}", trend.getOccurrences() == null ? "0" : String.format("%d", trend.getOccurrences()));
      str = str.replace("{event}", AppUtils.getSafeString(trend.getEvent()));
      str = str.replace("{totalMatches}", trend.getTotalMatches() == null ? "0" : String.format("%d", trend.getTotalMatches()));

      // The league name is appended only for league trends that have a fixture with a non-empty
      // league name.
      if (trend.getLeagueTrend() && trend.getFixture() != null) {
        String leagueName = AppUtils.getSafeString(trend.getFixture().getLeagueName());

        if (!leagueName.isEmpty()) {
          str = str.concat(" ")
            .concat(mContext.getString(R.string.updates_in_league))
            .concat(" ")
            .concat(leagueName);
        }
      }

      // Set in bold some specific words

      // Get current style color and set
      String colorHexTeam = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorBlack) & 0xffffff);
      // Masking with 0xffffff drops the alpha byte, so the HTML color holds only the RGB part.
      String colorHexPrimary = "#" + Integer.toHexString(ContextCompat.getColor(mContext, R.color.colorTrendGreen) & 0xffffff);

      // <bold> becomes bold text in the black colour and <boldPrimary> bold text in the trend
      // green; the result is then parsed as HTML.
      String str2 = str.replace("<bold>", String.format("<b><span style=\"color:%s\">", colorHexTeam))
        .replace("</bold>", "</span></b>");
      str2 = str2.replace("<boldPrimary>", String.format("<b><span style=\"color:%s\">", colorHexPrimary))
        .replace("</boldPrimary>", "</span></b>");

      textMessage.setText(Html.fromHtml(str2, Html.FROM_HTML_MODE_LEGACY));
    } catch (Exception e) {
      Logger.e(this, e);
    }
  }
}
