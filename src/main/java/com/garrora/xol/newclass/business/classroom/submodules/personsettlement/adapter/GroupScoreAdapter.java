/*
 * Fills the group-student item layout for each GroupStudent with the headdress avatar, the diamond
 * count and the name. Inflation and item count come from RecyclerBaseAdapter, so this class
 * implements only convert and looks each view up by id on every bind.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.List;

/*
学生列表
 */
public class GroupScoreAdapter extends RecyclerBaseAdapter<SettlementAmount.GroupStudent> {

    public GroupScoreAdapter(List<SettlementAmount.GroupStudent> data) {
        super(data, R.layout.online_xolsc_settlement_head_item_group_student);
    }

    @Override
    public void convert(BaseViewHolder holder, SettlementAmount.GroupStudent data, int position) {
        // A null student returns at once, leaving the row exactly as its previous bind left it.
        if (data == null) return;
        ImageView avatar = (ImageView) holder.itemView.findViewById(R.id.iv_group_student_avatar);
        //钻石（excitation）
        LinearLayout excitationLayout = (LinearLayout) holder.itemView.findViewById(R.id.online_group_student_diamonds_line);
        // With an empty URL nothing is loaded, so the avatar keeps whatever the layout or a reused
        // row last showed.
        if (!TextUtils.isEmpty(data.headdressUrlPad)){
            ImageManager.getInstance(holder.itemView.getContext()).showImage(avatar, data.headdressUrlPad, R.drawable.online_image_head_icon_default_circle);
        }


        //钻石值
        TextView excitation = (TextView) holder.itemView.findViewById(R.id.iv_group_student_diamonds_text);
        // Zero diamonds hide the whole diamond row, icon included. Any other value, including a
        // negative one, is shown as plain text.
        if (data.personalGroupExcitation != 0) {
            excitationLayout.setVisibility(View.VISIBLE);
            excitation.setText(data.personalGroupExcitation + "");
        } else {
            excitationLayout.setVisibility(View.GONE);
        }

        TextView tv_student_name = holder.itemView.findViewById(R.id.tv_group_student_name);
        // An empty name leaves the previous text in the view.
        if (!TextUtils.isEmpty(data.stuName)){
            tv_student_name.setText(data.stuName);
        }
    }

}
