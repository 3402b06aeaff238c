/*
 * Shows a user's delivery addresses in a list, with an optional per-row check box for choosing the
 * address an order ships to. Each Address carries string flags: riIsDefault marks the default
 * address, drawn with an icon before its text, and riIsDefaultOrderSelectAddress ("1" or "0")
 * marks the order's chosen address. addAll installs the list and marks a chosen address by id.
 * Tapping an unchecked box clears the flag on every address, sets it on the tapped one and rebinds
 * all rows, so at most one row stays checked after a tap. Edit and detail taps go to
 * OnEditListener, and check taps go to OnSelectDefalutAddressListener.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.Address;
import com.garrora.xes.business.ucenter.model.CreateOrderResult;
import com.garrora.xes.business.ucenter.widget.CenterImageSpan;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context mContext;
    //地址列表
    private List<Address> arrayList;

    /**
     * Set through isShowSelect before binding; when false the check box is hidden and its state is
     * ignored.
     */
    private boolean isShowSelectBox = false;//订单是否可以选择地址

    public AddressAdapter(Context context) {
        this.mContext = context;
        this.arrayList = new ArrayList<>();
    }

    public void isShowSelect(boolean isShowSelectBox) {
        this.isShowSelectBox = isShowSelectBox;
    }

    @NonNull
    @Override
    public AddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressAdapter.ViewHolder holder, final int position) {
        final Address address = arrayList.get(position);
        holder.tvAddressName.setText(address.getRiRecipientName());
        holder.tvAddressPhone.setText(address.getRiMobilePhoneNumber());
        String adress=null;
        // Display 0 omits the city name. Any other value joins province, city, county and detail
        // with no separators.
        if (address.getDisplay() == 0) {
            adress=String.format("%s%s%s", address.getRiProvinceName(), address.getRiCountyName(), address.getRiDetailAddress());
        } else {
            adress = String.format("%s%s%s%s", address.getRiProvinceName(), address.getRiCityName(), address.getRiCountyName(), address.getRiDetailAddress());
        }
        // Only the exact string "1" counts as default.
        if (address.getRiIsDefault().equals("1")){
            holder.tvAddressDetail.setText(getDefaultAddressString(mContext,adress));
        }else{
            holder.tvAddressDetail.setText(adress);
        }
        // The position is captured at bind time, so the listener gets the index this row had when
        // it was last bound.
        holder.tvAddressEdit.setOnClickListener(view -> {
            if (onEditListener != null) {
                onEditListener.onEditClick(view, position);
            }
        });
        // The public visible field of Address controls the detail icon; tapping the icon passes
        // the address id and the icon view to showDeatil.
        if(address.visible){
            holder.seeImg.setVisibility(View.VISIBLE);
        }else{
            holder.seeImg.setVisibility(View.GONE);
        }

        if (isShowSelectBox) {
            if (address.getRiIsDefaultOrderSelectAddress().equals("1")) {
                holder.ivCheckDefault.setBackgroundResource(R.mipmap.xesapp_rdp_corner_checked_uc);
            } else {
                holder.ivCheckDefault.setBackgroundResource(R.mipmap.xesapp_rdp_corner_unchecked_uc);
            }
            holder.ivCheckDefault.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheckDefault.setVisibility(View.GONE);
        }

        holder.seeImg.setOnClickListener(view -> {
            if (onEditListener != null) {
                onEditListener.showDeatil(address.getRiId(),holder.seeImg);
            }
        });

        //下单页中，选择收获地址
        holder.ivCheckDefault.setOnClickListener(view -> {
            TrackAgent.getInstance().track("14-003-006");
            // Tapping an already checked box does nothing, so a row cannot be unchecked from here.
            if (address.getRiIsDefaultOrderSelectAddress().equals("0")) {
                if (onSelectDefalutAddressListener != null) {
                    onSelectDefalutAddressListener.onRadioButtonClick(view,position);
                }
                holder.ivCheckDefault.setBackgroundResource(R.mipmap.xesapp_rdp_corner_checked_uc);
                // The flags are cleared before this address is set to "1"; in the reverse order
                // the new choice would be cleared too. The full refresh then redraws every other
                // row unchecked.
                setAllNotCheckOrderSelect();
                address.setRiIsDefaultOrderSelectAddress("1");
                AddressAdapter.this.notifyDataSetChanged();
            }
        });

    }

    /**
     * Prepends two spaces and places the icon span over the first one, leaving the second as a gap
     * between the icon and the text. The drawable's bounds are set to its minimum width and
     * height.
     */
    public static SpannableString getDefaultAddressString(Context context,String str) {
        SpannableString ss = new SpannableString("  "+str);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.xesapp_ic_py_symbol_default);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterImageSpan imageSpan = new CenterImageSpan(drawable);
        ss.setSpan(imageSpan, 0, 1 , 1);
        return ss;
    }

    /**
     * Resets the order-selection flag on every address in the current list.
     */
    private void setAllNotCheckOrderSelect() {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setRiIsDefaultOrderSelectAddress("0");
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView seeImg;
        TextView tvAddressName;
        TextView tvAddressDetail;
        TextView tvAddressPhone;
        TextView tvAddressEdit;
        ImageView ivCheckDefault;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCheckDefault = itemView.findViewById(R.id.iv_check_default);
            tvAddressName = itemView.findViewById(R.id.tv_address_name);
            tvAddressDetail = itemView.findViewById(R.id.tv_address_detail);
            tvAddressPhone = itemView.findViewById(R.id.tv_address_phone);
            tvAddressEdit = itemView.findViewById(R.id.tv_address_edit);
            seeImg = itemView.findViewById(R.id.address_can_see);
        }
    }
    private OnEditListener onEditListener;
    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }
    //点击比如进入编辑地址页面
    public interface OnEditListener {
        void onEditClick(View view,int position);
        void showDeatil(String userAddressId,ImageView imageView);
    }

    private OnSelectDefalutAddressListener onSelectDefalutAddressListener;
    public void setSelectDefalutAddressListener(OnSelectDefalutAddressListener onSelectDefalutAddressListener) {
        this.onSelectDefalutAddressListener = onSelectDefalutAddressListener;
    }
    public interface OnSelectDefalutAddressListener {
        void onRadioButtonClick(View view,int position);
    }


    /**
     * The cast picks the String overload; a null id marks nothing.
     */
    public void addAll(List<Address> userAddressList) {
        addAll(userAddressList, (String) null);
    }

    /**
     * Uses the order's student address id when an order address is given.
     */
    public void addAll(List<Address> userAddressList, CreateOrderResult.OrderAddressBean orderAddress) {
        addAll(userAddressList, orderAddress == null ? null : orderAddress.getStudentAddressId());
    }

    /**
     * The list is held by reference and replaced, not merged. Addresses whose id doesn't match
     * keep whatever flag they already had, and an empty or null id leaves all flags untouched.
     */
    public  void addAll(List<Address> userAddressList, String selectAddressId) {
        this.arrayList = userAddressList;
        if (!TextUtils.isEmpty(selectAddressId)) {
            for (Address userAddress : userAddressList) {
                if (selectAddressId.equals(userAddress.getRiId())) {
                    userAddress.setRiIsDefaultOrderSelectAddress("1");
                }
            }
        }
        notifyDataSetChanged();
    }

}
