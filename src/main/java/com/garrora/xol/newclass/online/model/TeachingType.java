package com.garrora.xol.newclass.online.model;

/**
 * How the teacher is teaching right now: which teaching frame the classroom shows.
 */
public class TeachingType {

    /**
     * The teaching modes. getName is the value the teacher's messages carry for the mode.
     */
    public enum Type {
        NONE("none"),
        H5("h5"),
        RTMP("rtmp"),
        WHITE_BOARD("whiteBoard"),
        XYZ("peiQi"),
        PPT("file"),
        CLASS_EXERCISES("classExercise"),
        STAGE_GAME("stageGame");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private Type type = Type.NONE;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
