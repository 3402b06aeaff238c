/*
 * String constants for error codes and user-facing messages. The messages are looked up from
 * resources through BcmptInitor.context once, when the class is first initialised.
 */
package com.elbevio.quadelix.bcmpt.net;

import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

/**
 * @hide
 */
public class HttpError {

    public static final String MESSAGE_SERVER_ERROR = BcmptInitor.context.getString(R.string.bcm__net_error);
    public static final String MESSAGE_JSON_ERROR = BcmptInitor.context.getString(R.string.bcm_system_error);
    public static final String MESSAGE_NO_DATA = BcmptInitor.context.getString(R.string.bcm_system_error);

    public static final String MESSAGE_PARAMS_ERROR = BcmptInitor.context.getString(R.string.bcm_system_error);

    /**
     * Unlike the messages, the codes are not final; three of the four messages share one resource.
     */
    public static String CODE_HTTP_PARAMS_ERROR = "001";
    public static String CODE_NO_DATA = "002";
    public static String CODE_JSON_ERROR = "003";
    public static String CODE_SERVER_ERROR = "004";

    public static String CODE_LOGIN_ON_ORTHER = "8999";
}
