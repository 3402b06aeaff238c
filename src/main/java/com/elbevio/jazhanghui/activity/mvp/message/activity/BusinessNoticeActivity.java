/*
 * Shows a paged list of notice cards of one type for the student id stored in preferences, loading
 * pages through the presenter and handing them to the adapter. A cursor string starts at "0" and
 * each successful page replaces it with the server's cursor; load-more stops when the cursor is
 * null or a page has fewer than ten cards. Card button clicks are reported to TrackUtil and then
 * dispatched by action type to a server action, a native screen, a web page or a scheme, and a
 * successful server action reloads from "0". Visible cards are reported as view events, and the
 * presenter callbacks switch the status layout between loading, content, empty and error states.
 */
package com.elbevio.jazhanghui.activity.mvp.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.ktx.update.UpdateDialogActivity;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.ktx.update.model.UpdateStatus;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.purchase.mvp.order.activity.OrderPayActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.base.MvpActivity;
import com.garrora.xes.app.common.ktx.mvp.register.util.RuXueUtils;
import com.elbevio.jazhanghui.activity.mvp.message.adapter.BusinessNoticeAdapter;
import com.elbevio.jazhanghui.activity.mvp.message.model.Cards;
import com.elbevio.jazhanghui.activity.mvp.message.presenter.NoticeContract;
import com.elbevio.jazhanghui.activity.mvp.message.presenter.NoticePresenter;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.elbevio.jazhanghui.activity.mvp.web.helper.HomeWorkURL;
import com.elbevio.jazhanghui.activity.utils.IntentUtil;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessNoticeActivity extends MvpActivity<NoticePresenter> implements NoticeContract.View {

    @BindView(R.id.rv_notice)
    XRecyclerView rvNotice;
    @BindView(R.id.business_notice_multiple)
    MultipleStatusLayout multipleStatusLayout;

    private BusinessNoticeAdapter businessNoticeAdapter;
    /**
     * Replaced on each successful load with that page's cards, so it holds one page and does not
     * accumulate earlier pages.
     */
    private ArrayList<CardNotices> businessNotices;
    /**
     * One header map is shared by every presenter call; it starts empty and gains a JSON
     * Content-Type entry the first time a type "2" action is sent, which then also rides on all
     * later card loads.
     */
    private Map<String, String> headers;
    /**
     * "0" requests the first page; null after the server returns no cursor, which makes load-more
     * show the no-more footer instead of requesting.
     */
    private String cursor = "0";
    /**
     * Static, so it is shared by every instance of this screen; each instance sets it again when it
     * starts or resumes.
     */
    public static int mNoticeType;
    /**
     * Card to scroll to after the first page loads; null when the intent has no cardId extra.
     */
    public String mCardId;
    private String mPageTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_bussiness_notice;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on resume because mNoticeType is static and another instance of this screen
        // may have overwritten it; a missing extra gives 1.
        mNoticeType = getIntent().getIntExtra("type",1);
    }

    @Override
    protected void initEventAndData() {
        mNoticeType = getIntent().getIntExtra("type",1);
        mCardId = getIntent().getStringExtra("cardId");
        mPageTitle = getIntent().getStringExtra("pageTitle");

        businessNotices = new ArrayList<>();
        businessNoticeAdapter = new BusinessNoticeAdapter(mContext);

        rvNotice.setLayoutManager(new LinearLayoutManager(this));
        rvNotice.setAdapter(businessNoticeAdapter);
        // Pull-to-refresh is off, so new data arrives only through load-more, retry, a successful
        // server action or the diagnose result.
        rvNotice.setPullRefreshEnabled(false);
        rvNotice.setLoadingMoreEnabled(true);

        headers = new HashMap<>();

        rvNotice.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                LogUtil.d("onRefresh");
            }

            @Override
            public void onLoadMore() {
                LogUtil.d("onLoadMore");
                // A null cursor means the previous response had no further page.
                if (cursor != null) {
                    mPresenter.getCardData(headers, PreferenceUtil.getStr("student_id"), mNoticeType, cursor, false);
                } else {
                    if (rvNotice != null) {
                        rvNotice.setNoMore(true);
                    }
                }
            }
        });
        // The first page is requested with the cursor still at "0"; the result comes back in
        // getCardDataSuccess or getCardDataFail, which leave the loading state.
        mPresenter.getCardData(headers, PreferenceUtil.getStr("student_id"), mNoticeType, cursor, false);
        stateLoading();

        // Without a pageTitle extra, type 1 gets the business notice string and every other type
        // the important notice string.
        if(TextUtils.isEmpty(mPageTitle)){
            if(mNoticeType == 1){
                mPageTitle = getResources().getString(R.string.business_notice);
            }else{
                mPageTitle = getResources().getString(R.string.important_notice);
            }
        }
        setTitle(mPageTitle);
    }

    @Override
    protected void doRetry() {
        // Restarting from "0" makes firstPage true again in getCardDataSuccess, so the cardId
        // scroll can run after a retry.
        cursor = "0";
        stateLoading();
        mPresenter.getCardData(headers, PreferenceUtil.getStr("student_id"), mNoticeType, cursor, false);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setListener() {
        businessNoticeAdapter.setOnItemClickListener(new BusinessNoticeAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(CardNotices card, int buttonId) {
                List<CardNotices.Actions> actions = card.getActions();
                try {
                    // Click event 129-1923 is built inside a try so that an exception while
                    // tracking does not stop the dispatch below; null or empty card fields become
                    // empty strings.
                    HashMap<String, Object> eventMap = new HashMap<>();
                    eventMap.put("title", TextUtils.isEmpty(card.getTitle()) ? "" : card.getTitle());
                    eventMap.put("type", TextUtils.isEmpty(card.getCard_id()) ? "" : card.getCard_id());
                    eventMap.put("content", TextUtils.isEmpty(card.getContent()) ? "" : card.getContent());
                    eventMap.put("push_id", card.ext != null && card.ext.push_id != null ? card.ext.push_id : "");
                    if (ListUtils.isEmpty(actions)) {
                        eventMap.put("button_name", "");
                        eventMap.put("repage", "");
                    } else {
                        // buttonId is the index of the tapped button in the card's action list,
                        // the same value sent as params.index for a server action.
                        CardNotices.Actions action = card.getActions().get(buttonId);
                        eventMap.put("button_name", action != null && !TextUtils.isEmpty(action.getAction_name()) ? action.getAction_name() : "");
                        eventMap.put("repage", action != null && !TextUtils.isEmpty(action.getAction_url()) ? action.getAction_url() : "");
                    }
                    TrackUtil.track("129-1923", eventMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The action is looked up again outside the try; a null entry ends the click
                // without any navigation.
                CardNotices.Actions action = card.getActions().get(buttonId);
                if (action == null) {
                    return;
                }
                // Type "0" does nothing, "2" posts the action to the server, "3" opens a native
                // route or scheme, "1" opens action_url in the web view, and any other type shows
                // an unknown-message toast.
                switch (action.getAction_type()) {
                    case "0":
                        break;
                    case "2":
                        // The entry stays in the shared headers, so every later card request
                        // carries it too.
                        headers.put("Content-Type", "application/json");
                        // The payload reuses the Actions class, carrying the user's city code, the
                        // button index, the platform and the card type.
                        CardNotices.Actions params = new CardNotices.Actions();
                        String areaCode = XesCityUtils.getUserCity().getCityCode();
                        params.area = areaCode;
                        params.index = buttonId;
                        params.plat = "android";
                        params.type = card.getCard_type();
                        // On success the presenter calls sendActionSuccess, which reloads the list
                        // from cursor "0".
                        mPresenter.sendAction(headers, PreferenceUtil.getStr("student_id"), card.getCard_id(), params);
                        break;
                    case "3":
                        String url = action.getAction_url();
                        // Native routes are matched exactly; any other URL goes to
                        // SchemeManagerActivity, and so does admission_diagnose when the action
                        // has no ext.
                        if (url.equals("native://class_detail")) {
                            CardNotices.ExtObject ext = action.getExt();
                            if(ext != null) {
                                String lessonNo = ext.type;
                                String classId = ext.classId;
                            }
                        } else if (url.equals("native://buy_list")) { //购买清单
                            IntentUtil.toShoppingRecommend(mContext);
                        }else if(url.equals("native://paid_page")){
                                Intent intent = new Intent(mContext, OrderPayActivity.class);
                                Bundle bundle = new Bundle();
                                // Opens the order payment screen with pay type 1.
                                bundle.putInt(OrderPayActivity.PAYTYPE,1);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                        }
                        else if(url.equals("native://customer_service")){
                            IntentUtil.startSobotChat(BusinessNoticeActivity.this, 0);
                        }
                        else if(url.equals("native://school_day_test")){
                            // The result returns in onGetEvaluationSucc, which opens the admission
                            // evaluation web page with parameters built from it.
                            mPresenter.getEvaluationInfo();
                        }else if(url.equals("native://admission_diagnose") && action.getExt()!=null){
                            // Request code 11001 is checked in onActivityResult, where RESULT_OK
                            // reloads the first page and resets the title.
                            AppWebViewActivity.startWebViewForResult(BusinessNoticeActivity.this,"",action.getExt().diagnose_url,card.getLevel(),11001);
                        } else {
                            SchemeManagerActivity.startScheme(BusinessNoticeActivity.this,url);
                        }
                        break;
                    case "1":
                        String http_url = action.getAction_url();
                        AppWebViewActivity.startWebView(mContext, "", http_url);
                        break;
                    default:
                        ToastUtil.show(BusinessNoticeActivity.this, getString(R.string.unknown_msg_tip));
                        break;
                }
            }

            @Override
            public void oldVersionUpdateNewVersion() {

                // While an update download is running, a toast is shown instead of checking again.
                if (UpdateStatus.getInstance().isDownloading) {
                    ToastUtil.show(BusinessNoticeActivity.this, getString(R.string.hk_new_app_downloaded));
                } else {
                    showLoadingDialog();

                    // Only the version name before the first hyphen is sent, so "1.2.3-beta" is
                    // checked as "1.2.3"; the loading dialog shown here is hidden in version().
                    mPresenter.checkVersion(TokenUtil.getToken(), XesApplicationUtil.INSTANCE.getBuildVersionName().split("-")[0]);
                }

            }
        });


        // Sends view event 129-1924 for each visible position, with per-button keys such as
        // button_name_0, repage_0, button_name_1 and repage_1 for a card with two actions. The
        // loop returns rather than continues at the first position with no adapter data, out of
        // range, or with a null card, so later positions in that batch are not reported.
        RecyclerTrackHelper.addRecyclerShowListener(rvNotice, visibleItemPositionList -> {

            for (Integer position : visibleItemPositionList) {
                if (businessNoticeAdapter == null
                        || ListUtils.isEmpty(businessNoticeAdapter.getBusinessNotices())) {
                    return;
                }
                if (position >= businessNoticeAdapter.getBusinessNotices().size()) {
                    return;
                }

                CardNotices card = businessNoticeAdapter.getBusinessNotices().get(position);
                if (card == null) {
                    return;
                }
                try {
                    List<CardNotices.Actions> actions = card.getActions();
                    String title = card.getTitle();

                    HashMap<String, Object> eventMap = new HashMap<>();
                    eventMap.put("title", TextUtils.isEmpty(title) ? "" : title);
                    eventMap.put("type", TextUtils.isEmpty(card.getCard_id()) ? "" : card.getCard_id());
                    eventMap.put("content", TextUtils.isEmpty(card.getContent()) ? "" : card.getContent());
                    eventMap.put("push_id", card.ext != null && card.ext.push_id != null ? card.ext.push_id : "");
                    if (!ListUtils.isEmpty(actions)) {
                        for (int i = 0; i < actions.size(); i++) {
                            CardNotices.Actions action = actions.get(i);
                            eventMap.put("button_name_" + i, action == null ? "" : actions.get(i).getAction_name());
                            eventMap.put("repage_" + i, action == null ? "" : actions.get(i).getAction_url());
                        }
                    }
                    TrackUtil.track("view", "129-1924", eventMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void getCardDataSuccess(Cards cards, boolean isAction) {
        // Load-more is completed before anything else so the footer stops spinning whatever the
        // result.
        rvNotice.loadMoreComplete();
        stateMain();
        // An empty or null page with nothing shown yet gives the full empty state; with cards
        // already shown it only ends paging.
        if (cards == null || ListUtils.isEmpty(cards.getCardNotices())) {
            if (businessNoticeAdapter.getItemCount() <= 0) {
                multipleStatusLayout.setBackgroundColor(getResources().getColor(R.color.COLOR_FFFFFF));
                // The message appends the page title without its first two characters.
                stateEmpty(getString(R.string.hava_no_data_tip) +mPageTitle.substring(2), R.drawable.ic_common_no_result);
            } else {
                multipleStatusLayout.setBackgroundColor(getResources().getColor(R.color.COLOR_F4F5F6));
                rvNotice.setNoMore(true);
            }
            return;
        }
        multipleStatusLayout.setBackgroundColor(getResources().getColor(R.color.COLOR_F4F5F6));
        // Checked before the cursor is replaced, so it is true only when the field was still "0",
        // as after the initial load and doRetry; the reloads in sendActionSuccess and
        // onActivityResult pass "0" without resetting the field.
        boolean firstPage = "0".equals(cursor);
        cursor = cards.getCursor();
        businessNotices = cards.getCardNotices();
        // A page with fewer than ten cards is taken as the last one.
        if (businessNotices.size() < 10) {
            rvNotice.setNoMore(true);
        }
        businessNoticeAdapter.addAll(businessNotices, isAction, mNoticeType);
        // When opened with a cardId, this runs after the first page loads, not after load-more. It
        // scrolls to the adapter's position for that card plus one, with zero offset.
        if(mCardId!=null && firstPage){
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvNotice.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(businessNoticeAdapter.getCurrentCardIdPosition(mCardId)+1, 0);
            layoutManager.setStackFromEnd(false);
        }

    }

    @Override
    public void getCardDataFail(String error, int code) {
        // As in success, with no items the full-screen error is shown with a retry button that
        // calls doRetry; with items already shown only a short message appears and paging stops.
        stateMain();
        rvNotice.loadMoreComplete();
        if (businessNoticeAdapter.getItemCount() <= 0) {
            multipleStatusLayout.setBackgroundColor(getResources().getColor(R.color.COLOR_FFFFFF));
            showError(TextUtils.isEmpty(error) ? getResources().getString(
                    R.string.network_no_connect) : error,
                    com.garrora.xes.app.resource.R.drawable.ic_common_server_error,
                    getString(com.garrora.xes.app.resource.R.string.retry_again),
                    v -> {
                        MethodAgent.onViewClicked(v);
                        doRetry();
                    });
        }else{
            multipleStatusLayout.setBackgroundColor(getResources().getColor(R.color.COLOR_F4F5F6));
            showErrorMsg(TextUtils.isEmpty(error) ? getResources().getString(
                    R.string.network_no_connect) : error);
            rvNotice.setNoMore(true);
        }

    }

    @Override
    public void sendActionSuccess() {
        // Reloads from "0" with isAction true while the cursor field keeps its current value.
        mPresenter.getCardData(headers, PreferenceUtil.getStr("student_id"), mNoticeType, "0", true);
    }

    @Override
    public void onGetEvaluationSucc(EvauationInfo info) {
        //跳转入学
        Map<String, String> mParamMap = RuXueUtils.getParamsMap(info);
        AppWebViewActivity.startRuXueCePingActivity(mContext, HomeWorkURL.URL_CEPING, mParamMap);
    }


    @Override
    public void version(BaseResponse<AppVersionModel> data) {
        // Hides the dialog opened in oldVersionUpdateNewVersion first; a null response then does
        // nothing more.
        hideLoadingDialog();
        if (data != null) {
            if ("0".equals(data.getStatus())) {
                // With status "0", is_new "0" opens the update dialog activity with the version
                // model and the setting flag, and any other is_new shows the newest-version toast;
                // any other status shows a service error toast.
                if ("0".equals(data.getData().is_new)) {

                    AppVersionModel response = data.getData();
                    Intent service = new Intent(BusinessNoticeActivity.this, UpdateDialogActivity.class);
                    service.putExtra("update", response);
                    service.putExtra("setting", true);
                    startActivity(service);
                } else {
                    ToastUtil.show(BusinessNoticeActivity.this, getString(R.string.hk_newest_version));
                }
            } else {
                ToastUtil.show(BusinessNoticeActivity.this, getResources().getString(R.string.network_service_error));
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from the diagnose web page started with request code 11001.
        if(requestCode == 11001 && resultCode == Activity.RESULT_OK) {
            mPresenter.getCardData(headers, PreferenceUtil.getStr("student_id"), mNoticeType, "0", false);
            setTitle(mPageTitle);
        }
    }
}
