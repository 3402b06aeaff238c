/*
 * Shows one teacher's details in a bottom dialog, fetched through TeacherViewModel. showDialog
 * packs the caller's values into a Bundle, and initData reads them back into fields. initView
 * registers the observer on teacherData, then asks the view model for the teacher using those
 * fields. Each emission has belongBusiness stamped onto its data and goes to setDataToView. That
 * method shows an empty state, a short tutor panel, or a main panel with a header, label list and
 * two-tab pager, and then sends a tracking event.
 */
package com.garrora.xes.app.common.ktx.mvvm.teacher.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo
import com.garrora.xes.app.common.ktx.mvvm.teacher.adapter.TeacherLabelAdapter
import com.garrora.xes.app.common.ktx.mvvm.teacher.viewmodel.TeacherViewModel
import com.garrora.xes.app.common.ktx.mvvm.teacher.viewpageradapter.TeacherTabAdapter
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.FlowLayoutManager
import com.garrora.xes.app.common.ktx.widget.SpaceItemDecoration
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.trackersdk.TrackAgent
import java.util.HashMap

/**
 * dialogHeight is handed to the base class through getLayoutHeight; it defaults to 0.88f and is
 * overwritten by showDialog after construction but before show().
 */
class TeacherDetailDialog constructor(
    var dialogHeight: Float = 0.88f,
) : MVVMBottomAnimDialog<TeacherViewModel>() {
    private var autoPlayVideo = false

    /**
     * Starts as an empty string but is replaced in initData by the raw argument, which may be
     * null.
     */
    private var teacherId: String? = ""

    private var isMainTeacher = true

    private var belongBusiness: String? = ""

    private var from: String? = ""

    private var cityCode: String? = ""

    override fun getLayoutPosition(): Int = Gravity.BOTTOM

    override fun getLayoutHeight(): Float = dialogHeight

    override fun getAnimations(): Int = R.style.dialogBottomAnimation200

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.common_ktx_dialog_teacher_detail, container)
    }

    override fun initData() {
        super.initData()
        teacherId = arguments?.getString("teacherId")
        // Bundle.getBoolean returns false when the key is absent, so the elvis default of true
        // only applies when arguments itself is null.
        isMainTeacher = arguments?.getBoolean("isMainTeacher") ?: true
        autoPlayVideo = arguments?.getBoolean("autoPlayVideo") ?: false
        belongBusiness = arguments?.getString("belongBusiness") ?: ""
        from = arguments?.getString("from") ?: ""
        cityCode = arguments?.getString("cityCode") ?: ""
    }

    override fun initView() {
        super.initView()
        // The observer is attached first, and getTeacherInfo below then reads the fields filled in
        // by initData.
        observe(this, mViewModel.teacherData, ::onTeacherInfoCallback)
        mViewModel.getTeacherInfo(teacherId, isMainTeacher, belongBusiness)
        // The empty view starts hidden; only stateEmpty makes it visible again, when the data
        // turns out to be null.
        requireView().findViewById<EmptyView>(R.id.emptyView)?.let {
            it.visibility = View.GONE
        }
    }

    private fun onTeacherInfoCallback(teacherInfo: BaseMvvmUiState<TeacherInfo>) {
        // When data is null the safe call skips the assignment and setDataToView takes its empty
        // branch.
        teacherInfo.data?.businessBelongs = belongBusiness
        setDataToView(teacherInfo.data)
    }

    private fun setDataToView(teacherInfo: TeacherInfo?) {
        // With no teacher data the empty message is shown without its button, and no tracking
        // event is sent.
        if (teacherInfo == null) {
            stateEmpty(getString(R.string.common_ktx_teacher_no_date))
            requireView().findViewById<EmptyView>(R.id.emptyView)?.showButton(false)
        } else {

            // The tutor panel is chosen only when both conditions hold. For example, isMainTeacher
            // = true always takes the main branch, whatever account_type is.
            if (!isMainTeacher &&
                (TeacherInfo.TYPE_NOT_TRUE_TEACHER == teacherInfo.account_type)
            ) {
                requireView().findViewById<LinearLayoutCompat>(R.id.mainTeacher)?.visibility =
                    View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.tutorTeacher)?.visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.tutor_ivClose)?.setOnClickListener {
                    dismiss()
                }
            } else {
                requireView().findViewById<LinearLayoutCompat>(R.id.mainTeacher)?.visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.tutorTeacher)?.visibility =
                    View.GONE
                setTopInfo(teacherInfo)
                setTabAndViewPager(teacherInfo)
            }

            // 埋点
            val key = if(isMainTeacher) teacherInfo.emp_no else teacherInfo.tea_emp_no
            // The event is sent for both panels; teacher_id comes from emp_no for a main teacher
            // and from tea_emp_no otherwise.
            val params = HashMap<String, String?>()
            params["teacher_id"] = key
            params["type"] = getTeacherType()
            params["from"] = from
            params["citycode"] = cityCode
            TrackAgent.getInstance().track("11-004-010", params)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTopInfo(teacherInfo: TeacherInfo) {
        requireView().findViewById<TextView>(R.id.teacher_name).text = teacherInfo.tea_teacher_name
        // TextUtils.isEmpty is true for both null and "", so a missing summary hides the text view
        // rather than showing blank text.
        if (TextUtils.isEmpty(teacherInfo.teacher_summary)) {
            requireView().findViewById<TextView>(R.id.teacher_info).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.teacher_info).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.teacher_info).text =
                teacherInfo.teacher_summary
        }
        // Stays "" when no picture URL is present; the loader is then given the empty string along
        // with the default placeholder.
        var imageUrl = ""
        if (!TextUtils.isEmpty(teacherInfo.tea_picture_url)) {
            teacherInfo.tea_picture_url.orEmpty().split(",").toTypedArray().also {
                imageUrl =
                    if (!it[0].startsWith("http://") && !it[0].startsWith(
                            "https://",
                        )
                    ) {
                        teacherInfo.tea_picture_domain + "" + it[0]
                    } else {
                        it[0]
                    }
            }
        }

        ImageLoaderManager.getInstance()
            .loadImage(
                imageUrl,
                R.mipmap.common_ktx_teacher_pic_def,
                requireView().findViewById<ImageView>(R.id.teacher_img),
            )

        requireView().findViewById<RecyclerView>(R.id.labels).layoutManager =
            FlowLayoutManager()
        // 2dp is converted to pixels, and those pixels feed the decoration's spacing arguments,
        // one of them doubled.
        val space = ScreenUtil.dip2px(context, 2f)
        requireView().findViewById<RecyclerView>(R.id.labels)
            .addItemDecoration(
                SpaceItemDecoration(0, 0, space, space * 2, space),
            )
        requireView().findViewById<RecyclerView>(R.id.labels).adapter =
            TeacherLabelAdapter(teacherInfo.labels)
    }

    private fun setTabAndViewPager(teacherInfo: TeacherInfo) {
        // Both pages are built by ARouter route path; as? turns any result that is not a Fragment,
        // including null, into null.
        val teacherDetailFragment = ARouter.getInstance()
            .build("/center/TeacherInfoFragment")
            .withSerializable("teacherInfo", teacherInfo)
            .navigation() as? Fragment
        val commentFragment = ARouter.getInstance()
            .build("/center/TeacherCommentFragment")
            .withSerializable("teachers", teacherInfo)
            .withBoolean("isMainTeacher", isMainTeacher)
            .navigation() as? Fragment

        // The pager is only set up when both fragments exist. Otherwise the tab strip and pager
        // are made INVISIBLE, which keeps their layout space.
        val adapter = if (teacherDetailFragment != null && commentFragment != null) {
            TeacherTabAdapter(
                this@TeacherDetailDialog,
                mutableListOf<Fragment>().apply {
                    add(
                        teacherDetailFragment,
                    )
                    add(commentFragment)
                },
            )
        } else {
            null
        }
        if (adapter != null) {
            requireView().findViewById<ViewPager2>(R.id.tabPage).adapter = adapter
            // With exactly two pages, a limit of 1 keeps the neighbouring page created while the
            // other is shown.
            requireView().findViewById<ViewPager2>(R.id.tabPage).offscreenPageLimit = 1
            // The two booleans are autoRefresh = true and smoothScroll = false. Position 0 is
            // titled production and every other position comment, which covers the second page.
            TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tab),
                requireView().findViewById<ViewPager2>(R.id.tabPage),
                true,
                false,
            ) { tab, position ->
                tab.text = resources.getString(
                    when (position) {
                        0 -> R.string.common_ktx_production
                        else -> R.string.common_ktx_comment
                    },
                )
            }.attach()
            // The listener added below only reacts to later selection changes, so the initially
            // selected first tab is bolded here by hand.
            requireView().findViewById<TabLayout>(R.id.tab)?.let {
                if (it.tabCount > 0) {
                    // Takes the tab view's child at index 1 and bolds it through its paint, but
                    // only if that child is a TextView.
                    it.getTabAt(0)
                        ?.view
                        ?.apply {
                            (this.getChildAt(1) as? TextView)?.apply {
                                val tp = this.paint
                                tp.isFakeBoldText = true
                            }
                        }
                }
            }
            // Selecting a tab bolds its title and unselecting clears it, so only the current tab
            // reads bold.
            requireView().findViewById<TabLayout>(R.id.tab)?.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.view?.apply {
                            (this.getChildAt(1) as? TextView)?.apply {
                                val tp = this.paint
                                tp.isFakeBoldText = true
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.view?.apply {
                            (this.getChildAt(1) as? TextView)?.apply {
                                val tp = this.paint
                                tp.isFakeBoldText = false
                            }
                        }
                    }

                    // Reselecting a tab needs no styling change, since it is already bold.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                },
            )
        } else {
            requireView().findViewById<TabLayout>(R.id.tab)?.visibility = View.INVISIBLE
            requireView().findViewById<ViewPager2>(R.id.tabPage)?.visibility = View.INVISIBLE
        }
    }

    private fun stateEmpty(msg: String, img: Int = 0) {
        requireView().findViewById<EmptyView>(R.id.emptyView)?.visibility = View.VISIBLE
        // Passes the message with an empty second text argument.
        requireView().findViewById<EmptyView>(R.id.emptyView)?.setNoDataView(
            msg,
            "",
        )
    }

    /**
     * The returned label becomes the "type" value of the tracking event: the first for a main
     * teacher, the second for a tutor.
     */
    private fun getTeacherType(): String {
        return if (isMainTeacher) {
            "授课"
        } else {
            "辅导"
        }
    }

    companion object {
        /**
         * Builds the argument Bundle under the same keys initData reads, sets the height, and
         * shows the dialog under the tag "TeacherDetailDialog". It returns the dialog so the
         * caller can keep a reference.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            teacherId: String?,
            isMainTeacher: Boolean = true,
            autoPlayVideo: Boolean = false,
            layoutHeight: Float = 0.88f,
            businessBelongs: String = "",
            from: String = "",
            teacherCityCode: String = "",
        ): TeacherDetailDialog {
            val bundle = Bundle().apply {
                putString("teacherId", teacherId)
                putBoolean("isMainTeacher", isMainTeacher)
                putBoolean("autoPlayVideo", autoPlayVideo)
                putString("belongBusiness", businessBelongs)
                putString("from", from)
                putString("cityCode", teacherCityCode)
            }
            val dialog = TeacherDetailDialog().apply {
                arguments = bundle
                // Set directly rather than through the Bundle, so the value lives only on this
                // instance and is not among the stored arguments.
                this.dialogHeight = layoutHeight
            }
            dialog.show(fragmentManager, "TeacherDetailDialog")
            return dialog
        }
    }
}
