/*
 * Serializable payment response whose fields are all strings: pay info, flow and bill numbers, pay
 * type and three jump or page URLs.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class PayTradeResult implements Serializable {

    public String payInfo;
    public String payFlowNo;
    public String payType;
    public String payBillNo;
    public String url;
    public String mCMBJumpUrl;
    public String mH5Url;

}
