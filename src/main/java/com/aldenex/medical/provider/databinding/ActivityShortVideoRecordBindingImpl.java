/*
 * Binds the short-video recording screen. A boolean recording flag and the shared theme color from
 * UI.getInstance() control the record button image, the visibility of the progress ring, the size
 * text and a view group, and the ring's stroke color. Setters and observable callbacks only OR
 * bits into dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The constructor calls
 * invalidateAll last so that the first pass writes every view.
 */
package com.aldenex.medical.provider.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class ActivityShortVideoRecordBindingImpl extends ActivityShortVideoRecordBinding {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views that no expression touches to their slot in the bindings array. Slots 0 to
     * 4 hold the root and the views that the expressions update, so these ids start at 5.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.preview_view, 5);
        viewsWithIds.put(R.id.close, 6);
        viewsWithIds.put(R.id.switch_camera, 7);
        viewsWithIds.put(R.id.record_layout, 8);
        viewsWithIds.put(R.id.local_video, 9);
        viewsWithIds.put(R.id.limit, 10);
    }

    /**
     * Bit 0x1 marks a replaced UI object, 0x2 a new recording value, 0x4 a theme color change and
     * 0x8 a full invalidation. invalidateAll in the constructor replaces the -1 start value.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final Group recordGroup;

    public ActivityShortVideoRecordBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the five tagged views plus the six ids above. mapBindings fills the
        // array in one walk of the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public ActivityShortVideoRecordBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the UI object that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.camera.view.PreviewView) bindings[5]
                , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // The layout marks bound views with tags so that mapBindings can find them. Once the views
        // are found, the tags are cleared.
        this.recordButton.setTag(null);
        this.recordProgress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.recordGroup.setTag(null);
        this.sizeText.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of ORing it is enough, because 0x8 lies in both masks that
                // executeBindings tests, so every view is refreshed.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1212: id of the recording variable
        if (1212 == variableId) {
            setRecording((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        // The lock keeps this write from racing with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1212);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the two field ids it handles, and that result makes the framework
     * schedule a rebind. Any other UI property is ignored.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        // 0: whole object changed, 165: theme color property changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during this pass is kept for
            // the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean recording = false;
        int themeColor = 0;
        int recordingViewVISIBLEViewINVISIBLE = 0;
        int recordingViewGONEViewVISIBLE = 0;
        java.lang.Integer uiThemeColor = null;
        Drawable recordButtonDrawable = null;
        recording = mRecording;

        // 0xd = 0x1 | 0x4 | 0x8, so the color is read again only when the UI object, its color or
        // everything changed. For example, setRecording(true) sets only 0x2, and 0x2 & 0xd is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            // Registers the current instance at local field 0 so that its change callbacks reach
            // onFieldChange. Doing this on each pass follows a replaced instance.
            updateRegistration(0, ui);

            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }

            // safeUnbox turns a missing UI object or a null color into 0.
            themeColor = androidx.databinding.ViewDataBinding.safeUnbox(uiThemeColor);
        }
        // 0xa = 0x2 | 0x8. With recording true, the group becomes GONE, the ring and size text
        // become VISIBLE, and the button shows the stop image. With false, the group is VISIBLE,
        // the other two are INVISIBLE so they keep their space, and the start image is shown.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (recording) {
                    dirtyFlags |= 0x2a0L;
                }
                else {
                    dirtyFlags |= 0x150L;
                }
            }
            // read recording ? View.VISIBLE : View.INVISIBLE
            recordingViewVISIBLEViewINVISIBLE = ((recording) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read recording ? View.GONE : View.VISIBLE
            recordingViewGONEViewVISIBLE = ((recording) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            Context context = recordButton.getContext();
            int drawableRes = recording ? R.drawable.short_video_stop : R.drawable.short_video_start;
            // AppCompatResources also loads vector drawables on older platform versions.
            recordButtonDrawable = AppCompatResources.getDrawable(context, drawableRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recordGroup.setVisibility(recordingViewGONEViewVISIBLE);
            this.recordProgress.setVisibility(recordingViewVISIBLEViewINVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
            this.sizeText.setVisibility(recordingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the ring's finished stroke follows the theme color. Its other colors are not
            // touched here.
            this.recordProgress.setFinishedStrokeColor(themeColor);
        }
    }
}
