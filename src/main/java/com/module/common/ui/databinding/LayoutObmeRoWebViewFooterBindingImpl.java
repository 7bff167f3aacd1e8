/*
 * Observes four LiveData sources of the view model and turns them into the footer's state.
 * setViewModel or a LiveData change sets a dirty bit and requests a rebind. executeBindings then
 * re-reads each source whose bit is set and re-registers its observer slot. It also derives branch
 * bits for over-limit and null counts before it writes the labels, the like icon and the footer
 * visibility. Slots 0 to 4 map to the topic object, like state, topic LiveData, view count and
 * like count, and onFieldChange routes each slot to the matching onChange method.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.topic.ObmeRoViewModel;
import com.module.data.model.health_topic.ItemObmeRo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Footer bound to ObmeRoViewModel: a view-count label (mboundView1), a like label with an
 * icon (mboundView2), and footerLayout hidden while no topic is loaded.
 */
public class LayoutObmeRoWebViewFooterBindingImpl extends LayoutObmeRoWebViewFooterBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The like and share containers get binding slots 3 and 4 for the base class's fields but
        // are not touched by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_like, 3);
        sViewsWithIds.put(R.id.fl_share, 4);
    }
    // Bits 0-4: observed fields, bit 5: view model, bit 6: full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public LayoutObmeRoWebViewFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(ObmeRoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 5 is in every mask below, so a new view model re-reads all four sources and
            // refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 2: the topic LiveData changed value; bit 2 re-runs the topic read and the footer
     * visibility.
     */
    public final boolean onChangeTopicLiveData(MutableLiveData topicLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0: a change on the current topic object; bit 0 re-runs only the visibility check.
     */
    public final boolean onChangeTopic(ItemObmeRo topic, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObmeRoViewModel viewModel = mViewModel;
        Drawable likeDrawable;
        boolean topicVisible;
        LiveData viewCountData;
        Integer viewCount;
        boolean viewCountOverLimit;
        LiveData likeCountData;
        Integer likeCount;
        boolean likeCountOverLimit;
        // Mask 0x7f covers all seven base bits; when none is set, every derived value stays null
        // or false.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Mask 0x62: like state, view model or a full rebind.
            long likeStateDirty = dirtyFlags & 0x62L;
            if (likeStateDirty != 0L) {
                LiveData likeState;
                if (viewModel != null) {
                    likeState = viewModel.getSummary();
                } else {
                    likeState = null;
                }
                // Re-points slot 1 at the current LiveData so its later changes call
                // onChangeLikeState; a null source leaves the slot unobserved.
                updateLiveDataRegistration(1, likeState);
                // A null LiveData or null value unboxes to false, so the normal icon is shown.
                boolean liked = ViewDataBinding.safeUnbox(likeState != null ? (Boolean) likeState.getValue() : null);
                if (likeStateDirty != 0L) {
                    dirtyFlags |= liked ? 0x100L : 0x80L;
                }
                likeDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        liked ? R.drawable.icon_bottom_like_check : R.drawable.icon_bottom_like_normal);
            } else {
                likeDrawable = null;
            }
            if ((dirtyFlags & 0x65L) != 0L) {
                LiveData topicLiveData;
                if (viewModel != null) {
                    topicLiveData = viewModel.getContent();
                } else {
                    topicLiveData = null;
                }
                // Slot 2 tracks the topic LiveData, so a new value reaches onChangeTopicLiveData.
                updateLiveDataRegistration(2, topicLiveData);
                ItemObmeRo topic;
                if (topicLiveData != null) {
                    topic = (ItemObmeRo) topicLiveData.getValue();
                } else {
                    topic = null;
                }
                // The topic object is observed too, so a change on it reaches onChangeTopic
                // through slot 0.
                updateRegistration(0, topic);
                // The footer is visible only when a topic is loaded; a null view model or an empty
                // LiveData hides it.
                topicVisible = topic != null;
            } else {
                topicVisible = false;
            }
            // Mask 0x68: view count, view model or a full rebind.
            long viewCountDirty = dirtyFlags & 0x68L;
            if (viewCountDirty != 0L) {
                if (viewModel != null) {
                    viewCountData = viewModel.getTopics();
                } else {
                    viewCountData = null;
                }
                updateLiveDataRegistration(3, viewCountData);
                if (viewCountData != null) {
                    viewCount = (Integer) viewCountData.getValue();
                } else {
                    viewCount = null;
                }
                // Example: 10000 is over the limit and sets 0x4000, while 9999 or a null value
                // (unboxed as 0) sets 0x2000.
                viewCountOverLimit = ViewDataBinding.safeUnbox(viewCount) > 9999;
                if (viewCountDirty != 0L) {
                    if (viewCountOverLimit) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewCountOverLimit = false;
                viewCountData = null;
                viewCount = null;
            }
            // Mask 0x70: like count, view model or a full rebind.
            long likeCountDirty = dirtyFlags & 0x70L;
            if (likeCountDirty != 0L) {
                if (viewModel != null) {
                    likeCountData = viewModel.getRelated();
                } else {
                    likeCountData = null;
                }
                updateLiveDataRegistration(4, likeCountData);
                if (likeCountData != null) {
                    likeCount = (Integer) likeCountData.getValue();
                } else {
                    likeCount = null;
                }
                // Same threshold for likes: over the limit sets 0x400, otherwise 0x200.
                likeCountOverLimit = ViewDataBinding.safeUnbox(likeCount) > 9999;
                if (likeCountDirty != 0L) {
                    if (likeCountOverLimit) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                likeCountOverLimit = false;
                likeCount = null;
                likeCountData = null;
            }
        } else {
            likeDrawable = null;
            topicVisible = false;
            likeCountOverLimit = false;
            likeCount = null;
            viewCountOverLimit = false;
            likeCountData = null;
            viewCountData = null;
            viewCount = null;
        }
        boolean hasViewCount;
        boolean hasLikeCount;
        // Only counts within the limit need their exact value, so this block runs when 0x2000 or
        // 0x200 is set; it re-reads the same sources and splits null from non-null.
        if ((dirtyFlags & 0x2200L) != 0L) {
            long viewCountShown = dirtyFlags & 0x2000L;
            if (viewCountShown != 0L) {
                if (viewModel != null) {
                    viewCountData = viewModel.getTopics();
                }
                updateLiveDataRegistration(3, viewCountData);
                if (viewCountData != null) {
                    viewCount = (Integer) viewCountData.getValue();
                }
                hasViewCount = viewCount != null;
                if (viewCountShown != 0L) {
                    if (hasViewCount) {
                        // 0x10000 marks a non-null view count and 0x8000 a null one.
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                hasViewCount = false;
            }
            long likeCountShown = dirtyFlags & 0x200L;
            if (likeCountShown != 0L) {
                if (viewModel != null) {
                    likeCountData = viewModel.getRelated();
                }
                updateLiveDataRegistration(4, likeCountData);
                if (likeCountData != null) {
                    likeCount = (Integer) likeCountData.getValue();
                }
                hasLikeCount = likeCount != null;
                if (likeCountShown != 0L) {
                    if (hasLikeCount) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                hasLikeCount = false;
            }
        } else {
            hasViewCount = false;
            hasLikeCount = false;
        }
        // Text from the actual number, used only for a non-null count within the limit.
        String viewCountText = (dirtyFlags & 0x10000L) != 0L ? String.valueOf(ViewDataBinding.safeUnbox(viewCount)) : null;
        String likeCountText = (dirtyFlags & 0x1000L) != 0L ? String.valueOf(ViewDataBinding.safeUnbox(likeCount)) : null;
        // A null like count within the limit is shown as "0"; outside that branch the text is null
        // and the over-limit resource is used instead.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (!hasLikeCount) {
                likeCountText = "0";
            }
        } else {
            likeCountText = null;
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (!hasViewCount) {
                viewCountText = "0";
            }
        } else {
            viewCountText = null;
        }
        long likeCountDirty = 0x70L & dirtyFlags;
        String likeCountLabel;
        if (likeCountDirty != 0L) {
            // Example: 15000 likes fill the like_count_space_s format with the
            // max_count_over_ten_thousand_display string, 42 likes fill it with "42", and a null
            // count fills it with "0".
            String shown = likeCountOverLimit
                    ? mboundView2.getResources().getString(R.string.max_count_over_ten_thousand_display) : likeCountText;
            likeCountLabel = mboundView2.getResources().getString(R.string.like_count_space_s, shown);
        } else {
            likeCountLabel = null;
        }
        long viewCountDirty = 0x68L & dirtyFlags;
        String viewCountLabel;
        if (viewCountDirty != 0L) {
            String shown = viewCountOverLimit
                    ? mboundView1.getResources().getString(R.string.max_count_over_ten_thousand_display) : viewCountText;
            viewCountLabel = mboundView1.getResources().getString(R.string.view_count_space_s, shown);
        } else {
            viewCountLabel = null;
        }
        if ((0x65L & dirtyFlags) != 0L) {
            // Mask 0x65 covers the topic object, the topic LiveData, the view model or a full
            // rebind.
            ViewBindingAdapters.setVisible(footerLayout, topicVisible);
        }
        if (viewCountDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewCountLabel);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The icon follows the like state computed under mask 0x62.
            TextViewBindingAdapter.setDrawableStart(mboundView2, likeDrawable);
        }
        if (likeCountDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView2, likeCountLabel);
        }
    }

    /**
     * Slot 1: the like state changed; bit 1 refreshes only the like icon.
     */
    public final boolean onChangeLikeState(MutableLiveData likeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: the like count changed; bit 4 re-reads it and rewrites the like label.
     */
    public final boolean onChangeLikeCountData(MutableLiveData likeCountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: the view count changed; bit 3 re-reads it and rewrites the view-count label.
     */
    public final boolean onChangeViewCountData(MutableLiveData viewCountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 6 is in every mask, so a full rebind re-reads all sources and rewrites every
            // view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration and updateLiveDataRegistration slots used in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((ItemObmeRo) object, fieldId);
            case 1 :
                return onChangeLikeState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeTopicLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewCountData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeLikeCountData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ObmeRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public LayoutObmeRoWebViewFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match observer slots 0-4; bindings 3 and 4 are the like and share
        // containers, 1 and 2 the labels, and 0 the root layout.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayoutCompat) bindings[0]
            );
        this.footerLayout.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass reads every source and registers
        // all observers.
        invalidateAll();
    }
}
