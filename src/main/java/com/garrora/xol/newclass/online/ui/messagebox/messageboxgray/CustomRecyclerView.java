/*
 * Fades the top of the list out. The whole view, children included, is drawn into an offscreen
 * layer, and a rectangle painted with a vertical alpha gradient in DST_IN mode then keeps the
 * content only as far as the gradient is opaque. onSizeChanged rebuilds the gradient for the new
 * height and records the bounds that draw relies on.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    private static final String TAG = "FadingRecyclerView";
    private Paint paint;
    private int width;
    private int height;

    public CustomRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //自定义item前景色着色器
        paint = new Paint();
        paint.setAntiAlias(true);
        // DST_IN keeps what is already drawn, scaled by this paint's alpha, and ignores the
        // paint's colour, so the gradient acts purely as a mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        //item渐变效果
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, h * 0.5f, new int[]{0x00000000, 0xff000000}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
    }

    @Override
    public void draw(Canvas canvas) {
        // The separate layer confines the DST_IN mask to this view's own pixels; drawn straight
        // onto the parent canvas, it would also erase whatever lies behind the list.
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        //绘制item前景效果
        canvas.drawRect(0, 0, width, height, paint);
        // Composites the masked layer back onto the canvas; it pairs with the saveLayer above.
        canvas.restore();
    }
}
