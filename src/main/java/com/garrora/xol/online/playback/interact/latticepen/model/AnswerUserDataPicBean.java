/*
 * Gson target for a stored answer's JSON: a list of user data entries, each with question ids, a
 * type and a list of strings.
 */
package com.garrora.xol.online.playback.interact.latticepen.model;

import java.util.List;

public class AnswerUserDataPicBean {

    /**
     * queId : 100033323
     * type : PIC
     * rootId : 100033323
     */

    public List<UserDataDTO> userData;

    public static class UserDataDTO {
        public String queId;
        public Object type;
        public String rootId;
        public List<String> data;


    }
}
