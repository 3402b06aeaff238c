package com.elbevio.quadelix.classlearn.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像：与 app 的圆形图片 view 同一实现
 */
public class CircleImageView extends com.garrora.app.core.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
