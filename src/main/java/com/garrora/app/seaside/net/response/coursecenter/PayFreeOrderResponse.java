package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.net.response.BaseResponse;

/**
 * A reply whose content the app reads no further than its errcode and errmsg.
 */
public class PayFreeOrderResponse extends BaseResponse {
}
