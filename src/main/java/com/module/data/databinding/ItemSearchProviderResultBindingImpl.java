/*
 * Binds an ItemProvider to one provider search-result row: photo, name, license, organization,
 * rating, appointment and visit counts, expertise text, online badge and care-team icon. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and recomputes only the view groups whose bits
 * are set. The item provider is observed as local field 1 and the staff's PersonDetail as local
 * field 0, so property changes on either arrive through onFieldChange. A null anywhere along the
 * provider, staff and person-detail chain yields empty text, hidden badges or a null photo URL
 * rather than an exception.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.ViewBindingAdapters;
import com.module.entities.BR;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.provider.ItemService;
import com.module.entities.base.PersonDetail;
import com.module.entities.provider.Provider;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.entities.provider.Staff;

import java.util.List;

public class ItemSearchProviderResultBindingImpl extends ItemSearchProviderResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The six views listed here are looked up by id into slots 12 to 17 of the bindings array;
        // executeBindings never writes to them, and they are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_score, 12);
        sViewsWithIds.put(R.id.appointment_count_label, 13);
        sViewsWithIds.put(R.id.tv_visit_count_label, 14);
        sViewsWithIds.put(R.id.label_container, 15);
        sViewsWithIds.put(R.id.ll_sale_type, 16);
        sViewsWithIds.put(R.id.service_recycler, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView onlineView;
    @NonNull
    public final TextView ratingView;

    public ItemSearchProviderResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 must stay one above the highest index read from bindings, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemSearchProviderResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local-field count, matching ids 0 (PersonDetail) and 1 (ItemProvider) used
        // by updateRegistration and onFieldChange; the casts must follow the superclass parameter
        // order.
        super(bindingComponent, root, 2
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (CustomCircleImage) bindings[1]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            );
        // Once each bound view is held in a field, the tags that mapBindings used to find it are
        // cleared; setRootTag then ties this binding to the root view.
        this.appointmentCountView.setTag(null);
        this.photoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlineView = (TextView) bindings[10];
        this.onlineView.setTag(null);
        this.ratingView = (TextView) bindings[3];
        this.ratingView.setTag(null);
        this.expertiseView.setTag(null);
        this.nameView.setTag(null);
        this.licenseView.setTag(null);
        this.organizationView.setTag(null);
        this.ratingLabelView.setTag(null);
        this.rightIcon.setTag(null);
        this.visitCountView.setTag(null);
        setRootTag(root);
        // Marks every group dirty and schedules the first bind, so the views are filled even
        // before a provider is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every group mask checked in executeBindings (0x22, 0x26,
                // 0x27, 0x2a, 0x32), so this one bit refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to consume.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.itemProvider, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.itemProvider == variableId) {
            setItemProvider((com.module.data.model.provider.ItemProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemProvider(@Nullable com.module.data.model.provider.ItemProvider ItemProvider) {
        // Moves the local-field-1 observer onto the new provider so its later property changes
        // reach onChangeItemProvider; bit 0x2 lies in every group mask, so a new provider redraws
        // all views.
        updateRegistration(1, ItemProvider);
        this.mItemProvider = ItemProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemProvider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that a rebind is needed; unknown field ids return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePersonDetail((com.module.entities.base.PersonDetail) object, fieldId);
            case 1 :
                return onChangeItemProvider((com.module.data.model.provider.ItemProvider) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePersonDetail(com.module.entities.base.PersonDetail PersonDetail, int fieldId) {
        // Only a whole-object change counts; bit 0x1 appears only in mask 0x27, so just the photo
        // is reloaded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property gets its own bit so only its dependants redraw: itemProvider 0x4 covers name,
     * license, organization, badges and photo; expertiseList 0x8 covers only expertise;
     * consultationsCount 0x10 covers only the visit count. Rating and appointment count depend on
     * 0x2 alone, so they refresh only on a whole-object change or a new provider.
     */
    public final boolean onChangeItemProvider(com.module.data.model.provider.ItemProvider ItemProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.itemProvider) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.expertiseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.consultationsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProvider itemProvider = mItemProvider;
        boolean expertiseNull;
        String rating;
        String appointmentCount;
        boolean ratingEmpty;
        boolean appointmentCountNull;
        int ratingLabelVisibility;
        float ratingTextSize;
        String organizationUnitName;
        String licenseName;
        String organizationName;
        boolean organizationUnitNameNull;
        boolean licenseNameNull;
        boolean organizationNameNull;
        String photographUrl;
        String staffNameCN;
        boolean staffNameCNNull;
        String consultationsCount;
        CharSequence expertise;
        int onlineVisibility;
        int careTeamVisibility;

        // bits from 0x40 upwards record which side of each conditional expression was taken
        if ((dirtyFlags & 0x3fL) != 0) {
            // These are defaults: the online badge stays GONE unless the provider reports online,
            // and expertise counts as null until a non-null string comes back.
            onlineVisibility = View.GONE;
            expertiseNull = true;
            if ((dirtyFlags & 0x22L) != 0) {
                if (itemProvider != null) {
                    rating = itemProvider.getRating();
                    appointmentCount = itemProvider.getAppointmentCount();
                } else {
                    rating = null;
                    appointmentCount = null;
                }
                // TextUtils.isEmpty treats both null and "" as an empty rating, whereas the
                // appointment count only falls back when it is null.
                ratingEmpty = TextUtils.isEmpty(rating);
                appointmentCountNull = appointmentCount == null;
                if((dirtyFlags & 0x22L) != 0) {
                    if(ratingEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(appointmentCountNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: a rating of "" or null gives a GONE label, size sp_10 and the
                // rate_empty string; a rating of "4.8" gives a VISIBLE label, size sp_12 and "4.8"
                // as the text.
                ratingLabelVisibility = ratingEmpty ? View.GONE : View.VISIBLE;
                Resources resources = ratingView.getResources();
                // The dimension is resolved through ratingView's resources at bind time.
                ratingTextSize = resources.getDimension(ratingEmpty ? R.dimen.sp_10 : R.dimen.sp_12);
            } else {
                // These placeholders never reach the views, because the apply stage is guarded by
                // the same 0x22 mask.
                ratingLabelVisibility = 0;
                ratingEmpty = false;
                appointmentCountNull = false;
                ratingTextSize = 0f;
                rating = null;
                appointmentCount = null;
            }

            if ((dirtyFlags & 0x27L) != 0) {
                // The provider is read under the wider mask 0x27 because the photo path also
                // reacts to PersonDetail bit 0x1, even when the text fields are not dirty.
                Provider<ItemService, ItemStaffOrganizationUnit> provider = itemProvider != null ? itemProvider.getProvider() : null;
                if ((dirtyFlags & 0x26L) != 0) {
                    boolean supportCareTeam;
                    boolean online;
                    if (provider != null) {
                        organizationUnitName = provider.getCurrentOrganizationUnitName();
                        supportCareTeam = provider.isSupportCareTeam();
                        licenseName = provider.getLicenseName();
                        online = provider.isOnline();
                        organizationName = provider.getCurrentOrganizationName();
                    } else {
                        supportCareTeam = false;
                        online = false;
                        organizationUnitName = null;
                        licenseName = null;
                        organizationName = null;
                    }
                    if ((dirtyFlags & 0x26L) != 0) {
                        dirtyFlags |= supportCareTeam ? 0x800000L : 0x400000L;
                    }
                    if ((dirtyFlags & 0x26L) != 0) {
                        dirtyFlags |= online ? 0x800L : 0x400L;
                    }
                    organizationUnitNameNull = organizationUnitName == null;
                    // careTeamVisibility drives rightIcon, and onlineVisibility drives onlineView.
                    careTeamVisibility = supportCareTeam ? View.VISIBLE : View.GONE;
                    licenseNameNull = licenseName == null;
                    if (online) {
                        onlineVisibility = View.VISIBLE;
                    }
                    organizationNameNull = organizationName == null;
                    if ((dirtyFlags & 0x26L) != 0) {
                        dirtyFlags |= organizationUnitNameNull ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x26L) != 0) {
                        dirtyFlags |= licenseNameNull ? 0x200L : 0x100L;
                    }
                    if ((dirtyFlags & 0x26L) != 0) {
                        dirtyFlags |= organizationNameNull ? 0x80000L : 0x40000L;
                    }
                } else {
                    // Placeholders only; the 0x26 guard at the apply stage keeps them off the
                    // views.
                    onlineVisibility = 0;
                    organizationUnitNameNull = false;
                    careTeamVisibility = 0;
                    organizationNameNull = false;
                    licenseNameNull = false;
                    organizationUnitName = null;
                    licenseName = null;
                    organizationName = null;
                }
                // The chain is walked on every 0x27 pass so the local-field-0 observer follows
                // whichever PersonDetail is current. A null anywhere registers null in its place
                // and leaves photographUrl null.
                Staff staff = provider != null ? provider.getStaff() : null;
                PersonDetail personDetail = staff != null ? staff.getPersonDetail() : null;
                updateRegistration(0, personDetail);
                photographUrl = personDetail != null ? personDetail.getPhotographUrl() : null;
                if ((dirtyFlags & 0x26L) != 0) {
                    // The name is read only under 0x26, so a PersonDetail-only change (0x1) leaves
                    // the name text untouched.
                    staffNameCN = staff != null ? staff.getNameCN() : null;
                    staffNameCNNull = staffNameCN == null;
                    if ((dirtyFlags & 0x26L) != 0) {
                        dirtyFlags |= staffNameCNNull ? 0x200000L : 0x100000L;
                    }
                } else {
                    staffNameCNNull = false;
                    staffNameCN = null;
                }
            } else {
                onlineVisibility = 0;
                organizationUnitNameNull = false;
                careTeamVisibility = 0;
                organizationNameNull = false;
                licenseNameNull = false;
                staffNameCNNull = false;
                photographUrl = null;
                staffNameCN = null;
                organizationUnitName = null;
                licenseName = null;
                organizationName = null;
            }

            // A null provider still shows "0", because 0 is the fallback passed to String.valueOf.
            consultationsCount = (dirtyFlags & 0x32L) != 0 ? String.valueOf(itemProvider != null ? itemProvider.getConsultationsCount() : 0) : null;

            if ((dirtyFlags & 0x2aL) != 0) {
                List expertiseList = itemProvider != null ? itemProvider.getExpertiseList() : null;
                // The provider builds the styled expertise text from the root context and its
                // list; a null provider leaves it null, which becomes "" further down.
                SpannableString expertiseString = itemProvider != null ? itemProvider.getExpertiseString(getRoot().getContext(), expertiseList) : null;
                if (expertiseString != null) {
                    expertiseNull = false;
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= expertiseNull ? 0x8000000L : 0x4000000L;
                }
                expertise = expertiseString;
            } else {
                expertiseNull = false;
                expertise = null;
            }
        } else {
            careTeamVisibility = 0;
            ratingLabelVisibility = 0;
            onlineVisibility = 0;
            expertiseNull = false;
            ratingEmpty = false;
            appointmentCountNull = false;
            organizationUnitNameNull = false;
            organizationNameNull = false;
            licenseNameNull = false;
            staffNameCNNull = false;
            expertise = null;
            photographUrl = null;
            consultationsCount = null;
            ratingTextSize = 0f;
            staffNameCN = null;
            rating = null;
            appointmentCount = null;
            organizationUnitName = null;
            licenseName = null;
            organizationName = null;
        }

        String licenseText;
        String organizationText;
        if ((dirtyFlags & 0x26L) != 0) {
            // Null strings become "" so the views show blank text. Example: organization "A" with
            // a null unit gives "A" followed by three spaces, and both null give three spaces
            // alone.
            licenseText = licenseNameNull ? "" : licenseName;
            String organizationUnitText = organizationUnitNameNull ? "" : organizationUnitName;
            String organizationNameText = organizationNameNull ? "" : organizationName;
            if (staffNameCNNull) {
                staffNameCN = "";
            }
            organizationText = organizationNameText + "   " + organizationUnitText;
        } else {
            licenseText = null;
            organizationText = null;
            staffNameCN = null;
        }

        String appointmentCountText;
        String ratingText;
        if ((dirtyFlags & 0x22L) != 0) {
            // An empty rating is shown as the rate_empty string resource, not as blank text.
            ratingText = ratingEmpty ? ratingView.getResources().getString(R.string.rate_empty) : rating;
            appointmentCountText = appointmentCountNull ? "" : appointmentCount;
        } else {
            ratingText = null;
            appointmentCountText = null;
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            if (expertiseNull) {
                // A null expertise string is written as "" rather than null.
                expertise = "";
            }
        } else {
            expertise = null;
        }

        // Each group writes its views only when its own mask matched, so views outside the dirty
        // groups keep their current content.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.appointmentCountView, appointmentCountText);
            TextViewBindingAdapter.setText(this.ratingView, ratingText);
            TextViewBindingAdapter.setTextSize(this.ratingView, ratingTextSize);
            this.ratingLabelView.setVisibility(ratingLabelVisibility);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // The default_provider drawable is passed to loadImage alongside the URL, which may be
            // null.
            ViewBindingAdapters.loadImage(this.photoView, photographUrl, null, null, null, getDrawableFromResource(this.photoView, R.drawable.default_provider), false, false);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.onlineView.setVisibility(onlineVisibility);
            TextViewBindingAdapter.setText(this.nameView, staffNameCN);
            TextViewBindingAdapter.setText(this.licenseView, licenseText);
            TextViewBindingAdapter.setText(this.organizationView, organizationText);
            this.rightIcon.setVisibility(careTeamVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.expertiseView, expertise);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.visitCountView, consultationsCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
