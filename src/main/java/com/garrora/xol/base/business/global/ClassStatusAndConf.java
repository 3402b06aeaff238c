/*
 * Holds the configuration and status that one class session needs, grouped into nested
 * Serializable holders for Mars, Agora, the whiteboard, server endpoints, class status, live info
 * and cloud control, plus a long currentTime. Some top-level parts are private fields behind
 * accessors, and others are public fields that callers read directly. MarsConfig keeps its server
 * settings as a JSON string in serverConfig, which parseMarsServerConfig turns into a
 * MarsServerConfig on demand. Most String fields in the nested holders start as "" rather than
 * null, while list and object references stay null until assigned.
 */
package com.garrora.xol.base.business.global;

import android.text.TextUtils;

import com.garrora.xol.base.business.utility.GsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * desc  :  课堂状态和配置类
 */
public class ClassStatusAndConf implements Serializable {
    private MarsConfig marsConfig;
    private AgoraConfig agoraConfig;
    private long currentTime;
    /**
     * Public, with a getter and no setter, so callers assign it directly.
     */
    public ServiceConfig serverConfig;
    public ClassStatus classStatus;
    public WhiteboardConfig whiteboardConfig;
    public SmallLive live;
    public CloudControlConfig cloudControlConfig;

    public MarsConfig getMarsConfig() {
        return marsConfig;
    }

    public void setMarsConfig(MarsConfig marsConfig) {
        this.marsConfig = marsConfig;
    }

    public AgoraConfig getAgoraConfig() {
        return agoraConfig;
    }

    public void setAgoraConfig(AgoraConfig agoraConfig) {
        this.agoraConfig = agoraConfig;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public ServiceConfig getServerConfig() {
        return serverConfig;
    }

    public static class WhiteboardConfig implements Serializable {
        public String appId;
        public String appKey;
        public String roomId;
        public String noteRoomId;
        public String userSig;
        /**
         * Defaults to false until the loaded value sets it.
         */
        public boolean open = false;

        @Override
        public String toString() {
            return "WhiteboardConfig{" +
                    "appId='" + appId + '\'' +
                    ", appKey='" + appKey + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", noteRoomId='" + noteRoomId + '\'' +
                    ", userSig='" + userSig + '\'' +
                    ", open=" + open +
                    '}';
        }
    }

    public static class ApiConfig implements Serializable {
        /**
         * Defaults to "" so reads never see null unless a caller assigns null; endpoints stays
         * null until set.
         */
        public String host = "";
        public String sk = "";
        public EndPoints endpoints;
    }

    public static class EndPoints implements Serializable {
        /**
         * Both names start as "" and are only overwritten by assignment.
         */
        public String getHistoryBinaryMessages = "";
        public String batchGetHistoryBinaryMessages = "";
    }


    public static class MarRoomInfo implements Serializable {
        public String roomId = "";
        public String roomType = "";
    }

    public static class CloudControlConfig implements Serializable {
        public String earlyEnterClassTime;
    }

    /**
     * Built from MarsConfig.serverConfig by parseMarsServerConfig; the int ports stay 0 when the
     * parsed input does not supply them.
     */
    public static class MarsServerConfig {
        public String configServerHostname;
        public String configServerBackupIp;
        public String configServerProtocol;
        public String configServerUrl;
        public int configServerPort;
        public String configServer64Url;
        public String logServerHostname;
        public String logServerBackupIp;
        public String logServerProtocol;
        public String logServerUrl;
        public int logServerPort;

        @Override
        public String toString() {
            return "MarsServerConfig{" +
                    "configServerHostname='" + configServerHostname + '\'' +
                    ", configServerBackupIp='" + configServerBackupIp + '\'' +
                    ", configServerProtocol='" + configServerProtocol + '\'' +
                    ", configServerUrl='" + configServerUrl + '\'' +
                    ", configServerPort=" + configServerPort +
                    ", configServer64Url=" + configServer64Url +
                    ", logServerHostname='" + logServerHostname + '\'' +
                    ", logServerBackupIp='" + logServerBackupIp + '\'' +
                    ", logServerProtocol='" + logServerProtocol + '\'' +
                    ", logServerUrl='" + logServerUrl + '\'' +
                    ", logServerPort=" + logServerPort +
                    '}';
        }
    }

    /**
     * Most String fields start as "", while roomIds, funcRoomIds, apiConfig and the two
     * BusinessConfig references stay null until assigned, which isSafe relies on for roomIds.
     */
    public static class MarsConfig implements Serializable {
        public String appId = "";
        public String appKey = "";
        public String userId = "";
        public String roomToken = "";
        public String nickName = "";
        public String businessId = "";
        public String subBusinessId = "";
        public String dotMatrixBusinessId = "";
        public String smartBusinessId = "";
        public BusinessConfig dotMatrixConfig;
        public BusinessConfig smartConfig;
        public String lecturerNickName = "";
        public String tutorNickName = "";
        public String coursewareChannel = "";
        /**
         * Null until set; isSafe treats null as incomplete but accepts an empty list.
         */
        public List<MarRoomInfo> roomIds;
        public List<MarRoomInfo> funcRoomIds;
        //代表频道的优先级
        public String channelPriority;
        /**
         * Holds JSON text rather than an object, so parseMarsServerConfig must be called to read
         * the individual hosts and ports.
         */
        public String serverConfig = "";
        public ApiConfig apiConfig;
        public boolean webGraffitiStatus;

        /**
         * Room type names kept as strings; compare them with equals, not ==.
         */
        public static String ROOM_TYPE_TEACHER = "lecturer";
        public static String ROOM_TYPE_AI = "ai";
        public static String ROOM_TYPE_FILE = "file";
        public static String ROOM_TYPE_DOTMATRIXPEN = "dotMatrixPen";
        public static String ROOM_TYPE_SMART = "smart";
        public static String ROOM_TYPE_NOTES = "notes";
        public static String ROOM_TYPE_COURSEAWARE = "courseware";

        public boolean getWebGraffitiStatus(){
            return webGraffitiStatus;
        }

        public void setWebGraffitiStatus(boolean webGraffitiStatus) {
            this.webGraffitiStatus = webGraffitiStatus;
        }

        public String getChannelPriority() {
            return channelPriority;
        }

        /**
         * Parses the current serverConfig string on every call and caches nothing here, so a
         * change to serverConfig shows up on the next call.
         */
        public MarsServerConfig parseMarsServerConfig() {
            MarsServerConfig marsServerConfig = GsonUtils.parseJsonWithGson(serverConfig,
                    MarsServerConfig.class);
            return marsServerConfig;
        }

        public void setChannelPriority(String channelPriority) {
            this.channelPriority = channelPriority;
        }

        //验证是否安全的
        public boolean isSafe() {
            // Returns true only when appId, appKey and nickName are all non-empty and roomIds is
            // non-null. For example, nickName "" makes it false even if every other field is
            // filled, and roomIds as an empty list still passes. No other field is checked.
            return !(TextUtils.isEmpty(appId))
                    && !TextUtils.isEmpty(appKey)
                    && !TextUtils.isEmpty(nickName)
                    && roomIds != null;
        }

        @Override
        public String toString() {
            // Prints the identifiers, roomIds, funcRoomIds, channelPriority and the raw
            // serverConfig string, but leaves out the dot-matrix and smart fields, apiConfig and
            // webGraffitiStatus.
            return "MarsConfig{" +
                    "appId='" + appId + '\'' +
                    ", appKey='" + appKey + '\'' +
                    ", userId='" + userId + '\'' +
                    ", roomToken='" + roomToken + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", businessId='" + businessId + '\'' +
                    ", subBusinessId='" + subBusinessId + '\'' +
                    ", lecturerNickName='" + lecturerNickName + '\'' +
                    ", tutorNickName='" + tutorNickName + '\'' +
                    ", coursewareChannel='" + coursewareChannel + '\'' +
                    ", roomIds=" + roomIds +
                    ", funcRoomIds=" + funcRoomIds +
                    ", channelPriority='" + channelPriority + '\'' +
                    ", serverConfig='" + serverConfig + '\'' +
                    '}';
        }
    }

    public static class AgoraConfig implements Serializable {
        public String appId;
        public String token;

        @Override
        public String toString() {
            return "AgoraConfig{" +
                    "appId='" + appId + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }

    /**
     * Both status strings start as "", lecturerTeachMode starts as "sit", and graffitiCompatible
     * starts as false, so a partly filled status still has non-null values.
     */
    public static class ClassStatus implements Serializable {
        /**
         * 判断学生是否到课
         */
        public String arriveStatus = "";
        /**
         * 判断当前课程状态
         */
        public String liveStatus = "";
        /**
         * 讲课姿势,默认sit:坐姿讲课
         */
        public String lecturerTeachMode = "sit";
        /**
         * 课堂状态下板书兼容
         */
        public boolean graffitiCompatible = false;
    }

    /**
     * enrollNum is a String, not a number, and stays null until setEnrollNum is called.
     */
    public static class SmallLive implements Serializable {
        /**
         * 课堂参与人数
         */
        private String enrollNum;

        public String getEnrollNum() {
            return enrollNum;
        }

        public void setEnrollNum(String enrollNum) {
            this.enrollNum = enrollNum;
        }
    }

    /**
     * logo is reached only through its accessors; apiHost, storageApiHost and messageConf are
     * public, with getters and no setters.
     */
    public static class ServiceConfig implements Serializable {
        private String logo = "";
        public String apiHost = "";
        public String storageApiHost = "";
        public MessageConfig messageConf;

        public String getApiHost() {
            return apiHost;
        }

        public String getStorageApiHost() {
            return storageApiHost;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public MessageConfig getMessageConf() {
            return messageConf;
        }

        public static class MessageConfig implements Serializable {
            public String webHttpHost = "";
            public String chatHttpHost = "";
            /**
             * Both are null until their setters run, so callers must check before iterating
             * servers or reading channels.
             */
            private List<Servers> servers;
            private Channel channels;

            public List<Servers> getServers() {
                return servers;
            }

            public void setServers(List<Servers> servers) {
                this.servers = servers;
            }


            public void setChannels(Channel channels) {
                this.channels = channels;
            }

            public Channel getChannels() {
                return channels;
            }

            /**
             * All four channel names start as "", and only the lecturer and tutor channels have
             * getters.
             */
            public static class Channel implements Serializable {
                public String lecturerChannel = "";
                public String teacherGroupChannel = "";
                public String tutorSoloChannel = "";
                public String tutorChannel = "";

                public String getLecturerChannel() {
                    return lecturerChannel;
                }

                public String getTutorChannel() {
                    return tutorChannel;
                }

            }

            /**
             * One host and port entry; port stays 0 when not supplied.
             */
            public static class Servers implements Serializable {
                public String host = "";
                public int port;

                public String getHost() {
                    return host;
                }

                public int getPort() {
                    return port;
                }
            }
        }
    }

    public static class BusinessConfig implements Serializable {
        public String nickName;
        public String learningNickName;
        public String lecturerNickName;
        public String tutorNickName;

    }

    @Override
    public String toString() {
        // Includes currentTime, serverConfig, classStatus, marsConfig and live, and leaves out
        // agoraConfig, whiteboardConfig and cloudControlConfig.
        return "ClassStatusAndConf{" +
                "currentTime=" + currentTime +
                ", serverConfig=" + serverConfig +
                ", classStatus=" + classStatus +
                ", marsConfig=" + marsConfig +
                ", live=" + live +
                '}';
    }

}
