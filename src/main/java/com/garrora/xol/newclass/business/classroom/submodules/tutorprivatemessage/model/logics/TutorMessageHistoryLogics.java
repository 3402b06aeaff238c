/*
 * Fetches one page of tutor private-chat history and turns the JSON reply into a
 * HistoryMessageModel of display bundles. getTutorHistoryMessage passes the paging arguments to
 * the V1 history API, and its subscriber reads ret, data.pageInfo and data.messageList. Each entry
 * whose content type is "message" and whose messageType is "words" or "voice" becomes a
 * NormalMessageBundle or a ChatVoiceMessageBundle. A parsed page goes to NetCallback.onSuccess. A
 * non-zero ret, a JSONException or a network failure goes to onErr with an empty message.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.HistoryMessageModel;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.ChatVoiceMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.NormalMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.UserBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEFROMTYPE;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorMessageHistoryLogics {

    /**
     * Receives either the parsed page or an error; this class always passes an empty error string.
     */
    public interface NetCallback {
        void onSuccess(HistoryMessageModel historyMessageModel);

        void onErr(String msg);
    }

    /**
     * token and time are forwarded unchanged, but the API call takes time before token. Inside the
     * subscriber a local fromRole shadows this parameter, so the parameter is only sent with the
     * request.
     */
    public static void getTutorHistoryMessage(String liveId, String stuId, String tutorId, String token, String time, String fromRole, int fetchCount, final NetCallback netCallback) {

        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getTutorHistoryMessagesV1(liveId, stuId, tutorId, time, token, fromRole, fetchCount), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // Any ret other than 0 skips parsing and falls through to onErr below.
                    if (object.getInt("ret") == 0) {
                        JSONObject dataObj = object.getJSONObject("data");
                        HistoryMessageModel messageModel = new HistoryMessageModel();
                        // getString throws if pageInfo is missing, which also ends in onErr.
                        messageModel.token = dataObj.getString("pageInfo");
                        messageModel.messageBundle = new ArrayList<>();
                        JSONArray array = dataObj.getJSONArray("messageList");
                        if (array == null) {
                            netCallback.onSuccess(messageModel);
                            return;
                        }
                        // Entries keep the server's order; those whose content type is not
                        // "message" are skipped silently.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject messageObj = array.getJSONObject(i);
                            // ctime becomes the bundle's send time as given, with no unit
                            // conversion.
                            long sendTime = messageObj.getLong("ctime");
                            JSONObject contentObj = messageObj.getJSONObject("content");
                            if (TextUtils.equals("message", contentObj.getString("type"))) {
                                JSONObject bodyObj = contentObj.getJSONObject("body");
                                String messageType = bodyObj.getString("messageType");
                                String fromRole = bodyObj.getString("fromRole");
                                IMessageBundle messageBundle = null;
                                // An unknown messageType leaves messageBundle null, so that entry
                                // is dropped instead of failing the page.
                                switch (messageType) {
                                    case "words":
                                        NormalMessageBundle privateChatBundle = new NormalMessageBundle();
                                        messageBundle = privateChatBundle;
                                        privateChatBundle.setmSendTime(sendTime);
                                        privateChatBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);
                                        privateChatBundle.setMessageType(MESSAGEBOXTYP.MESSAGEBOXTYPE_NORMAL);
                                        // word is cast to String, then its backslash-u hex escapes
                                        // are decoded into characters by unicodeToString.
                                        privateChatBundle.setmContent(TutorMessageReceiveDealLogic.unicodeToString((String) bodyObj.get("word")));
                                        // The sender comes from the fromUserInfo object, mapped to
                                        // UserBundle through Gson.
                                        privateChatBundle.setmUser(GsonUtils.parseJsonWithGson(bodyObj.getJSONObject("fromUserInfo").toString(), UserBundle.class));
                                        // Only fromRole "1" is shown as student; every other
                                        // value, such as "2", is shown as tutor.
                                        if (fromRole.equals("1")) {
                                            privateChatBundle.setMessageFromType(MESSAGEFROMTYPE.STUDENT);
                                        } else {
                                            privateChatBundle.setMessageFromType(MESSAGEFROMTYPE.TUTOR);
                                        }
                                        break;
                                    case "voice":
                                        JSONObject voiceContentObj = bodyObj.getJSONObject("voice");
                                        ChatVoiceMessageBundle voiceMessageBundle = new ChatVoiceMessageBundle();
                                        messageBundle = voiceMessageBundle;
                                        voiceMessageBundle.setSendTime(sendTime);
                                        voiceMessageBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);
                                        voiceMessageBundle.setMessageType(MESSAGEBOXTYP.MESSAGEBOXTYP_PRIVATE_CHAT_VOICE);
                                        voiceMessageBundle.setmUrl(voiceContentObj.getString("url"));

                                        // A length that is not an integer string falls back to 0
                                        // without failing the page: "3" gives 3, while "3.5" or a
                                        // missing key gives 0.
                                        try {
                                            voiceMessageBundle.setmVoiceLength(Integer.parseInt(voiceContentObj.getString("length")));
                                        } catch (Exception e) {
                                            voiceMessageBundle.setmVoiceLength(0);
                                        }
                                        // Unlike length, a missing text throws JSONException,
                                        // which aborts the whole page into onErr.
                                        voiceMessageBundle.setContent(voiceContentObj.getString("text"));
                                        voiceMessageBundle.setUser(GsonUtils.parseJsonWithGson(bodyObj.getJSONObject("fromUserInfo").toString(), UserBundle.class));

                                        if (fromRole.equals("1")) {
                                            voiceMessageBundle.setMessageFromType(MESSAGEFROMTYPE.STUDENT);
                                        } else {
                                            voiceMessageBundle.setMessageFromType(MESSAGEFROMTYPE.TUTOR);
                                        }
                                        break;
                                }
                                if (messageBundle != null) {
                                    messageModel.messageBundle.add(messageBundle);
                                }
                            }
                        }
                        // Success is reported once, after all entries, even when no entry was
                        // kept.
                        netCallback.onSuccess(messageModel);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after a non-zero ret or a JSONException; the message is empty either
                // way.
                netCallback.onErr("");
            }

            @Override
            public void onErr(Throwable throwable) {
                // Transport or subscriber errors also send an empty message, so callers cannot
                // tell them apart from parse failures.
                netCallback.onErr("");
            }
        });
    }
}
