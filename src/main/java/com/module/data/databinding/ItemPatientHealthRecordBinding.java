/*
 * Holds the six views of a patient health-record row and the bound structured-documentation item;
 * a concrete subclass supplies the views and writes the item into them. The constructor only
 * stores the views it receives, after passing the binding component, root view and observed-field
 * count up to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record.ItemStructuredDocumentation;

public abstract class ItemPatientHealthRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView dotText;
    @NonNull
    public final TextView relationText;
    @NonNull
    public final TextView nameText;

    /**
     * Item shown by this row. The subclass setter assigns it, and it is null until a value is set.
     */
    public ItemStructuredDocumentation mDocumentation;

    public ItemPatientHealthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView deleteIcon, LinearLayout topLayout,
                                          TextView commentText, TextView dotText,
                                          TextView relationText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
         this.deleteIcon = deleteIcon;
         this.topLayout = topLayout;
         this.commentText = commentText;
         this.dotText = dotText;
         this.relationText = relationText;
         this.nameText = nameText;
    }

    @Nullable
    public ItemStructuredDocumentation getDocumentation() {
        return mDocumentation;
    }
}
