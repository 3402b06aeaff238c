/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): the account calls. Called members
 * only.
 */
package com.garrora.user.fusion.manager;

import android.app.Activity;

import com.garrora.user.fusion.entity.TalAccAddressEntity;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;

public interface ITalAccRequestApi {
    void loginByPassWord(Activity activity, TalAccReq.LoginByPwdReq req, int loginScene, int bizWay, TalAccApiCallBack<TalAccResp.TokenResp> callBack);

    void loginByCode(Activity activity, TalAccReq.LoginByCodeReq req, int loginScene, int bizWay, TalAccApiCallBack<TalAccResp.TokenResp> callBack);

    void loginByToken(TalAccReq.LoginByTokenReq req, TalAccApiCallBack<TalAccResp.TokenResp> callBack);

    void offlineIdentificationLogin(TalAccReq.OfflineIdentificationLoginReq req, TalAccApiCallBack<TalAccResp.TokenResp> callBack);

    void sendSmsCodeV2(Activity activity, TalAccReq.SendSmsCodeReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack);

    void checkPhone(TalAccReq.CheckPhoneReq req, TalAccApiCallBack<TalAccResp.CheckPhoneResp> callBack);

    void setPassword(TalAccReq.SetPasswordReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack);

    void setPhone(TalAccReq.SetPhoneReq req, TalAccApiCallBack<TalAccResp.CheckPhoneResp> callBack);

    void changePhone(TalAccReq.ChangePhoneReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack);

    void getUserSafeInfo(TalAccApiCallBack<TalAccResp.SafeInfoResp> callBack);

    void editUserInfo(TalAccReq.EditUserInfoReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack);

    void uploadAvatar(String path, TalAccApiCallBack<TalAccResp.UploadAvatarResp> callBack);

    void uploadAvatar(TalAccReq.UploadAvatar req, TalAccApiCallBack<TalAccResp.UploadAvatarResp> callBack);

    void getAccountSharedInfo(TalAccReq.GetSharedInfoReq req, TalAccApiCallBack<TalAccResp.AccountSharedInfoResp> callBack);

    void getPhoneCodeList(TalAccApiCallBack<TalAccResp.PhoneCodeListResp> callBack);

    void getForeignPhoneCodeList(TalAccApiCallBack<TalAccResp.ForeignPhoneCodeListResp> callBack);

    void addAddress(TalAccReq.EditAddressReq req, TalAccApiCallBack<TalAccResp.AddAddressResp> callBack);

    void getAddressList(TalAccApiCallBack<TalAccResp.AddressListResp> callBack);

    void getAddressDetail(TalAccReq.AddressDetailReq req, TalAccApiCallBack<TalAccAddressEntity> callBack);

    void editAddress(TalAccReq.EditAddressReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack);

    void deleteAddress(TalAccReq.AddressDetailReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack);
}
