/*
 * Keeps a list of MyPreselection in step with a RecyclerView while rows are dragged, shifting
 * items in mData, telling the adapter, and reporting each new order through IMoved. Long-press
 * drag and swipe from touch are both turned off, so a drag only starts when the owning
 * ItemTouchHelper is told to start one explicitly. mData is the same list the caller passes in or
 * sets through setData, and it is changed in place.
 */
package com.garrora.xes.business.atc.utils.helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.atc.mvvm.crossreport.bean.MyPreselection
import java.util.Collections

/**
 * 描述	：ItemTouchHelper.Callback 的实现类
 */
class MyPreselectionItemTouchHelperCallback(
    private var mAdapter: RecyclerView.Adapter<*>? = null,
    private var mData: MutableList<MyPreselection>? = null
) : ItemTouchHelper.Callback() {

    /**
     * Optional observer; while it is null, moves and drag ends are not reported.
     */
    private var iMoved: IMoved? = null

    /**
     * 获得开启 “长按拖动” 功能
     *
     * @return false - 关闭  true - 开启
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    /**
     * 获得开启 “左右滑动” 功能
     *
     * @return false - 关闭  true - 开启
     */
    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    /**
     * 当Item被滑动删除的回调
     * @param direction 滑动方向，向左或向右
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read from the holder before the adapter is told of the removal and the
        // item is dropped from mData.
        val position: Int = viewHolder.adapterPosition
        //移除数据
        mAdapter?.notifyItemRemoved(position)
        val remove: MyPreselection? = mData?.removeAt(position)
    }

    /**
     * 长按选中回调
     * @param viewHolder
     * @param actionState
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * ItemTouchHelper calls this once the interaction on a row has ended and its settle animation
     * is done, which is when haveSwiped fires.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        //可在此取消Item背景等
        iMoved?.haveSwiped()

    }

    /**
     * 设置拖动的模式
     *
     * @param recyclerView    RecyclerView
     * @param viewHolder      ViewHolder
     * @return 拖动模式
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        //如果是GridView则不需要左右滑动
        return if (recyclerView.layoutManager is GridLayoutManager) {
            //垂直、水平方向都可以滑动
            ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        } else {
            //设置拖动 Flag    0为不能删除滑动  ItemTouchHelper.LEFT 是右到左滑动一段即删除
            ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,//表示上下拖拽
                ItemTouchHelper.START or ItemTouchHelper.END
            )
        }
    }

    /**
     * 拖动过程中不断被回调
     * @param recyclerView    RecyclerView
     * @param viewHolder     拖动的ViewHolder
     * @param target     目标位置的ViewHolder
     * @return true ：切换成功
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Moving by adjacent swaps keeps the order of the other items. For example, from 1 to 4 in
        // [A,B,C,D,E] the swaps are (1,2), (2,3) and (3,4), giving [A,C,D,E,B]. From 4 to 1 the
        // swaps go downward, giving [A,E,B,C,D]. Equal positions swap nothing but still notify and
        // return true.
        val sourcePosition = viewHolder.adapterPosition
        val targetPosition = target.adapterPosition
        try {
            //检查是否和拖动前的位置是一样的，不一样则进行交换
            if (sourcePosition < targetPosition) {
                for (i in sourcePosition until targetPosition) {
                    Collections.swap(mData, i, i + 1)
                }
            } else if (sourcePosition >= targetPosition + 1) {
                for (i in sourcePosition downTo targetPosition + 1) {
                    Collections.swap(mData, i, i - 1)
                }
            }
            //通知adapter数据项已移动
            mAdapter?.notifyItemMoved(sourcePosition, targetPosition)
            // During one drag this fires after every single step, each time with the same list
            // instance.
            iMoved?.dataSorted(mData)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun setIMoved(moved: IMoved?) {
        this.iMoved = moved
    }

    fun setData(data: MutableList<MyPreselection>? = null) {
        this.mData = data
    }

    /**
     * dataSorted fires on each move step and haveSwiped fires once when the drag ends.
     */
    interface IMoved {
        //交换顺序
        fun dataSorted(sortedData: MutableList<MyPreselection>?)

        //回到放下的动画加载完成后
        fun haveSwiped()
    }


}
