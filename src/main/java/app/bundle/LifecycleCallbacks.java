/*
 * Every hook is an empty default, so an implementation overrides only the fragment lifecycle steps
 * it needs; LifecycleDispatcher forwards each step to all registered implementations by calling
 * these methods.
 */
package app.bundle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleCallbacks {
    default void onAttach(Context context) {

    }

    default void onCreate(Bundle savedInstanceState) {

    }

    default void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    default void onViewCreated(View view, Bundle savedInstanceState) {

    }

    default void onStart() {

    }

    default void onStop() {

    }

    default void onDestroyView() {

    }

    default void onDestroy() {

    }


    default void onSaveInstanceState(Bundle outState) {

    }


    default void onResume() {

    }


    default void onPause() {

    }

}
