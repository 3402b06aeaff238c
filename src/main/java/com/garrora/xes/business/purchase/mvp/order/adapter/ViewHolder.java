/*
 * Supports the convertView recycling pattern of list adapters: a holder inflates a layout once,
 * stores itself as that view's tag, and caches child views by id. get builds a new holder when no
 * view is recycled; otherwise it recovers the holder from the tag and updates its position.
 * getView then returns cached children, and getConvertView hands back the row view.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder
{
    private SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    public ViewHolder(Context context, ViewGroup parent, int layoutId,
                      int position)
    {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // The tag is how get finds this holder again when the same view comes back as convertView.
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @param position
     * @return
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position)
    {
        if (convertView == null)
        {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // Works only for views this class inflated: any other tag fails the cast, and a null tag
        // gives a NullPointerException on the next line.
        ViewHolder holder=(ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * 获取对应ID的view
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(int viewId)
    {
        View view = mViews.get(viewId);
        // An id missing from the layout caches null, so that id is searched again on every call.
        if (view == null)
        {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // This is an unchecked cast, so asking for the wrong T fails with a ClassCastException at
        // the caller's assignment.
        return (T) view;
    }
    public View getConvertView()
    {
        return mConvertView;
    }

}
