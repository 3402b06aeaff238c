// Stand-in for AnyLayer (per.goweii.anylayer), which no registry serves: slide in/out animators
// for a layer's content.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorHelper {

    private static Animator slide(View target, String property, float from, float to, float alphaFrom, float alphaTo) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(target, property, from, to),
                ObjectAnimator.ofFloat(target, "alpha", alphaFrom, alphaTo));
        return set;
    }

    public static Animator createBottomInAnim(View target) {
        return slide(target, "translationY", target.getHeight(), 0, 0, 1);
    }

    public static Animator createBottomOutAnim(View target) {
        return slide(target, "translationY", 0, target.getHeight(), 1, 0);
    }

    public static Animator createTopInAnim(View target) {
        return slide(target, "translationY", -target.getHeight(), 0, 0, 1);
    }

    public static Animator createTopOutAnim(View target) {
        return slide(target, "translationY", 0, -target.getHeight(), 1, 0);
    }

    public static Animator createLeftInAnim(View target) {
        return slide(target, "translationX", -target.getWidth(), 0, 0, 1);
    }

    public static Animator createLeftOutAnim(View target) {
        return slide(target, "translationX", 0, -target.getWidth(), 1, 0);
    }
}
