/*
 * Reports entry to and exit from a module scene to the server and shows kickout dialogs. moduleIn
 * sends the scene type and a reject flag; when the reply's data has permission false it shows a
 * confirm dialog whose OK button calls moduleIn again with foreReject "1" and whose cancel button
 * finishes the activity. showKick shows a notice built from a kick event, and its OK button
 * reports moduleOut for the kick's type, then finishes the activity. Both network calls return
 * early when no student id is stored or the API object is null, and their errors are ignored.
 */
package com.elbevio.business.util

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.google.gson.JsonObject
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.R
import com.elbevio.business.calendar.net.CalendarNetManager
import com.elbevio.business.dialog.KickoutPop
import com.elbevio.business.model.ModuleTurnInBean
import com.elbevio.business.model.OttoModuleKick
import io.reactivex.subscribers.ResourceSubscriber

object ModuleKickoutUtil {

    /**
     * 自定义阅读
     */
    const val ModuleKickTypeCrossReport = "1"

    /**
     * 学情报告
     */
    const val ModuleKickTypeDiagnose = "2"


    /**
     * type is sent as sceneType, such as one of the ModuleKickType constants; reject is sent as
     * foreReject and is "1" on the retry made from the dialog's OK button.
     */
    fun moduleIn(activity: Activity?, type: String?, reject: String?){

        if(TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) return
        val body = JsonObject()
        body.addProperty("sceneType", type)
        body.addProperty("foreReject", reject)
        // If the API object is null the request is dropped without any callback.
        val api = CalendarNetManager.getInstance().api ?: return
        NetHelper.getInstance().request(api.moduleTurnIn(body), object : ResourceSubscriber<BaseResponse<ModuleTurnInBean>>(){
            override fun onComplete() {
            }

            // Errors are swallowed, so a failed check shows no dialog and leaves the activity
            // open.
            override fun onError(t: Throwable?) {
            }

            override fun onNext(response: BaseResponse<ModuleTurnInBean>?) {
                if(response != null) {
                    // Only an explicit false shows the dialog; null data or a null permission is
                    // treated as allowed.
                    if(response.data?.permission == false) {
                        val pop = KickoutPop(activity)
                        // activity must be non-null by the time a denial arrives, since it is
                        // dereferenced with !!.
                        pop.setTitle(activity!!.getString(R.string.sure_to_modulein).toString()+"？")
                        pop.setMsg(response.msg)
                        pop.setStrN(activity.getString(R.string.hk_cancel))
                        pop.setStrY(activity.getString(R.string.btn_ok_str))
                        pop.setImg(R.mipmap.xesapp_popup_pic_tips)

                        pop.setOnOkListener(object: View.OnClickListener {
                            override fun onClick(view: View?) {
                                MethodAgent.onViewClicked(view)
                                MethodAgent.visualizedOnViewClicked(view)
                                // When MethodAgent.trackSwitch is true the click is only recorded
                                // and the retry is skipped.
                                if (MethodAgent.trackSwitch) return
                                // Retries with foreReject "1"; another denial opens a new dialog
                                // the same way.
                                moduleIn(activity, type, "1")
                            }
                        })
                        pop.setOnCancelListener(object: View.OnClickListener {
                            override fun onClick(view: View?) {
                                MethodAgent.onViewClicked(view)
                                MethodAgent.visualizedOnViewClicked(view)
                                if (MethodAgent.trackSwitch) return
                                // Cancel finishes the activity that was passed in without calling
                                // moduleOut.
                                activity.finish()
                            }
                        })
                        pop.show()
                    }
                }
            }
        })
    }


    fun moduleOut(type: String?){
        if(TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) return
        val body = JsonObject()
        body.addProperty("sceneType", type)
        val api = CalendarNetManager.getInstance().api ?: return
        // The response is ignored; the call only reports the exit to the server.
        NetHelper.getInstance().request(api.moduleTurnOut(body), object : ResourceSubscriber<BaseResponse<Boolean>>(){
            override fun onComplete() {
            }

            override fun onError(t: Throwable?) {
            }

            override fun onNext(response: BaseResponse<Boolean>?) {

            }
        })
    }

    fun showKick(activity: Activity?, kick: OttoModuleKick?){
        val pop = KickoutPop(activity)
        // Both activity and kick must be non-null, since each is dereferenced with !!.
        pop.setTitle(activity!!.getString(R.string.new_to_module_out).toString()+"？")
        pop.setMsg(kick!!.msg)
        // No cancel label is set and no cancel listener is attached, so OK is the only handled
        // action.
        pop.setStrN(null)
        pop.setStrY(activity.getString(R.string.iknow))
        pop.setImg(R.mipmap.popup_pic_quit)
        pop.setOnOkListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                if (MethodAgent.trackSwitch) return
                // The exit report is sent for the kick's scene type before the activity finishes.
                moduleOut(kick!!.type)
                activity!!.finish()
            }
        })
        pop.show()
    }

}
