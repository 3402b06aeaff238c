/*
 * Adds a QR URL string and a code string to the fields of CommonRequestParam.
 */
package com.garrora.xes.business.ucenter.model;

public class QRcodeBean extends CommonRequestParam {

    public String qr_url;

    public String code;
}
