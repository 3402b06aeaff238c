package com.garrora.xol.base.business.global;

import java.util.List;

/**
 * Primary and secondary hosts of the classroom API, the message gate and the web courseware, as
 * the multi-host config request returns them.
 */
public class MultiHostConfigBean {

    private ClassroomApiHostConfig classroomApiHostConfig;
    private MessageHostConfig messageHostConfig;
    private InteractionWebHostConfig interactionWebHostConfig;

    public ClassroomApiHostConfig getClassroomApiHostConfig() {
        return classroomApiHostConfig;
    }

    public MessageHostConfig getMessageHostConfig() {
        return messageHostConfig;
    }

    public InteractionWebHostConfig getInteractionWebHostConfig() {
        return interactionWebHostConfig;
    }

    /**
     * API domains: the primary one, then the ones to retry on.
     */
    public static class ClassroomApiHostConfig {
        private String primary;
        private List<String> secondary;

        public String getPrimary() {
            return primary;
        }

        public List<String> getSecondary() {
            return secondary;
        }
    }

    /**
     * Pomelo gate hosts.
     */
    public static class MessageHostConfig {
        private List<HostConfig> secondary;

        public List<HostConfig> getSecondary() {
            return secondary;
        }
    }

    public static class InteractionWebHostConfig {
        private String primary;
        private List<String> secondary;

        public String getPrimary() {
            return primary;
        }

        public List<String> getSecondary() {
            return secondary;
        }
    }

    public static class HostConfig {
        private String host;
        private int port;

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }
}
