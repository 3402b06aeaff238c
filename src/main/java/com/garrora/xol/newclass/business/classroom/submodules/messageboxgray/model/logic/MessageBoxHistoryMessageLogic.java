/*
 * Turns incoming classroom message-box payloads into IMessage objects for display. Two entry
 * points share the name dealMessageReceiveData. One takes a live channel message whose body is
 * already a Map. The other takes a history JSONObject and dispatches on its "type" field to the
 * private parsers below. Students are identified from the payload's user info, while lecturer and
 * tutor details always come from the AppGlobal teacher info. Unhandled message types become a
 * system message built from the unsupported-message string resource, and most parse failures log
 * and return null, so callers must treat null as nothing to show.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.ChatMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.ExcitationMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.LikeMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SystemMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics.TutorMessageReceiveDealLogic;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.CustomEmojiData;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the class keeps no state, so calls need no setup or order.
 */
public class MessageBoxHistoryMessageLogic {
    /**
     * Values of the history record's "type" field matched by the JSONObject dispatcher; the "rest"
     * value is matched but produces no message.
     */
    private static final String MSG_BOX_CHAT_MESSAGE = "groupChatMessage";
    private static final String MSG_BOX_CHAT_MODE = "chat";
    private static final String MSG_BOX_INPUT_MODE= "inputmode";
    private static final String MSG_BOX_TOTAL_RANK="rest";
    private static final String MSG_BOX_EXCITATIONSYNC_MESSAGE="excitationSyncChatMessage";
    private static final String MSG_BOX_LIKE = "like";
    private static final String MSG_BOX_RANK = "groupRank";

    /**
     * Live path: only the "emoji" and "words" message types become chat bundles, and every other
     * type yields the unsupported system message. Returns null for a null body and for a student
     * message sent by the current user.
     */
    public static IMessage dealMessageReceiveData(TeacherPomeloManager.ChatMessage chatMessage) {
        Map messageBody = chatMessage.body;
        if (messageBody == null) {
            return null;
        }
        String messageType = (String) messageBody.get("messageType");
        switch (messageType) {
            case "emoji":
            case "words":
                ChatMessageBundle chatMessageBundle = new ChatMessageBundle();
                chatMessageBundle.setSendTime((long) chatMessage.sendTime);
                chatMessageBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);

                String fromRole = (String) messageBody.get("fromRole");
                // Role codes map as "1" student, "2" tutor, "4" lecturer; any other code turns the
                // whole message into the unsupported system message instead of a chat bundle.
                if (fromRole.equals("1")) {
                    //学生
                    chatMessageBundle.messageFromType = MESSAGEFROMTYPE.STUDENT;
                    Object userObject = messageBody.get("fromUserInfo");
                    // fromUserInfo may arrive either as a JSON string, parsed with Gson, or as an
                    // already decoded Map, copied field by field by getUserBundle.
                    if (userObject instanceof String){
                        chatMessageBundle.mUser = GsonUtils.parseJsonWithGson((String)userObject,UserBundle.class);
                    }else {
                        chatMessageBundle.mUser = getUserBundle((Map) userObject);
                    }
                    // 自己发送的消息不再展示
                    if (TextUtils.equals(chatMessageBundle.mUser.userId,""
                            + AppGlobal.getInstance().getUserInfo().stuId)){
                        return null;
                    }
                } else if (fromRole.equals("2")) {
                    chatMessageBundle.messageFromType = MESSAGEFROMTYPE.TUTOR;
                    //全局获取Teacher信息
                    UserBundle tutor = new UserBundle();
                    // Tutor identity is taken from the global teacher info, not from the payload,
                    // so it reflects whatever AppGlobal holds at parse time.
                    tutor.userId = AppGlobal.getInstance().getmTeacherInfo().tutorId;
                    tutor.nickName = AppGlobal.getInstance().getmTeacherInfo().tutorName;
                    tutor.headIcon = AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
                    chatMessageBundle.mUser = tutor;
                }else if (fromRole.equals("4")) {
                    chatMessageBundle.messageFromType = MESSAGEFROMTYPE.LECTURE;
                    //全局获取Teacher信息
                    UserBundle tutor = new UserBundle();
                    tutor.userId = AppGlobal.getInstance().getmTeacherInfo().lecturerId;
                    tutor.nickName = AppGlobal.getInstance().getmTeacherInfo().lecturerName;
                    tutor.headIcon = AppGlobal.getInstance().getmTeacherInfo().lecturerAvatar;
                    chatMessageBundle.mUser = tutor;
                } else {
                    return MessageBoxSystemMessageLogic.getSystemMessageBundle(OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_class_messagebox_systemmessage_unsupport));
                }
                if (messageType.equals("emoji")) {
                    int resId = CustomEmojiData.getCustomEmojiResId((String)messageBody.get("emojiId"));
                    // A nonzero resId means CustomEmojiData has a local resource for this emojiId,
                    // so the text content is left empty; otherwise the decoded emoji name becomes
                    // the text content. emojiId and emojiName are stored in both cases.
                    if (resId != 0){
                        chatMessageBundle.mContent ="";
                    }else {
                        chatMessageBundle.mContent = TutorMessageReceiveDealLogic.unicodeToString((String) messageBody.get("emojiName"));
                    }
                    chatMessageBundle.emojiId = TutorMessageReceiveDealLogic.unicodeToString((String) messageBody.get("emojiId"));
                    chatMessageBundle.emojiName = TutorMessageReceiveDealLogic.unicodeToString((String) messageBody.get("emojiName"));
                } else {
                    // Plain word messages carry their text in "word", decoded through
                    // unicodeToString before display.
                    chatMessageBundle.mContent = TutorMessageReceiveDealLogic.unicodeToString((String) messageBody.get("word"));
                }

                return chatMessageBundle;

            default:
                return MessageBoxSystemMessageLogic.getSystemMessageBundle(OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_class_messagebox_systemmessage_unsupport));
        }
    }

    /**
     * Builds an excitation bundle from an already decoded Map; the trace id comes from the caller
     * rather than from the map. Returns null for a null map or when any step throws, for example
     * when either field holds a non-String value.
     */
    public static IMessage dealExcitationSyncMessageReceive(Map map,String onlineTraceId){
        if (map==null){
            return null;
        }

        try{
            ExcitationMessageBundle excitationMessageBundle=new ExcitationMessageBundle();
            String excitationType = (String) map.get("excitationType");
            String excitationContent = (String) map.get("excitationContent");
            excitationMessageBundle.setmExcitationType(excitationType);
            excitationMessageBundle.setmOnlineTraceId(onlineTraceId);
            excitationMessageBundle.setmExcitationContent(excitationContent);
            excitationMessageBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);

            // The send time is the synchronized current time in seconds at parse time, not a time
            // taken from the payload.
            long currentTime= SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
            excitationMessageBundle.setSendTime(currentTime);
            return excitationMessageBundle;

        }catch (Exception e){
            LogUtil.e("激励消息解析失败",e.getMessage());
            return null;
        }

    }

    /**
     * Copies user fields from a decoded Map. The first six casts sit outside the try, so a
     * non-String there throws to the caller; winNum and totalWinPinYin are guarded, so a bad value
     * there leaves just those two fields unset and the bundle is still returned.
     */
    public static UserBundle getUserBundle(Map map){
        UserBundle userBundle = new UserBundle();
        userBundle.headIcon = (String) map.get("headIcon");
        userBundle.nickName = (String) map.get("nickName");
        userBundle.userId = (String) map.get("userId");
        userBundle.groupName = (String) map.get("groupName");
        userBundle.groupId = (String) map.get("groupId");
        userBundle.teamFlag = (String) map.get("teamFlag");
        try{
            userBundle.serialWinNum=(String)map.get("winNum");
            userBundle.tiredOutNum=(String)map.get("totalWinPinYin");
        }catch (Exception e){
            e.printStackTrace();
        }

        return userBundle;
    }


    /**
     * History path: getString throws JSONException when "type" is missing, and that exception
     * reaches the caller. Known types go to their parser and may return null; unknown types return
     * the unsupported system message.
     */
    public static IMessage dealMessageReceiveData(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null){
            return null;
        }
        String type = jsonObject.getString("type");
        IMessage iMessage = null;
        switch (type) {
            case MSG_BOX_CHAT_MESSAGE:
                iMessage = parseGroupChatMessage(jsonObject);
                break;
            case MSG_BOX_CHAT_MODE:
                iMessage = resolveChatModeMessage(jsonObject);
                break;

            case MSG_BOX_INPUT_MODE:
                iMessage=resolveInputModeMessage(jsonObject);
                break;

            // A "rest" record is recognised but builds nothing, so iMessage stays null and null is
            // returned.
            case MSG_BOX_TOTAL_RANK:
                break;

            case MSG_BOX_LIKE:
                iMessage = parseTutorLikeMessage(jsonObject);
                break;

            case MSG_BOX_RANK:
                iMessage = resolveRankMessage(jsonObject);
                break;

            case MSG_BOX_EXCITATIONSYNC_MESSAGE:
                // The whole record is logged before parsing, so the raw excitation payload is
                // visible even when parsing fails.
                LogUtil.e("激励消息："+jsonObject.toString());
                iMessage=parseExcitationSyncMessage(jsonObject);
                break;
            default:
                return MessageBoxSystemMessageLogic.getSystemMessageBundle(OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_class_messagebox_systemmessage_unsupport));
        }

        return iMessage;
    }



    /**
     * 解析榜单消息
     * @param rankMessage
     * @return
     */
    public static IMessage resolveRankMessage(JSONObject rankMessage){

        // The body is a JSON string that is parsed again here. The checks run in a fixed order: an
        // upVoteTopList array goes to the like list, then any topListDto key goes to the segment
        // card even when serialWinStuList is present, then a serialWinStuList array goes to the
        // win list. For example, a body of {"topListDto":{},"serialWinStuList":[]} yields the
        // segment bundle. Each handler receives the full record, not the parsed body, and null is
        // returned when nothing matches or the JSON fails.
        try {
            String body=rankMessage.getString("body");
            JSONObject bodyObject=new JSONObject(body);


            // A plain Object placeholder fails the instanceof JSONArray test, so a missing key
            // behaves the same as a present value that is not an array.
            Object obj=new Object();
            if (bodyObject.has("upVoteTopList")){
                obj=bodyObject.get("upVoteTopList");
            }

            if (obj instanceof JSONArray){
                return CardLikeListHistoryMessageLogic.getMessageBundle(rankMessage);
            }

            Object winListObj=new Object();
            if (bodyObject.has("serialWinStuList")){
                winListObj=bodyObject.get("serialWinStuList");
            }

            if (bodyObject.has("topListDto")){
                return CardSegmentHistoryMessageLogic.getSegmentBundleV2(rankMessage);
            }

            if (winListObj instanceof JSONArray){
                return CardWinListHistoryMessageLogic.getWinListBundle(rankMessage);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 解析自由发言消息
     * @param jsonObject
     * @return
     */
    private static IMessage resolveInputModeMessage(JSONObject jsonObject) {
        // The body holds a JSON string with a status field; "close" and "open" map to fixed system
        // texts saying free speech is closed or opened. Any other status, or a JSON error, yields
        // null.
        try {
            String bodyStr=jsonObject.getString("body");
            JSONObject bodyObject=new JSONObject(bodyStr);
            String status=bodyObject.getString("status");
            if (TextUtils.equals(status,"close")){
                return MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已关闭");
            }else if (TextUtils.equals(status,"open")){
                return MessageBoxSystemMessageLogic.getSystemMessageBundle("自由发言已开启");
            }else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析开始关闭发言时机消息
     * @param jsonObject
     * @return
     */
    private static IMessage resolveChatModeMessage(JSONObject jsonObject) {
        // Same shape as the input-mode parser, but the system texts say whether the student may
        // speak: "close" gives the not-allowed text and "open" the allowed text; other values and
        // JSON errors give null.
        try {
            String bodyStr=jsonObject.getString("body");
            JSONObject bodyObject=new JSONObject(bodyStr);
            String status=bodyObject.getString("status");
            if (TextUtils.equals(status,"close")){
                return MessageBoxSystemMessageLogic.getSystemMessageBundle("当前不允许发言");
            }else if (TextUtils.equals(status,"open")){
                return MessageBoxSystemMessageLogic.getSystemMessageBundle("你已被允许发言");
            }else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析角色点赞消息
     * @param jsonObject
     * @return
     * @throws JSONException
     */
    private static IMessage parseTutorLikeMessage(JSONObject jsonObject) throws JSONException {
        // The body is a JSON string whose role selects the sender. "lecture" and "tutor" fill the
        // user from the global teacher info and set the sender type. "stu" and unknown roles still
        // return a bundle, with an empty UserBundle and no sender type set, whereas the live
        // MessageBoxLikeMessageLogic.dealLikeData drops them. A missing role or sendTime is caught
        // here, logged with the record, and gives null.
        try {
            String bodyStr=jsonObject.getString("body");
            JSONObject body=new JSONObject(bodyStr);

            LikeMessageBundle likeMessageBundle = new LikeMessageBundle();
            UserBundle tutor = new UserBundle();
            String role = body.getString("role");
            switch (role) {
                case "lecture": {
                    tutor.userId = AppGlobal.getInstance().getmTeacherInfo().lecturerId;
                    tutor.nickName = AppGlobal.getInstance().getmTeacherInfo().lecturerName;
                    tutor.headIcon = AppGlobal.getInstance().getmTeacherInfo().lecturerAvatar;
                    likeMessageBundle.messageFromType = MESSAGEFROMTYPE.LECTURE;
                    break;
                }
                case "tutor": {
                    tutor.userId = AppGlobal.getInstance().getmTeacherInfo().tutorId;
                    tutor.nickName = AppGlobal.getInstance().getmTeacherInfo().tutorName;
                    tutor.headIcon = AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
                    likeMessageBundle.messageFromType = MESSAGEFROMTYPE.TUTOR;
                    break;
                }
                case "stu":
                    break;
                default:
                    break;
            }
            likeMessageBundle.user = tutor;
            // The send time is read from the outer record, not from the body.
            likeMessageBundle.sendTime = jsonObject.getLong("sendTime");
            likeMessageBundle.messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
            return likeMessageBundle;
        } catch (JSONException e) {
            LogUtil.d("解析辅导老师点赞消息:" + jsonObject.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析聊天消息
     * @param jsonObject
     * @return
     */
    private static IMessage parseGroupChatMessage(JSONObject jsonObject) {
        // Unlike the other history parsers, body here is a nested JSON object rather than a
        // string. Role codes match the live path, but student user info is always a JSON string
        // here, and messages sent by the current student are not filtered out. Any missing
        // required field is caught, the record is logged, and null is returned.
        try {
            JSONObject body=jsonObject.getJSONObject("body");
            String messageType = body.getString("messageType");
            switch (messageType) {
                case "emoji":
                case "words": {
                    String fromRole = body.getString("fromRole");
                    ChatMessageBundle chatMessageBundle = new ChatMessageBundle();
                    chatMessageBundle.messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
                    switch (fromRole) {
                        case "1":
                            //学生
                            chatMessageBundle.messageFromType = MESSAGEFROMTYPE.STUDENT;
                            // The student's fromUserInfo is a JSON string mapped onto UserBundle
                            // by Gson.
                            chatMessageBundle.mUser = GsonUtils.parseJsonWithGson(body.getString("fromUserInfo"), UserBundle.class);
                            break;
                        case "2":
                            chatMessageBundle.messageFromType = MESSAGEFROMTYPE.TUTOR;
                            //全局获取Teacher信息
                            UserBundle tutor = new UserBundle();
                            tutor.userId = AppGlobal.getInstance().getmTeacherInfo().tutorId;
                            tutor.nickName = AppGlobal.getInstance().getmTeacherInfo().tutorName;
                            tutor.headIcon = AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
                            chatMessageBundle.mUser = tutor;
                            break;
                        case "4":
                            chatMessageBundle.messageFromType = MESSAGEFROMTYPE.LECTURE;
                            //全局获取Teacher信息
                            UserBundle tutor2 = new UserBundle();
                            tutor2.userId = AppGlobal.getInstance().getmTeacherInfo().lecturerId;
                            tutor2.nickName = AppGlobal.getInstance().getmTeacherInfo().lecturerName;
                            tutor2.headIcon = AppGlobal.getInstance().getmTeacherInfo().lecturerAvatar;
                            chatMessageBundle.mUser = tutor2;
                            break;
                        default:
                            // An unrecognised sender role returns the unsupported system message
                            // at once, before any time or content is read.
                            return MessageBoxSystemMessageLogic.getSystemMessageBundle(OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_class_messagebox_systemmessage_unsupport));
                    }
                    // A missing sendTime throws and the record yields null, while relativeTime
                    // uses optInt, so a missing value becomes 0.
                    chatMessageBundle.sendTime = jsonObject.getLong("sendTime");
                    chatMessageBundle.relativeTime = jsonObject.optInt("relativeTime");
                    if (messageType.equals("emoji")) {
                        String emotionId = body.getString("emojiId");
                        // Same emoji rule as the live path: a known local resource leaves the text
                        // empty, otherwise the decoded emoji name is shown as text.
                        int resId = CustomEmojiData.getCustomEmojiResId(emotionId);
                        if (resId != 0){
                            chatMessageBundle.mContent ="";
                        }else {
                            chatMessageBundle.mContent = TutorMessageReceiveDealLogic.unicodeToString(body.getString("emojiName"));
                        }
                        chatMessageBundle.emojiId = TutorMessageReceiveDealLogic.unicodeToString(body.getString("emojiId"));
                        chatMessageBundle.emojiName = TutorMessageReceiveDealLogic.unicodeToString(body.getString("emojiName"));
                    } else {
                        chatMessageBundle.mContent = TutorMessageReceiveDealLogic.unicodeToString(body.getString("word"));
                    }
                    return chatMessageBundle;
                }

                default:
                    return MessageBoxSystemMessageLogic.getSystemMessageBundle(OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_class_messagebox_systemmessage_unsupport));
            }

        } catch (JSONException e) {
            LogUtil.d("历史消息解析异常:" + jsonObject.toString());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析激励消息
     * @param jsonObject
     * @return
     */
    private static IMessage parseExcitationSyncMessage(JSONObject jsonObject) {
        // online_trace_id is read from the top level of the record by converting the whole object
        // to a Map with Gson, while the excitation fields come from the body string. Any
        // exception, including a non-String trace id or a missing body, is logged and gives null.
        try{
            ExcitationMessageBundle excitationMessageBundle=new ExcitationMessageBundle();

            /**
             * 设置OnlineTraceId
             */
            Map onlinetraceidMap= GsonUtils.parseJsonWithGson(jsonObject.toString(),Map.class);

            excitationMessageBundle.setmOnlineTraceId((String)onlinetraceidMap.get("online_trace_id"));


            Map map=GsonUtils.parseJsonWithGson(jsonObject.getString("body"),Map.class);
            String excitationType = (String) map.get("excitationType");
            String excitationContent = (String) map.get("excitationContent");
            excitationMessageBundle.setmExcitationType(excitationType);
            excitationMessageBundle.setmExcitationContent(excitationContent);
            excitationMessageBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);

            // As on the live path, the send time is the current synchronized second, not the
            // record's own timestamp.
            long currentTime= SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
            excitationMessageBundle.setSendTime(currentTime);
            return excitationMessageBundle;

        }catch (Exception e){
            LogUtil.e("激励消息解析失败",e.getMessage());
            return null;
        }
    }

    /**
     * Serializes the JSON user object back to text and lets Gson map its fields onto UserBundle.
     */
    public static UserBundle getUserBundle(JSONObject userBundle){
        return GsonUtils.parseJsonWithGson(userBundle.toString(),UserBundle.class);
    }



    /**
     * Returns an empty SystemMessageBundle with no text, unlike the unsupported-message bundles
     * that MessageBoxSystemMessageLogic builds from the string resource.
     */
    public static IMessage getNoSupportSystemMessage(){
         return new SystemMessageBundle();

    }

    private static IMessage resolveDefaultMessage(JSONObject jsonObject){
        return null;
    }

    /**
     * 解析普通的聊天信息
     * @param obj
     * @return
     */
    private static IMessage resolveNormalChatMessage(JSONObject obj){
        return null;
    }






}
