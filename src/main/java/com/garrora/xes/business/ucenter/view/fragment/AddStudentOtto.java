/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrora.xes.business.ucenter.view.fragment;

public class AddStudentOtto {
}
