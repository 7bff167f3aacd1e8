/*
 * Base type for a knowledge-base row with a single TextView, holding the name entry and a last
 * flag that the implementing class turns into spacing.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemKnowledgeBaseName;

public abstract class ItemKnowledgeBaseLoadBinding extends ViewDataBinding {

    // variables
    public ItemKnowledgeBaseName name;
    public boolean last;
    public final TextView textView;

    public ItemKnowledgeBaseLoadBinding(Object bindingComponent, View root, int localFieldCount, TextView TextView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = TextView;
    }

    public ItemKnowledgeBaseName getName() {
        return name;
    }

    /**
     * Abstract so callers can set the flag through the base type; the implementation marks it
     * dirty and requests a rebind.
     */
    public abstract void setLast(boolean Last);

}
