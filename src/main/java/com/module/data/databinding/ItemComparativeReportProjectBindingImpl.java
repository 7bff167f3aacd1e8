/*
 * Renders one selectable project name in the comparative report: the text comes from the bound
 * ItemComparativeReportProject, and its color is the UI singleton's text color when the project is
 * selected and a fixed color resource otherwise. setProject and the observed objects only OR bits
 * into mDirtyFlags, and executeBindings copies and clears them, recomputes the affected
 * expressions and writes the TextView. The project is observed as local field 1 from setProject,
 * and the UI singleton as local field 0 from the selected branch of executeBindings. Bits used:
 * 0x1 UI data, 0x2 project, 0x4 uiTextColor, 0x8 selected, 0x10 full rebind.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.report.ItemComparativeReportProject;

import com.module.entities.BR;

public class ItemComparativeReportProjectBindingImpl extends ItemComparativeReportProjectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are needed because the single bound view, the root name TextView, is found at
     * binding index 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemComparativeReportProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly one bound view for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemComparativeReportProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are reserved, 0 for the UI singleton and 1 for the project;
        // bindings[0] is both the root and nameText.
        super(bindingComponent, root, 2
            , (TextView) bindings[0]
            );
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x10 lies inside both masks 0x1f and 0x12, so the first pass
                // sets the text and its color.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x10 after invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.project is accepted; other ids return false so the caller knows nothing was
        // applied.
        boolean variableSet = true;
        if (BR.project == variableId) {
            setProject((ItemComparativeReportProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProject(@Nullable ItemComparativeReportProject Project) {
        // Registers the project as local field 1 so that its notifications reach onProjectChanged.
        updateRegistration(1, Project);
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the index given to updateRegistration; true asks for a rebind and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onProjectChanged((ItemComparativeReportProject) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI UI, int fieldId) {
        // A whole UI change sets 0x1, which only mask 0x1f contains, so the color is recomputed
        // but the name is not reread.
        if (fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiTextColor) {
            // uiTextColor sets 0x4, which also only affects the color through mask 0x1f.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProjectChanged(ItemComparativeReportProject Project, int fieldId) {
        // Shares bit 0x2 with setProject, so a whole-object change refreshes both the name and the
        // color.
        if (fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // selected sets 0x8, inside 0x1f but not 0x12, so only the color is recomputed.
            synchronized (this) {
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
            // Copy and clear happen under the lock so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemComparativeReportProject project = mProject;
        // Stays null unless the project is selected, because the UI color is read only in that
        // case.
        Integer uiTextColor = null;
        // Holds the final text color for nameText, computed from the selected flag below.
        int projectSelectedColor4android_R_color_blackColorFromResourceMProjectColorMUiTextColorMUiTextColorProjectSelectedColor4android_R_color_blackColorFromResourceMProjectColorMUiColorMProjectMProjectMUi = 0;
        String projectPhysicalExamName;
        boolean projectPhysicalExamNameIsNullStringEmpty;
        boolean projectSelected;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Mask 0x12 is full rebind or a new project, the only cases in which the name is
                // reread.
                if ((dirtyFlags & 0x12L) != 0) {
                        if (project != null) {
                            // read project.physicalExamName
                            projectPhysicalExamName = project.getPhysicalExamName();
                        } else {
                            projectPhysicalExamName = null;
                        }

                        // read project.physicalExamName == null
                        projectPhysicalExamNameIsNullStringEmpty = ((projectPhysicalExamName) == (null));
                        if(projectPhysicalExamNameIsNullStringEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                } else {
                        projectPhysicalExamName = null;
                        projectPhysicalExamNameIsNullStringEmpty = false;
                }
                // The selected flag is read whenever any mask bit is set; a null project counts as
                // not selected. The local bit 0x40 then marks a selected project and 0x20 an
                // unselected one.
                if (project != null) {
                    // read project.selected
                    projectSelected = project.isSelected();
                } else {
                    projectSelected = false;
                }
                if(projectSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        } else {
                projectPhysicalExamName = null;
                projectSelected = false;
                projectPhysicalExamNameIsNullStringEmpty = false;
        }
        // A null name becomes an empty string; when the mask is clear the name stays null and is
        // not written.
        if ((dirtyFlags & 0x12L) != 0) {
                if(projectPhysicalExamNameIsNullStringEmpty) {
                        projectPhysicalExamName = ("");
                    }
        } else {
                projectPhysicalExamName = null;
        }
        // The UI singleton is fetched and registered only when the project is selected, so its
        // color is read and observed from the first pass in which the project is selected.
        if ((dirtyFlags & 0x40L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.uiTextColor
                    uiTextColor = ui.getUiTextColor();
                }
        }

        if (((dirtyFlags & 0x1fL) != 0)) {
                // safeUnbox turns a null UI color into 0. Example: a selected project whose UI
                // text color is C is drawn in C, and an unselected one in color_black_33 resolved
                // through nameText's context.
                projectSelectedColor4android_R_color_blackColorFromResourceMProjectColorMUiTextColorMUiTextColorProjectSelectedColor4android_R_color_blackColorFromResourceMProjectColorMUiColorMProjectMProjectMUi = projectSelected ? ViewDataBinding.safeUnbox(uiTextColor) : ViewDataBinding.getColorFromResource(nameText, R.color.color_black_33);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Written only on full rebind or a new project, matching where the name was read.
            TextViewBindingAdapter.setText(this.nameText, projectPhysicalExamName);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The color is written on every change that mask 0x1f covers, including UI color and
            // selection changes.
            this.nameText.setTextColor(projectSelectedColor4android_R_color_blackColorFromResourceMProjectColorMUiTextColorMUiTextColorProjectSelectedColor4android_R_color_blackColorFromResourceMProjectColorMUiColorMProjectMProjectMUi);
        }
    }
    /**
     * The initializer runs after the super constructor returns, and invalidateAll in the
     * constructor body then replaces the all-ones value with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
