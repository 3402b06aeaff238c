/*
 * Shows groups ranked by score, where groups with equal scores share a rank. setData sorts the
 * given list by descending score, writes each item's rank_level, copies the items into rankList
 * and refreshes the list. onBindViewHolder reads rank_level to choose the first-place background,
 * a medal image or a plain number, and the score colour. Subclasses supply the row layout and the
 * first-place background through getLayout and getBgItemImageId. The gem icon comes from the
 * server config when one is set, and group icons always load through ImageManager.
 */
package com.garrora.xol.online.courseware.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.online.courseware.R
import com.garrora.xol.online.courseware.viewmodel.GroupWinnerDTO

// 等级列表头像 标题
abstract class AbstractAchievementViewAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Drawable shown behind every row whose rank_level is 1. Rows of any other rank get resource
     * 0, which clears the image.
     */
    abstract fun getBgItemImageId(): Int
    /**
     * Row layout inflated for every item. It must define every id that ViewHolder looks up.
     */
    abstract fun getLayout(): Int

    /**
     * Only setData changes this list, clearing and refilling it. The items are the caller's own
     * objects, whose rank_level setData overwrites.
     */
    private var rankList = mutableListOf<GroupWinnerDTO>()
    /**
     * A null or empty list just leaves rankList cleared.
     */
    fun setData(tempList: MutableList<GroupWinnerDTO>?) {
        rankList.clear()
        if (tempList == null || tempList.isEmpty()) {
            return
        }
        // Sorts the caller's list in place, highest score first, so the passed-in list is
        // reordered too.
        if (tempList.size > 1) {
            tempList.sortByDescending({
                it.score
            })
        }
        // Dense ranking: rank_level goes up by one only when a score is lower than the one before
        // it. For example, scores 90, 90, 80, 70 get levels 1, 1, 2, 3.
        var oldSorce = tempList!![0].score
        var rank_level = 1
        for (item in tempList) {
            if (item!!.score < oldSorce) {
                rank_level++
            }
            oldSorce = item.score
            item.rank_level = rank_level
            rankList!!.add(item)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(getLayout(), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        if (mHolder !is ViewHolder) {
            return
        }
        val dto = rankList[position]
        // Groups tied for first all have rank_level 1, so each of them gets the first-place
        // background.
        if (rankList[position].rank_level == 1) {//第一名
            mHolder.bg_achievement_view.setImageResource(getBgItemImageId())
        } else {
            mHolder.bg_achievement_view.setImageResource(0)
        }

        // 三宝状态
        when (rankList[position].rank_level) {
            // Levels 1 to 3 show a medal drawable with orange score text and do not write
            // rank_title_tv. Because tied groups share a level, more than three rows can show
            // medals.
            1 -> {
                mHolder.first_color_img.setVisibility(View.VISIBLE)
                mHolder.first_color_img.setBackgroundResource(R.drawable.first_color_img_1)
                // 字体颜色
                mHolder.gemstone_num_txv.setTextColor(Color.parseColor("#F09000"))
            }
            2 -> {
                mHolder.first_color_img.setVisibility(View.VISIBLE)
                mHolder.first_color_img.setBackgroundResource(R.drawable.first_color_img_2)
                mHolder.gemstone_num_txv.setTextColor(Color.parseColor("#F09000"))
            }
            3 -> {
                mHolder.first_color_img.setVisibility(View.VISIBLE)
                mHolder.first_color_img.setBackgroundResource(R.drawable.first_color_img_3)
                mHolder.gemstone_num_txv.setTextColor(Color.parseColor("#F09000"))
            }
            else -> {
                // Ranks from 4 up hide the medal and show the rank number itself, for example 4,
                // with white score text.
                mHolder.first_color_img.setVisibility(View.GONE)
                mHolder.rank_title_tv.setText("" + rankList[position].rank_level)
                mHolder.gemstone_num_txv.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }

        // Without a nickname, the title falls back to groupName followed by 组, so a groupName of A
        // shows as A组.
        if (TextUtils.isEmpty(dto.groupNickName)) {
            mHolder.group_name_txv.setText(dto.groupName + "组")
        } else {
            mHolder.group_name_txv.setText(dto.groupNickName)
        }
        // The second line always shows the raw groupName, even when a nickname fills the title.
        mHolder.group_level_txv.setText(dto.groupName)
        mHolder.gemstone_num_txv.text = "${dto.score}"

        //获取配置的宝石图标，默认为空的时候显示本地宝石图片
        var serverConfig = AppGlobal.getInstance().getServerConfig()
        var mClassConfig = serverConfig.mClassConfig
        // Both groupingAchievement and its icon URL must be present before the icon is requested.
        if (mClassConfig.groupingAchievement != null && !TextUtils.isEmpty(mClassConfig.groupingAchievement.groupExcitationScoreIcon)) {
            var scoreIcon = mClassConfig.groupingAchievement.groupExcitationScoreIcon
            ImageManager.getInstance(context).showImage(mHolder.gemstone_img, scoreIcon)
        }

        //请求图片
        ImageManager.getInstance(context).showImage(mHolder.group_rank_icon_img, dto.groupTitleNameIcon)
        ImageManager.getInstance(context).showImage(mHolder.rank_title_img, dto.groupIcon)
    }

    override fun getItemCount(): Int {
        return rankList.size

    }


    /**
     * Finds each child view once per inflated row, so that binding only sets values on them.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        //第一名背景图
        val bg_achievement_view: ImageView
        //三宝图片
        val first_color_img: ImageView
        //组排名数字
        val rank_title_tv: TextView
        //组的头像
        val rank_title_img: ImageView
        //组排名
        val group_level_txv: TextView
        //组名
        val group_name_txv: TextView
        //组冠军宝石数量
        val gemstone_num_txv: TextView
        //组冠军宝石类型
        val gemstone_img: ImageView
        //组称号图标
        val group_rank_icon_img: ImageView

        constructor(view: View) : super(view) {
            bg_achievement_view = view.findViewById(R.id.bg_achievement_view)
            first_color_img = view.findViewById(R.id.first_color_img)
            rank_title_tv = view.findViewById(R.id.rank_title_tv)
            rank_title_img = view.findViewById(R.id.rank_title_img)
            group_level_txv = view.findViewById(R.id.group_level_txv)
            group_name_txv = view.findViewById(R.id.group_name_txv)
            gemstone_num_txv = view.findViewById(R.id.gemstone_num_txv)
            gemstone_img = view.findViewById(R.id.gemstone_img)
            group_rank_icon_img = view.findViewById(R.id.group_rank_icon_img)

        }
    }
}
