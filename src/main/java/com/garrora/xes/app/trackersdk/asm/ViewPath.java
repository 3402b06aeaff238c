/*
 * Builds a text identifier for a view, used as part of click ids. A view with a resource id is
 * named by its entry name; otherwise getViewPath walks up through the parents to the activity
 * content frame, joining each level's class simple name and child index. The static helpers
 * getViewId, getChildIndex and hasClassName are shared, with getViewId used by both the
 * constructor and getChildIndex.
 */
package com.garrora.xes.app.trackersdk.asm;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewPath {
    /**
     * Stays null when the constructor receives a null view.
     */
    private String path;

    public ViewPath(View view) {
        if (view == null) {
            return;
        }
        // getViewId gives null both for a view without id and when the resource lookup fails, so
        // both cases fall back to the structural path.
        String viewId = getViewId(view);
        if (TextUtils.isEmpty(viewId)) {
            path = getViewPath(view);
        } else {
            // For example, a view whose id entry name is btn_submit gives "@+id[btn_submit]".
            path = "@+id[" + viewId + "]";
        }
    }

    /**
     * 获取当前View的路径
     * 没有ID会出现重复
     */
    public static String getViewPath(View view) {
        StringBuffer path = new StringBuffer();
        StringBuffer tmp = new StringBuffer();
        View mView = view;
        // Each level prepends "SimpleName[index]/": a Button at index 1 inside a LinearLayout at
        // index 0 in the content frame gives "LinearLayout[0]/Button[1]/", with the content frame
        // itself left out.
        while (mView.getParent() != null) {
            ViewParent viewParent = mView.getParent();
            if (viewParent instanceof View) {
                if (viewParent instanceof ViewGroup) {
                    // parentIsList returns an empty string, so every level takes the class and
                    // index branch.
                    String positionStr = parentIsList((View) viewParent, mView);
                    if (TextUtils.isEmpty(positionStr)) {
                        int childIndex = ((ViewGroup) viewParent).indexOfChild(mView);
                        tmp.append(mView.getClass().getSimpleName());
                        tmp.append("[").append(childIndex).append("]/");
                    } else {
                        tmp.append(positionStr).append("/");
                    }

                    // Prepending keeps the path ordered from the topmost ancestor down to the
                    // clicked view.
                    path.insert(0, tmp);
                    // tmp is reused at each level and must be emptied, or the next level would
                    // repeat earlier segments.
                    if (tmp.length() > 0) {// 清空tmp数据
                        tmp.delete(0, tmp.length());
                    }
                }

                // Stopping at android.R.id.content leaves out the window decor above the activity
                // layout; a parent that is not a View also ends the walk.
                if (((View) viewParent).getId() == android.R.id.content) {
                    break;
                }
                mView = (View) viewParent;
            } else {
                break;
            }
        }

        return path.toString();
    }

    public String getPath() {
        return path;
    }


    private static String isFragmentContentView(View view) {
        return null;
    }

    /**
     * Returns the view's position among those siblings whose class or a superclass has the view's
     * canonical name. For a TextView target in children [TextView, Button, target], Button also
     * counts because it extends TextView, giving 2. Returns -1 if the parent is not a ViewGroup,
     * the view is not found or an exception occurs.
     */
    private static int getChildIndex(ViewParent viewParent, View mView) {
        try {
            if (viewParent == null || !(viewParent instanceof ViewGroup)) {
                return -1;
            }
            ViewGroup vg = ((ViewGroup) viewParent);
            String viewId = getViewId(mView);
            int count = 0;
            String className = mView.getClass().getCanonicalName();
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = vg.getChildAt(i);
                if (hasClassName(v, className)) {
                    String itemViewId = getViewId(v);
                    // The instance check v == mView decides the match; count only advances over
                    // matching siblings before it.
                    if ((viewId == null || viewId.equals(itemViewId)) && (v == mView)) {
                        return count;
                    }
                    count++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * View的ID
     */
    public static String getViewId(View view) {
        String id = null;
        try {
            // View.NO_ID yields null, and any failing resource lookup is swallowed and also yields
            // null.
            if (view.getId() != View.NO_ID) {
                id = view.getContext().getResources().getResourceEntryName(view.getId());
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Walks the superclass chain comparing canonical names; it returns false once it reaches
     * Object or a class with no canonical name, such as an anonymous class.
     */
    public static boolean hasClassName(Object object, String className) {
        Class<?> cls = object.getClass();
        while (true) {
            if (cls.getCanonicalName() == null) break;
            if (cls.getCanonicalName().equals(className)) {
                return true;
            }
            if (cls == Object.class) {
                break;
            }
            cls = cls.getSuperclass();
        }
        return false;
    }

    private static String parentIsList(View viewParent, View mView) {
        return "";
    }
}
