/*
 * Computes a level from a timestamp: 0 before startTime, a fade-in rising linearly to 0.5 over
 * fadeInDuration, and once fadeOutStart is reached a ramp from 1 minus fadeOutLevel up to 1.
 */
package unnamed;

public final class TransitionProgress {
    public int fadeInDuration;
    public int loopCount;
    public float startLevel;
    public float endLevel;
    public long startTime;
    public long endTime;
    public long fadeOutStart;
    public float fadeOutLevel;
    public int fadeOutDuration;

    public final float getLevel(long time) {
        long startTime = this.startTime;
        if (time < startTime) {
            return 0.0F;
        }
        long fadeOutStart = this.fadeOutStart;
        // A negative fadeOutStart disables fade-out. Example: with fadeOutLevel 0.4 at the halfway
        // point, 0.5*0.4+0.6 = 0.8.
        if (fadeOutStart >= 0L && time >= fadeOutStart) {
            float fadeOutLevel = this.fadeOutLevel;
            return MathUtils.clamp((float) (time - fadeOutStart) / fadeOutDuration, 0.0F, 1.0F) * fadeOutLevel + (1.0F - fadeOutLevel);
        }
        return MathUtils.clamp((float) (time - startTime) / fadeInDuration, 0.0F, 1.0F) * 0.5F;
    }
}
