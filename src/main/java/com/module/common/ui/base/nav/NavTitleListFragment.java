/*
 * Generic list page with a title bar: it uses the title-content layout and registers a lazily
 * created TitleComponent with the lifecycle helper in onCreate.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.component.TitleComponent;

import colorbinding.BindingItem;

import ui.base.ViewEventListener;

import layout.ComponentLayout;
import layout.TitleContentLayout;

public abstract class NavTitleListFragment<T extends BindingItem> extends NavListFragment<T> implements ViewEventListener {

    public TitleComponent titleComponent;

    public TitleComponent getTitleComponent() {
        if (titleComponent == null) {
            titleComponent = new TitleComponent(this, this);
        }
        return titleComponent;
    }

    @Override
    public ComponentLayout getPageHelper() {
        return new TitleContentLayout();
    }

    public TitleConfig getTitleConfig() {
        // Reads the field directly, so this works only after getTitleComponent has created the
        // component, which onCreate does.
        return titleComponent.getTitleConfig();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the component is created before any later lifecycle step
        // uses it.
        getLifecycleHelper().addComponent(getTitleComponent());
    }
}
