/*
 * Shows one audition image in a frame and reports taps to an OnScheduleClickListener. bindData
 * stores the bean and loads its image when the bean is open and has both URLs. Taps are forwarded
 * only while a bean is bound.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ScheduleAuditionBean;

import java.util.concurrent.TimeUnit;

public class ScheduleAuditionView extends FrameLayout{

    private ImageView ivScheduleAudition;

    private OnScheduleClickListener onClickListener;
    private ScheduleAuditionBean bean;


    public ScheduleAuditionView(Context context) {
        this(context, null);
    }

    public ScheduleAuditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleAuditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        inflate(context, R.layout.layout_schedule_audition, this);
        ivScheduleAudition = findViewById(R.id.ivScheduleAudition);
        initClick();

    }

    private void initClick(){
        // throttleFirst passes the first click and drops any further clicks within one second of
        // it. A click is forwarded only when both a listener and a non-null bean are set, so
        // binding null stops forwarding.
        RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (null != onClickListener && null != bean){
                onClickListener.onScheduleClick();
            }

        });
    }

    public void bindData(ScheduleAuditionBean beaData){
        this.bean = beaData;
        if (null == bean){
            return;
        }
        // When the bean is closed or either URL is empty, the image view is left as it was.
        if (bean.isOpen && !TextUtils.isEmpty(bean.jumpUrl) && !TextUtils.isEmpty(bean.imageUrl)){
            // 加载图像
            ImageLoaderManager.getInstance().loadImage(bean.imageUrl,
                   R.drawable.xesapp_column_img_default_error, ivScheduleAudition);
        }
    }

    /**
     * This takes an OnScheduleClickListener, so it overloads View.setOnClickListener rather than
     * replacing it; taps reach this listener through the RxView subscription.
     */
    public void setOnClickListener(OnScheduleClickListener onScheduleClickListener){
        this.onClickListener = onScheduleClickListener;
    }

    public interface OnScheduleClickListener{
        void onScheduleClick();
    }
}
