/*
 * Creates a WCRLivePublisher and starts it from values gathered in a Builder. Callers chain the
 * Builder setters, call build(), and then call create(). build() runs the private constructor,
 * which copies the ids, role, version, device fields and status listener into the new publisher
 * and logs the builder. create() then calls init() on that publisher. setInstId chooses between
 * two ids using the environment that WeiduanManager reports at call time. setEnvironment writes
 * the static Constants.environment and reloads Constants.
 */
package com.cytato.weiduan.publisher;

import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.utils.Constants;

/**
 * <p>
 * 推流器创建工厂类
 * projectId：当前项目ID
 * teacherId: 老师ID
 * { @link PublisherFacotry.Builder.setProjectId }
 * { @link PublisherFacotry.Builder.setTeacherId }
 * { @link PublisherFacotry#create()}
 * </p>
 */

public class PublisherFacotry {

    /**
     * Assigned only in the constructor and never reassigned in this class, so the null check in
     * create() always passes.
     */
    private ILivePublisher mPublisher;


    /**
     * Values are copied when build() runs, so Builder setters called afterwards do not reach this
     * publisher.
     */
    private PublisherFacotry(Builder builder) {
        mPublisher = new WCRLivePublisher();
        mPublisher.setUserId(builder.userid);
        mPublisher.setInstId(builder.instId);
        mPublisher.setProjectId(builder.projectId);
        mPublisher.setVersion(builder.version);
        mPublisher.setTeacherId(builder.teacherId);
        mPublisher.setInstId(builder.instId);
        mPublisher.setAssistantTeacher(builder.assistantTeacherId);
        mPublisher.setUserRole(builder.userRole);
        mPublisher.addLivePublisherStatusListener(builder.mListener);
        mPublisher.setOsVersion(builder.osVersion);
        mPublisher.setGuid(builder.guid);
        mPublisher.setDeviceType(builder.deviceType);
        // The builder's toString lists the ids, role and version but leaves out the listener,
        // osVersion, guid and deviceType, so those values do not appear in this log line.
        WeiduanManager.logInfo("开始创建推流器 【 %s 】", builder);
    }

    /**
     * Without this call the built publisher is configured but init() never runs on it.
     */
    public void create() {
        ILivePublisher mPublisher = this.mPublisher;
        if (null != mPublisher) {
            mPublisher.init();
        }
    }

    public static class Builder {

        /**
         * 用户ID
         */
        private String userid;

        /**
         * 机构ID
         */
        private String instId;

        /**
         * 项目ID
         */
        private String projectId;


        /**
         * 老师ID
         */
        private String teacherId;


        /**
         * 房间ID
         */
        private String roomId;

        /**
         * 当前用户的角色
         */
        private String userRole;

        /**
         * 推流接口调用的版本号
         */
        private String version;
        /**
         * 助教ID
         */
        private String assistantTeacherId;
        /**
         * 推流状态监听事件
         */
        private CommonPublisherInerf.WCRLivePublisherStatusListener mListener;

        /**
         * 系统版本号
         */
        private String osVersion;

        /**
         * 系统指纹
         */
        private String guid;


        /**
         * 手机机型
         */
        private String deviceType;

        /**
         * The listener is the only value taken at construction. Every other field stays null until
         * its setter runs, and null fields are passed on to the publisher as they are.
         */
        public Builder(CommonPublisherInerf.WCRLivePublisherStatusListener listener) {
            this.mListener = listener;
        }


        /**
         * user identify
         *
         * @param userid user identify
         * @return builder
         */
        public Builder setUserId(String userid) {
            this.userid = userid;
            return this;
        }


        /**
         * 机构项目ID
         *
         * @param projectId 机构项目ID
         * @return builder
         */
        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }


        /**
         * 推流接口版本号
         *
         * @param version 版本号
         * @return builder
         */
        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }


        /**
         * 机构ID
         *
         * @param instIdOnline 线上环境机构ID
         * @param instIdDebug  其他环境机构ID
         * @return builder
         */
        public Builder setInstId(String instIdOnline, String instIdDebug) {
            WeiduanManager.loge("-------------RTMP推流器设置机构ID start-----------------");
            WeiduanManager.loge("RTMP推流器设置机构id instIdOnline [ %s ] , instIdDebug [ %s ] Environment [ %s ]", instIdOnline, instIdDebug, WeiduanManager.getInstance().getEnvironment());
            // Only the ONLINE environment selects instIdOnline. For example, with setInstId("A",
            // "B") an ONLINE environment stores "A", and any other environment value stores "B".
            if (WeiduanManager.getInstance().getEnvironment() == Constants.ENVIRONMENT_VARIABLE.ONLINE) {
                this.instId = instIdOnline;
            } else {
                this.instId = instIdDebug;
            }
            WeiduanManager.loge("RTMP推流器当前使用的机构id 【 %s 】 ", this.instId);
            WeiduanManager.loge("-------------RTMP推流器设置机构ID start-----------------");
            return this;
        }

        /**
         * 老师ID
         *
         * @param teacherId
         * @return Builder
         */
        public Builder setTeacherId(String teacherId) {
            this.teacherId = teacherId;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * 环境变量
         *
         * @param environment
         * @return Builder
         */
        public Builder setEnvironment(Constants.ENVIRONMENT_VARIABLE environment) {
            // This writes static state in Constants, so the change applies beyond this builder and
            // stays in effect after it is discarded.
            Constants.environment = environment;
            Constants.RELOAD();
            return this;
        }

        /**
         * 助教ID
         *
         * @param assistantTeacherId
         * @return Builder
         */
        public Builder setAssistantTeacherId(String assistantTeacherId) {
            this.assistantTeacherId = assistantTeacherId;
            return this;
        }

        /**
         * 用户推流角色
         *
         * @return userRole
         */
        public String getUserRole() {
            return userRole;
        }


        /**
         * 用户推流角色
         * <p>
         * 1.老师  CommonPublisherInerf.WCRUserRole.WCR_User_Role_TEACHER
         * 2.助教  CommonPublisherInerf.WCRUserRole.WCR_User_Role_ASSISTANT
         *
         * @return Builder
         */
        public Builder setUserRole(String userRole) {
            this.userRole = userRole;
            return this;
        }

        /**
         * Unlike the other setters, this one and the next two return nothing, so they cannot take
         * part in a setter chain and must be called as separate statements.
         */
        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * Each call creates a new PublisherFacotry wrapping a new WCRLivePublisher.
         */
        public PublisherFacotry build() {
            return new PublisherFacotry(this);
        }


        @Override
        public String toString() {
            return "Builder{" +
                    "userid='" + userid + '\'' +
                    ", instId='" + instId + '\'' +
                    ", assistantTeacherId='" + assistantTeacherId + '\'' +
                    ", projectId='" + projectId + '\'' +
                    ", teacherId='" + teacherId + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", userRole='" + userRole + '\'' +
                    ", version='" + version + '\'' +
                    '}';
        }
    }


}
