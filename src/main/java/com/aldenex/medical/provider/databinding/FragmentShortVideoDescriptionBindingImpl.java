/*
 * Binds a ShortVideoDescriptionFragment.ProgressData and the UI singleton's highlight color to the
 * description screen: the color tints the file-size text, the status text and the submit button,
 * and the progress data drives the donut's value and label and the progress layout's visibility.
 * Property changes from both observables arrive in onFieldChange, which sets one mDirtyFlags bit
 * per source and property. executeBindings takes and clears the bits under the lock and recomputes
 * only the values whose mask matches. Bit 0x20 from invalidateAll is in every mask, so it forces a
 * full bind.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.video.ShortVideoDescriptionFragment;

import colorbinding.ViewBindingAdapters;

public class FragmentShortVideoDescriptionBindingImpl extends FragmentShortVideoDescriptionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 are views found by id, while slots 1 to 5 are the tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.title_edit, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.layout_cover, 10);
        sViewsWithIds.put(R.id.cover_image, 11);
        sViewsWithIds.put(R.id.mid_vertical_line, 12);
        sViewsWithIds.put(R.id.footer, 13);
        sViewsWithIds.put(R.id.draft, 14);
    }
    public final ConstraintLayout mboundView0;

    public FragmentShortVideoDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 15-slot array, with slot 0 as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentShortVideoDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: the UI singleton at id 0 and the ProgressData at id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the tagged views in slots 0 to 5.
        this.fileSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.progressLayout.setTag(null);
        this.submitBtn.setTag(null);
        this.uploadStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in 0x25, 0x3a, 0x2a and 0x32, so every value is recomputed.
                mDirtyFlags = 0x20L;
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
        // Only the ProgressData variable id is accepted; any other id returns false.
        if (1100 == variableId) {
            setProgressData((com.aldenex.medical.provider.video.ShortVideoDescriptionFragment.ProgressData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressData(com.aldenex.medical.provider.video.ShortVideoDescriptionFragment.ProgressData ProgressData) {
        // Registers before storing, so property changes of the new object reach local id 1. Bit
        // 0x2 lies in both 0x2a and 0x32, so visibility and progress are both recomputed.
        updateRegistration(1, ProgressData);
        this.mProgressData = ProgressData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeProgressData((com.aldenex.medical.provider.video.ShortVideoDescriptionFragment.ProgressData) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object change sets 0x1 and property 159 sets 0x4; both lie only in 0x25, so only the
     * colors are rebound.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is a whole-object change; 1288 sets 0x8, which lies only in the visibility mask 0x2a,
     * and 1099 sets 0x10, which lies only in the progress mask 0x32.
     */
    public final boolean onChangeProgressData(com.aldenex.medical.provider.video.ShortVideoDescriptionFragment.ProgressData ProgressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1099) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShortVideoDescriptionFragment.ProgressData progressData = mProgressData;
        java.lang.Integer highlightColor = null;
        java.lang.String progressText = null;
        int showVISIBLEGONE = 0;
        float floatValue = 0f;

        if ((dirtyFlags & 0x25L) != 0) {
            // The singleton is registered under id 0 on each pass; if there is no instance,
            // highlightColor stays null.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                highlightColor = ui.getHighlightColor();
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {


            if((dirtyFlags & 0x2aL) != 0) {

                    // Null progress data counts as hidden. Example: show false gives 8
                    // (View.GONE), and show true leaves 0 (View.VISIBLE).
                    boolean show = (progressData != null) ? progressData.isShow() : false;
                if((dirtyFlags & 0x2aL) != 0) {
                    if(show) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    if (!show) {
                        showVISIBLEGONE = 8;
                    }
            }


            if((dirtyFlags & 0x32L) != 0) {

                    if (progressData != null) {
                        // Null progress data leaves 0f, which is boxed as the only argument to the
                        // resource format string for the donut label.
                        floatValue = progressData.getProgress();
                    }


                    progressText = java.lang.String.format(this.progress.getResources().getString(R.string.short_video_upload_progress_format), Float.valueOf(floatValue));
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindingAdapters.setTextColor(this.fileSize, highlightColor);
            ViewBindingAdapters.setTextColor(this.uploadStatus, highlightColor);
            // setBackgroundTintList exists from API 21, so older builds get no tint; a null color
            // clears the tint list.
            if(getBuildSdkInt() >= 21) {

                    this.submitBtn.setBackgroundTintList(highlightColor != null ? Converters.convertColorToColorStateList(highlightColor) : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The donut gets both the numeric progress and the formatted label from the same
            // value.
            this.progress.setProgress(floatValue);
            this.progress.setText(progressText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.progressLayout.setVisibility(showVISIBLEGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
