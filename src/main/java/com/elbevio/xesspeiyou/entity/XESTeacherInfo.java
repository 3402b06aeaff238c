/*
 * Holds a teacher's profile and avatar links. setTeacherPicUrl splits a comma-separated picture
 * string into the big, middle and small entries of avatarURLs. getImageURL returns such an entry
 * with imageDomain in front, and getAvatarURL returns it as stored. Only teacherId, teacherName,
 * teacherPicUrl and imageDomain travel through a Parcel.
 */
package com.elbevio.xesspeiyou.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class XESTeacherInfo implements Parcelable {
    public String teacherId;
    public String teacherName;
    public String nameAbbreviations;
    public String teacherPicUrl;
    public String imageDomain;//加上域名才能得到正确url
    public String teacherNames; //所有的名字
    public String subject;	//科目
    public String grade;
    public String gender;
    public String schoolDegree;	//学历
    public String graduateSchool;	//毕业院校
    public String teachFeature;	//	教学特色
    public String teachResult; //	教学业绩
    public String teachExperience; //教学经历
    public String nation; //	国籍
    public String rate;

    public Map<String, String> avatarURLs;

    public XESTeacherInfo() {
        super();
    }

    /**
     * Assigns teacherPicUrl directly instead of calling setTeacherPicUrl, so avatarURLs is null on
     * an unparceled object and both URL getters return null until the setter is called.
     */
    XESTeacherInfo(Parcel p){
        super();
        teacherId = p.readString();
        teacherName = p.readString();
        teacherPicUrl = p.readString();
        imageDomain = p.readString();
    }
    
    public static final Creator<XESTeacherInfo> CREATOR = new Creator<XESTeacherInfo>() {

        @Override
    	public XESTeacherInfo createFromParcel(Parcel source) {
            return new XESTeacherInfo(source);
        }

        @Override
        public XESTeacherInfo[] newArray(int size) {
            return new XESTeacherInfo[size];
        }
        
    };

    /**
     * Returns null for a size key that is not stored; otherwise returns the domain followed by the
     * stored path.
     */
    public String getImageURL(String type) {
    	if(avatarURLs == null || !avatarURLs.containsKey(type))
    		return null;
        return imageDomain+avatarURLs.get(type);
    }
    
    public String getAvatarURL(String type) {
    	if(avatarURLs == null || !avatarURLs.containsKey(type))
    		return null;
        return avatarURLs.get(type);
    }

    public void setTeacherPicUrl(String url) {
        this.teacherPicUrl = url;
        // A null or empty url keeps the previous avatarURLs map.
        if(!StringUtil.isNullOrEmpty(teacherPicUrl)){
            String[] urlArray = teacherPicUrl.split(",");
            if(urlArray != null){
                // Exactly three parts map to big, middle and small in that order; any other
                // non-zero count uses the first part for all three, so "a,b" gives "a" for every
                // size.
                if(urlArray.length  == 3){
                    avatarURLs = new HashMap<String, String>();
                    avatarURLs.put("big", urlArray[0]);
                    avatarURLs.put("middle", urlArray[1]);
                    avatarURLs.put("small", urlArray[2]);
                } else if(urlArray.length > 0) {
                    avatarURLs = new HashMap<String, String>();
                    avatarURLs.put("big", urlArray[0]);
                    avatarURLs.put("middle", urlArray[0]);
                    avatarURLs.put("small", urlArray[0]);
                }
            }
        }
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in the Parcel constructor.
		dest.writeString(teacherId);
		dest.writeString(teacherName);
		dest.writeString(teacherPicUrl);
		dest.writeString(imageDomain);
	}
}
