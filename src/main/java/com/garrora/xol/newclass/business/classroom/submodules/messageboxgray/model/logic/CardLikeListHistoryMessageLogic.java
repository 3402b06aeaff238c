/*
 * Turns one classroom history message, given as a JSON object, into a like-ranking card for the
 * message box. getMessageBundle accepts only module RANK with command TOP_LIST. It parses the body
 * string as a second JSON document and maps each upVoteTopList entry to a LikeBundle holding the
 * student info and like count. addBundle then appends each entry. A message that does not match,
 * has an empty list or fails to parse yields null rather than throwing.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.CardLikeListMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.LikeBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.StudentInfoDtoBundle;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardLikeListHistoryMessageLogic {


    /**
     * Returns a CardLikeListMessageBundle or null. Every parse failure inside, such as a missing
     * key or a value of the wrong JSON type, is caught by the outer catch and also ends in null.
     */
    public static IMessage getMessageBundle(JSONObject contentObj) {

        try {
            String module = contentObj.getString("module");

            if (!TextUtils.equals("RANK",module)){
                return null;
            }

            String command = contentObj.getString("command");

            if (! TextUtils.equals("TOP_LIST",command)){
                return  null;
            }

            LogUtil.d("CardLikeListHistoryMessageLogic"," getMessageBundle ");
            // The body field holds JSON as a string, so it is parsed a second time. topListId and
            // the list come from this inner object, while sendTime comes from the outer message.
            String contentStr = contentObj.getString("body");
            JSONObject jsonObject = new JSONObject(contentStr);
            String topListId    = jsonObject.getString("topListId");

            JSONArray array = null;
            try {
                // A missing upVoteTopList key, or a value that is not an array, stops parsing here
                // with null.
                array = (JSONArray) jsonObject.get("upVoteTopList");
            } catch (Exception e) {
                LogUtil.d("CardLikeListException");
                e.printStackTrace();
                return null;
            }

            // An empty list falls through to the final return null, so no card is made without
            // entries.
            if (array.length() > 0) {

                CardLikeListMessageBundle  likeMessageBundle = new CardLikeListMessageBundle();

                long  sendTime = ((Number) contentObj.get("sendTime")).longValue();
                likeMessageBundle.sendTime = sendTime;

                likeMessageBundle.messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
                likeMessageBundle.messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_CARD_LIKE_LIST;

                ArrayList<LikeBundle> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);

                    LikeBundle bundle = new LikeBundle();
                    JSONObject studentInfo = (JSONObject) object.get("studentInfoDto");

                    StudentInfoDtoBundle infoDtoBundle = new StudentInfoDtoBundle();

                    // An empty studentInfoDto object leaves the StudentInfoDtoBundle with its
                    // default fields. A missing studentInfoDto key has already thrown and ended in
                    // null.
                    if (studentInfo.length() > 0) {
                        // Concatenation turns any JSON value into text; for example the number
                        // 1024 becomes "1024".
                        infoDtoBundle.puUid =   studentInfo.get("puUid")+"";
                        // A missing key and a JSON null both give an empty string. Any other
                        // non-string value throws ClassCastException and the whole message yields
                        // null.
                        infoDtoBundle.userName = studentInfo.isNull("userName")?"":(String) studentInfo.get("userName");
                        infoDtoBundle.puPicUrl = studentInfo.isNull("puPicUrl")?"":(String)studentInfo.get("puPicUrl");
                    }
                    bundle.studentInfoDto = infoDtoBundle;

                    // count may arrive as any JSON number, and the fraction is dropped: 3.9 becomes 3.
                    bundle.count = ((Number) object.get("count")).intValue();
                    addBundle(list, bundle);
                }
                likeMessageBundle.likeList = list;

                likeMessageBundle.topListId = topListId;

                return likeMessageBundle;
            }
        } catch (Exception e) {

            LogUtil.d("CardLikeListException" + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }




    /**
     * Appends the bundle at the end, so the list keeps the order of the server array. A null list
     * or bundle is ignored.
     */
    static void addBundle(List<LikeBundle> list, LikeBundle bundle) {
        if (bundle == null || list == null)
            return;
        int stuId = AppGlobal.getInstance().getUserInfo().stuId;
        list.add(bundle);
    }

}
