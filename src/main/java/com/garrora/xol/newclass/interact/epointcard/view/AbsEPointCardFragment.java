/*
 * Abstract fragment that runs a card-draw interaction: start sends a pre message and plays the
 * dispatch animation, pre keeps the card bean parsed from the data, and a click on any shown card
 * sends that bean as the answer. The result arrives through answerMessageLiveData, where success
 * reveals the card image on the clicked view, code error hides it, and network error re-enables
 * clicking; each result is also reported. Accepting or skipping adds the card's points as
 * incentive and removes the fragment. Subclasses must assign mAbsEPointCardView before initData
 * runs, or the listener call throws.
 */
package com.garrora.xol.newclass.interact.epointcard.view;

import android.graphics.RectF;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.manager.InteractMessageUtil;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardAnswerMessage;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardBean;
import com.garrora.xol.newclass.interact.epointcard.util.EPointCardReport;
import com.garrora.xol.newclass.interact.epointcard.view.subview.AbsEPointCardView;
import com.garrora.xol.newclass.interact.epointcard.view.subview.AbsPointCardView;
import com.garrora.xol.newclass.interact.epointcard.vm.EPointCardVM;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 点卡抽卡
 */
public abstract class AbsEPointCardFragment<T extends ViewBinding> extends BaseInteractFragment<T, EPointCardVM> {
    private final String TAG = "AbsEPointCardFragment";
    /**
     * Card-draw view supplied by the subclass; its tag also remembers which card view was clicked.
     */
    protected AbsEPointCardView mAbsEPointCardView;

    /**
     * 点卡活动Id
     */
    private String mActId;
    /**
     * Card drawn for this student, set by pre or revert; while null, granted points are 0 and the
     * card type is reported as 3.
     */
    private EPointCardBean mEPointCardBean;
    /**
     * First question id of the model, sent with the answer.
     */
    private String mQueId;


    @Override
    protected void initData() {
        mAbsEPointCardView.setIEPointCardListener(new AbsEPointCardView.IEPointCardListener() {
            // Reported as close way 2, while doAcceptClick below reports 1; both grant the same
            // points and remove the fragment.
            @Override
            public void onAcceptFinish() {
                // Points default to 0 when no card data arrived; if the bean is null the actId
                // read below throws, the catch skips only the report, and removal still runs.
                viewModel.addIncentive(mEPointCardBean == null ? 0 : mEPointCardBean.point);
                try {
                    HashMap<String, String> extra = new HashMap<>();
                    //接收方式  1：接收奖励2：跳过点卡
                    extra.put("pointCard_close_way","2");
                    EPointCardReport.report(mEPointCardBean.actId,"146-4782",extra);
                }catch (Exception e){
                    e.printStackTrace();
                }
                removeFragment();
            }

            @Override
            public void doAcceptClick() {
                viewModel.addIncentive(mEPointCardBean == null ? 0 : mEPointCardBean.point);
                try {
                    HashMap<String, String> extra = new HashMap<>();
                    //接收方式  1：接收奖励2：跳过点卡
                    extra.put("pointCard_close_way","1");
                    EPointCardReport.report(mEPointCardBean.actId,"146-4782",extra);
                }catch (Exception e){
                    e.printStackTrace();
                }
                removeFragment();
            }

            @Override
            public void onClickCard(AbsPointCardView pointCardView) {
                // Clicking plays the open sound, shows the fetching hint and locks all cards so
                // one answer is in flight at a time.
                MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.sfx_brdopn);
                mAbsEPointCardView.setTopHintText(getString(R.string.online_new_interact_epointcard_getting));
                mAbsEPointCardView.setPointCardViewsClickable(false);

                // The clicked card is stored as the container's tag so the observer can animate
                // that view later; the answer sent is always mEPointCardBean, whichever card was
                // clicked.
                mAbsEPointCardView.setTag(pointCardView);
                viewModel.sendAnswerMessage(mEPointCardBean, mQueId);
            }
        });
        // Bound to the fragment lifecycle; a null value is skipped without resetting the hint.
        viewModel.answerMessageLiveData.observe(this, epointCardAnswerMessage -> {
            if (epointCardAnswerMessage == null) {
                return;
            }
            // The hint goes back to the select text for every non-null result, before status
            // decides the rest.
            mAbsEPointCardView.setTopHintText(getString(R.string.online_new_interact_epointcard_select_cards));
            if (epointCardAnswerMessage.status == EPointCardAnswerMessage.CODE_SUCCESS) {
                // Without a stored tag no card was clicked, so no reveal happens.
                if (mAbsEPointCardView.getTag() != null) {
                    // The clicked card hides over 1000 ms and gets the drawn card's front image,
                    // resolved through getRealImgUrl with the _3x suffix, with the subclass
                    // default resource as fallback.
                    mAbsEPointCardView.startCardHideAnim((AbsPointCardView) mAbsEPointCardView.getTag(), 1000L);
                    ((AbsPointCardView) mAbsEPointCardView.getTag()).setCardImgBg(viewModel.getRealImgUrl(mEPointCardBean != null ? mEPointCardBean.frontPicUrl : "", "_3x"), getCardDefImgRes());
                    mAbsEPointCardView.setAcceptCardResult(true);
                }
            } else if (epointCardAnswerMessage.status == EPointCardAnswerMessage.CODE_ERROR) {  //自身逻辑问题或者数据传输问题等
                if (mAbsEPointCardView.getTag() != null) {
                    // Same sound and hide animation as success, but the result is marked failed
                    // and no image is set.
                    MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.sfx_brdopn);
                    mAbsEPointCardView.startCardHideAnim((AbsPointCardView) mAbsEPointCardView.getTag(), 1000L);
                    mAbsEPointCardView.setAcceptCardResult(false);
                }
            } else if (epointCardAnswerMessage.status == EPointCardAnswerMessage.NET_ERROR) {  //网络问题
                // Nothing is hidden and the tag stays; cards become clickable again, so a retry
                // sends the same bean again.
                mAbsEPointCardView.setPointCardViewsClickable(true);
                Toasty.showToast(getContext(), getString(R.string.online_new_interact_epointcard_net_error));
            }

            // Every result, network error included, is reported as event 146-4783.
            try {
                HashMap<String, String> extra = new HashMap<>();
                //是否已领取点卡 1：已领取，2：未领取
                String pointCard_return_card = mEPointCardBean != null ? "1" : "2";

                //点卡是否上传成功：1：上传成功，2：上传失败
                String pointCard_upload_success = Objects.requireNonNull(viewModel.answerMessageLiveData.getValue()).status == EPointCardAnswerMessage.CODE_SUCCESS ? "1" : "2";

                //点卡类型 1：稀有,2：通用,3：未知（null）
                String pointCard_cardType = "1";
                // Type stays 1 only when cardRareType is exactly the string rare; any other value,
                // null included, gives 2, and no bean gives 3.
                if (mEPointCardBean != null) {
                    if (!"rare".equals(mEPointCardBean.cardRareType)) {
                        pointCard_cardType = "2";
                    }
                } else {
                    pointCard_cardType = "3";
                }
                //是否已领取点卡
                extra.put("pointCard_return_card", pointCard_return_card);
                //点卡是否上传成功：1：上传成功，2：上传失败
                extra.put("pointCard_upload_success", pointCard_upload_success);
                //点卡积分数量
                extra.put("pointCard_point_amount", mEPointCardBean != null ? mEPointCardBean.point + "" : "0");

                //点卡类型
                extra.put("pointCard_cardType", pointCard_cardType);


                // Uses mActId from start or revert rather than the bean's actId, so this report
                // goes out even without a card bean.
                EPointCardReport.report(mActId,"146-4783",extra);
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Each courseware_position rectangle from the bus is handed to the subclass to realign the
        // layout.
        LiveDataBus.get().withSticky("courseware_position", RectF.class).observe(this, rectF -> {
            updateFragmentLayout(rectF);
        });

    }


    @Override
    protected void start(InteractModel interactModel) {
        EPointCardReport.log("start->"+interactModel.toString());
        mActId = interactModel.getActId();
        // Assumes a non-empty question id list; get(0) throws otherwise, unlike revert which
        // checks first.
        mQueId = interactModel.getQuestionIds().get(0);
        // The card bean is not set here; it comes from pre or revert.
        viewModel.sendPreMsg(interactModel.getActId(), interactModel.getActTempId());
        MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.sfx_complete);
        mAbsEPointCardView.startDispatchAnim();
        // The try keeps an empty or unparsable id list in the data from breaking start; only the
        // 146-4784 event is lost.
        try {
            HashMap<String, String> extra = new HashMap<>();
            //接收点卡条件
            List<String> queIds = InteractMessageUtil.getQueIds(interactModel.getData());
            // The first id parsed from the raw data is reported as the receive condition.
            extra.put("pointCard_received_type", queIds.get(0));
            EPointCardReport.report(interactModel.getActId(),"146-4784",extra);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void stop(InteractModel interactModel) {
        EPointCardReport.log("stop->"+interactModel.toString());
        // Stop and finish both just close the fragment.
        removeFragment();
    }

    @Override
    protected void finish(InteractModel interactModel) {
        EPointCardReport.log("finish->"+interactModel.toString());
        removeFragment();
    }

    @Override
    protected void revert(InteractModel interactModel) {
        EPointCardReport.log("revert->"+interactModel.toString());
        // Only a revert into START rebuilds the card; any other state closes the fragment.
        if (interactModel.getInteractEventState() == InteractEventState.START) {
            // With no question ids the method returns and the fragment stays open with nothing
            // shown.
            if (interactModel.getQuestionIds() == null || interactModel.getQuestionIds().size() <= 0) {
                return;
            }
            mQueId = interactModel.getQuestionIds().get(0);
            mActId = interactModel.getActId();
            // If card data is found, cards show only when no answer was recorded, so an already
            // answered draw shows nothing.
            mEPointCardBean = viewModel.getEPointCardDataByRevert(interactModel.getRevertInteractMessage().downMessage);
            if (mEPointCardBean != null) {
                if (!viewModel.isAnswer(interactModel.getRevertInteractMessage())) {
                    showRevertCard();
                }
            } else {
                // With no card data the pre message is sent again and cards are shown anyway; the
                // bean stays null until pre sets it.
                viewModel.sendPreMsg(interactModel.getActId(), interactModel.getActTempId());
                showRevertCard();
            }
        } else {
            removeFragment();
        }
    }

    /**
     * Shows the cards and hint directly, skipping the dispatch animation that start plays.
     */
    private void showRevertCard() {
        mAbsEPointCardView.showCardViews(true);
        mAbsEPointCardView.showTopHintText(true);
    }


    @Override
    protected void pre(InteractModel interactModel) {
        EPointCardReport.log("pre->"+interactModel.toString());
        super.pre(interactModel);

        // Replaces any bean set by revert with the one parsed from the pre data.
        mEPointCardBean = viewModel.getEPointCardDataByPre(interactModel.getData());
    }


    @Override
    protected void answer(InteractModel interactModel) {
        EPointCardReport.log("answer->"+interactModel.toString());
        super.answer(interactModel);
        // Rare card data reaches the view only when the event state is ANSWER.
        if (interactModel.getInteractEventState() == InteractEventState.ANSWER) {
            mAbsEPointCardView.setRareCardDatas(viewModel.getRareCardDatas(interactModel.getData()));
        }
    }


    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so each instance has its own EPointCardVM and answer LiveData.
        viewModel = ViewModelProviders.of(this).get(EPointCardVM.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the subclass may never have created the view.
        if(mAbsEPointCardView != null){
            mAbsEPointCardView.release();
        }

    }

    /**
     * 获取默认点卡图片，子类实现
     */
    protected abstract int getCardDefImgRes();


    /**
     * 子类实现课件、头像的位置的调整
     */
    protected abstract void updateFragmentLayout(RectF rectF);

}
