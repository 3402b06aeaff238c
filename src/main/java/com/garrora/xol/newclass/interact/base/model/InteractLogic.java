/*
 * Resolves template info for an interaction template id. Every lookup first reads the global
 * template map in AppGlobal. On a miss it fetches templates through InteractionTemplateNetLogic
 * and then reads the same map again, so the fetch is expected to fill that map. A local hit calls
 * back synchronously before the method returns, while a fetch calls back later. Failures are
 * logged to AliyunLogManager before onErr. getInteractModel separately turns a raw message body
 * into an InteractModel.
 */
package com.garrora.xol.newclass.interact.base.model;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.templatedata.model.InteractionTemplateNetLogic;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.interact.utility.InteractUtility;

import java.util.List;
import java.util.Map;

public class InteractLogic {

    private  InteractLogic(){

    }

    /**
     * Each request in this class ends in exactly one of these two calls, provided the net layer
     * answers.
     */
    public interface TemplateInfoCall{
        
        void onSuccess(InteractionTemplateMapInfo templateMapInfo);

        void onErr();
    }


    /**
     * On a miss it fetches templates without naming an id. It then succeeds only if the refreshed
     * map contains actTempId.
     */
    public static void getTemplateInfo(final String actTempId,final TemplateInfoCall templateInfoCall){

        InteractionTemplateMapInfo templateMapInfo=getLocalTemplateInfo(actTempId);

        if(templateMapInfo!=null){

            dealSuccess(templateMapInfo,templateInfoCall);

        }else{

            getRemoteTemplateInfo(actTempId,templateInfoCall);

        }

    }

    /**
     * Wraps the caller's callback so that every result is also recorded by trackFullLinkGetData.
     * The recorded id is the static InteractEventAliLogLogic.actId as read when the callback runs,
     * not actTempId. A null callback is allowed here.
     */
    public static void getSingleTemplateInfo(final String actTempId,final TemplateInfoCall templateInfoCallBack){
        InteractionTemplateMapInfo templateMapInfo=getLocalTemplateInfo(actTempId);
        TemplateInfoCall templateInfoCall=new TemplateInfoCall(){
            @Override
            public void onSuccess(InteractionTemplateMapInfo templateMapInfo) {
                InteractUtility.trackFullLinkGetData(true,InteractEventAliLogLogic.actId);
                if(templateInfoCallBack!=null){
                    templateInfoCallBack.onSuccess(templateMapInfo);

                }
            }

            @Override
            public void onErr() {
                InteractUtility.trackFullLinkGetData(false,InteractEventAliLogLogic.actId);
                if(templateInfoCallBack!=null){
                    templateInfoCallBack.onErr();
                }
            }
        };
        if(templateMapInfo!=null){
            dealSuccess(templateMapInfo,templateInfoCall);
        }else{
            getSingleRemoteTemplateInfo(actTempId,templateInfoCall);
        }
    }

    /**
     * Same lookup as getSingleTemplateInfo but without tracking. The callback must be non-null,
     * because dealSuccess and dealErr call it directly.
     */
    public static void getSingleTemplateInfo1(final String actTempId,final TemplateInfoCall templateInfoCall){

        InteractionTemplateMapInfo templateMapInfo=getLocalTemplateInfo(actTempId);

        if(templateMapInfo!=null){

            dealSuccess(templateMapInfo,templateInfoCall);

        }else{

            getSingleRemoteTemplateInfo(actTempId,templateInfoCall);

        }

    }


    /**
     * Returns null when the global map is absent or has no entry for the id.
     */
    private static InteractionTemplateMapInfo getLocalTemplateInfo(String actTempId){
        if(AppGlobal.getInstance().getTemplateMap()!=null){
            return AppGlobal.getInstance().getTemplateMap().get(actTempId);
        }else{
            return null;
        }

    }

    private static void getRemoteTemplateInfo(final String actTempId,final TemplateInfoCall templateInfoCall){
        InteractionTemplateNetLogic.getInteractionTemplate(new InteractionTemplateNetLogic.IInteractionTemplateCallback() {
            @Override
            public void getTemplateSuccess() {
                // A successful fetch is not enough: if the refreshed map still lacks this id, the
                // request ends in onErr.
                InteractionTemplateMapInfo templateMapInfo=getLocalTemplateInfo(actTempId);
                if(templateMapInfo!=null){
                    dealSuccess(templateMapInfo,templateInfoCall);
                }else{
                    dealErr(templateInfoCall);
                }

            }

            @Override
            public void getTemplateFailed() {
                dealErr(templateInfoCall);
            }
        });
    }

    private static void getSingleRemoteTemplateInfo(final String actTempId,final TemplateInfoCall templateInfoCall){
        // Passes the id so that only that template is fetched.
        InteractionTemplateNetLogic.getInteractionTemplate(actTempId, new InteractionTemplateNetLogic.IInteractionTemplateCallback() {
            @Override
            public void getTemplateSuccess() {
                InteractionTemplateMapInfo templateMapInfo=getLocalTemplateInfo(actTempId);
                if(templateMapInfo!=null){
                    dealSuccess(templateMapInfo,templateInfoCall);
                }else{
                    dealErr(templateInfoCall);
                }

            }

            @Override
            public void getTemplateFailed() {
                dealErr(templateInfoCall);
            }
        });
    }

    private static void dealSuccess(InteractionTemplateMapInfo templateMapInfo, TemplateInfoCall templateInfoCall){
        templateInfoCall.onSuccess(templateMapInfo);
    }

    private static void dealErr(TemplateInfoCall templateInfoCall){

        // Every failure path, including a fetch that did not yield the id, is logged before the
        // callback runs.
        AliyunLogManager.logger().addMainModule("InteractionLogic").addSubModule("getTemplateFailed").log();
        templateInfoCall.onErr();
    }

    /**
     * Returns null when the body cannot be read, such as a null map or a non-string id. Missing
     * keys only leave null fields. childQueIds is replaced by the body value even when that value
     * is null.
     */
    public static InteractModel getInteractModel(Map data) {
        InteractModel interactModel = new InteractModel();

        try {
            String actId = (String) data.get("actId");
            String actTempId = (String) data.get("actTempId");
            List<String> queIds = (List<String>) data.get("queIds");
            interactModel.setActId(actId);
            interactModel.setActTempId(actTempId);
            interactModel.setQuestionIds(queIds);
            interactModel.childQueIds = (Map<String, List<String>>) data.get("childQueIds");
            return interactModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
