/*
 * Declares the user-center contract: a View of result callbacks that extends BaseView, and a
 * Prenster of request methods that extends BasePresenter typed to that View. Most request methods
 * take no arguments; only the shopping-count and certificate-count requests take a token, and
 * getUnreadImportantMessage takes a boolean flag.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.CertificateUserCountBean;
import com.garrora.xes.business.ucenter.model.CustomerServiceBean;
import com.garrora.xes.business.ucenter.model.PointAndAgioBean;
import com.garrora.xes.business.ucenter.model.Points;
import com.garrora.xes.business.ucenter.model.UnReadMessageBean;
import com.garrora.xes.business.ucenter.model.UserCardFlowBean;

import java.util.List;

public interface MyContract {
    interface View extends BaseView {
        String getStr(int stringId);

        void getUnReadCountSucc(String unReadMessageCount);

        /**
         * The callback carries three separate int counts rather than a model bean.
         */
        void shoppingNumAndLeftPayNumInfoSuccess(int shoppingNum, int leftPayNum,int days);

        void getUserHonorSucc(Points points);

        void showRemind(String title);

        void getUserCenterFlowSucc(List<UserCardFlowBean> flowBeans);

        void getUnreadMessageSuccess(int messageCount);

        void getUnReadMessageRecentSuccess(List<UnReadMessageBean> unReadMessages);

        void getCertificateCountSucc(CertificateUserCountBean certificateUserCountBean);

        /**
         * Unlike getCustomerServiceFail, which receives a message string, this failure callback
         * carries no reason.
         */
        void getUnReadMessageRecentFailure();

        void getPointAndAgio(PointAndAgioBean pointAndAgioBean);

        void getCustomerServiceFail(String msg);

        void getCustomerServiceSucc(CustomerServiceBean data);

        void showVipTag(String vipState);
    }

    /**
     * Because Prenster is typed to this contract's View, implementations receive that View rather
     * than any BaseView.
     */
    interface Prenster extends BasePresenter<View> {

        void getVipState();

        void getUnReadCount();

        void getShoppingNumAndLeftPayNumInfoSuccess(String token);

        void getPreselectedRemind();

        void getUserHonorSucc();

        void getUserCenterFlowInfo();

        void getUnreadImportantMessage(boolean special);

        void getCertificateCount(String token);

        void recordUserCheckStatus();

        void getUnReadMessageList();

        void getPointAndAgio();

        void getCustomerService();

    }
}
