/*
 * Binds one row per GroupRank of the held AchievementRankModel into a layout that each subclass
 * picks through getLayout. Each row shows the group's display name and score, the model-wide score
 * icon, the group's honor image and an asynchronously loaded group icon, and a divider under every
 * row except the last. refreshData swaps the model, and both binding and getItemCount read that
 * model on every call, so the rows change only after the adapter is also notified.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.AchievementRankModel
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.GroupRank

abstract class AbstractAchievementRankAdapter (private val context: Context,private var achievementRankModel: AchievementRankModel):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object {
        const val TAG = "AbstractAchievementRankAdapter"
    }
    /**
     * 请求刷新数据
     *
     * @param _achievementRankModel
     */
    fun refreshData(_achievementRankModel: AchievementRankModel) {
        // Only the reference is replaced and no notify call happens here, so the new model reaches
        // the screen only after the caller notifies the adapter, for example by dispatching a
        // DiffUtil result.
        achievementRankModel = _achievementRankModel
    }

    /**
     * Layout resource inflated for every row; it must contain all six ids the ViewHolder looks up,
     * or building the holder fails on a null view.
     */
    abstract fun getLayout(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(getLayout(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mRankData = achievementRankModel
        val groupRank = mRankData.groupRank[position]
        // A non-empty nickname wins; null and empty nicknames both fall back to the groupName
        // formatted into a string resource.
        if (!TextUtils.isEmpty(groupRank.groupNickName)){
            (holder as ViewHolder).groupName.text = groupRank.groupNickName
        }else{
            (holder as ViewHolder).groupName.text = context.resources.getString(
                R.string.online_xolsc_business_achievement_group_name,
                groupRank.groupName
            )
        }
        holder.groupScore.text = groupRank.score.toString()
        // The row's GroupRank is stored as the icon's tag and compared by identity in both
        // callbacks, so an image that arrives after this holder was rebound to another row is
        // dropped; text and background are cleared first so a recycled view does not show the
        // previous group's icon while loading.
        holder.groupIcon.tag = groupRank
        holder.groupIcon.text = null
        holder.groupIcon.background = null
        ImageManager.getInstance(context).getImage(
            groupRank.groupIcon,
            object : ImageManager.BitmapResultListener {
                // On success the plain groupName, not the nickname, is drawn as text over the
                // bitmap background.
                override fun onSuccess(bitmap: Bitmap) {
                    if ((holder as ViewHolder).groupIcon.tag !== groupRank) return
                    (holder as ViewHolder).groupIcon.text = groupRank.groupName
                    (holder as ViewHolder).groupIcon.background =
                        BitmapDrawable(
                            null,
                            bitmap
                        )
                }

                // Failure leaves the text empty and no background; the supplied error drawable is
                // not used.
                override fun onFail(errorDrawable: Drawable) {
                    if ((holder as ViewHolder).groupIcon.tag !== groupRank) return
                    (holder as ViewHolder).groupIcon.background = null
                }
            })
        // The score icon comes from the model rather than from the row, so every row shows the
        // same one.
        ImageManager.getInstance(context).showImage(holder.groupScoreIcon, mRankData.icon)
        ImageManager.getInstance(context).showImage(
            holder.group_icon_img,
            mRankData.groupRank[position].groupHonorUrl
        )
        // Only the final row hides its divider: with five groups, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE; both branches are needed because recycled holders keep
        // their old visibility.
        if (position == mRankData.groupRank.size - 1) {
            holder.line_group_view.visibility = View.GONE
        } else {
            holder.line_group_view.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return achievementRankModel.groupRank.size
    }

    /**
     * onCreateViewHolder always builds this type, which is why the binds can cast to it.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val groupIcon: TextView = view.findViewById(R.id.group_item_image)
        val groupName: TextView = view.findViewById(R.id.group_item_name)
        val groupScore: TextView = view.findViewById(R.id.group_item_score)
        val groupScoreIcon: ImageView = view.findViewById(R.id.score_item_image)
        val group_icon_img: ImageView = view.findViewById(R.id.group_icon_img)
        val line_group_view: View = view.findViewById(R.id.line_group_view)
    }
}
