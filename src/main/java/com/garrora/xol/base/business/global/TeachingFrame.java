/*
 * Holds one teaching-screen mode state: extension data, lecturer and tutor stream priorities with
 * a stream status, a stream type for each role, and a timestamp. The nested StreamPriority and
 * StreamType classes carry the per-role values. Plain getters and setters give access to each
 * field.
 */
package com.garrora.xol.base.business.global;

//教学屏幕切换模式  例如 高清全屏 普清全屏  定屏1 定屏2
public class TeachingFrame {

    private ExtBean ext;
    private StreamPriority streamPriority;
    private StreamType streamType;
    /**
     * currentTime : 1545772290
     */
    private long currentTime=0;

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public ExtBean getExt() {
        return ext;
    }








    /**
     * currentTime starts at 0 and keeps that value until setCurrentTime is called.
     */
    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }






    public void setStreamPriority(StreamPriority streamPriority) {
        this.streamPriority = streamPriority;
    }

    public StreamPriority getStreamPriority() {
        return streamPriority;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    /**
     * ext is left out of this output; only the priorities, stream types and time are printed.
     */
    @Override
    public String toString() {
        return "TeachingFrame{" +
                "streamPriority=" + streamPriority +
                ", streamType=" + streamType +
                ", currentTime=" + currentTime +
                '}';
    }

    /**
     * Per-role priority ints plus a status string. The ints are 0 until set, and nothing here
     * orders or compares the two priorities.
     */
    public static  class StreamPriority {

        /**
         * lecturerPriority : 0
         * tutorPriority : 0
         * streamStatus : ONE_TUTOR_LECTURE
         */

        private int lecturerPriority;
        private int tutorPriority;
        private String streamStatus;

        public void setLecturerPriority(int lecturerPriority) {
            this.lecturerPriority = lecturerPriority;
        }

        public int getLecturerPriority() {
            return lecturerPriority;
        }

        public void setTutorPriority(int tutorPriority) {
            this.tutorPriority = tutorPriority;
        }

        public int getTutorPriority() {
            return tutorPriority;
        }

        public void setStreamStatus(String streamStatus) {
            this.streamStatus = streamStatus;
        }

        public String getStreamStatus() {
            return streamStatus;
        }

        @Override
        public String toString() {
            return "StreamPriority{" +
                    "lecturerPriority=" + lecturerPriority +
                    ", tutorPriority=" + tutorPriority +
                    ", streamStatus='" + streamStatus + '\'' +
                    '}';
        }
    }

    /**
     * Stream type for each role, kept as free strings, so no check limits them to particular
     * values.
     */
    public static  class StreamType {

        /**
         * lecturerStreamType : ALL
         * tutorStreamType : ALL
         */

        private String lecturerStreamType;
        private String tutorStreamType;

        public void setLecturerStreamType(String lecturerStreamType) {
            this.lecturerStreamType = lecturerStreamType;
        }

        public String getLecturerStreamType() {
            return lecturerStreamType;
        }

        public void setTutorStreamType(String tutorStreamType) {
            this.tutorStreamType = tutorStreamType;
        }

        public String getTutorStreamType() {
            return tutorStreamType;
        }

        @Override
        public String toString() {
            return "StreamType{" +
                    "lecturerStreamType='" + lecturerStreamType + '\'' +
                    ", tutorStreamType='" + tutorStreamType + '\'' +
                    '}';
        }
    }
}
