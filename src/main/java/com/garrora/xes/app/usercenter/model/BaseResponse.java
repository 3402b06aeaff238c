package com.garrora.xes.app.usercenter.model;

/**
 * Reply of the user-centre APIs: the business servers' reply (status 0 is success, msg, data).
 */
public class BaseResponse<T> extends com.garrora.xes.app.netbusiness.model.BaseResponse<T> {
}
