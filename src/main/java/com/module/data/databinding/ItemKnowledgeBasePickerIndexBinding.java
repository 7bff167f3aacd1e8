/*
 * Base type for a picker index row, holding the ItemKnowledgeBaseDetail variable and the row's
 * only TextView, which the implementing class maps as the root.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail;

public abstract class ItemKnowledgeBasePickerIndexBinding extends ViewDataBinding {

    // variables
    public ItemKnowledgeBaseDetail detail;
    public final TextView textView;

    public ItemKnowledgeBasePickerIndexBinding(Object bindingComponent, View root, int localFieldCount, TextView TextView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = TextView;
    }

}
