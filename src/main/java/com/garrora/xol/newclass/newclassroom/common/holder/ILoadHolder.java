package com.garrora.xol.newclass.newclassroom.common.holder;

import android.view.ViewGroup;

/**
 * 管理Fragment hide 和 add 的顶级id
 */

public interface ILoadHolder {

    /**
     * Attaches the fragment container root.
     */
    void attachRoot(ViewGroup viewGroup);

    /**
     * Same, with a procedure type passed to the implementer.
     */
    void attachRoot(ViewGroup viewGroup, int procedureType);
}
