/*
 * Shows a list of DiscoverResourceBean entries as cover-and-title cells. Each new holder's cover
 * is sized to a third of the usable screen width with a 103:137 aspect, and each bind loads the
 * image through Glide with zoom and 4dp rounded corners. A click, throttled to one per second,
 * goes to DiscoverItemClickUtil. When the owning DiscoverCommonBean is set, the click is also
 * reported to DiscoverTrackManager. The adapter keeps the list it is given and reads it by index.
 */
package com.elbevio.discover.adapter;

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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.viewtools.util.ZoomTransformation;
import com.elbevio.discover.R;
import com.elbevio.discover.R2;
import com.elbevio.discover.bean.DiscoverCommonBean;
import com.elbevio.discover.bean.DiscoverResourceBean;
import com.elbevio.discover.utils.DiscoverItemClickUtil;
import com.elbevio.discover.utils.DiscoverTrackManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommonBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private DiscoverCommonBean item;

    /**
     * The empty list is replaced by the constructor argument, so getItemCount throws if a null
     * list is passed.
     */
    private List<DiscoverResourceBean> commonBookItemBeanList = new ArrayList<>();

    public CommonBookAdapter(Context context, DiscoverCommonBean item, List<DiscoverResourceBean> commonBookBeanList) {
        this.context = context;
        this.item = item;
        // Keeps the caller's list reference, so changes the caller makes to that list show here
        // once the adapter is notified.
        commonBookItemBeanList = commonBookBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CommonBookViewHolder commonBookViewHolder = new CommonBookViewHolder(
                LayoutInflater.from(context).inflate(R.layout.disc_common_book_item_layout, viewGroup, false));

        // Sizing depends only on whether the list is non-empty when the holder is inflated, not on
        // the item later bound to it.
        if (commonBookItemBeanList.size() > 0) {
            ViewGroup.LayoutParams params = commonBookViewHolder.bookBg.getLayoutParams();
            // 64dp of total horizontal spacing is taken off before splitting into three columns.
            // For example, on a 1080px screen at density 3: (1080 - 192) / 3 = 296px wide, and 296
            // * 137 / 103 = 393px high. Multiplying before dividing keeps integer precision.
            int LastImgWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 64)) / 3;
            int LastImgHeight = LastImgWidth * 137 / 103;
            params.width = LastImgWidth;
            params.height = LastImgHeight;
            commonBookViewHolder.bookBg.setLayoutParams(params);
        }

        return commonBookViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position passed to this bind indexes straight into the list, so the list must not
        // shrink between notify and bind.
        String url = commonBookItemBeanList.get(position).getRealImag();
        String title = commonBookItemBeanList.get(position).getTitle();

        // RESOURCE caches the transformed bitmap on disk rather than the source. The same gray
        // shape stands in while loading and on failure.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().transform(new MultiTransformation<>(new ZoomTransformation(), new RoundedCorners(ScreenUtil.dip2px(context, 4)))))

                .placeholder(R.drawable.viewtools_shape_default_gray_rectangle).error(R.drawable.viewtools_shape_default_gray_rectangle).into(((CommonBookViewHolder) holder).bookBg);

        ((CommonBookViewHolder) holder).title.setText(title);
        // Each bind subscribes to clicks on the holder's itemView, and throttleFirst passes the
        // first click, then drops the rest for one second. The position used inside is the one
        // captured at this bind.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A null needLoginClick is passed as 0.
                DiscoverItemClickUtil.handleItemClick(commonBookItemBeanList.get(position).getNeedLoginClick() == null ? 0 : commonBookItemBeanList.get(position).getNeedLoginClick(), commonBookItemBeanList.get(position).getUrl(), commonBookItemBeanList.get(position).getParam());

                //埋点
                if (CommonBookAdapter.this.item != null) {
                    // Tracking sends the module's second title and module id, the clicked resource
                    // id and the current user's grade id.
                    DiscoverTrackManager.INSTANCE.generalBookComponentClick(CommonBookAdapter.this.item.getmSecondTitleName(), CommonBookAdapter.this.item.getModuleId(), commonBookItemBeanList.get(position).getResourceId(), ClUserInfo.getInstance().getGradeId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return commonBookItemBeanList.size();
    }

    /**
     * ButterKnife.bind fills both fields through the generated binding class, using the R2 ids.
     */
    class CommonBookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.bookBg)
        ImageView bookBg;
        @BindView(R2.id.title)
        TextView title;

        public CommonBookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
