/*
 * Shows one ViewPager page per group, each holding a horizontal RecyclerView of student avatars,
 * under a header with the selected group's name and, when type is 2, its medal icon and score.
 * Construction inflates the subclass layout, installs the pager adapter and page listener, and
 * then loads an optional background from server config. Each page is built by
 * getViewpagerItemView, bound to its group's students, and its RecyclerView is stored in
 * recyclerViewMap by group id, which setCurrentItemData later uses to switch group and scroll to a
 * student. The measured size, recorded by onSizeChanged or setCurrentItemData, sets avatar sizes
 * and spacing through the subclass ratios.
 */
package com.garrora.xol.newclass.newclassroom.groupassemble

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.StdDecorateManager
import com.garrora.xol.base.business.utility.GsonUtils
import com.garrora.xol.base.business.utility.ScreenUtils
import com.garrora.xol.newclass.R
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * models must be non-null when constructed, because initData and bindTittleData dereference it
 * with !!, and bindTittleData reads index 0 during construction, so the list also needs at least
 * one group.
 */
abstract class BaseGroupAssembleView(context: Context, private var models: List<GroupAssembleInfoModel>?, protected var type: Int) : FrameLayout(context) {
    /**
     * Index of the page the header is bound to; set on page selection and after setData.
     */
    private var currentPagePosition = 0
    protected lateinit var views: Array<View?>
    protected var viewPager: ViewPager? = null
    protected var mGroupTitle: TextView? = null
    protected var llMedal: LinearLayout? = null
    protected var ivMedal: ImageView? = null
    protected var tvAwardNum: TextView? = null
    protected var ivAwardNum: ImageView? = null
    /**
     * Measured size of this view in pixels; both stay null until the first onSizeChanged, and
     * until then avatars keep their layout size and spacing uses the dp values.
     */
    protected var parentHeight: Double? = null
    protected var parentWidth: Double? = null
    /**
     * Start of the eight-avatar window that GroupGatherAdapter shows; items outside
     * [currentPosition, currentPosition + 8) are drawn invisible. Every group's adapter reads this
     * one value.
     */
    private var currentPosition = 0
    @JvmField
    protected var recyclerViewMap: MutableMap<String, RecyclerView> = HashMap()
    protected var lottieParentView: LottieParentView? = null

    /**
     * The order matters: initView finds viewPager, which initData dereferences. These run inside
     * the base constructor, before the subclass's own initializers, so getLayoutId must not rely
     * on subclass fields.
     */
    init {
        initView()
        initData()
        initBackGround()
    }

    fun initView() {
        inflate(context, getLayoutId(), this)
        post { }
        viewPager = findViewById(R.id.vp_group_pager)
        mGroupTitle = findViewById(R.id.tv_group_text)
        llMedal = findViewById(R.id.ll_medal)
        ivMedal = findViewById(R.id.iv_medal)
        tvAwardNum = findViewById(R.id.tv_award_num)
        ivAwardNum = findViewById(R.id.iv_award)
        // Default background, replaced by initBackGround only if the configured image downloads.
        setBackgroundResource(R.drawable.online_course_group_gather_bg)
        bindTittleData()
    }

    /**
     * Reads the grouping achievement config; with a non-empty URL it loads the image
     * asynchronously and makes it the background on success, while a failure keeps the default.
     */
    private fun initBackGround() {
        val mClassConfig = AppGlobal.getInstance().serverConfig.mClassConfig
        if (mClassConfig.groupingAchievement != null && !TextUtils.isEmpty(mClassConfig.groupingAchievement.groupAssembleBackground)) {
            val groupAssembleBackground = mClassConfig.groupingAchievement.groupAssembleBackground
            ImageManager.getInstance(context).getImage(groupAssembleBackground, object : ImageManager.BitmapResultListener {
                override fun onSuccess(bitmap: Bitmap) {
                    val drawable: Drawable = BitmapDrawable(bitmap)
                    background = drawable
                }

                override fun onFail(drawable: Drawable?) {}
            })
        }
    }


    private fun initData() {
        // Keeps up to 30 pages on each side of the current one attached, so their views and mapped
        // RecyclerViews are not destroyed when the page changes.
        viewPager!!.offscreenPageLimit = 30
        // Sized to the initial model list; instantiateItem grows it if setData later supplies more
        // groups.
        views = arrayOfNulls(models!!.size)
        viewPager!!.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val viewpagerItemView = getViewpagerItemView()
                bindData(viewpagerItemView, models!![position])
                // After setData with a longer list, grows the array to the new size before the
                // view is stored.
                if (position >= views.size) views = views.copyOf(models!!.size)
                views[position] = viewpagerItemView
                container.addView(viewpagerItemView)
                return viewpagerItemView
            }

            override fun getCount(): Int {
                return models!!.size
            }

            // Returning POSITION_NONE makes notifyDataSetChanged in setData destroy and
            // re-instantiate every page, so each one rebinds to the new models.
            override fun getItemPosition(obj: Any): Int {
                return POSITION_NONE
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // Looks up the stored page by position and yields null for a position past the
                // array.
                val removeView = if (views.size > position) views[position] else null
                container.removeView(removeView)
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }
        }
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Rebinds the header so name, medal and score follow the page now shown.
            override fun onPageSelected(position: Int) {
                MethodAgent.onViewPagerPageSelected(position)
                currentPagePosition = position
                bindTittleData()
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })
    }

    /**
     * 绑定组标题
     */
    private fun bindTittleData() {
        val model = models!![currentPagePosition]
        // Only type 2 shows the medal row; other types use INVISIBLE, which still keeps its space
        // in the layout.
        if (type == 2) {
            if (!TextUtils.isEmpty(model.groupTitleNameIcon)) {
                ivMedal!!.setVisibility(View.VISIBLE)
                ImageManager.getInstance(context)
                        .showImage(ivMedal, model.groupTitleNameIcon)
            } else {
                ivMedal!!.setVisibility(View.GONE)
            }
            if (model.score != null) {
                tvAwardNum!!.visibility = View.VISIBLE
                tvAwardNum!!.text = model.score.toString()
            } else {
                tvAwardNum!!.visibility = View.GONE
            }
            // The score icon comes from server config and falls back to the bundled award icon
            // while loading or on failure.
            if (AppGlobal.getInstance().serverConfig.mClassConfig.groupingAchievement != null && !TextUtils.isEmpty(AppGlobal.getInstance().serverConfig.mClassConfig.groupingAchievement.groupExcitationScoreIcon)) {
                ivAwardNum!!.visibility = View.VISIBLE
                ImageManager.getInstance(context)
                    .showImage(ivAwardNum, AppGlobal.getInstance().serverConfig.mClassConfig.groupingAchievement.groupExcitationScoreIcon, R.drawable.group_assemble_award_icon)
            } else {
                ivAwardNum!!.visibility = View.GONE
            }
            llMedal!!.visibility = View.VISIBLE
        } else {
            llMedal!!.visibility = View.INVISIBLE
        }

        // For example groupName "A" gives "A组", and with groupNickName "Star" gives "A组·Star".
        if (TextUtils.isEmpty(model.groupNickName)) {
            mGroupTitle!!.text = String.format("%s组", model.groupName)
        } else {
            mGroupTitle!!.text = String.format("%s组·%s", model.groupName, model.groupNickName)
        }
    }

    private fun bindData(view: View, model: GroupAssembleInfoModel) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_group_list)
        // Registers this page's list so setCurrentItemData can find it by group id.
        recyclerViewMap[model.groupId] = recyclerView
        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = GroupGatherAdapter(context, model.stuList)
        val itemDecoration: ItemDecoration
        // Once the width is known, the left offset is negative, so avatars overlap: width 1000 and
        // decorationPercent 0.02 give leftSpace 20, so each avatar after the first is shifted 20
        // px left.
        if (parentWidth != null) {
            val leftSpace = (parentWidth!! * decorationPercent).toInt()
            itemDecoration = ItemDecoration(-leftSpace, ScreenUtils.dp2px(getTopSpace().toFloat()))
        } else {
            itemDecoration = ItemDecoration(ScreenUtils.dp2px(getLeftSpace().toFloat()), ScreenUtils.dp2px(getTopSpace().toFloat()))
        }
        recyclerView.addItemDecoration(itemDecoration)
    }


    /**
     * Replaces models and type, rebuilds all pages through notifyDataSetChanged (see
     * getItemPosition), then binds the header to whichever page the pager reports as current.
     */
    fun setData(
            models: List<GroupAssembleInfoModel>,
            type: Int
    ) {
        this.models = models
        this.type = type
        if (viewPager != null) {
            viewPager!!.adapter!!.notifyDataSetChanged()
            currentPagePosition = viewPager!!.currentItem
            bindTittleData()
        }
    }


    fun updateView() {
    }

    protected abstract fun getViewpagerItemView(): View

    /**
     * 更新当前选中的学生页面
     *
     * @param groupId 组id
     * @param stdId   学生id列表，按第一个学生定位
     */
    fun setCurrentItemData(groupId: String, stdId: List<String>) {
        // Does nothing until models exist; the rest runs 500 ms later on the UI thread.
        if (models == null) {
            return
        }
        GroupAssembleLog.I("groupId:$groupId    stdId:" + GsonUtils.toJsonArrayWithExpose<Any>(stdId))
        postDelayed({
            // An empty id list is logged above but changes nothing.
            if (ListUtils.isEmpty(stdId)) {
                return@postDelayed
            }
            // An unknown group id gives position 0, so the first page is shown; the map lookup
            // below then returns null and the block stops.
            val position = getPagerPosition(groupId)
            if (currentPagePosition != position) {
                viewPager!!.currentItem = position
            }
            val model = models!![position]
            val recyclerView = recyclerViewMap[groupId] ?: return@postDelayed
            // Refreshes the stored size from the current layout when it has been measured.
            if (width > 0) {
                parentWidth = width.toDouble()
                parentHeight = height.toDouble()
            }
            val itemDecoration: ItemDecoration
            if (parentWidth != null) {
                val leftSpace = (parentWidth!! * decorationPercent).toInt()
                itemDecoration = ItemDecoration(-leftSpace, ScreenUtils.dp2px(getTopSpace().toFloat()))
            } else {
                itemDecoration = ItemDecoration(ScreenUtils.dp2px(getLeftSpace().toFloat()), ScreenUtils.dp2px(getTopSpace().toFloat()))
            }
            // Swaps the decoration at index 0, the one bindData added, for one computed from the
            // current width.
            recyclerView.removeItemDecorationAt(0)
            recyclerView.addItemDecoration(itemDecoration)
            // With eight or fewer students every avatar fits in the window, so no scrolling is
            // done. Only the first id in stdId is used.
            if (model.stuList.size > 8) {
                val stuIdIndexList = model.stuList
                for (i in stuIdIndexList.indices) {
                    if (stdId[0] == stuIdIndexList[i].stuId && recyclerViewMap[groupId] != null) {
                        // If the target is the first student, the window is reset to start at 0.
                        if (stdId[0] == stuIdIndexList[0].stuId) {
                            currentPosition = 0
                            recyclerView.smoothScrollToPosition(currentPosition)
                            break
                        }
                        // The window moves only when at least seven students follow index i.
                        // Moving backward scrolls to i - 1; moving forward scrolls to i + 7, the
                        // last item of the new window. With 12 students, a window start of 0 and a
                        // target at index 3, the window becomes 3..10 and the list scrolls to 10;
                        // a target at index 6 fails 13 < 12 and leaves the window as it was.
                        if (i + 7 < stuIdIndexList.size) {
                            val las = currentPosition
                            currentPosition = i
                            if (las > i) {
                                recyclerView.smoothScrollToPosition(currentPosition - 1)
                            } else {
                                recyclerView.smoothScrollToPosition(i + 7)
                            }
                            break
                        }
                    }
                }
            }
            // Rebinds every item so the new visibility window takes effect.
            recyclerView.adapter!!.notifyDataSetChanged()
        }, 500)
    }

    /**
     * Linear search over models by groupId, falling back to 0 when none matches.
     */
    private fun getPagerPosition(groupId: String): Int {
        var index = 0
        for (model in models!!) {
            if (model.groupId == groupId) {
                return index
            }
            index++
        }
        return 0
    }

    /**
     * Records the size in pixels for the avatar sizing and spacing that follow.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        GroupAssembleLog.I("w:$w    h:$h")
        parentHeight = h.toDouble()
        parentWidth = w.toDouble()
    }

    /**
     * Null becomes an empty string, and names longer than four characters become the first three
     * plus "...": "Alexander" becomes "Ale...".
     */
    private fun getStuName(stuName: String?): String {
        var stuName = stuName
        if (stuName == null) {
            stuName = ""
        } else if (stuName.length > 4) {
            stuName = String.format("%s...", stuName.substring(0, 3))
        }
        return stuName
    }

    /**
     * 获取布局id
     *
     * @return
     */
    protected abstract fun getLayoutId(): Int


    /**
     * 学生图标左间隔
     * @return
     */
    protected abstract fun getLeftSpace(): Int

    /**
     * 获取学生图标上间隔
     *
     * @return
     */
    protected abstract fun getTopSpace(): Int


    /**
     * 获取学生图标匹配recycleView 字段
     *
     * @return
     */
    protected abstract fun getRecycleViewItemId(): Int

    /**
     * 图层左右缩略比例
     * @return
     */
    protected abstract val marginPercent: Double

    /**
     * 学生图标高度比例
     * @return
     */
    protected abstract val heightPercent: Double

    /**
     * 学生图标宽度比例
     * @return
     */
    protected abstract val widthPercent: Double

    /**
     * 学生图标间隔比例
     * @return
     */
    protected abstract val decorationPercent: Double


    protected abstract fun release()

    /**
     * Every item but the first gets mLeftSpace on its left, and items at odd layout positions (1,
     * 3, 5…) are pushed down by mBottomSpace, which gives a zigzag row.
     */
    class ItemDecoration(private val mLeftSpace: Int, private val mBottomSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val childAdapterPosition = parent.getChildLayoutPosition(view)
            if (childAdapterPosition != 0) {
                outRect.left = mLeftSpace
            }
            if (childAdapterPosition % 2 == 1) {
                outRect.top = mBottomSpace
            }
        }
    }

    inner class GroupGatherAdapter(private val context: Context, protected var stuListDTO: List<GroupAssembleInfoModel.StuListDTO>) : RecyclerView.Adapter<GroupGatherAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(getRecycleViewItemId(), parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Once the view is measured, each avatar is sized from the view's height and width
            // times heightPercent and widthPercent.
            if (parentWidth != null && parentHeight != null) {
                val params = holder.itemView.layoutParams
                params.height = (parentHeight!! * heightPercent).toInt()
                params.width = (parentWidth!! * widthPercent).toInt()
                holder.itemView.layoutParams = params
            }
            // With currentPosition 3, positions 3 to 10 are shown; the others become INVISIBLE but
            // keep their space, so the scroll offsets still line up.
            if (position < currentPosition || currentPosition + 8 <= position) {
                holder.itemView.visibility = View.INVISIBLE
                return
            }
            holder.itemView.visibility = View.VISIBLE
            holder.ivIcon.visibility = View.VISIBLE
            holder.tvName.visibility = View.VISIBLE
            holder.ivHead.visibility = View.VISIBLE
            var pos = position
            // 两个学生时中间插入一个隐藏的占位条目
            if (stuListDTO.size == 2) {
                // getItemCount reports 3 for two students: position 1 is the hidden slot, and
                // position 2 shows student index 1.
                if (pos == 1) {
                    holder.itemView.visibility = View.GONE
                    return
                } else if (pos == 2) {
                    pos--
                }
            }
            val stuListDTO = stuListDTO[pos]
            val stdName = getStuName(stuListDTO.stuName)
            holder.tvName.text = stdName
            // Decorations are looked up by the student id as a string; with none found, the
            // bundled default clothing image is shown.
            val stdDecorate = StdDecorateManager.getInstance().getStdDecorate(stuListDTO.stuId.toString())
            if (stdDecorate != null) {
                ImageManager.getInstance(context).showImage(holder.ivIcon, stdDecorate.decorationUrlPad, R.drawable.online_image_group_gather_user_clothing_default)
            } else {
                holder.ivIcon.setImageResource(R.drawable.online_image_group_gather_user_clothing_default)
            }
            // The title icon is shown only when the student has a non-empty emblem URL.
            if (TextUtils.isEmpty(stuListDTO.emblem)) {
                holder.ivTittleIcon.visibility = View.GONE
            } else {
                holder.ivTittleIcon.visibility = View.VISIBLE
                ImageManager.getInstance(context).showImage(holder.ivTittleIcon, stuListDTO.emblem)
            }
        }

        /**
         * Replaces the student list and redraws every item.
         */
        fun setData(stuListDTO: List<GroupAssembleInfoModel.StuListDTO>) {
            this.stuListDTO = stuListDTO
            notifyDataSetChanged()
        }

        /**
         * Two students get the extra placeholder item; any other count maps one item to one
         * student.
         */
        override fun getItemCount(): Int {
            return if (stuListDTO.size == 2) 3 else stuListDTO.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvName: TextView = itemView.findViewById(R.id.tv_user_name)
            var ivIcon: ImageView = itemView.findViewById(R.id.iv_user_icon)
            var ivHead: ImageView = itemView.findViewById(R.id.iv_user_head)
            var ivTittleIcon: ImageView = itemView.findViewById(R.id.iv_title_icon)

        }

    }

    /**
     * 禁止事件分发
     *
     * @param ev
     * @return
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Because no touch reaches the pager or the lists, pages cannot be swiped, and the shown
        // group changes only through setCurrentItemData.
        return false
    }
}
