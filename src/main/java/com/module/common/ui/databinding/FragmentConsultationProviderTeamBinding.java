/*
 * Declares a provider-team binding that holds its views, among them three constraint barriers and
 * the member RecyclerView. It also keeps a view model field, which subclasses fill through
 * setViewModel and read when they rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.visit.consultation.ConsultationProviderTeamVM;

public abstract class FragmentConsultationProviderTeamBinding extends ViewDataBinding {

    /**
     * Written only through setViewModel and null until that is called.
     */
    public ConsultationProviderTeamVM mViewModel;
    public final ConstraintLayout clTeamName;
    public final Barrier countBarrier;
    public final Barrier horBarrier;
    public final ImageView ivPhoto;
    public final RecyclerView rvMember;
    public final TextView tvExpertise;
    public final TextView tvExpertisePrefix;
    public final TextView tvIntro;
    public final TextView tvIntroPrefix;
    public final TextView tvCancelled;
    public final TextView tvMemberCount;
    public final TextView tvTeamMemberCount;
    public final TextView tvTeamName;
    public final Barrier verBarrier;

    /**
     * Stores views that the subclass has already found in the inflated layout. _localFieldCount is
     * the number of observed slots and is passed on to ViewDataBinding.
     */
    public FragmentConsultationProviderTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTeamName, Barrier countBarrier, Barrier horBarrier, ImageView ivPhoto,
            RecyclerView rvMember, TextView tvExpertise, TextView tvExpertisePrefix, TextView tvIntro,
            TextView tvIntroPrefix, TextView tvCancelled, TextView tvMemberCount, TextView tvTeamMemberCount,
            TextView tvTeamName, Barrier verBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTeamName = clTeamName;
        this.countBarrier = countBarrier;
        this.horBarrier = horBarrier;
        this.ivPhoto = ivPhoto;
        this.rvMember = rvMember;
        this.tvExpertise = tvExpertise;
        this.tvExpertisePrefix = tvExpertisePrefix;
        this.tvIntro = tvIntro;
        this.tvIntroPrefix = tvIntroPrefix;
        this.tvCancelled = tvCancelled;
        this.tvMemberCount = tvMemberCount;
        this.tvTeamMemberCount = tvTeamMemberCount;
        this.tvTeamName = tvTeamName;
        this.verBarrier = verBarrier;
    }
    /**
     * Subclasses store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(ConsultationProviderTeamVM ViewModel);

}
