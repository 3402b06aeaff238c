/*
 * Hosts a RenderWebView inflated from a layout and feeds it one paper question. setData turns the
 * bundle's saved answer array and its serialized paper into strings and starts rendering. It then
 * routes the renderer's events to a PaperViewListener, tagged with the item position.
 * toCloseMedia, toShowAnalyze and getUserAnswerData forward to the renderer. The listener field is
 * read only when an event arrives, so it may be set before or after setData.
 */
package com.garrora.vod_play.interact.newquestion.paperkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.util.GsonUtils;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperV1QuestionBundle;
import com.garrora.vod_play.interact.newquestion.paperkit.core.DataCallback;
import com.garrora.vod_play.interact.newquestion.paperkit.core.RenderListener;
import com.garrora.vod_play.interact.newquestion.paperkit.core.RenderWebView;
import com.garrora.xol.base.business.global.AppGlobal;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaperQuestionView extends FrameLayout {

    private RenderWebView renderWebView;
    private PaperViewListener mPaperViewListener;

    private View space_height_view;

    public PaperQuestionView(Context context) {
        this(context, null);
    }

    public PaperQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.vod_play_paper_question_view, this);
        setupView();
    }

    private void setupView() {
        renderWebView = findViewById(R.id.paper_render);
        space_height_view = findViewById(R.id.space_height_view);
    }

    public void setPaperViewListener(PaperViewListener paperViewListener){
        this.mPaperViewListener = paperViewListener;
    }


    /**
     * The bundle is cast to PaperV1QuestionBundle, so any other subtype throws ClassCastException.
     * userData stays "" when there is no answer, the key is missing or the array is empty, and the
     * render request then has no userData at all.
     */
    public void setData(BaseQuestionBundle bundle, int pos) {

        PaperV1QuestionBundle paperV1 = (PaperV1QuestionBundle)bundle;

        String userData = "";
        JSONObject userAnswerData = paperV1.getPaperAnswer();
        if(userAnswerData != null && userAnswerData.has("userData")){
            JSONArray array = userAnswerData.optJSONArray("userData");
            if(array != null && array.length() > 0){
                userData = array.toString();
            }
        }


        String questionData = GsonUtils.toJsonWithSerializeNulls(paperV1.paper);
        // The analysis flag is stored before show. The renderer reads it only when the page
        // reports its bridge connected.
        renderWebView.setAnalyze(paperV1.isShowAnalysis);
        boolean isInteraction = paperV1.isObjective();
        renderWebView.show(AppGlobal.getInstance().getCurrentStuId(), userData, questionData, isInteraction);

        // The page reports events asynchronously, so a listener attached right after show still
        // receives them.
        renderWebView.setListener(new RenderListener() {

            // The changed answer payload is dropped and only the position is reported. Callers
            // read the answers through getUserAnswerData.
            @Override
            public void onUserDataChange(String data) {
                if(mPaperViewListener != null){
                    mPaperViewListener.onSubmit(pos);
                }
            }

            @Override
            public void onPageReady() {
                if(mPaperViewListener != null){
                    mPaperViewListener.onLoadFinish();
                }
            }
        });

    }

    public void toCloseMedia(){
        renderWebView.setMedia(true);
    }
    /**
     * This only sets the flag, so it affects the next render request, not a page that has already
     * rendered.
     */
    public void toShowAnalyze(){
        renderWebView.setAnalyze(true);
    }

    /**
     * The answer arrives later through the callback, after the page replies.
     */
    public void getUserAnswerData(DataCallback callback){
        renderWebView.getUserData(callback);
    }

    public interface PaperViewListener{
        void onSubmit(int pos);
        void onLoadFinish();
    }

}
