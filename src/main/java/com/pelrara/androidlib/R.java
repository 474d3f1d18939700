package com.pelrara.androidlib;

public final class R {
    public static final class drawable {
        // icon used in status bar
        public static final int ic_stat_notif_small = 2130837639;

        public static final int ic_notification_small = 2130837638;
    }

    public static final class xml {
        public static final int paths = 2131034112;
    }
}
