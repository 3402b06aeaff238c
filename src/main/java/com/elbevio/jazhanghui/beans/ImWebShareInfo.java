/*
 * Serializable holder of a share's title, description, URL and image, keyed by publicId and msgId
 * values.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

public class ImWebShareInfo implements Serializable {
    private static final long serialVersionUID = 5392192717245516211L;


    public String publicId;
    public String msgId;
    public String shareTitle;
    public String shareDes;
    public String shareUrl;
    public String shareImg;


}
