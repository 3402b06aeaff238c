/*
 * Fetches the teacher's stream lines for the current live room and hands the parsed result to a
 * callback. getTeacherInfo picks a line type from the class type and passes it to
 * requestTeacherInfo. requestTeacherInfo sends the "pull" request with the area id and that type,
 * logs the raw response, parses it into LectureLiveTeacherInfoModel and reports either the model
 * or the error.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.logic;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.LectureLiveTeacherInfoModel;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.viewmodel.LectureLiveViewModel;

public class LectureLiveNetworkLogic {
    public static void getTeacherInfo(final IGetTeacherInfoCallback getTeacherInfoCallback) {
        // Small and combined small classes ask for "aiLine" lines, while new large, attend-large
        // and local classes ask for "line" lines.
        new ClassTypeUtil() {
            @Override
            public void onSmallClass(LiveInfo bean) {
                requestTeacherInfo("aiLine", getTeacherInfoCallback);
            }
            @Override
            public void onCombineSmallClass(LiveInfo bean) {
                requestTeacherInfo("aiLine", getTeacherInfoCallback);
            }
            @Override
            public void onNewLargeClass(LiveInfo bean) {
                requestTeacherInfo("line", getTeacherInfoCallback);
            }
            @Override
            public void onNewAttendLargeClass(LiveInfo bean) {
                requestTeacherInfo("line", getTeacherInfoCallback);
            }
            @Override
            public void onLocalClass(LiveInfo bean) {
                requestTeacherInfo("line", getTeacherInfoCallback);
            }

        };
    }

    private static void requestTeacherInfo(String lineType, final IGetTeacherInfoCallback getTeacherInfoCallback){
        // When no live info is set, an empty string is sent as the area id instead of failing.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getTeacherInfo("pull",
                AppGlobal.getInstance().getmLiveInfo()==null?"":AppGlobal.getInstance().getmLiveInfo().areaId,
                lineType), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String response) {
                // The raw response is logged before parsing, so it is recorded even if the model
                // comes out empty.
                LectureLiveViewModel.aliyunLog("LectureLiveNetworkLogic ", "getTeacherInfo " + "response " + response);
                LectureLiveTeacherInfoModel model = GsonManager.getModel(LectureLiveTeacherInfoModel.class, response);
                // The parsed model is passed on without any check of its contents.
                getTeacherInfoCallback.onResponse(model);
            }

            @Override
            public void onErr(Throwable throwable) {
                // Network errors are forwarded unchanged, so the callback handles both success and
                // failure itself.
                getTeacherInfoCallback.onErr(throwable);
            }
        });
    }
    public interface IGetTeacherInfoCallback {
        void onResponse(LectureLiveTeacherInfoModel model);
        void onErr(Throwable throwable);
    }

}
