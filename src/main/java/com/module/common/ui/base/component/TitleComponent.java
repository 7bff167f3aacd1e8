/*
 * Supplies the title bar of a fragment: a TitleView set up from a TitleConfig and bound to a
 * ViewEventListener. Clicks are forwarded to the listener. For the left and right buttons, the
 * listener can claim the click first; otherwise the click pops the navigation back stack,
 * finishing the activity when nothing can be popped.
 */
package com.module.common.ui.base.component;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.TitleView;

import ui.base.ViewEventListener;

public class TitleComponent extends BaseComponent {
    public TitleView titleView;
    public TitleConfig titleConfig;
    public ViewEventListener eventListener;

    public TitleComponent(Fragment fragment, ViewEventListener eventBus) {
        super(fragment);
        this.eventListener = eventBus;
    }

    /**
     * Resolved lazily and cached: a value from setTitleConfig wins, then the "extra_title"
     * parcelable from the arguments, then a default built config, so this never returns null.
     */
    public TitleConfig getTitleConfig() {
        if (titleConfig == null) {
            Bundle bundle = getFragment().getArguments();
            if (bundle != null) {
                titleConfig = bundle.getParcelable("extra_title");
            }
        }
        if (titleConfig == null) {
            titleConfig = new TitleConfig.TitleConfigBuilder().build();
        }
        return titleConfig;
    }

    public void setTitleConfig(TitleConfig titleConfig) {
        this.titleConfig = titleConfig;
    }

    /**
     * Returns true only when the back stack could not be popped and the activity was finished;
     * false when there is no nav controller or the pop succeeded.
     */
    public boolean onLeftIconClick(View v) {
        if (getNavController() == null) {
            return false;
        }
        if (!getNavController().popBackStack()) {
            Log.d("TitleComponent", "onLeftIconClick: pop up false ");
            finishActivity();
            return true;
        }
        return false;
    }

    /**
     * Same behaviour as onLeftIconClick; used as the right button's fallback.
     */
    public boolean onLeftTextClick(View v) {
        if (getNavController() == null) {
            return false;
        }
        if (!getNavController().popBackStack()) {
            Log.d("TitleComponent", "onLeftTextClick: pop up false ");
            finishActivity();
            return true;
        }
        return false;
    }


    public final void onTitleSetup() {

    }

    private void setupTitle() {
        onTitleSetup();
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public View getView() {
        return titleView;
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        setupTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        titleView = new TitleView(inflater.getContext());
        titleView.setId(R.id.title_view);
        titleView.setTitleConfig(getTitleConfig());
        // Center, text and secondary clicks keep their default handling and then notify the
        // listener. Left and right clicks ask the listener first, and a true answer skips the back
        // handling.
        titleView.setOnEventListener(new TitleView.TitleViewOnEventListener() {
            @Override
            public void onCenterClick(View v) {
                TitleView.TitleViewOnEventListener.super.onCenterClick(v);
                eventListener.onViewAttached(v);
            }

            @Override
            public void onTextClick(View v) {
                TitleView.TitleViewOnEventListener.super.onTextClick(v);
                eventListener.onViewDetached(v);
            }

            @Override
            public boolean onLeftClick(View v) {
                if (eventListener.onViewLongClick(v)) {
                    return true;
                }
                return onLeftIconClick(v);
            }


            @Override
            public void onSecondaryClick(View v) {
                TitleView.TitleViewOnEventListener.super.onSecondaryClick(v);
                eventListener.onViewClick(v);
            }

            @Override
            public boolean onRightClick(View v) {
                if (eventListener.onViewFocus(v)) {
                    return true;
                }
                return onLeftTextClick(v);
            }
        });

        return titleView;
    }
}
