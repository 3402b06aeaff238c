/*
 * Carries a student's login, contact, class and date fields across Android components as a
 * Parcelable. writeToParcel writes all nine strings in one order, and the Parcel constructor reads
 * them back in exactly that order through CREATOR. Any added field must go in the same position in
 * both methods.
 */
package com.elbevio.jazhanghui.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentInfo implements Parcelable{

	/**
	 * The only constructor takes a Parcel, so instances are built either by unparceling or through
	 * CREATOR.
	 */
	public StudentInfo(Parcel source){
		loginname = source.readString();
		phone = source.readString();
		uid = source.readString();
		materTel = source.readString();
		fatherTel = source.readString();
		grade = source.readString();
		className = source.readString();
		createDate = source.readString();
		loginPhone = source.readString();
	}
	
	public String loginname;
	public String phone;
	public String uid;
	public String materTel;
	public String fatherTel;
	public String grade;
	public String className;
	public String createDate;
	public String loginPhone;
	
	public static final Parcelable.Creator<StudentInfo> CREATOR = new Parcelable.Creator<StudentInfo>(){

		@Override
		public StudentInfo createFromParcel(Parcel source) {
			return new StudentInfo(source);
		}

		@Override
		public StudentInfo[] newArray(int size) {
			return new StudentInfo[size];
		}
		
	};
	
	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(loginname);
		dest.writeString(phone);
		dest.writeString(uid);
		dest.writeString(materTel);
		dest.writeString(fatherTel);
		dest.writeString(grade);
		dest.writeString(className);
		dest.writeString(createDate);
		dest.writeString(loginPhone);
	}

}
