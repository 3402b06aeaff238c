/*
 * Defines the MVP contract for course registration: the presenter fetches class info, registers
 * through one of several paths or sends a coupon, and it reports back through the View callbacks.
 * Registration and class transfer each have their own success and failure callbacks. Coupon and
 * sign-up results arrive as two separate callbacks, each carrying a numeric type.
 */
package com.garrora.xes.app.common.ktx.mvp.register.presenter;

import com.garrora.xes.app.common.ktx.mvp.register.model.RegisterParamForEvaluate;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

import java.util.ArrayList;

public interface PYRegistContract {
    interface View extends BaseView {
        void onGetCourceinfo();

        void onRegistSucc();

        void onRegistFail(int code, String msg);

        void onTransferClassSucc();

        void onTransferClassFail(String msg);

        /**
         * 活动 api签约结果返回
         *
         * @param signUpType         1:成功签约 2:签约失败
         * @param omo_screen_content 签约成功后的跳转文案
         */
        void onSignUpApiSucc(int signUpType, String omo_screen_content);

        /**
         * 领取优惠券结果返回
         *
         * @param couponType 1:优惠券领取成功   2:优惠券领取失败  3:优惠券已被领完
         */
        void onCouponApiSucc(int couponType);
    }

    interface Presenter extends BasePresenter<View> {
        void getClassInfo(String courceId, String claId, String isSecondClass);

        /**
         * Location-based variant that takes a class id, a dual-class type and coordinates instead
         * of a course id.
         */
        void getClassInfo(String claId, String dualClass, String ltd, String lgd);

        void toRegister(String courceId, int selectReplayType, RegisterParamForEvaluate paramForEvaluate, ArrayList<Integer> replayNums, int isTrialClassRegist);

        void toRegisterOMO(String claId, String omoClassId, String clsClsName, String omoClassName, int selectionType, RegisterParamForEvaluate omoParamForEvaluate);

        void toRegisterSecondClass(String claId);

        /**
         * 发放优惠券接口
         */
        void sendCoupon(String claId);

    }
}
