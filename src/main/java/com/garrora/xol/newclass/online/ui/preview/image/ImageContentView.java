/*
 * Shows one image in a preview layout and reports taps to its owner. Construction inflates the
 * layout into this view and wires the close button and the image to the same callback. setContent
 * then asks ImageManager for the bitmap by URL, scales it to fit an 800 by 452 dp box and shows
 * it. With no callback set, taps change nothing.
 */
package com.garrora.xol.newclass.online.ui.preview.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * <p>Description: 图片预览展示组件</p>
 */
public class ImageContentView extends ConstraintLayout {
    /**
     * Null until setCallback runs; while null, taps are ignored.
     */
    private IImageContentViewCallback mIImageContentViewCallback;

    private ConstraintLayout layoutRoot;
    private ImageView ivImage;

    public ImageContentView(Context context) {
        this(context, null);
    }

    public ImageContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the views exist and listeners are wired before any setter
     * runs.
     */
    public ImageContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setCallback(IImageContentViewCallback iImageContentViewCallback){
        mIImageContentViewCallback = iImageContentViewCallback;
    }

    /**
     * A null URL is ignored. Only a non-null bitmap from the listener is shown, and a failed load
     * leaves the ImageView as it was.
     */
    public void setContent(String url){
        if(url == null)
            return;
        ImageManager.getInstance(getContext()).getImage(url, new ImageManager.BitmapResultListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if(bitmap != null){
                    // 按比例缩放到预览区域内
                    Bitmap target = resetBitmapSize(bitmap);
                    ivImage.setImageBitmap(target);
                }
            }

            @Override
            public void onFail(Drawable placeholder) {

            }
        });
    }

    /**
     * Scales uniformly by the smaller ratio, so the whole image fits and keeps its aspect ratio,
     * and small images are enlarged too. Example at density 2: the target is 1600 by 904 px, and a
     * 3200 by 1000 bitmap gives scaleW 0.5 and scaleH 0.904, so scale 0.5 and a 1600 by 500
     * result.
     */
    private Bitmap resetBitmapSize(Bitmap bitmap){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float density = getContext().getResources().getDisplayMetrics().density;
        // The int cast drops pixel fractions; density 1.5 gives 1200 by 678.
        float hopeW = (float) (int)(800 * density);
        float hopeH = (float) (int)(452 * density);
        float scaleW = hopeW/width;
        float scaleH = hopeH/height;
        float scale = scaleH>scaleW?scaleW:scaleH;
        Matrix matrix = new Matrix();
        matrix.postScale(scale,scale);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap,0,0,width,height,matrix,true);
        return resizeBmp;
    }

    private void initView() {
        // With attachToRoot true the returned view is this layout itself, so the lookups search
        // its inflated children.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.online_xolsc_activity_pop_pre_image, this, true);
        layoutRoot = rootView.findViewById(R.id.layout_pop_pre);
        ivImage = rootView.findViewById(R.id.iv_pop_pre);

        Button imageClose = rootView.findViewById(R.id.image_close);
        imageClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is set, the tap is only reported to MethodAgent and the
                // callback is not called.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mIImageContentViewCallback != null) {
                    mIImageContentViewCallback.clickBackgroud();
                }
            }
        });

        //点击背景
        ivImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Tapping the image has the same effect as the close button.
                if(mIImageContentViewCallback != null){
                    mIImageContentViewCallback.clickBackgroud();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Single hook fired by both the close button and an image tap.
     */
    public interface IImageContentViewCallback{
        void clickBackgroud();
    }
}
