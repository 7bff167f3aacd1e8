/*
 * Binds one item row to an ItemService model, the AliasConfigModule instance (source of the video,
 * audio and narrative aliases) and the UI instance (source of the main color). Setters and the
 * onFieldChange callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, derives each display value from the service, and writes only to
 * views whose inputs changed. Low bits mark which input changed and bit 0x800 marks a full
 * refresh. Higher bits are set inside executeBindings to record which branch of each conditional
 * was taken, so later steps fetch only what that branch needs; after construction mDirtyFlags is
 * changed only while holding the instance lock.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.AliasConfigModule;
import com.module.data.common.UI;
import com.module.data.model.provider.ItemService;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemServiceMainBindingImpl extends ItemServiceMainBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the ll_price view id to slot 9 of the bindings array; slots 0 to 8 are found by
        // mapBindings from the views' binding tags, giving the ten slots passed in the
        // constructor.
        sViewsWithIds.put(R.id.ll_price, 9);
    }
    // views
    public final RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found in slot N of the bindings array.
     */
    public final AppCompatTextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView7;
    public final View mboundView8;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x800.
     */
    public long mDirtyFlags = -1L;

    public ItemServiceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemServiceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 the AliasConfigModule, 1 the service, 2 the UI,
        // matching the indexes used with updateRegistration and onFieldChange. The base class
        // receives the views in slots 1, 9, 2 and 6.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the tag mapBindings used to locate each bound view; the price layout in slot 9
        // was found by id and keeps its tag.
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; no view receives values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x800 is part of each input mask
                // executeBindings tests (0xff7, 0x802, 0xd06, 0x902, 0xa02, 0x8f3, 0xc04, 0x808),
                // so it alone forces every value to be recomputed.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet consumed by executeBindings, including
            // right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown variable ids leave all state untouched and return false so the caller can
            // tell the variable does not belong to this layout.
            if (BR.service == variableId) {
                setService((ItemService) variable);
            }
            else if (BR.last == variableId) {
                // The value is unboxed into setLast's primitive parameter, so it must be a
                // non-null Boolean.
                setLast((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setService(@Nullable ItemService Service) {
        // Registers the new service in observable slot 1, replacing the previous one, so its
        // property changes reach onServiceChanged; bit 0x2 then forces every service-derived value
        // to be recomputed.
        updateRegistration(1, Service);
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.service);
        // Schedules a pass instead of binding at once, so several setter calls can be served by
        // one executeBindings.
        super.requestRebind();
    }
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, false means the field does not affect this layout.
        switch (localFieldId) {
            case 0 :
                return onModuleChanged((com.module.data.common.AliasConfigModule) object, fieldId);
            case 1 :
                return onServiceChanged((ItemService) object, fieldId);
            case 2 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onModuleChanged(com.module.data.common.AliasConfigModule ModuleObj, int fieldId) {
        // A whole-object change (BR._all) marks the module with 0x1; the four named fields get
        // 0x10 to 0x80, all inside the title mask 0x8f3, so any of them rebinds the title.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uuid) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.store) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.con) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onServiceChanged(ItemService ServiceObj, int fieldId) {
        // Status (0x100) falls in the masks 0xd06 and 0x902 (enabled states, icon tint, consult
        // button); stockString (0x200) falls only in 0xa02, the price enabled state.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.stockString) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI UiObj, int fieldId) {
        // A whole-UI change (0x4) or mainColor (0x400) falls in 0xc04 and 0xd06, refreshing the
        // consult button's background tint and the icon tint.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mainColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bits above 0x800 record which branch of each conditional expression is taken.
        ItemService service = mService;
        boolean last = mLast;
        boolean hasAvailableTimes = true;
        String noTitle = null;
        Object originalPrice;
        boolean reportInterpretationService;
        Object mainPrice;
        boolean originalPriceNull;
        boolean mainPriceNull;
        int memberShipVisibility;
        boolean narrativeService;
        boolean videoService;
        int originalPriceVisibility;
        boolean serviceEnable;
        boolean priceEnabled;
        // 0xff7 is every input bit except 0x8, so a change to last alone skips all service lookups
        // and leaves these values at their defaults.
        if ((0xff7L & dirtyFlags) != 0L) {
            // Prices and type flags are re-read only for a new service or a full refresh; status
            // or stock changes do not touch them.
            if ((dirtyFlags & 0x802L) != 0L) {
                Double memberShipPrice;
                boolean hasSaleOrMemberShip;
                if (service != null) {
                    originalPrice = service.getOriginalPrice(getRoot().getContext());
                    memberShipPrice = service.getMemberShipPrice();
                    reportInterpretationService = service.isReportInterpretationService();
                    hasSaleOrMemberShip = service.hasSaleOrMemberShip();
                    mainPrice = service.getMainPrice(getRoot().getContext());
                } else {
                    originalPrice = null;
                    mainPrice = null;
                    memberShipPrice = null;
                    reportInterpretationService = false;
                    hasSaleOrMemberShip = false;
                }
                if ((dirtyFlags & 0x4000000000000L) != 0L) {
                    if (reportInterpretationService) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    dirtyFlags |= reportInterpretationService ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    if (reportInterpretationService) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    dirtyFlags |= hasSaleOrMemberShip ? 32768L : 16384L;
                }
                originalPriceNull = originalPrice == null;
                boolean hasMemberShipPrice = memberShipPrice != null;
                // Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE; INVISIBLE
                // keeps the original price's space in the layout.
                if (hasSaleOrMemberShip) {
                    originalPriceVisibility = 0;
                } else {
                    originalPriceVisibility = 4;
                }
                mainPriceNull = mainPrice == null;
                if ((dirtyFlags & 0x802L) != 0L) {
                    dirtyFlags |= originalPriceNull ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    dirtyFlags |= hasMemberShipPrice ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    dirtyFlags |= mainPriceNull ? 137438953472L : 68719476736L;
                }
                // Example: a membership price of 9.9 shows the membership label (0); a null price
                // removes it (8).
                memberShipVisibility = hasMemberShipPrice ? 0 : 8;
            } else {
                originalPrice = null;
                mainPrice = null;
                memberShipVisibility = 0;
                reportInterpretationService = false;
                originalPriceVisibility = 0;
                originalPriceNull = false;
                mainPriceNull = false;
            }
            // 0xd06 covers service, status, UI and mainColor changes; serviceEnable's branch bit
            // (0x80000000 when true, 0x40000000 when false) later decides whether the narrative
            // flag is read again.
            long serviceEnableFlags = dirtyFlags & 0xd06L;
            if (serviceEnableFlags != 0L) {
                if (service != null) {
                    serviceEnable = service.isServiceEnable();
                } else {
                    serviceEnable = false;
                }
                if (serviceEnableFlags != 0L) {
                    dirtyFlags |= serviceEnable ? 2147483648L : 1073741824L;
                }
            } else {
                serviceEnable = false;
            }
            // Read for service, status or full changes (0x902); the branch bits 0x200000
            // (narrative) and 0x100000 (not narrative) select the consult text and feed the icon
            // and title choices.
            long narrativeFlags = dirtyFlags & 0x902L;
            if (narrativeFlags != 0L) {
                if (service != null) {
                    narrativeService = service.isNarrativeService();
                } else {
                    narrativeService = false;
                }
                if (narrativeFlags != 0L) {
                    if (narrativeService) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x80000902L) != 0L) {
                    if (narrativeService) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    if (narrativeService) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (narrativeService) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                narrativeService = false;
            }
            // 0x8f3 includes the module bits because the title depends on the video flag;
            // 0x800000000 (video) requests the video alias, 0x400000000 (not video) the audio
            // title check, and 0x10000 (not video) the audio icon check.
            if ((dirtyFlags & 0x8f3L) != 0L) {
                if (service != null) {
                    videoService = service.isVideoService();
                } else {
                    videoService = false;
                }
                if ((dirtyFlags & 0x802L) != 0L) {
                    if (videoService) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x8f3L) != 0L) {
                    dirtyFlags |= videoService ? 34359738368L : 17179869184L;
                }
            } else {
                videoService = false;
            }
            // Mirrors isServiceEnable but under 0xa02, so a stock change refreshes only the price
            // text's enabled state.
            if ((dirtyFlags & 0xa02L) != 0L && service != null) {
                priceEnabled = service.isServiceEnable();
            } else {
                priceEnabled = false;
            }
        } else {
            originalPrice = null;
            mainPrice = null;
            memberShipVisibility = 0;
            serviceEnable = false;
            priceEnabled = false;
            reportInterpretationService = false;
            originalPriceNull = false;
            mainPriceNull = false;
            videoService = false;
            narrativeService = false;
            originalPriceVisibility = 0;
        }
        Integer mainColor;
        // Registering the UI in slot 2 makes later mainColor changes call onUiChanged.
        if ((dirtyFlags & 0xc04L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                mainColor = ui.getMainColor();
            } else {
                mainColor = null;
            }
        } else {
            mainColor = null;
        }
        // Example: setLast(true) sets 0x8, 0x808 matches, and the divider in slot 8 becomes GONE
        // (8); for other rows it is VISIBLE (0).
        long lastFlags = dirtyFlags & 0x808L;
        int dividerVisibility;
        if (lastFlags != 0L) {
            if (lastFlags != 0L) {
                dirtyFlags |= last ? 8388608L : 4194304L;
            }
            if (last) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
        }
        String videoServiceName;
        // The video alias is fetched only for a video service; registering the module in slot 0
        // makes alias changes rebind the row.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            AliasConfigModule module = AliasConfigModule.getInstance();
            updateRegistration(0, module);
            if (module != null) {
                videoServiceName = module.getVideoAlias();
            } else {
                videoServiceName = null;
            }
        } else {
            videoServiceName = null;
        }
        // A null price from the service is bound as an empty string; without a service change
        // (0x802) both stay null and their views are not written.
        if ((dirtyFlags & 0x802L) != 0L) {
            if (originalPriceNull) {
                originalPrice = "";
            }
            if (mainPriceNull) {
                mainPrice = "";
            }
        } else {
            originalPrice = null;
            mainPrice = null;
        }
        boolean audioService;
        // Audio is checked only where video was ruled out (0x10000, 0x400000000) or the service is
        // enabled; 0x2000000 (audio) and 0x1000000 (not audio) gate the audio alias and the
        // narrative fallback.
        if ((0x480010000L & dirtyFlags) != 0L) {
            if ((0x400010000L & dirtyFlags) != 0L) {
                if (service != null) {
                    audioService = service.isAudioService();
                } else {
                    audioService = false;
                }
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (audioService) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0L) {
                    if (audioService) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                audioService = false;
            }
            // With the service enabled, narrativeService is read again so the consult and enabled
            // logic below sees its real value even when only status or UI bits started this pass;
            // the same branch bits are then set again.
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (service != null) {
                    narrativeService = service.isNarrativeService();
                }
                if ((dirtyFlags & 0x902L) != 0L) {
                    if (narrativeService) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x80000902L) != 0L) {
                    if (narrativeService) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    if (narrativeService) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (narrativeService) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
        } else {
            audioService = false;
        }
        String audioServiceName;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            AliasConfigModule module = AliasConfigModule.getInstance();
            updateRegistration(0, module);
            if (module != null) {
                audioServiceName = module.getAudioAlias();
            } else {
                audioServiceName = null;
            }
        } else {
            audioServiceName = null;
        }
        // Not-audio branches (0x400000000000 for the icon, 0x1000000 for the title) need the
        // narrative flag, so it is read again and its branch bits refreshed.
        if ((dirtyFlags & 0x400001000000L) != 0L) {
            if (service != null) {
                narrativeService = service.isNarrativeService();
            }
            if ((dirtyFlags & 0x902L) != 0L) {
                if (narrativeService) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x80000902L) != 0L) {
                if (narrativeService) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                if (narrativeService) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (narrativeService) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        }
        String narrativeServiceName;
        // 0x8000000000000 is the narrative branch under not-audio; only then is the narrative
        // alias fetched.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            AliasConfigModule module = AliasConfigModule.getInstance();
            updateRegistration(0, module);
            if (module != null) {
                narrativeServiceName = module.getNarrativeAlias();
            } else {
                narrativeServiceName = null;
            }
        } else {
            narrativeServiceName = null;
        }
        Drawable iconDrawable;
        // Reached when narrative was ruled out for the icon (0x100000000000) or the title
        // (0x4000000000000); report interpretation is the last type checked.
        if ((0x4100000000000L & dirtyFlags) != 0L) {
            if (service != null) {
                reportInterpretationService = service.isReportInterpretationService();
            }
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (reportInterpretationService) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                dirtyFlags |= reportInterpretationService ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x802L) != 0L) {
                if (reportInterpretationService) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                if (reportInterpretationService) {
                    iconDrawable = AppCompatResources.getDrawable(iconView.getContext(),
                            R.drawable.selector_report_interpretation_service);
                } else {
                    iconDrawable = null;
                }
            } else {
                iconDrawable = null;
            }
        } else {
            iconDrawable = null;
        }
        String consultText;
        boolean hasSchedule;
        // Read only for non-narrative services (0x100000 or 0x4000000000); for them the consult
        // text is has_appointment or no_appointment depending on the schedule flag.
        if ((dirtyFlags & 0x4000100000L) != 0L) {
            if (service != null) {
                hasSchedule = service.isHasSchedule();
            } else {
                hasSchedule = false;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= hasSchedule ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                consultText = mboundView7.getResources().getString(hasSchedule ? R.string.has_appointment : R.string.no_appointment);
            } else {
                consultText = null;
            }
        } else {
            consultText = null;
            hasSchedule = false;
        }
        // A narrative service replaces the appointment text with data_service_consult.
        long consultFlags = dirtyFlags & 0x902L;
        if (consultFlags != 0L) {
            if (narrativeService) {
                consultText = mboundView7.getResources().getString(R.string.data_service_consult);
            }
        } else {
            consultText = null;
        }
        // From here hasSchedule also covers narrative services and, further down, the enabled state.
        Drawable consultBackground;
        // Example: a narrative service forces hasSchedule to true and gets the primary selector; a
        // non-narrative one without a schedule gets the secondary selector.
        if ((dirtyFlags & 0x80000902L) != 0L) {
            if (narrativeService) {
                hasSchedule = true;
            }
            if (consultFlags != 0L) {
                dirtyFlags |= hasSchedule ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x902L) != 0L) {
                if (hasSchedule) {
                    consultBackground = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.std_btn_primary_selector);
                } else {
                    consultBackground = AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.std_btn_secondary_selector);
                }
            } else {
                consultBackground = null;
            }
        } else {
            consultBackground = null;
            hasSchedule = false;
        }
        // The icon is built from the lowest type to the highest: report interpretation, then
        // narrative, audio and video each overwrite iconDrawable when they match, and an unset
        // branch bit resets it to null.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (narrativeService) {
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.selector_narrative_service);
            }
        } else {
            iconDrawable = null;
        }
        // Example: an enabled service with a schedule keeps true; if isServiceEnable is false the
        // flag drops to false, so the icon is disabled and gets no tint.
        long iconEnabledFlags = dirtyFlags & 0xd06L;
        if (iconEnabledFlags != 0L) {
            if (!serviceEnable) {
                hasSchedule = false;
            }
            if (iconEnabledFlags != 0L) {
                dirtyFlags |= hasSchedule ? 8192L : 4096L;
            }
        } else {
            hasSchedule = false;
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (audioService) {
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.selector_audio_service);
            }
        } else {
            iconDrawable = null;
        }
        long serviceFlags = dirtyFlags & 0x802L;
        if (serviceFlags != 0L) {
            if (videoService) {
                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.selector_video_service);
            }
        } else {
            iconDrawable = null;
        }
        String serviceTitle;
        // Reached only for a report interpretation service that is neither narrative nor audio;
        // the text comes from a string resource, and the module is used only for the slot 0
        // registration and the null check.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            AliasConfigModule module = AliasConfigModule.getInstance();
            updateRegistration(0, module);
            if (module != null) {
                serviceTitle = getRoot().getResources().getString(R.string.report_interpretation);
            } else {
                serviceTitle = null;
            }
        } else {
            serviceTitle = null;
        }
        // Stays true only for a present report interpretation service with available times above
        // zero: 3 gives true, 0 gives false.
        if ((dirtyFlags & 0x2000000000000L) == 0L || service == null || service.getAvailableTimes() <= 0) {
            hasAvailableTimes = false;
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                mainColor = ui.getMainColor();
            }
        }
        long tintFlags = dirtyFlags & 0xd06L;
        Integer iconTint;
        if (tintFlags != 0L) {
            // The icon tint is the main color only when the icon is enabled; otherwise null is
            // passed to UI.setTint.
            iconTint = hasSchedule ? mainColor : null;
        } else {
            iconTint = null;
        }
        // Title order, lowest first: an empty string when none of the four type flags holds, then
        // the report_interpretation string, the narrative alias, the audio alias and finally the
        // video alias.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (!reportInterpretationService) {
                serviceTitle = "";
            }
        } else {
            serviceTitle = null;
        }
        boolean showAvailableTimes;
        // The subtitle is highlighted only for report interpretation services with available
        // times.
        if (serviceFlags != 0L) {
            showAvailableTimes = reportInterpretationService ? hasAvailableTimes : false;
        } else {
            showAvailableTimes = false;
        }
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (narrativeService) {
                serviceTitle = narrativeServiceName;
            }
        } else {
            serviceTitle = null;
        }
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (audioService) {
                serviceTitle = audioServiceName;
            }
        } else {
            serviceTitle = null;
        }
        long titleFlags = dirtyFlags & 0x8f3L;
        // Without a title-affecting change title stays null and the title view is not written.
        String title = titleFlags != 0L ? videoService ? videoServiceName : serviceTitle : noTitle;
        if (tintFlags != 0L) {
            UI.setTint(iconView, iconTint);
        }
        // The icon's enabled state and the consult button are written together whenever the
        // service, its status or a full refresh is pending.
        if ((dirtyFlags & 0x902L) != 0L) {
            this.iconView.setEnabled(hasSchedule);
            ViewBindingAdapter.setBackground(this.mboundView7, consultBackground);
            TextViewBindingAdapter.setText(this.mboundView7, consultText);
        }
        // Icon, prices, membership label, consult enabled state and subtitle highlight are written
        // only when the service is replaced or everything is invalidated.
        if (serviceFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            this.mboundView3.setVisibility(memberShipVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) mainPrice);
            TextViewBindingAdapter.setText(this.mboundView5, (CharSequence) originalPrice);
            this.mboundView5.setVisibility(originalPriceVisibility);
            this.mboundView7.setEnabled(serviceEnable);
            ViewBindingAdapters.setHighlighted(this.subtitleView, showAvailableTimes);
        }
        if ((0xa02L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setEnabledState(this.mboundView4, priceEnabled);
        }
        // setBackgroundTintList exists on View only from API 21, so older builds skip the tint.
        if ((0xc04L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView7.setBackgroundTintList(Converters.convertColorToColorStateList(mainColor));
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            this.mboundView8.setVisibility(dividerVisibility);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

}
