/*
 * Holds one shared router object with a tag, an argument string and a cached flag, set and read
 * through plain accessors. It also holds five static callback slots for push, replace and pop
 * navigation, each with a setter and getter. No code here calls any listener. The slots are
 * static, so every instance and every caller shares the last value set, and setting null clears a
 * slot. The names and types of three slots do not line up: pushListener holds a FragmentListener,
 * popListener holds a PushListener and replaceListener holds a PopListener.
 */
package app.visit;

import android.os.Bundle;

import com.module.common.ui.base.nav.NavFragment;

public class NavigationRouter {
    /**
     * The two WithArgs callbacks also receive a Bundle. The other three take only a fragment and a
     * tag.
     */
    public interface PushWithArgsListener {
        void onNavigate(NavFragment fragment, String tag, Bundle args);
    }

    public interface ReplaceWithArgsListener {
        void onNavigate(NavFragment fragment, String tag, Bundle args);
    }

    public interface FragmentListener {
        void onNavigate(NavFragment fragment, String tag);
    }

    public interface PushListener {
        void onNavigate(NavFragment fragment, String tag);
    }

    public interface PopListener {
        void onNavigate(NavFragment fragment, String tag);
    }

    /**
     * Created eagerly. The constructor is public, so other instances can exist, each with its own
     * tag, argument and cached values but sharing the static slots.
     */
    public static final NavigationRouter INSTANCE = new NavigationRouter();

    /**
     * These three are instance fields, unlike the listeners, so a value set on INSTANCE is not
     * seen through another instance.
     */
    public String tag;
    public String argument;
    public boolean cached;

    public static PushWithArgsListener pushWithArgsListener;
    public static ReplaceWithArgsListener replaceWithArgsListener;
    public static FragmentListener pushListener;
    public static PushListener popListener;
    public static PopListener replaceListener;

    public NavigationRouter() {
    }

    public static NavigationRouter getInstance() {
        return INSTANCE;
    }

    public boolean isCached() {
        return cached;
    }

    public String getArgument() {
        return argument;
    }

    public String getTag() {
        return tag;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setArgument(String argument) {
        this.argument = argument;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Both lookups always return null, so any caller must handle null.
     */
    public static NavSource getNavSource() {
        return null;
    }

    public static NavTarget getNavTarget() {
        return null;
    }

    public static PushListener getPopListener() {
        return popListener;
    }

    public static PopListener getReplaceListener() {
        return replaceListener;
    }

    public static FragmentListener getPushListener() {
        return pushListener;
    }

    public static PushWithArgsListener getPushWithArgsListener() {
        return pushWithArgsListener;
    }

    public static ReplaceWithArgsListener getReplaceWithArgsListener() {
        return replaceWithArgsListener;
    }

    /**
     * Takes a PopListener even though the slot is called replaceListener. Callers must pass the
     * type shown here.
     */
    public static void setReplaceListener(PopListener replaceListener) {
        NavigationRouter.replaceListener = replaceListener;
    }

    /**
     * Takes a PushListener for the pop slot, which matches the return type of getPopListener.
     */
    public static void setPopListener(PushListener popListener) {
        NavigationRouter.popListener = popListener;
    }

    public static void setPushListener(FragmentListener pushListener) {
        NavigationRouter.pushListener = pushListener;
    }

    public static void setPushWithArgsListener(PushWithArgsListener pushWithArgsListener) {
        NavigationRouter.pushWithArgsListener = pushWithArgsListener;
    }

    public static void setReplaceWithArgsListener(ReplaceWithArgsListener replaceWithArgsListener) {
        NavigationRouter.replaceWithArgsListener = replaceWithArgsListener;
    }

    /**
     * Empty interfaces with no methods, so they carry only a type.
     */
    public interface NavTarget {
    }

    public interface NavSource {
    }
}
