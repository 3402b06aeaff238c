/*
 * Holds the request and parsing logic for the point card interaction: it sends the PRE fetch and
 * the answer over Pomelo, grants points, and turns server maps into EPointCardBean and adapter
 * items. sendAnswerMessage reports through answerMessageLiveData as follows: 2 for a 200 response;
 * 1 for any other response, a parse failure or a null bean; and 0 for a connection error. The
 * parse methods take loosely typed maps and catch every exception; they then return null, or the
 * list unchanged. mPointRareCardList persists across calls, so getRareCardDatas keeps adding to it
 * for the life of this view model.
 */
package com.garrora.xol.newclass.interact.epointcard.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xes.app.web.utils.JsonUtils;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardAdapterBean;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardAnswerMessage;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardBean;
import com.garrora.xol.newclass.interact.epointcard.model.RareCardBean;
import com.garrora.xol.newclass.interact.epointcard.util.EPointCardReport;
import com.garrora.xol.newclass.interact.epointcard.util.EPointDataHandler;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.cytato.commonutils.json.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 抽奖 View Model类
 */
public class EPointCardVM extends BaseInteractFragmentVM {

    private final static String TAG = "EPointCardVM";

    /**
     * Holds one value per sendAnswerMessage call. It is set with setValue, which LiveData allows
     * only on the main thread.
     */
    public MutableLiveData<EPointCardAnswerMessage> answerMessageLiveData = new MutableLiveData<>();

    /**
     * Created lazily by getRareCardDatas and returned directly, so callers hold the same list that
     * later calls extend.
     */
    private List<EPointCardAdapterBean> mPointRareCardList;

    public EPointCardVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The classId entry comes from the global class info, not from the stdClassId argument, which
     * is passed separately to the message builder. The reply and any connection error are only
     * logged.
     */
    public void sendPreMsg(String stdId,String stdClassId) {
        final Map<String, String> baseInfoMap = new HashMap<>();
        baseInfoMap.put("classId", AppGlobal.getInstance().getmClassInfo().stdClassId);
        final JsonObject preMessage = EPointDataHandler.getPreJsonMessage(baseInfoMap, stdId,stdClassId);
        EPointCardReport.log("sendPreMsg->" + preMessage.toString());
        InteractAnswerPomeloLogic.commit(preMessage, InteractEventType.EPOINTCARD.getType(),
                "PRE", "FETCH_DATA", "PRE",
                new PomeloConnectManager.IPostMessageCallback() {
                    @Override
                    public void haveResponseMessage(PomeloMessage.Message message) {
                        LogUtil.d(TAG, message.toString());
                    }

                    @Override
                    public void connectError(EPomeloConnectError error) {
                        LogUtil.d(TAG, error.toString());
                    }
                });
    }

    /**
     * Resolves the incentive manager through ARouter by path and adds answerScore points directly
     * under the EPOINTCARD event type. The cast fails if the route resolves to a different type.
     */
    public void addIncentive(int answerScore) {
        IncentiveBundle bundle = new IncentiveBundle();
        bundle.awardType = IncentiveBundle.AwardType.Points;
        bundle.pointNum = answerScore;
        ((IIncentiveManagerService) ARouter.getInstance()
            .build("/online_incentive/incentive/incentivemanager")
            .navigation())
            .addIncentiveNumDirect(bundle, InteractEventType.EPOINTCARD);
    }

    public void sendAnswerMessage(EPointCardBean pointCardBean, String eventId) {
        // A missing card is reported with the same value 1 as a rejected answer, and no network
        // call is made.
        if (pointCardBean == null) {
            answerMessageLiveData.setValue(new EPointCardAnswerMessage(1));
            return;
        }
        JsonObject answerMessage = EPointDataHandler.getAnswerJsonMessage(pointCardBean, eventId);
        EPointCardReport.log("sendAnswerMessage->" + answerMessage.toString());
        InteractAnswerPomeloLogic.commit(answerMessage, InteractEventType.EPOINTCARD.getType()
                , new PomeloConnectManager.IPostMessageCallback() {
                    @Override
                    public void haveResponseMessage(PomeloMessage.Message message) {
                        try {
                            // Only a body with code exactly 200 counts as success. A null message
                            // gives 1, and so does any other code. A body with no integer code
                            // throws JSONException, which the catch below also turns into 1.
                            if (message != null &&
                                message.getBodyJson().getInt("code") == 200) {
                                answerMessageLiveData.setValue(new EPointCardAnswerMessage(2));
                            } else {
                                answerMessageLiveData.setValue(new EPointCardAnswerMessage(1));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            answerMessageLiveData.setValue(new EPointCardAnswerMessage(1));
                        }
                    }

                    @Override
                    public void connectError(EPomeloConnectError error) {
                        // A connection failure uses 0, which keeps it apart from a refusal from
                        // the server.
                        answerMessageLiveData.setValue(new EPointCardAnswerMessage(0));
                    }
                });
    }

    /**
     * Inserts ext before the last dot, so a/b/card.png with _2x becomes a/b/card_2x.png. A null or
     * empty url gives an empty string.
     */
    public String getRealImgUrl(String url, String ext) {
        if (!TextUtils.isEmpty(url)) {
            int lastIndexOf = url.lastIndexOf(".");
            String tempUrl = url.substring(0, lastIndexOf);
            String trailblazer = url.substring(lastIndexOf);
            LogUtil.d(TAG, "RealImgUrl=" + tempUrl + ext + trailblazer);
            return tempUrl + ext + trailblazer;
        } else {
            return "";
        }
    }

    /**
     * 判断 当前消息是否是答题消息 不是就是抽奖消息
     */
    public boolean isAnswer(RevertInteractMessage revertInteractMessage){
        // Reads upMessage.get("ANSWER") as a map and checks its own ANSWER entry, a list; the
        // message counts as an answer only if that list is not empty. A value of another type
        // fails a cast, which is caught and gives false.
        Map<String, List<Map<String, Object>>> map;
        try {
            if (revertInteractMessage.upMessage == null)
                return false;
            map = (Map<String, List<Map<String, Object>>>) revertInteractMessage.upMessage.get("ANSWER");
            if (map == null){
                return false;
            }

            List<Map<String, Object>> stringObjectMap = map.get("ANSWER");
            if (stringObjectMap == null || stringObjectMap.size() <= 0){
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Casting through double assumes the numeric values arrive as Double, so a cardId of 12.0
     * becomes 12. A missing gachaResult or a missing numeric field throws, and the method then
     * returns null rather than a partly filled bean.
     */
    public EPointCardBean getEPointCardDataByPre(Map<String, Object> eventMessage) {
        try {
            EPointCardBean mEPointCardBean = new EPointCardBean();
            Map<String, Object> gachaResult = (Map<String, Object>) eventMessage.get("gachaResult");
            mEPointCardBean.actId = (String) eventMessage.get("actId");
            mEPointCardBean.cardName = (String) gachaResult.get("cardName");
            mEPointCardBean.seriesName = (String) gachaResult.get("seriesName");
            mEPointCardBean.cardId = (int)(double) gachaResult.get("cardId");
            mEPointCardBean.cardRareType = (String) gachaResult.get("cardRareType");
            mEPointCardBean.point = (int)(double) gachaResult.get("point");
            mEPointCardBean.seriesId = (int)(double) gachaResult.get("seriesId");
            mEPointCardBean.frontPicUrl = (String) gachaResult.get("frontPicUrl");
            return mEPointCardBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Expects bodyMap.PRE.DATA to be an ArrayList, not just any List, whose first element holds a
     * body string of JSON. gachaResult is mapped onto EPointCardBean by JSONUtils, and actId is
     * copied from the same body. An empty list, a missing key or bad JSON is caught, and the
     * method returns null.
     */
    public EPointCardBean getEPointCardDataByRevert(Map<String, Object> bodyMap) {
        try {
            Map<String, Object> preMap = (Map<String, Object>) bodyMap.get("PRE");
            ArrayList<Map<String, Object>> dataList = (ArrayList<Map<String, Object>>) preMap.get("DATA");
            Map<String, Object> eventMessage = dataList.get(0);
            JSONObject jsonObject = new JSONObject((String) eventMessage.get("body"));
            EPointCardBean bean = JSONUtils.toObject(jsonObject.get("gachaResult").toString(), EPointCardBean.class);
            bean.actId = jsonObject.get("actId").toString();
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the first element of content.answer as a RareCardBean, then reads its ext.ePointCard
     * entry as an EPointCardBean by turning each back into JSON first. Entries merge by cardId.
     * For example, if cards 7, 9, 7 arrive in that order, the list holds two items: card 7 with
     * two avatars and card 9 with one. Any parse failure leaves the list unchanged, and the list
     * is still returned.
     */
    public List<EPointCardAdapterBean> getRareCardDatas(Map<String, Object> content) {
        if (mPointRareCardList == null) {
            mPointRareCardList = new ArrayList<>();
        }
        try {
            List<Object> list = (List<Object>) content.get("answer");
            String jsonString = JsonUtils.toJsonString(list.get(0));
            final RareCardBean rareCardBean = (RareCardBean) JsonUtils.parseJson(jsonString, RareCardBean.class);
            final EPointCardBean card = (EPointCardBean) JsonUtils.parseJson(JsonUtils.toJsonString(rareCardBean.ext.get("ePointCard")), EPointCardBean.class);
            final EPointCardAdapterBean cardAdapterBean = new EPointCardAdapterBean();
            cardAdapterBean.cardId = card.cardId;
            cardAdapterBean.seriesName = card.seriesName;
            // The stored URL is the _2x variant built by getRealImgUrl, so an empty frontPicUrl
            // gives an empty URL.
            cardAdapterBean.cardImgUrl = getRealImgUrl(card.frontPicUrl, "_2x");
            // The empty-list branch has the same result as the not-found branch; it only skips the
            // loop.
            if (mPointRareCardList.size() > 0) {
                boolean found = false;
                for (EPointCardAdapterBean item : mPointRareCardList) {
                    if (item.cardId == cardAdapterBean.cardId) {
                        found = true;
                        //保留前5个头像
                        if (item.members.size() < 5) {
                            item.members.add(rareCardBean.puPicUrl);
                        }
                    }

                }
                // a card not yet in the list is added once, after iterating
                if (!found) {
                    cardAdapterBean.members.add(rareCardBean.puPicUrl);
                    mPointRareCardList.add(cardAdapterBean);
                }
            } else {
                cardAdapterBean.members.add(rareCardBean.puPicUrl);
                mPointRareCardList.add(cardAdapterBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPointRareCardList;
    }
}
