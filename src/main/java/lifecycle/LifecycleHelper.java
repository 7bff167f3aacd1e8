package lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.module.common.ui.base.component.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the components of a NavFragment: each one observes the fragment's lifecycle and gets the
 * fragment's view callbacks, in the order the components were added.
 */
public class LifecycleHelper {

    public final Lifecycle lifecycle;
    public final List<Component> components = new ArrayList<>();

    public LifecycleHelper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addComponent(Component component) {
        components.add(component);
        lifecycle.addObserver(component);
    }

    /**
     * Lifecycle events only; the observer takes no part in the view callbacks.
     */
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public List<Component> getComponents() {
        return components;
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        for (Component component : components) {
            component.onCreateView(inflater, container, savedInstanceState);
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        for (Component component : components) {
            component.onViewCreated(view, savedInstanceState);
        }
    }

    public void onDestroyView() {
        for (Component component : components) {
            component.onDestroyView();
        }
    }
}
