/*
 * Shows teacher cards for a class detail screen in a RecyclerView. setData copies the teacher list
 * and keeps the class id and detail bean, and onBindViewHolder fills each card from one
 * TeacherItem. Each card gets a name with an optional reputation badge, a type label, a photo,
 * either school and degree or a tutor remark, and a know-more entry that shows only when there is
 * a video URL. The click handlers read the stored class id and detail bean when tapped, so the
 * latest setData feeds every tracking event.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.widget.ReputationDrawable
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemDetailTeacherBinding
import com.elbevio.business.signup.model.ClassDetailBean

class DetailTeacherAdapter :
    RecyclerView.Adapter<DetailTeacherAdapter.ViewHolder>() {

    /**
     * The adapter owns this list: setData clears it and copies items in, and never keeps the
     * caller's list.
     */
    private val teacherList = ArrayList<ClassDetailBean.TeacherItem>()
    /**
     * Used only for tracking values in the click handlers; when null, the request id is sent as an
     * empty string and the strategy info as an empty map.
     */
    private var classDetailBean: ClassDetailBean? = null
    private var claId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_detail_teacher, parent, false)
        return ViewHolder(view)
    }

    /**
     * Rows are recycled, so every branch below sets visibility and drawables explicitly, which
     * keeps an earlier item's badge or labels from carrying over.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = teacherList[position]
        item?.run {
            holder.mBinding.tvName.text = name
            // School and degree start hidden and are shown again only in the teacher-list branch,
            // and only when their values are non-empty.
            holder.mBinding.tvSchool.visibility = View.GONE
            holder.mBinding.tvDegree.visibility = View.GONE

            //是否显示口碑分
            if (teacherReputationShowSwitch) {
                // The badge shows only when the switch is on and the score is non-empty; the other
                // two cases clear the name's compound drawables so a reused row loses its old
                // badge.
                if (teacherReputationScore.isNullOrEmpty()) {
                    holder.mBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    val drawableLeft = teacherReputationScore?.let {
                        ReputationDrawable(
                            XesApplicationUtil.application,
                            R.mipmap.common_ktx_icon_reputation_crown,
                            it
                        )
                    }

                    // The drawable is passed in the third slot, so it sits after the end of the
                    // name text.
                    holder.mBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        drawableLeft,
                        null
                    )
                }
            } else {
                holder.mBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }

            // A null type name gives empty text instead of leaving the previous row's label.
            holder.mBinding.tvTeacherType.text = teacherTypeName ?: ""
            // The default teacher icon shows while the photo loads and when the load fails.
            Glide.with(holder.itemView.context)
                .load(pictureUrl ?: "")
                .error(R.mipmap.course_icon_detail_teacher_default)
                .placeholder(R.mipmap.course_icon_detail_teacher_default)
                .into(holder.mBinding.ivPhoto)

            //老师列表数据
            if (isTeacherListData) {
                // Teacher-list entries show school and degree and hide the remark; other entries
                // show the tutor remark, or the default string resource when tutorDesc is null or
                // empty.
                holder.mBinding.tvCoachRemark.visibility = View.GONE
                val school = item.graduationSchool
                val degree = item.schoolDegreeName

                if (TextUtils.isEmpty(school)) {
                    holder.mBinding.tvSchool.visibility = View.GONE
                } else {
                    holder.mBinding.tvSchool.text = school
                    holder.mBinding.tvSchool.visibility = View.VISIBLE
                }

                if (TextUtils.isEmpty(degree)) {
                    holder.mBinding.tvDegree.visibility = View.GONE
                } else {
                    holder.mBinding.tvDegree.text = degree
                    holder.mBinding.tvDegree.visibility = View.VISIBLE
                }
            } else {
                holder.mBinding.tvCoachRemark.visibility = View.VISIBLE
                holder.mBinding.tvCoachRemark.text =
                    if (TextUtils.isEmpty(tutorDesc)) {
                        holder.mBinding.tvCoachRemark.resources.getString(R.string.course_tutor_introduce_default)
                    } else {
                        tutorDesc
                    }
            }

            // The know-more entry shows only for a non-null, non-empty videoUrl, and its click
            // handler below depends on that same value.
            holder.mBinding.layoutKnowMore.visibility = if (!videoUrl.isNullOrEmpty()) {
                View.VISIBLE
            } else View.GONE

            holder.itemView.onNoDoubleClick {
                // Only an explicit false blocks the tap; true or null both go on to tracking and
                // navigation.
                if (teacherClickSwitch == false) return@onNoDoubleClick
                val par = HashMap<String, Any?>()
                par["cla_id"] = claId//班id
                par["teacherid"] = item.teacherId //老师id
                par["request_id"] = classDetailBean?.requestId ?: ""
                par["strategy_info"] = classDetailBean?.strategyInfo ?: LinkedHashMap<Any?, Any?>()
                TrackAgent.getInstance().track("click", "129-3310", par)
                // Example: teacherType "0" or accountType 1 opens TeacherDetailNewActivity, while
                // teacherType "2" with accountType 0 opens TeacherDetailActivity; on both routes
                // is_main_teacher is true only for type "0".
                if (item.teacherType == "0" || item.accountType == 1) {
                    ARouter.getInstance().build("/center/TeacherDetailNewActivity")
                        .withString("teacher_id", item.teacherId)//老师id
                        .withBoolean("is_main_teacher", item.teacherType == "0")
                        .withBoolean("autoPlayVideo", false)
                        .withString("belongBusiness", item.businessBelongs) //业务归属
                        .withString("from", "班级详情页") //来源页面
                        .navigation(it.context)
                } else {
                    ARouter.getInstance().build("/center/TeacherDetailActivity")
                        .withString("teacher_id", item.teacherId)//老师id
                        .withBoolean("is_main_teacher", item.teacherType == "0")
                        .withBoolean("autoPlayVideo", false)
                        .withString("belongBusiness", item.businessBelongs) //业务归属
                        .withString("from", "班级详情页") //来源页面
                        .navigation(it.context)
                }
            }
            holder.mBinding.layoutKnowMore.onNoDoubleClick {
                this.videoUrl?.run {
                    val par = HashMap<String, Any?>()
                    par["cla_id"] = claId//班id
                    par["teacherid"] = item.teacherId //老师id
                    par["request_id"] = classDetailBean?.requestId ?: ""
                    par["strategy_info"] = classDetailBean?.strategyInfo ?: LinkedHashMap<Any?, Any?>()
                    TrackAgent.getInstance().track("click", "129-3312", par)
                    if (this.startsWith("http") || this.startsWith("https")) {
                        ARouter.getInstance().build("/common_ktx/FullVideoActivity")
                            .withString("url", this)
                            .navigation(it.context)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return teacherList.size
    }

    /**
     * A null list leaves the adapter empty, and notifyDataSetChanged rebinds every row with the
     * new class id and bean.
     */
    fun setData(list: List<ClassDetailBean.TeacherItem>?, claId: String?,detailBean: ClassDetailBean?) {
        this.classDetailBean=detailBean
        this.claId=claId
        teacherList.clear()
        if (list != null) {
            teacherList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * The binding is taken from itemView by the delegate, so each holder works on the views
     * inflated for it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemDetailTeacherBinding by ViewHolderViewBinding(CourseItemDetailTeacherBinding::class.java)
    }

}
