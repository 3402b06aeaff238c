/*
 * Shows cast target devices as RecyclerView rows, each with the device name and a label marking
 * the device set as playing. The constructor keeps a reference to the caller's list rather than a
 * copy, so later changes to that list appear only after a notify call. setPlayedDevice stores one
 * device and redraws every row; rows are matched to it by name. Row clicks go to the listener from
 * setOnItemClickListener, unless MethodAgent.trackSwitch stops them first.
 */
package com.elbevio.quadelix.classlearn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.classlearn.R;

import java.util.List;

/**
 * 投屏界面的设备适配器
 */

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {
    private Context mContext;
    private List<LelinkServiceInfo> mDeviceList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Device marked as playing, which getConnectedDevice returns. While it is null, no row shows
     * the connected label.
     */
    private LelinkServiceInfo mPlayDevice;

    public DeviceAdapter(Context context, List<LelinkServiceInfo> deviceList) {
        mContext = context;
        mDeviceList = deviceList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setPlayedDevice(LelinkServiceInfo playDevice) {
        this.mPlayDevice = playDevice;
        // A full redraw is needed because both the previously marked row and the newly marked row
        // must change.
        notifyDataSetChanged();
    }

    public LelinkServiceInfo getConnectedDevice() {
        return mPlayDevice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.classlearn_item_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LelinkServiceInfo device = mDeviceList.get(position);
        holder.tvDeviceName.setText(device.getName());
        // Rows are compared by name equality, not identity, so every row whose name equals the
        // marked device's name shows the label.
        if (mPlayDevice != null && device.getName().equals(mPlayDevice.getName())) {
            holder.tvConnected.setVisibility(View.VISIBLE);
        } else {
            // GONE has to be set explicitly because a recycled holder may still show the label
            // from an earlier bind.
            holder.tvConnected.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When trackSwitch is true, the click ends after the two MethodAgent calls and the
                // listener is never called.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mDeviceList == null ? 0 : mDeviceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDeviceName;
        TextView tvConnected;

        ViewHolder(View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvConnected = itemView.findViewById(R.id.tv_connected);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(LelinkServiceInfo device);
    }
}
