/*
 * Binds the consultation media view model to its layout. It shows or hides the media area, the PDF
 * thumbnails, the image list and two included empty-state layouts, sets a hint text, and colours
 * three text views from the shared UI instance. Observed LiveData values and the UI object report
 * changes through onFieldChange, whose handlers set bits in mDirtyFlags. executeBindings then
 * takes those bits and updates only the views whose masks they hit. The two nested empty-state
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

public class FragmentConsultationMediaBindingImpl extends FragmentConsultationMediaBinding {

    /**
     * Describes the 13-slot bindings array used by mapBindings. The layout_empty include under
     * view 1 lands in slot 11 and the one under view 5 in slot 12; the constructor casts both to
     * LayoutEmptyBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {11},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty"},
            new int[] {12},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Null means no views are looked up by id, so views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Empty-state binding from slot 11, shown only while the PDF list is empty.
     */
    @NonNull
    public final com.module.common.ui.databinding.LayoutEmptyBinding mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Plain view toggled together with the first empty state whenever the PDF list is empty.
     */
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    /**
     * Empty-state binding from slot 12, shown only while the image list is empty.
     */
    @NonNull
    public final com.module.common.ui.databinding.LayoutEmptyBinding mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Container for the hint text, visible only when description2 is non-empty.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;

    /**
     * Used at inflation: mapBindings walks the root's tagged views into a 13-element array, and
     * the second constructor unpacks it slot by slot.
     */
    public FragmentConsultationMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentConsultationMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one per observed source id 0 to 4 in onFieldChange. Slots 7,
        // 3 and 10 are handed to the base class as its named views.
        super(bindingComponent, root, 5
            , (com.module.customview.std.AddImageRecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags were only needed by mapBindings to locate each view, so they are cleared once the
        // reference is held.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[11];
        // Marks the included binding as a child of this one.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (android.widget.TextView) bindings[2];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[4];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[5];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[12];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.TextView) bindings[6];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[8];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[9];
        this.mboundView11.setTag(null);
        this.mediaList.setTag(null);
        this.thumbnailList.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts from the 0x80 bit, so the first executeBindings fills every view, including the
        // one-time empty texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags rather than OR-ing them is enough, because 0x80 is part of every
        // mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Nested bindings keep their own flags, so each is invalidated separately before one
        // rebind is requested here.
        mboundView4.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment.ConsultationVisitMediaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment.ConsultationVisitMediaVM ViewModel) {
        // Sets only 0x20, which is in every view-model mask (0xa1, 0xa2, 0xa4, 0xb0). All four
        // LiveData sources are therefore reread, while the colour and empty texts are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner so that their own LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings. Returning true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSelectedList((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeUiData((UI) object, fieldId);
            case 4 :
                return onChangeEmptyData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMediaList(MutableLiveData MediaList, int fieldId) {
        // A live data reports a new value as BR._all; that marks this dirty. Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles field id 1, which executeBindings registers for the pdfs LiveData; sets 0x2.
     */
    public final boolean onChangeSelectedList(MutableLiveData SelectedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles field id 2, the description2 LiveData; sets 0x4.
     */
    public final boolean onChangeTitle(MutableLiveData Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * UI is registered as an observable object, not LiveData, so specific property ids matter.
     * BR.data sets 0x8 and BR.uiData sets 0x40; both fall in the 0xc8 colour mask, and other ids
     * are ignored.
     */
    private boolean onChangeUiData(UI UiData, int fieldId) {
        if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uiData) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles field id 4, the images LiveData; sets 0x10, which is part of mask 0xb0.
     */
    public final boolean onChangeEmptyData(MutableLiveData EmptyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment.ConsultationVisitMediaVM vd = mViewModel;
        java.lang.Integer uiDataColor = null;
        boolean vdMediaNotEmpty = false;
        boolean vdPdfsEmpty = false;
        boolean vdPdfsNotEmpty = false;
        boolean vdImagesEmpty = false;
        boolean vdImagesNotEmpty = false;
        java.lang.String vdDataDescription2 = null;
        boolean vdDescription2IsNull = false;
        boolean vdDescription2NotEmpty = false;

        // 0xc8 is 0x80, 0x40 and 0x8, so a full invalidation or either UI change rereads the
        // colour.
        if ((dirtyFlags & 0xc8L) != 0L) {
            // read uiData.color
            UI uiData = UI.getInstance();
            // Registering at id 3 on each pass keeps the observer attached to the instance
            // getInstance currently returns.
            updateRegistration(3, uiData);
            if (uiData != null) {
                uiDataColor = uiData.color();
            }
        }
        // 0xb7 is the union of the four view-model masks below, so all LiveData reads are skipped
        // when only UI bits are set.
        if ((dirtyFlags & 0xb7L) != 0L) {
            if ((dirtyFlags & 0xa1L) != 0L) {
                LiveData vdMedia = null;
                if (vd != null) {
                    // read vd.media
                    vdMedia = vd.getMedia();
                }
                // The registration at id 0 is updated even when vdMedia is null, so a replaced
                // view model's old LiveData no longer drives this binding.
                updateLiveDataRegistration(0, vdMedia);
                // Example: a media list with two entries makes vdMediaNotEmpty true and shows the
                // root; with no view model, null is passed to isEmptyList.
                vdMediaNotEmpty = !CollectionUtils.isEmptyList(vdMedia != null ? (List) vdMedia.getValue() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0L) {
                LiveData vdSelectedList = null;
                if (vd != null) {
                    // read vd.pdfs
                    vdSelectedList = vd.getPdfs();
                }
                updateLiveDataRegistration(1, vdSelectedList);
                vdPdfsEmpty = CollectionUtils.isEmptyList(vdSelectedList != null ? (List) vdSelectedList.getValue() : null);
                vdPdfsNotEmpty = !vdPdfsEmpty;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                LiveData vdDescription2 = null;
                if (vd != null) {
                    // read vd.description2
                    vdDescription2 = vd.getDescription2();
                }
                updateLiveDataRegistration(2, vdDescription2);
                if (vdDescription2 != null) {
                    vdDataDescription2 = (String) vdDescription2.getValue();
                }
                vdDescription2IsNull = vdDataDescription2 == null;
                boolean vdDescription2Empty = TextUtils.isEmpty(vdDataDescription2);
                if((dirtyFlags & 0xa4L) != 0L) {
                    if(vdDescription2IsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                vdDescription2NotEmpty = !vdDescription2Empty;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                LiveData vdListMedia = null;
                if (vd != null) {
                    // read vd.images
                    vdListMedia = vd.getImages();
                }
                updateLiveDataRegistration(4, vdListMedia);
                // Example: an empty images list makes vdImagesEmpty true and vdImagesNotEmpty
                // false.
                vdImagesEmpty = CollectionUtils.isEmptyList(vdListMedia != null ? (List) vdListMedia.getValue() : null);
                vdImagesNotEmpty = !vdImagesEmpty;
            }
        }
        // 0xa4 is 0x80, 0x20 and 0x4; the hint text and its container change only when one of
        // these bits is set.
        long descriptionDirty = dirtyFlags & 0xa4L;
        // a null description is shown as an empty text
        java.lang.String vdTitleData = descriptionDirty != 0L ? (vdDescription2IsNull ? "" : vdDataDescription2) : null;
        if ((dirtyFlags & 0xa1L) != 0L) {
            ViewBindingAdapters.setShown(this.mboundView1, vdMediaNotEmpty);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            // An empty PDF list shows the first empty state and view 6 and hides the thumbnail
            // list; a non-empty list does the reverse.
            ViewBindingAdapters.setVisibleFlag(this.mboundView4.getRoot(), vdPdfsEmpty);
            ViewBindingAdapters.setVisibleFlag(this.mboundView6, vdPdfsEmpty);
            ViewBindingAdapters.setVisibleFlag(this.thumbnailList, vdPdfsNotEmpty);
        }
        // Empty-state texts come from a fixed string resource, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.mboundView4.setText(getRoot().getResources().getString(R.string.consultation_media_empty));
            this.mboundView8.setText(getRoot().getResources().getString(R.string.consultation_media_empty));
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The same nullable colour goes to all three text views; it stays null if getInstance
            // returns null.
            ViewBindingAdapters.setTextColor(this.mboundView5, uiDataColor);
            ViewBindingAdapters.setTextColor(this.mboundView9, uiDataColor);
            ViewBindingAdapters.setTextColor(this.mboundView11, uiDataColor);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            // An empty images list shows the second empty state and hides mediaList; a non-empty
            // list does the reverse.
            ViewBindingAdapters.setVisibleFlag(this.mboundView8.getRoot(), vdImagesEmpty);
            ViewBindingAdapters.setVisibleFlag(this.mediaList, vdImagesNotEmpty);
        }
        // vdTitleData is null only when this block is skipped, so a null value never reaches
        // setText.
        if (descriptionDirty != 0L) {
            ViewBindingAdapters.setVisibleFlag(this.mboundView10, vdDescription2NotEmpty);
            TextViewBindingAdapter.setText(this.hintText, vdTitleData);
        }
        // Each included binding runs its own pending updates after this binding has pushed its
        // values into it.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView8);
    }
    // dirty flag bits: 0x1 media, 0x2 pdfs, 0x4 description2, 0x8 UI, 0x10 images,
    // 0x20 view model, 0x40 UI field, 0x80 all, 0x100/0x200 description2 set/null
    public long mDirtyFlags = 0xffffffffffffffffL;
}
