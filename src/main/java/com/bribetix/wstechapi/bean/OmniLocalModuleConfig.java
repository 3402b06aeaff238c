/*
 * Pairs an integer event code with an argument array, stored as given without copying.
 */
package com.bribetix.wstechapi.bean;

public class OmniLocalModuleConfig {

    public int eventType;
    public Object[] args;

    public OmniLocalModuleConfig(int eventType, Object[] args) {
        this.eventType = eventType;
        this.args = args;
    }
}
