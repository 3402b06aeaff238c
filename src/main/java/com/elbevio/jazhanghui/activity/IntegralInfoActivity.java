/*
 * Shows a paged list of the user's point records, with a header holding the avatar, the point
 * total and a link to the rules web page. The base class drives paging through loadFirstPage and
 * requestPage, and both go through loadIntegralPage. loadIntegralPage checks the network and then
 * starts an IntegralListTask. onIntegralLoaded takes an IntegralList and branches on the inherited
 * requestStatus. A normal load resets paging, updates the shared XESUserInfo and replaces the
 * items, while a load-more appends items and advances currentPage until it reaches totalPage.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.adapter.BaseInfoAdapter;
import com.elbevio.jazhanghui.adapter.IntegralAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.IntegralItem;
import com.elbevio.jazhanghui.dto.IntegralList;
import com.elbevio.jazhanghui.httpTask.IntegralListTask;
import com.elbevio.jazhanghui.imageloader.ImageLoader;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;

/**
 * 功能描述：积分信息
 * 
 */
public class IntegralInfoActivity extends BaseListActivity<IntegralItem>
		implements View.OnClickListener {

	private View headerView;
	private IntegralAdapter integralAdapter;
	private TextView noIntegralView;
	private ImageView headerIcon;
	private TextView totalIntegralView;
	private LinearLayout promptLayout;
	private LinearLayout listContainer;
	public String integralRuleUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showTitleBar();
		setTitleText("积分明细");

		// The header is inflated here, but it is attached to the list only in onIntegralLoaded
		// after a normal load returns rows.
		headerView = View.inflate(this, R.layout.list_item_heard_integral, null);
		noIntegralView = (TextView) headerView
				.findViewById(R.id.tv_no_integral);
		headerIcon = (ImageView) headerView.findViewById(R.id.iv_integral_header);
		totalIntegralView = (TextView) headerView.findViewById(R.id.tv_integral_total);
		promptLayout = (LinearLayout) headerView.findViewById(R.id.ll_integral_prompt);
		promptLayout.setOnClickListener(this);

		listContainer = (LinearLayout) findViewById(R.id.ll_base_list);
		// A transparent divider of zero height leaves the rows without separators.
		getContentListView().setDivider(getResources().getDrawable(R.color.transparent));
		getContentListView().setDividerHeight(0);
	}

    @Override
    protected final BaseInfoAdapter<IntegralItem> createAdapter() {
        // The adapter is created on first call and cached, and onIntegralLoaded uses this field
        // directly.
        if (integralAdapter == null) {
            integralAdapter = new IntegralAdapter(handler, getContentListView());
        }
        return integralAdapter;
    }

    @Override
    protected final void loadFirstPage() {
        loadIntegralPage(1);
    }

	private void loadIntegralPage(int page) {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			// With no network no task starts, and a RetryLoadRunnable is posted to run after 300
			// ms.
			handler.postDelayed(new RetryLoadRunnable(this), 300);
		} else {
			IntegralListTask integralTask = new IntegralListTask(this, page,
					new IntegralPageCallback(this));
			integralTask.execute();
		}
	}

	@Override
	protected final void requestPage(int page) {
		loadIntegralPage(page);
	}

	@Override
	protected final View createEmptyView() {
		return layoutInflater.inflate(R.layout.reload, null);
	}

	@Override
	protected final CharSequence getEmptyMessage() {
		return "";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_integral_prompt:
			Intent intent = new Intent(this, IMWebViewActivity.class);
			intent.putExtra("webName", "积分规则");
			intent.putExtra("from_where", IntegralInfoActivity.class.getSimpleName());
			// The city code is appended as an areaCode query parameter to the configured rules
			// URL, and the result is kept in the public field.
			integralRuleUrl = XesConfig.integralRuleUrl + "?areaCode="
					+ XESUserInfo.sharedUserInfo().getCityCode();
			intent.putExtra("webUrl", integralRuleUrl);
			startActivity(intent);
			break;
		}
	}

	protected final void onIntegralLoaded(IntegralList result) {
        stopLoading();

        if (requestStatus == BaseListActivity.RequestStatus.loadNormal) {
            // A null result or null rows is treated as a failed first load, and the page counters
            // stay unchanged.
            if (result == null || result.rows == null) {
                showLoadFailed();
                return;
            }

            currentPage = 1;
            totalPage = result.totalPage;

            // The avatar URL from the result replaces the stored one even when empty, and an empty
            // value shows the default image.
            XESUserInfo.sharedUserInfo().iconUrl = result.stuImg;
            if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().iconUrl)) {
                ImageLoader.getInstance().showDefaultImage(headerIcon, R.drawable.new_user_image_default);
            } else {
				ImageLoader.getInstance().displayImage(XESUserInfo.sharedUserInfo().iconUrl, headerIcon,
                        R.drawable.new_user_image_default);
            }

			if (result.rows != null && result.rows.size() > 0) {
				// The total comes from the first row, so with no rows the total already stored in
				// XESUserInfo is displayed.
				XESUserInfo.sharedUserInfo().integral = result.rows.get(0).integralTotal;
			}
			totalIntegralView.setText(XESUserInfo.sharedUserInfo().integral);

			if (result.rows.size() == 0) {
				noIntegralView.setVisibility(View.VISIBLE);
				listContainer.setBackgroundResource(R.color.white);
			} else {
				noIntegralView.setVisibility(View.GONE);
				listContainer.setBackgroundResource(R.color.bg_chat);
			}

			// The header is added only while the list reports fewer than two header views.
			if (getContentListView().getHeaderViewsCount() < 2) {
				getContentListView().addHeaderView(headerView);
			}

			integralAdapter.clearItems();
			integralAdapter.addItems(result.rows);
            integralAdapter.notifyDataSetChanged();

            // With totalPage of 1 or less, load-more is disabled and the method returns before the
            // enableLoadMore call at the end.
            if (totalPage <= 1) {
                disableLoadMore();
                showNoMoreData();
                return;
            }

        } else if (requestStatus == BaseListActivity.RequestStatus.loadMore) {
            // A failed load-more re-enables loading without advancing currentPage, so the same
            // page can be requested again.
            if (result == null || result.rows == null) {
                enableLoadMore();
                return;
            }
            currentPage++;
            integralAdapter.addItems(result.rows);
            integralAdapter.notifyDataSetChanged();
            // For example, with totalPage 3 the second load-more makes currentPage 3, which
            // disables further loading.
            if (currentPage >= totalPage) {
                disableLoadMore();
                showNoMoreData();
                return;
            }
        } else {
            // Any other request status ignores the result and leaves load-more as it was.
            return;
        }
        enableLoadMore();
    }

}
