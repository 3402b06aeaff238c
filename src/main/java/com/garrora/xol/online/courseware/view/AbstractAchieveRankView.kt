/*
 * An abstract FrameLayout for a group ranking board: it inflates a layout named by the subclass,
 * holding a vertical list and a Lottie view, then sets a background from a server-configured image
 * URL or a bundled drawable. showAchieveRankView fetches recognition data for the current live
 * session and parses it into GroupStageShowModel. Only when status is 1 and the winner list is
 * non-empty does it pass the list to the subclass's showStageShow and then start the sound and
 * animation. The init block must run initView before initBackGround, because the fallback
 * background is applied to mGroupRootView, which initView assigns.
 */
package com.garrora.xol.online.courseware.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.http.AnyNetWorkManager
import com.garrora.xol.base.business.http.CustomResourceSubscriber
import com.garrora.xol.base.business.http.GsonManager
import com.garrora.xol.base.business.utility.DensityUtil
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.base.business.utility.MediaPlayUtil
import com.garrora.xol.base.business.view.TALLottieAnimationView
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.online.courseware.R
import com.garrora.xol.online.courseware.adapter.AbstractAchievementViewAdapter
import com.garrora.xol.online.courseware.viewmodel.GroupStageShowModel
import com.garrora.xol.online.courseware.viewmodel.GroupWinnerDTO

abstract class AbstractAchieveRankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    protected var achieveRankAdapter: AbstractAchievementViewAdapter? = null
    protected lateinit var achieve_ry: RecyclerView
    protected lateinit var mGroupRootView: View
    protected lateinit var achieve_animation: TALLottieAnimationView

    init {
        initView()
        initBackGround()
    }

    private fun initBackGround() {
        // With no global instance or no server config, the bundled drawable is used as the
        // background.
        if (AppGlobal.getInstance() == null || AppGlobal.getInstance().serverConfig == null) {
            ImageManager.getInstance(getContext())
                .setCompressBackground(mGroupRootView, R.drawable.online_pad_achiece_rank_bg)
        } else {
            val mClassConfig = AppGlobal.getInstance().serverConfig.mClassConfig
            // A network load happens only when the class config, its groupingAchievement and a
            // non-empty groupRankBackground URL are all present; anything missing falls back to
            // the bundled drawable.
            if (mClassConfig != null && mClassConfig.groupingAchievement != null && !TextUtils.isEmpty(
                    mClassConfig.groupingAchievement.groupRankBackground
                )
            ) {
                val groupRankBackground = mClassConfig.groupingAchievement.groupRankBackground;
                ImageManager.getInstance(context).getImage(groupRankBackground,object : ImageManager.BitmapResultListener {
                    override fun onSuccess(bitmap: Bitmap?) {
                        // The downloaded bitmap is compressed with factor 2 and set as this view's
                        // own background.
                        val compressBitmap = ImageManager.getInstance(context).getCompressBitmap(bitmap,2);
                        val drawable = BitmapDrawable(compressBitmap);
                        setBackground(drawable);
                    }

                    // A failed download sets nothing, so the view keeps no custom background and
                    // does not fall back to the bundled drawable.
                    override fun onFail(errorDrawable: Drawable?) {

                    }

                })
            } else {
                ImageManager.getInstance(context)
                    .setCompressBackground(mGroupRootView, R.drawable.online_pad_achiece_rank_bg)
            }
        }
    }

    /**
     * 展示排行榜
     */
    fun showAchieveRankView() {
        AnyNetWorkManager.getInstance()
            .request(AnyNetWorkManager.getInstance().api.showRecognize(AppGlobal.getInstance().getmLiveInfo().liveId),
                object : CustomResourceSubscriber<String>() {
                    override fun onResponse(response: String) {
                        LogUtil.e("jdoeeeeeee$response");
                        // An empty body leaves the board untouched.
                        if (TextUtils.isEmpty(response)) {
                            return
                        }
                        val groupStageShowModel = GsonManager.getModel(
                            GroupStageShowModel::class.java, response
                        )
                        // Status 0 or 3 stops here; any status other than 1 that passes the list
                        // checks also shows nothing.
                        if (groupStageShowModel.status == 0 || groupStageShowModel.status == 3) {
                            return
                        }
                        val groupStageShowList = groupStageShowModel.winnerList
                            ?: return
                        if (groupStageShowList.isEmpty()) {
                            return
                        }

                        if (groupStageShowModel.status == 1) {
                            showStageShow(groupStageShowList)
                            showLottie()
                        }
                    }

                    // Request errors are ignored and nothing is shown.
                    override fun onErr(t: Throwable) {}
                })
    }

    private fun initView() {
        //初始化布局
        mGroupRootView = LayoutInflater.from(context).inflate(layout, this, true)
        achieve_ry = findViewById(R.id.achieve_ry)
        achieve_animation = findViewById(R.id.achieve_animation)

        // The first row gets no top offset and every later row gets 4sp converted to pixels, so
        // the gaps fall only between rows.
        achieve_ry.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtil.sp2px(getContext(), 0f)
                } else {
                    outRect.top = DensityUtil.sp2px(getContext(), 4f)
                }
            }
        })

        //初始化布局管理器
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        achieve_ry.setLayoutManager(layoutManager)
    }

    /**
     * Called only with a non-empty winner list from a status-1 response, just before showLottie.
     */
    abstract fun showStageShow(groupStageShowList: MutableList<GroupWinnerDTO?>)

    /**
     * Read by initView during construction to inflate the board's content.
     */
    @get:LayoutRes
    abstract val layout: Int

    /**
     * The sound starts at once, while the animation starts 500 ms after the assets are configured.
     */
    open fun showLottie(){

        var mContext = context;
        if(achieve_animation == null){
            return;
        }

        MediaPlayUtil.getInstance().playMedia(mContext, R.raw.xol_courseware_grouprecognition);
        achieve_animation.enableMergePathsForKitKatAndAbove(true);
        achieve_animation.setImageAssetsFolder("online_lottie/group_achieve/images");
        // Image assets are resolved from the folder set just above, so that folder must be set
        // before the animation JSON is loaded.
        achieve_animation.setAnimation("online_lottie/group_achieve/bangdan.json");

        achieve_animation.postDelayed(object : Runnable{
            override fun run() {
                achieve_animation.playAnimation();
            }

        },500)
    }
}
