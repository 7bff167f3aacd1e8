/*
 * Binds one team organisation unit row: six variables and an all bit each own one bit of
 * mDirtyFlags, and executeBindings turns the dirty bits into view updates. teamUnit is also
 * observed at local slot 0, so a whole-object change notification marks it dirty again. showJob
 * and teamUnit decide tvName's text, and selected drives ivLogo's selected state and the
 * visibility of ivOpen and tvJob. expand picks ivLogo's drawable, textColor tints ivLogo and
 * colours both texts, and textSizeLevel sizes both texts. Bits above 0x40 are set only on the
 * local copy during a pass, to steer which values get computed.
 */
package com.module.data.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.enterprise.ItemTeamOrganizationUnit;
import com.module.entities.enterprise.PatientEnterpriseInfo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPatientEnterpriseInfoBindingImpl extends ItemPatientEnterpriseInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the barrier is mapped by id; it lands in slot 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
    }
    public final ConstraintLayout mboundView0;

    public ItemPatientEnterpriseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPatientEnterpriseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single teamUnit registration slot.
        super(bindingComponent, root, 1
            , (Barrier) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivLogo.setTag(null);
        this.ivOpen.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJob.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask executeBindings tests (0x43, 0x44, 0x48, 0x50,
                // 0x60), so the pass after this refreshes every view.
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
        // Returns false for ids outside these six; the int and boolean casts throw
        // NullPointerException if given null.
        if (BR.teamUnit == variableId) {
            setTeamUnit((ItemTeamOrganizationUnit) variable);
        }
        else if (BR.showJob == variableId) {
            setShowJob((boolean) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((int) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((boolean) variable);
        }
        else if (BR.textSizeLevel == variableId) {
            setTextSizeLevel((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamUnit(ItemTeamOrganizationUnit teamUnit) {
        // updateRegistration swaps out any object previously held in slot 0, so only the current
        // unit's notifications reach onFieldChange.
        updateRegistration(0, teamUnit);
        this.mTeamUnit = teamUnit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teamUnit);
        super.requestRebind();
    }
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setExpand(boolean expand) {
        this.mExpand = expand;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
    }
    public void setTextSizeLevel(int textSizeLevel) {
        this.mTextSizeLevel = textSizeLevel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.textSizeLevel);
        super.requestRebind();
    }
    public void setShowJob(boolean showJob) {
        this.mShowJob = showJob;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showJob);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamUnit((ItemTeamOrganizationUnit) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTeamUnit(ItemTeamOrganizationUnit teamUnit, int fieldId) {
        // Only a whole-object change (BR._all) rebinds; a notification for a single property id
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing under the lock lets a setter running during this pass queue a new one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatientEnterpriseInfo.TeamOrganizationUnit teamUnit = mTeamUnit;
        boolean showJob = mShowJob;
        int textColor = mTextColor;
        boolean selected = mSelected;
        boolean expand = mExpand;
        int textSizeLevel = mTextSizeLevel;
        // The name text depends on teamUnit, showJob and the all bit. When any of them is dirty,
        // bit 0x400000 marks the job-only path and 0x200000 the team info path, and later steps
        // test those bits instead of showJob.
        long nameTextFlags = dirtyFlags & 0x43L;
        if (nameTextFlags != 0L && nameTextFlags != 0L) {
            if (showJob) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        }
        long selectedFlags = dirtyFlags & 0x48L;
        boolean unitNameNull = false;
        int selectedVisibility;
        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                dirtyFlags |= selected ? 256L : 128L;
            }
            // Selecting a row shows ivOpen and tvJob. Otherwise both are GONE.
            if (selected) {
                selectedVisibility = View.VISIBLE;
            } else {
                selectedVisibility = View.GONE;
            }
        } else {
            selectedVisibility = 0;
        }
        long expandFlags = dirtyFlags & 0x50L;
        Drawable arrowDrawable;
        if (expandFlags != 0L) {
            if (expandFlags != 0L) {
                dirtyFlags |= expand ? 65536L : 32768L;
            }
            Context context;
            int arrowRes;
            if (expand) {
                context = this.ivLogo.getContext();
                arrowRes = R.drawable.ic_arrow_collapse;
            } else {
                context = this.ivLogo.getContext();
                arrowRes = R.drawable.ic_arrow_expand;
            }
            arrowDrawable = AppCompatResources.getDrawable(context, arrowRes);
        } else {
            arrowDrawable = null;
        }
        long textSizeFlags = dirtyFlags & 0x60L;
        boolean hasTextSizeLevel;
        if (textSizeFlags != 0L) {
            // Only a positive level is used as a size; zero or a negative level falls back to the
            // sp_13 dimension.
            hasTextSizeLevel = textSizeLevel > 0;
            if (textSizeFlags != 0L) {
                dirtyFlags |= hasTextSizeLevel ? 16778240L : 8389120L;
            }
        } else {
            hasTextSizeLevel = false;
        }
        String unitName;
        boolean unitNameEmpty;
        String patientJob;
        boolean patientJobNull;
        // Runs only when a name-text path was chosen above. On the team info path it records
        // whether the unit name is empty (0x4000) or not (0x2000); on the job path it records
        // whether the job is null (0x1000) or not (0x800).
        if ((dirtyFlags & 0x600000L) != 0L) {
            long hideJobFlags = dirtyFlags & 0x200000L;
            if (hideJobFlags != 0L) {
                if (teamUnit != null) {
                    unitName = teamUnit.getCustomerTeamOrganizationUnitName();
                } else {
                    unitName = null;
                }
                unitNameEmpty = TextUtils.isEmpty(unitName);
                if (hideJobFlags != 0L) {
                    if (unitNameEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                unitNameEmpty = false;
                unitName = null;
            }
            if ((0x400000L & dirtyFlags) != 0L) {
                if (teamUnit != null) {
                    patientJob = teamUnit.getPatientJob();
                } else {
                    patientJob = null;
                }
                patientJobNull = patientJob == null;
                if ((dirtyFlags & 0x480000L) != 0L) {
                    if (patientJobNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                patientJobNull = false;
                patientJob = null;
            }
        } else {
            patientJobNull = false;
            unitNameEmpty = false;
            patientJob = null;
            unitName = null;
        }
        int jobTextSize;
        if ((dirtyFlags & 0x60L) != 0L) {
            // getDimension returns pixels, truncated here to int. The local textSizeLevel is
            // reused as tvName's size: with level 0 both views get the sp_13 value, and with level
            // 18 both get 18.
            jobTextSize = hasTextSizeLevel ? textSizeLevel : (int) this.tvJob.getResources().getDimension(R.dimen.sp_13);
            if (!hasTextSizeLevel) {
                textSizeLevel = (int) this.tvName.getResources().getDimension(R.dimen.sp_13);
            }
        } else {
            textSizeLevel = 0;
            jobTextSize = 0;
        }
        boolean noJobInfo;
        // Reached only on the team info path with an empty unit name; the row then counts as
        // having no job info if the job is empty too.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (teamUnit != null) {
                patientJob = teamUnit.getPatientJob();
            }
            noJobInfo = TextUtils.isEmpty(patientJob);
        } else {
            noJobInfo = false;
        }
        long teamInfoFlags = dirtyFlags & 0x200000L;
        if (teamInfoFlags != 0L) {
            // A non-empty unit name always leads to the formatted text, whatever the job is.
            if (!unitNameEmpty) {
                noJobInfo = false;
            }
            if (teamInfoFlags != 0L) {
                // 0x100000 selects the fixed patient_no_job text and 0x80000 selects the formatted
                // customer_team_info text.
                if (noJobInfo) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            noJobInfo = false;
        }
        long formatFlags = dirtyFlags & 0x80000L;
        // Both values are read again from teamUnit because the earlier step may have left them
        // null on this path.
        if (formatFlags != 0L) {
            if (teamUnit != null) {
                unitName = teamUnit.getCustomerTeamOrganizationUnitName();
                patientJob = teamUnit.getPatientJob();
            }
            boolean unitNameMissing = unitName == null;
            boolean patientJobMissing = patientJob == null;
            if (formatFlags != 0L) {
                dirtyFlags |= unitNameMissing ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x480000L) != 0L) {
                if (patientJobMissing) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            patientJobNull = patientJobMissing;
            unitNameNull = unitNameMissing;
        }
        // On the job path and the formatted path, a null job becomes empty text; on other paths
        // the job is not used.
        if ((dirtyFlags & 0x480000L) != 0L) {
            if (patientJobNull) {
                patientJob = "";
            }
        } else {
            patientJob = null;
        }
        String teamInfoText;
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Example: with a null unit name and a non-empty job the arguments are ("", job); with
            // a unit name and a null job they are (name, "").
            Object[] formatArgs = {unitNameNull ? "" : unitName, patientJob};
            teamInfoText = this.tvName.getResources().getString(R.string.customer_team_info, formatArgs);
        } else {
            teamInfoText = null;
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            // Example trace: with showJob false and a null teamUnit, unitName is null and so
            // empty, patientJob stays null, noJobInfo is true, and tvName shows patient_no_job.
            if (noJobInfo) {
                teamInfoText = this.tvName.getResources().getString(R.string.patient_no_job);
            }
        } else {
            teamInfoText = null;
        }
        long displayTextFlags = 0x43L & dirtyFlags;
        // with showJob only the job is shown, otherwise the team info line
        String displayText = displayTextFlags != 0L ? showJob ? patientJob : teamInfoText : null;
        if ((dirtyFlags & 0x48L) != 0L) {
            ViewBindingAdapters.bindSelected(this.ivLogo, selected);
            this.ivOpen.setVisibility(selectedVisibility);
            this.tvJob.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLogo, arrowDrawable);
        }
        if ((0x44L & dirtyFlags) != 0L) {
            // setImageTintList exists only from API 21, so older devices keep ivLogo's tint while
            // the text colours still change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivLogo.setImageTintList(Converters.convertColorToColorStateList(textColor));
            }
            this.tvJob.setTextColor(textColor);
            this.tvName.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            TextViewBindingAdapter.setTextSize(this.tvJob, jobTextSize);
            TextViewBindingAdapter.setTextSize(this.tvName, textSizeLevel);
        }
        if (displayTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvName, displayText);
        }
    }
    // bit set of bindings that still have to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
