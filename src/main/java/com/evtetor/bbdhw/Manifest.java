package com.evtetor.bbdhw;

public final class Manifest {
    /**
     * Permission names built on this app's package name, com.evtetor.bbdhw.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evtetor.bbdhw.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.evtetor.bbdhw.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE = "com.evtetor.bbdhw.push.permission.MESSAGE";
    }
}
