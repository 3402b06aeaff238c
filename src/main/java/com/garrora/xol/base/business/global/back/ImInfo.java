/*
 * Chat login data for an accompany session: ids plus a Netease block with account, token, chatroom
 * and address list. Gson reads the JSON keys teacherAccid and teacherImStatus into the
 * lecturer-named fields, so JSON and Java names differ there.
 */
package com.garrora.xol.base.business.global.back;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImInfo implements Serializable {
    public String accompanyId;
    public String stuId;
    public Netease netease;

    public static class Netease implements Serializable {
        public String accid;
        @SerializedName(value = "teacherAccid")
        public String lecturerAccid;
        public String token;
        public String chatroomId;
        public String appKey;
        public String tokenType;
        @SerializedName(value = "teacherImStatus")
        public String lecturerImStatus;
        public List<String> chatroomAddress;
    }
}
