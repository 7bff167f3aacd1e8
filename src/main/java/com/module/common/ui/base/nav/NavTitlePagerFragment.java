/*
 * Pager page with a title bar: it uses the title-content layout and registers a lazily created
 * TitleComponent with the lifecycle helper after super.onCreate.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;

import com.module.common.ui.base.component.TitleComponent;

import ui.base.ViewEventListener;

import layout.ComponentLayout;
import layout.TitleContentLayout;

public class NavTitlePagerFragment extends NavPagerFragment implements ViewEventListener {

    public TitleComponent titleComponent;

    @Override
    public ComponentLayout getPageHelper() {
        return new TitleContentLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call creates the component if it does not exist, so it exists from onCreate onward.
        getLifecycleHelper().addComponent(getTitleComponent());
    }

    public TitleComponent getTitleComponent() {
        if (titleComponent == null) {
            titleComponent = new TitleComponent(this, this);
        }
        return titleComponent;
    }
}
