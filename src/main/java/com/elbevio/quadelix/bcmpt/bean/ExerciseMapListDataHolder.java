package com.elbevio.quadelix.bcmpt.bean;

import java.util.List;

/**
 * Everything the jump to a lesson's exercise map gathered before opening it: the map's levels,
 * the class and lesson they belong to and the state of the earlier levels.
 */
public class ExerciseMapListDataHolder {

    private final List<ExercisesMapBean> exercisesMapList;
    private final ClassBean classBean;
    private final CourseBean courseBean;
    private final ExercisesPreLevelStatusBean preLevelStatus;

    public ExerciseMapListDataHolder(List<ExercisesMapBean> exercisesMapList, ClassBean classBean,
                                     CourseBean courseBean, ExercisesPreLevelStatusBean preLevelStatus) {
        this.exercisesMapList = exercisesMapList;
        this.classBean = classBean;
        this.courseBean = courseBean;
        this.preLevelStatus = preLevelStatus;
    }
}
