/*
 * Shows a list of agreement rows, each with a clickable title and a nested list of the goods it
 * covers. The constructor writes a running course number into every goods object's mLevel before
 * any binding, and ProtocolClassNameAdapter later reads that label for display. Binding gives each
 * row a fresh nested adapter over that row's goods. Tapping the title routes through ARouter to a
 * web view page built from the row's title and url.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.PayPromoteInfo;

import java.util.List;

public class ProtocolAdapter extends RecyclerView.Adapter<ProtocolAdapter.ProtocolViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so the numbering done in the constructor changes the goods objects the
     * caller also holds.
     */
    private List<PayPromoteInfo.PayPromoteItem> mList;


    public ProtocolAdapter(List<PayPromoteInfo.PayPromoteItem> list, Context context) {
        mContext = context;
        mList = list;
        // Number the goods consecutively across all items
        int i = 1;
        // Needs a non-null list and non-null goods for every item. With two items holding 2 and 3
        // goods, the labels are built from 1, 2, 3, 4, 5 through purchase_course_number. Building
        // a second adapter over the same list renumbers from 1.
        for (PayPromoteInfo.PayPromoteItem item: list) {
            for (PayPromoteInfo.PayPromoteItem.PromoteGoodsInfo promoteGoodsInfo: item.goods) {
                promoteGoodsInfo.mLevel = mContext.getString(R.string.purchase_course_number, i++);
            }
        }
    }

    @NonNull
    @Override
    public ProtocolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_protocol, parent, false);
        return new ProtocolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProtocolViewHolder holder, int position) {
        PayPromoteInfo.PayPromoteItem item = mList.get(position);
        // A new layout manager and adapter are set on every bind, so a recycled row never shows
        // the goods of the row it held before.
        holder.mClassNameRv.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mClassNameRv.setAdapter(new ProtocolClassNameAdapter(item.goods, mContext));
        holder.tvProtocol.setText(item.title);

        // The listener is replaced on each bind and captures the item bound now, so a tap opens
        // the page for the row currently shown.
        holder.tvProtocol.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The host is joined to item.url with nothing in between, so item.url has to carry
                // any separator the joined address needs.
                ARouter.getInstance()
                        .build("/xes/app/AppWebViewActivity")
                        .withString("title", item.title)
                        .withString("url", XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + item.url)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ProtocolViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mClassNameRv;
        TextView tvProtocol;

        public ProtocolViewHolder(@NonNull View itemView) {
            super(itemView);
            mClassNameRv = itemView.findViewById(R.id.order_classname_list);
            tvProtocol = itemView.findViewById(R.id.tvTitle);
        }
    }
}
