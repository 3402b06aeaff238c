// Stand-in for the SingSound speech-evaluation SDK (com.constraint.OffLineSourceEnum; no registry serves it): which on-device resources load.
package com.constraint;

public enum OffLineSourceEnum {
    SOURCE_EN, SOURCE_CN, SOURCE_BOTN
}
