package com.garrora.xol.newclass.online.synscreen;

import java.io.Serializable;
import java.util.List;

/**
 * The photo wall shown on the synchronised screen: the answer it belongs to and its photos.
 */
public class PhotoWallMessage implements Serializable {

    public String answerId;
    public List<PhotoWallItem> list;

    @Override
    public String toString() {
        return "PhotoWallMessage{answerId='" + answerId + "', list=" + list + '}';
    }
}
