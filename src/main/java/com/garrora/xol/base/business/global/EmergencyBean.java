/*
 * Describes an emergency link: an enabled flag and a LiveLineBean carrying the emergency URL and
 * three loosely typed fields.
 */
package com.garrora.xol.base.business.global;

/**
 * desc  : 应急链路
 */

public class EmergencyBean {

    public LiveLineBean liveLine;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean enabled;

    public static class LiveLineBean {

        /**
         * Typed as Object, so callers must check the runtime type before use.
         */
        public Object institutionId;
        public String emergencyUrl;
        public Object pullList;
        public Object pushList;
    }
}
