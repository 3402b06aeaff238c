package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle;

/**
 * Deprecated holder of a student, a like count and a percentage.
 */
@Deprecated
public class LikeBundle {

    public StudentInfoDtoBundle studentInfoDto;
    public int count;
    public int percent;

    @Override
    public String toString() {
        return "LikeBundle{"
                + "studentInfoDto=" + studentInfoDto
                + ", count=" + count
                + ", percent=" + percent +
                '}';
    }
}
