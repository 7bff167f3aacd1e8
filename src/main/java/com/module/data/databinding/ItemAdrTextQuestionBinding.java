/*
 * Abstract base for a text-question row binding that holds the answer EditText and the last,
 * question and edit variables; the subclass's setters write these, and its executeBindings reads
 * them to fill the view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.adr.ItemADRQuestion;

public abstract class ItemAdrTextQuestionBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    public boolean last;
    public ItemADRQuestion question;
    public boolean edit;
    public ItemADRQuestion getQuestion() {
        return question;
    }

    public ItemAdrTextQuestionBinding(Object component,
        View root,
        int index,
        EditText editText
        ) {
            super(component, root, index);
        this.editText = editText;
    }

    public abstract void setEdit(boolean edit);
    public abstract void setLast(boolean last);
}
