/*
 * Binds each TakePartBean to one member cell of R.layout.layout_pt_detail_member through
 * BaseQuickAdapter's convert callback. A bean with a non-empty member_name is drawn as a filled
 * slot with avatar, name and an optional badge, and any other bean as a placeholder slot. The add
 * block is toggled by showAdd in both cases.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TakePartBean;

import java.util.List;

public class PtOtherMemberAdapter extends BaseQuickAdapter<TakePartBean, BaseViewHolder> {

    public PtOtherMemberAdapter(List<TakePartBean> data) {
        super(R.layout.layout_pt_detail_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakePartBean item) {
        // Fetched once before the branch because both branches recolour it. Each view is set in
        // both branches, so a recycled cell keeps nothing from its last item.
        TextView tvName = helper.getView(R.id.tv_tv_pt_member_name);
        // A filled slot sets the badge, avatar and name; an empty slot hides the badge, resets the
        // avatar, and clears and greys the name text.
        if (!TextUtils.isEmpty(item.member_name)) {//已拼团成员
            helper.setVisible(R.id.tv_pt_member_head, item.is_main_member);
            ImageView ivAvatar = helper.getView(R.id.iv_pt_member_avatar);
            if (!TextUtils.isEmpty(item.member_head_url)) {
                ImageLoaderManager.getInstance().loadCircleImage(item.member_head_url, R.mipmap.xesapp_mine,
                        ivAvatar);
            } else {
                // With no avatar URL, a member_sex of "1" picks the boy card, and any other value,
                // null included, picks the girl card.
                ivAvatar.setImageResource("1".equals(item.member_sex) ? R.mipmap.xesapp_me_boy2_card
                        : R.mipmap.xesapp_me_gril2_card);
            }
            helper.setText(R.id.tv_tv_pt_member_name, item.member_name);
            tvName.setTextColor(mContext.getResources().getColor(R.color.COLOR_33333));
        } else {
            helper.setVisible(R.id.tv_pt_member_head, false);
            helper.setImageResource(R.id.iv_pt_member_avatar, R.mipmap.xesapp_mine);
            helper.setText(R.id.tv_tv_pt_member_name, "");
            tvName.setTextColor(mContext.getResources().getColor(R.color.COLOER_A1A5BB));
        }

        // A showAdd of true makes the add block visible, and false makes it GONE.
        helper.setGone(R.id.ll_pt_member_add, item.showAdd);
    }
}
