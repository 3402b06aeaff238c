/*
 * Builds tutor private-chat messages as nested JSON and posts them over a pomelo connection, and
 * uploads recorded audio files. sendVoiceMessage and sendTextMessage fill a message-specific body
 * and pass it to sendMessage. sendMessage adds sender details read from the AppGlobal singleton
 * and wraps the body with a type and send time. It serializes that wrapper into the content of a
 * routing object addressed to the tutor, then picks a connection manager by live type. uploadWav
 * reads the configured upload mode and runs either a direct multipart upload or an OSS upload
 * followed by a server call, reporting through IUploadWavCallback.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.UploadWavModel;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.NormalMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.SystemMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TutorSendMessageLogic {
    /**
     * 发送语音消息
     * @param chatVoiceMessageBundle
     * @param callback
     */
    public static void sendVoiceMessage(ChatVoiceMessageBundle chatVoiceMessageBundle,
                                        PomeloConnectManager.IPostMessageCallback callback) {
        // 用json构建消息bodu
        JsonObject voice = new JsonObject();
        voice.addProperty("url", chatVoiceMessageBundle.getUrl());
        // The voice length is sent as a string, and abuseText is always empty here.
        voice.addProperty("length", chatVoiceMessageBundle.getVoiceLength() + "");
        voice.addProperty("text", chatVoiceMessageBundle.getContent());
        voice.addProperty("abuseText", "");
        JsonObject body = new JsonObject();
        body.addProperty("fromRole", "1");//消息来源
        body.addProperty("messageType", "voice");//消息类型
        body.add("voice", voice);

        sendMessage(chatVoiceMessageBundle, body, callback);
    }

    /**
     * 发送文本消息
     * @param normalMessageBundle
     * @param callback
     */
    public static void sendTextMessage(NormalMessageBundle normalMessageBundle,
                                       PomeloConnectManager.IPostMessageCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("fromRole", "1");//消息来源
        body.addProperty("messageType", "words");//消息类型

        // Both checks compare the same message type, so at most one subType is set; any other type
        // sends a plain words message with no subType.
        if (normalMessageBundle.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_ASK_HELP) {
            body.addProperty("subType", "askForHelp");
        }

        if (normalMessageBundle.getMessageType() == MESSAGEBOXTYP.MESSAGEBOXTYPE_PAT_REPLY) {
            body.addProperty("subType", "pat");
        }

        String messageText = stringToUnicode(normalMessageBundle.getContent());
        body.addProperty("word", messageText);//文本消息内容

        sendMessage(normalMessageBundle, body, callback);
    }

    /**
     * Three JSON layers are built in order: body (message fields, sender info and liveId),
     * bodyTotal (type, sendTime and body), and pomeloParam (target tutorId, route, bodyTotal as a
     * serialized string, and clientMsgId).
     */
    private static void sendMessage(IMessageBundle bundle, JsonObject body,
                             PomeloConnectManager.IPostMessageCallback callback) {
        GroupInfo groupInfo = AppGlobal.getInstance().getmGroupInfo();
        JsonObject fromUserInfo = new JsonObject();
        fromUserInfo.addProperty("headIcon", AppGlobal.getInstance().getUserInfo().avatar);
        fromUserInfo.addProperty("nickName", AppGlobal.getInstance().getUserInfo().userName);
        fromUserInfo.addProperty("userId", AppGlobal.getInstance().getUserInfo().stuId + "");
        fromUserInfo.addProperty("headFrame", "");

        // The headdress fields are added only when a student avatar exists; otherwise they are
        // left out of the sender info.
        StudentAvatar avatar = StdDecorateManager.getInstance().getStudentAvant();
        if (null != avatar) {
            fromUserInfo.addProperty("headdressUrl", avatar.getHeaddressUrl());
            fromUserInfo.addProperty("headdressUrlPad", avatar.getHeaddressUrlPad());
        }

        // Group name and id are sent only for group classes, as empty strings when no GroupInfo is
        // set.
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.GROUP_CLASS)) {
            String groupName = null == groupInfo ? "" : groupInfo.mGroupName;
            fromUserInfo.addProperty("groupName", groupName);
            String groupId = null == groupInfo ? "" : groupInfo.mGroupId;
            fromUserInfo.addProperty("groupId", groupId);
        }

        body.add("fromUserInfo", fromUserInfo);
        body.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);

        JsonObject bodyTotal = new JsonObject();
        bodyTotal.addProperty("type", "message");//消息类型
        bodyTotal.addProperty("sendTime", bundle.getSendTime());//时间戳
        bodyTotal.add("body", body);

        JsonObject pomeloParam = new JsonObject();
        pomeloParam.addProperty("target", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        pomeloParam.addProperty("route", "onChat");
        pomeloParam.addProperty("content", bodyTotal.toString());
        pomeloParam.addProperty("clientMsgId", bundle.getMessageId());//客户端消息Id

        LiveInfo.LiveType liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
        // Small-class and one-on-one lives post through the solo manager, and every other live
        // type posts through the tutor manager, which receives the callback.
        if ( liveType == LiveInfo.LiveType.SMALL_CLASS
                || liveType == LiveInfo.LiveType.ONE_ON_ONE_CLASS) {
            TutorSoloPomeloManager.getInstance().postMessage(pomeloParam, callback);
        } else {
            TutorPomeloManager.getInstance().postMessage(pomeloParam, callback);
        }
        LogUtil.d("message:" + pomeloParam);
    }

    /**
     * 中文转Unicode
     * @param str
     * @return
     */
    public static String stringToUnicode(String str) {

        StringBuffer unicode = new StringBuffer();

        for (int i = 0; i < str.length(); i++) {

            char c = str.charAt(i);// 取出每一个字符

            String s = Integer.toHexString(c);// 转换为16进制整数

            // 补足4位十六进制
            while (s.length() < 4) {
                s = "0" + s;
            }
            unicode.append("\\u" + s);

        }
        return unicode.toString();
    }

    /**
     * 语音上转接口
     * @param traceId
     * @param lang
     * @param callback
     */
    public static void uploadWav(String traceId, String lang, File file, IUploadWavCallback callback) {
        // "file" is the default, so if reading the config chain throws, the direct upload is used.
        String uploadType = "file";
        try {
            uploadType =  AppGlobal.getInstance().getServerConfig().mClassConfig.uploadType.audioUploadType;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any value other than "file", including null, selects the OSS path.
        if ("file".equals(uploadType)) {
            LogUtil.d("VOICE", "服务器文件上传");
            uploadWavV1(traceId, lang, file, callback);
        } else {
            LogUtil.d("VOICE", "Oss图片链接上传");
            uploadWavV2(traceId, lang, file, callback);
        }
    }

    /**
     * 上传语音（file）
     * @param traceId
     * @param lang
     * @param callback
     */
    private static void uploadWavV1(String traceId, String lang, File file, final IUploadWavCallback callback) {
        // 将媒体类型封装为RequestBody类型
        RequestBody requestFile = RequestBody.create(MediaType.parse("audio/x-wav"), file);
        // The server reads the audio from the multipart part named FILE, and the extra params map
        // is sent empty.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("FILE", file.getName(), requestFile);
        String source = Constant.APP_STORAGE;
        String appId = Constant.APP_CLIENTID;
        // 发送上传的其他参数
        HashMap<String, String> params = new HashMap<String, String>();

        Log.d("VOICE", "file:" + file.getAbsolutePath() + "-----" + file.getPath());
        Flowable<String> flowable = AnyNetWorkManager.getInstance().getApi().uploadWavFile(traceId, "audioIdentify", lang, appId, source, body, params);
        AnyNetWorkManager.getInstance().request(flowable, new CustomResourceSubscriber<String>(){
            @Override
            public void onResponse(String str) {
                Log.d("VOICE", "str:" + str);
                Gson gson = new Gson();


                // The response is parsed as a JSON list, and only the first element's url is
                // reported; a null or empty list counts as a failure.
                List<UploadWavModel> arrayBeanList = gson.fromJson(str, new TypeToken<List<UploadWavModel>>() {}.getType());
                if(arrayBeanList != null && arrayBeanList.size() > 0){
                    callback.uploadSucc(arrayBeanList.get(0).url);
                }else{
                    callback.uploadFail();
                }
            }

            @Override
            public void onErr(Throwable t) {
                callback.uploadFail();
                Log.d("VOICE", "t:" + t.toString());
            }
        });
    }

    /**
     * 上传语音（Oss）
     * @param traceId
     * @param lang
     * @param callback
     */
    private static void uploadWavV2(String traceId, String lang, File file, final IUploadWavCallback callback) {
        // The intermediate path() notification is ignored, and only the final success or failure
        // is acted on.
        AliyunUploadManager.getInstance().uploadFile(file.getAbsolutePath(), AliyunUploadManager.FileType.AUDIO, new AliyunUploadManager.PostResultListener() {
            @Override
            public void path(String path) {
            }

            @Override
            public void onSuccess(final String uploadFilePath) {
                super.onSuccess(uploadFilePath);
                Log.d("VOICE", "uploadFilePath:" + uploadFilePath);

                String source = Constant.APP_STORAGE;
                String appId = Constant.APP_CLIENTID;

                Flowable<String> flowable = AnyNetWorkManager.getInstance().getApi().uploadWavFileV2(traceId, "audioIdentify", lang, appId, source, uploadFilePath);
                AnyNetWorkManager.getInstance().request(flowable, new CustomResourceSubscriber<String>(){
                    @Override
                    public void onResponse(String str) {
                        if(callback != null ){
                            // Success reports the OSS path captured earlier, not anything from the
                            // response, which is only logged.
                            callback.uploadSucc(uploadFilePath);
                        }
                        Log.d("VOICE", "onResponse:" + str);
                    }

                    @Override
                    public void onErr(Throwable t) {
                        if(callback != null){
                            callback.uploadFail();
                        }
                        Log.d("VOICE", "onErr:" + t.toString());
                    }
                });
            }

            @Override
            public void onFailure() {
                super.onFailure();
                if(callback != null ){
                    callback.uploadFail();
                }
                Log.d("VOICE", "onFailure:");
            }
        });
    }

    /**
     * Builds a local system notice already marked as sent successfully and stamped with the synced
     * current time in seconds; nothing is posted.
     */
    public static SystemMessageBundle getSystemMessageBundle(String systemMessage) {
        SystemMessageBundle systemMessageBundle = new SystemMessageBundle();
        systemMessageBundle.mSystemContent = systemMessage;
        systemMessageBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);
        systemMessageBundle.setSendTime(SyncTimerManager.getInstance().getCurrentSecondTimeStamp());
        return systemMessageBundle;
    }

    /**
     * Both upload paths report through this interface, and uploadSucc receives either the url
     * parsed from the server or the OSS path.
     */
    public interface IUploadWavCallback {
        void uploadSucc(String fliePath);
        void uploadFail();
    }
}
