/*
 * Shows the passive listening channel list: a composite recommendation block and a paged book
 * audio channel, kept together in one list that the adapter renders. A refresh first settles the
 * user's English classes, either from the intent extra or from a class-subject request. It then
 * fires both channel requests with those classes. Each response stores its block by a type tag (1
 * = composite, 2 = book) in sumAllList. It also sets one of two Observable fields, and once both
 * fields exist a zip switches between the list and the empty-state text. Load-more pages only the
 * book channel, and pageNum is rolled back when a request fails.
 */
package com.elbevio.english.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectBean;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectListBean;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectListenPassiverBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPassiveListenBean;
import com.elbevio.quadelix.englishtools.utills.request.EnToolsRequest;
import com.elbevio.quadelix.englishtools.utills.utils.EnglishCommonUtils;
import com.elbevio.quadelix.englishtools.utills.utils.NetworkUtils;
import com.elbevio.quadelix.viewtools.util.StatusBarUtil;
import com.elbevio.english.R;
import com.elbevio.english.R2;
import com.elbevio.english.adapter.PassiveListenListAdapter;
import com.elbevio.english.enpassivelisten.player.CAudioPlayManager;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;
import com.elbevio.english.request.AnswerRequst;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/*
 * 磨耳朵-列表页
 * */
public class PassiveListenListActivity extends EnglishBaseActivity implements OnRefreshListener, OnLoadMoreListener {
  @BindView(R2.id.footer_channel)
  ClassicsFooter footerChannel;
  @BindView(R2.id.rlTitle)
  RelativeLayout rlTitle;
  @BindView(R2.id.rv_subject_channel)
  RecyclerView rvSubjectChannel;
  @BindView(R2.id.tvChannelNone)
  TextView tvChannelNone;
  @BindView(R2.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R2.id.headerView)
  ImageView headerView;
  @BindView(R2.id.lottie_jump_audio_main)
  LottieAnimationView lottieJumpAudioMain;
  @BindView(R2.id.tvTitle)
  TextView tvTitle;

  /**
   * Set to the activity in onCreate and used for the adapter and toasts.
   */
  private Context mContext;
  private PassiveListenListAdapter adapter;
  /**
   * observable1 is set by the composite callback and observable2 by the book callback. Both stay
   * non-null after the first round, so from then on each callback alone triggers the zip.
   */
  private Observable<Boolean> observable1;
  private Observable<Boolean> observable2;

  /**
   * 1-based page of the book channel. onRefresh resets it, onLoadMore advances it and
   * showErrorTips steps it back.
   */
  private int pageNum = 1;
  /**
   * Also the full-page test: a page with fewer than 9 items marks load-more as having no more
   * data.
   */
  private int pageSize = 9;
  private List<EnglishClassBean> classBeanList = new ArrayList<>();
  /**
   * At most one block per type. The composite block (type 1) is kept at index 0 and the book block
   * (type 2) after it.
   */
  private List<SubjectPassiveListenBean> sumAllList = new ArrayList<>();
  private Boolean isJumpFromHome, isJumpFromCourse;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isShowTransParent = false;
    setContentView(R.layout.en_activity_passive_listen_list);
    ButterKnife.bind(this);
    isJumpFromCourse = isJumpFromHome = false;
    StatusBarUtil.setTransparentForImageView(this, rlTitle);
    StatusBarUtil.setLightMode(this);
    mContext = this;
    // Unchecked cast of the serializable extra. When it is present, its classes are copied into
    // the field and the class-subject request is skipped on refresh.
    List<EnglishClassBean> classBeanList = (List<EnglishClassBean>) getIntent().getSerializableExtra("classBeanList");
    if(classBeanList!=null)this.classBeanList.addAll(classBeanList);
    isJumpFromHome = getIntent().getBooleanExtra("isJumpFromHome", false);
    isJumpFromCourse = getIntent().getBooleanExtra("jumpFromCourse", false);
    initView();
    if (isJumpFromHome) {
      isJumpFromCourse.booleanValue();
    }
    PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEnterEntrance("图标", isJumpFromHome ? "磨耳朵-更多按钮" : "磨耳朵卡片-发现页", "点击");
  }

  private void initView() {
    tvTitle.setText(R.string.en_subject_passive_listen);
    EnglishCommonUtils._instance.setViewLayoutParams(this, headerView, 750, 299, headerView.getLayoutParams());

    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadMoreListener(this);
    footerChannel.setFinishDuration(0);

    // With no network a toast is shown and autoRefresh is skipped. The list is still set up empty,
    // and a manual pull still refreshes.
    if (!netError()) {
      refreshLayout.autoRefresh();
    }
    initListenRecyclerView();

    lottieJumpAudioMain.setImageAssetsFolder("images/");
    lottieJumpAudioMain.setRepeatCount(ValueAnimator.INFINITE);

    PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("页面", "磨耳朵列表页", "展示", "", "", "", "", "");
  }

  /*在两个接口访问完后在进行聚合完成界面*/
  private void initZip() {
    // Returns until both requests of a round have answered, because zip needs both sources.
    if (observable1 == null || observable2 == null) return;
    // The combined flag only says whether the list is empty. The consumer below ignores it and
    // reads sumAllList again.
    Observable.zip(observable1, observable2, new BiFunction<Boolean, Boolean, Boolean>() {
      @Override
      public Boolean apply(Boolean o1, Boolean o2) throws Exception {
        return !o1 && !o2;
      }
    }).subscribe(new Consumer<Boolean>() {
      @Override
      public void accept(Boolean b) throws Exception {
        /*没有数据显示 没有数据*/
        showNoDataView();
      }
    });
  }

  //是否需要显示没有数据
  private void showNoDataView() {
    // An empty sumAllList hides the list and shows the "none" text; otherwise the reverse.
    rvSubjectChannel.setVisibility(sumAllList.size() == 0 ? View.GONE : View.VISIBLE);
    tvChannelNone.setVisibility(sumAllList.size() == 0 ? View.VISIBLE : View.GONE);
  }

  private void initListenRecyclerView() {
    // Gives each default child the full width and wrapped height.
    LinearLayoutManager mListenModelLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      @Override
      public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
      }
    };
    rvSubjectChannel.setLayoutManager(mListenModelLayoutManager);
    adapter = new PassiveListenListAdapter(mContext);
    rvSubjectChannel.setAdapter(adapter);
    adapter.setClassBeanList(classBeanList);
  }

  /*获取用户正在学习的课程*/
  private void queryClassSubjectRequest() {
    // When classes are already known, both channel requests fire at once.
    if (classBeanList != null && classBeanList.size() > 0) {
      queryComChannel();
      queryChannelListRequest(true);
    } else {
      EnToolsRequest._instance.queryClassSubjectRequest(new NetDialogCallback<ClassSubjectListBean>() {

        @Override
        public void onSuccess(ClassSubjectListBean classSubjectListBean) {
          // Each callback here and below returns early once the activity is finishing, so no views
          // are touched after close.
          if (isFinishing()) {
            return;
          }
          List<ClassSubjectBean> datas = new ArrayList<>();
          if (classSubjectListBean != null && classSubjectListBean.getClassMap() != null) {
            // In-study classes come before finished ones. Null or empty lists from the response
            // are skipped.
            List<ClassSubjectBean> inStudy = classSubjectListBean.getClassMap().getInStudy();
            if (inStudy != null && inStudy.size() > 0) {
              datas.addAll(inStudy);
            }
            List<ClassSubjectBean> endStudy = classSubjectListBean.getClassMap().getEndStudy();
            if (endStudy != null && endStudy.size() > 0) {
              datas.addAll(endStudy);
            }
          }
          if (datas.size() > 0) {
            initClassBeanDate(datas);
          }
          // Both channels are queried on success and on error. With no classes found they run with
          // an empty class list.
          queryComChannel();
          queryChannelListRequest(true);
        }

        @Override
        public void onError(ClHttpException e, String s) {
          if (isFinishing()) {
            return;
          }
          queryComChannel();
          queryChannelListRequest(true);
        }
      });
    }
  }

  //获取用户正在学习的课程英语
  private void initClassBeanDate(List<ClassSubjectBean> datas) {
    for (ClassSubjectBean bean : datas) {
      if (!TextUtils.isEmpty(bean.getIpsSubject())) {
        // Only subjects equal to "ENGLISH", ignoring case, become EnglishClassBean entries. Each
        // one is added to classBeanList and passed to the adapter.
        if (bean.getIpsSubject().equalsIgnoreCase("ENGLISH")) {
          EnglishClassBean classBean = new EnglishClassBean();
          classBean.cityCode = bean.getCityCode();
          classBean.classLevelId = bean.getClasslevelId();
          classBean.gradeId = bean.getGradeId();
          classBean.termId = bean.getTermId();
          classBean.year = bean.getYear();
          classBeanList.add(classBean);
        }
      }
    }
    adapter.setClassBeanList(classBeanList);
  }

  //获取综合频道推荐数据
  private void queryComChannel() {
    AnswerRequst._instance.queryCompositeChannelRequest(classBeanList, new NetDialogCallback<SubjectPassiveListenBean>() {
      @Override
      public void onSuccess(SubjectPassiveListenBean subjectPassiveListenBean) {
        if (isFinishing()) {
          return;
        }
        // A missing or empty composite result leaves sumAllList unchanged, yet still sets
        // observable1 below.
        if (subjectPassiveListenBean != null && subjectPassiveListenBean.getChannelList() != null
            && subjectPassiveListenBean.getChannelList().size() > 0) {
          subjectPassiveListenBean.setType(1);
          boolean isHaved = false;
          // Replaces an existing type-1 block; otherwise the block is inserted at the front.
          // Repeated refreshes therefore never add a second copy.
          for (int i = 0; i < sumAllList.size(); i++) {
            if (sumAllList.get(i).getType() == 1) {
              isHaved = true;
              sumAllList.set(i, subjectPassiveListenBean);
            }
          }
          if (!isHaved) sumAllList.add(0, subjectPassiveListenBean);
          adapter.updateData(sumAllList);
          showNoDataView();
        }
        // The flag reflects the whole list, not just this response. The zip result is recomputed
        // from the list anyway.
        observable1 = Observable.just(sumAllList.size() > 0);
        initZip();
      }

      @Override
      public void onError(ClHttpException e, String s) {
        if (isFinishing()) {
          return;
        }
        observable1 = Observable.just(sumAllList.size() > 0);
        initZip();
        ToastUtil.showShortToast(PassiveListenListActivity.this, e.getMessage());
      }
    });
  }

  //获取有声书频道数据
  private void queryChannelListRequest(final boolean isRefresh) {
    AnswerRequst._instance.queryBookChannelRequest(classBeanList, pageSize, pageNum, new NetDialogCallback<SubjectPassiveListenBean>() {
      @Override
      public void onSuccess(SubjectPassiveListenBean subjectPassiveListenBean) {
        if (isFinishing()) {
          return;
        }
        // Ends both the refresh and the load-more animation before the result is handled.
        refreshFinish();
        if (subjectPassiveListenBean != null && subjectPassiveListenBean.getChannelList() != null) {
          subjectPassiveListenBean.setType(2);
          // For example, 5 items with pageSize 9 marks the end of the data, and no further
          // load-more fires.
          if (subjectPassiveListenBean.getChannelList().size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
          }
          if (subjectPassiveListenBean.getChannelList().size() > 0) {
            // A refresh swaps in the new first page as the type-2 block, or appends it after the
            // composite block.
            if (isRefresh) {
              boolean isHaved = false;
              for (int i = 0; i < sumAllList.size(); i++) {
                if (sumAllList.get(i).getType() == 2) {
                  isHaved = true;
                  sumAllList.set(i, subjectPassiveListenBean);
                }
              }
              if (!isHaved) sumAllList.add(subjectPassiveListenBean);
            } else {
              // For load-more, the new page's items are added into the existing type-2 block's
              // channel list. With no type-2 block, the page becomes a new block.
              if (sumAllList.size() > 0) {
                boolean isHaved = false;
                for (SubjectPassiveListenBean listenBean : sumAllList) {
                  if (listenBean.getType() == 2) {
                    isHaved = true;
                    List<SubjectListenPassiverBean> channelList = listenBean.getChannelList();
                    if (channelList == null) {
                      channelList = new ArrayList<>();
                    }
                    channelList.addAll(subjectPassiveListenBean.getChannelList());
                  }
                }
                if (!isHaved) sumAllList.add(subjectPassiveListenBean);
              } else {
                sumAllList.add(subjectPassiveListenBean);
              }
            }
            adapter.updateData(sumAllList);
            showNoDataView();
          }
        }
        // The book side's flag for the zip is set on success and on error alike.
        observable2 = Observable.just(sumAllList.size() > 0);
        initZip();
      }

      @Override
      public void onError(ClHttpException e, String s) {
        if (isFinishing()) {
          return;
        }
        Logger.e("pageNum=" + pageNum);
        // showErrorTips also rolls pageNum back, so a failed load-more retries the same page next
        // time.
        showErrorTips(e.getMessage());
        observable2 = Observable.just(sumAllList.size() > 0);
        initZip();
      }
    });
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Reloads from page 1, and the book response then replaces the whole type-2 block.
    pageNum = 1;
    queryClassSubjectRequest();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Without a book block there is nothing to extend, so the request falls back to page 1. For
    // example, pageNum 1 with a type-2 block present becomes 2, while an empty list keeps it at 1.
    pageNum++;
    if (sumAllList.size() == 0) {
      pageNum = 1;
    } else {
      boolean isHaved = false;
      for (int i = 0; i < sumAllList.size(); i++) {
        if (sumAllList.get(i).getType() == 2) {
          isHaved = true;
        }
      }
      if (!isHaved) pageNum = 1;
    }
    queryChannelListRequest(false);
  }

  @OnClick({R2.id.back_img, R2.id.lottie_jump_audio_main})
  public void onViewClicked(View view) {
    int viewId = view.getId();
    // Both view ids come from the @OnClick list above.
    if (viewId == R.id.back_img) {
      onBackPressed();
    } else if (viewId == R.id.lottie_jump_audio_main) {
      PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮", "迷你播放器-磨耳朵列表页", "点击", "", "", "", "", "");
      // The mini-player tap records a tracking event, then checks the network type. When the
      // callback reports classroom network, a toast says playback is not supported.
      NetworkUtils.isClassRoomNetWord(PassiveListenListActivity.this, new NetworkUtils.ClassRoomNetCallBack() {
        @Override
        public void isClassRoomNet(boolean isClassRoomNet) {
          if (isClassRoomNet) {
            ToastUtil.showShortToast(BcmptInitor.context, "教室网络暂不支持播放");
          }
        }
      });
    }
  }

  private boolean netError() {
    // Used only before the first autoRefresh. It reports the error through showErrorTips and
    // returns true when offline.
    if (!CommonUtils.isNetWorkAvailable(this)) {
      showErrorTips(getString(R.string.bcm__net_error));
      return true;
    }
    return false;
  }

  private void showErrorTips(String result) {
    if (!isFinishing()) {
      refreshFinish();
      // Undoes the increment from onLoadMore. For example, a failed request for page 3 leaves
      // pageNum at 2, while page 1 never drops below 1.
      if (pageNum > 1) {
        pageNum--;
      }
      ToastUtil.showShortToast(mContext, result);
    }
  }

  private void refreshFinish() {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Checked on every resume. While the player is playing, the mini-player runs its looping
    // animation; otherwise the animation is stopped and a gray play icon is shown.
    if (CAudioPlayManager.getInstance().getPlaymanager().isPlaying()) {
      lottieJumpAudioMain.setAnimation("passive_play_anim.json");
      lottieJumpAudioMain.playAnimation();
    } else {
      lottieJumpAudioMain.cancelAnimation();
      lottieJumpAudioMain.clearAnimation();
      lottieJumpAudioMain.setImageResource(R.drawable.enlisten_channel_play_gray);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (isJumpFromHome) {
      isJumpFromCourse.booleanValue();
    }
  }
}
