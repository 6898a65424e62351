package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards end events to wq.a and start events to wq.b.
 */
public final class dc extends Animatable2.AnimationCallback {
	public final wq a;

	public dc(wq callback) {
		this.a = callback;
	}

	@Override
	public final void onAnimationEnd(Drawable drawable) {
		this.a.a(drawable);
	}

	@Override
	public final void onAnimationStart(Drawable drawable) {
		this.a.b(drawable);
	}
}
