package com.garrora.xes.app.talaccsdk.api;

import android.app.Activity;

import com.garrora.user.fusion.entity.TalAccAddressEntity;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.user.fusion.manager.TalAccApiFactory;

/**
 * Thin wrapper that builds the request objects and passes the callback unchanged to the SDK
 * request API. No argument is checked here.
 */
public class TalAccRequestsApi {
    /**
     * 使用密码登录请求
     *
     * @param activity
     * @param account
     * @param pwd
     * @param loginScene
     * @param bizWay
     * @param callBack
     */
    public void loginByPassWord(Activity activity, String account, String pwd, int loginScene, int bizWay, TalAccApiCallBack<TalAccResp.TokenResp> callBack) {
        TalAccReq.LoginByPwdReq req = new TalAccReq.LoginByPwdReq(account, pwd);
        TalAccApiFactory.getTalAccRequestApi().loginByPassWord(activity, req, loginScene, bizWay, callBack);
    }

    /**
     * 使用短信方式登录请求
     *
     * @param activity
     * @param phone
     * @param codeMsg
     * @param loginScene
     * @param bizWay
     * @param callBack
     */
    public void loginByCode(Activity activity, String phone,String areaCode, String codeMsg, int loginScene, int bizWay, TalAccApiCallBack<TalAccResp.TokenResp> callBack) {
        // areaCode goes between phone and code, matching this method's parameter order.
        TalAccReq.LoginByCodeReq req = new TalAccReq.LoginByCodeReq(phone,areaCode, codeMsg);
        TalAccApiFactory.getTalAccRequestApi().loginByCode(activity, req, loginScene, bizWay, callBack);
    }

    /**
     * 使用token 登录请求
     *
     * @param token
     * @param callBack
     */
    public void loginByToken(String token, TalAccApiCallBack<TalAccResp.TokenResp> callBack) {
        TalAccReq.LoginByTokenReq req = new TalAccReq.LoginByTokenReq(token);
        TalAccApiFactory.getTalAccRequestApi().loginByToken(req, callBack);
    }

    /**
     * 更新用户头像api
     *
     * @param path
     * @param callBack
     */
    public void uploadAvatar(String path, TalAccApiCallBack<TalAccResp.UploadAvatarResp> callBack) {
        TalAccApiFactory.getTalAccRequestApi().uploadAvatar(path, callBack);
    }

    /**
     * 编辑用户信息
     *
     * @param req
     * @param callBack
     */
    public void editUserInfo(TalAccReq.EditUserInfoReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        TalAccApiFactory.getTalAccRequestApi().editUserInfo(req, callBack);
    }

    /**
     * 添加地址
     *
     * @param req
     * @param callBack
     */
    public void addAddress(TalAccReq.EditAddressReq req, TalAccApiCallBack<TalAccResp.AddAddressResp> callBack) {
        TalAccApiFactory.getTalAccRequestApi().addAddress(req, callBack);
    }

    /**
     * 获取地址列表
     */
    public void getAddressList(TalAccApiCallBack<TalAccResp.AddressListResp> callBack) {
        TalAccApiFactory.getTalAccRequestApi().getAddressList(callBack);
    }

    /**
     * 获取地址详情
     * @param addressId
     * @param callBack
     */
    public void getAddressDetail(String addressId, TalAccApiCallBack<TalAccAddressEntity> callBack) {
        TalAccReq.AddressDetailReq req = new TalAccReq.AddressDetailReq(addressId);
        TalAccApiFactory.getTalAccRequestApi().getAddressDetail(req, callBack);
    }

    /**
     * 编辑地址
     *
     * @param req
     * @param callBack
     */
    public void editAddress(TalAccReq.EditAddressReq req, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        TalAccApiFactory.getTalAccRequestApi().editAddress(req, callBack);
    }

    /**
     * 删除地址
     * @param addressId
     * @param callBack
     */
    public void deleteAddress(String addressId, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        // Deleting reuses the address detail request type, carrying only the id.
        TalAccReq.AddressDetailReq req = new TalAccReq.AddressDetailReq(addressId);
        TalAccApiFactory.getTalAccRequestApi().deleteAddress(req, callBack);
    }

    /**
     * 设置密码
     *
     * @param password1
     * @param password2
     * @param smscode
     * @param mobile
     * @param areaCode
     * @param callBack
     */
    public void setPassword(String password1, String password2, String smscode, String mobile, String areaCode, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        // The request receives areaCode before mobile, unlike this method's parameter order; keep
        // that order when editing.
        TalAccReq.SetPasswordReq req = new TalAccReq.SetPasswordReq(password1, password2, smscode, areaCode, mobile);
        TalAccApiFactory.getTalAccRequestApi().setPassword(req, callBack);
    }

    /**
     * 设置手机号
     *
     * @param mobile
     * @param areaCode
     * @param smscode
     * @param callBack
     */
    public void setPhone(String mobile, String areaCode, String smscode, TalAccApiCallBack<TalAccResp.CheckPhoneResp> callBack) {
        TalAccReq.SetPhoneReq req = new TalAccReq.SetPhoneReq(mobile, areaCode, smscode);
        TalAccApiFactory.getTalAccRequestApi().setPhone(req, callBack);
    }

    /**
     * 修改/绑定手机号
     *
     * @param oldPhone
     * @param oldCode
     * @param newPhone
     * @param newCode
     * @param callBack
     */
    public void changePhone(String oldPhone, String oldCode, String newPhone, String newCode, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        TalAccReq.ChangePhoneReq req = new TalAccReq.ChangePhoneReq(oldPhone, oldCode, newPhone, newCode);
        TalAccApiFactory.getTalAccRequestApi().changePhone(req, callBack);
    }

    /**
     * 手机号安全校验接口
     *
     * @param mobile
     * @param areaCode
     * @param smscode
     * @param action
     * @param callBack
     */
    public void checkPhone(String mobile, String areaCode, String smscode, String action, TalAccApiCallBack<TalAccResp.CheckPhoneResp> callBack) {

        // action is passed first to the request, ahead of mobile, areaCode and smscode.
        TalAccReq.CheckPhoneReq req = new TalAccReq.CheckPhoneReq(action, mobile, areaCode, smscode);
        TalAccApiFactory.getTalAccRequestApi().checkPhone(req, callBack);
    }

    /**
     * 发送短信验证码至用户手机
     *
     * @param activity
     * @param mobile
     * @param areaCode
     * @param businessCode
     * @param callBack
     */
    public void sendSmsCode(Activity activity, String mobile, String areaCode, String businessCode, TalAccApiCallBack<TalAccResp.StringResp> callBack) {
        TalAccReq.SendSmsCodeReq req = new TalAccReq.SendSmsCodeReq(mobile, areaCode, businessCode);
        // Uses the SDK's sendSmsCodeV2 request.
        TalAccApiFactory.getTalAccRequestApi().sendSmsCodeV2(activity, req, callBack);
    }

    /**
     * 获取用户安全信息
     *
     * @param callBack
     */
    public void getUserSafeInfo(TalAccApiCallBack<TalAccResp.SafeInfoResp> callBack) {
        TalAccApiFactory.getTalAccRequestApi().getUserSafeInfo(callBack);
    }

    /**
     * 公共运营账号共享登录信息查询
     * @param bindType
     * @param mobile
     * @param areaCode
     * @param callBack
     */
    public void getAccountSharedInfo(String bindType, String mobile, String areaCode, TalAccApiCallBack<TalAccResp.AccountSharedInfoResp> callBack) {
        // The fields are filled directly: bindType goes to type, mobile to phone and areaCode to
        // phone_code.
        TalAccReq.GetSharedInfoReq req = new TalAccReq.GetSharedInfoReq();
        req.type = bindType;
        req.phone = mobile;
        req.phone_code = areaCode;
        TalAccApiFactory.getTalAccRequestApi().getAccountSharedInfo(req, callBack);
    }

    /**
     * 获取国家/地区手机号列表
     *
     * @param callBack
     */
    public void getPhoneCodeList(TalAccApiCallBack<TalAccResp.PhoneCodeListResp> callBack) {
        TalAccApiFactory.getTalAccRequestApi().getPhoneCodeList(callBack);
    }

    /**
     * 获取国外手机号列表
     * @param callBack
     */
    public void getForeignPhoneCodeList(TalAccApiCallBack<TalAccResp.ForeignPhoneCodeListResp> callBack) {
        TalAccApiFactory.getTalAccRequestApi().getForeignPhoneCodeList(callBack);
    }
}
