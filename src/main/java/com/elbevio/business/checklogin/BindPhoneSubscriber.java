package com.elbevio.business.checklogin;

/**
 * 手机绑定成功回调
 */
public class BindPhoneSubscriber {

}
