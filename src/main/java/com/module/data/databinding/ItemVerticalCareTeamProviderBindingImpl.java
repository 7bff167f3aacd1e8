/*
 * Binds a vertical care team provider row from an observable provider item and a plain last flag.
 * The provider data fills the photo, the name with license, the primary tag, the rating and the
 * organization, while the last flag controls the divider. Bit 0x1 is the provider, 0x2 the last
 * flag and 0x4 invalidate-all, so mask 0x5 refreshes the provider views and 0x6 the divider.
 * Setters set bits and ask for a rebind, and executeBindings snapshots and clears the bits before
 * writing the views.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.entities.care_team.CareTeamProvider;
import com.module.entities.provider.Provider;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemVerticalCareTeamProviderBindingImpl extends ItemVerticalCareTeamProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_top has an id but no binding tag; it fills slot 7 and is passed to the base class as
        // its rootLayout, while the real root in slot 0 becomes rootLayout8.
        sViewsWithIds.put(R.id.rl_top, 7);
    }
    public final RelativeLayout rootLayout8;
    public final TextView primaryTag;
    public final TextView ratingView;
    public final TextView organizationView;
    public final View dividerView;

    public ItemVerticalCareTeamProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemVerticalCareTeamProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the photo and slot 2 the name; slots 3 to 6 hold the primary tag, rating,
        // organization and divider.
        super(bindingComponent, root, 1
            , (CustomCircleImage) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[2]
            );
        this.providerImage.setTag(null);
        this.rootLayout8 = (RelativeLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.primaryTag = (TextView) bindings[3];
        this.primaryTag.setTag(null);
        this.ratingView = (TextView) bindings[4];
        this.ratingView.setTag(null);
        this.organizationView = (TextView) bindings[5];
        this.organizationView.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x5 and 0x6, so one invalidate rebinds every view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.last == variableId) {
            setLast((Boolean) variable);
        }
        else if (BR.provider == variableId) {
            setProvider((ItemCareTeamProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLast(boolean last) {
        // The flag is a plain boolean, not an observable, so nothing is registered and only this
        // setter marks bit 0x2.
        this.last = last;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    public void setProvider(ItemCareTeamProvider Provider) {
        // Only the provider is registered, as local field 0, so its whole-object change events
        // mark bit 0x1.
        updateRegistration(0, Provider);
        this.provider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProvider((ItemCareTeamProvider) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProvider(ItemCareTeamProvider Provider, int fieldId) {
        // Property-level changes on the provider are ignored; only a whole-object change refreshes
        // the row.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = this.last;
        // The field is read through its CareTeamProvider type, which the assignment shows
        // ItemCareTeamProvider extends or implements.
        CareTeamProvider provider = this.provider;

        int dividerVisibility;
        // The inner check repeats the outer one; branch bits 0x100 and 0x80 only record which
        // divider value was chosen.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                    if(last) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // the last item hides its divider but keeps the space
            dividerVisibility = last ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            // This default is never applied, because the divider write is guarded by the same 0x6
            // mask.
            dividerVisibility = View.VISIBLE;
        }

        int primaryTagVisibility;
        String ratingScore;
        String currentOrganizationUnitName;
        boolean currentOrganizationUnitNameNull;
        String nameText;
        Drawable ratingDrawable;
        boolean ratingScoreNotEmpty;
        String photographUrl;
        // All provider-derived values are computed together whenever the provider or
        // invalidate-all bit is set, even if only one of them changed.
        if ((dirtyFlags & 0x5L) != 0) {
                    boolean providerPrimaryProvider;
                    Provider providerProvider;
                    if (provider != null) {
                            // A null provider reads as not primary and has no nested provider,
                            // which in turn sends null into every text field below.
                            providerPrimaryProvider = provider.isPrimaryProvider();
                            providerProvider = provider.getProvider();
                    }
                    else {
                            providerProvider = null;
                            providerPrimaryProvider = false;
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                            if(providerPrimaryProvider) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                    }
                    // A non-primary provider's tag is GONE, so it takes no layout space, unlike
                    // the divider.
                    primaryTagVisibility = providerPrimaryProvider ? View.VISIBLE : View.GONE;
                    String licenseName;
                    String nameCN;
                    if (providerProvider != null) {
                            ratingScore = providerProvider.getRatingScore();
                            licenseName = providerProvider.getLicenseName();
                            nameCN = providerProvider.getNameCN();
                            photographUrl = providerProvider.getPhotographUrl();
                            currentOrganizationUnitName = providerProvider.getCurrentOrganizationUnitName();
                    }
                    else {
                            currentOrganizationUnitName = null;
                            nameCN = null;
                            ratingScore = null;
                            licenseName = null;
                            photographUrl = null;
                    }
                    // TextUtils.isEmpty treats both a null and an empty score as no rating.
                    boolean ratingScoreEmpty = TextUtils.isEmpty(ratingScore);
                    String nameWithSpace = nameCN + " ";
                    currentOrganizationUnitNameNull = currentOrganizationUnitName == null;
                    if((dirtyFlags & 0x5L) != 0) {
                            if(currentOrganizationUnitNameNull) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    }
                    ratingScoreNotEmpty = !ratingScoreEmpty;
                    // String concatenation joins the name and the license with one space; for
                    // example, nameCN N and licenseName L give the text N L.
                    nameText = nameWithSpace + licenseName;
                    if((dirtyFlags & 0x5L) != 0) {
                            if(ratingScoreNotEmpty) {
                                    // Each outcome sets two branch bits at once, one pair for each
                                    // expression that tests ratingScoreNotEmpty: the drawable and
                                    // the text.
                                    dirtyFlags |= 0x50L;
                            }
                            else {
                                    dirtyFlags |= 0x28L;
                            }
                    }
                    ratingDrawable = ratingScoreNotEmpty ? AppCompatResources.getDrawable(ratingView.getContext(), R.drawable.icon_provider_rate) : null;
        }
        else {
            // With mask 0x5 clear these defaults go unused, because every provider view write
            // below is guarded by the same mask.
            currentOrganizationUnitName = null;
            nameText = null;
            ratingDrawable = null;
            primaryTagVisibility = 0;
            ratingScoreNotEmpty = false;
            ratingScore = null;
            currentOrganizationUnitNameNull = false;
            photographUrl = null;
        }

        String ratingText;
        if ((dirtyFlags & 0x5L) != 0) {
            // Without a score the row shows the rate_empty string and, as chosen above, no start
            // drawable; a null organization name becomes an empty string.
            ratingText = ratingScoreNotEmpty ? ratingScore : ratingView.getResources().getString(R.string.rate_empty);
            if (currentOrganizationUnitNameNull) {
                currentOrganizationUnitName = "";
            }
        }
        else {
            currentOrganizationUnitName = null;
            ratingText = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                CustomCircleImage image = this.providerImage;
                // loadImage receives the photo URL and the default_provider drawable, and its
                // other arguments are null or false.
                ViewBindingAdapters.loadImage(image, photographUrl, null, null, null,
                        AppCompatResources.getDrawable(image.getContext(), R.drawable.default_provider), false, false);
                this.primaryTag.setVisibility(primaryTagVisibility);
                TextViewBindingAdapter.setDrawableStart(this.ratingView, ratingDrawable);
                TextViewBindingAdapter.setText(this.ratingView, ratingText);
                TextViewBindingAdapter.setText(this.organizationView, currentOrganizationUnitName);
                TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
    }
    // one bit per observed variable plus the invalidate-all bit; higher bits record resolved branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
