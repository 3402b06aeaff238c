/*
 * Round avatar with an optional translucent coloured disc behind it and a separate image for a
 * number badge. The border colour is stored first and drawn only once the view has a size:
 * setBorderColor applies it at once if the view is already laid out, otherwise onSizeChanged does.
 * A stored colour of 0 counts as none.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;
import com.garrora.xol.newclass.online.utility.TiredOutResUtils;

public class HeadImageView extends ConstraintLayout {

    private RoundedImageView headImage;
    private int mBorderColor;
    private ImageView ivWinNum;

    public HeadImageView(Context context) {
        super(context);
        initView(context);
    }

    public HeadImageView(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeadImageView(Context context,
                         AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    void initView(Context context) {
        inflate(context, R.layout.online_xolsc_view_message_head, this);
        // The cast assumes the layout declares iv_normal_head as a RoundedImageView; any other
        // type fails here.
        headImage = (RoundedImageView) findViewById(R.id.iv_normal_head);
        ivWinNum = findViewById(R.id.iv_win_num);
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        if (getHeight() != 0) {
            resetHeadBackground();
        }
    }

    /**
     * Clears only the drawable; mBorderColor stays set, so the next size change paints the disc
     * again.
     */
    public void removeBorderColor() {
        headImage.setBackground(null);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Colour 0 is transparent black, so that value can never be shown as a border.
        if (mBorderColor != 0) resetHeadBackground();
    }


    /**
     * The badge image is whichever resource TiredOutResUtils returns for this number string.
     */
    public void setTiredOutNum(String num) {
        ivWinNum.setImageResource(TiredOutResUtils.getTiredRes(num));
    }

    void resetHeadBackground(){
        GradientDrawable drawable = new GradientDrawable();
        // Keeps the RGB of mBorderColor but forces alpha to 130 of 255, about 51%, whatever alpha
        // the caller passed.
        int color = Color.argb(130, Color.red(mBorderColor), Color.green(mBorderColor), Color.blue(mBorderColor));
        int stroke = Color.argb(130, Color.red(mBorderColor), Color.green(mBorderColor), Color.blue(mBorderColor));

        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        headImage.setBackground(drawable);
    }

    public void setHeadImage(String url, int resId) {
        // Loading is delegated to ImageManager, which receives the resource id along with the URL.
        ImageManager.getInstance(getContext()).showImage(headImage, url, resId);
    }
}
