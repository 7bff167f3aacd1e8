/*
 * Abstract binding for the standard-and-survey detail layout; it holds a content string, a title
 * and a subtitle, plus references to two text views. textView is passed in by the subclass, while
 * contentText is looked up by id on the root during construction. The setters are left to a
 * subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class FragmentStandardAndSurveyDetailBinding extends ViewDataBinding {
    @Bindable
    protected String mContent;
  public final android.widget.TextView contentText;
    @NonNull
    public final TextView textView;

    public String title;
    public String mSubtitle;

    public FragmentStandardAndSurveyDetailBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        // findViewById returns null if the root has no view with the content_text id, so
        // contentText is not guaranteed non-null.
        this.contentText = _root.findViewById(com.aldenex.medical.provider.R.id.content_text);
  }

    public abstract void setTitle(@Nullable String Title);  public abstract void setSubtitle(@Nullable String Subtitle);

  public abstract void setContent(String content);
}
