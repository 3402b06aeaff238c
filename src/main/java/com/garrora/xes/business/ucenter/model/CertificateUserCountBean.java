/*
 * Holds a single total count for certificate users.
 */
package com.garrora.xes.business.ucenter.model;

public class CertificateUserCountBean  {


    public int total;
}
