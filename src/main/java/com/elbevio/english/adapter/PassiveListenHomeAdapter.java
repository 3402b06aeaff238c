/*
 * Binds a grid of listening channels, each a rounded cover image with a title, and reports taps as
 * the channel's id string. Rows come from the list held by BaseRecyclerAdapter; onBindViewHolder
 * loads the cover through Glide and attaches a click handler that forwards to the registered
 * OnListenHomeClickListener. The isPassiveList flag set at construction chooses between a home
 * preview capped at twelve items and a full list.
 */
package com.elbevio.english.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectListenPassiverBean;
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;
import com.elbevio.english.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PassiveListenHomeAdapter extends BaseRecyclerAdapter<SubjectListenPassiverBean, PassiveListenHomeAdapter.PassiveListenHomeViewHolder> {
    private OnListenHomeClickListener mOnListenHomeClickListener;
    /**
     * Set to true when PassiveListenListAdapter nests this adapter inside its rows.
     */
    private boolean isPassiveList = false;

    public PassiveListenHomeAdapter(Context mContext)
    {
        super(mContext);
    }

    public PassiveListenHomeAdapter(Context context, boolean isPassiveList) {
        super(context);
        this.isPassiveList = isPassiveList;

    }

    @Override
    public PassiveListenHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout; the full-list branch passes no parent view.
        View view = !isPassiveList ? layoutInflater.inflate(R.layout.en_subject_passiver_listen_item_layout, parent, false):
                layoutInflater.inflate(R.layout.en_subject_passiver_listen_item_layout, null);
        return new PassiveListenHomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PassiveListenHomeViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final SubjectListenPassiverBean dataBean = list.get(position);
        String cover = dataBean.getCover();
        // The parsed id picks one of two bundled covers, used when the cover URL is empty and as
        // Glide's placeholder and error image. Id 10 gives 10 % 5 == 0 and the first cover, id 7
        // gives the second, and an unparsable id stays 0 and gets the first.
        Long channelId = 0L;
        try {
            channelId = Long.valueOf(dataBean.getChannelId());
        } catch (NumberFormatException e) {
            // Missing or non-numeric id: use the first default cover.
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(StringUtils.isNullOrEmpty(cover) ? (Object) Integer.valueOf(channelId%5 == 0? R.drawable.en_subject_listen_default_one : R.drawable.en_subject_listen_default_two): (Object) cover)
                .placeholder(channelId%5 == 0 ? R.drawable.en_subject_listen_default_one : R.drawable.en_subject_listen_default_two))
                .error(channelId%5 == 0 ? R.drawable.en_subject_listen_default_one : R.drawable.en_subject_listen_default_two))
                .apply(new RequestOptions().transform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(holder.passiverHomeCover);
        holder.tvGrindingearTitle.setText(dataBean.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the tap is only reported to MethodAgent and
                // the listener is not called.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Taps are ignored until a listener is set; the listener gets the bean's raw id
                // string, not the parsed Long.
                if (mOnListenHomeClickListener != null)
                    mOnListenHomeClickListener.OnListenHomeClick(dataBean.getChannelId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (isPassiveList){
            return list ==null? 0:list.size();
        }else {
            // The home preview shows at most twelve channels: 20 items give 12, 5 give 5.
            return list.size()<=12?list.size():12;
        }
    }

    class PassiveListenHomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.passiver_home_cover)
        ImageView passiverHomeCover;
        @BindView(R.id.tv_grindingear_title)
        TextView tvGrindingearTitle;

        public PassiveListenHomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setOnListenHomeClickListener(OnListenHomeClickListener listener)
    {
        this.mOnListenHomeClickListener = listener;
    }

    public interface OnListenHomeClickListener{
        void OnListenHomeClick(String channelId);
    }
}
