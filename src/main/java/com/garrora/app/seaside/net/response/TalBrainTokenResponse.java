package com.garrora.app.seaside.net.response;

/**
 * A reply whose content the app reads no further than its errcode and errmsg.
 */
public class TalBrainTokenResponse extends BaseResponse {
}
