/*
 * Holds three contact lists from JSON. getTotalCount groups the non-empty lists under titles on
 * its first call, then sums the sizes of the grouped lists.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeachersList implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("subjectList")
    public ArrayList<ContactInfo> subjectList;
    @SerializedName("classList")
    public ArrayList<ContactInfo> classList;
    @SerializedName("tutorList")
    public ArrayList<ContactInfo> tutorList;

    /**
     * Stays null until getTotalCount builds it, so reading it before that call gives null.
     */
    public ArrayList<UserListGroup> teacherGroup;

    public int getTotalCount(){
        int count = 0;

        // Groups keep the order 学科号, 班级群, 双师群. For example, a subject list of 2, an empty class
        // list and a tutor list of 3 give two groups and a count of 5.
        if(teacherGroup==null){
            teacherGroup = new ArrayList<UserListGroup>();
            setData("学科号", subjectList);
            setData("班级群", classList);
            setData("双师群", tutorList);
        }

        if(teacherGroup!=null && teacherGroup.size()>0){
            for(UserListGroup g : teacherGroup){
                if(g.list!=null){
                    count+= g.list.size();
                }
            }
        }
        return count;
    }

    /**
     * Skips null or empty lists so no title appears without entries; the group shares the given
     * list object.
     */
    private void setData(String groupName, ArrayList<ContactInfo> list){
        if(list!=null && list.size()!=0){
            UserListGroup g = new UserListGroup();
            g.title = groupName;
            g.list = list;
            teacherGroup.add(g);
        }
    }
}
