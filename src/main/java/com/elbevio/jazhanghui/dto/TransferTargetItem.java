/*
 * Maps one transfer-target class from JSON through Gson @SerializedName keys and exposes it
 * through the ClassInfoBaseEntity accessors. Every accessor that depends on the class type first
 * calls resolveClassType. That method prefers the classType string and otherwise infers the type
 * from isLiveClass and isDoubleTeacherLiveClass. The result decides which of the tutor fields,
 * teacher fields, tutorList or teacherList gets read. lecturerInfo, lecturerName and lecturers
 * build a fresh result on each call and cache nothing, so later changes to the public fields show
 * up on the next call. The nested LecturerInfoEntity holds one person and turns its picture value
 * and rootPath into an avatar URL.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.beans.ClassType;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//>>>>>>>>>>>>>>>>>转班数据<<<<<<<<<<<<<<<<<<<<<
public class TransferTargetItem extends ClassInfoBaseEntity {
    @SerializedName("classId")
    public String classId;
    @SerializedName("className")
    public String className;
    @SerializedName("classType")
    public String classType;
    @SerializedName("classTimeName")
    public String classTimeName;
    @SerializedName("classDateName")
    public String classDateName;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("serviceCenterName")
    public String serviceCenterName;
    @SerializedName("classRoom")
    public String classRoom;
    @SerializedName("classRoomName")
    public String classRoomName;//目标班的教室地址
    @SerializedName("tutorList")
    public List<LecturerInfoEntity> tutorList;
    @SerializedName("tutorId")
    public String tutorId;
    @SerializedName("tutorName")
    public String tutorName;
    @SerializedName("tutorImgUrl")
    public String tutorImgUrl;
    @SerializedName("teacherList")
    public List<LecturerInfoEntity> teacherList;
    @SerializedName("teacherId")
    public String teacherId;
    @SerializedName("teacherName")
    public String teacherName;
    @SerializedName("teacherAvatar")
    public String teacherAvatar;
    @SerializedName("startDate")
    public long startDate;
    /**
     * The JSON keys spell classlevel in lower case while the fields use classLevel, so a key
     * changed here changes which JSON value is read.
     */
    @SerializedName("classlevelId")
    public String classLevelId;
    @SerializedName("classlevelName")
    public String classLevelName;
    @SerializedName("classlevelDegree")
    public String classLevelDegree;
    @SerializedName("classlevelDegreeName")
    public String classLevelDegreeName;
    @SerializedName("isEnd")
    public int isEnd;
    //直播班级
    @SerializedName("isLiveClass")
    public String isLiveClass;//直播班级标识
    //是否是双师直播课
    @SerializedName("isDoubleTeacherLiveClass")
    public int isDoubleTeacherLiveClass;

    //老师头像相关
    @SerializedName("teacherAvatarRootpath")
    public String teacherAvatarRootPath;

    @SerializedName("areaName")
    public String areaName;
    @SerializedName("venueName")
    public String venueName;
    public String mTransferChanceCount;
    public List<TransferCourseItem> mCourseItems;
    @SerializedName("year")
    public String year;

    @SerializedName("venueId")
    public String venueId;
    /**
     * The JSON key courseId fills claCourseId, not a field called courseId.
     */
    @SerializedName("courseId")
    public String claCourseId;
    @SerializedName("curriculumId")
    public String curriculumId;

    /**
     * Joins district, service center and room with no separator, each passed through
     * getFiltedNullStr, and prefers classRoomName over classRoom; for example "A", "B" and room
     * "101" give "AB101".
     */
    private String resolveCourseAddress() {
        return StringUtil.getFiltedNullStr(districtName) + StringUtil.getFiltedNullStr(serviceCenterName) +
                StringUtil.getFiltedNullStr(classRoomName != null ? classRoomName : (classRoom != null ? classRoom : ""));
    }

    /**
     * A non-null classType string always wins and goes to ClassType.resolveType; the flags decide
     * only when it is null. The fallback checks in this order: isDoubleTeacherLiveClass 1 with
     * isLiveClass "0" gives DOUBLE_TEACHER, then isLiveClass "1" gives LIVE, then "0" gives
     * FACE_TO_FACE, and anything else, null included, gives DEFAULT. So flags 1 and "1" give LIVE,
     * and the fallback never yields ONLINE.
     */
    private ClassType resolveClassType() {
        ClassType type = classType != null ? ClassType.resolveType(classType) :
                1 == isDoubleTeacherLiveClass && "0".equals(isLiveClass) ? ClassType.DOUBLE_TEACHER :
                        ("1".equals(isLiveClass) ? ClassType.LIVE :
                                ("0".equals(isLiveClass) ? ClassType.FACE_TO_FACE : ClassType.DEFAULT));
        return type;
    }

    @Override
    public String classId() {
        return this.classId;
    }

    @Override
    public List<LecturerInfoBaseEntity> lecturerInfo() {
        // DOUBLE_TEACHER lists tutors, ONLINE lists teachers with a "+辅导老师" name suffix, and every
        // other type, DEFAULT included, lists teachers as they are. If the chosen list is
        // non-empty but holds only null entries, the result is empty; otherwise it has at least
        // one entry.
        ArrayList<LecturerInfoBaseEntity> entities = new ArrayList<LecturerInfoBaseEntity>();
        final ClassType classType = resolveClassType();
        if (ClassType.DOUBLE_TEACHER == classType) {
            //双师课型使用tutorName和tutorImgUrl
            if (tutorList != null && tutorList.size() > 0) {
                for (int i = 0; i < tutorList.size(); i++) {
                    LecturerInfoEntity tutorInfo = tutorList.get(i);
                    if (tutorInfo != null) {
                        // Copies only picture, id and name and leaves rootPath null, so avatarUrl
                        // skips the rootPath join for tutors.
                        LecturerInfoEntity lecturerInfo = new LecturerInfoEntity();
                        lecturerInfo.pictureUrl = tutorInfo.pictureUrl;
                        lecturerInfo.lecturerId = tutorInfo.lecturerId;
                        lecturerInfo.lecturerName = tutorInfo.lecturerName;
                        entities.add(lecturerInfo);
                    }
                }
            } else {
                LecturerInfoEntity lecturerInfo = new LecturerInfoEntity();
                lecturerInfo.pictureUrl = tutorImgUrl;
                lecturerInfo.lecturerName = tutorName;
                lecturerInfo.lecturerId = tutorId;
                entities.add(lecturerInfo);
            }
        } else if (ClassType.ONLINE == classType) {
            if (teacherList != null && teacherList.size() > 0) {
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity teacherInfo = teacherList.get(i);
                    if (teacherInfo != null) {
                        LecturerInfoEntity lecturerInfo = new LecturerInfoEntity();
                        lecturerInfo.pictureUrl = teacherInfo.pictureUrl;
                        lecturerInfo.lecturerId = teacherInfo.lecturerId;
                        lecturerInfo.lecturerName = StringUtil.getFiltedNullStr(teacherInfo.lecturerName) + "+辅导老师";
                        // rootPath comes from this class rather than from the list entry, so
                        // avatarUrl joins the entry's picture onto teacherAvatarRootPath.
                        lecturerInfo.rootPath = teacherAvatarRootPath;
                        entities.add(lecturerInfo);
                    }
                }
            } else {
                //没有老师列表，则参考老师本身的信息
                LecturerInfoEntity lecturerInfo = new LecturerInfoEntity();
                lecturerInfo.pictureUrl = teacherAvatar;
                lecturerInfo.lecturerName = StringUtil.getFiltedNullStr(teacherName) + "+辅导老师";
                lecturerInfo.rootPath = teacherAvatarRootPath;
                lecturerInfo.lecturerId = teacherId;
                entities.add(lecturerInfo);
            }

        } else {
            //线下班仅Teacher信息
            if (teacherList != null && teacherList.size() > 0) {
                //有班级老师
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity teacherInfo = teacherList.get(i);
                    if (teacherInfo != null) {
                        // Unlike the other branches, this adds the list's own objects and writes
                        // rootPath into them, so the change is also visible through teacherList.
                        teacherInfo.rootPath = teacherAvatarRootPath;
                        entities.add(teacherInfo);
                    }
                }
            } else {
                //没有班级老师则参考老师本身的信息
                LecturerInfoEntity lecturerInfo = new LecturerInfoEntity();
                lecturerInfo.pictureUrl = teacherAvatar;
                lecturerInfo.lecturerName = teacherName;
                lecturerInfo.lecturerId = teacherId;
                lecturerInfo.rootPath = teacherAvatarRootPath;//老师头像
                entities.add(lecturerInfo);
            }
        }
        return entities;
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

    @Override
    public String lecturerName() {
        // Only DOUBLE_TEACHER and LIVE produce a label; FACE_TO_FACE, ONLINE, DEFAULT and any
        // other type return the empty string.
        final ClassType classType = resolveClassType();
        String text = "";
        if (ClassType.DOUBLE_TEACHER == classType) {
            //双师班级主讲老师展示teacherList中的名字，没有名字时使用teacherName展示，TA老师展示tutorName
            if (teacherList != null && teacherList.size() > 0) {
                // Entries that are null or have an empty name are skipped, and the last index gets
                // no trailing separator, so names A and B give "主讲老师：A，B" with a full-width comma.
                StringBuilder sb = new StringBuilder();//多老师用逗号隔开
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity teacherInfo = teacherList.get(i);
                    if (teacherInfo != null && !StringUtil.isNullOrEmpty(teacherInfo.lecturerName) &&
                            i == teacherList.size() - 1) {
                        //最后一位不用加逗号
                        sb.append(teacherInfo.lecturerName);
                    } else if (teacherInfo != null && !StringUtil.isNullOrEmpty(teacherInfo.lecturerName)) {
                        sb.append(teacherInfo.lecturerName).append("，");
                    }
                }
                // The label uses the joined names, or teacherName with "无" as its fallback when
                // no entry has a name.
                text = "主讲老师：" + (sb.length() > 0 ? sb.toString() : StringUtil.getFiltedNullStr(teacherName, "无"));
            } else {
                text = "主讲老师：" + (StringUtil.getFiltedNullStr(teacherName, "无"));
            }
        } else if (ClassType.LIVE == classType) {
            //直播班，则展示tutorName，无则展示无
            text = "辅导老师：" + StringUtil.getFiltedNullStr(tutorName, "无");
        } else if (ClassType.FACE_TO_FACE == classType) {
            text = "";
        } else if (ClassType.ONLINE == classType) {
            text = "";
        }
        return text;
    }

    @Override
    public List<LecturerInfoBaseEntity> lecturers() {
        // DOUBLE_TEACHER returns the main teachers from teacherList, or one entry built from the
        // teacher fields. LIVE returns one entry built from the tutor fields even when those are
        // null. FACE_TO_FACE, ONLINE and any other type return an empty list.
        final ClassType classType = resolveClassType();
        ArrayList<LecturerInfoBaseEntity> result = new ArrayList<LecturerInfoBaseEntity>();
        if (ClassType.DOUBLE_TEACHER == classType) {
            //teacherList是主讲老师列表,lecturerInfo是TA老师列表
            if (teacherList != null && teacherList.size() > 0) {
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity teacherInfo = teacherList.get(i);
                    LecturerInfoEntity info = new LecturerInfoEntity();
                    info.lecturerId = teacherInfo.lecturerId;
                    info.lecturerName = teacherInfo.lecturerName;
                    info.pictureUrl = teacherInfo.pictureUrl;
                    info.rootPath = teacherAvatarRootPath;//老师头像
                    result.add(info);
                }
            } else {
                //没有主讲老师则显示班级的信息
                LecturerInfoEntity info = new LecturerInfoEntity();
                info.lecturerId = teacherId;
                info.lecturerName = teacherName;
                info.pictureUrl = teacherAvatar;
                info.rootPath = teacherAvatarRootPath;//老师头像
                result.add(info);
            }
        } else if (ClassType.LIVE == classType) {
            //显示TA老师列表列表
            LecturerInfoEntity info = new LecturerInfoEntity();
            info.lecturerId = tutorId;
            info.lecturerName = tutorName;
            info.pictureUrl = tutorImgUrl;
            result.add(info);
        } else if (ClassType.FACE_TO_FACE == classType) {
        } else if (ClassType.ONLINE == classType) {
        }
        return result;
    }

    /**
     * One lecturer parsed from the JSON keys id, name, picture and sex; rootPath has no key
     * annotation and is filled in by the outer class's accessors before avatarUrl is used.
     */
    public static class LecturerInfoEntity extends LecturerInfoBaseEntity {
        @SerializedName("id")
        public String lecturerId;
        @SerializedName("name")
        public String lecturerName;
        @SerializedName("picture")
        public String pictureUrl;
        @SerializedName("sex")
        public String lecturerGender;

        public String rootPath;//图片路径


        @Override
        public String id() {
            return lecturerId;
        }

        @Override
        public String avatarUrl() {
            // Always asks for the small variant, which is the third of the three comma-separated
            // paths in pictureUrl.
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
         * An empty picture value gives "" and a missing rootPath returns the value unchanged.
         * Otherwise backslashes, brackets and quotes are stripped and the rest is split on commas.
         * The split must give exactly three paths, read as big, middle and small; any other count,
         * or any exception, gives "".
         */
        private String getTeacherAvatarUrl(String teacherAvatarType, String teacherAvatarJSONXStr) {
            String teacherAvatar = "";
            if (StringUtil.isNullOrEmpty(teacherAvatarJSONXStr)) {
                // 没有头像，默认头像
                teacherAvatar = teacherAvatar;
            } else if (StringUtil.isNullOrEmpty(rootPath)) {
                //没有根目录path，原样返回
                teacherAvatar = teacherAvatarJSONXStr;
            } else {
                // 有头像
                try {
                    String avatarStr = teacherAvatarJSONXStr.replace("\\", "").replace("[", "").replace("]", "").replace("\"", "");
                    // For example, a picture value of ["/b.png","/m.png","/s.png"] becomes
                    // /b.png,/m.png,/s.png before this split.
                    String avatarList[] = avatarStr.split(",");
                    if (avatarList != null && avatarList.length == 3) {
                        Map<String, String> avatarMap = new HashMap<String, String>();
                        avatarMap.put("big", avatarList[0]);
                        avatarMap.put("middle", avatarList[1]);
                        avatarMap.put("small", avatarList[2]);

                        if (avatarMap != null && avatarMap.containsKey(teacherAvatarType)) {
                            String avatarPath = avatarMap.get(teacherAvatarType);
                            // Keeps exactly one slash between root and path: root "img/" with
                            // "/s.png" gives "img/s.png", and root "img" with "s.png" gives
                            // "img/s.png". When only one side has the slash, the two are simply
                            // concatenated.
                            if ((rootPath.endsWith("/")) && avatarPath.startsWith("/")) {
                                teacherAvatar = rootPath.substring(0, rootPath.length() - 1) + avatarPath;
                            } else if (!rootPath.endsWith("/") && !avatarPath.startsWith("/")) {
                                teacherAvatar = rootPath + "/" + avatarPath;
                            } else {
                                teacherAvatar = rootPath + avatarPath;
                            }
                        } else {
                            teacherAvatar = teacherAvatar;
                        }
                    } else {
                        teacherAvatar = "";
                    }

                } catch (Exception e) {
                    teacherAvatar = "";
                }
            }
            return teacherAvatar;
        }
    }
}
