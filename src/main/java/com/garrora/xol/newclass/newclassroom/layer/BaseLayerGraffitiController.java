/*
 * Creates three view holders: a countdown, a group elapsed-time display and a group answer hint.
 * In onCreatedView, each holder gets the created view and baseClassVM so it can drive its own part
 * of the layout.
 */
package com.garrora.xol.newclass.newclassroom.layer;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.timer.GroupingTimeViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.GroupingTipsViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.IGroupingTimeViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.IGroupingTipsViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.ITimerViewHolder;
import com.garrora.xol.newclass.newclassroom.timer.TimerViewHolder;

/**
 * 控制计时器相关功能
 */
public abstract class BaseLayerGraffitiController<O, V extends ViewBinding> extends ViewController<O, V> {

    public BaseLayerGraffitiController(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(Object data) {

    }

    private ITimerViewHolder mTimerViewHolder = TimerViewHolder.createTimerViewHolder();//倒计时控制器
    private IGroupingTimeViewHolder mGroupingTimeHolder = GroupingTimeViewHolder.createTimerViewHolder();//分组用时控制器
    private IGroupingTipsViewHolder mTipsViewHolder = GroupingTipsViewHolder.createTimerViewHolder();//分组填答Hint控制器

    @Override
    protected void onCreatedView(View view) {
        // Each holder is wired on its own, and a null holder is skipped without affecting the
        // others.
        if (mTimerViewHolder != null) mTimerViewHolder.setHolderControlContent(view, baseClassVM);

        if (mGroupingTimeHolder != null) mGroupingTimeHolder.setHolderControlContent(view, baseClassVM);

        if (mTipsViewHolder != null) mTipsViewHolder.setHolderControlContent(view, baseClassVM);

    }
}
