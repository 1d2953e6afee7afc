/*
 * Exposes one permission name as a compile-time string constant for reuse.
 */
package com.brarevan;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.brarevan.permission.C2D_MESSAGE";
    }
}
