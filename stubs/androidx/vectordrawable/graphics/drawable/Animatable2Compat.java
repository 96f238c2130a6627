// Stand-in for androidx's Animatable2Compat, which Glide's GIF drawable implements.
package androidx.vectordrawable.graphics.drawable;

public interface Animatable2Compat {
    /**
     * Has no onAnimationStart or onAnimationEnd, unlike androidx.
     */
    abstract class AnimationCallback {}
}
