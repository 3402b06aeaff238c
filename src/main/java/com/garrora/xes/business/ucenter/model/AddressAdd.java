package com.garrora.xes.business.ucenter.model;

/**
 * Body of the add/update address requests: receiver, encrypted phone and address, the three
 * region ids, the default flag ("1"/"0") and, for an update, the id of the address.
 */
public class AddressAdd {
    private String address_id;
    private String receiver;
    private String receiver_phone;
    private String address;
    private String province_id;
    private String city_id;
    private String area_id;
    private String default_id;

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiver_phone(String receiver_phone) {
        this.receiver_phone = receiver_phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setDefault_id(String default_id) {
        this.default_id = default_id;
    }
}
