/*
 * Holds the single PhotoViewPager of the photo preview layout for its generated subclass, with no
 * data variables declared.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.PhotoViewPager;

public abstract class FragmentPhotoPreviewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped binding slot.
     */
    public final PhotoViewPager viewPager;

    public FragmentPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
