/*
 * Fills a VIP card layout that it inflates into itself when constructed, using the values of a
 * CardInfoBean. initView runs once from init and records a third of the reported screen width.
 * setCardInfo later compares that width with 375 to decide whether to enlarge the texts and put an
 * icon before the name.
 */
package com.garrora.xes.business.purchase.mvp.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.constant.ValueMap
import com.garrora.xes.business.purchase.mvp.order.model.CardInfoBean

class VipOrderCardView @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var screenWidth = 0
    private fun initView() {
        screenWidth = ScreenUtil.getScreenWidth(context) / 3
        LogUtil.i("VipOrderCardView screenWidth=$screenWidth")
        inflate(context, R.layout.item_vip_order_layout, this)
    }

    /**
     * A null bean returns early and leaves the views as they were. When fromWhereType equals the
     * confirm-order value, the price-description label is shown and the price is originalPrice;
     * any other value, null included, hides the label and shows actualPrice.
     */
    fun setCardInfo(cardInfoBean: CardInfoBean?, fromWhereType: String? = null) {
        if (null == cardInfoBean) return
        ImageLoaderManager.getInstance().loadImage(cardInfoBean.goodsImg, R.mipmap.xesapp_ic_vip_bg_default, this.findViewById<ImageView>(R.id.iv_vip_card_bg))
        this.findViewById<TextView>(R.id.tv_vip_order_name).text = cardInfoBean.goodsName
        this.findViewById<TextView>(R.id.tv_vip_order_desc).text = cardInfoBean.goodsDesc
        this.findViewById<TextView>(R.id.tv_vip_order_time).text = cardInfoBean.effectiveTime
        this.findViewById<TextView>(R.id.tv_vip_order_price_desc).visibility = if (fromWhereType == ValueMap.PayFromWhere.CONFIRM_ORDER) View.VISIBLE else View.GONE
        this.findViewById<TextView>(R.id.tv_vip_order_price).text = if (fromWhereType == ValueMap.PayFromWhere.CONFIRM_ORDER) cardInfoBean.originalPrice else cardInfoBean.actualPrice
        // Example: a reported width of 1080 gives 360, which keeps the sizes from the layout; 1200
        // gives 400, which switches the texts to 22, 14 and 13 sp and adds the icon.
        if (screenWidth > 375) {
            this.findViewById<TextView>(R.id.tv_vip_order_name).textSize = 22f
            this.findViewById<TextView>(R.id.tv_vip_order_desc).textSize = 14f
            this.findViewById<TextView>(R.id.tv_vip_order_time).textSize = 13f
            paddingPicture(this.findViewById(R.id.tv_vip_order_name), R.mipmap.xesapp_ic_vip_order)
        }
    }


    /**
     * The bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
     * draws the drawable at the bounds it already has. Here they are a 22dp square on the left,
     * and the call replaces any other compound drawables on the view.
     */
    private fun paddingPicture(tv: TextView, pic: Int) {
        val drawable = resources.getDrawable(pic, null)
        val dip2px = ScreenUtil.dip2px(context, 22f)
        drawable.setBounds(0, 0, dip2px, dip2px)
        tv.setCompoundDrawables(drawable, null, null, null)
    }

    init {
        initView()
    }
}
