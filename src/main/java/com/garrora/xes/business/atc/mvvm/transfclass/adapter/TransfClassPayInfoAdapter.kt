/*
 * Shows a list of fee line items for a class transfer in a RecyclerView. setData copies the given
 * items into the adapter's own list and redraws every row. Each bound row shows the item name and
 * a price formatted by SymbolUtils.priceLable, with a leading "-" when positive is false. It also
 * shows a tip icon, present only when the item has an explanation, that opens FeeTipDialog through
 * the activity's fragment manager.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.atc.mvvm.transfclass.dialog.FeeTipDialog
import com.garrora.xes.business.atc.mvvm.transfclass.entity.ExpenseDetailArray

//转班-费用明细适配器
class TransfClassPayInfoAdapter(val context: FragmentActivity) :
    RecyclerView.Adapter<TransfClassPayInfoAdapter.TransfClassPayInfoViewHolder>() {

    private val expenseDetailArray: MutableList<ExpenseDetailArray> = mutableListOf()

    /**
     * A null list is ignored and the current rows stay as they are. An empty list clears all rows.
     */
    fun setData(list: List<ExpenseDetailArray>?) {
        if (list == null)
            return
        expenseDetailArray.clear()
        expenseDetailArray.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = expenseDetailArray.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransfClassPayInfoViewHolder {
         val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.transf_pay_info_card_price_layout, parent, false)
        return TransfClassPayInfoViewHolder(view)
    }

    /**
     * Views are recycled, so every branch below sets both the text and the icon state, and no
     * value from an earlier position remains.
     */
    override fun onBindViewHolder(holder: TransfClassPayInfoViewHolder, position: Int) {
        holder.title.text = expenseDetailArray[position].name//名字
        //价格（正负号）
        if (expenseDetailArray[position].positive){//true：+
            // When positive is true no sign is added. A null price becomes an empty string, so the
            // label shows no amount.
            holder.price.text = SymbolUtils.priceLable(
                content = context, string = expenseDetailArray[position].price ?: "", valueSize = 14f, labelSize = 14f
            )
        }else{//false:-
            // When positive is false, startString adds "-" before the amount, for example "-"
            // followed by the formatted amount for a discount line.
            holder.price.text = SymbolUtils.priceLable(
                content = context, string = expenseDetailArray[position].price ?: "", valueSize = 14f, labelSize = 14f
            , startString = "-"
            )
        }
        //是否有提示
        if (expenseDetailArray[position].explanation != null){
            holder.imgTip.visibleOrGone(true)
            // The click re-reads the item at the bound position when it fires and shows the dialog
            // only if its explanation is still non-null.
            holder.imgTip.onNoDoubleClick{
                expenseDetailArray[position].explanation?.let {
                    FeeTipDialog.showDialog(it, context.supportFragmentManager)
                }

            }
        }else{
            holder.imgTip.visibleOrGone(false)
            // The empty listener replaces any listener left from an earlier binding, so a hidden
            // icon on a reused row cannot open another item's tip.
            holder.imgTip.onNoDoubleClick{

            }
        }
    }

    inner class TransfClassPayInfoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(R.id.tvTitle)
        val price: TextView = itemView.findViewById<TextView>(R.id.tvPayPrice)
        val imgTip: ImageView = itemView.findViewById<ImageView>(R.id.imgTip)
    }
}
