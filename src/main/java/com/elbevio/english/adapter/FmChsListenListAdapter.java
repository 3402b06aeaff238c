/*
 * Shows listen-list entries in a RecyclerView, one row per bean, and reports the list id of a
 * tapped row to a registered listener. The caller replaces the whole data list with
 * setSubjectChsListenListBeans, which redraws every row. Each bind loads the cover with Glide,
 * writes the audio count and the title, and attaches a click handler. That handler first reports
 * the click to MethodAgent and ignores it when MethodAgent.trackSwitch is set.
 */
package com.elbevio.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectChsListenListBean;
import com.elbevio.english.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FmChsListenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until data is set.
     */
    private List<SubjectChsListenListBean> subjectChsListenListBeans = new ArrayList<>();
    private Context mContext;

    private OnItemClickListener onItemClickListener;

    public FmChsListenListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference and rebinds every row. Later edits to that list show only
     * after another notify.
     */
    public void setSubjectChsListenListBeans(List<SubjectChsListenListBean> subjectChsListenListBeans) {
        this.subjectChsListenListBeans = subjectChsListenListBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChsListenListHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.en_activity_chs_listen_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChsListenListHolder viewHolder = (ChsListenListHolder) holder;
        // Position comes from the RecyclerView and indexes the current list directly.
        SubjectChsListenListBean subjectChsListenListBean = subjectChsListenListBeans.get(position);
        String cover = subjectChsListenListBean.getCover();
        String title = subjectChsListenListBean.getTitle();
        final int audioNumber = subjectChsListenListBean.getAudioNumber();
        final String listenlistId = subjectChsListenListBean.getListenlistId();
        // A null or empty cover loads the default drawable directly, and the same drawable is the
        // placeholder and the error image. All four corners are rounded with radius 10 and margin
        // 0.
        Glide.with(mContext)
                .load(StringUtils.isNullOrEmpty(cover) ? R.drawable.en_subject_listen_default_one : cover)
                .placeholder(R.drawable.en_subject_listen_default_one)
                .error(R.drawable.en_subject_listen_default_one)
                .apply(new RequestOptions().transform(new RoundedCornersTransformation(
                        10,0,
                        RoundedCornersTransformation.CornerType.ALL)))
                .into(viewHolder.img_bg);
        // The count follows a fixed label, so 12 audio items show as 音频：12.
        viewHolder.tv_item_num.setText("音频："+audioNumber);
        viewHolder.tv_item_title.setText(title);
        // Each bind sets a new listener that captures this row's listenlistId. onItemClickListener
        // is read from the field at click time, so a listener set after binding is still used.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While trackSwitch is set, the click is only reported to MethodAgent and never
                // reaches the listener.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(listenlistId);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return subjectChsListenListBeans.size();
    }

    /**
     * An inner class, so it holds its adapter. ButterKnife fills the four annotated fields from
     * the row view during construction.
     */
    class ChsListenListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_bg)
        ImageView img_bg;
        @BindView(R.id.tv_item_subtitle)
        TextView tv_item_subtitle;
        @BindView(R.id.tv_item_num)
        TextView tv_item_num;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;

        public ChsListenListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the listenlistId of the tapped row's bean.
     */
    public interface OnItemClickListener {
        void onClick(String listenlistId);
    }

}
