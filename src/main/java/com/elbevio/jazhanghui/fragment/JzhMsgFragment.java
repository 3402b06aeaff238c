/*
 * Lists the user's messages on top of BaseFragList. loadData first shows the list stored under
 * CACHE_KEY, then requests page 1 through GetMessageListTask, and loadMoreData fetches later
 * pages. Both paths feed onLoadSuccess. On stop, the adapter's current data is written back under
 * the same key, so the next visit starts from it. A PrivateLetterReceiver for the "receiveletter"
 * broadcast is registered when the activity is created and unregistered when the view is
 * destroyed. MsgAdapter draws rows, each with a Holder reused across recycled views.
 */
package com.elbevio.jazhanghui.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.DaoMessage;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dataCache.TabMessage;
import com.elbevio.jazhanghui.dto.JzhMessage;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.httpTask.GetMessageListTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.httpTask.UpdateUserMsgStatusTask;
import com.elbevio.jazhanghui.receiver.PrivateLetterReceiver;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.ImageText;

import java.util.ArrayList;

public class JzhMsgFragment extends BaseFragList<JzhMessage> {
    
    private PrivateLetterReceiver receiver;
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setTitle("消息");
        
        // Registration here must stay paired with the unregister in onDestroyView; the receiver is
        // given the fragment's handler.
        this.registReceiver();//注册消息接收器
        
        OrmDBHelper.getHelper().getMsgDao().setAllRead();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // isAtMessage is true only between onStart and onStop of this fragment.
        JzhApplication.isAtMessage = true;
    }
    
    @Override
    public void onStop() {
        JzhApplication.isAtMessage = false;
        // Saved before super.onStop, under the same key that loadData reads back on the next load.
        OrmDBHelper.getHelper().getKvStoreDao().put(CACHE_KEY, adapter.getData());
        super.onStop();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("JzhMsgFragment"); //统计页面
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("JzhMsgFragment"); 
    }
    
    @Override
    public void onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was not
        // registered, so this relies on onActivityCreated having run.
        this.getActivity().unregisterReceiver(receiver);
        super.onDestroyView();
    }
    
    /*** ----------------- handler ------------------ ***/
    @Override
    protected boolean handleMessage(Message msg) {
        // Returning true marks the message as consumed here; only code 201 is consumed, all others
        // return false for the caller to handle.
        boolean handled = true;
        switch (msg.what) {

        case 201: // 消息状态上报成功，只标记为已处理
            break;
        default:
            handled = false;
        }
        
        return handled;
    }

    @Override
    protected void loadData() {
        // The cached list is shown before the network reply so the screen has content straight
        // away; the cast is unchecked.
        ArrayList<JzhMessage> cachedData = (ArrayList<JzhMessage>) OrmDBHelper.getHelper().getKvStoreDao().get(CACHE_KEY);
        this.onLoadSuccess(cachedData);
        
        //请求数据
        this.requestData(1);
    }

    @Override
    protected void loadMoreData(int pageIndex) {
        this.requestData(pageIndex);
    }
    
    /**
     * 请求获取消息列表
     * 
     * @param pageIndex
     */
    private void requestData(int pageIndex) {

        // Without a user id no request is made and loadFinished ends the loading state with no new
        // data.
        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().userId)) {// 判断是否登录
            GetMessageListTask task = new GetMessageListTask(this.getActivity(), XESUserInfo.sharedUserInfo().userId, 
                    pageIndex + "", new TaskCallback<PageData<JzhMessage>, Object>() {
                @Override
                public void onSuccess(PageData<JzhMessage> content) {
                    // A null page and any failure leave the list unchanged, since onFailure does
                    // nothing.
                    if (content != null) {//请求成功
                        onLoadSuccess(content);
                    }
                }
                
                @Override
                public void onFailure(String failture) {
                }
            });
            task.execute();
        } else {// 未登录，结束加载
            this.loadFinished();
        }
    }
    
    /**
     * 上发消息状态(未被调用)
     */
    private void postMsgStatus() {
        // Reports message status for the current user; both callbacks ignore the outcome.
        UpdateUserMsgStatusTask task = new UpdateUserMsgStatusTask(this.getActivity(), XESUserInfo.sharedUserInfo().userId, new TaskCallback<Object, Object>() {
            @Override
            public void onSuccess(Object content) {
            }
            
            @Override
            public void onFailure(String failture) {
            }
        });
        task.execute();
    }
    
    /**
     * 将消息写入本地数据库(未被调用)
     * 
     * @param data
     */
    private void updateMsgAtDB(ArrayList<JzhMessage> data) {
        
        if(data != null){
            DaoMessage dao = OrmDBHelper.getHelper().getMsgDao();
            
            for(JzhMessage msg : data){
                // dateTime must be a numeric string; only values above 0 are inserted, "0" is
                // skipped and non-numeric text throws NumberFormatException.
                if(Long.parseLong(msg.dateTime) > 0){
                    dao.insert(new TabMessage(msg));
                }
            }
        }
    }
    
    private void registReceiver(){
        //消息及通知接收器
        receiver = new PrivateLetterReceiver(handler);
        // Only broadcasts with the action "receiveletter" reach this receiver.
        this.getActivity().registerReceiver(receiver, new IntentFilter("receiveletter"));
    }
    
    @Override
    protected BaseListAdapter<JzhMessage> getAdapter() {
        // The adapter shares the fragment's handler and list view.
        return new MsgAdapter(handler, listView);
    }
    
    private class Holder{
        
        private final int paddingAvatar = DensityUtil.dip2px(5.0F);
        
        private final ImageText itAvatar;
        private final TextView tvTime;
        private final TextView tvContent;
        
        public Holder(View view){
            itAvatar = (ImageText) view.findViewById(R.id.it_sys_msg_avatar);
            tvTime = (TextView) view.findViewById(R.id.tv_sys_msg_time);
            tvContent = (TextView) view.findViewById(R.id.tv_sys_msg_content);
        }
        
        public void fill(JzhMessage item){
            if(item != null){
                this.tvTime.setText(item.getTime());
                this.tvContent.setText(item.content);
                // Every row uses the same fixed avatar drawable, whatever the message.
                this.itAvatar.iv.setImageResource(R.drawable.sys_msg_avatar);
            }
        }
        
        public void recycleView(){
            // Clearing the bitmap drops the image reference when the row is recycled.
            this.itAvatar.iv.setImageBitmap(null);
        }
    }
    
    private class MsgAdapter extends BaseListAdapter<JzhMessage>{

        public MsgAdapter(Handler handler, AbsListView listView) {
            super(handler, listView);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated and its Holder stored in the tag once; reused rows skip the
            // findViewById lookups.
            if(convertView == null){
                convertView = inflater.inflate(R.layout.sys_msg_list_item, null);
                Holder holder = new Holder(convertView);
                convertView.setTag(holder);
            }

            Holder holder = (Holder) convertView.getTag();
            JzhMessage item = (JzhMessage) this.getItem(position);
            holder.fill(item);
            
            return convertView;
        }

        @Override
        protected void recycleView(View view) {
            if(view != null){
                Object obj = view.getTag();
                // instanceof is already false for null, so only tags that are Holders get cleared.
                if(obj != null && obj instanceof Holder){
                    ((Holder)obj).recycleView();
                }
            }
        }
    }
}
