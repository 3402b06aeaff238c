/*
 * Builds and sends the chat messages for the classroom message box: text or emoji chat, and quick
 * "scripts" card replies, each in a live form and, for chat, a playback form. Every send method
 * nests three JSON objects: a body with sender info and payload, a content envelope with type and
 * send time, and an outer message with target, route, serialized content, client message id and
 * sender id, which is handed to the TutorPomeloManager singleton's postMessage with the caller's
 * callback. The variants differ mainly in the target string and in which sender-info helper fills
 * a null fromUserInfo. Sender info and ids are read from the AppGlobal singleton, so its user,
 * class and teacher info must already be loaded.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.CardQuickMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.ChatMessageBundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless holder of static builders; every method reads shared state only from AppGlobal, so
 * methods can be called in any order.
 */
public class MessageBoxSendMessageLogic {

    /**
     *
     * eg:发送小班异静态制聊天消息
     */
    public static void sendCombineSmallMessage(GroupInfo groupInfo, JsonObject fromUserInfo, final ChatMessageBundle smallClassMessage, PomeloConnectManager.IPostMessageCallback callback) {
        // A null sender falls back to getCommonUserInfo, which omits the groupName and groupId
        // keys that getUserInfo adds.
        JsonObject fromUserInfoNew = fromUserInfo;
        if (fromUserInfo == null) {
            fromUserInfoNew = getCommonUserInfo(groupInfo);
        }
        // 报文
        JsonObject messageBody = new JsonObject();
        // fromRole is the fixed string "1" in every builder here.
        messageBody.addProperty("fromRole", "1");

        // The emoji form is chosen only when both emojiId and emojiName are non-empty; if just one
        // is set the message goes out as text.
        if(!TextUtils.isEmpty(smallClassMessage.emojiId) && !TextUtils.isEmpty(smallClassMessage.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", smallClassMessage.emojiId);
            messageBody.addProperty("emojiName", smallClassMessage.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(smallClassMessage.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfoNew);
        // The envelope carries type "groupChatMessage" in every method, including the scripts
        // sends.
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", smallClassMessage.sendTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        new StringBuilder("S_").append(AppGlobal.getInstance().getmClassInfo().stdClassId);
        // "*" is used as the target by the small-class and combine variants, live and playback,
        // rather than a group or class id.
        msg.addProperty("target", "*");
        msg.addProperty("route", "onChat");
        // The envelope is stored as a JSON string, not a nested object, so a reader must parse the
        // content field a second time.
        msg.addProperty("content", content.toString());
        // The bundle's messageId is sent as clientMsgId, which lets a reply or echo be matched to
        // the local message.
        msg.addProperty("clientMsgId", smallClassMessage.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        // The send result is reported only through the callback; the method itself returns
        // nothing.
        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 发送普通消息
     */
    public static void sendGroupNormalMessage(GroupInfo groupInfo, JsonObject fromUserInfo, final ChatMessageBundle smallClassMessage, PomeloConnectManager.IPostMessageCallback callback) {
        // A null sender falls back to getUserInfo, which adds this group's name and id to the
        // common fields.
        JsonObject fromUserInfoNew = fromUserInfo;
        if (fromUserInfoNew == null) {
            fromUserInfoNew = getUserInfo(groupInfo);
        }
        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        if(!TextUtils.isEmpty(smallClassMessage.emojiId) && !TextUtils.isEmpty(smallClassMessage.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", smallClassMessage.emojiId);
            messageBody.addProperty("emojiName", smallClassMessage.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(smallClassMessage.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfoNew);
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", smallClassMessage.sendTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        // groupInfo is dereferenced here even when fromUserInfo was given, so it must be non-null;
        // big group 12 and group 3 give the target "G_12_3".
        msg.addProperty("target", "G_" + groupInfo.mBigGroupId + "_" + groupInfo.mGroupId);
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", smallClassMessage.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 发送小班互动消息
     *
     * @param fromUserInfo
     * @param smallClassMessage
     * @param callback
     */
    public static void sendSmallClassMessage(JsonObject fromUserInfo, final ChatMessageBundle smallClassMessage, PomeloConnectManager.IPostMessageCallback callback) {
        // With a null group, getUserInfo fills groupName, groupId and teamFlag with empty strings.
        JsonObject fromUserInfoNew = fromUserInfo;
        if (fromUserInfoNew == null) {
            fromUserInfoNew = getUserInfo(null);
        }

        // Logs the full sender JSON before building the body.
        LogUtil.e_class("sendMessage.... user == " + fromUserInfoNew.toString());
        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        if(!TextUtils.isEmpty(smallClassMessage.emojiId) && !TextUtils.isEmpty(smallClassMessage.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", smallClassMessage.emojiId);
            messageBody.addProperty("emojiName", smallClassMessage.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(smallClassMessage.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfoNew);
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", smallClassMessage.sendTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        msg.addProperty("target", "*");
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", smallClassMessage.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 发送X优课普通消息***/
    public static void sendXNormalMessage(JsonObject userInfo, final ChatMessageBundle chatMessageDataBundle, PomeloConnectManager.IPostMessageCallback callback) {

        // Same layout as the small-class send, but addressed to the class channel built below.
        JsonObject fromUserInfo = userInfo;
        if (fromUserInfo == null) {
            fromUserInfo = getUserInfo(null);
        }
        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        if(!TextUtils.isEmpty(chatMessageDataBundle.emojiId) && !TextUtils.isEmpty(chatMessageDataBundle.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", chatMessageDataBundle.emojiId);
            messageBody.addProperty("emojiName", chatMessageDataBundle.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(chatMessageDataBundle.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfo);
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", chatMessageDataBundle.sendTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        // The class target has one id part, unlike the two-part group target; stdClassId 88 gives
        // "G_88".
        msg.addProperty("target", "G_" + AppGlobal.getInstance().getmClassInfo().stdClassId);
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", chatMessageDataBundle.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 发送 小组互动话术 消息
     *
     * @param groupInfo            ：要操作的group对象
     * @param fromUserInfo         ：当前用户信息
     * @param cardQuickMessageData 卡片快捷对象
     * @param callback             ：上传结果回调
     */
    public static void sendGroupScripMessage(GroupInfo groupInfo, JsonObject fromUserInfo, final CardQuickMessageBundle cardQuickMessageData, PomeloConnectManager.IPostMessageCallback callback) {
        // Scripts replies use CardQuickMessageBundle instead of a chat bundle and have no
        // text/emoji branch.
        JsonObject fromUserInfoNew = fromUserInfo;
        if (fromUserInfoNew == null) {
            fromUserInfoNew = getUserInfo(groupInfo);
        }
        // 报文
        JsonObject scriptsBody = new JsonObject();
        // The card's url is sent under the key "emojiUrl"; the card text is sent as is, without
        // stringToUnicode escaping.
        scriptsBody.addProperty("id", cardQuickMessageData.id);
        scriptsBody.addProperty("text", cardQuickMessageData.text);
        scriptsBody.addProperty("emojiUrl", cardQuickMessageData.url);

        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        // parentMsgId carries the card's rankId, linking the reply to the card it answers.
        messageBody.addProperty("messageType", "scripts");
        messageBody.addProperty("parentMsgId", cardQuickMessageData.rankId);
        messageBody.add("option", scriptsBody);
        messageBody.add("fromUserInfo", fromUserInfoNew);
        // 消息体
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", cardQuickMessageData.sendTime);
        content.add("body", messageBody);
        // REQUEST
        JsonObject msg = new JsonObject();
        // Same two-part group target as sendGroupNormalMessage, so groupInfo must be non-null.
        msg.addProperty("target", "G_" + groupInfo.mBigGroupId + "_" + groupInfo.mGroupId);
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", cardQuickMessageData.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 小班互动 X优课
     *
     * @param userInfo
     * @param cardQuickMessageData
     * @param callback
     */
    public static void sendXScripMessage(JsonObject userInfo, final CardQuickMessageBundle cardQuickMessageData, PomeloConnectManager.IPostMessageCallback callback) {
        // Scripts reply for the class channel; the body matches sendGroupScripMessage and only the
        // target differs.
        JsonObject fromUserInfo = userInfo;
        if (fromUserInfo == null) {
            fromUserInfo = getUserInfo(null);
        }
        // 报文
        JsonObject scriptsBody = new JsonObject();
        scriptsBody.addProperty("id", cardQuickMessageData.id);
        scriptsBody.addProperty("text", cardQuickMessageData.text);
        scriptsBody.addProperty("emojiUrl", cardQuickMessageData.url);

        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        messageBody.addProperty("messageType", "scripts");
        messageBody.addProperty("parentMsgId", cardQuickMessageData.rankId);
        messageBody.add("option", scriptsBody);
        messageBody.add("fromUserInfo", fromUserInfo);
        // 消息体
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", cardQuickMessageData.sendTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        // Class target, as in sendXNormalMessage.
        msg.addProperty("target", "G_" + AppGlobal.getInstance().getmClassInfo().stdClassId);
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", cardQuickMessageData.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 获取普通聊天的用户信息
     */
    public static JsonObject getUserInfo(GroupInfo groupInfo) {
        // Starts from the common fields and then adds group name and id, so the result has two
        // more keys than getCommonUserInfo.
        JsonObject fromUserInfo = getCommonUserInfo(groupInfo);
        // A null group yields empty strings for both keys instead of leaving them out.
        fromUserInfo.addProperty("groupName", groupInfo == null ? "" : groupInfo.mGroupName);
        fromUserInfo.addProperty("groupId", groupInfo == null ? "" : groupInfo.mGroupId);

        return fromUserInfo;
    }

    public static JsonObject getCommonUserInfo(GroupInfo groupInfo) {
        // Each call builds a new object from AppGlobal's user, class and teacher info, so callers
        // can add keys to it without affecting other messages.
        JsonObject fromUserInfo = new JsonObject();
        fromUserInfo.addProperty("headIcon", AppGlobal.getInstance().getUserInfo().avatar);
        fromUserInfo.addProperty("nickName", AppGlobal.getInstance().getUserInfo().userName);
        // Concatenating with "" turns stuId into a JSON string here, while the outer "from" field
        // sends stuId unconverted.
        fromUserInfo.addProperty("userId", "" + AppGlobal.getInstance().getUserInfo().stuId);
        // headFrame is always sent empty.
        fromUserInfo.addProperty("headFrame", "");
        // teamFlag is the only field taken from the group; it is empty when the group is null.
        fromUserInfo.addProperty("teamFlag", groupInfo == null ? "" : groupInfo.teamFlag);
        fromUserInfo.addProperty("winNum", "" + AppGlobal.getInstance().getUserInfo().winNum);
        fromUserInfo.addProperty("totalWinPinYin", "" + AppGlobal.getInstance().getUserInfo().tireOutTitlePinYin);
        fromUserInfo.addProperty("area", AppGlobal.getInstance().getmClassInfo().area);
        fromUserInfo.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        return fromUserInfo;
    }

    /**
     * 字符串转换为unicode
     */
    public static String stringToUnicode(String string) {
        // Escapes every UTF-16 char separately, so a character outside the basic plane becomes two
        // escapes, one per surrogate; string must be non-null, and an empty string returns "".
        StringBuffer unicode = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {

            // 取出每一个字符
            char c = string.charAt(i);

            // 转换为unicode
            String sUnicode = Integer.toHexString(c);
            if (sUnicode.length() <= 2) {
                sUnicode = "\\u00" + sUnicode;
            } else {
                sUnicode = "\\u" + sUnicode;
            }
            unicode.append(sUnicode);
        }

        return unicode.toString();
    }

    /**
     * unicode 转字符串
     */
    public static String unicodeToString(String unicode) {

        // Matches a backslash, 'u' and two to four hex digits; the quantifier is greedy, so four
        // digits are taken when present.
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
        Matcher matcher = pattern.matcher(unicode);
        char ch;
        // The matcher scans the original input, so replacing text in the unicode variable below
        // does not disturb the scan.
        while (matcher.find()) {
            //group 6728
            String encodeStr = matcher.group(2);

            // The captured hex is parsed as base 16 and narrowed to a char, so "0041" gives 'A'.
            ch = (char) Integer.parseInt(encodeStr, 16);
            String tempStr = matcher.group(1);
            unicode = unicode.replace(tempStr, ch + "");

        }
        return unicode;
    }

    /**
     * 回放中的聊天消息
     * @param fromUserInfo
     * @param chatMessageBundle
     * @param callback
     */
    public static void sendPlaybackChatMessage(JsonObject fromUserInfo, final ChatMessageBundle chatMessageBundle, String liveType, long relativeTime, PomeloConnectManager.IPostMessageCallback callback) {

        // Playback chat: same body as sendSmallClassMessage, but the envelope also carries the
        // playback fields.
        JsonObject fromUserInfoNew = fromUserInfo;
        if (fromUserInfoNew == null) {
            fromUserInfoNew = getUserInfo(null);
        }
        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        if(!TextUtils.isEmpty(chatMessageBundle.emojiId) && !TextUtils.isEmpty(chatMessageBundle.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", chatMessageBundle.emojiId);
            messageBody.addProperty("emojiName", chatMessageBundle.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(chatMessageBundle.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfoNew);
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", chatMessageBundle.sendTime);
        // liveType and relativeTime are added only by the playback variants and sit in the
        // envelope, not in the body.
        content.addProperty("liveType", liveType);
        content.addProperty("relativeTime", relativeTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        // Target "*", as in the live small-class send.
        msg.addProperty("target", "*");
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", chatMessageBundle.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 回放中的小组普通消息
     * @param groupInfo
     * @param fromUserInfo
     * @param chatMessageBundle
     * @param callback
     */
    public static void sendPlaybackGroupNormalMessage(GroupInfo groupInfo, JsonObject fromUserInfo, final ChatMessageBundle chatMessageBundle, String liveType, long relativeTime, PomeloConnectManager.IPostMessageCallback callback) {

        // Playback form of sendGroupNormalMessage; groupInfo must be non-null for the target
        // below.
        JsonObject fromUserInfoNew = fromUserInfo;
        if (fromUserInfoNew == null) {
            fromUserInfoNew = getUserInfo(groupInfo);
        }
        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        if(!TextUtils.isEmpty(chatMessageBundle.emojiId) && !TextUtils.isEmpty(chatMessageBundle.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", chatMessageBundle.emojiId);
            messageBody.addProperty("emojiName", chatMessageBundle.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(chatMessageBundle.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfoNew);
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", chatMessageBundle.sendTime);
        content.addProperty("liveType", liveType);
        content.addProperty("relativeTime", relativeTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        // Two-part group target, as in the live group send.
        msg.addProperty("target", "G_" + groupInfo.mBigGroupId + "_" + groupInfo.mGroupId);
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", chatMessageBundle.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 回放中的X优课普通消息
     * @param userInfo
     * @param chatMessageDataBundle
     * @param callback
     */
    public static void sendPlaybackXNormalMessage(JsonObject userInfo, final ChatMessageBundle chatMessageDataBundle, String liveType, long relativeTime, PomeloConnectManager.IPostMessageCallback callback) {

        // Playback form of sendXNormalMessage, sent to the class channel.
        JsonObject fromUserInfo = userInfo;
        if (fromUserInfo == null) {
            fromUserInfo = getUserInfo(null);
        }
        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        if(!TextUtils.isEmpty(chatMessageDataBundle.emojiId) && !TextUtils.isEmpty(chatMessageDataBundle.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", chatMessageDataBundle.emojiId);
            messageBody.addProperty("emojiName", chatMessageDataBundle.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(chatMessageDataBundle.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfo);
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", chatMessageDataBundle.sendTime);
        content.addProperty("liveType", liveType);
        content.addProperty("relativeTime", relativeTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        msg.addProperty("target", "G_" + AppGlobal.getInstance().getmClassInfo().stdClassId);
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", chatMessageDataBundle.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 回放中的小班互动消息
     *
     * @param userInfo
     * @param smallClassMessage
     * @param callback
     */
    public static void sendPlaybackSmallClassMessage(JsonObject userInfo, final ChatMessageBundle smallClassMessage, String liveType, long relativeTime, PomeloConnectManager.IPostMessageCallback callback) {
        // Playback form of sendSmallClassMessage, including the sender log line.
        JsonObject fromUserInfo = userInfo;
        if (fromUserInfo == null) {
            fromUserInfo = getUserInfo(null);
        }

        LogUtil.e_class("sendMessage.... user == " + fromUserInfo.toString());
        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");
        if(!TextUtils.isEmpty(smallClassMessage.emojiId) && !TextUtils.isEmpty(smallClassMessage.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", smallClassMessage.emojiId);
            messageBody.addProperty("emojiName", smallClassMessage.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(smallClassMessage.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfo);
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", smallClassMessage.sendTime);
        content.addProperty("liveType", liveType);
        content.addProperty("relativeTime", relativeTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        msg.addProperty("target", "*");
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", smallClassMessage.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }

    /**
     * 回放中发送异静态信息
     * @param groupInfo
     * @param fromUserInfo
     * @param smallClassMessage
     * @param liveType
     * @param relativeTime
     * @param callback
     */
    public static void sendPlaybackCombineSmallMessage(GroupInfo groupInfo, JsonObject fromUserInfo, final ChatMessageBundle smallClassMessage, String liveType, long relativeTime, PomeloConnectManager.IPostMessageCallback callback) {
        // Playback form of sendCombineSmallMessage; a null sender falls back to getCommonUserInfo,
        // without group name or id.
        JsonObject fromUserInfoNew = fromUserInfo;
        if (fromUserInfo == null) {
            fromUserInfoNew = getCommonUserInfo(groupInfo);
        }
        // 报文
        JsonObject messageBody = new JsonObject();
        messageBody.addProperty("fromRole", "1");

        if(!TextUtils.isEmpty(smallClassMessage.emojiId) && !TextUtils.isEmpty(smallClassMessage.emojiName)){
            messageBody.addProperty("messageType", "emoji");
            messageBody.addProperty("emojiId", smallClassMessage.emojiId);
            messageBody.addProperty("emojiName", smallClassMessage.emojiName);
        }else{
            messageBody.addProperty("messageType", "words");
            messageBody.addProperty("word", stringToUnicode(smallClassMessage.mContent));
        }
        messageBody.add("fromUserInfo", fromUserInfoNew);
        JsonObject content = new JsonObject();
        content.addProperty("type", "groupChatMessage");
        content.addProperty("sendTime", smallClassMessage.sendTime);
        content.addProperty("liveType", liveType);
        content.addProperty("relativeTime", relativeTime);
        content.add("body", messageBody);
        // 消息体
        JsonObject msg = new JsonObject();
        msg.addProperty("target", "*");
        msg.addProperty("route", "onChat");
        msg.addProperty("content", content.toString());
        msg.addProperty("clientMsgId", smallClassMessage.messageId);
        msg.addProperty("from", AppGlobal.getInstance().getUserInfo().stuId);

        TutorPomeloManager.getInstance().postMessage(msg, callback);
    }
}
