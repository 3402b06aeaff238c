package com.garrora.xes.business.ucenter.model;

/**
 * Reply of the avatar upload: the address of the stored picture.
 */
public class AvatarBean {
    private String avatar_url;

    public String getAvatar_url() {
        return avatar_url;
    }
}
