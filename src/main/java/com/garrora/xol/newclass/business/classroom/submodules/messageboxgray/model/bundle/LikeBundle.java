package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

/**
 * Deprecated holder of a like count and a percentage.
 */
@Deprecated
public class LikeBundle {

    public int count;
    public int percent;

    @Override
    public String toString() {
        return "LikeBundle{"
                + ", count=" + count
                + ", percent=" + percent +
                '}';
    }
}
