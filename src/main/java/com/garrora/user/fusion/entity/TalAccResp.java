/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): the answers of the account calls.
 * Called members only.
 */
package com.garrora.user.fusion.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TalAccResp implements Serializable {

    /** Plain answer of a change (password, phone, user info). */
    public static class StringResp implements Serializable {
        public String result;
        /** When the account was last changed, seconds since the epoch. */
        public long modify_time;
        public String avatar_url;
        public String password;
        public String phone;
    }

    /** A sign-in: a one-time code the app exchanges at its own server for the user's token. */
    public static class TokenResp implements Serializable {
        public String code;
    }

    /** Which safety data the account has: "1" set, "0" not set. */
    public static class SafeInfoResp implements Serializable {
        public String phone;
        public String password;
        public long modify_time;
    }

    /** A passed phone check; tag proves it to the call that follows. */
    public static class CheckPhoneResp implements Serializable {
        public String tag;
    }

    public static class UploadAvatarResp implements Serializable {
        public String avatar_url;
        public long modify_time;
    }

    public static class PhoneCodeListResp implements Serializable {
        public List<TalAccForeignPhoneCodeEntity> list = new ArrayList<>();
    }

    public static class ForeignPhoneCodeListResp implements Serializable {
        public List<TalAccForeignPhoneCodeEntity> list = new ArrayList<>();
        public String msg;
    }

    public static class AddressListResp implements Serializable {
        public List<TalAccAddressEntity> list = new ArrayList<>();
    }

    public static class AddAddressResp implements Serializable {
        public String id;
    }

    /** Other apps of the group the account is shared with. */
    public static class AccountSharedInfoResp implements Serializable {
        public String message;
        /** 0: change at once; otherwise first tell the user about the apps below. */
        public int shouldRemind;
        public List<ApplistBean> applist = new ArrayList<>();

        public static class ApplistBean implements Serializable {
            public String name;
            public String icon;
        }
    }

    /** A web sign-in page and the url at which it hands back its code. */
    public static class CleverLoginResp implements Serializable {
        private String redirect_url;
        private String intercept_url;

        public CleverLoginResp(String redirectUrl, String interceptUrl) {
            this.redirect_url = redirectUrl;
            this.intercept_url = interceptUrl;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public String getIntercept_url() {
            return intercept_url;
        }
    }
}
