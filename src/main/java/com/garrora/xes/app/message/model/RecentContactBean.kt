/*
 * Holds one parcelable message-list row whose equality depends only on cardGroupAccid.
 */
package com.garrora.xes.app.message.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * desc 消息列表数据
 */

@Parcelize
class RecentContactBean(val chatid: String?, val toUser: String?, val cardGroupAccid: String?, val cardGroupName: String?,
                        val cardGroupType: String?, val receavedCount: String?, var unreadCount: Int = 0, val shortContent: String?,
                        val deleteFlag: String?, val time: String?, val channel: String, var icon: String?) : Parcelable {

    override fun hashCode(): Int {
        // Uses the identity hash when cardGroupAccid is null, so equal beans, which share an
        // accid, hash alike.
        return cardGroupAccid?.hashCode() ?: super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || other.javaClass != javaClass) {
            return false
        }
        val bean = other as RecentContactBean

        // A null or empty accid equals only its own instance, while beans sharing an accid are
        // equal even if unreadCount differs.
        if (cardGroupAccid.isNullOrEmpty() || bean.cardGroupAccid.isNullOrEmpty()) {
            return false
        }

        return cardGroupAccid == bean.cardGroupAccid
    }
}
