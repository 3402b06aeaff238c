/*
 * Response type for the coupon check call; it adds no fields beyond those BaseResponse parses.
 */
package com.garrora.app.seaside.net.response.practice;

import com.garrora.app.seaside.net.response.BaseResponse;

public class GetCheckCouponsResponse extends BaseResponse {

}
