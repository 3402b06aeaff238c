/*
 * Contract between the channel screen's presenter and view for passive listening. The presenter
 * loads the channel list (paged, filtered by class ids), the audio list for a set of ids, and role
 * info. The view gets separate success and error callbacks for channels and audio lists.
 * onChanelSuccess receives an isPassiveListen value along with the data.
 */
package com.elbevio.english.enpassivelisten.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.english.enpassivelisten.bean.ChanelListBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBean;

import java.util.List;

/**
 * 被动听
 */
public interface PassiveListenChanelContract {
    interface Presenter {
        /**
         *  获取频道列表
         * @param isPassiveListen 是否是被动听
         * @param classFlag       eng、cn
         * @param pageNum         页数
         * @param pageSize        数量
         * @param classIDs        班级ID
         */
        void loadChanel(int isPassiveListen, String classFlag,
                        int pageNum, int pageSize, List<EnglishClassBean> classIDs);

        /**
         * 获取音频列表
         * @param cosId cosID
         */
        void loadAudioList(List<String> cosId);

        /**
         * 获取用户角色列表
         */
        void loadRoleInfo();
    }

    interface View {
        /**
         * Lets the presenter reach the hosting activity for its requests.
         */
        AppCompatActivity getOwnActivity();

        void onChanelSuccess(int isPassiveListen, ChanelListBean data);

        void onChanelError(String msg);

        void onAudioListSuccess(List<ListenListBean> data);

        void onAudioListError(String msg);
    }
}
