/*
 * Wraps the Easemob chat SDK for the student app. It signs in to the IM account and self-registers
 * it, sends text, image and voice messages stamped with the sender's profile, and builds
 * notification and preview text. It also resolves and caches sender profiles, handles an account
 * conflict and keeps a per-user list of hidden conversations. Login is a callback loop: loginIm
 * may call registerIm on one error code, and registerIm calls loginIm again when it succeeds. Both
 * share the static connectStatus and two request counters that cap retries, and the loop finishes
 * through onLoginSuccess or onLoginFailure, which reset the counters and broadcast the outcome.
 * Sender name, avatar and type are read from message attributes first and otherwise from the local
 * user table, which cacheSenderInfo and cacheUserInfo fill.
 */
package com.elbevio.jazhanghui.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.activity.ChatActivity;
import com.elbevio.jazhanghui.activity.IMWebViewActivity;
import com.elbevio.jazhanghui.activity.IndexActivity;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.LoginActivity;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.activity.WrappedFragmentActivity;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dialog.ConflictDialog;
import com.elbevio.jazhanghui.dataCache.DaoKVStore;
import com.elbevio.jazhanghui.dataCache.DaoUser;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dataCache.TabUser;
import com.elbevio.jazhanghui.httpTask.RegisterTask;
import com.elbevio.jazhanghui.httpTask.NotificationTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.HttpTaskRunner;
import com.elbevio.jazhanghui.utils.ActivityManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logger;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.utils.UrlClickableSpan;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 要留意的地方：
 * 自定义消息要统一附属用户的 userName、avatarUrl、userType 信息
 */


public class IMHelper {

    /**
     * Counts login attempts since the last success or failure; the error callback gives up once it
     * reaches 2. The first call makes it 1 and is retried, the second makes it 2 and fails;
     * onLoginSuccess and onLoginFailure reset it to 0.
     */
    private static int loginReqCount = 0;
    /**
     * Same counting for registration attempts: the first failed registration is retried, the
     * second ends the flow in onLoginFailure.
     */
    private static int registerReqCount = 0;
    /**
     * The conflict dialog last created, kept so handleLoginConflict can leave one already showing
     * on the current activity or dismiss one left on another activity.
     */
    private static ConflictDialog conflictDialog;
    public static final int maxRetryCount = 20;
    public static final String appName = "jiazhanghui";

    /**
     * Pairs each file kind with an int code read through the public fileType field.
     */
    public enum FileType {
        none(0), pdf(1), word(2), excel(3);
        public int fileType;

        FileType(int fileType) {

            this.fileType = fileType;
        }
    }

    /**
     * Each follow-up action carries an int code read through nextActType; the codes run 0 to 21 in
     * declaration order, so they currently equal ordinal().
     */
    public enum NextActType {
        none(0),
        toPay(1),
        toContinue(2),
        toCross(3),
        toSearchCls(4),
        toViewLecture(5),
        toHomework(6),
        toViewLectureBySysMsg(7),
        toHomeworkBySysMsg(8),
        toHomeworkByTutor(9),
        toViewCorrecting(10),
        toActivityDetail(11),//到活动详细页面
        toActivityComment(12),//到活动留言页
        toApplyAdmissionTest(13),  //报名摸底考
        toClassSignUp(14),//报名班课
        toHomeworkReport(15),//跳入作业报告详情
        toMyLevel(16), //进入我的级别
        toMark(17), //进入评分
        toOpenLinkUrl(18), //打开后台配置的链接
        toHBHomeworkBySysMsg(19),//暑期班作业，通过系统信息
        toHBHomeworkReportBySysMsg(20),//暑期班，作业报告
        toHBPreferentialActivitiesBySysMsg(21);//暑期班，优惠活动


        public int nextActType;

        NextActType(int nextActType) {
            this.nextActType = nextActType;
        }
    }

    /**
     * Chat kinds with codes 1 and 2; unlike the other enums here there is no none entry.
     */
    public enum ChatTypeForYX {
        p2p(1), group(2);

        public int ChatTypeForYX;

        ChatTypeForYX(int ChatTypeForYX) {
            this.ChatTypeForYX = ChatTypeForYX;
        }
    }

    /**
     * User roles with codes 0 to 8. none (0) is the value getSenderUserType and cacheUserInfo take
     * as unknown and replace from the local user table.
     */
    public enum UserType {
        none(0),
        student(1),
        teacher(2), //指家长端的教师角色
        sysPublicAccount(3),//系统账号
        classPublicAccount(4),
        trtorTeacher(5),//辅导老师
        tutorGroup(6), //辅导群
        classGroup(7), //班级群
        adviser(8),//课程顾问（入学测试中的课程顾问，老师，入学测试入学前、入学后展示角色用）
        ;

        public int userType;

        UserType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * Subtypes of a businessRemind message, read through msgType.
     */
    public enum BusinessSubMsgType {
        none(0), paymentDoc(1);

        public int msgType;

        BusinessSubMsgType(int msgType) {
            this.msgType = msgType;
        }
    }

    /**
     * States kept in connectStatus as loginIm and registerIm run; loginIm's early return treats
     * onConnected and onLogging alike as success.
     */
    public enum ConnectStatus {
        none,
        onRegistering,
        onRegistered,
        onRegisterFailure,
        onReRegisterFailure,
        onLogging,
        onLoginError,
        onReLoginError,
        onConnected,
        onDisConnected
    }

    /**
     * Values of the customMsgType attribute. none (-1) is the default getCustomMsgType returns
     * when the attribute is absent, and countReceivedMessage also uses -1 to mean a plain SDK
     * message.
     */
    public enum CustomMsgType { //所有自定义消息都要增加 userName, avatarUrl, userType, customMsgType 属性
        none(-1),
        groupText(0), //默认自定义消息类型
        businessRemind(1), //业务外部提醒
        groupImage(2), //图片
        groupAudio(3), //语音消息
        groupImageText(4), //图文消息
        groupFile(5), //文件消息
        tutorHomework(6), //辅导作业消息
        tutorCorrected(7), //辅导批改消息
        toActivityDetail(8),//到活动详细页面
        toActivityComment(9),//到活动留言页
        outsideLink(10),//外链消息
        customerFeedback(11);// 用户反馈
        public int msgType;

        CustomMsgType(int msgType) {
            this.msgType = msgType;
        }
    }

    // 连接状态
    public static ConnectStatus connectStatus = ConnectStatus.none;

    /**
     * 是否自动登录
     */
    public static boolean autoLogin = true;

    //自定义消息相关字段
    public static final String linkTitleKey = "linkTitle";
    /**
     * Attribute names used on EMMessage. sendMessageWithUserInfo writes userName, avatarUrl,
     * userType, cityCode and channel, and the sender lookups below read userName, avatarUrl and
     * userType back.
     */
    public static final String customMsgTypeKey = "customMsgType";
    public static final String userNameKey = "userName";
    public static final String avatarUrlKey = "avatarUrl";
    public static final String userTypeKey = "userType";
    public static final String cityCodeKey = "cityCode";
    public static final String channelKey = "channel";
    public static final String imageUrlKey = "imageUrl";
    public static final String remindNameKey = "remindName";
    public static final String needNextActKey = "needNextAct";
    public static final String nextActTypeKey = "nextActType";
    public static final String actionNameKey = "actionName";
    public static final String needAckKey = "needAck";
    public static final String isAckedKey = "isAcked";
    public static final String linkUrlKey = "linkUrl";
    public static final String linkImageUrlKey = "linkImageUrl";
    public static final String customGroupMsgIdKey = "customGroupMsgId";
    public static final String imageNameKey = "imageName";
    public static final String imageTextTitleKey = "imageTextTitle";
    public static final String imageTextSummaryKey = "imageTextSummary";
    public static final String imageTextImgUrlKey = "imageTextImgUrl";
    public static final String pageTypeKey = "pageType";
    public static final String pageInfoKey = "pageInfo";
    public static final String termTypeKey = "termType";
    public static final String fileTypeKey = "fileType";
    public static final String isSendByEmailKey = "isSendByEmail";
    public static final String fileSizeKey = "fileSize";
    public static final String fileUrlKey = "fileUrl";
    public static final String audioSizeKey = "audioSize";
    public static final String fileNameKey = "fileName";
    public static final String registTestInfoKey = "registTestInfo";
    public static final String paymentDocKey = "paymentDoc"; //对应BusinessSubMsgType.paymentDoc
    public static final String businessSubMsgTypeKey = "businessSubMsgType"; //businessRemind下子类型
    public static final String typeKey = "type"; // paymentDoc对应的type
    public static final String timeKey = "time"; // paymentDoc对应的time
    public static final String classNameKey = "className";  // paymentDoc对应的className
    public static final String orderNumberKey = "orderNumber";// paymentDoc对应的orderNumber
    public static final String amountKey = "amount"; // paymentDoc对应的amount
    public static final String subTypeKey = "subType";//作业反馈- 类型
    public static final String lessonValue = "lesson";//subType=lesson - 课后作业
    public static final String jobIdKey = "jobId"; // 作业id
    public static final String gradeIdKey = "gradeId"; // 年级ID
    public static final String subjectIdKey = "subjectId"; // 科目
    public static final String homeworkTitleKey = "homeworkTitle"; //作业名称
    public static final String lectureTitleKey = "lectureTitle"; //课程名称
    public static final String lessonIndexKey = "lessonIndex"; //课次
    public static final String classIdKey = "classId"; //班课id
    public static final String classLevelIdKey = "classLevelId"; //班级层级id
    public static final String yearKey = "year"; //年份
    public static final String termIdKey = "termId"; //学期id
    public static final String tutorMsgIdKey = "tutorMsgId"; //消息包编码
    public static final String versionCodeKey = "versionCode"; //辅导作业版本号
    public static final String dUrlKey = "dUrl"; //辅导作业下载地址
    public static final String shareUrlKey = "shareUrl"; //辅导作业分享地址
    public static final String commentTitleKey = "commentTitle"; // 留言标题
    public static final String commentContentKey = "commentContent"; // 留言内容
    public static final String commentTimeKey = "commentTime"; // 留言时间
    public static final String commentSummaryKey = "commentSummary"; // 留言摘要
    public static final String activityTitleKey = "activityTitle"; // 活动标题
    public static final String activitySummaryKey = "activitySummary"; // 活动摘要
    public static final String anchorIdKey = "anchorId"; // 定位点Id
    public static final String reportUrlKey = "reportUrl"; // 作业报告
    public static final String feedbackTitleKey = "feedbackTitle";  // 用户反馈标题
    public static final String feedbackContentKey = "feedbackContent";  // 用户反馈内容
    public static final String feedbackMsgIdKey = "feedbackMsgId";  // 用户反馈id
    public static final String issolveKey = "issolve";


    public static final int codeOne = 1;
    public static final int codeTwo = 2;
    public static final int codeThree = 3;
    public static final int codeFour = 4;
    /**
     * Broadcast actions sent through the application context by onLoginSuccess and onLoginFailure
     * respectively.
     */
    public static final String loginSuccessAction = "action_receive_login_success";
    public static final String loginFailureAction = "action_receive_login_failure";
    /**
     * sendMessageWithUserInfo stamps every outgoing message with studentChannelValue under
     * channelKey.
     */
    public static final String studentChannelValue = "1";
    public static final String teacherChannelValue = "2";

    public static final String msgidKey = "msgid";
    public static final String messageIdKey = "messageId";

    /**
     * 下面是登录部分
     */

    public static void loadConversationsIfLoggedIn() {
        // When a login flag is saved, local conversations are loaded from the SDK. Any exception
        // wipes the saved login state and logs the SDK out if it is logged in, so the next loginIm
        // starts over instead of trusting that state.
        try {
            if (isLoginStatusSaved()) {
                EMChatManager.getInstance().loadAllConversations();
            }
        } catch (Exception e) {
            // 防止崩溃
            clearLoginState();
        }
    }

    /**
     * 进行登录
     */
    public static void loginIm() {
        // The login name is the student-type Easemob id built from the passport user id and city
        // code. getStudentEasemobId returns null if building fails, which the check below turns
        // into a failure broadcast.
        String name = getStudentEasemobId(XESUserInfo.sharedUserInfo().getUserId());
        // 获取自注册密码
        String password = (String) CommonUtils.getMySP(JzhApplication.context, "user", "androidPushUserPasswd", String.class, "");

        // 数据合法性验证
        if (StringUtil.isNullOrEmpty(name) || StringUtil.isNullOrEmpty(password)) {
            onLoginFailure();
            return;
        }

        // 如果登录状态可用，则直接返回登录成功
        if (isLoginStatusSaved()) {
            // Saved flags (both flags for ids EasemobIdsUtil accepts, only the login flag
            // otherwise) count as already logged in, so no SDK call is made.
            onLoginSuccess();
            return;
        }

        // 如果登录状态不可用，清除登录状态
        if (isLoginStatusValid()) {
            // Reaching here means isLoginStatusSaved was false. isLoginStatusValid is then true
            // only for an accepted id whose login flag is set while easymob_fixed_error_id is not
            // (login=true, fixed=false). That half-saved state is cleared, which also sets
            // connectStatus to onDisConnected so the next check does not return early.
            clearLoginState();
        }

        // 如果连接正常，则返回登录成功
        if (connectStatus == ConnectStatus.onConnected ||
                connectStatus == ConnectStatus.onLogging) {
            // A login already in flight (onLogging) is also reported as success, so this call does
            // not start a parallel SDK login; the pending callback still reports its own result.
            onLoginSuccess();
            return;
        }

        if (connectStatus != ConnectStatus.onConnected) {
            // Marks the attempt as running before the asynchronous SDK call, so calls made
            // meanwhile take the early return above.
            connectStatus = ConnectStatus.onLogging;
        }
        CommonUtils.log("IMHelper", "loginReqCount is " + loginReqCount);
        // Counted before the call, so the error callback sees this attempt included in
        // loginReqCount.
        loginReqCount++;
        EMChatManager.getInstance().login(name, password, new EMCallBack() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                CommonUtils.log("IMHelper", "login onError");
                connectStatus = ConnectStatus.onLoginError;
                // Gives up on the second failed attempt in a row; the counters reset only in
                // onLoginSuccess and onLoginFailure.
                if (loginReqCount >= 2) {
                    onLoginFailure();
                } else {
                    // The error code that the existing note marks as needing registration goes to
                    // registerIm, which calls loginIm again once the account exists. Any other
                    // error retries login directly.
                    if (errorCode == -1005) { //需要重新注册
                        if (connectStatus != ConnectStatus.onConnected &&
                                connectStatus != ConnectStatus.onRegistering &&
                                connectStatus != ConnectStatus.onRegistered) {
                            registerIm();
                        }
                        UMengStatisHelper.statisticsByKey(JzhApplication.context, "xes_s_easemob_register_fail_count");
                    } else {
                        loginIm();
                    }
                    // The login-failure statistic is recorded only on this retry branch; the
                    // give-up branch records none.
                    UMengStatisHelper.statisticsByKey(JzhApplication.context, "xes_s_easemob_login_fail_count");
                }
            }

            @Override
            public void onProgress(int arg0, String arg1) {
            }

            @Override
            public void onSuccess() {
                onLoginSuccess();
            }
        });
    }

    /**
     * Creates the IM account on the app server through RegisterTask, using the same derived name
     * and stored password as loginIm. Success sets onRegistered and re-enters loginIm. The first
     * failure retries registration, and the second broadcasts login failure.
     */
    public static void registerIm() {
        String name = getStudentEasemobId(XESUserInfo.sharedUserInfo().getUserId());
        String password = (String) CommonUtils.getMySP(JzhApplication.context, "user", "androidPushUserPasswd", String.class, null);
        // A missing name, a name blank after trimming, or a missing or empty password ends the
        // flow with a failure broadcast and no network request.
        if (name == null || password == null || StringUtil.isNullOrEmpty(name.trim()) || StringUtil.isNullOrEmpty(password)) {
            onLoginFailure();
            return;
        }

        // Incremented before the task runs, so the failure callback retries while the count is 1
        // and gives up at 2.
        registerReqCount++;
        RegisterTask registerTask = new RegisterTask(JzhApplication.context, name, password, new HttpCallback<Object, Object>() {

            @Override
            public void onSuccess(Object result) {
                connectStatus = ConnectStatus.onRegistered;
                loginIm();
            }

            @Override
            public void onFailure(Throwable t, String s) {
                CommonUtils.log("IMHelper", "注册失败: ");
                connectStatus = ConnectStatus.onRegisterFailure;
                if (registerReqCount >= 2) {
                    onLoginFailure();
                } else {
                    registerIm();
                    UMengStatisHelper.statisticsByKey(JzhApplication.context, "xes_s_easemob_register_fail_count");
                }
            }
        });
        // Set after the task is built but before execute, so the status reads onRegistering while
        // the request is out. The callbacks then overwrite it with onRegistered or
        // onRegisterFailure.
        connectStatus = ConnectStatus.onRegistering;
        registerTask.execute();
    }

    /**
     * Ends the login loop successfully. It resets both counters so a later login gets its full
     * retries, saves the two flags isLoginStatusSaved checks, loads groups and conversations,
     * updates the nickname, and broadcasts loginSuccessAction. It is also reached from loginIm's
     * early returns when no SDK login ran in that call.
     */
    private static void onLoginSuccess() {
        loginReqCount = 0;
        registerReqCount = 0;
        CommonUtils.setMySP(JzhApplication.context, "user", "easymob_login_status", true);
        CommonUtils.setMySP(JzhApplication.context, "user", "easymob_fixed_error_id", true);
        CommonUtils.log("IMHelper", "login onSuccess");
        EMGroupManager.getInstance().loadAllGroups();
        EMChatManager.getInstance().loadAllConversations();
        EMChatManager.getInstance().updateCurrentUserNick(XESUserInfo.sharedUserInfo().name);
        Intent intent = new Intent(loginSuccessAction);
        JzhApplication.context.sendBroadcast(intent);
    }

    /**
     * Ends the login loop in failure: it resets both counters and broadcasts loginFailureAction,
     * leaving the saved flags and connectStatus as they are.
     */
    private static void onLoginFailure() {
        loginReqCount = 0;
        registerReqCount = 0;
        Intent intent = new Intent(loginFailureAction);
        JzhApplication.context.sendBroadcast(intent);
    }

    /**
     * Stores a new push password and reports whether it changed. It returns false for null or
     * empty input and for a value equal to the stored one, and true after writing. loginIm and
     * registerIm read this same preference key.
     */
    public static boolean updatePushPasswd(String pwd) {
        if (StringUtil.isNullOrEmpty(pwd)) {
            return false;

        }
        String oldPasswd = (String) CommonUtils.getMySP(JzhApplication.context, "user", "androidPushUserPasswd", String.class, null);
        // 对新密码进行验证
        if (pwd.equals(oldPasswd)) {
            return false;
        }
        CommonUtils.setMySP(JzhApplication.context, "user", "androidPushUserPasswd", pwd);
        return true;
    }

    /**
     * 是否已存有推送（环信）密码
     */
    public static boolean hasPushPasswd() {
        // The empty default means a password never saved reads as absent.
        String passwd = (String) CommonUtils.getMySP(JzhApplication.context, "user", "androidPushUserPasswd", String.class, "");
        return !StringUtil.isNullOrEmpty(passwd);
    }

    /**
     * 收到的消息是否来自公众号（系统公众号或班级公众号）
     */
    public static boolean isPublicAccountMessage(EMMessage message) {
        // The attribute defaults to none (0), so messages without userType are not public-account
        // messages; only codes 3 and 4 qualify.
        int userType = message.getIntAttribute(userTypeKey, UserType.none.userType);
        return userType == UserType.sysPublicAccount.userType || userType == UserType.classPublicAccount.userType;
    }

    /**
     * 环信退出
     */
    public static void logoutIm() {
        // Full sign-out. Besides what clearLoginState removes, it also deletes the stored push
        // password, so loginIm fails its input check until updatePushPasswd stores a new one.
        JzhApplication.hxSDKHelper.setPassword(null);
        if (EMChat.getInstance().isLoggedIn()) {
            EMChatManager.getInstance().logout();
        }
        connectStatus = ConnectStatus.onDisConnected;
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "easymob_login_status", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "easymob_fixed_error_id", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "androidPushUserPasswd", String.class);
    }

    /**
     * Drops the IM session and the two saved login flags but keeps the push password, so a later
     * loginIm can sign in again. isLoggedIn is only consulted once the SDK has an application
     * context.
     */
    public static void clearLoginState() {
        JzhApplication.hxSDKHelper.setPassword(null);
        if (EMChat.getInstance().getAppContext() != null) {
            if (EMChat.getInstance().isLoggedIn()) {
                EMChatManager.getInstance().logout();
            }
        }
        connectStatus = ConnectStatus.onDisConnected;
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "easymob_login_status", String.class);
        CommonUtils.delKeyMySP(JzhApplication.context, "user", "easymob_fixed_error_id", String.class);
    }

    /**
     * 下面是发消息部分
     */

    /**
     * 默认文字消息的创建，可以直接使用这个方法，但是如果是自定义的消息，应该自己创建消息体
     */
    public static EMMessage createTextMessage(String content, String username, boolean isGroup) {
        // Returns null for empty content without creating or sending anything; null content throws
        // NullPointerException on length().
        EMMessage message = null;
        if (content.length() > 0) {
            message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            message.setReceipt(username);
            if (isGroup) {
                message.setChatType(EMMessage.ChatType.GroupChat);
            } else {
                message.setChatType(EMMessage.ChatType.Chat);
            }
            TextMessageBody body = new TextMessageBody(content);
            message.addBody(body);
            // Sending happens inside sendMessageWithUserInfo, so the returned message is already
            // handed to the SDK. The result is null if stamping or sending threw.
            message = sendMessageWithUserInfo(message);
        }
        return message;
    }

    /**
     * 创建发送图片消息
     */
    public static EMMessage createImageMessage(String filePath, String username, boolean isGroup) {
        EMMessage imageMessage = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        imageMessage.setReceipt(username);
        if (isGroup) {
            imageMessage.setChatType(EMMessage.ChatType.GroupChat);
        } else {
            imageMessage.setChatType(EMMessage.ChatType.Chat);
        }
        ImageMessageBody body = new ImageMessageBody(new File(filePath));
        imageMessage.addBody(body);
        return sendMessageWithUserInfo(imageMessage);
    }

    /**
     * 创建发送语音消息
     */
    public static EMMessage createVoiceMessage(String filePath, String fileName, int length, String username, boolean isGroup) {
        // Returns null without sending when the voice file does not exist; length goes into the
        // voice body unchanged.
        EMMessage voiceMessage = null;
        File file = new File(filePath);
        if (!file.exists()) {
            return voiceMessage;
        }
        voiceMessage = EMMessage.createSendMessage(EMMessage.Type.VOICE);
        voiceMessage.setReceipt(username);
        if (isGroup) {
            voiceMessage.setChatType(EMMessage.ChatType.GroupChat);
        } else {
            voiceMessage.setChatType(EMMessage.ChatType.Chat);
        }
        VoiceMessageBody body = new VoiceMessageBody(file, length);
        voiceMessage.addBody(body);
        return sendMessageWithUserInfo(voiceMessage);
    }

    /**
     * 给消息附加当前用户信息后发送
     */
    public static EMMessage sendMessageWithUserInfo(EMMessage message) {
        // Stamps the message with the current student's profile and then sends it asynchronously.
        // An exception in this block is logged and turns the result into null. Send errors after
        // that reach only onError, which records a statistic, so a non-null return does not mean
        // delivery succeeded.
        try {
            String realName = XESUserInfo.sharedUserInfo().realName;
            String avatarUrl = XESUserInfo.sharedUserInfo().iconUrl;
            // Null or empty profile fields become empty strings, so every attribute below is set.
            if (StringUtil.isNullOrEmpty(realName)) {
                realName = "";
            }
            if (StringUtil.isNullOrEmpty(avatarUrl)) {
                avatarUrl = "";
            }

            message.setAttribute(userNameKey, realName);
            message.setAttribute(avatarUrlKey, avatarUrl);
            message.setAttribute(userTypeKey, UserType.student.userType);
            message.setAttribute(cityCodeKey, XESUserInfo.sharedUserInfo().getCityCode()); // 增加城市地区ID
            message.setAttribute(channelKey, studentChannelValue);

            // 客服新增addition字段
            JSONObject jo = new JSONObject();
            // The weichat attribute ends up as {"visitor":{"trueName":name,"userNickname":name}},
            // with both fields set to the same real name.
            JSONObject visitor = new JSONObject();
            visitor.put("trueName", realName);
            visitor.put("userNickname", realName);
            jo.put("visitor", visitor);
            message.setAttribute("weichat", jo);

            EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
                @Override
                public void onError(int arg0, String arg1) {
                    UMengStatisHelper.statisticsByKey(JzhApplication.context, "xes_s_send_message_fail_count");
                }

                @Override
                public void onProgress(int arg0, String arg1) {
                }

                @Override
                public void onSuccess() {
                    // hasSentFirstMsg is a static flag on ChatActivity. Only a successful send
                    // while it is false sets it and broadcasts
                    // action_sended_first_msg_cur_session; later sends broadcast nothing.
                    if (!ChatActivity.hasSentFirstMsg) {
                        ChatActivity.hasSentFirstMsg = true;
                        Intent intent = new Intent("action_sended_first_msg_cur_session");
                        JzhApplication.context.sendBroadcast(intent);
                    }
                }
            });
        } catch (Exception e) {
            if (e != null) {
                CommonUtils.log("IMHelper", e.getMessage());
            }
            message = null;
        }
        return message;
    }

    /**
     * 下面是发系统通知部分
     */

    /**
     * 发送通知接口
     */
    public static void sendSystemNotification(Context context, String customText, String userName, String customField) {
        // The text is a fixed prefix followed by userName, and a null userName is concatenated as
        // "null". The task also receives the caller's custom text, userName and customField, with
        // null as its last argument.
        String text = "本条消息来自" + userName;
        new NotificationTask(context, text, customText, userName, customField, null).execute();
    }

    /**
     * 是否允许收到消息通知
     */
    public static boolean isMsgOpen() {
        // The setting is stored per user under msgIsOpen_ plus the user id and defaults to true.
        // With no user id, notifications count as allowed.
        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().getUserId())) {
            String key = "msgIsOpen_" + XESUserInfo.sharedUserInfo().getUserId();
            return (Boolean) CommonUtils.getMySP(JzhApplication.context, "user", key, Boolean.class, true);
        } else {
            return true;
        }
    }

    /**
     * 是否允许收到消息通知
     */
    public static void setMsgOpen(boolean pwd) {
        // Writes the on/off flag under the same per-user key isMsgOpen reads.
        String key = "msgIsOpen_" + XESUserInfo.sharedUserInfo().getUserId();
        CommonUtils.setMySP(JzhApplication.context, "user", key, pwd);
    }

    /**
     * Builds the notification line as a sender name plus a fixed suffix. The name comes from the
     * userName attribute, else from the local user row for the sender id, else the line is the
     * suffix alone; a null message also gives the suffix alone.
     */
    public static String getNotificationText(EMMessage message) {
        if (message == null) {
            return "发来1条消息";
        }

        String notificationText = "";
        try {
            // Without a default, getStringAttribute throws when the attribute is absent; the
            // exception is swallowed, and the empty text leads to the database fallback.
            notificationText = message.getStringAttribute(userNameKey);
        } catch (EaseMobException e) {
        }

        if (!StringUtil.isNullOrEmpty(notificationText)) { // 如果属性中包含用户名，则不用数据库查询
            notificationText = notificationText + "发来1条消息";
        } else {
            // 通过发信方id获取
            String userId = message.getFrom();
            if (StringUtil.isNullOrEmpty(userId)) { // 如果用户id没有则返回基本文字
                return "发来1条消息";
            }
            TabUser userInfo = OrmDBHelper.getHelper().getUserDao().getUserById(userId);
            if (userInfo == null || StringUtil.isNullOrEmpty(userInfo.userName)) {
                notificationText = "发来1条消息";
            } else {
                notificationText = userInfo.userName + "发来1条消息";
            }
        }

        return notificationText;
    }

    /**
     * Returns the same fixed title whatever the message.
     */
    public static String getDefaultTitle(EMMessage message) {
        return "学而思";
    }

    /**
     * Builds a one-line preview: an optional "name:" prefix, then text chosen by customMsgType,
     * falling back to the SDK message type. For example, userName A with customMsgType 3 gives A:
     * followed by the voice placeholder. An activity message without a title shows the activity
     * placeholder.
     */
    public static String getMessageSummary(EMMessage message) {
        StringBuilder sb = new StringBuilder("");
        if (message == null) {
            return sb.toString();
        }

        String userName = message.getStringAttribute(userNameKey, "");
        if (!StringUtil.isNullOrEmpty(userName)) {
            sb.append(userName);
            sb.append(":");
        }

        String text = "";
        int msgType = getCustomMsgType(message);
        if (msgType == CustomMsgType.groupImageText.msgType) {
            text = message.getStringAttribute(imageTextTitleKey, "");
            sb.append(text);
        } else if (msgType == CustomMsgType.groupImage.msgType) {
            sb.append("[图片]");
        } else if (msgType == CustomMsgType.groupAudio.msgType) {
            sb.append("[语音]");
        } else if (msgType == CustomMsgType.groupFile.msgType) {
            sb.append("[文件]");
        } else if (msgType == CustomMsgType.toActivityDetail.msgType) { // 活动消息则显示标头
            text = message.getStringAttribute(activityTitleKey, "");
            if (StringUtil.isNullOrEmpty(text)) {
                text = "[活动]";
            }
            sb.append(text);
        } else {
            // Reached for none (-1), groupText (0) and every custom type not listed above. A TXT
            // body is shown as-is, and types other than TXT, IMAGE and VOICE add nothing after the
            // prefix.
            EMMessage.Type messageType = message.getType();
            if (messageType == EMMessage.Type.TXT) {
                TextMessageBody body = (TextMessageBody) message.getBody();
                text = body.getMessage();
                sb.append(text);
            } else if (messageType == EMMessage.Type.IMAGE) {
                sb.append("[图片]");
            } else if (messageType == EMMessage.Type.VOICE) {
                sb.append("[语音]");
            }
        }

        return sb.toString();
    }

    /**
     * 判断是否需要用户信息更新
     */
    public static boolean needsUserInfoUpdate(EMMessage emMessage) {
        // True only for a received message from a known sender that carries neither name nor
        // avatar, when the local row is missing or lacks a name or an avatar. For example, no
        // attributes and a stored row with a name but an empty avatar gives true.
        if (emMessage.direct == EMMessage.Direct.SEND) { // 发送的消息不需要更新
            return false;
        }

        String userId = emMessage.getFrom();
        if (StringUtil.isNullOrEmpty(userId)) {
            return false;
        }

        String userName = "";
        try {
            // A missing attribute throws; the exception is logged and the value stays empty.
            userName = emMessage.getStringAttribute(userNameKey);
        } catch (EaseMobException e) {
            if (e != null) {
                Logger.v(e.getMessage());
            }
        }
        String userAvatar = "";
        try {
            userAvatar = emMessage.getStringAttribute(avatarUrlKey);
        } catch (EaseMobException e) {
            if (e != null) {
                Logger.v(e.getMessage());
            }
        }
        if (!StringUtil.isNullOrEmpty(userName) || !StringUtil.isNullOrEmpty(userAvatar)) {
            // 消息中带有用户信息，不需要更新
            return false;
        }


        TabUser userInfo = OrmDBHelper.getHelper().getUserDao().getUserById(userId);
        if (userInfo == null || StringUtil.isNullOrEmpty(userInfo.userName) || StringUtil.isNullOrEmpty(userInfo.avatarUrl)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as needsUserInfoUpdate but on explicit values. It gives false without a user id or
     * when a name or avatar is given, otherwise true when the local row is absent or incomplete.
     */
    public static boolean isUserInfoMissing(String userName, String avatarUrl, String userId) {
        if (StringUtil.isNullOrEmpty(userId)) {
            return false;
        }

        if (!StringUtil.isNullOrEmpty(userName) || !StringUtil.isNullOrEmpty(avatarUrl)) {
            return false;
        }

        TabUser userInfo = OrmDBHelper.getHelper().getUserDao().getUserById(userId);
        if (userInfo == null || StringUtil.isNullOrEmpty(userInfo.userName) || StringUtil.isNullOrEmpty(userInfo.avatarUrl)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts the chat first, then pops every activity except IndexActivity and sets that
     * activity's initial tab to index 2; openChatWithUser does the same two steps before starting
     * its chat.
     */
    public static void openChat(Context context, String userInfo) {
        IMHelper.startChatActivity(context, userInfo);
        ActivityManager.getInstance().popAllActivityExceptOne(IndexActivity.class);
        IndexActivity.setInitTabIndex(2);
    }

    /**
     * Opens a chat with the given id as-is, without conversion, with the receiver type fixed to
     * sysPublicAccount (3). FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void openChatWithUser(Context context, String userId, String userName, String userAvatar) {
        ActivityManager.getInstance().popAllActivityExceptOne(IndexActivity.class);
        IndexActivity.setInitTabIndex(2);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("to_userid", userId);
        intent.putExtra("to_username", userName);
        intent.putExtra("to_useravatar", userAvatar);
        intent.putExtra("to_usertype", UserType.sysPublicAccount.userType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startChatActivity(Context context, String userInfo) {
        // userInfo is taken as a passport id and turned into a teacher-type Easemob id; if
        // building fails, a toast is shown instead of opening the chat.
        String userId = getTeacherEasemobId(userInfo);
        if (StringUtil.isNullOrEmpty(userId)) {
            Toast.makeText(context, "不能发起会话", Toast.LENGTH_LONG).show();
        } else {
            String userName = "";
            String userAvatar = "";
            int userType = 0;
            // Name, avatar and type come from the local user row when one exists; otherwise they
            // are passed as empty strings and 0 (none).
            TabUser userRecord = OrmDBHelper.getHelper().getUserDao().getUserById(userId);
            if (userRecord != null) {
                userName = userRecord.userName;
                userAvatar = userRecord.avatarUrl;
                userType = userRecord.userType;
            }

            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("to_userid", userId);
            intent.putExtra("to_username", userName);
            intent.putExtra("to_useravatar", userAvatar);
            intent.putExtra("to_usertype", userType);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * 打开聊天，相对于的参数是用户id
     */
    public static void openChatFromMessage(Context context, EMMessage emMessage) {
        // The chat partner is the sender of a received message and the recipient of a sent one. A
        // null message does nothing, and the id then goes through getTeacherEasemobId in
        // startChatActivity.
        String userInfo;
        if (emMessage != null) {
            if (emMessage.direct == EMMessage.Direct.RECEIVE) {
                userInfo = emMessage.getFrom();
            } else {
                userInfo = emMessage.getTo();
            }
            startChatActivity(context, userInfo);
        }
    }

    /**
     * Only received messages get a name, and sent ones return empty. The attribute comes first,
     * then the local row, so the result can be null when the stored row has no name.
     */
    public static String getSenderName(EMMessage emMessage) {
        String userName = "";
        if (emMessage.direct == EMMessage.Direct.RECEIVE) {
            try {
                userName = emMessage.getStringAttribute(userNameKey);
            } catch (EaseMobException e) {
            }

            // 如果消息里包含user name就继续显示，否则从数据库中获取user name
            if (StringUtil.isNullOrEmpty(userName)) {
                TabUser userRecord = OrmDBHelper.getHelper().getUserDao().getUserById(emMessage.getFrom());
                if (userRecord != null) {
                    userName = userRecord.userName;
                }
            }
        }
        return userName;
    }

    /**
     * Same rule as getSenderName but for the avatar URL: attribute first, then the local row, and
     * empty for sent messages.
     */
    public static String getSenderAvatar(EMMessage emMessage) {
        String avatar = "";
        if (emMessage.direct == EMMessage.Direct.RECEIVE) {
            try {
                avatar = emMessage.getStringAttribute(avatarUrlKey);
            } catch (EaseMobException e) {
            }

            // 如果消息里包含头像就继续显示，否则从数据库中获取头像
            if (StringUtil.isNullOrEmpty(avatar)) {
                TabUser userInfo = OrmDBHelper.getHelper().getUserDao().getUserById(emMessage.getFrom());
                if (userInfo != null) {
                    avatar = userInfo.avatarUrl;
                }
            }
        }
        return avatar;
    }

    /**
     * Same fallback for user type: a missing attribute yields none (0), which triggers the table
     * lookup, and sent messages return 0.
     */
    private static int getSenderUserType(EMMessage emMessage) {
        int userType = UserType.none.userType;
        if (emMessage.direct == EMMessage.Direct.RECEIVE) {
            try {
                userType = emMessage.getIntAttribute(userTypeKey, UserType.none.userType);
            } catch (Exception e) {
                userType = UserType.none.userType;
            }

            // 如果消息里包含user type就继续使用，否则从数据库中获取user type
            if (userType == UserType.none.userType) {
                TabUser userInfo = OrmDBHelper.getHelper().getUserDao().getUserById(emMessage.getFrom());
                if (userInfo != null) {
                    userType = userInfo.userType;
                }
            }
        }
        return userType;
    }

    /**
     * 进行账号冲突的处理
     */
    public static void handleLoginConflict() {
        // With no current activity, no dialog is shown and the flags are consumed.
        // isNeedShowDialog is cleared, and if isNeedLogout was set, pending HTTP tasks are
        // cancelled and the user is logged out at once.
        if (JzhApplication.curActivity == null) { // 如果当前没有activity，不弹框
            JzhApplication.isNeedShowDialog = false;
            if (JzhApplication.isNeedLogout) {
                JzhApplication.isNeedLogout = false;
                HttpTaskRunner.cancelAll(); //取消任务
                XESUserInfo.logout();
            }
        } else if (JzhApplication.isNeedShowDialog && JzhApplication.appStatus == JzhApplication.AppStatus.foreground) { // 应用在前台时弹出冲突提示框
            // Clearing the flag first means repeated conflict events in the foreground lead to one
            // dialog. In the background nothing is done here, and the flags stay set.
            JzhApplication.isNeedShowDialog = false;
            HttpTaskRunner.cancelAll();
            // The current activity reacts through its onLoginConflict hook before the dialog is
            // built; other activity types get only the dialog.
            if (JzhApplication.curActivity instanceof WrappedActivity) {
                ((WrappedActivity) JzhApplication.curActivity).onLoginConflict();
            } else if (JzhApplication.curActivity instanceof WrappedFragmentActivity) {
                ((WrappedFragmentActivity) JzhApplication.curActivity).onLoginConflict();
            }
            // The dialog work runs on the activity's UI thread, as Android views require.
            JzhApplication.curActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A dialog already showing on the current activity is kept, and nothing new is
                    // created. One left on another activity is dismissed, ignoring any exception,
                    // before a new dialog is made for the current activity.
                    if (conflictDialog != null && conflictDialog.isShowing()) {
                        Activity ownerActivity = conflictDialog.getOwnerActivity();
                        if (ownerActivity == JzhApplication.curActivity) {
                            return;
                        } else {
                            try {
                                if (ownerActivity != null && !ownerActivity.isFinishing() && conflictDialog.isShowing()) {
                                    conflictDialog.dismiss();
                                    conflictDialog = null;
                                }
                            } catch (Exception e) {

                            }
                        }
                    }

                    conflictDialog = new ConflictDialog(JzhApplication.curActivity);
                    // The owner is recorded so the check above can compare it on the next
                    // conflict. The dialog is shown only while the activity is not finishing, and
                    // its title, message and button are set after show.
                    conflictDialog.setOwnerActivity(JzhApplication.curActivity);
                    if (JzhApplication.curActivity != null && !JzhApplication.curActivity.isFinishing()) {
                        conflictDialog.show();
                        conflictDialog.setTitle("提示");
                        conflictDialog.setMessage("您的学而思账号在其他设备上登录。如果这不是您的操作，您的登录密码可能已经泄漏。请及时更新密码。");
                        conflictDialog.setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Click-trace hooks wrap the handler; the exit hook also runs on
                                // the early return, so every enter is matched by an exit.
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                conflictDialog.dismiss();
                                if (JzhApplication.curActivity == null) {
                                    NBSEventTraceEngine.onClickEventExit();
                                    return;
                                }
                                // Opens the login screen and pops every other activity so only it
                                // remains. It then logs the user out and clears isNeedLogout,
                                // since the logout has already happened here.
                                Intent intent = new Intent(JzhApplication.curActivity, LoginActivity.class);
                                JzhApplication.curActivity.startActivity(intent);
                                ActivityManager.getInstance().popAllActivityExceptOne(LoginActivity.class);
                                XESUserInfo.logout();
                                JzhApplication.isNeedLogout = false;
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                }
            });
        }
    }

    public static void cacheSenderInfo(EMMessage emMessage) {
        // Saves the profile from a received message into the local user table only when the
        // message carries a name or an avatar. Missing fields go into the row as empty strings
        // rather than values merged from a stored row, and userType defaults to none (0).
        if (emMessage == null || emMessage.direct == EMMessage.Direct.SEND) {
            return;
        }

        String userId = emMessage.getFrom();
        if (StringUtil.isNullOrEmpty(userId)) {
            return;
        }

        DaoUser daoUser = OrmDBHelper.getHelper().getUserDao();

        String userName = emMessage.getStringAttribute(userNameKey, "");
        String userAvatar = emMessage.getStringAttribute(avatarUrlKey, "");
        if (!StringUtil.isNullOrEmpty(userName) || !StringUtil.isNullOrEmpty(userAvatar)) {
            TabUser userInfo = new TabUser();
            userInfo.userId = userId;
            userInfo.userName = userName;
            userInfo.avatarUrl = userAvatar;
            userInfo.userType = emMessage.getIntAttribute(userTypeKey, UserType.none.userType);

            daoUser.insert(userInfo);
        }
    }

    /**
     * 缓存用户信息，空的字段沿用数据库中已有的值
     */
    public static void cacheUserInfo(String fromTo, String userName, String userAvatar, int userType) {
        // fromTo goes through getTeacherEasemobId, and a null or empty result ends the call
        // without writing.
        String userId = getTeacherEasemobId(fromTo);
        if (StringUtil.isNullOrEmpty(userId)) {
            return;
        }

        TabUser userInfo = new TabUser();
        userInfo.userId = userId;
        userInfo.userName = userName;
        userInfo.avatarUrl = userAvatar;
        userInfo.userType = userType;

        DaoUser daoUser = OrmDBHelper.getHelper().getUserDao();

        TabUser record = daoUser.getUserById(userId);
        // Merges with an existing row field by field: an empty name or avatar, or a type of none
        // (0) or below, takes the stored value. For example, stored {A, u, 2} and input {"", v, 0}
        // give {A, v, 2}.
        if (record != null) {
            if (StringUtil.isNullOrEmpty(userInfo.userName)) {
                userInfo.userName = record.userName;
            }
            if (StringUtil.isNullOrEmpty(userInfo.avatarUrl)) {
                userInfo.avatarUrl = record.avatarUrl;
            }
            if (userInfo.userType <= UserType.none.userType) {
                userInfo.userType = record.userType;
            }
        }
        daoUser.insert(userInfo);
    }

    public static boolean isLoginStatusSaved() {
        // Both flags are set by onLoginSuccess and read as false when missing. For ids
        // EasemobIdsUtil accepts, both must be true; otherwise the login flag alone decides.
        boolean loginStatus = (Boolean) CommonUtils.getMySP(JzhApplication.context, "user", "easymob_login_status", Boolean.class, false);
        boolean fixedErrorId = (Boolean) CommonUtils.getMySP(JzhApplication.context, "user", "easymob_fixed_error_id", Boolean.class, false);
        if (EasemobIdsUtil.isValidId(XESUserInfo.sharedUserInfo().getUserId())) {
            return loginStatus && fixedErrorId;
        } else {
            return loginStatus;
        }
    }

    public static boolean isLoginStatusValid() {
        // True only for an accepted id with the login flag set, ignoring the second flag; loginIm
        // uses it to spot a half-saved state.
        boolean loginStatus = (Boolean) CommonUtils.getMySP(JzhApplication.context, "user", "easymob_login_status", Boolean.class, false);
        if (EasemobIdsUtil.isValidId(XESUserInfo.sharedUserInfo().getUserId())) {
            return loginStatus;
        } else {
            return false;
        }
    }

    /**
     * Records one receive statistic per message: by customMsgType when that attribute exists, else
     * by SDK type. Custom types outside the five listed, and SDK types other than TXT, IMAGE and
     * VOICE, record nothing.
     */
    public static void countReceivedMessage(Context context, EMMessage emMessage) {
        if (emMessage != null) {
            int msgType = -1;
            try {
                // An absent attribute throws and leaves -1, the same value as CustomMsgType.none,
                // so the SDK-type branch is used. A message that explicitly carries -1 takes that
                // branch too.
                msgType = emMessage.getIntAttribute(customMsgTypeKey);
            } catch (EaseMobException e) {
            }
            if (msgType != -1) {
                if (msgType == CustomMsgType.groupText.msgType) {
                    UMengStatisHelper.statisticsByKey(context, "xes_s_message_txt_receive_count");
                } else if (msgType == CustomMsgType.groupImage.msgType) {
                    UMengStatisHelper.statisticsByKey(context, "xes_s_message_image_receive_count");
                } else if (msgType == CustomMsgType.groupAudio.msgType) {
                    UMengStatisHelper.statisticsByKey(context, "xes_s_message_audio_receive_count");
                } else if (msgType == CustomMsgType.groupImageText.msgType) {
                    UMengStatisHelper.statisticsByKey(context, "xes_s_message_imgtxt_receive_count");
                } else if (msgType == CustomMsgType.groupFile.msgType) {
                    UMengStatisHelper.statisticsByKey(context, "xes_s_message_file_receive_count");
                }
            } else {
                EMMessage.Type et = emMessage.getType();
                if (et == EMMessage.Type.TXT) {
                    UMengStatisHelper.statisticsByKey(context, "xes_s_message_txt_receive_count");
                } else if (et == EMMessage.Type.IMAGE) {
                    UMengStatisHelper.statisticsByKey(context, "xes_s_message_image_receive_count");
                } else if (et == EMMessage.Type.VOICE) {
                    UMengStatisHelper.statisticsByKey(context, "xes_s_message_audio_receive_count");
                }
            }
        }
    }

    public static int getCustomMsgType(EMMessage emMessage) {
        // Defaults to none (-1) when the attribute is missing.
        return emMessage.getIntAttribute(customMsgTypeKey, CustomMsgType.none.msgType);
    }

    /**
     * 使输入的text中包含的链接识别成可以点击的链接
     */
    public static Spannable linkifyUrls(Context context, Spannable text, UrlClickableSpan.OnLinkClickListener listener) {
        Matcher matcher;
        String url;
        Pattern pattern;
        String urlPattern = "(([a-zA-Z0-9+-.]+://)*(([a-zA-Z0-9\\.\\-]+\\.(bb|so|com|cn|net|pro|org|int|info|xxx|biz|coop))|(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}))(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?(?=\\b|[^a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]))";
        pattern = Pattern.compile(urlPattern);
        matcher = pattern.matcher(text);
        while (matcher.find()) {
            url = text.subSequence(matcher.start(), matcher.end()).toString();
            UrlClickableSpan span = new UrlClickableSpan(url, listener);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link span.
            text.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * 点击链接打开webView
     */
    public static void openWebView(Context context, String urlName, CharSequence url) {
        // The caller must pass an Activity, since the context is cast to one before starting.
        Intent intent = new Intent(context, IMWebViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("webName", urlName);// 设置webView标题为传值
        intent.putExtra("is_from_outside", true);
        ((Activity) context).startActivity(intent);
    }

    /**
     * Builds an Easemob id from the passport id, the current city code and the business type. Any
     * exception is logged and yields null, which callers check with isNullOrEmpty.
     */
    public static String getEasemobIdByType(String passportId, EasemobIdsUtil.BusinessType businessType) {
        String idKey = null;
        try {
            idKey = EasemobIdsUtil.buildId(passportId, XESUserInfo.sharedUserInfo().getCityCode(), businessType);
        } catch (Exception e) {
            Logger.v(Log.getStackTraceString(e));
        }
        return idKey;
    }

    public static String getStudentEasemobId(String passportId) {
        return getEasemobIdByType(passportId, EasemobIdsUtil.BusinessType.STUDENT);
    }

    public static String getTeacherEasemobId(String passportId) {
        return getEasemobIdByType(passportId, EasemobIdsUtil.BusinessType.TEACHER);
    }

    /**
     * Reverse mapping through normalizeLoginCodeId; it returns null when that throws.
     */
    public static String decodeEasemobId(String easemobId) {
        String userId = null;
        try {
            userId = EasemobIdsUtil.normalizeLoginCodeId(easemobId);
        } catch (Exception e) {
            Logger.v(Log.getStackTraceString(e));
        }
        return userId;
    }

    public static boolean deleteInvalidConversation(EMConversation conversation) {
        // Only non-empty conversations are checked. When the user name differs from its own
        // teacher-type rebuild, the conversation is deleted from the SDK and true is returned; a
        // failed rebuild (null) also counts as a difference.
        if (conversation != null && conversation.getAllMessages() != null && conversation.getAllMessages().size() > 0) {
            String userId = conversation.getUserName();
            if (!userId.equals(getTeacherEasemobId(userId))) {
                EMChatManager.getInstance().deleteConversation(userId);
                return true;
            }
        }
        return false;
    }

    public static boolean isEasemobConversation(EMConversation conversation) {
        boolean isEasemobConversation = false;
        // Null or empty conversations give false; otherwise EasemobIdsUtil decides from the
        // conversation's user name.
        if (conversation != null && conversation.getAllMessages() != null && conversation.getAllMessages().size() > 0) {
            String userId = conversation.getUserName();
            if (EasemobIdsUtil.isValidId(userId)) {
                isEasemobConversation = true;
            }
        }
        return isEasemobConversation;
    }

    public static String getHiddenSessionsCacheKey() {
        // The key includes the signed-in user id, so each account keeps its own hidden list in the
        // key-value store.
        return XESUserInfo.sharedUserInfo().getUserId() + "_getHidedSessonsCacheKey";
    }

    public static void addHiddenSession(String userId) {
        if (StringUtil.isNullOrEmpty(userId)) {
            return;
        }

        // Reads the stored list, appends and writes it back; ids are not checked for duplicates,
        // so one id can be stored more than once.
        DaoKVStore daoKvStore = OrmDBHelper.getHelper().getKvStoreDao();
        Object cache = daoKvStore.get(getHiddenSessionsCacheKey());
        ArrayList<String> HiddenSessionsList = null;
        // Anything other than an ArrayList under the key is ignored and replaced by a new list.
        if (cache instanceof ArrayList<?>) {
            HiddenSessionsList = (ArrayList<String>) cache;
        }

        if (HiddenSessionsList == null) {
            HiddenSessionsList = new ArrayList<String>();
        }
        HiddenSessionsList.add(userId);

        daoKvStore.put(getHiddenSessionsCacheKey(), HiddenSessionsList);
    }

    public static void removeHiddenSession(String userId) {
        if (StringUtil.isNullOrEmpty(userId)) {
            return;
        }

        // With no stored list, nothing is written. ArrayList.remove(Object) removes only the first
        // match, so an id added twice stays hidden after one removal.
        DaoKVStore daoKvStore = OrmDBHelper.getHelper().getKvStoreDao();
        Object cache = daoKvStore.get(getHiddenSessionsCacheKey());
        ArrayList<String> HiddenSessionsList = null;
        if (cache instanceof ArrayList<?>) {
            HiddenSessionsList = (ArrayList<String>) cache;
        }

        if (HiddenSessionsList == null) {
            return;
        }
        HiddenSessionsList.remove(userId);

        daoKvStore.put(getHiddenSessionsCacheKey(), HiddenSessionsList);
    }

    /**
     * True only for a non-empty conversation whose user name is in the current user's hidden list;
     * no list, or an empty conversation, gives false.
     */
    public static boolean isHiddenSession(EMConversation conversation) {
        boolean isHiddenSession = false;
        if (conversation != null && conversation.getAllMessages() != null && conversation.getAllMessages().size() != 0) {
            DaoKVStore daoKvStore = OrmDBHelper.getHelper().getKvStoreDao();
            Object cache = daoKvStore.get(getHiddenSessionsCacheKey());
            ArrayList<String> hiddenSessionsList = null;
            if (cache != null && cache instanceof ArrayList<?>) {
                hiddenSessionsList = (ArrayList<String>) cache;
            }

            if (hiddenSessionsList == null) {
                return isHiddenSession;
            }

            String userId = conversation.getUserName();
            if (hiddenSessionsList.contains(userId)) {
                isHiddenSession = true;
            }
        }
        return isHiddenSession;
    }
}
