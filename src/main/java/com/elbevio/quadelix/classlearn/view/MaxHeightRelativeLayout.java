/*
 * Caps the height this RelativeLayout may measure to. The cap is worked out once, in init during
 * construction, from two optional XML attributes: a fraction of the screen height and an absolute
 * dimension. onMeasure then shrinks the incoming height spec to that cap. The one-argument
 * constructor reads no attributes, so it always uses 60% of the screen height.
 */
package com.elbevio.quadelix.classlearn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.elbevio.quadelix.classlearn.R;

public class MaxHeightRelativeLayout extends RelativeLayout {

    private static final float DEFAULT_MAX_RATIO = 0;
    private static final float DEFAULT_MAX_DIMEN = 0;
    private static final float DEFAULT_MAX_RATIO_WITHOUT_ARGU = 0.6f;

    private float mMaxRatio = DEFAULT_MAX_RATIO;
    private float mMaxDimen = DEFAULT_MAX_DIMEN;
    /**
     * The cap in pixels, kept as a float and truncated to int when a spec is rebuilt.
     */
    private float mMaxHeight = DEFAULT_MAX_DIMEN;

    public MaxHeightRelativeLayout(Context context) {
        super(context);
        init();
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    /**
     * Only the attributes actually set are visited, and getDimension already returns pixels.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRelativeLayout);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.MaxHeightRelativeLayout_mhv_HeightRatio) {
                mMaxRatio = a.getFloat(attr, DEFAULT_MAX_RATIO);
            } else if (attr == R.styleable.MaxHeightRelativeLayout_mhv_HeightDimen) {
                mMaxDimen = a.getDimension(attr, DEFAULT_MAX_DIMEN);
            }
        }
        a.recycle();
    }

    /**
     * Values of zero or below count as unset. With a 2000 px screen: nothing set gives 1200, ratio
     * 0.5 alone gives 1000, dimen 800 alone gives 800, and both together give min(800, 1000) =
     * 800.
     */
    private void init() {
        //如果没设置数值的情况下
        if (!(mMaxDimen > 0) && !(mMaxRatio > 0)) {
            mMaxHeight = getScreenHeight(getContext()) * DEFAULT_MAX_RATIO_WITHOUT_ARGU;
        } else if (!(mMaxDimen > 0) && mMaxRatio > 0) {
            mMaxHeight = getScreenHeight(getContext()) * mMaxRatio;
        } else if (mMaxDimen > 0 && !(mMaxRatio > 0)) {
            mMaxHeight = mMaxDimen;
        } else {
            mMaxHeight = Math.min(mMaxDimen, getScreenHeight(getContext()) * mMaxRatio);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 1 << 30 is EXACTLY, 0 is UNSPECIFIED and Integer.MIN_VALUE is AT_MOST. In EXACTLY and
        // AT_MOST a size above the cap is cut to the cap and the mode is kept, so an exact size
        // larger than the cap becomes exactly the cap. UNSPECIFIED becomes AT_MOST the cap.
        if (specHeightMode == 1 << 30 && specHeightSize > mMaxHeight) {
            specHeightSize = (int) mMaxHeight;
        }

        // Runs before the AT_MOST check, so the rebuilt spec also passes through that check with a
        // size already equal to the cap.
        if (specHeightMode == 0) {
            specHeightSize = (int) mMaxHeight;
            specHeightMode = Integer.MIN_VALUE;
        }

        if (specHeightMode == Integer.MIN_VALUE && specHeightSize > mMaxHeight) {
            specHeightSize = (int) mMaxHeight;
        }
        // Only the height spec changes; the width spec is passed through untouched.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(specHeightSize, specHeightMode));
    }

    /**
     * Called only from init during construction, so a later rotation or resize does not change the
     * cap.
     */
    private int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        return display.getHeight();
    }
}
