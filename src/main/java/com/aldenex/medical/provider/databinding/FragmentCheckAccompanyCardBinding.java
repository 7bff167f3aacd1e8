/*
 * Holds the views of an accompany card detail layout and declares setViewModel for an
 * AccompanyCardDetailViewModel. The layout includes text views for name, code, phone, address,
 * remark, status and info, an edit text, an image and an add-image list inside a scroll view. A
 * subclass passes the views into the constructor, which stores them in final fields for fragment
 * code to use.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.accompany_card.AccompanyCardDetailViewModel;

public abstract class FragmentCheckAccompanyCardBinding extends ViewDataBinding {
    /**
     * Not set by the constructor; it stays null unless an implementation assigns it, and the
     * annotation lets binding code see null.
     */
    @Nullable
    public AccompanyCardDetailViewModel mViewModel;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputEditText;
    @NonNull
    public final com.module.customview.std.AddImageRecyclerView licensePlateRecyclerView;
    /**
     * middleLine is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View middleLine;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat detailLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personecode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView address;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remarkText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoText;



    /**
     * Parameter order differs from field order: the edit text comes first, detailLayout second and
     * middleLine last. An implementation must pass views in exactly this order. Swapping views of
     * the same type, such as the seven text views, would compile but put them in the wrong fields.
     */
    public FragmentCheckAccompanyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText inputEditText, androidx.appcompat.widget.LinearLayoutCompat detailLayout, androidx.core.widget.NestedScrollView nestedScrollView, com.google.android.material.imageview.ShapeableImageView image, com.module.customview.std.AddImageRecyclerView licensePlateRecyclerView, androidx.appcompat.widget.AppCompatTextView personName, androidx.appcompat.widget.AppCompatTextView personecode, androidx.appcompat.widget.AppCompatTextView phoneNum, androidx.appcompat.widget.AppCompatTextView address, androidx.appcompat.widget.AppCompatTextView remarkText, androidx.appcompat.widget.AppCompatTextView statueText, androidx.appcompat.widget.AppCompatTextView infoText, View middleLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.inputEditText = inputEditText;
        this.licensePlateRecyclerView = licensePlateRecyclerView;
        this.middleLine = middleLine;
        this.nestedScrollView = nestedScrollView;
        this.detailLayout = detailLayout;
        this.personName = personName;
        this.personecode = personecode;
        this.phoneNum = phoneNum;
        this.address = address;
        this.remarkText = remarkText;
        this.statueText = statueText;
        this.infoText = infoText;
    }

    /**
     * Abstract, so each implementing binding decides how the model reaches these views.
     */
    public abstract void setViewModel(@Nullable AccompanyCardDetailViewModel viewModel);

}
