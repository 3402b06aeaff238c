/*
 * Screen for adding a new delivery address or editing an existing one. The intent extras pick the
 * mode; in edit mode the passed Address fills the form. The presenter is then asked for the
 * province/city/county tree, and getAreaInfoSuccess maps the saved region onto selection models so
 * the region dialog opens on it. The throttled save button runs doComplete, which checks the
 * fields, fills the shared AddressAdd and hands it to saveAddress for an add or update call.
 * Success callbacks post refresh events and close the screen, and isChanged decides whether
 * leaving asks for confirmation first.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.entity.AddressSelectResult;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.dialog.addressselect.AddressSelectDialog;
import com.garrora.xes.business.ucenter.model.Address;
import com.garrora.xes.business.ucenter.model.AddressAdd;
import com.garrora.xes.business.ucenter.model.AddressCheckBean;
import com.garrora.xes.business.ucenter.model.AddressDelete;
import com.garrora.xes.business.ucenter.model.Area;
import com.garrora.xes.business.ucenter.model.RefreshAddress;
import com.garrora.xes.business.ucenter.model.RefreshAddressList;
import com.garrora.xes.business.ucenter.presenter.AddressContract;
import com.garrora.xes.business.ucenter.presenter.AddressPresenter;
import com.garrora.xes.business.ucenter.utils.OnOptionsSelectListener;
import com.garrora.xes.business.ucenter.utils.OptionsPickerBuilder;
import com.garrora.xes.business.ucenter.widget.OptionsPickerView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增收货地址
 */
public class AddressAddActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View {
    TextView tvReceiverAddress, tvContactInfomation, tvLocationNow, tvFullAddress, setDefaultAddress, tvChoseShengShiXian,tvDelAddress;
    EditText tvReceiverName, tvEditTel, tvEditFullAddress;
    Switch addressSwitch;
    RelativeLayout rlShowAddressPicker;
    View line;
    /**
     * Read from the "source" extra (0 when absent) and passed unchanged to the area request and to
     * AddressSelectDialog.
     */
    private int mSource;

    private OptionsPickerView pvOptions;
    /**
     * Nested name lists for the wheel picker, indexed in parallel: city.get(i) holds the city
     * names under privince.get(i), and county.get(i).get(j) the counties under that city.
     */
    private ArrayList<String> privince = new ArrayList<>();
    private ArrayList<ArrayList<String>> city = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> county = new ArrayList<>();
    /**
     * Full area tree from the presenter. initEventAndData sets it to an empty list and a non-empty
     * server reply replaces it; showAreaDialog and checkAddress both read it.
     */
    private ArrayList<Area> allDataList = null;
    /**
     * Region ids from the latest confirmed picker selection, "" until then; doComplete sends them
     * unless edit mode kept the original region.
     */
    private String privinceValue = "";
    private String cityValue = "";
    private String countyValue = "";
    public static final String ADDTYPE = "addtype";
    public static final String ADD = "add";
    public static final String UPDATE = "update";
    /**
     * Sent as default_id: "1" marks the default address, "0" does not; kept in sync with
     * addressSwitch.
     */
    private String defaultAddress = "0";
    private Address address;
    private AddressAdd addressAdd;
    /**
     * isUpdate selects update versus add in saveAddress. isShowDialog turns true once a region is
     * confirmed in either picker. isChanged is set by any edit and read by showSaveDialog.
     */
    public boolean isUpdate = false;
    public boolean isShowDialog = false;
    public boolean isChanged = false;
    /**
     * Current region selection shared with AddressSelectDialog: the option lists at each level,
     * the chosen model at each level, and currentArea, which getAreaInfoSuccess sets to 1 when the
     * city matched and 2 when the county matched too.
     */
    private ArrayList<Area> provinceList = null;
    private ArrayList<Area> cityList = null;
    private ArrayList<Area> areaList = null;
    private Area provinceModel = null;
    private Area cityModel = null;
    private Area areaModel = null;
    private int currentArea;

    /**
     * Time of the last accepted save click, for the 1000 ms guard in onCreateOptionsMenu; starting
     * at 0 means the first click always passes.
     */
    private long lastClickTime = 0;

    @Override
    protected AddressPresenter initInject() {
        return new AddressPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initEventAndData() {
        tvReceiverAddress = (TextView) findViewById(R.id.tv_receiver_address);
        tvReceiverName = (EditText) findViewById(R.id.tv_receiver_name);
        tvContactInfomation = (TextView) findViewById(R.id.tv_contact_infomation);
        tvEditTel = (EditText) findViewById(R.id.tv_edit_tel);
        tvLocationNow = (TextView) findViewById(R.id.tv_location_now);
        tvFullAddress = (TextView) findViewById(R.id.tv_full_address);
        tvEditFullAddress = (EditText) findViewById(R.id.tv_edit_full_address);
        setDefaultAddress = (TextView) findViewById(R.id.set_default_address);
        tvChoseShengShiXian = (TextView) findViewById(R.id.tv_chose_sheng_shi_xian);
        addressSwitch = (Switch) findViewById(R.id.address_switch);
        rlShowAddressPicker = (RelativeLayout) findViewById(R.id.rl_show_address_picker);
        tvDelAddress = (TextView) findViewById(R.id.tv_del_address);
        line = findViewById(R.id.view_line_two);

        // A missing bundle, or an ADDTYPE that is neither ADD nor UPDATE, leaves isUpdate false,
        // so the screen acts as "add". In edit mode the form is filled before the area request is
        // made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String addresstype = bundle.getString(ADDTYPE);
            mSource = bundle.getInt("source", 0);
            if (addresstype != null) {
                if (addresstype.equals(ADD)) {
                    isUpdate = false;
                } else if (addresstype.equals(UPDATE)) {
                    initAddressData(bundle);
                    isUpdate = true;
                }
            }
        }

        // The reply comes back through getAreaInfoSuccess or getAreaInfoFail. getAreaInfoSuccess
        // clears and refills the lists created below, so they must exist before it runs.
        mPresenter.getAreaInfo(TokenUtil.getToken(), mSource);

        allDataList = new ArrayList<>();
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
        addressAdd = new AddressAdd();

        // Only edit mode shows the delete button and its divider, which is why the delete handler
        // can read address.
        if (isUpdate) {
            setTitle(getString(R.string.edit_address));
            tvDelAddress.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            setTitle(getString(R.string.hk_add_address));
        }
    }

    private void initAddressData(Bundle bundle) {
        // Missing "address" extra leaves address null: nothing is prefilled, and
        // getAreaInfoSuccess later skips its matching.
        address = (Address) bundle.get("address");

        if (address != null) {
            if (address.getRiRecipientName() != null) {
                tvReceiverName.setText(address.getRiRecipientName());
            }

            if (address.getRiProvinceName() != null) {
                String addressName = "";
                // When display is 0 the city name is left out of the label. For example, province
                // P and county C give "PC", while otherwise P, city T and C give "PTC", joined
                // with no separator.
                if (address.getDisplay() == 0) {
                    addressName = address.getRiProvinceName() + address.getRiCountyName();
                } else {
                    addressName = address.getRiProvinceName() + address.getRiCityName() + address.getRiCountyName();
                }
                tvChoseShengShiXian.setText(addressName);
            }

            if (address.getRiMobilePhoneNumber() != null) {
                tvEditTel.setText(address.getRiMobilePhoneNumber());
            }

            if (address.getRiDetailAddress() != null) {
                tvEditFullAddress.setText(address.getRiDetailAddress());
            }

            // Only the exact string "1" counts as default; null or any other value shows the
            // switch off and stores "0".
            if (address.getRiIsDefault() != null && address.getRiIsDefault().equals("1")) {
                addressSwitch.setChecked(true);
                defaultAddress = "1";
            } else {
                addressSwitch.setChecked(false);
                defaultAddress = "0";
            }

        }
    }

    @Override
    protected void setListener() {
        addressSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isChanged = true;
            if (isChecked) {
                defaultAddress = "1";
            } else {
                defaultAddress = "0";
            }
        });
        // throttleFirst lets the first click through and drops further clicks for the next 1000
        // ms, so two taps cannot open two dialogs. Stream errors go to LogUtil.e.
        RxView.clicks(rlShowAddressPicker)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(obj -> showAreaDialog(), LogUtil::e);

        RxView.clicks(tvDelAddress)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(obj -> {
                    // Each choice in the confirm dialog is tracked. Confirming sends the original
                    // address id to deleteAddress, and the reply arrives in deleteAddressSucc.
                    CommonDialog commonDialog = new CommonDialog(this);
                    commonDialog.setMessageTextSize(16F);
                    commonDialog.setContent(getResources().getString(R.string.sure_to_delete_url));
                    commonDialog.setNegativeButton(getResources().getString(R.string.hk_cancel), v -> {
                        commonDialog.dismiss();
                        Map<String, Object> mapDataDel = new HashMap<>();
                        mapDataDel.put("Y/N", "取消");
                        TrackAgent.getInstance().track("14-006-003" + mapDataDel);
                    });
                    commonDialog.setPositiveButton(getResources().getString(R.string.btn_ok_str), v -> {
                        Map<String, Object> mapDataDel = new HashMap<>();
                        mapDataDel.put("Y/N", "确定");
                        TrackAgent.getInstance().track("14-006-003" + mapDataDel);
                        AddressDelete delete = new AddressDelete();
                        delete.setAddress_id(address.getRiId());
                        mPresenter.deleteAddress(delete);
                        commonDialog.dismiss();
                    });
                    commonDialog.show();
                }, LogUtil::e);

        // The three text watchers only mark the form as edited; no value is read here.
        tvReceiverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvEditTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvEditFullAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showAreaDialog() {
        // The dialog receives a copy of the area tree. An earlier selection is restored only when
        // a county-level model exists, which comes from a prior pick or a full match in
        // getAreaInfoSuccess.
        AddressSelectDialog dialog = new AddressSelectDialog(this, new ArrayList<>(allDataList), mSource);
        if (areaModel != null){
            dialog.setDefaultAreaModel(provinceList, cityList, areaList,
                    provinceModel, cityModel, areaModel, currentArea);
        }
        // On confirm, the returned lists are copied into the activity's own lists, the models and
        // depth are kept for the next opening, and the ids are extracted. A null level gives ""
        // for its id.
        dialog.setListener((provinces, citys, counties, province, city, area, address, currentArea1) -> {
            isChanged = true;
            provinceList.clear();
            provinceList.addAll(provinces);
            cityList.clear();
            cityList.addAll(citys);
            areaList.clear();
            areaList.addAll(counties);
            provinceModel = province;
            cityModel = city;
            areaModel = area;
            currentArea = currentArea1;
            tvChoseShengShiXian.setText(address);
            // 点击确定后获取各个数据，控制id，提交保存使用
            privinceValue = province != null ? province.getValue() : "";
            cityValue = city != null ? city.getValue() : "";
            countyValue = area != null ? area.getValue() : "";
            isShowDialog = true;
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 显示省市区选择器
     */
    private void ShowPickerView() {
        // Without province names the picker cannot be built, so the user gets the area failure
        // toast instead.
        if (ListUtils.isEmpty(privince)) {
            ToastUtil.show(this, getString(R.string.address_area_fail));
            return;
        }
        // The picker is built once and reused, so its data comes from privince/city/county as they
        // stood on the first call.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    isChanged = true;
                    // The label joins the three names with spaces. getCity and getCounty give ""
                    // for a level with no entries, e.g. "P  " when the province has no cities.
                    String tx = privince.get(options1) + " "
                            + getCity(options1, options2) + " " + getCounty(options1, options2, options3);
                    tvChoseShengShiXian.setText(tx);
                    // 点击确定后获取各个数据，控制id，提交保存使用
                    try {
                        // The ids come from areaList using the same three indexes. If any lookup
                        // throws, the trace is printed and the ids that were not yet reassigned
                        // keep their earlier values, which are "" after setDefaultValue.
                        privinceValue = areaList.get(options1).getValue();
                        cityValue = areaList.get(options1).getChildren().get(options2).getValue();
                        countyValue = areaList.get(options1).getChildren().get(options2).getChildren().get(options3).getValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    isShowDialog = true;
                }
            }).setTitleText(getResources().getString(R.string.hk_city_selecte)).setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

            pvOptions.setPicker(privince, city, county);
        }
        pvOptions.show();
        // Runs right after show, so ids from an earlier choice are cleared to "" until the user
        // confirms again in onOptionsSelect.
        setDefaultValue();
    }

    /**
     * Returns "" when the province has no city names, so get(options2) is never called on an empty
     * list.
     */
    private String getCity(int options1, int options2) {
        if (ListUtils.isEmpty(city.get(options1))) {
            return "";
        } else {
            return city.get(options1).get(options2);
        }
    }

    /**
     * Same guard one level deeper: an empty list at either the province or the city level gives ""
     * before indexing options3.
     */
    private String getCounty(int options1, int options2, int options3) {
        if (ListUtils.isEmpty(county.get(options1)) || ListUtils.isEmpty(county.get(options1).get(options2))) {
            return "";
        } else {
            return county.get(options1).get(options2).get(options3);
        }
    }

    private void setDefaultValue() {
        privinceValue = "";
        cityValue = "";
        countyValue = "";
    }

    private void doComplete() {
        // The checks run in order, and the first failure shows a toast, tracks that toast text,
        // and returns without saving. Limits after trimming: name 1 to 32 characters, phone
        // non-empty, region not the placeholder, detail 1 to 100 characters. For example, a
        // 33-character name is rejected here.
        String tvReceiverNameStr = tvReceiverName.getText().toString().trim();
        if (TextUtils.isEmpty(tvReceiverNameStr)) {
            ToastUtil.show(this, getString(R.string.please_edit_real_name));
            Map<String, Object> mapData = new HashMap<>();
            mapData.put("toast_value", getString(R.string.please_edit_real_name));
            TrackAgent.getInstance().track("14-007-001" + mapData);
            return;
        }
        if (tvReceiverNameStr.length() > 32) {
            ToastUtil.show(this, getString(R.string.address_rule));
            Map<String, Object> mapData = new HashMap<>();
            mapData.put("toast_value", getString(R.string.address_rule));
            TrackAgent.getInstance().track("14-007-001" + mapData);
            return;
        }

        String tvEditTelStr = tvEditTel.getText().toString().trim();
        if (TextUtils.isEmpty(tvEditTelStr)) {
            ToastUtil.show(this, getString(R.string.address_rule2));
            Map<String, Object> mapData = new HashMap<>();
            mapData.put("toast_value", getString(R.string.address_rule2));
            TrackAgent.getInstance().track("14-007-001" + mapData);
            return;
        }

        String tvChoseShengShiXianStr = tvChoseShengShiXian.getText().toString().trim();
        // A region counts as unselected while the label still shows the please_choose placeholder
        // text.
        if (tvChoseShengShiXianStr.equals(getString(R.string.please_choose))) {
            ToastUtil.show(this, getString(R.string.please_select_area));
            Map<String, Object> mapData = new HashMap<>();
            mapData.put("toast_value", getString(R.string.please_select_area));
            TrackAgent.getInstance().track("14-007-001" + mapData);
            return;
        }

        String fullAddress = tvEditFullAddress.getText().toString().trim();
        if (TextUtils.isEmpty(fullAddress)) {
            ToastUtil.show(this, getString(R.string.address_rule4));
            Map<String, Object> mapData = new HashMap<>();
            mapData.put("toast_value", getString(R.string.address_rule4));
            TrackAgent.getInstance().track("14-007-001" + mapData);
            return;
        }
        if (fullAddress.length() > 100) {
            ToastUtil.show(this, getString(R.string.address_rule5));
            Map<String, Object> mapData = new HashMap<>();
            mapData.put("toast_value", getString(R.string.address_rule5));
            TrackAgent.getInstance().track("14-007-001" + mapData);
            return;
        }

        // Phone and detail address are RSA-encrypted with the public key before being stored; the
        // receiver name is sent as typed.
        addressAdd.setReceiver(tvReceiverNameStr);
        addressAdd.setReceiver_phone(RSA.encryptByPublic(tvEditTelStr));
        addressAdd.setAddress(RSA.encryptByPublic(fullAddress));

        JsonObject params = new JsonObject();

        // Editing without a new region choice reuses the ids of the original address. Otherwise
        // the picker ids are used; in add mode these may still be "", and saveAddress blocks that
        // case through isShowDialog.
        if (isUpdate && !isShowDialog) {
            addressAdd.setProvince_id(address.getRiProvinceId());
            addressAdd.setCity_id(address.getRiCityId());
            addressAdd.setArea_id(address.getRiCountyId());
            addressAdd.setDefault_id(defaultAddress);

            params.addProperty("province_id", address.getRiProvinceId());
            params.addProperty("city_id", address.getRiCityId());
            params.addProperty("area_id", address.getRiCountyId());
            params.addProperty("address", fullAddress);
        } else {
            addressAdd.setProvince_id(privinceValue);
            addressAdd.setCity_id(cityValue);
            addressAdd.setArea_id(countyValue);
            addressAdd.setDefault_id(defaultAddress);

            params.addProperty("province_id", privinceValue);
            params.addProperty("city_id", cityValue);
            params.addProperty("area_id", countyValue);
            params.addProperty("address", fullAddress);
        }

        // The default flag is set in both branches, so it is always part of the request.
        saveAddress();
    }

    @Override
    public void getAreaInfoSuccess(ArrayList<Area> allDataList) {
        // An empty reply is ignored, which keeps the empty list from initEventAndData, so the
        // dialog then has no regions to offer.
        if (allDataList.isEmpty()) return;
        this.allDataList = allDataList;
        provinceList.clear();
        provinceList.addAll(allDataList);
        // 新增地址时没有需要回显的地址
        if (address == null) return;

        // Each level matches on both id and label, and a level is searched only under the matched
        // parent. The loops do not break, so with duplicates the last match wins. If a county does
        // not match, areaModel stays null and showAreaDialog opens without a preset selection.
        for (int i = 0; i < allDataList.size(); i++) {
            if (Objects.equals(address.getRiProvinceId(), allDataList.get(i).getValue()) && Objects.equals(address.getRiProvinceName(), allDataList.get(i).getLabel())) {
                provinceModel = allDataList.get(i);
                cityList.clear();
                cityList.addAll(allDataList.get(i).getChildren());
                if (!cityList.isEmpty()) {
                    for (int j = 0; j < cityList.size(); j++) {
                        if (Objects.equals(address.getRiCityId(), cityList.get(j).getValue()) && Objects.equals(address.getRiCityName(), cityList.get(j).getLabel())) {
                            cityModel = cityList.get(j);
                            areaList.clear();
                            areaList.addAll(cityList.get(j).getChildren());
                            currentArea = 1;
                            if (!areaList.isEmpty()) {
                                for (int k = 0; k < areaList.size(); k++) {
                                    if (Objects.equals(address.getRiCountyId(), areaList.get(k).getValue()) && Objects.equals(address.getRiCountyName(), areaList.get(k).getLabel())) {
                                        areaModel = areaList.get(k);
                                        currentArea = 2;
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    @Override
    public void getAreaInfoFail(int code, String errorMessage) {
        // Only a toast is shown; the area tree stays as it was.
        ToastUtil.show(this, getString(R.string.address_area_fail));
    }

    // 保存
    private void saveAddress() {
        // Edit mode always sends the update with the original id. Add mode refuses to send until a
        // region has been confirmed in a picker.
        if (isUpdate) {
            addressAdd.setAddress_id(address.getRiId());
            mPresenter.updateAddress(addressAdd);
        } else {
            if (!isShowDialog) {
                ToastUtil.show(this, getString(R.string.please_select_area));
                Map<String, Object> mapData = new HashMap<>();
                mapData.put("toast_value", getString(R.string.please_select_area));
                TrackAgent.getInstance().track("14-007-001" + mapData);
                return;
            }
            mPresenter.addAddress(addressAdd);
        }
    }

    @Override
    public void addAddressSucc() {
        // Both refresh events are posted before closing, so screens that show addresses can reload
        // the new entry.
        ToastUtil.show(this, getString(R.string.add_address_success));
        EventBus.getDefault().post(new RefreshAddressList());
        EventBus.getDefault().post(new RefreshAddress());
        finish();
    }

    @Override
    public void addAddressError() {
        ToastUtil.show(this, getString(R.string.add_address_error));
    }

    @Override
    public void updateAddressSucc() {
        ToastUtil.show(this, getString(R.string.update_address_success));
        EventBus.getDefault().post(new RefreshAddressList());
        EventBus.getDefault().post(new RefreshAddress());
        finish();
    }

    @Override
    public void addressItemResult(Address address) {
        // 暂不需要
    }

    @Override
    public void deleteAddressSucc() {
        // The screen closes first and the refresh events follow. Deletion failure is handled
        // silently by deleteAddressRrror.
        finish();
        EventBus.getDefault().post(new RefreshAddressList());
        EventBus.getDefault().post(new RefreshAddress());
    }

    @Override
    public void deleteAddressRrror() {

    }

    @Override
    public void getAddressError() {

    }

    @Override
    public void getAddressSuccess(List<Address> address) {

    }

    @Override
    public void setDefaultAddressSuc(Address address) {

    }

    @Override
    public void selectAddressSucc(AddressSelectResult selectResult) {

    }

    @Override
    public void checkAddress(AddressCheckBean addressCheckBean) {
        // A null check result saves directly. Otherwise a dialog names the suggested region from
        // the check result, and both buttons end in saveAddress.
        if (addressCheckBean == null) {
            saveAddress();
        }else {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setContent(String.format(getString(R.string.check_address_tips),
                    addressCheckBean.province_name + addressCheckBean.city_name + addressCheckBean.area_name));
            // "Change" maps the suggested names to ids through nameEquals, one level at a time.
            // The ids are replaced only when all three levels resolve, and any exception is
            // printed before the save still goes ahead.
            commonDialog.setPositiveButton(getString(R.string.change), view -> {
                try {
                    int checkProvinceIndex = -1;
                    String checkProvinceId = null;
                    if (!TextUtils.isEmpty(addressCheckBean.province_name)) {
                        for (int i = 0; i < allDataList.size(); i++) {
                            if (nameEquals(allDataList.get(i).getLabel(), addressCheckBean.province_name)) {
                                checkProvinceId = allDataList.get(i).getValue();
                                checkProvinceIndex = i;
                                break;
                            }
                        }
                    }
                    int checkCityIndex = -1;
                    String checkCityId = null;
                    // City lookup runs only under a found province, and area lookup only under a
                    // found city; each loop stops at the first name match, so list order decides
                    // ties.
                    if (!TextUtils.isEmpty(addressCheckBean.city_name) && checkProvinceIndex != -1) {
                        ArrayList<Area> cityList = allDataList.get(checkProvinceIndex).getChildren();
                        for (int i = 0; i < cityList.size(); i++) {
                            if (nameEquals(cityList.get(i).getLabel(), addressCheckBean.city_name)) {
                                checkCityId = cityList.get(i).getValue();
                                checkCityIndex = i;
                                break;
                            }
                        }
                    }
                    String checkAreaId = null;
                    if (!TextUtils.isEmpty(addressCheckBean.area_name) && checkCityIndex != -1) {
                        ArrayList<Area> areaLists = allDataList.get(checkProvinceIndex).getChildren().get(checkCityIndex).getChildren();
                        for (int i = 0; i < areaLists.size(); i++) {
                            if (nameEquals(areaLists.get(i).getLabel(), addressCheckBean.area_name)) {
                                checkAreaId = areaLists.get(i).getValue();
                                break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(checkProvinceId) && !TextUtils.isEmpty(checkCityId) && !TextUtils.isEmpty(checkAreaId)) {
                        addressAdd.setProvince_id(checkProvinceId);
                        addressAdd.setCity_id(checkCityId);
                        addressAdd.setArea_id(checkAreaId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                saveAddress();
            });
            // Cancelling keeps the ids already in addressAdd and saves them as they are.
            commonDialog.setNegativeButton(getString(R.string.cancel), view -> {
                MethodAgent.onViewClicked(view);
                saveAddress();
            });
            commonDialog.show();
        }
    }

    /**
     * Two names match when either contains the other, so a shorter label such as "Hangzhou"
     * matches "Hangzhou City". A null on either side never matches.
     */
    private boolean nameEquals(String name1, String name2) {
        if (name1 == null || name2 == null) {
            return false;
        }
        return name1.contains(name2) || name2.contains(name1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem itemDoComplete = menu.findItem(R.id.menu_save);
        // The save entry is a custom action view; its text view is styled here and carries the
        // click handler.
        TextView tvDoComplete = itemDoComplete.getActionView().findViewById(R.id.tv_top_bar_right_text);
        tvDoComplete.setTextColor(getResources().getColor(R.color.COLOR_408FFE));
        tvDoComplete.setTextSize(16F);
        tvDoComplete.setText(getResources().getString(R.string.hk_save));
        tvDoComplete.setEnabled(true);
        tvDoComplete.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            //防多次点击
            long clickTime = Calendar.getInstance().getTimeInMillis();
            if (clickTime - lastClickTime > 1000) {
                lastClickTime = clickTime;
                doComplete();
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow leads to the same unsaved-changes check as the hardware back key.
        if (id == android.R.id.home) {
            showSaveDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that showSaveDialog decides whether the screen closes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showSaveDialog() {
        // With no edits the screen closes at once. With edits, confirming discards them and
        // closes, and cancelling keeps the user on the form.
        if (isChanged) {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setMessageTextSize(16F);
            commonDialog.setContent(mContext.getResources().getString(R.string.save_address_tip));
            commonDialog.setNegativeButton(getResources().getString(R.string.hk_cancel), v -> commonDialog.dismiss());
            commonDialog.setPositiveButton(getResources().getString(R.string.btn_ok_str), v -> {
                commonDialog.dismiss();
                finish();
            });
            commonDialog.show();
        } else {
            finish();
        }
    }
}
