/*
 * Shows the user's saved delivery addresses and lets them edit one, add one (capped at five), or
 * mark one as the order default. The ADDRESSTYPE extra picks the title, whether selection marks
 * show, and which address starts preselected. AddressPresenter does the loading and calls back
 * into the View methods here, which fill the adapter. The screen registers on the default EventBus
 * in initEventAndData and unregisters in onDestroy, and it reloads whenever a RefreshAddressList
 * event arrives. On leaving by up or back, notifyData returns the entry flagged "1" as the
 * activity result.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.entity.AddressSelectResult;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.IPageTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.AddressAdapter;
import com.garrora.xes.business.ucenter.model.Address;
import com.garrora.xes.business.ucenter.model.AddressCheckBean;
import com.garrora.xes.business.ucenter.model.Area;
import com.garrora.xes.business.ucenter.model.CreateOrderResult;
import com.garrora.xes.business.ucenter.model.RefreshAddress;
import com.garrora.xes.business.ucenter.model.RefreshAddressList;
import com.garrora.xes.business.ucenter.presenter.AddressContract;
import com.garrora.xes.business.ucenter.presenter.AddressPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的收货地址
 */
public class AddressSelectActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View, IPageTracker {
    /**
     * Extras key for the launch mode. Any value other than FROMROERPAGER or FROM_SCORE_SHOP,
     * FROMMYPAGE included, gets the my-address title. JUMP_ADRESS_ADRID is a separate key, not a
     * mode value.
     */
    public static final String ADDRESSTYPE = "addresstype";
    public static final String FROM_MINE_INFO = "from_mine_info";
    public static final String FROMMYPAGE = "frommypage";
    public static final String FROMROERPAGER = "fromorderpager";
    public static final String JUMP_ADRESS_ADRID = "jump_adress_adrid";
    public static final String FROM_SCORE_SHOP = "from_score_shop";
    RecyclerView rvAddressSelect;
    TextView tvAddAddress, tvAddAddressForEmpty;
    LinearLayout llAddress, llAddressEmpty, addLayout;
    /**
     * The list from the last successful load. Click positions and notifyData index into it, so it
     * must stay the same list the adapter was last filled from.
     */
    private List<Address> arrayList;
    private AddressAdapter addressAdapter;
    /**
     * Preselected address parsed from the "address" JSON extra in order-page mode. When set, it
     * wins over mAdrID.
     */
    private CreateOrderResult.OrderAddressBean orderAddress;
    /**
     * Set by notifyData so that selectAddressSucc closes the screen once the selection call
     * answers.
     */
    private boolean isFinish = false;
    private String mBundleString;
    /**
     * Fallback preselection id, read only in order-page mode when no address JSON was given.
     */
    public String mAdrID;
    /**
     * Last selection result. notifyData serializes it into the "addressJson" result extra.
     */
    private AddressSelectResult mSelectAdr;

    /*从积分商城跳转返回值为1*/
    private int mSource = 0;

    @Override
    protected AddressPresenter initInject() {
        return new AddressPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_select;
    }

    @Override
    protected void initEventAndData() {
        rvAddressSelect = findViewById(R.id.rv_address_select);
        tvAddAddress = findViewById(R.id.tv_add_address);
        tvAddAddressForEmpty = findViewById(R.id.tv_add_address_for_empty);
        llAddress = findViewById(R.id.ll_address);
        llAddressEmpty = findViewById(R.id.ll_address_empty);
        addLayout = findViewById(R.id.add_address_layout);
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        mBundleString = bundle.getString(ADDRESSTYPE);

        addressAdapter = new AddressAdapter(mContext);
        // Selection marks are hidden only in mine-info mode. A missing mode gives null, and
        // FROM_MINE_INFO.equals(null) is false, so the marks show.
        addressAdapter.isShowSelect(!FROM_MINE_INFO.equals(mBundleString));

        if (mBundleString != null && mBundleString.equals(FROMROERPAGER)) {
            setTitle(getString(R.string.select_receive_address));
            // Preselection order: a non-empty "address" JSON becomes orderAddress. Only if that
            // leaves it null is JUMP_ADRESS_ADRID used.
            String addressString = getIntent().getStringExtra("address");
            if (!TextUtils.isEmpty(addressString)) {
                orderAddress = new Gson().fromJson(addressString, CreateOrderResult.OrderAddressBean.class);
            }
            if (orderAddress == null) {
                mAdrID = bundle.getString(JUMP_ADRESS_ADRID);
            }
        } else if (mBundleString != null && mBundleString.equals(FROM_SCORE_SHOP)) {
            setTitle(getString(R.string.select_receive_address));
            // Score-shop mode sets source 1, which is forwarded to AddressAddActivity on add and
            // on edit.
            mSource = 1;
        } else {
            setTitle(getString(R.string.my_receive_address));
        }

        rvAddressSelect.setLayoutManager(new LinearLayoutManager(AddressSelectActivity.this));
        rvAddressSelect.setAdapter(addressAdapter);

        // First load. getAddressSuccess or getAddressError then replaces the views.
        mPresenter.getAddressList(TokenUtil.getToken(), 0);

    }

    @Override
    protected void setListener() {
        addressAdapter.setOnEditListener(new AddressAdapter.OnEditListener() {
            @Override
            public void onEditClick(View view, int position) {
                TrackAgent.getInstance().track("14-006-002");
                LogUtil.d(getString(R.string.edit) + position);
                // The position indexes arrayList directly, which holds because the adapter was
                // filled from this same list.
                Address address = arrayList.get(position);
                // Tells addressItemResult to open the editor for the fetched item. showDeatil
                // leaves isJump false, so its result only updates the row in place.
                isJump = true;
                showLoadingDialog();
                mPresenter.getAddressItem(address.getRiId());
            }

            @Override
            public void showDeatil(String id, ImageView imageView) {
                showLoadingDialog();
                mPresenter.getAddressItem(id);
            }
        });
        // Sends the tapped address's riId. On success, setDefaultAddressSuc reloads the whole
        // list.
        addressAdapter.setSelectDefalutAddressListener((view, position) -> {
            Address address = arrayList.get(position);
            mPresenter.setSelectDefaultAddress(TokenUtil.getToken(), address.getRiId());
        });

        // throttleFirst keeps the first tap and drops later ones within 100 ms, so a double tap
        // opens one screen. Stream errors are only logged.
        RxView.clicks(tvAddAddress)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(o -> jumpAddAddressActivity(), LogUtil::e);

        RxView.clicks(tvAddAddressForEmpty)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(o -> jumpAddAddressActivity(), LogUtil::e);
    }

    private void jumpAddAddressActivity() {
        TrackAgent.getInstance().track("14-006-001");
        // The limit counts the adapter's current rows. For example, with 5 saved addresses the
        // dialog shows and no add screen opens.
        if (addressAdapter.getItemCount() >= 5) {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setMessageTextSize(16F);
            commonDialog.setContent(getResources().getString(R.string.address_size_tip));
            commonDialog.setOneButton(mContext.getString(R.string.i_known), view -> commonDialog.dismiss());
            commonDialog.show();
        } else {
            Intent intent = new Intent(this, AddressAddActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("addtype", "add");
            bundle.putInt("source", mSource);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void getAddressSuccess(List<Address> arrayList) {
        stateMain();
        this.arrayList = arrayList;
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.get(i).visible = true;
            }
            if (orderAddress != null) {
                addressAdapter.addAll(arrayList, orderAddress);
            } else if (!TextUtils.isEmpty(mAdrID)) {
                addressAdapter.addAll(arrayList, mAdrID);
            } else {
                addressAdapter.addAll(arrayList);
            }
            llAddress.setVisibility(View.VISIBLE);
            llAddressEmpty.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        } else {
            // The adapter is still refilled with the empty list so that stale rows are cleared.
            // The bottom button text switches to the empty-state wording.
            addressAdapter.addAll(arrayList);
            llAddress.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
            llAddressEmpty.setVisibility(View.VISIBLE);
            tvAddAddressForEmpty.setVisibility(View.VISIBLE);
            tvAddAddress.setText(R.string.hk_add_address);
        }
    }

    @Override
    public void getAddressError() {
        // On failure the list keeps whatever arrayList held before, so notifyData can still act on
        // it.
        stateMain();
        llAddress.setVisibility(View.GONE);
        llAddressEmpty.setVisibility(View.VISIBLE);
        tvAddAddressForEmpty.setVisibility(View.VISIBLE);
        tvAddAddress.setText(R.string.hk_add_address);
    }

    @Override
    public void deleteAddressSucc() {

    }

    @Subscribe
    public void refreshAddressPage(RefreshAddressList refresh) {
        mPresenter.getAddressList(TokenUtil.getToken(), 0);
    }

    @Override
    public void addAddressSucc() {

    }

    @Override
    public void addAddressError() {

    }

    @Override
    public void deleteAddressRrror() {
        ToastUtil.show(this, getString(R.string.delete_address_error));
    }

    @Override
    public void checkAddress(AddressCheckBean addressCheckBean) {

    }

    @Override
    public void updateAddressSucc() {

    }

    @Override
    public void getAreaInfoSuccess(ArrayList<Area> getAreaList) {

    }

    @Override
    public void getAreaInfoFail(int statusCode, String msg) {

    }


    @Override
    public void selectAddressSucc(AddressSelectResult result) {
        EventBus.getDefault().post(result);
        mSelectAdr = result;
        if (isFinish) {
            finish();
        }
    }

    /**
     * Chooses what addressItemResult does with the next fetched item: open the editor (true) or
     * update the row inline (false).
     */
    private boolean isJump = false;

    @Override
    public void addressItemResult(Address address) {
        // The dialog is hidden on every answer, even a null one. A null address does nothing else.
        hideLoadingDialog();
        if (address != null) {
            if (isJump) {
                isJump = false;
                Intent intent = new Intent(this, AddressAddActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("addtype", "update");
                bundle.putInt("source", mSource);
                bundle.putSerializable("address", address);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Every row with a matching riId takes the fetched phone and detail address and
                // gets visible=false. The adapter is then refilled with the same preselection
                // order as a full load.
                for (int i = 0; i < arrayList.size(); i++) {
                    Address dAddress = arrayList.get(i);
                    if (address.getRiId().equals(dAddress.getRiId())) {
                        dAddress.setRiMobilePhoneNumber(address.getRiMobilePhoneNumber());
                        dAddress.setRiDetailAddress(address.getRiDetailAddress());
                        dAddress.visible = false;
                    }
                }
                if (orderAddress != null) {
                    addressAdapter.addAll(arrayList, orderAddress);
                } else if (!TextUtils.isEmpty(mAdrID)) {
                    addressAdapter.addAll(arrayList, mAdrID);
                } else {
                    addressAdapter.addAll(arrayList);
                }
            }
        }
    }

    @Override
    public void setDefaultAddressSuc(Address address) {
        // Other screens get a RefreshAddress event, and the list here is reloaded so the new
        // default flag shows.
        EventBus.getDefault().post(new RefreshAddress());
        mPresenter.getAddressList(TokenUtil.getToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void doRetry() {
        mPresenter.getAddressList(TokenUtil.getToken(), 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The result has to be set before finish() so the caller receives it.
            notifyData();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only sets the result; super.onKeyDown still does the normal back handling.
            notifyData();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first entry whose flag equals "1" wins. It is sent as the default again, returned as the
     * Serializable "address" extra, and "addressJson" is added only if a selection result has
     * arrived. If no entry is flagged, no result is set.
     */
    private void notifyData() {
        if (!ListUtils.isEmpty(arrayList)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getRiIsDefaultOrderSelectAddress().equals("1")) {
                    mPresenter.setSelectDefaultAddress(TokenUtil.getToken(), arrayList.get(i).getRiId());
                    isFinish = true;
                    Intent intent = new Intent();
                    intent.putExtra("address", arrayList.get(i));
                    if (mSelectAdr != null) {
                        String selectAddress = GsonUtil.gson().toJson(mSelectAdr);
                        intent.putExtra("addressJson", selectAddress);
                    }
                    setResult(RESULT_OK, intent);
                    return;
                }
            }
        }
    }

    @Override
    public String getUrl() {
        // The page identifier is "order" only in order-page mode; every other mode returns null.
        if (mBundleString != null && mBundleString.equals(FROMROERPAGER)) {
            return "order";
        }
        return null;
    }
}
