/*
 * A dimmed overlay that loads classes for one group. loadClasses builds search parameters for that
 * group from the shared search condition, adds the user id and the hide-full flag, and starts a
 * SearchClassDataService with this view as its responder. In that role onLoading shows the
 * progress dialog, and onResult dismisses it and shows a toast on a network-error or no-data code.
 * A touch-down on the overlay and notifyDismiss are both passed to the optional close listener.
 */
package com.elbevio.xesspeiyou.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.SearchClassDataService;

import java.util.Map;

public class SiftView extends FrameLayout implements BaseDataService.DataServiceResponder {


    public Context context;
    public ProgressDialog loadingDialog;
    public int lastIndex = -1;
    /**
     * Must be set through setGroup before loadClasses, which rejects a null or empty group.
     */
    private String group;
    private SiftViewCloseListener closeListener;

    public SiftView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Alpha 128 of 255 dims the content behind the overlay to about half.
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        loadingDialog = CommonUtils.myProgressDialog(getContext(), "加载中...");
    }

    public SiftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public SiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public String getGroup() {
        return this.group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setSiftViewCloseListener(SiftViewCloseListener siftViewCloseListener) {
        this.closeListener = siftViewCloseListener;
    }

    public void loadClasses() {
        if (StringUtil.isNullOrEmpty(group)) {
            throw new IllegalArgumentException("group param must set!");
        }
        // Page 1 with size 1000 asks for the whole result set in a single request.
        Map<String, Object> params = XESSearchCondition.sharedSearchCondition().getSearchParams4Group(group, 1, 1000);
        params.put("uid", XESUserInfo.sharedUserInfo().uid);
        params.put("isHiddenFull", XESSearchCondition.sharedSearchCondition().getCheckMaxCla(context));
        SearchClassDataService searchClassDataService = new SearchClassDataService(context, this, XesConfig.buildCityWsdlUrl("classes"), "searchClass", params);
        searchClassDataService.executeTask();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN notifies the listener, and every event still goes to the
                // FrameLayout handler.
                if (closeListener != null) this.closeListener.onTouchDown();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void notifyDismiss() {
        if (this.closeListener != null) {
            closeListener.onDismiss();
        }
    }

    @Override
    public void onLoading() {
        loadingDialog.show();
    }

    @Override
    public void onResult(BaseDataService.DataServiceResult result) {
        try {
            // Any exception from dismiss is ignored, so the status check below still runs.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            // ignored
        }

        // Network errors and empty results both show the same network toast. result.msg must not
        // be null, because equals is called on it.
        if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)
                || result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
            CommonUtils.myToast(getContext(), "您的网络出问题了，请重试");
        }
    }


    public interface SiftViewCloseListener {

        public void onTouchDown();

        public void onDismiss();
    }

}
