/*
 * An Animation that fades part of a SwipeRefreshLayout by setting an integer alpha that moves
 * linearly from startAlpha to endAlpha as interpolated time goes from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAlphaAnimation extends Animation {
    public final int endAlpha;

    public final SwipeRefreshLayout layout;

    public final int startAlpha;

    public SwipeRefreshAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int startAlpha, int endAlpha) {
        this.layout = swipeRefreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // alpha = start + (end - start) * t, truncated to an int. For example, going from 76 to
        // 255 at t = 0.5 gives 165.
        this.layout.K.setAlpha((int) ((this.endAlpha - this.startAlpha) * interpolatedTime + this.startAlpha));
    }
}
