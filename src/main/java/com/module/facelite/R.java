package com.module.facelite;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2132017457;

        private string() {
        }
    }
}
