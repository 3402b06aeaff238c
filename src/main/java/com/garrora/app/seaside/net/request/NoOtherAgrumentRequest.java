package com.garrora.app.seaside.net.request;

/**
 * A request with only the common parameters.
 */
public class NoOtherAgrumentRequest extends BaseRequest {


}
