// Stand-in for the SingSound speech-evaluation SDK (com.constraint.CoreProvideTypeEnum; no registry serves it): where the evaluation runs.
package com.constraint;

public enum CoreProvideTypeEnum {
    CLOUD("cloud"), NATIVE("native"), AUTO("auto");

    private final String value;

    CoreProvideTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
