/*
 * A TextView that styles itself in every constructor and shows a capped count. setup adds a red
 * pill background and white text only when the layout gave no background, then always centres the
 * text and sets horizontal padding. setBadgeCount turns an integer into the label and sets the
 * visibility.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Small rounded badge showing a count, e.g. the number of cart items.
 */
@SuppressWarnings("AppCompatCustomView")
public class MaterialBadgeTextView extends TextView {

    private static final int BADGE_COLOR = 0xFFE53935;

    public MaterialBadgeTextView(Context context) {
        super(context);
        setup();
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        setGravity(Gravity.CENTER);
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(BADGE_COLOR);
            // The radius is far larger than half a small badge's height, so both ends are drawn
            // fully rounded.
            background.setCornerRadius(100f);
            setBackground(background);
            setTextColor(Color.WHITE);
        }
        // This is 4 dp in pixels; at density 2.0 it is 8 px on each side. Vertical padding is set
        // to zero.
        int padding = Math.round(4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * The one-argument form always hides the badge for zero or less.
     */
    public void setBadgeCount(int count) {
        setBadgeCount(count, true);
    }

    /**
     * Shows the count, "99+" above 99. A count of zero or less hides the badge (GONE) when
     * goneWhenZero is true, otherwise shows "0".
     */
    public void setBadgeCount(int count, boolean goneWhenZero) {
        if (count <= 0 && goneWhenZero) {
            setText("");
            setVisibility(GONE);
            return;
        }

        // Math.max shows a negative count as "0" when goneWhenZero is false. For example, -3 gives
        // "0", 150 gives "99+" and 42 gives "42".
        setText(count > 99 ? "99+" : String.valueOf(Math.max(count, 0)));
        setVisibility(VISIBLE);
    }
}
