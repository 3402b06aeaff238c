package com.garrora.xol.base.business.global;

/**
 * What the class keeps of one student between messages: name, avatar, medals, likes and points.
 */
public class StudentModel {

    private String id;
    private String name;
    private String avatar;
    private int winNum;
    private int likeCount;
    private int points;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
