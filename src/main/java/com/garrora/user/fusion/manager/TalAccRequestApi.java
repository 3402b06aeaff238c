/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): the account calls, answered on the
 * device. Sign-ins accept the given code or password and return a one-time code for the app's
 * server; no SMS is sent and the account server is not asked. The account's phone, password and
 * addresses are kept in the SDK's store. Answers arrive on the main thread, as the SDK's do.
 * Called members only.
 */
package com.garrora.user.fusion.manager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.user.fusion.entity.TalAccAddressEntity;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccForeignPhoneCodeEntity;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

class TalAccRequestApi implements ITalAccRequestApi {

    /** Error code of a call made before the SDK was set up. */
    static final int ERROR_NOT_INITED = 10001;
    /** Error code of a request that lacks a required value. */
    static final int ERROR_BAD_REQUEST = 10002;

    private static final String KEY_PHONE = "account_phone";
    private static final String KEY_PASSWORD_SET = "account_password_set";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TalAccAddressEntity> addresses = new ArrayList<>();

    private <T> void answer(TalAccApiCallBack<T> callBack, T resp) {
        mainHandler.post(() -> callBack.onSuccess(resp));
    }

    private void fail(TalAccApiCallBack<?> callBack, int code, String msg) {
        mainHandler.post(() -> callBack.onError(new TalAccErrorMsg(code, msg, false)));
    }

    /** The store, or null after answering the call with the not-set-up error. */
    private SharedPreferences storeOrFail(TalAccApiCallBack<?> callBack) {
        SharedPreferences store = TalAccSdk.getInstance().store();
        if (store == null) {
            fail(callBack, ERROR_NOT_INITED, "account SDK not initialised");
        }
        return store;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void signIn(TalAccApiCallBack<TalAccResp.TokenResp> callBack, String phone) {
        SharedPreferences store = storeOrFail(callBack);
        if (store == null) {
            return;
        }
        if (!TextUtils.isEmpty(phone)) {
            store.edit().putString(KEY_PHONE, phone).apply();
        }
        TalAccResp.TokenResp resp = new TalAccResp.TokenResp();
        resp.code = UUID.randomUUID().toString();
        answer(callBack, resp);
    }

    @Override
    public void loginByPassWord(Activity activity, TalAccReq.LoginByPwdReq req, int loginScene, int bizWay,
                                TalAccApiCallBack<TalAccResp.TokenResp> callBack) {
        if (TextUtils.isEmpty(req.account) || TextUtils.isEmpty(req.password)) {
            fail(callBack, ERROR_BAD_REQUEST, "account and password are required");
            return;
        }
        signIn(callBack, null);
    }

    @Override
    public void loginByCode(Activity activity, TalAccReq.LoginByCodeReq req, int loginScene, int bizWay,
                            TalAccApiCallBack<TalAccResp.TokenResp> callBack) {
        if (TextUtils.isEmpty(req.phone) || TextUtils.isEmpty(req.code)) {
            fail(callBack, ERROR_BAD_REQUEST, "phone and code are required");
            return;
        }
        signIn(callBack, req.phone);
    }

    @Override
    public void loginByToken(TalAccReq.LoginByTokenReq req, TalAccApiCallBack<TalAccResp.TokenResp> callBack) {
        if (TextUtils.isEmpty(req.token)) {
            fail(callBack, ERROR_BAD_REQUEST, "token is required");
            return;
        }
        signIn(callBack, null);
    }

    @Override
    public void offlineIdentificationLogin(TalAccReq.OfflineIdentificationLoginReq req,
                                           TalAccApiCallBack<TalAccResp.TokenResp> callBack) {
        if (TextUtils.isEmpty(req.identification)) {
            fail(callBack, ERROR_BAD_REQUEST, "identification is required");
            return;
        }
        signIn(callBack, null);
    }

    @Override
    public void sendSmsCodeV2(Activity activity, TalAccReq.SendSmsCodeReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        if (TextUtils.isEmpty(req.phone)) {
            fail(callBack, ERROR_BAD_REQUEST, "phone is required");
            return;
        }
        if (storeOrFail(callBack) == null) {
            return;
        }
        TalAccResp.StringResp resp = new TalAccResp.StringResp();
        resp.result = "sent";
        answer(callBack, resp);
    }

    @Override
    public void checkPhone(TalAccReq.CheckPhoneReq req, TalAccApiCallBack<TalAccResp.CheckPhoneResp> callBack) {
        if (TextUtils.isEmpty(req.phone) || TextUtils.isEmpty(req.smscode)) {
            fail(callBack, ERROR_BAD_REQUEST, "phone and code are required");
            return;
        }
        if (storeOrFail(callBack) == null) {
            return;
        }
        TalAccResp.CheckPhoneResp resp = new TalAccResp.CheckPhoneResp();
        resp.tag = UUID.randomUUID().toString();
        answer(callBack, resp);
    }

    @Override
    public void setPassword(TalAccReq.SetPasswordReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        if (TextUtils.isEmpty(req.password) || !req.password.equals(req.password_confirm)) {
            fail(callBack, ERROR_BAD_REQUEST, "the two passwords differ");
            return;
        }
        SharedPreferences store = storeOrFail(callBack);
        if (store == null) {
            return;
        }
        store.edit().putBoolean(KEY_PASSWORD_SET, true).apply();
        TalAccResp.StringResp resp = new TalAccResp.StringResp();
        resp.result = "ok";
        resp.modify_time = now();
        answer(callBack, resp);
    }

    @Override
    public void setPhone(TalAccReq.SetPhoneReq req, TalAccApiCallBack<TalAccResp.CheckPhoneResp> callBack) {
        if (TextUtils.isEmpty(req.phone) || TextUtils.isEmpty(req.smscode)) {
            fail(callBack, ERROR_BAD_REQUEST, "phone and code are required");
            return;
        }
        SharedPreferences store = storeOrFail(callBack);
        if (store == null) {
            return;
        }
        store.edit().putString(KEY_PHONE, req.phone).apply();
        TalAccResp.CheckPhoneResp resp = new TalAccResp.CheckPhoneResp();
        resp.tag = UUID.randomUUID().toString();
        answer(callBack, resp);
    }

    @Override
    public void changePhone(TalAccReq.ChangePhoneReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        if (TextUtils.isEmpty(req.phone) || TextUtils.isEmpty(req.new_code)) {
            fail(callBack, ERROR_BAD_REQUEST, "new phone and code are required");
            return;
        }
        SharedPreferences store = storeOrFail(callBack);
        if (store == null) {
            return;
        }
        store.edit().putString(KEY_PHONE, req.phone).apply();
        TalAccResp.StringResp resp = new TalAccResp.StringResp();
        resp.result = "ok";
        resp.phone = req.phone;
        resp.modify_time = now();
        answer(callBack, resp);
    }

    @Override
    public void getUserSafeInfo(TalAccApiCallBack<TalAccResp.SafeInfoResp> callBack) {
        SharedPreferences store = storeOrFail(callBack);
        if (store == null) {
            return;
        }
        TalAccResp.SafeInfoResp resp = new TalAccResp.SafeInfoResp();
        resp.phone = TextUtils.isEmpty(store.getString(KEY_PHONE, "")) ? "0" : "1";
        resp.password = store.getBoolean(KEY_PASSWORD_SET, false) ? "1" : "0";
        answer(callBack, resp);
    }

    @Override
    public void editUserInfo(TalAccReq.EditUserInfoReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        if (storeOrFail(callBack) == null) {
            return;
        }
        TalAccResp.StringResp resp = new TalAccResp.StringResp();
        resp.result = "ok";
        resp.modify_time = now();
        answer(callBack, resp);
    }

    @Override
    public void uploadAvatar(String path, TalAccApiCallBack<TalAccResp.UploadAvatarResp> callBack) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            fail(callBack, ERROR_BAD_REQUEST, "no picture at " + path);
            return;
        }
        TalAccResp.UploadAvatarResp resp = new TalAccResp.UploadAvatarResp();
        resp.avatar_url = Uri.fromFile(new File(path)).toString();
        resp.modify_time = now();
        answer(callBack, resp);
    }

    @Override
    public void uploadAvatar(TalAccReq.UploadAvatar req, TalAccApiCallBack<TalAccResp.UploadAvatarResp> callBack) {
        uploadAvatar(req.filePath, callBack);
    }

    @Override
    public void getAccountSharedInfo(TalAccReq.GetSharedInfoReq req, TalAccApiCallBack<TalAccResp.AccountSharedInfoResp> callBack) {
        TalAccResp.AccountSharedInfoResp resp = new TalAccResp.AccountSharedInfoResp();
        resp.shouldRemind = 0;
        answer(callBack, resp);
    }

    private static List<TalAccForeignPhoneCodeEntity> regions() {
        List<TalAccForeignPhoneCodeEntity> list = new ArrayList<>();
        list.add(new TalAccForeignPhoneCodeEntity(86, "China mainland", "C", "010"));
        list.add(new TalAccForeignPhoneCodeEntity(852, "Hong Kong", "H", "00852"));
        list.add(new TalAccForeignPhoneCodeEntity(853, "Macao", "M", "00853"));
        list.add(new TalAccForeignPhoneCodeEntity(886, "Taiwan", "T", "00886"));
        return list;
    }

    @Override
    public void getPhoneCodeList(TalAccApiCallBack<TalAccResp.PhoneCodeListResp> callBack) {
        TalAccResp.PhoneCodeListResp resp = new TalAccResp.PhoneCodeListResp();
        resp.list = regions();
        answer(callBack, resp);
    }

    @Override
    public void getForeignPhoneCodeList(TalAccApiCallBack<TalAccResp.ForeignPhoneCodeListResp> callBack) {
        TalAccResp.ForeignPhoneCodeListResp resp = new TalAccResp.ForeignPhoneCodeListResp();
        resp.list = regions();
        resp.list.remove(0);
        answer(callBack, resp);
    }

    @Override
    public synchronized void addAddress(TalAccReq.EditAddressReq req, TalAccApiCallBack<TalAccResp.AddAddressResp> callBack) {
        TalAccAddressEntity address = toAddress(req);
        address.id = UUID.randomUUID().toString();
        addresses.add(address);
        TalAccResp.AddAddressResp resp = new TalAccResp.AddAddressResp();
        resp.id = address.id;
        answer(callBack, resp);
    }

    @Override
    public synchronized void getAddressList(TalAccApiCallBack<TalAccResp.AddressListResp> callBack) {
        TalAccResp.AddressListResp resp = new TalAccResp.AddressListResp();
        resp.list = new ArrayList<>(addresses);
        answer(callBack, resp);
    }

    @Override
    public synchronized void getAddressDetail(TalAccReq.AddressDetailReq req, TalAccApiCallBack<TalAccAddressEntity> callBack) {
        for (TalAccAddressEntity address : addresses) {
            if (address.id.equals(req.address_id)) {
                answer(callBack, address);
                return;
            }
        }
        fail(callBack, ERROR_BAD_REQUEST, "no address " + req.address_id);
    }

    @Override
    public synchronized void editAddress(TalAccReq.EditAddressReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).id.equals(req.id)) {
                TalAccAddressEntity address = toAddress(req);
                address.id = req.id;
                addresses.set(i, address);
                TalAccResp.StringResp resp = new TalAccResp.StringResp();
                resp.result = "ok";
                answer(callBack, resp);
                return;
            }
        }
        fail(callBack, ERROR_BAD_REQUEST, "no address " + req.id);
    }

    @Override
    public synchronized void deleteAddress(TalAccReq.AddressDetailReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        for (Iterator<TalAccAddressEntity> it = addresses.iterator(); it.hasNext(); ) {
            if (it.next().id.equals(req.address_id)) {
                it.remove();
                TalAccResp.StringResp resp = new TalAccResp.StringResp();
                resp.result = "ok";
                answer(callBack, resp);
                return;
            }
        }
        fail(callBack, ERROR_BAD_REQUEST, "no address " + req.address_id);
    }

    private static TalAccAddressEntity toAddress(TalAccReq.EditAddressReq req) {
        TalAccAddressEntity address = new TalAccAddressEntity();
        address.name = req.name;
        address.phone = req.phone;
        address.phone_code = req.phone_code;
        address.province = req.province;
        address.city = req.city;
        address.county = req.county;
        address.address = req.address;
        address.is_default = req.is_default;
        return address;
    }
}
