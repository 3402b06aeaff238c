/*
 * Tells DiffUtil how two AchievementRankModel snapshots differ, treating each GroupRank as an item
 * keyed by groupId. Contents are compared on the model-wide icon plus each group's groupName,
 * groupIcon and score. The same four fields build the change payload, a Bundle holding only the
 * new values that differ, which DiffUtil passes to the adapter with the change notification.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.AchievementRankModel

class AchievementRankDiffCallback(private val mOldData: AchievementRankModel, private val mNewData: AchievementRankModel) : DiffUtil.Callback() {
    companion object {
        const val TAG = "AchievementRankDiffCallback"
    }
    override fun getOldListSize(): Int {
        return mOldData.groupRank.size
    }

    override fun getNewListSize(): Int {
        return mNewData.groupRank.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
       // Equal groupId marks the same group even at another index, so a reordered ranking is
       // reported as moves rather than removals and insertions.
       return mOldData.groupRank[oldItemPosition].groupId == mNewData.groupRank[newItemPosition].groupId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Because icon belongs to the whole model, changing it makes every matched row differ;
        // groupNickName and groupHonorUrl are not compared, so a change to only those leaves rows
        // marked unchanged.
        val oldSrc = mOldData.icon
        val newSrc = mNewData.icon
        val oldGrouName = mOldData.groupRank[oldItemPosition].groupName
        val newTitle = mNewData.groupRank[newItemPosition].groupName

        val oldGrouIcon = mOldData.groupRank[oldItemPosition].groupIcon
        val newGroupIcon = mNewData.groupRank[newItemPosition].groupIcon

        val oldGrouScore = mOldData.groupRank[oldItemPosition].score
        val newGrouScore = mNewData.groupRank[newItemPosition].score

        return oldSrc == newSrc && oldGrouName == newTitle && oldGrouIcon == newGroupIcon && oldGrouScore == newGrouScore
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldSrc = mOldData.icon
        val newSrc = mNewData.icon
        val oldTitle = mOldData.groupRank[oldItemPosition].groupName
        val newTitle = mNewData.groupRank[newItemPosition].groupName

        val oldGrouIcon = mOldData.groupRank[oldItemPosition].groupIcon
        val newGroupIcon = mNewData.groupRank[newItemPosition].groupIcon

        val oldScore = mOldData.groupRank[oldItemPosition].score
        val newScore = mNewData.groupRank[newItemPosition].score

        // DiffUtil calls this only for rows that are the same item but whose contents differ, and
        // both methods check the same four fields, so the Bundle always has at least one key; a
        // score going from 10 to 12 with nothing else changed gives just groupScore set to 12.
        val diff = Bundle()
        if (oldSrc != newSrc) {
            diff.putString("scoreIcon", newSrc)
        }
        if (oldTitle != newTitle) {
            diff.putString("groupName", newTitle)
        }
        if (oldGrouIcon != newGroupIcon) {
            diff.putString("groupIcon", newGroupIcon)
        }
        if (oldScore != newScore) {
            diff.putInt("groupScore", newScore)
        }

        return diff
    }
}
