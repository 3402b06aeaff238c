/*
 * Defines the address-management contract. The presenter loads, checks, adds, updates and deletes
 * shipping addresses, chooses default addresses and loads area data. The view gets one success or
 * error callback per outcome, and these callbacks are the only channel back from
 * AddressPresenter's network subscribers.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.google.gson.JsonObject;
import com.garrora.xes.app.common.ktx.entity.AddressSelectResult;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.Address;
import com.garrora.xes.business.ucenter.model.AddressAdd;
import com.garrora.xes.business.ucenter.model.AddressCheckBean;
import com.garrora.xes.business.ucenter.model.AddressDelete;
import com.garrora.xes.business.ucenter.model.Area;

import java.util.ArrayList;
import java.util.List;

public interface AddressContract {
    interface View extends BaseView {

        /**
         * Called only with a non-null list; a success with a null payload goes to getAddressError
         * instead.
         */
        void getAddressSuccess(List<Address> addressList);

        /**
         * May receive null, either from a data failure or from a success whose payload is null.
         */
        void addressItemResult(Address address);

        void setDefaultAddressSuc(Address address);

        void addAddressSucc();

        void selectAddressSucc(AddressSelectResult address);

        void updateAddressSucc();

        void deleteAddressSucc();

        void addAddressError();

        void deleteAddressRrror();

        void getAddressError();

        void checkAddress(AddressCheckBean addressCheckBean);

        /**
         * The list may be null, because AddressPresenter passes getData() straight through.
         */
        void getAreaInfoSuccess(ArrayList<Area> areaBeans);

        void getAreaInfoFail(int code, String msg);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The int is sent as the "default" parameter in decimal text; the userId argument is not
         * sent.
         */
        void getAddressList(String userId, int address);

        void getAddressItem(String address_id);

        void checkAddress(JsonObject json);

        public void setDefaultAddress(String userId, String addressId, Address address);

        public void setSelectDefaultAddress(String userId, String addressId);

        public void getAreaInfo(String areaType, int source);

        public void addAddress(AddressAdd addressAdd);

        public void updateAddress(AddressAdd addressAdd);

        void deleteAddress(AddressDelete address);
    }
}
