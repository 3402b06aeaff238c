package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * One wrong question of an exercise lesson, as the error question list request returns it. No caller reads its fields yet, so it declares none.
 */
public class ExerciseBookErrorQuestionBean {
}
