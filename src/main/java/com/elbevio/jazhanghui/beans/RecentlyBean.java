/*
 * Holds one record's identifying, contact, address, coordinate and flag values, plus a list of
 * nested VenuesBean records, each reached through a getter and setter pair. No method validates,
 * converts or derives anything: every getter returns its stored field and every setter overwrites
 * it. A bean is therefore only as complete as the code that fills it. Unset fields keep Java
 * defaults: null for text and lists, 0 or 0.0 for numbers.
 */
package com.elbevio.jazhanghui.beans;

import java.util.List;

/**
 * 附近服务中心
 */

public class RecentlyBean {

    /**
     * Identifiers such as id, parentId, masterId and cityId are text, so "01" and "1" are
     * different values and must be compared with equals, not ==.
     */
    private String id;
    private String name;
    private String parentId;
    /**
     * isServ and the other int flags (deleted, disable, isShowStudent, isShowTeacher, isReceive,
     * isCallServiceCenter, isShowInMobile) accept any int; nothing here limits them to 0 or 1, and
     * an unset flag reads 0.
     */
    private int isServ;
    /**
     * createDate and businessReimbursementDate are raw long values with no unit or conversion
     * applied here; an unset date reads 0.
     */
    private long createDate;
    private String masterId;
    private String secondPersonId;
    private String servPhone;
    private String address;
    private int deleted;
    /**
     * order is text while servOrder is an int, so comparing order values goes by characters: "10"
     * comes before "9", whereas servOrder 9 comes before 10.
     */
    private String order;
    private int disable;
    private String cityId;
    private String firstChar;
    private long businessReimbursementDate;
    private String simpleName;
    /**
     * Spelled areaid, so its accessors are getAreaid and setAreaid, not getAreaId.
     */
    private String areaid;
    /**
     * terminalNo and servCode are text, so leading zeros survive: "007" stays "007" rather than
     * becoming 7.
     */
    private String terminalNo;
    private String servCode;
    private int isShowStudent;
    private int isShowTeacher;
    private int isReceive;
    /**
     * latitude and longitude default to 0.0, so an unset coordinate cannot be told apart from a
     * real zero value.
     */
    private double latitude;
    private double longitude;
    /**
     * servAddress is a separate field from address; setting one leaves the other unchanged.
     */
    private String servAddress;
    private int isCallServiceCenter;
    private String districtId;
    private String mobileAlias;
    private String mobileAreaId;
    private int isShowInMobile;
    /**
     * distance is stored as given; nothing in this class computes it from latitude and longitude.
     */
    private double distance;
    private String createrId;
    private int servOrder;
    /**
     * Null until setVenues is called, so iterating without a check can throw NullPointerException.
     */
    private List<VenuesBean> venues;

    public String getId() {
        return id;
    }

    /**
     * Setters store the argument as is, with no null, empty or format checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getIsServ() {
        return isServ;
    }

    public void setIsServ(int isServ) {
        this.isServ = isServ;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getSecondPersonId() {
        return secondPersonId;
    }

    public void setSecondPersonId(String secondPersonId) {
        this.secondPersonId = secondPersonId;
    }

    public String getServPhone() {
        return servPhone;
    }

    public void setServPhone(String servPhone) {
        this.servPhone = servPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getDisable() {
        return disable;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public long getBusinessReimbursementDate() {
        return businessReimbursementDate;
    }

    public void setBusinessReimbursementDate(long businessReimbursementDate) {
        this.businessReimbursementDate = businessReimbursementDate;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getServCode() {
        return servCode;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }

    public int getIsShowStudent() {
        return isShowStudent;
    }

    public void setIsShowStudent(int isShowStudent) {
        this.isShowStudent = isShowStudent;
    }

    public int getIsShowTeacher() {
        return isShowTeacher;
    }

    public void setIsShowTeacher(int isShowTeacher) {
        this.isShowTeacher = isShowTeacher;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getServAddress() {
        return servAddress;
    }

    public void setServAddress(String servAddress) {
        this.servAddress = servAddress;
    }

    public int getIsCallServiceCenter() {
        return isCallServiceCenter;
    }

    public void setIsCallServiceCenter(int isCallServiceCenter) {
        this.isCallServiceCenter = isCallServiceCenter;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getMobileAlias() {
        return mobileAlias;
    }

    public void setMobileAlias(String mobileAlias) {
        this.mobileAlias = mobileAlias;
    }

    public String getMobileAreaId() {
        return mobileAreaId;
    }

    public void setMobileAreaId(String mobileAreaId) {
        this.mobileAreaId = mobileAreaId;
    }

    public int getIsShowInMobile() {
        return isShowInMobile;
    }

    public void setIsShowInMobile(int isShowInMobile) {
        this.isShowInMobile = isShowInMobile;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public int getServOrder() {
        return servOrder;
    }

    public void setServOrder(int servOrder) {
        this.servOrder = servOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<VenuesBean> getVenues() {
        return venues;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show up through getVenues.
     */
    public void setVenues(List<VenuesBean> venues) {
        this.venues = venues;
    }

    /**
     * Static nested class, so instances exist without an enclosing RecentlyBean; fields such as
     * id, name, latitude, longitude, deleted, createDate and simpleName share names with the outer
     * class but are stored separately.
     */
    public static class VenuesBean {

        private String id;
        private String name;
        /**
         * Set independently of the outer record's id; no code here keeps the two in step.
         */
        private String serviceCenterId;
        /**
         * Spelled masterid with a lowercase i, unlike the outer masterId, so its accessors are
         * getMasterid and setMasterid.
         */
        private String masterid;
        private int classRoomQuantity;
        /**
         * rent and acreage are ints, so fractional values cannot be held.
         */
        private int rent;
        private String linkUrl;
        private int isShowStudent;
        private int isShowTeacher;
        private int isServiceCenter;
        private int isProtectedArea;
        private int isCooperation;
        private int acreage;
        private double latitude;
        private double longitude;
        private int deleted;
        private long createDate;
        /**
         * modifyDate, like createDate, is a raw long with no conversion and reads 0 when unset.
         */
        private long modifyDate;
        private String simpleName;
        /**
         * Here order is an int, unlike the outer String order, so values compare numerically.
         */
        private int order;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getServiceCenterId() {
            return serviceCenterId;
        }

        public void setServiceCenterId(String serviceCenterId) {
            this.serviceCenterId = serviceCenterId;
        }

        public String getMasterid() {
            return masterid;
        }

        public void setMasterid(String masterid) {
            this.masterid = masterid;
        }

        public int getClassRoomQuantity() {
            return classRoomQuantity;
        }

        public void setClassRoomQuantity(int classRoomQuantity) {
            this.classRoomQuantity = classRoomQuantity;
        }

        public int getRent() {
            return rent;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getIsShowStudent() {
            return isShowStudent;
        }

        public void setIsShowStudent(int isShowStudent) {
            this.isShowStudent = isShowStudent;
        }

        public int getIsShowTeacher() {
            return isShowTeacher;
        }

        public void setIsShowTeacher(int isShowTeacher) {
            this.isShowTeacher = isShowTeacher;
        }

        public int getIsServiceCenter() {
            return isServiceCenter;
        }

        public void setIsServiceCenter(int isServiceCenter) {
            this.isServiceCenter = isServiceCenter;
        }

        public int getIsProtectedArea() {
            return isProtectedArea;
        }

        public void setIsProtectedArea(int isProtectedArea) {
            this.isProtectedArea = isProtectedArea;
        }

        public int getIsCooperation() {
            return isCooperation;
        }

        public void setIsCooperation(int isCooperation) {
            this.isCooperation = isCooperation;
        }

        public int getAcreage() {
            return acreage;
        }

        public void setAcreage(int acreage) {
            this.acreage = acreage;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(long modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getSimpleName() {
            return simpleName;
        }

        public void setSimpleName(String simpleName) {
            this.simpleName = simpleName;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
