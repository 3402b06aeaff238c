/*
 * Runs one HTTP request off the main thread and hands a result object to a responder on the main
 * thread. The constructor fixes URL, method, parameters and header flag, and seeds a shared result
 * with the action and a failed status. doInBackground sends the request, stores the raw body in
 * that result, then calls the parseResponse hook, and onPostExecute delivers the result. A
 * subclass may override parseResponse to fill in status and data, and getMessageDigest to supply
 * the digest passed to HttpRequestFactory with each request.
 */
package com.elbevio.jazhanghui.services;

import android.os.AsyncTask;

import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.utils.HttpRequestFactory;

import java.util.Map;

public class BaseDataService extends AsyncTask<Void, Integer, BaseDataService.DataServiceResult> {
    public DataServiceResponder responder;
    public String action;
    public String requestURL;
    public Map<String, Object> params;
    private boolean hasHeader = true;
    private final String httpRequestMethod;

    /**
     * Created once per task and shared by sendRequest, parseResponse and onPostExecute; it stays
     * marked as failed unless an override sets rlt.
     */
    protected DataServiceResult dsResult;

    public interface DataServiceResponder {
        public void onLoading();

        public void onResult(DataServiceResult dataServiceResult);
    }

    public class DataServiceResult {
        public Object result;
        public String msg;
        public String action;
        public boolean rlt;

        public DataServiceResult(String msg, boolean rlt, Object result, String action) {
            this.msg = msg;
            this.rlt = rlt;
            this.result = result;
            this.action = action;
        }

        public DataServiceResult() {

        }
    }

    public BaseDataService(DataServiceResponder resonder, String url, String action,
	    Map<String, Object> params, String httpRequestMethod, boolean hasHeader) {
        this.requestURL = url;
        this.params = params;
        this.responder = resonder;
        this.action = action;
        this.httpRequestMethod = httpRequestMethod;
        this.hasHeader = hasHeader;
        dsResult = new DataServiceResult();
        dsResult.action = this.action;
        dsResult.rlt = false;
        dsResult.msg = "";
    }

    @Override
    protected DataServiceResult doInBackground(Void... params) {
        // The body is empty when the request throws or when the method is neither "GET" nor
        // "POST"; result then holds that empty string.
        String jsonStr = this.sendRequest(this.requestURL);
        dsResult.result = jsonStr;
        parseResponse(jsonStr);
        return dsResult;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onPostExecute(DataServiceResult dataServiceResult) {
        responder.onResult(dataServiceResult);
    }

    public String sendRequest(String url) {
        String result = "";
        HttpRequestFactory httpUtils = new HttpRequestFactory(params, getMessageDigest(), hasHeader);
        try {
            if ("GET".equals(httpRequestMethod)) {
                result = httpUtils.httpGetRequest(url);
            } else if ("POST".equals(httpRequestMethod)) {
                result = httpUtils.httpPostRequest(url);
            }
        } catch (Exception e) {
            // Marks the shared result as a network failure; the empty body still goes on to
            // parseResponse.
            dsResult.rlt = false;
            dsResult.msg = JzhConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code;
            e.printStackTrace();
        } finally {
            // Runs whether or not the request threw.
            httpUtils.shutDownConnection();
        }
        return result;
    }

    public DataServiceResult parseResponse(String response) {
        return dsResult;
    }

    protected String getMessageDigest() {
        return "";
    }
}
