/*
 * Parses stream ids and maps them to business data. A main stream id has four underscore-separated
 * parts and an auxiliary id has five; parse tells them apart and returns their name and uid
 * fields. Other helpers take the trailing digits from a uid, resolve an SDK stream id to a cached
 * business stream id, and choose which of a user's main-room and auxiliary-room audio streams to
 * enable, based on the mute maps. The class keeps no state apart from the compiled patterns.
 */
package com.cytato.livesdk.wrapper.talrtc;

import android.text.TextUtils;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.io.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TalStreamInfoParser {

    //取出streamid中的名字，group(2)为姓名，group(3)为uid
    private static final Pattern streamIdPattern = Pattern.compile("^(.*)_(.*)_(.*)_(.*)$");//group0只是字符串自己
    /**
     * The leading group is greedy, so when an id has more underscores than the pattern needs, the
     * extra ones fall into group 1. For example, "a_b_c_d_e_f" gives group 1 "a_b". For the same
     * reason, a five-part id also matches the four-part pattern.
     */
    private static final Pattern streamIdPatternAux = Pattern.compile("^(.*)_(.*)_(.*)_(.*)_(.*)$");
    //增加对老师带字母和汉字的能力，尾数uid是没有字母和汉字的，只考虑uid是数字但包含字母和汉字的情况
    private static final Pattern UidForTeachersWithCharsPattern = Pattern.compile("[^\\d]+(\\d+)$");

    /**
     * Counts the parts produced by split("_"), and exactly four means main. split drops trailing
     * empty parts, so "a_b_c_d_" also counts as four. A null id throws inside the try and yields
     * false.
     */
    public static boolean isMain(String streamId) {
        boolean ret = false;
        try {
            String[] streamGroup = streamId.split("_");
            if (streamGroup.length == 4) {
                ret =true;
            }
        }catch (Exception e){
        }

        return ret;
    }

    public static class StreamParseInfo {
        public boolean isMain;
        public String[] group;
    }

    /**
     * Null or empty ids throw. The five-part pattern is tried first because the greedy four-part
     * pattern would also accept five-part ids. Ids with fewer than three underscores match neither
     * pattern and throw.
     */
    public static StreamParseInfo parse(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            throw new IllegalArgumentException("parse streamId not valid, empty value");
        } else {
            StreamParseInfo streamParseInfo = new StreamParseInfo();
            Matcher matcher = streamIdPatternAux.matcher(streamId);
            if (matcher.matches() && matcher.groupCount() == 5) {
                streamParseInfo.isMain = false;
                streamParseInfo.group = parseAux(streamId);
            } else {
                matcher = streamIdPattern.matcher(streamId);
                if (matcher.matches() && matcher.groupCount() == 4) {
                    streamParseInfo.isMain = true;
                    streamParseInfo.group = parseMain(streamId);
                } else {
                    throw new IllegalArgumentException("parse streamId not valid, empty value");
                }
            }
            return streamParseInfo;
        }
    }


    //获取音频流的版本来源，老版本直接包含了appid
    public static int parseAudioStreamSDKVersionType(String streamId) {
        return streamId.contains(TalRtcConstants.mAppId) ? TalRtcConstants.AUDIO_STREAM_VERSION_OLD : TalRtcConstants.AUDIO_STREAM_VERSION_NEW;
    }

    /**
     * Returns {group 2, group 3}. For example, "a_b_c_d" gives {"b", "c"}.
     */
    private static String[] parseMain(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            throw new IllegalArgumentException("parseMain streamId not valid, empty value");
        } else {
            Matcher matcher = streamIdPattern.matcher(streamId);
            if (matcher.matches() && matcher.groupCount() == 4) {
                SPUtils.getString(ApplicationUtils.getApplication(),"RTC_PROVIDER");
                String name = matcher.group(2);
                String uid = matcher.group(3);
                return new String[]{name, uid};
            } else {
                throw new IllegalArgumentException("parseMain streamId not valid, " + streamId);
            }
        }
    }

    /**
     * Returns the same groups as parseMain. For example, "a_b_c_d_e" gives {"b", "c"}.
     */
    private static String[] parseAux(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            throw new IllegalArgumentException("parseAux streamId not valid, empty value");
        } else {
            Matcher matcher = streamIdPatternAux.matcher(streamId);
            if (matcher.matches() && matcher.groupCount() == 5) {
                SPUtils.getString(ApplicationUtils.getApplication(),"RTC_PROVIDER");
                String name = matcher.group(2);
                String uid = matcher.group(3);
                return new String[]{name, uid};
            } else {
                throw new IllegalArgumentException("parseAux streamId not valid, " + streamId);
            }
        }
    }

    /**
     * An id made only of digits is returned as it is. An id that starts with a digit and also
     * holds letters, such as "1a2", fails the pattern and throws.
     */
    public static String getTailedNumberFromUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            throw new IllegalArgumentException("userId not valid, empty value");
        } else if (TextUtils.isDigitsOnly(uid)) {
            return uid;//纯数字uid直接返回
        } else {
            Matcher matcher = UidForTeachersWithCharsPattern.matcher(uid);
            if (matcher.matches() && matcher.groupCount() == 1) {
                return matcher.group(1);//只取最后面的数字
            } else {
                throw new IllegalArgumentException("userId not valid, " + uid);
            }
        }
    }

    //根据sdkstreamid获取对应的业务streamid
    public static String getBusinessStreamIdFromSDKStreamId(Map<String, String> mVideoStreamIdCache, Map<String, String> mVideoStreamIdAuxCache, String mSdkStreamId, String closeUid) {
        // Looks up the main and auxiliary business ids cached under closeUid. Any exception, such
        // as a null map or a null SDK id, makes the method return "".
        try {
            String MainBusinessStreamId = mVideoStreamIdCache.get(closeUid);
            String AuxBusinessStreamId = mVideoStreamIdAuxCache.get(closeUid);
            if (mSdkStreamId.contains(":")) {
                String[] streamIdSplit = mSdkStreamId.split(":");
                // For "x:y", if y equals either cached id, y is returned; otherwise matching goes
                // on with x. For "x:", split drops the empty tail, so the id is cleared and the
                // method returns "".
                if (streamIdSplit != null && streamIdSplit.length >= 2) {
                    String tempString = streamIdSplit[1];
                    //匹配到对应流或者是辅助摄像头也返回
                    if (((tempString != null) && tempString.equals(MainBusinessStreamId)) || ((tempString != null) && tempString.equals(AuxBusinessStreamId))) {
                        return tempString;
                    } else {
                        mSdkStreamId = streamIdSplit[0];
                    }
                } else {
                    mSdkStreamId = "";
                }
            }
            if (TextUtils.isEmpty(mSdkStreamId)) {
                return "";
            } else {
                // Substring match, and main wins. For example, a cached main id "r_n_7_m" and an
                // SDK id "7" return "r_n_7_m".
                if ((MainBusinessStreamId != null) && MainBusinessStreamId.contains(mSdkStreamId)) {
                    return MainBusinessStreamId;
                } else if ((AuxBusinessStreamId != null) && AuxBusinessStreamId.contains(mSdkStreamId)) {
                    return AuxBusinessStreamId;
                }
            }
        }catch (Exception e){
        }
        return "";
    }

    //获取需要启用的音频：主辅房间中非空且未被禁音的流
    public static List<String> getValidAudioStreamIds(Map<String, String> mMainRoomAudioStream, Map<String, String> mAuxRoomAudioStream, Map<String, TalStreamAudioMuteRecord> mMainRoomMute, Map<String, TalStreamAudioMuteRecord> mAuxRoomMute, String lastUid) {
        // Returns at most two ids, main before auxiliary. For example, main "m1" with no mute
        // record and auxiliary "a1" with a record under lastUid gives ["m1"]. Null maps are not
        // caught here.
        List<String> list = new ArrayList<>();
        String mMainRoomStreamId = mMainRoomAudioStream.get(lastUid);
        String mAuxRoomStreamId = mAuxRoomAudioStream.get(lastUid);
        boolean mMainRoomStreamEnable = !TextUtils.isEmpty(mMainRoomStreamId);
        boolean mAuxRoomStreamEnable = !TextUtils.isEmpty(mAuxRoomStreamId);

        // 禁音的rtc流不开启
        if(!TextUtils.isEmpty(mMainRoomStreamId)) {
            TalStreamAudioMuteRecord mRecord = mMainRoomMute.get(lastUid);
            if (mRecord != null) {
                mMainRoomStreamEnable = false;
            }
        }

        // 禁音的rtc流不开启
        if(!TextUtils.isEmpty(mAuxRoomStreamId)) {
            TalStreamAudioMuteRecord mRecord = mAuxRoomMute.get(lastUid);
            if (mRecord != null) {
                mAuxRoomStreamEnable = false;
            }
        }

        if(mMainRoomStreamEnable){
            list.add(mMainRoomStreamId);
        }
        if(mAuxRoomStreamEnable){
            list.add(mAuxRoomStreamId);
        }
        return list;
    }
}
