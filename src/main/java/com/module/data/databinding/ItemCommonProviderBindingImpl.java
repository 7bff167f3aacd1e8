/*
 * Binds one provider list item: it copies a provider object and three booleans into fields, marks
 * dirty bits for what changed, and asks for a rebind. executeBindings later takes all pending bits
 * at once and recomputes only the groups they touch. Those groups are the provider texts and
 * counts, the bottom row's visibility, the header's list and spacing, and the root margins.
 * Provider field changes reach the same path through onFieldChange, which the provider
 * registration at local field 0 routes to onProviderChanged. All dirty-bit reads and writes happen
 * while holding this object's lock.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.R;
import com.module.entities.provider.Provider2;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import app.config.AmountFormatter;

public class ItemCommonProviderBindingImpl extends ItemCommonProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to binding-array slots 20 to 26 so the
     * constructor can hand them to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_name_license, 20);
        sViewsWithIds.put(R.id.fl_organization_department, 21);
        sViewsWithIds.put(R.id.rv_tag, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.tv_visit_count_label, 24);
        sViewsWithIds.put(R.id.tv_appointment_count_label, 25);
        sViewsWithIds.put(R.id.watched_count_label, 26);
    }
    // Dirty bits: 0x1 provider, 0x2 bottomVisible, 0x4 headerVisible, 0x8 highlighted, 0x10 everything
    public long mDirtyFlags = -1L;
    /**
     * Views bound here and not exposed by the superclass; only executeBindings writes to them.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public final android.widget.LinearLayout mboundView10;
    public final android.widget.LinearLayout mboundView12;
    public final com.google.android.material.imageview.ShapeableImageView mboundView14;
    public final android.widget.TextView mboundView15;
    public final android.widget.RelativeLayout mboundView17;
    public final android.widget.TextView mboundView18;
    public final android.widget.TextView mboundView19;
    public final android.widget.TextView ratingTextView;
    public final androidx.appcompat.widget.AppCompatTextView organizationView;
    public final androidx.appcompat.widget.AppCompatTextView subDepartmentView;
    public final android.widget.LinearLayout visitCountLayout;

    public ItemCommonProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 27 slots, 0 to 26, which covers both the tagged bound views and the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemCommonProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the provider is the only observable that is registered,
        // at local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            );
        // Each view's tag is cleared after the view has been taken from the bindings array.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.imageview.ShapeableImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.ratingTextView = (android.widget.TextView) bindings[5];
        this.ratingTextView.setTag(null);
        this.organizationView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.organizationView.setTag(null);
        this.subDepartmentView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.subDepartmentView.setTag(null);
        this.visitCountLayout = (android.widget.LinearLayout) bindings[8];
        this.visitCountLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.picturesList.setTag(null);
        this.titleView.setTag(null);
        this.hospitalView.setTag(null);
        this.departmentView.setTag(null);
        this.titleSuffixView.setTag(null);
        this.ratingView.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for every group, so the next executeBindings recomputes every
                // view whatever the variables hold.
                mDirtyFlags = 0x10L;
        }
        // The rebind is deferred, so several setter calls made before it runs are merged into one
        // executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable; a
        // boolean variable passed as null would fail on the unboxing cast.
        boolean variableSet = true;
        if (com.module.entities.BR.bottomVisible == variableId) {
            setBottomVisible((boolean) variable);
        }
        else if (com.module.entities.BR.provider == variableId) {
            setProvider((com.module.data.model.provider.ItemProvider2) variable);
        }
        else if (com.module.entities.BR.headerVisible == variableId) {
            setHeaderVisible((boolean) variable);
        }
        else if (com.module.entities.BR.highlighted == variableId) {
            setHighlighted((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the provider registered in setProvider; no other local field id
                // is handled, so any other id returns false.
                return onProviderChanged((com.module.data.model.provider.ItemProvider2) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change notified as `BR._all` marks the provider dirty. A single-field
     * notification returns false and causes no rebind.
     */
    public final boolean onProviderChanged(com.module.data.model.provider.ItemProvider2 Provider, int fieldId) {
        if (fieldId == com.module.entities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setBottomVisible(boolean bottomVisible) {
        // The bottom-visible flag is stored in the superclass field mChecked, and executeBindings
        // reads it back from there.
        this.mChecked = bottomVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.module.entities.BR.bottomVisible);
        // A rebind is requested at once; executeBindings reruns only the bottom group (0x2),
        // unless other bits are also pending.
        super.requestRebind();
    }
    public void setProvider(com.module.data.model.provider.ItemProvider2 Provider) {
        // Re-registering at slot 0 moves observation from the previous provider to this one, so
        // later change notices come from the new object only.
        updateRegistration(0, Provider);
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.module.entities.BR.provider);
        super.requestRebind();
    }
    public void setHeaderVisible(boolean headerVisible) {
        // The header flag is stored in mSelectable; executeBindings reads it from there.
        this.mSelectable = headerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.module.entities.BR.headerVisible);
        super.requestRebind();
    }
    public void setHighlighted(boolean highlighted) {
        // The highlight flag is stored in mLoading; executeBindings reads it from there.
        this.mLoading = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.module.entities.BR.highlighted);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean bottomVisible = this.mChecked;
        Provider2 itemProvider = this.mProvider;
        boolean headerVisible = this.mSelectable;
        boolean highlighted = this.mLoading;
        // The mask 0x12 is the bottomVisible bit or the everything bit; the other groups use 0x11,
        // 0x14 and 0x18 the same way.
        long bottomFlags = dirtyFlags & 0x12L;
        int bottomVisibility;
        if (bottomFlags != 0L) {
            if (bottomFlags != 0L) {
                // These higher bits only record which branch was taken; no later test in this
                // method reads them.
                dirtyFlags |= bottomVisible ? 4096L : 2048L;
            }
            if (!bottomVisible) {
                // 8 is View.GONE and 0 is View.VISIBLE, so hiding the bottom row also takes away
                // the space it used.
                bottomVisibility = 8;
            } else {
                bottomVisibility = 0;
            }
        } else {
            bottomVisibility = 0;
        }
        long providerFlags = dirtyFlags & 0x11L;
        boolean appointmentCountAtLeastTen = true;
        String visitTypeName;
        String currentSubdepartmentName;
        String licenseName;
        boolean appointmentEnabled;
        String visitTime;
        int visitTypeNameIsNull;
        int subdepartmentNameIsNull;
        int organizationNameIsNull;
        int licenseNameIsNull;
        String expertiseLabel;
        int starVisibility;
        boolean favoriteCountAtLeastTen;
        int nameIsNull;
        String visitCountText;
        int visitTimeIsNull;
        int expertiseVisibility;
        String ratingAverageScore;
        String photographUrl;
        String appointmentCountText;
        int appointmentCount;
        boolean hasRating;
        boolean hasLicense;
        boolean visitCountAtLeastTen;
        String name;
        String currentOrganizationName;
        String favoriteCountText;
        if (providerFlags != 0L) {
            String visitDateTime;
            String expertiseText;
            boolean starProvider;
            int visitCount;
            int favoriteCount;
            // A null provider falls through to empty values: null strings, zero counts and false
            // flags, which leave every count row hidden.
            if (itemProvider != null) {
                visitDateTime = itemProvider.getVisitDateTime();
                visitTypeName = itemProvider.getVisitTypeName();
                currentSubdepartmentName = itemProvider.getCurrentSubdepartmentName();
                currentOrganizationName = itemProvider.getCurrentOrganizationName();
                ratingAverageScore = itemProvider.getRatingAverageScore();
                licenseName = itemProvider.getLicenseName();
                photographUrl = itemProvider.getPhotographUrl();
                expertiseText = itemProvider.getExpertiseText();
                appointmentEnabled = itemProvider.isAppointmentEnabled();
                starProvider = itemProvider.isStarProvider();
                favoriteCount = itemProvider.getFavoriteCount();
                name = itemProvider.getName();
                appointmentCount = itemProvider.getAppointmentCount();
                visitCount = itemProvider.getVisitCount();
            } else {
                visitDateTime = null;
                visitTypeName = null;
                currentSubdepartmentName = null;
                currentOrganizationName = null;
                ratingAverageScore = null;
                licenseName = null;
                photographUrl = null;
                expertiseText = null;
                name = null;
                visitCount = 0;
                favoriteCount = 0;
                appointmentEnabled = false;
                starProvider = false;
                appointmentCount = 0;
            }
            if (providerFlags != 0L) {
                // Bit 0x400 marks appointments as enabled, and the appointment-count check below
                // reads it again.
                if (appointmentEnabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= starProvider ? 1048576L : 524288L;
            }
            // The raw visit date string is formatted to minute precision; a null result is later
            // turned into an empty string.
            visitTime = DateUtils.formatDateMinutes(visitDateTime);
            if (visitTypeName == null) {
                visitTypeNameIsNull = 1;
            } else {
                visitTypeNameIsNull = 0;
            }
            if (currentSubdepartmentName == null) {
                subdepartmentNameIsNull = 1;
            } else {
                subdepartmentNameIsNull = 0;
            }
            if (currentOrganizationName == null) {
                organizationNameIsNull = 1;
            } else {
                organizationNameIsNull = 0;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing rating or license hides its
            // view, not just a blank one.
            boolean ratingEmpty = TextUtils.isEmpty(ratingAverageScore);
            boolean licenseEmpty = TextUtils.isEmpty(licenseName);
            if (licenseName == null) {
                licenseNameIsNull = 1;
            } else {
                licenseNameIsNull = 0;
            }
            // The label is formatted even when the expertise text is empty or null; in that case
            // expertiseVisibility hides the view, so the formatted text is never shown.
            expertiseLabel = mboundView15.getResources().getString(R.string.expertise_with_colon_s, expertiseText);
            boolean expertiseEmpty = TextUtils.isEmpty(expertiseText);
            // 4 is View.INVISIBLE, so a provider that is not starred keeps the badge's space and
            // the layout does not shift.
            starVisibility = starProvider ? 0 : 4;
            // The favorite row needs at least ten: a count of 10 shows it and a count of 9 hides
            // it. The visit count below uses the same threshold.
            favoriteCountAtLeastTen = favoriteCount >= 10;
            // Counts are turned into display text by AmountFormatter whatever their size; the
            // threshold only decides visibility.
            favoriteCountText = AmountFormatter.formatAmount(favoriteCount);
            if (name == null) {
                nameIsNull = 1;
            } else {
                nameIsNull = 0;
            }
            appointmentCountText = AmountFormatter.formatAmount(appointmentCount);
            visitCountAtLeastTen = visitCount >= 10;
            visitCountText = AmountFormatter.formatAmount(visitCount);
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= visitTypeNameIsNull != 0 ? 64L : 32L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= subdepartmentNameIsNull != 0 ? 256L : 128L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= organizationNameIsNull != 0 ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= licenseNameIsNull != 0 ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= nameIsNull != 0 ? 16777216L : 8388608L;
            }
            if (visitTime == null) {
                visitTimeIsNull = 1;
            } else {
                visitTimeIsNull = 0;
            }
            hasRating = !ratingEmpty;
            hasLicense = !licenseEmpty;
            boolean hasExpertise = !expertiseEmpty;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= visitTimeIsNull != 0 ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= hasExpertise ? 1073741824L : 536870912L;
            }
            // With no expertise the view becomes GONE (8), which removes its space and its top
            // margin from the layout.
            expertiseVisibility = hasExpertise ? 0 : 8;
        } else {
            // These defaults are never shown, because the provider views are only written when bit
            // 0x11 is set, and in that case this branch does not run.
            expertiseLabel = null;
            visitCountText = null;
            visitTime = null;
            favoriteCountText = null;
            visitTypeName = null;
            currentSubdepartmentName = null;
            currentOrganizationName = null;
            licenseName = null;
            name = null;
            ratingAverageScore = null;
            photographUrl = null;
            appointmentCountText = null;
            expertiseVisibility = 0;
            starVisibility = 0;
            favoriteCountAtLeastTen = false;
            visitTypeNameIsNull = 0;
            nameIsNull = 0;
            appointmentEnabled = false;
            subdepartmentNameIsNull = 0;
            organizationNameIsNull = 0;
            licenseNameIsNull = 0;
            visitTimeIsNull = 0;
            appointmentCount = 0;
            hasRating = false;
            hasLicense = false;
            visitCountAtLeastTen = false;
        }
        // The header group runs when headerVisible changes or on a full bind.
        long headerFlags = dirtyFlags & 0x14L;
        int listVisibility;
        int expertiseTopMargin;
        if (headerFlags != 0L) {
            if (headerFlags != 0L) {
                dirtyFlags |= headerVisible ? 4210688L : 2105344L;
            }
            // When the header is hidden the pictures list is GONE, and the expertise line loses
            // its dp_2 top margin.
            listVisibility = headerVisible ? 0 : 8;
            if (headerVisible) {
                // getDimension returns pixels as a float; the cast truncates it to whole pixels
                // for the margin.
                expertiseTopMargin = (int) mboundView15.getResources().getDimension(R.dimen.dp_2);
            } else {
                expertiseTopMargin = 0;
            }
        } else {
            expertiseTopMargin = 0;
            listVisibility = 0;
        }
        // The highlight group swaps the root's margins between two fixed dimensions.
        long highlightFlags = dirtyFlags & 0x18L;
        int rootTopMargin;
        int rootHorizontalMargin;
        if (highlightFlags != 0L) {
            if (highlightFlags != 0L) {
                dirtyFlags |= highlighted ? 67174400L : 33587200L;
            }
            // Highlighted true gives horizontal margin dp_0 and top margin dp_16; false gives
            // dp_16 horizontal and dp_0 top. The item either sits inset at the sides or is pushed
            // down from above, never both.
            rootHorizontalMargin = (int) mboundView0.getResources().getDimension(highlighted ? R.dimen.dp_0 : R.dimen.dp_16);
            Resources resources;
            int dimenId;
            if (highlighted) {
                resources = mboundView0.getResources();
                dimenId = R.dimen.dp_16;
            } else {
                resources = mboundView0.getResources();
                dimenId = R.dimen.dp_0;
            }
            rootTopMargin = (int) resources.getDimension(dimenId);
        } else {
            rootTopMargin = 0;
            rootHorizontalMargin = 0;
        }
        // Every provider-driven text and visibility write below is gated on this mask.
        long textFlags = dirtyFlags & 0x11L;
        String lastVisitTimeText;
        String lastVisitTypeText;
        String licenseText;
        String subdepartmentText;
        if (textFlags != 0L) {
            // Null strings become "" before formatting, so the templates never fill in the literal
            // text "null".
            if (visitTypeNameIsNull != 0) {
                visitTypeName = "";
            }
            // The subdepartment and license texts get the same null-to-empty rule, kept in new
            // variables instead of overwriting the source values.
            subdepartmentText = subdepartmentNameIsNull != 0 ? "" : currentSubdepartmentName;
            licenseText = licenseNameIsNull != 0 ? "" : licenseName;
            if (nameIsNull != 0) {
                name = "";
            }
            if (visitTimeIsNull != 0) {
                visitTime = "";
            }
            if (organizationNameIsNull != 0) {
                currentOrganizationName = "";
            }
            // The visit type and visit time are formatted into their own string resources, one per
            // text view.
            lastVisitTypeText = mboundView18.getResources().getString(R.string.last_visit_type_s, visitTypeName);
            lastVisitTimeText = mboundView19.getResources().getString(R.string.last_visit_time_s, visitTime);
        } else {
            licenseText = null;
            lastVisitTypeText = null;
            subdepartmentText = null;
            name = null;
            lastVisitTimeText = null;
            currentOrganizationName = null;
        }
        // The appointment row needs appointments enabled (bit 0x400) and a count of at least ten.
        // Enabled with 12 keeps the flag true; enabled with 9, or disabled with 50, sets it false.
        if ((dirtyFlags & 0x400L) == 0L || appointmentCount < 10) {
            appointmentCountAtLeastTen = false;
        }
        // Outside a provider bind the result is always false, but it is only applied when
        // textFlags is set.
        boolean appointmentVisible = textFlags != 0L ? appointmentEnabled ? appointmentCountAtLeastTen : false : false;
        if (textFlags != 0L) {
            ShapeableImageView imageView = avatarView;
            // The avatar loads from the photograph URL, using default_provider_rect as the
            // fallback drawable; the three nulls and two falses are passed through to the adapter
            // unchanged.
            ViewBindingAdapters.loadImage(imageView, photographUrl, null, null, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_provider_rect), false, false);
            // setVisibleOrGone shows the view when the flag is true and removes it from the layout
            // when it is false.
            ViewBindingAdapters.setVisibleOrGone(mboundView10, appointmentVisible);
            ViewBindingAdapters.setVisibleOrGone(mboundView12, favoriteCountAtLeastTen);
            mboundView14.setVisibility(starVisibility);
            TextViewBindingAdapter.setText(mboundView15, expertiseLabel);
            mboundView15.setVisibility(expertiseVisibility);
            TextViewBindingAdapter.setText(mboundView18, lastVisitTypeText);
            TextViewBindingAdapter.setText(mboundView19, lastVisitTimeText);
            TextViewBindingAdapter.setText(ratingTextView, ratingAverageScore);
            TextViewBindingAdapter.setText(organizationView, currentOrganizationName);
            TextViewBindingAdapter.setText(subDepartmentView, subdepartmentText);
            ViewBindingAdapters.setVisibleOrGone(visitCountLayout, visitCountAtLeastTen);
            ViewBindingAdapters.setVisibleOrGone(containerLayout, hasRating);
            // These views get appointment count, name, visit count and favorite count text, in
            // that order, no matter what their field names say.
            TextViewBindingAdapter.setText(titleView, appointmentCountText);
            // The license view is hidden when the license is empty, and its text is still set to
            // the empty-safe licenseText.
            ViewBindingAdapters.setVisibleOrGone(hospitalView, hasLicense);
            TextViewBindingAdapter.setText(hospitalView, licenseText);
            TextViewBindingAdapter.setText(departmentView, name);
            TextViewBindingAdapter.setText(titleSuffixView, visitCountText);
            TextViewBindingAdapter.setText(ratingView, favoriteCountText);
        }
        // Root margins are applied only when the highlight or everything bit was pending, so
        // provider updates alone leave the margins as they are.
        if ((dirtyFlags & 0x18L) != 0L) {
            ViewBindingAdapters.setMarginHorizontal(mboundView0, rootHorizontalMargin);
            ViewBindingAdapters.setMarginTop(mboundView0, rootTopMargin);
        }
        // The expertise margin and the list visibility are both driven by the header flag.
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewBindingAdapters.setMarginTop(mboundView15, expertiseTopMargin);
            picturesList.setVisibility(listVisibility);
        }
        // The bottom container is updated only for the bottom or everything bits, using the
        // visibility computed at the top of the method.
        if ((dirtyFlags & 0x12L) != 0L) {
            mboundView17.setVisibility(bottomVisibility);
        }
    }
}
