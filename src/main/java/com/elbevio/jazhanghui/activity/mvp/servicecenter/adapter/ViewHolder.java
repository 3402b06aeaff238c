/*
 * Inflates one list row layout, tags the row view with its holder, and caches child views by id so
 * repeated binds skip findViewById. get either builds a new holder or recovers the one stored in a
 * recycled row's tag.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private SparseArray<View> mViews;
    private int mPosition;
    private View mConvertView;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, final int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get recovers this holder from a recycled convertView.
        mConvertView.setTag(this);
    }

    /**
     * 得到一个ViewHolder对象
     *
     * @param context     上下文
     * @param parent      父布局
     * @param position    列表位置
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // A non-null convertView must come from this class, because its tag is cast to ViewHolder;
        // only the position is refreshed.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null lookup result is also stored, but the cache then returns null again, so an id
        // missing from the row is searched for on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 得到 ConvertView
     */
    public View getConvertView() {
        return mConvertView;
    }
}
