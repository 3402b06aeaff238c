/*
 * Models a user state message such as raising a hand or leaving the podium: an api name, the actor
 * id, a version string, and a nested StatesBean with the command and its details. The outer object
 * holds the bean by reference, so getStates returns null until setStates is called, and later
 * changes made through that reference are seen through the outer object.
 */
package com.cytato.livecore.model;

/**
 * 人的状态: 举手，下讲台
 */

public class UserState {


    /**
     * api : user.state
     * states : {"cmd":"hand_down","result":1,"docMode":0,"needAck":1}
     * "version": "1.0"
     */

    private String api;
    private String actorId;
    private StatesBean states;
    private String version;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public StatesBean getStates() {
        return states;
    }

    public void setStates(StatesBean states) {
        this.states = states;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static nested class, so it can be built without a UserState instance and then handed to
     * setStates.
     */
    public static class StatesBean {


        /**
         * cmd : hand_down
         * result : 1
         * docMode : 0
         * needAck : 1
         * showAnimation: true;
         * starNum: 1;
         */

        private String cmd;
        /**
         * result, docMode and needAck are ints matching the sample's 1, 0 and 1; each is 0 until
         * its setter is called.
         */
        private int result;
        private int docMode;
        private int needAck;
        /**
         * These two appear in the field list above but not in the sample states JSON on the outer
         * class; if never set they stay false and 0.
         */
        private boolean showAnimation;
        private int starNum;

        public boolean isShowAnimation() {
            return showAnimation;
        }

        public void setShowAnimation(boolean showAnimation) {
            this.showAnimation = showAnimation;
        }

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getDocMode() {
            return docMode;
        }

        public void setDocMode(int docMode) {
            this.docMode = docMode;
        }

        public int getNeedAck() {
            return needAck;
        }

        public void setNeedAck(int needAck) {
            this.needAck = needAck;
        }

        public int getStarNum() {
            return starNum;
        }

        public void setStarNum(int starNum) {
            this.starNum = starNum;
        }
    }
}
