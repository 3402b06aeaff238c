/*
 * Serializable mutable address record with getters and setters per field. Region levels are stored
 * as paired id and name strings. It also carries creation and update times, a deletion marker and
 * two display flags.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class Address implements Serializable {
    /**
     * Starts as "0" rather than null, so its getter returns "0" until a setter changes it.
     */
    private String riIsDefaultOrderSelectAddress = "0";
    private String riId;
    private String riStudentId;
    private String riRecipientName;
    private String riMobilePhoneNumber;
    private String riProvinceId;
    private String riProvinceName;
    private String riCityId;
    private String riCityName;
    private String riCountyId;
    private String riCountyName;
    private String riDetailAddress;
    /**
     * Left null until set; the getter converts null to an empty string.
     */
    private String riIsDefault;
    private long riCreateTime;
    private long riUpdateTime;
    private String riOperatePlatForm;
    /**
     * Plain int, so an address whose value is never set reads as 0.
     */
    private int riDeleted;
    /**
     * Starts at 1, so a new address reads 1 until setDisplay is called.
     */
    private int display = 1;
    /**
     * Public field with no accessor, starting true; it is not part of toString.
     */
    public boolean visible = true;

    public String getRiIsDefaultOrderSelectAddress() {
        return riIsDefaultOrderSelectAddress;
    }

    public void setRiIsDefaultOrderSelectAddress(String riIsDefaultOrderSelectAddress) {
        this.riIsDefaultOrderSelectAddress = riIsDefaultOrderSelectAddress;
    }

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

    /**
     * Returns "" instead of null, so callers can compare or measure the result directly without a
     * null check; every other String getter returns its field as is.
     */
    public String getRiIsDefault() {
        return riIsDefault != null ? riIsDefault : "";
    }

    public void setRiIsDefault(String riIsDefault) {
        this.riIsDefault = riIsDefault;
    }

    public long getRiCreateTime() {
        return riCreateTime;
    }

    public void setRiCreateTime(long riCreateTime) {
        this.riCreateTime = riCreateTime;
    }

    public long getRiUpdateTime() {
        return riUpdateTime;
    }

    public void setRiUpdateTime(long riUpdateTime) {
        this.riUpdateTime = riUpdateTime;
    }

    public String getRiOperatePlatForm() {
        return riOperatePlatForm;
    }

    public void setRiOperatePlatForm(String riOperatePlatForm) {
        this.riOperatePlatForm = riOperatePlatForm;
    }

    public int getRiDeleted() {
        return riDeleted;
    }

    public void setRiDeleted(int riDeleted) {
        this.riDeleted = riDeleted;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    /**
     * Lists every field except riIsDefaultOrderSelectAddress and visible. String fields are
     * wrapped in single quotes, so a null prints as 'null' and an empty value as ''. Numeric
     * fields print bare, for example riDeleted=0.
     */
    @Override
    public String toString() {
        return "Address{" +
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
                ", riCreateTime=" + riCreateTime +
                ", riUpdateTime=" + riUpdateTime +
                ", riOperatePlatForm='" + riOperatePlatForm + '\'' +
                ", riDeleted=" + riDeleted +
                ", display=" + display +
                '}';
    }
}
