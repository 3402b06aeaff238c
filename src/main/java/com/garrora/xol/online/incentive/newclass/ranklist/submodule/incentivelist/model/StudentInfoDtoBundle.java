/*
 * Avatar entry for one group member; getSegmentBundleV2 leaves all three fields null when the
 * member entry in the message is null.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model;

/**
 * 小组动态榜单里面，头像的业务item
 */
public class StudentInfoDtoBundle {
    /**
     * Whole-number string converted from the message's Double.
     */
    public String puUid;
    public String userName;
    public String puPicUrl;

    @Override
    public String toString() {
        return "StudentInfoDtoBundle{" +
                "puUid='" + puUid + '\'' +
                ", userName='" + userName + '\'' +
                ", puPicUrl='" + puPicUrl + '\'' +
                '}';
    }
}
