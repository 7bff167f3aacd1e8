package helper;

import java.util.UUID;

/**
 * Random ids for names that must not collide, such as uploaded object names.
 */
public class IdUtils {

    public static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
