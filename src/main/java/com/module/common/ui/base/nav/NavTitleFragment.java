/*
 * Content page with a title bar: it uses the title-content layout and, after super.onCreate,
 * registers a TitleComponent with the lifecycle helper. The component is created lazily, and the
 * title config is read and written through it.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.component.TitleComponent;

import ui.base.ViewEventListener;

import layout.ComponentLayout;
import layout.TitleContentLayout;

public class NavTitleFragment extends NavContentFragment implements ViewEventListener {

    public TitleComponent titleComponent;

    @Override
    public ComponentLayout getPageHelper() {
        return new TitleContentLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so the parent's components are added first.
        getLifecycleHelper().addComponent(getTitleComponent());
    }

    public TitleComponent getTitleComponent() {
        if (titleComponent == null) {
            // The fragment fills both constructor arguments.
            titleComponent = new TitleComponent(this, this);
        }
        return titleComponent;
    }

    public TitleConfig getTitleConfig() {
        return getTitleComponent().getTitleConfig();
    }

    public void setTitleConfig(TitleConfig titleConfig) {
        getTitleComponent().setTitleConfig(titleConfig);
    }
}
