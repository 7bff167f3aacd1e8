/*
 * Declares the consultation media row binding: the content and detailEnabled variables, three
 * bound views and a mediaView looked up by id in the root. It also holds plain fields for empty,
 * hasMedia and title, each with an abstract setter that an implementation fills in.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsultationDetailMediaBinding extends ViewDataBinding {
  public final android.view.View mediaView;
    //variables
    @Nullable
    public String content;
    public boolean detailEnabled;

    //views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView contentView;


    public LayoutConsultationDetailMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView detailView
        , TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.detailView = detailView;
        this.contentView = contentView;
        // findViewById returns null when the root holds no view with that id, so mediaView may be
        // null.
        this.mediaView = _root.findViewById(com.module.common.ui.R.id.media_view);
  }

    public String getContent() {
        return content;
    }

    public abstract void setContent(@Nullable String Content);
    public abstract void setDetailEnabled(boolean DetailEnabled);

    /**
     * These three fields change only through the abstract setters below; setVariable in the
     * implementation handles only content and detailEnabled.
     */
    public boolean mEmpty;
    public boolean mHasMedia;
    public String mTitle;

    public abstract void setEmpty(boolean empty);

    public abstract void setHasMedia(boolean hasMedia);

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }
}
