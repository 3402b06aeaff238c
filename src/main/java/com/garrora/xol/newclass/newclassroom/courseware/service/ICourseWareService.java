/*
 * Declares an ARouter provider that accepts an operation-student list and a toast-mode flag. Its
 * nested listener interface has two callbacks that mirror those setters, and a course layer
 * registers it through setICourseWareLayerListener.
 */
package com.garrora.xol.newclass.newclassroom.courseware.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface ICourseWareService extends IProvider {
	void setICourseWareLayerListener(ICourseWareLayerListener listener);
	interface ICourseWareLayerListener{
		void setToCourseLayerOperationCourseWareStudent(List listBeanList);
		void setToCourseLayerToastModel(boolean toastModel);
	}

	void setOperationCourseWareStudent(List listBeanList);

	void setToastModel(boolean toastModel);
}
