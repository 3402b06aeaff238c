/*
 * Shows an in-lesson evaluation web page when an evaluation message arrives, after an optional
 * delay read from the message body. setHolderControlContent stores the view and message, and
 * processData records the receipt time, then shows the page at once or schedules it on a
 * main-looper Handler. To show it, a JSON object is built from head fields (user, course, live and
 * device info from AppGlobal), the message body, a start time and display params. That JSON is
 * URL-encoded as the info value of a base address picked by environment. release cancels a pending
 * show and releases the view.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.SubjectType;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.classevaluation.model.ClassEvaluationTrackLogic;
import com.garrora.xol.newclass.newclassroom.classevaluation.view.EvaluationView;
import com.garrora.xol.newclass.newclassroom.classevaluation.view.EvaluationViewListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassEvaluationHolder implements IClassEvaluationHolder {
    private static final String TAG = "ClassEvaluationHolder";

    private FragmentActivity fragmentActivity;

    /**
     * Created on first use in processData and cleared in release, so a later
     * setHolderControlContent gets a fresh one.
     */
    private Handler handler;

    private Runnable runnable;

    private EvaluationView evaluationView;
    /**
     * Read again by processUrl when the page is shown, so it must still be set when a delayed show
     * fires.
     */
    private TeacherPomeloManager.ChatMessage message;

    private String url1 = "http://test.online-classroom.example/classroom/projectresource/evaluateInLesson/evaluateInLesson.html#/?info=%7B%22head%22%3A%7B%22liveId%22%3A%22105542206%22%2C%22lecturerId%22%3A%22XN018963%22%2C%22tutorId%22%3A%22XN018965%22%2C%22stuId%22%3A1000187153%2C%22version%22%3A%22105542206%22%2C%22terminal%22%3A%22pad%22%2C%22systemDevice%22%3A%22HUAWEIAGS2-AL009%22%2C%22systemVersion%22%3A28%2C%22liveType%22%3A%22GROUP_CLASS%22%2C%22stdCourseId%22%3A%2295275%22%2C%22stdSubject%22%3A%22ff80808127d77caa0127d7e10f1c00c4%22%2C%22stdGrade%22%3A2%2C%22stdClassId%22%3A%221500025291%22%2C%22token%22%3A%22TOKEN_PLACEHOLDER%22%2C%22expireTime%22%3A%22199992020%22%2C%22branchId%22%3A%220101%22%2C%22lang%22%3A%22ch%22%2C%22configId%22%3A%22370598532308033536%22%2C%22levelId%22%3A%22selector%22%7D%2C%22body%22%3A%7B%22online_client_tutor%22%3A%221%22%2C%22delay%22%3A1%2C%22configId%22%3A%22370598532308033536%22%2C%22dialogConfig%22%3A%7B%22title%22%3A%22%E6%98%AF%E5%90%A6%E5%A5%BD%E4%B8%8D%E5%A5%BD%22%2C%22optionList%22%3A%5B%7B%22id%22%3A%22201%22%2C%22text%22%3A%22%E5%A5%BD%22%7D%2C%7B%22id%22%3A%22202%22%2C%22text%22%3A%22%E4%B8%8D%E5%A5%BD%22%7D%5D%7D%2C%22online_client_choose%22%3Atrue%2C%22boxType%22%3A%22small%22%2C%22toolType%22%3A%22selector%22%2C%22online_trace_id%22%3A%22ss_370604626073739264%22%7D%2C%22startTime%22%3A1603095027740%2C%22params%22%3A%7B%22areaId%22%3A%2299999%22%2C%22lecturerName%22%3A%22%E5%BC%A0%E4%B8%89%E6%8E%88%E8%AF%BE%22%2C%22tutorName%22%3A%22%E5%BC%A0%E4%B8%89%E8%BE%85%E5%AF%BC%22%2C%22stuName%22%3A%22%E7%A0%94%E5%8F%91%E4%BD%BF%E7%94%A811%22%2C%22performance%22%3A%22A%22%7D%7D";

    /**
     * Set once in the static block: TEST and DEVELOP select the test host, and every other
     * environment selects the production page.
     */
    static String url = "";

    static {
        // Runs once at class initialization, so a later change to OnlineInit.mEnv does not change
        // url.
        switch (OnlineInit.mEnv) {
            case TEST:
            case DEVELOP:
                url = "https://test-static.online-classroom.example/classroom/projectresource/evaluateInLesson/evaluateInLesson.html#/";
                break;
            default:
                url = "https://static.online-classroom.example/classroom/projectresource/pc_stu_web/evaluateInLesson/evaluateInLesson.html#/";
                break;
        }
    }


    @Override
    public void setHolderControlContent(EvaluationView evaluationView, TeacherPomeloManager.ChatMessage message, FragmentActivity fragmentActivity, EvaluationViewListener evaluationViewListener) {
        // The fields are set before processData because with no delay showView runs inside it and
        // needs evaluationView and message.
        this.evaluationView = evaluationView;
        this.fragmentActivity = fragmentActivity;
        this.message = message;
        processData(message.body);
        // The listener is attached after processData, so with no delay the page is already shown
        // before its listener is set.
        this.evaluationView.setEvaluationViewListener(evaluationViewListener);
    }

    private void showView() {
        if (evaluationView == null) {
            return;
        }
        try {
            evaluationView.show(concatUrl(url));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void hideView() {
        if (evaluationView == null) {
            return;
        }
        evaluationView.hide();
    }

    private void processData(Map body) {

        HashMap trackParam = new HashMap<>();
        trackParam.put("message_get_time", System.currentTimeMillis());
        ClassEvaluationTrackLogic.receiveResult(trackParam);

        // "delay" must be present and a Double, as produced by parsing a JSON number; a missing or
        // non-Double value throws here. The value is truncated and used as milliseconds, so 1.0
        // waits 1 ms, while 0.9 becomes 0 and shows the page at once.
        int delay = (int) ((Double) body.get("delay")).doubleValue();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (delay > 0) {
            // One runnable is reused, so handler.removeCallbacks(runnable) in release cancels
            // every pending post of it.
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        showView();
                    }
                };
            }
            handler.postDelayed(runnable, delay);
        } else {
            showView();
        }
    }

    @Override
    public void release() {
        if (evaluationView != null) {
            evaluationView.release();
        }
        if (handler != null) {
            // Cancels a show that has not run yet; nulling both fields makes the next processData
            // build new ones.
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }

    }

    private String concatUrl(String originUrl) throws UnsupportedEncodingException {

        // URL-encoding keeps the JSON quotes and braces intact. The base address ends in "#/", so
        // this query lies inside the fragment, where the page's script reads it.
        return originUrl + "?info=" + URLEncoder.encode(processUrl(), "utf-8");
    }

    private String processUrl() {
        JSONObject data = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject head = new JSONObject();
        // The body is serialized with Gson and parsed again below, so it sits in the output as a
        // nested object rather than a string.
        String strJson = GsonUtils.mapToJson(message.body);
        // Taken when the page is shown, not when the message arrived; the arrival time was
        // recorded in processData.
        long time = System.currentTimeMillis();
        String configId = (String) message.body.get("configId");
        LogUtil.d(TAG, "processUrl " + (String) message.body.get("toolType"));
        try {
            String lang = "ch";
            // "en" only when course and live info both exist, the course subject maps to a
            // SubjectType, and the live subject maps to ENGLISH; otherwise "ch".
            if (AppGlobal.getInstance().getCourseInfo() != null && AppGlobal.getInstance().getmLiveInfo() != null && SubjectType.getSubjectType(AppGlobal.getInstance().getCourseInfo().stdSubject) != null && SubjectType.getSubjectType(AppGlobal.getInstance().getmLiveInfo().stdSubject) == SubjectType.ENGLISH) {
                lang = "en";
            }
            JSONObject body = new JSONObject(strJson);
            // Missing AppGlobal objects give "" for their fields instead of an exception.
            head.put("liveId", AppGlobal.getInstance().getmLiveInfo() == null ? "" : AppGlobal.getInstance().getmLiveInfo().liveId);
            head.put("lecturerId", AppGlobal.getInstance().getmTeacherInfo() == null ? "" : AppGlobal.getInstance().getmTeacherInfo().lecturerId);
            head.put("tutorId", AppGlobal.getInstance().getmTeacherInfo() == null ? "" : AppGlobal.getInstance().getmTeacherInfo().tutorId);
            head.put("stuId", AppGlobal.getInstance().getUserInfo() == null ? "" : AppGlobal.getInstance().getUserInfo().stuId);
            head.put("version", AppGlobal.getInstance().getOnlineAppVersion());
            head.put("terminal", AppGlobal.getInstance().getmDeviceType() == null ? "" : AppGlobal.getInstance().getmDeviceType().getName());
            head.put("systemDevice", DeviceInfoUtility.getPhoneModel(false) + DeviceInfoUtility.getSystemVersion(false));
            head.put("systemVersion", Build.VERSION.SDK_INT);
            head.put("liveType", AppGlobal.getInstance().getmLiveInfo() == null ? "" : AppGlobal.getInstance().getmLiveInfo().getLiveType().getLiveTypeName());
            head.put("stdCourseId", AppGlobal.getInstance().getCourseInfo() == null ? "" : AppGlobal.getInstance().getCourseInfo().stdCourseId);
            head.put("stdSubject", AppGlobal.getInstance().getCourseInfo() == null ? "" : AppGlobal.getInstance().getCourseInfo().stdSubject);
            head.put("stdGrade", AppGlobal.getInstance().getCourseInfo() == null ? "" : AppGlobal.getInstance().getCourseInfo().stdGrade);
            head.put("stdClassId", AppGlobal.getInstance().getmClassInfo() == null ? "" : AppGlobal.getInstance().getmClassInfo().stdClassId);
            head.put("token", AppGlobal.getInstance().getUserInfo().getToken());
            head.put("expireTime", "199992020");
            head.put("branchId", AppGlobal.getInstance().getCourseInfo() == null ? "" : AppGlobal.getInstance().getCourseInfo().branchId);
            head.put("lang", lang);
            // Taken from the message's own trace-id field, not from its body.
            head.put("online_trace_id", message.onLineTraceId);

            params.put("areaId", AppGlobal.getInstance().getmLiveInfo() == null ? "" : AppGlobal.getInstance().getmLiveInfo().areaId);
            params.put("lecturerName", AppGlobal.getInstance().getmTeacherInfo() == null ? "" : AppGlobal.getInstance().getmTeacherInfo().lecturerName);
            params.put("tutorName", AppGlobal.getInstance().getmTeacherInfo() == null ? "" : AppGlobal.getInstance().getmTeacherInfo().tutorName);
            params.put("stuName", AppGlobal.getInstance().getUserInfo() == null ? "" : AppGlobal.getInstance().getUserInfo().userName);
            params.put("performance", AppGlobal.getInstance().getServerPlanBean() == null ? "" : AppGlobal.getInstance().getServerPlanBean().deviceType);
            // configId comes from the body, so it is in both "body" and "params".
            params.put("configId", configId);

            data.put("head", head);
            data.put("body", body);
            data.put("startTime", time);
            data.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data.toString();

    }

    private void aliyunLog(String subModule, String content) {

        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = TAG;
        model.subModule = subModule;
        model.content = content;

    }

}
