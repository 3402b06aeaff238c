package com.elbevio.quadelix.bcmpt.bean;

/**
 * Process-wide slot for the data of the exercise map being opened; each jump replaces it.
 */
public class ExerciseMapListDataHolderInstance {

    private static final ExerciseMapListDataHolderInstance INSTANCE = new ExerciseMapListDataHolderInstance();

    private volatile ExerciseMapListDataHolder exerciseMapListDataHolder;

    private ExerciseMapListDataHolderInstance() {
    }

    public static ExerciseMapListDataHolderInstance getInstance() {
        return INSTANCE;
    }

    public void setExerciseMapListDataHolder(ExerciseMapListDataHolder exerciseMapListDataHolder) {
        this.exerciseMapListDataHolder = exerciseMapListDataHolder;
    }
}
