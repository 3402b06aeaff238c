/*
 * Shows the achievement ranking as a panel that slides in from the side. It holds a personal card,
 * the user's own group card with a progress bar, a horizontal strip of group members, and a list
 * of the other groups. showRankView toggles the panel, and only an opening toggle fetches data
 * through EncourageCardLogic. On success, the user's group is removed from the model's group list
 * into mineGroupRank, the personal and group section is filled, and the remaining groups go to an
 * adapter that a subclass supplies through getAdapter. Subclasses also supply the layout and the
 * error image; initView runs from every constructor.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xol.base.business.component.logger.LogHelper
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.ServerConfig
import com.garrora.xol.base.business.global.StdDecorateManager
import com.garrora.xol.base.business.utility.DensityUtil
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.base.business.utility.ScreenUtils
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveInteractService
import com.garrora.xol.newclass.online.img.ImageManager
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView
import com.garrora.xol.newclass.online.utility.MathExtendUtils
import com.garrora.xol.newclass.online.utility.TiredOutResUtils
import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.AchievementRankModel
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.EncourageCardLogic
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.GroupRank
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.GroupStudents

/**
 * 成就排行榜 级联界面
 */
abstract class AbstractAchievementRankView : ConstraintLayout {

    private val H_UPDATE = 1
    protected lateinit var groupTitle: ConstraintLayout
    protected lateinit var mGroupRootView: View
    protected lateinit var mGroupRankView: ConstraintLayout
    protected lateinit var mGroupRankTitle: TextView
    protected lateinit var mGroupRecyclerView: RecyclerView
    /**
     * Null until the first successful fetch; refreshMineGroupView returns early while it is null.
     */
    protected var mNewAchievementRankModel: AchievementRankModel? = null
    protected lateinit var mAbstractAchievementRankAdapter: AbstractAchievementRankAdapter
    protected lateinit var mProgressBarLoading: ProgressBar
    /**
     * Built in initView with an 8dp radius on the top corners only; it is used when loading the
     * group theme background image.
     */
    protected var roundedCornersTransformation: RoundedCornersTransformation? = null
    //成就排行布局
    private lateinit var scroll_content_lin: NestedScrollView
    private lateinit var star_rank_recycler: RecyclerView
    private lateinit var group_member_ry: RecyclerView
    //个人成就
    private lateinit var head_round_img: CircleImageView
    private lateinit var name_rank_txv: TextView
    private lateinit var gold_coins_num_txv: TextView
    private lateinit var support_num_txv: TextView
    private lateinit var group_view_group: Group
    private lateinit var empty_group_img: ImageView
    private lateinit var iv_banner: ImageView

    private lateinit var title_rank_img: ImageView
    //被赞次数
    private lateinit var support_num_img: ImageView
    private lateinit var group_content_bg_img: CircleImageView
    private lateinit var achievement_group_bg: View
    private lateinit var progress_view: AchievementProgressView
    private lateinit var group_name_txv: TextView
    private lateinit var group_gold_coins_num_txv: TextView
    private lateinit var group_gold_coins_num_img: ImageView
    private lateinit var group_rank_txv: TextView
    private lateinit var group_rank_icon_img: ImageView
    //成就排行页面 适配器
    private lateinit var rankStarAdapter: AchievementRankStarAdapter
    private lateinit var groupMenberAdapter: GroupMemberAdapter

    protected lateinit var mLoadingError: LinearLayout
    protected lateinit var mLoadingErrorImageView: ImageView
    protected lateinit var mLoadingErrorTextView: TextView
    protected lateinit var mLoadingErrorButton: TextView
    // 自己小组排行
    private var mineGroupRank: GroupRank? = null
    /**
     * Written at the end of refreshMineGroupView and read by itemDecoration at layout time to
     * choose the member spacing.
     */
    private var groupMenberCount: Int = 0




    /**
     * Every constructor calls initView, which calls the abstract getLayout while the superclass is
     * still being constructed, so subclass property initializers have not yet run at that point.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * 开启成就排行榜数据
     */
    fun showRankView() {
        // isBoardOpen is set synchronously inside changeBoardSwitch, so this check sees the new
        // state; closing never triggers a fetch.
        changeBoardSwitch()
        if (isBoardOpen) {
            showLoading(true)
            getAchievementRankData()
        }
    }

    /**
     * 清理资源
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the progress view's resources whenever the view leaves the window.
        progress_view.release()
    }

    /**
     * Called on every successful fetch that leaves at least one other group; the model's groupRank
     * already excludes the user's group and each entry has groupHonorUrl filled in.
     */
    abstract fun getAdapter(context: Context, achievementRankModel: AchievementRankModel): AbstractAchievementRankAdapter

    /**
     * Image resource shown each time showError(true) runs.
     */
    abstract fun getErrorImage(): Int

    /**
     * Layout inflated into this view during construction; it must contain every id looked up in
     * initView.
     */
    abstract fun getLayout(): Int

    /**
     * Horizontal spacing for the member strip: more than 5 members get no gaps, otherwise 3dp at
     * the outer ends and 1.5dp between items. Example with 3 members: count is 2, so position 0
     * gets left 3 and right 1.5, position 1 gets 1.5 on both sides, and position 2 gets left 1.5
     * and right 3. A single item has count 0 and takes the first branch.
     */
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Without an adapter there is no item count to compare against, so the offsets are
            // left as the superclass set them.
            if (parent.adapter==null){
                return;
            }
             var firstAndEndOffset:Float = 0.0f;
             var centerOffset:Float = 0.0f;
             if (groupMenberCount>5){
                  firstAndEndOffset = 0.0f;
                  centerOffset = 0.0f;
             }else{
                  firstAndEndOffset = 3.0f;
                  centerOffset = 1.5f;
            }
             val count = parent.adapter!!.itemCount - 1
             val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                outRect.left = ScreenUtils.dp2px(firstAndEndOffset)
                outRect.right = ScreenUtils.dp2px(centerOffset)
            } else if (itemPosition==count){
                outRect.left = ScreenUtils.dp2px(centerOffset)
                outRect.right = ScreenUtils.dp2px(firstAndEndOffset)
            } else {
                outRect.left = ScreenUtils.dp2px(centerOffset)
                outRect.right = ScreenUtils.dp2px(centerOffset)
            }
        }
    }

    private fun initView() {
        val dp2px = ScreenUtils.dp2px(8f)
        roundedCornersTransformation = RoundedCornersTransformation(dp2px, 0, RoundedCornersTransformation.CornerType.TOP)
        // With attachToRoot true, inflate returns the root passed in, so mGroupRootView is this
        // view itself; hiding it in closeBoardAnimator hides the whole view.
        mGroupRootView = LayoutInflater.from(context).inflate(getLayout(), this, true)
        mGroupRankView = findViewById(R.id.group_root_view)
        groupTitle = findViewById(R.id.group_title)
        mGroupRankTitle = findViewById(R.id.score_title)
        mGroupRecyclerView = findViewById(R.id.group_rank_recycler)
        mProgressBarLoading = findViewById(R.id.group_rank_loading)
        mLoadingError = findViewById(R.id.group_rank_load_error)
        mLoadingErrorImageView = findViewById(R.id.load_error_image)
        mLoadingErrorTextView = findViewById(R.id.load_error_text)
        mLoadingErrorButton = findViewById(R.id.load_error_btn)
        // Retry refetches without toggling the panel, so it stays in its current open state.
        mLoadingErrorButton.setOnClickListener {
            showLoading(true)
            getAchievementRankData()
        }
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider drawable is applied only if the resource resolves; otherwise
        // DividerItemDecoration keeps its default.
        ContextCompat.getDrawable(context, R.drawable.online_shape_bg_achievement_rank_item)
                ?.also { dividerItemDecoration.setDrawable(it) }
        mGroupRecyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(context)
        mGroupRecyclerView.layoutManager = layoutManager
        // Starts hidden; openBoardAnimator makes it visible before sliding the panel in.
        visibility = View.GONE

        //成就排行界面初始化
        scroll_content_lin = findViewById(R.id.scroll_content_lin)
        star_rank_recycler = findViewById(R.id.star_rank_recycler)
        val star_manager = LinearLayoutManager(context)
        star_manager.orientation = LinearLayoutManager.HORIZONTAL
        star_rank_recycler.layoutManager = star_manager
        rankStarAdapter = AchievementRankStarAdapter(context)
        star_rank_recycler.adapter = rankStarAdapter

        group_member_ry = findViewById(R.id.group_member_ry)
        val group_manager = LinearLayoutManager(context)
        group_manager.orientation = LinearLayoutManager.HORIZONTAL
        group_member_ry.layoutManager = group_manager
        groupMenberAdapter = GroupMemberAdapter(context)
        group_member_ry.adapter = groupMenberAdapter
        // Uses the spacing rule above, which depends on groupMenberCount.
        group_member_ry.addItemDecoration(itemDecoration)


        head_round_img = findViewById(R.id.head_round_img)
        name_rank_txv = findViewById(R.id.name_rank_txv)
        gold_coins_num_txv = findViewById(R.id.gold_coins_num_txv)
        support_num_txv = findViewById(R.id.support_num_txv)
        group_view_group = findViewById(R.id.group_view_group)
        empty_group_img = findViewById(R.id.empty_group_img)
        iv_banner = findViewById(R.id.iv_banner)
        title_rank_img = findViewById(R.id.title_rank_img)
        support_num_img = findViewById(R.id.support_num_img)
        group_content_bg_img = findViewById(R.id.group_content_bg_img)
        achievement_group_bg = findViewById(R.id.achievement_group_bg)
        progress_view = findViewById(R.id.progress_view)
        group_name_txv = findViewById(R.id.group_name_txv)
        group_gold_coins_num_txv = findViewById(R.id.group_gold_coins_num_txv)
        group_gold_coins_num_img = findViewById(R.id.group_gold_coins_num_img)
        group_rank_txv = findViewById(R.id.group_rank_txv)
        group_rank_icon_img = findViewById(R.id.group_rank_icon_img)
    }

    /**
     * Fills the personal card and, when the user's group was found, the group card and member
     * strip. It must run after changeMyItemIntoListHead, because it reads mineGroupRank.
     */
    private fun refreshMineGroupView() {
        //个人头像
        if (mNewAchievementRankModel == null) {
            return
        }

        // Shows the default head image when there is no avatar decoration or its pad headdress URL
        // is null or empty.
        if (StdDecorateManager.getInstance().getStudentAvant()?.getHeaddressUrlPad().isNullOrEmpty()) {
            ImageManager.getInstance(context).showImage(head_round_img, R.drawable.online_image_head_icon_default_circle)
        } else {
            ImageManager.getInstance(context).showImage(head_round_img, StdDecorateManager.getInstance().getStudentAvant()?.getHeaddressUrlPad())
        }


        val personalExcitation = mNewAchievementRankModel!!.personalExcitation
        // A result of 0 means no resource for the honor title, so the title image is hidden.
        val tiredOutRes = TiredOutResUtils.getTiredRes(personalExcitation?.honorTitle)
        //个人成就
        if (tiredOutRes != 0) {
            title_rank_img.setVisibility(View.VISIBLE)
            title_rank_img.setImageResource(tiredOutRes)
        } else {
            title_rank_img.setVisibility(View.GONE)
        }
        name_rank_txv.setText(AppGlobal.getInstance().getUserInfo().userName)
        // If pointNum is missing, null is passed and the text view shows nothing.
        gold_coins_num_txv.setText(personalExcitation?.pointNum?.toString())
        //获赞数量
        val likeNum = personalExcitation?.likeNum
        // The like count and its icon appear only for one like or more; null or 0 hides both.
        if (likeNum != null && likeNum >= 1) {
            support_num_img.visibility = View.VISIBLE
            support_num_txv.visibility = View.VISIBLE
            support_num_txv.text = likeNum.toString().plus("")
        } else {
            support_num_img.visibility = View.GONE
            support_num_txv.visibility = View.GONE
        }
        //成就排行榜头部信息打底
        rankStarAdapter.setDate(personalExcitation?.badgeList)
        if (mineGroupRank != null) {
            group_view_group.visibility = View.VISIBLE
            empty_group_img.visibility = View.GONE
            refreshServerConfigDate()
            // Fill fraction from getPercent, which requires mineGroupRank to be non-null, as it is
            // in this branch.
            progress_view.playAnimation(getPercent())
            progress_view.setImageUrl(mNewAchievementRankModel?.icon)

            // Must run before the adapter receives groupStudents, so the user's own entry sits at
            // index 0 of the strip.
            addMyToFirst()
            groupMenberAdapter.setDate(mNewAchievementRankModel!!.groupStudents)
            // Falls back to the group name plus the character 组, e.g. groupName "3" shows "3组".
            if (TextUtils.isEmpty(mineGroupRank!!.groupNickName)) {
                group_name_txv.text = mineGroupRank!!.groupName.plus("组")
            } else {
                group_name_txv.text = mineGroupRank!!.groupNickName
            }
            ImageManager.getInstance(context).showImage(group_gold_coins_num_img, mNewAchievementRankModel?.icon)
            val url = changeGroupLevelToIcon(mineGroupRank!!.currLevel)
            // Loaded asynchronously. On success, the bitmap is compressed with factor 2 and used
            // as the background of group_rank_txv, and the group name is set as its text. On
            // failure, only the background is cleared, so the text keeps its previous value.
            ImageManager.getInstance(context).getImage(mineGroupRank!!.groupIcon,
                    object : ImageManager.BitmapResultListener {
                        override fun onSuccess(bitmap: Bitmap?) {
                            val compressBitmap = ImageManager.getInstance(context).getCompressBitmap(bitmap, 2)
                            group_rank_txv.text = mineGroupRank!!.groupName
                            group_rank_txv.background = BitmapDrawable(null, compressBitmap)
                        }

                        override fun onFail(drawable: Drawable?) {
                            group_rank_txv.background = null

                        }

                    })
            group_gold_coins_num_txv.text = "${mineGroupRank!!.score}"
            ImageManager.getInstance(context).showImage(group_rank_icon_img, url)
        } else {
            group_view_group.visibility = View.GONE
            empty_group_img.visibility = View.VISIBLE
        }
        // In the no-group branch the member adapter is not refreshed, so the count keeps whatever
        // the adapter held before.
        groupMenberCount = groupMenberAdapter.itemCount
        Log.i("groupcount", "initView: $groupMenberCount")

    }

    /**
     * 获取成就排行榜数据
     */
    private fun getAchievementRankData() {
        // Both callbacks hide the loading spinner and the banner. A null model is treated like a
        // network error.
        EncourageCardLogic.getAchievementRank(object : EncourageCardLogic.IAchievementRankNetWorkCallBack {
            override fun onSuccess(achievementRankModel: AchievementRankModel?) {
                LogUtil.d(TAG, "成就排行榜数据为 $achievementRankModel")
                showLoading(false)
                showError(false)
                showAchievementRule(false)
                if (achievementRankModel != null) {
                    // The user's group is pulled out of the list before the model is stored and
                    // shown, so the list adapter never receives it and mineGroupRank is ready for
                    // refreshMineGroupView.
                    changeMyItemIntoListHead(achievementRankModel)
                    mNewAchievementRankModel = achievementRankModel
                    showAchievementRank(mNewAchievementRankModel!!)
                } else {
                    showError(true)
                }
            }

            override fun onError() {
                LogUtil.d(TAG, "获取成就排行榜数据 error !")
                showLoading(false)
                showError(true)
                showAchievementRule(false)
            }
        })
    }

    /**
     * Clears mineGroupRank first so a group from an earlier fetch does not carry over. It then
     * removes the first entry whose non-null groupId equals the current group id, breaking right
     * after removeAt so that no shifted index is visited.
     */
    private fun changeMyItemIntoListHead(achievementRankModel: AchievementRankModel) {
        //从小组列表中取出自己的小组
        mineGroupRank = null
        for (i in 0 until achievementRankModel.groupRank.size) {
            val groupId = achievementRankModel.groupRank[i].groupId
            val myCurrentGroupId = AppGlobal.getInstance().myCurrentGroupId
            if (groupId != null && groupId == myCurrentGroupId) {
                mineGroupRank = achievementRankModel.groupRank.removeAt(i)
                break
            }
        }

        LogUtil.d(TAG, "小组列表数据 ${achievementRankModel.groupRank}")
    }

    /**
     * Makes the scroll content visible again; opening the panel had made it INVISIBLE. If removing
     * the user's group left no groups, the list is hidden and the rule banner is shown instead.
     */
    private fun showAchievementRank(achievementRankModel: AchievementRankModel) {
        scroll_content_lin.visibility = View.VISIBLE
        refreshMineGroupView()
        val list: List<GroupRank>? = achievementRankModel.groupRank
        if (null == list || list.isEmpty()) {
            mGroupRecyclerView.visibility = View.GONE
            showAchievementRule(true)
        } else {
            //生成组头衔
            for (groupRank in achievementRankModel.groupRank) {
                // Each group's level is mapped to a title icon through the same rule used for the
                // user's group.
                groupRank.groupHonorUrl = changeGroupLevelToIcon(groupRank.currLevel)
            }
            // A new adapter is created on each fetch and replaces the previous one.
            mAbstractAchievementRankAdapter = getAdapter(context, achievementRankModel)
            mGroupRecyclerView.adapter = mAbstractAchievementRankAdapter
        }
    }

    private fun showLoading(isOpen: Boolean) {
        if (isOpen) {
            mProgressBarLoading.visibility = View.VISIBLE
        } else {
            mProgressBarLoading.visibility = View.GONE
        }
    }

    /**
     * The error panel and the group list are shown as opposites; showError(false) makes the list
     * visible, and showAchievementRank may hide it again when there are no groups.
     */
    private fun showError(isError: Boolean) {
        if (isError) {
            mLoadingError.visibility = View.VISIBLE
            mLoadingErrorImageView.setImageResource(getErrorImage())
            mGroupRecyclerView.visibility = View.GONE
        } else {
            mLoadingError.visibility = View.GONE
            mGroupRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * 显示成就规则
     */
    private fun showAchievementRule(show: Boolean) {
        // The banner is shown only when a banner URL is configured; with no URL it keeps its
        // current visibility, which is GONE after the earlier showAchievementRule(false) in the
        // success path.
        if (show) {
            var rankBannerUrl: String? = AppGlobal.getInstance().rankBannerUrl
            if (!TextUtils.isEmpty(rankBannerUrl)) {
                LogHelper.i("achievement_rule", "showAchievementRule() -> 展示未分组 banner url: $rankBannerUrl")
                val radius: Int = DensityUtil.dip2px(context, 8F)
                ImageManager.getInstance(context).showImageWithoutScaleType(iv_banner, rankBannerUrl, radius)
                iv_banner.visibility = View.VISIBLE
            }
        } else {
            iv_banner.visibility = View.GONE
        }
    }

    /**
     * Created on the first open and reused on later opens.
     */
    private var openAnimator: ObjectAnimator? = null

    /**
     * Tracks the requested state rather than the animation; it is set at the start of opening and
     * closing.
     */
    private var isBoardOpen = false

    /**
     * Sets the flag and notifies the interact service at once, then slides mGroupRankView in from
     * an offset equal to the panel width down to 0 over 300 ms.
     */
    open fun openBoardAnimator() {
        LogUtil.d(TAG, "打开成就排行榜")
        visibility = View.VISIBLE
        setAchievementState(true)
        isBoardOpen = true
        if (openAnimator == null) {
            openAnimator = ObjectAnimator.ofFloat(mGroupRankView, "translationX"
                    , resources.getDimensionPixelSize(R.dimen.online_xolsc_achievement_rank_width).toFloat(), 0f)
            openAnimator!!.duration = 300
            openAnimator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    mGroupRankView.visibility = View.VISIBLE
                    // Content stays invisible during the slide until showAchievementRank makes it
                    // visible after data arrives.
                    scroll_content_lin.visibility = View.INVISIBLE
                }
            })
        }
        // Starts only when no open animation is running and the panel is fully hidden, so repeated
        // calls do not restart the slide.
        if (!openAnimator!!.isStarted && mGroupRankView.visibility == View.GONE) {
            openAnimator!!.start()
        }
    }

    private fun changeBoardSwitch() {
        // Decides by panel visibility, not isBoardOpen. While a close animation runs the panel is
        // still VISIBLE, so a call then tries to close again and is ignored by the
        // started-animator guard.
        if (mGroupRankView.visibility == View.GONE) {
            // Resets the progress view before each opening.
            progress_view.initAnimationView()
            openBoardAnimator()
        } else {
            closeBoardAnimator()
        }
    }

    private var closeAnimator: ObjectAnimator? = null

    /**
     * Clears the flag and notifies the interact service immediately. The panel and this whole view
     * are hidden only when the slide-out ends.
     */
    private fun closeBoardAnimator() {
        LogUtil.d(TAG, "关闭成就排行榜")
        isBoardOpen = false
        setAchievementState(false)
        if (closeAnimator == null) {
            closeAnimator = ObjectAnimator.ofFloat(mGroupRankView, "translationX"
                    , 0f, resources.getDimensionPixelSize(R.dimen.online_xolsc_achievement_rank_width).toFloat())
            closeAnimator!!.duration = 300
            closeAnimator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mGroupRankView.visibility = View.GONE
                    mGroupRootView.visibility = View.GONE
                }
            })
        }
        // Starts only when no close animation is running and the panel is visible.
        if (!closeAnimator!!.isStarted && mGroupRankView.visibility == VISIBLE) {
            closeAnimator!!.start()
        }
    }

    /**
     * 通知交互层View打开关闭状态
     */
    private fun setAchievementState(isOpen: Boolean) {
        // The service is looked up through ARouter on every call and cast to
        // IIncentiveInteractService to receive the open or closed state.
        val obj = ARouter.getInstance().build("/online_new/incentive/incentiveinteract").navigation()
        (obj as IIncentiveInteractService).setClassRankToggleState(isOpen)
    }

    /**
     * 更换成就配置页 颜色，背景图
     */
    private fun refreshServerConfigDate() {
        // Returns without changes when no grouping-achievement config exists.
        val serverConfig: ServerConfig? = AppGlobal.getInstance()?.getServerConfig()
        val groupingAchievement: ServerConfig.ClassConfig.GroupingAchievement? = serverConfig?.mClassConfig?.groupingAchievement

        if (groupingAchievement == null) {
            return
        }
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB.
        val color = Color.parseColor(groupingAchievement.backgroundColorValue)

        // Requires the layout to give achievement_group_bg a shape background; its color is
        // changed in place and the drawable is set back.
        val drawable = achievement_group_bg.background as GradientDrawable
        drawable.setColor(color)
        achievement_group_bg.background = drawable
        ImageManager.getInstance(context).loadRadiusImage(groupingAchievement.themeBackground, group_content_bg_img, roundedCornersTransformation)
    }

    /**
     * 点空白区域关闭排行榜
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes every touch that reaches this view. A down event left of the panel and within
        // its height closes it. Example: with mGroupRankView.left at 600 px, a touch at x 300
        // closes the panel, while one at x 650 does nothing here.
        LogUtil.d(TAG, "onTouchEvent")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                if (x >= 0 && x < mGroupRankView.left && y > 0 && y < mGroupRankView.height) {
                    closeBoardAnimator()
                }
            }
        }
        return true
    }

    /**
     * title ：	等级头衔/奖杯集合/Top1html	array
     * nameIcon ：	头衔图标		URL
     */
    private fun changeGroupLevelToIcon(currLevel: Int?): String? {
        // Maps a level to a title icon URL. Levels 1 to 3 use title[level - 1] when the list is
        // long enough, and levels above 3 use the last title. Example with 3 titles: level 2 gives
        // title[1] and level 5 gives title[2]. Level 3 with 2 titles, level 0 or below, a null
        // level, or a missing list all give null.
        val groupingAchievement: ServerConfig.ClassConfig? = AppGlobal.getInstance()?.getServerConfig()?.mClassConfig
        val titleBeans: List<ServerConfig.ClassConfig.GroupingAchievement.TitleContent>? = groupingAchievement?.groupingAchievement?.title
        if (titleBeans.isNullOrEmpty() || currLevel == null) {
            return null
        }
        val titleBean: ServerConfig.ClassConfig.GroupingAchievement.TitleContent

        when {
            currLevel in 1..3 && titleBeans!!.size >= currLevel -> titleBean = titleBeans!![currLevel - 1]
            currLevel > 3 -> titleBean = titleBeans!!.get(titleBeans!!.size - 1)
            else -> return null
        }

        return titleBean.nameIcon
    }

    private fun addMyToFirst() {
        val personalExcitation = mNewAchievementRankModel!!.personalExcitation
        // Anything that is not an Int, including null, becomes 0.
        val personalGroupExcitation = (personalExcitation?.personalGroupExcitation as? Int) ?: 0
        var headAddressUrlPad : String?  = ""
        var headAddressUrl:String? = ""
        var decorationUrl: String? = ""
        var decorationUrlPad:String? = ""
        // The headdress and decoration URLs stay as empty strings when there is no avatar
        // decoration.
        val studentAvant = StdDecorateManager.getInstance().getStudentAvant()
       if (studentAvant!=null){
            headAddressUrlPad = studentAvant.getHeaddressUrlPad()
            headAddressUrl = studentAvant.getHeaddressUrl()
            decorationUrlPad = studentAvant.getDecorationUrlPad()
            decorationUrl = studentAvant.getDecorationUrl()
       }

        // The user's own entry is labelled 我 and carries the avatar and stuId from the user info.
        val me  = GroupStudents(AppGlobal.getInstance().getUserInfo().avatar,
        AppGlobal.getInstance().getUserInfo().stuId,
                "我",
                "",
                headAddressUrl,
                headAddressUrlPad,
                decorationUrl,
                decorationUrlPad,
                personalGroupExcitation)
        val listStudent = mNewAchievementRankModel!!.groupStudents
        listStudent.add(0,me)
    }

    /**
     * 最高奖杯分数 上限
     */
    private fun getTotalScore(): Int  {
        // Width of the score range: the last title's upgradeRule minus the first title's. Example:
        // "100" and "500" give 400. A missing list gives 0.
        val  groupingAchievement: ServerConfig.ClassConfig? = AppGlobal.getInstance()?.getServerConfig()?.mClassConfig
        val titleBean: List<ServerConfig.ClassConfig.GroupingAchievement.TitleContent>? = groupingAchievement?.groupingAchievement?.title
        if (titleBean.isNullOrEmpty()){
            return 0
        }
        var total = 0;
        try {
            // If either rule cannot be parsed as an Int, the catch leaves total at 0.
            total = titleBean!!.get(titleBean.size-1).upgradeRule.toInt()-getInitScore()
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return total
    }

    /**
     * 最小奖杯分数 底线
     */
    private fun getInitScore():Int{
        // Floor of the range: the first title's upgradeRule as an Int, or 0 when the list is
        // missing or the value is not a number.
        val  groupingAchievement: ServerConfig.ClassConfig? = AppGlobal.getInstance()?.getServerConfig()?.mClassConfig
        val titleBean: List<ServerConfig.ClassConfig.GroupingAchievement.TitleContent>? = groupingAchievement?.groupingAchievement?.title
        if (titleBean.isNullOrEmpty()){
            return 0
        }
        var score = 0;
        try {
            score = titleBean!!.get(0).upgradeRule.toInt()
        }catch (e:Exception) {
            e.printStackTrace()
        }
        return score
    }

    /**
     * 小组积分超出底线的部分占奖杯分数区间的比例
     */
   private fun getPercent():Float{
       // Fraction of the range the group has passed. Example: floor 100, range 400, and a group
       // score of 300 give 200 / 400 = 0.5. A score of 600 gives 500, which is not below 400, so
       // the result is capped at 1.0.
       val total  = getTotalScore().toDouble()
       var score  = mineGroupRank!!.score.toDouble()-getInitScore()
       // Scores at or below the floor are clamped to 0. Example: score 50 with floor 100 gives
       // -50, which becomes 0, so with a range of 400 the percent stays 0.
       if (score-0.01 < 0){
           score = 0.0
       }
       var percent = 0.0f
       if  (total > 0.0 && score>0.0 && score<total){
          percent = MathExtendUtils.divide(score,total).toFloat()
       }else if (score>=total){
           percent = 1.0f
       }
       return percent


   }

    companion object {
        /**
         * Tag used by the LogUtil calls above.
         */
        private const val TAG = "AbstractAchievementRankView"
    }

}
