package com.garrora.xes.app.common.ktx.mvp.register.model;

import java.io.Serializable;

/**
 * A teacher's head picture kept locally with the course detail (avastListLocal). The course
 * detail only carries the list; no field of it is read.
 */
public class TeacherHeadBean implements Serializable {
}
