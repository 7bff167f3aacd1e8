/*
 * Declares the photo preview screen's included title layout binding, its photo pager and a
 * bindable title config, and leaves dirty tracking and forwarding of the title to a subclass that
 * implements setTitleConfig.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.view.PhotoViewPager;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {

    public final LayoutTitleCustomBinding titleBinding;
    public final PhotoViewPager photoPager;
    /**
     * Title settings that are pushed into the included title layout on each binding pass that
     * touches them.
     */
    public TitleConfig mTitleConfig;

    public ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleCustomBinding titleBinding, PhotoViewPager photoPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);


        this.titleBinding = titleBinding;
        this.photoPager = photoPager;
    }

    public abstract void setTitleConfig(TitleConfig TitleConfig);
}
