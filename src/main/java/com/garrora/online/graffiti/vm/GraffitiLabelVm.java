/*
 * Turns other users' incoming strokes into name labels. For each batch, only the last action is
 * used, and users in the filter set are skipped. A label with the user's name and stroke colour is
 * then placed at the stroke's last point, and it is published through LiveData on the main thread.
 */
package com.garrora.online.graffiti.vm;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.collection.ArraySet;
import androidx.lifecycle.MutableLiveData;

import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.mode.GraffitiLabelMode;
import com.garrora.online.py.WXWBAction;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * 涂鸦标签展示
 * </p>
 */
public class GraffitiLabelVm {

    private static final String TAG = "GraffitiLabelVm";

    private final MutableLiveData<GraffitiLabelMode> userLabelModeMutableLiveData;

    private final Handler handler;
    private final Set<String> filterSet;

    public GraffitiLabelVm() {
        userLabelModeMutableLiveData = new MutableLiveData<>();
        // The handler is bound to the main looper because MutableLiveData.setValue must run on the
        // main thread, while actions may arrive on other threads.
        handler = new Handler(Looper.getMainLooper());
        this.filterSet = new ArraySet<>();
    }


    public MutableLiveData<GraffitiLabelMode> getStudentWxAction() {
        return userLabelModeMutableLiveData;
    }


    public void addFilterUid(String uid) {
        filterSet.add(uid);
    }


    /**
     * 处理其他用户的涂鸦数据
     */
    public void dealGraffitiActions(List<WXWBAction> wxwbActions, IGraffitiLog log) {
        if (wxwbActions != null && wxwbActions.size() > 0) {
            // Only the last action of the batch is labelled; earlier actions are ignored.
            int index = wxwbActions.size() - 1;
            WXWBAction wxwbAction = wxwbActions.get(index);
            if (filterSet.contains(wxwbAction.getUid())) {
                return;
            }
            dealGraffitiAction(wxwbAction, log);
        }
    }

    private void dealGraffitiAction(WXWBAction wxwbAction, IGraffitiLog log) {
        if (wxwbAction == null) {
            return;
        }
        List<WXWBAction.PointData> points = wxwbAction.getPointList();
        // An action with no points, or with no user name, produces no label.
        if (points == null || points.size() <= 0) {
            return;
        }
        WXWBAction.UserInfo userInfo = wxwbAction.getUserInfo();
        if (userInfo != null) {
            String uname = userInfo.getUname();
            if (!TextUtils.isEmpty(uname)) {
                // The label is placed at the last point of the stroke.
                WXWBAction.PointData pointData = points.get(points.size() - 1);
                GraffitiLabelMode graffitiLabelMode = new GraffitiLabelMode();
                graffitiLabelMode.setKey(wxwbAction.getUid());
                graffitiLabelMode.setLabelColor(wxwbAction.getStrokeColor());
                graffitiLabelMode.setLabelContent(uname);
                graffitiLabelMode.setX(pointData.getX());
                graffitiLabelMode.setY(pointData.getY());
                handler.post(() -> userLabelModeMutableLiveData.setValue(graffitiLabelMode));
                log.logI(TAG, "dealGraffitiAction", graffitiLabelMode.toString());
            }
        }
    }


}
