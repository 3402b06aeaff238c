/*
 * Binds followed classes to swipeable rows and runs an edit mode for cancelling follows in bulk.
 * Before the first bind the host must supply the list, the shared cancel button and the select-all
 * icon, because every bind rewrites those two views from a scan of all checked flags. In edit mode
 * (mChecked) a row tap flips the item's checked flag and reports to ICourseInfo; otherwise it
 * opens the class detail URL through ARouter and logs a tracking event. Pay, remind, swipe cancel
 * and bulk cancel go to IConcernOpeCallback, and removeConcernItem and changeItemNoticeState apply
 * the results back to the list.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ClassStateResponse;
import com.garrora.xes.business.ucenter.model.ConcernClassBean;
import com.garrora.xes.business.ucenter.utils.InternationalizeUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.widget.calendar.view.CourseLableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyConcernListAdapter extends RecyclerView.Adapter<MyConcernListAdapter.MyConcernViewHolder> {

    private List<ConcernClassBean> classInfoEntities;

    private Context mContext;
    private boolean mChecked = false;//选择框是否打开，默认是隐藏（否）
    /**
     * Recomputed on each bind from whether every non-null item is checked, so a value given
     * through setmCheckedAll lasts only until the next bind.
     */
    private boolean mCheckedAll = false;//默认不全选
    /**
     * Shared bulk-cancel button owned by the host and given through setCancelConcern;
     * onBindViewHolder uses it on every bind, so it must be set first.
     */
    private TextView mTvCancelConcern;
    private IConcernOpeCallback concernOpeCallback;//取消关注、立即购买、提醒我回调
    /**
     * Shared select-all icon given through setmIvCheckAll; every bind sets its image, so it must
     * be set before binding.
     */
    private ImageView mIvCheckAll;
    private boolean canSwipeCancel = true;//标识是否可以左滑取消

    public MyConcernListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference and does not notify; removeConcernItem later removes
     * from this same list, so the caller's list loses that item too.
     */
    public void setClassInfoEntities(List<ConcernClassBean> classInfoEntitiesA) {
        classInfoEntities = classInfoEntitiesA;
    }

    /**
     * Refreshes all rows right away because the flag only reaches each row's SwipeMenuLayout
     * during bind.
     */
    public void setCanSwipeCancel(boolean canSwipeCancel) {
        this.canSwipeCancel = canSwipeCancel;
        this.notifyDataSetChanged();
    }

    @Override
    public MyConcernViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyConcernViewHolder(LayoutInflater.from(mContext).inflate(R.layout.xes_item_select_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyConcernViewHolder holder, final int position) {

        /**获取对应position的数据项*/
        final ConcernClassBean classData = classInfoEntities.get(position);

        holder.mTvMoney.setText(InternationalizeUtils.priceLabel());

        //课程tag、课程名称
        holder.mTvClassName.setLableInfo(classData.getTagId(), classData.getTagName(), classData.getCla_name());

        //上课时间
        if (TextUtils.isEmpty(classData.getCst_class_time())) {

            // Each part is appended only when StringUtil.isSpace is false, and the dash and the
            // quota string are tied to the end date: with start S, end E and names N the text is
            // "S - E <quota> N", while a blank end date gives "SN".
            StringBuilder classTimeBuilder = new StringBuilder();
            if (!StringUtil.isSpace(classData.getCla_start_date())) {
                classTimeBuilder.append(classData.getCla_start_date());
            }
            if (!StringUtil.isSpace(classData.getCla_end_date())) {
                classTimeBuilder.append(" - ")
                        .append(classData.getCla_end_date())
                        .append(" ")
                        .append(mContext.getString(R.string.quota))
                        .append(" ");
            }
            if (!StringUtil.isSpace(classData.getCla_classtime_names())) {
                classTimeBuilder.append(classData.getCla_classtime_names());
            }

            holder.mTvClassTime.setText(classTimeBuilder.toString());
        } else {
            holder.mTvClassTime.setText(classData.getCst_class_time());
        }
        // 设置班级容量
        if (TextUtils.isEmpty(classData.getClassCapacityLabelName())) {
            // The capacity row hides when there is no label; otherwise it shows the class_capacity
            // string and the label joined by one space.
            holder.mCapacityLayout.setVisibility(View.GONE);
        } else {
            holder.mCapacityLayout.setVisibility(View.VISIBLE);
            holder.mTvClassCapacity.setText(String.format("%s %s", mContext.getString(R.string.class_capacity), classData.getClassCapacityLabelName()));
        }

        classData.getCla_class_type();

        //班级地址
        if (TextUtils.isEmpty(classData.getCla_area_name()) && TextUtils.isEmpty(classData.getCla_venue_name())) {
            // The address row hides only when area and venue are both empty; otherwise they are
            // joined with no separator, and a null part becomes an empty string.
            holder.llClassAdress.setVisibility(View.GONE);
        } else {
            holder.llClassAdress.setVisibility(View.VISIBLE);
            holder.mTvClassAdress.setText((classData.getCla_area_name() == null ? "" : classData.getCla_area_name())
                    + (classData.getCla_venue_name() == null ? "" : classData.getCla_venue_name()));
        }

        holder.mTvClassPrice.setText(" " + classData.getCla_price());

        // 设置报名状态。报名截止时隐藏剩余名额标签
        if (classData.getClass_state() == 3) {
            holder.mTvStatus.setVisibility(View.GONE);
        } else {
            holder.mTvStatus.setVisibility(View.VISIBLE);
            // A state string equal to the localized hk_tag_yiman text is shown as it is in grey;
            // any other state shows the remaining-seat count between the hk_tag_shengyu and ming_e
            // strings in orange.
            if (mContext.getString(R.string.hk_tag_yiman).equals(classData.getState())) {
                holder.mTvStatus.setText(classData.getState());
                holder.mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_A1A6B3));
            } else {
                holder.mTvStatus.setText(mContext.getString(R.string.hk_tag_shengyu) + classData.getCla_surplus_persons() + mContext.getString(R.string.ming_e));
                holder.mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FF6F0C));
            }
        }

        // Edit mode shows the row checkbox and replaces the row's click action; normal mode hides
        // the checkbox and makes the row open the detail page.
        if (mChecked) {
            holder.mIvCheck.setVisibility(View.VISIBLE);

            // The flag is flipped on the bean itself, and notifyDataSetChanged then rebinds every
            // row, which also refreshes the cancel button's count and the select-all icon.
            holder.mLlItem.setOnClickListener(v -> {
                // 改变对应position数据项的选中状态
                classData.setChecked(!classData.isChecked());
                // 更新被选中的列表
                if (iCourseInfo != null) {
                    iCourseInfo.click(position);
                }

                notifyDataSetChanged();
            });
        } else {
            holder.mIvCheck.setVisibility(View.GONE);
            // Opens the scheme route with the bean's detail URL passed as "xes_url", then logs a
            // tracking event carrying the class id as "cla_id".
            holder.mLlItem.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/xes/app/SchemeManagerActivity")
                        .withString("xes_url",
                                classData.getClassDetailJumpUrl())
                        .navigation();


                HashMap attribute = new HashMap<>();
                attribute.put("cla_id", classData.getCla_id());
                TrackAgent.getInstance().track("14-026-002", attribute);
            });
        }

        // The shared button's listener is set again on every row bind, but each version scans the
        // whole list when tapped, so it does not matter which row set it last; null entries are
        // skipped and an empty selection does nothing.
        getTvCancelConcern().setOnClickListener(v -> {

            MethodAgent.onViewClicked(v);

            // 筛选选中项
            List<ConcernClassBean> selected = new ArrayList<>();
            for (ConcernClassBean classInfoEntity : classInfoEntities) {
                if (classInfoEntity == null) {
                    continue;
                }
                if (classInfoEntity.isChecked()) {
                    selected.add(classInfoEntity);
                }
            }

            if (selected.size() < 1) {
                return;
            }

            if (concernOpeCallback != null) {
                //批量取消（选中项）关注
                concernOpeCallback.onMultipleCancel(selected);
            }

        });

        // The action button follows class_state: 1 shows pay, 2 shows remind or cancel-remind by
        // notice state, 3 greys the row and hides the button, and other values hide it; in edit
        // mode it is also hidden for 1 and 2.
        switch (classData.getClass_state()) {
            case 1:
                //可报名状态
                setViewInvalid(holder, false);

                holder.tvBtnOpe.setVisibility(mChecked ? View.GONE : View.VISIBLE);
                holder.tvBtnOpe.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_WHITE));
                holder.tvBtnOpe.setBackgroundResource(R.drawable.xesplayer_ffaa0a_radius15);
                holder.tvBtnOpe.setText(R.string.immediate_pay);

                break;
            case 2:
                //待开班状态
                holder.tvBtnOpe.setVisibility(mChecked ? View.GONE : View.VISIBLE);

                setViewInvalid(holder, false);
                //提醒我  或者 取消提醒
                if (classData.isClass_notice_state()) {
                    holder.tvBtnOpe.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_666666));
                    holder.tvBtnOpe.setBackgroundResource(R.drawable.bg_radius_15_stroke_33000000);
                    holder.tvBtnOpe.setText(R.string.pkg_notice_cancel);
                } else {
                    holder.tvBtnOpe.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FFAB00));
                    holder.tvBtnOpe.setBackgroundResource(R.drawable.bg_radius_15_stroke_ffab00);
                    holder.tvBtnOpe.setText(R.string.pkg_detail_remind_no);
                }

                break;
            case 3:
                //报名截止状态
                setViewInvalid(holder, true);

                holder.tvBtnOpe.setVisibility(View.GONE);

                break;
            default:
                setViewInvalid(holder, false);
                holder.tvBtnOpe.setVisibility(View.GONE);
                break;
        }

        //立即购买、提醒开班、取消提醒
        holder.tvBtnOpe.setOnClickListener(v -> {
            // Routing uses class_state, not the button text, which is only passed along to the
            // callback; states other than 1 and 2 send nothing, and the button is hidden for them
            // anyway.
            if (concernOpeCallback == null) {
                return;
            }
            String text = holder.tvBtnOpe.getText().toString();

            switch (classData.getClass_state()) {
                case 1:
                    //可报名状态
                    concernOpeCallback.onImmediatePayClick(text, classData, position);

                    break;
                case 2:
                    //待开班状态
                    if (classData.isClass_notice_state()) {
                        concernOpeCallback.onRemindCancelClick(text, classData, position);
                    } else {
                        concernOpeCallback.onRemindNoClick(text, classData, position);
                    }
                    break;

            }
        });

        //是否有选中项,默认没有
        boolean isCheckAll = false;
        //默认取消关注数量为0
        int selectCount = 0;
        // isCheckAll is true when any item is checked. With 5 items and 2 checked, the button
        // reads the cancel text plus "（2）" and is enabled; with none checked it is grey, plain and
        // disabled.
        if (classInfoEntities != null && classInfoEntities.size() > 0) {
            for (int i = 0; i < classInfoEntities.size(); i++) {
                boolean isClickCourse = classInfoEntities.get(i).isChecked();
                isCheckAll = isCheckAll || isClickCourse;
                if (isClickCourse) {
                    selectCount++;
                }
            }
        }

        if (isCheckAll) {
            getTvCancelConcern().setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FFAA0A));
            getTvCancelConcern().setBackgroundResource(R.drawable.bg_radius_20_stroke_ffaa0a);
            getTvCancelConcern().setText(mContext.getString(R.string.cancel_concern) + "（" + selectCount + "）");
            getTvCancelConcern().setEnabled(true);
        } else {
            getTvCancelConcern().setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_CCCCCC));
            getTvCancelConcern().setBackgroundResource(R.drawable.bg_radius_20_stroke_cccccc);
            getTvCancelConcern().setText(R.string.cancel_concern);
            getTvCancelConcern().setEnabled(false);
        }

        //判断这个item是否被点击了
        if (classData.isChecked()) {
            holder.mIvCheck.setBackgroundResource(R.mipmap.ic_icon_select_d);
        } else {
            holder.mIvCheck.setBackgroundResource(R.mipmap.ic_selection_delete_icon);
        }

        // mCheckedAll and the select-all icon are recomputed on every bind; for example 3 items
        // with 2 checked gives false.
        if (isAllItemsHaveChecked()) {
            mCheckedAll = true;
            mIvCheckAll.setBackgroundResource(R.mipmap.ic_icon_select_d);
        } else {
            mCheckedAll = false;
            mIvCheckAll.setBackgroundResource(R.mipmap.ic_selection_delete_icon);
        }

        /**取消关注*/
        holder.tvCancelAttention.setOnClickListener(v -> {
            // The swipe-menu cancel sends only this row's bean and its bound position.
            if (concernOpeCallback != null) {
                concernOpeCallback.onConcernCancel(classData, position);
            }
        });

        holder.smlItemMain.setSwipeEnable(canSwipeCancel);
    }

    /**
     * Returns false at the first non-null unchecked item and true otherwise, so an empty list or a
     * list of only nulls counts as all checked.
     */
    private boolean isAllItemsHaveChecked() {
        boolean isHaveChecked;
        for (ConcernClassBean classData : classInfoEntities) {
            if (classData == null) {
                continue;
            }
            isHaveChecked = classData.isChecked();
            if (!isHaveChecked) {
                return false;
            }
        }
        return true;
    }

    /**
     * The invalid branch greys the price, money label, title and status and shows the closed mark;
     * the other branch restores orange and dark colours but leaves the status colour as the status
     * branch set it earlier in the bind.
     */
    private void setViewInvalid(MyConcernViewHolder holder, boolean invalid) {
        if (invalid) {
            holder.mTvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_40000000));
            holder.mTvClassPrice.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_40000000));
            holder.mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_A1A6B3));
            holder.mTvClassName.setLabelTitleColor(ContextCompat.getColor(mContext, R.color.COLOR_40000000));
            holder.ivSymbolClassInvalid.setVisibility(View.VISIBLE);
        } else {
            holder.mTvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FF6F0C));
            holder.mTvClassPrice.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FF6F0C));
            holder.mTvClassName.setLabelTitleColor(ContextCompat.getColor(mContext, R.color.COLOR_333333));
            holder.ivSymbolClassInvalid.setVisibility(View.GONE);
        }
    }

    /**
     * 根据claId删除关注项。保证相应ItemView mClaId 和位置索引 pos
     * 要在主线程刷新UI
     *
     * @param claId 目标项的CLassId
     * @param pos   目标项在总列表中的id
     * @return true:删除关注成功，false:更新UI失败。
     */
    public boolean removeConcernItem(String claId, int pos) {
        // A blank claId returns false at once. The id must match the item now at pos, so a
        // position that no longer holds that class removes nothing.
        if (TextUtils.isEmpty(claId)) {
            return false;
        }

        try {
            // A pos outside the list makes get throw, and the catch turns that into false.
            ConcernClassBean classData = classInfoEntities.get(pos);

            if (classData == null || TextUtils.isEmpty(classData.getCla_id()) || pos < 0 || pos >= getItemCount()) {
                return false;
            }

            if (!classData.getCla_id().equals(claId)) {
                return false;
            }

            // Removal is followed by a full refresh, so every row rebinds and its listeners
            // capture the shifted positions.
            classInfoEntities.remove(pos);

            notifyDataSetChanged();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据claId更新关注项的提醒状态。保证相应ItemView mClaId 和位置索引 pos
     * 要在主线程刷新UI
     *
     * @param claId 目标项的CLassId
     * @param pos   目标项在总列表中的id
     * @return true:更新提醒状态成功，false:更新UI失败。
     */
    public boolean changeItemNoticeState(String claId, int pos, ClassStateResponse classStateResponse) {
        if (TextUtils.isEmpty(claId)) {
            return false;
        }

        try {
            // A null classStateResponse or an out-of-range pos throws inside the try and yields
            // false.
            ConcernClassBean classData = classInfoEntities.get(pos);

            if (classData == null || TextUtils.isEmpty(classData.getCla_id()) || pos < 0 || pos >= getItemCount()) {
                return false;
            }

            if (!classData.getCla_id().equals(claId)) {
                return false;
            }

            //更新提醒我 状态
            classInfoEntities.get(pos).setClass_notice_state(classStateResponse.classNoticeState);

            // Only the notice flag changed; on rebind the state-2 branch switches the button
            // between remind and cancel-remind.
            notifyDataSetChanged();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public int getItemCount() {
        return classInfoEntities != null ? classInfoEntities.size() : 0;
    }

    /**
     * Looks up each row view once when the row is inflated, so binds only set values.
     */
    static class MyConcernViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout smlItemMain;
        TextView tvCancelAttention;//取消关注
        ViewGroup mLlItem;//条目
        CourseLableView mTvClassName;//班级名
        TextView mTvClassTime;//班级上课时间
        LinearLayout mCapacityLayout;//班级容量
        TextView mTvClassCapacity;//班级容量
        ViewGroup llClassAdress;//班级地址
        TextView mTvClassAdress;//班级地址
        TextView mTvClassPrice;//班级价格
        TextView mTvClassBookStatus;//班级报名状态
        TextView mTvStatus, mTvMoney;
        TextView tvBtnOpe;
        ImageView mIvCheck, ivSymbolClassInvalid;

        MyConcernViewHolder(View itemView) {
            super(itemView);

            smlItemMain = (SwipeMenuLayout) itemView.findViewById(R.id.sml_item_main);
            tvCancelAttention = (TextView) itemView.findViewById(R.id.tv_cancel_attention);

            mTvClassName = (CourseLableView) itemView.findViewById(R.id.tv_select_course_list_class_name);
            mTvClassTime = (TextView) itemView.findViewById(R.id.tv_select_course_list_class_time);

            mCapacityLayout = itemView.findViewById(R.id.ll_select_course_list_class_capacity);
            mTvClassCapacity = itemView.findViewById(R.id.tv_select_course_list_class_capacity);
            llClassAdress = (ViewGroup) itemView.findViewById(R.id.ll_select_course_list_class_adress);
            mTvClassAdress = (TextView) itemView.findViewById(R.id.tv_select_course_list_class_adress);

            mTvClassPrice = (TextView) itemView.findViewById(R.id.tv_select_course_list_class_price);
            mLlItem = (ViewGroup) itemView.findViewById(R.id.ll_select_class_roo_view);
            mIvCheck = (ImageView) itemView.findViewById(R.id.xes_checked_img_bg);
            mTvStatus = (TextView) itemView.findViewById(R.id.xes_status_text);
            mTvMoney = (TextView) itemView.findViewById(R.id.money_label);

            tvBtnOpe = (TextView) itemView.findViewById(R.id.tv_btn_ope);
            ivSymbolClassInvalid = (ImageView) itemView.findViewById(R.id.iv_symbol_class_invalid);
        }
    }

    public boolean ismCheckedAll() {
        return mCheckedAll;
    }

    /**
     * Sets every item's flag to the given value but does not refresh; the caller must notify for
     * the icons and button to update, and the next bind recomputes mCheckedAll from the items.
     */
    public void setmCheckedAll(boolean isCheckedAll) {
        mCheckedAll = isCheckedAll;
        for (int i = 0; i < classInfoEntities.size(); i++) {
            classInfoEntities.get(i).setChecked(mCheckedAll);
        }
    }


    private ICourseInfo iCourseInfo;

    /**
     * Only stores the mode without refreshing, so the caller must notify the adapter for rows to
     * switch between edit and normal mode.
     */
    public void setmChecked(boolean checked) {
        mChecked = checked;
    }

    public TextView getTvCancelConcern() {
        return mTvCancelConcern;
    }

    public void setCancelConcern(TextView cancelConcern) {
        mTvCancelConcern = cancelConcern;
    }

    public void setConcernOpeCallback(IConcernOpeCallback callback) {
        this.concernOpeCallback = callback;
    }

    public void setmIvCheckAll(ImageView mIvCheckAll) {
        this.mIvCheckAll = mIvCheckAll;
    }

    public void setiCourseInfo(ICourseInfo ii) {
        iCourseInfo = ii;

    }

    /**
     * Receives the bound position after a row's checked flag flips in edit mode.
     */
    public interface ICourseInfo {
        void click(int id);
    }

    /**
     * Each single-item method gets the bean and its bound position, which are the claId and pos
     * that removeConcernItem and changeItemNoticeState expect back.
     */
    public interface IConcernOpeCallback {
        void onConcernCancel(ConcernClassBean classData, int position);

        void onMultipleCancel(List<ConcernClassBean> selected);

        void onImmediatePayClick(String text, ConcernClassBean bean, int position);

        void onRemindCancelClick(String text, ConcernClassBean bean, int position);

        void onRemindNoClick(String text, ConcernClassBean bean, int position);

    }

    public static final String PY_ONLINE = "1";
    public static final String PY_DOUBLE = "2";
    public static final String PY_FACE = "4";

}
