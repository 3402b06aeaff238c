/*
 * Renders coupon cards in a RecyclerView in one of two modes, chosen by type. With a non-empty
 * type the list only shows each coupon's status; with an empty type each card can be selected, and
 * a tap changes the selection through selectNewCoupon. onBindViewHolder works out whether a card
 * is valid from the bean's availability flags, its is_selected value and a mutex bitmask test
 * against the beans in selectCouponBeans. It then uses that result for the check icon, the expiry
 * or time label and the tag chips built by setTag. After a selection the whole list is bound
 * again, so every card repeats that test against the new selection, and taps on the use button are
 * passed out through OnUseClickListener.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.ktx.ext.view.ViewExtKt;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.utils.CenterToastUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;

import java.util.List;

public class NewCouponListAdapter extends BaseCouponListAdapter {

    public static final int IS_DEFAULT_SELECTED = 1; // 默认勾选
    public static final int NOT_DEFAULT_SELECTED = 0;//非默认选择
    /**
     * Value of originalOrTargetType that shows the original-coupon tag and, when remind is
     * non-null, the remind text below it.
     */
    static final int ORIGIN_CLASS = 1;
    static final int TARGET_CLASS = 2;

    /**
     * Receives taps on btnToUse together with the card's bean; while it is null those taps do
     * nothing.
     */
    private OnUseClickListener onUseClickListener;

    /**
     * Display-mode constructor: a non-empty type such as "2" or "3" selects the status-only
     * rendering in onBindViewHolder, while a null or empty type gives the selectable rendering.
     */
    public NewCouponListAdapter(Context context, List<CouponBean> data, String type) {
        this.mContext = context;
        this.list = data;
        this.type = type;
    }

    /**
     * Selection-list constructor: it assigns neither list nor type, so if they start out null,
     * getItemCount reports 0 and every card takes the selectable branch.
     */
    public NewCouponListAdapter(Context context) {
        this.mContext = context;
        try {
            // Stored limits are sanitised: a count of 0 or below falls back to MAX_COUPON_NUME and
            // a negative minimum price becomes 0; if a read throws, the exception is printed and
            // any value already read stays in place.
            couponNum = PreferenceUtil.getInt("coupon_select_num");
            miniPrice = PreferenceUtil.getInt("mini_price_with_coupon");
            if (couponNum <= 0) {
                couponNum = MAX_COUPON_NUME;
            }
            if (miniPrice <= 0) {
                miniPrice = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the layout_ attributes on the item's root view are
        // not applied when the view is created.
        View view = View.inflate(mContext, R.layout.item_coupon_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        final CouponBean bean = list.get(pos);
        // The first card's top guideline sits at 12dp and every later card's at 16dp, so only the
        // gap above the first card is smaller.
        if (pos == 0) {
            viewHolder.rlTopLayout.setGuidelineBegin(ScreenUtil.dip2px(mContext, 12));
        } else {
            viewHolder.rlTopLayout.setGuidelineBegin(ScreenUtil.dip2px(mContext, 16));
        }
        viewHolder.tvTitle.setText(bean.getName());
        // A missing sale type is filled from getType() on the bean itself, so the switch further
        // down and later binds of the same bean see that value.
        if(TextUtils.isEmpty(bean.couponSaleType)){
            bean.couponSaleType = bean.getType();
        }
        float amount = 0;
        boolean isSelectable = true;
        // Parsing stops at the first failure: if the discount text is not a number, amount is
        // never parsed and stays 0, and that 0 is what the "1" and "2" cases pass to initDiscGone.
        try {
            Float.parseFloat(bean.getDiscount());
            amount = Float.parseFloat(bean.amount);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A card is blocked when any selected coupon's toOtherMutex covers every bit of this
        // card's mutex, e.g. toOtherMutex 6 (binary 110) and mutex 2 (binary 010) give 6 & 2 = 2,
        // which equals mutex; a mutex of 0 always matches, so such a card is blocked whenever
        // anything is selected.
        for (CouponBean c : selectCouponBeans) {
            if ((c.toOtherMutex & bean.mutex) == bean.mutex) {
                isSelectable = false;
            }
        }

        // The default-selection badge is hidden first because holders are reused; only the
        // selectable branch below turns it back on.
        viewHolder.ivCouponDefaultTips.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(type)) {
            viewHolder.tvCouponNew.setVisibility(bean.isNew ? View.VISIBLE : View.GONE);
            //没激活
            if (type.equals("2")) {
                setInvalid(viewHolder);
            } else if (type.equals("3")) {//已经使用
                viewHolder.ivUseless.setVisibility(View.VISIBLE);
                setInvalid(viewHolder);
            } else {//没有使用
                viewHolder.ivUseless.setVisibility(View.GONE);
                if (!"0".equals(bean.couponShowStatus)) {
                    setValid(viewHolder, bean.couponApplyType);
                } else {
                    setNoUsedInvalid(viewHolder);
                }
            }
        } else {
            // Selection mode, used when type is null or empty.
            viewHolder.rlTop.setBackgroundResource(R.mipmap.xesapp_coupon_bg_up);
            viewHolder.bottomLayout.setBackgroundResource(R.mipmap.xesapp_coupon_bg_down);

            if (NewCouponListAdapter.IS_DEFAULT_SELECTED == bean.defaultSelected) {
                viewHolder.ivCouponDefaultTips.setVisibility(View.VISIBLE);
            }

            // Unavailable coupons lose their click handler entirely, so tapping them shows no tip
            // either.
            if (!bean.isAvailable()) {
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.ivCheck.setVisibility(View.VISIBLE);
                viewHolder.ivCheck.setBackgroundResource(R.mipmap.xesapp_ic_coupon_normal);
                setInvalid(viewHolder);
            } else {
                // isValid drives both the check icon and the tap result; a coupon already marked
                // selected stays valid even when the mutex test blocked it, so it remains
                // tappable.
                boolean isValid = false;
                //暂时可用 && (已选中 或 与已选券不互斥)
                if (bean.tempAvaliable && ("1".equals(bean.getIs_selected()) || isSelectable)) {
                    viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    setValid(viewHolder, bean.couponApplyType);
                    isValid = true;
                } else {
                    viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    setInvalid(viewHolder);
                }
                if ("1".equals(bean.getIs_selected())) {
                    viewHolder.ivCheck.setBackgroundResource(R.mipmap.xesapp_ic_coupon_checked);
                } else {
                    if (isValid) {
                        viewHolder.ivCheck.setBackgroundResource(R.mipmap.xesapp_ic_coupon_normal);
                    } else {
                        viewHolder.ivCheck.setBackgroundResource(R.mipmap.xesapp_ic_coupon_normal_unuse);
                    }
                }
                // The lambda needs an effectively final copy of isValid.
                boolean finalIsValid = isValid;
                // Taps within 1000 ms of the previous one are ignored; an invalid card only shows
                // the coupon_cancel tip, while a valid one records the tracking event and runs
                // selectNewCoupon for this position if the coupon is still available at tap time.
                ViewExtKt.onNoDoubleClick(viewHolder.itemView, 1000L, it -> {
                    if (!finalIsValid) {
                        CenterToastUtil.showTips(XesCommonUtil.getInstance().getApplicationInstance(),
                                XesCommonUtil.getInstance().getApplicationInstance().getString(R.string.coupon_cancel));
                    } else {
                        TrackAgent.getInstance().track("129-4137");
                        if (bean.isAvailable()) {
                            selectNewCoupon(list, pos);
                        }
                    }
                    return null;
                });
            }
            // INVISIBLE hides the use button in selection mode but keeps its space in the layout.
            viewHolder.btnToUse.setVisibility(View.INVISIBLE);
        }

        // Toggles the detail flag: "0" becomes "1", and any other value, null included, becomes
        // "0"; showInfo is then called again with the changed bean.
        viewHolder.tvCouponDetail.setOnClickListener(v -> {
            if ("0".equals(bean.getIs_pull())) {
                bean.setIs_pull("1");
            } else {
                bean.setIs_pull("0");
            }

            showInfo(bean, viewHolder);
        });

        viewHolder.tvOriginPrice.setVisibility(View.GONE);
        showInfo(bean, viewHolder);
        //原券标签
        viewHolder.tvOriginTag.setVisibility(bean.originalOrTargetType == ORIGIN_CLASS ? View.VISIBLE : View.GONE);
        //文字说明
        if (bean.originalOrTargetType == ORIGIN_CLASS && bean.remind != null) {
            viewHolder.tvOriginCoupon.setText(bean.remind);
            viewHolder.tvOriginCoupon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvOriginCoupon.setVisibility(View.GONE);
        }

        // The label starts from the sale-type string and is then overridden by couponSaleName when
        // non-null and by constraintStart when non-empty, so constraintStart wins when both are
        // set; couponWorth comes from amount for "1" and "2", from discountRate for "3", "4" and
        // "6", from initDiscAllGone for "5", and stays "0" for any other type.
        String name = "";
        String couponWorth = "0";
        if (bean.couponSaleType != null)
            switch (bean.couponSaleType) {
                case "1":
                    name = mContext.getResources().getString(R.string.manjian);
                    couponWorth = initDiscGone(viewHolder, bean, amount, couponWorth);
                    break;
                case "2":
                    name = mContext.getResources().getString(R.string.lijianquan);
                    couponWorth = initDiscGone(viewHolder, bean, amount, couponWorth);
                    break;
                case "3":
                    name = mContext.getResources().getString(R.string.zhekouquan);
                    couponWorth = initDiscVisible(viewHolder, bean, bean.discountRate, couponWorth);
                    break;
                case "4":
                    name = mContext.getResources().getString(R.string.manzhe);
                    couponWorth = initDiscVisible(viewHolder, bean, bean.discountRate, couponWorth);
                    break;
                case "5":
                    name = mContext.getResources().getString(R.string.youhuipingzheng);
                    couponWorth = initDiscAllGone(viewHolder, couponWorth);
                    break;
                case "6":
                    name = mContext.getResources().getString(R.string.kechengduihuanma);
                    couponWorth = initDiscVisible(viewHolder, bean, bean.discountRate, couponWorth);
                    break;
                default:
                    break;
            }

        // An empty but non-null couponSaleName still replaces the label, which then hides
        // tvFullCount unless constraintStart is set.
        if (bean.couponSaleName != null) {
            name = bean.couponSaleName;
        }

        //为兼容老代码， 新字段覆盖老代码
        if (!TextUtils.isEmpty(bean.constraintStart)) {
            name = bean.constraintStart;
        }

        if (!TextUtils.isEmpty(name)) {
            viewHolder.tvFullCount.setVisibility(View.VISIBLE);
            // Labels of up to seven characters use 11sp and longer ones 10sp, so a nine-character
            // label drops to 10.
            if (name.length() < 8) {
                viewHolder.tvFullCount.setTextSize(11);
            } else {
                viewHolder.tvFullCount.setTextSize(10);
            }
            viewHolder.tvFullCount.setText(name);
        } else {
            viewHolder.tvFullCount.setVisibility(View.GONE);
        }

        // Cleared on every bind because holders are reused; without this, the labels and chips of
        // earlier coupons would pile up in the same layout.
        viewHolder.tagFlowLayout.removeAllViews();

        // Only one date label is shown: expireMark takes precedence, and getTime() is used only
        // when expireMark is empty; with neither, the layout holds just the chip row from setTag.
        if (!TextUtils.isEmpty(bean.expireMark)) {
            TextView childView = new TextView(mContext);

            ViewGroup.MarginLayoutParams lpD = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 16));
            lpD.setMargins(0, 0, ScreenUtil.dip2px(mContext, 4), 0);
            childView.setLayoutParams(lpD);
            childView.setGravity(Gravity.CENTER);
            childView.setTextSize(12);
            // In selection mode the label is highlighted and marked selected under the same
            // condition that made the card valid; in display mode, type "1" uses a colour selector
            // whose selected state is true unless couponShowStatus is "0", and other types are
            // grey.
            if (TextUtils.isEmpty(type)) {
                if (!bean.isAvailable()) {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                } else if (bean.tempAvaliable && ("1".equals(bean.getIs_selected()) || isSelectable)) {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF552D));
                    childView.setSelected(true);
                } else {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                    childView.setSelected(false);
                }
            } else {
                if ("1".equals(type)) {
                    boolean flag = false;
                    if ("0".equals(bean.couponShowStatus)) {//未选中
                        flag = false;
                    } else {
                        flag = true;
                    }

                    childView.setTextColor(mContext.getResources().getColorStateList(R.color.tag_txt_color_selector));
                    childView.setSelected(flag);
                } else {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                }
            }
            childView.setText(bean.expireMark);
            viewHolder.tagFlowLayout.addView(childView);
        } else if (!TextUtils.isEmpty(bean.getTime())) {
            // The time label is taller than the expiry label, 20dp against 16dp, and is
            // start-aligned with 4dp of bottom padding.
            TextView childView = new TextView(mContext);

            ViewGroup.MarginLayoutParams lpD = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 20));
            lpD.setMargins(0, 0, ScreenUtil.dip2px(mContext, 4), 0);
            childView.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 4));
            childView.setLayoutParams(lpD);
            childView.setGravity(Gravity.START);
            childView.setTextSize(12);
            if (TextUtils.isEmpty(type)) {
                if (!bean.isAvailable()) {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                } else if (bean.tempAvaliable && ("1".equals(bean.getIs_selected()) || isSelectable)) {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
                    childView.setSelected(true);
                } else {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                    childView.setSelected(false);
                }
            } else {
                if ("1".equals(type)) {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
                } else {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                }

            }

            childView.setText(bean.getTime());
            childView.setClickable(false);

            viewHolder.tagFlowLayout.addView(childView);
        }

        viewHolder.layoutDiscount.setVisibility(View.VISIBLE);
        // The chip row is added after the date label, so it always ends up last in tagFlowLayout.
        setTag(viewHolder, bean, isSelectable);

        // A trailing decimal point followed only by zeros is removed, e.g. "50.0" becomes "50",
        // while "0.05" stays. Text size then follows length: "100" is 24sp, "1000" is 20sp, and
        // five or more characters are 18sp.
        couponWorth = couponWorth.replaceAll("\\.0+$", "");
        if (couponWorth.length() <= 3) {
            viewHolder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        } else if (couponWorth.length() <= 4) {
            viewHolder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            viewHolder.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        viewHolder.tvCount.setText(couponWorth);
        //可用时点击跳转使用
        ViewExtKt.onNoDoubleClick(viewHolder.btnToUse, 1000L, view -> {
            if (onUseClickListener != null) {
                onUseClickListener.onUseClick(bean);
            }
            return null;
        });
    }


    /**
     * Builds one horizontal row with a chip for each entry in bean.tags, styled by the same rules
     * as the date label: in selection mode a chip gets the coloured stroke and highlight only when
     * the card is valid, and in display mode type "1" chips use selectors that are selected unless
     * couponShowStatus is "0". bean.tags must be non-null because its size is read directly; an
     * empty list adds an empty row.
     */
    private void setTag(ViewHolder viewHolder, CouponBean bean, boolean isSelectable) {
        LinearLayout tags = new LinearLayout(mContext);
        tags.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < bean.tags.size(); i++) {
            TextView childView = new TextView(mContext);
            ViewGroup.MarginLayoutParams lpD = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(mContext, 16));
            lpD.setMargins(0, 0, ScreenUtil.dip2px(mContext, 4), 0);
            childView.setLayoutParams(lpD);
            childView.setGravity(Gravity.CENTER);
            childView.setPadding(ScreenUtil.dip2px(mContext, 3), 0, ScreenUtil.dip2px(mContext, 3), 0);

            if (TextUtils.isEmpty(type)) {
                childView.setBackgroundResource(R.drawable.xes_coupon_tag_stroke_selector_unuse);
                if (!bean.isAvailable()) {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                    childView.setSelected(false);
                } else if (bean.tempAvaliable && ("1".equals(bean.getIs_selected()) || isSelectable)) {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_FF552D));
                    childView.setBackgroundResource(R.drawable.xes_coupon_tag_stroke_selector);
                    childView.setSelected(true);
                } else {
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                    childView.setSelected(false);
                }
            } else {
                if ("1".equals(type)) {
                    childView.setBackgroundResource(R.drawable.xes_coupon_tag_stroke_selector);
                    childView.setTextColor(mContext.getResources().getColorStateList(R.color.tag_txt_color_selector));

                    boolean flag = false;
                    if ("0".equals(bean.couponShowStatus)) {//未选中
                        flag = false;
                    } else {
                        flag = true;
                    }

                    childView.setBackgroundResource(R.drawable.xes_coupon_tag_stroke_selector);
                    childView.setTextColor(mContext.getResources().getColorStateList(R.color.tag_txt_color_selector));

                    childView.setSelected(flag);
                } else {
                    childView.setBackgroundResource(R.drawable.xes_coupon_tag_stroke_selector_unuse);
                    childView.setTextColor(mContext.getResources().getColor(R.color.COLOR_C3C7CC));
                    childView.setSelected(false);
                }
            }

            childView.setTextSize(11);
            childView.setText(bean.tags.get(i));
            tags.addView(childView);
        }

        viewHolder.tagFlowLayout.addView(tags);
    }

    /**
     * Zeroes couponHaveSelectedNumber and couponHaveSelectedPrice before changeCurrentCouponStates
     * runs on the list. It then binds every row again, so each card repeats the mutex test against
     * selectCouponBeans and re-reads is_selected, and finally reports the position and bean to
     * onCouponSelectListener if one is set.
     */
    private void selectNewCoupon(List<CouponBean> list, int pos) {
        couponHaveSelectedNumber = 0;
        couponHaveSelectedPrice = 0;
        changeCurrentCouponStates(list, pos);
        notifyDataSetChanged();
        if (onCouponSelectListener != null) {
            onCouponSelectListener.onCouponClick(pos, list.get(pos));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == list ? 0 : list.size();
    }

    public void setOnUseClickListener(OnUseClickListener onUseClickListener) {
        this.onUseClickListener = onUseClickListener;
    }

    /**
     * Callback for the use button, receiving the bean of the card that was tapped.
     */
    public interface OnUseClickListener {
        void onUseClick(CouponBean couponBean);
    }
}
