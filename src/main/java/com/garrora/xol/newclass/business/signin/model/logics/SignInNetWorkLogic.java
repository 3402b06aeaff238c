/*
 * Wraps the sign-in HTTP calls. Each method sends an optional request body through
 * AnyNetWorkManager with a CustomResourceSubscriber, parses the response string with GsonUtils
 * into a model, and passes that model to a caller-supplied callback. Request failures reach the
 * callback's onError as the throwable's message. User and teacher details are read from AppGlobal
 * at call time, and fields are left out or defaulted when that info is absent. shieldGroupMember
 * takes no callback and only logs its outcome through AliyunLogManager.
 */
package com.garrora.xol.newclass.business.signin.model.logics;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.business.signin.model.ArriveModel;
import com.garrora.xol.newclass.business.signin.model.AttendModel;
import com.garrora.xol.newclass.business.signin.model.ChangeGroupModel;
import com.garrora.xol.newclass.business.signin.model.SignInGroupListModel;
import com.garrora.xol.newclass.business.signin.model.XStudentInfoModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求接口相关业务逻辑
 */
public class SignInNetWorkLogic {

    /**
     * Fetches the group list. It reports success only when the parsed model and its groupList are
     * non-null and non-empty; any other result goes to onError with a fixed message.
     */
    public static void getGroupsListInfo(final GroupsListNetWorkCallBack callBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getSignInGroups(),
                new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String data) {
                SignInGroupListModel groupsListModel = GsonUtils.parseJsonWithGson(data, SignInGroupListModel.class);
                if (groupsListModel != null && groupsListModel.groupList != null && groupsListModel.groupList.size() != 0) {
                    callBack.onSuccess(groupsListModel);
                } else {
                    callBack.onError("获取组列表信息为空");
                }
            }

            @Override
            public void onErr(Throwable e) {
                callBack.onError(e.getMessage());
            }
        });
    }
    /**
     * Sends {"targetGroupId": id} as a UTF-8 JSON body. If building the JSON throws JSONException,
     * a toast with the exception text is shown and the callback is never invoked.
     */
    public static void changeGroup(String targetGroupId, final ChangeGroupNetWorkCallBack callBack) {
        try {
            final JSONObject obj = new JSONObject();
            obj.put("targetGroupId", targetGroupId);
            RequestBody body = RequestBody.create (MediaType.parse("application/json; charset=utf-8"), obj.toString());
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().changeGroup(body), new CustomResourceSubscriber<String>() {
                @Override
                public void onResponse(String t) {
                    // The parsed model is passed on without a null check, so the callback must
                    // handle whatever GsonUtils returns.
                    ChangeGroupModel model = GsonUtils.parseJsonWithGson(t, ChangeGroupModel.class);
                    callBack.onSuccess(model);
                }

                @Override
                public void onErr(Throwable t) {
                    callBack.onError(t.getMessage());
                }
            });
        } catch (JSONException e) {
            Toasty.showToast(OnlineApplication.APPLICATION,"changeGroup:"+ e.toString());
        }
    }
    /**
     * Expects a JSON array of students. Unlike getGroupsListInfo, it does not check the resulting
     * list, so an empty list still goes to onSuccess.
     */
    public static void getXClassInfo( final XClassInfoListNetWorkCallBack callBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getXClassInfo(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String xClassModel) {
                List<XStudentInfoModel> model = GsonUtils.parseJsonArrayWithGson(xClassModel, XStudentInfoModel.class);
                callBack.onSuccess(model);
            }

            @Override
            public void onErr(Throwable t) {
                callBack.onError(t.getMessage());
            }
        });
    }
    /**
     * Posts the current user's avatar and stuName to the arriveAttend endpoint. When user info is
     * null the body is an empty JSON object and the request is still sent. Any exception thrown
     * while building or sending the request is only printed, and the callback is then not called.
     */
    public static void arriveAttend(final ArriveNetWorkCallBack callBack) {
        try {
            JsonObject obj = new JsonObject();
            // getUserInfo is called again for each field; it is not held in a local.
            if(AppGlobal.getInstance().getUserInfo() != null){
                obj.addProperty("avatar", AppGlobal.getInstance().getUserInfo().avatar);
                obj.addProperty("stuName", AppGlobal.getInstance().getUserInfo().userName);
            }
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().arriveAttend(obj), new CustomResourceSubscriber<String>() {
                @Override
                public void onResponse(String t) {
                    ArriveModel model = GsonUtils.parseJsonWithGson(t, ArriveModel.class);
                    callBack.onSuccess(model);
                }

                @Override
                public void onErr(Throwable t) {
                    callBack.onError(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the same body and parsing as arriveAttend, but sends it to the arrive endpoint.
     */
    public static void arrive(final ArriveNetWorkCallBack callBack) {
        try {
            JsonObject obj = new JsonObject();
            if(AppGlobal.getInstance().getUserInfo() != null ){
                obj.addProperty("avatar", AppGlobal.getInstance().getUserInfo().avatar);
                obj.addProperty("stuName", AppGlobal.getInstance().getUserInfo().userName);
            }
            AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().arrive(obj), new CustomResourceSubscriber<String>() {
                @Override
                public void onResponse(String t) {
                    ArriveModel model = GsonUtils.parseJsonWithGson(t, ArriveModel.class);
                    callBack.onSuccess(model);
                }

                @Override
                public void onErr(Throwable t) {
                    callBack.onError(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the attend endpoint with no body and parses an AttendModel, which carries the student
     * id and arrive status.
     */
    public static void gotoClass(final AttendNetWorkCallBack callBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().attend(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String t) {
                AttendModel model = GsonUtils.parseJsonWithGson(t, AttendModel.class);
                callBack.onSuccess(model);
            }

            @Override
            public void onErr(Throwable t) {
                callBack.onError(t.getMessage());
            }
        });
    }



    /**
     * Each callback pairs a typed onSuccess with onError(String). The message can be null, because
     * Throwable.getMessage may return null.
     */
    public interface GroupsListNetWorkCallBack {
        void onSuccess(SignInGroupListModel groupsListModel);

        void onError(String msg);
    }
    public interface XClassInfoListNetWorkCallBack {
        void onSuccess(List<XStudentInfoModel> xClassModel);

        void onError(String msg);
    }
    public interface AttendNetWorkCallBack {
        void onSuccess(AttendModel model);

        void onError(String msg);
    }
    public interface ArriveNetWorkCallBack {
        void onSuccess(ArriveModel model);

        void onError(String msg);
    }
    public interface ChangeGroupNetWorkCallBack {
        void onSuccess(ChangeGroupModel model);

        void onError(String msg);
    }

    /**
     * Sends a shield request for one student. The body holds notifyUserId (the tutor id, or
     * empty), role "student", shieldStuIds, shieldType, and userId (the student id, or 0). The
     * request is fire-and-forget: the caller gets no result, and only logs record whether it
     * succeeded.
     */
    public static void shieldGroupMember( int shieldId, String shieldType) {
        JsonObject object = new JsonObject();
        String otoId = "";
        // tutorId is read only when teacher info exists, which avoids dereferencing a null object.
        if(AppGlobal.getInstance().getmTeacherInfo() == null){
            otoId = "";
        }else{
            otoId = AppGlobal.getInstance().getmTeacherInfo().tutorId;
        }
        object.addProperty("notifyUserId",otoId);
        object.addProperty("role", "student");

        // The single id is wrapped in an array because the body field takes a list of student ids.
        JsonArray array = new JsonArray();
        array.add(shieldId);
        object.add("shieldStuIds", array);

        object.addProperty("shieldType", shieldType);
        object.addProperty("userId", AppGlobal.getInstance().getUserInfo() == null ? 0 : AppGlobal.getInstance().getUserInfo().stuId);

        // Uses a raw subscriber because the response body is ignored. Success logs the request
        // parameters, and failure logs the throwable.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().shieldGroupMember(object), new CustomResourceSubscriber() {
            @Override
            public void onResponse(Object o) {
                AliyunLogManager.logger().addMainModule("SignInNetWorkLogic").addSubModule("shieldGroupMember")
                        .addObjContent("shieldId", shieldId).addObjContent("shieldType", shieldType).log();
            }

            @Override
            public void onErr(Throwable t) {
                AliyunLogManager.logger().addMainModule("SignInNetWorkLogic").addSubModule("shieldGroupMember")
                        .addObjContent("onErr", t).log();
            }
        });
    }
}
