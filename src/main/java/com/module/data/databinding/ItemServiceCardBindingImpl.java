/*
 * Binds one ItemService to a card with a root LinearLayout and a title TextView. The title shows
 * the service's price, a text color and a top icon, and both the color and the icon follow whether
 * the service is enabled. setService or setVariable stores the model, registers it as observed
 * field 0 and marks bit 0x1. Property changes on the model reach onFieldChange and mark 0x1 or
 * 0x2, and invalidateAll marks 0x4. Each mark requests a rebind, and executeBindings later takes
 * and clears the bits under the object's lock, recomputes only what those bits affect and writes
 * it to the views.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.provider.ItemService;

import com.module.entities.BR;

public class ItemServiceCardBindingImpl extends ItemServiceCardBinding  {

    /**
     * Both stay null, so mapBindings finds the views only from their binding tags, with no include
     * layouts or id table to consult.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout mboundView0;

    public ItemServiceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of two views: index 0 is the root LinearLayout and index 1 is
        // the title TextView, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemServiceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the observed service, matching slot 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers left by the layout, and setRootTag then
        // attaches this binding to the root view.
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first pass fills every view even before a service is given:
        // the title then gets the gray color, no icon and empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone already forces every value to be
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from an enable-only change, means the views lag behind
            // the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.service, telling the caller this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.service == variableId) {
            setService((com.module.data.model.provider.ItemService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(com.module.data.model.provider.ItemService Service) {
        // Registering under local field 0 moves the change listener from the previous service to
        // this one, so later property changes of the new object arrive in onFieldChange.
        updateRegistration(0, Service);
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can share one pass.
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and false is returned for any other id.
        switch (localFieldId) {
            case 0 :
                return handleServiceChange((com.module.data.model.provider.ItemService) object, fieldId);
        }
        return false;
    }
    public final boolean handleServiceChange(com.module.data.model.provider.ItemService Service, int fieldId) {
        // BR._all means any property may have changed and is treated like a new service (0x1,
        // price included). A serviceEnable change sets only 0x2, which redraws color and icon but
        // keeps the text. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serviceEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /*
     * Dirty flags: 0x1 service, 0x2 service.serviceEnable, 0x4 invalidate all.
     * Branch flags: 0x40000 / 0x20000 video or not, 0x40 / 0x20 audio or not,
     * 0x1000 / 0x800 narrative or not.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing the bits under the lock lets a setter running meanwhile mark work
        // for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemService service = mService;
        // Bits 0x1, 0x2 and 0x4 all affect icon and color. The bits added below, such as 0x40000
        // for video and 0x20000 for not video, record which branch applies for the rest of this
        // pass.
        long serviceDirtyFlags = dirtyFlags & 0x7L;
        boolean serviceIsNarrative = false;
        boolean serviceIsVideo;
        boolean serviceServiceEnable;
        int textColorValue;
        String servicePriceValue;
        boolean servicePriceValueIsNull;
        if (serviceDirtyFlags != 0) {
            // A null service reads as not video and disabled, so the later steps fall through to
            // the audio and narrative checks.
            if (service != null) {
                serviceIsVideo = service.isVideoService();
                serviceServiceEnable = service.isServiceEnable();
            } else {
                serviceIsVideo = false;
                serviceServiceEnable = false;
            }
            if (serviceDirtyFlags != 0) {
                if (serviceIsVideo) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (serviceServiceEnable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (serviceServiceEnable) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (serviceServiceEnable) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (serviceServiceEnable) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // An enabled service uses R.color.color_cyan_ACC3DE, and a disabled or null one uses
            // R.color.color_gray_DE.
            textColorValue = getColorFromResource(this.titleView,
                    serviceServiceEnable ? R.color.color_cyan_ACC3DE : R.color.color_gray_DE);
            // The price depends only on 0x1 and 0x4, so a serviceEnable change alone (0x2) leaves
            // the shown text untouched.
            long priceDirtyFlags = dirtyFlags & 0x5L;
            if (priceDirtyFlags != 0) {
                if (service != null) {
                    // The price string is built with the root view's Context.
                    servicePriceValue = service.getPriceString(getRoot().getContext());
                } else {
                    servicePriceValue = null;
                }
                servicePriceValueIsNull = servicePriceValue == null;
                if (priceDirtyFlags != 0) {
                    dirtyFlags |= servicePriceValueIsNull ? 0x100L : 0x80L;
                }
            } else {
                servicePriceValueIsNull = false;
                servicePriceValue = null;
            }
        } else {
            textColorValue = 0;
            serviceIsVideo = false;
            serviceServiceEnable = false;
            servicePriceValueIsNull = false;
            servicePriceValue = null;
        }
        // A null price is shown as empty text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (servicePriceValueIsNull) {
                servicePriceValue = "";
            }
        } else {
            servicePriceValue = null;
        }
        Drawable videoIconDrawable;
        boolean serviceIsAudio;
        // Entered for both video (0x40000) and non-video (0x20000) services; only one of the two
        // is set in a pass.
        if ((dirtyFlags & 0x60000L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0) {
                // Enable state is read again; with a null service it keeps the false set above.
                if (service != null) {
                    serviceServiceEnable = service.isServiceEnable();
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (serviceServiceEnable) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (serviceServiceEnable) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (serviceServiceEnable) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (serviceServiceEnable) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Example: an enabled video service gets icon_video_enable, and a disabled one
                // gets icon_video_disable.
                videoIconDrawable = serviceServiceEnable
                        ? AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.icon_video_enable)
                        : AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.icon_video_disable);
            } else {
                videoIconDrawable = null;
            }
            long audioDirtyFlags = dirtyFlags & 0x20000L;
            // Only for non-video services: audio sets 0x40, and anything else sets 0x20, which
            // starts the narrative check.
            if (audioDirtyFlags != 0) {
                if (service != null) {
                    serviceIsAudio = service.isAudioService();
                } else {
                    serviceIsAudio = false;
                }
                if (audioDirtyFlags != 0) {
                    if (serviceIsAudio) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                serviceIsAudio = false;
            }
        } else {
            serviceIsAudio = false;
            videoIconDrawable = null;
        }
        Drawable audioIconDrawable;
        if ((dirtyFlags & 0x60L) != 0) {
            // Narrative is checked only when the service is neither video nor audio; a null
            // service stays not narrative.
            long narrativeDirtyFlags = dirtyFlags & 0x20L;
            if (narrativeDirtyFlags != 0) {
                if (service != null) {
                    serviceIsNarrative = service.isNarrativeService();
                }
                if (narrativeDirtyFlags != 0) {
                    if (serviceIsNarrative) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            long audioIconDirtyFlags = dirtyFlags & 0x40L;
            if (audioIconDirtyFlags != 0) {
                if (service != null) {
                    serviceServiceEnable = service.isServiceEnable();
                }
                if (audioIconDirtyFlags != 0) {
                    if (serviceServiceEnable) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (serviceServiceEnable) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (serviceServiceEnable) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (serviceServiceEnable) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The audio icon is picked by enable state and is built only when 0x40 marked the
                // service as audio.
                audioIconDrawable = AppCompatResources.getDrawable(this.titleView.getContext(),
                        serviceServiceEnable ? R.drawable.icon_audio_enable : R.drawable.icon_audio_disable);
            } else {
                audioIconDrawable = null;
            }
        } else {
            audioIconDrawable = null;
        }
        Drawable narrativeIconDrawable;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (service != null) {
                serviceServiceEnable = service.isServiceEnable();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (serviceServiceEnable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (serviceServiceEnable) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (serviceServiceEnable) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (serviceServiceEnable) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The narrative icon is picked by enable state and is built only when 0x1000 marked
            // the service as narrative.
            narrativeIconDrawable = AppCompatResources.getDrawable(this.titleView.getContext(),
                    serviceServiceEnable ? R.drawable.icon_narrative_enable : R.drawable.icon_narrative_disable);
        } else {
            narrativeIconDrawable = null;
        }
        // Drops the narrative icon unless the narrative check ran and came out true, so a service
        // of no known kind gets no icon.
        if ((dirtyFlags & 0x20L) == 0 || !serviceIsNarrative) {
            narrativeIconDrawable = null;
        }
        // Not a video service: audio icon, else narrative icon, else none
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: a disabled narrative-only service sets 0x20000, 0x20 and 0x1000, so
            // icon_narrative_disable ends up here in audioIconDrawable.
            if (!serviceIsAudio) {
                audioIconDrawable = narrativeIconDrawable;
            }
        } else {
            // A video service never uses this slot, because the video icon is chosen below.
            audioIconDrawable = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x7L;
        // A video service gets the video icon, any other gets the audio-or-narrative result. The
        // value is null when none of 0x1, 0x2 or 0x4 is set, and then it is not applied.
        Drawable topDrawable = bindDirtyFlags != 0 ? serviceIsVideo ? videoIconDrawable : audioIconDrawable : null;
        if (bindDirtyFlags != 0) {
            // Icon and color are written together on any of the three bits, so an enable toggle
            // updates both.
            TextViewBindingAdapter.setDrawableTop(this.titleView, topDrawable);
            this.titleView.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, servicePriceValue);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
