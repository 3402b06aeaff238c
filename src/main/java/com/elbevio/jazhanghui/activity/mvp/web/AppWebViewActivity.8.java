package com.elbevio.jazhanghui.activity.mvp.web;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.TextView;
import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.picker.photo.widget.PhotoUtil;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.ShareListener;
import com.garrora.xes.app.web.XesWebViewActivity;
import com.garrora.xes.business.ucenter.model.Address;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.xeslogin.model.ReadSchoolBean;
import com.garrora.xes.xeslogin.model.RefreshSchoolOtto;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer.UpLoadAnswerPopup;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedUpdateOtto;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.fragment.FeedDataHelperProxy;
import com.elbevio.jazhanghui.activity.mvp.navigator.widget.NewsCommentView;
import com.elbevio.jazhanghui.activity.mvp.web.helper.HomeWorkURL;
import com.elbevio.jazhanghui.activity.mvp.web.model.CommentBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.SelectPicInfo;
import com.elbevio.jazhanghui.activity.mvp.web.presenter.AppWebviewContract;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeDetailBean;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;
import com.elbevio.jazhanghui.activity.utils.NumberUtils;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.utils.sensors.ITrackerTitle;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头条新闻内容网页
 * 收藏，评论，分享
 */
public class AppWebViewActivity extends XesWebViewActivity implements AppWebviewContract.View, AdapterView.OnItemClickListener, UpLoadAnswerPopup.PopCancelClickListener, ITrackerTitle {
    protected TextView bottomCommentNum;
    protected TextView bottomCollectionNum;
    protected MenuItem collectMenuItem;
    //评论
    private NewsCommentView mNewsCommentView;

    private ArrayList<PracticeDetailBean> list;
    /**
     * Chooses whether collect state is shown on the menu item or on the bottom text.
     */
    private boolean isRightTopCollect = false;
    private int collectionNum;

    // 评论数量
    private int commentNum;
    /**
     * Set to false once a delete succeeds.
     */
    private boolean shouCang;
    private FeedInfo mFeedInfo;

    //图片
    private List<SelectPicInfo> mSelectPicInfoList;

    /**
     * Selects the branch in showShare: 1, 2, or anything else for the H5-supplied share.
     */
    private int shareId;

    //评论成功
    @Override
    public void onCommentSuccess(BaseResponse<CommentBean.DataEntity> response) {
        CommentBean.DataEntity dataBean = response.getData();
        if (dataBean == null) return;
        // A true has_sensitive means the wording was rejected. The comment box and its saved draft
        // are kept, so the user can edit and resend.
        if (!dataBean.has_sensitive) {
            if (mNewsCommentView != null) {
                mNewsCommentView.clearText();
                mNewsCommentView.showCommentView(false);
            }
            AppCacheUtil.put("comment_caogao", "");
            ToastUtil.show(mContext, getResources().getString(R.string.comment_success));
            // The count is raised only on this screen; nothing here reloads it.
            commentNum++;
            bottomCommentNum.setText(NumberUtils.formatNUmber(commentNum));
            CommentBean.DataEntity dataEntity = response.getData();
            if (dataEntity == null) return;
            Map<String, Object> params = new HashMap<>();
            params.put("handlerName", "commentSucceed");
            params.put("handlerResult", dataEntity);
            // The H5 page is told about the new comment. Its reply is ignored.
            mWebView.callHandler("h5RegisterHandler", new Gson().toJson(params), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
            Map<String, Object> map = new HashMap<>();
            map.put("toast_value", getResources().getString(R.string.comment_success));
            map.put("target_url", mFeedInfo.content_url);
            TrackUtil.track("11-010-010$0.0.3", map);
        } else {
            ToastUtil.show(mContext, getResources().getString(R.string.comment_yong_ci_bu_dang));
            Map<String, Object> map = new HashMap<>();
            map.put("toast_value", getResources().getString(R.string.comment_yong_ci_bu_dang));
            map.put("target_url", mFeedInfo.content_url);
            TrackUtil.track("11-010-010$0.0.3", map);
        }
    }

    //评论失败
    @Override
    public void onCommentError() {
        // The input is re-enabled so the user can retry.
        if (mNewsCommentView != null && mNewsCommentView.getEd_comment() != null) {
            mNewsCommentView.getEd_comment().setEnabled(true);
        }
        ToastUtil.show(mContext, getResources().getString(R.string.comment_error));
    }

    /**
     * 删除收藏成功
     */
    @Override
    public void deleteCollectionsSuccess() {
        ToastUtil.show(mContext, getResources().getString(R.string.not_collect));
        shouCang = false;
        // isRightTopCollect picks which control, the menu item or the bottom text, is updated and
        // re-enabled. The failure path re-enables the same control.
        if (isRightTopCollect) {
            //右上角
            collectMenuItem.setIcon(R.mipmap.xesapp_headline_collection);
            collectMenuItem.setEnabled(true);
        } else {
            //底部
            editDrawable(bottomCollectionNum, R.mipmap.xesapp_headline_collection);
            collectionNum--;
            // The count is clamped at 0. At 0 the label shows the "collect" text instead of a
            // number.
            if (collectionNum < 0) collectionNum = 0;
            bottomCollectionNum.setText(collectionNum == 0 ? getResources().getString(R.string.collect) : NumberUtils.formatNUmber(collectionNum));
            bottomCollectionNum.setClickable(true);
        }
    }

    @Override
    public void onDeleteCollectionFaild() {
        if (isRightTopCollect) {
            //右上角
            collectMenuItem.setEnabled(true);
        } else {
            //底部
            bottomCollectionNum.setClickable(true);
        }
    }

    /**
     * 编辑底部drawable
     */
    private void editDrawable(TextView textView, int res) {
        Drawable drawable = getResources().getDrawable(res);
        // The icon is placed above the text. The left, right and bottom drawables are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /***
     * 设置阅读数量
     * @param num 阅读数量
     */
    private void readNumChange(String num) {
        // An empty count or a missing feed is ignored.
        if (TextUtils.isEmpty(num) || mFeedInfo == null) {
            return;
        }

        mFeedInfo.setRead_num(num);
        // The updated feed is stored first, and the event is posted only once the update callback
        // runs. Subscribers therefore find the new read count when they refresh that article id.
        mFeedInfo.isFeed = true;
        if (!TextUtils.isEmpty(mFeedInfo.getRead_num())) {
            FeedDataHelperProxy.getInstance().updateFeed(mFeedInfo.getArticle_id(), mFeedInfo, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    FeedUpdateOtto updateOtto = new FeedUpdateOtto();
                    updateOtto.article_id = mFeedInfo.getArticle_id();
                    EventBus.getDefault().post(updateOtto);
                }
            });
        }
    }

    private void showShare() {
        // These app types only show a toast, before any tracking or share board.
        if (AppUtils.getAppType(AppWebViewActivity.this) == AppUtils.APP_TYPE.XJY ||
                AppUtils.getAppType(AppWebViewActivity.this) == AppUtils.APP_TYPE.XESLITE ||
                AppUtils.getAppType(AppWebViewActivity.this) == AppUtils.APP_TYPE.XESKEXUE) {
            ToastUtil.show(AppWebViewActivity.this, "暂不支持分享");
            return;
        }
        // With shareId 1 the board opening and each chosen channel are tracked. With 2 only the
        // opening is tracked, under its own event. Any other value uses mShareBean supplied by the
        // H5 page.
        if (shareId == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("target_url", getUrl(mFeedInfo));
            TrackUtil.track("11-010-001$0.0.3", map);
            XesShareTool.showShareBoard(this, (item, share_media) -> {
                if (share_media == null) {
                    if (item.mKeyword.equals("socialize_custom_copy")) {
                        // For the copy item share_media is null, so getTrackerType returns "复制链接".
                        // The copied text is then the URL plus "&from=复制链接".
                        KeyboardUtil.doCopyAction(AppWebViewActivity.this, getUrl(mFeedInfo) + "&from=" + getTrackerType(share_media));
                        ToastUtil.show(AppWebViewActivity.this, getResources().getString(R.string.have_copy));
                        sendCopyDataReport();
                        Map<String, Object> params = new HashMap<>();
                        params.put("target_url", getUrl(mFeedInfo));
                        params.put("share_way", "复制链接");
                        TrackUtil.track("11-010-002$0.0.3", params);
                    }
                } else {
                    doShareAction(share_media);
                    Map<String, Object> params = new HashMap<>();
                    params.put("target_url", getUrl(mFeedInfo));
                    params.put("share_way", getTrackerType(share_media));
                    TrackUtil.track("11-010-002$0.0.3", params);
                }
            }, null);
        } else if (shareId == 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("target_url", getUrl(mFeedInfo));
            TrackUtil.track("11-010-015$0.0.3", map);
            XesShareTool.showShareBoard(this, (item, share_media) -> {
                if (share_media == null) {
                    if (item.mKeyword.equals("socialize_custom_copy")) {
                        KeyboardUtil.doCopyAction(AppWebViewActivity.this, getUrl(mFeedInfo) + "&from=" + getTrackerType(share_media));
                        ToastUtil.show(AppWebViewActivity.this, getResources().getString(R.string.have_copy));
                        sendCopyDataReport();
                    }
                } else {
                    doShareAction(share_media);
                }
            }, null);
        } else {
            // The H5 page is notified before the board is shown.
            notifyH5OpenShareDialog();
            XesShareTool.showShareBoard(this, (item, share_media) -> {
                // A board click does nothing until the H5 page has supplied mShareBean.
                if (mShareBean == null) return;
                if ("老带新".equals(mShareBean.source)) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("share_way", item.mShowWord);
                    TrackUtil.track("14-027-001$0.0.4", params);
                }
                if (isSetChannelId) {
                    // The channel tag is joined with '?' or '&' depending on whether the URL
                    // already has a query. For example, 'a' becomes 'a?channel_id=X' and 'a?b=1'
                    // becomes 'a?b=1&channel_id=X'.
                    if (mShareBean.shareURL.contains("?")) {
                        mShareBean.shareURL += "&channel_id=" + getChannelId(share_media);
                    } else {
                        mShareBean.shareURL += "?channel_id=" + getChannelId(share_media);
                    }
                }
                if (share_media != null) {
                    XesShareTool.shareLink(AppWebViewActivity.this, mShareBean, share_media, new ShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtil.show(AppWebViewActivity.this, getResources().getString(R.string.share_succ));
                            Map<String, Object> map = new HashMap<>();
                            map.put("target_url", mShareBean.shareURL);
                            map.put("toast_value", getResources().getString(R.string.share_succ));
                            TrackUtil.track("11-010-003$0.0.3", map);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable t) {
                            ToastUtil.show(AppWebViewActivity.this, t.getLocalizedMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtil.show(AppWebViewActivity.this, getResources().getString(R.string.cancel_share));
                            Map<String, Object> map = new HashMap<>();
                            map.put("target_url", mShareBean.shareURL);
                            map.put("toast_value", getResources().getString(R.string.cancel_share));
                            TrackUtil.track("11-010-003$0.0.3", map);
                        }
                    });
                } else {
                    if (item.mKeyword.equals("socialize_custom_copy")) {
                        KeyboardUtil.doCopyAction(AppWebViewActivity.this, mShareBean.shareURL);
                        ToastUtil.show(AppWebViewActivity.this, getResources().getString(R.string.have_copy));
                    }
                }
            }, mShareBean);
        }
    }

    private void doShareAction(SHARE_MEDIA share_media) {
        XesShareTool.shareLink(AppWebViewActivity.this, getUMWeb(share_media), share_media, new ShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtil.show(AppWebViewActivity.this, getResources().getString(R.string.share_succ));
                Map<String, Object> map = new HashMap<>();
                map.put("target_url", getUrl(mFeedInfo));
                map.put("toast_value", getResources().getString(R.string.share_succ));
                TrackUtil.track("11-010-003$0.0.3", map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable t) {
                ToastUtil.show(AppWebViewActivity.this, t.getLocalizedMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.show(AppWebViewActivity.this, getResources().getString(R.string.cancel_share));
                Map<String, Object> map = new HashMap<>();
                map.put("target_url", getUrl(mFeedInfo));
                map.put("toast_value", getResources().getString(R.string.cancel_share));
                TrackUtil.track("11-010-003$0.0.3", map);
            }
        });
        // The share report is sent right after starting the share, not on its result.
        sendShareDataReport(share_media);
    }

    private XesShareBean getUMWeb(SHARE_MEDIA share_media) {
        XesShareBean web = new XesShareBean();
        // The source tag is joined with '&'. For example, 'a?id=7' becomes 'a?id=7&from=微信'.
        web.shareURL = mFeedInfo.content_url + "&from=" + getTrackerType(share_media);
        web.shareTitle = mFeedInfo.getTitle();
        web.shareContent = "示例资讯";

        // shareImage is set only when a cover URL exists.
        if (!TextUtils.isEmpty(mFeedInfo.getCover_photo_url())) {
            web.shareImage = mFeedInfo.getCover_photo_url();
        }

        return web;
    }

    final String convertShareTypeToJSInt(SHARE_MEDIA platform) {
        // Maps the platform to the number the JS side expects, returned as a string. QQ is 0,
        // WEIXIN 1 and WEIXIN_CIRCLE 2. Null and every other platform give 4.
        int index = 4;
        if (platform == null) return String.valueOf(index);

        switch (platform) {
            case QQ:
                index = 0;
                break;
            case WEIXIN:
                index = 1;
                break;
            case WEIXIN_CIRCLE:
                index = 2;
                break;
            default:
                break;
        }

        return String.valueOf(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 转发ai拍照结果
        if (requestCode == 3432 && resultCode == RESULT_OK) {
            forwardAiCameraResult(data);
            return;
        } else if (requestCode == 10003) { // 通知h5年级信息
            notifyH5GradeInfo();
        }

        // A missing result is reported to the web view as null and handling stops. Request 120301
        // is the one exception: it still reaches onActivityResultAboveL with null data.
        if (data == null && requestCode != 120301) {
            if (mWebView != null) {
                mWebView.onReceiveValue(null);
            }
            return;
        }

        switch (requestCode) {
            // These codes need nothing beyond the null-data check above.
            case -1:
            case 2:
                break;
            case 111:
                if (resultCode == RESULT_OK) {
                    // 选择地址 成功
                    Address info = (Address) data.getSerializableExtra("address");

                    JSONObject mainJSONObj = new JSONObject();
                    JSONObject addressJSONObj = new JSONObject();
                    try {
                        addressJSONObj.put("phone", info.getRiMobilePhoneNumber());
                        addressJSONObj.put("addressId", info.getRiId());
                        addressJSONObj.put("name", info.getRiRecipientName());
                        String adressStr = info.getRiProvinceName() + " " + info.getRiCityName() + " " + info.getRiCountyName()
                                + " " + info.getRiDetailAddress();
                        addressJSONObj.put("address", adressStr);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        mainJSONObj.put("handlerName", "receiveAddressInfo");
                        // handlerResult is the address object serialised to a string, not a nested
                        // JSON object, so the H5 side must parse it again. If a put above fails,
                        // the partly filled object is still sent.
                        mainJSONObj.put("handlerResult", addressJSONObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (mWebView != null) {
                        mWebView.callHandler("h5RegisterHandler", mainJSONObj.toString(), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                LogUtil.e("AppWebViewActivity", "AppWebViewActivity" + data);
                            }
                        });
                    }
                }
                break;
            case 1:
                // A result for request 1 closes this screen.
                finish();
                break;
            case 100:
                switchNextFlow(data.getStringExtra("FILE_PATH"));
                break;
            case 101:
                String imgPath = data.getStringExtra("FILE_PATH");
                // Unlike 100, a missing path here skips the next step.
                if (imgPath != null) {
                    // 若还有后续流程，也即后续流程回调
                    switchNextFlow(imgPath);
                }
                break;
            case 203:
                if (mWebView != null) {
                    if (resultCode == RESULT_OK) {
                        // One picked URI is passed on, or null when the pick did not succeed.
                        mWebView.onReceiveValue(new Uri[]{data.getData()});
                    } else {
                        mWebView.onReceiveValue(null);
                    }
                }
                break;
            case 911:
                String url = data.getStringExtra("body");
                // An empty body stops handling without calling the H5 page.
                if (TextUtils.isEmpty(url)) return;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("handlerName", "taskGoPracticeH5Handler");
                    jsonObject.put("handlerResult", url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mWebView.callHandler("h5RegisterHandler", jsonObject.toString(), logMsg ->
                        LogUtil.e(getClass().getSimpleName(), getClass().getSimpleName() + logMsg));
                break;
            case 50103: // 重拍
                correctionNotebookSendTakePhoto(data.getStringExtra("pictureUrl"), data.getStringExtra("pictureConfig"));
                break;
            case 10001:
            case 120300:
            case 120301:
                onActivityResultAboveL(requestCode, resultCode, data);
                break;
            case 10002:
                notifyH5Url(data.getStringExtra("path"));
                break;
            case 30003: // 剪切完成
                // A result without a data URI is ignored.
                if (data.getData() == null) {
                    return;
                }
                switchNextFlow(data.getStringExtra("path"));
                break;
            case 30002: // 拍照完成
                if (data.getData() == null) {
                    return;
                }
                // The photo is cropped next, and the crop result comes back here as request 30003.
                PhotoUtil.cropPhoto(this, 30003, convertToCache(data.getData()));
                break;
            case 30001: // 相册完成
                if (data.getData() == null) {
                    return;
                }
                // The list is reset on every pick, so it holds only the latest picture. That one
                // path is passed to picCompress as a single-element list.
                if (mSelectPicInfoList == null) {
                    mSelectPicInfoList = new ArrayList<>();
                } else {
                    mSelectPicInfoList.clear();
                }
                String picPath = convertToCache(data.getData());
                List<String> picPaths = new ArrayList<>();
                SelectPicInfo selectPicInfo = new SelectPicInfo();
                picPaths.add(picPath);
                selectPicInfo.localUrl = picPath;
                mSelectPicInfoList.add(selectPicInfo);
                picCompress(picPaths);
                break;
            default:
                reLoadHomePageIfNeed();
                break;
        }

    }

    private void reLoadHomePageIfNeed() {
        // Only the three paper pages are reloaded. This runs for request codes not handled above.
        if (!TextUtils.isEmpty(url) && (url.startsWith(HomeWorkURL.URL_PAPER_HANDOUT) || url.startsWith(HomeWorkURL.URL_PAPER_ONLINE) || url.startsWith(HomeWorkURL.URL_PAPER_DT))) {
            loadUrl();
        }
    }

    @Override
    protected String getFrom(SHARE_MEDIA shareMedia) {
        // Only QQ, WEIXIN and WEIXIN_CIRCLE have a value. Null and every other platform give null.
        if (shareMedia != null) {
            switch (shareMedia) {
                case QQ:
                    return "qq";
                case WEIXIN:
                    return "wechat";
                case WEIXIN_CIRCLE:
                    return "moments";
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    protected String getTrackerType(SHARE_MEDIA share_media) {
        // QQ, WEIXIN and WEIXIN_CIRCLE get their own labels. Null, which is the copy-link item,
        // and any other platform fall back to "复制链接".
        if (share_media != null) {
            switch (share_media) {
                case QQ:
                    return "QQ";
                case WEIXIN:
                    return "微信";
                case WEIXIN_CIRCLE:
                    return "朋友圈";
                default:
                    break;
            }
        }
        return "复制链接";
    }

    @Override
    public void changeCardInfo(BaseResponse<UnBindeBean> response) {
        // Only status "0" with data counts as a successful change.
        if (response == null || response.getData() == null || !"0".equals(response.getStatus())) {
            return;
        }
        ToastUtil.show(AppWebViewActivity.this, getString(R.string.change_success));
        changeAndUnbind(response.getData());
        Intent notification = new Intent("com.xesapp.notification.close");
        // setPackage limits the close broadcast to receivers in this app.
        notification.setPackage(getPackageName());
        sendBroadcast(notification);
        // The reading school is fetched only when a student id is stored.
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            NetHelper.getInstance().request(XesAPPComponent.appComponent.retrofitHelper().getReadingSchool(), new NetSubscriber<BaseResponse<ReadSchoolBean>>(null, 4) {
                @Override
                public void onDataWithoutView(BaseResponse<ReadSchoolBean> response) {
                    super.onDataWithoutView(response);
                    ReadSchoolBean readSchoolBean = response.getData();
                    if (readSchoolBean != null) {
                        PreferenceUtil.put("read_school_id", readSchoolBean.schoolId);
                        PreferenceUtil.put("read_school_name", readSchoolBean.schoolName);
                        PreferenceUtil.put("read_district_id", readSchoolBean.schoolDistrict);
                    } else {
                        //置空
                        PreferenceUtil.put("read_school_id", "");
                        PreferenceUtil.put("read_school_name", "");
                        PreferenceUtil.put("read_district_id", "");
                    }
                    EventBus.getDefault().post(new RefreshSchoolOtto());
                }

                @Override
                public void onDataFailWithoutView(BaseResponse<ReadSchoolBean> response) {
                    // RefreshSchoolOtto is posted on success, on data failure and on network
                    // failure, so listeners always get a refresh.
                    EventBus.getDefault().post(new RefreshSchoolOtto());
                }

                @Override
                public void onNetFailed(int code, String codeMsg) {
                    super.onNetFailed(code, codeMsg);
                    EventBus.getDefault().post(new RefreshSchoolOtto());
                }
            });
        }
        // The H5 page is notified straight away, without waiting for the school request.
        notifyH5ChangeStudentSucc();
    }
}
