package com.garrora.xes.business.atc.mvvm.crossreport.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportSucRecordGroupListItemLayoutBinding
import com.garrora.xes.business.adjust.databinding.CrossreportSucRecordListItemLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportGroup
import com.garrora.xes.business.atc.mvvm.crossreport.bean.SubjectClassGroup
import com.garrora.xes.business.atc.widget.CrossReportSucCardView

/**
 * The success record: one row per subject group (its title over its cards). A card's actions go
 * to the dispatcher with the card's group. A card waiting for payment counts down the time left
 * to pay; the timers stop when the page's lifecycle ends.
 */
class SuccessRecordGroupAdapter : RecyclerView.Adapter<SuccessRecordGroupAdapter.GroupHolder>() {

    private val groups = ArrayList<SubjectClassGroup>()
    private val timers = ArrayList<CountDownTimer>()
    private var dispatcher: OnSubViewClickEventDispatcher? = null

    fun setLifeCycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancelTimers()
        })
    }

    fun setOnSubViewClickEventDispatcher(dispatcher: OnSubViewClickEventDispatcher) {
        this.dispatcher = dispatcher
    }

    /** A null list is ignored; otherwise the rows are replaced. */
    fun setData(data: List<SubjectClassGroup>?) {
        if (data == null) return
        cancelTimers()
        groups.clear()
        groups.addAll(data)
        notifyDataSetChanged()
    }

    private fun cancelTimers() {
        timers.forEach { it.cancel() }
        timers.clear()
    }

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        return GroupHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.crossreport_suc_record_group_list_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = groups[position]
        holder.binding.tvGroupTitle.text = group.title
        holder.binding.rvCrossReport.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.rvCrossReport.adapter = CardAdapter(group.classGroups ?: mutableListOf())
    }

    class GroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CrossreportSucRecordGroupListItemLayoutBinding by ViewHolderViewBinding(
            CrossreportSucRecordGroupListItemLayoutBinding::class.java
        )
    }

    class CardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CrossreportSucRecordListItemLayoutBinding by ViewHolderViewBinding(
            CrossreportSucRecordListItemLayoutBinding::class.java
        )
        var timer: CountDownTimer? = null
    }

    private inner class CardAdapter(val cards: List<CrossReportGroup>) : RecyclerView.Adapter<CardHolder>() {

        override fun getItemCount(): Int = cards.size

        private fun stopTimer(holder: CardHolder) {
            holder.timer?.let {
                it.cancel()
                timers.remove(it)
            }
            holder.timer = null
        }

        override fun onViewRecycled(holder: CardHolder) {
            stopTimer(holder)
            super.onViewRecycled(holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
            return CardHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.crossreport_suc_record_list_item_layout, parent, false)
            )
        }

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            stopTimer(holder)
            val card = cards[position]
            val view = holder.binding.crscvCard
            view.setData(card)
            view.setOnCardSubViewClickListener(object : CrossReportSucCardView.OnCardSubViewClickListener {
                override fun onGoPayClick() {
                    dispatcher?.goPay(card)
                }

                override fun onGoTransferOrderClick() {
                    dispatcher?.goTransferOrder(card)
                }

                override fun onGoWaitOrderClick() {
                    dispatcher?.goWaitOrder(card)
                }

                override fun onOriginalClassClick() {
                    dispatcher?.popOriginalClassInfo(card)
                }

                override fun onMyPreselectionClick() {
                    dispatcher?.popMyPreselection(card)
                }

                override fun onReCrossReportClick() {
                    dispatcher?.reCrossReport(card)
                }

                override fun onShowCancelOrderClick() {
                    dispatcher?.reCrossReportDialog(card)
                }
            })
            // A transfer request (type 3) waiting for payment (status 4) with no order yet
            // counts down from its start plus its valid seconds, against the server's time.
            if (card.kuabaoType == 3 && card.kuabaoStatus == 4 && card.orderCreated == false) {
                val left = card.payRemainingMillis()
                if (left > 0) {
                    val timer = object : CountDownTimer(left, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            view.setDescData(millisUntilFinished, card)
                        }

                        override fun onFinish() {
                            view.setDescData(0, card)
                        }
                    }
                    timers.add(timer)
                    holder.timer = timer
                    timer.start()
                } else {
                    view.setDescData(0, card)
                }
            }
        }
    }

    /** The page's handlers for a card's actions. */
    interface OnSubViewClickEventDispatcher {
        fun popOriginalClassInfo(group: CrossReportGroup?)

        fun popMyPreselection(group: CrossReportGroup?)

        fun reCrossReport(group: CrossReportGroup?)

        fun goPay(group: CrossReportGroup?)

        fun goWaitOrder(group: CrossReportGroup?)

        fun goTransferOrder(group: CrossReportGroup?)

        fun reCrossReportDialog(group: CrossReportGroup?)
    }
}
