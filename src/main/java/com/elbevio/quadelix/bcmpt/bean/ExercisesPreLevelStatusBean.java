package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * The server's answer on the state of the levels before the current one on a lesson's map. The
 * jump to the map only needs to know that it came; it is kept whole in ExerciseMapListDataHolder.
 */
public class ExercisesPreLevelStatusBean implements Serializable {
}
