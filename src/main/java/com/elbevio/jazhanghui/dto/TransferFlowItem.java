/*
 * Gson maps one class-listing record onto these public fields through their SerializedName keys,
 * and the ClassInfoBaseEntity overrides turn them into display values. classType(), lecturerInfo()
 * and lecturerName() each call resolveClassType() again. It prefers the classType string and
 * otherwise derives a type from isLiveClass and isDoubleTeacherLiveClass. lecturerInfo() then
 * picks the tutor or teacher list for that type, or builds a single entry from the flat name, id
 * and avatar fields. It writes the matching avatar root into each entry's rootPath, and the nested
 * entities read it in avatarUrl().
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
 * Gson leaves any field whose key is missing at its default: null for the Strings and lists, and 0
 * for the int fields isEnd and isDoubleTeacherLiveClass.
 */
public class TransferFlowItem extends ClassInfoBaseEntity {
    // "registId":"56d7bd93a4522f070c000002",
    @SerializedName("registId")
    public String registId;

    // "classId":"fc80397e7748ccfb4161c28b5549bc1d61051dc70f435f2b44f1b8fdb1e8cdce",
    @SerializedName("classId")
    public String classId;

    // "className":"\u63d0\u5347\u79c0\u73ed\u521d\u4e8c\u6570\u5b66\uff0c\u7f6e\u6362\u73b0\u6709\u73ed\u7ea7",
    @SerializedName("className")
    public String className;

    // "classTimeName":"\u5468\u4e09\u4e0b\u5348\u6709\u7248\u6743(08:30-10:10)",
    @SerializedName("classTimeName")
    public String classTimeName;

    // "classDateName":"\u6ee1\u73ed",
    @SerializedName("classDateName")
    public String classDateName;

    // "classDate":"4",
    @SerializedName("classDate")
    public String classDate;

    // "classTimeTypeName":"\u5468\u671f\u6027",
    @SerializedName("classTimeTypeName")
    public String classTimeTypeName;

    // "termId":"7",
    @SerializedName("termId")
    public String termId;

    // "isEnd":0,
    @SerializedName("isEnd")
    public int isEnd;

    // "isPay":"0",
    @SerializedName("isPay")
    public String isPay;

    /**
     * Not part of classAddress(); the address joins only districtName, serviceCenterName and
     * classRoomName.
     */
    @SerializedName("areaName")
    public String areaName;

    // 区域名称
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("serviceCenterName")
    public String serviceCenterName;
    @SerializedName("classRoomName")
    public String classRoomName;

    // 年份
    // "year":"2017",
    @SerializedName("year")
    public String year;

    // 老师头像 base url
    @SerializedName("teacherAvatarRootpath")
    public String teacherAvatarRootPath;

    // 导师头像 base url
    @SerializedName("tutorAvatarRootpath")
    public String tutorAvatarRootPath;

    // 导师头像 url
    // "tutorAvatar":"",
    @SerializedName("tutorAvatar")
    public String tutorAvatar;

    // 教师头像 url
    @SerializedName("teacherAvatar")
    public String teacherAvatar;

    // 教师姓名
    @SerializedName("teacherName")
    public String teacherName;

    // 导师姓名
    @SerializedName("tutorName")
    public String tutorName;

    // 辅导老师 id
    // "tutorId":"54adfa9b",
    @SerializedName("tutorId")
    public String tutorId;

    // 主讲老师 id
    // "teacherId":"26623",
    @SerializedName("teacherId")
    public String teacherId;

    @SerializedName("subjectNames")
    public String subjectNames;

    /**
     * When non-null, even as an empty string, this alone decides the type through
     * ClassType.resolveType, and the isLiveClass and isDoubleTeacherLiveClass flags are ignored.
     */
    @SerializedName("classType")
    public String classType;

    // 是否是直播班
    // "isLiveClass":"0",
    @SerializedName("isLiveClass")
    public String isLiveClass;

    // 是否是双师班
    // "IsDoubleTeacherLiveClass":0,
    // isLiveClass= 0，且IsDoubleTeacherLiveClass = 1 时该条记录为双师班
    @SerializedName("IsDoubleTeacherLiveClass")
    public int isDoubleTeacherLiveClass;

    @SerializedName("classlevelDegree")
    public String classLevelDegree;

    // "classlevelId":"7e6aa059ddade6b4084e5427b89d8ee5",
    @SerializedName("classlevelId")
    public String classLevelId;

    @SerializedName("classlevelDegreeName")
    public String classLevelDegreeName;

    // classlevelName --- 班级等级 Name
    @SerializedName("classlevelName")
    public String classLevelName;

    // 主讲老师列表
    @SerializedName("teacherAvatares")
    public List<LecturerInfoEntity> teacherList;

    //辅导老师列表
    @SerializedName("tutorAvatares")
    public List<TLecturerInfoEntity> tutorList;

    // 场地id
    @SerializedName("venueId")
    public String venueId;

    // 场地名称
    @SerializedName("venueName")
    public String venueName;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("startDate")
    public String startDate;

    @SerializedName("changeClassTime")
    public String changeClassTime;

    @SerializedName("changeCourseId")
    public String changeCourseId;

    /**
     * Parts are joined with no separator, e.g. district "D", service center "S" and classroom "R1"
     * give "DSR1". Each part goes through getFiltedNullStr first, so a null part contributes
     * whatever that helper yields for null.
     */
    private String resolveCourseAddress() {
        String address;
        address = StringUtil.getFiltedNullStr(districtName)
                + StringUtil.getFiltedNullStr(serviceCenterName)
                + StringUtil.getFiltedNullStr(classRoomName);
        return address;
    }

    /**
     * Checks run in order, so the double-teacher test must come before the plain isLiveClass "0"
     * test. With classType null: flag 1 and isLiveClass "0" give DOUBLE_TEACHER; flag 1 and "1"
     * give LIVE; flag 0 and "0" give FACE_TO_FACE; isLiveClass null or any other text gives
     * DEFAULT. ONLINE can only come from resolveType.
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
     * Yields null, not an empty list, so any caller of this accessor must check for null; this
     * item's lecturer entries come from lecturerInfo().
     */
    @Override
    public List<LecturerInfoBaseEntity> lecturers() {
        return null;
    }

    /**
     * For DOUBLE_TEACHER the result holds tutors; for ONLINE it holds copies of the teachers with
     * a "+辅导老师" suffix on the name; for every other type it holds the teacher entries themselves.
     * A null or empty list is replaced by one entry built from the flat fields. The result is
     * empty only when the chosen list is non-empty and all of its elements are null.
     */
    @Override
    public List<LecturerInfoBaseEntity> lecturerInfo() {
        List<LecturerInfoBaseEntity> result = new ArrayList<>();
        // This local ClassType shadows the String field classType for the rest of the method.
        ClassType classType = resolveClassType();
        if (ClassType.DOUBLE_TEACHER == classType) {
            if (tutorList != null && tutorList.size() > 0) {
                for (int i = 0; i < tutorList.size(); i++) {
                    TLecturerInfoEntity tlecturerinfo = tutorList.get(i);
                    if (tlecturerinfo != null) {
                        // The deserialized tutor object is changed in place, so the element inside
                        // tutorList keeps this root path after the call.
                        tlecturerinfo.rootPath = tutorAvatarRootPath;
                        result.add(tlecturerinfo);
                    }
                }
            } else {
                // Reached when tutorList is null or empty; the one tutor entry comes from
                // tutorAvatar, tutorName and tutorId.
                TLecturerInfoEntity temp = new TLecturerInfoEntity();
                temp.tutorImgUrl = tutorAvatar;
                temp.tutorName = tutorName;
                temp.tutorId = tutorId;
                temp.rootPath = tutorAvatarRootPath;
                result.add(temp);
            }
        } else if (ClassType.ONLINE == classType) {
            if (teacherList != null && teacherList.size() > 0) {
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity temp = teacherList.get(i);
                    if (temp != null) {
                        // A fresh entity takes the suffixed name, so the object inside teacherList
                        // keeps its original name; description is not copied over.
                        LecturerInfoEntity result_temp = new LecturerInfoEntity();
                        result_temp.pictureUrl = temp.pictureUrl;
                        result_temp.lecturerId = temp.lecturerId;
                        // Example: a lecturerName of "A" becomes "A+辅导老师"; a null name first goes
                        // through getFiltedNullStr.
                        result_temp.lecturerName = StringUtil.getFiltedNullStr(temp.lecturerName) + "+辅导老师";
                        result_temp.rootPath = teacherAvatarRootPath;
                        result.add(result_temp);
                    }
                }
            } else {
                LecturerInfoEntity temp = new LecturerInfoEntity();
                temp.pictureUrl = teacherAvatar;
                temp.lecturerName = StringUtil.getFiltedNullStr(teacherName) + "+辅导老师";
                temp.rootPath = teacherAvatarRootPath;
                temp.lecturerId = teacherId;
                result.add(temp);
            }
        } else {
            if (teacherList != null && teacherList.size() > 0) {
                for (int i = 0; i < teacherList.size(); i++) {
                    LecturerInfoEntity temp = teacherList.get(i);
                    if (temp != null) {
                        // The entries are returned as they are, with rootPath overwritten on the
                        // shared objects that teacherList still holds.
                        temp.rootPath = teacherAvatarRootPath;
                        result.add(temp);
                    }
                }
            } else {
                // Fallback from the flat teacher fields; description stays null and the name gets
                // no suffix.
                LecturerInfoEntity temp = new LecturerInfoEntity();
                temp.pictureUrl = teacherAvatar;
                temp.lecturerName = teacherName;
                temp.lecturerId = teacherId;
                temp.rootPath = teacherAvatarRootPath;
                result.add(temp);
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

    /**
     * Reads classDateName, the display text, not the classDate field.
     */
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
     * Builds a one-line label. DOUBLE_TEACHER lists teacher names after "主讲老师：", and LIVE shows
     * the tutor after "辅导老师：". FACE_TO_FACE, ONLINE and every other type give "".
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
                    // Only a name at the final index skips the "，" separator, and null or empty
                    // names are dropped. Example: names ["A", "", "C"] give "A，C". Names ["A",
                    // "B", null] give "A，B，", because the last real name was not at the final
                    // index.
                    if (entity != null && !StringUtil.isNullOrEmpty(entity.lecturerName) && i == teacherList.size() - 1) {
                        stringBuilder.append(entity.lecturerName);
                    } else if (entity != null && !StringUtil.isNullOrEmpty(entity.lecturerName)) {
                        stringBuilder.append(entity.lecturerName).append("，");
                    }
                }
                // The label is built from the joined lecturer names, else from teacherName with
                // "无" passed to getFiltedNullStr as the fallback.
                result = "主讲老师：" + (stringBuilder.length() > 0 ? stringBuilder.toString()
                        : StringUtil.getFiltedNullStr(teacherName, "无"));
            } else {
                result = "主讲老师：" + StringUtil.getFiltedNullStr(teacherName, "无");
            }
        } else if (ClassType.LIVE == classType) {
            // LIVE shows the tutor, not the teacher; "无" is the fallback passed for a missing
            // tutorName.
            result = "辅导老师：" + StringUtil.getFiltedNullStr(tutorName, "无");
        } else if (ClassType.FACE_TO_FACE == classType) {
            result = "";
        } else if (ClassType.ONLINE == classType) {
            result = "";
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Teacher entry read from the teacherAvatares array, where the JSON keys teacherId and
     * teacherName fill lecturerId and lecturerName.
     */
    public static class LecturerInfoEntity extends LecturerInfoBaseEntity {
        // 老师id
        @SerializedName("teacherId")
        public String lecturerId;

        // 老师姓名
        @SerializedName("teacherName")
        public String lecturerName;

        // 老师描述
        @SerializedName("description")
        public String description;

        // "pictureUrl": "["ST/jkt/*****/ST","ST/jkt/$$$$$/ST","ST/jkt/#####/ST"]"
        @SerializedName("pictureUrl")
        public String pictureUrl;
        /**
         * Has no SerializedName, so Gson fills it only from a "rootPath" key. lecturerInfo()
         * overwrites it with teacherAvatarRootPath.
         */
        public String rootPath;

        @Override
        public String id() {
            return lecturerId;
        }

        @Override
        public String avatarUrl() {
            // Always asks for the "small" variant, which is the third of the three packed paths.
            return getTeacherAvatarUrl("small", pictureUrl);
        }

        @Override
        public String name() {
            return StringUtil.getFiltedNullStr(lecturerName);
        }

        @Override
        public String gender() {
            return null;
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
            // An empty url gives "". An empty rootPath returns the url untouched, still in its
            // bracketed list form, because no root is prepended.
            if (StringUtil.isNullOrEmpty(url)) {
                return "";
            } else if (StringUtil.isNullOrEmpty(rootPath)) {
                return url;
            }
            String str = "";
            try {
                // Strips backslashes, brackets and double quotes but not spaces. Example:
                // ["a/1","a/2","a/3"] becomes a/1,a/2,a/3 before the split.
                String pictureUrl = url.replace("\\", "").replace("[", "").replace("]", "").replace("\"", "");
                String[] pictureUrls = pictureUrl.split(",");
                // Needs exactly three comma-separated paths, for big, middle and small; any other
                // count gives "".
                if (pictureUrls == null || pictureUrls.length != 3) {
                    return "";
                }
                Map<String, String> teacherAvatarMap = new HashMap<>();
                teacherAvatarMap.put("big", pictureUrls[0]);
                teacherAvatarMap.put("middle", pictureUrls[1]);
                teacherAvatarMap.put("small", pictureUrls[2]);
                // A type other than big, middle or small maps to null, and the startsWith call
                // below then throws NullPointerException, which the catch turns into "".
                str = teacherAvatarMap.get(type);
                // Exactly one slash is kept at the join. Example: root "r/" with path "/p" gives
                // "r/p", root "r" with "p" gives "r/p", and root "r/" with "p" gives "r/p".
                if (rootPath.endsWith("/") && str.startsWith("/")) {
                    return rootPath.substring(0, rootPath.length() - 1) + str;
                } else if ((!rootPath.endsWith("/")) && (!str.startsWith("/"))) {
                    return rootPath + "/" + str;
                } else {
                    return rootPath + str;
                }
            } catch (Exception e) {
                // Any exception during parsing yields "" rather than propagating.
                return "";
            }
        }
    }

    // ######################### 辅导老师列表
    public static class TLecturerInfoEntity extends LecturerInfoBaseEntity {
        /**
         * Tutor entry read from tutorAvatares; JSON key imgUrl fills tutorImgUrl.
         */
        @SerializedName("tutorId")
        public String tutorId;
        @SerializedName("tutorName")
        public String tutorName;
        @SerializedName("imgUrl")
        public String tutorImgUrl;

        /**
         * Set by lecturerInfo() from tutorAvatarRootPath, both for list entries and for the
         * fallback entry.
         */
        public String rootPath;

        @Override
        public String id() {
            return tutorId;
        }

        @Override
        public String avatarUrl() {
            // Joins rootPath and tutorImgUrl with no slash handling. Java string concatenation
            // turns a null part into the text "null".
            return rootPath + tutorImgUrl;
        }

        @Override
        public String name() {
            return StringUtil.getFiltedNullStr(tutorName);
        }

        @Override
        public String gender() {
            return null;
        }

        @Override
        public String description() {
            return null;
        }
    }
}
