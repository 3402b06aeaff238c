/*
 * Shows stage rows for a purchase from three kinds of bean: Stages, TuifeiBaseBean and
 * PayHistoryClassStageBean, kept together in one Object list. getItemViewType returns 1 when the
 * bean's goodsType is 5, and onCreateViewHolder then inflates the compact book-detail layout;
 * otherwise it inflates the month-stage layout. onBindViewHolder first checks the holder class,
 * then the bean class, and fills the views from that bean's own getters or fields. Callers fill
 * the list through one of the three addAll methods. Each call appends items and also replaces two
 * shared settings: the red-colour flag and the CurriculumTextBean that decides whether each month
 * row shows an info icon and which dialog it opens.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDialog;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiBaseBean;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.garrora.xes.business.purchase.widget.DrawLineTextView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description product month stages adapter
 */

public class StagesAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate layouts and read resources. When the info icon is clicked it is also cast to
     * AppCompatActivity to get the fragment manager, so that cast needs an activity context.
     */
    private Context mContext;
    /**
     * Holds any mix of the three bean types. For a bean of another type, getItemViewType gives the
     * default type, and binding sets only the base colours and hides the icon.
     */
    private ArrayList<Object> arrayList;
    /**
     * Overwritten by every addAll call, so the last call decides it for all rows. In the month
     * layout it picks the base colour of the price texts, and the Stages branch can override that
     * colour afterwards.
     */
    private boolean mIsRedColor = false;//字体颜色是否红色
    /**
     * Created on the first tip click and reused for every row after that; only its title changes
     * between shows.
     */
    private CommonDialog mCommonDialog;
    /**
     * Shared by all rows and replaced by each addAll call. While it is null, no row shows the info
     * icon.
     */
    private CurriculumTextBean mCurriculumTextBean;


    public StagesAdapter(Context context) {
        this.mContext = context;
        arrayList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Type 1 comes from getItemViewType for goodsType 5 rows; every other type value gets the
        // month-stage layout.
        if (type == 1) {
            View viewHolder = LayoutInflater.from(mContext).inflate(R.layout.item_book_detail, viewGroup, false);
            return new StagesAdapter.BookDetailViewHolder(viewHolder);
        } else {
            View viewHolder = LayoutInflater.from(mContext).inflate(R.layout.item_month_stages, viewGroup, false);
            return new StagesAdapter.ViewHolder(viewHolder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder class that onCreateViewHolder built from the view type, then on
        // the bean class. A bean of any other type sets nothing in this layout.
        if (holder instanceof BookDetailViewHolder) {
            BookDetailViewHolder bookDetailViewHolder = (BookDetailViewHolder) holder;
            Object bean = arrayList.get(position);
            if (bean instanceof Stages) {
                Stages stages = (Stages) arrayList.get(position);
                bookDetailViewHolder.mStage.setText(stages.getStagesName());
                bookDetailViewHolder.mTvPrice.setText(InternationalizeUtils.priceLabel(mContext));
                // Each bean type supplies its price differently: Stages through getPrice,
                // TuifeiBaseBean through getActualAmount, and the history bean through its
                // actualPrice field.
                bookDetailViewHolder.mStagePrice.setText(stages.getPrice());

            } else if (bean instanceof TuifeiBaseBean) {

                TuifeiBaseBean tuifeiBaseBean = (TuifeiBaseBean) arrayList.get(position);
                bookDetailViewHolder.mStage.setText(tuifeiBaseBean.getStageName());
                bookDetailViewHolder.mTvPrice.setText(InternationalizeUtils.priceLabel(mContext));
                bookDetailViewHolder.mStagePrice.setText(tuifeiBaseBean.getActualAmount());

            } else if (bean instanceof PayHistoryOrderItemBean.PayHistoryClassStageBean) {

                PayHistoryOrderItemBean.PayHistoryClassStageBean classStageBean = (PayHistoryOrderItemBean.PayHistoryClassStageBean) arrayList.get(position);
                bookDetailViewHolder.mStage.setText(classStageBean.stageName);
                bookDetailViewHolder.mTvPrice.setText(InternationalizeUtils.priceLabel(mContext));
                bookDetailViewHolder.mStagePrice.setText(classStageBean.actualPrice);

            }


        } else {
            StagesAdapter.ViewHolder monthHolder = (StagesAdapter.ViewHolder) holder;

            // The base colours are set on every bind so a recycled holder does not keep the
            // colours of the row it showed before. The Stages branch below may override them
            // according to isTimeUp.
            if (mIsRedColor) {
                monthHolder.tvMoneySingle.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
                monthHolder.tvMonthFenqiPrice.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
            } else {
                monthHolder.tvMoneySingle.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                monthHolder.tvMonthFenqiPrice.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
            }
            monthHolder.tvMonthFenqiName.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_MAJOR));
            monthHolder.tvMonthFenqiTime.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_HINT));
            monthHolder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.lunarTextColor));

            Object bean = arrayList.get(position);
            // Stays false for TuifeiBaseBean rows, so those rows never show the info icon.
            boolean isShowTip = false;
            //未上课时
            ArrayList unPassedList = new ArrayList<>();
            //已上课时
            ArrayList passedList = new ArrayList<>();
            if (bean instanceof Stages) {
                Stages stages = (Stages) arrayList.get(position);

                // Only Stages and history rows carry showTip and the passed/unPassed lists.
                isShowTip = stages.showTip;

                // Copies only non-empty source lists, so a null list from the bean arrives at the
                // dialog as an empty list.
                if (!ListUtils.isEmpty(stages.unPassed)) unPassedList.addAll(stages.unPassed);
                if (!ListUtils.isEmpty(stages.passed)) passedList.addAll(stages.passed);


                monthHolder.tvMonthFenqiPrice.setText(stages.getPrice());
                // INVISIBLE keeps the view's space in the row, whereas GONE, used for the discount
                // below, removes it.
                if (TextUtils.isEmpty(stages.getStagesName())) {
                    monthHolder.tvMonthFenqiName.setVisibility(View.INVISIBLE);
                } else {
                    monthHolder.tvMonthFenqiName.setVisibility(View.VISIBLE);
                    monthHolder.tvMonthFenqiName.setText(stages.getStagesName());
                }
                monthHolder.tvMoneySingle.setText(InternationalizeUtils.priceLabel(mContext));
                if (TextUtils.isEmpty(stages.getStartCurriculumTime())) {
                    monthHolder.tvMonthFenqiTime.setVisibility(View.INVISIBLE);
                } else {
                    monthHolder.tvMonthFenqiTime.setVisibility(View.VISIBLE);
                    // Joins start and end with a dash; for example, start "09-01" and end "12-31"
                    // give "09-01-12-31". Only the start is checked for emptiness.
                    monthHolder.tvMonthFenqiTime.setText(String.format("%s-%s", stages.getStartCurriculumTime(), stages.getEndCurriculumTime()));
                }
                // Any non-null lastPrice is shown: "20" becomes "-¥ 20", and an empty string gives
                // "-¥ ".
                if (stages.getLastPrice() != null) {
                    monthHolder.tvDiscount.setVisibility(View.VISIBLE);
                    monthHolder.tvDiscount.setText(String.format("-¥ %s", stages.getLastPrice()));
                } else {
                    monthHolder.tvDiscount.setVisibility(View.GONE);
                }

                // When isTimeUp is true, the pay-time view is hidden and the price gets the orange
                // colour whatever mIsRedColor says. Otherwise every text switches to the disabled
                // colour, and the pay-time visibility is left as it was.
                if (stages.isTimeUp) {
                    monthHolder.tvMonthFenqiPayTime.setVisibility(View.GONE);

                    monthHolder.tvMonthFenqiName.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_MAJOR));
                    monthHolder.tvMonthFenqiTime.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_HINT));

                    monthHolder.tvMoneySingle.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
                    monthHolder.tvMonthFenqiPrice.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
                    monthHolder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.lunarTextColor));

                } else {
                    monthHolder.tvMonthFenqiName.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                    monthHolder.tvMonthFenqiTime.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));

                    monthHolder.tvMoneySingle.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                    monthHolder.tvMonthFenqiPrice.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                    monthHolder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));

                }
            } else if (bean instanceof TuifeiBaseBean) {

                TuifeiBaseBean tuifeiBaseBean = (TuifeiBaseBean) arrayList.get(position);
                // Reads the fields price, startCurriculumTime, endCurriculumTime and lastPrice
                // directly, and keeps the base colours set above.
                monthHolder.tvMonthFenqiPrice.setText(tuifeiBaseBean.price);
                if (TextUtils.isEmpty(tuifeiBaseBean.getStageName())) {
                    monthHolder.tvMonthFenqiName.setVisibility(View.INVISIBLE);
                } else {
                    monthHolder.tvMonthFenqiName.setVisibility(View.VISIBLE);
                    monthHolder.tvMonthFenqiName.setText(tuifeiBaseBean.getStageName());
                }
                monthHolder.tvMoneySingle.setText(InternationalizeUtils.priceLabel(mContext));
                if (TextUtils.isEmpty(tuifeiBaseBean.startCurriculumTime)) {
                    monthHolder.tvMonthFenqiTime.setVisibility(View.INVISIBLE);
                } else {
                    monthHolder.tvMonthFenqiTime.setVisibility(View.VISIBLE);
                    monthHolder.tvMonthFenqiTime.setText(String.format("%s-%s", tuifeiBaseBean.startCurriculumTime, tuifeiBaseBean.endCurriculumTime));
                }
                if (tuifeiBaseBean.lastPrice != null) {
                    monthHolder.tvDiscount.setVisibility(View.VISIBLE);
                    monthHolder.tvDiscount.setText(String.format("-¥ %s", tuifeiBaseBean.lastPrice));
                } else {
                    monthHolder.tvDiscount.setVisibility(View.GONE);
                }

            } else if (bean instanceof PayHistoryOrderItemBean.PayHistoryClassStageBean) {
                PayHistoryOrderItemBean.PayHistoryClassStageBean payHistoryClassStageBean = (PayHistoryOrderItemBean.PayHistoryClassStageBean) arrayList.get(position);
                //是否可以提示弹窗 及 样式
                isShowTip = payHistoryClassStageBean.showTip;
                if (!ListUtils.isEmpty(payHistoryClassStageBean.unPassed))
                    unPassedList.addAll(payHistoryClassStageBean.unPassed);
                if (!ListUtils.isEmpty(payHistoryClassStageBean.passed))
                    passedList.addAll(payHistoryClassStageBean.passed);

                // History rows take their dates from xesclassStartDate and xesclassEndDate, and
                // they never show a discount.
                monthHolder.tvMonthFenqiPrice.setText(payHistoryClassStageBean.actualPrice);
                monthHolder.tvMonthFenqiName.setText(payHistoryClassStageBean.stageName);
                if (TextUtils.isEmpty(payHistoryClassStageBean.stageName)) {
                    monthHolder.tvMonthFenqiName.setVisibility(View.INVISIBLE);
                } else {
                    monthHolder.tvMonthFenqiName.setVisibility(View.VISIBLE);
                    monthHolder.tvMonthFenqiName.setText(payHistoryClassStageBean.stageName);
                }

                monthHolder.tvMoneySingle.setText(InternationalizeUtils.priceLabel(mContext));
                if (TextUtils.isEmpty(payHistoryClassStageBean.xesclassStartDate)) {
                    monthHolder.tvMonthFenqiTime.setVisibility(View.INVISIBLE);
                } else {
                    monthHolder.tvMonthFenqiTime.setVisibility(View.VISIBLE);
                    monthHolder.tvMonthFenqiTime.setText(String.format("%s-%s", payHistoryClassStageBean.xesclassStartDate, payHistoryClassStageBean.xesclassEndDate));
                }

                monthHolder.tvDiscount.setVisibility(View.GONE);

            }

            // The icon needs both this row's showTip and a shared CurriculumTextBean.
            if (isShowTip && mCurriculumTextBean != null) {
                monthHolder.ivClassIcon.setVisibility(View.VISIBLE);
            } else {
                monthHolder.ivClassIcon.setVisibility(View.GONE);
            }

            // Set again on every bind, replacing the listener from the holder's previous row. A
            // click records a tracking event with an empty "from" value. If
            // getShowLessonAmountDetail is true, it writes this row's lists into the shared bean
            // and opens the lesson list. Otherwise it opens the one-button tip dialog when the tip
            // text is non-empty, and does nothing when it is empty.
            monthHolder.ivClassIcon.setOnClickListener(v -> {
                HashMap maps = new HashMap<>();
                maps.put("from", "");
                maps.put("course_type", mCurriculumTextBean.getTagName());
                TrackUtil.track("click_Gsq2YPCW", maps);
                if (mCurriculumTextBean.getShowLessonAmountDetail()) {
                    // Writes into the bean shared by all rows, so the dialog shows the lists of
                    // the row clicked most recently.
                    mCurriculumTextBean.setUnPassed(unPassedList);
                    mCurriculumTextBean.setPassed(passedList);
                    // Passes false here, while TuifeiAdapter passes true in the same call.
                    CurriculumListDialog.Companion.showDialog(mCurriculumTextBean, false, ((AppCompatActivity) mContext).getSupportFragmentManager());
                } else if (!TextUtils.isEmpty(mCurriculumTextBean.getCurriculumTip())) {
                    // Built once: it cannot be cancelled, and its single button only dismisses it.
                    if (mCommonDialog == null) {
                        mCommonDialog = new CommonDialog(mContext);
                        mCommonDialog.setCancelable(false);
                        mCommonDialog.setOneButton(mContext.getResources().getString(R.string.hk_i_know),
                                v1 -> {
                                    MethodAgent.onViewClicked(v1);
                                    mCommonDialog.dismiss();
                                }
                        );
                    }
                    mCommonDialog.setTitle(mCurriculumTextBean.getCurriculumTip());
                    mCommonDialog.setTitleTextSize(16);
                    mCommonDialog.show();
                }

            });


        }


    }

    /**
     * Counts every appended item, whatever its type.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Returns 1 for any of the three bean types when goodsType is 5. Otherwise it falls back to
     * the adapter default of 0, which selects the month layout; for example, goodsType 3 gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        Object bean = arrayList.get(position);
        if (bean instanceof Stages) {

            Stages stages = (Stages) arrayList.get(position);
            if (stages.goodsType == 5) {
                return 1;
            }
        } else if (bean instanceof TuifeiBaseBean) {
            TuifeiBaseBean tuifeiBaseBean = (TuifeiBaseBean) arrayList.get(position);
            if (tuifeiBaseBean.goodsType == 5) {
                return 1;
            }
        } else if (bean instanceof PayHistoryOrderItemBean.PayHistoryClassStageBean) {
            PayHistoryOrderItemBean.PayHistoryClassStageBean tuifeiBaseBean = (PayHistoryOrderItemBean.PayHistoryClassStageBean) arrayList.get(position);
            if (tuifeiBaseBean.goodsType == 5) {
                return 1;
            }

        }

        return super.getItemViewType(position);
    }

    /**
     * Appends to the existing items rather than replacing them, then overwrites the colour flag
     * and the shared bean and rebinds every row. A null list returns before anything changes.
     */
    public void addAll(@NonNull ArrayList<Stages> arrayList, boolean isRedColor,CurriculumTextBean bean) {
        if (arrayList == null) return;
        this.arrayList.addAll(arrayList);
        this.mIsRedColor = isRedColor;
        mCurriculumTextBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Same as addAll, but for TuifeiBaseBean items.
     */
    public void addAllV2(@NonNull ArrayList<TuifeiBaseBean> arrayList, boolean isRedColor,CurriculumTextBean bean) {
        if (arrayList == null) return;
        this.arrayList.addAll(arrayList);
        this.mIsRedColor = isRedColor;
        mCurriculumTextBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Same as addAll, but for pay-history stage beans.
     */
    public void addAllPayHistory(@NonNull ArrayList<PayHistoryOrderItemBean.PayHistoryClassStageBean> arrayList, boolean isRedColor,CurriculumTextBean bean) {
        if (arrayList == null) return;
        this.arrayList.addAll(arrayList);
        this.mIsRedColor = isRedColor;
        mCurriculumTextBean = bean;
        notifyDataSetChanged();
    }

    /**
     * Holds the month-stage layout: stage name, time range, pay time, price, currency label,
     * crossed-out discount and the info icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMonthFenqiName;
        TextView tvMonthFenqiTime;
        TextView tvMonthFenqiPayTime;
        TextView tvMonthFenqiPrice;
        View line;
        TextView tvMoneySingle;
        DrawLineTextView tvDiscount;
        ImageView ivClassIcon;

        public ViewHolder(@NonNull View viewHolder) {
            super(viewHolder);
            tvMonthFenqiName = viewHolder.findViewById(R.id.tv_month_fenqi_name);
            tvMonthFenqiTime = viewHolder.findViewById(R.id.tv_month_fenqi_time);
            tvMonthFenqiPayTime = viewHolder.findViewById(R.id.tv_month_fenqi_paytime);
            tvMonthFenqiPrice = viewHolder.findViewById(R.id.tv_month_fenqi_price);
            line = viewHolder.findViewById(R.id.v_month_line);
            tvMoneySingle = viewHolder.findViewById(R.id.tv_money_sigle);
            tvDiscount = viewHolder.findViewById(R.id.tv_price_discount);
            ivClassIcon = viewHolder.findViewById(R.id.iv_classes_icon);

        }

    }


    /**
     * Holds the compact goodsType 5 layout, which has only the stage name, the currency label and
     * the price.
     */
    public class BookDetailViewHolder extends RecyclerView.ViewHolder {
        TextView mStage;
        TextView mTvPrice;
        TextView mStagePrice;

        public BookDetailViewHolder(View itemView) {
            super(itemView);
            mStage = itemView.findViewById(R.id.stage);
            mStagePrice = itemView.findViewById(R.id.stage_price);
            mTvPrice = itemView.findViewById(R.id.money_sigle);
        }


    }
}
