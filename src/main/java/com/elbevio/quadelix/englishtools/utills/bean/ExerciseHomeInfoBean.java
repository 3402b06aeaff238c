package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * Reply of the exercise book home request (EnToolsRequest.queryExerciseHomeRequest). No caller reads its fields yet, so it declares none.
 */
public class ExerciseHomeInfoBean {
}
