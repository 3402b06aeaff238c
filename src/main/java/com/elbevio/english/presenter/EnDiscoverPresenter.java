/*
 * Turns a discover-entry route string and its resource parameters into a screen launch, then
 * closes the hosting view when navigation ends. The constructor stores the parameters and
 * dispatches on the route right away. Some routes navigate at once. Others first fetch the user's
 * class subjects and keep the English ones, and the exercise routes also report them to the
 * server, before navigating. modelUrl is shared mutable state: several steps rewrite it to an H5
 * route, and later switches and the router read the rewritten value. Results go back through the
 * view's finishActivity, with a message string on failure and with no argument after arrival.
 */
package com.elbevio.english.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventDiscoverFMBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectBean;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectListBean;
import com.elbevio.quadelix.englishtools.utills.bean.CommitStudentInfoModule;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.request.EnToolsRequest;
import com.elbevio.quadelix.subjectivequestion.constant.EngPicBookConstant;
import com.elbevio.english.R;
import com.elbevio.english.contract.EnDiscoverContact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnDiscoverPresenter implements EnDiscoverContact.Presenter {

    /**
     * Keeps instances from being created without a view and route parameters, so every shown
     * instance comes from the public constructor.
     */
    private EnDiscoverPresenter() {

    }

    private AppCompatActivity mActivity;
    private EnDiscoverContact.View discoverView;
    private String modelUrl;
    private String resourceId;
    private String resourceName;
    private String subject;
    private String audioId;
    private int resourcePrice;
    private int resourceLock;
    private int examType;
    private List<EnglishClassBean> classBeanList = new ArrayList<>();
    /**
     * Set to true only for the book-audio, passive-listen list, listen-channel and listen-list
     * routes. It is read in onArrival to post an FM play-state event.
     */
    private boolean isNeedFinishAudio = false;//到达目标页面后通过EventBus通知FM播放状态
    /**
     * Filled only when getClassSubject is called with isNeedExerciseReport true. It is serialized
     * to JSON in reportStudentInfo.
     */
    private List<CommitStudentInfoModule> exerciseCommitModules = new ArrayList<>();//批改报告用

    /**
     * mActivity is taken from the view, so the view must not be null here. Routing starts inside
     * the constructor, so all fields must be assigned before setRouter runs.
     */
    public EnDiscoverPresenter(EnDiscoverContact.View view, String modelUrl, String resourceId, String resourceName,
                               int resourcePrice, int resourceLock, String subject, String audioId, int examType) {
        this.discoverView = view;
        this.mActivity = view.getActivity();
        this.modelUrl = modelUrl;
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.resourcePrice = resourcePrice;
        this.resourceLock = resourceLock;
        this.subject = subject;
        this.audioId = audioId;
        this.examType = examType;
        setRouter();
    }

    /**
     * modelUrl must not be null here, because a switch on a null String throws
     * NullPointerException. Routes that need class data go through getClassSubject. The rest call
     * jumpToActivity directly, passing the bundle keys that resourceId, resourceName and
     * resourcePrice are stored under; an empty key means that value is not sent.
     */
    private void setRouter() {
        switch (modelUrl) {
            case "/enAnswer/BookAudioActivity":
                isNeedFinishAudio = true;
                jumpToActivity("", "title", "");
                break;
            case "/enAnswer/passiveListenListActivity":
            case "/englishPassiveListen/listenChanelActivity":
                isNeedFinishAudio = true;
                getClassSubject(false, false);
                break;
            // The route is rewritten to the spoken-island H5 page before jumpH5 runs, so the
            // class-subject path is not taken for it.
            case "/enAnswer/spokenIslandListActivity":
                modelUrl = "/englishVue/SpokenIsLandH5Activity";
                jumpH5("", "", "");
                break;
            case "/englishSpokenIsland/SpokenIslandHomeActivity":
                jumpToActivity("resourceId", "resourceName", "");
                break;
            case "/englishABCTime/libraryIntroActivity":
                getClassSubject(false, false);
                break;
            case "/englishPassiveListen/listenListActivity":
                isNeedFinishAudio = true;
                jumpToActivity("", "", "");
                break;
            // An empty resourceId becomes "0" so that the "type" key check in jumpToActivity
            // passes instead of finishing with a parameter error.
            case "/englishSelfConsolidate/MiddlePageActivity":
                if (TextUtils.isEmpty(resourceId)) {
                    resourceId = "0";
                }
                jumpToActivity("type", "", "");
                break;
            case "/enAnswer/englishExercise":
            case "/enAnswer/englishExerciseListActivity":
                getClassSubject(false, true);
                break;
            case "/englishListenOral/ListenOralMiddleActivity":
                jumpToActivity("listenType", "title", "");
                break;
            // Rewritten before jumpToActivity, so that method's CloudListeningSpeakingH5Activity
            // case adds examType to the bundle.
            case "/englishListenOral/ListenOralHomeActivity":
                //听说训练H5
                modelUrl = "/englishVue/CloudListeningSpeakingH5Activity";
                jumpToActivity("", "", "");
                break;
            case "/englishABCTime/libraryHomeActivity":
                jumpToActivity("", "", "");
                break;
            // The web page address is expected in resourceId and is sent under the "phoneUrl" key.
            case "/englishTools/NormalWebViewActivity":
                jumpToActivity("phoneUrl", "", "");
                break;
            default:
                defaultJump();
                break;

        }
    }

    /**
     * isPassive decides whether an empty English class list aborts. Every shown caller passes
     * false, so the list is processed even when it is empty. isNeedExerciseReport is passed
     * through to initClassBeanDate.
     */
    private void getClassSubject(final boolean isPassive, final boolean isNeedExerciseReport) {
        EnToolsRequest._instance.queryClassSubjectRequest(new NetDialogCallback<ClassSubjectListBean>(mActivity, true, false, true) {
            @Override
            public void onSuccess(ClassSubjectListBean classSubjectListBean) {
                // Responses that arrive after the activity is finishing are dropped, so no
                // navigation starts from a closing screen.
                if (mActivity != null && !mActivity.isFinishing()) {
                    List<ClassSubjectBean> tempList = new ArrayList<>();
                    // In-study classes are added before ended classes, so initClassBeanDate sees
                    // current classes first. isInStudyMiddleSchool is updated only when a class
                    // map is present.
                    if (classSubjectListBean != null && classSubjectListBean.getClassMap() != null) {
                        List<ClassSubjectBean> inStudy = classSubjectListBean.getClassMap().getInStudy();
                        if (null != inStudy && inStudy.size() > 0) {
                            EngPicBookConstant.isInStudyMiddleSchool = 1;
                            tempList.addAll(inStudy);
                        } else {
                            EngPicBookConstant.isInStudyMiddleSchool = 0;
                        }
                        List<ClassSubjectBean> endStudy = classSubjectListBean.getClassMap().getEndStudy();
                        if (null != endStudy && endStudy.size() > 0) {
                            tempList.addAll(endStudy);
                        }
                    }
                    if (tempList.size() > 0 || !isPassive) {
                        initClassBeanDate(tempList, isNeedExerciseReport);
                    } else {
                        if (null != discoverView) {
                            discoverView.finishActivity(mActivity.getResources().getString(R.string.en_class_info_failure));
                        }
                    }

                }
            }

            @Override
            public void onError(ClHttpException clHttpException, String s) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    if (null != discoverView) {
                        discoverView.finishActivity(clHttpException.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds classBeanList from the English subjects only, then continues routing on the current
     * modelUrl. The grade type is written once per English subject, so the last match wins. For
     * example, with entries for grades 7 and 8 in that order, the grade type ends up as "8".
     */
    private void initClassBeanDate(List<ClassSubjectBean> infoList, boolean isNeedExerciseReport) {
        classBeanList.clear();
        for (ClassSubjectBean info : infoList) {
            // The match ignores case, so "english" and "English" both count. Entries with an empty
            // subject are skipped.
            if (!TextUtils.isEmpty(info.getIpsSubject()) && info.getIpsSubject().equalsIgnoreCase("ENGLISH")) {
                ClUserInfo.getInstance().setGradeType(String.valueOf(info.getGradeType()));
                EnglishClassBean classBean = new EnglishClassBean();
                classBean.cityCode = info.getCityCode();
                classBean.classLevelId = info.getClasslevelId();
                classBean.gradeId = info.getGradeId();
                classBean.termId = info.getTermId();
                classBean.year = info.getYear();
                //保存用户的多个科目的信息
                classBeanList.add(classBean);

                if (isNeedExerciseReport) {
                    CommitStudentInfoModule infoModule = new CommitStudentInfoModule();
                    infoModule.cityCode = info.getCityCode();
                    infoModule.classLevelId = info.getClasslevelId();
                    infoModule.gradeId = info.getGradeId();
                    infoModule.termId = info.getTermId();
                    infoModule.year = info.getYear();
                    infoModule.stuId = ClUserInfo.getInstance().getStudentId();
                    exerciseCommitModules.add(infoModule);
                }
            }
        }

        // This switch assumes modelUrl still holds the route that setRouter dispatched on, because
        // setRouter does not rewrite the class-subject routes before calling getClassSubject.
        switch (modelUrl) {
            case "/enAnswer/passiveListenListActivity":
            case "/enAnswer/spokenIslandListActivity":
                jumpToActivity("", "", "");
                break;
            case "/englishPassiveListen/listenChanelActivity":
                jumpToActivity("channelId", "", "");
                break;
            case "/englishSpokenIsland/SpokenIslandHomeActivity":
                jumpToActivity("resourceId", "resourceName", "");
                break;
            // The library intro needs resourceId under "libraryId" and sends resourcePrice under
            // "price". jumpToActivity then maps this route to the library H5 page.
            case "/englishABCTime/libraryIntroActivity":
                jumpToActivity("libraryId", "", "price");
                break;
            case "/enAnswer/englishExercise":
            case "/enAnswer/englishExerciseListActivity":
                reportStudentInfo(exerciseCommitModules);
                break;
            default:
                defaultJump();
                break;

        }
    }


    /**
     * Sends the collected student class info as a JSON array. The outcome does not block the user:
     * success and error both continue to jumpExercise.
     */
    private void reportStudentInfo(List<CommitStudentInfoModule> infos) {
        String jsonStr = GsonHelper.getGson().toJson(infos);
        EnToolsRequest._instance.commitStudentInfoRequest(jsonStr, new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    jumpExercise();
                }
            }

            @Override
            public void onError(ClHttpException clHttpException, String s) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    jumpExercise();
                }
            }
        });
    }

    /**
     * Both exercise routes open the same workbook H5 page. Only the single-exercise route passes
     * resourceId as "exerciseId", so it fails with a parameter error when resourceId is empty.
     */
    private void jumpExercise() {
        switch (modelUrl) {
            case "/enAnswer/englishExercise":
                modelUrl = "/englishVue/WorkbookH5Activity";
                jumpToActivity("exerciseId", "", "");
                break;
            case "/enAnswer/englishExerciseListActivity":
                modelUrl = "/englishVue/WorkbookH5Activity";
                jumpToActivity("", "", "");
                break;
            default:
                break;
        }
    }

    /**
     * Navigates only when modelUrl is non-empty and both resourceId and resourceName are empty.
     * For example, a route with resourceName "Unit 1" ends with the ent_use_ipad message instead
     * of opening.
     */
    private void defaultJump() {
        if (TextUtils.isEmpty(modelUrl) || (!TextUtils.isEmpty(resourceId) || !TextUtils.isEmpty(resourceName))) {
            if (null != discoverView) {
                discoverView.finishActivity(mActivity.getResources().getString(R.string.ent_use_ipad));
            }
        } else {
            jumpToActivity("", "", "");
        }
    }

    /**
     * id, name and price are bundle key names, not values. A non-empty key makes the matching
     * field required, and an empty resourceId or resourceName then closes the view with
     * en_param_error before any navigation. Route-specific extras are added afterwards, and some
     * routes are rewritten to H5 pages just before the router is built.
     */
    private void jumpToActivity(String id, String name, String price) {
        if (TextUtils.isEmpty(modelUrl)) {
            if (null != discoverView) {
                discoverView.finishActivity(mActivity.getResources().getString(R.string.ent_use_ipad));
                return;
            }
        }

        Bundle mBundle = new Bundle();
        if (!TextUtils.isEmpty(id)) {
            if (null != discoverView) {
                if (TextUtils.isEmpty(resourceId)) {
                    discoverView.finishActivity(mActivity.getResources().getString(R.string.en_param_error));
                    return;
                }
                mBundle.putString(id, resourceId);
            }
        }

        if (!TextUtils.isEmpty(name)) {
            if (null != discoverView) {
                if (TextUtils.isEmpty(resourceName)) {
                    discoverView.finishActivity(mActivity.getResources().getString(R.string.en_param_error));
                    return;
                }
                mBundle.putString(name, resourceName);
            }
        }


        if (!TextUtils.isEmpty(price)) {
            if (null != discoverView) {
                mBundle.putInt(price, resourcePrice);
            }
        }

        // The passive-listen list has no break, so it also receives jumpFromCourse and
        // classBeanList from the listen-channel case below it.
        switch (modelUrl) {
            case "/enAnswer/passiveListenListActivity":
                mBundle.putString("subject", subject);
            case "/englishPassiveListen/listenChanelActivity":
                mBundle.putBoolean("jumpFromCourse", true);
                mBundle.putSerializable("classBeanList", (Serializable) classBeanList);
                break;
            case "/enAnswer/spokenIslandListActivity":
                mBundle.putSerializable("classBeanList", (Serializable) classBeanList);
                break;
            // This route needs resourceId as the list id. audioId is optional: when it is present,
            // targetAudioId and jumpFromLibrary are added so the target page can open a specific
            // audio.
            case "/englishPassiveListen/listenListActivity":
                mBundle.putString("subtitle", resourceName);
                mBundle.putBoolean("jumpFromCourse", true);
                if (!TextUtils.isEmpty(resourceId)) {
                    mBundle.putString("listenListId", resourceId);
                    if (!TextUtils.isEmpty(audioId)) {
                        mBundle.putString("targetAudioId", audioId);
                        mBundle.putBoolean("jumpFromLibrary", true);
                    }
                } else {
                    if (null != discoverView) {
                        discoverView.finishActivity(mActivity.getResources().getString(R.string.en_param_error));
                    }
                    return;
                }
                break;
            // The resourceId and resourceName keys were already added above under the original
            // route. The router then receives the H5 route instead.
            case "/englishSpokenIsland/SpokenIslandHomeActivity":
                modelUrl = "/englishVue/SpokenIsLandH5Activity";
                break;
            // The intro and home library routes share one H5 page, and jumpType tells it which
            // view to show ("cover" or "home"). The intro also receives the lock value.
            case "/englishABCTime/libraryIntroActivity":
                modelUrl = "/englishVue/EngLibraryH5Activity";
                mBundle.putInt("lock", resourceLock);
                mBundle.putString("jumpType", "cover");
                break;
            case "/englishABCTime/libraryHomeActivity":
                modelUrl = "/englishVue/EngLibraryH5Activity";
                mBundle.putString("jumpType", "home");
                break;
            case "/englishVue/CloudListeningSpeakingH5Activity":
                mBundle.putInt("examType", examType);
                break;
            default:
                break;
        }

        // The callbacks close the hosting view in each outcome except onFound: a message is shown
        // on lost or interrupted navigation, and no message is shown on arrival.
        RouteManager.build(modelUrl).with(mBundle).navigation(mActivity, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
                if (null != discoverView) {
                    discoverView.finishActivity(mActivity.getResources().getString(R.string.ent_use_ipad));
                }
            }

            @Override
            public void onArrival(Postcard postcard) {
                if (null != discoverView) {
                    discoverView.finishActivity();
                }
                // The event is posted only after the target page has arrived, with playState 1, so
                // FM listeners react only when a listening screen has actually opened.
                if (isNeedFinishAudio) {
                    EventDiscoverFMBean eventFMBean = new EventDiscoverFMBean();
                    eventFMBean.playState = 1;
                    EventBus.getDefault().post(eventFMBean);
                }
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                if (null != discoverView) {
                    discoverView.finishActivity(mActivity.getResources().getString(R.string.ent_use_ipad));
                }
            }
        });
    }

    /**
     * Same parameter checks and navigation callbacks as jumpToActivity, but without the per-route
     * switch, so no route-specific extras are added and modelUrl is not rewritten. Its only shown
     * caller passes empty keys, so the bundle stays empty.
     */
    private void jumpH5(String id, String name, String price) {
        if (TextUtils.isEmpty(modelUrl)) {
            if (null != discoverView) {
                discoverView.finishActivity(mActivity.getResources().getString(R.string.ent_use_ipad));
                return;
            }
        }

        Bundle mBundle = new Bundle();
        if (!TextUtils.isEmpty(id)) {
            if (null != discoverView) {
                if (TextUtils.isEmpty(resourceId)) {
                    discoverView.finishActivity(mActivity.getResources().getString(R.string.en_param_error));
                    return;
                }
                mBundle.putString(id, resourceId);
            }
        }

        if (!TextUtils.isEmpty(name)) {
            if (null != discoverView) {
                if (TextUtils.isEmpty(resourceName)) {
                    discoverView.finishActivity(mActivity.getResources().getString(R.string.en_param_error));
                    return;
                }
                mBundle.putString(name, resourceName);
            }
        }


        if (!TextUtils.isEmpty(price)) {
            if (null != discoverView) {
                mBundle.putInt(price, resourcePrice);
            }
        }


        RouteManager.build(modelUrl).with(mBundle).navigation(mActivity, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
                if (null != discoverView) {
                    discoverView.finishActivity(mActivity.getResources().getString(R.string.ent_use_ipad));
                }
            }

            @Override
            public void onArrival(Postcard postcard) {
                if (null != discoverView) {
                    discoverView.finishActivity();
                }
                if (isNeedFinishAudio) {
                    EventDiscoverFMBean eventFMBean = new EventDiscoverFMBean();
                    eventFMBean.playState = 1;
                    EventBus.getDefault().post(eventFMBean);
                }
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                if (null != discoverView) {
                    discoverView.finishActivity(mActivity.getResources().getString(R.string.ent_use_ipad));
                }
            }
        });
    }
}
