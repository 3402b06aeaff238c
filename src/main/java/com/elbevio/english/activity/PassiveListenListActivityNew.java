/*
 * Builds a two-tab passive-listening list screen. onCreate reads the class list, subject and entry
 * flags from the launching Intent. initView then prepares the header and the Lottie mini-player
 * button, and initFragment builds one fragment per tab title before initViewPager and initTab link
 * the pager, the tab strip and the custom tab views. The subject decides which tab opens first,
 * and selectState restyles the tab views whenever the page changes. onResume switches the
 * mini-player button between animated, grey static and hidden states, and tapping it logs an event
 * and runs a classroom-network check.
 */
package com.elbevio.english.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.views.NewTabLayout;
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.utils.EnglishCommonUtils;
import com.elbevio.quadelix.englishtools.utills.utils.NetworkUtils;
import com.elbevio.quadelix.englishtools.utills.view.EnglishViewPager;
import com.elbevio.quadelix.viewtools.util.StatusBarUtil;
import com.elbevio.english.R;
import com.elbevio.english.adapter.PassiveListenListTabAdapter;
import com.elbevio.english.enpassivelisten.database.SaveAudioNameDBHelper;
import com.elbevio.english.enpassivelisten.player.CAudioPlayManager;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;
import com.elbevio.english.fragment.ChPassiveListenListFragment;
import com.elbevio.english.fragment.EnPassiveListenListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 被动听列表
 */

public class PassiveListenListActivityNew extends EnglishBaseActivity {
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.header_view)
    ImageView headerView;
    @BindView(R.id.lottie_jump_audio_main)
    LottieAnimationView lottieJumpAudioMain;
    @BindView(R.id.tabSubj)
    NewTabLayout tabLayout;
    @BindView(R.id.channelViewPager)
    EnglishViewPager engLishViewPager;
    /**
     * Filled from the Intent in onCreate before initFragment hands it to the second tab's
     * fragment; stays empty when the extra is missing.
     */
    private List<EnglishClassBean> classBeanList = new ArrayList<>();
    /**
     * Read from the "isJumpFromHome" and "jumpFromCourse" extras, each defaulting to false;
     * isJumpFromHome picks the entry label sent with the tracking event in onCreate.
     */
    private Boolean isJumpFromHome = false, isJumpFromCourse = false;
    /**
     * Pages in tab order, shared with the adapter, so their order must match mTitles.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Custom tab views in tab order, each tagged with its Integer index so selectState can match a
     * view to a page position.
     */
    private List<View> mTabView = new ArrayList<>();
    private String mTitles[];
    private String subject;//subject，代表科目，english表示英语
    /**
     * Either 0 or 1, set from subject in onCreate; initTab uses it both to open that page and to
     * style its tab.
     */
    private int mInitialTabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowTransParent = false;
        setContentView(R.layout.en_activity_passive_listen_list_new);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparentForImageView(this, rlTitle);
        StatusBarUtil.setLightMode(this);
        // Unchecked cast of the serializable extra; a null extra leaves classBeanList empty
        // instead of failing.
        List<EnglishClassBean> list = (List<EnglishClassBean>) getIntent().getSerializableExtra("classBeanList");
        if (list != null) {
            classBeanList.addAll(list);
        }
        isJumpFromHome = getIntent().getBooleanExtra("isJumpFromHome", false);
        isJumpFromCourse = getIntent().getBooleanExtra("jumpFromCourse", false);
        subject = getIntent().getStringExtra("subject");
        // The literal comes first, so a missing subject (null) gives 0 instead of throwing; for
        // example "english" opens tab 1, the EnPassiveListenListFragment page, and anything else
        // opens tab 0.
        mInitialTabIndex = "english".equals(subject) ? 1 : 0;
        // Order matters: views are bound before initView, and classBeanList and mInitialTabIndex
        // must be set before initFragment, which builds the pages and ends in initTab.
        initView();
        initFragment();
        if (isJumpFromHome && !isJumpFromCourse) {
        } else if (isJumpFromHome && isJumpFromCourse) {
        }
        // The second argument depends on isJumpFromHome, so the logged entry label differs by
        // where the screen was opened from.
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEnterEntrance("图标", isJumpFromHome ? "磨耳朵-更多按钮" : "磨耳朵卡片-发现页", "点击");
    }

    private void initView() {
        tvTitle.setText(R.string.en_subject_passive_listen);
        EnglishCommonUtils._instance.setViewLayoutParams(this, headerView, 750, 299, headerView.getLayoutParams());
        // Image assets referenced by the animation JSON that onResume loads are read from this
        // assets folder.
        lottieJumpAudioMain.setImageAssetsFolder("images/");
        // The play animation loops until onResume cancels it.
        lottieJumpAudioMain.setRepeatCount(LottieDrawable.INFINITE);
    }

    //添加科目
    private void initFragment() {
        // The title array sets how many titles exist, but only indices 0 and 1 get a fragment.
        mTitles = this.getResources().getStringArray(R.array.en_passive_listen_tab_array);
        for (int i = 0; i < mTitles.length; i++) {
            if (i == 0) {
                ChPassiveListenListFragment chPassiveListenListFragment = new ChPassiveListenListFragment();
                mFragments.add(chPassiveListenListFragment);
            } else if (i == 1) {
                // Receives the Intent's class list, which is empty if none was passed.
                EnPassiveListenListFragment enPassiveListenListFragment = EnPassiveListenListFragment.newInstance(classBeanList);
                mFragments.add(enPassiveListenListFragment);
            }
        }
        initViewPager();
    }

    private void initViewPager() {
        PassiveListenListTabAdapter adapter = new PassiveListenListTabAdapter(getSupportFragmentManager(), mFragments, mTitles);
        engLishViewPager.setAdapter(adapter);
        //双向关联
        tabLayout.setupWithViewPager(engLishViewPager);
        // Must run after setupWithViewPager, which creates the tabs from the adapter's pages that
        // this method then decorates.
        initTab(tabLayout, engLishViewPager);
    }

    private void initTab(NewTabLayout tabLayout, EnglishViewPager engLishViewPager) {
        // Each tab gets an inflated custom view whose text is mTitles at the same index; the view
        // is tagged with that index and kept in mTabView.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
                if (tabAt.getCustomView() != null) {
                    View tabView = tabAt.getCustomView();
                    tabView.setTag(i);
                    mTabView.add(tabView);
                }
            }
        }

        // Added before setCurrentItem, so opening on tab 1 also styles it through onPageSelected.
        engLishViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                selectState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //切换Tab
        engLishViewPager.setCurrentItem(mInitialTabIndex);
        //初始化Tab 文字默认颜色
        selectState(mInitialTabIndex);
    }

    //控制Tab 当前展示效果
    private void selectState(int position) {
        // Every tab view is restyled on each call, and only the one whose tag equals position
        // looks selected; for example position 1 bolds tab 1 and greys tab 0.
        for (View view : mTabView) {
            if (position == (int) view.getTag()) {
                TextView tabText = view.findViewById(R.id.tv_tab);
                tabText.getPaint().setFakeBoldText(true);
                // Selected text has no padding while unselected text gets 12 dp bottom padding, so
                // the two states sit at different heights.
                tabText.setPadding(0, 0, 0, 0);
                tabText.setTextColor(getResources().getColor(R.color.viewtools_color_333333));
                view.findViewById(R.id.view_indicator).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_indicator).setBackground(getResources().getDrawable(R.drawable.ent_fm_tab_indicator));
            } else {
                TextView tabText = view.findViewById(R.id.tv_tab);
                tabText.getPaint().setFakeBoldText(false);
                // ScreenUtil converts 12 dp to pixels for this device's density.
                tabText.setPadding(0, 0, 0, ScreenUtil.dip2px(this, 12));
                tabText.setTextColor(getResources().getColor(R.color.viewtools_color_9BA1B0));
                view.findViewById(R.id.view_indicator).setVisibility(View.GONE);
            }
        }
    }

    private View getTabView(int position) {
        // Inflated without a parent; it is attached once initTab sets it as the tab's custom view.
        View customView = View.inflate(this, R.layout.en_passive_listen_list_tab_item, null);
        TextView tabText = customView.findViewById(R.id.tv_tab);
        // position must be a valid mTitles index; initTab passes tab indices from the adapter
        // built with these titles.
        tabText.setText(mTitles[position]);

        return customView;
    }

    @OnClick({R.id.back_img, R.id.lottie_jump_audio_main})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id selects the action.
        int id = view.getId();
        if (id == R.id.back_img) {
            onBackPressed();
        } else if (id == R.id.lottie_jump_audio_main) {
            // Logs the mini-player tap, with empty strings for the remaining fields.
            PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "迷你播放器-磨耳朵列表页", "点击", "", "", "", "", "");
            // The result arrives through the callback, and only a classroom-network result leads
            // to the toast.
            NetworkUtils.isClassRoomNetWord(this, isClassGrid -> {
                if (isClassGrid) {
                    ToastUtil.showShortToast(BcmptInitor.context, "教室网络暂不支持播放");
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the button follows the player's current state.
        if (CAudioPlayManager.getInstance().getPlaymanager().isPlaying()) {
            lottieJumpAudioMain.setVisibility(View.VISIBLE);
            // 添加播放动画
            lottieJumpAudioMain.setAnimation("passive_play_anim.json");
            lottieJumpAudioMain.playAnimation();
        } else {
            lottieJumpAudioMain.setVisibility(View.VISIBLE);
            // Stops and clears any running animation before a static icon is set or the button is
            // hidden.
            lottieJumpAudioMain.cancelAnimation();
            lottieJumpAudioMain.clearAnimation();
            // Saved audio records decide between a grey static play icon and hiding the button
            // altogether.
            if (SaveAudioNameDBHelper.queryAudiosByID().size() > 0) {
                lottieJumpAudioMain.setVisibility(View.VISIBLE);
                lottieJumpAudioMain.setImageResource(R.drawable.enlisten_channel_play_gray);
            } else {
                lottieJumpAudioMain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isJumpFromHome && !isJumpFromCourse) {
        } else if (isJumpFromHome && isJumpFromCourse) {
        }
    }
}
