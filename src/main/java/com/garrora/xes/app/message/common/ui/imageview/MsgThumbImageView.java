/*
 * Image view for message thumbnails that can clip its picture to the shape of a mask drawable.
 * Each load method first sets or clears the mask from a resource id, then has Glide load the image
 * into the view. onDraw draws the mask into an offscreen layer and the image through a second
 * SRC_IN layer, so only pixels covered by the mask stay visible. A mask id of 0 gives a plain,
 * unclipped image.
 */
package com.garrora.xes.app.message.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garrora.xes.plugin.classgroup.R;

import java.io.File;

/**
 * 消息缩略图控件
 */
public class MsgThumbImageView extends AppCompatImageView {

    /**
     * Null means no clipping; set only through setBlendDrawable.
     */
    private Drawable mask;

    /**
     * Static and shared by every instance; it holds no per-view state.
     */
    private static final Paint paintMask = createMaskPaint();

    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private static Paint createMaskPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask != null) {
            int width = getWidth();
            int height = getHeight();

            // First layer receives only the mask; the second layer's paint composites the image
            // onto it with SRC_IN when that layer is restored.
            canvas.saveLayer(0.0F, 0.0F, (float) width, (float) height, null, Canvas.ALL_SAVE_FLAG);
            if (null != mask) {
                mask.setBounds(0, 0, width, height);
                mask.draw(canvas);
            }
            canvas.saveLayer(0.0F, 0.0F, (float) width, (float) height, paintMask, Canvas.ALL_SAVE_FLAG);
            super.onDraw(canvas);
            // Inner restore merges the image into the mask layer, then the outer restore puts the
            // clipped result on the view's canvas; the two restores must pair with the two
            // saveLayer calls.
            canvas.restore();
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean isOpaque() {
        // Masked-out areas are transparent, so the view must not report itself opaque.
        return false;
    }

    /**
     * 使用资源加载图片
     *
     * @param id
     * @param resMaskId
     */
    public void loadAsResource(int id, int resMaskId) {
        // The mask is set before loading so the first draw of the new image already uses it.
        setBlendDrawable(resMaskId);
        Glide.with(getContext().getApplicationContext()).load(id).into(this);
    }

    /**
     * 使用本地文件路径加载图片
     *
     * @param path
     * @param width
     * @param height
     * @param resMaskId
     */
    public void loadAsPath(String path, int width, int height, int resMaskId) {
        // A null or empty path falls back to the default drawable, still clipped by the given
        // mask.
        if (TextUtils.isEmpty(path)) {
            loadAsResource(R.drawable.nim_xes_image_default, resMaskId);
            return;
        }
        setBlendDrawable(resMaskId);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext().getApplicationContext())
                .load(new File(path)).centerCrop()).placeholder(R.drawable.nim_xes_image_default))
                .error(R.drawable.nim_xes_image_default)).into(this);
    }

    public void setBlendDrawable(int resMaskId) {
        // 0 clears the mask so onDraw takes the plain path.
        mask = (resMaskId == 0) ? null : getResources().getDrawable(resMaskId);
    }
}
