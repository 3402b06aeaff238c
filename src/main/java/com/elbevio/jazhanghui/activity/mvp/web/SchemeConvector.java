/*
 * Translates scheme parameter keys between a newer and an older naming, in place, adding the
 * translated keys next to the originals, which are kept. init lazily builds keyNewOld, where one
 * new key maps to one or more comma-separated old keys, and then derives keyOldNew by inverting
 * it. Both oldToNew and newToOld call init first, so the public static maps stay null until one of
 * them has run.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

// scheme参数新老key互相转换
public class SchemeConvector {
    /**
     * A value may be a comma-separated list of old keys, e.g. "grade_id" maps to
     * "gradeId,gradeID".
     */
    public static HashMap<String, String> keyNewOld;

    public static HashMap<String, String> keyOldNew;

    // 老scheme转新scheme
    public static void oldToNew(HashMap<String, String> params){
        // Example: {gradeID=3} becomes {gradeID=3, grade_id=3}; if two old keys for the same new
        // key are both present, the one visited last in HashMap order wins.
        init();
        // 将老key转为新Key
        for (Map.Entry<String, String> entry : keyOldNew.entrySet())
            if (params.containsKey(entry.getKey()))
                params.put(entry.getValue(),params.get(entry.getKey()));
        LogUtil.i("scheme--","oldToNew:" +params.toString());
    };

    // 新scheme转老scheme
    public static void newToOld(HashMap<String, String> params){
        init();
        // 将新key转为老Key
        for (Map.Entry<String, String> entry : keyNewOld.entrySet())
            if (params.containsKey(entry.getKey()))
                if (!entry.getValue().contains(","))
                    params.put(entry.getValue(),params.get(entry.getKey()));
                else {
                    // One new key fans out to every listed old key, e.g. subject_id=5 adds both
                    // subjectID=5 and subjects=5.
                    String[] array = entry.getValue().split(",");
                    for (String key : array)
                        params.put(key, params.get(entry.getKey()));
                }

        LogUtil.i("scheme--","newToOld:" +params.toString());
    };

    /**
     * Copies the value of the first listed source key that is present into target and stops; a
     * null map, null key array or empty target does nothing.
     */
    private static void addKv(HashMap<String, String> hashMap,String target,String ...oldKey){
        if (hashMap == null || oldKey == null || TextUtils.isEmpty(target)) return;
        for (String key : oldKey) {
            if (hashMap.containsKey(key)){
                hashMap.put(target,hashMap.get(key));
                break;
            }
        }
    }

    private static void init(){
        if (keyNewOld == null){
            keyNewOld = new HashMap<>();
            keyNewOld.put("grade_id","gradeId,gradeID");
            keyNewOld.put("grade_name","gradeName");
            keyNewOld.put("subject_id","subjectID,subjects");
            keyNewOld.put("subject_name","subjectName");
            keyNewOld.put("terms","termID,term_id");
            keyNewOld.put("level_degrees","levelID,level_degree");
            keyNewOld.put("times","time");
            keyNewOld.put("venue_ids","venueID,venues");
            keyNewOld.put("teachers","teacherID");
            keyNewOld.put("tutor_teachers","tutorID");
            keyNewOld.put("grade_type","operation_type");
            keyNewOld.put("icon_type","business_type");
            LogUtil.i("scheme--",keyNewOld.toString());
        }
        if (keyOldNew == null){
            // The cast holds because getInverseMap builds a HashMap.
            keyOldNew = (HashMap<String, String>) getInverseMap(keyNewOld);
            LogUtil.i("scheme--",keyOldNew.toString());
        }


    }


    private static  Map<String, String> getInverseMap(Map<String, String> map){
        Map<String, String> map1 = new HashMap<>();
        for (Map.Entry<String, String> en : map.entrySet()){
            String[] arr = null;
            if (!en.getValue().contains(","))
                map1.put(en.getValue(), en.getKey());
            else {
                // Each old key in a list maps back to the same new key, e.g. termID and term_id
                // both map to terms.
                arr = en.getValue().split(",");
                for (String key : arr) {
                    map1.put(key, en.getKey());
                }
            }
        } return map1;
    }
}
