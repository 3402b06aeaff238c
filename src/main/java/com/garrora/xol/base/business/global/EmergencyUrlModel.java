/*
 * Wraps a single emergencyUrl string, which stays null until set.
 */
package com.garrora.xol.base.business.global;

public class EmergencyUrlModel {

    private String emergencyUrl;

    public String getEmergencyUrl() {
        return emergencyUrl;
    }

    public void setEmergencyUrl(String emergencyUrl) {
        this.emergencyUrl = emergencyUrl;
    }

}
