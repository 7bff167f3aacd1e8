/*
 * Lifecycle-aware screen part exposing a numeric type tag and its view.
 */
package com.module.common.ui.base.component;

import android.view.View;

public interface Component extends FragmentLifecycleObserver {
    
    int getType();

    View getView();
}
