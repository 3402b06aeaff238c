/*
 * Paths matching four LoginApis endpoints, returned by LoginNetManager.getDnsUrlList;
 * passwordLoginApi holds the card-number lookup path, and emailLoginApi holds the password login
 * path.
 */
package com.garrora.xes.xeslogin.net.api;

public class DnsAPI {

    public static String passwordLoginApi = "/backstage/user/v1/tallogin/getTalidByCardNum";

    public static String emailLoginApi = "/backstage/user/v1/tallogin/talIdLoginByPassword";

    //手机号+验证码登录
    public static String codeLoginApi="/backstage/user/tallogin/code";

    //微信登录
    public static String wechatLoginApi="/backstage/user/tallogin/weixin";


}
