/*
 * On/off flag held by one shared instance; the nested holder class creates INSTANCE on the first
 * getInstance call, and enabled starts false.
 */
package app.state;

/**
 * 单例持有的开关状态
 */
public class StateHolder {
    public boolean enabled = false;

    public static StateHolder getInstance() {
        return StateHolder.InstanceHolder.getInstance();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static abstract class InstanceHolder {
        public static final StateHolder INSTANCE = new StateHolder();

        public static StateHolder getInstance() {
            return INSTANCE;
        }
    }
}
