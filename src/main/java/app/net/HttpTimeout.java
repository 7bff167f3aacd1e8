/*
 * Runtime-retained annotation giving a timeout value and unit, in seconds by default, for one of
 * four timeout kinds. TimeoutCallFactory applies the CALL kind and TimeoutInterceptor applies the
 * other three.
 */
package app.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpTimeout {


    int value();

    TimeUnit unit() default TimeUnit.SECONDS;

    TimeoutType type() default TimeoutType.CALL;

    enum TimeoutType {
        READ, WRITE, CONNECT, CALL;

        public static TimeoutType[] allTypes() {
            return new TimeoutType[]{READ, WRITE, CONNECT, CALL};
        }
    }
}
