/*
 * Binds an ItemCareTeamProvider and two layout flags to a provider card. The card shows a photo, a
 * name with license, either an organization label or a rating, a primary label, a background
 * chosen by the care-team-pay flag, and top and bottom spacers. Each setter stores its value and
 * sets one dirty bit: provider 0x1, last 0x2, visible 0x4; the observed provider also sets 0x1 on
 * a whole-object change. executeBindings takes and clears the bits under the lock, derives the
 * values for each dirty group, and writes the card views for 0x9, the top spacer for 0xc and the
 * bottom spacer for 0xa. Bit 0x8, set by invalidateAll, falls in all three masks.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.provider.ItemService;
import com.module.entities.provider.Provider;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemCareTeamProviderBindingImpl extends ItemCareTeamProviderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Space topSpace;
    @NonNull
    public final android.widget.TextView primaryLabel;
    @NonNull
    public final android.widget.Space bottomSpace;
    @NonNull
    public final android.widget.FrameLayout backgroundLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.LinearLayout ratingLayout;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView ratingScoreView;
    @NonNull
    public final android.widget.TextView organizationView;

    public ItemCareTeamProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the view array; the second constructor reads each index from 0 to 11
        // once, and index 3 goes to the photo view held by the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemCareTeamProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The photo view is cast and handed to the parent constructor, which stores it; that is
        // why its tag is cleared only after super returns.
        super(bindingComponent, root, 1
            , (com.module.customview.CustomCircleImage) bindings[3]
            );
        this.photo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topSpace = (android.widget.Space) bindings[1];
        this.topSpace.setTag(null);
        this.primaryLabel = (android.widget.TextView) bindings[10];
        this.primaryLabel.setTag(null);
        this.bottomSpace = (android.widget.Space) bindings[11];
        this.bottomSpace.setTag(null);
        this.backgroundLayout = (android.widget.FrameLayout) bindings[2];
        this.backgroundLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.ratingLayout = (android.widget.LinearLayout) bindings[6];
        this.ratingLayout.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[7];
        this.ratingBar.setTag(null);
        this.ratingScoreView = (android.widget.TextView) bindings[8];
        this.ratingScoreView.setTag(null);
        this.organizationView = (android.widget.TextView) bindings[9];
        this.organizationView.setTag(null);
        setRootTag(root);
        // Starting from 0x8 alone refreshes every group, because 0x8 is part of the 0x9, 0xa and
        // 0xc masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _v = false;
        // Each branch casts to the setter's type. For BR.last the variable must be a non-null
        // Boolean, because casting null to boolean throws NullPointerException; BR.visible accepts
        // null.
        if (BR.last == variableId) {
                setLast((boolean) variable);
            _v = true;
        }
        else if (BR.visible == variableId) {
                setVisible((java.lang.Boolean) variable);
            _v = true;
        }
        else if (BR.provider == variableId) {
                setProvider((ItemCareTeamProvider) variable);
            _v = true;
        }
        return _v;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Kept boxed: at bind time safeUnbox turns null into false, which hides the top spacer.
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setProvider(@Nullable ItemCareTeamProvider Provider) {
        // Only this outer provider object is observed; changes inside its nested provider are not
        // watched by this binding.
        updateRegistration(0, Provider);
        this.provider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public void setLast(boolean Last) {
        this.last = Last;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProviderChanged((ItemCareTeamProvider) object, fieldId);
        }
        return false;
    }
    private boolean onProviderChanged(ItemCareTeamProvider Provider, int fieldId) {
        // Only whole-object notifications cause a rebind; a single-property change returns false
        // and the card is left as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean last = false;
        java.lang.Boolean visible = null;
        boolean visibleUnboxed = false;
        boolean providerPrimaryProvider = false;
        boolean providerCareTeamPay = false;
        ItemCareTeamProvider provider = null;
        int lastViewVISIBLEViewGONE = 0;
        int visibleViewVISIBLEViewGONE = 0;
        int providerPrimaryProviderViewVISIBLEViewGONE = 0;
        Provider<ItemService, ItemStaffOrganizationUnit> providerProvider = null;
        android.graphics.drawable.Drawable providerCareTeamPayBackground = null;
        float providerProviderFloatRatingScore = 0f;
        java.lang.String providerProviderRatingScore = null;
        java.lang.String providerProviderLicenseName = null;
        java.lang.String providerProviderNameCN = null;
        java.lang.String providerProviderPhotographUrl = null;
        java.lang.String providerProviderCurrentOrganizationUnitName = null;
        boolean providerProviderRatingScoreEmpty = false;
        boolean providerProviderCurrentOrganizationUnitNameNull = false;
        int ratingScoreEmptyViewVISIBLEViewGONE = 0;
        int ratingScoreNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.String providerProviderNameCNLicenseName = null;
        java.lang.String providerProviderCurrentOrganizationUnitNameOrEmpty = null;

        synchronized(this) {
            // Copying and zeroing under one lock means bits set by a concurrent setter are kept
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the rest of the pass one value per field even if a setter runs
        // meanwhile.
        last = this.last;
        visible = this.visible;
        provider = this.provider;

        if ((dirtyFlags & 0xaL) != 0) {


                // true shows the bottom spacer; false sets it GONE, so it takes no space.
                if (last) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read last ? View.VISIBLE : View.GONE
                lastViewVISIBLEViewGONE = ((last) ? (View.VISIBLE) : (View.GONE));
        }
        // safeUnbox turns a null visible into false, so a missing value hides the top spacer the
        // same way false does.
        if ((dirtyFlags & 0xcL) != 0) {


                // read ViewDataBinding.safeUnbox(visible)
                visibleUnboxed = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0xcL) != 0) {
                if(visibleUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visibleUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null provider both flags stay false and the nested provider stays null,
                // which gives the bg_care_team_provider background and a hidden primary label.
                if (provider != null) {
                    // read provider.primaryProvider
                    providerPrimaryProvider = provider.isPrimaryProvider();
                    // read provider.provider
                    providerProvider = provider.getProvider();
                    // read provider.careTeamPay
                    providerCareTeamPay = provider.isCareTeamPay();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(providerPrimaryProvider) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The background drawable is loaded from backgroundLayout's context on every provider
            // pass: bg_pay_care_team_provider when careTeamPay is true, bg_care_team_provider
            // otherwise.
            if((dirtyFlags & 0x9L) != 0) {
                if(providerCareTeamPay) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read provider.primaryProvider ? View.VISIBLE : View.GONE
                providerPrimaryProviderViewVISIBLEViewGONE = providerPrimaryProvider ? View.VISIBLE : View.GONE;
                // read provider.careTeamPay ? R.drawable.bg_pay_care_team_provider : R.drawable.bg_care_team_provider
                providerCareTeamPayBackground = providerCareTeamPay ? AppCompatResources.getDrawable(backgroundLayout.getContext(), R.drawable.bg_pay_care_team_provider) : AppCompatResources.getDrawable(backgroundLayout.getContext(), R.drawable.bg_care_team_provider);

            // With no nested provider the float rating stays 0f and every string stays null. The
            // null rating text then counts as empty, which shows organizationView and hides
            // ratingLayout.
            if (providerProvider != null) {
                // read provider.provider.floatRatingScore
                providerProviderFloatRatingScore = providerProvider.getFloatRatingScore();
                // read provider.provider.ratingScore
                providerProviderRatingScore = providerProvider.getRatingScore();
                // read provider.provider.licenseName
                providerProviderLicenseName = providerProvider.getLicenseName();
                // read provider.provider.nameCN
                providerProviderNameCN = providerProvider.getNameCN();
                // read provider.provider.photographUrl
                providerProviderPhotographUrl = providerProvider.getPhotographUrl();
                // read provider.provider.currentOrganizationUnitName
                providerProviderCurrentOrganizationUnitName = providerProvider.getCurrentOrganizationUnitName();
            }
            // read TextUtils.isEmpty(provider.provider.ratingScore)
            providerProviderRatingScoreEmpty = TextUtils.isEmpty(providerProviderRatingScore);
            // read provider.provider.currentOrganizationUnitName == null
            providerProviderCurrentOrganizationUnitNameNull = providerProviderCurrentOrganizationUnitName == null;
            // TextUtils.isEmpty is true for both null and "". A provider with no rating text
            // therefore shows organizationView and hides ratingLayout, and any non-empty text does
            // the opposite, so exactly one of the two is visible.
            if((dirtyFlags & 0x9L) != 0) {
                if(providerProviderRatingScoreEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null organization unit name becomes "" for the subtitle. The title joins name and
            // license with one space: nameCN "Ann" and licenseName "MD" give "Ann MD".
            if((dirtyFlags & 0x9L) != 0) {
                if(providerProviderCurrentOrganizationUnitNameNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read TextUtils.isEmpty(provider.provider.ratingScore) ? View.VISIBLE : View.GONE
                ratingScoreEmptyViewVISIBLEViewGONE = ((providerProviderRatingScoreEmpty) ? (View.VISIBLE) : (View.GONE));
            // read provider.provider.nameCN + " " + provider.provider.licenseName
            providerProviderNameCNLicenseName = providerProviderNameCN + " " + providerProviderLicenseName;
            if((dirtyFlags & 0x9L) != 0) {
                if(!providerProviderRatingScoreEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !TextUtils.isEmpty(provider.provider.ratingScore) ? View.VISIBLE : View.GONE
                ratingScoreNotEmptyViewVISIBLEViewGONE = ((!providerProviderRatingScoreEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read provider.provider.currentOrganizationUnitName == null ? "" : provider.provider.currentOrganizationUnitName
                providerProviderCurrentOrganizationUnitNameOrEmpty = (providerProviderCurrentOrganizationUnitNameNull) ? "" : providerProviderCurrentOrganizationUnitName;
        }
        // All card views are rewritten together whenever the provider bit or the initial bit is
        // set, even if only one derived value changed.
        if ((dirtyFlags & 0x9L) != 0) {

            // The photo gets the nested provider's photograph URL and a default_provider drawable
            // loaded from the photo's own context on each provider pass.
            ViewBindingAdapters.setUrlWithAnim(this.photo, providerProviderPhotographUrl, null, null, null, AppCompatResources.getDrawable(photo.getContext(), R.drawable.default_provider), false, false);
            // The primary label is shown only when isPrimaryProvider is true; otherwise it is
            // GONE.
            this.primaryLabel.setVisibility(providerPrimaryProviderViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.backgroundLayout, providerCareTeamPayBackground);
            TextViewBindingAdapter.setText(this.titleView, providerProviderNameCNLicenseName);
            TextViewBindingAdapter.setText(this.subtitleView, providerProviderCurrentOrganizationUnitNameOrEmpty);
            this.ratingLayout.setVisibility(ratingScoreNotEmptyViewVISIBLEViewGONE);
            // The bar and the score text come from two separate fields of the nested provider:
            // getFloatRatingScore feeds the bar and getRatingScore the text. For example, "4.5"
            // and 4.5f show the rating layout with the bar at 4.5 and hide organizationView.
            RatingBarBindingAdapter.setRating(this.ratingBar, providerProviderFloatRatingScore);
            TextViewBindingAdapter.setText(this.ratingScoreView, providerProviderRatingScore);
            // Only organizationView's visibility is set here, keyed to an empty rating score; the
            // organization name itself goes to subtitleView.
            this.organizationView.setVisibility(ratingScoreEmptyViewVISIBLEViewGONE);
        }
        // Example: setVisible(true) alone sets 0x4, which lies only in the 0xc mask, so only
        // topSpace is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.topSpace.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // Example: setLast(true) alone sets 0x2, which lies only in the 0xa mask, so only
        // bottomSpace changes, to VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

            this.bottomSpace.setVisibility(lastViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): last
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(provider.provider.ratingScore) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TextUtils.isEmpty(provider.provider.ratingScore) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !TextUtils.isEmpty(provider.provider.ratingScore) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !TextUtils.isEmpty(provider.provider.ratingScore) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): provider.primaryProvider ? View.VISIBLE : View.GONE
        flag 9 (0x200L): provider.primaryProvider ? View.VISIBLE : View.GONE
        flag 10 (0x400L): last ? View.VISIBLE : View.GONE
        flag 11 (0x800L): last ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): provider.careTeamPay ? R.drawable.bg_pay_care_team_provider : R.drawable.bg_care_team_provider
        flag 13 (0x2000L): provider.careTeamPay ? R.drawable.bg_pay_care_team_provider : R.drawable.bg_care_team_provider
        flag 14 (0x4000L): visible ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): visible ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): provider.provider.currentOrganizationUnitName == null ? "" : provider.provider.currentOrganizationUnitName
        flag 17 (0x20000L): provider.provider.currentOrganizationUnitName == null ? "" : provider.provider.currentOrganizationUnitName
    flag mapping end*/

    public void setFirst(boolean first) {
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mFirst = first;
    }
}
