/*
 * Gson model of the function white list. The payload sits under the funcWhiteList JSON key and
 * holds toast texts and a list of function entries. Each nested class prints its fields through
 * toString.
 */
package com.garrora.xol.base.business.global;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WhiteListBean {
    /**
     * A public key constant that nothing in this class reads; its text ends with PARSE_KEY's
     * value.
     */
    public static final String LOCAL_KEY = "online_white_listfuncWhiteList";
    private static final String PARSE_KEY = "funcWhiteList";

    /**
     * Gson fills this field from the JSON member named by PARSE_KEY. Renaming the field keeps
     * parsing working, but changing PARSE_KEY does not.
     */
    @SerializedName(PARSE_KEY)
    public FunctionWhiteList mFunctionWhiteList;

    public static class FunctionWhiteList {
        public ToastTextBean toastText;
        public List<FunctionItemBean> funcList;
        @Override
        public String toString() {
            return "FunctionWhiteList{" +
                    "toastText=" + toastText +
                    ", funcList=" + funcList +
                    '}';
        }
    }

    /**
     * A default text, a lower and an upper version string, and per-client custom texts. The
     * versions stay strings, so nothing here compares them.
     */
    public static class ToastTextBean {
        public List<ClientCustomItemBean> clientCustom;
        public String clientDefault;
        public String versionLower;
        public String versionUpper;

        @Override
        public String toString() {
            return "ToastTextBean{" +
                    "clientCustom=" + clientCustom +
                    ", clientDefault='" + clientDefault + '\'' +
                    ", versionLower='" + versionLower + '\'' +
                    ", versionUpper='" + versionUpper + '\'' +
                    '}';
        }
    }

    /**
     * A client-specific text, identified by name and uniqueId.
     */
    public static class ClientCustomItemBean {
        public String name;
        public String uniqueId;
        public String text;

        @Override
        public String toString() {
            return "ClientCustomItemBean{" +
                    "name='" + name + '\'' +
                    ", uniqueId='" + uniqueId + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }

    /**
     * One function's entry. supportState is a primitive boolean, so Gson leaves it false when the
     * JSON omits it.
     */
    public static class FunctionItemBean {
        public String versionState;
        public boolean supportState;
        public String name;
        public String uniqueId;
        public String type;
        public String desc;

        @Override
        public String toString() {
            return "FunctionItemBean{" +
                    "versionState='" + versionState + '\'' +
                    ", supportState=" + supportState +
                    ", name='" + name + '\'' +
                    ", uniqueId='" + uniqueId + '\'' +
                    ", type='" + type + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "WhiteListBean{" +
                "mFunctionWhiteList=" + mFunctionWhiteList +
                '}';
    }
}
