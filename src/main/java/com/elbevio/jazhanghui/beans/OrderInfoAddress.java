/*
 * Delivery address for an order, built empty or copied from a DeliveryAddressInfo, with a joined
 * address string and an availability flag held as text.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

public class OrderInfoAddress implements Serializable {
    public String studentAddressId;
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;
    public String detailAddress;
    public String recipientName;
    public String mobilephoneNumber;
    public String phoneNumber;
    public String postcode;
    public String orderAddrAvailable;

    public OrderInfoAddress() {}

    /**
     * deliAddress must be non-null. phoneNumber and postcode are not copied and stay null, and
     * orderAddrAvailable becomes "true", so isShowAddress returns true.
     */
    public OrderInfoAddress(DeliveryAddressInfo deliAddress) {
        provinceId = deliAddress.riProvinceId;
        provinceName = deliAddress.riProvinceName;
        cityId = deliAddress.riCityId;
        cityName = deliAddress.riCityName;
        countyId = deliAddress.riCountyId;
        countyName = deliAddress.riCountyName;
        detailAddress = deliAddress.riDetailAddress;
        mobilephoneNumber = deliAddress.riMobilePhoneNumber;
        recipientName = deliAddress.riRecipientName;
        studentAddressId = deliAddress.riId;
        orderAddrAvailable = String.valueOf(true);
    }

    public boolean isShowAddress() {
        boolean temp = false;
        try {
            // Boolean.valueOf(String) is true only for "true" in any letter case; null or other
            // text gives false without throwing.
            temp = Boolean.valueOf(orderAddrAvailable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    public String getAddress() {
        // Joins province, city, county and detail with no separators, and
        // StringUtil.getFiltedNullStr filters null parts.
        return StringUtil.getFiltedNullStr(provinceName)
                + StringUtil.getFiltedNullStr(cityName)
                + StringUtil.getFiltedNullStr(countyName)
                + StringUtil.getFiltedNullStr(detailAddress);
    }
}
