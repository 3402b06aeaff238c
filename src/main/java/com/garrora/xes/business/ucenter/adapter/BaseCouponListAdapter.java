/*
 * Holds coupon rows for a RecyclerView: it inflates one item layout per row, but onBindViewHolder
 * is empty here, so rows stay unbound unless it is overridden. Helper methods restyle a row as
 * usable, unusable, or used/expired, and choose which price views show for amount and discount
 * coupons. Selection lives in two places, each CouponBean's is_selected string and the
 * selectCouponBeans list, and getCurrentSelectedCouponNumAndPrice reads both to mark unselected
 * coupons temporarily unavailable before redrawing every row. set1v1MaxCouponNum has to run before
 * that method for the separate combinable and non-combinable limits to be checked.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.utils.InternationalizeUtils;
import com.garrora.xes.business.ucenter.widget.FlowLayout;
import com.elbevio.business.util.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BaseCouponListAdapter extends RecyclerView.Adapter<BaseCouponListAdapter.ViewHolder> {

    /**
     * Backing rows; getItemCount treats null as empty, but setNewData, clearData and addData call
     * it directly, so setmCoupon must have supplied a list first.
     */
    public List<CouponBean> list;
    public Paint paint;
    public int page;
    public int tvWidth;
    public Context mContext;
    public String type;
    /**
     * Total number of coupons that may be selected; it starts at MAX_COUPON_NUME and
     * set1v1MaxCouponNum replaces it with the sum of both 1v1 limits.
     */
    public int couponNum = MAX_COUPON_NUME;
    public int miniPrice = 0;

    /**
     * Static and not final, so a change is seen by every adapter; it is also the threshold at or
     * above which the limit toast is shown.
     */
    public static int MAX_COUPON_NUME = 15;

    public OnCouponSelectListener onCouponSelectListener;
    public int vitrlSelected = 0;
    /**
     * Price the selected total is compared against; once the total reaches it, unselected coupons
     * are marked unavailable.
     */
    public int classPrice;

    /**
     * Recomputed on each getCurrentSelectedCouponNumAndPrice call; any earlier value is discarded.
     */
    public int couponHaveSelectedPrice = 0;
    public int couponHaveSelectedNumber = 0;
    public int combine1v1HaveSelectedNumber = 0;
    public int nonCombine1v1HaveSelectedNumber = 0;
    /**
     * List supplied by the caller and kept as given; its size is taken as the selected count and
     * its isCombine flags feed the 1v1 limits.
     */
    public List<CouponBean> selectCouponBeans = new ArrayList<>();
    public int combineLimit1v1MaxNum;
    public int nonCombineLimit1v1MaxNum;
    public boolean isAddHeader = false;

    /**
     * Only set1v1MaxCouponNum sets this to true, and nothing here sets it back to false.
     */
    public boolean is1v1 = false;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.item_coupon_list, null);
        return new ViewHolder(inflate);
    }
    /**
     * Any value other than "0", including null, becomes "0", and "0" becomes "1". The adapter is
     * not notified, so the caller must refresh the row.
     */
    public void changeCurrentCouponStates(List<CouponBean> couponList, int position) {
        if ("0".equals(couponList.get(position).getIs_selected())) {
            couponList.get(position).setIs_selected("1");
        } else {
            couponList.get(position).setIs_selected("0");
        }
    }

    //设置无效
    public void setInvalid(ViewHolder holder) {
        holder.rlTop.setBackgroundResource(R.mipmap.xesapp_coupon_bg_up_unuse);
        holder.bottomLayout.setBackgroundResource(R.mipmap.xesapp_coupon_bg_down_unuse);
        holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
        holder.tvRmb.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
        holder.tvCount.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
        holder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
        holder.tvFullCount.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
        holder.tvInfo.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
        holder.tvCouponNew.setVisibility(View.GONE);
        holder.btnToUse.setVisibility(View.GONE);
        holder.tvCouponDetail.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
        holder.tvOriginTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_2_c3c7cc));
        holder.tvOriginCoupon.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
        holder.tvCouponNew.setBackgroundResource(R.mipmap.xesapp_coupon_corner_new_unuse);
    }

    //设置有效
    public void setValid(ViewHolder holder, int validType) {
        holder.rlTop.setBackgroundResource(R.mipmap.xesapp_coupon_bg_up);
        holder.bottomLayout.setBackgroundResource(R.mipmap.xesapp_coupon_bg_down);
        holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.COLOR_0F1114));
        holder.tvRmb.setTextColor(mContext.getResources().getColor(R.color.COLOR_F45D00));
        holder.tvCount.setTextColor(mContext.getResources().getColor(R.color.COLOR_F45D00));
        holder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.COLOR_F45D00));
        holder.tvFullCount.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvInfo.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.btnToUse.setVisibility(View.VISIBLE);
        if (validType == 2) {
            holder.btnToUse.setVisibility(View.GONE);
        }
        holder.tvCouponDetail.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvOriginTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_2_fa9e00));
        holder.tvOriginCoupon.setTextColor(mContext.getResources().getColor(R.color.COLOR_F45D00));
        holder.tvCouponNew.setBackgroundResource(R.mipmap.xesapp_coupon_corner_new);
    }
    //设置不可用的已使用及过期
    public void setNoUsedInvalid(ViewHolder holder) {
        holder.rlTop.setBackgroundResource(R.mipmap.xesapp_coupon_bg_up_unuse);
        holder.bottomLayout.setBackgroundResource(R.mipmap.xesapp_coupon_bg_down_unuse);
        holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvRmb.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvCount.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvDiscount.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvFullCount.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvInfo.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.btnToUse.setVisibility(View.GONE);
        holder.tvCouponDetail.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvOriginCoupon.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
        holder.tvOriginTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_2_c3c7cc));
        holder.tvCouponNew.setBackgroundResource(R.mipmap.xesapp_coupon_corner_new_unuse);
    }

    /**
     * For an amount coupon, shows the currency label and amount and hides the discount view. The
     * priceStr passed in is replaced by the price truncated to an int, so 49.9 returns "49".
     */
    public String initDiscGone(ViewHolder holder, CouponBean dataBean, float price, String priceStr) {
        holder.tvDiscount.setVisibility(View.GONE);
        holder.tvRmb.setVisibility(View.VISIBLE);
        holder.tvCount.setVisibility(View.VISIBLE);
        holder.tvRmb.setText(InternationalizeUtils.priceLabel() + " ");
        holder.tvDiscount.setVisibility(View.GONE);
        priceStr = "" + (int) price;
        return priceStr;
    }

    /**
     * For a discount coupon, divides price by 10 and shows no currency label. 85 gives 8.5 and
     * returns "8.5". Below 1 the plain float string is used, so 5 gives "0.5", whereas the ".0"
     * pattern would drop the leading zero and give ".5".
     */
    public String initDiscVisible(ViewHolder holder, CouponBean dataBean, float price, String priceStr) {
        holder.tvDiscount.setVisibility(View.VISIBLE);
        holder.tvRmb.setVisibility(View.GONE);
        holder.tvCount.setVisibility(View.VISIBLE);
        DecimalFormat decimalFormat = new DecimalFormat(".0");
        //格式化小数
        price = (price / 10);
        if (price < 1) {
            priceStr = "" + (price);
        } else {
            priceStr = decimalFormat.format(price);
        }
        return priceStr;
    }

    /**
     * Hides all three price views and returns priceStr unchanged.
     */
    public String initDiscAllGone(ViewHolder holder, String priceStr) {
        holder.tvDiscount.setVisibility(View.GONE);
        holder.tvRmb.setVisibility(View.GONE);
        holder.tvCount.setVisibility(View.GONE);
        return priceStr;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each child view once per inflated row; an id missing from item_coupon_list leaves
     * its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvRmb;
        TextView tvCount;
        TextView tvDiscount;
        TextView tvInfo;
        ImageView rlTop;
        Guideline rlTopLayout;
        TextView tvFullCount;
        ImageView ivCheck;
        ImageView ivUseless;
        View layoutDiscount;
        TextView tvOriginTag;
        TextView tvOriginCoupon;
        TextView tvOriginPrice;
        TextView tvCouponNew;
        Button btnToUse;
        TextView tvCouponDetail;
        ImageView ivCouponDefaultTips;
        ImageView tvCouponDetailIcon;
        FlowLayout tagFlowLayout;
        RelativeLayout bottomLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_coupon_title);
            tvRmb = itemView.findViewById(R.id.tv_ymb);
            tvCount = itemView.findViewById(R.id.tv_coupon_count);
            tvDiscount = itemView.findViewById(R.id.tv_coupon_discount);
            tvInfo = itemView.findViewById(R.id.tv_detail_info);
            rlTop = itemView.findViewById(R.id.item_coupon_top_bg);
            rlTopLayout = itemView.findViewById(R.id.item_coupon_top_guideline);
            tvFullCount = itemView.findViewById(R.id.tv_full_count);
            ivCheck = itemView.findViewById(R.id.iv_coupon_check);
            ivUseless = itemView.findViewById(R.id.iv_coupon_useless);
            layoutDiscount = itemView.findViewById(R.id.layout_discount);
            tvOriginTag = itemView.findViewById(R.id.tvOriginTag);
            tvOriginCoupon = itemView.findViewById(R.id.tvOriginCoupon);
            tvOriginPrice = itemView.findViewById(R.id.tvOriginPrice);
            tvCouponNew = itemView.findViewById(R.id.tv_coupon_new);
            btnToUse = itemView.findViewById(R.id.btn_coupon_2use);
            tvCouponDetail = itemView.findViewById(R.id.tv_coupon_detail);
            tvCouponDetailIcon = itemView.findViewById(R.id.tv_coupon_detail_icon);
            ivCouponDefaultTips = itemView.findViewById(R.id.iv_coupon_default_tips);
            tagFlowLayout = itemView.findViewById(R.id.coupon_tag_flow);
            bottomLayout = itemView.findViewById(R.id.rl_coupon_bottom);
        }
    }

    /**
     * A null applyType is shown as empty text. getIs_pull() must not be null: "0" collapses the
     * row (down arrow, info hidden), and any other value expands it.
     */
    public void showInfo(CouponBean couponBean, ViewHolder holder) {
        String info = "";
        if (couponBean.applyType == null) {
            info = "";
        } else {
            info = couponBean.applyType;
        }
        holder.tvInfo.setText(info);
        Drawable drawable = null;
        if (couponBean.getIs_pull().equals("0")) {
            drawable = mContext.getResources().getDrawable(R.mipmap.xes_coupon_arrow_down);
            holder.tvInfo.setVisibility(View.GONE);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.xes_coupon_arrow_up);
            holder.tvInfo.setVisibility(View.VISIBLE);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvCouponDetailIcon.setImageDrawable(drawable);

    }

    /**
     * Clears and refills the held list in place, so the argument must not be that same list
     * object, or clear empties it before addAll.
     */
    public void setNewData(List<CouponBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();

    }


    /**
     * Appends rows and then redraws the whole list rather than only the added range.
     */
    public void addData(List<CouponBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<CouponBean> getDatas() {
        return list;
    }


    public interface OnCouponSelectListener {
        void onCouponClick(int classPrice, CouponBean couponBean);
    }

    public void setHasAddHeader(boolean hasAddHeader) {
        isAddHeader = hasAddHeader;
    }

    /**
     * Stores the reference without notifying; the later in-place edits from setNewData, clearData
     * and addData therefore also change the caller's list.
     */
    public void setmCoupon(List<CouponBean> list) {
        this.list = list;
    }

    public void setVitrlSelected(int vitrlSelected) {
        this.vitrlSelected = vitrlSelected;
    }

    public int getVitrlSelected() {
        return vitrlSelected;
    }

    public void setClassPrice(int mPrice) {
        this.classPrice = mPrice;
    }

    public void setOnCouponSelectListener(OnCouponSelectListener listener) {
        onCouponSelectListener = listener;
    }

    public void setSelectCouponBeans(List<CouponBean> selectCouponBeans) {
        this.selectCouponBeans = selectCouponBeans;
    }

    /**
     * 计算选中优惠券的价格 和 数量
     */
    public void getCurrentSelectedCouponNumAndPrice(int price) {
        couponHaveSelectedPrice = 0;
        couponHaveSelectedNumber = selectCouponBeans.size();

        couponHaveSelectedPrice = price;

        //可用的优惠券 设置临时可用判断，为所选优惠券价格大于详情页价格时，后面选的优惠券设置为不可用
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_selected().equals("0")) {
                if (couponHaveSelectedPrice >= classPrice) {
                    list.get(i).tempAvaliable = false;
                } else {
                    list.get(i).tempAvaliable = true;
                }
            }
        }

        // Count gate, checked for exact equality. With 15 of 15 selected, unselected rows become
        // false and selected rows become true, overriding the price gate. The toast needs
        // couponNum >= 15, so a 1v1 total such as 3 + 2 = 5 locks rows without a message.
        if (couponHaveSelectedNumber == couponNum) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_selected().equals("0")) {
                    list.get(i).tempAvaliable = false;
                } else {
                    list.get(i).tempAvaliable = true;
                }
            }

            if (couponNum >= MAX_COUPON_NUME) {
                String format = String.format(mContext.getString(R.string.max_coupon), "" + couponNum, StringUtils.getServicePhone());
                ToastUtil.show(mContext, format);
            }
        } else if (is1v1) {
            int combine1v1SelectedNum = 0;//可叠加优惠券数量
            int nonCombine1v1SelectedNum = 0;//不可叠加优惠券数量
            for (CouponBean bean : selectCouponBeans) {
                if (bean.isCombine == 1) {//可叠加优惠券
                    combine1v1SelectedNum++;
                } else {
                    nonCombine1v1SelectedNum++;
                }
            }
            // For example, with a limit of 2 and 2 combinable coupons selected, every unselected
            // combinable row is locked. When a limit is not reached, flags left by the price gate
            // stay as they are.
            if (combine1v1SelectedNum == combineLimit1v1MaxNum) {//可叠加优惠券已达上限
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCombine == 1) {
                        if (list.get(i).getIs_selected().equals("0")) {
                            list.get(i).tempAvaliable = false;
                        } else {
                            list.get(i).tempAvaliable = true;
                        }
                    }
                }
            }
            // This loop updates only rows whose isCombine is 0, while the count above includes
            // every value other than 1.
            if (nonCombine1v1SelectedNum == nonCombineLimit1v1MaxNum) {//不可叠加优惠券已达上限
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCombine == 0) {
                        if (list.get(i).getIs_selected().equals("0")) {
                            list.get(i).tempAvaliable = false;
                        } else {
                            list.get(i).tempAvaliable = true;
                        }
                    }
                }
            }
        }
        // Any row's tempAvaliable may have changed, so every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * For example, limits 3 and 2 give couponNum 5 and switch on the per-kind checks in
     * getCurrentSelectedCouponNumAndPrice.
     */
    public void set1v1MaxCouponNum(int maxCombine1v1CouponNum, int maxNonCombine1v1CouponNum) {
        combineLimit1v1MaxNum = maxCombine1v1CouponNum;
        nonCombineLimit1v1MaxNum = maxNonCombine1v1CouponNum;
        couponNum = maxCombine1v1CouponNum + maxNonCombine1v1CouponNum;
        is1v1 = true;
    }
}
