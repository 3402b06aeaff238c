// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.entity;

/** Language of an evaluation; its code is what TalConstants.setParamLanguageType takes (0 Chinese, 1 English). */
public enum TalLanguageType {
    LANG_TYPE_ZH(0),
    LANG_TYPE_EN(1);

    private final int code;

    TalLanguageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
