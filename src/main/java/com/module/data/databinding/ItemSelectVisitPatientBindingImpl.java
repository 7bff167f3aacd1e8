/*
 * Binds one row of a patient picker from the patient, showDelete and position variables plus the
 * shared UI color object, setting the text, visibility, colors, margin and background of twelve
 * views captured at construction. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, computes only the
 * values whose bits are set, and pushes them to the views. The patient and the UI object are
 * registered in observable slots 0 and 1, so their property changes arrive through onFieldChange.
 */
package com.module.data.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.ISelectVisitPatient;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSelectVisitPatientBindingImpl extends ItemSelectVisitPatientBinding  {

    /**
     * Both stay null, so mapBindings gets no include or id tables when it collects the twelve
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty bits: 0x1 patient, 0x2 ui, 0x4 showDelete, 0x8 position, 0x10 patient selection,
    // 0x20 / 0x40 ui colors, 0x80 invalidate all.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView11;
    public final TextView mboundView7;
    /**
     * Collects 12 views from the inflated root into an array indexed as the layout numbered them,
     * then passes it to the main constructor.
     */
    public ItemSelectVisitPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super reserves two observable slots, 0 for the patient and 1 for the UI
     * object. The array index decides which view each field gets, e.g. index 1 is relationText and
     * index 10 the divider.
     */
    public ItemSelectVisitPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (View) bindings[10]
            , (FlexboxLayout) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Each captured view has its binding tag cleared now that it is held in a field.
        this.dividerView.setTag(null);
        this.flexboxLayout.setTag(null);
        this.ivDeleteIcon.setTag(null);
        this.llInfoContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ageText.setTag(null);
        this.genderText.setTag(null);
        this.identifierText.setTag(null);
        this.indentedNameText.setTag(null);
        this.relationText.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Starting with invalidateAll makes the first executeBindings fill every view, since 0x80
        // falls inside every mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x80 alone already selects
                // every computation.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a setter or change callback has run since
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable. The
        // casts throw on a wrong type, and a null showDelete or position throws when unboxed.
        boolean variableSet = true;
        if (BR.showDelete == variableId) {
            setShowDelete((boolean) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((ISelectVisitPatient) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDelete(boolean ShowDelete) {
        // Only bit 0x4 is set, so the next pass recomputes just the delete icon;
        // notifyPropertyChanged tells observers of this binding about the new value.
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDelete);
        super.requestRebind();
    }
    public void setPatient(ISelectVisitPatient Patient) {
        // Moves the slot 0 listener onto this patient, so its later property changes reach
        // onChangePatient.
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x8 limits the next pass to the start margin of the root view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls, 0 for the patient and 1 for the UI
        // object; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePatient((ISelectVisitPatient) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePatient(ISelectVisitPatient Patient, int fieldId) {
        // A whole-object change marks all patient-derived values. A change of only selected sets
        // 0x10, which reruns the selection colors, background and relation tint but not the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // mainColor (0x20) lies inside masks 0xf3 and 0xb3, so it refreshes the background and the
        // relation tint. mainLightColor (0x40) lies only inside 0xf3, so it refreshes just the
        // background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mainColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mainLightColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock keeps bits set by a setter during this pass for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean showDelete = this.mShowDelete;
        ISelectVisitPatient patient = this.mPatient;
        int position = this.mPosition;
        // Bits above 0xff are added only to this local copy to steer later steps of the same pass.
        // 0x8000, set when showDelete is true, later forces a fresh isAllPatient read, so the
        // delete icon gets notAllPatient even when only showDelete changed.
        long showDeleteDirty = dirtyFlags & 0x85L;
        if (showDeleteDirty != 0L && showDeleteDirty != 0L) {
            dirtyFlags |= showDelete ? 32768L : 16384L;
        }
        boolean defaultDeleteVisible = false;
        boolean patientNameNull;
        boolean indentedNameNull;
        boolean relationTextVisible;
        boolean showNewbornMsg;
        int patientVerticalLineVisible;
        int indentedNameColor;
        int ageTextColor;
        int genderTextColor;
        boolean isSelected;
        String patientName;
        int nameTextColor;
        boolean patientAll;
        String relationName;
        boolean notAllPatient;
        String indentedName;
        String patientGenderName;
        boolean genderTextVisible;
        String patientAge;
        boolean ageTextVisible;
        // Mask 0xf3 covers every change except showDelete or position alone.
        if ((dirtyFlags & 0xf3L) != 0L) {
            long patientDirty = dirtyFlags & 0x81L;
            if (patientDirty != 0L) {
                // A null patient gives empty texts, visibility 0 (View.VISIBLE) for the line and a
                // not-all state, so the row still binds.
                if (patient != null) {
                    patientVerticalLineVisible = patient.getVerticalLineVisible();
                    patientAge = patient.getPatientAge();
                    patientAll = patient.isAllPatient();
                    patientName = patient.getPatientName();
                    relationName = patient.getRelationName();
                    patientGenderName = patient.getPatientGenderName();
                } else {
                    patientVerticalLineVisible = 0;
                    patientAll = false;
                    patientName = null;
                    patientAge = null;
                    relationName = null;
                    patientGenderName = null;
                }
                boolean patientAgeEmpty = TextUtils.isEmpty(patientAge);
                notAllPatient = !patientAll;
                // The U+3000 ideographic space indents the name by one full-width character.
                indentedName = "\u3000" + patientName;
                patientNameNull = patientName == null;
                boolean relationNameEmpty = TextUtils.isEmpty(relationName);
                boolean patientGenderNameEmpty = TextUtils.isEmpty(patientGenderName);
                if (patientDirty != 0L) {
                    // Records whether the name was null, so the bind step can substitute an empty
                    // string.
                    dirtyFlags |= patientNameNull ? 2097152L : 1048576L;
                }
                ageTextVisible = !patientAgeEmpty;
                indentedNameNull = indentedName == null;
                relationTextVisible = !relationNameEmpty;
                genderTextVisible = !patientGenderNameEmpty;
                if ((dirtyFlags & 0x81L) != 0L) {
                    dirtyFlags |= indentedNameNull ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    // 0x200, meaning a relation name is present, is one of the bits that later
                    // triggers a re-read of isAllPatient.
                    dirtyFlags |= relationTextVisible ? 512L : 256L;
                }
            } else {
                ageTextVisible = false;
                patientNameNull = false;
                patientVerticalLineVisible = 0;
                patientAll = false;
                indentedNameNull = false;
                notAllPatient = false;
                relationTextVisible = false;
                genderTextVisible = false;
                patientName = null;
                indentedName = null;
                patientAge = null;
                relationName = null;
                patientGenderName = null;
            }
            // isSelected is read outside the 0x81 branch, so a selection-only change (0x10) still
            // sees the current state.
            if (patient != null) {
                isSelected = patient.isSelected();
            } else {
                isSelected = false;
            }
            if ((dirtyFlags & 0xf3L) != 0L) {
                // 0x800 marks a selected row whose background must be built from the UI colors;
                // 0x400 marks the other case.
                if (isSelected) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x91L) != 0L) {
                dirtyFlags |= isSelected ? 671227904L : 335613952L;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= isSelected ? 2147483648L : 1073741824L;
            }
            // For a selected row, 0x800000000 also pulls in the UI block, so mainColor is
            // available for the relation tint.
            if ((dirtyFlags & 0xb3L) != 0L) {
                dirtyFlags |= isSelected ? 34359738368L : 17179869184L;
            }
            long selectedDirty = dirtyFlags & 0x91L;
            if (selectedDirty != 0L) {
                // Selected rows use black 2B text and other rows gray 66; the four colors differ
                // only in which view resolves the resource.
                genderTextColor = ViewDataBinding.getColorFromResource(genderText, isSelected ? R.color.std_text_color_black_2B : R.color.std_text_color_gray_66);
                ageTextColor = isSelected ? ViewDataBinding.getColorFromResource(ageText, R.color.std_text_color_black_2B)
                        : ViewDataBinding.getColorFromResource(ageText, R.color.std_text_color_gray_66);
                indentedNameColor = ViewDataBinding.getColorFromResource(indentedNameText, isSelected ? R.color.std_text_color_black_2B : R.color.std_text_color_gray_66);
                nameTextColor = isSelected ? ViewDataBinding.getColorFromResource(mboundView11, R.color.std_text_color_black_2B)
                        : ViewDataBinding.getColorFromResource(mboundView11, R.color.std_text_color_gray_66);
            } else {
                nameTextColor = 0;
                ageTextColor = 0;
                genderTextColor = 0;
                indentedNameColor = 0;
            }
            if (selectedDirty != 0L) {
                if (patient != null) {
                    // showNewbornMsg drives the identifier line. 0x80000 or 0x40000 picks where
                    // its color comes from, and 0x2000000 or 0x1000000 picks whether the alert
                    // message or the identifier type name is fetched.
                    showNewbornMsg = patient.showNewbornMsg();
                } else {
                    showNewbornMsg = false;
                }
                if (selectedDirty != 0L) {
                    if (showNewbornMsg) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0L) {
                    dirtyFlags |= showNewbornMsg ? 33554432L : 16777216L;
                }
            } else {
                showNewbornMsg = false;
            }
        } else {
            nameTextColor = 0;
            showNewbornMsg = false;
            isSelected = false;
            genderTextVisible = false;
            ageTextVisible = false;
            patientNameNull = false;
            patientVerticalLineVisible = 0;
            indentedNameColor = 0;
            patientAll = false;
            genderTextColor = 0;
            ageTextColor = 0;
            indentedNameNull = false;
            notAllPatient = false;
            relationTextVisible = false;
            patientAge = null;
            patientGenderName = null;
            relationName = null;
            patientName = null;
            indentedName = null;
        }
        long positionDirty = dirtyFlags & 0x88L;
        boolean positionZero;
        // positionZero is computed only when position or invalidate-all is dirty, and it feeds the
        // start margin.
        if (positionDirty != 0L) {
            positionZero = position == 0;
            if (positionDirty != 0L) {
                dirtyFlags |= positionZero ? 8589934592L : 4294967296L;
            }
        } else {
            positionZero = false;
        }
        // With 0x81 set, a null name becomes "" so the TextView is cleared. Otherwise the strings
        // go unused, because the text block below checks the same mask.
        long patientBindFlags = dirtyFlags & 0x81L;
        if (patientBindFlags != 0L) {
            if (patientNameNull) {
                patientName = "";
            }
            if (indentedNameNull) {
                indentedName = "";
            }
        } else {
            patientName = null;
            indentedName = null;
        }
        String patientIdentifierTypeName;
        String newbornAlertMsg;
        // Mask 0x3008200 covers the isAllPatient re-read (0x8000 from showDelete, 0x200 from a
        // present relation) and the two identifier-text fetches.
        if ((dirtyFlags & 0x3008200L) != 0L) {
            if ((dirtyFlags & 0x8200L) != 0L) {
                if (patient != null) {
                    patientAll = patient.isAllPatient();
                }
                notAllPatient = !patientAll;
            }
            // Example: a patient with showNewbornMsg true under 0x81 sets 0x2000000, so
            // getNewbornAlertMsg is fetched and the type name stays null.
            patientIdentifierTypeName = (dirtyFlags & 0x1000000L) != 0L && patient != null ? patient.getPatientIdentifierTypeName() : null;
            if ((dirtyFlags & 0x2000000L) != 0L && patient != null) {
                newbornAlertMsg = patient.getNewbornAlertMsg();
            } else {
                newbornAlertMsg = null;
            }
        } else {
            patientIdentifierTypeName = null;
            newbornAlertMsg = null;
        }
        Integer mainColor;
        GradientDrawable itemBackground;
        // Runs for a selected row (0x800 or 0x800000000). The UI instance is registered in slot 1
        // on each such pass, so its later color changes arrive through onChangeUi.
        if ((dirtyFlags & 0x800000800L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                mainColor = ui.getMainColor();
            } else {
                mainColor = null;
            }
            long selectedBackgroundDirty = dirtyFlags & 0x800L;
            int strokeColor;
            if (selectedBackgroundDirty != 0L) {
                // safeUnbox turns a missing mainColor into 0 for the stroke.
                strokeColor = ViewDataBinding.safeUnbox(mainColor);
            } else {
                strokeColor = 0;
            }
            if (selectedBackgroundDirty != 0L) {
                Integer mainLightColor;
                if (ui != null) {
                    mainLightColor = ui.getMainLightColor();
                } else {
                    mainLightColor = null;
                }
                // The selected background has dp_4 corners, a mainLightColor fill and a dp_1
                // stroke in mainColor.
                ShapeDrawables.Builder builder = ShapeDrawables.builder().cornerRadius(mboundView0.getResources().getDimension(R.dimen.dp_4)).solidColor(mainLightColor);
                ShapeDrawables.Builder strokeBuilder;
                if (builder != null) {
                    strokeBuilder = builder.stroke(mboundView0.getResources().getDimension(R.dimen.dp_1), strokeColor);
                } else {
                    strokeBuilder = null;
                }
                if (strokeBuilder != null) {
                    itemBackground = strokeBuilder.build();
                } else {
                    itemBackground = null;
                }
            } else {
                itemBackground = null;
            }
        } else {
            itemBackground = null;
            mainColor = null;
        }
        int identifierTextColor;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // This is the identifier color when no newborn message is shown: gray 66 if the row is
            // selected, gray 99 if not.
            identifierTextColor = ViewDataBinding.getColorFromResource(identifierText, isSelected ? R.color.std_text_color_gray_66 : R.color.std_text_color_gray_99);
        } else {
            identifierTextColor = 0;
        }
        int marginStart;
        if ((dirtyFlags & 0x88L) != 0L) {
            // Position 0 gets the dp_90 dimension truncated to whole pixels. Any other position
            // value, e.g. 24, is passed on unchanged as the margin.
            marginStart = positionZero ? (int) mboundView0.getResources().getDimension(R.dimen.dp_90) : position;
        } else {
            marginStart = 0;
        }
        String identifierTextValue;
        boolean relationShown;
        if (patientBindFlags != 0L) {
            // The relation label shows only when a relation name exists and the row is not the
            // all-patients entry.
            if (relationTextVisible) {
                relationShown = notAllPatient;
            } else {
                relationShown = false;
            }
            // The identifier line shows the newborn alert when the patient is flagged, and the
            // identifier type name otherwise.
            identifierTextValue = showNewbornMsg ? newbornAlertMsg : patientIdentifierTypeName;
        } else {
            relationShown = false;
            identifierTextValue = null;
        }
        if ((dirtyFlags & 0xf3L) != 0L) {
            // Unselected rows get a fixed FA fill with a dp_1 EDEBEB stroke, replacing the null
            // left by the UI block; selected rows keep the UI-colored drawable.
            if (!isSelected) {
                itemBackground = ShapeDrawables.builder().cornerRadius(mboundView0.getResources().getDimension(R.dimen.dp_4))
                        .solidColor(ViewDataBinding.getColorFromResource(mboundView0, R.color.std_bg_color_FA))
                        .stroke(mboundView0.getResources().getDimension(R.dimen.dp_1),
                        ViewDataBinding.getColorFromResource(mboundView0, R.color.std_divider_color_EDEBEB)).build();
            }
        } else {
            itemBackground = null;
        }
        long deleteDirty = dirtyFlags & 0x85L;
        boolean showDeleteNotAll;
        if (deleteDirty != 0L) {
            // The delete icon needs both showDelete and a row that is not the all-patients entry;
            // 0x2000000000 then triggers the isSelf check below.
            if (showDelete) {
                showDeleteNotAll = notAllPatient;
            } else {
                showDeleteNotAll = false;
            }
            if (deleteDirty != 0L) {
                if (showDeleteNotAll) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        } else {
            showDeleteNotAll = false;
        }
        long selectedBindFlags = dirtyFlags & 0x91L;
        // A newborn message overrides the identifier color with yellow FF8C3F.
        int identifierColor = selectedBindFlags != 0L
                ? showNewbornMsg ? ViewDataBinding.getColorFromResource(identifierText, R.color.std_text_color_yellow_FF8C3F)
                : identifierTextColor : 0;
        long relationTintFlags = dirtyFlags & 0xb3L;
        // Selected rows tint the relation background with the UI main color, and other rows with
        // gray C3C2C2.
        Integer relationTint = relationTintFlags != 0L
                ? Integer.valueOf(isSelected ? mainColor.intValue()
                : ViewDataBinding.getColorFromResource(relationText, R.color.color_gray_C3C2C2)) : null;
        // Trace: showDelete true, isAllPatient false and isSelf false give showDeleteNotAll true
        // and notSelf true, so the icon is visible. Flipping any one of them hides it.
        boolean notSelf = (dirtyFlags & 0x2000000000L) != 0L ? !(patient != null ? patient.isSelf() : false) : false;
        long deleteBindFlags = dirtyFlags & 0x85L;
        boolean deleteIconVisible = deleteBindFlags != 0L && showDeleteNotAll ? notSelf : defaultDeleteVisible;
        // Each view group is touched only when its mask matches, so a position-only change leaves
        // texts and colors untouched.
        if ((dirtyFlags & 0x81L) != 0L) {
            ViewBindingAdapters.setShown(this.dividerView, notAllPatient);
            ViewBindingAdapters.setShown(this.flexboxLayout, notAllPatient);
            ViewBindingAdapters.setShown(this.llInfoContainer, notAllPatient);
            TextViewBindingAdapter.setText(this.mboundView11, patientName);
            ViewBindingAdapters.setVisible(this.mboundView11, patientAll);
            // The patient supplies a View visibility constant directly for this vertical line.
            this.mboundView7.setVisibility(patientVerticalLineVisible);
            ViewBindingAdapters.setVisible(this.ageText, ageTextVisible);
            TextViewBindingAdapter.setText(this.ageText, patientAge);
            ViewBindingAdapters.setVisible(this.genderText, genderTextVisible);
            TextViewBindingAdapter.setText(this.genderText, patientGenderName);
            ViewBindingAdapters.setShown(this.identifierText, notAllPatient);
            TextViewBindingAdapter.setText(this.identifierText, identifierTextValue);
            TextViewBindingAdapter.setText(this.indentedNameText, indentedName);
            ViewBindingAdapters.setShown(this.relationText, relationShown);
            TextViewBindingAdapter.setText(this.relationText, relationName);
        }
        if (deleteBindFlags != 0L) {
            ViewBindingAdapters.setVisible(this.ivDeleteIcon, deleteIconVisible);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            ViewBindingAdapters.setMarginStart(this.mboundView0, marginStart);
        }
        if ((dirtyFlags & 0xf3L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
        }
        if (selectedBindFlags != 0L) {
            this.mboundView11.setTextColor(nameTextColor);
            ViewBindingAdapters.setTextStyle(this.mboundView11, isSelected);
            this.ageText.setTextColor(ageTextColor);
            this.genderText.setTextColor(genderTextColor);
            this.identifierText.setTextColor(identifierColor);
            this.indentedNameText.setTextColor(indentedNameColor);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the untinted
        // background.
        if (relationTintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.relationText.setBackgroundTintList(Converters.convertColorToColorStateList(relationTint));
        }
    }
}
