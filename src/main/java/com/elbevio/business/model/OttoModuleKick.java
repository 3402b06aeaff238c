/*
 * Plain holder of a type, a message and a device id, with no logic.
 */
package com.elbevio.business.model;

public class OttoModuleKick {
    public String type;
    public String msg;
    public String devId;
}
