/*
 * Avatar view that adds one shared default thumbnail size to CircleImageView; all three
 * constructors pass straight through.
 */
package com.garrora.xes.app.message.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xes.plugin.classgroup.R;

/**
 * 头像控件
 */
public class HeadImageView extends CircleImageView {

    /**
     * Read once, when the class loads, from the application's resources; getDimension gives pixels
     * as a float, truncated here to int, so the application must be available before first use.
     */
    public static final int DEFAULT_AVATAR_THUMB_SIZE = (int) XesApplicationUtil.INSTANCE.getApplication().getResources()
            .getDimension(R.dimen.avatar_max_size);

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
