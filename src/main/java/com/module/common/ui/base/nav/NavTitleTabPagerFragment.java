/*
 * Tab-pager page with a title bar: it uses the title-content layout and registers a lazily created
 * TitleComponent with the lifecycle helper after super.onCreate.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.component.TitleComponent;

import ui.base.ViewEventListener;

import layout.ComponentLayout;
import layout.TitleContentLayout;

public class NavTitleTabPagerFragment extends NavTabPagerFragment implements ViewEventListener {

    public TitleComponent titleComponent;

    @Override
    public ComponentLayout getPageHelper() {
        return new TitleContentLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycleHelper().addComponent(getTitleComponent());
    }

    public TitleComponent getTitleComponent() {
        if (titleComponent == null) {
            titleComponent = new TitleComponent(this, this);
        }
        return titleComponent;
    }

    public TitleConfig getTitleConfig() {
        // Reads the field directly, so it needs onCreate to have created the component first.
        return titleComponent.getTitleConfig();
    }
}
