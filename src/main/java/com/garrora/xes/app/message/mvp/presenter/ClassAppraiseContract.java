/*
 * Contract for the lesson-appraisal screen. The presenter submits an appraisal or a card action,
 * and the view gets back the result message, the card data, or the acted-on card id and list
 * position.
 */
package com.garrora.xes.app.message.mvp.presenter;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.message.mvp.model.AppraiseBean;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

import java.util.Map;

/**
 * 课程评价契约类
 */
public interface ClassAppraiseContract {

    /**
     * 课程评价的view层
     */
    interface View extends BaseView{
        /**
         * ClassAppraisePresenter sets isExisted to true only for a failed submit with status
         * 400003.
         */
        void onLeesonAppraiseSucc(String msg,boolean isExisted);
        void queryCommentDataSucc(CardNotices cardNotices);
        /**
         * Receives the card_id and position that were given to sendAction, unchanged.
         */
        void sendActionSuccess(String cardId,int position);
    }

    /**
     * 课程评价的presenter层
     */
    interface Presenter extends BasePresenter<View> {
        void lessonAppraise(AppraiseBean appraiseBean);
        void sendAction(Map<String, String> params, String type, String card_id,  CardNotices.Actions action,int position);
    }

}
