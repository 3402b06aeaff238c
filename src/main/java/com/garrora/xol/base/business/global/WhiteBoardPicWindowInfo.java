package com.garrora.xol.base.business.global;

import java.io.Serializable;

/**
 * Where a picture sits on the teacher's whiteboard, in the teacher's pixels.
 */
public class WhiteBoardPicWindowInfo implements Serializable {
    public long x;
    public long y;
    public long width;
    public long height;

    @Override
    public String toString() {
        return "WhiteBoardPicWindowInfo{x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + '}';
    }
}
