/*
 * Abstract binding for the create or edit nutrition screen, holding final references to
 * twenty-four views and the current view model. The subclass maps the inflated views into a
 * bindings array and passes them to the constructor by position. setViewModel then stores the
 * model and schedules a rebind rather than writing views at once.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.nutrition_record.view_model.CreateOrEditNutritionViewModel;
import com.module.customview.std.AddImageRecyclerView;

public abstract class FragmentCreateNutritionBinding extends ViewDataBinding {
    public final EditText contentInput;
    public final LinearLayout explainLayout;
    public final LinearLayout addDefineContainer;
    public final LinearLayoutCompat addDefineLayout;
    public final LinearLayout intakeLayout;
    public final LinearLayout periodLayout;
    public final LinearLayout photosLayout;
    public final LinearLayout timeLayout;
    public final RecyclerView recordRecycler;
    public final AddImageRecyclerView photoRecycler;
    public final RecyclerView defineIntakeRecycler;
    public final RecyclerView intakeRecycler;
    public final TextView submitText;
    public final TextView headerText;
    public final TextView photoHint;
    public final TextView addIntakeText;
    public final TextView dateText;
    public final TextView lengthText;
    public final TextView titleText;
    public final View divider;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;

    /**
     * Holds the model last passed to setViewModel and stays null until then. It is read at the
     * start of each binding pass and by the text write-back listener.
     */
    public CreateOrEditNutritionViewModel mViewModel;

    /**
     * Parameters come in a different order from the field declarations, starting with
     * addDefineContainer and headerText. Callers must match this order exactly: several arguments
     * share a type (seven TextViews, six LinearLayouts and five plain Views), so a swap would
     * still compile and bind the wrong view.
     */
    public FragmentCreateNutritionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addDefineContainer
        , TextView headerText
        , View divider
        , View divider2
        , View divider3
        , View divider4
        , View divider5
        , EditText contentInput
        , LinearLayoutCompat addDefineLayout
        , LinearLayout explainLayout
        , LinearLayout intakeLayout
        , LinearLayout periodLayout
        , LinearLayout photosLayout
        , LinearLayout timeLayout
        , RecyclerView recordRecycler
        , AddImageRecyclerView photoRecycler
        , RecyclerView defineIntakeRecycler
        , RecyclerView intakeRecycler
        , TextView submitText
        , TextView photoHint
        , TextView addIntakeText
        , TextView dateText
        , TextView lengthText
        , TextView titleText
    ) {
        // _localFieldCount is the number of observer slots the superclass reserves for observable
        // fields; the subclass passes five.
        super(_bindingComponent, _root, _localFieldCount);
        this.addDefineContainer = addDefineContainer;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.contentInput = contentInput;
        this.explainLayout = explainLayout;
        this.addDefineLayout = addDefineLayout;
        this.intakeLayout = intakeLayout;
        this.periodLayout = periodLayout;
        this.photosLayout = photosLayout;
        this.timeLayout = timeLayout;
        this.recordRecycler = recordRecycler;
        this.photoRecycler = photoRecycler;
        this.defineIntakeRecycler = defineIntakeRecycler;
        this.intakeRecycler = intakeRecycler;
        this.submitText = submitText;
        this.headerText = headerText;
        this.photoHint = photoHint;
        this.addIntakeText = addIntakeText;
        this.dateText = dateText;
        this.lengthText = lengthText;
        this.titleText = titleText;
    }
    /**
     * Implementations store the model, set its dirty bit, notify BR.viewModel and request a rebind
     * instead of updating views immediately.
     */
    public abstract void setViewModel(CreateOrEditNutritionViewModel viewModel);
}
