/*
 * Binds a care team description, an introduction length and a clickable flag onto the care team
 * dialog, and colors two labels from the shared UI theme. Setters and UI change callbacks each set
 * one bit of mDirtyFlags and ask for a rebind. executeBindings then copies and clears those bits
 * and updates only the views whose mask matches. The UI instance sits in observable slot 0, and
 * its theme color and theme text color have separate bits, so a change to the text color repaints
 * only the text color of the name label. The introduction length drives both a counter string and
 * its color.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.module.data.common.UI;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.entities.care_team.CareTeam;
import com.aldenex.medical.provider.R;

public class FragmentCreateOrEditCareTeamDialogBindingImpl extends FragmentCreateOrEditCareTeamDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression go to slots 6 to 15 of the bindings array.
        // Slots 0 to 5 hold the bound views.
        sViewsWithIds.put(R.id.tv_care_team_name_text, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv_care_team_type, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.rb_health, 10);
        sViewsWithIds.put(R.id.rb_family, 11);
        sViewsWithIds.put(R.id.tv_care_team_organization_text, 12);
        sViewsWithIds.put(R.id.spinner, 13);
        sViewsWithIds.put(R.id.tv_care_team_department_text, 14);
        sViewsWithIds.put(R.id.et_department, 15);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView visibilityIcon;
    public final android.widget.TextView introLengthText;

    public FragmentCreateOrEditCareTeamDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 16 slots, one for each view that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCreateOrEditCareTeamDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the views in slots 0 to 5, the ones that mapBindings found by
        // tag rather than by id.
        this.nameLabel.setTag(null);
        this.organizationLabel.setTag(null);
        this.introductionEditText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibilityIcon = (android.widget.ImageView) bindings[1];
        this.visibilityIcon.setTag(null);
        this.introLengthText = (android.widget.TextView) bindings[3];
        this.introLengthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all bit and appears in every mask of executeBindings, so a single
                // pass rewrites each bound view.
                mDirtyFlags = 0x40L;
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
        // Ids 124, 771 and 157 route to the three setters, and any other id returns false. A null
        // passed with 771 or 157 fails the unboxing cast.
        if (124 == variableId) {
            setCareTeam((com.module.data.model.care_team.ItemCareTeam) variable);
        }
        else if (771 == variableId) {
            setIntroLength((int) variable);
        }
        else if (157 == variableId) {
            setClickable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCareTeam(ItemCareTeam CareTeam) {
        this.mCareTeam = CareTeam;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setIntroLength(int IntroLength) {
        this.mIntroLength = IntroLength;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(771);
        super.requestRebind();
    }
    /**
     * The base class does not declare this setter, so it is reached through setVariable with id
     * 157 or through a reference typed as this class.
     */
    public void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            // Bit 0x4 drives only the visibility icon, so toggling clickable repaints nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiFieldChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(UI UiField, int fieldId) {
        // Field 0 marks the whole UI object, and 165 and 1741 map to the theme color bit and the
        // theme text color bit. Returning true makes the base class schedule a rebind, while other
        // field ids are dropped.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 165: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 1741: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means that changes made while the
            // views are being updated set new bits and lead to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CareTeam careTeam = mCareTeam;
        boolean clickable = mClickable;
        int introLength = mIntroLength;
        java.lang.String careTeamDescription = null;
        java.lang.Integer uiStateJ = null;
        java.lang.String introLengthTextAndroidStringCareTeamIntroductionTextLengthDIntroLength = null;
        int ClickableVISIBLE = 0;
        int uiStateP = 0;
        int introLengthTextColor = 0;
        boolean introLength200Int200 = false;

        // With a null team the description stays null, and null is what the introduction field
        // receives.
        if ((dirtyFlags & 0x42L) != 0) {
            if (careTeam != null) {
                // read careTeam.description
                careTeamDescription = careTeam.getDescription();
            }
        }

        // 0x71 is the union of the two UI masks below, so the UI instance is fetched and
        // registered again once, whether the color, the text color or both changed.
        if ((dirtyFlags & 0x71L) != 0) {
                UI uiState = UI.getInstance();
                updateRegistration(0, uiState);
                // Example: a change to the theme text color (0x20) matches 0x61 but not 0x51, so
                // only the text color is read and the background tints stay as they were.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (uiState != null) {
                        // read UI.getInstance().getThemeColor()
                        uiStateJ = uiState.getThemeColor();
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    // safeUnbox turns a null theme text color into 0.
                    if(uiState != null) {
                            // read UI.getInstance().getThemeTextColor()
                            uiStateP = safeUnbox(uiState.getThemeTextColor());
                    }
                }
        }
        // When clickable is false the icon is GONE and gives up its space.
        if ((dirtyFlags & 0x44L) != 0) {
            if(clickable) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read clickable ? View.VISIBLE : View.GONE
            ClickableVISIBLE = (clickable) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read introLengthText.getResources().getString(R.string.care_team_introduction_text_length_d, introLength)
            introLengthTextAndroidStringCareTeamIntroductionTextLengthDIntroLength = introLengthText.getResources().getString(R.string.care_team_introduction_text_length_d, introLength);
            // read introLength == 200
            introLength200Int200 = (introLength) == (200);
        }
        // Only an exact length of 200 counts: 200 gives red, while 199 and 201 both give gray.
        if ((dirtyFlags & 0x48L) != 0) {
            if(introLength200Int200) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(introLength200Int200) {
                // read R.color.color_red_DE1313
                introLengthTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(introLengthText, R.color.color_red_DE1313);
            }
            else {
                // read R.color.color_gray_C3C2C2
                introLengthTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(introLengthText, R.color.color_gray_C3C2C2);
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {

            // setBackgroundTintList needs API 21, so below that level both labels keep their
            // original background. A null theme color becomes 0 through safeUnbox.
            if (getBuildSdkInt() >= 21) {

                    this.nameLabel.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(safeUnbox(uiStateJ)));
                    this.organizationLabel.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(safeUnbox(uiStateJ)));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The organization label gets only the background tint here, not a text color.
            this.nameLabel.setTextColor(uiStateP);
        }
        if ((0x42L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionEditText, careTeamDescription);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.visibilityIcon.setVisibility(ClickableVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introLengthText, introLengthTextAndroidStringCareTeamIntroductionTextLengthDIntroLength);
            // The counter string and its color always change together, because both are set in the
            // 0x48 block.
            this.introLengthText.setTextColor(introLengthTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI instance
        flag 1 (0x2L): careTeam
        flag 2 (0x4L): clickable
        flag 3 (0x8L): introLength
        flag 4 (0x10L): UI theme color
        flag 5 (0x20L): UI theme text color
        flag 6 (0x40L): all
        flag 7 (0x80L): introLength != 200
        flag 8 (0x100L): introLength == 200
        flag 9 (0x200L): !clickable
        flag 10 (0x400L): clickable
    flag mapping end*/
}
