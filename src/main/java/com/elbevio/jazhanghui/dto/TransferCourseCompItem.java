/*
 * Turns one course entry of a transfer-course JSON response into the display interface of
 * ClassInfoBaseEntity; here the date and time fields read the "classDate" and "classTime" keys.
 * Nothing is cached: classType(), lecturerInfo() and lecturerName() each call resolveClassType()
 * again, which uses the classType string when present and otherwise isDoubleTeacherLiveClass and
 * isLiveClass. The lecturer methods take names and pictures either from teacherList or tutorList
 * or from the flat teacher and tutor fields. The nested LecturerInfoEntity builds avatar URLs from
 * its rootPath and a packed picture string.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.beans.ClassType;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and filled from their SerializedName keys; the accessors read them on each
 * call, so later changes to a field are seen by the next call.
 */
public class TransferCourseCompItem extends ClassInfoBaseEntity {
    /**
     * Suffix added to every lecturer name in the ONLINE branch of lecturerInfo(), after
     * StringUtil.getFiltedNullStr is applied to the name.
     */
    private static final String ASSISTANT = "+辅导老师";
    @SerializedName("className")
    public String className;

    @SerializedName("startDate")
    public long startDate;//开课日期

    /**
     * Picture string for the single fallback lecturer in the ONLINE and default branches of
     * lecturerInfo() when teacherList is null or empty.
     */
    @SerializedName("teacherAvatar")
    public String teacherAvatar;

    public String mTransferChanceCount;//待换课次

    @SerializedName("classDate")
    public String classDateName;//上课日期

    @SerializedName("classTime")
    public String classTimeName;//上课时间

    @SerializedName("areaName")
    public String areaName;//所属区域地址名字

    @SerializedName("classRoomName")
    public String classRoomName;//教室地址名字

    @SerializedName("districtName")
    public String districtName;//地区地址名字

    @SerializedName("serviceCenterName")
    public String serviceCenterName;//中心地址名字

    @SerializedName("classType")
    public String classType;//课程类型

    /**
     * Has an effect only when it equals 1, isLiveClass is "0" and classType is null.
     */
    @SerializedName("IsDoubleTeacherLiveClass")
    public int isDoubleTeacherLiveClass; //是否是双师班

    /**
     * Checked as text against "1" and "0"; any other value, including null, leads to DEFAULT when
     * classType is null.
     */
    @SerializedName("isLiveClass")
    public String isLiveClass;//是否是直播课(1:直播课,0：面授课)

    /**
     * 班级id
     */
    @SerializedName("classId")
    public String classId;

    /**
     * 直播 辅导老师图片
     */
    @SerializedName("tutorImgUrl")
    public String tutorImgUrl;


    /**
     * 辅导老师名字（直播系列）
     */
    @SerializedName("tutorName")
    public String tutorName;

    /**
     * 主讲老师名字
     */
    @SerializedName("teacherName")
    public String teacherName;

    /**
     * These ids, with teacherName, tutorName and the picture fields, make up the one fallback
     * lecturer that lecturerInfo() adds when the matching list is null or empty.
     */
    @SerializedName("teacherId")
    public String teacherId;

    @SerializedName("tutorId")
    public String tutorId;
    
    public List<TransferCourseItem> mCourseItems;
    
    /**
     * 主讲老师，信息列表
     */
    @SerializedName("teacherList")
    public List<LecturerInfoEntity> teacherList;
    
    /**
     * 辅导老师，信息列表
     */
    @SerializedName("tutorList")
    public List<LecturerInfoEntity> tutorList;

    /**
     * 主讲老师头像所在服务器根路径
     */
    @SerializedName("teacherAvatarRootpath")
    public String teacherAvatarRootPath;
    
    /**
     * 场馆ID。
     */
    @SerializedName("venueId")
    public String venueId;
    
    /**
     * 场馆名称。
     */
    @SerializedName("venueName")
    public String venueName;

    /**
     * 课程标识
     */
    @SerializedName("curriculumId")
    public String curriculumId;

    /**
     * 班级Id
     */
    @SerializedName("claCourseId")
    public String claCourseId;

    /**
     * 课程级别
     */
    @SerializedName("classlevelDegreeName")
    public String classLevelDegreeName;

    /**
     * 课程级别
     */
    @SerializedName("classlevelDegree")
    public String classLevelDegree;

    /**
     * 课程级别
     */
    @SerializedName("classlevelId")
    public String classLevelId;

    /**
     * 课程级别
     */
    @SerializedName("classlevelName")
    public String classLevelName;
    
    /**
     * 课程已结束状态
     */
    @SerializedName("isEnd")
    public int isEnd;

    /**
     * District, service center and classroom names are joined in that order with no separator,
     * each passed through StringUtil.getFiltedNullStr; areaName is left out. Example: "D", "C",
     * "R1" gives "DCR1".
     */
    private String resolveCourseAddress() {
        return StringUtil.getFiltedNullStr(districtName) + StringUtil.getFiltedNullStr(serviceCenterName) 
                + StringUtil.getFiltedNullStr(classRoomName);
    }

    /**
     * Check order decides the result. Example: with classType null, flag 1 and isLiveClass "1"
     * gives LIVE rather than DOUBLE_TEACHER, because the double-teacher test also requires "0".
     */
    private ClassType resolveClassType() {
        ClassType classType;
        // Any non-null classType, even "", goes to ClassType.resolveType and the flags are not
        // read.
        if (this.classType != null) {
            classType = ClassType.resolveType(this.classType);
        } else {
            if (1 == isDoubleTeacherLiveClass && "0".equals(isLiveClass)) {
                //双师班
                classType = ClassType.DOUBLE_TEACHER;
            } else if ("1".equals(isLiveClass)) {
                //直播班
                classType = ClassType.LIVE;
            } else if ("0".equals(isLiveClass)) {
                //面授班
                classType = ClassType.FACE_TO_FACE;
            } else {
                // Used when classType is null and isLiveClass is neither "1" nor "0".
                classType = ClassType.DEFAULT;
            }
        }
        return classType;
    }

    @Override
    public String classId() {
        return classId;
    }

    /**
     * The returned list is always new. A fallback branch adds one entry even when its flat fields
     * are null; a list branch adds one entry per non-null element, so the list is empty only when
     * every element is null.
     */
    @Override
    public List<LecturerInfoBaseEntity> lecturerInfo() {
        List<LecturerInfoBaseEntity> lecturerInfo = new ArrayList<>();
        ClassType type = resolveClassType();
        // Double-teacher classes list tutorList entries, and the copies leave rootPath unset, so
        // no root path is joined into their avatar URL.
        if (ClassType.DOUBLE_TEACHER == type) {
            //双师班
            if ((null != tutorList) && (tutorList.size() > 0)) {
                for (int index = 0; index < tutorList.size(); index++) {
                    LecturerInfoEntity lecturer = tutorList.get(index);
                    if (null != lecturer) {
                        LecturerInfoEntity info = new LecturerInfoEntity();
                        info.pictureUrl = lecturer.pictureUrl;
                        info.lecturerId = lecturer.lecturerId;
                        info.lecturerName = lecturer.lecturerName;
                        lecturerInfo.add(info);
                    }
                }
            } else {
                LecturerInfoEntity info = new LecturerInfoEntity();
                info.pictureUrl = tutorImgUrl;
                info.lecturerName = tutorName;
                info.lecturerId = tutorId;
                lecturerInfo.add(info);
            }
        } else if (ClassType.ONLINE == type) {
            //线上班
            if ((null != teacherList) && (teacherList.size() > 0)) {
                // Reachable only when ClassType.resolveType returns ONLINE, since the fallback
                // checks never do. Copies keep the ASSISTANT suffix out of teacherList's own
                // entries.
                for (int index = 0; index < teacherList.size(); index++) {
                    LecturerInfoEntity lecturer = teacherList.get(index);
                    if (null != lecturer) {
                        LecturerInfoEntity info = new LecturerInfoEntity();
                        info.pictureUrl = lecturer.pictureUrl;
                        info.lecturerId = lecturer.lecturerId;
                        info.lecturerName = StringUtil.getFiltedNullStr(lecturer.lecturerName) + ASSISTANT;
                        info.rootPath = teacherAvatarRootPath;
                        lecturerInfo.add(info);
                    }
                }
            } else {
                LecturerInfoEntity info = new LecturerInfoEntity();
                info.pictureUrl = teacherAvatar;
                info.lecturerName = StringUtil.getFiltedNullStr(teacherName)+ ASSISTANT;
                info.rootPath = teacherAvatarRootPath;
                info.lecturerId = teacherId;
                lecturerInfo.add(info);
            }
        } else {
            // Handles LIVE, FACE_TO_FACE, DEFAULT and anything else by adding the parsed
            // teacherList objects themselves, so the returned list and teacherList share entries.
            if ((null != teacherList) && (teacherList.size() > 0)) {
                for (int index = 0; index < teacherList.size(); index++) {
                    LecturerInfoEntity info = teacherList.get(index);
                    if (null != info) {
                        // The rootPath set here stays on the teacherList entry after the call.
                        info.rootPath = teacherAvatarRootPath;
                        lecturerInfo.add(info);
                    }
                }
            } else {
                LecturerInfoEntity info = new LecturerInfoEntity();
                info.pictureUrl = teacherAvatar;
                info.lecturerName = teacherName;
                info.lecturerId = teacherId;
                info.rootPath = teacherAvatarRootPath;
                lecturerInfo.add(info);
            }
        }
        return lecturerInfo;
    }

    @Override
    public ClassType classType() {
        return resolveClassType();
    }

    @Override
    public String className() {
        return StringUtil.getFiltedNullStr(className);
    }

    @Override
    public String classDate() {
        return StringUtil.getFiltedNullStr(classDateName);
    }

    @Override
    public String classTime() {
        return StringUtil.getFiltedNullStr(classTimeName);
    }

    @Override
    public String classAddress() {
        return resolveCourseAddress();
    }

    /**
     * FACE_TO_FACE, ONLINE and any type not named return "". For double-teacher classes the names
     * come from teacherList, unlike lecturerInfo(), which uses tutorList. LIVE uses tutorName with
     * "无" as the fallback argument.
     */
    @Override
    public String lecturerName() {
        ClassType type = resolveClassType();
        String lecturerName = "";
        if (ClassType.DOUBLE_TEACHER == type) {
            //双师班
            if ((null != teacherList) && (teacherList.size() > 0)) {
                StringBuilder lecturerNames = new StringBuilder();
                for (int index = 0; index < teacherList.size(); index++) {
                    LecturerInfoEntity teacher = teacherList.get(index);
                    // The last index gets no full-width comma after it; null entries and empty
                    // names are skipped. Example: "A", "B" gives "A，B".
                    if ((null != teacher) && (!StringUtil.isNullOrEmpty(teacher.lecturerName))
                            && (index == teacherList.size() - 1)) {
                        lecturerNames.append(teacher.lecturerName);
                    } else if ((null != teacher) && (!StringUtil.isNullOrEmpty(teacher.lecturerName))) {
                        lecturerNames.append(teacher.lecturerName).append("，");
                    }
                }
                // Built from the names joined from teacherList, else from teacherName.
                lecturerName = "主讲老师：" + (lecturerNames.length() > 0 ? lecturerNames.toString()
                        : StringUtil.getFiltedNullStr(teacherName, "无"));
            } else {
                // With no usable teacherList, teacherName is used, with "无" given as the fallback.
                lecturerName = "主讲老师：" + StringUtil.getFiltedNullStr(teacherName, "无");
            }
        } else if (ClassType.LIVE == type) {
            //直播班
            lecturerName = "辅导老师：" + StringUtil.getFiltedNullStr(tutorName, "无");
        } else if (ClassType.FACE_TO_FACE == type) {
            //面授班
        } else if (ClassType.ONLINE == type) {
            //线上班
        }
        return lecturerName;
    }

    @Override
    public List<LecturerInfoBaseEntity> lecturers() {
        // Always null, never an empty list; callers must check for null.
        return null;
    }
    
    public static class LecturerInfoEntity extends LecturerInfoBaseEntity {
        
        /**
         * 老师头像路径。
         */
        @SerializedName("picture")
        public String pictureUrl;
        
        /**
         * 老师ID。
         */
        @SerializedName("id")
        public String lecturerId;
        
        /**
         * 老师姓名。
         */
        @SerializedName("name")
        public String lecturerName;
        
        /**
         * 老师性别。
         */
        @SerializedName("sex")
        public String lecturerGender;
        
        /**
         * Not deserialized; lecturerInfo() copies teacherAvatarRootPath into it, and avatarUrl()
         * uses it as the URL prefix.
         */
        public String rootPath;
        
        @Override
        public String id() {
            return lecturerId;
        }
        
        @Override
        public String avatarUrl() {
            // Picks the third of the three comma-separated parts, the small size.
            return getTeacherAvatarUrl("small", pictureUrl);
        }
        
        @Override
        public String name() {
            return StringUtil.getFiltedNullStr(lecturerName);
        }
        
        @Override
        public String gender() {
            return lecturerGender;
        }
        
        @Override
        public String description() {
            return null;
        }
        
        /**
         * Returns "" for an empty picture, and the raw picture string when rootPath is empty.
         * Otherwise it strips the string, requires exactly three parts mapped to big, middle and
         * small, and joins the chosen part to rootPath. Any other part count, or an exception,
         * gives "".
         */
        private String getTeacherAvatarUrl(String type,String imageString){
            String resultString = "";
            if(StringUtil.isNullOrEmpty(imageString)){
                return resultString;
            }else if (!StringUtil.isNullOrEmpty(rootPath)) {
                try {
                    // Removes backslashes, brackets and quotes: ["/b.png","/m.png","/s.png"]
                    // becomes /b.png,/m.png,/s.png.
                    String testString = imageString.replace("\\", "");
                    testString = testString.replace("[", "");
                    testString = testString.replace("]", "");
                    testString = testString.replace("\"", "");
                    String[] list = testString.split(",");

                    // Any count other than three leaves the result "".
                    if (null != list && list.length == 3) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("big", list[0]);
                        map.put("middle", list[1]);
                        map.put("small", list[2]);
                        String imgUrl = map.get(type);
                        // Keeps exactly one slash at the join. Example: "root/" + "/s.png" gives
                        // "root/s.png", and "root" + "s.png" also gives "root/s.png"; when only
                        // one side has a slash, the two are joined as they are.
                        if (rootPath.endsWith("/") && imgUrl.startsWith("/")) {
                            resultString = rootPath.substring(0, rootPath.length() - 1) + imgUrl;
                        } else if (!rootPath.endsWith("/") && !imgUrl.startsWith("/")) {
                            resultString = rootPath + "/" + imgUrl;
                        } else {
                            resultString = rootPath + imgUrl;
                        }
                    }
                } catch (Exception ex) {
                    //解析失败时返回空串
                    resultString = "";
                }
            } else {
                //无根路径时直接使用原始路径
                resultString = imageString;
            }
            return resultString;
        }
        
    }

}
