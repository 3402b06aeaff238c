/*
 * A process-wide singleton that decides whether the customer-service entry is available and shows
 * a QR code pointing at a customer-service web page. onCreate fetches an interaction template,
 * then queries the service status for the stored city code and pushes the result to every
 * registered open-listener; a new listener gets the current value as soon as it registers. The
 * show methods build the QR code on an IO task: setParams refills the shared params map, getQrUrl
 * turns it into a query string, and the bitmap is handed back through a main-thread handler via
 * the qrCodeWithLogo field just before the display callback runs. onRelease drops the fragment,
 * listeners and views when the hosting fragment is destroyed.
 */
package com.garrora.xol.newclass.business.classroom.submodules.customerservice.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.templatedata.model.InteractionTemplateNetLogic;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.ZxingUtils;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.model.CustomServiceStateLogic;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.subview.CustomerContainerView;
import com.garrora.xol.newclass.online.floatlayer.FullScreenViewImpl;
import com.garrora.xol.newclass.online.floatlayer.PopupViewImpl;
import com.garrora.xol.newclass.online.floatlayer.layer.NavSingleLayerManager;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CustomServiceManager {

    /**
     * Both base URLs end with "?", so getQrUrl can append query parameters directly; the test one
     * is chosen for the TEST and DEVELOP environments.
     */
    private static final String CUSTOMER_SERVICE_URL = "https://static.classroom.example/classroom/projectresource/pc_stu_web/customerService/customerService.html#/?";
    private static final String TEST_CUSTOMER_SERVICE_URL = "https://test-static.classroom.example/classroom/projectresource/pc_stu_web/customerService/customerService.html#/?";

    public void setSystemHintManager(SystemHintManager systemHintManager) {
        this.systemHintManager = systemHintManager;
    }



    public SystemHintManager getSystemHintManager() {
        return systemHintManager;
    }

    private SystemHintManager systemHintManager;

    /**
     * Last status reported by the service-status query; it starts false, so listeners added before
     * the query finishes see the entry as closed.
     */
    public boolean isCustomServiceOpen = false;

    public void setInteractIdOffer(InteractIdOffer interactIdOffer) {
        mInteractIdOffer = interactIdOffer;
    }

    private InteractIdOffer mInteractIdOffer;

    public interface InteractIdOffer {
        String getActionId();
    }

    /**
     * getQrUrl maps VIDEO to problemType=3 and DEFAULT to problemType=0.
     */
    public enum EntryType {
        VIDEO("&channelid=2"), DEFAULT("&channelid=3");
        String channel;

        EntryType(String channel) {
            this.channel = channel;
        }
    }

    private EntryType currentType;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * guarantees a single instance across threads.
     */
    private static class Holder {
        private static final CustomServiceManager INSTANCE =
                new CustomServiceManager();
    }

    public static CustomServiceManager getInstance() {
        return CustomServiceManager.Holder.INSTANCE;
    }

    public interface OnCustomerOpenListener{
        void onCustomerOpen(boolean open);
    }

    /**
     * Every listener is notified in registration order on each status result; a listener added
     * twice is notified twice.
     */
    private List<OnCustomerOpenListener> mList = new ArrayList<>();

    /**
     * Set only by the deprecated onCreate(fragment); while it is null, isWifiConnected returns
     * false and hideCustomer only logs.
     */
    private CustomerServiceFragment mService;

    private HashMap<EntryType, Long> lastRequestTime = new HashMap<>();

    /**
     * Written on the main thread right before each posted callback runs, which reads it there.
     */
    private Bitmap qrCodeWithLogo;

    /**
     * 客服入口
     */
    @Deprecated
    public void onCreate(CustomerServiceFragment customerServiceFragment) {
        // The fragment is stored before the async template request, so hideCustomer works even if
        // that request fails.
        mService = customerServiceFragment;
        InteractionTemplateNetLogic.getInstance().ensureInteractionTemplate(new InteractionTemplateNetLogic.IInteractionTemplateCallback() {
            @Override
            public void getTemplateSuccess() {
                // The city code is read from preferences when the callback runs, not when onCreate
                // is called.
                String cityCode = PreferenceUtil.getStr("user_city_code");
                CustomServiceStateLogic.getCustomServiceStatus(cityCode, isOpen -> {
                    CustomServiceManager.this.openCustomServiceEntry(isOpen);
                });
            }

            // On template failure the status is never queried, so isCustomServiceOpen keeps its
            // previous value and listeners get no call.
            @Override
            public void getTemplateFailed() {

            }
        });

    }

    /**
     * Same flow as the deprecated overload, but no fragment is stored, so mService keeps whatever
     * it already held.
     */
    public void onCreate() {
        InteractionTemplateNetLogic.getInstance().ensureInteractionTemplate(new InteractionTemplateNetLogic.IInteractionTemplateCallback() {
            @Override
            public void getTemplateSuccess() {
                String cityCode = PreferenceUtil.getStr("user_city_code");
                CustomServiceStateLogic.getCustomServiceStatus(cityCode, isOpen -> {
                    CustomServiceManager.this.openCustomServiceEntry(isOpen);
                });
            }

            @Override
            public void getTemplateFailed() {

            }
        });
    }

    /**
     * The result is stored before notifying, so a listener that reads isCustomServiceOpen inside
     * its callback sees the new value.
     */
    private void openCustomServiceEntry(boolean isOpen) {
        isCustomServiceOpen = isOpen;
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).onCustomerOpen(isOpen);
        }
    }

    /**
     * ConcurrentHashMap lets setParams refill the map on an IO thread while another thread
     * iterates it in getQrUrl without a ConcurrentModificationException.
     */
    private ConcurrentHashMap params = new ConcurrentHashMap();

    private void setParams(){

        params.clear();
        // Time comes from the synced clock in SyncTimerManager, formatted by DateUtil.
        params.put("createTime", DateUtil.timeFormat2(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp()));//当前时间
        params.put("deviceInfo", DeviceInfoUtility.getPhoneModel(false) + "  " + DeviceInfoUtility.getSystemVersion(false));//机器型号  安卓系统版本
        params.put("source", "apad");//渠道
        params.put("appVersion", AppGlobal.getInstance().getOnlineAarVersion());//appversion
        params.put("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        params.put("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        params.put("uname",AppGlobal.getInstance().getUserInfo().userName);

        }

    /**
     * Replays the current status immediately, so a late subscriber does not wait for the next
     * query.
     */
    public void addCustomOpenListener(OnCustomerOpenListener listener){
        mList.add(listener);
        listener.onCustomerOpen(isCustomServiceOpen);
    }

    /**
     * Returns false when no fragment is registered; otherwise asks the fragment's
     * ConnectivityManager for the Wi-Fi network state.
     */
    public boolean isWifiConnected() {
        if (mService != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mService.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Bound to the main looper, so QR callbacks touch views on the UI thread even though the
     * bitmap is built on an IO thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Inflates a full-screen QR layout and builds the code with the service logo in the
     * background, then shows it in a full-screen layer that is dismissed by tapping the view.
     */
    public void showCustomer(EntryType entryType,Activity context) {
        if (context == null) return;

        View view = LayoutInflater.from(context).
                inflate(R.layout.online_xolsc_business_layout_custom_qr_code, null);
        ImageView ivQrCode=view.findViewById(R.id.iv_qr_code);

        syncLoadBitmapLOG(entryType, context.getResources(),R.drawable.online_business_service_logo,ivQrCode, () -> {
            ivQrCode.setImageBitmap(qrCodeWithLogo);
            // The layer is built only after the bitmap exists, so it appears with the QR image
            // already set.
            FullScreenViewImpl impl = NavSingleLayerManager.getInstance().getFullScreenImpl(context).contentView(view);
            view.setOnClickListener(v -> {
                impl.dismiss();
            });
            impl.show();
        });
    }

    /**
     * Decodes the logo, refreshes params and encodes the URL off the main thread; the result
     * reaches qrCodeWithLogo only inside the handler post, right before runnable, so runnable must
     * read the field synchronously.
     */
    private void syncLoadBitmapLOG(EntryType entryType, Resources resources,int resourceId,View view, Runnable runnable){
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("mars-channel") {
            @Override
            public void runTask() {
                Bitmap bitmap= BitmapFactory.decodeResource(resources, resourceId);
                // setParams must run before getQrUrl, because the URL is built from the params
                // map.
                setParams();
                Bitmap qr = ZxingUtils.createQRCodeWithLogo(getQrUrl(entryType), bitmap);
                handler.post(() -> {
                    qrCodeWithLogo = qr;
                    runnable.run();
                });
            }
        });
    }


    /**
     * Same flow as syncLoadBitmapLOG, but it encodes a plain QR code with size argument 400 and no
     * logo.
     */
    private void syncLoadBitmap(EntryType entryType, View view, Runnable runnable) {

        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("mars-channel") {
            @Override
            public void runTask() {
                setParams();
                Bitmap qr = ZxingUtils.createQRCode(getQrUrl(entryType), 400);
                handler.post(() -> {
                    qrCodeWithLogo = qr;
                    runnable.run();
                });
            }
        });
    }

    /**
     * 展示客服二维码并上报
     * @param entryType
     * @param context
     */
    public void showCsReadyCustomer(EntryType entryType, Activity context) {
        // Same as showCustomer(EntryType, Activity), except that it inflates the csready layout
        // and reports the display after showing it.
        if (context == null) return;

        View view = LayoutInflater.from(context).
                inflate(R.layout.online_xolsc_business_layout_csready_custom_qr_code, null);
        ImageView ivQrCode=view.findViewById(R.id.iv_qr_code);

        syncLoadBitmapLOG(entryType, context.getResources(),R.drawable.online_business_service_logo,ivQrCode, () -> {
            ivQrCode.setImageBitmap(qrCodeWithLogo);
            FullScreenViewImpl impl = NavSingleLayerManager.getInstance().getFullScreenImpl(context).contentView(view);
            view.setOnClickListener(v -> {
                impl.dismiss();
            });
            impl.show();

            // The report is sent only after the layer is shown; if the background build never
            // posts back, nothing is reported.
            CustomServiceStateLogic.reportCustomService();
        });
    }

    private PopupViewImpl popupViewImpl;

    private ValueAnimator moreSetCloseAnim;

    private ValueAnimator moreSetStartAnim;

    /**
     * @param entryType
     * @param context
     * @param anchor    锚View
     */
    public void showCustomer(EntryType entryType, Context context, View anchor, ViewGroup viewRoot) {
        // containerView is reused across calls and detached from any earlier parent before it is
        // added to viewRoot, since a view can have only one parent.
        if (containerView == null) {
            containerView = new CustomerContainerView(context);
        }
        if (containerView.getParent() != null && containerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) containerView.getParent()).removeView(containerView);
        }
        // The container is added and shown right away; the QR image is filled in later, when the
        // background build finishes.
        syncLoadBitmap(entryType, containerView.getIvQrCode(), () -> {
            containerView.getIvQrCode().setImageBitmap(qrCodeWithLogo);
        });
        containerView.setHideListen(new CustomerContainerView.onHide() {
            @Override
            public void onClose() {
            }
        });
        viewRoot.addView(containerView);
        containerView.show();

    }

    private CustomerContainerView containerView;

    /**
     * Example: outside TEST/DEVELOP with type VIDEO, the result is the production base URL, then
     * problemType=3, then &key=value for each params entry (such as &source=apad). Entries follow
     * the map's iteration order, and each value is URL-encoded with the platform default charset.
     */
    public String getQrUrl(EntryType type) {
        String url = "";
        switch (OnlineInit.mEnv) {
            case TEST:
            case DEVELOP:
                url = TEST_CUSTOMER_SERVICE_URL;
                break;
            default:
                url = CUSTOMER_SERVICE_URL;
                break;
        }
        StringBuilder builder = new StringBuilder(url);
        switch (type) {
            case VIDEO:
                //视频音频
                builder.append("problemType=3");
                break;
            case DEFAULT:
                //全部问题
                builder.append("problemType=0");
                break;
        }
        for (Object key : params.keySet()) {
            // Concatenating "" turns each value into a string before it is encoded.
            builder.append("&" + key + "=" + URLEncoder.encode(params.get(key) + ""));
        }
        return builder.toString();
    }

    /**
     * Delegates to the fragment's hide; without a registered fragment it only logs an error.
     */
    public void hideCustomer() {
        if (mService == null) {
            LogUtil.e("devlog---CustomServiceManager--showCustomer",
                    "---未初始化--");
            return;
        }
        mService.hide();
    }

    /**
     * Clears references so the singleton no longer holds the destroyed fragment or views;
     * isCustomServiceOpen and params are kept, so a later addCustomOpenListener replays the last
     * known status.
     */
    public void onRelease() {
        try {
            systemHintManager=null;
            mService = null;
            currentType = null;
            mList.clear();
            lastRequestTime.clear();
            mInteractIdOffer = null;
            containerView = null;
        } catch (Exception e) {
        }
    }
}
