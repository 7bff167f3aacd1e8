/*
 * Holds the four views of a file message row as public fields so callers can reach them directly;
 * it declares no bindable variables and leaves view lookup to ItemNarrativeFileBindingImpl.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_narrative_file.xml that its callers use.
 */
public abstract class ItemNarrativeFileBinding extends ViewDataBinding {
    public final TextView fileName;
    public final ImageView fileIcon;
    public final TextView nameText;
    public final ImageView icon;

    /**
     * Each field is final and set once here from views the subclass has already found.
     */
    public ItemNarrativeFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fileName, ImageView fileIcon, TextView nameText, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.fileIcon = fileIcon;
        this.nameText = nameText;
        this.icon = icon;
    }
}
