/*
 * Shows announcements in one list view shared by two tabs: a common list and a per-user list
 * requested with the user id. Each tab keeps its own cached page data and request status. A tab
 * click swaps the adapter's rows to that tab's cache and requests the first page only when that
 * status is neither finished nor loading. Load-more requests go to the tab that curTab names and
 * append to its cache. Tapping a row fetches a detail URL and opens one of two activities
 * depending on the item type, and list and detail entries are counted in analytics.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.activity.CollectDataActivity;
import com.elbevio.jazhanghui.activity.NewsDetailActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.Welfare;
import com.elbevio.jazhanghui.httpTask.GetWearfareListTask;
import com.elbevio.jazhanghui.httpTask.GetWelfareDetailTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

public class WelfareFragment extends BaseFragList<Welfare> {

    private TextView tvLeftTab;
    private TextView tvRightTab;
    private LinearLayout llTab;
    private TextView tvTitle;

    /**
     * Per-tab caches. A first-page response replaces the cache, and load-more responses append to
     * its data list.
     */
    private PageData<Welfare> commonPageData;
    private PageData<Welfare> privatePageData;

    private final int TAB_LEFT = 1;
    private final int TAB_RIGHT = 2;
    
    private Status commonStatus = Status.none;
    private Status privateStatus = Status.none;

    /**
     * The tab whose rows the adapter shows. The fill methods check it, so a late response for the
     * other tab only updates that tab's cache.
     */
    private int curTab = TAB_LEFT;

    private final String userId = XESUserInfo.sharedUserInfo().userId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Styles the list with a 1 dp drawable divider and the welfare background, then counts one
        // list entry in analytics each time the activity is created.
        getListView().setDivider(getActivity().getResources().getDrawable(R.drawable.line_divider_all));
        listView.setDividerHeight(DensityUtil.dip2px(1));
        listView.setBackgroundColor(getResources().getColor(R.color.bg_welfare));

        UMengStatisHelper.statisticsByKey(getActivity(), "jzh_entry_feed_list_count");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here pairs with page end in onPause, so analytics times each visible period
        // of this fragment.
        MobclickAgent.onPageStart("WelfareFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WelfareFragment");
    }

    private void initView(View view) {

        tvLeftTab = (TextView) view.findViewById(R.id.tv_left_tab);
        tvRightTab = (TextView) view.findViewById(R.id.tv_right_tab);
        llTab = (LinearLayout) view.findViewById(R.id.ll_tab);
        tvTitle = (TextView) view.findViewById(R.id.tv_list_title);

        tvLeftTab.setSelected(true);
        tvRightTab.setSelected(false);
        tvLeftTab.setOnClickListener(this);
        tvRightTab.setOnClickListener(this);

        updateTitle();
    }

    private void updateTitle() {

        // Users without a personalType see a single titled list with the tabs hidden. All other
        // users see both tabs.
        if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().personalType)) {
            llTab.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            setTitle("最新公告");
        } else {
            llTab.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            if (XESUserInfo.sharedUserInfo().personalType == "1") {
                tvLeftTab.setText("最新公告");
                tvRightTab.setText("老师公告");
            } else {
                tvLeftTab.setText("最新公告");
                tvRightTab.setText("老师公告");
            }
        }
    }

    private void fillCommon() {
        // Clears and refills only when data is cached and the common tab is selected. With nothing
        // cached, the rows already shown stay in place.
        if (commonPageData != null && curTab == TAB_LEFT) {
            adapter.clearItems();
            adapter.add(commonPageData.data);
            adapter.notifyDataSetChanged();
        }
    }

    private void fillPrivate() {
        if (privatePageData != null && curTab == TAB_RIGHT) {
            adapter.clearItems();
            adapter.add(privatePageData.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestData() {
        // Only the common first page is requested at start. The private list waits for the first
        // click on the right tab.
        getCommonWearfareList();
    }

    @Override
    protected void loadPage(int pageIndex) {
        // Every page after the first goes to the tab currently shown.
        if (curTab == TAB_RIGHT) {
            getPrivateWearfareMoreList(pageIndex);
        } else {
            getCommonWearfareMoreList(pageIndex);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_left_tab:
                // Clicking the tab that is already shown does nothing, so its rows are not reset
                // and no request starts.
                if (curTab != TAB_LEFT) {
                    curTab = TAB_LEFT;
                    tvLeftTab.setSelected(true);
                    tvRightTab.setSelected(false);
                    fillCommon();
                    if (commonStatus != Status.finished && commonStatus != Status.loading){
                        getCommonWearfareList();
                    }
                }
                break;
            case R.id.tv_right_tab:
                if (curTab != TAB_RIGHT) {
                    curTab = TAB_RIGHT;
                    tvLeftTab.setSelected(false);
                    tvRightTab.setSelected(true);
                    fillPrivate();
                    if (privateStatus != Status.finished && privateStatus != Status.loading) {
                        getPrivateWearfareList();
                    }

                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void getCommonWearfareList() {
        commonStatus = Status.loading;
        // Requests page "1" of the common list. The null second argument is the only difference
        // from the private request, which passes userId.
        GetWearfareListTask task = new GetWearfareListTask(getActivity(), "20", null, "1", new TaskCallback<PageData<Welfare>, Object>() {

            @Override
            public void onSuccess(PageData<Welfare> content) {
                commonStatus = Status.finished;
                loadFinished();
                if (content != null) {
                    // onLoadSuccess is called only for first-page results. Load-more results go
                    // through loadFinished alone. It fills the list, so only while this tab shows.
                    if (curTab == TAB_LEFT) {
                        onLoadSuccess(content);
                    }
                    // The response is cached even when the other tab is shown; fillCommon then
                    // leaves the list alone until this tab is selected again.
                    commonPageData = content;
                    fillCommon();
                }
            }

            @Override
            public void onFailure(Throwable error, String failture) {
                commonStatus = Status.error;
                loadFinished();
            }
        });
        task.execute();
    }

    private void getCommonWearfareMoreList(int pageIndex) {
        commonStatus = Status.loadmore;
        GetWearfareListTask task = new GetWearfareListTask(getActivity(), "20", null, new StringBuilder().append(pageIndex).toString(), new TaskCallback<PageData<Welfare>, Object>() {

            @Override
            public void onSuccess(PageData<Welfare> content) {
                commonStatus = Status.finished;
                loadFinished();
                if (content != null) {
                    // If no first page is cached, this page becomes the whole cache; otherwise its
                    // items are appended, so 20 cached items plus 15 new ones give 35.
                    if (commonPageData == null) {
                        commonPageData = content;
                    } else {
                        commonPageData.data.addAll(content.data);
                    }
                    fillCommon();
                }
            }

            @Override
            public void onFailure(Throwable error, String failture) {
                // The pages loaded so far stay cached.
                commonStatus = Status.finished;
                loadFinished();
            }
        });
        task.execute();
    }

    private void getPrivateWearfareList() {
        privateStatus = Status.loading;
        // Same first-page request as the common list, but filtered by the current user's id.
        GetWearfareListTask task = new GetWearfareListTask(getActivity(), "20", userId, "1", new TaskCallback<PageData<Welfare>, Object>() {

            @Override
            public void onSuccess(PageData<Welfare> content) {
                privateStatus = Status.finished;
                loadFinished();
                if (content != null) {
                    // As with the common list, onLoadSuccess runs only while this tab is shown,
                    // and the response is cached either way.
                    if (curTab == TAB_RIGHT) {
                        onLoadSuccess(content);
                    }
                    privatePageData = content;
                    fillPrivate();
                }
            }

            @Override
            public void onFailure(Throwable error, String failture) {
                privateStatus = Status.error;
                loadFinished();
            }
        });
        task.execute();
    }

    private void getPrivateWearfareMoreList(int pageIndex) {
        privateStatus = Status.loadmore;
        GetWearfareListTask task = new GetWearfareListTask(getActivity(), "20", userId, new StringBuilder().append(pageIndex).toString(), new TaskCallback<PageData<Welfare>, Object>() {

            @Override
            public void onSuccess(PageData<Welfare> content) {
                privateStatus = Status.finished;
                loadFinished();
                if (content != null) {
                    // Appends to the private cache the same way the common load-more appends to
                    // its cache.
                    if (privatePageData == null) {
                        privatePageData = content;
                    } else {
                        privatePageData.data.addAll(content.data);
                    }
                    fillPrivate();
                }
            }

            @Override
            public void onFailure(Throwable error, String failture) {
                // The pages loaded so far stay cached.
                privateStatus = Status.finished;
                loadFinished();
            }
        });
        task.execute();
    }

    @Override
    protected BaseListAdapter<Welfare> createAdapter() {
        return new WelfareAdapter(handler, getListView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.welfare;
    }

    /**
     * Binds one announcement row, and a tap anywhere in the row opens that item's detail.
     */
    private class Holder implements View.OnClickListener {

        private final ImageView tvThumb;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvDownload;

        private final View rootView;
        private Welfare welfare;

        public Holder(View view) {
            rootView = view;
            tvThumb = (ImageView) view.findViewById(R.id.iv_welfare_thumb);
            tvTitle = (TextView) view.findViewById(R.id.tv_welfare_title);
            tvContent = (TextView) view.findViewById(R.id.tv_welfare_content);
            tvDownload = (TextView) view.findViewById(R.id.tv_welfare_download);

            rootView.setOnClickListener(this);
        }

        public void fill(Welfare item, boolean shouldLoadingImg) {
            if (item != null) {
                welfare = item;
                // The thumbnail is fetched only when a URL exists and the adapter allows loading
                // now. Otherwise the placeholder is set, which also replaces any image left from a
                // recycled row.
                if (!StringUtil.isNullOrEmpty(item.imageUrl) && shouldLoadingImg) {
                    ImageWorkFactory.getFetcher().loadImage(item.imageUrl, tvThumb, R.drawable.news_icon);
                } else {
                    tvThumb.setImageResource(R.drawable.news_icon);
                }
                tvTitle.setText(item.title);
                tvContent.setText(item.content);

                // Type 2 rows show the download label and open CollectDataActivity on a tap. Other
                // types hide the label and open NewsDetailActivity.
                if (item.type == 2) {
                    tvDownload.setVisibility(View.VISIBLE);
                } else {
                    tvDownload.setVisibility(View.GONE);
                }

            }
        }

        public void recycleView() {
            tvThumb.setImageBitmap(null);
        }

        @Override
        public void onClick(View v) {

            if (v.equals(rootView)) {
                // Rows with a negative id ignore the tap. The item is copied to a final local so
                // the callback picks the activity for the row that was tapped, even if this holder
                // is rebound to another item before the response arrives.
                if (welfare != null && welfare.id >= 0) {
                    final Welfare clicked = welfare;
                    GetWelfareDetailTask task = new GetWelfareDetailTask(getActivity(), new StringBuilder().append(welfare.id).toString(), new TaskCallback<String, Object>() {

                        @Override
                        public void onSuccess(String url) {
                            // getActivity() returns null once the fragment is detached, so a late
                            // response is dropped instead of starting an activity. A null or empty
                            // URL is dropped as well.
                            if (!StringUtil.isNullOrEmpty(url) && getActivity() != null) {

                                UMengStatisHelper.statisticsByKey(getActivity(), "jzh_entry_feed_detail_count");

                                Intent intent = new Intent();
                                if (clicked.type == 2) {
                                    intent.setClass(getActivity(), CollectDataActivity.class);
                                    intent.putExtra("url", url);
                                } else {
                                    intent.setClass(getActivity(), NewsDetailActivity.class);
                                    intent.putExtra("url", url);
                                }
                                getActivity().startActivity(intent);

                            }
                        }

                        @Override
                        public void onFailure(Throwable error, String failture) {
                            // The failure toast is skipped the same way when the fragment is no
                            // longer attached.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "网络连接失败，请稍后再试", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    task.execute();
                }
            }
        }

    }

    private class WelfareAdapter extends BaseListAdapter<Welfare> {

        public WelfareAdapter(Handler handler, AbsListView listView) {
            super(handler, listView);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is given and attaches its Holder as the
            // tag, so reused views skip the findViewById lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.welfare_list_item, null);
                Holder holder = new Holder(convertView);
                convertView.setTag(holder);
            }

            Holder holder = (Holder) convertView.getTag();
            Welfare item = (Welfare) getItem(position);
            holder.fill(item, shouldLoadImg(item.imageUrl));

            return convertView;
        }

        @Override
        protected void recycleView(View view) {
            // Clears the thumbnail of a view the adapter recycles. Views whose tag is not a Holder
            // are left unchanged.
            if (view != null) {
                Object obj = view.getTag();
                if (obj != null && obj instanceof Holder) {
                    ((Holder) obj).recycleView();
                }
            }
        }

    }

    enum Status {
        none, loading, loadmore, finished, error,
    }
}
