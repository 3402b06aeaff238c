/*
 * Shows a list of resource beans as rounded image tiles and turns a tap into navigation plus a
 * tracking event. Each new holder gets its image sized from the screen width, with different rules
 * for phone and pad builds. Each bind loads the bean's image with Glide and subscribes a click
 * handler that fires at most once per second. The click passes the bean's login flag, url and
 * param to DiscoverItemClickUtil, then reports the module id, big title, position and name to
 * DiscoverTrackManager.
 */
package com.elbevio.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.viewtools.util.ZoomTransformation;
import com.elbevio.discover.R;
import com.elbevio.discover.R2;
import com.elbevio.discover.bean.DiscoverResourceBean;
import com.elbevio.discover.utils.DiscoverItemClickUtil;
import com.elbevio.discover.utils.DiscoverTrackManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StaticType2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<DiscoverResourceBean> staticType2ItemBeanList = new ArrayList<>();
    /**
     * id and bigTitle describe the whole module and are used only in click tracking.
     */
    private String id;
    private String bigTitle;

    public StaticType2Adapter(Context context,String id,String bigTitle,List<DiscoverResourceBean> list){
        this.context = context;
        this.id = id;
        this.bigTitle = bigTitle;
        this.staticType2ItemBeanList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StaticType2ViewHolder staticType2ViewHolder = new StaticType2ViewHolder(LayoutInflater.from(context).inflate(R.layout.disc_static_type_two_item_layout, parent, false));
        //设置图片尺寸
        if (staticType2ItemBeanList.size() > 0) {
            ViewGroup.LayoutParams layoutParams = staticType2ViewHolder.parcticeBg.getLayoutParams();
            int layoutWidth = 0;
            int layoutHeight = 0;
            if (ClConfig.isXesPhone) {
                //phone：屏幕宽度减去边距后二等分，宽高比161:72
                layoutWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 53)) / 2;
                // Example: on a 1080 px wide screen where 53 dp is 159 px, width is (1080-159)/2 =
                // 460 and height is 460*72/161 = 205 after integer division.
                layoutHeight = (layoutWidth * 72) / 161;
            } else {
                //pad：屏幕宽度减去边距后四等分，宽高比282:122
                layoutWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 152)) / 4;
                // Example: on a 2048 px wide screen where 152 dp is 304 px, width is (2048-304)/4
                // = 436 and height is 436*122/282 = 188.
                layoutHeight = (layoutWidth * 122) / 282;
            }
            layoutParams.width = layoutWidth;
            layoutParams.height = layoutHeight;
            staticType2ViewHolder.parcticeBg.setLayoutParams(layoutParams);
        }
        return staticType2ViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        String url = staticType2ItemBeanList.get(position).getRealImag();
        // ZoomTransformation, CenterCrop and 4 dp rounded corners are applied in that order. The
        // grey rectangle shows while loading and when the load fails.
        Glide.with(context).load(url).apply(new RequestOptions()
                .transform(new MultiTransformation<>(new ZoomTransformation(), new CenterCrop(),
                        new RoundedCorners(ScreenUtil.dip2px(context, 4))))
                .placeholder(R.drawable.viewtools_shape_default_gray_rectangle))
                .error(R.drawable.viewtools_shape_default_gray_rectangle)
                .into(((StaticType2ViewHolder) holder).parcticeBg);

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // A null needLoginClick is passed as 0. The bean is looked up by the bind-time
                // position when the click happens.
                DiscoverItemClickUtil.handleItemClick((staticType2ItemBeanList.get(position).getNeedLoginClick() == null ? 0 : staticType2ItemBeanList.get(position).getNeedLoginClick()),staticType2ItemBeanList.get(position).getUrl(),staticType2ItemBeanList.get(position).getParam());

                // Tracking runs only after the click has been handed to DiscoverItemClickUtil.
                DiscoverTrackManager.INSTANCE.generalStaticComponentClick(id,
                        bigTitle, position, staticType2ItemBeanList.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return staticType2ItemBeanList.size();
    }

    class StaticType2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.practiceBg)
        ImageView parcticeBg;

        public StaticType2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
