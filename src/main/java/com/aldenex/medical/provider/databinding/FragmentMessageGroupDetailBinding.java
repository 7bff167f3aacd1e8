/*
 * Holds four strings, for content, provider name, title and time, that a subclass shows in its
 * views; each abstract setter is where a new value is stored and a refresh requested.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessageGroupDetailBinding extends ViewDataBinding {

    public String mContent;

    public String mProviderName;

    public String mTitle;

    public String mTime;

    /**
     * The count passed up is the number of observed local fields the subclass uses.
     */
    public FragmentMessageGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContent(String content);

    public abstract void setProviderName(String providerName);

    public abstract void setTitle(String title);

    public abstract void setTime(String time);
}
