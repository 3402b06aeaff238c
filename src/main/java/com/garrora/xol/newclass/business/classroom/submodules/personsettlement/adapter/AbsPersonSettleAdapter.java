/*
 * Binds one student's class-settlement row for a BaseQuickAdapter list. It marks the logged-in
 * user's row and loads a decorated avatar or a default one. The name is shown only for other
 * students, and the row also gets the honor-title image, the point count and up to five badges.
 * Subclasses supply only the row layout id, which must contain every view id used in convert.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.PersonBadgeView;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.utility.TiredOutResUtils;

public abstract class AbsPersonSettleAdapter extends BaseQuickAdapter<SettlementAmount.ClassSettlement, com.chad.library.adapter.base.BaseViewHolder> {

    public AbsPersonSettleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SettlementAmount.ClassSettlement item) {
        //设置rootview是否选中
        String mystuId = AppGlobal.getInstance().getUserInfo().stuId + "";
        // The root view is enabled only for the user's own row and disabled for every other row,
        // so enabled-state styling in the layout marks that single row.
        boolean isMySelf = mystuId.equals(item.stuId);
        helper.getView(R.id.cl_settlement_person_item_root).setEnabled(isMySelf);

        //自己的标识
        helper.setVisible(R.id.tv_settlement_person_my, isMySelf);
        //头像
        ImageView iv_head = helper.getView(R.id.iv_settlement_person_head);
        // A decoration found for this stuId supplies the pad avatar URL. Without one, the default
        // clothing drawable is shown.
        StudentAvatar studentDecoration = StdDecorateManager.getInstance().getStdDecorate(item.stuId);
        if (studentDecoration != null) {
            ImageManager.getInstance(mContext)
                    .showImage(iv_head, studentDecoration.getDecorationUrlPad());
        } else {
            ImageManager.getInstance(mContext)
                    .showImage(iv_head, R.drawable.online_image_group_gather_user_clothing_default);
        }
        //姓名
        if (!isMySelf) {
            // Only rows of other students show the name view; the current user's row hides it.
            helper.setVisible(R.id.tv_settlement_person_name, true);
            helper.setText(R.id.tv_settlement_person_name, item.stuName);
        } else {
            helper.setVisible(R.id.tv_settlement_person_name, false);
        }

        //称号特效
        int amThired = TiredOutResUtils.getTiredRes(item.honorTitle);
        ImageView view_honor = helper.getView(R.id.iv_settlement_top_title);
        // A zero resource id means there is no image for this honor title. The view is then hidden
        // explicitly, so a reused row does not keep an earlier student's title.
        if (amThired != 0) {
            view_honor.setVisibility(View.VISIBLE);
            view_honor.setImageResource(amThired);
        } else {
            view_honor.setVisibility(View.GONE);
        }

        //钻石个数
        helper.setText(R.id.rtv_settlement_top_gold_count, item.pointNum);
        //勋章
        PersonBadgeView view_badge = helper.getView(R.id.pbadge_settlement_top_badge);
        // At most five badges are laid out, and PersonBadgeView removes the previous badges before
        // adding new ones.
        view_badge.setData(item.badgeList, 5);
    }
}
