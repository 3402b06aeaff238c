/*
 * Converts five class representations into one flat class record that holds ids, names, schedule,
 * address, a main-teacher list and a one-entry tutor list. Each constructor copies fields from its
 * source and builds XesBsnesTeacher entries. They differ in how teachers and image URLs are found.
 * When the source is null (or, for CourseOnlineInfo, its base is null), the constructor leaves
 * every field null, including both lists.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.dto.TransferClassCompItem;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.ClassDetailInfo;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.entity.CourseOnlineInfo;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.entity.XESTeacherInfo;

import java.util.ArrayList;
import java.util.List;

public class XesBusinessClassInfo {
    public String classId;
    public String className;
    public String gradeName;
    public String classType;
    public String classData; //上课日期
    public String clsssTime;//上课时间
    public String classAddress;//上课地点
    public String changeCourseInfo;//调换课信息
    /**
     * Filled by every non-null constructor. It is empty only when ClassDetailInfo has no teacher
     * ids.
     */
    public ArrayList<XesBsnesTeacher> mainTeacherList;//主讲老师信息
    public ArrayList<XesBsnesTeacher> tutorTeacherList;//辅导老师信息
    public String tutorTeacherName;
    public String tutorTeacherUrl;
    public String courseId;
    public String registid;

    /**
     * One teacher row: id, display name and avatar URL. Any of these may stay null when the source
     * lacks it.
     */
    public static class XesBsnesTeacher {
        public String teacherId;
        public String teacherName;
        public String teacherUrl;
    }

    public XesBusinessClassInfo() {
    }

    /**
     * The id and name strings are copied whole into a single main-teacher entry without splitting
     * on commas.
     */
    public XesBusinessClassInfo(ClassInfos info) {
        if (info != null) {
            classId = info.cla_id;
            courseId = info.courseId;
            gradeName = info.cla_grade_name;
            registid = info.reg_id;
            classType = info.classIconType;
            changeCourseInfo = info.changeCourseInfo;
            className = info.cla_name;
            classData = info.getClsDateName();
            clsssTime = info.getClsTimeName();
            classAddress = info.getAddr();
            mainTeacherList = new ArrayList<>();
            XesBsnesTeacher teacher = new XesBsnesTeacher();
            teacher.teacherId = info.cla_teacher_ids;
            teacher.teacherName = info.cla_teacher_names;
            // The main teacher, the tutor entry and tutorTeacherUrl all receive the same "middle"
            // image URL from the class record.
            teacher.teacherUrl = info.getImageURL("middle");
            mainTeacherList.add(teacher);

            tutorTeacherList = new ArrayList<>();
            XesBsnesTeacher tteacher = new XesBsnesTeacher();
            tteacher.teacherId = info.tutorTeacherId;
            tteacher.teacherName = info.tutorTeacherName;
            tteacher.teacherUrl = info.getImageURL("middle");
            tutorTeacherList.add(tteacher);

            tutorTeacherName = info.tutorTeacherName;
            tutorTeacherUrl = info.getImageURL("middle");
        }
    }

    /**
     * gradeName, registid and classAddress are never set here and stay null.
     */
    public XesBusinessClassInfo(CourseOnlineInfo courseOnlineInfo) {
        if (courseOnlineInfo != null && courseOnlineInfo.getBase() != null) {
            CourseOnlineInfo.BaseBean ftlBase = courseOnlineInfo.getBase();
            classId = ftlBase.getCla_id();
            courseId = ftlBase.getCla_course_id();
            // Online courses are always given class type "1" here, whatever the source says.
            classType = "1";
            className = ftlBase.getName();
            classData = ftlBase.getCla_class_date();
            clsssTime = ftlBase.getCla_class_times();
            mainTeacherList = new ArrayList<>();
            XesBsnesTeacher teacher = new XesBsnesTeacher();
            teacher.teacherId = ftlBase.getTeacherId();
            teacher.teacherName = ftlBase.getTeacher();
            teacher.teacherUrl = courseOnlineInfo.getTeacherImageURLs("middle");
            mainTeacherList.add(teacher);

            tutorTeacherList = new ArrayList<>();
            XesBsnesTeacher tteacher = new XesBsnesTeacher();
            tteacher.teacherId = ftlBase.getTutorId();
            tteacher.teacherName = ftlBase.getTutor();
            tteacher.teacherUrl = courseOnlineInfo.getTurtorImageURLs("middle");
            tutorTeacherList.add(tteacher);

            tutorTeacherName = ftlBase.getTutor();
            tutorTeacherUrl = courseOnlineInfo.getTurtorImageURLs("middle");
        }
    }


    public XesBusinessClassInfo(ClassDetailInfo info) {
        if (info != null) {
            classId = info.cla_id;
            courseId = info.cla_course_id;
            gradeName = info.cla_grade_name;
            registid = info.reg_id;
            // Concatenating with "" turns the numeric type into its decimal string, for example 3
            // becomes "3".
            classType = "" + info.cla_class_type;
            className = info.cla_name;
            classData = info.getClsDateName();
            clsssTime = info.getClsTimeName();
            classAddress = info.getAddr();
            mainTeacherList = new ArrayList<>();
            //process mainTeacher
            if(info.isDoubleTeacher()){

                //双师班级
                XesBsnesTeacher teacher = new XesBsnesTeacher();
                // Double-teacher classes keep the whole id and name strings as one entry.
                teacher.teacherId = info.cla_teacher_ids;
                teacher.teacherName = info.cla_teacher_names;
                teacher.teacherUrl = info.getImageURL("middle");
                mainTeacherList.add(teacher);
            }else{
                //分班普通班
                if(!StringUtil.isNullOrEmpty(info.cla_teacher_ids)){
                    // Ordinary classes pair ids, names and image URLs by position after splitting
                    // on commas.
                    String id[] = info.cla_teacher_ids.split(",");
                    String name[] = info.cla_teacher_names.split(",");
                    List<String> urls = info.getTeacherImageURLs();

                    // The id count sets the number of entries. With ids "11,12", names "A" and one
                    // URL, the second teacher has a null name and a null URL.
                    for(int i = 0; i < id.length; i++){
                        XesBsnesTeacher teacher = new XesBsnesTeacher();

                        if(id != null && id.length > i)
                            teacher.teacherId = id[i];

                        if(name != null && name.length > i)
                            teacher.teacherName = name[i];

                        if(urls != null && urls.size() > i)
                            teacher.teacherUrl = urls.get(i);

                        mainTeacherList.add(teacher);
                    }
                }
            }

            tutorTeacherList = new ArrayList<>();
            XesBsnesTeacher tteacher = new XesBsnesTeacher();
            tteacher.teacherId = info.tutorTeacherId;
            tteacher.teacherName = info.tutor_sysName;
            // The tutor avatar is the class's "middle" image, not a separate tutor image.
            tteacher.teacherUrl = info.getImageURL("middle");
            tutorTeacherList.add(tteacher);

            tutorTeacherName = info.tutor_sysName;
            tutorTeacherUrl = info.getImageURL("middle");
        }
    }

    public XesBusinessClassInfo(XESClassInfo xesClassInfo) {
        if (xesClassInfo != null) {
            classId = xesClassInfo.classId;
            courseId = xesClassInfo.classCourseId;
            registid = xesClassInfo.registStr;
            className = xesClassInfo.className;
            gradeName = xesClassInfo.gradeName;
            classType = xesClassInfo.newClassType;
            // Dashes in each date become slashes, and the end date is joined with "-". For
            // example, start "a-b" and end "c-d" give "a/b-c/d". An empty start with end "c-d"
            // gives "-c/d", and both empty give "".
            classData = "" + (StringUtil.isNullOrEmpty(xesClassInfo.classStartDate)? "" : xesClassInfo.classStartDate.replace("-", "/"))
                    + (StringUtil.isNullOrEmpty(xesClassInfo.classEndDate)? "" : "-" + xesClassInfo.classEndDate.replace("-", "/"));
            clsssTime = xesClassInfo.classTime;
            classAddress = xesClassInfo.getAddr();
            mainTeacherList = new ArrayList<>();
            //process mainTeacher
            if (xesClassInfo.teacherHeadImageUrlList != null && xesClassInfo.teacherHeadImageUrlList.size() > 0) {
                // Every listed teacher gets the same class-level image URL. The per-teacher
                // entries supply only id and name.
                for (XESTeacherInfo tempInfo : xesClassInfo.teacherHeadImageUrlList) {
                    XesBsnesTeacher teacher = new XesBsnesTeacher();
                    teacher.teacherId = tempInfo.teacherId;
                    teacher.teacherName = tempInfo.teacherName;
                    teacher.teacherUrl = xesClassInfo.getImageURL();
                    mainTeacherList.add(teacher);
                }
            } else {
                XesBsnesTeacher teacher = new XesBsnesTeacher();
                // Fallback for an empty or null list. It needs xesClassInfo.teacher to be
                // non-null.
                teacher.teacherId = xesClassInfo.teacher.teacherId;
                teacher.teacherName = xesClassInfo.teacher.teacherName;
                teacher.teacherUrl = xesClassInfo.getImageURL();
                mainTeacherList.add(teacher);
            }
            tutorTeacherName = xesClassInfo.tutorTeacherName;
            tutorTeacherUrl = xesClassInfo.tutorHeadImageUrl;

            tutorTeacherList = new ArrayList<>();
            XesBsnesTeacher tteacher = new XesBsnesTeacher();
            tteacher.teacherId = xesClassInfo.tutorTeacherId;
            tteacher.teacherName = xesClassInfo.tutorTeacherName;
            // The tutor entry uses the class image, while tutorTeacherUrl above takes
            // tutorHeadImageUrl, so the two can differ.
            tteacher.teacherUrl = xesClassInfo.getImageURL();
            tutorTeacherList.add(tteacher);
        }
    }

    /**
     * The registration id is not on the item and is passed in by the caller.
     */
    public XesBusinessClassInfo(TransferClassCompItem xesClassInfo, String regId) {
        if (xesClassInfo != null) {
            classId = xesClassInfo.classId;
            courseId = xesClassInfo.curriculumId;
            registid = regId;
            className = xesClassInfo.className;
            classType = xesClassInfo.classType;
            classData = StringUtil.setSingleClassData(xesClassInfo.classDateName, "-", "/");
            clsssTime = xesClassInfo.classTimeName;
            classAddress = xesClassInfo.classAddress();
            mainTeacherList = new ArrayList<>();
            //process mainTeacher
            List<TransferClassCompItem.LecturerInfoEntity> entityList = xesClassInfo.teacherList;
            if (entityList != null && entityList.size() > 0) {
                for (int i = 0; i < entityList.size(); i++) {
                    XesBsnesTeacher teacher = new XesBsnesTeacher();
                    // Assigns the item's avatar root path to each entity before avatarUrl() is
                    // read. This changes the entity objects in the caller's teacherList.
                    entityList.get(i).rootPath = xesClassInfo.teacherAvatarRootPath;
                    teacher.teacherId = entityList.get(i).id();
                    teacher.teacherName = entityList.get(i).name();
                    teacher.teacherUrl = entityList.get(i).avatarUrl();
                    mainTeacherList.add(teacher);
                }
            } else {
                XesBsnesTeacher teacher = new XesBsnesTeacher();
                // With no lecturer list, a temporary entity is built from the item's own teacher
                // id, name and root path, so the same id(), name() and avatarUrl() accessors
                // apply.
                TransferClassCompItem.LecturerInfoEntity entity = new TransferClassCompItem.LecturerInfoEntity();
                entity.rootPath = xesClassInfo.teacherAvatarRootPath;
                entity.lecturerId = xesClassInfo.teacherId;
                entity.lecturerName = xesClassInfo.teacherName;
                teacher.teacherId = entity.id();
                teacher.teacherName = entity.name();
                teacher.teacherUrl = entity.avatarUrl();
                mainTeacherList.add(teacher);
            }
            tutorTeacherName = xesClassInfo.tutorName;
            tutorTeacherUrl = xesClassInfo.tutorImgUrl;

            tutorTeacherList = new ArrayList<>();
            XesBsnesTeacher tteacher = new XesBsnesTeacher();
            tteacher.teacherId = xesClassInfo.tutorId;
            tteacher.teacherName = xesClassInfo.tutorName;
            tteacher.teacherUrl = xesClassInfo.tutorImgUrl;
            tutorTeacherList.add(tteacher);
        }
    }

}
