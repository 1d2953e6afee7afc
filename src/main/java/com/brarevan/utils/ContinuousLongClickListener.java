/*
 * Turns a long press into a repeating action. Once the view's long click fires, the delegate runs
 * with haptic feedback, then again every 300 ms until the touch ends or is cancelled.
 */
package com.brarevan.utils;

import android.os.Handler;
import android.os.Message;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

public class ContinuousLongClickListener implements View.OnTouchListener, View.OnLongClickListener {

    /**
     * Tags the repeat messages so that onTouch removes exactly these.
     */
    public static final int WHAT = 264776257;

    private final View.OnLongClickListener onLongClickListener;
    private final Handler handler;
    private int delay;

    public ContinuousLongClickListener(View view, View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        delay = 300;
        handler = new Handler();

        view.setOnLongClickListener(this);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onLongClick(final View view) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                onLongClickListener.onLongClick(view);

                // Making this runnable the message callback has the handler rerun it, and the WHAT
                // tag is what removeMessages matches.
                Message message = Message.obtain(handler, this);
                message.what = WHAT;

                handler.sendMessageDelayed(message, delay);
            }
        });
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.removeMessages(WHAT);
        }
        // Returning false passes the event on to the view, whose own touch handling must run for
        // the long click to fire at all.
        return false;
    }
}
