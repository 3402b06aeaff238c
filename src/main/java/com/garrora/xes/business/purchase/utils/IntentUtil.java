/*
 * Navigation helpers that open purchase, course, home and web pages either through explicit
 * Intents or through ARouter route paths. The self-service chat entry runs through two layers of
 * AspectJ around advice: startSobotChat hands a closure to ToCompleteCityAspect, whose body
 * startSobotChat_aroundBody0 picks a path by business type, and the non-1 path passes through
 * CheckLoginAspect before its body builds the web URL. Both paths end by opening
 * AppWebViewActivity with a self-service URL whose host depends on the debug flag.
 */
package com.garrora.xes.business.purchase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.mvp.order.activity.CheckstandActivity;
import com.garrora.xes.business.purchase.mvp.order.activity.PYComfirmOrderActivity;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchaseOrderRequest;
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanOrderPayListActivity;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginAspect;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteCityAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IntentUtil {

    public final static int GRADE_INTENT = 16;
    public static final int PY_COUPON_USE = 17;
    public static final int SIGN_CONTRACT = 21;// 正在签约
    public static final int WAIT_SIGN_CONTRACT = 22;// 待签约
    public static final int SIGN_CONTRACT_RESULT_OK = 100;// 签约成功后返回

    // AspectJ 织入所用的连接点静态信息
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Runs when the class loads, so ajc$tjp_0 and ajc$tjp_1 are set before startSobotChat can
        // build a join point.
        ajc$preClinit();
    }

    /**
     * Each static part records the signature of one advised method; its name and SobotParamInfo
     * parameter must stay in step with startSobotChat and startSobotChatPeiYou.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("IntentUtil.java", IntentUtil.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "startSobotChat", "com.garrora.xes.business.purchase.utils.IntentUtil",
                        "com.garrora.xes.business.purchase.utils.SobotParamInfo", "sobotParamInfo", "", "void"), 164);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "startSobotChatPeiYou", "com.garrora.xes.business.purchase.utils.IntentUtil",
                        "com.garrora.xes.business.purchase.utils.SobotParamInfo", "sobotParamInfo", "", "void"), 184);
    }

    public static void backToPurchasePayListActivity(Activity activity) {
        // Builds a two-page back stack in one call: the home intent sits underneath and the pay
        // list opens on top with FROMWHERE set to 1.
        Intent[] intents = new Intent[2];
        Intent mineActivityIntent = IntentUtil.toMinePageForIntent(activity);

        Intent orderPayList = new Intent(activity, TuanOrderPayListActivity.class);
        Bundle bundle = new Bundle();

        orderPayList.putExtra(TuanOrderPayListActivity.FROMWHERE, 1);
        // The bundle is empty, so putExtras adds nothing.
        orderPayList.putExtras(bundle);

        intents[0] = mineActivityIntent;
        intents[1] = orderPayList;

        activity.startActivities(intents);
        // Finishing here removes the calling screen, so back from the pay list lands on the home
        // intent's page.
        activity.finish();
    }


    /**
     * @param context 作用不大
     * @return
     */
    public static Intent toMinePageForIntent(Context context) {

        // Implicit action intent limited to the package name from Occasion, so only a matching
        // activity in that package can receive it.
        Intent it = new Intent("com.elbevio.intent.main");
        it.setPackage(Occasion.INSTANCE.getBuildPackageName());
        return it;

    }

    public static void toMinePage(Context context) {
        // Navigates to the home route with no extras; forceToMinePage below does the same.
        ARouter.getInstance().build("/xes/app/HomeActivity")
                .navigation();
    }

    /**
     * 前往培优详情
     *
     * @param classId
     */
    public static void toPYDetial(String classId) {
        ARouter.getInstance().build("/course/ClassDetailActivity")
                .withString("classId", classId)
                .navigation();
    }


    /**
     * 前往课程包商品详情
     *
     * @param goodsId
     */
    public static void toGoodsDetail(String goodsId) {
        // Same route as toPYDetial, but the id is sent under goodsId instead of classId.
        ARouter.getInstance().build("/course/ClassDetailActivity")
                .withString("goodsId", goodsId)
                .navigation();
    }

    public static void toSchemeManager(String url) {
        // The page address goes under the xes_url key.
        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", url)
                .navigation();
    }


    /**
     * @param context 用途不大
     */
    public static void forceToMinePage(Context context) {
        ARouter.getInstance().build("/xes/app/HomeActivity")
                .navigation();
    }

    public static void toCheckstand(Context context, CreateOrderResult orderResult,
                                    String fromWhereType, ArrayList<String> registerIds) {
        Intent it = new Intent(context, CheckstandActivity.class);
        it.putExtra("bean", orderResult);
        it.putExtra("fromWhereType", fromWhereType);
        // registerIds is put only when non-null, so the receiver may find that extra missing.
        if (registerIds != null) {
            it.putStringArrayListExtra("registerIds", registerIds);
        }
        context.startActivity(it);

    }


    /**
     * Differs from the overload above by sending purchase and never registerIds.
     */
    public static void toCheckstand(Context context, CreateOrderResult orderResult, PurchaseOrderRequest purchase, String fromWhereType) {
        Intent intent = new Intent(context, CheckstandActivity.class);
        intent.putExtra("bean", orderResult);
        intent.putExtra("fromWhereType", fromWhereType);
        intent.putExtra("purchase", purchase);
        context.startActivity(intent);
    }


    public static void toOrderConfirm(Context context, CreateOrderResult orderResult,
                                      String fromWhereType, ArrayList<String> registerIds) {
        // Same extras as the first toCheckstand, but opens PYComfirmOrderActivity instead of
        // CheckstandActivity.
        Intent it = new Intent(context, PYComfirmOrderActivity.class);
        it.putExtra("bean", orderResult);
        it.putExtra("fromWhereType", fromWhereType);
        if (registerIds != null) {
            it.putStringArrayListExtra("registerIds", registerIds);
        }
        context.startActivity(it);
    }


    public static void startSobotChat(Context context, ArrayList<String> courseInfoList, String sendContent, int bu, String flowRecom, String from, boolean isLocalCoursePkg) {
        // Fixes customType at -1 and passes flowRecom as the skill id, with the list going in as
        // courseInfoList.
        startSobotChat(new SobotParamInfo.Builder(context)
                .businessType(bu)
                .defaultSendContent(sendContent)
                .courseInfoList(courseInfoList)
                .skillId(flowRecom)
                .customType(-1)
                .from(from)
                .build());
    }

    public static void startSobotChat(Context context, String courseInfo, String sendContent, int bu, String flowRecom, String from) {
        // Same as above but with a single courseInfo string.
        startSobotChat(new SobotParamInfo.Builder(context)
                .businessType(bu)
                .defaultSendContent(sendContent)
                .courseInfo(courseInfo)
                .skillId(flowRecom)
                .customType(-1)
                .from(from)
                .build());
    }

    public static void startSobotChat(SobotParamInfo sobotParamInfo) {
        // The body does not run here: it is wrapped in a closure with its join point and runs only
        // when ToCompleteCityAspect's advice proceeds with it.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, sobotParamInfo);
            ToCompleteCityAspect aspect = ToCompleteCityAspect.aspectOf();
            Object[] closureArgs = {sobotParamInfo, joinPoint};
            aspect.opPoint(new IntentUtil$AjcClosure1(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked or not, is rethrown unwrapped through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    static final void startSobotChat_aroundBody0(SobotParamInfo sobotParamInfo, JoinPoint joinPoint) {
        // A null parameter object ends here with no navigation; business type 1 takes the direct
        // ZK path, and any other value goes through the login-check layer.
        if (sobotParamInfo == null) return;
        if (sobotParamInfo.getBusinessType() == 1) {
            startSobotChatZK(sobotParamInfo);
        } else {
            startSobotChatPeiYou(sobotParamInfo);
        }
    }

    private static void startSobotChatPeiYou(SobotParamInfo sobotParamInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, sobotParamInfo);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] closureArgs = {sobotParamInfo, joinPoint};
            // Same closure pattern as startSobotChat, this time under CheckLoginAspect, so the URL
            // is built and opened only if that advice proceeds.
            aspect.weaveJoinPoint(new IntentUtil$AjcClosure3(closureArgs).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void startSobotChatPeiYou_aroundBody2(SobotParamInfo sobotParamInfo, JoinPoint joinPoint) {
        // isDebug true picks the beta portal host; the path and query are appended directly, so
        // each host string ends with a slash.
        String mUrl = Occasion.INSTANCE.isDebug() ? "https://portal-beta.company.example/" : "https://portal.company.example/";
        // uid and user_name are read from preferences and appended URL-encoded. ingress is 1
        // here and 17 on the ZK path.
        String urlParam = "selfService/?uid=" + Uri.encode(PreferenceUtil.getStr("uid"))
                + "&user_name=" + Uri.encode(PreferenceUtil.getStr("user_name"))
                + "&ingress=" + 1;
        String url = mUrl + urlParam;
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                .withString("url", url)
                .navigation();
    }

    private static void startSobotChatZK(SobotParamInfo sobotParamInfo) {
        String mUrl = Occasion.INSTANCE.isDebug() ? "https://portal-beta.company.example/" : "https://portal.company.example/";
        String urlParam = "selfService/?uid=" + Uri.encode(PreferenceUtil.getStr("uid"))
                + "&user_name=" + Uri.encode(PreferenceUtil.getStr("user_name"))
                + "&ingress=" + 17;
        String url = mUrl + urlParam;
        // Navigation happens before the from checks, so an empty or unmatched from still opens the
        // page.
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                .withString("url", url)
                .navigation();
        if (TextUtils.isEmpty(sobotParamInfo.getFrom())) {
            return;
        }
        if ("在线1V1点拨课详情页".equals(sobotParamInfo.getFrom())
                || "在线1V1定制课详情页".equals(sobotParamInfo.getFrom())
                || "在线1V1小组课详情页".equals(sobotParamInfo.getFrom())
                || "在线1V1大班课详情页".equals(sobotParamInfo.getFrom())) {
            //课程详情 在线课程
        } else {
            //眼图内的 在线课程
        }
    }

    // 将受检异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

}
