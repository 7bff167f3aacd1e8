/*
 * Binds a service-settings screen's thirteen views to a view model's LiveData sources, the
 * observable service items those sources hold, a shared alias configuration and a shared UI theme
 * object. Change callbacks arrive through onFieldChange by local field id, and each one ORs bits
 * into the shared dirtyFlags under the object's lock; setViewModel and invalidateAll also set bits
 * and request a rebind. executeBindings later takes and clears those bits and re-reads only the
 * sources whose bit groups are dirty. It then derives enabled states, price strings and alias
 * labels and pushes them to the views. The constructor calls invalidateAll last, so the first
 * binding pass refreshes every group.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.AliasConfigModule;
import com.module.data.common.UI;
import com.module.data.model.provider.ItemService;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.setting.MyServiceViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Extends the FragmentMyServiceBinding base, which holds the view fields, viewModel and the
 * mService fields written here; this class adds the dirty-bit bookkeeping that decides which views
 * get refreshed.
 */
public class FragmentMyServiceBindingImpl extends FragmentMyServiceBinding {

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null means no extra views are located by id alone; all thirteen come from the binding slots.
     */
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Taken from binding slot 0 in the constructor; it is not passed to the base constructor like
     * the other views.
     */
    public final LinearLayoutCompat rootLayout;

    /**
     * Bitmask of pending work. Low bits mark sources and properties; the 0x2000000 bit means a
     * full refresh. Bits from 0x4000000 upward only record derived branches in executeBindings'
     * local copy. The starting value of all ones is replaced by 0x2000000 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentMyServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root for 13 bound views and returns them in an array whose slot order
        // the second constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                includedLayouts, viewsWithIds
        ));
    }

    /**
     * Handles local field 12. Id 0 (whole object) sets all three alias bits at once (0x1c00000);
     * ids 841, 60 and 1693 each set one bit. executeBindings reads them back through masks
     * 0x2400000 (priceLabel), 0x2800000 (titleText) and 0x3000000 (noticeText). Returning true
     * tells the binding base that a rebind is needed.
     */
    private boolean onChangeAliasConfig(AliasConfigModule aliasConfigModule, int i9) {
        if (i9 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1c00000L;
            }
            return true;
        }
        if (i9 == 841) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (i9 == 60) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        if (i9 == 1693) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 9. Both bits it sets, 0x200 and 0x200000, lie in mask 0x2302380, so a
     * change re-evaluates the visit-service group and re-applies the switch color.
     */
    private boolean onChangeUi(UI uiModule, int i9) {
        if (i9 == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (i9 == 159) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MyServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2000 is part of every view-model read mask in executeBindings, so a new model
            // makes all seven LiveData sources be re-read. The alias groups do not contain this
            // bit and are left alone.
            dirtyFlags |= 0x2000L;
        }
        // Uses the same id 1741 that setVariable matches.
        notifyPropertyChanged(1741);
        // Only schedules executeBindings; no view changes happen inside this call.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // vm may be null. Every read below then yields a null LiveData, so items become null and
        // flags false.
        MyServiceViewModel vm = viewModel;
        ItemService serviceItem;
        boolean notifyType;
        boolean serviceEnable;
        ItemService priceServiceItem;
        boolean priceServiceEnable;
        boolean serviceEnableB;
        boolean visitServiceEnable;
        ItemService currentServiceItem;
        boolean currentServiceEnable;
        boolean serviceSwitchEnable;

        // Covers the view-model, LiveData and item bits plus the full-refresh bit. When none are
        // set, the else branch only defaults the locals, and the view updates that depend on them
        // are skipped because their masks sit inside this one.
        if ((dirtyFlags & 0x23fefffL) != 0) {
            if ((dirtyFlags & 0x200e005L) != 0) {
                // Service type two: the LiveData is watched as local field 2 and its item as field
                // 0. The result drives descText's text and titleText's enabled style.
                LiveData<ItemService> serviceItemLiveData = vm != null ? vm.getServiceTypeTwo() : null;
                updateLiveDataRegistration(2, serviceItemLiveData);
                serviceItem = serviceItemLiveData != null ? serviceItemLiveData.getValue() : null;
                // Registering the current item as field 0 routes its property changes to
                // onChangeServiceItem. When a different item arrives, observation moves to that
                // item.
                updateRegistration(0, serviceItem);
                notifyType = serviceItem != null ? serviceItem.isServiceEnable() : false;
                if ((dirtyFlags & 0x200e005L) != 0) {
                    // Records the branch so that only an enabled item has its price formatted
                    // later. For example, if isServiceEnable is false, bit 0x4000000000 is set,
                    // statusPriceValue stays null and descText gets "".
                    dirtyFlags |= notifyType ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                serviceItem = null;
                notifyType = false;
            }
            if ((dirtyFlags & 0x2002008L) != 0) {
                LiveData<Boolean> serviceSettingLiveData = vm != null ? vm.getServiceSettingC() : null;
                updateLiveDataRegistration(3, serviceSettingLiveData);
                // safeUnbox turns a null Boolean, or a missing LiveData, into false.
                serviceEnable = ViewDataBinding.safeUnbox(
                        serviceSettingLiveData != null ? serviceSettingLiveData.getValue() : null);
            } else {
                serviceEnable = false;
            }
            if ((dirtyFlags & 0x20c2030L) != 0) {
                // Service type three, on fields 4 and 5; it feeds hintText's price text and
                // priceLabel's enabled style.
                LiveData<ItemService> serviceItemLiveData = vm != null ? vm.getServiceTypeThree() : null;
                updateLiveDataRegistration(4, serviceItemLiveData);
                priceServiceItem = serviceItemLiveData != null ? serviceItemLiveData.getValue() : null;
                updateRegistration(5, priceServiceItem);
                priceServiceEnable = priceServiceItem != null ? priceServiceItem.isServiceEnable() : false;
                if ((dirtyFlags & 0x20c2030L) != 0) {
                    dirtyFlags |= priceServiceEnable ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                priceServiceEnable = false;
                priceServiceItem = null;
            }
            if ((dirtyFlags & 0x2002040L) != 0) {
                LiveData<Boolean> serviceSettingLiveData = vm != null ? vm.getServiceSettingB() : null;
                updateLiveDataRegistration(6, serviceSettingLiveData);
                serviceEnableB = ViewDataBinding.safeUnbox(
                        serviceSettingLiveData != null ? serviceSettingLiveData.getValue() : null);
            } else {
                serviceEnableB = false;
            }
            if ((dirtyFlags & 0x2302380L) != 0) {
                // Visit service, on fields 7 and 8; it drives the switch's checked state,
                // priceText's style and whether the theme color is fetched.
                LiveData<ItemService> serviceItemLiveData = vm != null ? vm.getVisitService() : null;
                updateLiveDataRegistration(7, serviceItemLiveData);
                ItemService visitServiceItem;
                if (serviceItemLiveData != null) {
                    visitServiceItem = serviceItemLiveData.getValue();
                } else {
                    visitServiceItem = null;
                }
                updateRegistration(8, visitServiceItem);
                visitServiceEnable = visitServiceItem != null ? visitServiceItem.isServiceEnable() : false;
                if ((dirtyFlags & 0x2302380L) != 0) {
                    // Bit 0x200000000, set only when the visit service is enabled, gates reading
                    // the UI theme color further down.
                    dirtyFlags |= visitServiceEnable ? 0x200000000L : 0x100000000L;
                }
            } else {
                visitServiceEnable = false;
            }
            if ((dirtyFlags & 0x2032402L) != 0) {
                // Service type one, on fields 10 and 1; it feeds subtitleText's price and
                // noticeText's enabled style.
                LiveData<ItemService> serviceItemLiveData = vm != null ? vm.getServiceTypeOne() : null;
                updateLiveDataRegistration(10, serviceItemLiveData);
                if (serviceItemLiveData != null) {
                    currentServiceItem = serviceItemLiveData.getValue();
                } else {
                    currentServiceItem = null;
                }

                updateRegistration(1, currentServiceItem);
                currentServiceEnable = currentServiceItem != null ? currentServiceItem.isServiceEnable() : false;
                if ((dirtyFlags & 0x2032402L) != 0) {
                    dirtyFlags |= currentServiceEnable ? 0x80000000L : 0x40000000L;
                }
            } else {
                currentServiceItem = null;
                currentServiceEnable = false;
            }
            if ((dirtyFlags & 0x2002800L) != 0) {
                // Setting A, on field 11, decides whether actionView, priceLabel and hintText are
                // visible.
                LiveData<Boolean> serviceSettingLiveData = vm != null ? vm.getServiceSettingA() : null;
                updateLiveDataRegistration(11, serviceSettingLiveData);
                serviceSwitchEnable = ViewDataBinding.safeUnbox(
                        serviceSettingLiveData != null ? serviceSettingLiveData.getValue() : null);
            } else {
                serviceSwitchEnable = false;
            }
        } else {
            serviceEnable = false;
            currentServiceItem = null;
            currentServiceEnable = false;
            serviceEnableB = false;
            visitServiceEnable = false;
            serviceSwitchEnable = false;
            priceServiceEnable = false;
            priceServiceItem = null;
            serviceItem = null;
            notifyType = false;
        }

        // Alias texts fall back to the default string resources when no alias is configured
        String videoAlias;
        boolean videoAliasNull;
        if ((dirtyFlags & 0x3000000L) != 0) {
            // The alias singleton is registered as field 12 only when a video-alias bit is dirty.
            // The full-refresh bit is in this mask, so the first pass always registers it, and
            // that registration also carries the audio and narrative alias changes.
            updateRegistration(12, AliasConfigModule.getInstance());
            videoAlias = AliasConfigModule.getInstance().getVideoAlias();
            videoAliasNull = videoAlias == null;
            if ((dirtyFlags & 0x3000000L) != 0) {
                dirtyFlags |= videoAliasNull ? 0x20000000L : 0x10000000L;
            }
        } else {
            videoAlias = null;
            videoAliasNull = false;
        }

        String audioAlias;
        boolean audioAliasNull;
        if ((dirtyFlags & 0x2800000L) != 0) {
            // Read straight from the singleton; this group has no registration of its own.
            audioAlias = AliasConfigModule.getInstance().getAudioAlias();
            audioAliasNull = audioAlias == null;
            if ((dirtyFlags & 0x2800000L) != 0) {
                dirtyFlags |= audioAliasNull ? 0x8000000L : 0x4000000L;
            }
        } else {
            audioAlias = null;
            audioAliasNull = false;
        }

        String narrativeAliasLabel;
        boolean narrativeAliasNull;
        if ((dirtyFlags & 0x2400000L) != 0) {
            narrativeAliasLabel = AliasConfigModule.getInstance().getNarrativeAlias();
            narrativeAliasNull = narrativeAliasLabel == null;
            if ((dirtyFlags & 0x2400000L) != 0) {
                dirtyFlags |= narrativeAliasNull ? 0x800000000L : 0x400000000L;
            }
        } else {
            narrativeAliasLabel = null;
            narrativeAliasNull = false;
        }

        String audioAliasLabel;
        if ((dirtyFlags & 0x2800000L) != 0) {
            if (audioAliasNull) {
                // A null alias falls back to the resource string, read through titleText's
                // Resources.
                audioAliasLabel = titleText.getResources().getString(R.string.audio_default_alias);
            } else {
                audioAliasLabel = audioAlias;
            }
        } else {
            audioAliasLabel = null;
        }

        if ((dirtyFlags & 0x3000000L) != 0) {
            // The fallback overwrites videoAlias in place, and that variable is what noticeText
            // receives.
            if (videoAliasNull) {
                videoAlias = noticeText.getResources().getString(R.string.video_default_alias);
            }
        }

        String priceServicePriceValue;
        // This is set only when the type-three group was dirty and the item is enabled. A null
        // item formats as 0.0; an item price of 12.5 is passed to the format resource as the
        // double 12.5.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            double priceServicePrice = priceServiceItem != null ? priceServiceItem.getPrice() : 0.0d;
            priceServicePriceValue = String.format(hintText.getResources().getString(R.string.price_chinese_double_symbol_format), priceServicePrice);
        } else {
            priceServicePriceValue = null;
        }

        String subtitleServicePriceValue;
        // Same rule for service type one, gated by bit 0x80000000 from the enabled branch.
        if ((dirtyFlags & 0x80000000L) != 0) {
            double subtitleServicePrice = currentServiceItem != null ? currentServiceItem.getPrice() : 0.0d;
            subtitleServicePriceValue = String.format(subtitleText.getResources().getString(R.string.price_chinese_double_symbol_format), subtitleServicePrice);
        } else {
            subtitleServicePriceValue = null;
        }

        if ((dirtyFlags & 0x2400000L) != 0) {
            if (narrativeAliasNull) {
                narrativeAliasLabel = priceLabel.getResources().getString(R.string.narrative_default_alias);
            }
        }

        Integer subtitleStr;
        // The theme color is fetched only when the visit service is enabled. A null UI instance
        // leaves the color null.
        if ((dirtyFlags & 0x200000000L) != 0) {

            UI ui = UI.getInstance();
            updateRegistration(9, ui);

            if (ui != null) {
                subtitleStr = ui.getThemeColor();
            } else {
                subtitleStr = null;
            }

        } else {
            subtitleStr = null;
        }

        String statusPriceValue;
        // Uses the type-two item; the bit is set only when notifyType was true.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            double statusPrice = serviceItem != null ? serviceItem.getPrice() : 0.0d;
            statusPriceValue = String.format(descText.getResources().getString(R.string.price_chinese_double_symbol_format), statusPrice);
        } else {
            statusPriceValue = null;
        }

        String priceTextValue;
        // An enabled item shows the formatted price and a disabled one gets "" to clear old text.
        // A null result here is never applied, because the matching setText is skipped under the
        // same mask.
        if ((dirtyFlags & 0x2032402L) != 0) {
            if (currentServiceEnable) {
                priceTextValue = subtitleServicePriceValue;
            } else {
                priceTextValue = "";
            }
        } else {
            priceTextValue = null;
        }

        // The switch color only applies while the visit service is enabled
        if ((dirtyFlags & 0x2302380L) == 0 || !visitServiceEnable) {
            subtitleStr = null;
        }

        String priceServiceText;
        if ((dirtyFlags & 0x20c2030L) != 0) {
            if (priceServiceEnable) {
                priceServiceText = priceServicePriceValue;
            } else {
                priceServiceText = "";
            }
        } else {
            priceServiceText = null;
        }

        String standardNotification;
        if ((dirtyFlags & 0x200e005L) != 0) {
            if (notifyType) {
                standardNotification = statusPriceValue;
            } else {
                standardNotification = "";
            }
        } else {
            standardNotification = null;
        }

        // Setting B shows or hides these six views together.
        if ((dirtyFlags & 0x2002040L) != 0) {
            ViewBindingAdapters.setVisible(lineView, serviceEnableB);
            ViewBindingAdapters.setVisible(titleText, serviceEnableB);
            ViewBindingAdapters.setVisible(descText, serviceEnableB);
            ViewBindingAdapters.setVisible(statusDivider, serviceEnableB);
            ViewBindingAdapters.setVisible(noticeText, serviceEnableB);
            ViewBindingAdapters.setVisible(subtitleText, serviceEnableB);
        }
        // Mask 0x2006005 leaves out 0x8000, which is in the text mask 0x200e005. So an item change
        // with id 1072 rewrites descText but does not restyle titleText.
        if ((dirtyFlags & 0x2006005L) != 0) {
            ViewBindingAdapters.setEnabledStyle(titleText, notifyType);
        }
        if ((dirtyFlags & 0x2800000L) != 0) {
            TextViewBindingAdapter.setText(titleText, audioAliasLabel);
        }
        if ((dirtyFlags & 0x200e005L) != 0) {
            TextViewBindingAdapter.setText(descText, standardNotification);
        }

        // Setting C shows or hides the visit-service row: its divider, text and switch.
        if ((dirtyFlags & 0x2002008L) != 0) {
            ViewBindingAdapters.setVisible(priceDivider, serviceEnable);
            ViewBindingAdapters.setVisible(priceText, serviceEnable);
            ViewBindingAdapters.setVisible(serviceSwitch, serviceEnable);
        }

        // This mask leaves out the UI bits 0x200 and 0x200000, so a theme-only change re-colors
        // the switch without resetting its checked state.
        if ((dirtyFlags & 0x2102180L) != 0) {
            ViewBindingAdapters.setEnabledStyle(priceText, visitServiceEnable);
            CompoundButtonBindingAdapter.setChecked(serviceSwitch, visitServiceEnable);
        }
        if ((dirtyFlags & 0x2002800L) != 0) {
            ViewBindingAdapters.setVisible(actionView, serviceSwitchEnable);
            ViewBindingAdapters.setVisible(priceLabel, serviceSwitchEnable);
            ViewBindingAdapters.setVisible(hintText, serviceSwitchEnable);
        }
        // Unlike the text mask 0x20c2030, this one leaves out 0x80000, so id 1072 on the
        // type-three item changes only hintText's text.
        if ((dirtyFlags & 0x2042030L) != 0) {
            ViewBindingAdapters.setEnabledStyle(priceLabel, priceServiceEnable);
        }
        if ((dirtyFlags & 0x2400000L) != 0) {
            TextViewBindingAdapter.setText(priceLabel, narrativeAliasLabel);
        }
        if ((dirtyFlags & 0x20c2030L) != 0) {
            TextViewBindingAdapter.setText(hintText, priceServiceText);
        }
        if ((dirtyFlags & 0x2302380L) != 0) {
            // When the visit service is disabled, null is passed here because the theme color was
            // cleared above.
            UI.applyThemeColor(serviceSwitch, subtitleStr);
        }
        // Leaves out 0x20000 from the type-one mask, so id 1072 on that item updates subtitleText
        // only.
        if ((dirtyFlags & 0x2012402L) != 0) {
            ViewBindingAdapters.setEnabledStyle(noticeText, currentServiceEnable);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            TextViewBindingAdapter.setText(noticeText, videoAlias);
        }
        if ((dirtyFlags & 0x2032402L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, priceTextValue);
        }

    }

    /**
     * 数据属性
     *
     * */
    // ItemService
    public final boolean onChangeServiceItem(ItemService serviceItem, int i) {
        // Field 0 (type-two item). Id 0 sets 0x1, id 1275 sets 0x4000 (text and style) and id 1072
        // sets 0x8000 (text only). Any other id is ignored and returns false.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (i == 1275) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (i == 1072) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    // MutableLiveData
    public final boolean onChangeEnableData(MutableLiveData enableData, int i) {
        // Field 2, the type-two LiveData; bit 0x4 makes executeBindings re-read it and re-register
        // its item.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (i == 1275) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    // MutableLiveData
    public final boolean onChangeTitleData(MutableLiveData titleData, int i) {
        // Field 3, setting C; bit 0x8 is only in mask 0x2002008, which controls visibility of the
        // visit-service row.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // MutableLiveData
    public final boolean onChangeStatusData(MutableLiveData statusData, int i) {
        // Field 4, the type-three LiveData. Id 1275 shares bit 0x40000 with the type-three item
        // handler.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (i == 1275) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    // ItemService
    public final boolean onChangePriceService(ItemService priceService, int i) {
        // Field 5 (type-three item). 0x20 and 0x40000 reach both the text and style masks; 0x80000
        // (id 1072) reaches only the hintText text mask.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (i == 1275) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        if (i == 1072) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    // MutableLiveData
    public final boolean onChangeNoteData(MutableLiveData noteData, int i) {
        // Field 6, setting B; bit 0x40 toggles the six-view visibility group.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // MutableLiveData
    public final boolean onChangeSwitchData(MutableLiveData switchData, int i) {
        // Field 7, the visit LiveData. Id 1275 sets 0x100000, which is inside both the
        // checked-state mask and the theme mask.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (i == 1275) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    // ItemService
    public final boolean onChangeCurrentService(ItemService currentService, int i) {
        // Field 8, the visit item, whose bits feed the same visit-service masks as field 7.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        if (i == 1275) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10, the type-one LiveData; bit 0x400 re-reads it and re-registers its item as field 1.
     */
    public final boolean onChangeAliasData(MutableLiveData aliasData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        if (i == 1275) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 (type-one item). Id 1072 sets 0x20000, which restyles nothing and only refreshes
     * subtitleText's price.
     */
    public final boolean onChangeDefaultService(ItemService defaultService, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (i == 1275) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (i == 1072) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11, setting A; bit 0x800 toggles visibility of actionView, priceLabel and hintText.
     */
    public final boolean onChangeSwitchEnabledData(MutableLiveData enabledData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits that arrived after the last pass took its
            // snapshot.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits. That is enough, because
            // 0x2000000 is in every group mask, so each group is recomputed.
            dirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        // Each id matches the local field number used by the updateRegistration and
        // updateLiveDataRegistration calls in executeBindings. An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeServiceItem((ItemService) object, i);
            case 1:
                return onChangeDefaultService((ItemService) object, i);
            case 2:
                return onChangeEnableData((MutableLiveData) object, i);
            case 3:
                return onChangeTitleData((MutableLiveData) object, i);
            case 4:
                return onChangeStatusData((MutableLiveData) object, i);
            case 5:
                return onChangePriceService((ItemService) object, i);
            case 6:
                return onChangeNoteData((MutableLiveData) object, i);
            case 7:
                return onChangeSwitchData((MutableLiveData) object, i);
            case 8:
                return onChangeCurrentService((ItemService) object, i);
            case 9:
                return onChangeUi((UI) object, i);
            case 10:
                return onChangeAliasData((MutableLiveData) object, i);
            case 11:
                return onChangeSwitchEnabledData((MutableLiveData) object, i);
            case 12:
                return onChangeAliasConfig((AliasConfigModule) object, i);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1741 is accepted; a variable of the wrong type makes the cast throw
        // ClassCastException.
        if (1741 == variableId) {
            setViewModel((MyServiceViewModel) variable);
            return true;
        }

        return false;

    }

    public FragmentMyServiceBindingImpl(DataBindingComponent component, View root, Object[] initialBindings) {
        // Views are passed to the base in its positional order, taken from the mapBindings slots;
        // slot 0 is kept back for rootLayout.
        super(component, root, 13
                , (View) initialBindings[6]
                , (TextView) initialBindings[4]
                , (TextView) initialBindings[5]
                , (View) initialBindings[12]
                , (TextView) initialBindings[10]
                , (View) initialBindings[3]
                , (TextView) initialBindings[1]
                , (TextView) initialBindings[2]
                , (SwitchCompat) initialBindings[11]
                , (View) initialBindings[9]
                , (TextView) initialBindings[7]
                , (TextView) initialBindings[8]);

        // Each view's tag, which mapBindings used to locate it, is cleared now that the view is
        // held in a field.
        this.lineView.setTag(null);

        this.titleText.setTag(null);

        this.descText.setTag(null);

        this.priceDivider.setTag(null);

        this.priceText.setTag(null);

        this.rootLayout = (LinearLayoutCompat) initialBindings[0];
        this.rootLayout.setTag(null);

        this.actionView.setTag(null);

        this.priceLabel.setTag(null);

        this.hintText.setTag(null);

        this.serviceSwitch.setTag(null);

        this.statusDivider.setTag(null);

        this.noticeText.setTag(null);

        this.subtitleText.setTag(null);

        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests writes to
        // those views.
        invalidateAll();
    }

    /**
     * These setters only assign their field: they set no dirty bit and request no rebind, so they
     * do not trigger a binding pass.
     */
    public void setService3(com.module.data.model.provider.ItemService service3) {
        this.mService3 = service3;
    }

    public void setService2(com.module.data.model.provider.ItemService service2) {
        this.mService2 = service2;
    }

    public void setService1(com.module.data.model.provider.ItemService service1) {
        this.mService1 = service1;
    }

    public void setConsultationEnabled(boolean consultationEnabled) {
        this.mConsultationEnabled = consultationEnabled;
    }

    public void setService5Name(String service5Name) {
        this.mService5Name = service5Name;
    }

    public void setService1Name(String service1Name) {
        this.mService1Name = service1Name;
    }

    public void setService2Name(String service2Name) {
        this.mService2Name = service2Name;
    }
}
