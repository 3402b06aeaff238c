/*
 * Shows a paged, pull-to-refresh list of learning items for the current user and keeps each row's
 * read or answered state current. Pages come from LearnListRequest and are cached in the key-value
 * store under a key built from the user id and list type, so requestData can show the cached page
 * first and still show something offline. Lecture read state is kept as a stored list of message
 * ids and applied to every page that is loaded or read back from the cache. Homework state is
 * refreshed through broadcasts: tapping an unanswered homework row sends an entry broadcast, and a
 * later exit broadcast triggers a status request whose result is copied onto the row with the same
 * versionCode. The inner adapter binds rows through a view holder, which also opens the activity
 * for each item type and sends study records.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.FileDownloadDetailsActivity;
import com.elbevio.jazhanghui.activity.HomeworkByMsgActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TutorActivity;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.download.OnLecturenLoadFinished;
import com.elbevio.jazhanghui.dto.LearnItem;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.httpTask.StudyRecordRequest;
import com.elbevio.jazhanghui.httpTask.HomeworkStatusRequest;
import com.elbevio.jazhanghui.httpTask.LearnListRequest;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.SubmitCorrectRequest;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragLearnList extends BaseFragList<LearnItem> {
    public static final int TYPE_LECTURE = 1;
    public static final int TYPE_HOMEWORK = 2;

    /**
     * Defaults to homework. setType must be called before onCreate, because listCacheKey is built
     * from this value there and is not rebuilt afterwards.
     */
    private int type = TYPE_HOMEWORK;
    private BroadcastReceiver readReceiver;
    private BroadcastReceiver exitHomeworkReceiver;
    private BroadcastReceiver entryHomeworkReceiver;
    /**
     * Set by the entry broadcast and cleared by the exit broadcast, so an exit broadcast only
     * requests a status when an entry came first. pendingHomeworkId holds the versionCode sent
     * with that entry.
     */
    private boolean waitingHomeworkExit = false;
    private String pendingHomeworkId = null;
    private String listCacheKey;
    private String cityCode;
    private String userId;
    private String lectureStatusCacheKey;
    private View emptyView;

    @Override public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // For example, user 42 with type 2 gives "42FragLearnList-2", so each user and list type
        // caches its own page.
        listCacheKey = XESUserInfo.sharedUserInfo().getUserId() + "FragLearnList-" + type;
        // This key does not include the type, so lecture ids marked as read are shared by every
        // instance of this fragment for the same user.
        lectureStatusCacheKey = XESUserInfo.sharedUserInfo().getUserId() + "FragLearnListcacheKeyLectureStatus";
    }

    @Override public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        listView.getRefreshableView().setDivider( context.getResources().getDrawable( R.color.transparent ) );
        listView.getRefreshableView().setDividerHeight( 0 );

        initUserInfo();

        // Receivers from an earlier view of this fragment are still registered.
        final BroadcastReceiver oldReadReceiver = readReceiver;
        final BroadcastReceiver oldExitHomeworkReceiver = exitHomeworkReceiver;
        final BroadcastReceiver oldEntryHomeworkReceiver = entryHomeworkReceiver;

        // Only the first row whose messageId equals the broadcast id is marked and persisted. If
        // no loaded row matches, the id is not saved here.
        readReceiver = new BroadcastReceiver() {
            @Override public void onReceive( Context context, Intent intent ) {
                if ( "action_lecture_readed".equals( intent.getAction() ) ) {
                    String id = intent.getStringExtra( "id" );
                    if ( StringUtil.isNullOrEmpty( id ) || adapter == null ) return;
                    List<LearnItem> items = adapter.getItems();
                    if ( items == null || items.size() <= 0 ) return;
                    for ( LearnItem item : items ) {
                        if ( !id.equals( item.messageId ) ) continue;
                        item.isFinished = true;
                        adapter.notifyDataSetChanged();
                        saveReadLectureId( id );
                        break;
                    }
                }
            }
        };

        exitHomeworkReceiver = new BroadcastReceiver() {
            @Override public void onReceive( Context context, Intent intent ) {
                // The flag is cleared before the request is made, so a repeated exit broadcast
                // without a new entry does nothing.
                if ( "action_exit_homework".equals( intent.getAction() ) && waitingHomeworkExit ) {
                    waitingHomeworkExit = false;
                    if ( !StringUtil.isNullOrEmpty( pendingHomeworkId ) ) requestHomeworkStatus( pendingHomeworkId );
                }
            }
        };

        // Only records which homework was opened. The status request waits for the matching exit
        // broadcast.
        entryHomeworkReceiver = new BroadcastReceiver() {
            @Override public void onReceive( Context context, Intent intent ) {
                if ( "action_entry_homework".equals( intent.getAction() ) ) {
                    waitingHomeworkExit = true;
                    pendingHomeworkId = intent.getStringExtra( "id" );
                }
            }
        };

        // All three receivers are always replaced together, so a non-null read receiver means the
        // earlier set of three is registered.
        if ( oldReadReceiver != null ) {
            context.unregisterReceiver( oldReadReceiver );
            context.unregisterReceiver( oldExitHomeworkReceiver );
            context.unregisterReceiver( oldEntryHomeworkReceiver );
        }
        context.registerReceiver( readReceiver, new IntentFilter( "action_lecture_readed" ) );
        context.registerReceiver( exitHomeworkReceiver, new IntentFilter( "action_exit_homework" ) );
        context.registerReceiver( entryHomeworkReceiver, new IntentFilter( "action_entry_homework" ) );

    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Undoes the three registrations made in onViewCreated.
        context.unregisterReceiver( readReceiver );
        context.unregisterReceiver( exitHomeworkReceiver );
        context.unregisterReceiver( entryHomeworkReceiver );
    }

    public void setType( int type ) {
        this.type = type;
    }

    private void initUserInfo() {
        cityCode = XESUserInfo.sharedUserInfo().getCityCode();
        userId = XESUserInfo.sharedUserInfo().getUserId();
    }

    @Override protected BaseListAdapter<LearnItem> createAdapter() {
        return new LearnItemAdapter( handler, listView.getRefreshableView() );
    }

    /**
     * Reads the cached page first so that stored read state and the statuses already held by the
     * adapter are applied to it before it is shown.
     */
    @Override protected void requestData() {

        PageData<LearnItem> pageData = (PageData<LearnItem>) OrmDBHelper.getHelper().getKvStoreDao().get( listCacheKey );
        if ( pageData != null ) {
            markFinishedItems( pageData.data );
            // Runs after markFinishedItems and copies statuses from rows already in the adapter,
            // so a status fetched by requestHomeworkStatus is not lost when the cached page
            // replaces the list.
            syncItemStatus( pageData.data );
        }

        // When offline, the cached page is still passed to onDataLoaded even if it is null. The
        // refresh indicator is closed 500 ms later through the handler instead of at once.
        if ( !CommonUtils.isNetWorkAvaiable( context ) ) {
            handler.postDelayed( new Runnable() {
                @Override public void run() {
                    onRefreshComplete();
                }
            }, 500L );
            DialogUtils.showNetErrorToast( context );
            onDataLoaded( pageData );
        } else {
            // When online, the cached page is shown at once and page 1 is then requested. The
            // response replaces the cached page.
            if ( pageData != null ) onDataLoaded( pageData );
            requestLearnList( 1 );
        }
    }

    /**
     * Adds the id to the stored list only if it is absent, so a lecture read twice is stored once.
     */
    private void saveReadLectureId( String id ) {
        if ( StringUtil.isNullOrEmpty( id ) ) return;
        ArrayList<String> lectureIDs = OrmDBHelper.getHelper().getKvStoreDao().getArrayListString( lectureStatusCacheKey );
        if ( lectureIDs == null ) lectureIDs = new ArrayList<>();

        if ( !lectureIDs.contains( id ) ) {
            lectureIDs.add( id );
            OrmDBHelper.getHelper().getKvStoreDao().put( lectureStatusCacheKey, lectureIDs );
        }
    }

    /**
     * Only sets isFinished to true, never to false. Rows must have type "1" and a non-empty
     * messageId that appears in the stored list. With no stored ids, or no items, it returns
     * without touching anything.
     */
    private void markFinishedItems( ArrayList<LearnItem> items ) {

        ArrayList<String> lectureIDs = OrmDBHelper.getHelper().getKvStoreDao().getArrayListString( lectureStatusCacheKey );

        if ( lectureIDs == null || lectureIDs.size() == 0 ) return;
        if ( items == null || items.size() == 0 ) return;

        for ( LearnItem item : items ) {
            if ( item == null || StringUtil.isNullOrEmpty( item.type ) ) continue;
            if ( !"1".equals( item.type ) || StringUtil.isNullOrEmpty( item.messageId ) ) continue;
            if ( !lectureIDs.contains( item.messageId ) ) continue;
            item.isFinished = true;
        }
    }

    /**
     * Matches rows by versionCode. For example, a cached row with versionCode "v7" and status "0"
     * takes status "1" from an adapter row with versionCode "v7" and status "1". The first adapter
     * row that matches wins.
     */
    private void syncItemStatus( ArrayList<LearnItem> items ) {
        if ( items == null || items.size() == 0 ) return;
        if ( adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0 ) return;

        List<LearnItem> beSyncs = adapter.getItems();

        for ( LearnItem item : items ) {

            for ( LearnItem returnItem : beSyncs ) {
                // A cached row without a versionCode ends the inner loop at once and keeps its own
                // status.
                if ( StringUtil.isNullOrEmpty( item.versionCode ) ) break;
                if ( !item.versionCode.equals( returnItem.versionCode ) ) continue;
                item.status = returnItem.status;
                break;
            }
        }

    }

    /**
     * The same offline handling as requestData, but nothing is taken from the cache for later
     * pages.
     */
    @Override protected void loadPage( int page ) {

        if ( !CommonUtils.isNetWorkAvaiable( context ) ) {
            handler.postDelayed( new Runnable() {
                @Override public void run() {
                    onRefreshComplete();
                }
            }, 500L );
            DialogUtils.showNetErrorToast( context );
        } else {
            requestLearnList( page );
        }
    }

    /**
     * Asks the server for page `page` of the current type, ten items per page. Both numbers are
     * sent as strings.
     */
    private void requestLearnList( int page ) {
        LearnListRequest request = new LearnListRequest( context, type + "", "10", page + "", new HttpCallback() {

            @Override public void onSuccess( Object obj ) {
                PageData<LearnItem> pageObj = (PageData<LearnItem>) obj;
                onDataLoaded( pageObj );
            }

            // Applies stored read state before the page is handed to the fragment, so freshly
            // loaded lecture rows already show as read.
            public void onDataLoaded( PageData<LearnItem> pageObj ) {
                if ( pageObj != null ) markFinishedItems( pageObj.data );
                onRefreshComplete();
                // The qualifier is needed because this callback method has the same name. Without
                // it the call would recurse into itself.
                FragLearnList.this.onDataLoaded( pageObj );

                // The cache is only touched for loadNormal requests. A non-empty result replaces
                // the cached page, and an empty or null result shows the empty state and deletes
                // the cache.
                if ( requestStatus == RequestStatus.loadNormal ) {
                    if ( null != pageObj && null != pageObj.data && pageObj.data.size() > 0 ) {
                        OrmDBHelper.getHelper().getKvStoreDao().put( listCacheKey, pageObj );
                    } else {
                        showEmptyState();
                        OrmDBHelper.getHelper().getKvStoreDao().deleteByKey( listCacheKey );
                    }
                }
            }

            @Override public void onFailure( Throwable error, String content ) {
                onLoadFailed();

                // For a loadNormal request, the empty state appears only when the adapter holds no
                // rows, so a failed refresh keeps any rows already shown.
                if ( requestStatus == RequestStatus.loadNormal ) {
                    List<LearnItem> data = adapter.getItems();
                    if ( data == null || data.size() == 0 ) {
                        showEmptyState();
                    }
                }

            }
        } );
        request.execute();
    }

    /**
     * Does nothing when offline. The row then keeps its old status until the list is loaded again.
     */
    private void requestHomeworkStatus( String id ) {

        if ( CommonUtils.isNetWorkAvaiable( context ) ) {
            new HomeworkStatusRequest( context, id, new HttpCallback() {

                @Override public void onSuccess( Object data ) {
                    LearnItem returnItem = (LearnItem) data;
                    updateItemStatus( returnItem );
                }

                public void updateItemStatus( LearnItem returnItem ) {
                    ArrayList<LearnItem> datas = (ArrayList<LearnItem>) adapter.getItems();
                    if ( datas == null || datas.size() <= 0 || returnItem == null ) return;

                    // Rows or results without a versionCode are skipped. Only the first matching
                    // row is updated, and the adapter is notified once.
                    for ( LearnItem item : datas ) {
                        if ( StringUtil.isNullOrEmpty( item.versionCode ) ) continue;
                        if ( StringUtil.isNullOrEmpty( returnItem.versionCode ) ) continue;
                        if ( !returnItem.versionCode.equals( item.versionCode ) ) continue;
                        item.status = returnItem.status;
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }

                @Override public void onFailure( Throwable error, String content ) {

                    CommonUtils.log( "FragLearnList", content );
                }
            } ).execute();
        }
    }

    /**
     * The view is inflated once and reused, while the first text line is set again on every call
     * to match the current type. For any other type, that line keeps the layout's own text.
     */
    @Override protected View createEmptyView() {
        if ( emptyView == null ) {
            emptyView = inflater.inflate( R.layout.all_activity_no_data, null );
            TextView tv2 = (TextView) emptyView.findViewById( R.id.no_data_tv2 );
            tv2.setVisibility( View.GONE );
        }
        TextView tv1 = (TextView) emptyView.findViewById( R.id.no_data_tv1 );
        switch ( type ) {
            case TYPE_HOMEWORK:
                tv1.setText( "没有作业哦～下拉刷新试试" );
                break;
            case TYPE_LECTURE:
                tv1.setText( "没有讲义哦～下拉刷新试试" );
                break;
            default:
                break;
        }
        return emptyView;
    }

    /**
     * The footer is shown only in modes that allow pulling from the end. getNoMoreDataText never
     * returns an empty text, so in those modes the footer is always made visible.
     */
    @Override protected void updateFooterText() {
        PullToRefreshBase.Mode mode = listView.getMode();
        if ( ( mode == PullToRefreshBase.Mode.BOTH || mode == PullToRefreshBase.Mode.PULL_FROM_END ) ) {
            CharSequence text = getNoMoreDataText();
            if ( !StringUtil.isNullOrEmpty( text ) ) {
                footerText.setTextSize( 12.0F );
                footerText.setTextColor( context.getResources().getColor( R.color.gray99 ) );
                footerText.setVisibility( View.VISIBLE );
                footerText.setText( text );
            }
        }
    }

    /**
     * Any type other than the two constants gets the generic text.
     */
    @Override protected CharSequence getNoMoreDataText() {
        String text;
        switch ( type ) {
            case TYPE_HOMEWORK:
                text = "没有更多作业啦";
                break;
            case TYPE_LECTURE:
                text = "没有更多讲义啦";
                break;
            default:
                text = "没有更多资料啦";
                break;
        }
        return text;
    }

    private void submitStudyRecord( LearnItem item ) {
        new StudyRecordRequest( context, item.publicId, item.messageId, item.classId, "study", "2" ).execute();
    }

    /**
     * Binds LearnItem rows using the usual convertView reuse. The view holder is stored in the
     * row's tag.
     */
    private class LearnItemAdapter extends BaseListAdapter<LearnItem> {

        public LearnItemAdapter( Handler handler, AbsListView listView ) {
            super( handler, listView );
        }

        @Override public View getView( int position, View convertView, ViewGroup parent ) {
            LearnItemViewHolder holder = null;

            // A new row gets a holder attached through its tag. A reused row takes its existing
            // holder back from the tag and binds new data to it.
            if ( convertView == null ) {
                convertView = inflater.inflate( R.layout.learn_item, null );
                holder = new LearnItemViewHolder( convertView );
                convertView.setTag( holder );
            } else {
                holder = (LearnItemViewHolder) convertView.getTag();
            }

            LearnItem item = (LearnItem) getItem( position );
            holder.bind( item );

            return convertView;
        }

        /**
         * Ignores views whose tag is not a LearnItemViewHolder.
         */
        @Override protected void recycleView( View convertView ) {
            if ( null == convertView ) return;
            Object object = convertView.getTag();

            if ( null == object || !( object instanceof LearnItemViewHolder ) ) return;
            LearnItemViewHolder holder = (LearnItemViewHolder) object;

            holder.release();
        }

        @NBSInstrumented
        private class LearnItemViewHolder implements View.OnClickListener {

            /**
             * item is the row last bound, and onClick acts on it, so each click uses the data
             * currently shown in that row.
             */
            public View itemView;
            public TextView iconText;
            public TextView timeText;
            public TextView nameText;
            public TextView statusText;
            public LearnItem item;

            public LearnItemViewHolder( View convertView ) {
                itemView = convertView;
                itemView.setOnClickListener( this );
                iconText = (TextView) convertView.findViewById( R.id.iv_icon );
                timeText = (TextView) convertView.findViewById( R.id.tv_public_time );
                nameText = (TextView) convertView.findViewById( com.garrora.app.seaside.R.id.tv_name );
                statusText = (TextView) convertView.findViewById( R.id.tv_status );
            }

            /**
             * Rows with no data or no type return before anything is set, including the item
             * field.
             */
            public void bind( LearnItem data ) {
                if ( null == data || null == data.type ) return;
                item = data;

                iconText.setText( data.getTvName() );

                // mutate() gives this row its own copy of the background drawable, so setting the
                // color does not also recolor other rows that share the same drawable state.
                final GradientDrawable drawable = (GradientDrawable) iconText.getBackground().mutate();
                drawable.setColor( data.getColor() );

                // Type "2" shows the answered text in gray only when status is exactly "1". Any
                // other or empty status shows the unanswered text in red.
                if ( data.type.equals( "2" ) ) {
                    timeText.setText( data.date );
                    nameText.setText( data.fileName );
                    if ( !StringUtil.isNullOrEmpty( data.status ) && data.status.equals( "1" ) ) {
                        statusText.setTextColor( FragLearnList.this.context.getResources().getColor( R.color.gray99 ) );
                        statusText.setText( "已作答" );
                    } else {
                        statusText.setTextColor( FragLearnList.this.context.getResources().getColor( R.color.red_status ) );
                        statusText.setText( "未作答" );
                    }
                } else if ( data.type.equals( "1" ) ) {
                    timeText.setText( data.date );
                    nameText.setText( data.fileName );
                    if ( data.isFinished ) {
                        statusText.setTextColor( FragLearnList.this.context.getResources().getColor( R.color.gray99 ) );
                        statusText.setText( "已读" );
                    } else {
                        statusText.setTextColor( FragLearnList.this.context.getResources().getColor( R.color.red_status ) );
                        statusText.setText( "未读" );
                    }
                } else if ( data.type.equals( "3" ) ) {
                    timeText.setText( data.date );
                    nameText.setText( data.fileName );
                    statusText.setText( "" );
                }

            }

            /**
             * The trace engine enter and exit calls wrap the whole handler, so each click is
             * recorded even when no branch runs.
             */
            @Override public void onClick( View v ) {
                NBSEventTraceEngine.onClickEventEnter( v, this );

                if ( v.equals( itemView ) && null != item && null != item.type ) {

                    if ( item.type.equals( "1" ) ) {
                        Intent intent = new Intent( FragLearnList.this.context, FileDownloadDetailsActivity.class );
                        intent.putExtra( "url", item.fileUrl );
                        intent.putExtra( "file_type_key", item.fileType );
                        intent.putExtra( "file_name_key", item.fileName );
                        intent.putExtra( "file_size_key", item.fileSize );
                        intent.putExtra( "is_can_email_key", item.isSendByEmail );
                        // The messageId is passed along with the file details so the loader can
                        // identify which lecture finished loading.
                        intent.putExtra( "on_load_finished_callbackp_key", new OnLecturenLoadFinished( item.messageId ) );
                        FragLearnList.this.context.startActivity( intent );
                        // Sends a study record with the last argument "2" for lecture rows.
                        reportHomeworkExited();
                    } else if ( item.type.equals( "2" ) ) {

                        Intent intent = new Intent( FragLearnList.this.context, HomeworkByMsgActivity.class );
                        intent.putExtra( "homeworktitle", item.fileName );
                        intent.putExtra( "homeworkurl", item.fileUrl );
                        intent.putExtra( "userId", XESUserInfo.sharedUserInfo().getUserId() );
                        FragLearnList.this.context.startActivity( intent );

                        // An already answered homework sends no entry broadcast, so no status
                        // request follows when it is closed. The broadcast carries the
                        // versionCode, which requestHomeworkStatus later matches against.
                        if ( !"1".equals( item.status ) ) {
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.putExtra( "id", item.versionCode );
                            broadcastIntent.setAction( "action_entry_homework" );
                            FragLearnList.this.context.sendBroadcast( broadcastIntent );
                        }
                        // Sends a study record with the last argument "1" for homework rows.
                        reportHomeworkOpened();

                    } else if ( item.type.equals( "3" ) ) {
                        Intent intent = new Intent( FragLearnList.this.context, TutorActivity.class );
                        intent.putExtra( "intent_msgId", item.messageId );
                        intent.putExtra( "intent_title", item.fileName );
                        intent.putExtra( "intent_from", "2" );
                        FragLearnList.this.context.startActivity( intent );
                        reportTutorOpened();
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }

            private void reportHomeworkOpened() {
                new StudyRecordRequest( FragLearnList.this.context, item.publicId, item.messageId, item.classId, "study", "1" ).execute();
            }

            private void reportHomeworkExited() {
                new StudyRecordRequest( FragLearnList.this.context, item.publicId, item.messageId, item.classId, "study", "2" ).execute();
            }

            /**
             * Sends a correction request for tutor rows. Both callbacks are empty, so its result
             * and failures are ignored.
             */
            private void reportTutorOpened() {
                new SubmitCorrectRequest( FragLearnList.this.context, "studymodule", item.messageId, "study", new HttpCallback<Object, Object>() {

                    @Override public void onFailure( Throwable error, String content ) {

                    }

                    @Override public void onSuccess( Object data ) {

                    }
                } ).execute();
            }

            public void release() {

            }
        }
    }
}
