/*
 * Serializable, cloneable holder for one file's name, md5 and version, plus the live ids that use
 * the file.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import java.io.Serializable;
import java.util.ArrayList;

public class LoadBaseInfo implements Serializable, Cloneable {
    public String fileName; //文件名称
    public String md5;  //文件md5
    public String version;  //版本号
    public ArrayList<String> liveIdList; //该文件对应的直播id集合
}
