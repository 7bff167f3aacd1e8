/*
 * Binds one unrated-visit list row: fields of an ItemUnRating go into the row's text views, avatar
 * and visibility, and tints and text colors come from the shared UI theme object. Setters and
 * theme callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose bits were set. Bit 0x2 marks a
 * new rating; 0x1, 0x4 and 0x8 mark primary, secondary and accent theme changes; 0x10 marks a full
 * refresh. On any pass that touches colors, the theme object is registered as observed field 0,
 * which routes its change events back through onFieldChange.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.rate.ItemUnRating;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMyUnRatedListBindingImpl extends ItemMyUnRatedListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of a view that has no bound expression to its slot in the bindings array;
     * tv_appointment_again takes slot 14, the last of the 15 slots the public constructor asks
     * mapBindings for.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_appointment_again, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array, as the
     * constructor assigns it.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    public ItemMyUnRatedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 15-slot array: tagged bound views land
        // at their tag index and the id-only view at slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemMyUnRatedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots this binding watches (the UI theme at
        // local id 0); slots 5, 14, 13, 2 and 1 go to the superclass view fields in its
        // constructor's parameter order, so these indices must match the layout.
        super(bindingComponent, root, 1
            , (com.module.customview.CustomCircleImage) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.mAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mTimeText.setTag(null);
        this.mStatusText.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.rating == variableId) {
            setRating((ItemUnRating) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the row model in mItem and marks bit 0x2. A null rating is allowed: the next pass
     * clears the texts (the provider line becomes a single space), hides the remote-visit layout
     * and leaves the follow-up label visible.
     */
    public void setRating(@Nullable ItemUnRating Rating) {
        this.mItem = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a theme property change into a dirty bit: primary 0x1, secondary 0x4, accent 0x8.
     * Returning true signals that a rebind is needed; a change to any other property returns false
     * and leaves the row as it is.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.accentColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mItem is read once into a local, so the whole pass works from one rating even if
        // setRating runs meanwhile.
        ItemUnRating rating = mItem;
        // 0x12 is the rating bit 0x2 plus the full-refresh bit 0x10; every rating-derived text and
        // visibility below is computed and applied only when one of them is set.
        long ratingDirty = dirtyFlags & 0x12L;
        String organizationName;
        boolean remoteAudioVisit;
        String providerName;
        String visitReason;
        String subdepartmentName;
        String patientName;
        String visitTypeName;
        String visitId;
        String subsequent;
        boolean organizationNameNull;
        boolean providerNameNull;
        boolean visitReasonNull;
        String formattedVisitTime;
        boolean patientNameNull;
        boolean visitTypeNameNull;
        boolean visitIdNull;
        boolean visitTimeNull;
        boolean createTimeNull;
        int subsequentVisibility;
        String providerPhotoUrl;
        boolean subdepartmentNameNull;
        String formattedCreateTime;
        if (ratingDirty != 0L) {
            boolean consultationVisit;
            String visitTimestamp;
            String createTimestamp;
            // All fields are read up front; with a null rating each value falls back to null or
            // false, so the code below follows a single path.
            if (rating != null) {
                organizationName = rating.getOrganizationName();
                remoteAudioVisit = rating.isRemoteAudioVisit();
                providerName = rating.getProviderName();
                consultationVisit = rating.isConsultationVisit();
                visitReason = rating.getVisitReason();
                subdepartmentName = rating.getSubdepartmentName();
                visitTimestamp = rating.getVisitTimestamp();
                patientName = rating.getPatientName();
                createTimestamp = rating.getCreateTimestamp();
                visitTypeName = rating.getVisitTypeName();
                visitId = rating.getVisitId();
                providerPhotoUrl = rating.getProviderPhotoUrl();
                // The follow-up label text needs a Context, taken from the row's root view.
                subsequent = rating.getSubsequent(getRoot().getContext());
            } else {
                remoteAudioVisit = false;
                consultationVisit = false;
                subsequent = null;
                organizationName = null;
                providerName = null;
                visitReason = null;
                subdepartmentName = null;
                visitTimestamp = null;
                patientName = null;
                createTimestamp = null;
                visitTypeName = null;
                visitId = null;
                providerPhotoUrl = null;
            }
            // One of the high bits ORed into the local copy, 0x800000 (set when the visit is not
            // remote audio), is tested later to decide whether the video flag must be queried.
            if (ratingDirty != 0L) {
                if (remoteAudioVisit) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= consultationVisit ? 67108864L : 33554432L;
            }
            organizationNameNull = organizationName == null;
            providerNameNull = providerName == null;
            // consultation visits hide the follow-up label
            subsequentVisibility = consultationVisit ? View.GONE : View.VISIBLE;
            visitReasonNull = visitReason == null;
            subdepartmentNameNull = subdepartmentName == null;
            // Both timestamps go through DateUtils.formatDateMinutes; a null result from it is
            // shown as empty text further down.
            formattedVisitTime = DateUtils.formatDateMinutes(visitTimestamp);
            patientNameNull = patientName == null;
            formattedCreateTime = DateUtils.formatDateMinutes(createTimestamp);
            visitTypeNameNull = visitTypeName == null;
            visitIdNull = visitId == null;
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= organizationNameNull ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= providerNameNull ? 256L : 128L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= visitReasonNull ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= subdepartmentNameNull ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= patientNameNull ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= visitTypeNameNull ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= visitIdNull ? 1048576L : 524288L;
            }
            visitTimeNull = formattedVisitTime == null;
            createTimeNull = formattedCreateTime == null;
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= visitTimeNull ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= createTimeNull ? 64L : 32L;
            }
        } else {
            // These placeholder values never reach a view, because every write that uses them is
            // guarded by the same 0x12 mask; the visibility 0 is never applied.
            organizationNameNull = false;
            subsequentVisibility = 0;
            remoteAudioVisit = false;
            subdepartmentNameNull = false;
            providerNameNull = false;
            visitReasonNull = false;
            patientNameNull = false;
            visitTypeNameNull = false;
            visitIdNull = false;
            visitTimeNull = false;
            createTimeNull = false;
            subsequent = null;
            organizationName = null;
            providerName = null;
            visitReason = null;
            subdepartmentName = null;
            formattedVisitTime = null;
            patientName = null;
            formattedCreateTime = null;
            visitTypeName = null;
            visitId = null;
            providerPhotoUrl = null;
        }
        Integer uiSecondaryColor;
        int uiAccentColor;
        // 0x1d is the full-refresh bit plus the primary, secondary and accent bits. Only then is
        // the shared UI instance fetched and registered as observed field 0, so that later theme
        // changes reach onFieldChange.
        if ((dirtyFlags & 0x1dL) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // The secondary color is needed for 0x15 (primary, secondary or full refresh). A
            // primary change alone therefore repaints both the secondary tints and the accent
            // text, although primary itself is never drawn here.
            if ((dirtyFlags & 0x15L) != 0L && ui != null) {
                uiSecondaryColor = ui.getSecondaryColor();
            } else {
                uiSecondaryColor = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // safeUnbox turns a missing theme or a null accent into 0.
                uiAccentColor = ViewDataBinding.safeUnbox(ui != null ? ui.getAccentColor() : null);
            } else {
                uiAccentColor = 0;
            }
        } else {
            uiAccentColor = 0;
            uiSecondaryColor = null;
        }
        long textDirty = dirtyFlags & 0x12L;
        String providerText;
        String visitTimeText;
        String reasonText;
        String visitIdText;
        String visitTypeText;
        String patientText;
        // Null strings become empty text. The provider line joins name and subdepartment with a
        // space: name "A" with no subdepartment gives "A ", and no name with subdepartment "B"
        // gives " B".
        if (textDirty != 0L) {
            if (createTimeNull) {
                formattedCreateTime = "";
            }
            String providerNameText = providerNameNull ? "" : providerName;
            if (organizationNameNull) {
                organizationName = "";
            }
            patientText = patientNameNull ? "" : patientName;
            String subdepartmentText = subdepartmentNameNull ? "" : subdepartmentName;
            visitTimeText = visitTimeNull ? "" : formattedVisitTime;
            visitIdText = visitIdNull ? "" : visitId;
            visitTypeText = visitTypeNameNull ? "" : visitTypeName;
            reasonText = visitReasonNull ? "" : visitReason;
            String providerPrefix = providerNameText + " ";
            providerText = providerPrefix + subdepartmentText;
        } else {
            visitTimeText = null;
            formattedCreateTime = null;
            providerText = null;
            patientText = null;
            reasonText = null;
            organizationName = null;
            visitTypeText = null;
            visitIdText = null;
        }
        boolean remoteVisit;
        // The video flag is read only when the visit is not remote audio and the rating exists;
        // for an audio visit the answer is already known.
        if ((0x800000L & dirtyFlags) != 0L && rating != null) {
            remoteVisit = rating.isRemoteVideoVisit();
        } else {
            remoteVisit = false;
        }
        int remoteLayoutVisibility;
        // A visit counts as remote if it is audio or video. Audio false and video true makes
        // mboundView9 VISIBLE; both false makes it GONE.
        if (textDirty != 0L) {
            if (remoteAudioVisit) {
                remoteVisit = true;
            }
            if (textDirty != 0L) {
                dirtyFlags |= remoteVisit ? 262144L : 131072L;
            }
            remoteLayoutVisibility = remoteVisit ? View.VISIBLE : View.GONE;
        } else {
            remoteLayoutVisibility = 0;
        }
        if ((0x12L & dirtyFlags) != 0L) {
            CustomCircleImage avatar = this.mAvatar;
            // The avatar loads the provider photo URL through the color-binding adapter, with the
            // default provider drawable also passed in; the remaining arguments are the same for
            // every row.
            ViewBindingAdapters.loadImage(avatar, providerPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_provider), false, false);
            TextViewBindingAdapter.setText(this.mboundView10, visitTimeText);
            TextViewBindingAdapter.setText(this.mboundView11, organizationName);
            TextViewBindingAdapter.setText(this.mboundView12, formattedCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, subsequent);
            this.mboundView3.setVisibility(subsequentVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, providerText);
            TextViewBindingAdapter.setText(this.mboundView7, patientText);
            TextViewBindingAdapter.setText(this.mboundView8, reasonText);
            this.mboundView9.setVisibility(remoteLayoutVisibility);
            // mTimeText receives the visit id and mStatusText the visit type name, so these field
            // names do not describe what they show.
            TextViewBindingAdapter.setText(this.mTimeText, visitIdText);
            TextViewBindingAdapter.setText(this.mStatusText, visitTypeText);
        }
        // setBackgroundTintList exists from API 21, so older builds skip these tints; a null
        // secondary color unboxes to 0.
        if ((dirtyFlags & 0x15L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiSecondaryColor)));
            this.mSubtitleText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiSecondaryColor)));
            this.mTimeText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiSecondaryColor)));
        }
        // Accent text color is repainted under 0x19: primary, accent or full refresh.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView3.setTextColor(uiAccentColor);
            this.mboundView4.setTextColor(uiAccentColor);
            this.mTimeText.setTextColor(uiAccentColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
