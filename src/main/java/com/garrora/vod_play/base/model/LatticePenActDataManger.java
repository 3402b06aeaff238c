/*
 * Keeps process-wide state for interaction acts: a map from act id to LatticePenActModel, the
 * source list of interaction points, and three display flags. notifyPaperName copies paper names
 * from the source list into the models in the map, and isVideoHasCover combines the flags. clear
 * empties both collections and drops the singleton, so the next getInstance starts from a fresh
 * object.
 */
package com.garrora.vod_play.base.model;

import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel;

import java.util.HashMap;
import java.util.List;

public class LatticePenActDataManger {

    private static LatticePenActDataManger instance;
    /**
     * key为actID val为LatticePenActModel
     */
    private HashMap<String, LatticePenActModel> actMap = null;
    /**
     * 原数据源
     */
    private List<PlayBackInteractionTimesModel> actTimesList = null;

    //是否展示白板
    private boolean isBlackBoardShow = false;

    //是否展示连麦
    private boolean isConnectMicrophoneShow = false;

    //是否展示屏幕分享
    private boolean isScreenShareShow = false;


    private LatticePenActDataManger() {
        actMap = new HashMap<>();
    }

    public static LatticePenActDataManger getInstance() {
        if (instance == null) {
            synchronized (LatticePenActDataManger.class) {
                if (instance == null)
                    instance = new LatticePenActDataManger();
            }
        }

        return instance;
    }


    /**
     * Returns the live map, so callers fill and read it directly. This class creates the map only
     * in its constructor.
     */
    public HashMap<String, LatticePenActModel> getActMap() {
        return actMap;
    }

    /**
     * Keeps the caller's list itself, so a later clear empties that same list object.
     */
    public void setActTimesList(List<PlayBackInteractionTimesModel> actTimesList) {
        this.actTimesList = actTimesList;
    }

    public List<PlayBackInteractionTimesModel> getActTimesList() {
        return actTimesList;
    }

    private boolean isBlackBoardShow() {
        return isBlackBoardShow;
    }

    public void setBlackBoardShow(boolean blackBoardShow) {
        isBlackBoardShow = blackBoardShow;
    }

    private boolean isConnectMicrophoneShow() {
        return isConnectMicrophoneShow;
    }

    public void setConnectMicrophoneShow(boolean connectMicrophoneShow) {
        isConnectMicrophoneShow = connectMicrophoneShow;
    }

    private boolean isScreenShareShow() {
        return isScreenShareShow;
    }

    public void setScreenShareShow(boolean screenShareShow) {
        isScreenShareShow = screenShareShow;
    }

    public void notifyPaperName() {
        // Does nothing unless both the source list and the map have entries. Only acts already in
        // the map are renamed; the rest are ignored.
        if (actTimesList != null && !actTimesList.isEmpty() && actMap != null && !actMap.isEmpty()) {
            for (PlayBackInteractionTimesModel actTimesModel : actTimesList) {
                if (actTimesModel != null && actTimesModel.getActInfo() != null && actTimesModel.getActInfo().getExt() != null) {
                    if (actMap.containsKey(actTimesModel.getActId())) {
                        LatticePenActModel latticePenActModel = actMap.get(actTimesModel.getActId());
                        latticePenActModel.actName = actTimesModel.getActInfo().getExt().getPaperName();
                    }
                }
            }
        }
    }


    /**
     * 是否显示蒙层
     */
    public boolean isVideoHasCover() {

        // Reads the flags through getInstance. After clear, it therefore reports the new
        // instance's flags, which are all false until set again, and not this object's flags.
        return LatticePenActDataManger.getInstance().isBlackBoardShow() ||
                LatticePenActDataManger.getInstance().isConnectMicrophoneShow() ||
                LatticePenActDataManger.getInstance().isScreenShareShow();
    }

    public void clear() {
        if (actMap != null)
            actMap.clear();
        if (actTimesList != null)
            actTimesList.clear();
        // Once the instance is nulled, the next getInstance call builds a new object with an empty
        // map, no source list and unset flags.
        instance = null;
    }
}
