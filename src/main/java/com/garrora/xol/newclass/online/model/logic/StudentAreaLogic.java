/*
 * Wraps four student-area HTTP calls made through AnyNetWorkManager and its API, each reporting
 * back through a small callback interface declared next to it. The two fetch calls parse the
 * response string with GsonManager into the group or personal model. The report and shield calls
 * build a JSON request body from their arguments plus the current user from AppGlobal, and ignore
 * the response content. Error callbacks receive no throwable, so callers only learn that a call
 * failed.
 */
package com.garrora.xol.newclass.online.model.logic;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.newclass.online.model.StudentAreaGroupInfoModel;
import com.garrora.xol.newclass.online.model.StudentAreaPersonalInfoModel;

/**
 *    描述 ：学生区数据获取逻辑
 */
public class StudentAreaLogic {

    /**
     * The callback is used without a null check, so it must not be null; the parsed model is
     * passed on exactly as GsonManager returns it.
     */
    public static void getGroupInfo(final IGroupInfoNetWorkCallBack IGroupInfoNetWorkCallBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getGroupInfo(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String response) {
                StudentAreaGroupInfoModel result = GsonManager.getModel(StudentAreaGroupInfoModel.class, response);
                IGroupInfoNetWorkCallBack.onSuccess(result);
            }

            @Override
            public void onErr(Throwable e) {
                // The throwable is dropped; only onError is signalled.
                IGroupInfoNetWorkCallBack.onError();
            }
        });
    }

    public interface IGroupInfoNetWorkCallBack{
        void onSuccess(StudentAreaGroupInfoModel result);
        void onError();
    }
    public static void getPersonalInfo(final IPersonalInfoNetWorkCallBack IPersonalInfoNetWorkCallBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getPersonalInfo(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String response) {
                StudentAreaPersonalInfoModel studentAreaPersonalInfoModel = GsonManager.getModel(StudentAreaPersonalInfoModel.class, response);
                IPersonalInfoNetWorkCallBack.onSuccess(studentAreaPersonalInfoModel);
            }

            @Override
            public void onErr(Throwable e) {
                IPersonalInfoNetWorkCallBack.onError();
            }
        });
    }

    public interface IPersonalInfoNetWorkCallBack{
        void onSuccess(StudentAreaPersonalInfoModel studentAreaPersonalInfoModel);
        void onError();
    }





    /**
     * @param close 原因
     * @param selectStuId 被举报人
     */
    public static void reportGroupMember(String close, int selectStuId,final IReportGroupMemberNetWorkCallBack callBack) {
        // reporterId falls back to 0 when no user info is set; the close argument is sent under
        // the key cause.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("cause", close);
        jsonObject.addProperty("reporterId", AppGlobal.getInstance().getUserInfo()==null?0:AppGlobal.getInstance().getUserInfo().stuId);
        jsonObject.addProperty("stuId", selectStuId);
        // Raw subscriber: any successful response triggers onSuccess without its body being read,
        // and callBack must not be null here.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().reportGroupMember(jsonObject), new CustomResourceSubscriber() {
            @Override
            public void onErr(Throwable throwable) {
                callBack.onError();
            }
            @Override
            public void onResponse(Object obj) {
                callBack.onSuccess();
            }
        });
    }

    public interface IReportGroupMemberNetWorkCallBack{
        void onSuccess();
        void onError();
    }

    /**
     *
     * @param selectStuId  被屏蔽 ID
     * @param shieldType 屏蔽还是解除屏蔽
     */
    public static void shieldGroupMember(final int selectStuId, final String shieldType, final IShieldGroupMemberNetWorkCallBack callBack) {
        // notifyUserId is the tutor id, or an empty string without teacher info; userId falls back
        // to 0 without user info.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("notifyUserId", AppGlobal.getInstance().getmTeacherInfo()==null?"":AppGlobal.getInstance().getmTeacherInfo().tutorId);
        jsonObject.addProperty("role", "student");
        // shieldStuIds is a JSON array, but this call always puts exactly one id in it, e.g.
        // selectStuId 7 gives [7].
        JsonArray jsonArray=new JsonArray();
        jsonArray.add(selectStuId);
        jsonObject.add("shieldStuIds", jsonArray);
        jsonObject.addProperty("shieldType", shieldType);
        jsonObject.addProperty("userId", AppGlobal.getInstance().getUserInfo()==null?0:AppGlobal.getInstance().getUserInfo().stuId);
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().shieldGroupMember(jsonObject), new CustomResourceSubscriber() {
            @Override
            public void onErr(Throwable throwable) {
                // Of the four calls, only this one checks its callback for null, so a null
                // callback is allowed here.
                if (callBack != null) {
                    callBack.onError();
                }
            }
            @Override
            public void onResponse(Object obj) {
                if (callBack != null) {
                    // Success echoes the requested id as a string and the requested shieldType,
                    // not values from the response, e.g. 7 gives "7".
                    callBack.onSuccess(String.valueOf(selectStuId),shieldType);
                }
            }
        });
    }

    public interface IShieldGroupMemberNetWorkCallBack{
        void onSuccess(String objectId, String shieldType);
        void onError();
    }

}
