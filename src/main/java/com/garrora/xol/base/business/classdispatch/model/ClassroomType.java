package com.garrora.xol.base.business.classdispatch.model;

/**
 * The class type.
 */
public enum  ClassroomType {
    /**
     * The class of pass.
     */
    OLD_CLASS,
    /**
     * The class of living.
     */
    NEW_CLASS,
    /**
     * The class of program.
     */
    PROGRAM_CLASS;

}
