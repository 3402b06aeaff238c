package com.garrora.app.seaside.net.response.practice;

import com.garrora.app.seaside.net.response.BaseResponse;

/**
 * A reply whose content the app reads no further than its errcode and errmsg.
 */
public class GetNextTaskResponse extends BaseResponse {
}
