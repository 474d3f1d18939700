/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package com.pelrara.holyship;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pelrara.holyship.permission.C2D_MESSAGE";
    }
}
