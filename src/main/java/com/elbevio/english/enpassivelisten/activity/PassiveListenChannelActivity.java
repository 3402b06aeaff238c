/*
 * Shows one channel's listen lists in a three-column grid with pull-to-refresh and paging, and
 * mirrors the shared player's state on a Lottie mini player icon. onCreate reads the channel id,
 * course list and origin flag from the intent, asks the presenter for role info, and starts the
 * first load with autoRefresh. Pull-to-refresh calls onRefresh and reaching the end calls
 * onLoadMore; both ask the presenter for a page using PAGE_NO and PAGE_SIZE. The presenter answers
 * through onChanelSuccess or onChanelError, which replace or extend mChanelList and pass it to the
 * adapter. Tapping an item opens its list screen, and player callbacks inherited from the base
 * class start or stop the icon animation.
 */
package com.elbevio.english.enpassivelisten.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garrora.xes.app.player.helper.AudioPlayerControlHelper;
import com.garrora.xes.app.player.listener.OnPlayerEventListener;
import com.garrora.xes.app.player.model.AudioModel;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.dtoast.EnToastUtil;
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish;
import com.elbevio.quadelix.englishtools.utills.utils.NetworkUtils;
import com.elbevio.quadelix.viewtools.util.StatusBarUtil;
import com.elbevio.quadelix.viewtools.view.XesSmartRefreshHeader;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.R2;
import com.elbevio.english.enpassivelisten.adapter.ChanelListAdapter;
import com.elbevio.english.enpassivelisten.bean.Audio;
import com.elbevio.english.enpassivelisten.bean.ChanelListBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBean;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;
import com.elbevio.english.enpassivelisten.contract.PassiveListenChanelContract;
import com.elbevio.english.enpassivelisten.database.SaveAudioNameDBHelper;
import com.elbevio.english.enpassivelisten.player.CAudioPlayManager;
import com.elbevio.english.enpassivelisten.presenter.PassiveListenChannelPresenter;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;
import com.elbevio.english.enpassivelisten.utils.StatisticsUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 频道列表
 *
 */
public class PassiveListenChannelActivity extends PassiveListenBaseActivity implements
        PassiveListenChanelContract.View,
        OnRefreshListener, OnLoadMoreListener, OnPlayerEventListener {

    @BindView(R2.id.btn_channel_back)
    ImageView btnChannelBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.lottie_jump_audio)
    LottieAnimationView lottieJumpAudio;
    @BindView(R2.id.rv_channel)
    RecyclerView rvChannel;
    @BindView(R2.id.refresh_channel)
    SmartRefreshLayout refreshChannel;
    @BindView(R2.id.tv_noData)
    TextView tvNoData;
    @BindView(R2.id.rl_chanelNoData)
    RelativeLayout rlChanelNoData;
    @BindView(R2.id.footer_channel)
    ClassicsFooter footerChannel;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;

    private PassiveListenChannelPresenter mChanelPresenter;
    private ChanelListAdapter chanelListAdapter;
    private String channelId;
    /**
     * Read from the intent with an unchecked cast and passed unchanged to every loadChanel
     * request; it is null when the extra is absent.
     */
    private List<EnglishClassBean> classBeanList = null;

    /**
     * Number of the last requested page: onRefresh resets it to 1, onLoadMore increments it before
     * the request, and onChanelError steps it back, so a failed page is requested again.
     */
    private int PAGE_NO = 1;
    /**
     * Also the end-of-paging threshold, since a page with fewer than 18 items closes load-more.
     */
    private int PAGE_SIZE = 18;

    /**
     * Holds at most one id, because it is cleared before each item click adds one and cleared
     * again in both audio-list callbacks.
     */
    private ArrayList<String> listenListIds = new ArrayList<>();
    /**
     * Backing list for the adapter: replaced on refresh and appended on load more, and item clicks
     * index into it by adapter position.
     */
    private List<ChanelListBean.ListenlistsBean> mChanelList = new ArrayList<>();
    private boolean isJumpFromCourse; //是否是从课程跳转过来 True 是 False 否


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowTransParent = false;
        setContentView(R.layout.enlisten_activity_passive_listen_home);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparentForImageView(this, rlTitle);
        // When setLightMode returns false, a translucent view with alpha 255 is added instead.
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255);
        }
        mPageName = "频道页";
        mChanelPresenter = new PassiveListenChannelPresenter(this);
        // The extras are read before initView, whose autoRefresh starts a load that uses channelId
        // and classBeanList.
        getIntentPara();
        // Syncs the mini player icon with the current state of the shared player when the screen
        // opens.
        onServiceBound();
        initView();
        mChanelPresenter.loadRoleInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity registers with AudioPlayerControlHelper on resume only when audio is
        // playing at that moment.
        if (CAudioPlayManager.getPlaymanager().isPlaying()) {
            AudioPlayerControlHelper.getInstance().isXesPhone(ClConfig.isXesPhone);
            AudioPlayerControlHelper.getInstance().add(this);
        }
    }

    private void getIntentPara() {
        channelId = getIntent().getStringExtra("channelId");
        classBeanList = (List<EnglishClassBean>) getIntent().getSerializableExtra("classBeanList");
        isJumpFromCourse = getIntent().getBooleanExtra("jumpFromCourse", false);
    }

    @Override
    protected void onServiceBound() {
        super.onServiceBound();
        CAudioPlayManager.getInstance();
        // onChangeImpl ignores a null current audio; otherwise the icon animates only while the
        // player is preparing or playing.
        onChangeImpl(CAudioPlayManager.getPlaymanager().getPlayAudio());
    }


    private void initView() {
        CAudioPlayManager.getInstance();
        // While nothing plays, the icon is hidden: it is INVISIBLE with the gray image when saved
        // audio records exist, and GONE, taking no layout space, when there are none.
        if (!CAudioPlayManager.getPlaymanager().isPlaying()) {
            if (SaveAudioNameDBHelper.queryAudiosByID().size() > 0) {
                lottieJumpAudio.setVisibility(View.INVISIBLE);
                lottieJumpAudio.setImageResource(R.drawable.enlisten_channel_play_gray);
            } else {
                lottieJumpAudio.setVisibility(View.GONE);
            }
        }

        // The asset folder and infinite repeat are set once here, so startMiniPlayIconAnim only
        // loads the JSON and plays it.
        lottieJumpAudio.setImageAssetsFolder("images/");
        lottieJumpAudio.setRepeatCount(LottieDrawable.INFINITE);

        initChanelRecycleView();
        addListener();
    }


    private void initChanelRecycleView() {
        XesSmartRefreshHeader header =new XesSmartRefreshHeader(this);
        header.setFinishDuration(500);
        refreshChannel.setRefreshHeader(header);
        refreshChannel.setOnRefreshListener(this);
        refreshChannel.setOnLoadMoreListener(this);
        refreshChannel.setDisableContentWhenLoading(true);
        refreshChannel.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        footerChannel.setFinishDuration(0);
        // Starts the first page load, which reaches the presenter through onRefresh.
        refreshChannel.autoRefresh();

        // Three columns with vertical scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvChannel.setLayoutManager(layoutManager);
        chanelListAdapter = new ChanelListAdapter(this);
        rvChannel.setAdapter(chanelListAdapter);

    }

    private void addListener() {

        lottieJumpAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the click is only recorded and nothing
                // after this runs.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                //GIO统计
                PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "迷你播放器-频道页", "点击", "", "", "", "", "");
                // The callback shows a toast and stops when the check reports a classroom network.
                NetworkUtils.isClassRoomNetWord(PassiveListenChannelActivity.this, new NetworkUtils.ClassRoomNetCallBack() {
                    @Override
                    public void isClassRoomNet(boolean isClassNet) {
                        if (isClassNet) {
                            EnToastUtil.showShortToast(PassiveListenChannelActivity.this, "教室网络暂不支持播放");
                            return;
                        }
                    }
                });
            }
        });

        RxView.clicks(tvNoData)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        refreshChannel.autoRefresh();
                    }
                });

        chanelListAdapter.setOnClickItemListener(new ChanelListAdapter.OnChanelListClickItemListener() {
            @Override
            public void onClickItem(int position) {
                listenListIds.clear();
                // An item without a listen list id only shows a toast; otherwise the id is
                // counted, stored in listenListIds, and used with the item's subtitle to open
                // PassiveListenListActivity.
                if (!StringUtils.isNullOrEmpty(mChanelList.get(position).getListenlistId())) {
                    StatisticsUtils.statisticsNum(1, mChanelList.get(position).getListenlistId());
                    listenListIds.add(mChanelList.get(position).getListenlistId());
                    PassiveListenListActivity.startPassiveListenListActivity(PassiveListenChannelActivity.this, listenListIds.get(0), mChanelList.get(position).getSubtitle());
                    //GIO统计
                    PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "各听单-频道页（一级）", "点击", "",
                            "", mChanelList.get(position).getListenlistId(), mChanelList.get(position).getType() + "", "");
                } else {
                    EnToastUtil.showShortToast(PassiveListenChannelActivity.this, "该听单不存在");
                }

            }
        });

        btnChannelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                finish();
            }
        });

        rvChannel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops the controller is shown again, while onScrolled below hides
                // it for downward scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //真正停下来的瞬间
                    AudioPlayerControlHelper.getInstance().showControllerState(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll (dy > 0) hides the controller; upward scrolling and a
                // zero dy both show it.
                if (dy > 0) {
                    AudioPlayerControlHelper.getInstance().showControllerState(false);

                } else {
                    AudioPlayerControlHelper.getInstance().showControllerState(true);
                }
            }
        });

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, whatever page was reached before.
        PAGE_NO = 1;
        mChanelPresenter.loadChanel(REFRESH, channelId, PAGE_NO, PAGE_SIZE, classBeanList);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: after the first page this requests page 2, and onChanelError undoes the
        // step if the request fails.
        mChanelPresenter.loadChanel(LOAD_MORE, channelId, ++PAGE_NO, PAGE_SIZE, classBeanList);
    }

    /**
     * Request types passed to loadChanel and returned as the type argument of onChanelSuccess.
     */
    private static final int REFRESH = 1;
    private static final int LOAD_MORE = 2;

    @Override
    public void onChanelSuccess(int type, ChanelListBean chanelListBean) {
        List<ChanelListBean.ListenlistsBean> refreshList;
        // A null bean, a null channel, or a null or empty list counts as no data. On refresh this
        // swaps the list for the no-data layout; on load more it only marks the end of paging and
        // keeps the items already loaded.
        if (chanelListBean == null || chanelListBean.getChannel() == null || chanelListBean.getListenlists() == null || chanelListBean.getListenlists().size() == 0) {
            switch (type) {
                case REFRESH:
                    //刷新
                    refreshChannel.setVisibility(View.GONE);
                    rlChanelNoData.setVisibility(View.VISIBLE);
                    refreshFinish();
                    break;

                case LOAD_MORE:
                    //加载更多
                    refreshChannel.finishLoadMoreWithNoMoreData();
                    break;
            }

        } else {
            refreshList = chanelListBean.getListenlists();
            // With PAGE_SIZE 18, a page of 12 items ends paging, but a full final page of 18
            // leaves load-more open, and the next request comes back empty and takes the no-data
            // path.
            if (refreshList.size() < PAGE_SIZE) {
                refreshChannel.finishLoadMoreWithNoMoreData();
            }
            tvTitle.setText(chanelListBean.getChannel().getTitle());
            switch (type) {
                case REFRESH:
                    //刷新
                    tvNoData.setVisibility(View.GONE);
                    rlChanelNoData.setVisibility(View.GONE);
                    refreshChannel.setVisibility(View.VISIBLE);
                    // Refresh clears before adding, so the list then holds only page 1.
                    mChanelList.clear();
                    mChanelList.addAll(refreshList);
                    break;
                case LOAD_MORE:
                    //加载更多
                    mChanelList.addAll(refreshList);
                    break;
            }



            // refreshFinish ends both the refresh and the load-more state, so one call covers
            // either request type.
            refreshFinish();
            chanelListAdapter.updateData(mChanelList);
            //GIO统计
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("页面", "频道页",
                    "展示", chanelListBean.getChannel().getChannelId(), "", "", "", "");
        }
    }

    @Override
    public void onChanelError(String errorMsg) {
        refreshFinish();
        // Only a failed load-more needs this step back; after a failed refresh PAGE_NO is already
        // 1.
        if (PAGE_NO > 1) {
            PAGE_NO = PAGE_NO - 1;
        }
        // The list is hidden and tvNoData is shown, and a tap on it calls autoRefresh to retry.
        refreshChannel.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        DialogUtilsEnglish.getInstance().showSimpleTextToast(this, errorMsg);
    }


    @Override
    public void onAudioListSuccess(List<ListenListBean> listenListBeanList) {
        listenListIds.clear();
        List<Audio> audiosList = new ArrayList<>();
        audiosList.clear();
        // Gathers the audios of every list that has any, in list order, into one playlist.
        for (ListenListBean listenlistsBean : listenListBeanList) {
            if (listenlistsBean.getAudios() != null && listenlistsBean.getAudios().size() > 0) {
                audiosList.addAll(listenlistsBean.getAudios());
            }
        }
        // A non-empty playlist goes to CAudioPlayManager after IS_SHOW_TIPS is set; an empty one
        // shows a toast and closes the activity when that toast is dismissed.
        if (audiosList.size() > 0) {
            //首次加载时播放提示
            PassiveListenConstant.IS_SHOW_TIPS = true;
            CAudioPlayManager.getInstance().setPlayerList(audiosList);
        } else {
            DialogUtilsEnglish.getInstance().showSimpleTextToast(this, "音频数据为空", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    PassiveListenChannelActivity.this.finish();
                }
            });

        }

    }

    @Override
    public void onAudioListError(String errorMsg) {
        listenListIds.clear();
        DialogUtilsEnglish.getInstance().showSimpleTextToast(this, errorMsg);
    }


    private void refreshFinish() {
        refreshChannel.finishRefresh();
        refreshChannel.finishLoadMore();

    }

    /**
     * 首页跳转听单
     *
     * @param context
     * @param channelId     频道ID
     * @param classBeanList 课程列表
     * @param isJumpCourse true 表示从课程进来的，false 表示从首页进来的
     */
    public static void startPassiveListenChannelActivity(Context context, String channelId, List<EnglishClassBean> classBeanList, boolean isJumpCourse) {
        // Uses the same extra keys that getIntentPara reads. A non-null list whose class is not
        // Serializable throws ClassCastException at the cast.
        RouteManager.build("/englishPassiveListen/listenChanelActivity")
                .withString("channelId", channelId)
                .withSerializable("classBeanList", (Serializable) classBeanList)
                .withBoolean("jumpFromCourse",isJumpCourse)
                .navigation(context);
    }

    @Override
    public AppCompatActivity getOwnActivity() {
        return this;
    }
    /**
     * A null audio is ignored; otherwise the icon animates only while the player is preparing or
     * playing. The AudioModel overload below applies the same rule.
     */
    private void onChangeImpl(Audio audio) {
        if (audio == null) {
            return;
        }
        if(CAudioPlayManager.getPlaymanager().isPreparing()||CAudioPlayManager.getPlaymanager().isPlaying()){
            startMiniPlayIconAnim();
        }

    }

    private void onChangeImpl(AudioModel audio) {
        if (audio == null) {
            return;
        }
        if(CAudioPlayManager.getPlaymanager().isPreparing()||CAudioPlayManager.getPlaymanager().isPlaying()){
            startMiniPlayIconAnim();
        }


    }

    @Override
    public void onPlayerStart() {
        // super seeds the shared duration clocks before the icon animation starts.
        super.onPlayerStart();
        startMiniPlayIconAnim();

    }


    @Override
    public void onPlayerPause() {
        // super reports the loop and speed durations first, then the icon returns to the gray
        // still image.
        super.onPlayerPause();
        cancelMiniPlayIconAnim();

    }

    private void startMiniPlayIconAnim() {
        // The isAnimating check keeps repeated start callbacks from restarting the animation from
        // its first frame.
        if (!lottieJumpAudio.isAnimating()) {
            lottieJumpAudio.setVisibility(View.VISIBLE);
            lottieJumpAudio.setAnimation("passive_play_anim.json");
            lottieJumpAudio.playAnimation();
        }
    }

    private void cancelMiniPlayIconAnim() {
        // Does nothing unless the animation is running; otherwise it stops the animation and shows
        // the gray play image, leaving the icon visible.
        if (lottieJumpAudio.isAnimating()) {
            lottieJumpAudio.setVisibility(View.VISIBLE);
            lottieJumpAudio.cancelAnimation();
            lottieJumpAudio.clearAnimation();
            lottieJumpAudio.setImageResource(R.drawable.enlisten_channel_play_gray);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CAudioPlayManager.getInstance();
        // Clears the play manager's listener on pause, after the base onPause has unregistered the
        // noisy-audio receiver.
        CAudioPlayManager.getPlaymanager().setOnPlayManagerListener(null);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
