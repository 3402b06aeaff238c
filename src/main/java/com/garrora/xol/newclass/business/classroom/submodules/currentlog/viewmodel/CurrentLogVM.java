/*
 * Watches the classroom channel for "faultReport" messages and turns each one into a ClassLog. The
 * log is built on the calling thread from device info and the current focus mode. It is then
 * enriched on an IO task with a courseware screenshot, courseware data and seat data. Six seconds
 * later, on the main thread, it is sent to the full-link log and the Aliyun log. The classLog,
 * currUrl and reportDataStr fields are shared across threads and callbacks, and each new report
 * replaces classLog. onDestroy drops pending sends and nulls the handler, so later reports skip
 * the delayed send.
 */
package com.garrora.xol.newclass.business.classroom.submodules.currentlog.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.currentlog.model.ClassLog;
import com.garrora.xol.newclass.business.classroom.submodules.currentlog.model.ClassLogContent;
import com.garrora.xol.newclass.newclassroom.layer.seatcontroller.BaseLayerUserSeatController;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.newclassroom.seat.model.reportdata.SeatReportData;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseCourseWareViewController;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.util.Map;

public class CurrentLogVM {

    //课件层
    private final BaseCourseWareViewController coursewareLayer;
    //涂鸦层
    private final IGraffitiManager graffitiFacade;
    //座位层
    private final BaseLayerUserSeatController seatLayer;
    //专注模式
    private String mFocusMode;
    //最新一条上报日志
    private volatile ClassLog classLog;
    /**
     * Volatile because the IO task reads it while onDestroy on another thread may set it to null.
     */
    private volatile Handler handler = new Handler(Looper.getMainLooper());
    private String currUrl = "";
    private String reportDataStr = "";
    /**
     * 6 * 1000 ms = 6000 ms between enrichment and sending.
     */
    private static final long TIME_DELAY = 6 * 1000l;

    /**
     * With a null baseClassVM, no observers are registered, so no report is ever triggered and
     * mFocusMode stays null.
     */
    public CurrentLogVM(LifecycleOwner lifecycleOwner, BaseClassVM baseClassVM, IGraffitiManager graffitiFacade, BaseCourseWareViewController content, BaseLayerUserSeatController seat) {
        this.coursewareLayer = content;
        this.seatLayer = seat;
        this.graffitiFacade = graffitiFacade;
        if (baseClassVM != null) {
            // Copies the current attention state (none set yet counts as off). The observer keeps
            // mFocusMode current, but each report reads it only once, in getCommonInfo.
            mFocusMode = Boolean.TRUE.equals(baseClassVM.getAttentionModeLiveData().getValue()) ? "1" : "0";
            baseClassVM.getAttentionModeLiveData().observe(lifecycleOwner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Unboxes aBoolean, so a null value posted to this LiveData would throw here.
                    mFocusMode = aBoolean ? "1" : "0";
                }
            });
            // Channel messages are delivered to dealMsg through the lifecycle owner, so they stop
            // when that owner is destroyed.
            baseClassVM.getChannelMsgLiveData().observe(lifecycleOwner, this::dealMsg);
        }
    }

    /**
     * Reacts only to non-null messages of type "faultReport" that have a body. desc and traceId
     * stay "" when "fault" is absent. A cast failure is swallowed, which keeps any value read
     * before the failure; for example, a valid "issue" with a non-string trace id keeps desc and
     * leaves traceId "". A missing key yields null, not "".
     */
    private void dealMsg(TeacherPomeloManager.ChatMessage chatMessage) {
        if (chatMessage != null && "faultReport".equals(chatMessage.type) && chatMessage.body != null) {
            String desc = "";
            String traceId = "";
            try {
                Object fault = chatMessage.body.get("fault");
                if (fault != null) {
                    desc = (String) ((Map) fault).get("issue");
                    traceId = (String) ((Map) fault).get("online_trace_id");
                }
            } catch (Exception e) {
            }
            // The log is built synchronously, before the IO task starts, so it captures the focus
            // mode and device info at the moment the message arrives.
            initClassLog(desc, traceId);
            //创建一个runnable任务
            AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("currentLog") {
                @Override
                public void runTask() {
                    try {
                        setLogData();
                    } catch (Exception e) {
                    }
                    //6S之后上报日志
                    Handler mainHandler = handler;
                    if (mainHandler != null) {
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Sends whatever classLog holds when the delay ends. If two
                                // reports arrive within six seconds, both delayed sends carry the
                                // newer log.
                                allCurrentEvent();
                            }
                        }, TIME_DELAY);
                    }
                }
            });
        }
    }

    /**
     * 初始化日志基本信息
     * @param desc
     * @param traceId
     */
    private void initClassLog(String desc,String traceId) {
        // Replaces any earlier log that is still waiting to be sent.
        classLog = new ClassLog();
        classLog.eventName = "question_feedback";
        classLog.classLogInner = new ClassLog.ClassLogInner();
        classLog.classLogInner.desc = desc;
        classLog.classLogInner.traceId = traceId;
        classLog.classLogInner.logContent = getCommonInfo();
    }

    /**
     * 丰富日志参数
     */
    private void setLogData() {
        // Skipped when no log was initialized. Later lines also assume logContent is non-null,
        // which initClassLog always sets.
        if (classLog == null || classLog.classLogInner == null) {
            return;
        }
        //截图回调
        coursewareLayer.capture(url -> {
            if (classLog != null) {
                LogUtil.d_class("CurrentLogVM==  url    " + url);
                classLog.classLogInner.url = url;
                currUrl = url;
            }
        });
        //课件相关数据回调
        coursewareLayer.getCoursewareData(model -> {
            // Checks logContent as well, because this callback can run after classLog has been
            // replaced.
            if (classLog != null && classLog.classLogInner.logContent != null) {
                classLog.classLogInner.logContent.setCoursewareStatusModel(model);
            }
        });
        //座位层相关
        SeatReportData reportData = getReportData();
        // Seat data is gathered synchronously, unlike the two callback-based steps above.
        classLog.classLogInner.logContent.setSeatReportData(reportData);
    }

    /**
     * Always returns an object. If filling throws, it returns a partly filled object, and
     * reportDataStr keeps the value from the previous successful call.
     */
    public SeatReportData getReportData() {
        SeatReportData reportData = new SeatReportData();
        try {
            reportData.fillGroupPersonalInfo(SeatDataManager.get().getMyItemWrapper());
            SeatLog.infoMain("CurrentLogVM", "getReportData : " + reportData);
            reportDataStr = reportData.getGroupPersonalInfo().toString();
        } catch (Exception e) {
            SeatLog.infoMain("CurrentLogVM", "getReportData : " + Log.getStackTraceString(e));
        }
        return reportData;
    }

    /**
     * 设备信息
     */
    private ClassLogContent getCommonInfo() {
        // setDeviceType runs before setDownGrade because the downgrade flag reads the stored
        // device type.
        ClassLogContent classLogContent = new ClassLogContent();
        classLogContent.setClassType(AppGlobal.getInstance().getmLiveInfo());
        classLogContent.setTerminal("Android");
        classLogContent.setDeviceType(DeviceInfoUtility.getPhoneModel(false));
        classLogContent.setAppVersion(AppGlobal.getInstance().getOnlineAppVersion());
        classLogContent.setSystemVersion(DeviceInfoUtility.getSystemVersion(false));
        // An empty liveId means there was no current LiveInfo.
        classLogContent.setLiveId(AppGlobal.getInstance().getmLiveInfo() != null ? AppGlobal.getInstance().getmLiveInfo().liveId : "");
        classLogContent.setFocusMode(mFocusMode);
        classLogContent.setDownGrade(AppGlobal.getInstance().getServerPlanBean() != null ? AppGlobal.getInstance().getServerPlanBean().deviceType : "");
        return classLogContent;
    }

    /**
     * Sends the current classLog with second log type "2", then writes a readable copy together
     * with the url and seat text to Aliyun. A null classLog throws inside the try, so the error is
     * only written to the debug log.
     */
    public void allCurrentEvent() {
        try {
            baseNet("2", classLog);
            AliyunLogManager.logger().addMainModule("CurrentLogVM").addSubModule("baseNet").
                    addObjContent("学生上报故障 " + classLog.toString() + " url=" + currUrl + "  reportDataStr=" + reportDataStr).log();
        } catch (Exception e) {
            LogUtil.d("currentLog", Log.getStackTraceString(e));
        }
    }

    /**
     * Wraps content in a full-link log entry with business type 0, first log type "1" and the
     * given second type.
     */
    private static void baseNet(String baseNet, Object content) {
        FullLinkLogManager
                .logger()
                .setBusinessType(0)
                .setFirstLogType("1")
                .setSecondLogType(baseNet)
                .setContent(content)
                .log();

    }

    /**
     * 课堂结束后，清理资源
     */
    public void onDestroy() {
        // Removes every pending delayed send. A second call would throw, because handler is null
        // after the first.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

}
