/*
 * Declares CorrectUtils, a class with no members or behavior.
 */
package com.elbevio.quadelix.classlearn.practice.correct.utils

class CorrectUtils
