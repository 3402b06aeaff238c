/*
 * Turns RANK history messages into group-ranking cards for the message box. Each step-list group
 * becomes a SegmentBundle with name, flag, medal count, rank, truncated score and member avatars.
 * addBundle drops groups without members and slots the current user's own group among the others
 * by score. isNoAnswerItem then rejects the card when the first entry scored nothing.
 * getSegmentBundle reads the TOP_LIST body directly. getSegmentBundleV2 reads TWO_IN_ONE_LIST data
 * nested in topListDto and also decodes the user's personal medal count through getPersonalMedal
 * and uncompress (Base64 followed by gzip).
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import android.text.TextUtils;
import android.util.Base64;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.CardSegmentListMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SegmentBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.StudentInfoDtoBundle;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardSegmentHistoryMessageLogic {


    /**
     * Handles the TOP_LIST layout, where stepList, stepListMaxMedalCount and topListId sit
     * directly in the parsed body. Any missing key or wrong JSON type is caught by the outer catch
     * and returns null.
     */
    @Deprecated
    public static IMessage getSegmentBundle(JSONObject contentObj) {


        try {
            String module = contentObj.getString("module");

            if (!TextUtils.equals("RANK",module)){
                return null;
            }

            String command = contentObj.getString("command");

            if (! TextUtils.equals("TOP_LIST",command)){
                return  null;
            }
            // The body field is a JSON string, so it is parsed again into its own object; sendTime
            // is still read from the outer message.
            String contentStr = contentObj.getString("body");
            JSONObject jsonObject = new JSONObject(contentStr);
            String topListId = jsonObject.getString("topListId");
            JSONArray array = null;
            try {
                // A missing stepList, or one that is not an array, ends here with null; an empty
                // array falls through to the final return null.
                array = (JSONArray) jsonObject.get("stepList");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            if (array.length() > 0) {

                CardSegmentListMessageBundle segmentMessageBundle = new CardSegmentListMessageBundle();

                long sendTime = ((Number) contentObj.get("sendTime")).longValue();
                segmentMessageBundle.sendTime = sendTime;

                segmentMessageBundle.messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
                segmentMessageBundle.messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_CARD_SEGMENT_LIST;

                // The value must be parsed as an Integer. Another numeric type throws
                // ClassCastException, and the outer catch turns that into null.
                segmentMessageBundle.stepListMaxMedalCount = (Integer) jsonObject.get("stepListMaxMedalCount");
                ArrayList<SegmentBundle> segmentbundleList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);

                    SegmentBundle segmentBundle = new SegmentBundle();
                    segmentBundle.groupName = (String) object.get("groupName");
                    segmentBundle.groupFlag = (int) object.get("groupFlag");
                    segmentBundle.groupMedalCount = (int) object.get("groupMedalCount");
                    segmentBundle.groupRank = (int) object.get("groupRank");
                    // The score arrives as a Double and is truncated toward zero, so 12.7 becomes
                    // 12. The int casts above require Integer values.
                    segmentBundle.score = ((Double) object.get("score")).intValue();
                    segmentBundle.groupId = (int) object.get("groupId");

                    /**
                     * groupMemberAvatar
                     */
                    List<StudentInfoDtoBundle> groupMemberAvatarBundleList = new ArrayList<>();
                    // get throws when groupMemberAvatar is absent, so a group without this key
                    // fails the whole message. An empty array instead yields an empty member list,
                    // and addBundle then drops the group.
                    JSONArray groupMemberAvatarArray = (JSONArray) object.get("groupMemberAvatar");
                    if (groupMemberAvatarArray != null && groupMemberAvatarArray.length() > 0) {

                        for (int m = 0; m < groupMemberAvatarArray.length(); m++) {

                            JSONObject groupMemberAvatarObject = (JSONObject) groupMemberAvatarArray.get(m);
                            StudentInfoDtoBundle groupMemberAvatarBundle = new StudentInfoDtoBundle();

                            // An avatar entry that is JSON null fails the JSONObject cast and ends
                            // the message. Otherwise missing or null name and picture become empty
                            // strings.
                            if (groupMemberAvatarObject != null) {
                                groupMemberAvatarBundle.puUid = "" + groupMemberAvatarObject.get("puUid");
                                groupMemberAvatarBundle.userName = groupMemberAvatarObject.isNull("userName") ? "" : (String) groupMemberAvatarObject.get("userName");
                                groupMemberAvatarBundle.puPicUrl = groupMemberAvatarObject.isNull("puPicUrl") ? "" : (String) groupMemberAvatarObject.get("puPicUrl");
                            }
                            groupMemberAvatarBundleList.add(groupMemberAvatarBundle);

                        }
                    }
                    segmentBundle.groupMembers = groupMemberAvatarBundleList;
                    addBundle(segmentbundleList, segmentBundle);

                }

                // Runs after every group has been placed, so the check sees the final order,
                // including the own group's position.
                if (isNoAnswerItem(segmentbundleList)) {
                    return null;
                }

                segmentMessageBundle.segmentList = segmentbundleList;

                segmentMessageBundle.topListId = topListId;

                return segmentMessageBundle;
            }
        } catch (Exception e) {
            LogUtil.d("CardSegmentListException");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same group parsing as getSegmentBundle, but for command TWO_IN_ONE_LIST with all data inside
     * topListDto. It also fills myStepListMedalCount, so a card produced here carries the current
     * user's medal count.
     */
    public static IMessage getSegmentBundleV2(JSONObject contentObj) {


        try {
            String module = contentObj.getString("module");

            if (!TextUtils.equals("RANK",module)){
                return null;
            }

            String command = contentObj.getString("command");

            if (! TextUtils.equals("TWO_IN_ONE_LIST",command)){
                return  null;
            }

            String contentStr = contentObj.getString("body");
            JSONObject jsonObject = new JSONObject(contentStr);

            JSONObject dtoObject = (JSONObject) jsonObject.get("topListDto");

            // The per-student medal table arrives as a compressed, encoded string and must be a
            // JSON string. It is decoded only after the step list is found to be non-empty.
            String stepListStudentMedalCount = (String) dtoObject.get("stepListStudentMedalCount");
            String topListId = dtoObject.getString("topListId");
            JSONArray array = null;
            try {
                array = (JSONArray) dtoObject.get("stepList");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            if (array.length() > 0) {

                CardSegmentListMessageBundle segmentMessageBundle = new CardSegmentListMessageBundle();

                long sendTime = ((Number) contentObj.get("sendTime")).longValue();
                segmentMessageBundle.sendTime = sendTime;

                segmentMessageBundle.messageStatus = MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS;
                segmentMessageBundle.messageType = MESSAGEBOXTYP.MESSAGEBOXTYP_CARD_SEGMENT_LIST;

                segmentMessageBundle.stepListMaxMedalCount = (Integer) dtoObject.get("stepListMaxMedalCount");
                // Falls back to 0 when the table cannot be decoded or has no entry for the current
                // student.
                segmentMessageBundle.myStepListMedalCount = getPersonalMedal(stepListStudentMedalCount);
                ArrayList<SegmentBundle> segmentbundleList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = (JSONObject) array.get(i);

                    SegmentBundle segmentBundle = new SegmentBundle();
                    segmentBundle.groupName = (String) object.get("groupName");
                    segmentBundle.groupFlag = (int) object.get("groupFlag");
                    segmentBundle.groupMedalCount = (int) object.get("groupMedalCount");
                    segmentBundle.groupRank = (int) object.get("groupRank");
                    segmentBundle.score = ((Double) object.get("score")).intValue();
                    segmentBundle.groupId = (int) object.get("groupId");

                    /**
                     * groupMemberAvatar
                     */
                    List<StudentInfoDtoBundle> groupMemberAvatarBundleList = new ArrayList<>();
                    JSONArray groupMemberAvatarArray = (JSONArray) object.get("groupMemberAvatar");
                    if (groupMemberAvatarArray != null && groupMemberAvatarArray.length() > 0) {

                        for (int m = 0; m < groupMemberAvatarArray.length(); m++) {

                            JSONObject groupMemberAvatarObject = (JSONObject) groupMemberAvatarArray.get(m);
                            StudentInfoDtoBundle groupMemberAvatarBundle = new StudentInfoDtoBundle();

                            if (groupMemberAvatarObject != null) {
                                groupMemberAvatarBundle.puUid = "" + groupMemberAvatarObject.get("puUid");
                                groupMemberAvatarBundle.userName = groupMemberAvatarObject.isNull("userName") ? "" : (String) groupMemberAvatarObject.get("userName");
                                groupMemberAvatarBundle.puPicUrl = groupMemberAvatarObject.isNull("puPicUrl") ? "" : (String) groupMemberAvatarObject.get("puPicUrl");
                            }
                            groupMemberAvatarBundleList.add(groupMemberAvatarBundle);

                        }
                    }
                    segmentBundle.groupMembers = groupMemberAvatarBundleList;
                    addBundle(segmentbundleList, segmentBundle);

                }

                if (isNoAnswerItem(segmentbundleList)) {
                    return null;
                }

                segmentMessageBundle.segmentList = segmentbundleList;

                segmentMessageBundle.topListId = topListId;

                return segmentMessageBundle;
            }
        } catch (Exception e) {
            LogUtil.d("CardSegmentListException");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes the table with uncompress, parses it as a JSON object keyed by student id in text
     * form, and returns the current student's count. Any exception while decoding or parsing, or
     * an absent key, leaves the result at 0.
     */
    public static int getPersonalMedal(String stepListStudentMedalCount){
        int medalCount = 0;
        try {
            String medalStr =  uncompress(stepListStudentMedalCount);
            JSONObject object = new JSONObject(medalStr);
            // The numeric stuId is turned into text because JSON object keys are strings; for
            // example 5012 is looked up as "5012".
            String uid = AppGlobal.getInstance().getUserInfo().stuId + "";
            if (object.has(uid)){
                medalCount = object.getInt(uid);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return medalCount;
    }


    /**
     * 加入名单
     */
    private static void addBundle(List<SegmentBundle> list, SegmentBundle bundle) {

        // Groups with a null or empty member list are never added, so a card can only show groups
        // that have members.
        if (bundle == null || list == null || bundle.groupMembers == null || bundle.groupMembers.size() == 0)
            return;
        String groupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
        // The stored group id is text and bundle.groupId is an int, so the int is turned into text
        // before comparing. For example "12" matches groupId 12.
        if (groupId != null && groupId.equals(bundle.groupId + "")) {//是自己的就按照分数排好序放置即可
            // Scans from the end for the last entry with a strictly higher score and inserts the
            // own group right after it. With scores [90, 60, 50] and own score 60, index 2 (50)
            // and index 1 (60) are not higher, index 0 (90) is, so the list becomes [90, 60 own,
            // 60, 50].
            for (int i = list.size() - 1; i >= 0; i--) {
                //思路即找到第一个大于自己的人，即放在他的后面
                if (list.get(i).score > bundle.score) {
                    list.add(i + 1, bundle);
                    return;
                }
            }

            // No entry scored higher than the own group, so it goes to the front.
            list.add(0, bundle);
            return;
        }

        // Other groups are appended in arrival order without sorting.
        list.add(bundle);

    }

    static boolean isNoAnswerItem(List<SegmentBundle> segmentList) {
        // Only the first entry's score decides: if it is 0 or less the whole card is dropped. An
        // empty list makes get(0) throw IndexOutOfBoundsException, which the callers' outer catch
        // turns into null.
        return (segmentList.get(0).score) <= 0;
    }

    /**
     * 自定义解压
     */
    public static String uncompress(String str){
        // A null input gives null; getPersonalMedal then fails to parse it and keeps its default
        // of 0.
        if (str == null){
            return null;
        }
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        String decompressedStr = null;
        GZIPInputStream ginzip = null;
        try {
            // Base64.decode signals bad input with IllegalArgumentException, which is not an
            // IOException, so that exception propagates to the caller instead of returning null.
            byte[] compressed = Base64.decode(str, Base64.DEFAULT);
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(compressed);
            ginzip = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            int offset = -1;
            // Copies the inflated bytes in 1024-byte chunks until the gzip stream reports end of
            // data with -1.
            while ((offset = ginzip.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
            // Bytes are turned into text with the platform default charset. If an IOException
            // occurs first, the result stays null.
            decompressedStr = out.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Streams are closed from the outermost inward, and errors while closing are ignored
            // so they cannot replace the result.
            try {
                if (ginzip != null){
                    ginzip.close();
                }
                if (in != null){
                    in.close();
                }
                if (out != null){
                    out.close();
                }
            } catch (IOException e) {

            }

        }
        return decompressedStr;
    }
}
