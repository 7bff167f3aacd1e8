package com.netease.nimlib.lucene;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2132017457;
    }
}
