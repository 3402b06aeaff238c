/*
 * Runs the shipping-address screens by turning each presenter call into one CenterApis request and
 * routing the outcome to a specific AddressContract.View callback. Most requests go through
 * RxUtil.rxSchedulerHelper and addSubscribe, but checkAddress goes through NetHelper.request
 * before being registered. Parameters are built as small maps keyed by the server's field names.
 * The API client is taken once from CenterNetManager in the constructor, and only addAddress
 * records tracking events.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.google.gson.JsonObject;
import com.garrora.xes.app.common.ktx.entity.AddressSelectResult;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.model.Address;
import com.garrora.xes.business.ucenter.model.AddressAdd;
import com.garrora.xes.business.ucenter.model.AddressCheckBean;
import com.garrora.xes.business.ucenter.model.AddressDelete;
import com.garrora.xes.business.ucenter.model.Area;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter {
    /**
     * Shared by every request; set once in the constructor.
     */
    private CenterApis API;

    public AddressPresenter(AddressContract.View view) {
        super(view);
        API = CenterNetManager.getInstance().getApi();
    }

    /**
     * 获取收货地址列表
     *
     * @param userId
     * @param addressId
     */
    @Override
    public void getAddressList(String userId, int addressId) {
        Map<String, String> params = new HashMap<>();
        // Converts the int to its decimal string, so 12 becomes "12"; userId is not included.
        params.put("default", addressId + "");
        addSubscribe(API.getAddressList(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<List<Address>>>(mView, 2) {
            @Override
            public void onDataSuccess(BaseResponse<List<Address>> value) {
                // A success with no payload is reported as an error, so the view receives exactly
                // one of the two callbacks.
                if (value.getData() != null) {
                    mView.getAddressSuccess(value.getData());
                } else {
                    mView.getAddressError();
                }
            }
        }));
    }

    /**
     * 获取某一条收货地址的详情
     *
     * @param address_id
     */
    @Override
    public void getAddressItem(String address_id) {
        Map<String, String> params = new HashMap<>();
        params.put("address_id", address_id);
        // onDataSuccess does not call super and passes the payload unchanged, so the view may get
        // null on either path.
        addSubscribe(API.getAddressItem(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<Address>>(mView, 4) {
            @Override
            public void onDataSuccess(BaseResponse<Address> value) {
                mView.addressItemResult(value.getData());
            }

            @Override
            public void onDataFailed(BaseResponse addressBaseResponse) {
                super.onDataFailed(addressBaseResponse);
                mView.addressItemResult(null);
            }
        }));
    }

    /**
     * 校验收货地址
     *
     * @param json
     */
    @Override
    public void checkAddress(JsonObject json) {
        // The observable and subscriber are handed to NetHelper.request instead of being composed
        // here, and addSubscribe tracks whatever that call returns.
        addSubscribe(NetHelper.getInstance().request(API.checkAddress(json), new NetSubscriber<BaseResponse<AddressCheckBean>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<AddressCheckBean> value) {
                super.onDataSuccess(value);
                mView.checkAddress(value.getData());
            }
        }));
    }

    /**
     * 设置默认收货地址
     *
     * @param userId
     * @param addressId
     */
    @Override
    public void setDefaultAddress(String userId, String addressId, final Address addressInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        // Even inside onDataSuccess, success requires statusCode 0; any other code shows the
        // server message through showErrorMsg. The view receives the caller's address object, not
        // data from the response.
        addSubscribe(API.setDefalutAddress(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse value) {
                if (0 == value.getStatusCode()) {
                    mView.setDefaultAddressSuc(addressInfo);
                } else {
                    mView.showErrorMsg(value.getMsg());
                }
            }
        }));
    }

    /**
     * 设置选中默认地址
     *
     * @param customToken
     * @param addressId
     */
    @Override
    public void setSelectDefaultAddress(String customToken, String addressId) {
        // customToken is not used in the request; only address_id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        addSubscribe(API.setSelectDefalutAddress(params).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new NetSubscriber<BaseResponse<AddressSelectResult>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<AddressSelectResult> value) {
                AddressSelectResult addressAllData = value.getData();
                // A null payload is dropped without any view callback.
                if (addressAllData != null) {
                    mView.selectAddressSucc(addressAllData);
                }
            }
        }));
    }

    /**
     * 获取地区信息
     *
     * @param areaType
     * @param source
     */
    @Override
    public void getAreaInfo(String areaType, int source) {
        // labelFirstLettersortType is always 1, and areaType is not sent.
        Map<String, Integer> params = new HashMap<>();
        params.put("source", source);
        params.put("labelFirstLettersortType", 1);
        addSubscribe(API.getAreaInfo(params).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ArrayList<Area>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<Area>> value) {
                        mView.getAreaInfoSuccess(value.getData());
                    }

                    // This override does not call super, so on failure only getAreaInfoFail
                    // reacts.
                    @Override
                    public void onFailed(int statusCode, String msg) {
                        mView.getAreaInfoFail(statusCode, msg);
                    }
                }));
    }

    /**
     * 添加地址
     *
     * @param addressAdd
     */
    @Override
    public void addAddress(AddressAdd addressAdd) {
        // Success, general failure and network failure each send the tracking event with a
        // different toast_value. The view hears addAddressSucc or addAddressError, but nothing on
        // network failure beyond the base handling.
        addSubscribe(API.addAddress(addressAdd).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse value) {
                        mView.addAddressSucc();
                        Map<String, Object> map = new HashMap<>();
                        map.put("toast_value", "添加收货地址成功");
                        TrackAgent.getInstance().track("14-007-001", map);
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        super.onFailed(code, errorMsg);
                        Map<String, Object> map = new HashMap<>();
                        map.put("toast_value", errorMsg);
                        TrackAgent.getInstance().track("14-007-001", map);
                        // On failure, tracking happens before the view callback; on success, the
                        // view is notified first.
                        mView.addAddressError();
                    }

                    @Override
                    public void onNetFailed(int code, String errorMsg) {
                        super.onNetFailed(code, errorMsg);
                        Map<String, Object> map = new HashMap<>();
                        map.put("toast_value", "网络未连接");
                        TrackAgent.getInstance().track("14-007-001", map);
                    }
                }));

    }

    @Override
    public void updateAddress(AddressAdd addressAdd) {
        // Only success is reported to the view; failures are left to NetSubscriber's own handling.
        // deleteAddress below follows the same pattern.
        addSubscribe(API.UpdateAddress(addressAdd).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse value) {
                        mView.updateAddressSucc();
                    }
                }));
    }

    @Override
    public void deleteAddress(AddressDelete address) {
        addSubscribe(API.deleteAddress(address)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse value) {
                        mView.deleteAddressSucc();
                    }
                }));
    }


}
