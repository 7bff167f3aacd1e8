/*
 * Declares the views and variables of the consultation media-preview layout that a concrete
 * binding fills and binds. The constructor receives the already-located views, and the abstract
 * setters let callers supply a ConsultationVisitUploadMediaVM and a preview flag.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.visit.consultation.ConsultationVisitUploadMediaVM;
import com.module.customview.std.AddImageRecyclerView;

public abstract class FragmentConsultationPreviewMediaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final LinearLayout mediaLayout;
    @NonNull
    public final AddImageRecyclerView mediaRecyclerView;
    @NonNull
    public final TextView emptyHint;
    /**
     * Set by the subclass's setViewModel and read when it binds. It stays null until then.
     */
    public ConsultationVisitUploadMediaVM mViewModel;
    public boolean mPreviewEnabled;
    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views must be
     * passed in the declared order.
     */
    public FragmentConsultationPreviewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView previewImage
            , LinearLayout mediaLayout
            , AddImageRecyclerView mediaRecyclerView
            , TextView emptyHint
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.mediaLayout = mediaLayout;
        this.mediaRecyclerView = mediaRecyclerView;
        this.emptyHint = emptyHint;
    }
    public abstract void setViewModel(@Nullable ConsultationVisitUploadMediaVM viewModel);

    public abstract void setPreviewEnabled(boolean previewEnabled);
}
