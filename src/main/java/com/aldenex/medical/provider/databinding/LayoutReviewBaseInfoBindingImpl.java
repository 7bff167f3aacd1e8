/*
 * Fills the review base-information layout from a ReviewBaseInfoEntity and colours one text view
 * from the UI singleton. setEntity registers the entity as local field 1, and executeBindings
 * registers UI.getInstance() as local field 0. Property changes from either come back through
 * onFieldChange, which sets one dirty bit per property: fieldId 0 marks the whole object.
 * executeBindings takes and clears the bits, then recomputes only the views whose mask overlaps
 * them. Every mask includes the invalidateAll bit 0x2000 and the entity bit 0x2, so a new entity
 * or invalidateAll refreshes everything. Missing strings fall back to resource text, and picture,
 * divider and cost-label visibility depend on both the picture list and the chronic flag.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.util.NumberFormatUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewBaseInfoEntity;

import colorbinding.ViewBindingAdapters;

public class LayoutReviewBaseInfoBindingImpl extends LayoutReviewBaseInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound value. Listing them lets mapBindings place them at
        // indexes 16 to 22 of the bindings array, where the three-argument constructor picks them
        // up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRegistrationFeePrefix, 16);
        sViewsWithIds.put(R.id.tvPatientPrefix, 17);
        sViewsWithIds.put(R.id.tvCreateTimePrefix, 18);
        sViewsWithIds.put(R.id.tvPatientTelPrefix, 19);
        sViewsWithIds.put(R.id.tvSubsequencePrefix, 20);
        sViewsWithIds.put(R.id.tvVisitDescriptionPrefix, 21);
        sViewsWithIds.put(R.id.horBarrier, 22);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): entity
        flag 2 (0x4L): ui text color
        flags 3-12 (0x8L-0x1000L): single entity properties
        flag 13 (0x2000L): invalidateAll
        higher flags: branches of the null and boolean checks
    flag mapping end*/
    // views
    public final LinearLayout mboundView0;
    /**
     * mboundView1 is coloured from UI.getInstance().getTextColor(), and mboundView0 is the root
     * LinearLayout.
     */
    public final TextView mboundView1;

    public LayoutReviewBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array. It covers indexes 0 to 22, including the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Callback for the UI singleton on local field 0. Field id 0 sets 0x1 and field id 159 sets
     * 0x4. Both fall in the 0x2005 mask, so only mboundView1's colour is recomputed. Any other
     * field id returns false.
     */
    private boolean onChangeUi(UI EntityUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setEntity(ReviewBaseInfoEntity Entity) {
        // The new entity is registered before it is stored, which moves observation from the
        // previous entity to this one. A null argument stops observation.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 74, the same id setVariable routes here, then schedules a rebind.
        // Bit 0x2 is in every entity mask, so all entity-driven views refresh.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Maps each entity property id to one bit, so only the views that depend on it refresh. For
     * example, fieldId 978 sets 0x100, which only the 0x2102 mask contains, so only tvPatientTel
     * is rebound. Field id 0 sets 0x2 and refreshes everything, and an unknown id returns false
     * with no rebind.
     */
    public final boolean onChangeEntity(ReviewBaseInfoEntity EntityObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 1729) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 1703) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 978) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 1549) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        if (fieldId == 1728) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        if (fieldId == 1713) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        if (fieldId == 1033) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so property changes during this
            // pass set bits for the next one and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewBaseInfoEntity viewEntity = mEntity;
        Integer EntityUiJ = null;
        // 0x2005 = UI 0x1 | text colour 0x4 | invalidateAll 0x2000. The singleton is fetched and
        // registered again on each such pass.
        if ((dirtyFlags & 0x2005L) != 0) {
            // read UI.getInstance().getTextColor()
            UI EntityUi = UI.getInstance();
            updateRegistration(0, EntityUi);
            if (EntityUi != null) {
                EntityUiJ = EntityUi.getTextColor();
            }
        }
        boolean pictureHidden = true;
        String viewEntityVisitTypeText = null;
        String viewEntityGetPatientInfo = null;
        boolean viewEntityGetPatientInfoEqualsNull = false;
        String viewEntityGetPrice = null;
        String viewEntityGetPatientTel = null;
        boolean viewEntityGetPatientTelEqualsNull = false;
        String viewEntityGetVisitDescription = null;
        boolean viewEntityGetVisitDescriptionEqualsNull = false;
        String viewEntityGetVisitReasonPrefix = null;
        boolean viewEntityGetVisitReasonPrefixEqualsNull = false;
        boolean viewEntityIsChronicVisit = false;
        int viewEntityIsChronicVisitGoneVisible = 0;
        boolean viewEntityIsNotChronicVisit = false;
        int viewEntityIsNotChronicVisitGoneVisible = 0;
        boolean viewEntityIsPictureEmpty = false;
        String viewEntityGetCreateTime = null;
        boolean viewEntityGetCreateTimeEqualsNull = false;
        String viewEntityGetVisitReason = null;
        boolean viewEntityGetVisitReasonEqualsNull = false;
        CharSequence viewEntityGetSequenceText = null;
        boolean viewEntityGetSequenceTextEqualsNull = false;

        // 0x3ffa covers the entity bit, every single-property bit from 0x8 to 0x1000, and
        // invalidateAll. The UI bits 0x1 and 0x4 alone skip all entity reads.
        if ((dirtyFlags & 0x3ffaL) != 0) {
            // 0x2202 pairs the entity with property bit 0x200 (field id 1549). A null entity reads
            // as not subsequent, so tvVisitType shows first_visit.
            if ((dirtyFlags & 0x2202L) != 0) {
                boolean viewEntityIsSubsequence = false;
                if (viewEntity != null) {
                    // read entity.isSubsequence()
                    viewEntityIsSubsequence = viewEntity.isSubsequence();
                }
                if((dirtyFlags & 0x2202L) != 0) {
                    if(viewEntityIsSubsequence) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // read entity.isSubsequence() ? subsequent_visit : first_visit
                viewEntityVisitTypeText = ((viewEntityIsSubsequence) ? (tvVisitType.getResources().getString(R.string.subsequent_visit)) : (tvVisitType.getResources().getString(R.string.first_visit)));
            }
            // A null patient info later becomes an empty string rather than review_empty, unlike
            // the other text fields.
            if ((dirtyFlags & 0x2042L) != 0) {
                if (viewEntity != null) {
                    // read entity.getDisplayPatientInfo()
                    viewEntityGetPatientInfo = viewEntity.getDisplayPatientInfo();
                }

                viewEntityGetPatientInfoEqualsNull = ((viewEntityGetPatientInfo) == (null));
                if((dirtyFlags & 0x2042L) != 0) {
                    if(viewEntityGetPatientInfoEqualsNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // A null entity formats an amount of 0.0. The number is passed through
            // NumberFormatUtils.formatOptionalDecimals before it is inserted into
            // price_symbol_format.
            if ((dirtyFlags & 0x2022L) != 0) {
                double viewEntityGetVisitAmount = viewEntity != null ? viewEntity.getVisitAmount() : 0.0;

                // read String.format(price_symbol_format, entity.getVisitAmount())
                viewEntityGetPrice = String.format(tvRegistrationFee.getResources().getString(R.string.price_symbol_format), NumberFormatUtils.formatOptionalDecimals(viewEntityGetVisitAmount));
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                if (viewEntity != null) {
                    // read entity.getPatientTel()
                    viewEntityGetPatientTel = viewEntity.getPatientTel();
                }

                viewEntityGetPatientTelEqualsNull = ((viewEntityGetPatientTel) == (null));
                if((dirtyFlags & 0x2102L) != 0) {
                    if(viewEntityGetPatientTelEqualsNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                if (viewEntity != null) {
                    // read entity.getVisitDescription()
                    viewEntityGetVisitDescription = viewEntity.getVisitDescription();
                }

                viewEntityGetVisitDescriptionEqualsNull = ((viewEntityGetVisitDescription) == (null));
                if((dirtyFlags & 0x2802L) != 0) {
                    if(viewEntityGetVisitDescriptionEqualsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Bit 0x8 (field id 1729) drives tvSubsequence. A null prefix falls back to
            // review_base_info_default_visit_reason_prefix instead of review_empty.
            if ((dirtyFlags & 0x200aL) != 0) {
                if (viewEntity != null) {
                    // read entity.getVisitReasonPrefix()
                    viewEntityGetVisitReasonPrefix = viewEntity.getVisitReasonPrefix();
                }

                viewEntityGetVisitReasonPrefixEqualsNull = ((viewEntityGetVisitReasonPrefix) == (null));
                if((dirtyFlags & 0x200aL) != 0) {
                    if(viewEntityGetVisitReasonPrefixEqualsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2012L) != 0) {
                if (viewEntity != null) {
                    // read entity.isChronicVisit()
                    viewEntityIsChronicVisit = viewEntity.isChronicVisit();
                }
                if((dirtyFlags & 0x2012L) != 0) {
                    if(viewEntityIsChronicVisit) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // If the visit is chronic, tvChronic becomes GONE. If it is not chronic, tvChronic
                // is VISIBLE.
                viewEntityIsChronicVisitGoneVisible = ((viewEntityIsChronicVisit) ? (View.GONE) : (View.VISIBLE));
                viewEntityIsNotChronicVisit = !viewEntityIsChronicVisit;
                if((dirtyFlags & 0x2012L) != 0) {
                    if(viewEntityIsNotChronicVisit) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // tvSequence and tvSequenceLabel get this value. When the visit is chronic,
                // notChronic is false, so they are VISIBLE; otherwise they are GONE.
                viewEntityIsNotChronicVisitGoneVisible = ((viewEntityIsNotChronicVisit) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x3012 adds bit 0x1000 (field id 1033) to the chronic bit 0x10. A picture-only
            // change therefore reaches the visibility logic without passing through the chronic
            // block above.
            if ((dirtyFlags & 0x3012L) != 0) {
                if (viewEntity != null) {
                    // read entity.isPictureEmpty()
                    viewEntityIsPictureEmpty = viewEntity.isPictureEmpty();
                }
                if((dirtyFlags & 0x3012L) != 0) {
                    if(viewEntityIsPictureEmpty) {
                            dirtyFlags |= 0x208000L;
                    }
                    else {
                            dirtyFlags |= 0x104000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                if (viewEntity != null) {
                    // read entity.getDisplayCreateTime()
                    viewEntityGetCreateTime = viewEntity.getDisplayCreateTime();
                }

                viewEntityGetCreateTimeEqualsNull = ((viewEntityGetCreateTime) == (null));
                if((dirtyFlags & 0x2082L) != 0) {
                    if(viewEntityGetCreateTimeEqualsNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                if (viewEntity != null) {
                    // read entity.getVisitReason()
                    viewEntityGetVisitReason = viewEntity.getVisitReason();
                }

                viewEntityGetVisitReasonEqualsNull = ((viewEntityGetVisitReason) == (null));
                if((dirtyFlags & 0x2402L) != 0) {
                    if(viewEntityGetVisitReasonEqualsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                // The entity bit, invalidateAll or the subsequence bit 0x200 re-reads the sequence
                // text.
                if (viewEntity != null) {
                    // read entity.subsequence: subsequent or first visit
                    viewEntityGetSequenceText = getRoot().getContext().getString(viewEntity.isSubsequence() ? R.string.subsequent_visit : R.string.first_visit);
                }

                viewEntityGetSequenceTextEqualsNull = ((viewEntityGetSequenceText) == (null));
                if((dirtyFlags & 0x2202L) != 0) {
                    if(viewEntityGetSequenceTextEqualsNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // read ((entity.getDisplayPatientInfo()) == null) ? "" : (entity.getDisplayPatientInfo())
        String viewEntityGetPatientInfoText = (dirtyFlags & 0x2042L) != 0L
                ? viewEntityGetPatientInfoEqualsNull ? "" : viewEntityGetPatientInfo : null;
        String viewEntityGetVisitDescriptionText = (dirtyFlags & 0x2802L) != 0L
                ? viewEntityGetVisitDescriptionEqualsNull ? tvVisitDescription.getResources().getString(R.string.review_empty) : viewEntityGetVisitDescription : null;
        // Reads the chronic flag again whenever the picture block ran. Without this, a change to
        // bit 0x1000 alone would leave viewEntityIsChronicVisit at its false default and show
        // pictures for a chronic visit.
        if ((dirtyFlags & 0x204000L) != 0) {
            if (viewEntity != null) {
                viewEntityIsChronicVisit = viewEntity.isChronicVisit();
            }
            if((dirtyFlags & 0x2012L) != 0) {
                if(viewEntityIsChronicVisit) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // 0x200000 is set only when the picture list is empty. Only then is notChronic
            // recomputed, because the cost label depends on it in that case alone.
            if ((dirtyFlags & 0x200000L) != 0) {
                viewEntityIsNotChronicVisit = !viewEntityIsChronicVisit;
                if((dirtyFlags & 0x2012L) != 0) {
                    if(viewEntityIsNotChronicVisit) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
        }
        // With an entity present, the sequence text is never null. Only a null entity falls
        // through to review_empty here.
        if ((dirtyFlags & 0x2202L) != 0) {
            if (viewEntityGetSequenceTextEqualsNull) {
                viewEntityGetSequenceText = tvSequence.getResources().getString(R.string.review_empty);
            }
        }
        else {
            viewEntityGetSequenceText = null;
        }
        String viewEntityGetPatientTelText = (dirtyFlags & 0x2102L) != 0L
                ? viewEntityGetPatientTelEqualsNull ? tvPatientTel.getResources().getString(R.string.review_empty) : viewEntityGetPatientTel : null;
        String viewEntityGetVisitReasonText = (dirtyFlags & 0x2402L) != 0L
                ? viewEntityGetVisitReasonEqualsNull ? tvVisitReason.getResources().getString(R.string.review_empty) : viewEntityGetVisitReason : null;
        String viewEntityGetVisitReasonPrefixText;
        // Uses tvSubsequence's resources for the default prefix text.
        if ((dirtyFlags & 0x200aL) != 0) {
            viewEntityGetVisitReasonPrefixText = viewEntityGetVisitReasonPrefixEqualsNull ? tvSubsequence.getResources().getString(R.string.review_base_info_default_visit_reason_prefix) : viewEntityGetVisitReasonPrefix;
        }
        else {
            viewEntityGetVisitReasonPrefixText = null;
        }
        String viewEntityGetCreateTimeText = (dirtyFlags & 0x2082L) != 0L
                ? viewEntityGetCreateTimeEqualsNull ? tvCreateTime.getResources().getString(R.string.review_empty) : viewEntityGetCreateTime : null;
        int pictureVisibility;
        int costLabelVisibility;
        // Worked cases: pictures present and not chronic gives VISIBLE images and divider and a
        // GONE cost label. Pictures present and chronic hides all three. An empty list that is not
        // chronic hides the images and divider and shows the cost label. An empty list that is
        // chronic hides all three.
        if ((dirtyFlags & 0x3012L) != 0) {
            // pictures are hidden when there are none or the visit is chronic
            if (!viewEntityIsPictureEmpty) {
                pictureHidden = viewEntityIsChronicVisit;
            }
            // the cost label is shown only for an empty picture list of a non-chronic visit
            if (!viewEntityIsPictureEmpty) {
                viewEntityIsNotChronicVisit = false;
            }
            if((dirtyFlags & 0x3012L) != 0) {
                if(pictureHidden) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3012L) != 0) {
                if(viewEntityIsNotChronicVisit) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            pictureVisibility = pictureHidden ? View.GONE : View.VISIBLE;
            costLabelVisibility = viewEntityIsNotChronicVisit ? View.VISIBLE : View.GONE;
        }
        else {
            // These zero values are never applied, because the setVisibility calls are guarded by
            // the same 0x3012 mask.
            costLabelVisibility = 0;
            pictureVisibility = 0;
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // ViewBindingAdapters.setColor receives a null colour when the singleton is null.
            ViewBindingAdapters.setColor(this.mboundView1, EntityUiJ);
        }
        if ((dirtyFlags & 0x3012L) != 0) {
            // The divider uses the same visibility as the image list, so the two always appear and
            // disappear together.
            this.addImageRecyclerView.setVisibility(pictureVisibility);
            this.tvCostLabel.setVisibility(costLabelVisibility);
            this.divider.setVisibility(pictureVisibility);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, viewEntityGetCreateTimeText);
        }
        // Shares the 0x2202 mask with tvVisitType, so a change to bit 0x200 refreshes both views
        // in the same pass.
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.tvSequence, viewEntityGetSequenceText);
        }
        // Visibility only: tvSequence's text is set separately under 0x2202, so a chronic-only
        // change keeps the old text.
        if ((dirtyFlags & 0x2012L) != 0) {
            this.tvSequence.setVisibility(viewEntityIsNotChronicVisitGoneVisible);
            this.tvSequenceLabel.setVisibility(viewEntityIsNotChronicVisitGoneVisible);
            this.tvChronic.setVisibility(viewEntityIsChronicVisitGoneVisible);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(this.tvPatient, viewEntityGetPatientInfoText);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.tvPatientTel, viewEntityGetPatientTelText);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            TextViewBindingAdapter.setText(this.tvRegistrationFee, viewEntityGetPrice);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.tvVisitType, viewEntityVisitTypeText);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.tvVisitDescription, viewEntityGetVisitDescriptionText);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.tvVisitReason, viewEntityGetVisitReasonText);
        }
        // 0x200a = entity 0x2 | prefix bit 0x8 | invalidateAll 0x2000.
        if ((dirtyFlags & 0x200aL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubsequence, viewEntityGetVisitReasonPrefixText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is due. This includes the all-ones starting value before
        // the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2000 instead of ORing it in. Because every mask contains 0x2000,
                // the next pass recomputes the colour and every entity-driven view.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration indexes: 0 for the UI singleton and 1
        // for the entity. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeEntity((ReviewBaseInfoEntity) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted, and it is forwarded to setEntity. Any other id returns
        // false.
        if (74 == variableId) {
            setEntity((ReviewBaseInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public LayoutReviewBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count (UI and entity). The index order below must match the
        // base constructor's parameters. For example, bindings[22] is the Barrier and bindings[13]
        // is the divider.
        super(bindingComponent, root, 2
            , (Barrier) bindings[22]
            , (AddImageRecyclerView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view tags that mapBindings used to locate the root and each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.addImageRecyclerView.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvSequence.setTag(null);
        this.tvSequenceLabel.setTag(null);
        this.tvCostLabel.setTag(null);
        this.tvChronic.setTag(null);
        this.tvPatient.setTag(null);
        this.tvPatientTel.setTag(null);
        this.tvRegistrationFee.setTag(null);
        this.tvVisitType.setTag(null);
        this.tvVisitDescription.setTag(null);
        this.tvVisitReason.setTag(null);
        this.tvSubsequence.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Called last, after all view fields are assigned, so the first pass can reach every view
        // it sets.
        invalidateAll();
    }
}
