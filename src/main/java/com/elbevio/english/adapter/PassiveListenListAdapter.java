/*
 * Lays out the passive-listening screen as a vertical list of channel groups. Each row is either a
 * composite group, shown as swipeable pages of up to six channels with page dots, or a book group,
 * shown as a non-scrolling three-column grid. Both row kinds nest PassiveListenHomeAdapter
 * instances and register this adapter as their click listener, so channel taps end in
 * OnListenHomeClick. Callers supply the class list with setClassBeanList and the groups with
 * updateData; the class list is passed to the channel screen on each tap.
 */
package com.elbevio.english.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectListenPassiverBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPassiveListenBean;
import com.elbevio.english.R;
import com.elbevio.english.enpassivelisten.activity.PassiveListenChannelActivity;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 原生课程，随声听列表adapter<br>
 */

public class PassiveListenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PassiveListenHomeAdapter.OnListenHomeClickListener{
    /**
     * updateData stores the caller's list without copying it, and each element's getType decides
     * its row kind.
     */
    private List<SubjectPassiveListenBean> list = new ArrayList<>();
    /**
     * Starts empty, so taps before setClassBeanList pass an empty list to the channel screen.
     */
    private List<EnglishClassBean> classBeanList = new ArrayList<>();
    List<ImageView> points = new ArrayList<>();//存放小圆点
    public Context context;

    public PassiveListenListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Source-only constants; onCreateViewHolder compares getType results against these two values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PassiveChannelType {
        int composite_channel = 1;
        int book_channel = 2;
    }

    public void setClassBeanList(List<EnglishClassBean> classBeanList) {
        this.classBeanList = classBeanList;
    }

    /**
     * 更新数据源
     * @param list
     */
    public void updateData(List<SubjectPassiveListenBean> list) {
        // Because the caller's list itself is stored, later edits to it show only after another
        // notify.
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PassiveChannelType.composite_channel) {
            View view = LayoutInflater.from(context).inflate(R.layout.en_passive_listen_composite_item_layout, parent, false);
            return new PassiveListenCompositeViewHolder(view);
        } else if (viewType == PassiveChannelType.book_channel) {
            View view = LayoutInflater.from(context).inflate(R.layout.en_passive_listen_book_item_layout, null, false);
            return new PassiveListenBookViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PassiveListenCompositeViewHolder) {
            setComposite((PassiveListenCompositeViewHolder) holder, position);
        } else if (holder instanceof PassiveListenBookViewHolder) {
            setBook((PassiveListenBookViewHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the list end falls back to the composite type.
        if (list.size() > position) {
            return list.get(position).getType();
        } else {
            return PassiveChannelType.composite_channel;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class PassiveListenCompositeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_com_channel)
        TextView tvComChannel;
        @BindView(R.id.com_passive_pager)
        ViewPager comPassivePager;
        @BindView(R.id.pointer_layout_passive)
        LinearLayout pointerLayout;

        public PassiveListenCompositeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class PassiveListenBookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subject_channel)
        TextView tvSubjectChannel;
        @BindView(R.id.rv_subject_channel)
        RecyclerView rvSubjectChannel;

        public PassiveListenBookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * With no network, only a short toast is shown. Otherwise the channel screen starts with the
     * id and the current class list, and the entrance tap is sent to
     * PassiveListenSensorsEventTrack.
     */
    @Override
    public void OnListenHomeClick(String channelId) {
        if (!CommonUtils.isNetWorkAvailable(context)){
            ToastUtil.showShortToast(context,context.getString(R.string.bcm__net_error));
            return;
        }
        PassiveListenChannelActivity.startPassiveListenChannelActivity(context,channelId,classBeanList,false);
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮","各频道-磨耳朵列表页","点击",channelId,"","","","");
    }

    /**
     * Rebuilds the pages on every bind. Channels are cut into pages of six, each page becomes its
     * own three-column grid view, and a new CompositeChannelPagerAdapter replaces any earlier one
     * on the recycled pager.
     */
    private void setComposite(PassiveListenCompositeViewHolder holder, int position) {
        ArrayList<View> views = new ArrayList<>();
        SubjectPassiveListenBean dataBean = list.get(position);

        List<List<SubjectListenPassiverBean>> listSplit = splitList(dataBean.getChannelList(), 6);
        for (int i = 0; i < listSplit.size(); i++) {
            initGridView(listSplit.get(i), views);
        }
        ViewGroup.LayoutParams layoutParams = holder.comPassivePager.getLayoutParams();
        // Three or fewer channels fill one grid row, so the pager gets 120dp; more channels can
        // fill two rows of three and get 240dp.
        if (dataBean.getChannelList().size() <= 3) {
            layoutParams.height = DisplayUtil.dipToPx(context, 120);
        } else {
            layoutParams.height = DisplayUtil.dipToPx(context, 240);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Recycled holders keep the listeners from an earlier bind; clearing them stops old dot
        // lists from reacting to this row's page changes.
        holder.comPassivePager.clearOnPageChangeListeners();
        // Dots appear only when there is more than one page: 7 channels give two pages and two
        // dots, while 6 give one page and the strip is hidden.
        if (dataBean.getChannelList().size() > 6) {
            holder.pointerLayout.setVisibility(View.VISIBLE);
            initPointer(holder.comPassivePager, holder.pointerLayout, listSplit.size());
        } else {
            holder.pointerLayout.setVisibility(View.GONE);
        }
        holder.comPassivePager.setAdapter(new CompositeChannelPagerAdapter(views));
    }

    /**
     * pager的小圆点
     */
    private void initPointer(ViewPager passivePager, LinearLayout pointerLayout, int size) {
        // points is local to this call, so each row's listener uses only this row's dots.
        List<ImageView> points = new ArrayList<>();
        // Dots from an earlier bind are removed before one dot per page is added, with the first
        // one selected.
        pointerLayout.removeAllViews();
        LinearLayout.LayoutParams layoutParams = getImageLayoutParams(true);
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.en_dot_blue_gray_sel);
            imageView.setSelected(i == 0);
            imageView.setLayoutParams(layoutParams);
            points.add(imageView);
            pointerLayout.addView(imageView);
        }

        // On each page selection, every dot is reset to wrap-content size and unselected. The
        // selected page's dot is then widened to 20dp by 6dp and marked selected, so exactly one
        // dot stands out.
        passivePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int i) {
                MethodAgent.onViewPagerPageSelected(i);
                for (int j = 0; j < size; j++) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(13, 0, 13, 0);
                    points.get(j).setLayoutParams(getImageLayoutParams(true));
                    points.get(j).setSelected(false);
                }
                points.get(i % size).setLayoutParams(getImageLayoutParams(false));
                points.get(i % size).setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    /**
     * Default dots wrap their drawable, and the selected dot is a 20dp by 6dp bar; both get 13px
     * side margins.
     */
    private LinearLayout.LayoutParams getImageLayoutParams(boolean isDefault) {
        LinearLayout.LayoutParams params;
        if (isDefault) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params = new LinearLayout.LayoutParams(DisplayUtil.dipToPx(context, 20), DisplayUtil.dipToPx(context, 6));
        }
        params.setMargins(13, 0, 13, 0);
        return params;
    }

    /**
     * 书籍类型频道，三列网格
     */
    private void setBook(PassiveListenBookViewHolder holder, int position) {
        // Vertical scrolling is off so the grid lays out all its items inside the outer list.
        // Children default to full cell width and wrapped height.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new GridLayoutManager.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.rvSubjectChannel.setLayoutManager(gridLayoutManager);

        // Each bind creates a new child adapter and gives it the row's full channel list;
        // isPassiveList true removes the twelve-item cap.
        PassiveListenHomeAdapter channelsAdapter = new PassiveListenHomeAdapter(context,true);
        holder.rvSubjectChannel.setAdapter(channelsAdapter);
        channelsAdapter.setOnListenHomeClickListener(this);
        channelsAdapter.updateData(list.get(position).getChannelList());
    }

    /**
     * list分割
     *
     * @param originalList 原始数据
     * @param pageSize     每页的大小
     * @param <T>
     */
    private <T> List<List<T>> splitList(List<T> originalList, int pageSize) {

        // A null or empty list, or a page size below one, yields no pages, which leaves the
        // composite pager empty.
        if (originalList == null || originalList.size() == 0 || pageSize < 1) {
            return new ArrayList<>();
        }

        List<List<T>> listResult = new ArrayList<>();
        int size = originalList.size();
        // Ceiling division: 14 items with pageSize 6 give (14 + 5) / 6 = 3 pages, cut as [0,6),
        // [6,12) and [12,14).
        int page = (size + pageSize - 1) / pageSize;
        for (int i = 0; i < page; i++) {
            int from = i * pageSize;
            int to = (i + 1) * pageSize;
            // subList returns views backed by originalList, not copies.
            listResult.add(originalList.subList(from, to > size ? size : to));
        }
        return listResult;
    }

    /**
     * 给每个页卡添加佈局
     */
    private void initGridView(List<SubjectListenPassiverBean> pagerList, List<View> views) {
        // Each page gets its own inflated layout and its own child adapter, and views receives the
        // pages in split order.
        View layout = View.inflate(context, R.layout.en_page_composite_recycler_layout, null);
        RecyclerView comRvPage = layout.findViewById(R.id.rv_com_page);

        PassiveListenHomeAdapter passiveCompositeAdapter = new PassiveListenHomeAdapter(context,true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        comRvPage.setLayoutManager(gridLayoutManager);
        comRvPage.setAdapter(passiveCompositeAdapter);
        passiveCompositeAdapter.setOnListenHomeClickListener(this);
        views.add(layout);

        passiveCompositeAdapter.updateData(pagerList);
    }

}
