/*
 * Adds no members beyond IBaseView.
 */
package com.garrora.xol.newclass.newclassroom.feedback.view;

import com.garrora.xol.base.business.mvp.View.IBaseView;

public interface IFeedbackFragment extends IBaseView {
}
