/*
 * Adapts the platform Animatable2 callback to the wq held in callback, passing the animated
 * drawable on unchanged for each event.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards end events to wq.a and start events to wq.b.
 */
public final class AnimationCallbackForwarder extends Animatable2.AnimationCallback {
	public final wq callback;

	public AnimationCallbackForwarder(wq callback) {
		this.callback = callback;
	}

	@Override
	public final void onAnimationEnd(Drawable drawable) {
		this.callback.a(drawable);
	}

	@Override
	public final void onAnimationStart(Drawable drawable) {
		this.callback.b(drawable);
	}
}
