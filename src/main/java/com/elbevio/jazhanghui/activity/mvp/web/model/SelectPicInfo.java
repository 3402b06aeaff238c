/*
 * Groups a picture's local, remote and thumbnail address strings together.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

public class SelectPicInfo {

    public String localUrl;
    public String remoteUrl;
    public String thumbImg;
}
