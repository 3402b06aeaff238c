/*
 * Serializable friend entry: avatar, netease_id, name, ext and creation time, all stored as
 * strings.
 */
package com.elbevio.jazhanghui.activity.mvp.message.model;

import java.io.Serializable;

public class FriendsBean implements Serializable {

    public String avatar;
    public String netease_id;
    public String name;
    public String ext;
    public String create_time;
}
