/*
 * Turns one live chat message into a display bundle and provides the escape decoder that history
 * parsing also uses. dealTutorMessage accepts only messages whose fromRole is "2". It builds a
 * NormalMessageBundle for "words" or a ChatVoiceMessageBundle for "voice" and marks it successful
 * and tutor-sent. The sender is filled in from the tutor info in AppGlobal rather than from the
 * message. Every other case yields null, so callers must check the result.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.newclassroom.seat.utils.SeatPomeloParseUtils;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.NormalMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 老师私聊消息收到的处理
 */
public class TutorMessageReceiveDealLogic {

    /**
     * 处理老师私聊消息的分发
     */
    public static IMessageBundle dealTutorMessage(TeacherPomeloManager.ChatMessage message) {
        // body is a raw Map, so each field read below is an unchecked cast.
        Map body = message.body;
        // The value from getObjectValue is turned into a string with + "", so a null becomes
        // "null" and is rejected; only a value that prints as "2" passes.
        if (TextUtils.equals(SeatPomeloParseUtils.INSTANCE.getObjectValue(body.get("fromRole")) + "", "2")) {
            String messageType = (String) body.get("messageType");
            String subType = (String) body.get("subType");

            IMessageBundle messageBundle = null;
            // Types other than words and voice leave messageBundle null, and that null is
            // returned.
            switch (messageType) {
                case "words":
                    NormalMessageBundle privateChatBundle = new NormalMessageBundle();
                    messageBundle = privateChatBundle;
                    privateChatBundle.setmSendTime((long) message.sendTime);
                    privateChatBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);
                    privateChatBundle.setMessageType(MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL);
                    privateChatBundle.setMessageFromType(MESSAGEFROMTYPE.TUTOR);
                    privateChatBundle.setmContent(unicodeToString((String) body.get("word")));
                    // The sender is always the tutor held in AppGlobal, never user data carried by
                    // the message.
                    privateChatBundle.setmUser(getUserBundle());
                    // subType is copied only when present, leaving the bundle's default otherwise.
                    if(subType != null){
                        privateChatBundle.setMessageSubType(subType);
                    }
                    break;
                case "voice":
                    Map voiceContentObj = (Map) body.get("voice");
                    // A voice message without a voice map is dropped by returning null.
                    if (voiceContentObj == null) {
                        return null;
                    }
                    ChatVoiceMessageBundle voiceMessageBundle = new ChatVoiceMessageBundle();
                    messageBundle = voiceMessageBundle;
                    voiceMessageBundle.setSendTime((long) message.sendTime);
                    voiceMessageBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);
                    voiceMessageBundle.setMessageType(MESSAGEBOXTYP.MESSAGEBOXTYP_PRIVATE_CHAT_VOICE);
                    voiceMessageBundle.setMessageFromType(MESSAGEFROMTYPE.TUTOR);
                    voiceMessageBundle.setmUrl((String) voiceContentObj.get("url"));
                    // length may arrive as a string, where "5" gives 5, or as a Double, where 5.0
                    // gives 5 and the cast truncates 5.9 to 5.
                    try {
                        voiceMessageBundle.setmVoiceLength(Integer.parseInt((String) voiceContentObj.get("length")));
                    } catch (Exception e) {
                        try {
                            double v = (double) voiceContentObj.get("length");
                            voiceMessageBundle.setmVoiceLength((int)v);
                        } catch (Exception e1) {
                            // If neither form works, the length becomes 0, a toast is shown, and
                            // the log records the string-parse exception e.
                            voiceMessageBundle.setmVoiceLength(0);
                            Toasty.showToast(OnlineApplication.APPLICATION,"时间字段异常");
                            LogUtil.e("TutorMessageReceiveDealLogic","时间字段异常... "+e.toString());
                            e1.printStackTrace();
                        }
                    }

                    voiceMessageBundle.setContent((String) voiceContentObj.get("text"));
                    voiceMessageBundle.setUser(getUserBundle());
                    if(subType != null){
                        voiceMessageBundle.setMessageSubType(subType);
                    }
                    break;

            }
            return messageBundle;
        }
        return null;
    }

    /**
     * Builds a new UserBundle on each call from the tutor info in AppGlobal, so no two bundles
     * share a sender object.
     */
    private static UserBundle getUserBundle() {
        UserBundle bundle = new UserBundle();
        bundle.userId = AppGlobal.getInstance().getmTeacherInfo().tutorId;
        bundle.nickName = AppGlobal.getInstance().getmTeacherInfo().tutorName;
        bundle.headIcon = AppGlobal.getInstance().getmTeacherInfo().tutorAvatar;
        return bundle;
    }

    /**
     * Replaces each backslash, u, and 2 to 4 hex digits with that character; for example,
     * backslash-u 0041 followed by bc becomes Abc. The matcher scans the original string while
     * replace rewrites every copy of a match at once, so repeated escapes are all handled on their
     * first find. A null str throws.
     */
    public static String unicodeToString(String str) {
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
        Matcher matcher = pattern.matcher(str);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            str = str.replace(matcher.group(1), ch + "");
        }
        return str;
    }
}
