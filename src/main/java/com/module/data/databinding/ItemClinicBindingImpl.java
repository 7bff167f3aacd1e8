/*
 * Binds one clinic bill item to a list row: bill number, status text and colour, department,
 * organization, patient, paid time, visit id and visit time rows, a check icon, an action view,
 * and an included amount layout that also receives the item. Setters and observer callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the values whose bits are set, and updates only the views they affect. The shared UI
 * instance supplies theme and highlight colours and is observed as local field 0, the item as
 * field 1 and the include as field 2.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.clinic.ItemClinic;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemClinicBindingImpl extends ItemClinicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds one include, layout_clinic_amount, whose binding goes into slot
        // 13 of the 17-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_clinic_amount"},
            new int[] {13},
            new int[] {R.layout.layout_clinic_amount});
        // Views that have ids but no bound expression get slots 14 to 16, so the base class can
        // still expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClinicIcon, 14);
        sViewsWithIds.put(R.id.viewDivider, 15);
        sViewsWithIds.put(R.id.tvCheckDetail, 16);
    }
    // Bits 0-12 track observable changes, bit 13 marks a full rebind,
    // higher bits record which branch each derived value took.
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0; it only has its tag cleared.
     */
    public final ConstraintLayout clinicRoot;
    /**
     * Slot 4; shown or hidden together with the check icon, following the item's unPayList flag.
     */
    public final View divider6;
    /**
     * Slot 5; tinted with the UI theme colour.
     */
    public final AppCompatImageView clinicIcon;

    public ItemClinicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 17-slot array from view tags, ids and
        // the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemClinicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the onFieldChange switch: UI (0),
        // clinic item (1), amount include (2).
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.module.customview.std.KeyValueLayout) bindings[9]
            , (com.module.customview.std.KeyValueLayout) bindings[6]
            , (com.module.customview.std.KeyValueLayout) bindings[7]
            , (com.module.customview.std.KeyValueLayout) bindings[11]
            , (com.module.customview.std.KeyValueLayout) bindings[8]
            , (com.module.customview.std.KeyValueLayout) bindings[10]
            , (com.module.data.databinding.LayoutClinicAmountBinding) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // The layout marks bound views with tags so mapBindings can find them. Once the views are
        // mapped, the tags are cleared.
        this.icon.setTag(null);
        this.row1.setTag(null);
        this.row2.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        this.row5.setTag(null);
        this.row6.setTag(null);
        // Links the include to this binding, so the include's rebind requests run through this
        // binding.
        setContainedBinding(this.amountLayout);
        this.clinicRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clinicRoot.setTag(null);
        this.divider6 = (android.view.View) bindings[4];
        this.divider6.setTag(null);
        this.clinicIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.clinicIcon.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text4.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows item data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: the full-rebind bit 0x2000 alone is enough, because
                // every mask built from the low bits in executeBindings includes it.
                mDirtyFlags = 0x2000L;
        }
        // The include is invalidated too, so its views are rebuilt in the same pass.
        amountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the include still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.clinic is accepted. Any other id returns false and changes nothing.
        if (BR.clinic == variableId) {
            setClinic((com.module.data.model.clinic.ItemClinic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClinic(com.module.data.model.clinic.ItemClinic Clinic) {
        // Moves the observer for local field 1 to this item, so the item's property changes come
        // back through onFieldChange case 1.
        updateRegistration(1, Clinic);
        this.mItem = Clinic;
        synchronized(this) {
            // Bit 0x2 is part of every item-related mask, so a new item recomputes all
            // item-derived values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clinic);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwarded so the include observes LiveData with the same owner.
        amountLayout.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slots passed to updateRegistration: 0 is the UI singleton (registered in
        // executeBindings), 1 is the item (setClinic), 2 is the include. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeClinic((com.module.data.model.clinic.ItemClinic) object, fieldId);
            case 2 :
                return onChangeAmountLayout((com.module.data.databinding.LayoutClinicAmountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object change sets 0x1, highlightColor sets 0x8, themeColor sets 0x10. Other UI
     * properties are ignored because no view here uses them.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.highlightColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit per observed item property, 0x20 through 0x1000. Example: a billStatusId change sets
     * 0x20, which falls in masks 0x286b, 0x2822, 0x2062 and 0x202b. That recomputes the status
     * colour, the paid-time row and the action view, but not the department text (0x2402).
     */
    public final boolean onChangeClinic(com.module.data.model.clinic.ItemClinic Clinic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.billStatusId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.unPayList) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.patientName) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.visitId) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.visitDepartmentName) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.paymentDateTime) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.displayPaidTime) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmountLayout(com.module.data.databinding.LayoutClinicAmountBinding AmountLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only a whole-object change of the include is recorded, as bit 0x4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. A change arriving during this pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemClinic item = this.mItem;
        Integer themeColor;
        // 0x2011 is a UI whole change, a themeColor change or a full rebind. Reading the singleton
        // here also registers it at field 0, so later colour changes reach onChangeUi.
        if ((dirtyFlags & 0x2011L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        String billStatusNameCN;
        boolean organizationNameNull;
        boolean billStatusNameNull;
        boolean displayVisitTimeNull;
        boolean billNumberNull;
        boolean organizationNameVisible;
        String visitId;
        boolean visitIdNull;
        boolean checked;
        Drawable checkDrawable;
        String visitDepartmentName;
        boolean visitDepartmentNameNull;
        String displayPaidTime;
        boolean displayPaidTimeNull;
        String billStatusId;
        boolean statusIs5;
        boolean statusIs3;
        String patientName;
        boolean patientNameNull;
        boolean visitTimeVisible;
        String organizationName;
        String displayVisitTime;
        String billNumber;
        boolean unPayList;
        // 0x3ffb covers every low bit except the include's 0x4. If none is set, every derived
        // value takes the default in the final else branch.
        if ((0x3ffbL & dirtyFlags) != 0L) {
            // These four values have no per-property bits, so they are read only when the item is
            // replaced or on a full rebind.
            long clinicFlags = dirtyFlags & 0x2002L;
            if (clinicFlags != 0L) {
                if (item != null) {
                    organizationName = item.getOrganizationName();
                    // The status name needs a Context, which is taken from the root view.
                    billStatusNameCN = item.getBillStatusNameCN(getRoot().getContext());
                    displayVisitTime = item.getDisplayVisitTime();
                    billNumber = item.getBillNumber();
                } else {
                    billStatusNameCN = null;
                    organizationName = null;
                    displayVisitTime = null;
                    billNumber = null;
                }
                organizationNameNull = organizationName == null;
                boolean organizationNameEmpty = TextUtils.isEmpty(organizationName);
                billStatusNameNull = billStatusNameCN == null;
                boolean displayVisitTimeEmpty = TextUtils.isEmpty(displayVisitTime);
                displayVisitTimeNull = displayVisitTime == null;
                billNumberNull = billNumber == null;
                if (clinicFlags != 0L) {
                    // Each null check records its outcome in a pair of branch bits. Later the null
                    // flags decide whether "" is bound instead.
                    dirtyFlags |= organizationNameNull ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= billStatusNameNull ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= displayVisitTimeNull ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= billNumberNull ? 2199023255552L : 1099511627776L;
                }
                // An empty or null organization name or visit time hides its row.
                organizationNameVisible = !organizationNameEmpty;
                visitTimeVisible = !displayVisitTimeEmpty;
            } else {
                organizationNameVisible = false;
                organizationNameNull = false;
                visitTimeVisible = false;
                billStatusNameNull = false;
                displayVisitTimeNull = false;
                billNumberNull = false;
                billStatusNameCN = null;
                organizationName = null;
                displayVisitTime = null;
                billNumber = null;
            }
            long visitIdFlags = dirtyFlags & 0x2202L;
            if (visitIdFlags != 0L) {
                if (item != null) {
                    visitId = item.getVisitId();
                } else {
                    visitId = null;
                }
                visitIdNull = visitId == null;
                if (visitIdFlags != 0L) {
                    dirtyFlags |= visitIdNull ? 33554432L : 16777216L;
                }
            } else {
                visitIdNull = false;
                visitId = null;
            }
            // checked feeds both the drawable (0x2082) and the tint (0x2093). The tint also reacts
            // to UI changes because the checked tint is the theme colour.
            if ((dirtyFlags & 0x2093L) != 0L) {
                if (item != null) {
                    checked = item.isChecked();
                } else {
                    checked = false;
                }
                if ((dirtyFlags & 0x2082L) != 0L) {
                    dirtyFlags |= checked ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x2093L) != 0L) {
                    if (checked) {
                        // When checked, this bit later makes the theme colour be read again for
                        // the tint.
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x2082L) != 0L) {
                    // The drawable is chosen by checked alone; its colour comes from the separate
                    // tint.
                    checkDrawable = AppCompatResources.getDrawable(icon.getContext(),
                            checked ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
                } else {
                    checkDrawable = null;
                }
            } else {
                checked = false;
                checkDrawable = null;
            }
            // unPayList drives icon and divider visibility here, and action visibility later.
            if ((dirtyFlags & 0x2042L) != 0L && item != null) {
                unPayList = item.isUnPayList();
            } else {
                unPayList = false;
            }
            long departmentFlags = dirtyFlags & 0x2402L;
            if (departmentFlags != 0L) {
                if (item != null) {
                    visitDepartmentName = item.getVisitDepartmentName();
                } else {
                    visitDepartmentName = null;
                }
                visitDepartmentNameNull = visitDepartmentName == null;
                if (departmentFlags != 0L) {
                    dirtyFlags |= visitDepartmentNameNull ? 524288L : 262144L;
                }
            } else {
                visitDepartmentNameNull = false;
                visitDepartmentName = null;
            }
            long paidTimeFlags = dirtyFlags & 0x3002L;
            if (paidTimeFlags != 0L) {
                if (item != null) {
                    displayPaidTime = item.getDisplayPaidTime();
                } else {
                    displayPaidTime = null;
                }
                displayPaidTimeNull = displayPaidTime == null;
                if (paidTimeFlags != 0L) {
                    dirtyFlags |= displayPaidTimeNull ? 8388608L : 4194304L;
                }
            } else {
                displayPaidTimeNull = false;
                displayPaidTime = null;
            }
            // 0x286b gathers everything that depends on billStatusId: status colour (including UI
            // highlight bits 0x1 and 0x8), the paid-time row and the action view.
            if ((dirtyFlags & 0x286bL) != 0L) {
                if (item != null) {
                    billStatusId = item.getBillStatusId();
                } else {
                    billStatusId = null;
                }
                long paidStatusFlags = dirtyFlags & 0x2822L;
                if (paidStatusFlags != 0L) {
                    // Compared as text with "5". A null billStatusId gives false.
                    statusIs5 = TextUtils.equals(billStatusId, String.valueOf(5));
                    if (paidStatusFlags != 0L) {
                        if (statusIs5) {
                            // This bit gates the later paymentDateTime read, so the payment time
                            // is consulted only for status "5".
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                } else {
                    statusIs5 = false;
                }
                if ((dirtyFlags & 0x206bL) != 0L) {
                    statusIs3 = TextUtils.equals(billStatusId, String.valueOf(3));
                    if ((dirtyFlags & 0x2062L) != 0L) {
                        if (statusIs3) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            // When the status is not "3", this bit requests the later comparison
                            // with "4". Status "3" skips it.
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x202bL) != 0L) {
                        // Status "3" sets the bit that causes isExpired to be read below.
                        dirtyFlags |= statusIs3 ? 140737488355328L : 70368744177664L;
                    }
                } else {
                    statusIs3 = false;
                }
            } else {
                billStatusId = null;
                statusIs5 = false;
                statusIs3 = false;
            }
            long patientFlags = dirtyFlags & 0x2102L;
            if (patientFlags != 0L) {
                if (item != null) {
                    patientName = item.getPatientName();
                } else {
                    patientName = null;
                }
                patientNameNull = patientName == null;
                if (patientFlags != 0L) {
                    dirtyFlags |= patientNameNull ? 2147483648L : 1073741824L;
                }
            } else {
                patientName = null;
                patientNameNull = false;
            }
        } else {
            checkDrawable = null;
            unPayList = false;
            billStatusNameCN = null;
            billStatusId = null;
            organizationNameVisible = false;
            statusIs5 = false;
            statusIs3 = false;
            organizationName = null;
            displayVisitTime = null;
            billNumber = null;
            organizationNameNull = false;
            billStatusNameNull = false;
            checked = false;
            displayVisitTimeNull = false;
            billNumberNull = false;
            visitId = null;
            visitIdNull = false;
            visitDepartmentName = null;
            visitDepartmentNameNull = false;
            displayPaidTime = null;
            displayPaidTimeNull = false;
            patientName = null;
            patientNameNull = false;
            visitTimeVisible = false;
        }
        // Null strings become "" before binding, so the views get empty text.
        if ((dirtyFlags & 0x2002L) != 0L) {
            if (organizationNameNull) {
                organizationName = "";
            }
            if (displayVisitTimeNull) {
                displayVisitTime = "";
            }
            if (billNumberNull) {
                billNumber = "";
            }
            if (billStatusNameNull) {
                billStatusNameCN = "";
            }
        } else {
            billStatusNameCN = null;
            organizationName = null;
            displayVisitTime = null;
            billNumber = null;
        }
        // Same null-to-"" rule. Example: a null department binds "" into row1.
        String departmentText = (dirtyFlags & 0x2402L) != 0L ? visitDepartmentNameNull ? "" : visitDepartmentName : null;
        String paidTimeText = (dirtyFlags & 0x3002L) != 0L ? displayPaidTimeNull ? "" : displayPaidTime : null;
        String visitIdText = (dirtyFlags & 0x2202L) != 0L ? visitIdNull ? "" : visitId : null;
        String patientNameText;
        if ((dirtyFlags & 0x2102L) != 0L) {
            patientNameText = patientNameNull ? "" : patientName;
        } else {
            patientNameText = null;
        }
        boolean statusIs3Or4;
        // Reached only when the status is not "3"; this gives true for "4". Status "3" sets the
        // flag later.
        if ((0x1000000000L & dirtyFlags) != 0L) {
            statusIs3Or4 = TextUtils.equals(billStatusId, String.valueOf(4));
        } else {
            statusIs3Or4 = false;
        }
        boolean expired;
        boolean notExpired;
        // Expiry is read only when the status is "3". Other statuses leave both flags false here.
        if ((0x800000000000L & dirtyFlags) != 0L) {
            if (item != null) {
                expired = item.isExpired();
            } else {
                expired = false;
            }
            notExpired = !expired;
        } else {
            expired = false;
            notExpired = false;
        }
        // Evaluated only after the status "5" bit was set. A null item or an empty payment time
        // gives false.
        boolean hasPaymentTime = (dirtyFlags & 0x200000000L) != 0L
                ? !TextUtils.isEmpty(item != null ? item.getPaymentDateTime() : null) : false;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            // When checked, the theme colour is read again so the tint below has it even if only
            // the checked bit changed.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }
        // Row4 shows only for status "5" with a non-empty payment time. For example, status "5"
        // with an empty time hides it.
        boolean paymentTimeVisible = (dirtyFlags & 0x2822L) != 0L ? !statusIs5 ? false : hasPaymentTime : false;
        long statusFlags = dirtyFlags & 0x2062L;
        if (statusFlags != 0L) {
            // Combines both checks: "3" is true via statusIs3, "4" via the comparison above, and
            // "5" gives false.
            if (statusIs3) {
                statusIs3Or4 = true;
            }
            if (statusFlags != 0L) {
                if (statusIs3Or4) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            statusIs3Or4 = false;
        }
        // Checked rows use the theme colour; unchecked rows use std_ic_rect_normal_color.
        Integer checkTint = (dirtyFlags & 0x2093L) != 0L
                ? Integer.valueOf(checked ? themeColor.intValue()
                : ViewDataBinding.getColorFromResource(icon, R.color.std_ic_rect_normal_color)) : null;
        long statusColorFlags = dirtyFlags & 0x202bL;
        boolean useHighlightColor;
        if (statusColorFlags != 0L) {
            if (statusIs3) {
                // The highlight applies only to status "3" when not expired. Any other status
                // keeps the default colour.
                useHighlightColor = notExpired;
            } else {
                useHighlightColor = false;
            }
            if (statusColorFlags != 0L) {
                if (useHighlightColor) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            useHighlightColor = false;
        }
        if ((dirtyFlags & 0x8000000L) != 0L) {
            // For status "3" or "4", expiry is re-read, because for "4" the earlier read was
            // skipped.
            notExpired = !(item != null ? item.isExpired() : expired);
        }
        Integer highlightColor;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            // The highlight colour is looked up only when it will actually be used.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                highlightColor = ui.getHighlightColor();
            } else {
                highlightColor = null;
            }
        } else {
            highlightColor = null;
        }
        long pendingFlags = dirtyFlags & 0x2062L;
        if (pendingFlags != 0L) {
            // From here notExpired means "status 3 or 4 and not expired".
            if (!statusIs3Or4) {
                notExpired = false;
            }
            if (pendingFlags != 0L) {
                dirtyFlags |= notExpired ? 34359738368L : 17179869184L;
            }
        } else {
            notExpired = false;
        }
        // Example: status "3" and not expired gives the highlight colour; status "4" gives
        // std_text_color_black_33.
        int statusTextColor = (dirtyFlags & 0x202bL) != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(useHighlightColor ? highlightColor.intValue()
                : ViewDataBinding.getColorFromResource(text2, R.color.std_text_color_black_33))) : 0;
        boolean actionVisible;
        if ((0x800000000L & dirtyFlags) != 0L) {
            if (item != null) {
                // Runs only after the notExpired bit was set. A row on the unpaid list hides the
                // action.
                unPayList = item.isUnPayList();
            }
            actionVisible = !unPayList;
        } else {
            actionVisible = false;
        }
        long actionFlags = dirtyFlags & 0x2062L;
        int actionVisibility;
        // Visible (0) only for status "3" or "4", not expired and not on the unpaid list,
        // otherwise GONE (8). Example: "4", not expired, unPayList false gives 0; the same with
        // unPayList true gives 8.
        if (actionFlags != 0L) {
            if (!notExpired) {
                actionVisible = false;
            }
            if (actionFlags != 0L) {
                dirtyFlags |= actionVisible ? 32768L : 16384L;
            }
            if (!actionVisible) {
                actionVisibility = 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }
        // From here each view is written only when its mask has a bit in the snapshot, so
        // untouched views keep their state.
        if ((dirtyFlags & 0x2042L) != 0L) {
            ViewBindingAdapters.setVisible(this.icon, unPayList);
            ViewBindingAdapters.setVisible(this.divider6, unPayList);
        }
        if ((dirtyFlags & 0x2082L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, checkDrawable);
        }
        // setImageTintList exists only from API 21, so older platforms skip the tint.
        if ((dirtyFlags & 0x2093L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.icon.setImageTintList(Converters.convertColorToColorStateList(checkTint));
        }
        if ((dirtyFlags & 0x2402L) != 0L) {
            KeyValueLayout.bindValueText(row1, departmentText);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            ViewBindingAdapters.setVisible(this.row2, organizationNameVisible);
            KeyValueLayout.bindValueText(row2, organizationName);
            ViewBindingAdapters.setVisible(this.row6, visitTimeVisible);
            KeyValueLayout.bindValueText(row6, displayVisitTime);
            // The include receives the item only on replacement or full rebind, not on single
            // property changes.
            this.amountLayout.setClinic(item);
            TextViewBindingAdapter.setText(this.text1, billNumber);
            TextViewBindingAdapter.setText(this.text2, billStatusNameCN);
        }
        if ((dirtyFlags & 0x2102L) != 0L) {
            KeyValueLayout.bindValueText(row3, patientNameText);
        }
        if ((dirtyFlags & 0x2822L) != 0L) {
            ViewBindingAdapters.setVisible(this.row4, paymentTimeVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            KeyValueLayout.bindValueText(row4, paidTimeText);
        }
        if ((dirtyFlags & 0x2202L) != 0L) {
            KeyValueLayout.bindValueText(row5, visitIdText);
        }
        // The theme colour tints both the clinic icon and the action view's background, again only
        // from API 21.
        if ((0x2011L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.clinicIcon.setImageTintList(Converters.convertColorToColorStateList(themeColor));
            this.text4.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if ((dirtyFlags & 0x202bL) != 0L) {
            this.text2.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x2062L) != 0L) {
            this.text4.setVisibility(actionVisibility);
        }
        // Runs the include's pending bindings after this binding's views are set.
        executeBindingsOn(amountLayout);
    }
}
