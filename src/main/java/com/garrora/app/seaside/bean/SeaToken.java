/*
 * Holds a token string and a numeric version as a plain value holder.
 */
package com.garrora.app.seaside.bean;

public class SeaToken {
    private String token;
    private double version;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public double getVersion() {
        return version;
    }

    /**
     * The int argument is widened to double on storage, so setVersion(3) reads back as 3.0.
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
