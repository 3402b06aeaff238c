/*
 * A RecyclerView adapter that lists payment stages from three bean kinds, Stages, TuifeiBaseBean
 * and PayHistoryOrderItemBean.PayHistoryClassStageBean, held together in one Object list. Each of
 * the three add methods appends a batch and sets the price color flag and curriculum bean shared
 * by the whole list. getItemViewType sends goods type 5 to a compact book layout and everything
 * else to the full stage layout. onBindViewHolder branches again on the bean class to fill either
 * holder. On the full layout a tip icon can open a curriculum list dialog or a one-button tip
 * dialog built from the curriculum bean.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDialog;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiBaseBean;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.garrora.xes.business.purchase.widget.DrawLineTextView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class ComfirmOrderStagesAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Mixed list of the three bean kinds. It only grows, since the add methods append and nothing
     * here removes items.
     */
    private ArrayList<Object> arrayList;
    private String fromWhereType;
    /**
     * Vertical padding for each full stage row: 15dp converted to pixels once in the constructor.
     */
    private int padding;
    /**
     * Stage mode given by the caller. The value 0, together with the confirm-order source, blanks
     * the stage name and time on Stages rows.
     */
    private int stageType = -1;
    /**
     * Set by the latest add call and applied to every row, including rows added earlier.
     */
    private boolean mIsRedColor = false;
    /**
     * Supplies the tip text, tag name and detail flag for the icon click. It is only set by the
     * add methods, so one of them must run before any icon can be tapped.
     */
    private CurriculumTextBean mCurriculumTextBean;
    /**
     * Created on the first click that needs it and reused afterwards; only its title changes per
     * click.
     */
    private CommonDialog mCommonDialog;

    /**
     * fromPage is later compared with equals when Stages rows are bound, so it must be non-null
     * for those rows.
     */
    public ComfirmOrderStagesAdapter(Context context, String fromPage, int stageType) {
        mContext = context;
        arrayList = new ArrayList<>();
        padding = ScreenUtil.dip2px(context, 15);
        this.fromWhereType = fromPage;
        this.stageType = stageType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // view type 1 marks items shown with the book detail layout
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_book_detail, parent, false);
            return new BookDetailViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_month_stages, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // getItemViewType chose this holder from the same item, so a book holder here holds a
        // goods type 5 bean. Each bean kind keeps its name and amount under different fields.
        if (holder instanceof BookDetailViewHolder) {
            BookDetailViewHolder bookDetailViewHolder = (BookDetailViewHolder) holder;
            Object stagesBean = arrayList.get(i);
            if (stagesBean instanceof Stages) {
                Stages stages = (Stages) arrayList.get(i);
                bookDetailViewHolder.mStage.setText(stages.getStagesName());
                bookDetailViewHolder.mTvPrice.setText(InternationalizeUtils.priceLabel(mContext));
                bookDetailViewHolder.mStagePrice.setText(stages.getPrice());
            } else if (stagesBean instanceof TuifeiBaseBean) {
                TuifeiBaseBean tuifeiBaseBean = (TuifeiBaseBean) arrayList.get(i);
                bookDetailViewHolder.mStage.setText(tuifeiBaseBean.getStageName());
                bookDetailViewHolder.mTvPrice.setText(InternationalizeUtils.priceLabel(mContext));
                bookDetailViewHolder.mStagePrice.setText(tuifeiBaseBean.getActualAmount());
            } else if (stagesBean instanceof PayHistoryOrderItemBean.PayHistoryClassStageBean) {
                PayHistoryOrderItemBean.PayHistoryClassStageBean stageBean = (PayHistoryOrderItemBean.PayHistoryClassStageBean) arrayList.get(i);
                bookDetailViewHolder.mStage.setText(stageBean.stageName);
                bookDetailViewHolder.mTvPrice.setText(InternationalizeUtils.priceLabel(mContext));
                bookDetailViewHolder.mStagePrice.setText(stageBean.actualPrice);
            }

        } else {
            // Any holder that is not a book holder is the full stage layout; this cast relies on
            // onCreateViewHolder only creating these two types.
            ViewHolder viewHolder = (ViewHolder) holder;

            // Base colors for every bean kind. For Stages rows the isTimeUp branch below
            // overwrites both price colors, so this flag only shows on the other two kinds.
            if (mIsRedColor) {
                viewHolder.tvMoneySingle.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
                viewHolder.tvMonthFenqiPrice.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
            } else {
                viewHolder.tvMoneySingle.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                viewHolder.tvMonthFenqiPrice.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
            }
            // Colors are reset on every bind because holders are recycled, and a previous Stages
            // row may have left them in the unavailable color.
            viewHolder.tvMonthFenqiName.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_MAJOR));
            viewHolder.tvMonthFenqiTime.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_HINT));
            viewHolder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.lunarTextColor));
            Object stagesBean = arrayList.get(i);
            // Per-row values captured by the icon listener below. They stay false and empty for
            // TuifeiBaseBean rows, so those rows never show the icon.
            boolean showTip = false;
            ArrayList unPayedClassLists = new ArrayList<>();
            ArrayList passedClassLists = new ArrayList<>();
            if (stagesBean instanceof Stages) {
                Stages stages = (Stages) arrayList.get(i);
                showTip = stages.showTip;
                // Copied into fresh lists for the listener; a null or empty source leaves the copy
                // empty.
                if (!ListUtils.isEmpty(stages.unPassed)) {
                    unPayedClassLists.addAll(stages.unPassed);
                }
                if (!ListUtils.isEmpty(stages.passed)) {
                    passedClassLists.addAll(stages.passed);
                }

                // The original price is shown when present. For example, origin 1200 with price
                // 999 shows 1200, and a null origin shows 999.
                if (stages.getOriginPrice() == null) {
                    viewHolder.tvMonthFenqiPrice.setText(stages.getPrice());
                } else {
                    viewHolder.tvMonthFenqiPrice.setText(stages.getOriginPrice());
                }

                // An empty name hides the view but keeps its space with INVISIBLE, while an empty
                // start time uses GONE and removes its space.
                if (TextUtils.isEmpty(stages.getStagesName())) {
                    viewHolder.tvMonthFenqiName.setVisibility(View.INVISIBLE);
                    viewHolder.tvMonthFenqiName.setText("");
                } else {
                    viewHolder.tvMonthFenqiName.setVisibility(View.VISIBLE);
                    viewHolder.tvMonthFenqiName.setText(stages.getStagesName());
                }

                viewHolder.tvMoneySingle.setText(InternationalizeUtils.priceLabel(mContext));

                if (TextUtils.isEmpty(stages.getStartCurriculumTime())) {
                    viewHolder.tvMonthFenqiTime.setVisibility(View.GONE);
                    viewHolder.tvMonthFenqiTime.setText("");
                } else {
                    viewHolder.tvMonthFenqiTime.setVisibility(View.VISIBLE);
                    // Shown as start-end; for example, 09:00 and 10:00 give 09:00-10:00.
                    viewHolder.tvMonthFenqiTime.setText(String.format("%s-%s", stages.getStartCurriculumTime(), stages.getEndCurriculumTime()));
                }

                // The discount uses a fixed ¥ sign rather than priceLabel, so a lastPrice of 50
                // reads -¥ 50.
                if (stages.getLastPrice() != null) {
                    viewHolder.tvDiscount.setVisibility(View.VISIBLE);
                    viewHolder.tvDiscount.setText(String.format("-¥ %s", stages.getLastPrice()));
                } else {
                    viewHolder.tvDiscount.setVisibility(View.GONE);
                }

                // When isTimeUp is true, the row keeps the active colors and hides the pay-time
                // view. When it is false, every text on the row is set to the unavailable color.
                if (stages.isTimeUp) {
                    viewHolder.tvMonthFenqiPayTime.setVisibility(View.GONE);
                    viewHolder.tvMonthFenqiName.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_MAJOR));
                    viewHolder.tvMonthFenqiTime.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_HINT));
                    viewHolder.tvMoneySingle.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
                    viewHolder.tvMonthFenqiPrice.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF6F0C));
                    viewHolder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.lunarTextColor));
                } else {

                    viewHolder.tvMonthFenqiName.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                    viewHolder.tvMonthFenqiTime.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                    viewHolder.tvMoneySingle.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                    viewHolder.tvMonthFenqiPrice.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                    viewHolder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                }

                // These run after the empty-name and empty-time checks, so on Stages rows both
                // views end up VISIBLE and an empty name or time shows as blank text.
                viewHolder.line.setVisibility(View.VISIBLE);
                viewHolder.tvMonthFenqiName.setVisibility(View.VISIBLE);
                viewHolder.tvMonthFenqiTime.setVisibility(View.VISIBLE);
                // Only the confirm-order source with stageType 0 blanks the name and time; both
                // paths apply the same vertical padding.
                if (fromWhereType.equals(ValueMap.PayFromWhere.CONFIRM_ORDER) && stageType == 0) {
                    viewHolder.tvMonthFenqiName.setText("");
                    viewHolder.tvMonthFenqiTime.setText("");
                    viewHolder.rlMonthStages.setPadding(0, padding, 0, padding);
                } else {
                    viewHolder.rlMonthStages.setPadding(0, padding, 0, padding);
                }
            } else if (stagesBean instanceof TuifeiBaseBean) {
                TuifeiBaseBean stages = (TuifeiBaseBean) arrayList.get(i);

                // Uses the price field directly, with no original-price fallback as in the Stages
                // branch.
                viewHolder.tvMonthFenqiPrice.setText(stages.price);
                viewHolder.tvMonthFenqiName.setText(stages.getStageName());
                viewHolder.tvMoneySingle.setText(InternationalizeUtils.priceLabel(mContext));
                viewHolder.tvMonthFenqiTime.setText(String.format("%s-%s", stages.startCurriculumTime, stages.endCurriculumTime));

                if (stages.lastPrice != null) {
                    viewHolder.tvDiscount.setVisibility(View.VISIBLE);
                    viewHolder.tvDiscount.setText(String.format("-¥ %s", stages.lastPrice));
                } else {
                    viewHolder.tvDiscount.setVisibility(View.GONE);
                }
            } else if (stagesBean instanceof PayHistoryOrderItemBean.PayHistoryClassStageBean) {
                // Pay-history rows carry tip data and lesson lists like Stages, but their discount
                // is always hidden.
                PayHistoryOrderItemBean.PayHistoryClassStageBean stages = (PayHistoryOrderItemBean.PayHistoryClassStageBean) arrayList.get(i);
                showTip = stages.showTip;
                if (!ListUtils.isEmpty(stages.unPassed)) {
                    unPayedClassLists.addAll(stages.unPassed);
                }
                if (!ListUtils.isEmpty(stages.passed)) {
                    passedClassLists.addAll(stages.passed);
                }

                viewHolder.tvMonthFenqiPrice.setText(stages.actualPrice);
                viewHolder.tvMonthFenqiName.setText(stages.stageName);
                viewHolder.tvMoneySingle.setText(InternationalizeUtils.priceLabel(mContext));
                viewHolder.tvMonthFenqiTime.setText(String.format("%s-%s", stages.xesclassStartDate, stages.xesclassEndDate));

                viewHolder.tvDiscount.setVisibility(View.GONE);

            }
            // Icon visibility is set on every bind so a recycled holder does not keep a previous
            // row's icon.
            if (showTip) {
                viewHolder.ivClassIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivClassIcon.setVisibility(View.GONE);
            }

            // Each bind replaces the listener with one that captures this row's lesson lists. The
            // page name for tracking comes from fromWhereType: waitOrder maps to one fixed label
            // and every other value maps to another.
            viewHolder.ivClassIcon.setOnClickListener(v -> {
                String from = "";
                if ("waitOrder".equals(fromWhereType)) {
                    from = "待付款详情页";
                } else {
                    from = "确认订单页";
                }

                // The page name is stored on the shared curriculum bean as well as sent with the
                // tracking event, so the latest click sets it for all rows.
                mCurriculumTextBean.setFromPage(from);
                HashMap trackMap = new HashMap<>();
                trackMap.put("from", from);
                trackMap.put("course_type", mCurriculumTextBean.getTagName());
                TrackUtil.track("click_Gsq2YPCW", trackMap);
                // The detail path writes this row's lists into the shared bean before showing the
                // dialog. It needs mContext to be an AppCompatActivity for the fragment manager.
                if (mCurriculumTextBean.getShowLessonAmountDetail()) {
                    mCurriculumTextBean.setUnPassed(unPayedClassLists);
                    mCurriculumTextBean.setPassed(passedClassLists);
                    CurriculumListDialog.Companion.showDialog(mCurriculumTextBean, false, ((AppCompatActivity) mContext).getSupportFragmentManager());
                } else {
                    // On the non-detail path, an empty or missing tip shows nothing after the
                    // tracking event.
                    if (!TextUtils.isEmpty(mCurriculumTextBean.getCurriculumTip())) {
                        // Built once and reused. With setCancelable false, the single button is
                        // what dismisses it.
                        if (mCommonDialog == null) {
                            mCommonDialog = new CommonDialog(mContext);
                            mCommonDialog.setCancelable(false);
                            mCommonDialog.setOneButton(mContext.getResources().getString(R.string.hk_i_know), v1 -> {
                                MethodAgent.onViewClicked(v1);
                                mCommonDialog.dismiss();
                            });
                        }
                        // The title is reset on every click because one dialog instance serves all
                        // rows.
                        mCommonDialog.setTitle(mCurriculumTextBean.getCurriculumTip());
                        mCommonDialog.setTitleTextSize(16);
                        mCommonDialog.show();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Goods type 5 on any of the three bean kinds selects type 1, the book layout. Everything
        // else falls through to the default type, which onCreateViewHolder treats as the full
        // stage layout.
        Object stage = arrayList.get(position);
        if (stage instanceof Stages) {
            int goodsType = ((Stages) arrayList.get(position)).goodsType;
            if (goodsType == 5) {
                return 1;
            }
        } else if (stage instanceof TuifeiBaseBean) {
            int goodsType = ((TuifeiBaseBean) arrayList.get(position)).goodsType;
            if (goodsType == 5) {
                return 1;
            }
        } else if (stage instanceof PayHistoryOrderItemBean.PayHistoryClassStageBean) {
            int goodsType = ((PayHistoryOrderItemBean.PayHistoryClassStageBean) arrayList.get(position)).goodsType;
            if (goodsType == 5) {
                return 1;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Appends rather than replaces, so repeated calls add more rows. A null list is ignored and
     * leaves the color flag and curriculum bean unchanged. An empty list still replaces both and
     * refreshes the whole list.
     */
    public void addAll(ArrayList<Stages> list, boolean isRedPrice, CurriculumTextBean curriculumTextBean) {
        if (list == null) {
            return;
        }
        arrayList.addAll(list);
        mIsRedColor = isRedPrice;
        mCurriculumTextBean = curriculumTextBean;
        notifyDataSetChanged();
    }

    /**
     * Same contract as addAll, for TuifeiBaseBean rows; it shares the list, color flag and
     * curriculum bean with the other add methods.
     */
    public void addAllV2(ArrayList<TuifeiBaseBean> list, boolean isRedPrice, CurriculumTextBean curriculumTextBean) {
        if (list == null) {
            return;
        }
        arrayList.addAll(list);
        mIsRedColor = isRedPrice;
        mCurriculumTextBean = curriculumTextBean;
        notifyDataSetChanged();
    }

    /**
     * Same contract as addAll, for pay-history stage rows.
     */
    public void addAllPayHistory(ArrayList<PayHistoryOrderItemBean.PayHistoryClassStageBean> list, boolean isRedPrice, CurriculumTextBean curriculumTextBean) {
        if (list == null) {
            return;
        }
        arrayList.addAll(list);
        mIsRedColor = isRedPrice;
        mCurriculumTextBean = curriculumTextBean;
        notifyDataSetChanged();
    }

    /**
     * Holder for the book layout: stage name, price label and amount.
     */
    public class BookDetailViewHolder extends RecyclerView.ViewHolder {
        TextView mStage;
        TextView mStagePrice;
        TextView mTvPrice;

        public BookDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            mStage = itemView.findViewById(R.id.stage);
            mStagePrice = itemView.findViewById(R.id.stage_price);
            mTvPrice = itemView.findViewById(R.id.money_sigle);
        }
    }


    /**
     * Holds every view the full-layout binding touches. ivClassIcon gets a new click listener on
     * each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonthFenqiName;
        TextView tvMonthFenqiTime;
        TextView tvMonthFenqiPayTime;
        TextView tvMonthFenqiPrice;
        View line;
        TextView tvMoneySingle;
        ConstraintLayout rlMonthStages;
        ImageView ivClassIcon;
        DrawLineTextView tvDiscount;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvMonthFenqiName = view.findViewById(R.id.tv_month_fenqi_name);
            tvMonthFenqiTime = view.findViewById(R.id.tv_month_fenqi_time);
            tvMonthFenqiPayTime = view.findViewById(R.id.tv_month_fenqi_paytime);
            tvMonthFenqiPrice = view.findViewById(R.id.tv_month_fenqi_price);
            line = view.findViewById(R.id.v_month_line);
            tvMoneySingle = view.findViewById(R.id.tv_money_sigle);
            tvDiscount = view.findViewById(R.id.tv_price_discount);
            rlMonthStages = view.findViewById(R.id.rl_month_stages);
            ivClassIcon = view.findViewById(R.id.iv_classes_icon);
        }
    }
}
