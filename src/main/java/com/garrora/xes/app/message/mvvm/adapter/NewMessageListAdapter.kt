/*
 * Shows recent contacts as swipeable rows with avatar, last message, time, name and an unread
 * badge, and reports taps and deletes to a NewRecentContactsCallback set through setCallback.
 * normalData is the single list that every bind, count and update reads. resetData replaces its
 * contents wholesale, while updateData, updateDataList, clearAllUnRead and notifyItemRemoved patch
 * it in place before notifying. Each click handler resolves the holder's current adapter position
 * before calling back and sends a TrackAgent click event. Without a callback, taps still send
 * tracking events but nothing else happens.
 */
package com.garrora.xes.app.message.mvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.message.common.ui.imageview.HeadImageView
import com.garrora.xes.app.message.model.RecentContactBean
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.plugin.classgroup.R
import com.garrora.xes.plugin.classgroup.databinding.MessageListItemBinding
import com.elbevio.basedatasupport.asm.MethodAgent

class NewMessageListAdapter(val context: Context) :
    RecyclerView.Adapter<NewMessageListAdapter.VHolder>() {

    /**
     * Null until setCallback is called; every use goes through ?. so calls are dropped while it is
     * unset.
     */
    private var callback: NewRecentContactsCallback? = null

    /**
     * The adapter's own methods never reassign this list; they only change its contents.
     */
    var normalData: MutableList<RecentContactBean> = ArrayList()

    fun resetData(newData: List<RecentContactBean>) {
        // Refreshes only when the sizes differ or some pair at the same index fails sameContent.
        // For example, identical lists of 3 leave the view untouched, while a changed unreadCount
        // at index 1 triggers a full reload. Beans are copied by reference, not cloned.
        if (normalData.size != newData.size
            || normalData.indices.any { !sameContent(normalData[it], newData[it]) }
        ) {
            normalData.clear()
            normalData.addAll(newData)
            notifyAllDataChanged()
        }
    }


    private fun sameContent(a: RecentContactBean, b: RecentContactBean): Boolean {
        // Requires equals to hold and every displayed field plus chatid to match, so an entry that
        // equals counts as the same is still treated as changed when one of these fields differs.
        return a == b && a.unreadCount == b.unreadCount && a.shortContent == b.shortContent &&
            a.time == b.time && a.cardGroupName == b.cardGroupName && a.icon == b.icon &&
            a.cardGroupAccid == b.cardGroupAccid && a.chatid == b.chatid
    }

    private fun notifyAllDataChanged() {
        notifyDataSetChanged()
    }

    class VHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by ViewHolderViewBinding(MessageListItemBinding::class.java)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        return VHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.message_list_item, parent, false)
        )
    }


    override fun onBindViewHolder(holder: VHolder, position: Int) {
        // Resets the row background on every bind because holders are reused.
        holder.binding.relativeTough.setBackgroundResource(R.color.main_bg_color)
        val newRecentContact = normalData[position]
        holder.binding.let {
            it.tvMessage.text = newRecentContact.shortContent
            it.tvDateTime.text = newRecentContact.time
            it.tvNickname.text = newRecentContact.cardGroupName
            setHead(it.ivHead, newRecentContact.icon)
            // redDot is always hidden here; only the numeric badge shows unread state.
            it.redDot.gone()
            // The badge is hidden at 0. For example, 5 shows "5" and 150 shows "99+".
            it.badgeView.visibleOrGone(newRecentContact.unreadCount != 0)
            if (newRecentContact.unreadCount > 99) {
                it.badgeView.text = "99+"
            } else
                it.badgeView.text = "${newRecentContact.unreadCount}"
            // Listeners are reattached on each bind so they capture this row's bean.
            onClick(holder, newRecentContact, position)
        }
    }

    override fun getItemCount(): Int {
        return if (normalData.isNotEmpty()) normalData.size else 0
    }

    /**
     * Loads the avatar center-cropped, with 4-pixel rounded corners, at the fixed thumb size; the
     * same drawable serves as placeholder and error image. Any exception from building the request
     * is printed and not rethrown.
     */
    private fun setHead(img: ImageView, thumbUrl: String?) {
        try {
            Glide.with(context)
                .load(thumbUrl)
                .centerCrop()
                .placeholder(R.drawable.message_ic_head_bg)
                .error(R.drawable.message_ic_head_bg)
                .transform(RoundedCorners(4))
                .override(HeadImageView.DEFAULT_AVATAR_THUMB_SIZE, HeadImageView.DEFAULT_AVATAR_THUMB_SIZE)
                .into(img)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onClick(holder: VHolder, newRecentContact: RecentContactBean, position: Int) {
        holder.binding.msgRecentContactIntimacyDeleteTv.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // Closes the swipe menu before the position check and callback.
            holder.binding.msglistRootviewSwipemenulayout.quickClose()
            // The position is read at click time because rows may have moved since bind;
            // NO_POSITION means the holder no longer maps to a row, so the tap is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            callback?.onDeleteRecentContact(newRecentContact, currentPosition)
            // button_name is the delete view's visible text, and group_id is cardGroupAccid.
            track(holder.binding.msgRecentContactIntimacyDeleteTv.text.toString(), newRecentContact.cardGroupAccid.toString())
        }
        holder.binding.relativeTough.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            // The same position check as for delete applies before the item callback; tracking
            // follows with cardGroupAccid as group_id.
            callback?.onItemClick(newRecentContact, currentPosition)
            val params = HashMap<String, String>()
            params["group_id"] = newRecentContact.cardGroupAccid.toString()
            TrackAgent.getInstance().track(
                "click",
                "click_1RFPBO9I", params
            )
        }
    }

    private fun track(buttonName: String, cardType: String) {
        val params3 = HashMap<String, String>()
        params3["button_name"] = buttonName
        params3["group_id"] = cardType
        TrackAgent.getInstance().track(
            "click",
            "click_CrD0gkws",
            params3
        )
    }

    fun notifyTopDataSetChanged(recentContact: RecentContactBean) {
        notifyAllDataChanged()
    }

    fun updateDataList(recents: List<RecentContactBean>) {
        // Matches each bean by equals and replaces the found entry in place; beans not in
        // normalData are skipped, and a full redraw happens even when none matched.
        for (bean in recents) {
            val index = normalData.indexOf(bean)
            if (index >= 0) {
                normalData[index] = bean
            }
        }
        notifyAllDataChanged()
    }


    fun updateData(contact: RecentContactBean) {
        // Works like one step of updateDataList but redraws only when a match was found.
        val index = normalData.indexOf(contact)
        if (index >= 0) {
            normalData[index] = contact
            notifyAllDataChanged()
        }

    }

    /**
     * Zeroes unreadCount on the bean objects themselves, so any other holder of them, such as the
     * list passed to resetData, sees the change.
     */
    fun clearAllUnRead() {
        for (bean in normalData) {
            bean.unreadCount = 0
        }
        notifyDataSetChanged()
    }

    /**
     * Removes the first entry whose cardGroupAccid equals contactId and returns its former index
     * and bean, or returns null with the list unchanged when none matches.
     */
    private fun removeItem(contactId: String): Pair<Int, RecentContactBean>? {
        var deletedItem: Pair<Int, RecentContactBean>? = null
        for ((index, contact) in normalData.withIndex()) {
            if (contactId == contact.cardGroupAccid) {
                deletedItem = Pair(index, contact)
                break
            }
        }
        deletedItem?.let { normalData.removeAt(it.first) }
        return deletedItem
    }

    /**
     * Removes only the first row whose chatid matches and announces that single removal. If no
     * rows remain afterward, it asks the callback to show the empty view; that also happens when
     * nothing matched and the list was already empty.
     */
    fun notifyItemRemoved(chatid: String) {
        var remove: Int = -1
        // The range is fixed before the loop; the loop breaks right after the removal, so no later
        // index is read.
        for (i in 0 until itemCount) {
            if (normalData[i].chatid == chatid) {
                normalData.removeAt(i)
                remove = i
                break
            }
        }
        if (remove != -1) {
            super.notifyItemRemoved(remove)
        }
        if (itemCount == 0) {
            callback?.onShowEmptyView()
        }
    }

    fun setCallback(callback: NewRecentContactsCallback) {
        this.callback = callback
    }
}
