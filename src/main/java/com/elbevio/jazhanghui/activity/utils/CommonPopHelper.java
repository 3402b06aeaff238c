/*
 * Shows coupon popups through a single shared instance. showPopOnPage scans the shared popupBeans
 * list for entries aimed at a given page. showCouponPop builds an EasyPopup from one
 * CouponPopupBean, wires its button and close actions, and shows it centred over an activity. It
 * then updates that entry's remaining show count and sends exposure tracking. The list is read
 * through getPopupBeans and shrinks in showCouponPop when an entry's last showing is used up. init
 * registers the instance on the default EventBus, which is needed before onCommonPopEvent can
 * receive posts.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全局优惠券弹窗
 */

public class CommonPopHelper {


    public static class CommonPopOttoBean{
        public String couponTtype;
    }

    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static CommonPopHelper instance = new CommonPopHelper();

    private List<CouponPopupBean> popupBeans;

    private CommonPopHelper() {
    }

    public static CommonPopHelper getInstance() {
        return instance;
    }

    public void init() {
        EventBus.getDefault().register(instance);
    }

    public List<CouponPopupBean> getPopupBeans() {
        return popupBeans;
    }

    @Subscribe
    public void onCommonPopEvent(CommonPopOttoBean bean) {
    }

    /**
     * context must be an Activity, because the popup is anchored to that activity window's decor
     * view further down.
     */
    public void showCouponPop(Context context,CouponPopupBean couponPopupBean) {

        //显示弹框
        EasyPopup easyPopup = new EasyPopup(context)
                .setContentView(R.layout.layout_dialog_coupon,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(false)
                .setDimColor(context.getResources().getColor(R.color.black))
                .setDimValue(0.4f)
                .createPopup();

        ImageView close = (ImageView)easyPopup.getView(R.id.iv_dialog_coupon_close);
        ImageView couponLogo = (ImageView)easyPopup.getView(R.id.iv_dialog_coupon);
        TextView title = (TextView)easyPopup.getView(R.id.tv_dialog_coupon_title);
        TextView msg = (TextView)easyPopup.getView(R.id.tv_dialog_coupon_msg);
        TextView btn = (TextView)easyPopup.getView(R.id.tv_dialog_coupon_btn);


        // An empty name or description leaves the layout's default text in place, while a missing
        // image URL hides the image view.
        if (!TextUtils.isEmpty(couponPopupBean.couponName)) {
            title.setText(couponPopupBean.couponName);
        }

        if (!TextUtils.isEmpty(couponPopupBean.couponDescription)) {
            msg.setText(couponPopupBean.couponDescription);
        }

        if (!TextUtils.isEmpty(couponPopupBean.pic_url)) {
            ImageLoaderManager.getInstance().loadImage(couponPopupBean.pic_url,couponLogo);
        } else {
            couponLogo.setVisibility(View.GONE);
        }

        // Only the first button is used; with no buttons, the action button keeps its layout state
        // and gets no click handler.
        if (!ListUtils.isEmpty(couponPopupBean.buttons)) {

            CouponPopupBean.PopBtn btnData = couponPopupBean.buttons.get(0);


            btn.setText(btnData.button_title);

            if (!TextUtils.isEmpty(btnData.button_title)) {
                btn.setText(btnData.button_title);
                btn.setVisibility(View.VISIBLE);
            } else {
                btn.setVisibility(View.GONE);
            }

            // A click opens action_url through SchemeManagerActivity when it is set, then
            // dismisses the popup and sends a click event; a missing track_dic is caught and skips
            // only the tracking.
            btn.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(btnData.action_url)) {
                    SchemeManagerActivity.startScheme(context,btnData.action_url);
                }
                easyPopup.dismiss();

                //点击按钮事件打点
                try {
                    Map<String,String> track = new HashMap<String, String>();
                    track.put("activity_name",couponPopupBean.track_dic.activity_name);
                    track.put("activity_id",couponPopupBean.track_dic.activity_id);
                    track.put("button_name",couponPopupBean.buttons.get(0).button_title);
                    TrackUtil.track("11-001-067$0.0.5" , track);
                }catch (Exception e){
                    e.printStackTrace();
                }


            });
        }

        close.setOnClickListener(v -> {
            easyPopup.dismiss();
        });

        // The popup is shown before the counts are updated, so an error in the counting below does
        // not stop it from appearing.
        easyPopup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER,0,0);

        //更新显示次数
        long currentTime = System.currentTimeMillis();
        try {
            // Compares the milliseconds since lastPopTime against alert_interval parsed as a long.
            // A showing inside the interval leaves the count unchanged, and an interval that
            // cannot be parsed throws and is caught with the entry untouched.
            if (currentTime - couponPopupBean.lastPopTime > Long.parseLong(couponPopupBean.alert_interval)) {

                // With alert_time 3, counted showings leave 2 and then 1, and the next one removes
                // the entry; a value of 0 or below is neither decremented nor removed.
                if(couponPopupBean.alert_time == 1){ //剩余展示次数为1时,去掉该弹窗元素
                    popupBeans.remove(couponPopupBean);
                }else if(couponPopupBean.alert_time > 1){
                    couponPopupBean.lastPopTime = currentTime;
                    couponPopupBean.alert_time = couponPopupBean.alert_time-1;
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Exposure tracking is sent for every showing, whether or not it was counted.
        try {
            //弹框曝光打点
            Map<String,String> track = new HashMap<String, String >();
            track.put("activity_name",couponPopupBean.track_dic.activity_name);
            track.put("activity_id",couponPopupBean.track_dic.activity_id);
            TrackUtil.track("11-001-066$0.0.5" , track);
        }catch (Exception e){
            e.printStackTrace();
        }




    }
    /**
     * 跳转到某个界面，判断是否存在弹框并显示相应弹框
     * @param pageName
     */
    public void showPopOnPage(String pageName) {
        List<CouponPopupBean> couponPopupBeans = CommonPopHelper.getInstance().getPopupBeans();

        if (!ListUtils.isEmpty(couponPopupBeans)) {
            // 遍历副本，showCouponPop 可能从列表中移除元素
            for (CouponPopupBean couponPopupBean : new ArrayList<>(couponPopupBeans)) {

                // Only entries with alert_type 2 are targeted at a page; other types are skipped
                // here.
                if (couponPopupBean.alert_type != 2) {
                    continue;
                }

                if (ListUtils.isEmpty(couponPopupBean.android_classes)) {
                    continue;
                }

                // A name listed twice in android_classes makes the same popup show once per
                // matching entry.
                for (String oneTag : couponPopupBean.android_classes) {
                    if (TextUtils.isEmpty(oneTag) || TextUtils.isEmpty(pageName)) {
                        continue;
                    }
                    if (oneTag.equals(pageName)) {
                        //找到相应的classTag
                        Activity context =  ActivityManager.getInstance().getLastActivity();
                        showCouponPop(context,couponPopupBean);
                    }
                }
            }
        }
    }

    public static class CouponPopupBean implements Serializable {
        public String couponName;
        public String couponDescription;

        public String pic_url;
        public List<PopBtn> buttons;

        public int alert_time;
        public int alert_type;
        public String alert_interval;
        public String alert_id;

        /**
         * Starts at 0, so the first showing of an entry always passes the interval check in
         * showCouponPop, which then sets it to the show time.
         */
        public long lastPopTime;

        public List<String> android_classes;  //指定发无页面


        public TrackDic track_dic;    //埋点数据

        public static class PopBtn implements Serializable {
            public String button_title;
            public String action_url;
        }

        public static class TrackDic implements Serializable{
            public String activity_name;
            public String activity_type;
            public String activity_id;
        }



    }


}
