package com.garrora.xol.base.business.utility;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.SubjectType;

public class GetLanguageUtil {
    /**
     * 小赢取得当前语言类型
     * @return true 英语； false 其他
     */
    public static boolean isEnglish() {
        // Gives false when course or live info is missing or the live subject maps to no
        // SubjectType. Only ENGLISH gives true.
        if(AppGlobal.getInstance().getCourseInfo() == null || AppGlobal.getInstance().getmLiveInfo() == null || SubjectType.getSubjectType(AppGlobal.getInstance().getmLiveInfo().stdSubject) == null){
            return false;
        }
        SubjectType currentSubjectType = SubjectType.getSubjectType(AppGlobal.getInstance().getmLiveInfo().stdSubject);
        if(SubjectType.ENGLISH.equals(currentSubjectType)){
            return true;
        }else {
            return false;
        }


    }
}
