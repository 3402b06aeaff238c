/*
 * Sets up a process-wide singleton that the host app configures once. init stores the Application
 * and applies the mode through ClConfig. It then builds logging, a single OkHttpClient and
 * SmartRefreshLayout defaults, and finally clears the question cache table when the saved app
 * version differs from the current one. The fluent setters write into ClConfig or fields and
 * return the same instance, while addInterceptor and setNeedSign are read only when initRetrofit
 * builds the client. getRetrofit hands out one Retrofit per base URL, all sharing that client. The
 * class also keeps a static list of event beans, and setUserInfoAndConfig copies login data into
 * ClUserInfo before requesting the global config.
 */
package com.elbevio.quadelix.bcmpt.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.Utils;
import com.garrora.xes.app.net.NetOptions;
import com.garrora.xes.app.net.interceptor.HttpLoggingInterceptor;
import com.garrora.xes.app.netbusiness.NetBusinessHelper;
import com.garrora.xes.app.netbusiness.dns.HttpDNSUtil;
import com.garrora.xes.app.netbusiness.dns.OkHttpDns;
import com.garrora.xes.log.L;
import com.garrora.xes.log.LogConfiguration;
import com.garrora.xes.log.printer.AndroidPrinter;
import com.garrora.xes.log.printer.Printer;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowBean;
import com.elbevio.quadelix.bcmpt.bean.QuestionInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.database.BaseDao;
import com.elbevio.quadelix.bcmpt.download.interf.AppRuningCallBack;
import com.elbevio.quadelix.bcmpt.net.CommonHeaderIntercept;
import com.elbevio.quadelix.bcmpt.net.request.GetGlobalConfigMapListRequest;
import com.elbevio.quadelix.bcmpt.net.request.GetListFrontGlobalConfigRequest;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class BcmptInitor {
    /**
     * Created lazily by the synchronized getter; clearList and changeMessageList use the field
     * directly and do not create it.
     */
    private static List<EventEveryWhereCanShowBean> eventEveryWhereCanShowBeanList;
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static BcmptInitor instance = new BcmptInitor();

    public static BcmptInitor getInstance() {
        return instance;
    }

    /**
     * Assigned in init; every setup step and the user-id supplier read it, so it is null until
     * init runs.
     */
    public static Application context;

    /**
     * Never assigned in this class, yet initLog and client creation read it, so it has to be set
     * before init to take effect.
     */
    public static boolean DEBUG;

    /**
     * 30 * 1000 = 30000, paired with TimeUnit.MILLISECONDS for the connect, read and write
     * timeouts, giving 30 seconds each.
     */
    public static final int TIMEOUT_MILLISECONDS = 30 * 1000;

    /**
     * Volatile so a write on one thread is seen by reads on other threads; it is not read anywhere
     * in this class.
     */
    public static volatile boolean canShowDialog = true;

    private OkHttpClient okHttpClient;
    private Map<String, Retrofit> retrofitMap = new HashMap<>();
    /**
     * Appended last to the options in initRetrofit; adding or removing entries later does not
     * change a client that has already been built.
     */
    private List<Interceptor> mInterceptors=new ArrayList<Interceptor>();
    /**
     * Defaults to true, which selects the signing client factory in initRetrofit.
     */
    private boolean needSign=true;


    public static synchronized List<EventEveryWhereCanShowBean> getEventEveryWhereCanShowBeanList() {
        if (eventEveryWhereCanShowBeanList == null) {
            eventEveryWhereCanShowBeanList = new ArrayList<EventEveryWhereCanShowBean>();
        }
        return eventEveryWhereCanShowBeanList;
    }

    public static void clearList() {
        if(eventEveryWhereCanShowBeanList!=null){
            eventEveryWhereCanShowBeanList.clear();
        }
    }

    /**
     * Removes the entry at index 0 so the next one moves up to the head; does nothing when the
     * list is empty.
     */
    public static void changeMessageList() {
        if(eventEveryWhereCanShowBeanList.size()>0){
            eventEveryWhereCanShowBeanList.remove(0);
        }
    }


    private BcmptInitor() {
    }

    /**
     * A cache miss builds a Retrofit on the okHttpClient from initRetrofit and stores it, so later
     * calls with the same url reuse it.
     */
    public Retrofit getRetrofit(String url) {
        Retrofit retrofit = null;
        if (retrofitMap.containsKey(url)) {
            retrofit = retrofitMap.get(url);
            return retrofit;
        } else {
            retrofit = NetBusinessHelper.createRetrofit(url, okHttpClient);
            retrofitMap.put(url, retrofit);
            return retrofit;
        }
    }

    /**
     * 设置userinfo
     *
     * @param areaCode
     * @param accessToken
     * @param tallent
     */
    public void setUserInfoAndConfig(String accessToken,String uid, String tallent, String name, String userImgUrl, String schoolId, String gradeType, String areaCode, String score) {
        // The same accessToken is stored as both token and open token, tallent becomes the student
        // id and schoolId becomes the grade id; getAppConfig runs only after every field is set.
        ClUserInfo.getInstance().setAreaCode(areaCode);
        ClUserInfo.getInstance().setToken(accessToken);
        ClUserInfo.getInstance().setOpenToken(accessToken);
        ClUserInfo.getInstance().setUid(uid);
        ClUserInfo.getInstance().setName(name);
        ClUserInfo.getInstance().setStudentId(tallent);
        ClUserInfo.getInstance().setScore(score);
        ClUserInfo.getInstance().setPhotoUrl(userImgUrl);
        ClUserInfo.getInstance().setGradeType(gradeType);
        ClUserInfo.getInstance().setGradeId(schoolId);
        getAppConfig();
    }

    /**
     * 获取apk基本配置
     */
    public void getAppConfig() {
        // Both global config requests are started together; their results are handled inside the
        // request classes.
        new GetGlobalConfigMapListRequest().enqueue();
        new GetListFrontGlobalConfigRequest().enqueue();
    }

    //****************************************外部接口****************************************
    public BcmptInitor init(Application app, int mode, String clientType) {
        // Context and clientType are set first because the steps after them read these values.
        BcmptInitor.context = app;
        ClConfig.clientType = clientType;
        initBussiness(mode);
        initBclib();
        compareAppVersion();
        return instance;
    }

    /**
     * 传递自己后台地址
     *
     * @param xesBaseUrl
     * @return
     */
    public BcmptInitor setXesBaseUrl(String xesBaseUrl) {
        ClConfig.XesServer = true;
        ClConfig.XES_APP_BASE_URL = xesBaseUrl;
        return instance;
    }

    /**
     * 传递自己的fileProvider 名字
     */
    public BcmptInitor setXesFileProvider(String xesFileProvider) {
        ClConfig.FILE_PROVIDER_PATH = xesFileProvider;
        return instance;
    }

    /**
     * 设置是否是上帝模式
     *
     * @param godState
     * @return
     */
    public BcmptInitor setGodMode(boolean godState) {
        ClConfig.IS_GOD = godState;
        return instance;
    }

    /**
     * @param xesPhone
     * @return
     */
    public BcmptInitor setXesPhone(boolean xesPhone) {
        ClConfig.isXesPhone = xesPhone;
        return instance;
    }

    // 内部初始化配置

    private void initBclib() {
        initLog();
        initOkHttpWrapper();
        Utils.init(context);
        initSmartRefreshLayout();
    }

    private void initLog() {
        // Log level is 2 when DEBUG and 7 otherwise, and output goes through one AndroidPrinter.
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(DEBUG ? 2 : 7)
                .tag("MY_TAG")
                .t()
                .st(2)
                .nb()
                .build();
        AndroidPrinter androidPrinter = new AndroidPrinter();
        L.init(context, config, new Printer[]{androidPrinter});
    }

    private void initOkHttpWrapper() {
        initRetrofit();
    }

    private void initRetrofit() {
        // Body-level logging interceptor; it is added below only when currentMode is not 3.
        HttpLoggingInterceptor intercept = new HttpLoggingInterceptor("OkWrapper");
        intercept.setColorLevel(Level.INFO);
        intercept.setPrintLevel(HttpLoggingInterceptor.Level.BODY);

        // 接下来，初始化OkHttpDns
        // 由于HttpDNS的作用，我们需要把原来的接口url的host，统一转换为其对应的ip地址，再通过ip服务器进行访问，
        // 这里就需要创建一个映射表，来存储这些需要转换的host字段，也就是domain中的字段。port表示域名的端口，一般http为80端口，https为443
        Map<String, Integer> domain = new HashMap<>();
        // Only hosts in this map are handed to HttpDNS; this one is registered on port 443.
        domain.put("api.learning.example",443);

        // 初始化工具类
        HttpDNSUtil.getInstance().init(context, domain);

        OkHttpDns httpDns = new OkHttpDns(context);
        // Empty listener, so DNS lookup results are ignored here.
        httpDns.setOkHttpDnsListener((isSuccess, hostInfo, code) -> {
        });
        NetOptions options = new NetOptions();
        options.setSslOpen(true)
                .setConnectTimeout(TIMEOUT_MILLISECONDS)
                .setReadTimeout(TIMEOUT_MILLISECONDS)
                .setWriteTimeout(TIMEOUT_MILLISECONDS)
                .setTimeUnit(TimeUnit.MILLISECONDS)
                .addInterceptor(new CommonHeaderIntercept())
                .setDnsUrls(getDnsUrlList())
                .setDns(httpDns, true);
        // Mode 3 leaves out the body logger, and every other mode logs full requests and
        // responses.
        if (ClConfig.currentMode != 3) {
            options.addInterceptor(intercept);
        }
        // Evaluated when asked: returns the student id once one is set, otherwise the device UUID,
        // so requests made before login still carry an id.
        options.setUserId(() -> {
            String userId = ClUserInfo.getInstance().getStudentId();
            if (TextUtils.isEmpty(userId)) {
                return SystemUtil.getDeviceUUID(context);
            }
            return userId;
        });
        // Interceptors registered through addInterceptor go last, after the common header
        // interceptor.
        for(Interceptor interceptor:mInterceptors){
            options.addLastInterceptor(interceptor);
        }
        // Hands the values code "000000" and status "0" to NetOptions as the net cache filter.
        HashMap<String, Object> netCacheFilter = new HashMap<>();
        netCacheFilter.put("code", "000000");
        netCacheFilter.put("status", "0");
        options.setNetCacheFilter(netCacheFilter);
        // needSign is read only here, so setNeedSign(false) must come before init to get the
        // client without signing.
        if(needSign){
            okHttpClient = NetBusinessHelper.createClient(context, options, DEBUG);
        }else{
            okHttpClient = NetBusinessHelper.createClientNotSign(context, options, DEBUG);
        }
    }

    /**
     * Request paths passed to setDnsUrls along with the HttpDNS resolver.
     */
    private List<String> getDnsUrlList() {
        List<String> dnsUrlList = new ArrayList<>();
        dnsUrlList.add("/backstage/user/tallogin/code");
        dnsUrlList.add("/backstage/user/v1/tallogin/getTalidByCardNum");
        dnsUrlList.add("/backstage/user/v1/tallogin/talIdLoginByPassword");
        return dnsUrlList;
    }

    private void initSmartRefreshLayout() {
        // Both creators are global and apply to every SmartRefreshLayout built afterwards. The
        // header uses the same three colour resources as layout primary colours and as spinner
        // colours.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.bcm_color_fadc69, R.color.bcm_yellow_fcf4c4, R.color.bcm_color_93370a);//全局设置主题颜色
                return new MaterialHeader(context).setColorSchemeColors(context.getResources().getColor(R.color.bcm_color_fadc69)
                        , context.getResources().getColor(R.color.bcm_yellow_fcf4c4)
                        , context.getResources().getColor(R.color.bcm_color_93370a));
            }
        });
        //设置全局的Footer构造器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);

            }
        });
    }

    private void initBussiness(int mode) {
        ClConfig.init(mode);
    }

    /**
     * If the current version name is non-empty and differs from the saved one, the question cache
     * is cleared; the whole preference file is then wiped and only the current version is written
     * back. Example: saved 1.2 and current 1.3 means the table is dropped and recreated and 1.3 is
     * saved. On a first run nothing is saved yet, so the cache is also cleared once.
     */
    private void compareAppVersion() {
        String version = PreferenceUtil.getStr(context, "sp_app_info_xes", "app_version");
        String currentAppVersion = CommonUtils.getAppVersionName(context);
        if (!TextUtils.isEmpty(currentAppVersion) && !currentAppVersion.equals(version)) {
            clearJsonCacheData();
        }
        PreferenceUtil.clearData(context, "sp_app_info_xes");
        PreferenceUtil.put(context, "sp_app_info_xes", "app_version", currentAppVersion);
    }

    /**
     * 清除缓存的分层json
     */
    public void clearJsonCacheData() {
        // Dropping and then recreating the QuestionInfo table empties it. An SQLException is only
        // printed, leaving the table as the failing step left it.
        try {
            BaseDao questionInfoDao = new BaseDao<>(QuestionInfo.class);
            questionInfoDao.dropTable();

            questionInfoDao.createTable();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private AppRuningCallBack mAppRuningCallBack;

    public BcmptInitor setAppRuningCallBack(AppRuningCallBack mAppRuningCallBack) {
        this.mAppRuningCallBack = mAppRuningCallBack;
        return instance;
    }

    public AppRuningCallBack getAppRuningCallBack() {
        return mAppRuningCallBack;
    }

    /**
     * 添加拦截器
     * @param interceptor
     */
    public void addInterceptor(Interceptor interceptor){
        // Duplicates by equals are skipped, so each interceptor is appended only once.
        if(!mInterceptors.contains(interceptor)){
            mInterceptors.add(interceptor);
        }
    }

    /**
     * 移除拦截器
     * @param interceptor
     */
    public void removeInterceptor(Interceptor interceptor){
        if(mInterceptors.contains(interceptor)){
            mInterceptors.remove(interceptor);
        }
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }
}
