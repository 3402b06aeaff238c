/*
 * Builds JSON parameter objects for the message servers and starts connections through three
 * manager singletons: lecturer, tutor and solo tutor. Each connect method takes host and port from
 * a server entry and pairs a gate object with an enter object built for the same channel id and
 * room type, always with the "wss" scheme. Gate objects carry only user id, user type, room type,
 * retry time and room id. Enter objects add user name, level, role, class id, a fresh random
 * unique id, protocol and resource versions, terminal and live type, all read from AppGlobal and
 * OnlineApplication.
 */
package com.garrora.xol.base.business.classdispatch.model.logics;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PomeloConnectLogic {
    /**
     * Passed as the scheme for all three connections.
     */
    public static final String MESSAGE_SCHEME = "wss";

    /**
     * The lecture builders fix room type 1 internally rather than taking it as a parameter.
     */
    public static void connectLecturerPomelo(ClassStatusAndConf.ServiceConfig.MessageConfig.Servers messageServer, ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channel) {
        LecturerPomeloManager.getInstance().connectPomelo(MESSAGE_SCHEME,messageServer.getHost(),messageServer.getPort(), PomeloConnectLogic.getLectureGatePara(channel.getLecturerChannel()), PomeloConnectLogic.getLectureEnterPara(channel.getLecturerChannel()));
    }

    /**
     * Passes room type 2 to both builders, so the gate and enter objects describe the same tutor
     * room.
     */
    public static void connectTutorPomelo(ClassStatusAndConf.ServiceConfig.MessageConfig.Servers messageServer, ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channel) {
        TutorPomeloManager.getInstance().connectPomelo(MESSAGE_SCHEME,messageServer.getHost(), messageServer.getPort(), PomeloConnectLogic.getTutorGatePara(channel.getTutorChannel(),2), PomeloConnectLogic.getTutorEnterPara(channel.getTutorChannel(),2));
    }

    /**
     * Same shape as the tutor connection, but it reads the tutorSoloChannel field directly and
     * uses room type 3.
     */
    public static void connectTutorSoloPomelo(ClassStatusAndConf.ServiceConfig.MessageConfig.Servers messageServer, ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channel) {
        TutorSoloPomeloManager.getInstance().connectPomelo(MESSAGE_SCHEME,messageServer.getHost(), messageServer.getPort(), PomeloConnectLogic.getTutorGatePara(channel.tutorSoloChannel,3), PomeloConnectLogic.getTutorEnterPara(channel.tutorSoloChannel,3));
    }

    /**
     * Reads AppGlobal's user, class and live info on every call; a null in any of them throws
     * NullPointerException out of this method, since only JSONException is caught.
     */
    public static JSONObject getTutorEnterPara(String mTutorChannelId, int tutorRoomType) {

        JSONObject paramJSONObject = new JSONObject();

        // If a put throws JSONException, the stack trace is printed and the object is returned
        // holding only the fields added before the failure.
        try {
            // Both "uid" and "username" are filled from stuId.
            paramJSONObject.put("uid", AppGlobal.getInstance().getUserInfo().stuId);
            paramJSONObject.put("rtype", tutorRoomType);
            paramJSONObject.put("retrytime", 2);
            paramJSONObject.put("rid", mTutorChannelId);

            paramJSONObject.put("username", AppGlobal.getInstance().getUserInfo().stuId);
            paramJSONObject.put("uname", AppGlobal.getInstance().getUserInfo().userName);
            paramJSONObject.put("ulevel", 0);
            paramJSONObject.put("role", 1);

            paramJSONObject.put("classid", AppGlobal.getInstance().getmClassInfo().stdClassId);
            // A new random UUID on every call, so each connect attempt sends a different uniqId.
            paramJSONObject.put("uniqId", UUID.randomUUID().toString());
            paramJSONObject.put("protocolVersion", OnlineApplication.PROTOCOL_VERSION);
            paramJSONObject.put("terminal", OnlineApplication.TERMINAL);
            paramJSONObject.put("resVersion", AppGlobal.getInstance().getOnlineAarVersion());
            paramJSONObject.put("liveType", AppGlobal.getInstance().getmLiveInfo().liveTypeString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return paramJSONObject;
    }

    /**
     * Holds only the fields common to both object kinds, plus "utype" fixed at 0, which appears
     * only in gate objects.
     */
    public static JSONObject getTutorGatePara(String mTutorChannelId, int tutorRoomType) {
        JSONObject paramJSONObject = new JSONObject();
        try {
            paramJSONObject.put("uid", AppGlobal.getInstance().getUserInfo().stuId);
            paramJSONObject.put("utype", 0);
            paramJSONObject.put("rtype", tutorRoomType);
            paramJSONObject.put("retrytime", 2);
            paramJSONObject.put("rid", mTutorChannelId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return paramJSONObject;
    }

    /**
     * Same fields and order as getTutorEnterPara, with rtype fixed at 1.
     */
    public static JSONObject getLectureEnterPara(String lectureChannelId) {

        JSONObject paramJSONObject = new JSONObject();

        try {
            paramJSONObject.put("uid", AppGlobal.getInstance().getUserInfo().stuId);
            paramJSONObject.put("rtype", 1);
            paramJSONObject.put("retrytime", 2);
            paramJSONObject.put("rid", lectureChannelId);

            paramJSONObject.put("username", AppGlobal.getInstance().getUserInfo().stuId);
            paramJSONObject.put("uname", AppGlobal.getInstance().getUserInfo().userName);
            paramJSONObject.put("ulevel", 0);
            paramJSONObject.put("role", 1);

            paramJSONObject.put("classid", AppGlobal.getInstance().getmClassInfo().stdClassId);
            paramJSONObject.put("uniqId", UUID.randomUUID().toString());
            paramJSONObject.put("protocolVersion", OnlineApplication.PROTOCOL_VERSION);
            paramJSONObject.put("terminal", OnlineApplication.TERMINAL);
            paramJSONObject.put("resVersion", AppGlobal.getInstance().getOnlineAarVersion());
            paramJSONObject.put("liveType", AppGlobal.getInstance().getmLiveInfo().liveTypeString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return paramJSONObject;
    }

    /**
     * Same fields as getTutorGatePara, with rtype fixed at 1.
     */
    public static JSONObject getLectureGatePara(String lectureChannelId) {
        JSONObject paramJSONObject = new JSONObject();

        try {
            paramJSONObject.put("uid", AppGlobal.getInstance().getUserInfo().stuId);
            paramJSONObject.put("utype", 0);
            paramJSONObject.put("rtype", 1);
            paramJSONObject.put("retrytime", 2);
            paramJSONObject.put("rid", lectureChannelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return paramJSONObject;
    }
}
