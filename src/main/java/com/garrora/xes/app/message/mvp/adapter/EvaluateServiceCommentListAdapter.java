/*
 * Renders a list of evaluation entries: avatar, star level, optional tag chips, student and class
 * names, time and comment text. Each CommentHolder fills its views in bindData, which uses two
 * adapter helpers: showTagView for the tag chips, and getSpannableStringBuilder for a comment
 * followed by a smaller, differently coloured marker. The isFromDetails flag chosen at
 * construction caps the comment at 2 lines when true and 100 otherwise.
 */
package com.garrora.xes.app.message.mvp.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.message.mvp.widget.FlowLayout;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.plugin.classgroup.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluateServiceCommentListAdapter extends RecyclerView.Adapter<EvaluateServiceCommentListAdapter.CommentHolder> {

    private List<EvaluateBean.EvaluateListBean> mDatas;
    private LayoutInflater mLayoutInflater;
    private boolean isFromDetails;//是否从详情进来的

    private Context mContext;

    public EvaluateServiceCommentListAdapter(Context context, boolean isFromDetails) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.isFromDetails = isFromDetails;
        this.mContext = context;
        mDatas = new ArrayList<>();
    }

    /**
     * Replaces the list reference without notifying, so callers must trigger a refresh themselves
     * for the rows to change.
     */
    public void setData(List<EvaluateBean.EvaluateListBean> datas) {
        this.mDatas = datas;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(mLayoutInflater.inflate(R.layout.item_evaluate_view, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        holder.bindData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        private FlowLayout recyclerViewLabel;
        private ImageView imageViewIcno;
        private StarBar imageViewStar;
        private TextView evauateInfoTv;
        private TextView personName;
        private TextView desHint;
        private TextView evauateTime;

        private CommentHolder(View view) {
            super(view);
            imageViewIcno = view.findViewById(R.id.iv_icon_person);
            imageViewStar = view.findViewById(R.id.iv_star_level);
            recyclerViewLabel = view.findViewById(R.id.recycler_view_label);
            evauateInfoTv = view.findViewById(R.id.tv_evaluate_info);
            personName = view.findViewById(R.id.tv_person_name);
            desHint = view.findViewById(R.id.tv_des_hint);
            evauateTime = view.findViewById(R.id.tv_evaluate_time);
        }

        public void bindData(EvaluateBean.EvaluateListBean data) {
            ImageLoaderManager.getInstance().loadCircleImage(data.getStuLogo(), R.mipmap.unknow_sex_default_avatar, imageViewIcno);
            imageViewStar.setClickable(false);
            try {
                // The stored value is halved before display, so "8" gives 4 stars; text that does
                // not parse as a number falls back to 0 stars.
                float starNum = Float.parseFloat(data.getStarNum())/2;
                imageViewStar.setStar(starNum);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                imageViewStar.setStar(0);
            }
            // Holders are recycled, so visibility is set in both branches; a row without tags
            // would otherwise keep the chips of the row it last showed.
            if(data.tags != null && data.tags.size() > 0){
                recyclerViewLabel.setVisibility(View.VISIBLE);
                
                showTagView(recyclerViewLabel, data.tags);
            }else {
                recyclerViewLabel.setVisibility(View.GONE);
            }
            String stuName = data.getStuName();
            evauateInfoTv.setMaxLines(isFromDetails?2:100);
            personName.setText(stuName);
            desHint.setText(data.getClaName());
            evauateTime.setText(data.getEvaluateTime());
            String intoWord = null;
            // The marker is added only when the audit flag is exactly "Y"; calling equals on the
            // literal also handles a null flag without throwing.
            if ("Y".equals(data.getIsAudit())) {
                intoWord = "#" + evauateInfoTv.getResources().getString(R.string.service_center_evaluate_into) + "#";
            }

            String content = data.getEvaluateContent();
            // There are four cases. No text and no marker hides the view. No text with a marker
            // shows the marker alone. Text with a marker shows both, styled. Plain text is set as
            // it is.
            if (TextUtils.isEmpty(content)) {
                if(!TextUtils.isEmpty(intoWord)) {
                    evauateInfoTv.setText(getSpannableStringBuilder(content, intoWord));
                    evauateInfoTv.setVisibility(View.VISIBLE);
                }else{
                    evauateInfoTv.setVisibility(View.GONE);
                }
            } else {
                if(!TextUtils.isEmpty(intoWord)) {
                    evauateInfoTv.setText(getSpannableStringBuilder(content, intoWord));
                }else{
                    evauateInfoTv.setText(content);
                }
                evauateInfoTv.setVisibility(View.VISIBLE);
            }
        }

    }
    
    private void showTagView(FlowLayout view, List<String> tags) {
        // Clears chips left by an earlier bind before adding one per tag; the inflated root is
        // cast to TextView, so item_tags_view must have a TextView as its root.
        view.removeAllViews();
        for (String tag: tags) {
            View item = View.inflate(view.getContext(), R.layout.item_tags_view, null);
            TextView textView = (TextView) item;
            textView.setText(tag);
            view.addView(textView);
        }
    }

    private SpannableStringBuilder getSpannableStringBuilder(String content, String intoWord) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        AbsoluteSizeSpan inContentSpan = new AbsoluteSizeSpan(16, true);
        AbsoluteSizeSpan intoWordSpan = new AbsoluteSizeSpan(13, true);
        ForegroundColorSpan inContentColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.COLOR_33333));
        ForegroundColorSpan intoWordColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.COLOR_A1A6B3));
        // A null or empty content is replaced with "", so the length calls below give 0 and the
        // marker spans cover the whole text.
        if (TextUtils.isEmpty(content)) {
            stringBuilder.append(intoWord);
            content = "";
        } else {
            stringBuilder.append(content).append("  ").append(intoWord);
        }
        // For example, content "Good" and marker "#X#" build "Good  #X#", of length 9. The content
        // gets the 16dip and COLOR_33333 spans on 0 to 4, and the two spaces plus the marker get
        // the 13dip and COLOR_A1A6B3 spans on 4 to 9. EXCLUSIVE_INCLUSIVE lets a span grow with
        // text appended at its end.
        stringBuilder.setSpan(inContentSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(intoWordSpan, content.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(inContentColorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(intoWordColorSpan, content.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return stringBuilder;
    }
}
