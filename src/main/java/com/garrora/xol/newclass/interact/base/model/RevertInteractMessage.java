/*
 * Holds the state of an online interaction being restored: upstream and downstream message maps,
 * the ordered list of interaction messages, the current interaction map and extras.
 * getJsonStringFromRevertInteractMessage flattens all of this into one JSON string, taking the
 * action id, type and state from the last message in the list.
 */
package com.garrora.xol.newclass.interact.base.model;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.garrora.xol.newclass.interact.base.manager.InteractMessageUtil;
import com.garrora.xol.newclass.interact.base.utils.InteractLog;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;
import java.util.Map;

/**
 * description ：直接还原线上的互动模型
 */
public class RevertInteractMessage {
    private static final String TAG="RevertInteractMessage";
    private  static final boolean DEBUG = false;
    public Map upMessage;
    /**
     * Gson reads and writes this field under the key "downStream".
     */
    @SerializedName("downStream")
    public Map downMessage;
    /**
     * Order matters, because the serializer treats the last element as the latest message.
     */
    public List<InteractMessage> interaction;
    public Map curInteraction;
    public Map ext;


    /**
     * One raw interaction message. bodyMessage is the map the action id is read from.
     */
    public static class InteractMessage {
        /**
         * Defaults to "" rather than null, and toString leaves it out.
         */
        public String online_trace_id="";
        public String parentType;
        public String type;
        public String module;
        public String command;
        public Map   bodyMessage;
        public String  body;
        public String version;

        @Override
        public String toString() {
            return "InteractMessage{" +
                    "parentType='" + parentType + '\'' +
                    ", type='" + type + '\'' +
                    ", module='" + module + '\'' +
                    ", command='" + command + '\'' +
                    ", bodyMessage=" + bodyMessage +
                    ", body='" + body + '\'' +
                    ", version='" + version + '\'' +
                    '}';
        }
    }


    /**
     * Returns "" for a null object. The interaction fields are written only when the list is
     * non-empty. In that case actId is always written, and it stays -1 when the last message or
     * its body is null or holds no readable id.
     */
    public static String  getJsonStringFromRevertInteractMessage(RevertInteractMessage revertInteractMessage){
        if(revertInteractMessage==null){
            return "";
        }
        try {
            JsonObject jsonObject=new JsonObject();
            if(revertInteractMessage.interaction!=null&&revertInteractMessage.interaction.size()>0){
                jsonObject.addProperty("interaction",revertInteractMessage.interaction.toString());
                RevertInteractMessage.InteractMessage interactMessage=revertInteractMessage.interaction.get(revertInteractMessage.interaction.size()-1);
                long actId=-1;
                if(interactMessage!=null){
                    if(interactMessage.bodyMessage!=null){
                        actId=InteractMessageUtil.getActionId(interactMessage.bodyMessage);
                    }
                    // The type is added only when the lookup finds a match for the message type.
                    InteractEventType interactEventType=InteractEventType.getInteractType(interactMessage.type);
                    if(interactEventType!=null){
                        jsonObject.addProperty("interactEventType",interactEventType.getType());

                    }
                    // The command names the state: "START" maps to START, while a lower-case or
                    // unknown command gives null and is left out.
                    InteractEventState interactEventState=InteractEventState.getState(interactMessage.command);
                    if(interactEventState!=null){
                        jsonObject.addProperty("interactEventState",interactEventState.getState());
                    }
                }
                jsonObject.addProperty("actId",actId);
            }
            // Each remaining map is written as its toString text, not as nested JSON, and only
            // when it is non-null.
            if(revertInteractMessage.upMessage!=null){
                jsonObject.addProperty("upMessage",revertInteractMessage.upMessage.toString());
            }
            if(revertInteractMessage.downMessage!=null){
                jsonObject.addProperty("downMessage",revertInteractMessage.downMessage.toString());
            }
            if(revertInteractMessage.curInteraction!=null){
                jsonObject.addProperty("curInteraction",revertInteractMessage.curInteraction.toString());
            }
            if(revertInteractMessage.ext!=null){
                jsonObject.addProperty("ext",revertInteractMessage.ext.toString());
            }
            return jsonObject.toString();
        }catch (Exception exception){
            // Logs the stack trace through InteractLog and returns the exception text in place of
            // JSON.
            InteractLog.exception("getJsonStringFromRevertInteractMessage exception:"+Log.getStackTraceString(exception));
            return exception.toString();
        }


    }

    @Override
    public String toString() {
        return "RevertInteractMessage{" +
                "upMessage=" + upMessage +
                ", downMessage=" + downMessage +
                ", interaction=" + interaction +
                ", curInteraction=" + curInteraction +
                ", ext=" + ext +
                '}';
    }
}
