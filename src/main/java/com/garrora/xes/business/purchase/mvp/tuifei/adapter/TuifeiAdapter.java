/*
 * Shows one block per refund stage. Each row has an optional stage name and a LinearLayout that
 * addPriceInfo refills with SettingView lines on every bind. Every row starts with a
 * payment-amount line whose icon can open the lesson dialog. After it, goodsType 8 adds one refund
 * line. Every other type adds a refundable-amount line and a material-fee line, and any type
 * except 5 also gets total and remaining class counts. The constructor flags decide the tracking
 * source label and the title of the remaining-classes line, and addAll appends beans and sets the
 * CurriculumTextBean shared by all rows.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PriceUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDialog;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.SettingView;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiBaseBean;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description 当前订单信息包含xx个分期订单
 */

public class TuifeiAdapter extends RecyclerView.Adapter<TuifeiAdapter.ViewHolder> {

    /**
     * Used for inflating, resources and dp conversion, and cast to AppCompatActivity when the
     * lesson dialog opens.
     */
    private Context mContext;
    private ArrayList<TuifeiBaseBean> arrayList;
    /**
     * Chooses which of two page labels goes into the tracking event and into the shared bean's
     * setFromPage.
     */
    private boolean isRequestTuifei = false;
    /**
     * When it equals "14", the remaining-classes line uses the lock_classes title instead of
     * no_classes.
     */
    private String tagId;
    /**
     * Created on the first tip click and reused after that.
     */
    private CommonDialog mCommonDialog;
    /**
     * Shared by every row and replaced on each addAll call; clicks write the clicked row's lists
     * into it.
     */
    private CurriculumTextBean mCurriculumTextBean;


    public TuifeiAdapter(@NonNull Context context, boolean isRequestTuifei, String tagId) {
        this.mContext = context;
        arrayList = new ArrayList<>();
        this.isRequestTuifei = isRequestTuifei;
        this.tagId = tagId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //当前订单信息包含xx个分期订单
        View viewHolder = LayoutInflater.from(mContext).inflate(R.layout.item_tuifei_order_info, parent, false);
        return new ViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // The bean at this position provides both the header and the lines built below.
        String stageName = arrayList.get(position).getStageName();

        //阶段名称
        if (!TextUtils.isEmpty(stageName)) {
            holder.tvMonthFenqiTuifeiName.setVisibility(View.VISIBLE);
            holder.tvMonthFenqiTuifeiName.setText(stageName);
            ((LinearLayout.LayoutParams) holder.layoutTuifeiOrderInfo.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, 8);
        } else {
            holder.tvMonthFenqiTuifeiName.setVisibility(View.GONE);
            //动态设置上边距
            ((LinearLayout.LayoutParams) holder.layoutTuifeiOrderInfo.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, 4);
        }
        // Needed because holders are recycled: without clearing, each rebind would stack a new set
        // of lines on top of the old ones.
        holder.layoutTuifeiOrderInfo.removeAllViews();
        addPriceInfo(holder.layoutTuifeiOrderInfo, arrayList.get(position));

        // Hides the divider on the first row only.
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Appends lines to linearLayout in display order. For each amount, formatDoublePriceWithZero
     * gives the number, and it follows the currency label and a space.
     */
    private void addPriceInfo(LinearLayout linearLayout, TuifeiBaseBean tuifeiBaseBean) {

        //支付金额
        SettingView settingView = new SettingView(mContext);
        settingView.withTitle(mContext.getResources().getString(R.string.payment_amount))
                .withDesc(InternationalizeUtils.priceLabel(mContext) + " " + PriceUtils.formatDoublePriceWithZero(tuifeiBaseBean.getActualPayableAmount()));
        // showTip controls only whether the image is visible. The click listener is attached in
        // both cases.
        boolean isShowTip = tuifeiBaseBean.showTip;
        if (isShowTip){
            settingView.setImage();
        }else {
            settingView.hideImage();
        }
        // Captures this row's bean. setFromPage runs before the tracking call, and then the lesson
        // dialog or the tip dialog opens as in StagesAdapter.
        settingView.setOnImageClick(()->{
            String from = isRequestTuifei?"申请退费页":"退费详情页";
            mCurriculumTextBean.setFromPage(from);
            HashMap maps = new HashMap<>();
            maps.put("from", from);
            maps.put("course_type", mCurriculumTextBean.getTagName());
            TrackUtil.track("click_Gsq2YPCW", maps);
            //弹窗
            if (mCurriculumTextBean.getShowLessonAmountDetail()){
                mCurriculumTextBean.setPassed(tuifeiBaseBean.passed);
                mCurriculumTextBean.setUnPassed(tuifeiBaseBean.unPassed);
                // Passes true here; StagesAdapter passes false in the same call.
                CurriculumListDialog.Companion.showDialog(mCurriculumTextBean,true, ((AppCompatActivity)mContext).getSupportFragmentManager());
            }else if (!TextUtils.isEmpty(mCurriculumTextBean.getCurriculumTip())){
                if (mCommonDialog == null) {
                    mCommonDialog = new CommonDialog(mContext);
                    mCommonDialog.setCancelable(false);
                    mCommonDialog.setOneButton(mContext.getResources().getString(R.string.hk_i_know),
                            v -> {
                                MethodAgent.onViewClicked(v);
                                mCommonDialog.dismiss();
                            }
                    );
                }
                mCommonDialog.setTitle(mCurriculumTextBean.getCurriculumTip());
                mCommonDialog.setTitleTextSize(16);
                mCommonDialog.show();

            }

        });
        linearLayout.addView(settingView);

        //退费金额
        if (8 == tuifeiBaseBean.goodsType) {
            SettingView settingView3 = new SettingView(mContext);
            settingView3.withTitle(mContext.getResources().getString(R.string.tuition_refund_vip))
                    .withDesc(InternationalizeUtils.priceLabel(mContext) + " " + PriceUtils.formatDoublePriceWithZero(tuifeiBaseBean.getActualRefundAmount()));
            linearLayout.addView(settingView3);

        } else {
            // goodsType 5 skips the two class-count lines but keeps the refund and material-fee
            // lines.
            if (tuifeiBaseBean.goodsType != 5){
                //总课次
                SettingView settingView4 = new SettingView(mContext);
                settingView4.withTitle(mContext.getResources().getString(R.string.total_class))
                        .withDesc(tuifeiBaseBean.getCurriculumCount() + "次");
                linearLayout.addView(settingView4);

                //未上课次
                SettingView settingView5 = new SettingView(mContext);
                // Each count gets the "次" suffix, so 12 becomes "12次".
                settingView5.withTitle("14".equals(tagId) ? mContext.getResources().getString(R.string.lock_classes) : mContext.getResources().getString(R.string.no_classes))
                        .withDesc(tuifeiBaseBean.getAbsentCurriculumCount() + "次");
                linearLayout.addView(settingView5);
            }


            //可退金额
            SettingView settingView2 = new SettingView(mContext);
            settingView2.withTitle(mContext.getResources().getString(R.string.tuition_refund))
                    .withDesc(InternationalizeUtils.priceLabel(mContext) + " " + PriceUtils.formatDoublePriceWithZero(tuifeiBaseBean.getActualRefundAmount()));
            linearLayout.addView(settingView2);

            //扣除材料费
            SettingView settingView41 = new SettingView(mContext);
            // A feeRefundInitiated of exactly 1 switches the title to the already-requested
            // wording; any other value keeps the plain material-fee title.
            boolean hasRefund = tuifeiBaseBean.feeRefundInitiated == 1;

            settingView41.withTitle(hasRefund ? mContext.getResources().getString(R.string.hk_materials_coast_alrequest_return)
                    : mContext.getResources().getString(R.string.hk_materials_coast))
                    .withDesc("- " + InternationalizeUtils.priceLabel(mContext) + " " + PriceUtils.formatDoublePriceWithZero(tuifeiBaseBean.giftFeeDeductAmount));
            // A 16dp info icon appears only when orderCostDesUrl is non-empty, and tapping it
            // opens the app web-view route with that url.
            if (!TextUtils.isEmpty(tuifeiBaseBean.orderCostDesUrl)) {
                settingView41.setImageSrc(R.mipmap.course_curriculum_amount_desc_gray_icon);
                settingView41.setImageSize(ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 16));
                settingView41.setImage();
                settingView41.setOnImageClick(new SettingView.ImageClick() {
                    @Override
                    public void OnImageClick() {
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", tuifeiBaseBean.orderCostDesUrl).navigation();
                    }
                });
            }

            linearLayout.addView(settingView41);

        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Appends rather than replaces, overwrites the shared bean and rebinds all rows. A null list
     * returns before anything changes.
     */
    public void addAll(@NonNull List<TuifeiBaseBean> arrayList, CurriculumTextBean bean) {
        if (arrayList == null) return;
        this.arrayList.addAll(arrayList);
        this.mCurriculumTextBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Static because it needs nothing from the adapter: it holds the stage name, the info
     * container and the divider.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMonthFenqiTuifeiName;
        LinearLayout layoutTuifeiOrderInfo;
        View lineView;

        public ViewHolder(@NonNull View viewHolder) {
            super(viewHolder);
            lineView = viewHolder.findViewById(R.id.v_line);
            tvMonthFenqiTuifeiName = viewHolder.findViewById(R.id.tv_month_fenqi_tuifei_name);
            layoutTuifeiOrderInfo = viewHolder.findViewById(R.id.layout_tuifei_order_info);
        }

    }
}
