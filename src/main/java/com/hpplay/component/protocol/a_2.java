/*
 * Holds compile-time constants only: string, boolean and int values exposed as public static final
 * fields, with no methods, instances or mutable state.
 */
package com.hpplay.component.protocol;

public final class a_2 {

    public static final String i = "rootProject.ext.configuration.versionName ";

    public static final boolean a = false;

    public static final String b = "com.hpplay.component.protocol";

    public static final String c = "release";

    public static final int d = 0;

    public static final String e = "894c4436";

    public static final int f = 1;

    public static final String g = "";

    public static final int h = 31899;

}
