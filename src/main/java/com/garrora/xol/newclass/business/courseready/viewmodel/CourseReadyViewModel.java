/*
 * Keeps the course-ready screen linked to the lecturer pomelo channel: the constructor registers a
 * callback with LecturerPomeloManager and onCleared removes it, so the callback lives exactly as
 * long as the ViewModel. A "liveStatus" start message copies its graffitiCompatible flag into the
 * global class status, and a kick dismisses three managers and fires pomeloKick.
 * requestCameraStatus asks the server to shield the student in mixed X_CLASS lessons before
 * arrival, and reconnectPomelo refreshes the tutor and lecturer managers.
 */
package com.garrora.xol.newclass.business.courseready.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.pomelo.ILecturePomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.model.logic.StudentAreaLogic;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.Map;

import org.json.JSONObject;

public class CourseReadyViewModel extends BaseViewModel {

    private static final String TAG = "CourseReadyViewModel";

    public CourseReadyViewModel(Application application) {
        super(application);

        //pomelo状态监听
        registerPomeloLiveState();
    }

    /**
     * 混合模式的 X_CLASS 课程中未到课时，屏蔽当前学生
     */
    public void requestCameraStatus() {
        // Shields only when all three hold: mixed mode, an X_CLASS live and a status other than
        // "attended"; a null status counts as not attended, and the request's outcome is ignored.
        String arriveStatus = AppGlobal.getInstance().getClassStatus().classStatus.arriveStatus;
        if (AppGlobal.getInstance().getmLiveInfo().isV2MixMode()
                && AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.X_CLASS
                && !"attended".equals(arriveStatus)) {
            LogUtil.d(TAG, "requestCameraStatus");
            StudentAreaLogic.shieldGroupMember(AppGlobal.getInstance().getUserInfo().stuId, "shield", new StudentAreaLogic.IShieldGroupMemberNetWorkCallBack() {
                @Override
                public void onSuccess(String data, String msg) {
                }

                @Override
                public void onError() {
                }
            });

        }
    }

    /**
     * A Void LiveData used as a signal; each kick sets null, and only the notification matters.
     */
    private MutableLiveData<Void> pomeloKick = new MutableLiveData<>();
    private ILecturePomeloManagerCallback lecturePomeloManagerCallback;

    /**
     * 班级状态改变通知
     */
    private void registerPomeloLiveState() {
        lecturePomeloManagerCallback = new ILecturePomeloManagerCallback() {

            @Override
            public void gateErrorPomelo() {

            }

            @Override
            public void haveChatMessage(TeacherPomeloManager.ChatMessage message) {
                // Only "liveStatus" messages whose body status is "start" are handled; everything
                // else is dropped.
                if (message != null && "liveStatus".equals(message.type)) {
                    Map body = message.body;
                    if (body != null && "start".equals(body.get("status"))) {
                        ClassStatusAndConf classAndConf = AppGlobal.getInstance().getClassStatus();
                        try {
                            // A missing key unboxes null and throws, and a non-Boolean fails the
                            // cast; both are caught below, leaving the class status unchanged.
                            boolean graffitiCompatible = (Boolean) body.get("graffitiCompatible");
                            if (classAndConf != null && classAndConf.classStatus != null) {
                                // The flag is written into the global object in place, and
                                // setClassStatus is called with that same object only when the
                                // flag is true.
                                AppGlobal.getInstance().getClassStatus().classStatus.graffitiCompatible = graffitiCompatible;
                                if (graffitiCompatible) {
                                    AppGlobal.getInstance().setClassStatus(classAndConf);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void kickPomelo() {
                // All three managers are dismissed before the signal fires; setValue requires the
                // main thread.
                TutorPomeloManager.getInstance().dismissPomelo();
                LecturerPomeloManager.getInstance().dismissPomelo();
                TutorSoloPomeloManager.getInstance().dismissPomelo();
                pomeloKick.setValue(null);
            }

            @Override
            public void connectErrorPomelo() {
            }

            @Override
            public void closeGatePomelo() {
            }

            @Override
            public void connectClosePomelo() {

            }

            @Override
            public void getPomeloMessage(JSONObject result) {

            }
        };
        LecturerPomeloManager.getInstance().addObserver(lecturePomeloManagerCallback);
    }

    /**
     * 重新建立长连接需要刷新Pomelo
     */
    public void reconnectPomelo() {
        TutorPomeloManager.getInstance().refreshPomelo();
        LecturerPomeloManager.getInstance().refreshPomelo();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the same callback instance the constructor registered, so the manager no longer
        // calls into a cleared ViewModel.
        if (lecturePomeloManagerCallback != null) {
            LecturerPomeloManager.getInstance().removeObserve(lecturePomeloManagerCallback);
            LogUtil.d(TAG, "移除监听");
        }
    }

    public MutableLiveData<Void> getPomeloKick() {
        return pomeloKick;
    }

}
