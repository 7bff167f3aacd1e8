/*
 * Binds one family-member row: it reads an ItemFamilyMember, that item's Patient and PersonDetail,
 * and the shared UI color holder. From them it fills the name, the phone text from
 * ValidationUtils.maskPhoneNumber, the relation tag, the avatar, the verification label, the
 * default-patient check and an identifier-or-newborn-alert text. Setters and change callbacks only
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, recomputes only the values whose bits are set, and writes only the views
 * those values affect. Observed objects sit in four listener slots (0 person detail, 1 UI, 2 item,
 * 3 patient), and executeBindings re-registers a slot each time it reads a nested object, so a
 * replaced patient or detail keeps sending notifications.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.family.ItemFamilyMember;
import com.module.entities.base.PersonDetail;
import com.module.entities.base.StringValue;
import com.module.entities.patient.Patient;
import com.module.util.ValidationUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemFamilyMemberBindingImpl extends ItemFamilyMemberBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here; sViewsWithIds gives views that
     * carry an id but no binding expression fixed slots 11 to 15 in the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 11);
        sViewsWithIds.put(R.id.ll_member_info, 12);
        sViewsWithIds.put(R.id.ll_phone, 13);
        sViewsWithIds.put(R.id.rl_default, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
    }
    // views
    public final android.widget.ImageView arrowImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView relationText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView verifiedText;
    public final android.widget.TextView phoneText;

    public ItemFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen is the size of the bindings array that mapBindings fills, slots 0 to 15; the
        // views with expressions take slots 0 to 10 and the id-only views take slots 11 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable listener slots, 0 to 3, that updateRegistration uses
        // below; each cast must match the view type found at that slot of the bindings array.
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.module.customview.SwipeItemLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate each expression view leaves those
        // views with no binding tag once they are mapped.
        this.avatarImage.setTag(null);
        this.checkIcon.setTag(null);
        this.identifierItem.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[10];
        this.arrowImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.relationText = (android.widget.TextView) bindings[3];
        this.relationText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[9];
        this.statusText.setTag(null);
        this.verifiedText = (android.widget.TextView) bindings[4];
        this.verifiedText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        this.phoneText.setTag(null);
        this.swipeItemLayout.setTag(null);
        this.deleteText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    // dirty bits: 0x1 personDetail, 0x2 ui, 0x4 itemFamilyMember, 0x8 patient, 0x10 checked; 0x2000 rebinds everything
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops finer bits that are already pending, which is
                // fine because 0x2000 is part of each field-group mask tested later, such as
                // 0x200c and 0x2404.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again whenever a
            // setter or field callback has OR-ed in a bit since the last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else if (BR.itemFamilyMember == variableId) {
            setItemFamilyMember((ItemFamilyMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean Checked) {
        // A plain boolean cannot be observed, so no listener slot is registered; the 0x10 bit
        // alone makes the next pass refresh the arrow through mask 0x2010.
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setItemFamilyMember(ItemFamilyMember ItemFamilyMember) {
        // Registering slot 2 before storing moves the listener from the previous item to the new
        // one, so later property changes on the item arrive as onFieldChange with id 2.
        updateRegistration(2, ItemFamilyMember);
        this.itemFamilyMember = ItemFamilyMember;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemFamilyMember);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids are the ones passed to updateRegistration; returning true tells the
        // binding that a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onPersonDetailChanged((com.module.entities.base.PersonDetail) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onItemFamilyMemberChanged((ItemFamilyMember) object, fieldId);
            case 3 :
                return onPatientChanged((com.module.entities.patient.Patient) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI ui, int fieldId) {
        // BR._all marks every UI-derived value through 0x2. Each named color gets its own bit
        // (0x40, 0x80, 0x100), so only the views that use that color are refreshed; for example,
        // 0x100 falls in mask 0x310e and recolors just the check icon and the status text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selfTagBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.selfTagTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.checkedColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemFamilyMemberChanged(ItemFamilyMember ItemFamilyMember, int fieldId) {
        // A new patient object (BR.patient) sets the same 0x8 bit as a whole-patient change, so
        // every patient-derived value is recomputed and slot 3 is re-registered. relationXID
        // (0x200) reaches only the avatar mask 0x222d, and relationNameCN (0x400) only the
        // relation label mask 0x2404.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.patient) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.relationXID) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.relationNameCN) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPersonDetailChanged(PersonDetail PersonDetail, int fieldId) {
        // Only the photo URL is tracked on its own, as 0x20, which belongs to the avatar mask
        // 0x222d.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.photographUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPatientChanged(Patient Patient, int fieldId) {
        // identificationVerifiedForApp (0x800) drives only the verified label through mask 0x280c,
        // and defaultPatient (0x1000) drives the check icon and status color through 0x300c and
        // 0x310e. Other patient properties, such as the name, return false here and refresh only
        // on a whole-patient or item change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.identificationVerifiedForApp) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.defaultPatient) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means anything that changes while
        // views are being written sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        ItemFamilyMember itemFamilyMember = this.itemFamilyMember;
        // 0x2010 is the checked bit plus the full-rebind bit; the arrow is shown only while
        // checked is true, so checked false gives GONE.
        long checkedFlags = dirtyFlags & 0x2010L;
        int arrowVisibility;
        if (checkedFlags != 0L) {
            if (checkedFlags != 0L) {
                dirtyFlags |= checked ? 562949953421312L : 281474976710656L;
            }
            if (!checked) {
                arrowVisibility = View.GONE;
            } else {
                arrowVisibility = View.VISIBLE;
            }
        } else {
            arrowVisibility = 0;
        }
        float identifierVerticalPadding = 0.0F;
        boolean isSelf;
        String relationNameCN;
        boolean relationNameCNNull;
        int verifiedVisibility;
        String patientIdentifierID;
        boolean identifierEmpty;
        Drawable identifierBackground;
        String phoneNumberText;
        boolean defaultPatient;
        Drawable checkIconDrawable;
        Drawable defaultAvatar;
        float identifierHorizontalPadding;
        String photographUrl;
        String nameCN;
        int relationVisibility;
        Drawable relationBackground;
        Patient patient;
        float identifierTextSize;
        int identifierTextColor;
        // 0x3fef is every field bit except checked (0x10), so a pass triggered only by setChecked
        // skips all the model reads below.
        if ((dirtyFlags & 0x3fefL) != 0L) {
            // isSelf feeds the relation tag background, tint and text color, so it is read when
            // the item, the UI object or one of the two self-tag colors changed (0x20c6 = 0x2000 +
            // 0x80 + 0x40 + 0x4 + 0x2).
            if ((dirtyFlags & 0x20c6L) != 0L) {
                if (itemFamilyMember != null) {
                    isSelf = itemFamilyMember.isSelf();
                } else {
                    isSelf = false;
                }
                // These bits record which side of the isSelf choice was taken; the UI block
                // further down tests 0x200000000 and 0x800000000, so the self-tag colors are
                // fetched only for the self row.
                if ((dirtyFlags & 0x2046L) != 0L) {
                    if (isSelf) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x2086L) != 0L) {
                    if (isSelf) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x2004L) != 0L) {
                    dirtyFlags |= isSelf ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x2004L) != 0L) {
                    // Self rows get the solid tag drawable and all others the bordered one; the
                    // tint for either is applied separately near the end.
                    if (isSelf) {
                        relationBackground = AppCompatResources.getDrawable(relationText.getContext(), R.drawable.std_bg_solid_3);
                    } else {
                        relationBackground = AppCompatResources.getDrawable(relationText.getContext(), R.drawable.std_bg_border_3);
                    }
                } else {
                    relationBackground = null;
                }
            } else {
                relationBackground = null;
                isSelf = false;
            }
            long relationNameFlags = dirtyFlags & 0x2404L;
            if (relationNameFlags != 0L) {
                if (itemFamilyMember != null) {
                    relationNameCN = itemFamilyMember.getRelationNameCN();
                } else {
                    relationNameCN = null;
                }
                // A null or empty relation name hides the tag; a null name is also turned into an
                // empty string for the label text set later.
                boolean relationNameEmpty = TextUtils.isEmpty(relationNameCN);
                relationNameCNNull = relationNameCN == null;
                if (relationNameFlags != 0L) {
                    dirtyFlags |= relationNameEmpty ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x2404L) != 0L) {
                    dirtyFlags |= relationNameCNNull ? 8388608L : 4194304L;
                }
                if (relationNameEmpty) {
                    relationVisibility = View.GONE;
                } else {
                    relationVisibility = View.VISIBLE;
                }
            } else {
                relationVisibility = 0;
                relationNameCN = null;
                relationNameCNNull = false;
            }
            if ((dirtyFlags & 0x222dL) != 0L) {
                StringValue relationXID;
                if (itemFamilyMember != null) {
                    relationXID = itemFamilyMember.getRelationXID();
                } else {
                    relationXID = null;
                }
                // The default avatar comes from getDefaultAvatar with the root's context and the
                // relation id's string value; with no item it stays null.
                String relationXIDValue = relationXID != null ? relationXID.getStringValue() : null;
                if (itemFamilyMember != null) {
                    defaultAvatar = itemFamilyMember.getDefaultAvatar(getRoot().getContext(), relationXIDValue);
                } else {
                    defaultAvatar = null;
                }
            } else {
                defaultAvatar = null;
            }
            // 0x3b2f gathers the bits of every value that needs the patient (person detail, UI,
            // item, patient, photo, checked color, verified flag, default flag, full rebind), so
            // one read here serves all the sub-blocks below.
            if ((dirtyFlags & 0x3b2fL) != 0L) {
                if (itemFamilyMember != null) {
                    patient = itemFamilyMember.getPatient();
                } else {
                    patient = null;
                }
                // Re-registering slot 3 each time the patient is read moves the listener onto the
                // item's current patient, so edits to a replaced patient still trigger rebinds.
                updateRegistration(3, patient);
                long verifiedFlags = dirtyFlags & 0x280cL;
                if (verifiedFlags != 0L) {
                    boolean identificationVerifiedForApp;
                    if (patient != null) {
                        identificationVerifiedForApp = patient.isIdentificationVerifiedForApp();
                    } else {
                        identificationVerifiedForApp = false;
                    }
                    if (verifiedFlags != 0L) {
                        dirtyFlags |= identificationVerifiedForApp ? 8796093022208L : 4398046511104L;
                    }
                    // The verified label is visible only while identificationVerifiedForApp is
                    // false; a null patient counts as not verified and shows the label.
                    if (identificationVerifiedForApp) {
                        verifiedVisibility = View.GONE;
                    } else {
                        verifiedVisibility = View.VISIBLE;
                    }
                } else {
                    verifiedVisibility = 0;
                }
                // 0x200c is item, patient and full rebind only, so name, phone and identifier
                // styling refresh together on those changes and not on single patient property
                // changes.
                long patientFlags = dirtyFlags & 0x200cL;
                if (patientFlags != 0L) {
                    String patientPhoneNumber;
                    if (patient != null) {
                        patientPhoneNumber = patient.getPatientPhoneNumber();
                        nameCN = patient.getNameCN();
                        patientIdentifierID = patient.getPatientIdentifierID();
                    } else {
                        patientPhoneNumber = null;
                        nameCN = null;
                        patientIdentifierID = null;
                    }
                    phoneNumberText = ValidationUtils.maskPhoneNumber(patientPhoneNumber);
                    // An empty or null identifier switches the identifier view to a badge style:
                    // dp_4 vertical and dp_6 horizontal padding, sp_10 text, the yellow color and
                    // the bg_new_born_baby_resident_id background. A present identifier gets dp_0
                    // padding, sp_14, color_black_33 and no background.
                    identifierEmpty = TextUtils.isEmpty(patientIdentifierID);
                    if (patientFlags != 0L) {
                        dirtyFlags |= identifierEmpty ? 2394736996941824L : 1197368498470912L;
                    }
                    identifierVerticalPadding = deleteText.getResources().getDimension(identifierEmpty ? R.dimen.dp_4 : R.dimen.dp_0);
                    identifierBackground = identifierEmpty
                            ? AppCompatResources.getDrawable(deleteText.getContext(), R.drawable.bg_new_born_baby_resident_id)
                            : null;
                    if (identifierEmpty) {
                        identifierHorizontalPadding = deleteText.getResources().getDimension(R.dimen.dp_6);
                    } else {
                        identifierHorizontalPadding = deleteText.getResources().getDimension(R.dimen.dp_0);
                    }
                    if (identifierEmpty) {
                        identifierTextSize = deleteText.getResources().getDimension(R.dimen.sp_10);
                    } else {
                        identifierTextSize = deleteText.getResources().getDimension(R.dimen.sp_14);
                    }
                    identifierTextColor = ViewDataBinding.getColorFromResource(deleteText,
                            identifierEmpty ? R.color.std_text_color_yellow_FF8C3F : R.color.color_black_33);
                } else {
                    identifierTextSize = 0.0F;
                    identifierHorizontalPadding = 0.0F;
                    identifierTextColor = 0;
                    phoneNumberText = null;
                    identifierBackground = null;
                    nameCN = null;
                    patientIdentifierID = null;
                    identifierEmpty = false;
                }
                if ((dirtyFlags & 0x222dL) != 0L) {
                    PersonDetail personDetail;
                    if (patient != null) {
                        personDetail = patient.getPersonDetail();
                    } else {
                        personDetail = null;
                    }
                    // Slot 0 follows the patient's current PersonDetail, so a new photographUrl
                    // (0x20) reloads the avatar.
                    updateRegistration(0, personDetail);
                    if (personDetail != null) {
                        photographUrl = personDetail.getPhotographUrl();
                    } else {
                        photographUrl = null;
                    }
                } else {
                    photographUrl = null;
                }
                // 0x310e covers item, patient, UI, checkedColor, defaultPatient and full rebind,
                // which are all the inputs of the check tint and the status color.
                long defaultPatientFlags = dirtyFlags & 0x310eL;
                if (defaultPatientFlags != 0L) {
                    if (patient != null) {
                        defaultPatient = patient.isDefaultPatient();
                    } else {
                        defaultPatient = false;
                    }
                    if (defaultPatientFlags != 0L) {
                        if (defaultPatient) {
                            // For a default patient the bits set here include 0x80020000, which
                            // the UI block tests before reading checkedColor; a non-default row
                            // leaves checkedColor null.
                            dirtyFlags |= 0x80020000L;
                        } else {
                            dirtyFlags |= 0x40010000L;
                        }
                    }
                    if ((dirtyFlags & 0x300cL) != 0L) {
                        dirtyFlags |= defaultPatient ? 2097152L : 1048576L;
                    }
                    if ((dirtyFlags & 0x300cL) != 0L) {
                        // Default patients show std_ic_rect_checked and others std_ic_rect_normal;
                        // mask 0x300c leaves out the UI bits because the drawable does not depend
                        // on any color.
                        if (defaultPatient) {
                            checkIconDrawable = AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.std_ic_rect_checked);
                        } else {
                            checkIconDrawable = AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.std_ic_rect_normal);
                        }
                    } else {
                        checkIconDrawable = null;
                    }
                } else {
                    checkIconDrawable = null;
                    defaultPatient = false;
                }
            } else {
                identifierVerticalPadding = 0.0F;
                identifierHorizontalPadding = 0.0F;
                identifierTextSize = 0.0F;
                checkIconDrawable = null;
                identifierTextColor = 0;
                phoneNumberText = null;
                nameCN = null;
                identifierBackground = null;
                patient = null;
                verifiedVisibility = 0;
                patientIdentifierID = null;
                identifierEmpty = false;
                defaultPatient = false;
                photographUrl = null;
            }
        } else {
            identifierVerticalPadding = 0.0F;
            identifierHorizontalPadding = 0.0F;
            identifierTextSize = 0.0F;
            checkIconDrawable = null;
            identifierTextColor = 0;
            relationBackground = null;
            relationVisibility = 0;
            isSelf = false;
            phoneNumberText = null;
            nameCN = null;
            identifierBackground = null;
            patient = null;
            relationNameCN = null;
            verifiedVisibility = 0;
            relationNameCNNull = false;
            patientIdentifierID = null;
            identifierEmpty = false;
            defaultPatient = false;
            photographUrl = null;
            defaultAvatar = null;
        }
        String relationLabel;
        if ((dirtyFlags & 0x2404L) != 0L) {
            relationLabel = relationNameCNNull ? "" : relationNameCN;
        } else {
            relationLabel = null;
        }
        Integer checkedColor;
        Integer selfTagBackgroundColor;
        Integer selfTagTextColor;
        if ((dirtyFlags & 0xa80020000L) != 0L) {
            // The shared UI instance is registered in slot 1 each time it is read, so later color
            // changes on it come back through onUiChanged.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x80020000L) != 0L && ui != null) {
                checkedColor = ui.getCheckedColor();
            } else {
                checkedColor = null;
            }
            selfTagBackgroundColor = (dirtyFlags & 0x200000000L) != 0L && ui != null ? ui.getSelfTagBackgroundColor() : null;
            selfTagTextColor = (dirtyFlags & 0x800000000L) != 0L && ui != null ? ui.getSelfTagTextColor() : null;
        } else {
            checkedColor = null;
            selfTagTextColor = null;
            selfTagBackgroundColor = null;
        }
        boolean newbornAlertMsgNull;
        boolean patientIdentifierIDNull;
        int newbornAlertVisibility;
        String newbornAlertMsg;
        // None of the bits in this mask is set by a setter or an onFieldChange branch, so the
        // block runs only when a choice earlier in this pass OR-ed them in; the patient is read
        // again because the outer read may have been skipped.
        if ((dirtyFlags & 0x800030000000L) != 0L) {
            if (itemFamilyMember != null) {
                patient = itemFamilyMember.getPatient();
            }
            updateRegistration(3, patient);
            if ((dirtyFlags & 0x800020000000L) != 0L) {
                if (patient != null) {
                    newbornAlertMsg = patient.getNewbornAlertMsg();
                } else {
                    newbornAlertMsg = null;
                }
                long newbornTextFlags = dirtyFlags & 0x20000000L;
                if (newbornTextFlags != 0L) {
                    newbornAlertMsgNull = newbornAlertMsg == null;
                    if (newbornTextFlags != 0L) {
                        dirtyFlags |= newbornAlertMsgNull ? 137438953472L : 68719476736L;
                    }
                } else {
                    newbornAlertMsgNull = false;
                }
                long newbornVisibilityFlags = dirtyFlags & 0x800000000000L;
                if (newbornVisibilityFlags != 0L) {
                    boolean hasNewbornAlert = !TextUtils.isEmpty(newbornAlertMsg);
                    if (newbornVisibilityFlags != 0L) {
                        dirtyFlags |= hasNewbornAlert ? 549755813888L : 274877906944L;
                    }
                    // The newborn alert counts as visible only for a non-empty message; the
                    // identifier row uses that visibility only when the identifier is empty.
                    if (!hasNewbornAlert) {
                        newbornAlertVisibility = View.GONE;
                    } else {
                        newbornAlertVisibility = View.VISIBLE;
                    }
                } else {
                    newbornAlertVisibility = 0;
                }
            } else {
                newbornAlertMsg = null;
                newbornAlertVisibility = 0;
                newbornAlertMsgNull = false;
            }
            long identifierTextFlags = dirtyFlags & 0x10000000L;
            if (identifierTextFlags != 0L) {
                if (patient != null) {
                    patientIdentifierID = patient.getPatientIdentifierID();
                }
                patientIdentifierIDNull = patientIdentifierID == null;
                if (identifierTextFlags != 0L) {
                    dirtyFlags |= patientIdentifierIDNull ? 33554432L : 16777216L;
                }
            } else {
                patientIdentifierIDNull = false;
            }
        } else {
            newbornAlertMsg = null;
            newbornAlertVisibility = 0;
            newbornAlertMsgNull = false;
            patientIdentifierIDNull = false;
        }
        long defaultPatientFlags = dirtyFlags & 0x310eL;
        Integer checkIconTint;
        int statusTextColor;
        // Default rows take the UI checked color for both the status text and the check icon tint;
        // other rows use std_text_color_gray_99 and std_ic_rect_normal_color.
        if (defaultPatientFlags != 0L) {
            int statusColor;
            if (defaultPatient) {
                statusColor = checkedColor;
            } else {
                statusColor = ViewDataBinding.getColorFromResource(statusText, R.color.std_text_color_gray_99);
            }
            Integer statusColorValue = statusColor;
            checkIconTint = defaultPatient ? checkedColor.intValue()
                    : ViewDataBinding.getColorFromResource(checkIcon, R.color.std_ic_rect_normal_color);
            statusTextColor = ViewDataBinding.safeUnbox(statusColorValue);
        } else {
            statusTextColor = 0;
            checkIconTint = null;
        }
        boolean relationTintChanged = (dirtyFlags & 0x2046L) != 0L;
        Integer relationBackgroundTint;
        if (relationTintChanged) {
            int tint;
            // The self row tints its tag with the UI self-tag background color; other rows use
            // std_text_color_gray_99.
            if (isSelf) {
                tint = selfTagBackgroundColor;
            } else {
                tint = ViewDataBinding.getColorFromResource(relationText, R.color.std_text_color_gray_99);
            }
            relationBackgroundTint = tint;
        } else {
            relationBackgroundTint = null;
        }
        boolean relationTextColorChanged = (dirtyFlags & 0x2086L) != 0L;
        int relationTextColor;
        // The self row's tag text uses the UI self-tag text color; other rows use
        // std_text_color_gray_66.
        if (relationTextColorChanged) {
            relationTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(isSelf ? selfTagTextColor.intValue()
                    : ViewDataBinding.getColorFromResource(relationText, R.color.std_text_color_gray_66)));
        } else {
            relationTextColor = 0;
        }
        long patientFlags = dirtyFlags & 0x200cL;
        int identifierItemVisibility;
        if (patientFlags != 0L) {
            // With an identifier present the row is always VISIBLE; otherwise it takes
            // newbornAlertVisibility.
            identifierItemVisibility = !identifierEmpty ? View.VISIBLE : newbornAlertVisibility;
        } else {
            identifierItemVisibility = 0;
        }
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (patientIdentifierIDNull) {
                patientIdentifierID = "";
            }
        } else {
            patientIdentifierID = null;
        }
        String newbornAlertText = (dirtyFlags & 0x20000000L) != 0L ? newbornAlertMsgNull ? "" : newbornAlertMsg : null;
        // without an identifier the newborn alert is shown in its place
        String identifierText;
        if (patientFlags != 0L) {
            identifierText = !identifierEmpty ? patientIdentifierID : newbornAlertText;
        } else {
            identifierText = null;
        }
        if ((dirtyFlags & 0x222dL) != 0L) {
            // This runs on mask 0x222d (item, patient, person detail, photo URL, relation id or
            // full rebind), and both the photo URL and the computed default avatar are passed to
            // loadAvatarImage.
            ViewBindingAdapters.loadAvatarImage(avatarImage, photographUrl, null, null, null, defaultAvatar, false, false);
        }
        if ((dirtyFlags & 0x300cL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(checkIcon, checkIconDrawable);
        }
        if (defaultPatientFlags != 0L) {
            // setImageTintList exists only from API 21, so older devices keep the check drawable
            // untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                checkIcon.setImageTintList(Converters.convertColorToColorStateList(checkIconTint));
            }
            statusText.setTextColor(statusTextColor);
        }
        if (patientFlags != 0L) {
            identifierItem.setVisibility(identifierItemVisibility);
            TextViewBindingAdapter.setText(nameText, nameCN);
            TextViewBindingAdapter.setText(phoneText, phoneNumberText);
            // Background, padding, text, color and size of the identifier view are written in the
            // same branch, so the badge or normal style always matches the text set in that pass.
            ViewBindingAdapter.setBackground(deleteText, identifierBackground);
            ViewBindingAdapter.setPaddingStart(deleteText, identifierHorizontalPadding);
            ViewBindingAdapter.setPaddingTop(deleteText, identifierVerticalPadding);
            ViewBindingAdapter.setPaddingEnd(deleteText, identifierHorizontalPadding);
            ViewBindingAdapter.setPaddingBottom(deleteText, identifierVerticalPadding);
            TextViewBindingAdapter.setText(deleteText, identifierText);
            deleteText.setTextColor(identifierTextColor);
            TextViewBindingAdapter.setTextSize(deleteText, identifierTextSize);
        }
        // Only a checked change or a full rebind touches the arrow.
        if ((dirtyFlags & 0x2010L) != 0L) {
            arrowImage.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x2004L) != 0L) {
            ViewBindingAdapter.setBackground(relationText, relationBackground);
        }
        // setBackgroundTintList also needs API 21, so on older devices the relation tag keeps its
        // drawable's own color.
        if (relationTintChanged && ViewDataBinding.getBuildSdkInt() >= 21) {
            relationText.setBackgroundTintList(Converters.convertColorToColorStateList(relationBackgroundTint));
        }
        // The label and its visibility are updated together from the same relation name, so an
        // empty name both clears the text and hides the tag.
        if ((dirtyFlags & 0x2404L) != 0L) {
            TextViewBindingAdapter.setText(relationText, relationLabel);
            relationText.setVisibility(relationVisibility);
        }
        if (relationTextColorChanged) {
            relationText.setTextColor(relationTextColor);
        }
        // Mask 0x280c refreshes the verified label on an item, patient, verification flag or
        // full-rebind change.
        if ((dirtyFlags & 0x280cL) != 0L) {
            verifiedText.setVisibility(verifiedVisibility);
        }
    }
}
