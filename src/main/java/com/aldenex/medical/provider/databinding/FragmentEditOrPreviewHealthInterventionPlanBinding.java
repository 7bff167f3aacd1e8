/*
 * Declares the abstract binding for the screen that edits or previews a health intervention plan,
 * holding its button, count label, input field and two text views together with the current
 * HealthInterventionViewModel. The subclass passes the looked-up views to the constructor, and the
 * fields keep them for the life of the binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.health_center.HealthInterventionViewModel;

public abstract class FragmentEditOrPreviewHealthInterventionPlanBinding extends ViewDataBinding {

    /**
     * The view model this screen binds to; it can be null until setViewModel is called.
     */
    public HealthInterventionViewModel mViewModel;
    @NonNull
    public final Button commitButton;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView planText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subTitleText;
    /**
     * The views are passed in a different order than the fields are declared, so a subclass must
     * match this parameter order, not the field order.
     */
    public FragmentEditOrPreviewHealthInterventionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button commitButton
        , EditText inputEdit
        , AppCompatTextView planText
        , TextView countText
        , AppCompatTextView subTitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.countText = countText;
        this.inputEdit = inputEdit;
        this.planText = planText;
        this.subTitleText = subTitleText;
    }
    /**
     * Left to the subclass, which decides how a new or null view model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable HealthInterventionViewModel ViewModel) ;
}
