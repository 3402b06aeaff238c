/*
 * Stacks a full-size HorizontalScrollAvatarView under an ImageView pinned to the right edge. That
 * ImageView's drawable is a left-to-right gradient from transparent to the mask colour, so the
 * avatars fade out at that edge. The adapter is passed straight to the inner avatar view, and the
 * mask's width and colour come from attributes or can be changed later through the setters.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elbevio.jazhanghui.activity.ResourceIds;

/**
 * 横向滚动的头像列表，右侧覆盖一层渐变遮罩.
 */
public class HorizontalMaskScrollAvatarView extends FrameLayout {

    /**
     * This is set after the FrameLayout constructor returns and before the constructor bodies run,
     * so it is ready for the 60 dp default mask width.
     */
    private float density = getResources().getDisplayMetrics().density;

    private HorizontalScrollAvatarView avatarView;

    private ImageView maskView;

    public HorizontalMaskScrollAvatarView(@NonNull Context context) {
        super(context);
        avatarView = new HorizontalScrollAvatarView(context);

        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        maskView = new ImageView(context);
        addView(maskView, new LayoutParams((int) (60 * density), LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));

        // The gradient is skipped in the layout editor's preview.
        if (!isInEditMode()) {
            maskView.setImageDrawable(createMaskDrawable(Color.WHITE));
        }
    }

    public HorizontalMaskScrollAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        avatarView = new HorizontalScrollAvatarView(context);
        addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        maskView = new ImageView(context);

        // Attribute 0 is the mask width, defaulting to 60 dp, and attribute 1 is its colour,
        // defaulting to white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.HorizontalMaskScrollAvatarView);
        addView(maskView, new LayoutParams((int) typedArray.getDimension(0, 60 * density), LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER));
        if (!isInEditMode()) {
            maskView.setImageDrawable(createMaskDrawable(typedArray.getColor(1, Color.WHITE)));
        }
        typedArray.recycle();
    }

    private GradientDrawable createMaskDrawable(int color) {
        // Clearing the alpha byte keeps the colour's RGB but makes it fully transparent. For
        // example, 0xFFFFFFFF starts at 0x00FFFFFF, so the fade runs between two values of the
        // same hue.
        int[] colors = new int[]{color & 0x00ffffff, color};
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
    }

    /**
     * 设置渐变的过渡宽度.
     *
     * @param maskWidth 遮罩宽度
     */
    public void setMaskWidth(int maskWidth) {
        // Reassigning the layout params makes the mask lay out again at the new width.
        LayoutParams params = (LayoutParams) maskView.getLayoutParams();
        params.width = maskWidth;
        maskView.setLayoutParams(params);
        invalidate();
    }

    /**
     * 渐变的颜色，一般最后跟底部的背景颜色相同.
     *
     * @param colorInt 遮罩颜色
     */
    public void setMaskColor(@ColorInt int colorInt) {
        maskView.setImageDrawable(createMaskDrawable(colorInt));
    }

    public <VD extends HorizontalScrollAvatarView.AvatarListBaseAdapter> void setAdapter(VD adapter) {
        avatarView.setAdapter(adapter);
    }
}
