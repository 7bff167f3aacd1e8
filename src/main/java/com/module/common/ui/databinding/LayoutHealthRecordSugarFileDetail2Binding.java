/*
 * Declares the six text views of the sugar-file detail layout, which are the type, method and
 * complication values with their labels, and the bean they display.
 * LayoutHealthRecordSugarFileDetail2BindingImpl implements setSugarFile.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.sugar_file.SugarFileBean;

public abstract class LayoutHealthRecordSugarFileDetail2Binding extends ViewDataBinding {
    public final TextView methodText;
    public final TextView complicationText;
    public final TextView complicationLabel;
    public final TextView methodLabel;
    public final TextView typeText;
    public final TextView typeLabel;
    /**
     * mSugarFile may be null. The subclass then hides the method and complication rows and sets a
     * null type text.
     */
    public SugarFileBean mSugarFile;

    public LayoutHealthRecordSugarFileDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView methodText
        , TextView complicationText
        , TextView complicationLabel
        , TextView methodLabel
        , TextView typeText
        , TextView typeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.methodText = methodText;
        this.complicationText = complicationText;
        this.complicationLabel = complicationLabel;
        this.methodLabel = methodLabel;
        this.typeText = typeText;
        this.typeLabel = typeLabel;
    }
    public abstract void setSugarFile(SugarFileBean SugarFile);

}
