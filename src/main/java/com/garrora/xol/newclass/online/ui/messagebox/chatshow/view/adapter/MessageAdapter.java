/*
 * Adapts a list of message bundles to RecyclerView by turning each bundle's message type into a
 * view type and building the matching holder class through reflection. getItemViewType returns the
 * type's enum ordinal. onCreateViewHolder uses that ordinal to look up a holder class in the
 * config's sparse array, creates it with its View constructor, and attaches the listener. Binding
 * then passes the bundle at that position to the holder. The list is kept by reference, so the
 * owner changes it and calls the standard notify methods itself.
 */
package com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemconfig.AbstractMessageHolderConfig;
import com.garrora.xol.newclass.online.ui.messagebox.chatshow.view.adapter.itemholder.MessageHolder;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ibundle.IUser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MessageListener mListener;
    private List<IMessageBundle> mMessageList;
    private AbstractMessageHolderConfig mMessageConfig;

    public MessageAdapter(List<IMessageBundle> messageList, AbstractMessageHolderConfig messageConfig) {
        mMessageList = messageList;
        mMessageConfig = messageConfig;
    }

    public void setMessageListener(MessageListener listener){
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Constructor<?> c;
        try {
            // The config must map every ordinal in use to a holder class with a public constructor
            // taking a View. For example, a bundle whose type ordinal is 3 uses the class stored
            // under key 3. The parent group is passed as that View argument.
            c = mMessageConfig.mSparseArray.get(viewType).getConstructor(new Class[]{View.class});
            // The object returned is the result of the holder's own onCreateViewHolder(parent),
            // not necessarily the instance that reflection created.
            MessageHolder messageHolder = ((MessageHolder) c.newInstance(parent)).onCreateViewHolder(parent);
            // The listener is attached only when a holder is created, so a listener set later does
            // not reach holders that already exist.
            if (mListener != null){
                messageHolder.setHeadListener(mListener);
            }
            return messageHolder;
        } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only MessageHolder instances get the recycle callback, and any other holder type goes
        // straight to the base handling.
        if (holder instanceof MessageHolder) {
            ((MessageHolder) holder).onViewRecycled();
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof MessageHolder) {
            ((MessageHolder) holder).onViewAttachedToWindow(holder);
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // Each position indexes the same list that getItemCount sizes, so the list and the counts
        // must stay in step.
        IMessageBundle detail = mMessageList.get(position);
        ((MessageHolder) holder).onBindViewHolder(detail);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mMessageList == null ? 0 : mMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        IMessageBundle detail = mMessageList.get(position);
        // The view type is the enum ordinal, so reordering the enum's constants changes which
        // holder class each message type maps to.
        return detail.getMessageType().ordinal();
    }

    /**
     * Holders get this listener at creation. It carries head taps with the user, resend requests
     * and item taps back to the owner.
     */
    public interface MessageListener {
        void headClickListener(View head, IUser user);
        void reSendListener(IMessageBundle detail);
        void itemClickListener(IMessageBundle message);
    }
}
