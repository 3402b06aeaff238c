/*
 * Gson target for the customer-service status response. Only the raw "gray" map is kept, and
 * CustomServiceStateLogic reads it by key.
 */
package com.garrora.xol.newclass.business.classroom.submodules.customerservice.model;

import java.util.Map;

public class CustomerServiceStatusModel {

    private Map gray;

    public Map getGray() {
        return gray;
    }

    public void setGray(Map gray) {
        this.gray = gray;
    }
}
