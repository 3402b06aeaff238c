package com.garrora.xes.business.ucenter.model;

/**
 * Body of the delete address request: the id of the address to remove.
 */
public class AddressDelete {
    private String address_id;

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }
}
