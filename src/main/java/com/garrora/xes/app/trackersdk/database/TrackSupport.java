/*
 * Gives single-instance access to the tracker storage and upload pipeline. trackInit sets up
 * BaseSupport and both SQLite helpers with a SqlCallBack. startTrackLoop then builds one
 * LoopTrackSupport over the xes_tracker table and starts it. startTrackUpload restarts uploading
 * on that loop, and trackAllData reads stored rows page by page. insertTrackerMessageToDb writes
 * rows through the XesSQLite instance that trackInit initialises. Most methods return this, so
 * calls can be chained.
 */
package com.garrora.xes.app.trackersdk.database;

import android.app.Application;

import com.garrora.xes.app.trackersdk.database.inter.IBaseData;
import com.garrora.xes.app.trackersdk.database.inter.SqlCallBack;
import com.garrora.xes.app.trackersdk.database.looper.LoopTrackSupport;
import com.garrora.xes.app.trackersdk.database.looper.QueryTrackDbData;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.sqllite.TrackSQLite;
import com.garrora.xes.app.trackersdk.database.sqllite.XesSQLite;
import com.elbevio.basedatasupport.asm.MethodEvent;
import com.elbevio.basedatasupport.base.BaseSupport;

import java.util.ArrayList;
import java.util.List;

import static com.garrora.xes.app.trackersdk.database.inter.SqlCallBack.TABLE_NAME_TRACKER;

public class TrackSupport {

    /**
     * Double-checked locking needs volatile so that other threads never see a partly constructed
     * instance.
     */
    private static volatile TrackSupport instance;

    public static TrackSupport getInstance(){
        if(null == instance){
            synchronized (TrackSupport.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating an instance.
                if(null == instance){
                    instance = new TrackSupport();
                }
            }
        }
        return instance;
    }
// -----------------------------------------tracker   start-----------------------------------------------
    private LoopTrackSupport loopTrackSupport;

    private QueryTrackDbData trackerQuery;
    /**
     * 初始化数据
     * @param application
     * @param debug
     */
    public TrackSupport trackInit(Application application, boolean debug){
        BaseSupport.getInstance().init(application, debug);
        XesSQLite.init(application, new SqlCallBack());
        TrackSQLite.Companion.init(application, new SqlCallBack());
        return this;
    }

    /**
     * 开始循环上传埋点数据
     * @param loopCount 循环次数
     *            @param loopTime 循环间隔
     *            @param baseData 处理查询后埋点数据的业务逻辑
     */
    public TrackSupport startTrackLoop(int loopCount , int loopTime , IBaseData baseData){
        // Only the first call creates the loop; the loopCount, loopTime and baseData of later
        // calls are ignored.
        if(null != loopTrackSupport){
            return this;
        }
        loopTrackSupport = new LoopTrackSupport(TABLE_NAME_TRACKER, loopCount, loopTime, baseData);
        loopTrackSupport.startUpload(false);
        return this;
    }

    /**
     * 开启埋点数据上传
     * @param isWifated
     */
    public TrackSupport startTrackUpload(boolean isWifated){
        // Before startTrackLoop has run there is no loop, so this call does nothing.
        if(null != loopTrackSupport){
            loopTrackSupport.startUpload(isWifated);
        }
        return this;
    }

    public TrackSupport trackAllData(int page , int countPerPage , IBaseData callBack){
        // The query object is built once, so the page and countPerPage of later calls are ignored
        // and only their callBack is used.
        if(null == trackerQuery){
            trackerQuery = new QueryTrackDbData(page, TABLE_NAME_TRACKER, countPerPage);
        }
        trackerQuery.getAllDataMessage(callBack);
        return this;
    }

    /**
     * 设置用户是否同意隐私协议
     * @param isOK
     */
    public TrackSupport setCanGetPrivacy(boolean isOK){
        BaseSupport.getInstance().setCanGetPrivacy(isOK);
        return this;
    }

    /**
     * 加入数据到数据库
     * @param message
     */
    public void insertTrackerMessageToDb(DbMessage... message){
        // Copies the varargs into a list. No arguments give an empty list, and an explicit null
        // array makes the for-each throw a NullPointerException.
        List<DbMessage> messages = new ArrayList<>();
        for (DbMessage dbMessage : message) {
            messages.add(dbMessage);
        }
        XesSQLite.getInstance().insert(TABLE_NAME_TRACKER, null, messages);
    }
// -----------------------------------------tracker   end-----------------------------------------------

    public TrackSupport addMethodEvent(MethodEvent event){
        // The event is handed straight to BaseSupport; this class keeps no copy of it.
        BaseSupport.getInstance().addIMethods(event);
        return this;
    }
}
