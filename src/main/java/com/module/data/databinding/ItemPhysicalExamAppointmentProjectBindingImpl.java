/*
 * Binds a physical exam project row from three variables. selected styles the icon tint and the
 * description text size and colour. hideDivider controls the divider view. project supplies the
 * two texts. Each setter marks its own bit, and project changes also arrive through
 * onProjectChanged. executeBindings recomputes only the groups whose masks match: 0xa for
 * selected, 0xc for the divider and 0x9 for the project, with bit 0x8 (all) present in every mask.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.view.View;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalExamAppointmentProjectBindingImpl extends ItemPhysicalExamAppointmentProjectBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views: every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Divider view shown or hidden through setDividerVisible.
     */
    public final android.view.View mboundView4;
    // dirty flags: 0x1 project, 0x2 selected, 0x4 hideDivider, 0x8 all;
    // the higher bits record the branch taken by each conditional expression
    public long mDirtyFlags = -1L;
    public ItemPhysicalExamAppointmentProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalExamAppointmentProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the project; the two booleans are not registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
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
        // The boolean casts unbox the argument, so for these ids it must be a non-null Boolean;
        // unknown ids return false.
        if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.hideDivider == variableId) {
            setHideDivider((boolean) variable);
        }
        else if (BR.project == variableId) {
            setProject((com.module.data.model.physical_exam.ItemCategoryProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(boolean Selected) {
        // No updateRegistration here, because a boolean cannot send change callbacks.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setHideDivider(boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideDivider);
        super.requestRebind();
    }
    public void setProject(com.module.data.model.physical_exam.ItemCategoryProject Project) {
        // Moves the slot 0 listener to the new project so its data changes reach onProjectChanged.
        updateRegistration(0, Project);
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProjectChanged((com.module.data.model.physical_exam.ItemCategoryProject) object, fieldId);
        }
        return false;
    }
    private boolean onProjectChanged(com.module.data.model.physical_exam.ItemCategoryProject Project, int fieldId) {
        // The data field and a whole-object change count; other property changes on the project
        // are ignored.
        if (fieldId == BR.data || fieldId == BR._all) {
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
        // Snapshot and clear under the lock so changes made mid-pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once so the whole pass uses consistent values.
        boolean selected = mSelected;
        boolean hideDivider = mHideDivider;
        com.module.data.model.physical_exam.ItemCategoryProject project = mProject;
        float selectedSp14Sp16 = 0;
        int colorBlack33ColorBlack2B = 0;
        boolean projectPhysicalExamNameIsNull = false;
        java.lang.String projectPhysicalExamName = null;
        int selectedSecondDotFirstDot = 0;
        java.lang.String projectPhysicalExamDescription = null;
        boolean boxingBooleanTrueHideDivider = false;
        java.lang.String projectPhysicalExamNameIsNullProjectPhysicalExamNameString = null;
        boolean projectPhysicalExamDescriptionIsNull = false;
        boolean projectPhysicalExamDescriptionIsEmpty = false;
        java.lang.String projectPhysicalExamDescriptionIsNullProjectPhysicalExamDescriptionString = null;
        boolean projectPhysicalExamDescriptionIsEmptyBooleanFalse = false;

        // Mask 0xa is selected or all.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(selected) {
                        // Each mask sets three branch bits at once, one for each of the three
                        // selected-based expressions below.
                        dirtyFlags |= 0x2280L;
                }
                else {
                        dirtyFlags |= 0x1140L;
                }
            }


                // read selected ? @dimen/sp_14 : @dimen/sp_16
                selectedSp14Sp16 = this.descriptionView.getResources().getDimension(selected ? R.dimen.sp_14 : R.dimen.sp_16);
                // read selected ? @color/std_text_color_black_33 : @color/std_text_color_black_2B
                colorBlack33ColorBlack2B = getColorFromResource(this.descriptionView, selected ? R.color.std_text_color_black_33 : R.color.std_text_color_black_2B);
                // read selected ? @color/physical_project_second_dot : @color/physical_project_first_dot
                selectedSecondDotFirstDot = getColorFromResource(this.iconView, selected ? R.color.physical_project_second_dot : R.color.physical_project_first_dot);
        }
        // Mask 0xc is hideDivider or all; the divider gets the inverse, so hideDivider false
        // passes true.
        if ((dirtyFlags & 0xcL) != 0) {



                // read !hideDivider
                boxingBooleanTrueHideDivider = !hideDivider;
        }
        // Mask 0x9 is project or all; a null project leaves both strings null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (project != null) {
                    // read project.physicalExamName
                    projectPhysicalExamName = project.getPhysicalExamName();
                    // read project.physicalExamDescription
                    projectPhysicalExamDescription = project.getPhysicalExamDescription();
                }


                projectPhysicalExamNameIsNull = projectPhysicalExamName == null;
                projectPhysicalExamDescriptionIsNull = projectPhysicalExamDescription == null;
                // read TextUtils.isEmpty(project.physicalExamDescription)
                projectPhysicalExamDescriptionIsEmpty = TextUtils.isEmpty(projectPhysicalExamDescription);
            if((dirtyFlags & 0x9L) != 0) {
                if(projectPhysicalExamNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(projectPhysicalExamDescriptionIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read !TextUtils.isEmpty(project.physicalExamDescription)
                projectPhysicalExamDescriptionIsEmptyBooleanFalse = !projectPhysicalExamDescriptionIsEmpty;


                // read project.physicalExamName ?? ""
                projectPhysicalExamNameIsNullProjectPhysicalExamNameString = ((projectPhysicalExamNameIsNull) ? ("") : (projectPhysicalExamName));
                // read project.physicalExamDescription ?? ""
                projectPhysicalExamDescriptionIsNullProjectPhysicalExamDescriptionString = ((projectPhysicalExamDescriptionIsNull) ? ("") : (projectPhysicalExamDescription));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 21) {

                // Icon tint is applied only on API 21+, where ImageView.setImageTintList exists;
                // older devices keep the default tint.
                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(selectedSecondDotFirstDot));
            }
            // Example: selected true gives std_text_color_black_33 and sp_14; false gives
            // std_text_color_black_2B and sp_16.
            this.descriptionView.setTextColor(colorBlack33ColorBlack2B);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.descriptionView, selectedSp14Sp16);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            ViewBindingAdapters.setDividerVisible(this.mboundView4, boxingBooleanTrueHideDivider);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            ViewBindingAdapters.setVisible(this.nameView, projectPhysicalExamDescriptionIsEmptyBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, projectPhysicalExamDescriptionIsNullProjectPhysicalExamDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, projectPhysicalExamNameIsNullProjectPhysicalExamNameString);
        }
    }
}
