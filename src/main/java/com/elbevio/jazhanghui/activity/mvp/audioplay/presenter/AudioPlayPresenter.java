/*
 * Turns a lyric reference into a download request and passes the outcome to the attached view. The
 * input may be a plain address or a JSON object that wraps it under lrcUrl. LrcDownloadHelper does
 * the fetch, and its callback reports success or failure to mView if a view is still attached.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.presenter;

import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.jazhanghui.activity.mvp.audioplay.lrcmanager.LrcDownloadHelper;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioPlayPresenter extends RxPresenter<AudioPlayContract.IView> implements AudioPlayContract.IPresenter {

    @Inject
    public AudioPlayPresenter() {
    }

    @Override
    public void downloadLrcFile(final String url) {
        // Example: {"lrcUrl":"a.lrc"} becomes a.lrc. A string that does not both start with { and
        // end with } is used as is, and if JSON parsing or the lrcUrl lookup throws, newUrl keeps
        // the raw input.
        String newUrl = url;
        if (!StringUtils.isNullOrEmpty(url)) {
            if(url.startsWith("{") && url.endsWith("}")) {
                try {
                    JSONObject jsonObject = new JSONObject(url);
                    newUrl = jsonObject.getString("lrcUrl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Null and empty input both reach the helper as an empty string rather than null.
            newUrl = "";
        }
        LrcDownloadHelper.downLoadFile(newUrl, new LrcDownloadHelper.FileDownloadCallBack() {
            @Override
            public void downloadSuccess(String filePath) {
                // The view may have been detached while the download ran, so both callbacks check
                // mView before calling it.
                if(mView != null)
                mView.downLoadLrcSucceed(filePath);
            }

            @Override
            public void downloadFailed(String failMsg) {
                if(mView != null)
                mView.downloadLrcFailed(failMsg);
            }
        });
    }
}
