/*
 * Holds a postal address (region ids and names, detail line, contact numbers, recipient) as
 * nullable strings that default to empty. getEncryptObject builds a new bean in which some text
 * fields pass through RSA.encryptByPublic and the ids are copied unchanged. The Parcelable side
 * writes one marker int, and the creator rebuilds a blank bean from it, so no field value travels
 * through a Parcel.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.app.common.utils.ecryption.RSA

class AddressBean :Parcelable{

    var cityId: String?=""

    var countyId: String?=""

    var countyName: String?=""

    
    var cityName: String?=""

    
    var detailAddress: String? = ""

    
    var mobilephoneNumber: String?=""

    
    var phoneNumber: String?=""

    var id: String?=""

    
    var postcode: String?=""

    
    var provinceId: String?=""

    
    var provinceName: String? = ""


    var recipientName: String? = ""

    
    var studentAddressId: String?=""


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)

    }



    /**
     * Copy with the name and address fields RSA-encrypted; postcode is not copied.
     */
     fun getEncryptObject():AddressBean{
       val temp = AddressBean()
        temp.id = id
        temp.cityId = cityId
        temp.countyId = countyId
        // A null source field skips its let, so the copy keeps its empty-string default instead of
        // null; for example, cityName = null leaves temp.cityName empty.
        cityName?.let { temp.cityName = RSA.encryptByPublic(it) }
        countyName?.let { temp.countyName = RSA.encryptByPublic(it) }
        detailAddress?.let { temp.detailAddress = RSA.encryptByPublic(it) }
        mobilephoneNumber?.let { temp.mobilephoneNumber = RSA.encryptByPublic(it) }
        // phoneNumber, recipientName, provinceId and studentAddressId are copied as they are,
        // without encryption.
        temp.phoneNumber = phoneNumber
        temp.provinceId = provinceId
        provinceName?.let { temp.provinceName = RSA.encryptByPublic(it) }
        temp.recipientName = recipientName
        temp.studentAddressId = studentAddressId
        return temp

    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AddressBean> {
            // Any non-zero marker gives a fresh bean with default fields, and a zero marker gives
            // null.
            override fun createFromParcel(source: Parcel): AddressBean? =
                    if (source.readInt() != 0) AddressBean() else null
            override fun newArray(size: Int): Array<AddressBean?> = arrayOfNulls(size)
        }
    }
}
