/*
 * Shows a list of course subject entries, each with a name and an image, and handles taps on them.
 * Item width is fixed when the view holder is created, and may be changed again when an item is
 * bound. A tap sends tracking events, checks the network, then picks an action from the entry's
 * modelId: a toast, a host callback, or a route. The two nested interfaces let the hosting screen
 * handle the class-group query and the teacher dialog.
 */
package com.elbevio.quadelix.home.courselearn.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.home.courselearn.bean.CourseSubjectBean
import com.elbevio.quadelix.home.courselearn.bean.TeacherInfoBean
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.home.R

/**
 *  任务主题
 */
class CourseSubjectAdapter(context: Context?, content: MutableList<CourseSubjectBean>?,
                           private var queryGroupByClassId: QueryGroupByClassId,
                           private var showAddWeixinDialog: ShowAddWeixinDialog,
                           var classId: String,
                           var curriculumId: String?
)
    : BaseRecyclerAdapter<CourseSubjectBean, BaseViewHolder>(context, content) {
    /**
     * On isXesPhone the width is one third of the shorter screen side (a 1080x1920 screen gives
     * 360px); on other devices it is 160dp converted to pixels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = layoutInflater.inflate(R.layout.home_container_subject_layout, parent, false)
        val layoutParams = view.layoutParams
        if (ClConfig.isXesPhone) {
            //宽度为屏幕短边的三分之一
            layoutParams.width = ScreenUtil.getScreenMin(context) / 3
        }else{
            //否则宽度写死160dp
            layoutParams.width = ScreenUtil.dip2px(context,160f)
        }
        view.layoutParams = layoutParams
        return BaseViewHolder(view)
    }
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // With more than three entries on isXesPhone, the width set at creation is replaced by
        // WRAP_CONTENT, so items size to their content. Three or fewer entries keep the one-third
        // width.
        if(ClConfig.isXesPhone && list.size > 3){
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView.layoutParams = layoutParams
        }

        // list is force-unwrapped, so binding throws if the adapter was given a null list.
        val courseSubjectBean = list!![position]
        if (null != courseSubjectBean) {
            val subjectName = holder.itemView.findViewById<TextView>(R.id.subjectName)
            val subjectImg = holder.itemView.findViewById<ImageView>(R.id.subjectImg)
            subjectName.text = courseSubjectBean.modelName
            // The show event is sent on every bind of the teacherInfo entry, so an item that is
            // rebound while scrolling reports again.
            if (!TextUtils.isEmpty(courseSubjectBean.modelId) && ("teacherInfo" == courseSubjectBean.modelId)) {
                DataBuriedPointUtil.sensorsTeacherWeixinShow(classId,curriculumId)
            }
            Glide.with(context).load(courseSubjectBean.modelPic).into(subjectImg)
            // A new listener is set on each bind, so a recycled view always acts on the bean bound
            // most recently.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    // When trackSwitch is true, the click is consumed after the two MethodAgent
                    // calls and no action runs.
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    //没网就校验没网
                    if (!NetworkUtil.isNetAvailable(context)) {
                        ToastUtil.showToastShort(context, com.elbevio.quadelix.bcmpt.R.string.bcm__net_error)
                        return
                    }
                    // The entrance click is tracked only after the network check passes, so
                    // offline taps are not counted.
                    DataBuriedPointUtil.sensorsTaskCourseEntranceClick(courseSubjectBean.modelName,classId,curriculumId)
                    // The branches are checked in order, and only the first match runs. modelId
                    // "6" is refused on devices that are not isXesPhone before any other case is
                    // checked.
                    if (!ClConfig.isXesPhone && !TextUtils.isEmpty(courseSubjectBean.modelId)&&"6"==courseSubjectBean.modelId) {
                        ToastUtil.showShortToast(context, "当前版本暂不支持此功能")
                    } else if (!TextUtils.isEmpty(courseSubjectBean.modelId) && "banjiqun" == courseSubjectBean.modelId) {
                        //班级群
                        if(!ClConfig.isXesPhone){
                            ToastUtil.showToastShort(context, R.string.home_go_to_app_watch)
                        }else{
                            // The group lookup is left to the host through the interface passed to
                            // the constructor.
                            queryGroupByClassId.queryGroupByClassId()
                        }
                    } else if (!TextUtils.isEmpty(courseSubjectBean.modelId) && ("teacherInfo" == courseSubjectBean.modelId)) {
                        // params is expected to hold teacher info as JSON, which is parsed here
                        // and handed to the host's dialog callback.
                        val teacherinfo = GsonUtil.gson().fromJson(courseSubjectBean.params, TeacherInfoBean::class.java)
                        showAddWeixinDialog.showAddWeixinDialog(teacherinfo)
                        DataBuriedPointUtil.sensorsTeacherWeixinClick(classId,curriculumId)
                    } else {
                        // startsWith("http") also matches https URLs, so any http-prefixed URL
                        // takes this branch. A null or empty modelUrl triggers nothing.
                        if (!TextUtils.isEmpty(courseSubjectBean.modelUrl) && (courseSubjectBean.modelUrl!!.startsWith("https") || courseSubjectBean.modelUrl!!.startsWith("http"))) {
                            // jiangyigonggu opens the homework list screen and every other web URL
                            // opens the web view. Both receive the title and the url.
                            RouteManager.build(if("jiangyigonggu"==courseSubjectBean.modelId) {
                                "/xes/app/HomeWorkListActivity"
                            }else{"/xes/app/AppWebViewActivity"})
                                    .withString("title", courseSubjectBean.modelName).withString("url", courseSubjectBean.modelUrl).navigation(context)
                        } else if(!TextUtils.isEmpty(courseSubjectBean.modelUrl)){
                            // A URL without an http prefix is used directly as the route path,
                            // with modelId and params passed as extras.
                            RouteManager.build(courseSubjectBean.modelUrl).withString("modelId", courseSubjectBean.modelId)
                                    .withString("params", courseSubjectBean.params).navigation(context)
                        }
                    }
                }
            })
        }
    }


    /**
     * Returns the longer screen side in pixels, for example 1920 on a 1080x1920 screen.
     */
    private fun getWidth(context: Context): Int {
        val dm = ScreenUtil.getDisplayMetrics(context)
        return Math.max(dm.widthPixels, dm.heightPixels)
    }

    /**
     * 按班级查询群
     */
    interface QueryGroupByClassId {
        /**
         * Called only for the banjiqun entry on isXesPhone.
         */
        fun queryGroupByClassId();
    }

    /**
     * 显示添加老师微信弹窗
     */
    interface ShowAddWeixinDialog {
        /**
         * Receives the teacher info parsed from the tapped entry's params.
         */
        fun showAddWeixinDialog(teacherinfo: TeacherInfoBean);
    }
}
