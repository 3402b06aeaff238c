/*
 * Abstract ConstraintLayout base for the red bag views. The three-argument constructor inflates
 * the subclass layout into this view and then calls initView. Both steps run inside the superclass
 * constructor, so they run before any subclass field initializers. The presenter and the two
 * callbacks are injected afterwards through setters. Subclasses receive themes, points,
 * interaction events and replay messages through abstract hooks. Shared helpers dim or clear the
 * background, add points through a service found by route path, and read a student id from an
 * event map.
 */
package com.garrora.xol.newclass.interact.redbag.subview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.redbag.view.AbstractRedBagFragment;
import com.garrora.xol.newclass.interact.redbag.vm.RedBagPresenterable;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRedBagView extends ConstraintLayout {


    /**
     * 10000 ms, that is 10 seconds, exposed to subclasses; nothing in this class reads it.
     */
    protected static final long GET_POINT_MAX_TIME = 10000;
    protected String theme;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view.
     */
    protected Handler mHandler = new Handler();


    /**
     * mPresenter and both callbacks are null until their setters are called after construction, so
     * subclasses cannot rely on them inside initView.
     */
    RedBagPresenterable mPresenter;

    AbstractRedBagFragment.ViewCallBack mViewCallBack;

    AbstractRedBagFragment.CallBack mCallBack;

    protected LinearLayout mLlNum;
    protected TextView mTxtNum;
    protected int mPointNum;
    protected String mActId;

    protected Map<Object, Object> pointMap = new HashMap<>();


    protected View mRootView;
    protected Context mContext;

    /**
     * 显示背景
     */
    public void showBg() {
        // #99000000 is black with alpha 0x99 (153 of 255, about 60%), which dims whatever lies
        // behind this view.
        this.setBackgroundColor(Color.parseColor("#99000000"));
    }

    /**
     * 隐藏背景
     */
    public void hideBg() {
        this.setBackgroundColor(Color.TRANSPARENT);
    }


    public BaseRedBagView(Context context) {
        this(context, null);
    }

    public BaseRedBagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRedBagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // With attachToRoot true, inflate adds the layout's views under this view and returns this
        // view itself, so mRootView is this, not the layout's top element.
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, true);
        // initView runs before subclass field initializers. A subclass field that has an
        // initializer and is also assigned in initView ends up with the initializer's value.
        initView();
    }


    public abstract int setLayout();


    /**
     * 在构造函数中调用
     */
    public abstract void initView();


    public void setPresenter(RedBagPresenterable presenter) {
        this.mPresenter = presenter;
    }


    /**
     * 设置回调
     *
     * @param callBack
     */
    public void setCallBack(AbstractRedBagFragment.CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * 返回View回调
     *
     * @param viewCallBack
     */
    public void setViewCallBack(AbstractRedBagFragment.ViewCallBack viewCallBack) {
        this.mViewCallBack = viewCallBack;
    }

    /**
     * 设置红包信息
     *
     * @param theme
     */
    public abstract void setRedBagTheme(String theme);

    /**
     * 设置红包点数
     *
     * @param point
     */
    public abstract void setRedBagPoint(int point);

    /**
     * 中介的更新回调，互动发送每一个状态都会回调
     *
     * @param type
     * @param state
     * @param map
     */
    public abstract void onInteractEvent(InteractEventType type, InteractEventState state, Map map);

    /**
     * 回看
     *
     * @param message
     */
    public abstract void onRevertInteractMessage(RevertInteractMessage message);

    public abstract void stop();

    public void addPoint(int point) {
        // The service is looked up by route path on every call, and the navigation result is cast
        // and used directly, so the route must resolve to an IIncentiveManagerService.
        IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance()
                .build("/online_incentive/incentive/incentivemanager").navigation()
                ;
        incentiveManagerService.addPoint(point);
    }
    /**
     * Reads map["stuInfo"]["stuId"] and returns 0 when either level is missing. The id must be
     * stored as a Double, for example 1234.0 gives 1234; any other type fails the cast with
     * ClassCastException.
     */
    protected int getStuId(Map map) {
        Map stuInfo = (Map) map.get("stuInfo");
        if (stuInfo == null) return 0;
        Object stuIdFd = stuInfo.get("stuId");
        if (stuIdFd == null) return 0;
        return ((Double) stuIdFd).intValue();
    }
}
