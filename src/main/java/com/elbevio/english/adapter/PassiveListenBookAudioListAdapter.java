/*
 * Shows passive-listening channels as cover cards in a RecyclerView and opens the channel page
 * when one is tapped. Each new holder gets a cover size derived from the screen width and fires a
 * tracking event. Each bind sets the title, loads the cover with a fallback drawable chosen from
 * the channel id, and subscribes a throttled click handler. That handler checks the network,
 * tracks the channel id and starts PassiveListenChannelActivity with the course list given to
 * setClassBeanList. updateData swaps in a new list and rebinds every row.
 */
package com.elbevio.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectListenPassiverBean;
import com.elbevio.english.R;
import com.elbevio.english.enpassivelisten.activity.PassiveListenChannelActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PassiveListenBookAudioListAdapter extends RecyclerView.Adapter<PassiveListenBookAudioListAdapter.BookAudioHolder> {

    /**
     * Passed on to the channel page when a card is clicked. The field is read at click time, so a
     * list set after binding still applies.
     */
    private List<EnglishClassBean> classBeanList=new ArrayList<>();
    private List<SubjectListenPassiverBean> list=new ArrayList<>();
    public Context context;

    public PassiveListenBookAudioListAdapter(Context context) {
        this.context=context;
    }

    //设置打开频道页时传入的课程列表
    public void setClassBeanList(List<EnglishClassBean> classBeanList) {
        this.classBeanList=classBeanList;
    }

    public void updateData(List<SubjectListenPassiverBean> list) {
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public BookAudioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.en_book_aduio_item_layout, parent, false);
        BookAudioHolder holder=new BookAudioHolder(view);
        ViewGroup.LayoutParams params = holder.clCover.getLayoutParams();
        // Two cards share the screen width minus 45dp. If 45dp is 135px on a 1080px-wide screen,
        // the width is (1080 - 135) / 2 = 472px, and with 12dp as 36px the height is 436px.
        int dip = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 45);
        int width = dip / 2;
        int height = width - ScreenUtil.dip2px(context, 12);
        params.width = width;
        params.height = height;
        holder.clCover.setLayoutParams(params);
        // Fires once for each holder created, not for each bind.
        TrackUtil.track("15-001-054$0.0.6");
        return holder;
    }

    @Override
    public void onBindViewHolder(BookAudioHolder holder, int position) {
        final SubjectListenPassiverBean subjectListenPassiverBean=list.get(position);
        holder.channelTitle.setText(subjectListenPassiverBean.getTitle());
        String cover = subjectListenPassiverBean.getCover();
        // Stays 0 when the channel id cannot be parsed as a number, including null, and 0 selects
        // the first default drawable.
        long id=0;
        try{
             id=Long.valueOf(subjectListenPassiverBean.getChannelId());
        }catch (NumberFormatException e){
        }
            // Ids divisible by 5, including 0, use the first default drawable and all others use
            // the second; for example, 15 gets the first and 17 the second. That choice is the
            // load source when the cover is empty, and also the placeholder and the error image.
            // Corners are rounded with radius 20.
            Glide.with(context)
                    .load(StringUtils.isNullOrEmpty(cover) ? id % 5 == 0 ? R.drawable.en_subject_listen_default_one : R.drawable.en_subject_listen_default_two: cover)
                    .placeholder(id % 5 == 0 ? R.drawable.en_subject_listen_default_one : R.drawable.en_subject_listen_default_two)
                    .error(id % 5 == 0 ? R.drawable.en_subject_listen_default_one : R.drawable.en_subject_listen_default_two)
                    .apply(new RequestOptions().transform(new RoundedCorners(20))).into(holder.channelBg);
        // throttleFirst accepts one click and then drops further clicks for one second, so a quick
        // double tap opens the page once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Without a network only a toast is shown, and no tracking event or page
                        // start happens.
                        if(!CommonUtils.isNetWorkAvailable(context)) {
                            ToastUtil.showShortToast(context, context.getString(R.string.bcm__net_error));
                        }else {
                            Map map = new HashMap<>();
                            map.put("channel_id", subjectListenPassiverBean.getChannelId());
                            TrackUtil.track("15-001-055$0.0.6", map);
                                PassiveListenChannelActivity.startPassiveListenChannelActivity(context,subjectListenPassiverBean.getChannelId(),classBeanList,true);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, because updateData stores whatever it is given.
        return list == null ? 0 : list.size();
    }
   /**
    * Returns the adapter's own list reference, so changes made through it show only after a
    * notify.
    */
   public List<SubjectListenPassiverBean> getList(){
        return  list;
   }

    class BookAudioHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.channelBg)
        ImageView channelBg;
        @BindView(R.id.ivChannel)
        ImageView ivChannel;
        @BindView(R.id.clCover)
        ConstraintLayout clCover;
        @BindView(R.id.channelTitle)
        TextView channelTitle;


        public BookAudioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
