/*
 * RecyclerView adapter listing Lelink devices found by browsing. It tracks one selected device,
 * one connected device and a loading flag. connctStart sets loading, selects the device and asks
 * the SDK to connect; the caller must then report the outcome through connctSuss or connctFailed,
 * or clear everything with breakConnect or reset. Rows show a status label only on the selected
 * device. After each list update or selection, OnSelectListener is told whether a selected device
 * is present.
 */
package com.garrora.xol.newclass.miracast.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.garrora.xol.newclass.R;

import java.util.ArrayList;
import java.util.List;

public class BrowseAdapter extends RecyclerView.Adapter<BrowseAdapter.RecyclerHolder> {
    private static final String TAG = "BrowseAdapter";
    private final LayoutInflater        mInflater;
    private final List<LelinkServiceInfo> mDatas;

    /**
     * Selection and connection are matched with LelinkServiceInfo.equals, so that equality decides
     * which row shows a state.
     */
    private LelinkServiceInfo mSelectInfo;
    private LelinkServiceInfo mConnectedInfo;
    private boolean           loading = false;

    public BrowseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
    }


    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.online_xolsc_item_mirror_devices, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, final int idx) {
        // A null entry skips binding altogether.
        final LelinkServiceInfo info = mDatas.get(idx);
        if (info == null) {
            return;
        }
        holder.tv_device_name.setText(info.getName());
        // Captures the position at bind time; every list change calls notifyDataSetChanged, which
        // rebinds, so the index stays current.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onClick(idx, info);
            }
        });
        // Trace: connctStart(A) shows the first label on A. connctSuss then sets connected to A
        // and shows the second label. connctFailed instead leaves A selected with connected null,
        // so the third label stays until breakConnect or reset clears the selection.
        if (info.equals(mSelectInfo)) {
            holder.tv_connect_state.setVisibility(View.VISIBLE);
            if (loading) {
                holder.tv_connect_state.setText("\u8fde\u63a5\u4e2d...");
                holder.tv_connect_state.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.online_business_60ffffff));
            } else if (mConnectedInfo != null && mConnectedInfo.equals(mSelectInfo)) {
                holder.tv_connect_state.setText("\u5df2\u8fde\u63a5");
                holder.tv_connect_state.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.online_business_item_submit_suc));
            } else {
                holder.tv_connect_state.setText("\u8fde\u63a5\u5931\u8d25");
                holder.tv_connect_state.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.online_business_item_submit_fail));
            }
        } else {
            holder.tv_connect_state.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * True only when a device is connected and it is the selected one.
     */
    public boolean isConnectedSelected() {
        if (mConnectedInfo != null) {
            return mConnectedInfo.equals(mSelectInfo);
        }
        return false;
    }

    public boolean isConnected(LelinkServiceInfo info) {
        if (mConnectedInfo != null) {
            return mConnectedInfo.equals(info);
        }
        return false;
    }

    /**
     * Selects before connecting so the row shows the loading label at once. Loading stays set
     * until an outcome method is called.
     */
    public void connctStart(LelinkServiceInfo info) {
        loading = true;
        setSelectServiceInfo(info);
        LelinkSourceSDK.getInstance().connect(info);
    }

    public void breakConnect() {
        loading = false;
        mConnectedInfo = null;
        mSelectInfo = null;
        notifyDataSetChanged();
    }

    /**
     * Promotes whatever is selected now, so the selection must not change between connctStart and
     * this call.
     */
    public void connctSuss() {
        loading = false;
        mConnectedInfo = mSelectInfo;
        notifyDataSetChanged();
    }

    /**
     * Keeps the selection so the failed row still shows its label.
     */
    public void connctFailed() {
        loading = false;
        mConnectedInfo = null;
        notifyDataSetChanged();
    }

    /**
     * Unlike breakConnect, this also empties the device list.
     */
    public void reset() {
        loading = false;
        mConnectedInfo = null;
        mSelectInfo = null;
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the list in place. It reports true only if the current selection is in the new
     * list. A null list leaves the old entries and reports false.
     */
    public void updateDatas(List<LelinkServiceInfo> datas) {
        if (datas != null) {
            this.mDatas.clear();
            this.mDatas.addAll(datas);
            notifyDataSetChanged();
            if (mDatas.contains(mSelectInfo)) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelected(true);
                }
                return;
            }

        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(false);
        }
    }


    /**
     * Appends the device if browsing has not listed it, so it still gets a row. Always reports
     * selected, even for null.
     */
    public void setSelectServiceInfo(LelinkServiceInfo info) {
        mSelectInfo = info;
        if (!mDatas.contains(mSelectInfo)) {
            mDatas.add(mSelectInfo);
        }
        notifyDataSetChanged();
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(true);
        }
    }

    /**
     * Returns null once updateDatas has dropped the selected device from the list.
     */
    public LelinkServiceInfo getSelectServiceInfo() {
        if (mSelectInfo != null && mDatas.contains(mSelectInfo)) {
            return mSelectInfo;
        }
        return null;
    }


    class RecyclerHolder extends RecyclerView.ViewHolder {
        TextView tv_device_name;
        TextView tv_connect_state;

        private RecyclerHolder(View itemView) {
            super(itemView);
            tv_device_name = (TextView) itemView.findViewById(R.id.tv_device_name);
            tv_connect_state = (TextView) itemView.findViewById(R.id.tv_connect_state);
        }
    }


    public interface OnItemClickListener {
        public void onClick(int idx, LelinkServiceInfo info);
    }

    public interface OnSelectListener {
        public void onSelected(boolean isSelected);
    }
}
