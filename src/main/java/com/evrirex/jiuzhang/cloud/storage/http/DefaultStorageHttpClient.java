/*
 * Sends storage requests over HttpURLConnection and turns each reply into a BaseResponse. execute
 * signs the request: assembleConn stores the request's headers in the shared headers field, builds
 * a four-part canonical request from them, and sets the Authorization value from SignUtils.
 * commonRequestExecute skips signing through assembleCommonConn. When the request carries a
 * resource, the upload variants copy it into the connection's output stream during assembly.
 * getConnectionAsResp then parses a JSON body, writes the body to a file, returns its bytes, or
 * maps the error stream, using save and saveAs taken from the request. headers, resource, save and
 * saveAs are per-call state that is written during assembly and reset in finally, so an instance
 * handles one request at a time.
 */
package com.evrirex.jiuzhang.cloud.storage.http;

import android.text.TextUtils;

import com.evrirex.jiuzhang.cloud.storage.exception.CloudStorageException;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;
import com.evrirex.jiuzhang.cloud.storage.http.utils.WebUtils;
import com.evrirex.jiuzhang.cloud.storage.model.req.StorageCredentials;
import com.evrirex.jiuzhang.cloud.storage.model.response.BaseResponse;
import com.evrirex.jiuzhang.cloud.storage.model.response.GetObject;
import com.evrirex.jiuzhang.cloud.storage.utils.JsonUtils;
import com.evrirex.jiuzhang.cloud.storage.utils.KeyUtils;
import com.evrirex.jiuzhang.cloud.storage.utils.SignUtils;
import com.evrirex.jiuzhang.utils.IOUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * http请求封装类
 *
 * @param <T>
 */
public class DefaultStorageHttpClient<T> {

    /**
     * Passed to SignUtils on the signed path only; commonRequestExecute never reads it.
     */
    private StorageCredentials storageCredentials;
    /**
     * Each assembly replaces this initial empty map with the request's own header map.
     */
    protected Map<String, String> headers = new TreeMap<String, String>();// 请求头
    private InputStream resource; // 文件流，上传文件需要
    /**
     * save and saveAs are read by getConnectionAsResp after assembly has copied them from the
     * request.
     */
    protected boolean save ;// 获取文件流判断
    protected String saveAs ;// 文件存储路径

    public DefaultStorageHttpClient(StorageCredentials storageCredentials) {
        this.storageCredentials = storageCredentials;
    }

    /**
     * Any IOException from assembly, sending or reading is rethrown as a CloudStorageException
     * whose message is prefixed with 云存储通讯异常.
     */
    public BaseResponse<T> execute(StorageHttpRequest request, Class<T> clazz) {
        HttpURLConnection conn = null;
        try {
            // The upload variant has already opened the output stream and sent the resource, and
            // opening that stream connects the connection implicitly.
            if(request.getResource()!=null){
                conn = assembleConnUpload(request);
            }else{
                conn = assembleConn(request);
            }

            // setDoOutput must be called before connect, because HttpURLConnection rejects it once
            // the connection is open.
            if (null != request.getBody() && request.getBody().length() > 0) {
                conn.setDoOutput(true); // 有传输内容=>put/post
            }
            conn.connect();// 承接上面RequestProperty先尝试建立连接
            if (null != request.getBody() && request.getBody().length() > 0) {
                OutputStream out = conn.getOutputStream();
                OutputStreamWriter osw = new OutputStreamWriter(out, "UTF-8");
                osw.write(request.getBody());
                osw.flush();
                osw.close();
                out.close();
            }
            return getConnectionAsResp(conn, clazz);
        } catch (IOException e) {
            throw new CloudStorageException("云存储通讯异常:" + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            // Resetting here stops the next call on this instance from inheriting the download
            // mode, even when this one failed.
            save = false;
            saveAs = "";
        }
    }


    /**
     * 组装请求到HttpURLConnection
     *
     * @return
     * @throws IOException
     */
    protected HttpURLConnection assembleConn(StorageHttpRequest request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getHttpUrl()).openConnection();
        headers = request.getHeaders(); //添加自定义的头(新建)
        saveAs = request.getSaveAs();
        save=request.getSave();
        // assembleCanonicalRequest reads the headers field, so it must run after the request's
        // headers have been stored above.
        List<String> sign = assembleCanonicalRequest(request);
        String auth = SignUtils.getAuthorization(headers, storageCredentials, sign);
        // Authorization is added after signing, so it is not part of the signed header string.
        headers.put("Authorization", auth);
        // 3.1:般转化为Set<Map.Entry<K,V>>，属性设置以key-value一组处理
        // 3.2:HttpURLConnection setRequestProperty(key,value)
        Set<Map.Entry<String, String>> set = headers.entrySet();
        for (Map.Entry<String, String> entry : set) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
        // These fixed values are set after the request's headers, so setRequestProperty replaces
        // any request header of the same name.
        conn.setRequestProperty("accept", "application/json");
        conn.setRequestMethod(request.getMethod());
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("User-Agent", "tss-java-sdk-v3.1.0");
        // The timeout is given in seconds, so a value of 30 becomes 30000 ms. Only the connect
        // timeout is set.
        conn.setConnectTimeout(request.getFetchTimeOut() * 1000); //设置连接超时毫秒数
        return conn;
    }

    /**
     * 组装规范请求正文
     */
    public List<String> assembleCanonicalRequest(StorageHttpRequest request) {
        // The list has four fixed positions: method, URI, query string and canonical header
        // string. It is the signing input passed to SignUtils.getAuthorization. If it is called
        // before any assembly, the header string comes from the initial empty map.
        List<String> lCanonicalReq = new ArrayList<String>();
        lCanonicalReq.add(request.getMethod());// 0
        lCanonicalReq.add(request.getUri());// 1
        lCanonicalReq.add(request.getQueryParam());// 2
        lCanonicalReq.add(WebUtils.buildCanonicalRequestHeaderQuery(headers));// 3
        return lCanonicalReq;
    }

    /**
     * 通用模式文件上传
     *
     * @return
     * @throws IOException
     */
    protected HttpURLConnection assembleConnUpload(StorageHttpRequest request) throws IOException {
        // The signed connection is built first, so the upload carries the same Authorization and
        // headers as a plain request.
        HttpURLConnection conn = this.assembleConn(request);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        this.resource = request.getResource();
        String fileName = request.getUri(); // 文件名
                fileName = KeyUtils.getFileNameByKey(fileName);// 文件名
        conn.setConnectTimeout(request.getFetchTimeOut() * 1000); // 设置连接超时毫秒数
        // The file name travels only in this header value. The body is the resource's raw bytes,
        // not multipart-encoded parts.
        conn.setRequestProperty("Content-Type", "multipart/form-data;" + "file=" + fileName);
        conn.setRequestProperty("Connection", "Keep-Alive");
        // 以流写入的方式组装文件数据
        try (DataOutputStream dos = new DataOutputStream((conn.getOutputStream()));
             DataInputStream dis = new DataInputStream(resource);) {
            int len = 0;
            // Copying happens before execute calls connect. Closing dos at the end of the try
            // finishes the request body.
            while ((len = dis.read()) != -1) {
                dos.write(len);
            }
        } catch (IOException e) {
            // This is not an IOException, so it passes through execute's IOException handler with
            // its own message.
            throw new CloudStorageException("上传文件异常:" + e.getMessage());
        } finally {
            // The resource is closed whether or not the copy succeeded.
            IOUtils.closeQuietly(this.resource);
            IOUtils.closeQuietly(request.getResource());
        }
        return conn;
    }

    // 组装响应体为ReponseJsonBean
    private BaseResponse<T> getConnectionAsResp(HttpURLConnection conn, Class<T> clazz) throws IOException {
        // 1.分离200/300和其他错误码
        //错误会有错误码和错误信息的json
        String contentType = conn.getContentType();
        String encoding = WebUtils.getResponseCharset(contentType);
        // This is null on success and also when an error reply has no body. In that case
        // getInputStream below throws, and execute wraps the exception.
        InputStream errStream = conn.getErrorStream();
        // 1.1 200/300 for success:(不涉及其他错误码时errStream为null)
        if (errStream == null) {
            //如果不用保存判断
            if (!save) {
                // 返回信息为json字符串
                String bodyJson = WebUtils.getStreamAsString(conn.getInputStream(), encoding);
                // The object parsed into clazz is wrapped together with the raw JSON, the status
                // code and the response headers.
                BaseResponse bodyResp = new BaseResponse(JsonUtils.fromJson(bodyJson, clazz));
                bodyResp.setResponseStatusCode(conn.getResponseCode());
                bodyResp.setResponseHeaders(conn.getHeaderFields());
                bodyResp.setResponseBody(bodyJson);
                return bodyResp;

            } else {
                //如果加入判断参数.且有保存路径.保存流文件
                if (saveAs != null) {
                    return downLoadResp(conn);
                } else {//如果加入判断参数,无保存路径,返回bytes
                    return downLoadStreamResp(conn);
                }
            }
        }
        // 1.2 其他错误(当状态码大于400时如401、403之类，需要此output以获取错误信息)
        String outputEx = conn.getResponseCode() + ":" + conn.getResponseMessage();
        String errorJson = WebUtils.getStreamAsString(errStream, encoding);
        if (TextUtils.isEmpty(errorJson)) {
            throw new IOException(outputEx);
        }
        // The error body is parsed into a map and only its error member is kept. That member is
        // serialized back to JSON and parsed again as a BaseResponse.
        Object errorObject = JsonUtils.fromJson(errorJson).get("error");
        if (null == errorObject) {
            throw new IOException(outputEx);
        }
        errorJson = JsonUtils.toJson(errorObject);
        if (TextUtils.isEmpty(errorJson)) {
            throw new IOException(outputEx);
        }
        BaseResponse errorObj = JsonUtils.fromJson(errorJson,BaseResponse.class);
        if (null == errorObj) {
            throw new IOException(outputEx);
        }
        // Only the status code and headers are added. No raw body string is stored on the error
        // response.
        errorObj.setResponseStatusCode(conn.getResponseCode());
        errorObj.setResponseHeaders(conn.getHeaderFields());
        return errorObj;
    }

    /**
     * 文件下载
     *
     * @param conn
     * @return
     * @throws IOException
     */
    public BaseResponse downLoadResp(HttpURLConnection conn) throws IOException {
        // saveAs names the target file, and any existing file is overwritten by FileOutputStream.
        File file = new File(saveAs);
        // 必须保证父目录存在
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
        try (OutputStream fos = new FileOutputStream(file)) {
            // 将响应输入流逐字节写入目标文件
            int len = 0;
            while ((len = bis.read()) != -1) {
                fos.write(len);
            }
        } catch (IOException e) {
            // Write failures become a CloudStorageException. The response stream is still closed
            // in finally.
            throw new CloudStorageException("下载文件异常:" + e.getMessage());
        } finally {
            bis.close();
        }
        // 返回空响应
        return new BaseResponse();
    }

    /**
     * 文件流下载
     *
     * @param conn
     * @return
     * @throws IOException
     */
    public BaseResponse downLoadStreamResp(HttpURLConnection conn) throws IOException {
        GetObject ioStream = new GetObject();
        //将流转化为字节
        ioStream.setStreamToByte(WebUtils.inputStreamToByte(conn.getInputStream()));
        return  new BaseResponse(ioStream);
    }

    /**
     * 不需要签名的接口
     *
     * @param request
     * @param clazz
     * @return
     */
    public BaseResponse<T> commonRequestExecute(StorageHttpRequest request, Class<T> clazz) {
        // Unlike execute, this never writes request.getBody(). Only a resource, if present, is
        // sent, and no Authorization header is added.
        HttpURLConnection conn = null;
        try {
            //1.判断是否是文件上传
            if (request.getResource() != null) {
                conn = assembleCommonConnUpload(request);
            } else {
                conn = assembleCommonConn(request);
            }
            conn.connect();

            return getConnectionAsResp(conn, clazz);
        } catch (IOException e) {
            throw new CloudStorageException("云存储通讯异常:" + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            save = false;
            saveAs = "";
        }
    }

    /**
     * 不需要签名的上传文件
     *
     * @param request
     * @return
     * @throws IOException
     */
    protected HttpURLConnection assembleCommonConnUpload(StorageHttpRequest request) throws IOException {
        // Unlike the signed upload, no Content-Type carrying the file name is set.
        HttpURLConnection conn = this.assembleCommonConn(request);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        this.resource = request.getResource();
        request.getUri();
        conn.setConnectTimeout(request.getFetchTimeOut() * 1000); // 设置连接超时毫秒数
        conn.setRequestProperty("Connection", "Keep-Alive");
        // 以流写入的方式组装文件数据
        try (DataOutputStream dos = new DataOutputStream((conn.getOutputStream()));
             DataInputStream dis = new DataInputStream(resource);) {
            int len = 0;
            while ((len = dis.read()) != -1) {
                dos.write(len);
            }
        } catch (IOException e) {
            throw new CloudStorageException("上传文件异常:" + e.getMessage());
        } finally {
            IOUtils.closeQuietly(this.resource);
            IOUtils.closeQuietly(request.getResource());
        }
        return conn;
    }

    /**
     * 组装请求到HttpURLConnection
     *
     * @return
     * @throws IOException
     */
    protected HttpURLConnection assembleCommonConn(StorageHttpRequest request) throws IOException {
        // This mirrors assembleConn without signing, but it still captures save and saveAs, which
        // getConnectionAsResp needs.
        HttpURLConnection conn = (HttpURLConnection)
                new URL(request.getHttpUrl()).openConnection();
        headers = request.getHeaders(); //添加自定义的头(新建)
        saveAs = request.getSaveAs();
        save=request.getSave();

        // 3.1:般转化为Set<Map.Entry<K,V>>，属性设置以key-value一组处理
        // 3.2:HttpURLConnection setRequestProperty(key,value)
        Set<Map.Entry<String, String>> set = headers.entrySet();
        for (Map.Entry<String, String> entry : set) {
            conn.setRequestProperty(entry.getKey(), entry.getValue());
        }
        conn.setRequestProperty("accept", "application/json");
        conn.setRequestMethod(request.getMethod());
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("User-Agent", "tss-java-sdk-v3.1.0");
        conn.setConnectTimeout(request.getFetchTimeOut() * 1000); //设置连接超时毫秒数
        return conn;
    }
}
