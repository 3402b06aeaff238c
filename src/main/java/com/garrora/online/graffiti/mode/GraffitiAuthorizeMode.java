package com.garrora.online.graffiti.mode;

/**
 * One student's whiteboard permission from the teacher: status "on" lets the student draw,
 * "off" takes it back; index is the student's seat on the board.
 */
public class GraffitiAuthorizeMode {

    public static final String STATUS_ON = "on";

    private String stuId;
    private String stuName;
    private String marsName;
    private int index;
    private String status;

    public boolean isGraffiti() {
        return STATUS_ON.equals(status);
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getMarsName() {
        return marsName;
    }

    public void setMarsName(String marsName) {
        this.marsName = marsName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GraffitiAuthorizeMode{stuId='" + stuId + "', stuName='" + stuName + "', marsName='"
                + marsName + "', index=" + index + ", status='" + status + "'}";
    }
}
