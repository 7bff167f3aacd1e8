/*
 * Null-safe emptiness checks for a collection, a list and three array types: every method returns
 * true when its argument is null or has no elements, and false otherwise.
 */
package com.module.util;

import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.size() == 0;
    }

    public static boolean isEmptyIntArray(int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyStringArray(String[] array) {
        return array == null || array.length == 0;
    }
}
