/*
 * Renders a project header in the comparative report: the project name in the UI color, an arrow
 * that reflects the project's expand state, a content block for the all-project entry, mboundView5
 * whose visibility follows the row-level expanded flag, and the nested project list. setExpanded,
 * setProject and the observed objects only set dirty bits. executeBindings copies and clears those
 * bits and recomputes the affected expressions. The project is observed as local field 1 and the
 * UI singleton as field 0 once executeBindings fetches it. The project's all-project and expand
 * properties decide the list, while all-project together with expanded decides mboundView5.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.report.ItemComparativeReportProject;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binds a project header row: name, expand arrow, contentLayout, mboundView5 and the nested
 * project list. Dirty bits: 0x1 UI data, 0x2 project, 0x4 expanded, 0x8 uiColor, 0x10 all-project, 0x20
 * expand, 0x40 full rebind.
 */
public class ItemComparativeReportResultProjectBindingImpl extends ItemComparativeReportResultProjectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No ids, so all six bound views are matched by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View mboundView5;

    public ItemComparativeReportResultProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views in the index order the second constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemComparativeReportResultProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is contentLayout and bindings[4] projectList; two observable local fields
        // are reserved for the UI singleton and the project.
        super(bindingComponent, root, 2
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.projectList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask tested in executeBindings, so a full pass
                // rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x40 after invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            // The value is unboxed for setExpanded, so it must be a non-null Boolean.
            setExpanded((Boolean) variable);
        }
        else if (BR.project == variableId) {
            setProject((ItemComparativeReportProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpanded(boolean Expanded) {
        // Bit 0x4 is contained only in masks 0x76 and 0x56, so changing expanded recomputes just
        // mboundView5's visibility.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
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
        // Dispatches by updateRegistration index; true asks for a rebind and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onProjectChanged((ItemComparativeReportProject) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI UI, int fieldId) {
        // A whole UI change sets 0x1, which is in mask 0x49, so the name color is reread.
        if (fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiColor) {
            // uiColor sets 0x8, also only inside mask 0x49.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onProjectChanged(ItemComparativeReportProject Project, int fieldId) {
        if (fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // A name change shares bit 0x2 with a new project, so it recomputes every
            // project-driven value, not only the text.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.allProject) {
            synchronized (this) {
                // Bit 0x10 reaches contentLayout, mboundView5 and the list masks but neither the
                // name nor the arrow.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.expand) {
            synchronized (this) {
                // Bit 0x20 reaches the arrow and the list visibility.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock so changes during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        ItemComparativeReportProject project = mProject;
        Integer uiColor;

        // Mask 0x49 is full rebind, uiColor or UI data; the singleton is registered as local field
        // 0 here.
        if ((dirtyFlags & 0x49L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.uiColor
                    uiColor = ui.getUiColor();
                } else {
                    uiColor = null;
                }
        } else {
                uiColor = null;
        }
        boolean projectIsAllProject;
        boolean projectIsAllProjectInt255View8;
        String projectPhysicalExamName;
        boolean projectPhysicalExamNameIsNullNamePhysicalExamName;
        boolean projectExpand;
        Drawable mboundView3AndroidInt767AndroidDrawableProjectExpandIcArrowCollapseAndroidIntDrawableIcArrowExpand;
        if ((dirtyFlags & 0x76L) != 0) {
                // A null project counts as not all-project.
                if (project != null) {
                    // read project.isAllProject()
                    projectIsAllProject = project.isAllProject();
                } else {
                    projectIsAllProject = false;
                }
                if ((dirtyFlags & 0x56L) != 0) {
                        // Local bit 0x10000 marks an all-project header, which gates the
                        // expanded-based visibility below.
                        if(projectIsAllProject) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
            // Local bit 0x800 marks the all-project case (negation false), which later forces the
            // expand state to be read again.
            if ((dirtyFlags & 0x72L) != 0) {
                    // read !project.isAllProject()
                    projectIsAllProjectInt255View8 = !(projectIsAllProject);
                    if(projectIsAllProjectInt255View8) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            } else {
                    projectIsAllProjectInt255View8 = false;
            }
            // A null name is recorded here and turned into an empty string below.
            if ((dirtyFlags & 0x42L) != 0) {
                if (project != null) {
                    // read project.physicalExamName
                    projectPhysicalExamName = project.getPhysicalExamName();
                } else {
                    projectPhysicalExamName = null;
                }

                // read project.physicalExamName == null
                projectPhysicalExamNameIsNullNamePhysicalExamName = ((projectPhysicalExamName) == (null));
                    if(projectPhysicalExamNameIsNullNamePhysicalExamName) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            } else {
                projectPhysicalExamNameIsNullNamePhysicalExamName = false;
                projectPhysicalExamName = null;
            }
            // The arrow shows the collapse icon while the project is expanded and the expand icon
            // otherwise, resolved with the image view's context.
            if ((dirtyFlags & 0x62L) != 0) {
                if (project != null) {
                    // read project.isExpand
                    projectExpand = project.isExpand();
                } else {
                    projectExpand = false;
                }
                    if(projectExpand) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                mboundView3AndroidInt767AndroidDrawableProjectExpandIcArrowCollapseAndroidIntDrawableIcArrowExpand = AppCompatResources.getDrawable(mboundView3.getContext(),
                        projectExpand ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
            } else {
                mboundView3AndroidInt767AndroidDrawableProjectExpandIcArrowCollapseAndroidIntDrawableIcArrowExpand = null;
                projectExpand = false;
            }
        } else {
            mboundView3AndroidInt767AndroidDrawableProjectExpandIcArrowCollapseAndroidIntDrawableIcArrowExpand = null;
            projectIsAllProject = false;
            projectIsAllProjectInt255View8 = false;
            projectPhysicalExamName = null;
            projectPhysicalExamNameIsNullNamePhysicalExamName = false;
            projectExpand = false;
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // read project.physicalExamName == null ? "" : project.physicalExamName
                if(projectPhysicalExamNameIsNullNamePhysicalExamName) {
                        projectPhysicalExamName = ("");
                    }
        } else {
                projectPhysicalExamName = null;
        }
        int expandedInt768View4View0;
        // Only for all-project headers: expanded gives INVISIBLE and collapsed gives VISIBLE.
        if((dirtyFlags & 0x10000L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                // read expanded ? View.INVISIBLE : View.VISIBLE
                expandedInt768View4View0 = ((expanded) ? (View.INVISIBLE) : (View.VISIBLE));
        } else {
                expandedInt768View4View0 = 0;
        }
        // the expand state is still needed for the list when only the all-project flag changed
        if((dirtyFlags & 0x800L) != 0) {
                // When only all-project changed, projectExpand was left false by the else branch
                // of mask 0x62; a null project keeps it false.
                if (project != null) {
                    projectExpand = project.isExpand();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(projectExpand) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        boolean projectIsAllProjectInt255ProjectExpandInt255View8;
        // Example: all-project with expand false hides the list, all-project with expand true
        // shows it, and any other project shows it whatever expand is.
        if ((dirtyFlags & 0x72L) != 0) {
                // read !project.isAllProject() || project.expand
                projectIsAllProjectInt255ProjectExpandInt255View8 = (projectIsAllProjectInt255View8) || (projectExpand);
        } else {
                projectIsAllProjectInt255ProjectExpandInt255View8 = false;
        }
        // Headers that are not all-project override the value with GONE, the reverse of the chart
        // row, where all-project rows get GONE.
        if ((dirtyFlags & 0x56L) != 0) {
                if (!projectIsAllProject) {
                        expandedInt768View4View0 = View.GONE;
                    }
        } else {
                expandedInt768View4View0 = 0;
        }

        // contentLayout receives the all-project flag directly, so it appears only for the
        // all-project entry.
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapters.setVisible(this.contentLayout, projectIsAllProject);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, projectPhysicalExamName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewBindingAdapters.setTextColor(this.nameText, uiColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Updated on full rebind, a new project or an expand change.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidInt767AndroidDrawableProjectExpandIcArrowCollapseAndroidIntDrawableIcArrowExpand);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // Mask 0x56 includes expanded, so toggling the row updates this view without touching
            // the name or arrow.
            this.mboundView5.setVisibility(expandedInt768View4View0);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            ViewBindingAdapters.setVisible(this.projectList, projectIsAllProjectInt255ProjectExpandInt255View8);
        }
    }
    /**
     * The initializer runs after the super constructor returns, and invalidateAll in the
     * constructor body then replaces the all-ones value with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
