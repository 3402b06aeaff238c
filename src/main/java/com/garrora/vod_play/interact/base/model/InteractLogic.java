/*
 * Non-instantiable helper that looks up interaction template info by id in the PlayGlobal template
 * map and reports a hit to the caller's callback.
 */
package com.garrora.vod_play.interact.base.model;

import com.garrora.vod_play.base.PlayGlobal;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateMapInfo;
import com.garrora.vod_play.interact.base.utils.InteractUtility;
import com.garrora.xol.base.business.utility.LogUtil;

public class InteractLogic {

    private InteractLogic(){

    }

    /**
     * The callback is invoked only on success. A missing map or a missing template id is only
     * logged and neither callback method runs, so callers cannot rely on onErr to learn of a miss.
     */
    public static void getTemplateInfo(String templateId,TemplateInfoCall infoCall){
        if(PlayGlobal.getInstance().getTemplateMap() != null){
            InteractionTemplateMapInfo templateInfo = PlayGlobal.getInstance().getTemplateMap().get(templateId);
            if(templateInfo != null){
                dealSuccess(templateInfo,infoCall);
            } else {
                LogUtil.e("互动模版数据没有对应 templateInfo == null");
            }
        } else {
            LogUtil.e("互动模版数据 getTemplateMap() = null");
            InteractUtility.alLog("InteractLogic","getTemplateInfo","getTemplateMap ==null");
        }

    }

    private static void dealSuccess(InteractionTemplateMapInfo response,TemplateInfoCall infoCall){
        infoCall.onSuccess(response);
    }

    private static void dealErr(TemplateInfoCall infoCall){
        infoCall.onErr();
    }

    public interface TemplateInfoCall{
        void onSuccess(InteractionTemplateMapInfo response);
        void onErr();
    }
}
