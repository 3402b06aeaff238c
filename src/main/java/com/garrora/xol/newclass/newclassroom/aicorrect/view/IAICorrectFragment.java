/*
 * View contract for the AI correction fragment; declares nothing beyond IBaseView.
 */
package com.garrora.xol.newclass.newclassroom.aicorrect.view;

import com.garrora.xol.base.business.mvp.View.IBaseView;

public interface IAICorrectFragment extends IBaseView {
}
