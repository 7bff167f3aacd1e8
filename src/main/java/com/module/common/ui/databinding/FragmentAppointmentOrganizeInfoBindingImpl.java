/*
 * Binds an InfoViewModel's LiveData and the shared UI settings object to a two-segment appointment
 * screen with title and subtitle tabs, their containers, a switch list and two included
 * empty-state layouts. Observers and setters only OR bits into mDirtyFlags under a lock.
 * executeBindings later swaps the mask to zero and recomputes only the values whose bits are set.
 * onFieldChange routes each of the eight local observation slots to a handler that marks one bit,
 * and the slot numbers match those passed to the registration calls. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.appointment.InfoViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

public class FragmentAppointmentOrganizeInfoBindingImpl extends FragmentAppointmentOrganizeInfoBinding {

    /**
     * Layout indexes 3 and 5 each include layout_empty, and the included bindings land in slots 6
     * and 7 of the 11-entry array that mapBindings fills.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {6},
            new int[] {R.layout.layout_empty});
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no binding expressions, so they get fixed slots 8 to 10 and
        // are only handed to the superclass constructor.
        sViewsWithIds.put(R.id.segment_layout, 8);
        sViewsWithIds.put(R.id.recycler_register, 9);
        sViewsWithIds.put(R.id.recycler_provider, 10);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    /**
     * These are the containers of the two included empty layouts; their visibility follows the
     * segment state in executeBindings.
     */
    public final ConstraintLayout mboundView3;
    public final ConstraintLayout mboundView5;

    public FragmentAppointmentOrganizeInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into 11 slots, using sIncludes and sViewsWithIds to
        // place the included and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 7 handler. Its bit 0x80 is tested by no mask in executeBindings, so a change only marks
     * the binding pending, and the next pass still flushes the included layouts.
     */
    private boolean onLayoutEmptyChanged(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 handler for the UI singleton. A general change sets 0x10, which reruns the tint and
     * the segment colours. displayWidth sets 0x200, which is only in the tint mask 0xa10.
     * displayHeight sets 0x400, which is in the segment mask 0xd30. Any other property returns
     * false.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.displayWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.displayHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every view-model mask (0x901, 0x902, 0x904, 0xd30, 0x940), so a new
            // view model re-reads all of its LiveData and moves the registrations to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 3 handler. Like slot 7, its bit 0x8 is tested by no mask, so it only leaves the binding
     * dirty.
     */
    public final boolean onLayoutEmptyBoundChanged(LayoutEmptyBinding LayoutEmptyBound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are swapped to zero under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InfoViewModel viewModel = mViewModel;
        Integer uiTintColor;
        // 0xa10 is invalidate (0x800), displayWidth (0x200) or a general UI change (0x10).
        if ((dirtyFlags & 0xa10L) != 0L) {
            UI ui = UI.getInstance();
            // Keeps the singleton observed in slot 4 so its later changes reach onUiChanged.
            updateRegistration(4, ui);
            if (ui != null) {
                uiTintColor = ui.getTintColor();
            } else {
                uiTintColor = null;
            }
        } else {
            uiTintColor = null;
        }
        String remarks;
        boolean hasDepartments;
        boolean hasDates;
        boolean segment;
        Drawable leftBackground;
        boolean notSegment;
        Drawable rightBackground;
        boolean empty;
        boolean rightVisible;
        // 0xd77 is the union of every view-model, segment and UI bit used below; if none is set,
        // all derived values fall to defaults and the matching view writes are skipped.
        if ((dirtyFlags & 0xd77L) != 0L) {
            if ((dirtyFlags & 0x901L) != 0L) {
                LiveData remarksLiveData;
                if (viewModel != null) {
                    remarksLiveData = viewModel.getRemarks();
                } else {
                    remarksLiveData = null;
                }
                // Ties slot 0 to whatever LiveData the current view model returns, so a replaced
                // view model's LiveData takes over the slot.
                updateLiveDataRegistration(0, remarksLiveData);
                if (remarksLiveData != null) {
                    remarks = (String) remarksLiveData.getValue();
                } else {
                    remarks = null;
                }
            } else {
                remarks = null;
            }
            if ((dirtyFlags & 0x902L) != 0L) {
                LiveData hasDepartmentsLiveData;
                if (viewModel != null) {
                    hasDepartmentsLiveData = viewModel.getHasDepartments();
                } else {
                    hasDepartmentsLiveData = null;
                }
                updateLiveDataRegistration(1, hasDepartmentsLiveData);
                // safeUnbox turns a null LiveData or a null value into false, which hides the
                // bottom empty layout.
                hasDepartments = ViewDataBinding.safeUnbox(hasDepartmentsLiveData != null ? (Boolean) hasDepartmentsLiveData.getValue() : null);
            } else {
                hasDepartments = false;
            }
            if ((dirtyFlags & 0x904L) != 0L) {
                LiveData datesLiveData;
                if (viewModel != null) {
                    datesLiveData = viewModel.getDates();
                } else {
                    datesLiveData = null;
                }
                updateLiveDataRegistration(2, datesLiveData);
                List dates;
                if (datesLiveData != null) {
                    dates = (List) datesLiveData.getValue();
                } else {
                    dates = null;
                }
                // hasDates is true only for a non-null, non-empty list; null or an empty list
                // hides rvSwitch.
                if (dates != null && dates.size() > 0) {
                    hasDates = true;
                } else {
                    hasDates = false;
                }
            } else {
                hasDates = false;
            }
            // 0xd30 is invalidate, displayHeight, view model, segment or a UI change. The segment
            // flag feeds the backgrounds, the container visibility and the text colours.
            if ((dirtyFlags & 0xd30L) != 0L) {
                LiveData segmentLiveData;
                if (viewModel != null) {
                    segmentLiveData = viewModel.getSegment();
                } else {
                    segmentLiveData = null;
                }
                updateLiveDataRegistration(5, segmentLiveData);
                segment = ViewDataBinding.safeUnbox(segmentLiveData != null ? (Boolean) segmentLiveData.getValue() : null);
                if ((dirtyFlags & 0x920L) != 0L) {
                    dirtyFlags |= segment ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xd30L) != 0L) {
                    dirtyFlags |= segment ? 524288L : 262144L;
                }
                // The left tab is solid when segment is true and bordered otherwise; it is only
                // loaded under 0x920, and is null otherwise.
                leftBackground = (dirtyFlags & 0x920L) != 0L
                        ? AppCompatResources.getDrawable(tvTitle.getContext(),
                        segment ? R.drawable.std_segment_bg_solid_left : R.drawable.std_segment_bg_border_left)
                        : null;
                notSegment = !segment;
                if ((dirtyFlags & 0xd30L) != 0L) {
                    dirtyFlags |= notSegment ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x920L) != 0L) {
                    dirtyFlags |= notSegment ? 131072L : 65536L;
                }
                // The right side mirrors the left. When segment is false, its container is visible
                // and it gets a solid background; when segment is true, it is hidden and gets a
                // border.
                if ((dirtyFlags & 0x920L) != 0L) {
                    rightVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notSegment));
                    rightBackground = notSegment
                            ? AppCompatResources.getDrawable(tvSubtitle.getContext(), R.drawable.std_segment_bg_solid_right)
                            : AppCompatResources.getDrawable(tvSubtitle.getContext(), R.drawable.std_segment_bg_border_right);
                } else {
                    rightBackground = null;
                    rightVisible = false;
                }
            } else {
                // These defaults are never applied to views, because every write that uses them
                // needs a bit from 0xd30 or 0x920.
                rightBackground = null;
                segment = false;
                leftBackground = null;
                notSegment = false;
                rightVisible = false;
            }
            if ((dirtyFlags & 0x940L) != 0L) {
                LiveData emptyLiveData;
                if (viewModel != null) {
                    emptyLiveData = viewModel.getEmpty();
                } else {
                    emptyLiveData = null;
                }
                updateLiveDataRegistration(6, emptyLiveData);
                // A null empty value unboxes to false, so the top empty layout is hidden.
                empty = ViewDataBinding.safeUnbox(emptyLiveData != null ? (Boolean) emptyLiveData.getValue() : null);
            } else {
                empty = false;
            }
        } else {
            empty = false;
            rightBackground = null;
            rightVisible = false;
            hasDepartments = false;
            segment = false;
            hasDates = false;
            remarks = null;
            leftBackground = null;
            notSegment = false;
        }
        // text color of an unselected segment, taken from the UI settings
        int leftTextColor;
        // 0x41000 tests 0x40000 (set when segment is false) or 0x1000 (set when segment is true),
        // so the UI text colour is read on every segment pass. For example, segment=true sets
        // 0x80000|0x1000, and 0x1000 matches. A null colour unboxes to 0.
        if ((dirtyFlags & 0x41000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(4, ui);
            leftTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        } else {
            leftTextColor = 0;
        }
        long segmentFlags = dirtyFlags & 0xd30L;
        int rightTextColor;
        if (segmentFlags != 0L) {
            // The selected tab gets white text and the other gets the UI text colour. segment=true
            // gives a white left tab and a textColor right tab; segment=false gives the reverse.
            rightTextColor = notSegment ? ViewDataBinding.getColorFromResource(tvSubtitle, R.color.std_white) : leftTextColor;
            if (segment) {
                leftTextColor = ViewDataBinding.getColorFromResource(tvTitle, R.color.std_white);
            }
        } else {
            // These zeros are never written, since the setTextColor calls below share the
            // segmentFlags guard.
            leftTextColor = 0;
            rightTextColor = 0;
        }
        if ((dirtyFlags & 0x940L) != 0L) {
            ViewBindingAdapters.setVisible(layoutEmptyTop.getRoot(), empty);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            // The top empty layout shows the remarks string, and its visibility follows the empty
            // flag.
            layoutEmptyTop.setText(remarks);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            ViewBindingAdapters.setVisible(layoutEmptyBottom.getRoot(), hasDepartments);
        }
        // The bottom empty text is a fixed resource string, so it is set only on a full invalidate
        // (0x800).
        if ((0x800L & dirtyFlags) != 0L) {
            layoutEmptyBottom.setText(getRoot().getResources().getString(R.string.appointment_empty_by_provider));
        }
        // 0x920 is invalidate, view model or segment, which are the only bits the backgrounds and
        // visibilities depend on.
        if ((dirtyFlags & 0x920L) != 0L) {
            ViewBindingAdapters.setVisible(mboundView3, segment);
            ViewBindingAdapters.setVisible(mboundView5, rightVisible);
            ViewBindingAdapter.setBackground(tvTitle, leftBackground);
            ViewBindingAdapter.setBackground(tvSubtitle, rightBackground);
        }
        if ((0x904L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(rvSwitch, hasDates);
        }
        // setBackgroundTintList exists only from API 21, so older builds keep the drawables
        // untinted.
        if ((dirtyFlags & 0xa10L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            tvTitle.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            tvSubtitle.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        if (segmentFlags != 0L) {
            tvTitle.setTextColor(leftTextColor);
            tvSubtitle.setTextColor(rightTextColor);
        }
        // The included bindings are flushed last, so the text and visibility set above reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(layoutEmptyTop);
        ViewDataBinding.executeBindingsOn(layoutEmptyBottom);
    }

    /**
     * Slot 5 handler. 0x20 is in both 0xd30 and 0x920, so it reruns the segment block and the tab
     * writes.
     */
    public final boolean onSegmentLiveDataChanged(MutableLiveData<Boolean> SegmentLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler. 0x4 reruns the dates check and rvSwitch visibility.
     */
    public final boolean onCountLiveDataChanged(MutableLiveData<List<?>> CountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own bit is set or either included layout has its own pending
        // changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyTop.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings, so the next pass rewrites every
            // value. For example, 0x800 & 0x901 is non-zero, so remarks are re-read.
            mDirtyFlags = 2048L;
        }
        layoutEmptyTop.invalidateAll();
        layoutEmptyBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 handler. 0x1 reruns the remarks read and the top empty text.
     */
    public final boolean onTitleLiveDataChanged(MutableLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 handler. 0x40 reruns the empty flag and the top empty layout visibility.
     */
    public final boolean onEmptyLiveDataChanged(MutableLiveData<Boolean> EmptyLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler. 0x2 reruns the hasDepartments flag and the bottom empty layout visibility.
     */
    public final boolean onSubtitleLiveDataChanged(MutableLiveData<Boolean> SubtitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slot numbers passed to the registration calls, and each cast assumes
        // the slot holds the type its handler expects. Unknown ids return false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onTitleLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onSubtitleLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onCountLiveDataChanged((MutableLiveData<List<?>>) object, fieldId);
            case 3 :
                return onLayoutEmptyBoundChanged((LayoutEmptyBinding) object, fieldId);
            case 4 :
                return onUiChanged((UI) object, fieldId);
            case 5 :
                return onSegmentLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onEmptyLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onLayoutEmptyChanged((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyTop.setLifecycleOwner(lifecycleOwner);
        layoutEmptyBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public FragmentAppointmentOrganizeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 8 matches slots 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (LayoutEmptyBinding) bindings[6]
            , (LayoutEmptyBinding) bindings[7]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Marks the included bindings as contained in this one, so they are tied to its rebinding.
        setContainedBinding(this.layoutEmptyTop);
        setContainedBinding(this.layoutEmptyBottom);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared after mapBindings has used them to locate the bound views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSwitch.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Sets 0x800 so the first executeBindings binds every view.
        invalidateAll();
    }
}
