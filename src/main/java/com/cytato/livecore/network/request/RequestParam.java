/*
 * Builds the string-to-string request maps for two calls from one class-join descriptor. The first
 * holds institution, room type, room id and a fixed sign of "1". The second adds the joining user,
 * the teacher and fixed client, role and language values. Both read class info and user from the
 * descriptor without checks, so a null from either getter throws NullPointerException.
 */
package com.cytato.livecore.network.request;

import com.cytato.livecore.model.WcrClassJoinInfo;

import java.util.HashMap;
import java.util.Map;

public class RequestParam {

    public static Map<String, String> getChannelReq(WcrClassJoinInfo wcrClassJoinInfo) {
        Map<String, String> params = new HashMap<>(4);
        params.put("institutionId", wcrClassJoinInfo.getClassInfo().getInstitutionID());
        // Concatenating with "" gives the class type's string form, the same text String.valueOf
        // produces in getRoomInfoReq.
        params.put("roomType", "" + wcrClassJoinInfo.getClassInfo().getClasstype());
        params.put("roomId", wcrClassJoinInfo.getClassInfo().getRealClassID());
        params.put("sign", "1");
        return params;
    }
    public static Map<String, String> getRoomInfoReq(WcrClassJoinInfo wcrClassJoinInfo) {
        // HashMap rounds capacity 10 up to a 16-bucket table, so the eight entries below fit
        // without a resize.
        Map<String, String> params = new HashMap<>(10);

        params.put("clientType", "android");
        params.put("institutionId", wcrClassJoinInfo.getClassInfo().getInstitutionID());
        params.put("roomId", wcrClassJoinInfo.getClassInfo().getRealClassID());
        params.put("userId", wcrClassJoinInfo.getUser().getUserId());
        params.put("userType", "student");
        params.put("lang", "ch");
        params.put("roomType", String.valueOf(wcrClassJoinInfo.getClassInfo().getClasstype()));
        params.put("teacherId",String.valueOf(wcrClassJoinInfo.getClassInfo().getTeacherID()));
        return params;
    }


}
