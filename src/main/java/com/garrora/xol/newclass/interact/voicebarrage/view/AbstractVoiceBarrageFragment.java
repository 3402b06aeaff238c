/*
 * Shared base for voice barrage interaction screens. It creates a VoiceBarrageVm, observes its
 * LiveData and routes each event to a handler. Upload results are tracked under event 146-1644
 * with result 1 or 2. Both outcomes then lead into enterBarrageMode, so a failed upload still
 * enters barrage mode. Barrage fetch results are only logged here. Interaction start, submit
 * success, score display and barrage mode are left to subclasses. initLiveData dereferences
 * viewModel, so it relies on initViewModel having run first.
 */
package com.garrora.xol.newclass.interact.voicebarrage.view;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.interact.voicebarrage.vm.VoiceBarrageVm;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 语音弹幕互动
 */
public abstract class AbstractVoiceBarrageFragment<T extends ViewBinding> extends BaseInteractFragment<T, VoiceBarrageVm> {
    private static final String TAG = "AbstractVoiceBarrageFragment";
    /**
     * Null until setOnInputShowListener is called, so users must check it before calling.
     */
    protected OnInputShowListener mOnInputShowListener;


    /**
     * Not assigned in this class, so uploadFail passes null to enterBarrageMode unless a subclass
     * has set it.
     */
    protected String answer;

    @Override
    protected void initViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this), so the same instance is
        // returned for this fragment while it lives.
        viewModel = ViewModelProviders.of(this).get(VoiceBarrageVm.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each observer is bound to this fragment's lifecycle, so it stops receiving events once
        // the fragment is destroyed.
        viewModel.getUploadSuccLD().observe(this, new Observer<String >() {
            @Override
            public void onChanged(String s) {
                uploadSucc(s);
            }
        });
        viewModel.getUploadFailLD().observe(this, new Observer<String >() {
            @Override
            public void onChanged(String msg) {
                uploadFail();
            }
        });
        viewModel.getGetBarrageSuccLD().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> barrages) {
                getBarrageSucc(barrages);
            }
        });
        viewModel.getGetBarrageFailLD().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                getBarrageFail();
            }
        });

        viewModel.getInteractStartLD().observe(this, new Observer<InteractionTemplateMapInfo>() {
            @Override
            public void onChanged(InteractionTemplateMapInfo interactionTemplateMapInfo) {
                // The interaction data is read from the view model when the event fires; it is not
                // carried in the LiveData value.
                onInteractStart(viewModel.getInteractModel().getData(), interactionTemplateMapInfo);
            }
        });

        viewModel.getSubmitSuccessLD().observe(this, new Observer<IncentiveBundle>() {
            @Override
            public void onChanged(IncentiveBundle incentiveBundle) {
                onSubmitSuccess(incentiveBundle);
            }
        });

        viewModel.getShowScoreLD().observe(this, new Observer<VoiceBarrageVm.ScoreData>() {
            @Override
            public void onChanged(VoiceBarrageVm.ScoreData scoreData) {
                // The score data is unpacked into its result string and right flag for the
                // subclass hook.
                onShowScore(scoreData.getResult(), scoreData.isRight());
            }
        });
    }

    /**
     * 输入框显示的监听，用于弹动输入框
     */
    public interface OnInputShowListener {
        void onInputShow(int result);

        void onInputHide();
    }

    public void setOnInputShowListener(OnInputShowListener listener) {
        mOnInputShowListener = listener;
    }

    /**
     * The parameter comes from the success LiveData value and shadows the answer field.
     */
    protected void uploadSucc(String answer) {
        LogUtil.d("VoiceBarrage：上传成功");
        InteractUtility.alLog(TAG, "uploadSucc", null);
        try {
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("voicebullet_submited_result", "1");
            // Tracking and entering barrage mode share one try block, so an exception while
            // tracking also skips enterBarrageMode.
            TrackManager.track("146-1644", viewModel.getTrackData(), paramMap);
            enterBarrageMode(answer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the answer field, not the failure message, when entering barrage mode. Exceptions here
     * are printed and otherwise ignored.
     */
    protected void uploadFail() {
        LogUtil.d("VoiceBarrage：上传失败");
        InteractUtility.alLog(TAG, "uploadFail", null);
        try {
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("voicebullet_submited_result", "2");
            TrackManager.track("146-1644", viewModel.getTrackData(), paramMap);
            enterBarrageMode(answer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Default hook only logs the list; subclasses override it to use the barrages.
     */
    protected void getBarrageSucc(List<String> barrages) {
        InteractUtility.alLog(TAG, "getBarrageSucc", barrages);
    }

    /**
     * Default hook only logs the failure.
     */
    protected void getBarrageFail() {
        InteractUtility.alLog(TAG, "getBarrageFail", null);
    }

    protected abstract void onInteractStart(Map interactData, InteractionTemplateMapInfo interactionTemplateMapInfo);

    protected abstract void onSubmitSuccess(IncentiveBundle incentiveBundle);

    protected abstract void onShowScore(String result, boolean isRight);

    /**
     * Called after every upload outcome, with either the uploaded answer or the answer field.
     */
    protected abstract void enterBarrageMode(String answer);
}
