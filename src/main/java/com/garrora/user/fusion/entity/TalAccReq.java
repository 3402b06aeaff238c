/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): the requests of the account calls.
 * Called members only.
 */
package com.garrora.user.fusion.entity;

import java.io.Serializable;

public class TalAccReq implements Serializable {

    /** A request that concerns a phone number. */
    public static class PhoneReq implements Serializable {
        public String type;
        public String phone;
        public String phone_code;
    }

    public static class LoginByPwdReq extends PhoneReq {
        public String account;
        public String password;

        public LoginByPwdReq(String account, String password) {
            this.account = account;
            this.password = password;
        }
    }

    public static class LoginByCodeReq extends PhoneReq {
        public String code;

        public LoginByCodeReq(String phone, String phoneCode, String code) {
            this.phone = phone;
            this.phone_code = phoneCode;
            this.code = code;
        }
    }

    public static class LoginByTokenReq extends PhoneReq {
        public String token;

        public LoginByTokenReq(String token) {
            this.token = token;
        }
    }

    public static class SendSmsCodeReq extends PhoneReq {
        /** What the code is for, e.g. "0" login, "4" password reset. */
        public String business;
        public boolean hideLoading;

        public SendSmsCodeReq(String phone, String phoneCode, String business) {
            this.phone = phone;
            this.phone_code = phoneCode;
            this.business = business;
        }
    }

    public static class CheckPhoneReq extends PhoneReq {
        public String action;
        public String smscode;

        public CheckPhoneReq(String action, String phone, String phoneCode, String smscode) {
            this.action = action;
            this.phone = phone;
            this.phone_code = phoneCode;
            this.smscode = smscode;
        }
    }

    public static class SetPasswordReq extends PhoneReq {
        public String password;
        public String password_confirm;
        public String smscode;

        public SetPasswordReq(String password, String passwordConfirm, String smscode, String phoneCode, String phone) {
            this.password = password;
            this.password_confirm = passwordConfirm;
            this.smscode = smscode;
            this.phone_code = phoneCode;
            this.phone = phone;
        }
    }

    public static class SetPhoneReq extends PhoneReq {
        public String smscode;

        public SetPhoneReq(String phone, String phoneCode, String smscode) {
            this.phone = phone;
            this.phone_code = phoneCode;
            this.smscode = smscode;
        }
    }

    public static class ChangePhoneReq extends PhoneReq {
        public String old_phone;
        public String old_code;
        public String new_code;

        public ChangePhoneReq(String oldPhone, String oldCode, String newPhone, String newCode) {
            this.old_phone = oldPhone;
            this.old_code = oldCode;
            this.phone = newPhone;
            this.new_code = newCode;
        }
    }

    public static class GetSharedInfoReq extends PhoneReq {
    }

    public static class AddressDetailReq extends PhoneReq {
        public String address_id;

        public AddressDetailReq(String addressId) {
            this.address_id = addressId;
        }
    }

    public static class EditAddressReq extends PhoneReq {
        public String id;
        public String name;
        public String province;
        public String city;
        public String county;
        public String address;
        public String is_default;
    }

    public static class EditUserInfoReq extends PhoneReq {
        public static final String BOY = "1";
        public static final String GIRL = "2";
        public static final String UNKNOWN = "0";
        public String realname;
        public String sex;
        public String birthday;
        public String school_year;
        public String province;
        public String city;
        public String county;
    }

    public static class UploadAvatar implements Serializable {
        public String filePath;
        public int version;
    }

    public static class CleverLoginReq implements Serializable {
        public String code;
        public String state;
    }

    public static class OfflineIdentificationLoginReq implements Serializable {
        public String identification;
        public int scene;
    }
}
