/*
 * Forwards the vertical velocity of each fling gesture to a wheel view, which scrolls by that
 * amount. Horizontal velocity is ignored, and returning true marks the fling as handled.
 */
package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener{

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.wheelView.scrollBy(velocityY);
        return true;
    }

}
