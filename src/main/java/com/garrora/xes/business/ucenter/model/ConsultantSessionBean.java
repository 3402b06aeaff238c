/*
 * Three public fields with no accessors or logic, read and written directly.
 */
package com.garrora.xes.business.ucenter.model;

public class ConsultantSessionBean {
    /**
     * 顾问id
     */
    public String consult_id;
    public String nim_Accid;
    /**
     * 是否有专属顾问
     */
    public boolean session_status;
}
