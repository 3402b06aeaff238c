/*
 * Stores feed items per user in a local SQLite database with two tables of the same shape:
 * feedinfo holds the main feed, with a read flag and paging, and feedinfo_recommend holds the
 * recommended list. Each public operation returns a FeedDataHelperProxy.FeedRunnable and does no
 * work until its run() is called. run() opens the writable database from the shared singleton,
 * runs its SQL and closes the database. Every query and write is scoped by getUserId(), and items
 * are stored as text that the read methods parse back with Gson. Bulk writes to either table end
 * by trimming feedinfo to the user's newest ten rows.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现信息存储
 */
public class FeedDataHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file; it is also the name of the main table.
     */
    private static final String name = "feedinfo";

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs; fresh installs get
     * onCreate instead.
     */
    private static final int version = 2;

    /**
     * Kept as a String, the type the query methods take for their page size and bind as a LIMIT
     * parameter.
     */
    public static final String PAGE_SIZE = "10";

    /**
     * Built as soon as the class loads, so XesApplicationUtil.application is read at that moment.
     */
    private static FeedDataHelper instance = new FeedDataHelper();

    private FeedDataHelper(){
        super(XesApplicationUtil.application, name, null, version);
    }

    public static FeedDataHelper getInstance(){
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Autoincrement keeps _id rising in insert order, and the paging and trimming queries
        // treat _id order as insert order. isAlreadRead starts at 0, which means unread.
        db.execSQL("CREATE TABLE IF NOT EXISTS feedinfo (_id integer primary key autoincrement, feed_id text, feed_info text,user_id text, isAlreadRead int default 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS feedinfo_recommend (_id integer primary key autoincrement, feed_id text, feed_info text,user_id text, isAlreadRead int default 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Runs for any version step without checking oldVersion. IF NOT EXISTS makes it do nothing
        // when the recommend table already exists, and feedinfo is left untouched.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS feedinfo_recommend (_id integer primary key autoincrement, feed_id text, feed_info text,user_id text, isAlreadRead int default 0)");
    }

    /**
     * 写入单条数据
     *
     * @param feedInfo
     */
    public FeedDataHelperProxy.FeedRunnable<Boolean> addFeed(final FeedInfo feedInfo){
        return new FeedDataHelperProxy.FeedRunnable<Boolean>() {
            @Override
            public Boolean run() {
                // Single insert with no transaction. Duplicates are not removed, so an id added
                // twice gets two rows.
                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                // Rows inserted here carry the current user_id, so queries that filter on
                // user_id = ? return them.
                sqLiteDatabase.execSQL("insert into feedinfo(feed_id,feed_info,user_id) values(?,?,?)",
                        new String[]{feedInfo.getArticle_id(), feedInfo.toString(), getUserId()});
                sqLiteDatabase.close();
                return true;
            }
        };
    }

    /**
     * 批量将feedinfo写入数据库
     *
     * @param feedInfoList FeedInfo列表
     */
    public FeedDataHelperProxy.FeedRunnable<Boolean> addFeeds(final List<FeedInfo> feedInfoList) {
        return new FeedDataHelperProxy.FeedRunnable<Boolean>() {
            @Override
            public Boolean run() {
                // A null or empty list returns false before the database is opened, so the
                // existing rows stay.
                if (ListUtils.isEmpty(feedInfoList)) {
                    return false;
                }

                // Flags each item as a main-feed item before it is serialized, which changes the
                // caller's objects; updateFeed later picks its table from this flag.
                for (int i = 0;i<feedInfoList.size();i++){
                    feedInfoList.get(i).isFeed = true;
                }

                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                sqLiteDatabase.beginTransaction();

                String userId = getUserId();
                // The user's rows are replaced rather than merged, so any isAlreadRead flags set
                // by setRead go back to 0 for the reinserted items.
                sqLiteDatabase.execSQL("delete from feedinfo where user_id = ?",new String[]{userId});

                // Rows get rising _id values in list order, so the last item in the list comes
                // first in the newest-first queries.
                for(FeedInfo feedInfo : feedInfoList){
                    sqLiteDatabase.execSQL("insert into feedinfo(feed_id,feed_info,user_id) values(?,?,?)",
                            new String[]{feedInfo.getArticle_id(), feedInfo.toString(),userId});
                }

                sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();


                // Runs after the database was closed, as its own open-and-close. With 15 items,
                // only the last 10 in list order remain.
                clearFeeds().run();
                return true;
            }
        };

    }

    /**
     * 删除指定id，指定用户的信息
     *
     * @param feedId
     */
    public FeedDataHelperProxy.FeedRunnable<Boolean> removeFeed(final String feedId){
        return new FeedDataHelperProxy.FeedRunnable<Boolean>() {
            @Override
            public Boolean run() {
                String userId = getUserId();

                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                // Deletes every row with that feed id for the current user; if there is none,
                // nothing happens and true is still returned.
                sqLiteDatabase.execSQL("delete from feedinfo where feed_id = ? and user_id = ? ", new String[]{feedId,userId});
                sqLiteDatabase.close();
                return true;
            }
        };
    }

    /**
     * 批量删除指定id，指定用户的信息
     *
     * @param feedIds
     */
    public FeedDataHelperProxy.FeedRunnable<Boolean> removeFeeds(final List<String> feedIds){
        return new FeedDataHelperProxy.FeedRunnable<Boolean>() {
            @Override
            public Boolean run() {
                String userId = getUserId();

                // A null or empty list skips the database and still returns true; otherwise all
                // the deletes share one transaction.
                if (!ListUtils.isEmpty(feedIds)) {

                    SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                    sqLiteDatabase.beginTransaction();

                    for (String feedId : feedIds) {
                        sqLiteDatabase.execSQL("delete from feedinfo where feed_id = ? and user_id = ? ", new String[]{feedId,userId});
                    }

                    sqLiteDatabase.setTransactionSuccessful();
                    sqLiteDatabase.endTransaction();
                    sqLiteDatabase.close();
                }
                return true;
            }
        };
    }

    /**
     * 分页查询数据库
     *
     * @param feedId
     * @param pageSize
     * @return
     */
    public FeedDataHelperProxy.FeedRunnable<List<FeedInfo>> queryFeeds(final String feedId, final String pageSize){
        return new FeedDataHelperProxy.FeedRunnable<List<FeedInfo>>() {
            @Override
            public List<FeedInfo> run() {
                String userId = getUserId();

                List<FeedInfo> feedInfoList = new ArrayList<>();
                // The writable handle is opened even for reads and is closed at the end of run().
                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                Cursor cursor = null;
                // With a feedId, this returns up to pageSize rows older than that feed, newest
                // first. Example: _id 1..25, feedId at _id 16 and page size 10 give _id 15 down to
                // 6. The subquery is filtered by user as well. If the id is unknown, it yields NULL
                // and no rows come back.
                if (!TextUtils.isEmpty(feedId)) {
                    cursor = sqLiteDatabase.rawQuery("select feed_info from feedinfo where _id < (select _id from feedinfo where feed_id = ? and user_id = ?) and user_id = ? order by _id desc limit ?", new String[]{feedId,userId,userId,pageSize});
                }else{
                    // With no feedId this is the first page: the user's newest pageSize rows.
                    cursor = sqLiteDatabase.rawQuery("select feed_info from feedinfo where user_id = ? order by _id desc  limit ?", new String[]{userId,pageSize});
                }

                // Rows with empty feed_info are skipped, so the list can be shorter than pageSize.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String json = cursor.getString(0);
                        if (!TextUtils.isEmpty(json)) {
                            // Each stored text is parsed by Gson into a new FeedInfo, so the
                            // objects returned are not the ones that were written.
                            FeedInfo feedInfo = GsonUtil.gson().fromJson(json, FeedInfo.class);
                            feedInfoList.add(feedInfo);
                        }
                    }
                }

                cursor.close();
                sqLiteDatabase.close();
                return feedInfoList;

            }
        };
    }

    /**
     * 根据id查询某一条信息
     *
     * @param feedId
     */
    public FeedDataHelperProxy.FeedRunnable<FeedInfo> queryFeedById(final String feedId,final boolean isfeed){
        return new FeedDataHelperProxy.FeedRunnable<FeedInfo>() {
            @Override
            public FeedInfo run() {
                String userId = getUserId();

                FeedInfo feedInfo = null;
                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                Cursor cursor = null;

                // An empty feedId runs no query, and the result is null.
                if (!TextUtils.isEmpty(feedId)) {
                    // isfeed chooses the table: true reads feedinfo, false reads
                    // feedinfo_recommend.
                    if (isfeed){
                        cursor = sqLiteDatabase.rawQuery("select feed_info from feedinfo where feed_id = ? and user_id = ? ", new String[]{feedId,userId});
                    }else {
                        cursor = sqLiteDatabase.rawQuery("select feed_info from feedinfo_recommend where feed_id = ? and user_id = ? ", new String[]{feedId,userId});
                    }

                }

                if (cursor != null) {
                    // If several rows match, each one is parsed and the last one read is returned.
                    while (cursor.moveToNext()) {
                        String json = cursor.getString(0);
                        if (!TextUtils.isEmpty(json)) {
                            feedInfo = GsonUtil.gson().fromJson(json, FeedInfo.class);
                        }
                    }
                    cursor.close();
                }
                sqLiteDatabase.close();

                return feedInfo;
            }
        };
    }

    public FeedDataHelperProxy.FeedRunnable<Boolean> updateFeed(final String feedId,final FeedInfo feedInfo){
        return new FeedDataHelperProxy.FeedRunnable<Boolean>() {
            @Override
            public Boolean run() {
                String userId = getUserId();

                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                if (!TextUtils.isEmpty(feedId)) {
                    // The table comes from feedInfo.isFeed, as set by addFeeds or
                    // addRecommendFeeds, and not from where the id is actually stored. An empty
                    // feedId skips the update, and true is returned either way.
                    if (feedInfo.isFeed){
                        sqLiteDatabase.execSQL("update feedinfo set feed_info = ? where feed_id = ? and user_id = ? ", new String[]{feedInfo.toString(),feedId,userId});
                    }else {
                        sqLiteDatabase.execSQL("update feedinfo_recommend set feed_info = ? where feed_id = ? and user_id = ? ", new String[]{feedInfo.toString(),feedId,userId});
                    }
                }
                sqLiteDatabase.close();
                return true;
            }
        };
    }

    /**
     * 查询未读信息
     *
     * @return
     */
    public FeedDataHelperProxy.FeedRunnable<List<FeedInfo>> queryUnreadFeeds(final String pageSize){
        return new FeedDataHelperProxy.FeedRunnable<List<FeedInfo>>() {
            @Override
            public List<FeedInfo> run() {
                String userId = getUserId();

                List<FeedInfo> feedInfoList = new ArrayList<>();
                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                // Only rows still marked 0 come back, newest first and at most pageSize of them;
                // setRead removes a row from this result.
                Cursor cursor = sqLiteDatabase.rawQuery("select feed_info from feedinfo where user_id = ? and isAlreadRead = 0 order by _id desc  limit ?", new String[]{userId,pageSize});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String json = cursor.getString(0);
                        if (!TextUtils.isEmpty(json)) {
                            FeedInfo feedInfo = GsonUtil.gson().fromJson(json, FeedInfo.class);
                            feedInfoList.add(feedInfo);
                        }
                    }
                }

                cursor.close();
                sqLiteDatabase.close();
                return feedInfoList;
            }
        };
    }

    private String getUserId(){
        // Uses the logged-in student id and falls back to the cached device id when it is empty.
        // Data saved before a login is therefore filed under the device id and is not seen after
        // the login.
        String userId = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(userId)){
            userId = AppCacheUtil.getCacheDeviceId();
        }
        return userId;
    }

    public FeedDataHelperProxy.FeedRunnable<Boolean> setRead(final String feedId){
        return new FeedDataHelperProxy.FeedRunnable<Boolean>() {
            @Override
            public Boolean run() {
                String userId = getUserId();

                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                // Marks every row with that id for the current user; an unknown id changes nothing
                // and still returns true.
                sqLiteDatabase.execSQL("update feedinfo set isAlreadRead = 1 where feed_id = ? and user_id = ?",new String[]{feedId,userId});
                sqLiteDatabase.close();
                return true;
            }
        };
    }

    /**
     * 返回当前所有信息的id
     *
     * @return
     */
    public FeedDataHelperProxy.FeedRunnable<String> queryFeedIds(){
        return new FeedDataHelperProxy.FeedRunnable<String>() {
            @Override
            public String run() {
                String userId = getUserId();

                String ids = null;
                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                // distinct keeps an id that is stored twice from appearing twice in the result.
                Cursor cursor = sqLiteDatabase.rawQuery("select distinct feed_id from feedinfo where user_id = ?",new String[]{userId});
                if (cursor != null) {
                    StringBuffer stringBufferIds = new StringBuffer();
                    while (cursor.moveToNext()) {
                        String feedId = cursor.getString(0);
                        if (!TextUtils.isEmpty(feedId)) {
                            stringBufferIds.append(feedId + ",");
                        }
                    }

                    // Example: ids 12 and 34 build "12,34," and cutting the trailing comma gives
                    // "12,34". With no rows the result is empty; it stays null only if the cursor
                    // itself is null.
                    ids = stringBufferIds.toString();

                    if(ids != null && ids.endsWith(",")){
                        ids = ids.substring(0,ids.length()-1);
                    }
                    cursor.close();
                }
                sqLiteDatabase.close();
                return ids;
            }
        };
    }

    /**
     * 清空除了当前用户最新的10条之外的所有data
     */
    public FeedDataHelperProxy.FeedRunnable<Boolean> clearFeeds(){
        return new FeedDataHelperProxy.FeedRunnable<Boolean>() {
            @Override
            public Boolean run() {
                // num is used only in the count test, while the subquery below has its own literal
                // 10, so the two must change together.
                int num = 10;
                String userId = getUserId();

                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                sqLiteDatabase.beginTransaction();
                // The count, lookup and delete run in one transaction. Only this user's rows are
                // counted and trimmed, and feedinfo_recommend is never touched.
                Cursor cursor = sqLiteDatabase.rawQuery("select count(*) from feedinfo where user_id= ?",new String[]{userId});
                if (cursor != null && cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    cursor.close();
                    // Example: the user has 15 rows with _id 101 to 115. The inner query takes the
                    // 10 highest, 106 to 115; the outer query picks the smallest of them, 106; and
                    // the delete drops 101 to 105. With 10 rows or fewer, nothing is deleted.
                    if (count > num) {
                        //取到第num个列表项的_id
                        cursor = sqLiteDatabase.rawQuery("select _id from  (select _id from feedinfo where user_id= ? order by _id desc limit 10) order by _id asc limit 1",new String[]{userId});
                        if (cursor != null && cursor.moveToNext()) {
                            int index = cursor.getInt(0);
                            sqLiteDatabase.execSQL("delete from feedinfo where user_id = ? and _id < ?", new String[]{userId,"" + index});
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
                return true;
            }
        };
    }

    /**
     * 返回当前所有推荐列表的数据
     *
     * @return
     */
    public FeedDataHelperProxy.FeedRunnable<List<FeedInfo>> getRecommendFeeds(){
        return new FeedDataHelperProxy.FeedRunnable<List<FeedInfo>>() {
            @Override
            public List<FeedInfo> run() {

                String userId = getUserId();

                List<FeedInfo> feedInfoList = new ArrayList<>();
                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();
                // Reads up to six rows with no ORDER BY, so when there are more, which six come
                // back is left to SQLite.
                Cursor cursor = sqLiteDatabase.rawQuery("select feed_info from feedinfo_recommend where user_id = ? limit 6",new String[]{userId});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String json = cursor.getString(0);
                        if (!TextUtils.isEmpty(json)) {
                            FeedInfo feedInfo = GsonUtil.gson().fromJson(json, FeedInfo.class);
                            feedInfoList.add(feedInfo);
                        }
                    }
                }

                cursor.close();
                sqLiteDatabase.close();
                return feedInfoList;
            }
        };
    }

    /**
     * 批量写入推荐数据
     *
     * @param feedInfoList
     */
    public FeedDataHelperProxy.FeedRunnable<Boolean> addRecommendFeeds(final List<FeedInfo> feedInfoList){
        return new FeedDataHelperProxy.FeedRunnable<Boolean>() {
            @Override
            public Boolean run() {
                String userId = getUserId();

                SQLiteDatabase sqLiteDatabase = FeedDataHelper.this.getWritableDatabase();

                sqLiteDatabase.beginTransaction();
                // The delete runs even when the list is null, so passing null clears the user's
                // recommendations.
                sqLiteDatabase.execSQL("delete from feedinfo_recommend where user_id = ?", new String[]{userId});
                if (feedInfoList != null) {
                    for (int i = 0;i<feedInfoList.size();i++){
                        // Marks the items as recommendations before serialization, so updateFeed
                        // writes them back to feedinfo_recommend.
                        feedInfoList.get(i).isFeed = false;
                    }

                    if (feedInfoList != null) {
                        for (FeedInfo feedInfo : feedInfoList) {
                            sqLiteDatabase.execSQL("insert into feedinfo_recommend(feed_id,feed_info,user_id) values(?,?,?)",
                                    new String[]{feedInfo.getArticle_id(), feedInfo.toString(), userId});
                        }
                    }

                }

                sqLiteDatabase.setTransactionSuccessful();
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();

                // Trims the main feedinfo table, not the recommend table, to the user's newest ten
                // rows.
                clearFeeds().run();
                return true;
            }
        };
    }
}
