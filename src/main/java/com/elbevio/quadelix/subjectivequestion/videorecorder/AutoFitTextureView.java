/*
 * Keeps the preview view at a fixed width-to-height ratio. setAspectRatio stores the ratio and
 * asks for a new layout, and onMeasure then fits the largest box of that ratio inside the space
 * the parent offers. Until a nonzero ratio is set, the view simply takes the full offered size.
 */
package com.elbevio.quadelix.subjectivequestion.videorecorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 自定义textureView ,用于调整Camera预览Size
 */
public class AutoFitTextureView extends TextureView {

    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context){
        this(context,null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    /**
     * Zero for either side turns the ratio off. Only negative sizes are rejected.
     */
    public void setAspectRatio(int width, int height) {
        if(width < 0||height < 0){
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (0 == mRatioWidth || 0 == mRatioHeight) {
            this.setMeasuredDimension(widthSpecSize,heightSpecSize);
        }else {
          // With offered space 1080x1920 and ratio 3:4, the width that fits the height is 1920*3/4
          // = 1440. Since 1080 < 1440, the height becomes 1080*4/3 = 1440, so the measured size is
          // 1080x1440.
          if(widthSpecSize < (heightSpecSize*mRatioWidth/mRatioHeight)){ //宽度不足,按宽度计算高度
              this.setMeasuredDimension(widthSpecSize,widthSpecSize*mRatioHeight/mRatioWidth);
          }else { //按高度计算宽度
              int width = heightSpecSize*mRatioWidth/mRatioHeight;
              this.setMeasuredDimension(width,heightSpecSize);
          }

        }


    }

}
