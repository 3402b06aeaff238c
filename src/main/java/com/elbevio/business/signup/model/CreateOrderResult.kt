/*
 * Models a nested record of prices, an address, timestamps, tokens, promotion groups with their
 * classes, expense lines and message fields, and lets Android pass the whole tree through a
 * Parcel. Each class writes its fields in a fixed order in writeToParcel. Its companion CREATOR
 * reads them back in that same order and passes them positionally to the primary constructor.
 * Nullable nested objects and lists carry a leading int flag (1 present, 0 null), and lists also
 * carry a size and a flag for each entry. CreateOrderResult therefore drives PromotGroupsBean,
 * which drives ClassesBean, which in turn drives TeachersBean, Coupon and Stages.
 * isShouldOneKeyPay is the only logic beyond serialization.
 */
package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable

/**
 * All state lives in mutable constructor properties, and equals, hashCode and copy are generated
 * from them. copy is shallow, so a copied instance shares its nested beans and lists with the
 * original. The constructor's parameter order is also the exact order in which CREATOR reads
 * values from the parcel.
 */
data class CreateOrderResult(

	var priceInfo: PriceInfoBean? = null,

	var orderAddress: OrderAddressBean? = null,

	var createTime: Long = 0,

	var orderCreateTime: Long = 0,

	var expireTimeval: Int = 0,

	var orderToken: String? = null,

	var shouldOneKey: String? = null,

	var orderNo: String? = null,

	var orderId: String? = null,

	var shouldMail: Boolean = false,

	var isOrderFlag: Boolean = false,

	var stuShouldRegFee: Int = 0,

	var promotGroups: List<PromotGroupsBean?>? = null,

	var expenseDetails: List<ExpenseDetailsBean?>? = null,

	var expenseDescription: String? = null,

	var registId: String? = null,

	var msgCode: Int = -1,

	var code: String? = null,

	var msg: String? = null,

	var diagnoseUrl: String? = null,

	var diagnoseTitle: String? = null,

	var diagnoseContent: String? = null,

	var refundInfo: String? = null

) : Parcelable {

    /**
     * Returns true only when shouldOneKey is exactly the string "1", so null, "0", " 1" and "01"
     * all give false. Putting the literal on the left lets a null field compare without an
     * explicit null check.
     */
    fun isShouldOneKeyPay(): Boolean {
        return "1" == shouldOneKey
    }

	/**
	 * The write order here is the contract with createFromParcel in the companion CREATOR. If a
	 * single write is added, removed or swapped without the same change on the read side, every
	 * later read shifts and yields wrong values or runs past the data.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
	        // Presence flag: either 1 followed by the bean's own fields, or just 0 when the bean
	        // is null, which tells the reader whether to call PriceInfoBean.CREATOR. The !! is
	        // needed because a var property is not smart-cast after a null check.
	        if (priceInfo != null) {
	        	writeInt(1)
	        	priceInfo!!.writeToParcel(this, 0)
	        }else{
	        	writeInt(0)
	        }
	        if (orderAddress != null) {
	        	writeInt(1)
	        	orderAddress!!.writeToParcel(this, 0)
	        }else{
	        	writeInt(0)
	        }
	        // The two timestamps go out as longs and expireTimeval as an int, matching readLong,
	        // readLong and readInt at the same positions in CREATOR.
	        writeLong(createTime)
	        writeLong(orderCreateTime)
	        writeInt(expireTimeval)
	        writeString(orderToken)
	        writeString(shouldOneKey)
	        writeString(orderNo)
	        writeString(orderId)
	        // Booleans are encoded as 1 or 0, and the reader turns any non-zero int back into
	        // true.
	        writeInt((if (shouldMail) 1 else 0))
	        writeInt((if (isOrderFlag) 1 else 0))
	        writeInt(stuShouldRegFee)
	        // List layout: 1, then the size, then for each entry either 1 plus its fields or 0 for
	        // a null entry; a null list is just 0. For example, [A, null] writes 1, 2, 1, A's
	        // fields, 0, and an empty list writes 1, 0.
	        if (promotGroups != null) {
	        	writeInt(1)
	        	writeInt(promotGroups!!.size)
	        	promotGroups!!.forEach {
	        		if (it != null) {
	        			writeInt(1)
	        			it.writeToParcel(this, 0)
	        		}else{
	        			writeInt(0)
	        		}
	        	}
 	        }else{
	        	writeInt(0)
	        }
	        // Uses the same flag, size and per-entry layout as promotGroups, with
	        // ExpenseDetailsBean entries.
	        if (expenseDetails != null) {
	        	writeInt(1)
	        	writeInt(expenseDetails!!.size)
	        	expenseDetails!!.forEach {
	        		if (it != null) {
	        			writeInt(1)
	        			it.writeToParcel(this, 0)
	        		}else{
	        			writeInt(0)
	        		}
	        	}
 	        }else{
	        	writeInt(0)
	        }
	        // writeString keeps null distinct from an empty string, so plain string fields need no
	        // presence flag.
	        writeString(expenseDescription)
	        writeString(registId)
	        // msgCode is an int placed between strings, and CREATOR reads it with readInt at the
	        // matching position.
	        writeInt(msgCode)
	        writeString(code)
	        writeString(msg)
	        writeString(diagnoseUrl)
	        writeString(diagnoseTitle)
	        writeString(diagnoseContent)
	        writeString(refundInfo)
		}
	}

	/**
	 * Returning 0 declares that the contents hold nothing needing special handling, such as file
	 * descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A price breakdown whose only non-Int field is lastPrice, a Double. It has no flags or lists,
	 * so its parcel form is simply eight values in constructor order.
	 */
	data class PriceInfoBean(

		var crAmount: Int = 0,

		var lastPrice: Double = 0.toDouble(),

		var drDiscount: Int = 0,

		var dcDiscount: Int = 0,

		var activityDiscount: Int = 0,

		var regFee: Int = 0,

		var passPrice: Int = 0,

		var sourcePrice: Int = 0

	) : Parcelable {

		/**
		 * The order is an Int, a Double, then six Ints. The Double must stay second, because
		 * createFromParcel calls readDouble exactly there.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.apply {
		        writeInt(crAmount)
		        writeDouble(lastPrice)
		        writeInt(drDiscount)
		        writeInt(dcDiscount)
		        writeInt(activityDiscount)
		        writeInt(regFee)
		        writeInt(passPrice)
		        writeInt(sourcePrice)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<PriceInfoBean> = object : Parcelable.Creator<PriceInfoBean> {
				override fun newArray(size: Int): Array<PriceInfoBean?>{
			       return arrayOfNulls(size)
				}

				// Each read is passed straight into the constructor by position, so the read order
				// and the constructor parameter order must both match writeToParcel.
				override fun createFromParcel(source: Parcel): PriceInfoBean{
				   	return PriceInfoBean(
				   		source.readInt(),
				   		source.readDouble(),
				   		source.readInt(),
				   		source.readInt(),
				   		source.readInt(),
				   		source.readInt(),
				   		source.readInt(),
				   		source.readInt()
				   	)
				}
			}
		}
	}

	/**
	 * An address record of twelve nullable strings and one boolean. writeString preserves null, so
	 * only the boolean needs encoding.
	 */
	data class OrderAddressBean(

		var provinceId: String? = null,

		var provinceName: String? = null,

		var cityId: String? = null,

		var cityName: String? = null,

		var countyId: String? = null,

		var countyName: String? = null,

		var detailAddress: String? = null,

		var postcode: String? = null,

		var mobilephoneNumber: String? = null,

		var phoneNumber: String? = null,

		var recipientName: String? = null,

		var studentAddressId: String? = null,

		var orderAddrAvailable: Boolean = false

	) : Parcelable {

		/**
		 * Writes twelve strings, then orderAddrAvailable as 1 or 0.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.apply {
		        writeString(provinceId)
		        writeString(provinceName)
		        writeString(cityId)
		        writeString(cityName)
		        writeString(countyId)
		        writeString(countyName)
		        writeString(detailAddress)
		        writeString(postcode)
		        writeString(mobilephoneNumber)
		        writeString(phoneNumber)
		        writeString(recipientName)
		        writeString(studentAddressId)
		        writeInt((if (orderAddrAvailable) 1 else 0))
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<OrderAddressBean> = object : Parcelable.Creator<OrderAddressBean> {
				override fun newArray(size: Int): Array<OrderAddressBean?>{
			       return arrayOfNulls(size)
				}

				// Makes twelve readString calls in constructor order, then reads the flag, where
				// any non-zero int becomes true.
				override fun createFromParcel(source: Parcel): OrderAddressBean{
				   	return OrderAddressBean(
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readInt() != 0
				   	)
				}
			}
		}
	}

	/**
	 * Combines three text fields and a boolean with a list of ClassesBean. That list is the only
	 * nested structure here, and it uses the same flagged list layout as the outer class.
	 */
	data class PromotGroupsBean(

		var promotionId: String? = null,

		var promotionName: String? = null,

		var promotionDescription: String? = null,

		var havePromotion: Boolean = false,

		var classes: List<ClassesBean?>? = null

	) : Parcelable {

		/**
		 * Writes three strings, then havePromotion as 1 or 0, then the classes list.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.apply {
		        writeString(promotionId)
		        writeString(promotionName)
		        writeString(promotionDescription)
		        writeInt((if (havePromotion) 1 else 0))
		        // Writes 1, the size, then either 1 plus the class's fields or 0 for each entry; a
		        // null list writes only 0. The !! calls are needed because classes is a var.
		        if (classes != null) {
		        	writeInt(1)
		        	writeInt(classes!!.size)
		        	classes!!.forEach{
		        		if(it != null) {
		        			writeInt(1)
		        			it.writeToParcel(this, 0)
		        		}else{
		        			writeInt(0)
		        		}
		        	}
	 	        }else{
		        	writeInt(0)
		        }
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<PromotGroupsBean> = object : Parcelable.Creator<PromotGroupsBean> {
				override fun newArray(size: Int): Array<PromotGroupsBean?>{
			       return arrayOfNulls(size)
				}

				// The classes list is decoded inline as the fifth constructor argument. A non-zero
				// flag means a size follows, and each entry's own flag decides between
				// ClassesBean.CREATOR and null.
				override fun createFromParcel(source: Parcel): PromotGroupsBean{
				   	return PromotGroupsBean(
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readInt() != 0,
				   		if( source.readInt() != 0){
				   			val size = source.readInt()
				   			// Presizing the ArrayList to the read size avoids regrowth. Entries
				   			// keep both their order and any null positions.
				   			val value = ArrayList<ClassesBean?>(size)
				   			for(i in 0 until size){
				   			    value.add(if(source.readInt() != 0) ClassesBean.CREATOR.createFromParcel(source) else null)
				   			}
				   			value
				   		}else{
				   			null
				   		}
				   	)
				}
			}
		}
	}

	/**
	 * An expense line whose name, price and positive are all strings, written and read as three
	 * nullable strings in order.
	 */
	data class ExpenseDetailsBean(

		var name: String? = null,

		var price: String? = null,

		var positive: String? = null

	) : Parcelable {

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.apply {
		        writeString(name)
		        writeString(price)
		        writeString(positive)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<ExpenseDetailsBean> = object : Parcelable.Creator<ExpenseDetailsBean> {
				override fun newArray(size: Int): Array<ExpenseDetailsBean?>{
			       return arrayOfNulls(size)
				}

				override fun createFromParcel(source: Parcel): ExpenseDetailsBean{
				   	// Reads the three strings in the same order writeToParcel wrote them.
				   	return ExpenseDetailsBean(
				   		source.readString(),
				   		source.readString(),
				   		source.readString()
				   	)
				}
			}
		}
	}

	/**
	 * A per-class record holding display text, prices as strings and numbers, nested teachers,
	 * coupons and stages, and two untyped lists. The defaults (page 1, count and pageSize 10,
	 * isEnable true) apply only to instances built in code. createFromParcel always supplies every
	 * value from the parcel.
	 */
	data class ClassesBean(

		var page: Int = 1,

		val count: Int = 10,

		var pageSize: Int = 10,

		var isSelectedApp: Boolean = false,

		val isEnable: Boolean = true,

		var claBizType: String? = null,

		var classId: String? = null,

		val className: String? = null,

		val classType: Int = 0,

		val classDateName: String? = null,

		val classTimeNames: String? = null,

		val gradeName: String? = null,

		val areaName: String? = null,

		val servicecenterName: String? = null,

		val venueName: String? = null,

		val teacherHostName: String? = null,

		val tutorId: String? = null,

		val tutorRealName: String? = null,

		val courseId: String? = null,

		val classroomName: String? = null,

		val registerId: String? = null,

		val activityId: String? = null,

		val classCreateTime: String? = null,

		val shouldMail: Boolean = false,

		val classCount: String? = null,

		val passedCount: String? = null,

		val tutorPictureUrl: String? = null,

		val classCouponFacePrice: String? = null,

		val couponPrice: Int = 0,

		val discount: Double = 0.toDouble(),

		val discountPrice: String? = null,

		val off: String? = null,

		val claPrice: String? = null,

		val claRefFeePrice: String? = null,

		val claActualRefFeePrice: String? = null,

		val originalPrice: String? = null,

		val shouldPrice: String? = null,

		val actualPrice: String? = null,

		val classActualPrice: Double = 0.toDouble(),

		val offPrice: String? = null,

		val unitePrice: String? = null,

		val teachers: List<TeachersBean?>? = null,

		val classExpenseDetails: List<*>? = null,

		val coupons: List<CreateOrderResult.Coupon?>? = null,

		val stages: ArrayList<CreateOrderResult.Stages?>? = null,

		val promotions: List<*>? = null,

		val is_given: Int = 0,

		val usedCoupon: Boolean = false,

		//优惠券信息相关参数

		var showCouponMsg: String? = null, //此课是否可用优惠券的状态信息

		var actualCouponValue: String? = null, //可使用的优惠卷实际价值

		var buyType: String? = null,

		var stockId: List<String>? = null,

		var bookStockId: String? = null,

		var goodsType: String? = null,

		var onlyBookFlag: Boolean = false,

		var tagId: String? = null,

		var tagName: String? = null,

		var cst_class_time: String? = null,

		var scholarshipPrice: String? = null //奖学券信息
	) : Parcelable {

		// Writes the fields in exact constructor order, because createFromParcel passes its reads
		// positionally. Adding a field means putting its write, its read and its constructor
		// parameter at the same position in all three places.
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.apply {
		        writeInt(page)
		        // count and isEnable are val but are still written, so they survive a round trip
		        // instead of resetting to their defaults.
		        writeInt(count)
		        writeInt(pageSize)
		        writeInt((if (isSelectedApp) 1 else 0))
		        writeInt((if (isEnable) 1 else 0))
		        writeString(claBizType)
		        writeString(classId)
		        writeString(className)
		        writeInt(classType)
		        writeString(classDateName)
		        writeString(classTimeNames)
		        writeString(gradeName)
		        writeString(areaName)
		        writeString(servicecenterName)
		        writeString(venueName)
		        writeString(teacherHostName)
		        writeString(tutorId)
		        writeString(tutorRealName)
		        writeString(courseId)
		        writeString(classroomName)
		        writeString(registerId)
		        writeString(activityId)
		        writeString(classCreateTime)
		        writeInt((if (shouldMail) 1 else 0))
		        writeString(classCount)
		        writeString(passedCount)
		        writeString(tutorPictureUrl)
		        writeString(classCouponFacePrice)
		        writeInt(couponPrice)
		        // discount and classActualPrice are the only Doubles in this class. Each uses
		        // writeDouble here and readDouble at the same position on read.
		        writeDouble(discount)
		        writeString(discountPrice)
		        writeString(off)
		        writeString(claPrice)
		        writeString(claRefFeePrice)
		        writeString(claActualRefFeePrice)
		        writeString(originalPrice)
		        writeString(shouldPrice)
		        writeString(actualPrice)
		        writeDouble(classActualPrice)
		        writeString(offPrice)
		        writeString(unitePrice)
		        // teachers is a val, so the compiler smart-casts it after the null check and no !!
		        // is needed. The layout is: flag, size, then a per-entry flag followed by
		        // TeachersBean fields.
		        if (teachers != null) {
		        	writeInt(1)
		        	writeInt(teachers.size)
		        	teachers.forEach {
		        		if (it != null) {
		        			writeInt(1)
		        			it.writeToParcel(this, 0)
		        		}else{
		        			writeInt(0)
		        		}
		        	}
 	        	}else{
 	        		writeInt(0)
		        }
		        // Entries of this untyped list go through writeValue, which tags each value with
		        // its type. There is therefore no per-entry null flag. An entry of a type
		        // writeValue cannot handle makes the write throw.
		        if (classExpenseDetails != null){
		        	writeInt(1)
		        	writeInt(classExpenseDetails.size)
		        	classExpenseDetails.forEach {
		        		writeValue(it)
		        	}
		        }else{
		        	writeInt(0)
		        }
		        // Coupons use the same flag, size and per-entry flag layout as teachers.
		        if (coupons != null) {
		        	writeInt(1)
		        	writeInt(coupons.size)
		        	coupons.forEach {
		        		if (it != null) {
		        			writeInt(1)
		        			it.writeToParcel(this, 0)
		        		}else{
		        			writeInt(0)
		        		}
		        	}
	        	}else{
	        		writeInt(0)
		        }
		        // Stages follow the same flagged layout; the reader rebuilds them into an
		        // ArrayList to match the declared type.
		        if (stages != null) {
		        	writeInt(1)
		        	writeInt(stages.size)
		        	stages.forEach {
		        		if (it != null) {
		        			writeInt(1)
		        			it.writeToParcel(this, 0)
		        		}else{
		        			writeInt(0)
		        		}
		        	}
			    }else{
			    	writeInt(0)
		        }
		        // The second untyped list uses the same writeValue scheme as classExpenseDetails.
		        if (promotions != null) {
		        	writeInt(1)
		        	writeInt(promotions.size)
		        	promotions.forEach {
		        		writeValue(it)
		        	}
		        }else{
		        	writeInt(0)
				}
		        // After the lists come is_given as an int and usedCoupon as 1 or 0, matching the
		        // two reads right after the promotions block.
		        writeInt(is_given)
		        writeInt((if (usedCoupon) 1 else 0))
		        writeString(showCouponMsg)
		        writeString(actualCouponValue)
		        writeString(buyType)
		        // writeStringList keeps a null list apart from an empty one, and
		        // createStringArrayList returns null for it on read, so stockId needs no separate
		        // presence flag.
		        writeStringList(stockId)
		        writeString(bookStockId)
		        writeString(goodsType)
		        writeInt((if (onlyBookFlag) 1 else 0))
		        writeString(tagId)
		        writeString(tagName)
		        writeString(cst_class_time)
		        writeString(scholarshipPrice)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<ClassesBean> = object : Parcelable.Creator<ClassesBean> {
				override fun newArray(size: Int): Array<ClassesBean?>{
			       return arrayOfNulls(size)
				}

				// Reads in write order. The five list arguments are decoded inline with the same
				// flag, size and entry scheme the writer used.
				override fun createFromParcel(source: Parcel): ClassesBean{
				   	return ClassesBean(
						source.readInt(),
						source.readInt(),
						source.readInt(),
						source.readInt() != 0,
						source.readInt() != 0,
						source.readString(),
						source.readString(),
						source.readString(),
						source.readInt(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readInt() != 0,
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readInt(),
						source.readDouble(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readDouble(),
						source.readString(),
						source.readString(),
						if (source.readInt() != 0){
							// The size is read only after a non-zero flag. repeat then consumes
							// one entry flag per element and builds either a TeachersBean or null.
							val size = source.readInt()
							val value = ArrayList<TeachersBean?>(size)
							repeat(size){
					            value.add(if(source.readInt() != 0) TeachersBean.CREATOR.createFromParcel(source) else null)
					        }
					        value
						}else{
							null
						},
						if (source.readInt() != 0){
							val size = source.readInt()
							val value = ArrayList<Any?>(size)
							repeat(size){
					           // readValue decodes the type-tagged value that writeValue produced.
					           // Entries have no separate flag, so a null entry comes back as null
					           // from readValue itself.
					           value.add(source.readValue(Any::class.java.getClassLoader()))
					        }
					        value
					     }else{
					     	null
					     },
					     if (source.readInt() != 0){
							// Coupon entries are read with a per-entry flag, exactly as the writer
							// emitted them.
							val size = source.readInt()
							val value = ArrayList<Coupon?>(size)
							repeat(size){
					           value.add(if( source.readInt() != 0) Coupon.CREATOR.createFromParcel(source) else null)
					        }
					        value
					     }else{
					     	null
					     },
					    if (source.readInt() != 0){
							val size = source.readInt()
							// An ArrayList is built here because the stages property is declared
							// as ArrayList, not List.
							val value = ArrayList<Stages?>(size)
							repeat(size){
					           	value.add(if (source.readInt() != 0) Stages.CREATOR.createFromParcel(source) else null)
					        }
					        value
					     }else{
					     	null
					     },
					    if (source.readInt() != 0){
							// The promotions list is read back with readValue, mirroring the
							// writeValue calls on the write side.
							val size = source.readInt()
							val value = ArrayList<Any?>(size)
							repeat(size){
					           	value.add(source.readValue(Any::class.java.getClassLoader()))
					        }
					        value
					     }else{
					     	null
					     },
					     source.readInt(),
					     source.readInt() != 0,
					     source.readString(),
					     source.readString(),
					     source.readString(),
					     source.createStringArrayList(),
					     source.readString(),
					     source.readString(),
					     source.readInt() != 0,
					     source.readString(),
					     source.readString(),
					     source.readString(),
					     source.readString()
				   	)
				}
			}
		}
	}

	/**
	 * A teacher record with five strings and an Int sex, with no nested data.
	 */
	data class TeachersBean(

		var teacherId: String? = null,

		var teacherName: String? = null,

		var name: String? = null,

		var realName: String? = null,

		var sex: Int = 0,

		var pictureUrl: String? = null

	) : Parcelable {

		/**
		 * Writes four strings, the int, then pictureUrl. createFromParcel reads the same six
		 * values in the same order.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.apply {
		        writeString(teacherId)
		        writeString(teacherName)
		        writeString(name)
		        writeString(realName)
		        writeInt(sex)
		        writeString(pictureUrl)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<TeachersBean> = object : Parcelable.Creator<TeachersBean> {
				override fun newArray(size: Int): Array<TeachersBean?>{
			       return arrayOfNulls(size)
				}

				override fun createFromParcel(source: Parcel): TeachersBean{
				   	return TeachersBean(
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readInt(),
				   		source.readString()
				   	)
				}
			}
		}
	}

	/**
	 * A coupon record whose six fields are all strings, including the count and value fields.
	 */
	data class Coupon(

		var id: String? = null,

		var couponId: String? = null,

		var couponNum: String? = null,//张数

		var couponNo: String? = null,

		var actualValue: String? = null,//实际价值

		var faceValue: String? = null//面值为多少

	) : Parcelable {

		/**
		 * Makes six writeString calls in constructor order, and createFromParcel reads six strings
		 * back.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.apply {
		        writeString(id)
		        writeString(couponId)
		        writeString(couponNum)
		        writeString(couponNo)
		        writeString(actualValue)
		        writeString(faceValue)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
				override fun newArray(size: Int): Array<Coupon?>{
			       return arrayOfNulls(size)
				}

				override fun createFromParcel(source: Parcel): Coupon{
				   	return Coupon(
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString()
				   	)
				}
			}
		}
	}

	/**
	 * A record of mostly strings plus usedCoupon, goodsType and isTimeUp. isTimeUp defaults to
	 * true only for instances built in code, since the parcel path always supplies it.
	 */
	data class Stages(

		var payTime: String? = null,

		var stagesNum: String? = null,

		var stagesName: String? = null,

		var startCurriculumTime: String? = null,

		var endCurriculumTime: String? = null,

		var price: String? = null,

		var lastPrice: String? = null,

		var shouldPrice: String? = null,

		var usedCoupon: Boolean = false,

		var goodsType: Int = 0,

		var isTimeUp: Boolean = true,

		var timeUpName: String? = null,

		//优惠券相关字段

		var calculateCouponPrice: String? = null//使用优惠券后优惠的价格

	) : Parcelable {

		/**
		 * Writes eight strings, then usedCoupon as 1 or 0, goodsType as an int, isTimeUp as 1 or
		 * 0, then two more strings.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.apply {
		        writeString(payTime)
		        writeString(stagesNum)
		        writeString(stagesName)
		        writeString(startCurriculumTime)
		        writeString(endCurriculumTime)
		        writeString(price)
		        writeString(lastPrice)
		        writeString(shouldPrice)
		        writeInt((if (usedCoupon) 1 else 0))
		        writeInt(goodsType)
		        writeInt((if (isTimeUp) 1 else 0))
		        writeString(timeUpName)
		        writeString(calculateCouponPrice)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Stages> = object : Parcelable.Creator<Stages> {
				override fun newArray(size: Int): Array<Stages?>{
			       return arrayOfNulls(size)
				}

				// Mirrors writeToParcel exactly: eight strings, a flag, an int, a flag, then two
				// strings.
				override fun createFromParcel(source: Parcel): Stages{
				   	return Stages(
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readString(),
				   		source.readInt() != 0,
				   		source.readInt(),
				   		source.readInt() != 0,
				   		source.readString(),
				   		source.readString()
				   	)
				}
			}
		}
	}

	/**
	 * The entry point for rebuilding a CreateOrderResult from a parcel. It hands off to each
	 * nested CREATOR whenever a presence flag is non-zero.
	 */
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CreateOrderResult> = object : Parcelable.Creator<CreateOrderResult> {
			override fun newArray(size: Int): Array<CreateOrderResult?>{
		       return arrayOfNulls(size)
			}

			// Mirrors writeToParcel: two flagged beans, two longs, an int, four strings, two
			// booleans, stuShouldRegFee, the two flagged lists, then the trailing strings with
			// msgCode in its slot.
			override fun createFromParcel(source: Parcel): CreateOrderResult{
			   	return CreateOrderResult(
			   		if (source.readInt() != 0) PriceInfoBean.CREATOR.createFromParcel(source) else null,
			   		if (source.readInt() != 0) OrderAddressBean.CREATOR.createFromParcel(source) else null,
			   		source.readLong(),
			   		source.readLong(),
			   		source.readInt(),
			   		source.readString(),
			   		source.readString(),
			   		source.readString(),
			   		source.readString(),
			   		source.readInt() != 0,
			   		source.readInt() != 0,
			   		source.readInt(),
			   		if (source.readInt() != 0){
			   			// The size is read only after a non-zero list flag. Each entry's flag then
			   			// picks between PromotGroupsBean.CREATOR and null.
			   			val size = source.readInt()
			   			val value = ArrayList<PromotGroupsBean?>(size)
			   			for (i in 0 until size) {
			   				value.add(if(source.readInt() != 0) PromotGroupsBean.CREATOR.createFromParcel(source) else null)
			   			}
			   			value
			   		}else null,
			   		if (source.readInt() != 0){
			   			// The expense list uses the same scheme, with ExpenseDetailsBean.CREATOR
			   			// for each entry whose flag is non-zero.
			   			val size = source.readInt()
			   			val value = ArrayList<ExpenseDetailsBean?>(size)
			   			for (i in 0 until size) {
			   				value.add(if(source.readInt() != 0) ExpenseDetailsBean.CREATOR.createFromParcel(source) else null)
			   			}
			   			value
			   		}else null,
			   		source.readString(),
			   		source.readString(),
			   		source.readInt(),
			   		source.readString(),
			   		source.readString(),
			   		source.readString(),
			   		source.readString(),
			   		source.readString(),
			   		source.readString()
			   	)
			}
		}
	}
}
