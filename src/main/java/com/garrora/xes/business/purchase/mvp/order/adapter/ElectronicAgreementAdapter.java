/*
 * Shows order cards in a RecyclerView, each with pay time, a price line, an optional class count,
 * a sign or view button picked by a sign flag, and a link to the order's payment screen. Data
 * comes in through addArrayList or cleanAndSetArrayList, and onBindViewHolder reads the item at
 * each position. The same signFlag string selects both the button's look and its click handler.
 * Flags "0" and "1" log a tracking id and open a web view route with the item's url. Flag "2"
 * hides the button and makes the whole card call NoNeedSignCallback.showDialog when one is set.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.activity.OrderPayActivity;
import com.garrora.xes.business.purchase.mvp.order.model.ContractResponse;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class ElectronicAgreementAdapter extends RecyclerView.Adapter<ElectronicAgreementAdapter.ViewHolder> {

    /**
     * Created at field init and never reassigned, so it is never null. getArrayList hands out this
     * same list, so changes made through it skip notifyDataSetChanged.
     */
    private List<ContractResponse> arrayList = new ArrayList<>();
    private Context context;
    private NoNeedSignCallback noNeedSignCallback;

    public List<ContractResponse> getArrayList() {
        return arrayList;
    }

    public void setNoNeedSignCallback(NoNeedSignCallback noNeedSignCallback) {
        this.noNeedSignCallback = noNeedSignCallback;
    }

    /**
     * The check is all-or-nothing: if every element is already present (by equals), nothing
     * happens. If even one element is new, the whole list is appended. An empty list is contained
     * by any list, so it returns at once.
     */
    public void addArrayList(List<ContractResponse> list) {
        if (arrayList.containsAll(list)){
            return;
        }
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The first notify matters for an empty list: addArrayList returns early on it, so this call
     * alone refreshes the cleared view.
     */
    public void cleanAndSetArrayList(List<ContractResponse> list){
        arrayList.clear();
        notifyDataSetChanged();
        addArrayList(list);
    }


    public ElectronicAgreementAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_electronic_agreement_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns before any view is set, so the holder keeps what an earlier binding
        // put there.
        if (ListUtils.isEmpty(arrayList) || arrayList.get(position) == null) {
            return;
        }
        ContractResponse datum = arrayList.get(position);
        holder.order.setText(datum.getPayTime());
        // Joins the title resource, the label from InternationalizeUtils and getActualPrice, with
        // no separators added here.
        StringBuilder sb = new StringBuilder(context.getResources().getString(R.string.order_money_title));
        sb.append(InternationalizeUtils.priceLabel(context))
                .append(datum.getActualPrice());
        holder.orderMoney.setText(sb.toString());

        if (!TextUtils.isEmpty(datum.getClassNum())) {
            SpannableString spannableString = new SpannableString("x " + datum.getClassNum());
            // The span covers index 0 to 1, only the "x", and shrinks it to 70% size. For example,
            // class number "12" shows "x 12" with a smaller "x".
            spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.orderMoneySize.setText(spannableString);
        } else {
            holder.orderMoneySize.setText("");
        }
        // A switch on a null string throws NullPointerException. An unknown flag falls to default
        // and changes nothing, so the button keeps whatever a previous binding set.
        switch (datum.getSignFlag()) {
            case "0":
                //签名
                holder.orderButton.setText(context.getString(R.string.sign_title));
                holder.orderButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.orderButton.setBackgroundResource(R.drawable.bg_radius_20_ffaa0a);
                holder.orderButton.setVisibility(View.VISIBLE);
                break;
            case "1":
                //查看
                holder.orderButton.setText(context.getString(R.string.view_contract));
                holder.orderButton.setTextColor(ContextCompat.getColor(context, R.color.COLOR_FFAA0A));
                holder.orderButton.setBackgroundResource(R.drawable.bg_radius_20_stroke_ffaa0a);
                holder.orderButton.setVisibility(View.VISIBLE);
                break;
            case "2":
                //无合同
                holder.orderButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Only case "2" sets this listener, so it is cleared first. Otherwise a recycled card that
        // once showed a flag "2" item would still open the dialog.
        holder.orderPage.setOnClickListener(null);
        switch (datum.getSignFlag()) {
            case "0":
                // Flags "0" and "1" navigate the same way and differ only in the tracking id sent.
                holder.orderButton.setOnClickListener(view -> {
                    //被点击过的id
                    TrackUtil.track("129-770");
                    //跳转电子合同
                    ARouter.getInstance()
                            .build("/xes/app/AppWebViewActivity")
                            .withString("url",datum.getUrl())
                            .navigation();
                });
                break;
            case "1":
                holder.orderButton.setOnClickListener(view -> {
                    //被点击过的id
                    TrackUtil.track("129-771");
                    //跳转电子合同
                    ARouter.getInstance()
                            .build("/xes/app/AppWebViewActivity")
                            .withString("url",datum.getUrl())
                            .navigation();
                });
                break;
            case "2":
                holder.orderPage.setOnClickListener(view -> {
                    MethodAgent.onViewClicked(view);
                    // The callback is optional; without one the tap does nothing more.
                    if (noNeedSignCallback != null) {
                        noNeedSignCallback.showDialog();
                    }
                });
                break;
            default:
                break;
        }

        // The lambda captures datum from this binding and is replaced on each bind, so a recycled
        // card opens its current order. No new-task flag is added, so context must be an Activity.
        holder.checkOrder.setOnClickListener(view -> {
            Intent intent = new Intent(context, OrderPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(OrderPayActivity.PAYTYPE, 3);
            bundle.putString("orderNo", datum.getOrderNo());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return arrayList != null ? arrayList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView order,
                orderMoney,
                orderMoneySize,
                checkOrder,
                orderButton;

        View line1;
        View orderPage;

        public ViewHolder(View view) {
            super(view);
            order = (TextView) view.findViewById(R.id.order);
            orderMoney = (TextView) view.findViewById(R.id.order_money);
            orderMoneySize = (TextView) view.findViewById(R.id.order_money_size);
            line1 = view.findViewById(R.id.line1);
            checkOrder = (TextView) view.findViewById(R.id.check_order);
            orderButton = (TextView) view.findViewById(R.id.order_button);
            orderPage = view.findViewById(R.id.order_page);
        }
    }

    /**
     * Called only when a card whose flag is "2" is tapped.
     */
    public interface NoNeedSignCallback {
        void showDialog();
    }

}
