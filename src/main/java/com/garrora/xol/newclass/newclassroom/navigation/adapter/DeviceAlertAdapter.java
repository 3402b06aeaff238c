/*
 * RecyclerView adapter that lists device alerts from AlertModel items, all in one row layout. Each
 * row shows an icon, a title, an optional description, and a divider on every row but the last.
 * Tapping a row of type 3 or 4 goes to the registered listener, or to
 * PermissionUtil.gotoSetActivity when none is set. Other types ignore taps.
 */
package com.garrora.xol.newclass.newclassroom.navigation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertModel;

import java.util.List;

public class DeviceAlertAdapter extends RecyclerView.Adapter<DeviceAlertAdapter.AlertHolder> {
    /**
     * Stored as given without copying, so the caller's later edits show up after a notify. It must
     * not be null, since getItemCount calls size on it.
     */
    private final List<AlertModel> dataList;

    private OnPermissionItemClickListener permissionItemClickListener;

    public void setOnPermissionItemClickListener(OnPermissionItemClickListener permissionItemClickListener) {
        this.permissionItemClickListener = permissionItemClickListener;
    }

    public DeviceAlertAdapter(List<AlertModel> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public AlertHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getView(parent, R.layout.online_xolsc_popup_device_alert_item);
        return new AlertHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AlertHolder alertHolder, int position) {
        // The holder's adapter position, not the bound position, is what convert compares against
        // the last index to decide on the divider.
        convert(alertHolder, dataList.get(position), alertHolder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the default type, so every row shares one layout and holders can be reused across
     * any position.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private View getView(ViewGroup parent, int viewRes) {
        return LayoutInflater.from(parent.getContext()).inflate(viewRes, parent, false);
    }

    private void convert(AlertHolder helper, AlertModel item, int position) {
        helper.iv_icon.setImageResource(item.getIcon());
        helper.tv_title.setText(item.getTitle());

        // Both branches set visibility because holders are recycled; a row without a description
        // would otherwise keep a visible description from an earlier item. GONE lets the layout
        // collapse the empty space.
        if (TextUtils.isEmpty(item.getDesc())) {
            helper.tv_desc.setVisibility(View.GONE);
        } else {
            helper.tv_desc.setVisibility(View.VISIBLE);
            helper.tv_desc.setText(item.getDesc());
        }
        // With 3 items, only position 2 hides its divider. Rows are rebound on reuse, so a
        // recycled last row gets its divider back.
        helper.view_lines.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);

        // Re-set on each bind so the lambda captures the item now shown in this holder, not a
        // stale one.
        helper.ct_root.setOnClickListener(v -> {
            // only permission-related alert types are clickable
            if (item.getType() == 3 || item.getType() == 4) {
                if (permissionItemClickListener != null) {
                    permissionItemClickListener.onPermissionItemClick(item.getType());
                } else {
                    // Fallback when no listener is registered.
                    PermissionUtil.gotoSetActivity();
                }
            }
        });
    }

    public interface OnPermissionItemClickListener {
        void onPermissionItemClick(int type);
    }

    /**
     * Looks each child view up once per holder, so binding does no view searches.
     */
    static class AlertHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_title;
        TextView tv_desc;
        View view_lines;
        ConstraintLayout ct_root;

        public AlertHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            view_lines = itemView.findViewById(R.id.view_lines);
            ct_root = itemView.findViewById(R.id.ct_root);
        }
    }
}
