/*
 * Delivery address record holding ids and names for the province, city and county, plus recipient
 * details and flags. The helpers test the default flag, join the location parts into one display
 * string, and make a field-by-field copy.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

public class DeliveryAddressInfo implements Serializable{
    public String riId;
    // 学生ID
    public String riStudentId;
    // 收件人
    public String riRecipientName;
    // 收件联系方式
    public String riMobilePhoneNumber;
    public String riProvinceId;
    // 省份
    public String riProvinceName;
    public String riCityId;
    // 城市
    public String riCityName;
    public String riCountyId;
    // 区县
    public String riCountyName;
    // 详细地址
    public String riDetailAddress;

    public String riIsDefault;
    public String riUpdateTime;
    public String riDeleted;
    public boolean isSelect;

    /**
     * Only the exact string 1 counts as the default address. Null, empty or any other value gives
     * false.
     */
    public boolean isDefaultAddress(){
        return !StringUtil.isNullOrEmpty(riIsDefault) && riIsDefault.equals("1");
    }

    /**
     * This getter does not return the riDetailAddress field alone. It joins province, city, county
     * and detail, each passed through getFiltedNullStr, with no separators between them.
     */
    public String getRiDetailAddress(){

        return StringUtil.getFiltedNullStr(riProvinceName) + StringUtil.getFiltedNullStr(riCityName) + StringUtil.getFiltedNullStr(riCountyName) + StringUtil.getFiltedNullStr(riDetailAddress);
    }

    /**
     * Copies every field, including isSelect, into a new instance. Every field is a String or a
     * boolean, so editing the copy never changes this object.
     */
    public DeliveryAddressInfo newDeliveryAddressInfo(){
        DeliveryAddressInfo newDeliveryAddressInfo = new DeliveryAddressInfo();
        newDeliveryAddressInfo.riId = riId;
        newDeliveryAddressInfo.riStudentId = riStudentId;
        newDeliveryAddressInfo.riRecipientName = riRecipientName;
        newDeliveryAddressInfo.riMobilePhoneNumber = riMobilePhoneNumber;
        newDeliveryAddressInfo.riProvinceId = riProvinceId;
        newDeliveryAddressInfo.riProvinceName = riProvinceName;
        newDeliveryAddressInfo.riCityId = riCityId;
        newDeliveryAddressInfo.riCityName = riCityName;
        newDeliveryAddressInfo.riCountyId = riCountyId;
        newDeliveryAddressInfo.riCountyName = riCountyName;
        newDeliveryAddressInfo.riDetailAddress = riDetailAddress;
        newDeliveryAddressInfo.riIsDefault = riIsDefault;
        newDeliveryAddressInfo.riUpdateTime = riUpdateTime;
        newDeliveryAddressInfo.riDeleted = riDeleted;
        newDeliveryAddressInfo.isSelect = isSelect;

        return newDeliveryAddressInfo;
    }
}
