/*
 * Renders a list of one-to-one class offerings in a RecyclerView. Each row shows the teacher
 * avatar, name, class time, address with optional distance, and either the regular or the
 * promotional price. Click handlers for the register button, timetable button and avatar are
 * attached once, when a row view is created, and each finds its item through the view's tag, which
 * onBindViewHolder sets to the bound position. Data arrives through addData, which appends to the
 * shared dataList, and setPromotionId decides whether promotional prices can show. A listener set
 * through setItemClickListener receives the clicks.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.utils.DistanceFormateUtils;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RoundImageView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class PreClass1v1ItemAdapter extends RecyclerView.Adapter<PreClass1v1ItemAdapter.ViewHolder> {

    /**
     * Public, and appended to by addData but never cleared here; click handlers index into it by
     * the tag position, so it must stay in step with the adapter's notifications.
     */
    public List<PreClass1v1ResultBean.ListDTO> dataList = new ArrayList<>();
    /**
     * When null or empty, every row shows the regular price even if the item has a promotion
     * price.
     */
    private String promotionId;

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup ViewGroup, int i) {
        View view = LayoutInflater.from(ViewGroup.getContext()).inflate(R.layout.course_item_class1v1, ViewGroup, false);
        // Listeners are installed once per inflated view rather than on each bind, so they read
        // the current position from the view tag at click time instead of capturing i.
        view.findViewById(R.id.btn_reg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is set, the click stops after the two MethodAgent calls and the
                // listener is not invoked; the other two handlers follow the same order.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Without a registered listener a click does nothing beyond the MethodAgent calls.
                if (listener != null) {
                    // Unboxes the Integer tag set in onBindViewHolder, so the row must have been
                    // bound before it can be clicked.
                    int index = (int) view.getTag();
                    listener.onRegClick(dataList.get(index));
                }
            }
        });
        view.findViewById(R.id.btn_timetable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (listener != null) {
                    int index = (int) view.getTag();
                    listener.onTimeTableClick(dataList.get(index));
                }
            }
        });
        view.findViewById(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (listener != null) {
                    int index = (int) view.getTag();
                    listener.OnTeacherClick(dataList.get(index));
                }
            }
        });

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        PreClass1v1ResultBean.ListDTO bean = dataList.get(i);
        ImageLoaderManager.getInstance().loadCircleBorderTopImage(bean.teacherAvatar,
                R.mipmap.course_icon_evaluate_user_detault_photo, viewHolder.avatar, 0.0F, 0);
        viewHolder.name.setText(bean.teacherName);
        viewHolder.time.setText(bean.classTimeDisplay);
        // Reset to visible first because a recycled row may still be hidden from an earlier item
        // that had no address.
        viewHolder.address.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.address)) {
            viewHolder.address.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(bean.distance)) {
            viewHolder.address.setText(bean.address);
        } else {
            // For example, distance "1500" is parsed to 1500.0, formatted, and appended after the
            // address in full-width brackets; a non-numeric distance throws inside the try, and
            // only the address is shown.
            try {
                String distance = DistanceFormateUtils.formatDistance(Double.valueOf(bean.distance));
                viewHolder.address.setText(bean.address + "（" + distance + "）");
            } catch (Exception e) {
                viewHolder.address.setText(bean.address);
            }
        }
        // Promotion pricing needs both a promotionId on the adapter and a non-empty promotionPrice
        // on the item; otherwise the label is hidden and the regular price is shown.
        if (TextUtils.isEmpty(promotionId) || TextUtils.isEmpty(bean.promotionPrice)) {
            viewHolder.addPriceLabel.setVisibility(View.GONE);
            viewHolder.price.setText(bean.price);
        } else {
            viewHolder.addPriceLabel.setVisibility(View.VISIBLE);
            viewHolder.price.setText(bean.promotionPrice);
        }
        // Stores the bind position that the click handlers from onCreateViewHolder read back.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Appends rather than replaces, then rebinds every row so each tag is refreshed; a null list
     * makes addAll throw.
     */
    public void addData(List<PreClass1v1ResultBean.ListDTO> newData) {
        dataList.addAll(newData);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView avatar;
        public TextView name;
        public TextView time;
        public TextView address;
        public TextView price;
        public TextView btnReg;
        public TextView btnTimeTable;
        public TextView addPriceLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            name = itemView.findViewById(R.id.tv_name);
            time = itemView.findViewById(R.id.tv_time);
            btnTimeTable = itemView.findViewById(R.id.btn_timetable);
            address = itemView.findViewById(R.id.tv_address);
            price = itemView.findViewById(R.id.tv_price);
            btnReg = itemView.findViewById(R.id.btn_reg);
            addPriceLabel = itemView.findViewById(R.id.tv_add_price_label);
        }
    }


    private ItemOnClickListener listener;


    public void setItemClickListener(ItemOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the ListDTO at the clicked row's bound position; OnTeacherClick fires
     * from the avatar image.
     */
    public interface ItemOnClickListener {
        void onTimeTableClick(PreClass1v1ResultBean.ListDTO bean);

        void onRegClick(PreClass1v1ResultBean.ListDTO bean);

        void OnTeacherClick(PreClass1v1ResultBean.ListDTO bean);
    }
}
