/*
 * Draws the 27 labels of INDEX in equal rows down the view and turns touches into a row index.
 * onTouchEvent maps the touch's height to a row, reports the letter to the listener only when the
 * row changes, and stores the row in current, which onDraw paints blue. Lifting or cancelling the
 * touch clears current.
 */
package com.sp.enterprisehousekeeper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The phone book's A–Z index bar: touching a letter, or sliding over the bar, reports that letter.
 */
public class WaveSideBar extends View {
    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int current = -1;

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets one 27th of the height, and its baseline sits three quarters of the way
        // down its row.
        float rowHeight = (float) getHeight() / INDEX.length;
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == current ? Color.parseColor("#0B78FF") : Color.DKGRAY);
            canvas.drawText(INDEX[i], getWidth() / 2f, rowHeight * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else {
            // Example: on a 540 px tall bar, a touch at y = 110 gives (int)(110 / 540 × 27) = 5,
            // the letter F. Touches above or below the bar clamp to A or #.
            int index = Math.max(0, Math.min(INDEX.length - 1, (int) (event.getY() / getHeight() * INDEX.length)));
            if (index != current && listener != null) {
                listener.onSelectIndexItem(INDEX[index]);
            }
            current = index;
        }
        invalidate();
        // Returning true for every event keeps the gesture's later moves coming to this view.
        return true;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
