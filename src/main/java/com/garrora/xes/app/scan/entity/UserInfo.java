package com.garrora.xes.app.scan.entity;

/**
 * The signed-in student's points as the scan screen knows them; a redeemed points card adds to them.
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();
    private String score = "0";

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
