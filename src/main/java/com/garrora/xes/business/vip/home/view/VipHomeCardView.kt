/*
 * Shows a membership card view from a VipHomeCardBean and sends its buy and renew taps to
 * VipPurchaseActivity. setData fills in the text and stores expiredStatus and goodsName. It also
 * uses expiredStatus to choose the colors, the card-id row and a Lottie animation, and it reads
 * the card id, sex, avatar and name from PreferenceUtil. showBuyBtn has to run after setData,
 * because it branches on the expiredStatus that setData stored. It also assigns mGoodsId, which
 * the two button listeners set up in init read when tapped. Tracking events fire when the card and
 * buttons are shown and when they are clicked.
 */
package com.garrora.xes.business.vip.home.view

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipHomeCardViewBinding
import com.garrora.xes.business.vip.entity.VipHomeCardBean
import com.garrora.xes.business.vip.purchase.VipPurchaseActivity
import com.garrora.xes.business.vip.xpp.utils.CommonUtils
import com.elbevio.basedatasupport.asm.MethodAgent

class VipHomeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding by ViewCustomizeBinding(VipHomeCardViewBinding::class.java)
    /**
     * This is lateinit and is assigned only by showBuyBtn when it gets a non-empty id. That is the
     * same path that can make either button visible, so reading it in a listener before that
     * assignment would throw.
     */
    private lateinit var mGoodsId: String
    /**
     * The code branches on -1, 0, 1 and 2. -1 hides the id row; -1 and 2 get gray styling and the
     * Buy button; 0 and 1 get gold styling and the Renew button. null matches none of these.
     */
    private var expiredStatus: Int? = null
    private var goodsName: String? = null
    init {
        // Inflates the card layout with this view as its root, before the listeners below are
        // attached to its buttons.
        inflate(context, R.layout.vip_home_card_view, this)
        mBinding.btnVipHomeCardBuy.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            // When trackSwitch is true, the listener stops after the two MethodAgent calls, so no
            // click event is sent and the purchase screen does not open.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            val params = HashMap<String, Any?>()
            params["button_name"] = mBinding.btnVipHomeCardBuy.text.toString()
            params["card_name"] = goodsName
            // Both buttons send this same event id and are told apart only by button_name, which
            // is the button's current label text.
            TrackAgent.getInstance().track("click", "click_Ton1HFxG", params)
            VipPurchaseActivity.startActivity(context, mGoodsId)
        }
        mBinding.btnVipHomeCardRenew.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) return@setOnClickListener
            val params = HashMap<String, Any?>()
            params["button_name"] = mBinding.btnVipHomeCardRenew.text.toString()
            params["card_name"] = goodsName
            TrackAgent.getInstance().track("click", "click_Ton1HFxG", params)
            VipPurchaseActivity.startActivity(context,mGoodsId)
        }
    }

    fun setData(data: VipHomeCardBean) {
        val params = HashMap<String, Any?>()
        params["card_id"] = data.goodsId
        params["card_name"] = data.goodsName
        goodsName =data.goodsName
        // Pads and phones report the card view under different event ids, with the same card_id
        // and card_name payload.
        if(CommonUtils.isPad()){
            TrackAgent.getInstance().track("view", "view_w1KCuSEL", params)
        }else{
            TrackAgent.getInstance().track("view", "view_bbMYtBbz", params)
        }
        mBinding.tvVipHomeCardDes.text = data.goodsDesc
        mBinding.tvVipHomeCardVip.text = data.goodsName
        mBinding.tvVipHomeCardTime.text = data.effectiveTime
        expiredStatus = data.expiredStatus
        // Hidden at the start of every call; only the status 0 or 1 branches on a phone make it
        // visible again.
        mBinding.lottieLoading.visibility = View.GONE
        // The top margin is in dp before conversion: phone with status -1 gives 36, phone with
        // status 0 gives 44, pad with status 2 gives 54, pad with status -1 gives 46.
        var marginTop = 36f
        if (CommonUtils.isPad()) {
            marginTop = 46f
        }
        if ((expiredStatus != null && expiredStatus == -1)) {
        } else {
            marginTop += 8
        }
        val params2 = mBinding.tvVipHomeCardVip.layoutParams as LayoutParams
        params2.setMargins(params2.leftMargin, ScreenUtil.dip2px(context, marginTop), params2.rightMargin, params2.bottomMargin)
        mBinding.tvVipHomeCardVip.layoutParams = params2
        if (expiredStatus != null && expiredStatus == -1) {
            mBinding.ivVipHomeCardIdCopy.visibility = View.GONE
            mBinding.tvVipHomeCardId.visibility = View.GONE
            mBinding.tvVipHomeCardIdBg.visibility = View.GONE
        } else {
            // Groups the stored id into blocks of four after a "No:" prefix. For example,
            // "12345678" becomes "No:1234 5678", and an empty id gives just "No:". The i != 0
            // check keeps a space from appearing before the first digit.
            var pin = PreferenceUtil.getStr("user_card_id")
            val sb = StringBuilder()
            sb.append("No:")
            for (i in 0 until pin.length) {
                if (i != 0 && i % 4 == 0) sb.append(" ")
                sb.append(pin[i])
            }
            // Only status 2 gets the dark icon and gray text; 0, 1 and null all reach the light
            // icon and gold text, since only -1 skips this row.
            if (expiredStatus != null && expiredStatus == 2) {
                mBinding.ivVipHomeCardIdCopy.setImageResource(R.mipmap.vip_home_card_id_copy_dark)
                mBinding.tvVipHomeCardId.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_CCC9C3))
            } else {
                mBinding.ivVipHomeCardIdCopy.setImageResource(R.mipmap.vip_home_card_id_copy_light)
                mBinding.tvVipHomeCardId.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_E8C28B))
            }
            mBinding.tvVipHomeCardId.visibility = View.VISIBLE
            mBinding.ivVipHomeCardIdCopy.visibility = View.VISIBLE
            mBinding.tvVipHomeCardIdBg.visibility = View.VISIBLE
            mBinding.tvVipHomeCardId.text = sb.toString()
            // A new listener replaces the previous one on each setData call, so the copy always
            // reads the id text currently shown.
            mBinding.ivVipHomeCardIdCopy.setOnClickListener(View.OnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) return@OnClickListener
                if(CommonUtils.isPad()){
                    TrackAgent.getInstance().track("click", "click_A6ORv7sP", null)
                }else{
                    TrackAgent.getInstance().track("click", "click_LSmqJ60F", null)
                }

                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                if (!TextUtils.isEmpty(mBinding.tvVipHomeCardId.text)) {
                    val content = mBinding.tvVipHomeCardId.text.toString()
                    // Copies the shown card text after the three-character prefix, with the grouping
                    // spaces removed, so the clipboard gets the number without spacing.
                    cmb.text = content.substring(3).replace((" ").toRegex(), "")
                }
                // The success toast shows whether or not the copy branch above ran.
                CenterToastUtil.showSuccess(context, context.getString(R.string.vip_home_id_copy))

            })
        }
        // With a null status or any value other than -1, 0, 1 or 2, none of these branches run.
        // The crown, colors and alphas then keep whatever the layout or an earlier call set.
        if ((expiredStatus != null && expiredStatus == -1) || (expiredStatus != null && expiredStatus == 2)) {
            mBinding.imgVipHomeCardCrown.setBackgroundResource(R.mipmap.vip_home_card_crown_gray)
            mBinding.tvVipHomeCardVip.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_CCC9C3))
            mBinding.tvVipHomeCardDes.alpha = 0.7f
            mBinding.tvVipHomeCardDes.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_CCC9C3))
            mBinding.tvVipHomeCardTime.alpha = 0.8f
            mBinding.tvVipHomeCardTime.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_CCC9C3))
        }else{
            // Status 0 and status 1 get identical styling and animation; only their alpha and
            // color setters are duplicated.
            if (expiredStatus != null && expiredStatus == 0) {
                mBinding.imgVipHomeCardCrown.setBackgroundResource(R.mipmap.vip_home_card_crown)
                mBinding.tvVipHomeCardVip.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_E8C28B))
                mBinding.tvVipHomeCardDes.alpha = 0.7f
                mBinding.tvVipHomeCardDes.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_E8C28B))
                mBinding.tvVipHomeCardTime.alpha = 0.3f
                mBinding.tvVipHomeCardTime.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_E8C28B))
                if(!CommonUtils.isPad()){
                    // Cancelling first stops any run started by an earlier setData call before the
                    // animation is set up again and restarted.
                    mBinding.lottieLoading.cancelAnimation()
                    mBinding.lottieLoading.imageAssetsFolder = "images/"
                    mBinding.lottieLoading.setAnimation("card.json")
                    mBinding.lottieLoading.visibility = View.VISIBLE
                    // In Lottie a repeatCount of 1 means one repeat after the first play, so the
                    // card animation plays twice and then stops.
                    mBinding.lottieLoading.repeatCount = 1
                    mBinding.lottieLoading.playAnimation()
                }

            }else{
                if(expiredStatus != null && expiredStatus == 1) {
                    mBinding.imgVipHomeCardCrown.setBackgroundResource(R.mipmap.vip_home_card_crown)
                    mBinding.tvVipHomeCardVip.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_E8C28B))
                    mBinding.tvVipHomeCardDes.alpha = 0.7f
                    mBinding.tvVipHomeCardDes.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_E8C28B))
                    mBinding.tvVipHomeCardTime.alpha = 0.3f
                    mBinding.tvVipHomeCardTime.setTextColor(ContextCompat.getColor(context, R.color.VIP_COLOR_E8C28B))
                    if(!CommonUtils.isPad()){
                        mBinding.lottieLoading.cancelAnimation()
                        mBinding.lottieLoading.imageAssetsFolder = "images/"
                        mBinding.lottieLoading.setAnimation("card.json")
                        mBinding.lottieLoading.visibility = View.VISIBLE
                        mBinding.lottieLoading.repeatCount = 1
                        mBinding.lottieLoading.playAnimation()
                    }
                }

            }
        }
        // CenterInside scales the image down to fit inside the view without cropping and leaves
        // smaller images at their own size.
        val requestOptions = RequestOptions()
            .transform(CenterInside())
        Glide.with(context).load(data.goodsImg).apply(requestOptions).into(mBinding.imgVipHomeCardBg)

        // Chooses the placeholder shown while the avatar loads or if it fails. An empty sex value
        // gives the generic avatar; "1" or "3" gives the boy icon; any other non-empty value gives
        // the girl icon.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_sex"))) {
            ImageLoaderManager.getInstance()
                .loadCircleImage(
                    PreferenceUtil.getStr("py_avatar"),
                    R.mipmap.vip_home_useravatar_icon,
                    mBinding.imgVipHomeHead
                )
        } else {
            if ("1" != PreferenceUtil.getStr("user_sex") && "3" != PreferenceUtil.getStr("user_sex")) {
                ImageLoaderManager.getInstance()
                    .loadCircleImage(
                        PreferenceUtil.getStr("py_avatar"),
                        R.mipmap.vip_purchase_girl_default_icon,
                        mBinding.imgVipHomeHead
                    )
            } else {
                ImageLoaderManager.getInstance()
                    .loadCircleImage(
                        PreferenceUtil.getStr("py_avatar"),
                        R.mipmap.vip_purchase_boy_default_icon,
                        mBinding.imgVipHomeHead
                    )
            }
        }
        // The name is written only when non-empty, so an empty stored name leaves the text from
        // the layout or an earlier call.
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_name"))) {
            mBinding.tvVipHomeName.text = PreferenceUtil.getStr("user_name")
        }
    }

    /**
     * Both pad and an empty or null id hide the buttons and return early. On a pad the id is never
     * stored, so mGoodsId stays as it was.
     */
    fun showBuyBtn(goodsId: String?) {
        //pad直接把按钮隐藏
        if(CommonUtils.isPad()){
            mBinding.btnVipHomeCardBuy.visibility = View.GONE
            mBinding.btnVipHomeCardRenew.visibility = View.GONE
            return
        }

        if (goodsId.isNullOrEmpty()) {
            mBinding.btnVipHomeCardBuy.visibility = View.GONE
            mBinding.btnVipHomeCardRenew.visibility = View.GONE
            return
        } else {
            mGoodsId = goodsId
        }
        // Both visible cases send the same view event, which is told apart by the label text of
        // the button being shown. With a null or other status neither branch runs, and both
        // buttons keep their earlier visibility.
        if ((expiredStatus != null && expiredStatus == -1) || (expiredStatus != null && expiredStatus == 2)) {
            var params = HashMap<String, Any?>()
            params["button_name"] = mBinding.btnVipHomeCardBuy.text.toString()
            TrackAgent.getInstance().track("view", "view_au5xGWUm", params)
            mBinding.btnVipHomeCardBuy.visibility = View.VISIBLE
            mBinding.btnVipHomeCardRenew.visibility = View.GONE
        } else if ((expiredStatus != null && expiredStatus == 0) || (expiredStatus != null && expiredStatus == 1)) {
            var params = HashMap<String, Any?>()
            params["button_name"] = mBinding.btnVipHomeCardRenew.text.toString()
            TrackAgent.getInstance().track("view", "view_au5xGWUm", params)
            mBinding.btnVipHomeCardBuy.visibility = View.GONE
            mBinding.btnVipHomeCardRenew.visibility = View.VISIBLE
        }
    }
}
