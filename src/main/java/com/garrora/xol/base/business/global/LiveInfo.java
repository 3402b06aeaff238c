/*
 * Describes one live lesson (ids, name, start and end times, area and subject) and resolves its
 * type from a string code. The code in liveTypeString becomes a LiveType only when createLiveType
 * runs. Before that, or when nothing matches, getLiveType returns UNKNOWN unless setType has
 * forced a value. The nested enum pairs each type with the code it matches, reusing the two static
 * strings.
 */
package com.garrora.xol.base.business.global;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveInfo implements Serializable{

    public static final String SMALL_GROUPS_V2_MODE = "SMALL_GROUPS_V2_MODE";
    public static final String GENERAL_V2_MODE = "GENERAL_V2_MODE";
    //直播类型字符串
    public String liveTypeString = "";

    public String liveId = "";
    //直播类型
    @SerializedName("liveType")
    public String liveTypeId = "";

    //直播开课时间
    public long liveStarttime;

    public String liveName = "";
    public long liveEndtime;

    public String areaId = "";
    //学科
    public String stdSubject = "";
    //是否直播混合方案
    private boolean v2MixMode = true;

    private LiveType type = LiveType.UNKNOWN;

    @Override
    public String toString() {
        return "LiveInfo{" +
                "liveTypeString='" + liveTypeString + '\'' +
                ", liveId='" + liveId + '\'' +
                ", liveTypeId='" + liveTypeId + '\'' +
                ", liveStarttime=" + liveStarttime +
                ", liveName='" + liveName + '\'' +
                ", liveEndtime=" + liveEndtime +
                ", areaId='" + areaId + '\'' +
                ", stdSubject='" + stdSubject + '\'' +
                ", v2MixMode=" + v2MixMode +
                ", type=" + type +
                '}';
    }

    // 根据 liveTypeString 映射出对应的 LiveType，匹配不到时为 UNKNOWN
    public void createLiveType() {
        // A null code is replaced with an empty string in the field itself, so later readers of
        // liveTypeString never see null after this call.
        if (this.liveTypeString == null) {
            this.liveTypeString = "";
        }
        // Reset first so that a code which no longer matches does not keep a previously resolved
        // type.
        this.type = LiveType.UNKNOWN;
        // Constants are checked in declaration order and the first match wins, so "RECORD_MODE"
        // always resolves to STUDENT_RECORD_CLASS, and RECORD_CLASS_SKU can be reached only
        // through setType.
        for (LiveType liveType : LiveType.values()) {
            if (TextUtils.equals(liveType.liveTypeName, this.liveTypeString)) {
                this.type = liveType;
                break;
            }
        }
    }

    public void setType(LiveType type) {
        this.type = type;
    }


    public enum LiveType {
        //小班课 V2 直播
        GROUP_CLASS(SMALL_GROUPS_V2_MODE),
        //大班课 V2直播
        X_CLASS(GENERAL_V2_MODE),
        //旧小班课V1直播
        SMALL_CLASS("SMALL_CLASS_MODE"),
        //教室直播
        LOCAL_CLASS_MODE("LOCAL_CLASS_MODE"),
        //小班课合班直播
        COMBINE_SMALL_CLASS_MODE("COMBINE_SMALL_CLASS_MODE"),
        //自习直播
        SELF_STUDY_CLASS("VOD_MODE"),
        //真人录播直播
        REAL_RECORD_CLASS("ONLINE_REAL_RECORD"),
        //AI点播直播
        AI_VOD_CLASS("SMART_ACCOMPANY_LEARN"),
        //一对一，2选N
        ONE_TO_ONE_CLASS("ONE_ON_ONE_MODE"),
        //学生录播直播
        STUDENT_RECORD_CLASS("RECORD_MODE"),

        //一体机播课 一对一，2选N
        ONE_ON_ONE_CLASS("ONE_ON_ONE"),

        //录播课辅导
        RECORD_CLASS_SKU("RECORD_MODE"),
        RECORD_V2_MODE("RECORD_V2_MODE"),
        //不支持的类型
        UNKNOWN("#XXX$_XXX#@_UNKNOWN");

        private String liveTypeName;

        LiveType(String liveTypeName) {
            this.liveTypeName = liveTypeName;
        }

        public String getLiveTypeName() {
            if (this.liveTypeName == null) {
                return "";
            } else {
                return liveTypeName;
            }
        }

    }

    public LiveType getLiveType() {
        return type;
    }

    public boolean isV2MixMode() {
        return v2MixMode;
    }

    public void setV2MixMode(boolean v2MixMode) {
        this.v2MixMode = v2MixMode;
    }
}
