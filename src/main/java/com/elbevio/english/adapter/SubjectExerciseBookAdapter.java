/*
 * Lists exercise books in a RecyclerView. Each row shows an English and a Chinese name, star
 * progress as current over total, a cover picture loaded with Glide, and an unpublished label
 * driven by the book's status. Row taps are throttled to one per two seconds and passed with the
 * bind-time position to an optional listener. The adapter starts with the base class's default
 * list, and items come from BaseRecyclerAdapter's list field.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.bean.StudentExerciseBookBean;
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter;
import com.elbevio.english.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SubjectExerciseBookAdapter extends BaseRecyclerAdapter<StudentExerciseBookBean.ExerciseInfoBean,
        SubjectExerciseBookAdapter.SubjectExerciseViewHolder>{

    private IOnExerciseBookClickListener mBookClickListener;
    /**
     * Status codes compared in checkState: 1 hides the unpublished label and 2 shows it.
     */
    private static final int EXERCISE_PUBLISH = 1;
    private static final int EXERCISE_UN_PUBLISH = 2;

    public SubjectExerciseBookAdapter(Context context) {
        super(context);
    }


    @Override
    public SubjectExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.en_subject_exercise_item_layout,parent,false);
        return new SubjectExerciseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubjectExerciseViewHolder holder, int position) {
        // The position is captured here and reused later by the click callback.
        int pos = holder.getAdapterPosition();
        StudentExerciseBookBean.ExerciseInfoBean bean = list.get(position);
        if (!StringUtils.isNullOrEmpty(bean.getEnName())){
            holder.tvSubjectExerciseName.setText(bean.getEnName());
        }
        if (!StringUtils.isNullOrEmpty(bean.getCnName())){
            holder.tvSubjectExerciseCnName.setText(bean.getCnName());
        }
        // For example, curStars 2 and stars 3 are passed as "2" and "3" into the completion string
        // resource.
        holder.tvExerciseStar.setText(context.getString(R.string.en_exercise_complete,
                String.valueOf(bean.getCurStars()),String.valueOf(bean.getStars())));
        // get picture by glide
        if (!StringUtils.isNullOrEmpty(bean.getPicUrl())){
            // The image is centre-cropped, and the same fallback icon shows while the picture
            // loads and if the load fails.
            Glide.with(context).load(bean.getPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .placeholder(R.drawable.en_exercise_error_icon)
                    .error(R.drawable.en_exercise_error_icon)
                    .into(holder.ivSubjectExerciseShow);
        } else {
            // Clearing first cancels any pending Glide load for this recycled view, so an older
            // request cannot later replace the fallback icon set on the next line.
            Glide.with(context).clear(holder.ivSubjectExerciseShow);
            holder.ivSubjectExerciseShow.setImageResource(R.drawable.en_exercise_error_icon);
        }

        holder.checkState(bean.getStatus());

        // Only the first tap in any two-second window reaches the listener.
        RxView.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mBookClickListener != null){
                            mBookClickListener.onExerciseBookClick(pos);
                        }
                    }
                });
    }

    /**
     * The count comes straight from the backing list, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This holder is static and needs nothing from the adapter, unlike the question-select holder.
     */
    static class SubjectExerciseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_subject_exercise_show)
        ImageView ivSubjectExerciseShow;
        @BindView(R.id.tv_subject_exercise_en_name)
        TextView tvSubjectExerciseName;
        @BindView(R.id.tv_subject_exercise_cn_name)
        TextView tvSubjectExerciseCnName;
        @BindView(R.id.tv_subject_exercise_star)
        TextView tvExerciseStar;
        @BindView(R.id.tv_subject_exercise_unpublished)
        TextView tvExerciseUnpublished;

        SubjectExerciseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A status other than 1 or 2 leaves the label's visibility as it was.
         */
        void checkState(int status){
            switch (status){
                case EXERCISE_PUBLISH:
                    tvExerciseUnpublished.setVisibility(View.GONE);
                    tvExerciseUnpublished.setVisibility(View.GONE);
                    break;
                case EXERCISE_UN_PUBLISH:
                    tvExerciseUnpublished.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Passing null stops taps from being reported.
     */
    public void setBookClickListener(IOnExerciseBookClickListener mOnExerciseBookClickListener) {
        this.mBookClickListener = mOnExerciseBookClickListener;
    }

    /**
     * onExerciseBookClick receives the position captured when the row was bound, not a fresh
     * lookup at tap time.
     */
    public interface IOnExerciseBookClickListener{
        void onExerciseBookClick(int position);
    }
}
