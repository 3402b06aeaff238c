/*
 * Binds the rows of an order-confirmation list in RecyclerView, in one of two modes picked by
 * type. With type 0 it renders mClassesBeanList, whose items may be class beans or CardInfoBean
 * cards; any other type renders orderWaitResult, which addAll supplies. Every row inflates one
 * layout that holds both a class view and a card view, and each bind shows one and hides the
 * other. Coupon taps go to ICouponListener with the row position, and wait-mode row taps go to
 * OnWaitItemClick with the stored waitPosition.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.utils.SymbolUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.mvp.order.model.CardInfoBean;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.order.widget.VipOrderCardView;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;
import com.garrora.xes.business.purchase.utils.IntentUtil;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.abtet.ABTestConfig;

import java.util.HashMap;
import java.util.List;

public class ComfirmOrderItemAdapter extends RecyclerView.Adapter<ComfirmOrderItemAdapter.ComfrimOrderItemViewHolder> {
    private Context mContext;

    /**
     * Raw list mixing CreateOrderResult class beans and CardInfoBean; an item of any other type
     * only gets its divider set and, outside CONFIRM_ORDER, its coupon row hidden.
     */
    List mClassesBeanList;
    private String fromWhereType;
    /**
     * 0 selects the create-order list; any other value selects orderWaitResult, and only addAll
     * changes it.
     */
    private int type;
    /**
     * Stays null until addAll runs, and getItemCount reads it whenever type is not 0.
     */
    private List orderWaitResult;
    private List<CardInfoBean> mVipCardInfos;
    private boolean isVirtualProduct;
    /**
     * Index supplied by setOnWaitItemClick and copied into the listener on each tap, whichever row
     * was tapped.
     */
    private int waitPosition = 0;
    private ConfrimOrderAdapter.OnWaitItemClick onWaitItemClick;

    /**
     * 16dp converted to pixels once, then reused as left, top and right padding of the card view.
     */
    private final int paddingLRSize;

    private ICouponListener mICouponListener;

    /**
     * Leaves mClassesBeanList and fromWhereType null, so addAdd must supply a list before the
     * RecyclerView asks for the item count.
     */
    public ComfirmOrderItemAdapter(Context context) {
        type = 0;
        mContext = context;
        this.paddingLRSize = ScreenUtil.dip2px(mContext, 16f);
    }

    public ComfirmOrderItemAdapter(Context context, String from, List classesBeanList, boolean isVirtualProduct, ComfirmOrderItemAdapter.ICouponListener iCouponListener) {
        type = 0;
        mContext = context;
        mClassesBeanList = classesBeanList;
        mICouponListener = iCouponListener;
        fromWhereType = from;
        this.isVirtualProduct = isVirtualProduct;
        this.paddingLRSize = ScreenUtil.dip2px(mContext, 16f);
    }

    @Override
    public ComfrimOrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.py_item_confrim_order, parent, false);
        return new ComfrimOrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComfrimOrderItemViewHolder holder, int position) {
        if (type == 0) {
            // Hides the divider under the last row only: with 3 items, position 2 has none.
            if (position == mClassesBeanList.size() - 1) {
                holder.viewDivider.setVisibility(View.GONE);
            } else {
                holder.viewDivider.setVisibility(View.VISIBLE);
            }
            Object object=mClassesBeanList.get(position);
            if (object instanceof CreateOrderResult.PromotGroupsBean.ClassesBean) {
                holder.classInfoStages.setVisibility(View.VISIBLE);
                holder.vipCardInfoView.setVisibility(View.GONE);
                final CreateOrderResult.PromotGroupsBean.ClassesBean bean = (CreateOrderResult.PromotGroupsBean.ClassesBean) mClassesBeanList.get(position);
                holder.classInfoStages.bindData(bean, fromWhereType);
                /**
                 * 线上确认订单页:线上课程列表中如果有商品是加购商品(即goods_label==1),整笔订单不可用优惠券
                 */
                boolean hasGoodsLabelFlag = hasGoodsLabel(bean);
                //显示优惠劵信息
                showCouponInfo(holder, bean.couponSelectedButton, bean.getCouponActualPrice(), position, hasGoodsLabelFlag);
                // Set again on every bind because holders are recycled and would otherwise keep an
                // earlier row's bean.
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Rows open a detail page only when goodsType is not "16", the product is
                        // not virtual and the origin is not WAIT_ORDER; fromWhereType must be
                        // non-null here because equals is called on it.
                        if (!"16".equals(bean.goodsType)
                                && !isVirtualProduct
                                && !fromWhereType.equals(ValueMap.PayFromWhere.WAIT_ORDER)) {
                            String clsId = bean.getClassId();
                            // Strategy status 0 or -1 opens the detail through IntentUtil; any
                            // other value routes by ARouter path with classId and the class type
                            // as a string.
                            if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 0 || ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == -1) {
                                /**陪读课详情*/
                                IntentUtil.toPYDetial(clsId);
                            } else {
                                ARouter.getInstance().build("/course/ClassDetailActivity")
                                        .withString("classId", bean.getClassId())
                                        .withString("classType", String.valueOf(bean.getClassType()))
                                        .navigation(mContext);
                            }
                            // Tracks the click with the class id after either way of navigating.
                            HashMap map = new HashMap();
                            map.put("cla_id", clsId);
                            TrackUtil.track("14-005-003", map);
                        }

                    }
                });
                if (holder.rlUseScholarship != null) {
                    // Hidden first so that a recycled holder does not keep a scholarship line from
                    // an earlier row; shown again only when scholarshipPrice is non-empty.
                    holder.rlUseScholarship.setVisibility(View.GONE);
                    /*** 显示奖学金金额 */
                    if (!TextUtils.isEmpty(bean.scholarshipPrice)) {
                        holder.rlUseScholarship.setVisibility(View.VISIBLE);
                        holder.tvScholarshipPrice.setText("- " + InternationalizeUtils.priceLabel(mContext) + bean.scholarshipPrice);
                    }
                }
            } else if (object instanceof CardInfoBean) {
                // Card rows get a 16dp top margin when first and 12dp otherwise, plus 16dp side
                // margins, written straight into the row's layout params.
                if(position==0){
                    ((RecyclerView.LayoutParams) holder.llConfrimOrderBg.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, 16f);
                }else{
                    ((RecyclerView.LayoutParams) holder.llConfrimOrderBg.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext,12f);
                }
                ((RecyclerView.LayoutParams) holder.llConfrimOrderBg.getLayoutParams()).leftMargin = ScreenUtil.dip2px(mContext, 16f);
                ((RecyclerView.LayoutParams) holder.llConfrimOrderBg.getLayoutParams()).rightMargin = ScreenUtil.dip2px(mContext, 16f);
                // Bottom padding is 0, so only the top and sides of the card view are padded.
                holder.vipCardInfoView.setPadding(paddingLRSize, paddingLRSize, paddingLRSize, 0);
                int paddingSize = ScreenUtil.dip2px(mContext, 4f);
                holder.llConfrimOrderBg.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                // Only card rows get the inner 4dp padding and this card background.
                holder.llConfrimOrderBg.setBackgroundResource(R.mipmap.xesapp_ic_card_bg);
                //educard 线上
                CardInfoBean bean = (CardInfoBean) object;
                if (holder.rlUseScholarship != null) {
                    holder.rlUseScholarship.setVisibility(View.GONE);
                }
                holder.vipCardInfoView.setVisibility(View.VISIBLE);
                holder.classInfoStages.setVisibility(View.GONE);
                // Card rows never take the add-on flag, so showCouponInfo is passed false.
                holder.vipCardInfoView.setCardInfo(bean, fromWhereType);
                //显示优惠劵信息
                showCouponInfo(holder, bean.couponSelectedButton, bean.couponActualPrice, position, false);
            }
        } else {
            // Same last-row divider rule, counted against the wait list.
            if (position == orderWaitResult.size() - 1) {
                holder.viewDivider.setVisibility(View.GONE);
            } else {
                holder.viewDivider.setVisibility(View.VISIBLE);
            }
            //等待提交 不显示优惠劵
            holder.rlUseCoupon.setVisibility(View.GONE);
            Object object = orderWaitResult.get(position);
            if (object instanceof OrderWaitResult.ClassInfosBean) {
                holder.classInfoStages.setVisibility(View.VISIBLE);
                holder.vipCardInfoView.setVisibility(View.GONE);
                holder.classInfoStages.bindData((OrderWaitResult.ClassInfosBean) object);
            } else if (object instanceof CardInfoBean) {
                //等待提交 educard
                holder.vipCardInfoView.setPadding(paddingLRSize, paddingLRSize, paddingLRSize, 0);
                holder.vipCardInfoView.setVisibility(View.VISIBLE);
                holder.classInfoStages.setVisibility(View.GONE);
                holder.vipCardInfoView.setCardInfo((CardInfoBean) object, fromWhereType);
            }
            // MethodAgent reports the click, and the listener then receives waitPosition rather
            // than this row's adapter position.
            holder.itemView.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                if (onWaitItemClick != null) {
                    onWaitItemClick.position = waitPosition;
                    onWaitItemClick.onWaitItemClick();
                }
            });
        }

        /*** 判断支付的页面 */
        if (!ValueMap.PayFromWhere.CONFIRM_ORDER.equals(fromWhereType)) {
            holder.rlUseCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * btnType true means the order has an add-on item; position is passed on unchanged to
     * ICouponListener.
     */
    private void showCouponInfo(ComfrimOrderItemViewHolder holder, OrderSelectCouponBean couponInfo, String couponActualPrice, int position, boolean btnType) {
        // Virtual products never show a coupon row, and the add-on check below is skipped.
        if (isVirtualProduct) {
            holder.rlUseCoupon.setVisibility(View.GONE);
            return;
        }
        /**
         * 存在加购商品的话，优惠券整笔不可用
         */
        if (btnType) {
            holder.rlUseCoupon.setVisibility(View.VISIBLE);
            holder.targetCanUseCoupon.setVisibility(View.GONE);
            holder.targetUseCouponOther.setText("加购商品不可使用优惠券");
            holder.targetUseCouponOther.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
            holder.targetUseCouponOther.setCompoundDrawables(null, null, null, null);
            holder.rlUseCoupon.setOnClickListener(null);
            return;
        } else {
            //显示优惠券
            holder.rlUseCoupon.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws a drawable only within bounds already set, so the bounds
            // are set to its minimum size first.
            Drawable couponDrawable = mContext.getResources().getDrawable(R.mipmap.xesapp_transf_coupon_new);
            couponDrawable.setBounds(0, 0, couponDrawable.getMinimumWidth(), couponDrawable.getMinimumHeight());
            holder.targetUseCouponOther.setCompoundDrawables(null, null, couponDrawable, null);
            // Captures the bind-time position, which is what clickListener receives.
            holder.rlUseCoupon.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mICouponListener != null) {
                        mICouponListener.clickListener(position);
                    }
                }
            });
            // With no coupon data the row keeps the arrow and click listener, but its texts stay
            // as the last bind left them.
            if (couponInfo == null) {
                return;
            }
            // Cases 1 and 2 track is_exist "1", and cases 3 and 4 track "0"; any other buttonType
            // changes only what was set above.
            switch (couponInfo.buttonType) {
                case 1:
                    HashMap<String, Object> map = new HashMap(1);
                    map.put("is_exist", "1");
                    TrackAgent.getInstance().trackWithContext(mContext, "view", "view_xOxxfQFA", map);
                    // The text color is not set in this case, so the view keeps whichever color it
                    // last had.
                    if (couponInfo.buttonValue != null) {
                        holder.targetCanUseCoupon.setVisibility(View.VISIBLE);
                        holder.targetCanUseCoupon.setText(couponInfo.buttonValue);
                        holder.targetUseCouponOther.setText("");
                    }
                    break;
                case 2:
                    HashMap<String, Object> map2 = new HashMap(1);
                    map2.put("is_exist", "1");
                    TrackAgent.getInstance().trackWithContext(mContext, "view", "view_xOxxfQFA", map2);
                    holder.targetCanUseCoupon.setVisibility(View.GONE);
                    // Prefers couponActualPrice over couponInfo.discount; with couponActualPrice
                    // "20" the text is a minus sign, the price label, then 20.
                    holder.targetUseCouponOther.setText(String.format("-%s%s", SymbolUtils.Companion.priceLabel(), couponActualPrice == null ? couponInfo.discount : couponActualPrice));
                    holder.targetUseCouponOther.setTextColor(mContext.getResources().getColor(R.color.COLOR_F45D00));
                    break;
                case 3:
                case 4:
                    HashMap<String, Object> map3 = new HashMap(1);
                    map3.put("is_exist", "0");
                    TrackAgent.getInstance().trackWithContext(mContext, "view", "view_xOxxfQFA", map3);
                    holder.targetCanUseCoupon.setVisibility(View.GONE);
                    if (couponInfo.buttonValue != null) {
                        holder.targetUseCouponOther.setText(couponInfo.buttonValue);
                        holder.targetUseCouponOther.setTextColor(mContext.getResources().getColor(R.color.COLOR_969CA3));
                    }
                    // Type 4 also removes the arrow and the click listener, so the row cannot be
                    // tapped; type 3 keeps both.
                    if (4 == couponInfo.buttonType) {
                        holder.targetUseCouponOther.setCompoundDrawables(null, null, null, null);
                        holder.rlUseCoupon.setOnClickListener(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {

        // Counts whichever list type selects; that list must be non-null.
        if (type == 0) {
            return mClassesBeanList.size();
        } else {
            return orderWaitResult.size();
        }
    }

    /**
     * Stores the wait list and mode without notifying the adapter, so the caller must call it
     * before the adapter is attached or refresh the adapter afterwards.
     */
    public void addAll(List orderWaitResult, int type) {
        this.orderWaitResult = orderWaitResult;
        this.type = type;
    }

    /**
     * Replaces the create-order list and refreshes all rows; type is left as it was.
     */
    public void addAdd(List data) {
        this.mClassesBeanList = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up every child view once, when the holder is created, so binds reuse them.
     */
    public class ComfrimOrderItemViewHolder extends RecyclerView.ViewHolder {
        ClassInfoStages classInfoStages;
        View viewDivider;
        TextView targetCanUseCoupon;
        TextView targetUseCouponOther;
        RelativeLayout rlUseScholarship;
        TextView tvScholarshipPrice;
        RelativeLayout rlUseCoupon;
        LinearLayout llConfrimOrderBg;
        VipOrderCardView vipCardInfoView;

        public ComfrimOrderItemViewHolder(View itemView) {
            super(itemView);
            rlUseScholarship = itemView.findViewById(R.id.rl_use_scholarship);
            // Holds the scholarship amount, which is shown with a leading minus sign and the price
            // label.
            tvScholarshipPrice = itemView.findViewById(R.id.tv_scholarship_pricce);
            classInfoStages = (ClassInfoStages) itemView.findViewById(R.id.stagesInfoStages);
            llConfrimOrderBg = itemView.findViewById(R.id.ll_py_item_confrim_order_bg);
            viewDivider = itemView.findViewById(R.id.viewDivider);
            rlUseCoupon = itemView.findViewById(R.id.use_coupon_layout);
            targetCanUseCoupon = itemView.findViewById(R.id.targetCanUseCoupon);
            targetUseCouponOther = itemView.findViewById(R.id.targetUseCouponOther);
            vipCardInfoView = itemView.findViewById(R.id.vipCardInfoView);
        }
    }

    /**
     * Stores one listener and one index for all wait-mode rows; every tap passes that same index.
     */
    public void setOnWaitItemClick(ConfrimOrderAdapter.OnWaitItemClick onWaitItemClick, int waitPosition) {
        this.waitPosition = waitPosition;
        this.onWaitItemClick = onWaitItemClick;
    }

    /**
     * Receives the adapter position of the row whose coupon area was tapped.
     */
    public interface ICouponListener {
        void clickListener(int position);
    }

    /**
     * Returns true as soon as any stage has goodsLabel 1; null or empty stages give false.
     */
    private boolean hasGoodsLabel(CreateOrderResult.PromotGroupsBean.ClassesBean classesBean) {
        if (classesBean.getStages() != null) {
            for (Stages stage : classesBean.getStages()) {
                if (stage.goodsLabel == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
