/*
 * Fetches graffiti history over HTTP, page by page, for one page recover mode and hands each page
 * to a receive listener. Each request reads host, endpoint, secret and ids from the global class
 * config, signs them with a fresh timestamp and nonce, and posts a JSON body built from the page's
 * db key and message id. Each successful response is converted into a history entity with
 * base64-decoded content. If more pages remain, the same method calls itself for the next page, so
 * the pages of one recover mode are requested one after another.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.net;

import android.text.TextUtils;

import com.garrora.online.channel.IGraffitiReceiveListener;
import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.channel.model.GraffitiHistoryBinaryEntity;
import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xol.base.business.codec.binary.Base64;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.graffiti.model.MarsHttpRequestBody;
import com.garrora.xol.newclass.newclassroom.graffiti.model.MarsHttpResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MarsHttpLogic {
    private static final String TAG = "MarsHttpLogic";

    public static void getMarsHistory(PageRecoverMode pageRecoverMode, IGraffitiReceiveListener listener, int page){
        ClassStatusAndConf.MarsConfig marsConfig = AppGlobal.getInstance().getClassStatus().getMarsConfig();
        // Without a Mars config or API config nothing is requested and the listener is never
        // called.
        if(marsConfig==null||marsConfig.apiConfig==null){
            return;
        }
        ClassStatusAndConf.ApiConfig apiConfig = marsConfig.apiConfig;
        String url=apiConfig.host+apiConfig.endpoints.getHistoryBinaryMessages;
        String sk=apiConfig.sk;
        String liveId=AppGlobal.getInstance().getmLiveInfo().liveId;
        String appId=marsConfig.appId;
        String dotMatrixBusinessId=marsConfig.dotMatrixBusinessId;
        // Seconds since the epoch, not milliseconds; the same string is sent as a header value and
        // used in the signature.
        String timestamp=String.valueOf(System.currentTimeMillis()/1000);
        // A new random nonce for each page request, so no two pages are signed the same.
        String nonce = String.valueOf(UUID.randomUUID());
        String signature=getSignature(appId, timestamp, nonce, sk);
        MarsHttpRequestBody.BatchDTO body = convertBatch(pageRecoverMode, liveId,page);
        String json=GsonUtils.toJsonWithSerializeNulls(body);
        LogUtil.i(TAG,"getMarsHistory  json："+json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getMarsHistory(url, appId, dotMatrixBusinessId, liveId, timestamp, signature, nonce, requestBody), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String s) {
                // An empty body ends the chain quietly, and no further pages are requested.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                LogUtil.i(TAG,"getMarsHistory  onResponse："+s);
                MarsHttpResponseBody marsHttpResponseBody = GsonUtils.parseJsonWithGson(s, MarsHttpResponseBody.class);
                if (marsHttpResponseBody != null) {
                    MarsHttpResponseBody.ContentDTO contentDTO = marsHttpResponseBody.getContent();
                    if (contentDTO != null) {
                        GraffitiHistoryBinaryEntity graffitiHistoryBinaryEntity = convertGraffitiHistoryBinaryEntity(contentDTO);
                        if (graffitiHistoryBinaryEntity != null) {
                            listener.onReceiveHistoryData(graffitiHistoryBinaryEntity);
                            // content is always non-null here, because the converter creates the
                            // list whenever it returns an entity.
                            LogUtil.i(TAG,"getMarsHistory  graffitiHistoryBinaryEntity.content.size() ："+graffitiHistoryBinaryEntity.content.size());
                        }else {
                            LogUtil.i(TAG,"getMarsHistory  graffitiHistoryBinaryEntity：null");
                        }
                        // pages is the total count from the server. For example, with page 1 of 3,
                        // this requests page 2, that response requests page 3, and at 3 the test
                        // fails and the chain stops.
                        int pageTotal = contentDTO.getPages();
                        if(body.getPage()<pageTotal){
                            int page=body.getPage()+1;
                            getMarsHistory(pageRecoverMode, listener, page);
                        }
                    }else {
                        LogUtil.i(TAG,"getMarsHistory  onResponse：null");
                    }
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                // Only logged, so a failed page also stops the chain for this recover mode, and no
                // retry is made.
                LogUtil.i(TAG,"getMarsHistory  onErr："+throwable);
            }
        });
    }

    /**
     * Joins appId, timestamp, nonce and secret, each followed by a newline (so the string ends
     * with one), and returns the MD5 digest of that string.
     */
    private static String getSignature(String appId, String timestamp, String nonce, String sk) {
        String signature = appId + "\n" +
                timestamp + "\n" +
                nonce + "\n" +
                sk + "\n";
        return MD5Utils.encodeMD5(signature);
    }
    private static MarsHttpRequestBody.BatchDTO convertBatch(PageRecoverMode pageRecoverMode, String liveId, int page) {
        MarsHttpRequestBody.BatchDTO batchDTO = new MarsHttpRequestBody.BatchDTO();
        batchDTO.setKey(pageRecoverMode.getDbKey());
        batchDTO.setLiveId(liveId);
        batchDTO.setPage(page);
        batchDTO.setStartMsgId(pageRecoverMode.getMsgId() + "");
        // The range runs from the page's stored message id up to "+inf", in order 0, which the
        // response converter maps to order true.
        batchDTO.setEndMsgId("+inf");
        batchDTO.setOrder(0);
        return batchDTO;
    }

    private static GraffitiHistoryBinaryEntity convertGraffitiHistoryBinaryEntity(MarsHttpResponseBody.ContentDTO historyBinaryMessages) {
        GraffitiHistoryBinaryEntity entitys=null;
        // Returns null when the response has no message list; an empty list still gives an entity
        // with empty content.
        if(historyBinaryMessages.getMsgs()!=null) {
            entitys=new GraffitiHistoryBinaryEntity();
            entitys.order=historyBinaryMessages.getOrder()==0;
            entitys.key=historyBinaryMessages.getKey();
            entitys.content=new ArrayList<>();
            if(historyBinaryMessages.getMsgs()!=null) {
                for (MarsHttpResponseBody.ContentDTO.MsgsDTO msgsDTO : historyBinaryMessages.getMsgs()) {
                    entitys.content.add(convertGraffitiChatBinaryEntity(msgsDTO, historyBinaryMessages.getKey()));
                }
            }
        }
        return entitys;
    }

    private static GraffitiChatBinaryEntity convertGraffitiChatBinaryEntity(MarsHttpResponseBody.ContentDTO.MsgsDTO msgsDTO, String key) {
        GraffitiChatBinaryEntity graffitiChatBinaryEntity = new GraffitiChatBinaryEntity();
        //base64解码
        String base64Content = msgsDTO.getContent();
        // The JSON carries the binary content as base64 text; it is decoded back to raw bytes
        // here.
        byte[] bytes = Base64.decodeBase64(base64Content);
        graffitiChatBinaryEntity.content = bytes;
        // The message id is narrowed to int with intValue, and every message takes the key of the
        // whole response.
        graffitiChatBinaryEntity.msgId=msgsDTO.getMsgId().intValue();
        graffitiChatBinaryEntity.key=key;
        return graffitiChatBinaryEntity;
    }

}
