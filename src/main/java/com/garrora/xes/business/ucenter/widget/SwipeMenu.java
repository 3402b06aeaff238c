package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * 孩子列表的侧滑行: 内容在左, 删除等按钮在右; 编辑状态下整列展开 (smoothExpand), 退出时收起.
 */
public class SwipeMenu extends SwipeMenuLayout {

    public SwipeMenu(Context context) {
        super(context);
    }

    public SwipeMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
