/*
 * Shows one FunctionItem as a button carrying its name and a top icon resolved from a drawable
 * name, plus a prompt indicator; the icon and text are greyed out when the item is not open. The
 * child views are looked up once inflation finishes, so setFunctionItem must only be called after
 * the view has been inflated from a layout containing btn_function and iv_indicator.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.FunctionItem;
import com.elbevio.jazhanghui.utils.DensityUtil;

public class FunctionItemView extends RelativeLayout {
    private final Context context;
    private Button functionButton;
    private ImageView indicatorView;
    private FunctionItem functionItem;

    public FunctionItemView(Context context) {
        super(context);
        this.context = context;
    }

    public FunctionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FunctionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        functionButton = (Button) findViewById(R.id.btn_function);
        indicatorView = (ImageView) findViewById(R.id.iv_indicator);
    }
    public void setFunctionItem(FunctionItem functionItem) {
        this.functionItem=functionItem;
        functionButton.setText(functionItem.functionName);
        // The icon is looked up by its resource name. A name with no matching drawable gives 0,
        // and getDrawable(0) then throws Resources.NotFoundException. The cast below also requires
        // the resource to be a bitmap drawable.
        int resId = context.getResources().getIdentifier(context.getPackageName() + ":drawable/" + functionItem.functionIcon, null, null);
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resId);
        // This sets a 15 dp gap between the top icon and the label.
        functionButton.setCompoundDrawablePadding(DensityUtil.dip2px(15));
        if (functionItem.isOpen) {
            functionButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            // An alpha of 128 out of 255 draws a closed item's icon at about half opacity.
            drawable.setAlpha(128);
            functionButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            functionButton.setTextColor(getResources().getColor(R.color.gray99));
        }
        if (functionItem.needPrompt) {
            indicatorView.setVisibility(VISIBLE);
        } else {
            indicatorView.setVisibility(INVISIBLE);
        }
    }

    public FunctionItem getFunctionItem() {
        return this.functionItem;
    }
    /**
     * Returns a new ARGB_8888 bitmap of the same size, drawn through a colour matrix with zero
     * saturation so each pixel becomes grey. The input bitmap is only read.
     */
    public Bitmap toGrayscale(Bitmap bmpOriginal) {
        int height = bmpOriginal.getHeight();
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        c.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }
}
