/*
 * Declares the view and presenter pair for the coupon screens. The presenter methods start
 * requests for coupon lists, redemption, coupon details, a redirect target and filter options, and
 * each answer comes back on the matching view callback. The view extends BaseView, so the
 * presenter can also show error text and loading dialogs through it.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.CouponScreenBean;
import com.garrora.xes.business.ucenter.model.PYCouponBean;
import com.garrora.xes.business.ucenter.model.PYCouponDetail;
import com.garrora.xes.business.ucenter.model.PYCouponDetailParam;
import com.garrora.xes.business.ucenter.model.PYVipCouponDetailParam;
import com.garrora.xes.business.ucenter.model.TransfOrderDialogBean;

import java.util.List;

public interface CouponContract {

    interface View extends BaseView{
        /**
         * May receive a real response, null after a connection error, or an empty response after
         * other network failures.
         */
        void couponListInfo(BaseResponse<List<CouponBean>> response);

        void getNewCouponList(BaseResponse<PYCouponBean> response);

        void getTransOrderDialogInfoCallBack(TransfOrderDialogBean dialogBean);

        void addInfo(BaseResponse response);

        void getCouponDetailFiled();

        void getCouponDetailSuccess(PYCouponDetail response);

        void jumpToUseCoupon(String couponId, String jumpUrl);

        void getFilterItemsSuccess(List<CouponScreenBean> items);

        void getFilterItemsFiled();
    }

    interface Prenster extends BasePresenter<View>{
        /**
         * The integer list is sent as the request's receive channels, together with the status and
         * paging values.
         */
        void getCouponList(String appKey , int pageSize, int pageNo, String couponStatus, List<Integer> channareld);

        void getOrderCouponList(OrderCouponRequestBean bean);

        void getTransOrderDialogInfo(OrderCouponRequestBean bean);

        void getTransCouponList(OrderCouponRequestBean bean);

        void addCoupon(String appKey, String code, String from);

        void getOrderCouponDetail(PYCouponDetailParam entity);

        void getVipOrderCouponDetail(PYVipCouponDetailParam entity);

        void getToUsePath(String code);

        void getFilterItems(String couponStatus);

    }
}
