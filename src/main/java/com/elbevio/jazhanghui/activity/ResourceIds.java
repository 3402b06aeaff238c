package com.elbevio.jazhanghui.activity;

/**
 * 自定义控件读取的属性: 每个数组的第 i 项是控件里 TypedArray 下标 i 对应的属性.
 */
public final class ResourceIds {

    public static final class StyleableIds {

        public static final int[] ImageText = {
                R.attr.jzh_ImageText_image,
                R.attr.jzh_ImageText_text,
                R.attr.jzh_ImageText_textColor,
                R.attr.jzh_ImageText_textSize,
                R.attr.jzh_ImageText_iconSize
        };

        public static final int[] ImageTextView = {
                R.attr.jzh_ImageTextView_drawable,
                R.attr.jzh_ImageTextView_drawableWidth,
                R.attr.jzh_ImageTextView_drawableHeight,
                R.attr.jzh_ImageTextView_drawablePosition
        };

        public static final int[] DarkImageButton = {
                R.attr.jzh_DarkImageButton_background
        };

        public static final int[] FlowLineView = {
                R.attr.jzh_FlowLineView_lineColor,
                R.attr.jzh_FlowLineView_lineWidth,
                R.attr.jzh_FlowLineView_dotRadius,
                R.attr.jzh_FlowLineView_mode
        };

        public static final int[] DividerTabLayout = {
                R.attr.jzh_DividerTabLayout_dividerWidth,
                R.attr.jzh_DividerTabLayout_dividerColor
        };

        public static final int[] BrokenLineView = {
                R.attr.jzh_BrokenLineView_cornerRadius,
                R.attr.jzh_BrokenLineView_lineWidth,
                R.attr.jzh_BrokenLineView_outerRadius,
                R.attr.jzh_BrokenLineView_innerRadius,
                R.attr.jzh_BrokenLineView_valueTextSize,
                R.attr.jzh_BrokenLineView_textSize,
                R.attr.jzh_BrokenLineView_labelOffset
        };

        public static final int[] HorizontalMaskScrollAvatarView = {
                R.attr.jzh_HorizontalMaskScrollAvatarView_maskWidth,
                R.attr.jzh_HorizontalMaskScrollAvatarView_maskColor
        };
    }
}
