/*
 * Adapts the LogConfig.Logger interface onto LogUtil. Each level formats the message with
 * String.format and logs it. It then logs the throwable's stack trace as a second entry under the
 * same tag and level.
 */
package app.logging;

import android.util.Log;

import config.LogConfig;
import log.LogUtil;

public abstract class LogBridge {
    /**
     * Public, static and mutable, so callers can read or replace the shared delegate; the
     * anonymous class holds no state of its own.
     */
    public static LogConfig.Logger loggerDelegate = new LogConfig.Logger() {

        @Override
        public void debug(String tag, Throwable t, String format, Object... args) {
            // String.format throws if the arguments don't fit the format, and then neither entry
            // is logged.
            LogUtil.debug(tag, String.format(format, args));
            LogUtil.debug(tag, Log.getStackTraceString(t));
        }

        @Override
        public void error(String tag, Throwable t, String format, Object... args) {
            LogUtil.error(tag, String.format(format, args));
            LogUtil.error(tag, Log.getStackTraceString(t));
        }

        @Override
        public void info(String tag, Throwable t, String format, Object... args) {
            LogUtil.info(tag, String.format(format, args));
            LogUtil.info(tag, Log.getStackTraceString(t));
        }

        @Override
        public void verbose(String tag, Throwable t, String format, Object... args) {
            LogUtil.verbose(tag, String.format(format, args));
            LogUtil.verbose(tag, Log.getStackTraceString(t));
        }

        @Override
        public void warn(String tag, Throwable t, String format, Object... args) {
            LogUtil.warn(tag, String.format(format, args));
            LogUtil.warn(tag, Log.getStackTraceString(t));
        }
    };
}
