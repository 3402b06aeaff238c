/*
 * Shows a bottom sheet that lists class forms (CourseStyle items) in a RecyclerView. showDialog
 * puts the list and the tracking fields into the arguments Bundle and shows the dialog. initData
 * reads them back, sends a view event and sets two preference flags. initView builds the list, its
 * adapter and a listener that tracks each item shown. The data setter and initView both feed the
 * adapter, so the list reaches it whichever of initData and initView runs first.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.entity.course.CourseStyle
import com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter.ClassFormIntroduceAdapter
import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.trackersdk.TrackAgent

import java.io.Serializable

class ClassFormIntroduceDialog : BottomAnimDialog() {

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            data: List<CourseStyle>?,
            requestId: String? = "",
            from: String? = "",
            pageName: String? = ""
        ): ClassFormIntroduceDialog {
            val dialog = ClassFormIntroduceDialog()
            val bundle = Bundle()
            // A list that is not Serializable becomes null here, and the dialog then opens with no
            // items.
            bundle.putSerializable("data", data as? Serializable)
            bundle.putString("requestId", requestId)
            bundle.putString("pageName", pageName)
            bundle.putString("from", from)
            // Arguments must be set before show, because initData reads every value back from
            // them.
            dialog.arguments = bundle
            dialog.show(fragmentManager, "ClassFormIntroduceDialog")
            return dialog
        }
    }

    private var adapter: ClassFormIntroduceAdapter? = null
    private var list: RecyclerView? = null
    private var requestId: String? = null
    private var from: String? = null
    private var mPageName: String? = null
    private var data: List<CourseStyle>? = null
    set(value) {
        // Pushes new data into the adapter only when the adapter already exists; before initView
        // creates it, the value is just stored.
        field = value
        adapter?.setNewData(value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_ktx_dialog_class_form_introduce_layout, container)
    }

    override fun initData() {
        super.initData()
        (arguments?.getSerializable("data") as? MutableList<CourseStyle>).apply { this@ClassFormIntroduceDialog.data = this }
        requestId = arguments?.getString("requestId")
        from = arguments?.getString("from")
        mPageName = arguments?.getString("pageName")
        val hashMap = HashMap<String, String?>()
        hashMap["from"] = from
        hashMap["page_name"] = mPageName
        hashMap["is_show"] = "0"
        hashMap["request_id"] = requestId
        TrackAgent.getInstance().track("view", "129-3370", hashMap)
        // Both flags are written as true on every initialization, not only the first one.
        PreferenceUtil.put("course_if_introduce_show", true)
        PreferenceUtil.put("course_if_introduce_bottom_show", true)
    }

    override fun initView() {
        super.initView()
        // Stops before any view setup when there is no context, since requireContext would throw.
        if (context == null) return
        setTopTitle(requireContext().resources.getString(R.string.common_ktx_select_item_class_form) + requireContext().resources.getString(R.string.common_ktx_production))
        list = view?.findViewById(R.id.list)
        view!!.findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.maxRatio = 0.88f
        view!!.findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.minRatio = 0.6f
        view!!.findViewById<MaxAndMinLinearLayout>(R.id.maxLL)?.resetView()
        list?.layoutManager = LinearLayoutManager(context)
        RecyclerTrackHelper.addRecyclerShowListener(list, object : RecyclerTrackHelper.OnRecyclerShowListener{
            override fun onShow(positionList: MutableList<Int>?) {
                try {
                    // Sends one event for each newly visible position. The position itself is not
                    // added to the map, so all these events carry the same from, page name and
                    // request id.
                    positionList?.forEach {
                        val hashMap = HashMap<String, String?>()
                        hashMap["from"] = from
                        hashMap["page_name"] = mPageName
                        hashMap["request_id"] = requestId
                        TrackAgent.getInstance().track("view", "129-3429", hashMap)
                    }
                } catch (e: Exception) {
                }
            }
        })
        // toMutableList gives the adapter its own copy, so later changes to data reach it only
        // through setNewData in the setter.
        adapter = ClassFormIntroduceAdapter(data?.toMutableList())
        list?.adapter = adapter
    }

    override fun getLayoutHeight(): Float {
        return 0f
    }
}
