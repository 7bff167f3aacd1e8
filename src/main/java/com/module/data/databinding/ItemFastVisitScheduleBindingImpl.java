/*
 * Binds one schedule-plan row. It shows the plan's start and end times as "start-end", hides the
 * row when the plan id is "-1", and styles the hint text by whether the provider service is
 * enabled. That hint is a resource string formatted with the narrative alias. Setters and observer
 * callbacks mark bits in dirtyFlags, and executeBindings consumes them to update only the affected
 * views. The alias singleton, the plan and the service are observed at local indexes 0, 1 and 2,
 * which onFieldChange maps back to their handlers.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.AliasConfigModule;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.entities.base.StringValue;
import com.module.entities.provider.ProviderService;
import com.module.entities.provider.schedule.SchedulePlan;

import com.module.entities.BR;

public class ItemFastVisitScheduleBindingImpl extends ItemFastVisitScheduleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 whole alias object, 0x2 plan, 0x4 service, 0x8 narrativeAlias, 0x10 xID, 0x20
     * startTime, 0x40 endTime, 0x80 serviceEnable, 0x100 full refresh; higher bits record branch
     * outcomes during executeBindings.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ItemFastVisitScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setProviderService(ProviderService providerService) {
        // Registering at index 2 first makes later serviceEnable changes arrive in
        // onChangeProviderService; a new object and a whole-object change both use bit 0x4.
        updateRegistration(2, providerService);
        this.providerService = providerService;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.providerService);
        super.requestRebind();
    }

    /**
     * Handles the alias singleton at index 0, which executeBindings registers only when it builds
     * a hint.
     */
    public final boolean onChangeAlias(AliasConfigModule alias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.narrativeAlias) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * serviceEnable gets its own bit 0x80, so only the icon, color and hint are recomputed, not
     * the times.
     */
    public final boolean onChangeProviderService(ProviderService providerService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == BR.serviceEnable) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SchedulePlan plan = schedulePlan;
        ProviderService service = providerService;
        String startTimeValue;
        String endTimeValue;
        int endTimeMissing;
        int startTimeMissing;
        int visibility;
        // 0x172 covers any plan-related bit; below, 0x162 narrows it to the times and 0x112 to the
        // id.
        if ((0x172L & dirtyFlags) != 0L) {
            long timeFlags = dirtyFlags & 0x162L;
            if (timeFlags != 0L) {
                StringValue startTime;
                StringValue endTime;
                // A null plan or a null StringValue gives a null time, which is later printed as
                // an empty string.
                if (plan != null) {
                    startTime = plan.getStartTime();
                    endTime = plan.getEndTime();
                } else {
                    startTime = null;
                    endTime = null;
                }
                if (startTime != null) {
                    startTimeValue = startTime.getStringValue();
                } else {
                    startTimeValue = null;
                }
                if (endTime != null) {
                    endTimeValue = endTime.getStringValue();
                } else {
                    endTimeValue = null;
                }
                endTimeMissing = 1;
                if (startTimeValue == null) {
                    startTimeMissing = 1;
                } else {
                    startTimeMissing = 0;
                }
                if (endTimeValue != null) {
                    endTimeMissing = 0;
                }
                if (timeFlags != 0L) {
                    dirtyFlags |= startTimeMissing != 0 ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x162L) != 0L) {
                    dirtyFlags |= endTimeMissing != 0 ? 1024L : 512L;
                }
            } else {
                endTimeMissing = 0;
                startTimeMissing = 0;
                startTimeValue = null;
                endTimeValue = null;
            }
            long idFlags = dirtyFlags & 0x112L;
            if (idFlags != 0L) {
                // an id of "-1" hides the row
                boolean hidden = TextUtils.equals(plan != null ? plan.getXID() : null, "-1");
                if (idFlags != 0L) {
                    dirtyFlags |= hidden ? 4096L : 2048L;
                }
                if (hidden) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
            endTimeMissing = 0;
            startTimeMissing = 0;
            startTimeValue = null;
            endTimeValue = null;
        }
        // 0x18d means a full refresh, serviceEnable, the service object, narrativeAlias or the
        // whole alias object, and each of these requires the hint to be rebuilt; a null service
        // counts as disabled.
        long serviceFlags = dirtyFlags & 0x18dL;
        boolean serviceEnable;
        Drawable scheduleIcon;
        int textColor;
        if (serviceFlags != 0L) {
            if (service != null) {
                serviceEnable = service.isServiceEnable();
            } else {
                serviceEnable = false;
            }
            if (serviceFlags != 0L) {
                // Bit 0x10000 selects the enabled hint string and 0x8000 the disabled one in the
                // block further down.
                if (serviceEnable) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= serviceEnable ? 1310720L : 655360L;
            }
            // The icon and text color depend only on the service (mask 0x184), so an alias change
            // rebuilds the text but keeps them.
            if ((dirtyFlags & 0x184L) != 0L) {
                scheduleIcon = AppCompatResources.getDrawable(mboundView2.getContext(),
                        serviceEnable ? R.drawable.icon_quick_visit_schedule
                        : R.drawable.icon_quick_visit_schedule_normal);
                textColor = serviceEnable ? ViewDataBinding.getColorFromResource(mboundView2, R.color.color_black_33)
                        : ViewDataBinding.getColorFromResource(mboundView2, R.color.color_gray_99);
            } else {
                textColor = 0;
                scheduleIcon = null;
            }
        } else {
            serviceEnable = false;
            textColor = 0;
            scheduleIcon = null;
        }
        long timeTextFlags = dirtyFlags & 0x162L;
        String timeText;
        if (timeTextFlags != 0L) {
            // Example: start "09:00" and end "10:00" give "09:00-10:00"; with both times missing
            // the text is just "-", because the dash is always appended.
            String endText = endTimeMissing != 0 ? "" : endTimeValue;
            String startText = (startTimeMissing != 0 ? "" : startTimeValue) + "-";
            timeText = startText + endText;
        } else {
            timeText = null;
        }
        String disabledHint;
        String serviceHint;
        // The alias singleton is registered here, only when a hint will be built, so later alias
        // changes return through onChangeAlias with bit 0x1 or 0x8, both of which are in 0x18d.
        if ((0x18000L & dirtyFlags) != 0L) {
            AliasConfigModule module = AliasConfigModule.getInstance();
            updateRegistration(0, module);
            String alias;
            if (module != null) {
                alias = module.getNarrativeAlias();
            } else {
                alias = null;
            }
            // Each resource string is formatted with the current narrative alias.
            disabledHint = (dirtyFlags & 0x8000L) != 0L
                    ? String.format(mboundView2.getResources().getString(R.string.provider_schedule_disable), alias) : null;
            serviceHint = (dirtyFlags & 0x10000L) != 0L
                    ? String.format(mboundView2.getResources().getString(R.string.provider_schedule_enable), alias) : null;
        } else {
            serviceHint = null;
            disabledHint = null;
        }
        long hintFlags = dirtyFlags & 0x18dL;
        if (hintFlags != 0L) {
            // The enabled hint is kept only when the service is enabled, otherwise the disabled
            // hint replaces it; null means the text view is not updated.
            if (!serviceEnable) {
                serviceHint = disabledHint;
            }
        } else {
            serviceHint = null;
        }
        // Visibility of the whole row follows only the id mask 0x112.
        if ((0x112L & dirtyFlags) != 0L) {
            mboundView0.setVisibility(visibility);
        }
        if (timeTextFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView1, timeText);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(mboundView2, scheduleIcon);
            mboundView2.setTextColor(textColor);
        }
        if (hintFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView2, serviceHint);
        }
    }

    /**
     * Handles the plan registered at index 1. xID, startTime and endTime get separate bits, so an
     * id change re-evaluates only visibility and a time change only the time text.
     */
    public final boolean onChangeSchedulePlan(ItemSchedulePlan schedulePlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.xID) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == BR.startTime) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == BR.endTime) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public void setSchedulePlan(ItemSchedulePlan schedulePlan) {
        // Registers the new plan at index 1 before storing it, so its field changes reach
        // onChangeSchedulePlan; bit 0x2 refreshes both the time text and the visibility.
        updateRegistration(1, schedulePlan);
        this.schedulePlan = schedulePlan;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.schedulePlan);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 belongs to each input mask, so this single bit drives every view update; the
            // hint bits 0x8000 and 0x10000 follow from it.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration indexes: 0 alias, 1 plan, 2 service.
        switch (localFieldId) {
            case 0 :
                return onChangeAlias((AliasConfigModule) object, fieldId);
            case 1 :
                return onChangeSchedulePlan((ItemSchedulePlan) object, fieldId);
            case 2 :
                return onChangeProviderService((ProviderService) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the plan and service variables; any other id returns false.
        if (BR.schedulePlan == variableId) {
            setSchedulePlan((ItemSchedulePlan) variable);
        } else {
            if (BR.providerService != variableId) {
                return false;
            }
            setProviderService((ProviderService) variable);
        }
        return true;
    }

    public ItemFastVisitScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 3 gives one observer slot per registered object; the views come from binding
        // indexes 0 to 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
