package com.garrora.xol.newclass.newclassroom.courseware.load;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the courseware cache remembers of one downloaded package (saved as JSON under its course id):
 * the folder it unpacked to, its version, the class time span it is needed for (a package whose
 * end time has passed is deleted; start time 0 marks the shared resources), the versions of the
 * resources it holds by id, and the md5s of the archives already checked.
 */
public class CourseCacheMode {

    public String courseId;
    public String filename;
    public String version;
    public long starttime;
    public long endtime;
    public HashMap<String, String> idInfoModelHashMap;
    public ArrayList<String> md5List;

    public String getFilename() {
        return filename;
    }

    public long getStartTime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public HashMap<String, String> getIdInfoModelHashMap() {
        return idInfoModelHashMap;
    }
}
