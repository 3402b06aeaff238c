/*
 * Gson fills these public fields from one registered-class record through their SerializedName
 * keys, and the ClassInfoBaseEntity overrides build display values from them. Most overrides call
 * resolveClassType(), which uses the classType string when present and otherwise falls back to
 * isLiveClass and isDoubleTeacherLiveClass. lecturers() and lecturerInfo() then choose between
 * teacherList, tutorList and the flat teacher or tutor fields for that type. Only teacher entries
 * get teacherAvatarRootPath as rootPath. The nested LecturerInfoEntity parses its packed
 * pictureUrl against that rootPath in avatarUrl(), so an entry without a root returns its picture
 * string unchanged.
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
 * isEnd and isDoubleTeacherLiveClass are ints, so Gson leaves them at 0 when the key is missing. A
 * flag of 0 never selects DOUBLE_TEACHER.
 */
public class TransferOriginalItem extends ClassInfoBaseEntity {
    // "registId": "56dbff6ea4522f0504000000",
    @SerializedName("registId")
    public String registId;

    // "classId": "fc80397e7748ccfb4161c28b5549bc1daf1930c932fe40efce2305213";
    @SerializedName("classId")
    public String classId;

    /**
     * Copied into rootPath of the teacher entries built by lecturers() and lecturerInfo().
     */
    @SerializedName("teacherAvatarRootpath")
    public String teacherAvatarRootPath;

    /**
     * Picture string for the single fallback teacher entry, used when teacherList is null or
     * empty.
     */
    @SerializedName("teacherAvatar")
    public String teacherAvatar;

    @SerializedName("tutorAvatarRootpath")
    public String tutorAvatarRootPath;

    // "tutorImgUrl": "",
    // 辅导老师的头像 url
    @SerializedName("tutorImgUrl")
    public String tutorImgUrl;
    /**
     * Left out of classAddress(), which joins only the district, service center and classroom
     * names.
     */
    @SerializedName("areaName")
    public String areaName;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("serviceCenterName")
    public String serviceCenterName;
    @SerializedName("classRoomName")
    public String classRoomName;
    @SerializedName("classlevelName")
    public String classLevelName;
    @SerializedName("classlevelId")
    public String classLevelId;
    @SerializedName("classlevelDegree")
    public String classLevelDegree;
    @SerializedName("classlevelDegreeName")
    public String classLevelDegreeName;
    // "termId": "7",
    @SerializedName("termId")
    public String termId;
    @SerializedName("className")
    public String className;
    // "year": "2017",
    @SerializedName("year")
    public String year;
    // "gradeId": "5",
    @SerializedName("gradeId")
    public String gradeId;

    @SerializedName("startDate")
    public long startDate;
    // 时间点的文字描述：【 08:30-10:10】
    // "classTimeName": "周三下午有版权(08:30-10:10)",
    @SerializedName("classTimeName")
    public String classTimeName;
    // "classDateName": "满班",
    @SerializedName("classDateName")
    public String classDateName;

    /**
     * A non-null value, including "", is passed to ClassType.resolveType, and the two flags below
     * are then not consulted.
     */
    @SerializedName("classType")
    public String classType;

    /**
     * Only "1" (LIVE) and "0" (face-to-face, or double-teacher with the flag set) are recognized;
     * any other value leads to DEFAULT.
     */
    @SerializedName("isLiveClass")
    public String isLiveClass;

    // :::::::::::: 用这个字段标记 是否是双师班
    // "isDoubleTeacherLiveClass": 0,
    @SerializedName("isDoubleTeacherLiveClass")
    public int isDoubleTeacherLiveClass;
    // "isEnd": 1,
    @SerializedName("isEnd")
    public int isEnd;
    // "subjectId": "34",
    @SerializedName("subjectId")
    public String subjectId;
    // "tutorId": "00196f96",
    @SerializedName("tutorId")
    public String tutorId;
    /**
     * Feeds the LIVE label in lecturerName() and the flat tutor entries in lecturers() and
     * lecturerInfo().
     */
    @SerializedName("tutorName")
    public String tutorName;

    @SerializedName("teacherId")
    public String teacherId;

    /**
     * Used as the label when teacherList has no usable names, and as the fallback entry's name.
     */
    @SerializedName("teacherName")
    public String teacherName;

    // 主讲老师列表
    @SerializedName("teacherList")
    public List<LecturerInfoEntity> teacherList;

    // 辅导老师列表
    @SerializedName("tutorList")
    public List<LecturerInfoEntity> tutorList;

    public String mTransferChanceCount;

    // 场地id
    @SerializedName("venueId")
    public String venueId;

    // 场地名称
    @SerializedName("venueName")
    public String venueName;

    @SerializedName("claCourseId")
    public String claCourseId;

    // 不是服务器端给出的字段
    public List<TransferCourseItem> mCourseItems;

    /**
     * No separator is inserted between parts, so "D", "S" and "R1" give "DSR1"; null parts pass
     * through getFiltedNullStr first.
     */
    private String resolveCourseAddress() {
        String address;
        address = StringUtil.getFiltedNullStr(districtName)
                + StringUtil.getFiltedNullStr(serviceCenterName)
                + StringUtil.getFiltedNullStr(classRoomName);
        return address;
    }

    /**
     * Order matters: the double-teacher check precedes the isLiveClass "0" check. With classType
     * null, flag 1 and "0" give DOUBLE_TEACHER; flag 1 and "1" give LIVE; flag 0 and "0" give
     * FACE_TO_FACE; anything else gives DEFAULT. ONLINE arises only through resolveType.
     */
    private ClassType resolveClassType() {
        return classType != null ? ClassType.resolveType(classType) :
                (1 == isDoubleTeacherLiveClass && "0".equals(isLiveClass)) ? ClassType.DOUBLE_TEACHER
                        : "1".equals(isLiveClass) ? ClassType.LIVE
                        : "0".equals(isLiveClass) ? ClassType.FACE_TO_FACE
                        : ClassType.DEFAULT;
    }

    @Override
    public String classId() {
        return classId;
    }

    /**
     * DOUBLE_TEACHER yields copies of the teachers, or one entry from the flat teacher fields;
     * LIVE yields one entry from the flat tutor fields. FACE_TO_FACE, ONLINE and DEFAULT yield an
     * empty list.
     */
    @Override
    public List<LecturerInfoBaseEntity> lecturers() {
        ClassType classType = resolveClassType();
        List<LecturerInfoBaseEntity> result = new ArrayList<>();
        if (ClassType.DOUBLE_TEACHER == classType) {
            if (teacherList != null && teacherList.size() > 0) {
                for (int i = 0; i < teacherList.size(); i++) {
                    // Every element of teacherList must be non-null here, since its fields are
                    // read with no null check.
                    LecturerInfoEntity temp = teacherList.get(i);
                    LecturerInfoEntity info = new LecturerInfoEntity();
                    info.lecturerId = temp.lecturerId;
                    info.lecturerName = temp.lecturerName;
                    info.pictureUrl = temp.pictureUrl;
                    // Copies carry the teacher root path, so avatarUrl() on them resolves against
                    // it.
                    info.rootPath = teacherAvatarRootPath;
                    result.add(info);
                }
            } else {
                // Fallback when teacherList is null or empty: one entry from teacherId,
                // teacherName and teacherAvatar.
                LecturerInfoEntity lecturerInfoEntity = new LecturerInfoEntity();
                lecturerInfoEntity.lecturerId = teacherId;
                lecturerInfoEntity.lecturerName = teacherName;
                lecturerInfoEntity.pictureUrl = teacherAvatar;
                lecturerInfoEntity.rootPath = teacherAvatarRootPath;
                result.add(lecturerInfoEntity);
            }
        } else if (ClassType.LIVE == classType) {
            // No rootPath is set on this tutor entry, so avatarUrl() returns tutorImgUrl as given,
            // or "" when it is empty.
            LecturerInfoEntity lecturerInfoEntity = new LecturerInfoEntity();
            lecturerInfoEntity.lecturerId = tutorId;
            lecturerInfoEntity.lecturerName = tutorName;
            lecturerInfoEntity.pictureUrl = tutorImgUrl;
            result.add(lecturerInfoEntity);
        } else if (ClassType.FACE_TO_FACE == classType) {
            // nothing to do
        } else if (ClassType.ONLINE == classType) {
            // nothing to do
        }
        // Empty for FACE_TO_FACE, ONLINE and DEFAULT, since those branches add nothing.
        return result;
    }

    /**
     * DOUBLE_TEACHER yields tutors; ONLINE yields teacher copies whose names end in "+辅导老师"; other
     * types return teacherList's own objects. A null or empty list falls back to one entry from
     * the flat fields. Null elements are skipped, so a list holding only nulls gives an empty
     * result.
     */
    @Override
    public List<LecturerInfoBaseEntity> lecturerInfo() {
        List<LecturerInfoBaseEntity> result = new ArrayList<>();
        ClassType classType = resolveClassType();
        if (ClassType.DOUBLE_TEACHER == classType) {
            if (tutorList != null && tutorList.size() > 0) {
                for (int i = 0; i < tutorList.size(); i++) {
                    LecturerInfoEntity temp = tutorList.get(i);
                    if (temp != null) {
                        // Tutor copies get no rootPath, and lecturerGender is not carried over, so
                        // gender() on them returns null.
                        LecturerInfoEntity info = new LecturerInfoEntity();
                        info.pictureUrl = temp.pictureUrl;
                        info.lecturerId = temp.lecturerId;
                        info.lecturerName = temp.lecturerName;
                        result.add(info);
                    }
                }
            } else {
                // Fallback from tutorImgUrl, tutorName and tutorId, also without a root path.
                LecturerInfoEntity info = new LecturerInfoEntity();
                info.pictureUrl = tutorImgUrl;
                info.lecturerName = tutorName;
                info.lecturerId = tutorId;
                result.add(info);
            }
        } else if (ClassType.ONLINE == classType) {
            if (teacherList != null && teacherList.size() > 0) {
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity temp = teacherList.get(i);
                    if (temp != null) {
                        LecturerInfoEntity info = new LecturerInfoEntity();
                        info.pictureUrl = temp.pictureUrl;
                        info.lecturerId = temp.lecturerId;
                        // Example: a name "A" becomes "A+辅导老师"; the copy leaves teacherList's
                        // element unchanged.
                        info.lecturerName = StringUtil.getFiltedNullStr(temp.lecturerName) + "+辅导老师";
                        info.rootPath = teacherAvatarRootPath;
                        result.add(info);
                    }
                }
            } else {
                LecturerInfoEntity info = new LecturerInfoEntity();
                info.pictureUrl = teacherAvatar;
                info.lecturerName = StringUtil.getFiltedNullStr(teacherName) + "+辅导老师";
                info.rootPath = teacherAvatarRootPath;
                info.lecturerId = teacherId;
                result.add(info);
            }
        } else {
            if (teacherList != null && teacherList.size() > 0) {
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity temp = teacherList.get(i);
                    if (temp != null) {
                        // Sets rootPath on the objects held in teacherList itself, so the change
                        // stays on them after the call.
                        temp.rootPath = teacherAvatarRootPath;
                        result.add(temp);
                    }
                }
            } else {
                // Flat-field fallback; the name is used without the suffix.
                LecturerInfoEntity info = new LecturerInfoEntity();
                info.pictureUrl = teacherAvatar;
                info.lecturerName = teacherName;
                info.lecturerId = teacherId;
                info.rootPath = teacherAvatarRootPath;
                result.add(info);
            }
        }
        return result;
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
        // Returns classDateName, the display text.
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
     * DOUBLE_TEACHER gives "主讲老师：" with the joined teacher names; LIVE gives "辅导老师：" with the
     * tutor name; every other type gives "".
     */
    @Override
    public String lecturerName() {
        String result;
        ClassType classType = resolveClassType();
        if (ClassType.DOUBLE_TEACHER == classType) {
            if (teacherList != null && teacherList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity entity = teacherList.get(i);
                    // A name takes no trailing "，" only at the last index, and null or empty names
                    // are skipped. Example: ["A", null, "C"] gives "A，C", but ["A", "B", ""] gives
                    // "A，B，".
                    if (entity != null && !StringUtil.isNullOrEmpty(entity.lecturerName) && i == teacherList.size() - 1) {
                        stringBuilder.append(entity.lecturerName);
                    } else if (entity != null && !StringUtil.isNullOrEmpty(entity.lecturerName)) {
                        stringBuilder.append(entity.lecturerName).append("，");
                    }
                }
                // The label is built from the joined list names, else from teacherName, with "无"
                // passed to getFiltedNullStr as the fallback.
                result = "主讲老师：" + (stringBuilder.length() > 0 ? stringBuilder.toString()
                        : StringUtil.getFiltedNullStr(teacherName, "无"));
            } else {
                result = "主讲老师：" + StringUtil.getFiltedNullStr(teacherName, "无");
            }
        } else if (ClassType.LIVE == classType) {
            // For LIVE the tutor, not the teacher, is named; "无" is passed as the fallback for
            // tutorName.
            result = "辅导老师：" + StringUtil.getFiltedNullStr(tutorName, "无");
        } else if (ClassType.FACE_TO_FACE == classType) {
            // FACE_TO_FACE, ONLINE and the default case all produce an empty label.
            result = "";
        } else if (ClassType.ONLINE == classType) {
            result = "";
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Used for both teacherList and tutorList, so both arrays are read with the keys id,
     * teacherName, sex and pictureUrl.
     */
    public static class LecturerInfoEntity extends LecturerInfoBaseEntity {
        // 老师id
        @SerializedName("id")
        public String lecturerId;

        // 老师姓名
        @SerializedName("teacherName")
        public String lecturerName;

        @SerializedName("sex")
        public String lecturerGender;

        // "pictureUrl": "["ST/jkt/*****/ST","ST/jkt/$$$$$/ST","ST/jkt/#####/ST"]"
        @SerializedName("pictureUrl")
        public String pictureUrl;
        /**
         * No SerializedName, so Gson reads it only from a "rootPath" key; the outer item sets it
         * for teacher entries.
         */
        public String rootPath;

        @Override
        public String id() {
            return lecturerId;
        }

        @Override
        public String avatarUrl() {
            // Asks for "small", the third of the three packed paths.
            return getTeacherAvatarUrl("small", pictureUrl);
        }

        @Override
        public String name() {
            return StringUtil.getFiltedNullStr(lecturerName);
        }

        @Override
        public String gender() {
            // Returns the deserialized sex value unchanged; null when the key was absent or the
            // entry was built by the outer item.
            return lecturerGender;
        }

        @Override
        public String description() {
            return null;
        }

        /**
         * big 大图 1 middle 中图 2 small 小图 3
         *
         * @param type 图片大小的类型
         * @return 返回图片的绝对路径
         */
        private String getTeacherAvatarUrl(String type, String url) {
            // An empty url returns "", and a missing rootPath returns the raw url with brackets
            // and quotes still in place.
            if (StringUtil.isNullOrEmpty(url)) {
                return "";
            } else if (StringUtil.isNullOrEmpty(rootPath)) {
                return url;
            }
            String str = "";
            try {
                // Removes backslashes, brackets and double quotes, keeping spaces. Example:
                // ["a/1","a/2","a/3"] becomes a/1,a/2,a/3.
                String pictureUrl = url.replace("\\", "").replace("[", "").replace("]", "").replace("\"", "");
                String[] pictureUrls = pictureUrl.split(",");
                // Requires exactly three paths, in the order big, middle, small; any other count
                // gives "".
                if (pictureUrls == null || pictureUrls.length != 3) {
                    return "";
                }
                Map<String, String> teacherAvatarMap = new HashMap<>();
                teacherAvatarMap.put("big", pictureUrls[0]);
                teacherAvatarMap.put("middle", pictureUrls[1]);
                teacherAvatarMap.put("small", pictureUrls[2]);
                // An unrecognized type gives null, which makes startsWith below throw
                // NullPointerException, caught as "".
                str = teacherAvatarMap.get(type);
                // The join keeps exactly one slash: "r/" with "/p", "r" with "p" and "r/" with "p"
                // all yield "r/p".
                if (rootPath.endsWith("/") && str.startsWith("/")) {
                    return rootPath.substring(0, rootPath.length() - 1) + str;
                } else if ((!rootPath.endsWith("/")) && (!str.startsWith("/"))) {
                    return rootPath + "/" + str;
                } else {
                    return rootPath + str;
                }
            } catch (Exception e) {
                // Parsing failures return "" instead of throwing.
                return "";
            }
        }
    }
}
