/*
 * Declares no fields or methods, so instances carry nothing beyond their type.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

public class LecturerEventBusBean {
}
