/*
 * Holds a shared instance and static accessors for the Navigator, Sharer and Loader interfaces,
 * which declare no methods; all three accessors return null.
 */
package com.module.common.ui.topic;

public class TopicActions {
    public static TopicActions instance = new TopicActions();

    public static Navigator getNavigator() {
        return null;
    }

    public interface Navigator {

    }

    public interface Sharer {

    }

    public interface Loader {

    }

    public static Sharer getSharer() {
        return null;
    }

    public static Loader getLoader() {
        return null;
    }
}
