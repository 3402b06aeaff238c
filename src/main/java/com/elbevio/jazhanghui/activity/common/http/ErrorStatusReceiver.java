/*
 * Broadcast receiver that handles the error-status action by switching on an integer status.
 * Forced-logout codes post events and record tracking. Other codes lead to a blacklist flag, an
 * anti-crawl event, guest sync, session logout, profile completion or an app update. Profile
 * completion goes through AspectJ: check2CompleteInfo builds a join point from the static part
 * prepared when the class loads, then hands a closure to ToCompleteInfoAspect.opPoint. The closure
 * body, check2CompleteInfo_aroundBody0, is empty, so the aspect alone decides what happens.
 */
package com.elbevio.jazhanghui.activity.common.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.resource.utils.RxBus;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.ucenter.utils.LoginOut;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.AntiCrawl;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.OutFullVideo;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteInfoAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ErrorStatusReceiver extends BroadcastReceiver {

    /**
     * Static join-point descriptor for check2CompleteInfo. ajc$preClinit fills it once at class
     * load, before any call can use it, and makeJP reuses it on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ErrorStatusReceiver.java", ErrorStatusReceiver.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "check2CompleteInfo",
                        "com.elbevio.jazhanghui.activity.common.http.ErrorStatusReceiver", "", "", "", "void"), 77);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.garrora.xes.app.error_status_action")) {
            // A missing status extra defaults to 0, which matches no case and is ignored.
            int status = intent.getIntExtra("status", 0);
            String msg = intent.getStringExtra("msg");
            String requestId = intent.getStringExtra("requestId");
            String urlPath = intent.getStringExtra("urlPath");

            switch (status) {
                //账号被踢下线，需重新登录
                case 30001:
                case 30002:
                case 30006:
                case 30007:
                    EventBus.getDefault().post(new OutFullVideo());
                    // All four codes share this path. The tracking map records status 30001
                    // whichever code arrived, while the logout track message carries the real
                    // status.
                    RxBus.getInstance().postSticky("toLogin-" + msg);

                    HashMap<String, String> map = new HashMap<>();
                    map.put("status", "30001");
                    TrackUtil.track("kickout_service", map);
                    LoginBusinessTrack.logoutTrack("接口踢登 ; " + " status:"+status+",  msg: "+msg+", requestId: "+ requestId+", urlPath: "+urlPath );
                    break;
                case 30003: // 黑名单用户
                    RxBus.getInstance().postSticky("blackListUser");
                    break;
                case 290001://触发反爬机制
                    EventBus.getDefault().post(new AntiCrawl());
                    break;
                case 401003:
                    //游客
                    LoginOut.guestSyc();
                    break;
                case 600006:
                    TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
                    break;
                case 4011002:
                    check2CompleteInfo();
                    break;
                case 505001:
                    LogUtil.e("update", "505001");
                    // Starts the update service from the most recent activity reported by
                    // ActivityManager.
                    DownloadApk.getInstance().startUpdateService(
                            ActivityManager.getInstance().getLastActivity(), null);
                    break;
                default:
                    break;
            }

        }
    }

    //方法体由ToCompleteInfoAspect环绕处理
    private void check2CompleteInfo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            ToCompleteInfoAspect aspect = ToCompleteInfoAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure carries the receiver and then the join point, the order that
            // ErrorStatusReceiver$AjcClosure1.run unpacks.
            aspect.opPoint(new ErrorStatusReceiver$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void check2CompleteInfo_aroundBody0(ErrorStatusReceiver receiver, JoinPoint joinPoint) {
    }

    /**
     * Rethrows any Throwable unchanged and unwrapped. The unchecked cast to T is erased, so
     * checked exceptions pass without being declared; the RuntimeException return type only lets
     * callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
