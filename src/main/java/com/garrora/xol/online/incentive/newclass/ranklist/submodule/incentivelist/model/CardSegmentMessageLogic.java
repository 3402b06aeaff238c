/*
 * Turns a RANK / TWO_IN_ONE_LIST chat message into a CardSegmentListMessageBundle.
 * getSegmentBundleV2 reads the topListDto map and decodes the compressed per-student medal string
 * through getPersonalMedal and uncompress. It then builds one SegmentBundle per step entry and
 * passes each to addBundle, which places the current user's group after every group with a higher
 * score. After each insertion isNoAnswerItem checks the head of the list, and a head score of zero
 * or less discards the whole message. The group id and the student id are read from AppGlobal on
 * every call.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.internal.LinkedTreeMap;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * 分组动态榜单的业务逻辑
 */
public class CardSegmentMessageLogic {

    /**
     * Returns null for any other module or command, a missing stepList, a head group without
     * score, or any parse failure; the catch turns missing keys and wrong types into null rather
     * than throwing.
     */
    public static CardSegmentListMessageBundle getSegmentBundleV2(TeacherPomeloManager.ChatMessage info) {
        //首先抽离出所需要的消息
        try {
            if (TextUtils.equals("RANK", info.module) && TextUtils.equals("TWO_IN_ONE_LIST", info.command)) {
                // Gson parses JSON numbers into Double, which is why every numeric field below is
                // cast to Double and then narrowed.
                Map map = (LinkedTreeMap) info.body.get("topListDto");

                String topListId = (String) map.get("topListId");
                List stepList = (List) map.get("stepList");
                String stepListStudentMedalCount = (String) map.get("stepListStudentMedalCount");

                if (stepList != null) {
                    CardSegmentListMessageBundle progressInfo = new CardSegmentListMessageBundle();
                    //个人在分组中获得的奖章数
                    progressInfo.myStepListMedalCount = getPersonalMedal(stepListStudentMedalCount);
                    //分组内个人最大奖章数
                    progressInfo.stepListMaxMedalCount = ((Double) (map.get("stepListMaxMedalCount"))).intValue();
                    List<SegmentBundle> segmentList = new ArrayList<>();
                    for (int i = 0; i < stepList.size(); i++) {
                        Map stepListMap = (Map) stepList.get(i);
                        SegmentBundle item = new SegmentBundle();
                        item.groupName = (String) stepListMap.get("groupName");
                        // requireNonNull makes a missing numeric field throw, so one incomplete
                        // group discards the whole message instead of defaulting to 0.
                        item.groupFlag = Objects.requireNonNull(((Double) (stepListMap.get("groupFlag")))).intValue();
                        item.groupMedalCount = Objects.requireNonNull(((Double) (stepListMap.get("groupMedalCount")))).intValue();
                        item.groupRank = Objects.requireNonNull(((Double) (stepListMap.get("groupRank")))).intValue();
                        item.score = Objects.requireNonNull(((Double) (stepListMap.get("score")))).intValue();
                        item.groupId = Objects.requireNonNull(((Double) (stepListMap.get("groupId")))).intValue();
                        List<StudentInfoDtoBundle> barrackLists = new ArrayList<>();
                        List<Map> dtoList = (List<Map>) stepListMap.get("groupMemberAvatar");
                        if (dtoList != null) {
                            for (int j = 0; j < dtoList.size(); j++) {
                                Map studentInfo = dtoList.get(j);
                                StudentInfoDtoBundle itemStudent = new StudentInfoDtoBundle();
                                // A null avatar entry still adds an empty StudentInfoDtoBundle, so
                                // the member count matches the array length.
                                if (studentInfo != null) {
                                    // The id arrives as a Double, e.g. 123456.0, and longValue
                                    // turns it into "123456" without the decimal part.
                                    itemStudent.puUid = "" + ((Double) studentInfo.get("puUid")).longValue();
                                    itemStudent.userName = (String) studentInfo.get("userName");
                                    itemStudent.puPicUrl = (String) studentInfo.get("puPicUrl");
                                }
                                barrackLists.add(itemStudent);
                            }
                        }
                        item.groupMembers = barrackLists;
                        // Groups with no members are skipped inside addBundle, so segmentList can
                        // stay empty; the isEmpty test below guards get(0).
                        addBundle(segmentList, item);
                        //首项分数不大于0时视为无人作答，不返回榜单
                        boolean isNoAnswer = !segmentList.isEmpty() && isNoAnswerItem(segmentList);
                        // The check runs after every insertion, so a non-positive head at any
                        // point ends parsing even if later groups have scores.
                        if (isNoAnswer) {
                            return null;
                        }
                    }
                    progressInfo.segmentList = segmentList;
                    progressInfo.topListId = topListId;
                    progressInfo.isFromHistory = false;
                    return progressInfo;
                }
            }
        } catch (Exception e) {
            LogUtil.d("CardSegmentListExceptionfresh");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 往列表里面添加分组信息
     */
    static void addBundle(List<SegmentBundle> segmentList, SegmentBundle info) {
        if (info == null
                || segmentList == null
                || info.groupMembers == null || info.groupMembers.size() == 0) {
            return;
        }
        //我们使用的是插入的排序
        String mGroupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
        // groupId is an int, so it is turned into text to match mGroupId; a null mGroupId means no
        // group counts as mine.
        if (mGroupId != null && mGroupId.equals(info.groupId + "")) {
            //我的分组
            for (int k = segmentList.size() - 1; k >= 0; k--) {
                //找到插入的位置
                if (segmentList.get(k).score > info.score) {
                    segmentList.add(k + 1, info);
                    return;
                }
            }
            segmentList.add(0, info);
        } else {
            //非我的分组
            segmentList.add(info);
        }
    }

    /**
     * The caller checks that the list is non-empty, since get(0) would throw on an empty one.
     */
    static boolean isNoAnswerItem(List<SegmentBundle> segmentList) {
        return segmentList.get(0).score <= 0;
    }

    /**
     * Decodes the compressed medal map, a JSON object keyed by student id, and returns the current
     * student's count; a missing key or any failure while decoding or parsing yields 0.
     */
    public static int getPersonalMedal(String stepListStudentMedalCount) {
        try {
            String jsonStr = uncompress(stepListStudentMedalCount);
            //获取当前学生的个人奖章数
            JSONObject mStudentMedalObject = new JSONObject(jsonStr);
            // JSON keys are text, so the numeric stuId is turned into a string before lookup.
            String stuId = "" + AppGlobal.getInstance().getUserInfo().stuId;
            if (mStudentMedalObject.has(stuId)) {
                return mStudentMedalObject.getInt(stuId);
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 解压缩：先 Base64 解码，再 gzip 解压
     */
    public static String uncompress(String gzipString) {
        if (gzipString == null) {
            return null;
        }
        GZIPInputStream ungzip = null;
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String decompressed = null;
        try {
            byte[] targetByteArray = Base64.decode(gzipString, Base64.DEFAULT);
            bis = new ByteArrayInputStream(targetByteArray);
            ungzip = new GZIPInputStream(bis);
            byte[] buffer = new byte[1024];
            int n;
            // Reads in 1024-byte chunks until read returns -1 at the end of the gzip stream.
            while ((n = ungzip.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }

            // toString decodes the bytes with the platform default charset.
            decompressed = out.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ungzip != null) {
                try {
                    ungzip.close();
                } catch (IOException ignored) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException ignored) {
                }
            }
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
        return decompressed;
    }

}
