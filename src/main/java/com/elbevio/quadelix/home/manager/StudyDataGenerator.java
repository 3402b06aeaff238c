/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.elbevio.quadelix.home.manager;

public class StudyDataGenerator {
}
