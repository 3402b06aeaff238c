/*
 * Contract for the passive listen list screen. The presenter loads audio either by library id,
 * type and count, or by a list of ids. It also fetches a unit's saved state and reports a finished
 * audio task. The view has two onListenListSuccess overloads, one for ListenListBeanNew and one
 * for a List of ListenListBean, and a single onError for failures.
 */
package com.elbevio.english.enpassivelisten.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.english.enpassivelisten.bean.CnLibraryInfoBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBeanNew;

import java.util.List;

/**
 * 被动听 list
 */
public interface PassiveListenListContract {
    interface Presenter {
        /**
         * 获取音频列表
         */
        void loadAudioList(String libraryId, int type, int num);

        /**
         * 根据 cosId 列表获取音频信息
         */
        void loadAudioList(List<String> orderIds);

        /**
         * 获取单元收藏状态
         */
        void getCnLibraryInfo(String unitId);


        /**
         * Success is reported through onReportAudioTaskFinishSuccess.
         */
        void reportAudioTaskFinish(String sessionId,String publishId);

    }

    interface View {
        AppCompatActivity getOwnActivity();

        void onListenListSuccess(ListenListBeanNew data);

        void onCnLibraryInfoSuccess(CnLibraryInfoBean cnLibraryInfo);

        void onReportAudioTaskFinishSuccess();

        void onError(String msg);

        //  活动音频被动听列表
        void onListenListSuccess(List<ListenListBean> list);


    }
}
