/*
 * Shows a teacher's profile from a TeacherInfo carried in the fragment arguments and pages in
 * parental-praise photos through the presenter. initEventAndData binds the views, sets up a
 * two-column staggered photo grid, then hands the argument data to getTeacherInfoSuccess. That
 * method shows or hides each section, sends exposure events, requests the first praise page and
 * registers the load-more listener. Praise pages come back through onGetParentalPraiseSuccess,
 * which goes to loadPictureRatio and then setPhotoData, or through the two failure callbacks.
 * curIndexPage is the state they share: setPhotoData is the only place that advances it, and the
 * failure callbacks read it.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.course.mvvm.home.adapter.HomeVideoItemDecoration;
import com.garrora.xes.business.course.widget.ReputationRadarView;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.TeacherAppriseAdapter;
import com.garrora.xes.business.ucenter.model.AfterMarkedImage;
import com.garrora.xes.business.ucenter.model.PYListDataResponse;
import com.garrora.xes.business.ucenter.model.ParentalPraiseItem;
import com.garrora.xes.business.ucenter.model.ParentalPraiseResponse;
import com.garrora.xes.business.ucenter.presenter.TeacherInfoContract;
import com.garrora.xes.business.ucenter.presenter.TeacherInfoPresenter;
import com.garrora.xes.business.ucenter.view.activity.TeacherDetailActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * description: 教师详情 信息Fragment
 */
public class TeacherInfoFragment extends MvpFragment<TeacherInfoPresenter> implements TeacherInfoContract.View {
    /**
     * Bundle key for the title sent to the video route; the click handler sends a single space as
     * the title.
     */
    public static final String VIDEO_TITLE_KEY = "VIDEO_TITLE";
    /**
     * Page size sent with every parental-praise request; setPhotoData compares the server total
     * with the adapter count to decide whether another page exists.
     */
    final int PAGESIZE = 50;
    LinearLayout llTeachExprience;
    TextView tvTeachExprience;
    LinearLayout llTeachFeature;
    TextView tvTeachFeature;
    LinearLayout llTeachResult;
    TextView tvTeachResult;
    LinearLayout mLlCertification;
    TextView mTvCertification;
    LinearLayout llTeachIntro;
    TextView tvTeachIntro;
    MultipleStatusLayout multipleStatusLayout;
    ConstraintLayout layoutTeacherVideo;
    FrameLayout flTeacherVideo;
    TextView teacherWords;
    TextView teacherWordSign;
    ImageView videoBtn;
    LinearLayout teacherSignLl;
    ReputationRadarView radarView;
    LinearLayout reputationView;
    XRecyclerView apprisePhoto;
    TextView teacherApprise;
    LinearLayout llParentPraise;
    /**
     * Receives each loaded praise list through setData in setPhotoData.
     */
    TeacherAppriseAdapter adapter;
    /**
     * Teacher number attached to the exposure events; set from emp_no, or from tea_emp_no when
     * emp_no is empty.
     */
    private String teacherNo;
    /**
     * Comma-joined grade names, or "" when there are none; sent with the video exposure and click
     * events.
     */
    String gradeName = "";
    /**
     * Number of the next praise page to request, starting at 1; only setPhotoData advances it, and
     * the failure callbacks treat 1 as a failed first load rather than a failed load-more.
     */
    int curIndexPage = 1;
    /**
     * City code sent with each exposure event that reports a button_name.
     */
    private String teacherCityCode;

    @Override
    protected TeacherInfoPresenter initInject() {
        return new TeacherInfoPresenter(this);
    }

    /**
     * Stores the TeacherInfo as a Serializable under "teacherInfo", the key initEventAndData reads
     * back.
     */
    public static TeacherInfoFragment newInstance(TeacherInfo teacherInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("teacherInfo", teacherInfo);
        TeacherInfoFragment teacherInfoFragment = new TeacherInfoFragment();
        teacherInfoFragment.setArguments(bundle);
        return teacherInfoFragment;
    }

    @Override
    public MultipleStatusLayout getMultipleStatusLayout() {
        // Null until initEventAndData has looked it up.
        return multipleStatusLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_info;
    }

    @Override
    protected void initEventAndData() {
        tvTeachExprience = getView().findViewById(R.id.tv_teach_exprience);
        llTeachExprience = getView().findViewById(R.id.ll_teach_exprience);
        tvTeachFeature = getView().findViewById(R.id.tv_teach_feature);
        llTeachFeature = getView().findViewById(R.id.ll_teach_feature);
        tvTeachResult = getView().findViewById(R.id.tv_teach_result);
        llTeachResult = getView().findViewById(R.id.ll_teach_result);
        mLlCertification = getView().findViewById(R.id.ll_certification_num);
        mTvCertification = getView().findViewById(R.id.tv_certification_num);
        llTeachIntro = getView().findViewById(R.id.ll_teach_intro);
        tvTeachIntro = getView().findViewById(R.id.tv_teach_intro);
        multipleStatusLayout = getView().findViewById(R.id.teacher_info_fragment_multipStatusLayout);
        layoutTeacherVideo = getView().findViewById(R.id.cl_teacher_info_video);
        flTeacherVideo = getView().findViewById(R.id.fl_teacher_info_video);
        teacherWords = getView().findViewById(R.id.tv_teacher_words);
        teacherWordSign = getView().findViewById(R.id.tv_teacher_words_sign);
        videoBtn = getView().findViewById(R.id.teacher_video_btn_iv);
        teacherSignLl = getView().findViewById(R.id.teacher_info_teacher_sign_ll);
        radarView = getView().findViewById(R.id.radarView);
        reputationView = getView().findViewById(R.id.reputationView);
        apprisePhoto = getView().findViewById(R.id.rv_apprise_photo);
        teacherApprise = getView().findViewById(R.id.tv_apprise_photo);
        llParentPraise = getView().findViewById(R.id.ll_parent_apprise);

        // 创建 StaggeredGridLayoutManager，设置为 2 列，垂直滚动
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        apprisePhoto.setLayoutManager(layoutManager);

        // 初始化适配器并设置
        adapter = new TeacherAppriseAdapter(requireContext());
        apprisePhoto.setAdapter(adapter);

        // 设置间距
        HomeVideoItemDecoration itemDecoration = new HomeVideoItemDecoration(11, requireContext());
        apprisePhoto.addItemDecoration(itemDecoration);

        // Pull-to-refresh is off, so paging is driven only by the load-more listener that
        // getTeacherInfoSuccess registers.
        apprisePhoto.setPullRefreshEnabled(false);

        /***  上面只声明了控件  下面才是给控件设置值 ***/
        TeacherInfo data = (TeacherInfo) getArguments().getSerializable("teacherInfo");
        // A "teacherInfoGson" JSON string, when present and non-empty, is parsed and replaces the
        // serialized object, so the JSON wins when both are supplied.
        String teacherInfoStr = getArguments().getString("teacherInfoGson");
        if (!StringUtil.isEmpty(teacherInfoStr)) {
            data = new Gson().fromJson(teacherInfoStr, new TypeToken<TeacherInfo>() {
            }.getType());
        }
        // 加载并填充教师信息
        getTeacherInfoSuccess(data);
    }

    /**
     * Fills every section from data and uses intro to record whether any of them received content;
     * intro stays true only when nothing could be shown, and then the empty state replaces the
     * content. It also sends the first praise request and registers load-more, which later
     * requests the following pages.
     */
    private void getTeacherInfoSuccess(TeacherInfo data) {
        //数据填充
        boolean intro = true;
        // Null data shows the empty state and returns before any field, request or listener is set
        // up, so no praise page is ever requested.
        if (data == null) {
            multipleStatusLayout.showEmpty(getString(R.string.teacher_info_no_data_msg), com.garrora.xes.app.resource.R.drawable.ic_common_no_result);
            return;
        }
        //埋点参数
        teacherNo = (TextUtils.isEmpty(data.emp_no) ? data.tea_emp_no : data.emp_no);
        teacherCityCode = data.teacherCityCode;

        // 年级字段
        List<String> gradeList = data.grade_type_names;
        // Example: ["G1","G2"] builds "G1,G2," and the trailing comma is cut off, giving "G1,G2";
        // a list holding only one empty string builds ",", which fails the length check, so
        // gradeName stays "".
        if (!ListUtils.isEmpty(gradeList)) {
            StringBuilder sb = new StringBuilder();
            for (String s : gradeList) {
                sb.append(s).append(",");
            }
            if (sb.length() > 1) {
                gradeName = sb.substring(0, sb.length() - 1);
            }
        }
        // Keeps gradeName as "" rather than null for the event maps.
        gradeName = checkTextIsNull(gradeName);

        if (!TextUtils.isEmpty(data.qualification_certificate)) {//资质证书
            mLlCertification.setVisibility(View.VISIBLE);
            mTvCertification.setText(data.qualification_certificate);
            intro = false;
        } else {
            mLlCertification.setVisibility(View.GONE);
        }

        // The words panel appears when there is a video URL, words from the teacher, or both; the
        // play button is sized to 46dp in both cases.
        if (!TextUtils.isEmpty(data.getTea_video_url()) || !TextUtils.isEmpty(data.send_words)) {//教师寄语
            videoBtn.getLayoutParams().height = ScreenUtil.dip2px(getActivity(), 46);
            videoBtn.getLayoutParams().width = ScreenUtil.dip2px(getActivity(), 46);
            layoutTeacherVideo.setVisibility(View.VISIBLE);
            // Only the top padding starts at 0; both branches below assign the other two values.
            int wordsBottomMargin, videoConstraintBottomPadding, videoConstraintTopPadding = 0;
            //视频
            if (!TextUtils.isEmpty(data.getTea_video_url())) {
                flTeacherVideo.setVisibility(View.VISIBLE);
                flTeacherVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both MethodAgent calls report the click first; when
                        // MethodAgent.trackSwitch is true the handler returns right after them, so
                        // the video is not opened and the click event is not sent.
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        // Opens the "/viewtools/video" route with the URL under "VIDEO_URL" and a
                        // blank title.
                        Bundle bundle = new Bundle();
                        bundle.putString("VIDEO_URL", data.getTea_video_url());
                        bundle.putString(VIDEO_TITLE_KEY, " ");
                        ARouter.getInstance()
                                .build("/viewtools/video")
                                .with(bundle)
                                .navigation(getActivity());


                        //点击查看教师视频埋点
                        Map<String, String> mapParaClick = new HashMap<>();
                        mapParaClick.put("teacher_id", data.getTea_id());
                        mapParaClick.put("grade_name", gradeName);
                        mapParaClick.put("subject_name", getSubjectName());
                        mapParaClick.put("type", getTeacherType());
                        TrackAgent.getInstance().track("11-004-004", mapParaClick);
                    }
                });
                //曝光查看教师视频埋点
                Map<String, String> mapPara = new HashMap<>();
                mapPara.put("teacher_id", data.getTea_id());
                mapPara.put("subject_name", getSubjectName());
                mapPara.put("grade_name", gradeName);
                mapPara.put("type", getTeacherType());
                TrackAgent.getInstance().track("11-004-009", mapPara);

                wordsBottomMargin = 0;
                videoConstraintBottomPadding = ScreenUtil.dip2px(getActivity(), 16);
            } else {
                wordsBottomMargin = ScreenUtil.dip2px(getActivity(), 8);
                videoConstraintTopPadding = ScreenUtil.dip2px(getActivity(), 16);
                videoConstraintBottomPadding = ScreenUtil.dip2px(getActivity(), 12);
            }
            ((ViewGroup.MarginLayoutParams) teacherWords.getLayoutParams()).bottomMargin = wordsBottomMargin;
            layoutTeacherVideo.setPadding(0, videoConstraintTopPadding, 0, videoConstraintBottomPadding);

            String daoShiWords = data.send_words;
            String words;
            // With no words a default resource string is shown, vertically centred on the video
            // frame through a ConstraintSet cloned from the current layout, and the signature row
            // is hidden, though the signature text is still set below.
            if (TextUtils.isEmpty(daoShiWords)) {
                words = getString(R.string.teacher_detail_video_words);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(layoutTeacherVideo);
                constraintSet.centerVertically(teacherWords.getId(), flTeacherVideo.getId());
                constraintSet.applyTo(layoutTeacherVideo);

                teacherSignLl.setVisibility(View.GONE);
            } else {
                // The teacher's words are wrapped in curly double quotes.
                words = "\u201c" + daoShiWords + "\u201d";
            }
            teacherWords.setVisibility(View.VISIBLE);
            teacherWordSign.setVisibility(View.VISIBLE);
            teacherWords.setText(words);
            teacherWordSign.setText(data.getTea_teacher_name());
            intro = false;
        }
        // attribute 0 hides the personal intro and may show experience and result; any other value
        // hides those two and may show the resume. In the 0 branch, experience and result are only
        // ever made visible, so when empty they keep the visibility set in the layout.
        if (data.attribute == 0) {
            llTeachIntro.setVisibility(View.GONE);//教学经验
            if (!(data.getTea_experience() == null || data.getTea_experience().equals(""))) {
                llTeachExprience.setVisibility(View.VISIBLE);
                tvTeachExprience.setText(data.getTea_experience());
                intro = false;
            }
            if (!(data.getTea_teach_result() == null || data.getTea_teach_result().equals(""))) {
                llTeachResult.setVisibility(View.VISIBLE);
                tvTeachResult.setText(data.getTea_teach_result());//教学成果
                intro = false;
            }
        } else {
            llTeachExprience.setVisibility(View.GONE);
            llTeachResult.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.individual_resume)) {
                llTeachIntro.setVisibility(View.VISIBLE);//个人简介
                tvTeachIntro.setText(data.individual_resume);
                intro = false;

            }
        }

        // Empty or null features hide the section; otherwise only the text is set and the layout's
        // visibility is kept.
        if (data.getTea_features() == null || data.getTea_features().isEmpty()) {
            llTeachFeature.setVisibility(View.GONE);
        } else {
            tvTeachFeature.setText(data.getTea_features());//教学特点
            intro = false;
        }
        //教师口碑值
        if (data.teacherReputationShowSwitch != null && data.teacherReputationShowSwitch && data.teacherReputationIndexList != null && data.teacherReputationIndexList.size() > 2) {
            intro = false;
            reputationView.setVisibility(View.VISIBLE);
            // intValue truncates toward zero, so a score of 87.9 is shown as "87".
            radarView.setTotalScore(String.valueOf(Double.valueOf(data.teacherReputationScore).intValue()));
            List<String> titles = new ArrayList<>();
            List<Double> scores = new ArrayList<>();
            for (TeacherInfo.ReputationIndex reputationIndex : data.teacherReputationIndexList) {
                titles.add(reputationIndex.name);
                // titles and scores are filled in the same order, so each score matches its title;
                // a zero allNum gives 0 instead of dividing by zero, and every other ratio is
                // capped at 1.
                if (reputationIndex.allNum == 0) {
                    scores.add(0d);
                } else {
                    scores.add(Math.min(1d, reputationIndex.curNum / reputationIndex.allNum));
                }
            }
            radarView.setDataScoreRatio(scores);
            radarView.setTitles(titles);
            Map<String, String> mapPara = new HashMap<>();
            mapPara.put("teacher_id", teacherNo);
            mapPara.put("button_name", "口碑值");
            mapPara.put("citycode", teacherCityCode);
            // This reputation event is sent here whether or not the empty state is shown later.
            TrackAgent.getInstance().track("view_gIGT8GBM", mapPara);
        } else {
            reputationView.setVisibility(View.GONE);
        }

        // Only a null emp_no falls back to tea_emp_no here, so an empty emp_no is sent as it is.
        String empno = data.emp_no == null ? data.tea_emp_no : data.emp_no;
        // The load-more listener reuses the same businessBelongs and empno and reads curIndexPage
        // when it fires, by which time setPhotoData has advanced it.
        mPresenter.getParentalPraise(data.businessBelongs, empno, curIndexPage, PAGESIZE);
        apprisePhoto.addLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.getParentalPraise(data.businessBelongs, empno, curIndexPage, PAGESIZE);

            }
        });
        // intro is still true only when none of the checks above found content.
        if (intro) {
            multipleStatusLayout.showEmpty(getString(R.string.teacher_info_no_data_msg), com.garrora.xes.app.resource.R.drawable.ic_common_no_result);
        } else {
            multipleStatusLayout.showContent();//只要任意点不为空就只要正常显示
            //教学特色埋点
            if (llTeachFeature.getVisibility() == View.VISIBLE) {
                Map<String, String> mapParaClick = new HashMap<>();
                mapParaClick.put("teacher_id", teacherNo);
                mapParaClick.put("button_name", "教学特点");
                mapParaClick.put("citycode", teacherCityCode);
                TrackAgent.getInstance().track("view_gIGT8GBM", mapParaClick);
            }
            //教学经验埋点
            if (llTeachExprience.getVisibility() == View.VISIBLE) {
                Map<String, String> mapParaClick = new HashMap<>();
                mapParaClick.put("teacher_id", teacherNo);
                mapParaClick.put("button_name", "教学经验");
                mapParaClick.put("citycode", teacherCityCode);
                TrackAgent.getInstance().track("view_gIGT8GBM", mapParaClick);
            }
            //教学成果埋点
            if (llTeachResult.getVisibility() == View.VISIBLE) {
                Map<String, String> mapParaClick = new HashMap<>();
                mapParaClick.put("teacher_id", teacherNo);
                mapParaClick.put("button_name", "教学成果");
                mapParaClick.put("citycode", teacherCityCode);
                TrackAgent.getInstance().track("view_gIGT8GBM", mapParaClick);
            }
            //个人简介埋点
            if (llTeachIntro.getVisibility() == View.VISIBLE) {
                Map<String, String> mapParaClick = new HashMap<>();
                mapParaClick.put("teacher_id", teacherNo);
                mapParaClick.put("button_name", "个人简介");
                mapParaClick.put("citycode", teacherCityCode);
                TrackAgent.getInstance().track("view_gIGT8GBM", mapParaClick);
            }
            //教师视频
            //埋点
            if (layoutTeacherVideo.getVisibility() == View.VISIBLE) {
                Map<String, String> mapParaClick = new HashMap<>();
                mapParaClick.put("teacher_id", teacherNo);
                mapParaClick.put("button_name", "教师视频");
                mapParaClick.put("citycode", teacherCityCode);
                TrackAgent.getInstance().track("view_gIGT8GBM", mapParaClick);
            }
            // 资质证书
            if (mLlCertification.getVisibility() == View.VISIBLE) {
                Map<String, String> params = new HashMap<>();
                params.put("teacher_id", teacherNo);
                params.put("button_name", "资质证书");
                params.put("citycode", teacherCityCode);
                TrackAgent.getInstance().track("view_gIGT8GBM", params);
            }
        }
    }

    /**
     * Returns "" for null or empty input and the input unchanged otherwise.
     */
    public static String checkTextIsNull(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        return content;
    }

    @Override
    public void getTeacherInfoNetError() {
        if (curIndexPage == 1) {
            llParentPraise.setVisibility(View.GONE);
        } else {
            apprisePhoto.loadMoreComplete();
        }
    }

    @Override
    public void getTeacherInfoFail() {
        if (curIndexPage == 1) {
            llParentPraise.setVisibility(View.GONE);
        } else {
            apprisePhoto.loadMoreComplete();
        }
    }

    @Override
    public void onGetParentalPraiseSuccess(ParentalPraiseResponse response) {
        apprisePhoto.loadMoreComplete();

        int total;
        if (response == null || response.getTotal() == null || response.getData() == null) {
            apprisePhoto.setLoadingMoreEnabled(false);
            return;
        }
        try {
            total = Integer.parseInt(response.getTotal());
        } catch (NumberFormatException e) {
            return;
        }

        loadPictureRatio(response, total);
    }

    /**
     * Gives each praise item a width-to-height ratio from its first image before the list reaches
     * setPhotoData. Declared sizes are used directly, and images without them are fetched to
     * measure. Items with no images keep whatever ratio they already had.
     */
    private void loadPictureRatio(ParentalPraiseResponse response, int total) {
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            return;
        }

        List<Pair<Integer, String>> imagesToLoad = new ArrayList<>();
        List<ParentalPraiseItem> praiseItems = response.getData();

        // First pass: get image URLs that need loading
        for (ParentalPraiseItem item : praiseItems) {
            List<AfterMarkedImage> images = item.getAfterMarkedImage();
            if (images != null && !images.isEmpty()) {
                AfterMarkedImage image = images.get(0);
                String widthStr = image.getWidth();
                String heightStr = image.getHeight();
                // Example: width "600" and height "800" give 0.75; a non-numeric value makes
                // parseDouble throw NumberFormatException, which nothing here catches.
                if (widthStr != null && heightStr != null && !widthStr.isEmpty() && !heightStr.isEmpty()) {
                    item.setRatio(Double.parseDouble(widthStr) / Double.parseDouble(heightStr));
                } else {
                    // The position comes from indexOf, so it is the index of the first item equal
                    // to this one.
                    imagesToLoad.add(new Pair<>(praiseItems.indexOf(item), image.getUrl()));
                }
            }
        }

        // When every ratio is already known the list is shown at once, on the calling thread, with
        // no extra threads.
        if (imagesToLoad.isEmpty()) {
            setPhotoData(praiseItems, total);
            return;
        }

        // Thread pool with a reasonable number of threads
        int threadCount = Math.min(4, imagesToLoad.size());
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newFixedThreadPool(threadCount);

        // Latch to track completion of all image loads
        CountDownLatch countDownLatch = new CountDownLatch(imagesToLoad.size());

        // Handler for UI updates
        Handler mainHandler = new Handler(Looper.getMainLooper());
        AtomicInteger errorCount = new AtomicInteger(0);

        for (Pair<Integer, String> pair : imagesToLoad) {
            final int index = pair.first;
            final String url = pair.second;

            executor.execute(() -> {
                Log.d("TeacherInfoFragment", "Loading image: " + url + " at index " + index);

                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)  // Cache the image
                        .timeout(10000); // 10 second timeout

                // Loads with the application context, so the request is not bound to this
                // fragment's lifecycle.
                Glide.with(requireContext().getApplicationContext())
                        .load(url)
                        .apply(options)
                        .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Example: a 300x600 drawable gives 0.5; a height of zero or
                                // below, such as the -1 a drawable reports when it has no
                                // intrinsic size, falls back to 1.0.
                                int width = resource.getIntrinsicWidth();
                                int height = resource.getIntrinsicHeight();
                                double ratio = height > 0 ? (double) width / height : 1.0;

                                Log.d("TeacherInfoFragment", "Image loaded: " + url + ", ratio: " + ratio);

                                praiseItems.get(index).setRatio(ratio);
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // Counts down without setting a ratio, so that item keeps its
                                // previous value.
                                Log.d("TeacherInfoFragment", "Load cleared for: " + url);
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // Failed images get a square ratio of 1.0; errorCount is used only
                                // for the log line after the wait.
                                Log.e("TeacherInfoFragment", "Failed to load image: " + url);
                                errorCount.incrementAndGet();
                                praiseItems.get(index).setRatio(1.0);
                                countDownLatch.countDown();
                            }
                        });
            });
        }

        // Use a background thread to wait for completion
        CompletableFuture.runAsync(() -> {
            try {
                // Waits off the main thread for up to 20 seconds. Whether or not every image has
                // finished, setPhotoData is then posted with the ratios set so far; only an
                // interrupt skips it. The executor is shut down in every case.
                boolean completed = countDownLatch.await(20, TimeUnit.SECONDS);
                if (!completed) {
                    Log.w("TeacherInfoFragment", "Image loading timed out after 30 seconds");
                }

                if (errorCount.get() > 0) {
                    Log.w("TeacherInfoFragment", errorCount.get() + " images failed to load");
                }

                Log.d("TeacherInfoFragment", "All image processing completed");

                // Do UI update on main thread
                mainHandler.post(() -> {
                    setPhotoData(praiseItems, total);
                });
            } catch (InterruptedException e) {
                Log.e("TeacherInfoFragment", "Image loading interrupted", e);
                Thread.currentThread().interrupt();
            } finally {
                executor.shutdown();
            }
        });
    }

    /**
     * Passes the list to the adapter, then turns load-more on while the server total exceeds the
     * adapter's item count. Example: total 120 with 50 items turns it on and moves curIndexPage
     * from 1 to 2; total 30 with 30 items turns it off.
     */
    private void setPhotoData(List<ParentalPraiseItem> data, int total) {
        adapter.setData(data);
        if (total > adapter.getItemCount()) {
            apprisePhoto.setLoadingMoreEnabled(true);
            curIndexPage += 1;
        } else {
            apprisePhoto.setLoadingMoreEnabled(false);
        }
        llParentPraise.setVisibility(View.VISIBLE);
        multipleStatusLayout.showContent();

        // curIndexPage has already been advanced above, so this event is sent only while it is
        // still 1, which means the first page held every item.
        if (llParentPraise.getVisibility() == View.VISIBLE && curIndexPage == 1) {
            Map<String, String> mapParaClick = new HashMap<>();
            mapParaClick.put("teacher_id", teacherNo);
            mapParaClick.put("button_name", "口碑展示");
            mapParaClick.put("citycode", teacherCityCode);
            TrackAgent.getInstance().track("view_gIGT8GBM", mapParaClick);
        }
    }

    @Override
    public void getTeacherInfoSucc(TeacherInfo data) {

    }

    @Override
    public void onGetLessonListDataSucc(PYListDataResponse response) {

    }

    /**
     * 获取 teacher 业务类型
     */
    private String getTeacherType() {
        // Reads the type from the host only when it is a TeacherDetailActivity that is neither
        // finishing nor destroyed; otherwise the events get "".
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed() && mActivity instanceof TeacherDetailActivity) {
            return ((TeacherDetailActivity) mActivity).getTeacherType();
        }
        return "";
    }

    /**
     * 获取 subjectName 名称
     */
    private String getSubjectName() {
        // Same host check as getTeacherType, returning "" when the host does not qualify.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed() && mActivity instanceof TeacherDetailActivity) {
            return ((TeacherDetailActivity) mActivity).getSubjectName();
        }
        return "";
    }

}
