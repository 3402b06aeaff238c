// Stand-in for AnyLayer (per.goweii.anylayer), which no registry serves: a dialog layer covers the
// activity with a coloured backdrop and places its content by gravity; a tap on the backdrop or
// the back key closes it when allowed.
package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DialogLayer extends Layer {

    private int mGravity = Gravity.CENTER;
    private boolean mCancelableOnTouchOutside = true;

    public DialogLayer(Context context) {
        this((ViewGroup) activityOf(context).getWindow().getDecorView().findViewById(android.R.id.content));
    }

    protected DialogLayer(ViewGroup parent) {
        super(parent);
        mContainer.setOnClickListener(v -> {
            if (mCancelableOnTouchOutside) {
                dismiss();
            }
        });
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("a layer needs an activity context");
    }

    public DialogLayer contentView(View contentView) {
        mContentView = contentView;
        // a click on the content is not a click on the backdrop
        contentView.setClickable(true);
        return this;
    }

    public DialogLayer backgroundColorInt(int color) {
        mContainer.setBackgroundColor(color);
        return this;
    }

    /** Blur is a renderer effect; the backdrop keeps its colour. */
    public DialogLayer backgroundBlurPercent(float percent) {
        return this;
    }

    public DialogLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public DialogLayer cancelableOnKeyBack(boolean cancelable) {
        mCancelableOnKeyBack = cancelable;
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = super.contentLayoutParams();
        lp.gravity = mGravity;
        return lp;
    }
}
