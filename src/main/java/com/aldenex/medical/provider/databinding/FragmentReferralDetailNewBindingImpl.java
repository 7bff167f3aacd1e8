/*
 * Binds a referral-detail screen's views to a patient, a referral, message and image lists, and
 * several boolean switches such as edit mode. Setters and change callbacks from observed objects
 * set bits in a long dirty-flag word and request a rebind. executeBindings later copies and clears
 * the flag words under a lock, computes display values only for the groups whose bits are set,
 * writes them to the views, and finishes by running the included loading layout's bindings. The
 * patient, its person detail and the referral are registered as observed objects, so their change
 * notifications mark the same bits their setters do. Edit mode drives most visibilities, hints,
 * end drawables and the action button text, while the from, editable, checked and images inputs
 * decide which remaining sections show.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import api.UserSession;
import colorbinding.BindingItem;
import colorbinding.ViewBindingAdapters;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.ItemPatientReferral;
import com.module.data.model.ItemReferralMessage;
import com.module.entities.base.DateValue;
import com.module.entities.Patient;
import com.module.entities.base.PersonDetail;
import com.module.entities.base.StringValue;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FragmentReferralDetailNewBindingImpl extends FragmentReferralDetailNewBinding {

    /**
     * Include table for the root layout, built once in the static block and handed to mapBindings
     * by the inflating constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their fixed
     * slots, 36 to 52, in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 53 is the size of the bindings array, slots 0 to 52; it must equal the count passed to
        // mapBindings in the inflating constructor, or slots at the end would be missing.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Slot 0, the root, includes the loading_layout layout, and its binding object is stored
        // in slot 35, which the second constructor casts to LoadingLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {35},
            new int[] {com.aldenex.medical.provider.R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot that the second constructor casts to a concrete
        // type, for example slot 52 becomes the first Button argument and slot 41 the first
        // RecyclerView, so moving an id to another slot must be matched there.
        sViewsWithIds.put(R.id.id_2131297654, 36);
        sViewsWithIds.put(R.id.id_2131297655, 37);
        sViewsWithIds.put(R.id.hint_text, 38);
        sViewsWithIds.put(R.id.id_2131297221, 39);
        sViewsWithIds.put(R.id.id_2131298417, 40);
        sViewsWithIds.put(R.id.id_2131297566, 41);
        sViewsWithIds.put(R.id.id_2131297150, 42);
        sViewsWithIds.put(R.id.id_2131298112, 43);
        sViewsWithIds.put(R.id.id_2131297217, 44);
        sViewsWithIds.put(R.id.id_2131298398, 45);
        sViewsWithIds.put(R.id.id_2131297214, 46);
        sViewsWithIds.put(R.id.id_2131298391, 47);
        sViewsWithIds.put(R.id.id_2131298285, 48);
        sViewsWithIds.put(R.id.id_2131297567, 49);
        sViewsWithIds.put(R.id.id_2131297574, 50);
        sViewsWithIds.put(R.id.id_2131296462, 51);
        sViewsWithIds.put(R.id.id_2131296446, 52);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Views bound to expressions but without ids are held here rather than in the base class; the
     * number in each name is the view's slot in the bindings array.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Shown only in edit mode, like the three EditTexts and the edit icon.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.TextView mboundView28;
    /**
     * Holds the gender icon chosen in executeBindings from the patient's gender code.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Shares its visibility with dividerView; both are shown only for a non-empty message list
     * when from is true and edit mode is off.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView31;
    /**
     * Visible only while the editable input is true.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView34;
    // listeners
    public InverseBindingListener descriptionListener = new DescriptionInverseListener(this);
    /**
     * These listener objects are attached to the edit fields only on a full invalidation, so
     * replacing one later has no effect until invalidateAll runs again.
     */
    public InverseBindingListener initialDiagnosisListener = new InitialDiagnosisInverseListener(this);
    public InverseBindingListener commentListener = new CommentInverseListener(this);
    public InverseBindingListener targetDateListener = new TargetDateInverseListener(this);
    // dirty flags: each bit marks a binding expression that must be re-evaluated
    public long mDirtyFlags = -1L;
    /**
     * Second flag word; no setter or change callback sets it, invalidateAll and executeBindings
     * reset it to zero, and during a pass only the local copy in executeBindings receives bits.
     */
    public long mDirtyFlags2 = -1L;

    /**
     * Inflating constructor: mapBindings walks the root's view tree and fills a 53-slot array
     * using the include table and the id map, then the second constructor takes the typed views
     * from it.
     */
    public FragmentReferralDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable local slots, matching onFieldChange cases 0 to 3 (loading
     * layout, patient, person detail, referral); the casts follow the base class's constructor
     * order, so a layout change that moves a view to another slot must update the matching cast.
     */
    public FragmentReferralDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (Button) bindings[52]
            , (Button) bindings[33]
            , (Button) bindings[51]
            , (EditText) bindings[25]
            , (EditText) bindings[23]
            , (EditText) bindings[27]
            , (FrameLayout) bindings[32]
            , (ImageView) bindings[29]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[39]
            , (LoadingLayoutBinding) bindings[35]
            , (RecyclerView) bindings[41]
            , (RecyclerView) bindings[49]
            , (RecyclerView) bindings[50]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[37]
            , (TextView) bindings[48]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[43]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[47]
            , (TextView) bindings[18]
            , (TextView) bindings[45]
            , (TextView) bindings[40]
            , (ImageView) bindings[38]
            , (View) bindings[30]
            );
        // Tags left on views during inflation are cleared once the array is mapped, so the bound
        // views keep no leftover binding tag.
        this.actionButton.setTag(null);
        this.descriptionEdit.setTag(null);
        this.initialDiagnosisEdit.setTag(null);
        this.commentEdit.setTag(null);
        this.frameContainer.setTag(null);
        this.editIcon.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.ageText.setTag(null);
        this.nameText.setTag(null);
        this.residentIdText.setTag(null);
        this.socialSecurityText.setTag(null);
        this.contactNumberText.setTag(null);
        this.responseTextView.setTag(null);
        this.targetDateText.setTag(null);
        this.toOrganizationText.setTag(null);
        this.dividerView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Ends with a full invalidation, so the first executeBindings evaluates every group and
        // installs the four text watchers.
        invalidateAll();
    }

    /**
     * Setting only 0x800 is enough to refresh everything because every group mask tested at the
     * start of a block in executeBindings includes 0x800 (0x806, 0x828, 0xa00, 0xb80 and so on),
     * and 0x800 alone guards the text watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
                mDirtyFlags2 = 0L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately for its
        // views to be rebound too.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either flag word is non-zero or while the included loading layout
     * has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes each variable id to its matching setter; a value of the wrong type fails the cast, a
     * null for a boolean variable fails on unboxing, and an id this layout does not declare
     * returns false so the caller can tell it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (518 == variableId) {
            setImages((java.util.List<BindingItem>) variable);
        }
        else if (65 == variableId) {
            setChecked((boolean) variable);
        }
        else if (140 == variableId) {
            setPatient((com.module.entities.Patient) variable);
        }
        else if (516 == variableId) {
            setEditable((boolean) variable);
        }
        else if (385 == variableId) {
            setFrom((boolean) variable);
        }
        else if (531 == variableId) {
            setReferralMessages((java.util.List<com.module.data.model.ItemReferralMessage>) variable);
        }
        else if (359 == variableId) {
            setReferral((com.module.data.model.ItemPatientReferral) variable);
        }
        else if (571 == variableId) {
            setEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Hands the same lifecycle owner to the include so the loading layout observes with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notification by the local slot the object was registered in: 0 the
     * include, 1 the patient, 2 its person detail, 3 the referral; a true result tells the
     * framework a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangePatient((com.module.entities.Patient) object, fieldId);
            case 2 :
                return onChangePersonDetail((com.module.entities.base.PersonDetail) object, fieldId);
            case 3 :
                return onChangeReferral((com.module.data.model.ItemPatientReferral) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed; only that case sets this object's bit, and other
     * field ids are ignored.
     */
    public final boolean onChangeLoadingLayout(com.module.common.ui.databinding.LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-patient change sets 0x2, the same bit setPatient uses, so every patient-derived
     * value is recomputed.
     */
    public final boolean onChangePatient(com.module.entities.Patient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which is in the avatar mask 0x806 but not in 0x802, so only the avatar photo and
     * placeholder are refreshed while the patient text fields stay as last bound.
     */
    public final boolean onChangePersonDetail(com.module.entities.base.PersonDetail PersonDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides the whole-object case, field id 250 sets 0x400; that bit is in mask 0xc08 but not in
     * 0x808, so only the from-provider name is read again and written to mboundView16 while the
     * other referral fields stay as last bound.
     */
    public final boolean onChangeReferral(com.module.data.model.ItemPatientReferral Referral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores its value, sets its own bit (0x10 images, 0x20 checked, 0x40 editable,
     * 0x80 from, 0x100 messages, 0x200 edit mode, 0x2 patient, 0x8 referral), notifies observers
     * of this binding and requests a rebind; the flag write is synchronized against the
     * copy-and-clear in executeBindings.
     */
    @Override
    public void setImages(@Nullable java.util.List<BindingItem> Images) {
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }
    /**
     * The checked bit 0x20 appears only in mask 0x828, so toggling it affects only the response
     * type and response text visibility.
     */
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation in slot 1 from any previous patient to this one before
     * the field is stored, so notifications from the old object no longer reach onChangePatient.
     */
    @Override
    public void setPatient(@Nullable com.module.entities.Patient Patient) {
        updateRegistration(1, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in masks 0x840 and 0xac0, so editable drives mboundView34 and, when from is
     * false and edit mode is off, the frame container.
     */
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(516);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in masks 0xa80, 0xac0 and 0xb80, so from affects the action button, the frame
     * container and the message section.
     */
    @Override
    public void setFrom(boolean From) {
        this.mFrom = From;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears only in mask 0xb80, so a new list refreshes only the message section and
     * divider visibility, not the list content.
     */
    @Override
    public void setReferralMessages(@Nullable java.util.List<com.module.data.model.ItemReferralMessage> ReferralMessages) {
        this.mReferralMessages = ReferralMessages;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    /**
     * Registers the referral in slot 3 before storing it, so its own notifications call
     * onChangeReferral; a null referral only clears the registration.
     */
    @Override
    public void setReferral(@Nullable com.module.data.model.ItemPatientReferral Referral) {
        updateRegistration(3, Referral);
        this.mReferral = Referral;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of most masks (0xa00, 0xa08, 0xa10, 0xa80, 0xac0, 0xb80), so toggling edit
     * mode re-evaluates nearly every section's visibility together with the hints and the button
     * text.
     */
    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }

    /**
     * Computes values in groups keyed by the dirty bits, records each branch it takes as one of
     * two extra bits in the local flag words, lets later blocks test those bits so a rule is
     * evaluated only in the case that needs it, and finally writes each view group under the mask
     * of the inputs it depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Copying and zeroing both words in one lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Inputs are read into locals once so a setter running mid-pass cannot change a value
        // between two reads.
        List<BindingItem> images = mImages;
        boolean checked = mChecked;
        Patient patient = mPatient;
        boolean editable = mEditable;
        boolean from = mFrom;
        List<ItemReferralMessage> referralMessages = mReferralMessages;
        ItemPatientReferral referral = mReferral;
        boolean editMode = mEditMode;
        // 0x828 combines full invalidation, checked and referral; when any is dirty, checked being
        // true sets the bit written here in decimal, which the response block tests in hex as
        // 0x2000000000000000L.
        long checkedDirty = dirtyFlags & 0x828L;
        if (checkedDirty != 0L && checkedDirty != 0L) {
            dirtyFlags |= checked ? 2305843009213693952L : 1152921504606846976L;
        }
        // 8 is View.GONE, the fallback visibility of the frame container.
        int goneVisibility = 8;
        String patientResidentIDNormal;
        int nameCNNull;
        int residentIdNull;
        int contactNumberNull;
        String genderValue;
        boolean genderCodeThree;
        int socialSecurityNull;
        int residentIdVisibility;
        int socialSecurityVisibility;
        int contactNumberVisibility;
        String ageString;
        String token;
        String photographUrl;
        Drawable avatarPlaceholder;
        String socialSecurityCode;
        String contactNumber;
        String nameCN;
        // The patient group runs on full invalidation, a patient change (0x2) or a person-detail
        // change (0x4); the token is read from UserSession on every run so the avatar loader
        // receives the session token current at bind time.
        if ((dirtyFlags & 0x806L) != 0L) {
            token = UserSession.getInstance().getToken();
            // Re-registers the patient read for this pass in slot 1, keeping observation in step
            // with the value being displayed.
            updateRegistration(1, patient);
            // Patient fields are read only when the patient itself or everything is dirty; with a
            // null patient all strings stay null and age is 0.
            long patientDirty = dirtyFlags & 0x802L;
            if (patientDirty != 0L) {
                StringValue genderXID;
                int age;
                if (patient != null) {
                    nameCN = patient.getNameCN();
                    patientResidentIDNormal = patient.getPatientResidentIDNormal();
                    socialSecurityCode = patient.getSocialSecurityCode();
                    genderXID = patient.getGenderXID();
                    age = patient.getAge();
                    contactNumber = patient.getContactNumber();
                } else {
                    nameCN = null;
                    patientResidentIDNormal = null;
                    socialSecurityCode = null;
                    genderXID = null;
                    age = 0;
                    contactNumber = null;
                }
                // Each null flag set to 1 later swaps the null for an empty string before setText,
                // while the separate isEmpty checks decide row visibility.
                if (nameCN == null) {
                    nameCNNull = 1;
                } else {
                    nameCNNull = 0;
                }
                if (patientResidentIDNormal == null) {
                    residentIdNull = 1;
                } else {
                    residentIdNull = 0;
                }
                boolean residentIdEmpty = TextUtils.isEmpty(patientResidentIDNormal);
                if (socialSecurityCode == null) {
                    socialSecurityNull = 1;
                } else {
                    socialSecurityNull = 0;
                }
                boolean socialSecurityEmpty = TextUtils.isEmpty(socialSecurityCode);
                // The age is formatted into a string resource; a null patient yields the format
                // applied to 0, which is still written to ageText.
                ageString = String.format(ageText.getResources().getString(R.string.referral_detail_age_035d), Integer.valueOf(age));
                boolean contactNumberEmpty = TextUtils.isEmpty(contactNumber);
                if (contactNumber == null) {
                    contactNumberNull = 1;
                } else {
                    contactNumberNull = 0;
                }
                if (patientDirty != 0L) {
                    // The lines from here on mark, for each null or empty test, which of two bits
                    // applies; later blocks test some of these bits, for example 0x400000 for the
                    // gender code below.
                    dirtyFlags |= nameCNNull != 0 ? 36028797018963968L : 18014398509481984L;
                }
                long patientDirtyAfterName = dirtyFlags & 0x802L;
                if (patientDirtyAfterName != 0L) {
                    dirtyFlags2 |= residentIdNull != 0 ? 33554432L : 16777216L;
                }
                if (patientDirtyAfterName != 0L) {
                    dirtyFlags2 |= residentIdEmpty ? 131072L : 65536L;
                }
                if (patientDirtyAfterName != 0L) {
                    dirtyFlags |= socialSecurityNull != 0 ? 524288L : 262144L;
                }
                long patientDirtyAfterSocial = dirtyFlags & 0x802L;
                if (patientDirtyAfterSocial != 0L) {
                    dirtyFlags2 |= socialSecurityEmpty ? 512L : 256L;
                }
                if (patientDirtyAfterSocial != 0L) {
                    if (contactNumberEmpty) {
                        dirtyFlags2 |= 0x8000000L;
                    } else {
                        dirtyFlags2 |= 0x4000000L;
                    }
                }
                if (patientDirtyAfterSocial != 0L) {
                    dirtyFlags |= contactNumberNull != 0 ? 35184372088832L : 17592186044416L;
                }
                if (genderXID != null) {
                    genderValue = genderXID.getStringValue();
                } else {
                    genderValue = null;
                }
                // A null or empty value hides the row with GONE (8), otherwise VISIBLE (0); social
                // security and contact number follow the same rule, for example an empty contact
                // number hides contactNumberText.
                if (residentIdEmpty) {
                    residentIdVisibility = 8;
                } else {
                    residentIdVisibility = 0;
                }
                if (socialSecurityEmpty) {
                    socialSecurityVisibility = 8;
                } else {
                    socialSecurityVisibility = 0;
                }
                if (contactNumberEmpty) {
                    contactNumberVisibility = 8;
                } else {
                    contactNumberVisibility = 0;
                }
                // When the code is not "3", bit 0x400000 is set, which enables the check for "4"
                // further down; together they map "3" to ic_gender_female, "4" to ic_gender_male,
                // and anything else, including null, to ic_gender_unknown.
                genderCodeThree = TextUtils.equals("3", genderValue);
                if ((dirtyFlags & 0x802L) != 0L) {
                    dirtyFlags |= genderCodeThree ? 8388608L : 4194304L;
                }
            } else {
                // With only the person detail dirty, patient text values fall back to defaults;
                // they are never written because every patient text write needs mask 0x802.
                nameCN = null;
                socialSecurityNull = 0;
                genderValue = null;
                genderCodeThree = false;
                patientResidentIDNormal = null;
                socialSecurityCode = null;
                residentIdVisibility = 0;
                contactNumberNull = 0;
                contactNumber = null;
                nameCNNull = 0;
                residentIdNull = 0;
                socialSecurityVisibility = 0;
                contactNumberVisibility = 0;
                ageString = null;
            }
            // Sex and person detail are read on every run of this group, so a person-detail change
            // alone still refreshes the avatar.
            boolean male;
            PersonDetail personDetail;
            if (patient != null) {
                male = patient.isMale();
                personDetail = patient.getPersonDetail();
            } else {
                personDetail = null;
                male = false;
            }
            // Registers the current person detail in slot 2, replacing any earlier one, so its own
            // change notifications set 0x4.
            updateRegistration(2, personDetail);
            if ((dirtyFlags & 0x806L) != 0L) {
                dirtyFlags |= male ? 32768L : 16384L;
            }
            // The placeholder follows isMale: male picks ic_referral_avatar_male, and anything
            // else, including a null patient, picks the female image.
            if (male) {
                avatarPlaceholder = ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.ic_referral_avatar_male);
            } else {
                avatarPlaceholder = ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.ic_referral_avatar_female);
            }
            if (personDetail != null) {
                photographUrl = personDetail.getPhotographUrl();
            } else {
                photographUrl = null;
            }
        } else {
            token = null;
            photographUrl = null;
            avatarPlaceholder = null;
            socialSecurityNull = 0;
            ageString = null;
            genderValue = null;
            genderCodeThree = false;
            patientResidentIDNormal = null;
            socialSecurityCode = null;
            contactNumberNull = 0;
            contactNumber = null;
            nameCNNull = 0;
            residentIdNull = 0;
            nameCN = null;
            residentIdVisibility = 0;
            socialSecurityVisibility = 0;
            contactNumberVisibility = 0;
        }
        // Editable maps to VISIBLE (0) or GONE (8) for mboundView34; when the group is not dirty
        // the default 0 is never written.
        long editableDirty = dirtyFlags & 0x840L;
        int editableVisibility;
        if (editableDirty != 0L) {
            if (editableDirty != 0L) {
                dirtyFlags |= editable ? 576460752303423488L : 288230376151711744L;
            }
            editableVisibility = editable ? 0 : 8;
        } else {
            editableVisibility = 0;
        }
        String responseText;
        String toOrganizationUnitNameCN;
        String patientType;
        int responseTextNull;
        int toOrganizationNull;
        int fromOrganizationNull;
        boolean descriptionEmpty;
        int responseTextTypeNull;
        int patientTypeNull;
        int statusTextNull;
        int initialDiagnosisNull;
        boolean commentEmpty;
        String fromProviderNameCN;
        int fromProviderNull;
        String statusText;
        String description;
        String targetDateValue;
        String initialDiagnosis;
        String comment;
        String fromOrganizationUnitAncestorNameCN;
        String responseTextType;
        // 0xc08 is full invalidation, the referral field-250 bit (0x400) and the referral bit
        // (0x8); the inner mask 0x808 excludes 0x400, so a field-250 change re-reads only the
        // from-provider name.
        if ((dirtyFlags & 0xc08L) != 0L) {
            long referralDirty = dirtyFlags & 0x808L;
            if (referralDirty != 0L) {
                DateValue targetDate;
                if (referral != null) {
                    responseText = referral.getResponseText();
                    toOrganizationUnitNameCN = referral.getToOrganizationUnitNameCN();
                    fromOrganizationUnitAncestorNameCN = referral.getFromOrganizationUnitAncestorNameCN();
                    description = referral.getDescription();
                    // The response type, patient type and status text getters take the root view's
                    // Context and are called once here per pass.
                    responseTextType = referral.getResponseTextType(getRoot().getContext());
                    patientType = referral.getPatientType(getRoot().getContext());
                    targetDate = referral.getTargetDate();
                    statusText = referral.getStatusText(getRoot().getContext());
                    initialDiagnosis = referral.getInitialDiagnosis();
                    comment = referral.getComment();
                } else {
                    statusText = null;
                    responseText = null;
                    toOrganizationUnitNameCN = null;
                    fromOrganizationUnitAncestorNameCN = null;
                    description = null;
                    targetDate = null;
                    responseTextType = null;
                    initialDiagnosis = null;
                    patientType = null;
                    comment = null;
                }
                if (responseText == null) {
                    responseTextNull = 1;
                } else {
                    responseTextNull = 0;
                }
                if (toOrganizationUnitNameCN == null) {
                    toOrganizationNull = 1;
                } else {
                    toOrganizationNull = 0;
                }
                if (fromOrganizationUnitAncestorNameCN == null) {
                    fromOrganizationNull = 1;
                } else {
                    fromOrganizationNull = 0;
                }
                // Description and comment are tested for emptiness rather than null because an
                // empty value swaps in a placeholder string; the other fields only have null
                // replaced with an empty string.
                descriptionEmpty = TextUtils.isEmpty(description);
                if (responseTextType == null) {
                    responseTextTypeNull = 1;
                } else {
                    responseTextTypeNull = 0;
                }
                if (patientType == null) {
                    patientTypeNull = 1;
                } else {
                    patientTypeNull = 0;
                }
                if (statusText == null) {
                    statusTextNull = 1;
                } else {
                    statusTextNull = 0;
                }
                if (initialDiagnosis == null) {
                    initialDiagnosisNull = 1;
                } else {
                    initialDiagnosisNull = 0;
                }
                commentEmpty = TextUtils.isEmpty(comment);
                if (referralDirty != 0L) {
                    dirtyFlags2 |= responseTextNull != 0 ? 32L : 16L;
                }
                if (referralDirty != 0L) {
                    dirtyFlags2 |= toOrganizationNull != 0 ? 536870912L : 268435456L;
                }
                if (referralDirty != 0L) {
                    dirtyFlags |= fromOrganizationNull != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0x808L) != 0L) {
                    dirtyFlags |= descriptionEmpty ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x808L) != 0L) {
                    dirtyFlags |= responseTextTypeNull != 0 ? 34359738368L : 17179869184L;
                }
                long referralDirtyAfterType = dirtyFlags & 0x808L;
                if (referralDirtyAfterType != 0L) {
                    dirtyFlags2 |= patientTypeNull != 0 ? 524288L : 262144L;
                }
                if (referralDirtyAfterType != 0L) {
                    dirtyFlags |= statusTextNull != 0 ? 8589934592L : 4294967296L;
                }
                long referralDirtyAfterStatus = dirtyFlags & 0x808L;
                if (referralDirtyAfterStatus != 0L) {
                    dirtyFlags2 |= initialDiagnosisNull != 0 ? 34359738368L : 17179869184L;
                }
                if (referralDirtyAfterStatus != 0L) {
                    dirtyFlags2 |= commentEmpty ? 2097152L : 1048576L;
                }
                // A null target date leaves the target date text null.
                targetDateValue = targetDate != null ? targetDate.getStringValue() : null;
            } else {
                statusText = null;
                targetDateValue = null;
                responseText = null;
                toOrganizationUnitNameCN = null;
                fromOrganizationUnitAncestorNameCN = null;
                description = null;
                responseTextType = null;
                initialDiagnosis = null;
                patientType = null;
                comment = null;
                responseTextNull = 0;
                toOrganizationNull = 0;
                fromOrganizationNull = 0;
                descriptionEmpty = false;
                responseTextTypeNull = 0;
                patientTypeNull = 0;
                statusTextNull = 0;
                initialDiagnosisNull = 0;
                commentEmpty = false;
            }
            // The from-provider name is read for any of the three group bits, so a field-250
            // change updates it on its own.
            if (referral != null) {
                fromProviderNameCN = referral.getFromProviderNameCN();
            } else {
                fromProviderNameCN = null;
            }
            if (fromProviderNameCN == null) {
                fromProviderNull = 1;
            } else {
                fromProviderNull = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                dirtyFlags2 |= fromProviderNull != 0 ? 2L : 1L;
            }
        } else {
            initialDiagnosis = null;
            comment = null;
            targetDateValue = null;
            description = null;
            statusText = null;
            responseText = null;
            toOrganizationUnitNameCN = null;
            fromOrganizationUnitAncestorNameCN = null;
            fromProviderNameCN = null;
            responseTextType = null;
            patientType = null;
            responseTextNull = 0;
            toOrganizationNull = 0;
            fromOrganizationNull = 0;
            descriptionEmpty = false;
            responseTextTypeNull = 0;
            patientTypeNull = 0;
            statusTextNull = 0;
            initialDiagnosisNull = 0;
            commentEmpty = false;
            fromProviderNull = 0;
        }
        Drawable targetDateDrawable;
        Drawable toOrganizationDrawable;
        Drawable fromProviderDrawable;
        String targetDateHint;
        String actionButtonText;
        int editOnlyInvisibleVisibility;
        String toOrganizationHint;
        int editOnlyVisibility;
        int viewOnlyVisibility;
        String fromProviderHint;
        // The labeled block computes the values that depend on edit mode and leaves by break; when
        // neither edit mode nor full invalidation is dirty it falls through to the defaults at its
        // end, which are never written because every view write using them needs mask 0xa00.
        editModeBlock: {
            if ((dirtyFlags & 0xbd8L) != 0L) {
                if ((dirtyFlags & 0xa00L) != 0L) {
                    long editModeFlags2;
                    long editModeExtraFlag;
                    // Marks the edit-mode branch in both local words; the bits that matter below
                    // are the ones set when edit mode is off.
                    if (editMode) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L | 0x2000000000L | 0x20000000000L | 0x2000000000000L
                                | 0x200000000000000L;
                        editModeFlags2 = dirtyFlags2 | 8L | 0x2000L | 0x80000000L;
                        editModeExtraFlag = 8589934592L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L | 0x1000000000L | 0x10000000000L | 0x1000000000000L
                                | 0x100000000000000L;
                        editModeFlags2 = dirtyFlags2 | 4L | 0x1000L | 0x40000000L;
                        editModeExtraFlag = 4294967296L;
                    }
                    dirtyFlags2 = editModeFlags2 | editModeExtraFlag;
                }
                if ((dirtyFlags & 0xb80L) != 0L) {
                    // When edit mode is off this sets 0x100000, which the from test below
                    // requires, so not-from is evaluated only outside edit mode.
                    dirtyFlags |= editMode ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xa10L) != 0L) {
                    // When edit mode is off this sets 0x4000000, the bit the image-count test
                    // below requires.
                    if (editMode) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xac0L) != 0L) {
                    dirtyFlags |= editMode ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xa08L) != 0L) {
                    // When edit mode is off this sets 0x4000000000, which the status-emptiness
                    // test requires; in edit mode the status row is simply hidden.
                    dirtyFlags |= editMode ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xa00L) != 0L) {
                    // Hints come from string resources only in edit mode; outside it they are
                    // empty, so the views show no hint when they have no text.
                    if (editMode) {
                        targetDateHint = targetDateText.getResources().getString(R.string.referral_detail_target_date_hint_08fe);
                    } else {
                        targetDateHint = "";
                    }
                    if (editMode) {
                        viewOnlyVisibility = 8;
                    } else {
                        viewOnlyVisibility = 0;
                    }
                    if (editMode) {
                        toOrganizationHint = toOrganizationText.getResources().getString(R.string.referral_detail_to_organization_hint_0904);
                    } else {
                        toOrganizationHint = "";
                    }
                    if (editMode) {
                        toOrganizationDrawable = ViewDataBinding.getDrawableFromResource(toOrganizationText, R.drawable.ic_arrow_right_gray);
                    } else {
                        toOrganizationDrawable = null;
                    }
                    if (editMode) {
                        // 0 is VISIBLE and 4 is INVISIBLE, so mboundView11, 15, 17, 19 and 21 keep
                        // their layout space outside edit mode instead of collapsing.
                        editOnlyInvisibleVisibility = 0;
                    } else {
                        editOnlyInvisibleVisibility = 4;
                    }
                    if (editMode) {
                        fromProviderDrawable = ViewDataBinding.getDrawableFromResource(mboundView16, R.drawable.ic_arrow_right_gray);
                    } else {
                        fromProviderDrawable = null;
                    }
                    if (editMode) {
                        targetDateDrawable = ViewDataBinding.getDrawableFromResource(targetDateText, R.drawable.ic_arrow_right_gray);
                    } else {
                        targetDateDrawable = null;
                    }
                    // The action button reads as submit in edit mode and as edit otherwise.
                    if (editMode) {
                        actionButtonText = actionButton.getResources().getString(R.string.referral_detail_submit_018d);
                    } else {
                        actionButtonText = actionButton.getResources().getString(R.string.referral_detail_edit_08f9);
                    }
                    if (editMode) {
                        fromProviderHint = mboundView16.getResources().getString(R.string.my_schedule_title_0734);
                    } else {
                        fromProviderHint = "";
                    }
                    // editOnlyVisibility is applied to the three EditTexts, the edit icon and
                    // mboundView13; viewOnlyVisibility, its inverse, applies to the read-only
                    // views mboundView12, 22, 24 and 26.
                    editOnlyVisibility = editMode ? 0 : 8;
                    break editModeBlock;
                }
            }
            editOnlyInvisibleVisibility = 0;
            editOnlyVisibility = 0;
            actionButtonText = null;
            fromProviderDrawable = null;
            viewOnlyVisibility = 0;
            fromProviderHint = null;
            toOrganizationHint = null;
            targetDateHint = null;
            targetDateDrawable = null;
            toOrganizationDrawable = null;
        }
        String residentIdValue;
        // Null patient strings become empty strings before setText, using the null flags computed
        // in the patient group.
        if ((dirtyFlags & 0x802L) != 0L) {
            if (socialSecurityNull != 0) {
                socialSecurityCode = "";
            }
            if (contactNumberNull != 0) {
                contactNumber = "";
            }
            if (nameCNNull != 0) {
                nameCN = "";
            }
            residentIdValue = residentIdNull != 0 ? "" : patientResidentIDNormal;
        } else {
            nameCN = null;
            residentIdValue = null;
            socialSecurityCode = null;
            contactNumber = null;
        }
        String commentDisplay;
        String initialDiagnosisValue;
        String patientTypeValue;
        String descriptionDisplay;
        String toOrganizationValue;
        if ((dirtyFlags & 0x808L) != 0L) {
            // Null referral strings become empty strings, and a null or empty description or
            // comment is replaced by a placeholder string for the read-only views.
            if (responseTextTypeNull != 0) {
                responseTextType = "";
            }
            if (descriptionEmpty) {
                // The read-only description view shows the placeholder string, while
                // descriptionEdit still receives the raw, possibly empty, description.
                descriptionDisplay = mboundView24.getResources().getString(R.string.referral_detail_description_empty_08d2);
            } else {
                descriptionDisplay = description;
            }
            if (fromOrganizationNull != 0) {
                fromOrganizationUnitAncestorNameCN = "";
            }
            patientTypeValue = patientTypeNull != 0 ? "" : patientType;
            if (commentEmpty) {
                commentDisplay = mboundView26.getResources().getString(R.string.referral_detail_comment_empty_08cd);
            } else {
                commentDisplay = comment;
            }
            initialDiagnosisValue = initialDiagnosisNull != 0 ? "" : initialDiagnosis;
            toOrganizationValue = toOrganizationNull != 0 ? "" : toOrganizationUnitNameCN;
        } else {
            responseTextType = null;
            patientTypeValue = null;
            fromOrganizationUnitAncestorNameCN = null;
            commentDisplay = null;
            toOrganizationValue = null;
            initialDiagnosisValue = null;
            descriptionDisplay = null;
        }
        int hasImagesOrEditing;
        // Only outside edit mode is the image count tested: for example edit mode off and a list
        // of two images gives 1, while a null or empty list gives 0.
        if ((dirtyFlags & 0x4000000L) != 0L && (images != null ? images.size() : 0) > 0) {
            hasImagesOrEditing = 1;
        } else {
            hasImagesOrEditing = 0;
        }
        int notFromOrEditing;
        // Outside edit mode this yields 1 when from is false; edit mode forces the same value in
        // the message block further down.
        if ((dirtyFlags & 0x40100000L) != 0L && (dirtyFlags & 0x100000L) != 0L && !from) {
            notFromOrEditing = 1;
        } else {
            notFromOrEditing = 0;
        }
        String fromProviderValue;
        if ((dirtyFlags & 0xc08L) != 0L) {
            fromProviderValue = fromProviderNull != 0 ? "" : fromProviderNameCN;
        } else {
            fromProviderValue = null;
        }
        // Runs only when the code was not "3"; it picks between the male and unknown icons, and
        // the female case is applied after this block.
        long otherGenderDirty = dirtyFlags & 0x400000L;
        Drawable genderIcon;
        if (otherGenderDirty != 0L) {
            boolean genderCodeFour = TextUtils.equals("4", genderValue);
            if (otherGenderDirty != 0L) {
                dirtyFlags2 |= genderCodeFour ? 128L : 64L;
            }
            ImageView genderImage;
            int genderIconRes;
            if (genderCodeFour) {
                genderImage = this.mboundView3;
                genderIconRes = R.drawable.ic_gender_male;
            } else {
                genderImage = this.mboundView3;
                genderIconRes = R.drawable.ic_gender_unknown;
            }
            genderIcon = ViewDataBinding.getDrawableFromResource(genderImage, genderIconRes);
        } else {
            genderIcon = null;
        }
        boolean frameShown;
        boolean statusHidden;
        boolean responseShown;
        // Skips both rules unless the checked-true bit, a status bit from the referral or
        // edit-mode-off group, or the non-null response bit is set; frameShown starts true in
        // every path.
        if ((dirtyFlags & 0x2000004100000000L) == 0L && (dirtyFlags2 & 0x10L) == 0L) {
            statusHidden = false;
            responseShown = false;
            frameShown = true;
        } else {
            long responseTextDirty = dirtyFlags & 0x2000000000000000L;
            // The response text is read again from the referral because the referral group may not
            // have run this pass, for example when only checked changed, leaving the local null.
            if (responseTextDirty == 0L && (dirtyFlags2 & 0x10L) == 0L) {
                responseShown = false;
                frameShown = true;
            } else {
                if (referral != null) {
                    responseText = referral.getResponseText();
                }
                // With checked true the response is shown when its text is non-empty; an empty or
                // null text hides it.
                if (responseTextDirty != 0L) {
                    boolean responseTextEmpty = TextUtils.isEmpty(responseText);
                    frameShown = true;
                    responseShown = !responseTextEmpty;
                } else {
                    frameShown = true;
                    responseShown = false;
                }
            }
            // The status text is read again for the same reason as the response text, and its
            // emptiness counts only outside edit mode.
            if ((dirtyFlags & 0x4100000000L) != 0L) {
                if (referral != null) {
                    statusText = referral.getStatusText(getRoot().getContext());
                }
                if ((dirtyFlags & 0x4000000000L) != 0L) {
                    statusHidden = TextUtils.isEmpty(statusText);
                } else {
                    statusHidden = false;
                }
            } else {
                statusHidden = false;
            }
        }
        // Edit mode forces notFromOrEditing to 1, so the message section is hidden whenever
        // editing, whatever from is.
        long messagesDirty = dirtyFlags & 0xb80L;
        if (messagesDirty != 0L) {
            if (editMode) {
                notFromOrEditing = 1;
            }
            if (messagesDirty != 0L) {
                dirtyFlags |= notFromOrEditing != 0 ? 8796093022208L : 4398046511104L;
            }
        } else {
            notFromOrEditing = 0;
        }
        // A gender code of "3" overrides the icon picked above with the female drawable.
        if ((dirtyFlags & 0x802L) != 0L) {
            if (genderCodeThree) {
                genderIcon = ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.ic_gender_female);
            }
        } else {
            genderIcon = null;
        }
        // hasImagesOrEditing 1 hides mboundView28 (GONE); it shows only outside edit mode with no
        // images, for example edit mode off and a null image list.
        long imagesDirty = dirtyFlags & 0xa10L;
        int noImagesVisibility;
        if (imagesDirty != 0L) {
            if (editMode) {
                hasImagesOrEditing = 1;
            }
            if (imagesDirty != 0L) {
                dirtyFlags2 |= hasImagesOrEditing != 0 ? 32768L : 16384L;
            }
            if (hasImagesOrEditing != 0) {
                noImagesVisibility = 8;
            } else {
                noImagesVisibility = 0;
            }
        } else {
            noImagesVisibility = 0;
        }
        int actionButtonVisibility;
        // Edit mode forces from to true, so the action button is visible when editing or when from
        // is true, and hidden with GONE otherwise.
        if ((dirtyFlags & 0xac0L) != 0L) {
            if (editMode) {
                from = true;
            }
            if ((dirtyFlags & 0xa80L) != 0L) {
                dirtyFlags |= from ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xac0L) != 0L) {
                dirtyFlags2 |= from ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xa80L) != 0L) {
                actionButtonVisibility = from ? 0 : 8;
            } else {
                actionButtonVisibility = 0;
            }
        } else {
            actionButtonVisibility = 0;
            from = false;
        }
        String responseTextValue;
        String statusTextValue;
        // Null response and status texts become empty strings before being set.
        if ((dirtyFlags & 0x808L) != 0L) {
            responseTextValue = responseTextNull != 0 ? "" : responseText;
            statusTextValue = statusTextNull != 0 ? "" : statusText;
        } else {
            responseTextValue = null;
            statusTextValue = null;
        }
        // The status view is hidden in edit mode or when the status text is empty; for example
        // edit mode off with status text present shows it.
        long statusDirty = dirtyFlags & 0xa08L;
        int statusVisibility;
        if (statusDirty != 0L) {
            if (editMode) {
                statusHidden = true;
            }
            if (statusDirty != 0L) {
                dirtyFlags |= statusHidden ? 536870912L : 268435456L;
            }
            if (statusHidden) {
                statusVisibility = 8;
            } else {
                statusVisibility = 0;
            }
        } else {
            statusVisibility = 0;
        }
        // The response type and response text views are visible only when checked is true and the
        // response text is non-empty.
        long responseDirty = dirtyFlags & 0x828L;
        int responseVisibility;
        if (responseDirty != 0L) {
            if (!checked) {
                responseShown = false;
            }
            if (responseDirty != 0L) {
                dirtyFlags2 |= responseShown ? 8388608L : 4194304L;
            }
            if (!responseShown) {
                responseVisibility = 8;
            } else {
                responseVisibility = 0;
            }
        } else {
            responseVisibility = 0;
        }
        // When from is false (bit 1024 in the second word), the editable branch bit is marked
        // again, since the frame rule below reads editable in that case.
        if ((dirtyFlags2 & 0x400L) != 0L && (dirtyFlags & 0x840L) != 0L) {
            dirtyFlags |= editable ? 576460752303423488L : 288230376151711744L;
        }
        int hideMessages;
        // Outside editing and with from true, an empty or null message list hides the section.
        if ((dirtyFlags & 0x40000000000L) != 0L && (referralMessages != null ? referralMessages.size() : 0) == 0) {
            hideMessages = 1;
        } else {
            hideMessages = 0;
        }
        long messagesSectionDirty = dirtyFlags & 0xb80L;
        int messagesVisibility;
        if (messagesSectionDirty != 0L) {
            // Edit mode or from false hides the message section and the divider regardless of the
            // list; for example from true, edit mode off and three messages leave both visible.
            if (notFromOrEditing != 0) {
                hideMessages = 1;
            }
            if (messagesSectionDirty != 0L) {
                dirtyFlags |= hideMessages != 0 ? 2251799813685248L : 1125899906842624L;
            }
            if (hideMessages != 0) {
                messagesVisibility = 8;
            } else {
                messagesVisibility = 0;
            }
        } else {
            messagesVisibility = 0;
        }
        // The frame container shows when from is true or edit mode forced it, and otherwise only
        // when editable is true; for example from false, edit mode off and editable false gives
        // GONE.
        long frameDirty = dirtyFlags & 0xac0L;
        int frameVisibility;
        if (frameDirty != 0L) {
            if (!from) {
                frameShown = editable;
            }
            if (frameDirty != 0L) {
                dirtyFlags |= frameShown ? 140737488355328L : 70368744177664L;
            }
            frameVisibility = frameShown ? 0 : goneVisibility;
        } else {
            frameVisibility = 0;
        }
        // Each write block below is guarded by the mask of the inputs it depends on, so a setter
        // touches only the views that depend on its value.
        if ((dirtyFlags & 0xa00L) != 0L) {
            TextViewBindingAdapter.setText(actionButton, actionButtonText);
            descriptionEdit.setVisibility(editOnlyVisibility);
            initialDiagnosisEdit.setVisibility(editOnlyVisibility);
            commentEdit.setVisibility(editOnlyVisibility);
            editIcon.setVisibility(editOnlyVisibility);
            mboundView11.setVisibility(editOnlyInvisibleVisibility);
            mboundView12.setVisibility(viewOnlyVisibility);
            mboundView13.setVisibility(editOnlyVisibility);
            mboundView15.setVisibility(editOnlyInvisibleVisibility);
            TextViewBindingAdapter.setDrawableEnd(mboundView16, fromProviderDrawable);
            mboundView16.setHint(fromProviderHint);
            mboundView17.setVisibility(editOnlyInvisibleVisibility);
            mboundView19.setVisibility(editOnlyInvisibleVisibility);
            mboundView21.setVisibility(editOnlyInvisibleVisibility);
            mboundView22.setVisibility(viewOnlyVisibility);
            mboundView24.setVisibility(viewOnlyVisibility);
            mboundView26.setVisibility(viewOnlyVisibility);
            TextViewBindingAdapter.setDrawableEnd(targetDateText, targetDateDrawable);
            targetDateText.setHint(targetDateHint);
            TextViewBindingAdapter.setDrawableEnd(toOrganizationText, toOrganizationDrawable);
            toOrganizationText.setHint(toOrganizationHint);
        }
        if ((dirtyFlags & 0xa80L) != 0L) {
            actionButton.setVisibility(actionButtonVisibility);
        }
        // TextViewBindingAdapter.setText skips a write when the text is unchanged, so rebinding
        // the EditTexts with the same referral value does not reset what is shown in them.
        if ((dirtyFlags & 0x808L) != 0L) {
            TextViewBindingAdapter.setText(descriptionEdit, description);
            TextViewBindingAdapter.setText(initialDiagnosisEdit, initialDiagnosis);
            TextViewBindingAdapter.setText(commentEdit, comment);
            TextViewBindingAdapter.setText(mboundView1, statusTextValue);
            TextViewBindingAdapter.setText(mboundView10, responseTextType);
            TextViewBindingAdapter.setText(mboundView12, patientTypeValue);
            TextViewBindingAdapter.setText(mboundView14, fromOrganizationUnitAncestorNameCN);
            TextViewBindingAdapter.setText(mboundView22, initialDiagnosisValue);
            TextViewBindingAdapter.setText(mboundView24, descriptionDisplay);
            TextViewBindingAdapter.setText(mboundView26, commentDisplay);
            TextViewBindingAdapter.setText(responseTextView, responseTextValue);
            TextViewBindingAdapter.setText(targetDateText, targetDateValue);
            TextViewBindingAdapter.setText(toOrganizationText, toOrganizationValue);
        }
        // The watchers are installed only on a full invalidation; later passes keep the watchers
        // already installed.
        if ((dirtyFlags & 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(descriptionEdit, null, null, null, descriptionListener);
            TextViewBindingAdapter.setTextWatcher(initialDiagnosisEdit, null, null, null, initialDiagnosisListener);
            TextViewBindingAdapter.setTextWatcher(commentEdit, null, null, null, commentListener);
            TextViewBindingAdapter.setTextWatcher(targetDateText, null, null, null, targetDateListener);
        }
        if ((dirtyFlags & 0xac0L) != 0L) {
            frameContainer.setVisibility(frameVisibility);
        }
        // The avatar is loaded with the photo URL, the session token and the sex-based placeholder
        // whenever the patient, its person detail or everything is dirty.
        if ((dirtyFlags & 0x806L) != 0L) {
            ViewBindingAdapters.loadImage(this.avatar, photographUrl, null, null, token, avatarPlaceholder, false, false);
        }
        if ((dirtyFlags & 0xa08L) != 0L) {
            mboundView1.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x828L) != 0L) {
            mboundView10.setVisibility(responseVisibility);
            responseTextView.setVisibility(responseVisibility);
        }
        // Written under 0xc08 rather than 0x808, so a field-250 change on the referral alone
        // updates this text.
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(mboundView16, fromProviderValue);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            mboundView28.setVisibility(noImagesVisibility);
        }
        // All patient views, including the gender icon, age and row visibilities, are written
        // together under 0x802.
        if ((dirtyFlags & 0x802L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, genderIcon);
            TextViewBindingAdapter.setText(ageText, ageString);
            TextViewBindingAdapter.setText(nameText, nameCN);
            TextViewBindingAdapter.setText(residentIdText, residentIdValue);
            residentIdText.setVisibility(residentIdVisibility);
            TextViewBindingAdapter.setText(socialSecurityText, socialSecurityCode);
            socialSecurityText.setVisibility(socialSecurityVisibility);
            TextViewBindingAdapter.setText(contactNumberText, contactNumber);
            contactNumberText.setVisibility(contactNumberVisibility);
        }
        if ((dirtyFlags & 0xb80L) != 0L) {
            mboundView31.setVisibility(messagesVisibility);
            dividerView.setVisibility(messagesVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            mboundView34.setVisibility(editableVisibility);
        }
        // The included loading layout runs its own pending bindings at the end of every pass.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    /**
     * Only stores the flag; unlike the other setters it marks no dirty bit and requests no rebind.
     */
    public void setIsNew(boolean isNew) {
        this.mIsNew = isNew;
    }
}
