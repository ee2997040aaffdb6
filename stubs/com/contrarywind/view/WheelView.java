// Stand-in for com.contrarywind.view.WheelView of Android-PickerView (not served here): only the
// fling that app.wheel.WheelFlingListener starts. It has no items to draw; it keeps the scroll
// offset the fling moves.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    /** As the library's inertia task: speed capped at 2000 px/s, slowed by 20 px/s each step. */
    private static final float MAX_VELOCITY = 2000f;
    private static final float DECELERATION = 20f;
    private static final long STEP_MS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable fling;
    private float totalScrollY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Flings with the given vertical speed (px/s): a fling downwards (positive) scrolls back. */
    public void scrollBy(float velocityY) {
        if (fling != null) {
            handler.removeCallbacks(fling);
        }
        fling = new Runnable() {
            float velocity = Math.max(-MAX_VELOCITY, Math.min(MAX_VELOCITY, velocityY));

            @Override
            public void run() {
                totalScrollY -= velocity * STEP_MS / 1000f;
                velocity -= Math.signum(velocity) * Math.min(Math.abs(velocity), DECELERATION);
                if (velocity != 0) {
                    handler.postDelayed(this, STEP_MS);
                }
            }
        };
        handler.post(fling);
    }

    /** Scroll offset in px. */
    public float getTotalScrollY() {
        return totalScrollY;
    }
}
