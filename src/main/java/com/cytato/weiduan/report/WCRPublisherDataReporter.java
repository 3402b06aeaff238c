/*
 * Turns stream-publishing events into report records and sends them through the inherited
 * reporter. Each report method builds a new params map keyed by "action" plus event fields, hands
 * it to doReport and logs it. Network-error events are the exception: they wait in
 * networkReportCacheList until reportExistedNetworkCacheList sends them. genReportBody builds the
 * outgoing field map from a params map. It holds fixed protocol fields, device, project and user
 * details from the WeiduanManager singleton, and the joined push URLs, and it puts the params
 * themselves as AES-encrypted JSON under "data".
 */
package com.cytato.weiduan.report;

import android.os.Build;

import com.stealthcopter.networktools.ping.PingStats;
import com.cytato.commonutils.ApplicationUtils;
import com.cytato.commonutils.Utils;
import com.cytato.livereporter.WCRBaseReporter;
import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.publisher.PublisherLineInfo;
import com.cytato.weiduan.publisher.TALPublisherStaticsModel;
import com.cytato.weiduan.utils.TimeUnits;
import com.cytato.weiduan.utils.WeiduanAESUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描述 推流网络信息、推流服务器信息算法
 */
public class WCRPublisherDataReporter extends WCRBaseReporter {
    /**
     * 推流数据上报 cmdid
     */
    public static final String PUBLISHER_STREAM_CMD_ID = "355";
    /**
     * Network-error events waiting to be sent. reportNetworkError appends one per call, and
     * reportExistedNetworkCacheList sends them all in insertion order and then empties the list.
     */
    private final List<Map> networkReportCacheList = new ArrayList<Map>();

    /**
     * Reads the user and inst ids from the manager's publisher params once, at construction, so
     * those params must be set before a reporter is created; later changes to them are not passed
     * to create again.
     */
    public WCRPublisherDataReporter() {
        create(WeiduanManager.getInstance().getPublisherParamsInfo().getUserId(),
                WeiduanManager.getInstance().getPublisherParamsInfo().getInstId());
    }

    @Override
    public HashMap<String, String> genReportBody(Map<String, Object> params) {
        boolean is64Bit = false;
        // Adds os_version and guid to the caller's own params map before it is serialized at the
        // end, so these two keys travel inside the encrypted data and not as plain body fields.
        params.put("os_version", WeiduanManager.getInstance().getOsVersion());
        params.put("guid",WeiduanManager.getInstance().getGuid());
        String sdkVersion = WeiduanManager.getInstance().versionName();
        String project_id = WeiduanManager.getInstance().getPublisherParamsInfo().getProject_id();
        String userId = WeiduanManager.getInstance().getPublisherParamsInfo().getUserId();

        String version = WeiduanManager.getInstance().getVersion();
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("part_id", "100");
        body.put("project_id", project_id);
        body.put("cmd_id", PUBLISHER_STREAM_CMD_ID);
        body.put("ptl_version", "8");
        body.put("sdk_version", sdkVersion);
        body.put("os_type", "android");
        // os_bit is "2" when any supported ABI name contains "64", e.g. ["arm64-v8a",
        // "armeabi-v7a"] gives 2, and "1" when none does, e.g. ["armeabi-v7a"].
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.contains("64")) {
                is64Bit = true;
            }
        }

        body.put("os_bit", is64Bit ? "2" : "1");
        body.put("version", version);
        body.put("time", TimeUnits.getCurTimeStr());
        body.put("uid", userId);
        // Chooses between the two terminal_type values by Utils.isPad on the application.
        if (Utils.isPad(ApplicationUtils.getApplication())){
            body.put("terminal_type", "pad");
        }else {
            body.put("terminal_type","phone");
        }
        body.put("role", WeiduanManager.getInstance().getPublisherParamsInfo().getUserRole());
        body.put("videotype", "live");
        List<PublisherLineInfo> pushLineInfos = WeiduanManager.getInstance().getPublisherParamsInfo().getPushLineInfos();
        //推流地址
        StringBuilder urlContent = new StringBuilder();
        // Joins the push URLs of all lines with commas and no trailing comma, e.g. URLs a and b
        // give "a,b"; a null list leaves url as an empty string.
        if (pushLineInfos != null) {
            for (int i = 0; i < pushLineInfos.size(); i++) {
                urlContent.append(pushLineInfos.get(i).getPushUrl());
                if (i != pushLineInfos.size() - 1)urlContent.append(",");
            }
        }
        body.put("url", urlContent.toString());
        body.put("va_version", WeiduanManager.getInstance().getVaVersion());
        // Serializes the whole params map to JSON, including the keys added above, and stores its
        // AES-encrypted form as data. This must stay after the params.put calls or those keys
        // would be left out.
        body.put("data", WeiduanAESUtils.encrypt(new JSONObject(params).toString()));
        return body;
    }

    /**
     * Sends an uploadspeed event with the speed as a two-decimal string, e.g. 12.5f becomes
     * "12.50".
     */
    public void reportUploadSpeed(float speed) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "uploadspeed");
        data.put("speed", formatData(speed));
        doReport(data);
        log("Publisher REPORT ACTION==>> uploadspeed %s", data);
    }

    /**
     * 开始推流
     */
    public void reportStartPublish() {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "startpublish");
        doReport(data);
        log("Publisher REPORT ACTION==>> startpublish %s", data);
    }

    /**
     * 停止推流
     */
    public void reportStopPublish() {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "stoppublish");
        doReport(data);
        log("Publisher REPORT ACTION==>> stoppublish %s", data);
    }

    /**
     * 推流重连
     */
    public void reportRestartPublish() {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "restartpublish");
        doReport(data);
        log("Publisher REPORT ACTION==>> restartpublish %s", data);
    }

    /**
     * 丢包率、延迟
     *
     * @param publisherLineInfo 推流线路
     * @param pingStats
     */
    public void reportLossDelay(PublisherLineInfo publisherLineInfo, PingStats pingStats) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "lossdelay");

        double packetsLost = pingStats.getPacketsLost();
        double noPings = pingStats.getNoPings();
        // Loss is a whole percentage: 3 lost of 30 gives 3/30*100 = 10, and 1 of 30 gives 3.33,
        // truncated to 3. The divisor is at least 1, so a zero ping count causes no division by
        // zero.
        int loss = (int) (packetsLost/ Math.max(1,noPings)* 100);
        data.put("loss", loss);//丢包率

        data.put("pingurl", publisherLineInfo.getPushUrl());
        data.put("CDNIP", publisherLineInfo.getCdnIp());
        // The average round-trip time is truncated to an int, and an average of 0 is sent as 9999
        // instead.
        int averageTimeTaken = (int) pingStats.getAverageTimeTaken();
        if (averageTimeTaken==0)averageTimeTaken=9999;
        data.put("delay",averageTimeTaken);//延迟时间
        doReport(data);
        log("Publisher reportLossAndDelay packetsLost %s , noPings %s , loss %s", packetsLost, noPings, loss);
        log("Publisher REPORT ACTION==>> lossdelay %s ", data);
    }

    /**
     * 开启相机出错
     *
     * @param cameraName
     */
    public void reportOpenCameraError(String cameraName) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "opencameraerror");
        data.put("cameraname", cameraName);
        doReport(data);
        log("Publisher REPORT ACTION==>> opencameraerror %s", data);
    }

    /**
     * 开启麦克风出错
     *
     * @param micName
     */
    public void reportOpenMicError(String micName) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "openmicerror");
        data.put("micname", micName);
        doReport(data);
        log("Publisher REPORT ACTION==>> openmicerror %s", data);
    }


    /**
     * 网络断开
     */
    public void reportNetworkError() {
        // Joins the push URLs with commas as genReportBody does, for the errorurl field.
        List<PublisherLineInfo> pushLineInfos = WeiduanManager.getInstance().getPublisherParamsInfo().getPushLineInfos();

        StringBuilder urlContent = new StringBuilder();
        if (pushLineInfos != null) {
            for (int i = 0; i < pushLineInfos.size(); i++) {
                urlContent.append(pushLineInfos.get(i).getPushUrl());
                if (i != pushLineInfos.size() - 1)urlContent.append(",");
            }
        }

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "networkerror");
        data.put("errorurl", urlContent);
        // The event is only cached here, not sent. It goes out when reportExistedNetworkCacheList
        // is called, so nothing is reported if that call never comes.
        networkReportCacheList.add(data);

        log("Publisher REPORT ACTION==>> networkerror %s   【 networkReportCacheList size is --》 %s 】", data, networkReportCacheList.size());
    }

    /**
     * 网络恢复
     */
    public void reportNetworkResume() {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "networkresume");
        doReport(data);
        log("Publisher REPORT ACTION==>> networkresume %s", data);
    }

    /**
     * 将断网时缓存的网络断开信息补上报
     */
    public void reportExistedNetworkCacheList(){
        // Sends each cached networkerror event in the order it was cached, then clears the list so
        // a later flush does not send them again. On an empty list it only logs a size of 0.
        log("Publisher REPORT ACTION==>> networkerror size %s",networkReportCacheList.size());
        for (Map networkReportInfo:networkReportCacheList){
            doReport(networkReportInfo);
        }
        networkReportCacheList.clear();
    }


    /**
     * HttpDNS 开始解析
     *
     * @param publisherLineInfo
     */
    public void reportStartHttpDNS(PublisherLineInfo publisherLineInfo) {
        // Sends a start_httpDNS event whose only field is the action.
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "start_httpDNS");
        doReport(data);
        log("REPORT ACTION==>> reportStartHttpDNS %s ", data);
    }

    /**
     * HttpDNS 解析完成(或者失败)
     *
     * @param publisherLineInfo
     */
    public void reportStopHttpDNS(PublisherLineInfo publisherLineInfo) {
        // Sends a stop_httpDNS event whose only field is the action; the same event is used for
        // success and failure.
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "stop_httpDNS");
        doReport(data);
        log("REPORT ACTION==>> reportStopHttpDNS %s ", data);
    }

    /**
     * 压力监测
     *
     * @param memTotal 最大内存
     * @param memUsed  使用内存
     * @param diskTotal
     * @param diskUsed
     * @param width
     * @param height
     */
    public void reportCPUMemory(double memTotal, double memUsed, double diskTotal, double diskUsed, int width, int height) {

       // mem_rate is memUsed as a percentage of memTotal, e.g. 1024 of 4096 gives "25.00".
       // cpu_rate is always the literal "-", and resolution joins width and height, e.g.
       // "1280x720".
       Map<String, Object> data = new HashMap<String, Object>();
       data.put("action", "cpu_memory");
       data.put("cpu_rate", "-");
       data.put("mem_total", formatData(memTotal));
       data.put("mem_used", formatData(memUsed));
       data.put("mem_rate", formatData(memUsed/memTotal * 100));
       data.put("disk_total", formatData(diskTotal));
       data.put("disk_used", formatData(diskUsed));
       data.put("resolution", width + "x" + height);
       doReport(data);
        log("Publisher REPORT ACTION==>> cpu_memory %s", data);
    }


    /**
     * 本地采集推流
     *
     * @param staticsModel
     */
    public void reportLocalCapture(TALPublisherStaticsModel staticsModel) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "localcapture");
        // sampleRate is put as the model value as it stands, without the two-decimal formatting
        // used for the other fields.
        data.put("sampleRate", staticsModel.samplerate);
        // The keys differ from the model field names. speed is the sum of the audio and video byte
        // fields, audioencframes and videoencframes come from the Dec frame counts,
        // audiosendcodingrate comes from audioRecvBytes, and videonetworksendrate comes from
        // videoRecvBytes.
        data.put("speed", formatData(staticsModel.audioRecvBytes + staticsModel.videoRecvBytes));
        data.put("audioencframes", formatData(staticsModel.audioDecFrames));
        data.put("audioInputframes", formatData(staticsModel.audioRecvFrames));
        data.put("audiosendcodingrate", formatData(staticsModel.audioRecvBytes));
        data.put("audiocodingrate", formatData(staticsModel.audioRate));

        //视频相关数据
        data.put("videoencframes", formatData(staticsModel.videoDecFrames));
        data.put("videoencoderate", formatData(staticsModel.videoRate));//视频编码码率
        data.put("videoInputframes", formatData(staticsModel.videoRecvFrames));//视频采集帧数
        data.put("videonetworksendrate", formatData(staticsModel.videoRecvBytes));//视频发送码率
        doReport(data);
        log("Publisher REPORT ACTION==>> localcapture %s", data);
    }

    /**
     * @param pingStats
     * @param webType   内部、外部ping
     */
    public void reportLossSocialWeb(PingStats pingStats, String webType) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "lossdelay_social_web");


        double packetsLost = pingStats.getPacketsLost();
        double noPings = pingStats.getNoPings();
        // Computes loss and delay the same way reportLossDelay does: a truncated percentage with a
        // divisor of at least 1, and 0 ms sent as 9999. Here they go under the _social_web keys,
        // with the caller's webType attached.
        int loss = (int) (packetsLost/Math.max(1,noPings)* 100);
        data.put("loss_social_web", loss);//丢包率
        int averageTimeTaken = (int) pingStats.getAverageTimeTaken();
        if (averageTimeTaken==0)averageTimeTaken=9999;
        data.put("delay_social_web", averageTimeTaken);//延迟时间
        data.put("web_type", webType);

        doReport(data);
        log("reportLossSocialWeb packetsLost %s , noPings %s , loss %s", packetsLost, noPings, loss);
        log("REPORT ACTION==>> lossdelay_social_web %s ", data);
    }

    /**
     * RTC 转推结果
     *
     * @param errorcode
     */
    public void reportRTCTurnPushResult(String errorcode) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action", "rtc_turn_push_result");
        data.put("errorcode", errorcode);
        doReport(data);
        log("Publisher REPORT ACTION==>> rtc_turn_push_result %s", data);
    }

    /**
     * Formats with Locale.ENGLISH so the decimal separator is a dot whatever the device locale,
     * e.g. 3.14159 becomes "3.14". %.2f accepts only floating-point or BigDecimal values, and an
     * Integer or Long argument throws IllegalFormatConversionException.
     */
    private String formatData(Object value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    @Override
    protected String getLogTag() {
        return "TAL";
    }

}
