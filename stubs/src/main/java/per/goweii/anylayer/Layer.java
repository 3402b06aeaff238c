// Stand-in for AnyLayer (per.goweii.anylayer), which no registry serves: a layer puts its content
// in a full-size frame on top of a parent view group (the activity's content frame) and takes it
// away again, with optional in/out animators and dismiss listeners.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class Layer {

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    protected final ViewGroup mParent;
    protected final FrameLayout mContainer;
    protected View mContentView;
    private AnimatorCreator mAnimatorCreator;
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
    private boolean mShow;
    protected boolean mCancelableOnKeyBack = true;

    protected Layer(ViewGroup parent) {
        mParent = parent;
        mContainer = new FrameLayout(parent.getContext());
        mContainer.setFocusableInTouchMode(true);
        mContainer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && mShow && mCancelableOnKeyBack) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
    }

    public Layer contentAnimator(AnimatorCreator creator) {
        mAnimatorCreator = creator;
        return this;
    }

    public Layer onDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    public boolean isShow() {
        return mShow;
    }

    public void show() {
        show(true);
    }

    public void show(boolean withAnim) {
        if (mShow || mContentView == null) {
            return;
        }
        mShow = true;
        if (mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        if (mContentView.getParent() == null) {
            mContainer.addView(mContentView, contentLayoutParams());
        }
        mParent.addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer.requestFocus();
        onAttached();
        if (withAnim && mAnimatorCreator != null) {
            Animator in = mAnimatorCreator.createInAnimator(mContentView);
            if (in != null) {
                in.start();
            }
        }
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean withAnim) {
        if (!mShow) {
            return;
        }
        mShow = false;
        for (OnDismissListener l : new ArrayList<>(mDismissListeners)) {
            l.onDismissing(this);
        }
        Animator out = withAnim && mAnimatorCreator != null ? mAnimatorCreator.createOutAnimator(mContentView) : null;
        if (out == null) {
            detach();
        } else {
            out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    detach();
                }
            });
            out.start();
        }
    }

    private void detach() {
        mParent.removeView(mContainer);
        for (OnDismissListener l : new ArrayList<>(mDismissListeners)) {
            l.onDismissed(this);
        }
    }

    protected FrameLayout.LayoutParams contentLayoutParams() {
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        return lp == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(lp.width, lp.height);
    }

    /** Called once the frame is on the parent. */
    protected void onAttached() {
    }
}
