/*
 * Binds one provider list item to its views. setProvider stores the model and registers it as
 * observable slot 0, and the shared UI settings object is registered as slot 1 during each binding
 * pass. Setters and change callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, then refreshes only the view groups
 * whose bits are set. Provider data fills the name, organization, subdepartment, photo, rating and
 * visit-count views, UI values color the care-team label, and the card background is drawn only on
 * a full rebind.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.provider.ItemProvider2;
import com.module.entities.provider.Provider2;

import com.module.entities.BR;
import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;
import app.config.AmountFormatter;

public class ItemIntegrationPortalProviderBindingImpl extends ItemIntegrationPortalProviderBinding {

    /**
     * This layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 11 to 13 in the bindings
        // array, so the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.module.data.R.id.iv_main_recommend_doctor_bg, 11);
        sViewsWithIds.put(com.module.data.R.id.cl_label_container, 12);
        sViewsWithIds.put(com.module.data.R.id.ll_sale_type, 13);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ratingView;

    public ItemIntegrationPortalProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array; bound views and id-only
        // views land at their fixed indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemIntegrationPortalProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the provider (0) and the UI settings (1). The array
        // entries are cast in the order the base constructor expects, so reordering them would
        // give a field the wrong view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Data binding tags the bound views so that mapBindings can find them; clearing those tags
        // after mapping leaves the views unmarked.
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingView = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.ratingView.setTag(null);
        this.image2.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces any pending bits instead of adding to them. Bit 4 alone is
        // enough, because every refresh group in executeBindings tests a mask that contains 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Other threads may set bits through change callbacks, so the read takes the same lock
        // they use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the provider variable is accepted; any other id returns false. An object of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.provider == variableId) {
            setProvider((ItemProvider2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(@Nullable ItemProvider2 Provider) {
        // Registering slot 0 again replaces the observer on any earlier provider, so changes to an
        // old provider no longer mark this binding dirty.
        updateRegistration(0, Provider);
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number used at registration tells which observed object changed: 0 is the
        // provider, 1 is the UI settings.
        switch (localFieldId) {
            case 0 :
                return onChangeProvider((ItemProvider2) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProvider(ItemProvider2 Provider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each UI property has its own bit, so a color change refreshes only the views it affects.
     * _all sets bit 1, which both color groups test; recordStdLinkColor sets bit 2 for the label
     * background; textIOS sets bit 3 for the label text color.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.recordStdLinkColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textIOS) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and starts another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int integerProviderVisitsCount = 0;
        boolean providerIsSupportCareTeam = false;
        boolean providerRatingEmpty = false;
        boolean providerRatingVisible = false;
        boolean providerNameNull = false;
        boolean providerVisitsCountGteTen = false;
        java.lang.String providerVisitsCountString = null;
        java.lang.String providerName = null;
        java.lang.String providerNameText = null;
        int supportCareTeamVisibility = 0;
        int uiTextColor = 0;
        java.lang.String providerCurrentOrganizationName = null;
        UI ui = null;
        java.lang.Integer uiRecordStdLinkColor = null;
        java.lang.Integer uiTextIOS = null;
        android.graphics.drawable.ColorDrawable stdWhiteDrawable = null;
        android.graphics.drawable.ColorDrawable cyanDrawable = null;
        Provider2 provider = mProvider;
        java.lang.String providerCurrentSubdepartmentName = null;
        java.lang.String providerPhotographUrl = null;
        java.lang.String providerRatingAverageScore = null;

        // This group runs when the provider bit or the full-rebind bit is set. With a null
        // provider every local keeps its default: the name is empty, the rating is hidden, the
        // count is hidden and the care-team label is GONE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (provider != null) {
                    providerCurrentSubdepartmentName = provider.getCurrentSubdepartmentName();
                    providerCurrentOrganizationName = provider.getCurrentOrganizationName();
                    providerRatingAverageScore = provider.getRatingAverageScore();
                    providerPhotographUrl = provider.getPhotographUrl();
                    providerIsSupportCareTeam = provider.isSupportCareTeam();
                    providerName = provider.getName();
                    integerProviderVisitsCount = provider.getVisitCount();
                }


                if((dirtyFlags & 0x11L) != 0) {
                    if(providerIsSupportCareTeam) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // The rating views show only when the score is not empty. For example, "4.8" shows
            // both the icon and the rating, while null or "" hides both.
            providerRatingEmpty = android.text.TextUtils.isEmpty(providerRatingAverageScore);
            supportCareTeamVisibility = ((providerIsSupportCareTeam) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            providerNameNull = (providerName) == (null);
            // A visit count of 12 shows text5 with formatAmount(12) and also shows text6. A count
            // of 9 hides both, although text5 still receives its formatted text.
            providerVisitsCountGteTen = (integerProviderVisitsCount) >= (10);
            providerVisitsCountString = AmountFormatter.formatAmount(integerProviderVisitsCount);



                if((dirtyFlags & 0x11L) != 0) {
                    if(providerNameNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            providerRatingVisible = !providerRatingEmpty;
        }
        // This group runs on any of bits 1 to 4. UI.getUi() is read again and registered in slot 1
        // on every pass, so the observer follows whichever instance it currently returns.
        if ((dirtyFlags & 0x1eL) != 0) {



                ui = UI.getUi();
                updateRegistration(1, ui);


                if((dirtyFlags & 0x16L) != 0) {



                        if(ui != null) {
                            uiRecordStdLinkColor = ui.getRecordStdLinkColor();
                        }
                }


                if((dirtyFlags & 0x1aL) != 0) {



                        if(ui != null) {
                            uiTextIOS = ui.getTextIOS();
                        }

                    // safeUnbox turns a null Integer into 0, so a missing value gives a text color
                    // of 0.
                    uiTextColor = androidx.databinding.ViewDataBinding.safeUnbox(uiTextIOS);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // A null name is shown as an empty string instead of being passed on as null.
                providerNameText = ((providerNameNull) ? ("") : (providerName ));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, providerCurrentSubdepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, providerCurrentOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, providerNameText);
            ViewBindingAdapters.setVisible(this.icon, providerRatingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingView, providerRatingAverageScore);
            ViewBindingAdapters.setVisible(this.ratingView, providerRatingVisible);
            com.makeramen.roundedimageview.RoundedImageView view = this.image2;
            // The default_provider drawable is passed along with the photo URL; the other loader
            // options are left null or false.
            ViewBindingAdapters.loadImage(view, providerPhotographUrl, null, null, null
                                , androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), R.drawable.default_provider)
                                , false, false);
            this.text4.setVisibility(supportCareTeamVisibility);
            ViewBindingAdapters.setShown(this.text5, providerVisitsCountGteTen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, providerVisitsCountString);
            ViewBindingAdapters.setShown(this.text6, providerVisitsCountGteTen);
        }
        // This background uses only resources and no model values, so it is built only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            stdWhiteDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.std_white));
            cyanDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.color_cyan_F2F3F5));

            ShapeDrawables.setShapeBackground(this.mboundView1, 0
                , 0, stdWhiteDrawable, null, null, this.mboundView1.getResources().getDimension(R.dimen.dp_divider), cyanDrawable, 0f, 0f, this.mboundView1.getResources().getDimension(R.dimen.dp_8), null, null, null, null, null, null, null, null, null, null, 0
                , false, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.text4.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The label background takes the link color from the UI settings; a null color unboxes
            // to 0 before it is converted to a drawable.
            ShapeDrawables.setShapeBackground(this.text4, 0, 0,
                androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(uiRecordStdLinkColor)), null, null, 0f, null, 0f, 0f, null,
                null, this.text4.getResources().getDimension(R.dimen.dp_3), null, this.text4.getResources().getDimension(R.dimen.dp_3), null, null, null, null, null, null, 0
                , false, null, null, null, null, null);
        }
    }
    // bit 0: provider, bits 1-3: UI state, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
