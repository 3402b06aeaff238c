/*
 * Coupon record read from JSON that also holds UI state flags and implements Parcelable by writing
 * and reading its fields in one fixed order.
 */
package com.elbevio.jazhanghui.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gsons.annotations.SerializedName;

public class CouponItem implements Parcelable {

	@SerializedName("type")
	public String type;
	@SerializedName("releaseId")
	public String releaseId;
	@SerializedName("couponId")
	public String couponId;
	@SerializedName("couponNo")
	public String couponNo;
	@SerializedName("status")
	public int status;
	/**
	 * Key "amount" fills couponValue as an int.
	 */
	@SerializedName("amount")
	public int couponValue;
	/**
	 * Key "description" fills useRestriction and key "usageRule" fills useRegulation.
	 */
	@SerializedName("description")
	public String useRestriction;
	@SerializedName("usageRule")
	public String useRegulation;
	@SerializedName("startDate")
	public String mValidStartTime;
	@SerializedName("endDate")
	public String mValidEndTime;

	/** 使用说明是否展示 */
	public boolean isUseRegulationShow;
	/** 控制"编辑"和"取消"的展示 true编辑态  false正常态 */
	public boolean isEditMode;
	/** "编辑"态下 item是否被选中*/
	public boolean isEditSelected;
	/** 是否被选中 */
	public boolean isSelected;

	/** 有效期 "yyyy-MM-dd" 格式转换为 "yyyy/MM/dd" */
	public String getValidityPeriodShow() {
		// Replaces every hyphen in both dates with a slash and joins them with one hyphen; throws
		// NullPointerException if either date is null.
		return String.format("%s-%s", mValidStartTime.replaceAll("-", "/"), mValidEndTime.replaceAll("-", "/"));
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Write order must match the private Parcel constructor field for field; isSelected is not
	 * written, so a recreated item starts with it false.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeString(releaseId);
		dest.writeString(couponId);
		dest.writeString(couponNo);
		dest.writeInt(status);
		dest.writeInt(couponValue);
		dest.writeString(useRestriction);
		dest.writeString(useRegulation);
		dest.writeString(mValidStartTime);
		dest.writeString(mValidEndTime);
		// Booleans travel as ints, 1 for true and 0 for false, read back by comparing with 1.
		dest.writeInt(isUseRegulationShow ? 1 : 0);
		dest.writeInt(isEditMode ? 1 : 0);
		dest.writeInt(isEditSelected ? 1 : 0);
	}

	/**
	 * Required by Parcelable; builds items through the private Parcel constructor and makes arrays
	 * of the requested size.
	 */
	public static final Creator<CouponItem> CREATOR = new Creator<CouponItem>() {
		@Override
		public CouponItem createFromParcel(Parcel source) {
			return new CouponItem(source);
		}

		@Override
		public CouponItem[] newArray(int size) {
			return new CouponItem[size];
		}
	};

	/**
	 * Reads in the same order writeToParcel writes; moving any line in either method shifts every
	 * later field.
	 */
	private CouponItem(Parcel in) {
		type = in.readString();
		releaseId = in.readString();
		couponId = in.readString();
		couponNo = in.readString();
		status = in.readInt();
		couponValue = in.readInt();
		useRestriction = in.readString();
		useRegulation = in.readString();
		mValidStartTime = in.readString();
		mValidEndTime = in.readString();
		isUseRegulationShow = in.readInt() == 1;
		isEditMode = in.readInt() == 1;
		isEditSelected = in.readInt() == 1;
	}

	@Override
	public String toString() {
		// Unlike the parcel, this text includes isSelected.
		return "CouponItem [type=" + type + ", releaseId=" + releaseId + ", couponId=" + couponId + ", couponNo=" + couponNo + ", status=" + status + ", couponValue=" + couponValue
				+ ", useRestriction=" + useRestriction + ", useRegulation=" + useRegulation + ", mValidStartTime=" + mValidStartTime + ", mValidEndTime=" + mValidEndTime
				+ ", isUseRegulationShow=" + isUseRegulationShow + ", isEditMode=" + isEditMode + ", isEditSelected=" + isEditSelected + ", isSelected=" + isSelected + "]";
	}

}
