/*
 * Plain data for one shared student item: its owner, the image URL to load and a rotation in
 * degrees that SynScreenHolder applies.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen;

public class StudentInfo {
    public String stuId;
    public String answerId;//答案id
    public String name;
    public String contentUrl;
    public int rotation;

    @Override
    public String toString() {
        // answerId is left out of this text form.
        return "StudentInfo{" +
                "stuId='" + stuId + '\'' +
                ", name='" + name + '\'' +
                ", contentUrl='" + contentUrl + '\'' +
                ", rotation=" + rotation +
                '}';
    }
}
