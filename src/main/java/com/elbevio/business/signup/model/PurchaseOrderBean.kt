package com.elbevio.business.signup.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 *description:订单实体对象
 */
@Parcelize
class PurchaseOrderBean(
    var payToken: String? = null,
    var orderToken: String? = null,
    var orderNo: String? = null,
    var studentUid: String? = null,
    var orderType: String? = null,
    var deleted: String? = null,
    var payStatus: String? = null,
    var orderCreateTime: Long = 0,
    var createTime: Long = 0,
    var expireTime: Long = 0,
    var systemCurrentTimeMillis: Long = 0,
    var originalPrice: String? = null,
    var shouldPrice: String? = null,
    var actualPrice: String? = null,
    var payTime: String? = null,
    var teamId: String? = null,
    var orderAddress: CreateOrderResult.OrderAddressBean? = null,
    var goodsArray: MutableList<GoodsArrayBean?>? = null,
    var goodsPromotionRelationArray: MutableList<GoodsPromotionRelationArrayBean?>? = null,
    var expenseDetails: MutableList<PayDetailBean?>? = null,
    var refundInfo: String? = null,
    var code: @RawValue Any? = null,
    var msg: @RawValue Any? = null,
    var diagnoseCode: @RawValue Any? = null,
    var diagnoseMsg: @RawValue Any? = null,
    var diagnoseLevel: @RawValue Any? = null,
    var diagnoseFlag: String? = null,
    var diagnoseUrl: String? = null,
    var diagnoseTitle: String? = null,
    var diagnoseContent: String? = null,
    var sourceCode: @RawValue Any? = null,
    var exchangeShowTitle: String? = null
) :
    Parcelable {

    /**
     * Must stay Parcelable because the generated parcel code of the outer class writes goodsArray
     * element by element. As a data class with var properties, its equals and hashCode cover every
     * field, so changing a field after adding the object to a HashSet or HashMap key leaves it
     * unfindable. A missing xesclassType or shouldMail reads as 0 or false.
     */
    @Parcelize
    data class GoodsArrayBean(
        var orderGoodsId: String? = null,
        var goodsType: String? = null,
        var stockId: String? = null,
        var originalPrice: String? = null,
        var shouldPrice: String? = null,
        var actualPrice: String? = null,
        var payStatus: String? = null,
        var deleted: String? = null,
        var xesclassId: String? = null,
        var registId: String? = null,
        var plusCount: String? = null,
        var xesclassName: String? = null,
        var xesclassStartDate: String? = null,
        var xesclassEndDate: String? = null,
        var xesclassType: Int = 0,
        var tutorId: String? = null,
        var tutorName: String? = null,
        var teacherIds: String? = null,
        var teacherName: String? = null,
        var xesclassStageId: String? = null,
        var registStageId: String? = null,
        var stageNum: String? = null,
        var stageName: String? = null,
        var stageStartCount: String? = null,
        var stageEndCount: String? = null,
        var stageStartTime: String? = null,
        var stageEndTime: String? = null,
        var startPosition: String? = null,
        var endPosition: String? = null,
        var shouldMail: Boolean = false,
        var xesClassTime: String? = null,
        var stageStartTimeStr: String? = null,
        var stageEndTimeStr: String? = null,
        var promotionArray: MutableList<PromotionArrayBean?>? = null,
        var couponArray: MutableList<CouponArrayBean?>? = null,
        var tagId: String? = null,
        var tagName: String? = null
    ) : Parcelable

    /**
     * orderGoodsIdArray is a single String, not a list; any splitting into ids is left to callers.
     */
    @Parcelize
    data class GoodsPromotionRelationArrayBean(
        var orderGoodsIdArray: String? = null,
        var promotionId: String? = null
    ) : Parcelable

    /**
     * price is a Float while other prices here are Strings, so values like 0.1 are not held
     * exactly; round before showing or summing.
     */
    @Parcelize
    data class PayDetailBean(
        var name: String? = null,
        var price: Float = 0f,
        var positive: Boolean = false
    ) : Parcelable

    /**
     * Prices stay Strings as received; compare them only after parsing, since "10" sorts before
     * "9" as text.
     */
    @Parcelize
    data class CouponArrayBean(
        var couponId: String? = null,
        var couponNo: String? = null,
        var couponType: String? = null,
        var definitionPrice: String? = null,
        var actualPrice: String? = null
    ) : Parcelable

    @Parcelize
    data class PromotionArrayBean(
        var promotionId: String? = null,
        var promotionType: String? = null,
        var promotionTypeName: String? = null,
        var promotionName: String? = null,
        var discount: String? = null,
        var definitionPrice: String? = null,
        var actualPrice: String? = null
    ) : Parcelable
}
