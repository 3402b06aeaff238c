/*
 * Acts on the item clicks of the cross-report list adapter for CrossReportListActivity, reading
 * and writing that activity's binding, classGroups and flags directly. Most actions open dialogs
 * on its fragment manager or route to a course page chosen by an A/B config value; crossChecked
 * keeps the choosed flags, the select-all control and the report button's count in step.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.atc.mvvm.crossreport.adapter.CrossReportListAdapter
import com.garrora.xes.business.atc.mvvm.crossreport.bean.ClassGroupsBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportProgress
import com.garrora.xes.business.atc.mvvm.crossreport.dialog.CrossReportMyPreselectionDialog
import com.garrora.xes.business.atc.mvvm.crossreport.dialog.CrossReportOriginalClassDialog
import com.garrora.xes.business.atc.mvvm.crossreport.dialog.CrossReportProgressDialog
import com.elbevio.business.abtet.ABTestConfig

/**
 * @Title: CrossReportListActivitySetListener1
 * @Package com.garrora.xes.business.atc.mvvm.crossreport.activity
 */
class CrossReportListActivitySetListener1(val activity: CrossReportListActivity) :
    CrossReportListAdapter.CrossReportItemClickListener {
    override fun preSelected(bean: ClassGroupsBean) {
        // When the preselection dialog is dismissed, the attached listener reloads the list for
        // the current term.
        CrossReportMyPreselectionDialog.showDialog(activity.supportFragmentManager, bean.classItems)
            .setOnFragmentDialogDismissListener(
                CrossReportListActivitySetListener1PreSelected1(this)
            )
    }

    override fun goSelected(bean: ClassGroupsBean) {
        val hashMap = HashMap<String, Any?>()
        hashMap["term"] = bean.termName
        hashMap["subject_name"] = bean.subjectNames
        hashMap["grade_name"] = bean.gradeName
        CommonTrackUtil.track("129-1135", hashMap)
        activity.isGoPreselect = true

        // Status 0 opens the course package list with all fields in one serializable map; any
        // other value opens the single-subject page with separate extras.
        if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 0) {
            val param = mapOf(
                "grade_id" to bean.gradeId,
                "grade_name" to bean.gradeName,
                "terms" to bean.termId,
                "terms_name" to bean.termName,
                "subject_id" to bean.subjectId,
                "subject_name" to bean.subjectNames,
                "quest_source" to "1",
                "operation_type" to "1"
            )
            ARouter.getInstance().build("/xes/app/CourcePackageListActivity")
                .with(Bundle().also {
                    // mapOf gives a read-only Map, so it is copied into a HashMap to be stored
                    // with putSerializable.
                    it.putSerializable("map", HashMap(param))
                }).navigation()
        } else {
            // The target page takes lists, so each id goes into a one-element list, which may hold
            // null.
            val termsList =
                arrayListOf<String?>().also { it.add(bean.termId) }
            val mSubjectIdx =
                arrayListOf<String?>().also { it.add(bean.subjectId) }
            (ARouter.getInstance().build("/course/NewSingleSubjectActivity")
                .withStringArrayList("terms", termsList)
                .withStringArrayList("subject_id", mSubjectIdx)
                .withString("subject_name", bean.subjectNames)
                .withString("grade_id", bean.gradeId)
                .withString("grade_name", bean.gradeName)
                .withString(
                    "grade_type",
                    "1"
                )
                .navigation())
        }
    }

    override fun theOldClasses(id: String?) {
        CrossReportOriginalClassDialog.showDialog(activity.supportFragmentManager, id)
    }

    override fun crossReportRhythm(bean: ClassGroupsBean) {
        // A null timeInterval only shows a failure toast; otherwise the click is tracked and the
        // intervals are passed as an ArrayList.
        bean.timeInterval?.let {
            CommonTrackUtil.track("129-5000")
            CrossReportProgressDialog.showDialog(activity.supportFragmentManager, it as ArrayList<CrossReportProgress>)
        } ?: run {
            CenterToastUtil.showFail(activity, "参数错误")
        }
    }

    override fun crossChecked(bean: ClassGroupsBean) {
        //判断是全选或者反选
        if (bean.choosed) {
            bean.choosed = false
            activity.mBinding.llChooseAll.isSelected = false
            activity.mBinding.cbChooseAll.setBackgroundResource(activity.unCheckedImg)
        } else {
            bean.choosed = true
        }

        //判断是否全部选中
        val kCount: Int = activity.classGroups.filter { it.isOptional == 1 }.size
        val sCount = activity.classGroups.filter { it.isOptional == 1 && it.choosed }.size
        if (kCount == sCount) {
            activity.mBinding.llChooseAll.isSelected = true
            activity.mBinding.cbChooseAll.setBackgroundResource(activity.checkedImg)
        }
        val bCount: Int = sCount
        // The report button shows the chosen count in brackets, e.g. 2 chosen gives the report
        // text followed by (2); at 0 it shows the text alone.
        if (bCount > 0) {
            activity.mBinding.crossreportGoReportTv.text =
                "${activity.resources.getString(R.string.crossreport_reprot)}(${bCount})"
        } else {
            activity.mBinding.crossreportGoReportTv.text =
                "${activity.resources.getString(R.string.crossreport_reprot)}"
        }
    }

    override fun reCross(bean: ClassGroupsBean) {
    }
}
