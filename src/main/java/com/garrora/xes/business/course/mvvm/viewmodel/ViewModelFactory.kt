/*
 * Extends NewInstanceFactory and changes nothing; the private constructor means no code outside
 * the class can create one.
 */
package com.garrora.xes.business.course.mvvm.viewmodel

import androidx.lifecycle.ViewModelProvider

class ViewModelFactory private constructor(): ViewModelProvider.NewInstanceFactory() {

}
