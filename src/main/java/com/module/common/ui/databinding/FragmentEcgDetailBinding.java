package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.ecg.EcgDetailVM;
import com.module.customview.std.InputEditLayout;

/**
 * Views and variables of the layout that FragmentEcgDetailBindingImpl binds.
 */
public abstract class FragmentEcgDetailBinding extends ViewDataBinding {
    public final TextView textView25;
    public final TextView textView6;
    public final TextView textView9;
    public final TextView textView8;
    public final TextView textView26;
    public final TextView textView30;
    public final TextView textView23;
    public final TextView textView12;
    public final View view31;
    public final ImageView imageView35;
    public final TextView textView10;
    public final TextView textView2;
    public final ConstraintLayout constraintLayout4;
    public final InputEditLayout inputEditLayout21;
    public final ConstraintLayout constraintLayout22;
    public final ConstraintLayout constraintLayout11;
    public final InputEditLayout inputEditLayout20;
    public final ConstraintLayout constraintLayout19;
    public final NestedScrollView nestedScrollView29;
    public final StdLayoutPatientInfoBinding patientInfoLayout;
    public final StdLayoutItemBinding itemLayout;
    public final TextView textView36;
    public final TextView textView33;
    public final TextView textView24;
    public final TextView textView34;
    public final TextView textView17;
    public final TextView textView16;
    public final TextView textView18;
    public final TextView textView3;
    public final RecyclerView recyclerView7;
    public final TextView textView13;
    public final TextView textView32;

    @Bindable
    protected EcgDetailVM vm;

    public FragmentEcgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView25
        , TextView textView6
        , TextView textView9
        , TextView textView8
        , TextView textView26
        , TextView textView30
        , TextView textView23
        , TextView textView12
        , View view31
        , ImageView imageView35
        , TextView textView10
        , TextView textView2
        , ConstraintLayout constraintLayout4
        , InputEditLayout inputEditLayout21
        , ConstraintLayout constraintLayout22
        , ConstraintLayout constraintLayout11
        , InputEditLayout inputEditLayout20
        , ConstraintLayout constraintLayout19
        , NestedScrollView nestedScrollView29
        , StdLayoutPatientInfoBinding patientInfoLayout
        , StdLayoutItemBinding itemLayout
        , TextView textView36
        , TextView textView33
        , TextView textView24
        , TextView textView34
        , TextView textView17
        , TextView textView16
        , TextView textView18
        , TextView textView3
        , RecyclerView recyclerView7
        , TextView textView13
        , TextView textView32
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView25 = textView25;
        this.textView6 = textView6;
        this.textView9 = textView9;
        this.textView8 = textView8;
        this.textView26 = textView26;
        this.textView30 = textView30;
        this.textView23 = textView23;
        this.textView12 = textView12;
        this.view31 = view31;
        this.imageView35 = imageView35;
        this.textView10 = textView10;
        this.textView2 = textView2;
        this.constraintLayout4 = constraintLayout4;
        this.inputEditLayout21 = inputEditLayout21;
        this.constraintLayout22 = constraintLayout22;
        this.constraintLayout11 = constraintLayout11;
        this.inputEditLayout20 = inputEditLayout20;
        this.constraintLayout19 = constraintLayout19;
        this.nestedScrollView29 = nestedScrollView29;
        this.patientInfoLayout = patientInfoLayout;
        this.itemLayout = itemLayout;
        this.textView36 = textView36;
        this.textView33 = textView33;
        this.textView24 = textView24;
        this.textView34 = textView34;
        this.textView17 = textView17;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView3 = textView3;
        this.recyclerView7 = recyclerView7;
        this.textView13 = textView13;
        this.textView32 = textView32;
    }

    public abstract void setVm(EcgDetailVM vm);

    public EcgDetailVM getVm() {
        return vm;
    }
}
