/*
 * A popup list for choosing either a video from a playlist or a playback speed; its title shows
 * which. The rows are plain strings in VideoMenuAdapter, and adapter.select marks the current row.
 * Tapping a row hides the view and calls itemCallBack with the row's position, but only if it
 * differs from the current selection. Tapping the root hides the view and calls dismissCallBack.
 * Fill it with initListView or initSpeedView, then call show().
 */
package com.garrora.xes.business.vip.xpp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipVideoMenuBinding
import com.garrora.xes.business.vip.xpp.adapter.VerticalItemDecoration
import com.garrora.xes.business.vip.xpp.adapter.VideoMenuAdapter
import com.garrora.xes.business.vip.xpp.bean.SpeedBean
import com.garrora.xes.business.vip.xpp.bean.VideoBean

class XppVideoMenuView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding by ViewCustomizeBinding(VipVideoMenuBinding::class.java)
    private var type = Type.List
    var dismissCallBack: (() -> Unit)? = null
    var itemCallBack: ((Int) -> Unit)? = null
    private lateinit var adapter: VideoMenuAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.vip_video_menu, this, true)
        with(mBinding.rvList) {
            layoutManager = LinearLayoutManager(context)
            this@XppVideoMenuView.adapter = VideoMenuAdapter(context, arrayListOf())
            // If itemCallBack is null, a tap does nothing at all: the menu stays open and the
            // selection does not change.
            this@XppVideoMenuView.adapter.itemClick = {
                itemCallBack?.let { record ->
                    this@XppVideoMenuView.visibility = View.GONE
                    // Example: select is 2 and row 2 is tapped, so the menu closes and no callback
                    // fires.
                    if (it != this@XppVideoMenuView.adapter.select) {
                        record.invoke(it)
                    }
                    this@XppVideoMenuView.adapter.select = it
                }
            }
            this.adapter = this@XppVideoMenuView.adapter
            addItemDecoration(VerticalItemDecoration(space = ScreenUtil.dip2px(context, 16f)))
        }
        // Taps on the root outside the list close the menu.
        mBinding.root.setOnClickListener {
            visibility = View.GONE
            dismissCallBack?.invoke()
        }
    }

    /**
     * With notify false only the field changes, and the rows redraw on the next show() or notify.
     */
    fun setSelectPosition(position: Int, notify: Boolean = false) {
        adapter.select = position
        if (notify) {
            adapter.notifyDataSetChanged()
        }
    }

    fun initListView(list: List<VideoBean>) {
        type = Type.List
        mBinding.tvTitle.text = context.getString(R.string.vip_list)
        // Replaces all rows, and a null title becomes an empty string. No redraw happens here;
        // show() does it.
        adapter.items =
                list.map {
                    it.title.orEmpty()
                }.toMutableList()
    }

    fun initSpeedView(list: List<SpeedBean>) {
        type = Type.Speed
        mBinding.tvTitle.text = context.getString(R.string.vip_speed)
        // Every call resets the selection to index 2, overriding any earlier setSelectPosition.
        // Call setSelectPosition afterwards to mark a different speed.
        adapter.select = 2
        adapter.items =
                list.map {
                    it.desc
                }.toMutableList()
    }

    fun show() {
        visibility = View.VISIBLE
        // A full refresh, so rows or a selection set while the menu was hidden appear now.
        adapter.notifyDataSetChanged()
    }

    enum class Type {
        List,
        Speed
    }
}
