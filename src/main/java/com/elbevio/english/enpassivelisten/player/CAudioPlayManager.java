/*
 * Connects the app's Audio beans to the shared PlayerManager. getPlaymanager initialises that
 * manager with the current student id, or null without user info, and keeps it in a static field.
 * setPlayerList converts Audio items to AudioModel entries and passes them on only if
 * getPlaymanager has already run.
 */
package com.elbevio.english.enpassivelisten.player;

import com.garrora.xes.app.player.model.AudioModel;
import com.garrora.xes.app.player.player.PlayerManager;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.english.enpassivelisten.bean.Audio;

import java.util.ArrayList;
import java.util.List;

public class CAudioPlayManager {
    //播放控制管理类
    private static PlayerManager playerManager;

    //播放器实体列表
    private List<AudioModel> list = new ArrayList<>();

    /**
     * Created eagerly when the class loads, so getInstance returns this one object every time.
     */
    private static CAudioPlayManager instance = new CAudioPlayManager();

    /**
     * 获取管理类实例
     */
    public static CAudioPlayManager getInstance() {
        return instance;
    }

    private static int toCheckNet = 0;

    /**
     * 用当前学生信息初始化，返回播放器控制类
     */
    public static PlayerManager getPlaymanager() {
        // init runs again on every call, so each call passes the student id current at that
        // moment.
        UserInfo userInfo = UserInfoHelper.getUserInfo();
        String uid;
        if (userInfo != null) {
            uid = userInfo.getStudentId();
        } else {
            uid = null;
        }
        playerManager = PlayerManager.getInstance();
        playerManager.init(BcmptInitor.context, uid);
        return playerManager;
    }

    /**
     * 将音频列表转换为播放器实体列表
     */
    public List<AudioModel> setPlayerList(List<Audio> alist) {
        // A null input returns null and leaves the previous list untouched. Otherwise the shared
        // list is cleared and refilled, so every call returns the same object and earlier results
        // change with it. icon and cover both take the cover, and url and resourceUrl both take
        // the resource URL.
        if (alist == null) {
            return null;
        }
        list.clear();
        for (int i = 0; i < alist.size(); i++) {
            AudioModel model = new AudioModel();
            model.url = alist.get(i).getResourceUrl();
            model.title = alist.get(i).getTitle();
            model.icon = alist.get(i).getCover();
            model.duration = alist.get(i).getDuration();
            model.cover = alist.get(i).getCover();
            model.audioId = alist.get(i).getAudioId();
            model.order = alist.get(i).getOrder();
            model.audioType = alist.get(i).getAudioType();
            model.author = alist.get(i).getAuthor();
            model.resourceUrl = alist.get(i).getResourceUrl();
            model.originUrl = alist.get(i).getOriginUrl();
            model.translationUrl = alist.get(i).getTranslationUrl();
            model.remark = alist.get(i).getRemark();
            model.oral_enable = alist.get(i).getOral_enable();
            model.isSelected = alist.get(i).isSelected();
            list.add(model);
        }
        if (playerManager != null) {
            playerManager.setAudioList(list);
        }
        return list;
    }
}
