/*
 * Text view that passes every text it is given through AppUtils.capitalizeString before display.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarevan.utils.AppUtils;

public class CapitalizedTextView extends AppCompatTextView {
    public CapitalizedTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        // String.valueOf drops any spans, and a null text becomes the string "null".
        super.setText(AppUtils.capitalizeString(String.valueOf(text)), type);
    }
}
