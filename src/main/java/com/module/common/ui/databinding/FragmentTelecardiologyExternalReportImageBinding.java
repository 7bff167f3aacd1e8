/*
 * Abstract binding base for a report image page: it keeps a PhotoView and a description TextView
 * passed in by a subclass and declares setters for a url and a progress flag.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentTelecardiologyExternalReportImageBinding extends ViewDataBinding {

    public String mUrl;

    public boolean mProgressVisible;

    public final PhotoView photoView;

    public final TextView descriptionView;

    public FragmentTelecardiologyExternalReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PhotoView photoView
        , TextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.descriptionView = descriptionView;
    }

    /**
     * This class never assigns mUrl or mProgressVisible, so they stay null and false here.
     */
    public abstract void setProgressVisible(boolean progressVisible);

    public abstract void setUrl(String url);
}
