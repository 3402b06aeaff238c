/*
 * Shows the VIP equity list and decides what a tapped row does. An inactive row shows the stored
 * tip, and a row without a route shows a toast. A row with classify "2" records its title and
 * calls the owner's reqSubject callback, and setSubjectList later opens either the photo search or
 * the subject chooser. Other rows navigate through ARouter, directly on tablets and through the
 * scheme manager page on phones. Rows exist only after setData gets a non-null list, and that same
 * call assigns the lateinit callback, so no tap can reach it unassigned.
 */
package com.garrora.xes.business.vip.home.adapter

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.choose.VipChooseSubjectActivity
import com.garrora.xes.business.vip.entity.EquityBean
import com.garrora.xes.business.vip.entity.SubjectRespBean
import com.garrora.xes.business.vip.xpp.activity.TakePhotoAndSearchActivity
import com.garrora.xes.business.vip.xpp.utils.CommonUtils
import com.elbevio.basedatasupport.asm.MethodAgent

class EquityViewAdapter : RecyclerView.Adapter<EquityViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setData receives a non-null list.
     */
    private var equityData: List<EquityBean> = ArrayList()

    /**
     * Assigned only in setData, together with equityData, and invoked when a classify "2" row is
     * tapped.
     */
    private lateinit var reqSubject: () -> Unit

    private var mGoodsId: String? = null
    private var status: Int? = null
    /**
     * Message shown by the click listener when an inactive row is tapped.
     */
    private var tips: String? = null
    /**
     * Title of the last classify "2" row tapped; setSubjectList passes it to the subject chooser.
     */
    private var currentTitle: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquityViewHolder =
        EquityViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.vip_home_item_equity, parent, false)
        )

    override fun onBindViewHolder(holder: EquityViewHolder, position: Int) {
        val equityBean = equityData[position]
        // 权益描述
        holder.mBinding.tvVipHomeItemEquityDes.text = equityBean.equityName

        /**
         * 平板与手机的条目高度不同
         */
        if (CommonUtils.isPad()) {
            // Row height is given in dp and converted for the device: 97 on tablets, 129 on
            // phones. The layout params are replaced on every bind.
            holder.mBinding.root.layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(holder.itemView.context, 97f))
        } else {
            holder.mBinding.root.layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(holder.itemView.context, 129f))
        }

        // 照片
        Glide.with(holder.itemView.context).load(equityBean.coverImg)
            .apply(RequestOptions().transform(CenterInside()))
            .error(R.mipmap.vip_home_equity_icon)
            .into(holder.mBinding.imgVipHomeItemEquityIcon)
        // This only sets the label; inactive rows still get the click listener below, which shows
        // the tip instead of navigating.
        if (!equityBean.isActive) {
            /**
             * 不可用
             */
            holder.mBinding.tvVipHomeItemEquityLook.text = holder.itemView.context.resources.getString(R.string.vip_home_not_available)
        } else {
            /**
             * 查看
             */
            holder.mBinding.tvVipHomeItemEquityLook.text = holder.itemView.context.resources.getString(R.string.vip_home_look)
        }

        holder.mBinding.itemRoot.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When the tracking switch is on, MethodAgent records the tap and nothing else runs.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }

            if (!equityBean.isActive) {
                CenterToastUtil.showTips(holder.itemView.context, tips)

                return@setOnClickListener
            }

            // A null or empty route returns before the tracking call, so such taps send no click
            // event.
            if (equityBean.route == null || equityBean.route!!.isEmpty()) {
                CenterToastUtil.showTips(holder.itemView.context, "没有找到跳转路径~")
                return@setOnClickListener
            }
            // Only the equity name is sent as a tracking parameter; the event id differs between
            // tablet and phone.
            val trackParam = HashMap<String, String?>()
            trackParam["button_name"] = equityBean.equityName
            if (CommonUtils.isPad()) {
                TrackAgent.getInstance().track("click", "click_Xvwcful7", trackParam)
                // Classify "2" does not navigate here. It stores the title and calls back, and
                // setSubjectList reads that title later.
                if (equityBean.equityClassify == "2") {
                    this.currentTitle = equityBean.equityName
                    reqSubject.invoke()

                } else {
                    // A route without a query becomes an empty string, which getParam turns into
                    // an empty map, so the three extras below are null.
                    val uri = Uri.parse(equityBean.route)
                    val param = getParam(uri.query ?: "")
                    // VIP list routes take their ids from the route's own query, so
                    // "?equityId=5&goodsId=9" gives key_equity_id 5 and key_goodsId 9. Any other
                    // route gets the adapter's goods id and the row's own equity id and name.
                    if (equityBean.route != null && equityBean.route!!.contains("/member/VipListActivity")) {
                        ARouter.getInstance().build("/member/VipListActivity")
                            .withString("key_equity_id", param["equityId"])
                            .withString("key_goodsId", param["goodsId"])
                            .withString("key_equity_name", param["equityName"])
                            .navigation()
                    } else {
                        val card = ARouter.getInstance().build(equityBean.route)
                            .withString("key_goodsId", mGoodsId)
                            .withString("key_equity_id", equityBean.equityId)
                            .withString("key_equity_name", equityBean.equityName)
                        card.navigation(holder.itemView.context)
                    }
                }

            } else {
                TrackAgent.getInstance().track("click", "click_1tma7G5C", trackParam)
                if (equityBean.equityClassify == "2") {
                    this.currentTitle = equityBean.equityName
                    reqSubject.invoke()
                } else {
                    // The appended text is written back into the row's route field, and the scheme
                    // manager gets this updated route.
                    equityBean.route = equityBean.route + "&goodsId=" + mGoodsId
                    // On phones, every non-subject route is opened as a URL through the scheme
                    // manager page, with a fixed tracker_from value.
                    val card = ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                        .withString("xes_url", equityBean.route)
                        .withString("tracker_from", "会员")
                    card.navigation(holder.itemView.context)
                }
            }
        }
    }

    /**
     * A null list leaves every field, including the callback, unchanged and skips the refresh.
     * Otherwise every field is replaced and the whole list is bound again.
     */
    fun setData(data: List<EquityBean>?, goodsId: String?, status: Int?, tip: String?, reqSubject: () -> Unit) {
        data?.let {
            this.equityData = it
            this.mGoodsId = goodsId
            this.reqSubject = reqSubject
            this.status = status
            this.tips = tip
            notifyDataSetChanged()
        }
    }

    /**
     * Contexts that are not an Activity are ignored with no message. Exactly one subject opens the
     * photo search with that subject's source, and two or more open the chooser titled with
     * currentTitle.
     */
    fun setSubjectList(context: Context, subjectData: List<SubjectRespBean>?) {

        if (context is Activity) {
            if (subjectData == null || subjectData.isEmpty()) {
                ToastUtil.show(context, "没有查询到科目信息")
                return
            }

            if (subjectData.size == 1) {
                TakePhotoAndSearchActivity.actionStart(
                    context,
                    subjectData[0].source!!
                )
            } else {
                VipChooseSubjectActivity.startActivity(
                    context, currentTitle, subjectData)
            }
        }
    }

    override fun getItemCount(): Int = equityData.size

    //param列表
    private fun getParam(url: String): HashMap<String, String> {
        //切割key-value
        val split = url.split("&")
        val map = hashMapOf<String, String>()
        map.clear()
        // The split above has already run, but an empty input still returns the empty map here.
        if (TextUtils.isEmpty(url)) {
            return map
        }
        // Segments are checked for "=" after trimming but parsed untrimmed, and segments with no
        // "=" are dropped. For example, "a=1" maps a to "1", "a=" maps a to "", and "a=b=c" or
        // "=x" adds nothing.
        for (item in split) {
            val trim = item.trim { it <= ' ' }
            if (trim.contains("=")) {
                //切割key-value
                if (item.contains("?")) {
                    // Only the part before the first "?" is split on "=", and the text right after
                    // that "?" is added back onto the value. For example, "a=1?b" maps a to "1?b",
                    // while "k?x=1" has no "=" before the "?", so k maps to "".
                    val split1 = item.split("?")
                    val split2 = split1[0].split("=")
                    if (split2.size == 1) {
                        //只有一个值
                        map[split2[0]] = ""
                    } else if (split2.size == 2) {
                        //有键值对
                        if (split2[0].trim { it <= ' ' } != "") {
                            if (split1.size == 1) {
                                map[split2[0]] = split2[1]
                            } else {
                                val str = split2[1] + "?" + split1[1]
                                map[split2[0]] = str
                            }
                        }
                    }

                } else {
                    val split1 = item.split("=")
                    if (split1.size == 1) {
                        //只有一个值
                        map[split1[0]] = ""
                    } else if (split1.size == 2) {
                        //有键值对
                        if (split1[0].trim { it <= ' ' } != "") {
                            map[split1[0]] = split1[1]
                        }
                    }
                }
            }
        }
        return map
    }
}
