/*
 * Shows one personal-center banner built from a serialized SubModuleBean and routes a tap on it to
 * a target page. The container, title and description each get the same click handler, which picks
 * one of three paths: open directly, open after the city-completion check, or go through the login
 * check first. The login and city checks are AspectJ around-advice calls. Each wrapper builds a
 * join point from a static part prepared in the static initializer, packs its arguments into a
 * closure and hands it to the aspect, which runs the matching static body if it proceeds. The
 * paths end in myFolwItemClick, which tracks the event and navigates through ARouter.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.UserCardFlowBean;
import com.garrora.xes.business.ucenter.utils.AppWebUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.util.GradientDirection;
import com.elbevio.business.util.TextViewUtilKt;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginAspect;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteCityAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类说明：
 * 个人中心 - banner
 */
public class MineBannerFragment extends BaseBKFragment {

    /**
     * Static join-point descriptions for the two advised methods, built once in the static block
     * and reused by every call to userCenterLogin and check2CompleteCity.
     */
    private static JoinPoint.StaticPart userCenterLoginPart = null;
    private static JoinPoint.StaticPart completeCityPart = null;

    /**
     * Banner data read from the fragment arguments. It is null when the "bannerBean" argument is
     * missing, and in that case no text or click handling is set up.
     */
    private UserCardFlowBean.SubModuleBean subModuleBean;
    /**
     * desc : 用来展示活动背景
     */
    ImageView imgBanner;
    /**
     * desc : 活动标题
     */
    TextView userCenterBannerTitle;
    /**
     * desc : 活动描述
     */
    TextView userCenterBannerDesc;
    /**
     * desc : 活动所在控件
     */
    RelativeLayout userCenterBannerRl;
    Unbinder unbinder;

    static {
        // Must run before any instance calls the advised methods, because the wrappers pass these
        // static parts to Factory.makeJP.
        initJoinPoints();
    }

    // 登录检查与完善城市信息切面的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("MineBannerFragment.java", MineBannerFragment.class);
        // Each signature records the method name, declaring type, parameter type and name, and
        // void return of the private wrapper it describes.
        userCenterLoginPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "userCenterLogin",
                "com.garrora.xes.business.ucenter.view.fragment.MineBannerFragment",
                "com.garrora.xes.business.ucenter.model.UserCardFlowBean$SubModuleBean", "subModuleBean", "", "void"), 132);
        completeCityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "check2CompleteCity",
                "com.garrora.xes.business.ucenter.view.fragment.MineBannerFragment", "java.lang.Runnable", "nextTask", "",
                "void"), 141);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_usercenter_new_banner;
    }

    @Override
    protected void initEventAndData() {
        imgBanner = getView().findViewById(R.id.user_center_banner_gif);
        userCenterBannerTitle = getView().findViewById(R.id.user_center_banner_title);
        userCenterBannerDesc = getView().findViewById(R.id.user_center_banner_desc);
        userCenterBannerRl = getView().findViewById(R.id.user_center_banner_rl);
        // The bean is read with getSerializable, so whoever creates this fragment must store it
        // under "bannerBean".
        subModuleBean = (UserCardFlowBean.SubModuleBean)  getArguments().getSerializable("bannerBean");
        if (subModuleBean != null) {
            String bannerTitle = subModuleBean.getName();
            TextViewUtilKt.setTextFont(userCenterBannerTitle,mContext, bannerTitle, R.font.fzltchjw);
            // The gradient is applied after the first layout pass. The listener removes itself
            // first so that later layouts don't apply it again.
            userCenterBannerTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    userCenterBannerTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextViewUtilKt.setTextGradient(userCenterBannerTitle, bannerTitle,GradientDirection.TOP_TO_BOTTOM,0xFFCF0021,0xFF151617);
                }
            });
            // Only the first subtitle is shown. A null or empty list leaves the description as the
            // layout set it.
            if (subModuleBean.getSubTitles() != null && !subModuleBean.getSubTitles().isEmpty()) {
                userCenterBannerDesc.setText(subModuleBean.getSubTitles().get(0));
            }
            // Tap decision, shared by all three listeners. If tourists are allowed and info is
            // needed, run the city check and then navigate. If tourists are allowed and no info is
            // needed, navigate at once. Otherwise go through the login check, whose body may add
            // the city check too.
            userCenterBannerRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When the tracking switch is on, the tap is only reported to MethodAgent and
                    // no navigation happens.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // The field is read at click time, not captured, so it is checked again here.
                    if (subModuleBean == null){
                        return;
                    }
                    if (subModuleBean.isSupportTourist()) {
                        if (subModuleBean.isNeedCompleteInfo()) {//需要填写预科信息
                            check2CompleteCity(()-> myFolwItemClick(subModuleBean));
                        }else {//不需要填写预科信息直接点击
                            myFolwItemClick(subModuleBean);
                        }
                    }else {//不支持游客点击，需要登录后再操作
                        userCenterLogin(subModuleBean);
                    }
                }
            });
            // Same handler as the container, so tapping the title alone behaves the same way.
            userCenterBannerTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (subModuleBean == null){
                        return;
                    }
                    if (subModuleBean.isSupportTourist()) {
                        if (subModuleBean.isNeedCompleteInfo()) {//需要填写预科信息
                            check2CompleteCity(()-> myFolwItemClick(subModuleBean));
                        }else {//不需要填写预科信息直接点击
                            myFolwItemClick(subModuleBean);
                        }
                    }else {//不支持游客点击，需要登录后再操作
                        userCenterLogin(subModuleBean);
                    }
                }
            });
            // The description repeats the container handler too, so any change to the routing
            // rules must be made in all three listeners.
            userCenterBannerDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    if (subModuleBean == null){
                        return;
                    }
                    if (subModuleBean.isSupportTourist()) {
                        if (subModuleBean.isNeedCompleteInfo()) {//需要填写预科信息
                            check2CompleteCity(()-> myFolwItemClick(subModuleBean));
                        }else {//不需要填写预科信息直接点击
                            myFolwItemClick(subModuleBean);
                        }
                    }else {//不支持游客点击，需要登录后再操作
                        userCenterLogin(subModuleBean);
                    }
                }
            });
        }
    }

    /**
     * 需要登录后在到目标页面
     */
    private void userCenterLogin(UserCardFlowBean.SubModuleBean subModuleBean) {
        // The state array order (fragment, bean, join point) must match the indices that
        // AjcClosure1.run reads.
        try {
            JoinPoint joinPoint = Factory.makeJP(userCenterLoginPart, this, this, subModuleBean);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] state = {this, subModuleBean, joinPoint};
            aspect.weaveJoinPoint(new MineBannerFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown unchanged, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs only when the login aspect proceeds the closure. If the bean needs completed info,
     * navigation is deferred through the city check; otherwise it navigates directly. A null bean
     * still reaches myFolwItemClick, which returns early.
     */
    static final void userCenterLoginBody(MineBannerFragment fragment, UserCardFlowBean.SubModuleBean subModuleBean,
            JoinPoint joinPoint) {
        if (subModuleBean != null && subModuleBean.isNeedCompleteInfo()) {//需要填写预科信息
            fragment.check2CompleteCity(()-> fragment.myFolwItemClick(subModuleBean));
        }else {
            fragment.myFolwItemClick(subModuleBean);
        }
    }

    private void check2CompleteCity(Runnable nextTask){
        try {
            // Same pattern as userCenterLogin, using ToCompleteCityAspect.opPoint and AjcClosure3.
            // The nextTask runs only if that aspect proceeds.
            JoinPoint joinPoint = Factory.makeJP(completeCityPart, this, this, nextTask);
            ToCompleteCityAspect aspect = ToCompleteCityAspect.aspectOf();
            Object[] state = {this, nextTask, joinPoint};
            aspect.opPoint(new MineBannerFragment$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void check2CompleteCityBody(MineBannerFragment fragment, Runnable nextTask, JoinPoint joinPoint) {
        // A null task is ignored, so the body does nothing in that case.
        if(null != nextTask){
            nextTask.run();
        }
    }

    /**
     * 个人中心跳转目标页面
     */
    private void myFolwItemClick(UserCardFlowBean.SubModuleBean subModuleBean) {
        if (subModuleBean == null) {
            return;
        }
        // The event id is tracked twice: once here without data, and again at the end with the
        // banner id.
        TrackAgent.getInstance().track(subModuleBean.eventId);
        if (subModuleBean.getUrlType().equals("1")) {
            if (subModuleBean.getUrl().startsWith("talxesapp://") || subModuleBean.getUrl().startsWith("xclapp://")) {
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                        .withString("xes_url",subModuleBean.getUrl())
                        .withString("tracker_from","我的")
                        .navigation(mContext);
            } else {
                // Differs from the non-"1" branch only in passing an empty APP_PAGE_FROM.
                ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url",subModuleBean.getUrl())
                        .withString("title",subModuleBean.getName())
                        .withBoolean("isReadH5Title",false)
                        .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)
                        .withString("APP_PAGE_FROM", "")
                        .withSerializable("share_bean", null).navigation(mContext);

            }
        } else {
            ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                    .withString("url",subModuleBean.getUrl())
                    .withString("title",subModuleBean.getName())
                    .withBoolean("isReadH5Title",false)
                    .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)
                    .withString("APP_PAGE_FROM", "我的")
                    .withSerializable("share_bean", null).navigation(mContext);

        }
        // The second tracking call attaches the banner id as activity_name.
        HashMap map = new HashMap<>();
        map.put("activity_name", subModuleBean.id);
        TrackAgent.getInstance().track(subModuleBean.eventId,map);
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the Throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
