/*
 * Builds and runs blocking HTTP GET or POST requests from a parameter map and returns the response
 * body as a UTF-8 string. GET appends the map to the URL as an encoded query string. POST turns
 * the map into a request entity through the loopj RequestParams. Both go through httpRequest,
 * which creates a new client on each call with 15-second connection and socket timeouts and, when
 * asked, adds headers built from the token. shutDownConnection closes the client from the most
 * recent request.
 */
package com.elbevio.jazhanghui.utils;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class HttpRequestFactory {
    private final String TAG = "HttpRequestFactory";
    private DefaultHttpClient httpClient;
    private final Map<String, Object> params;
    private boolean hasHeader = false;
    private final String md5Value; //MD5加密串
    
    /**
     * The token is passed to JzhConfig.getHeaders only when hasHeader is true; otherwise no extra
     * headers are set.
     */
    public HttpRequestFactory(Map<String, Object> params, String token, boolean hasHeader) {
        this.params = params;
        md5Value = token;
        this.hasHeader = hasHeader;
    }
    
    /**
     * Get请求
     * @throws SocketTimeoutException 
     * @throws IOException 
     * @throws ClientProtocolException 
     */
    public String httpGetRequest(String url) throws ClientProtocolException, IOException, SocketTimeoutException {
        String finalUrl = generateFinalUrl(url);
        Logs.logI(TAG, "Get method url = " + finalUrl, null);
        HttpGet httpGet = new HttpGet(finalUrl);
        return httpRequest(httpGet);
    }
	
    /**
     * Post请求
     * @throws IOException 
     * @throws SocketTimeoutException 
     * @throws ClientProtocolException 
     */
    public String httpPostRequest(String url) throws ClientProtocolException, IOException, SocketTimeoutException {
        // The POST URL is used exactly as given, and all parameters go into the body.
        HttpPost httpPost = new HttpPost(url);
        Logs.logI(TAG, "Post method url = " + url, null);
        generateEntity(httpPost);
        return httpRequest(httpPost);
    }
    
    /**
     * A new DefaultHttpClient is created on every call and replaces the field, so
     * shutDownConnection reaches only the client of the most recent request. Connection failures
     * and timeouts propagate to the caller as IOException.
     */
    private String httpRequest(HttpUriRequest httpRequest) throws ClientProtocolException, IOException {
        HttpParams httpParameters = new BasicHttpParams();
        
        // 设置连接超时和 Socket 超时 
        int timeoutConnection = 15000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        int timeoutSocket = 15000;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
        httpClient = new DefaultHttpClient(httpParameters);
        
        if (hasHeader) {
            httpRequest.setHeaders(JzhConfig.getHeaders(md5Value, false));
        }
        
        // A response with no entity returns an empty string rather than null. The status line is
        // only logged, so an error body is returned like a normal one.
        String responseString = "";
        HttpResponse response = httpClient.execute(httpRequest);
        HttpEntity responseEntity = response.getEntity();
        Logs.logI(TAG, "Reponse Header StatusLine:" + response.getStatusLine(), null);
        if (responseEntity != null) {
            responseString = EntityUtils.toString(responseEntity, "UTF-8");
            Logs.logI(TAG, responseString, null);
        }
        return responseString;
    }
    
    public void shutDownConnection() {
        if (httpClient != null) {
            httpClient.getConnectionManager().shutdown();
        }
    }
    
    /**
     * 生成url
     * 1. 拼装成 url + "?"  
     * 2. 添加参数 进去
     * 3. 返回生成的URL字符串
     */
    private String generateFinalUrl(String url) {

        // Every value must be a String, or the cast throws ClassCastException. For example, {a=1,
        // b=x y} builds "&a=1&b=x%20y", and the first & becomes ?, giving url?a=1&b=x%20y. The
        // order follows the map's iteration order.
        Iterator<Map.Entry<String, Object>> iter = params.entrySet().iterator();

        String paramStr = "";
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            String key = entry.getKey();
            String value = (String) entry.getValue();
            paramStr += "&" + Uri.encode(key) + "=" + Uri.encode(value);
        }
        // An empty map leaves the URL unchanged.
        if (!paramStr.equals("")) {
            paramStr = paramStr.replaceFirst("&", "?");
            url += paramStr;
        }
        return url;
    }
    
    /**
     * 生成请求参数
     * @param httpPost
     * @throws UnsupportedEncodingException
     * @throws FileNotFoundException
     */
    private void generateEntity(HttpPost httpPost) throws IOException {
        RequestParams requestParams = new RequestParams();

        Iterator<Map.Entry<String, Object>> iter = params.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            String key = entry.getKey();
            // Only the key "file" may hold a File; every other value is cast to String.
            if (!"file".equals(key)) {
                String value = (String) entry.getValue();
                requestParams.put(key, value);
            } else {
                // The file is checked here, so a missing file throws FileNotFoundException before
                // any request is made.
                File file = (File) params.get("file");
                requestParams.put("file", file);
            }
        }
        Logs.logI(TAG, "Post Entity = " + requestParams.toString(), null);
        httpPost.setEntity(requestParams.getEntity(new AsyncHttpResponseHandler()));
    }
}
