package com.oblevex.justinmobile.sdk;

public final class R {
    public static final class drawable {
        public static final int ic_launcher_api = 2131231034;

        private drawable() {
        }
    }

    public static final class string {
        public static final int aiddescription = 2131886164;
        public static final int servicedesc = 2131886521;

        private string() {
        }
    }

    private R() {
    }
}
