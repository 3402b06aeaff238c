/*
 * Carries one address record as sixteen string fields, each with a getter and a setter, and can be
 * passed around as a Serializable value. Nothing here checks or converts a value: ids, flags and
 * times are all kept as text exactly as set, and any field never set reads as null. toString joins
 * every field into one line.
 */
package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;

public class AddressSelectResult implements Serializable {

    /**
     * Every field starts as null and its getter returns that null unchanged, so callers must check
     * before using a value.
     */
    private String riId;
    private String riStudentId;
    private String riRecipientName;
    private String riMobilePhoneNumber;
    /**
     * Province, city and county each come as an id and a name in two separate fields. Nothing
     * keeps a pair consistent, so setting one does not update the other.
     */
    private String riProvinceId;
    private String riProvinceName;
    private String riCityId;
    private String riCityName;
    private String riCountyId;
    private String riCountyName;
    private String riDetailAddress;
    /**
     * The default flag is a string, not a boolean, so tests on it must compare text; this class
     * defines no set of allowed values.
     */
    private String riIsDefault;
    /**
     * Creation and update times are stored as raw text and never parsed here, so no format or time
     * zone is enforced.
     */
    private String riCreateTime;
    private String riUpdateTime;
    private String riOperatePlatForm;
    /**
     * The deleted marker is likewise a string with no defined values in this class.
     */
    private String riDeleted;

    public String getRiId() {
        return riId;
    }

    public void setRiId(String riId) {
        this.riId = riId;
    }

    public String getRiStudentId() {
        return riStudentId;
    }

    public void setRiStudentId(String riStudentId) {
        this.riStudentId = riStudentId;
    }

    public String getRiRecipientName() {
        return riRecipientName;
    }

    public void setRiRecipientName(String riRecipientName) {
        this.riRecipientName = riRecipientName;
    }

    public String getRiMobilePhoneNumber() {
        return riMobilePhoneNumber;
    }

    public void setRiMobilePhoneNumber(String riMobilePhoneNumber) {
        this.riMobilePhoneNumber = riMobilePhoneNumber;
    }

    public String getRiProvinceId() {
        return riProvinceId;
    }

    public void setRiProvinceId(String riProvinceId) {
        this.riProvinceId = riProvinceId;
    }

    public String getRiProvinceName() {
        return riProvinceName;
    }

    public void setRiProvinceName(String riProvinceName) {
        this.riProvinceName = riProvinceName;
    }

    public String getRiCityId() {
        return riCityId;
    }

    public void setRiCityId(String riCityId) {
        this.riCityId = riCityId;
    }

    public String getRiCityName() {
        return riCityName;
    }

    public void setRiCityName(String riCityName) {
        this.riCityName = riCityName;
    }

    public String getRiCountyId() {
        return riCountyId;
    }

    public void setRiCountyId(String riCountyId) {
        this.riCountyId = riCountyId;
    }

    public String getRiCountyName() {
        return riCountyName;
    }

    public void setRiCountyName(String riCountyName) {
        this.riCountyName = riCountyName;
    }

    public String getRiDetailAddress() {
        return riDetailAddress;
    }

    public void setRiDetailAddress(String riDetailAddress) {
        this.riDetailAddress = riDetailAddress;
    }

    public String getRiIsDefault() {
        return riIsDefault;
    }

    public void setRiIsDefault(String riIsDefault) {
        this.riIsDefault = riIsDefault;
    }

    public String getRiCreateTime() {
        return riCreateTime;
    }

    public void setRiCreateTime(String riCreateTime) {
        this.riCreateTime = riCreateTime;
    }

    public String getRiUpdateTime() {
        return riUpdateTime;
    }

    public void setRiUpdateTime(String riUpdateTime) {
        this.riUpdateTime = riUpdateTime;
    }

    public String getRiOperatePlatForm() {
        return riOperatePlatForm;
    }

    public void setRiOperatePlatForm(String riOperatePlatForm) {
        this.riOperatePlatForm = riOperatePlatForm;
    }

    public String getRiDeleted() {
        return riDeleted;
    }

    public void setRiDeleted(String riDeleted) {
        this.riDeleted = riDeleted;
    }

    @Override
    public String toString() {
        // Builds one line with all sixteen fields in declaration order, each wrapped in quotes. An
        // unset field prints as null inside the quotes, for example riCityName='null'. The output
        // includes the recipient name and phone number along with the rest.
        return "AddressSelectResult{" +
                "riId='" + riId + '\'' +
                ", riStudentId='" + riStudentId + '\'' +
                ", riRecipientName='" + riRecipientName + '\'' +
                ", riMobilePhoneNumber='" + riMobilePhoneNumber + '\'' +
                ", riProvinceId='" + riProvinceId + '\'' +
                ", riProvinceName='" + riProvinceName + '\'' +
                ", riCityId='" + riCityId + '\'' +
                ", riCityName='" + riCityName + '\'' +
                ", riCountyId='" + riCountyId + '\'' +
                ", riCountyName='" + riCountyName + '\'' +
                ", riDetailAddress='" + riDetailAddress + '\'' +
                ", riIsDefault='" + riIsDefault + '\'' +
                ", riCreateTime='" + riCreateTime + '\'' +
                ", riUpdateTime='" + riUpdateTime + '\'' +
                ", riOperatePlatForm='" + riOperatePlatForm + '\'' +
                ", riDeleted='" + riDeleted + '\'' +
                '}';
    }
}
