/*
 * Holds one student entry under its JSON keys, and can be rebuilt field for field from a cached
 * TabJzhActiveStudents row.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.dataCache.TabJzhActiveStudents;

import java.io.Serializable;

/**
 * 由此Class生成的类存储到缓存表TabJzhActiveStudents中，请做同步更新
 */
public class Students implements Serializable{
    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    public String id;
    @SerializedName("classId")
    public String classId;
    @SerializedName("studentId")
    public String studentId;
    @SerializedName("img")
    public String img;
    @SerializedName("updateTime")
    public long updateTime;
    
    public Students(){}
    /**
     * 由缓存表记录构造
     * 
     * @param tabJzhStudent  缓存表记录
     */
    public Students(TabJzhActiveStudents tabJzhStudent){
        
        // With a null row nothing is copied, so every string stays null and updateTime stays 0.
        if(tabJzhStudent != null){
            id = tabJzhStudent.id;
            classId = tabJzhStudent.classId;
            studentId = tabJzhStudent.studentId;
            img = tabJzhStudent.img;
            // updateTime is carried over as the same long value, so the object rebuilt from cache
            // keeps the stored timestamp.
            updateTime = tabJzhStudent.updateTime;
        }
    }
}
