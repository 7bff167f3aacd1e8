/*
 * Binds one clinic provider card, with the single ItemProvider variable feeding the avatar, name,
 * license, organization, online badge, rating, prices, sale type, free-slot count, appointment and
 * visit counts, and expertise text. Setting the provider, or a watched property change, only ORs a
 * bit into dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * computes each value whose inputs are dirty, and writes only the matching views. Three observed
 * objects are tracked by local id: the person detail (0), the cheapest service (1) and the
 * provider (2); the first two are re-registered on each pass because they are reached through the
 * provider.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import colorbinding.ViewBindingAdapters;
import com.module.entities.BR;

import com.module.customview.CustomCircleImage;
import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.data.R;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.ItemProviderExpertise;
import com.module.data.model.provider.ItemService;
import com.module.entities.base.PersonDetail;
import com.module.entities.provider.Provider;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.entities.provider.ProviderService;
import com.module.entities.provider.Staff;

import java.util.List;

/**
 * Bits kept in dirtyFlags: 0x1 person detail replaced, 0x2 service replaced, 0x4 provider set or
 * replaced, 0x8 serviceEnable, 0x10 price, 0x20 provider property, 0x40 expertiseList, 0x80
 * consultationsCount, 0x100 full invalidation. executeBindings tests masks of these bits, so a new
 * bound input needs its own bit, added to every mask whose views depend on it.
 */
public class ItemFreeClinicBindingImpl extends ItemFreeClinicBinding  {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression are mapped to slots 15 to 19 of the bindings
     * array, after the bound views in slots 0 to 14.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_card_score, 15);
        sViewsWithIds.put(R.id.ll_provider_info, 16);
        sViewsWithIds.put(R.id.ll_price, 17);
        sViewsWithIds.put(R.id.appointment_count_label, 18);
        sViewsWithIds.put(R.id.tv_visit_count_label, 19);
    }

    // Each set bit marks a bound expression that has to be refreshed
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView priceText;
    /**
     * Strike-through on this price is turned on exactly when the cheapest service is enabled; when
     * the service is disabled this view shows the service-disabled text instead.
     */
    @NonNull
    public final DeleteLineTextView originalPriceText;
    @NonNull
    public final ImageView ratingIcon;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView onlineStatusText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView licenseText;
    @NonNull
    public final TextView saleTypeText;
    /**
     * Hidden once the provider's free total count exceeds nine.
     */
    @NonNull
    public final TextView freeCountText;

    /**
     * Finds the 20 views (slots 0 to 19) under root and hands the array to the main constructor.
     */
    public ItemFreeClinicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ItemFreeClinicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the observed person detail, service and provider;
        // the remaining arguments are the views the base class exposes, picked out by array slot.
        super(bindingComponent, root, 3
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (CustomCircleImage) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the bindings
        // array.
        this.appointmentCountText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[11];
        this.priceText.setTag(null);
        this.originalPriceText = (DeleteLineTextView) bindings[12];
        this.originalPriceText.setTag(null);
        this.ratingIcon = (ImageView) bindings[2];
        this.ratingIcon.setTag(null);
        this.ratingText = (TextView) bindings[3];
        this.ratingText.setTag(null);
        this.onlineStatusText = (TextView) bindings[4];
        this.onlineStatusText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.licenseText = (TextView) bindings[6];
        this.licenseText.setTag(null);
        this.saleTypeText = (TextView) bindings[7];
        this.saleTypeText.setTag(null);
        this.freeCountText = (TextView) bindings[8];
        this.freeCountText.setTag(null);
        this.expertiseText.setTag(null);
        this.organizationText.setTag(null);
        this.visitCountText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks every input dirty so the first executeBindings fills every view even before a
        // provider is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every input mask tested in executeBindings, so this single bit
                // forces all view groups to be rewritten; it also replaces whatever bits were
                // pending.
                dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is out of date.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the provider variable is accepted; any other id returns false so the caller can
        // tell the layout has no such variable.
        if (BR.provider == variableId) {
            setProvider((ItemProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(@Nullable ItemProvider provider) {
        // Registers the new provider under local id 2, so its property notifications arrive
        // through onFieldChange.
        updateRegistration(2, provider);
        this.itemProvider = provider;
        synchronized(this) {
            // 0x4 lies in every provider-dependent mask, so a new provider recomputes all derived
            // values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 for the person detail, 1 for the
        // cheapest service and 2 for the provider; a true result means a bit was set and a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePersonDetail((PersonDetail) object, fieldId);
            case 1 :
                return onChangeService((ItemService) object, fieldId);
            case 2 :
                return onChangeProvider((ItemProvider) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePersonDetail(PersonDetail personDetail, int fieldId) {
        // Only a whole-object change is tracked for the person detail, since the card reads
        // nothing from it but the photograph URL.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeService(ItemService service, int fieldId) {
        // serviceEnable and price get their own bits, so a price change (0x10) re-runs the service
        // block and rewrites the original-price text but leaves the strike-through untouched,
        // because that mask (0x10e) lacks the price bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.serviceEnable) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProvider(ItemProvider provider, int fieldId) {
        // Each provider property maps to the bit of the views it feeds: 0x20 the provider details,
        // 0x40 expertise, 0x80 the visit count; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.provider) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.expertiseList) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.consultationsCount) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes that arrive while views
            // are being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass works from a single provider reference.
        ItemProvider itemProvider = this.itemProvider;
        SpannableString freeCount;
        boolean ratingEmpty;
        boolean freePriceNull;
        boolean freeCountNull;
        boolean appointmentCountNull;
        int ratingIconVisibility;
        int priceVisibility;
        int freeCountVisibility;
        String currentOrganizationUnitName;
        String licenseName;
        String currentOrganizationName;
        boolean organizationUnitNameNull;
        boolean licenseNameNull;
        boolean organizationNameNull;
        String photographUrl;
        String nameCN;
        boolean nameCNNull;
        ProviderService leastPriceService;
        boolean saleTypeNull;
        String saleType;
        int onlineVisibility;
        SpannableString expertiseString;
        boolean serviceEnable;
        boolean expertiseStringNull;
        float ratingTextSize;
        String appointmentCount;
        String consultationsCount;
        int saleTypeVisibility;
        String rating;
        CharSequence freePriceText;
        // When none of the nine input bits is set, everything below takes the defaults in the
        // final else branch and no view group is written.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x104 (provider set or full invalidation) drives the rating, free price, free count
            // and appointment count, which are read straight from the provider and so have no
            // finer bits.
            long providerDirty = dirtyFlags & 0x104L;
            // Sale type starts hidden (8 is View.GONE) and becomes visible (0) when the sale type
            // block finds non-empty text.
            saleTypeVisibility = 8;
            SpannableString freePriceBySuffix;
            if (providerDirty != 0L) {
                int freeTotalCount;
                // A null provider yields zero and nulls, which later become empty text, a hidden
                // rating icon and a hidden price, while the free count stays visible with empty
                // text.
                if (itemProvider != null) {
                    freeTotalCount = itemProvider.getFreeTotalCount();
                    rating = itemProvider.getRating();
                    freePriceBySuffix = itemProvider.getFreePriceBySuffix(getRoot().getContext());
                    freeCount = itemProvider.getFreeCount(getRoot().getContext());
                    appointmentCount = itemProvider.getAppointmentCount();
                } else {
                    freeTotalCount = 0;
                    freePriceBySuffix = null;
                    freeCount = null;
                    appointmentCount = null;
                    rating = null;
                }
                // For example, a total of 12 hides the free count text, while 9 keeps it visible.
                boolean freeTotalCountOverNine = freeTotalCount > 9;
                ratingEmpty = TextUtils.isEmpty(rating);
                boolean freePriceEmpty = TextUtils.isEmpty(freePriceBySuffix);
                freePriceNull = freePriceBySuffix == null;
                freeCountNull = freeCount == null;
                appointmentCountNull = appointmentCount == null;
                if (providerDirty != 0L) {
                    dirtyFlags |= freeTotalCountOverNine ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x104L) != 0L) {
                    long ratingFlags;
                    long sizeFlags;
                    if (ratingEmpty) {
                        ratingFlags = dirtyFlags | 0x400L | 0x4000000L;
                        sizeFlags = 1099511627776L;
                    } else {
                        ratingFlags = dirtyFlags | 0x200L | 0x2000000L;
                        sizeFlags = 549755813888L;
                    }
                    dirtyFlags = ratingFlags | sizeFlags;
                }
                if ((dirtyFlags & 0x104L) != 0L) {
                    dirtyFlags |= freePriceEmpty ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x104L) != 0L) {
                    dirtyFlags |= freePriceNull ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x104L) != 0L) {
                    dirtyFlags |= freeCountNull ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x104L) != 0L) {
                    dirtyFlags |= appointmentCountNull ? 4294967296L : 2147483648L;
                }
                freeCountVisibility = freeTotalCountOverNine ? 8 : 0;
                // An empty rating hides the rating icon, shrinks the text from sp_12 to sp_10 and,
                // further down, replaces the text with the rate_empty string.
                ratingIconVisibility = ratingEmpty ? 8 : 0;
                Resources resources;
                int sizeRes;
                if (ratingEmpty) {
                    resources = ratingText.getResources();
                    sizeRes = R.dimen.sp_10;
                } else {
                    resources = ratingText.getResources();
                    sizeRes = R.dimen.sp_12;
                }
                // getDimension returns the size in pixels, which the text-size adapter applies
                // below.
                ratingTextSize = resources.getDimension(sizeRes);
                // An empty or null price suffix hides the price text entirely.
                priceVisibility = freePriceEmpty ? 8 : 0;
            } else {
                // Placeholders only; with the provider bits clear, the rating group of views is
                // never written.
                ratingIconVisibility = 0;
                ratingEmpty = false;
                freeCountVisibility = 0;
                priceVisibility = 0;
                freePriceNull = false;
                freeCountNull = false;
                appointmentCountNull = false;
                rating = null;
                freePriceBySuffix = null;
                freeCount = null;
                appointmentCount = null;
                ratingTextSize = 0.0F;
            }
            // 0x125 adds the person-detail bit to the provider-detail mask, because the avatar URL
            // depends on the person detail as well as on the provider chain above it.
            if ((dirtyFlags & 0x125L) != 0L) {
                Provider<ItemService, ItemStaffOrganizationUnit> provider;
                if (itemProvider != null) {
                    provider = itemProvider.getProvider();
                } else {
                    provider = null;
                }
                // Name, license, organization and online state come from the provider and staff
                // only, so a person-detail change (0x1) skips them.
                long organizationFieldsDirty = dirtyFlags & 0x124L;
                if (organizationFieldsDirty != 0L) {
                    boolean online;
                    if (provider != null) {
                        currentOrganizationUnitName = provider.getCurrentOrganizationUnitName();
                        licenseName = provider.getLicenseName();
                        online = provider.isOnline();
                        currentOrganizationName = provider.getCurrentOrganizationName();
                    } else {
                        online = false;
                        currentOrganizationUnitName = null;
                        licenseName = null;
                        currentOrganizationName = null;
                    }
                    if (organizationFieldsDirty != 0L) {
                        dirtyFlags |= online ? 1048576L : 524288L;
                    }
                    organizationUnitNameNull = currentOrganizationUnitName == null;
                    licenseNameNull = licenseName == null;
                    // Online providers show the status text; offline ones hide it.
                    if (online) {
                        onlineVisibility = 0;
                    } else {
                        onlineVisibility = 8;
                    }
                    organizationNameNull = currentOrganizationName == null;
                    if ((dirtyFlags & 0x124L) != 0L) {
                        dirtyFlags |= organizationUnitNameNull ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x124L) != 0L) {
                        dirtyFlags |= licenseNameNull ? 16384L : 8192L;
                    }
                    if ((dirtyFlags & 0x124L) != 0L) {
                        dirtyFlags |= organizationNameNull ? 17179869184L : 8589934592L;
                    }
                } else {
                    organizationUnitNameNull = false;
                    onlineVisibility = 0;
                    licenseNameNull = false;
                    organizationNameNull = false;
                    currentOrganizationUnitName = null;
                    licenseName = null;
                    currentOrganizationName = null;
                }
                Staff staff;
                // Each link of provider, staff and person detail may be null, and any missing link
                // leaves photographUrl null.
                if (provider != null) {
                    staff = provider.getStaff();
                } else {
                    staff = null;
                }
                PersonDetail personDetail;
                if (staff != null) {
                    personDetail = staff.getPersonDetail();
                } else {
                    personDetail = null;
                }
                // Re-registering on every pass swaps the watched object when the provider now
                // points at a different person detail, so a whole-object change to the current one
                // sets bit 0x1.
                updateRegistration(0, personDetail);
                photographUrl = personDetail != null ? personDetail.getPhotographUrl() : null;
                long staffDirty = dirtyFlags & 0x124L;
                if (staffDirty != 0L) {
                    if (staff != null) {
                        nameCN = staff.getNameCN();
                    } else {
                        nameCN = null;
                    }
                    nameCNNull = nameCN == null;
                    if (staffDirty != 0L) {
                        dirtyFlags |= nameCNNull ? 274877906944L : 137438953472L;
                    }
                } else {
                    nameCNNull = false;
                    nameCN = null;
                }
            } else {
                organizationUnitNameNull = false;
                onlineVisibility = 0;
                licenseNameNull = false;
                organizationNameNull = false;
                nameCNNull = false;
                photographUrl = null;
                nameCN = null;
                currentOrganizationUnitName = null;
                licenseName = null;
                currentOrganizationName = null;
            }
            // 0x11e covers a replaced service, its enable or price flags, and a provider change,
            // since each of these can change the original-price text.
            if ((dirtyFlags & 0x11eL) != 0L) {
                if (itemProvider != null) {
                    leastPriceService = itemProvider.getLeastPriceService();
                } else {
                    leastPriceService = null;
                }
                // Watches the current cheapest service under id 1, so its serviceEnable and price
                // notifications reach onChangeService.
                updateRegistration(1, leastPriceService);
                // 0x106 leaves out the enable and price bits because the sale type depends only on
                // which service object is current.
                long saleTypeFieldDirty = dirtyFlags & 0x106L;
                if (saleTypeFieldDirty != 0L) {
                    if (leastPriceService != null) {
                        saleType = leastPriceService.getSaleType();
                    } else {
                        saleType = null;
                    }
                    saleTypeNull = saleType == null;
                    boolean saleTypeEmpty = TextUtils.isEmpty(saleType);
                    if (saleTypeFieldDirty != 0L) {
                        dirtyFlags |= saleTypeNull ? 4096L : 2048L;
                    }
                    if ((dirtyFlags & 0x106L) != 0L) {
                        dirtyFlags |= saleTypeEmpty ? 16777216L : 8388608L;
                    }
                    // For example, a sale type that is empty or null keeps the label hidden, while
                    // any non-empty text shows it.
                    if (!saleTypeEmpty) {
                        saleTypeVisibility = 0;
                    }
                } else {
                    saleType = null;
                    saleTypeVisibility = 0;
                    saleTypeNull = false;
                }
                if (leastPriceService != null) {
                    serviceEnable = leastPriceService.isServiceEnable();
                } else {
                    serviceEnable = false;
                }
                if ((dirtyFlags & 0x11eL) != 0L) {
                    // 0x40000 tells the rendering step below to format the service price.
                    if (serviceEnable) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                serviceEnable = false;
                saleType = null;
                leastPriceService = null;
                saleTypeVisibility = 0;
                saleTypeNull = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                // Recomputed on the provider or consultationsCount bits; a null provider shows
                // "0".
                consultationsCount = String.valueOf(itemProvider != null ? itemProvider.getConsultationsCount() : 0);
            } else {
                consultationsCount = null;
            }
            long expertiseFieldDirty = dirtyFlags & 0x144L;
            if (expertiseFieldDirty != 0L) {
                // The list is fetched and handed back to the provider, which builds the expertise
                // string against the root view's context.
                List<ItemProviderExpertise> expertiseList;
                if (itemProvider != null) {
                    expertiseList = itemProvider.getExpertiseList();
                } else {
                    expertiseList = null;
                }
                if (itemProvider != null) {
                    expertiseString = itemProvider.getExpertiseString(getRoot().getContext(), expertiseList);
                } else {
                    expertiseString = null;
                }
                expertiseStringNull = expertiseString == null;
                if (expertiseFieldDirty != 0L) {
                    dirtyFlags |= expertiseStringNull ? 4398046511104L : 2199023255552L;
                }
                // The free price carries into the rendering step in both branches, where it
                // becomes empty text if null.
                freePriceText = freePriceBySuffix;
            } else {
                expertiseStringNull = false;
                expertiseString = null;
                freePriceText = freePriceBySuffix;
            }
        } else {
            // Defaults for a pass with no input bits set; nothing below writes a view in that
            // case.
            serviceEnable = false;
            ratingTextSize = 0.0F;
            onlineVisibility = 0;
            photographUrl = null;
            saleTypeVisibility = 0;
            leastPriceService = null;
            ratingIconVisibility = 0;
            consultationsCount = null;
            freeCount = null;
            ratingEmpty = false;
            freeCountVisibility = 0;
            priceVisibility = 0;
            appointmentCount = null;
            expertiseStringNull = false;
            expertiseString = null;
            nameCN = null;
            freePriceNull = false;
            freeCountNull = false;
            appointmentCountNull = false;
            organizationUnitNameNull = false;
            currentOrganizationUnitName = null;
            licenseName = null;
            rating = null;
            currentOrganizationName = null;
            licenseNameNull = false;
            organizationNameNull = false;
            nameCNNull = false;
            saleTypeNull = false;
            freePriceText = null;
            saleType = null;
        }
        // From here the computed values are turned into view text, with null strings replaced by
        // empty text.
        long saleTypeDirty = dirtyFlags & 0x106L;
        CharSequence freeCountValue;
        String saleTypeValue;
        if (saleTypeDirty != 0L) {
            freeCountValue = freeCount;
            saleTypeValue = saleTypeNull ? "" : saleType;
        } else {
            freeCountValue = freeCount;
            saleTypeValue = null;
        }
        long organizationDirty = dirtyFlags & 0x124L;
        String licenseValue;
        String organizationValue;
        String nameValue;
        if (organizationDirty != 0L) {
            licenseValue = licenseNameNull ? "" : licenseName;
            String organizationUnitValue = organizationUnitNameNull ? "" : currentOrganizationUnitName;
            nameValue = nameCNNull ? "" : nameCN;
            // Organization name and unit are joined by three spaces: for a name "A" and a unit "B"
            // the text is "A   B", and with both null it is just the three spaces.
            String organizationPrefix = (organizationNameNull ? "" : currentOrganizationName) + "   ";
            organizationValue = organizationPrefix + organizationUnitValue;
        } else {
            licenseValue = null;
            nameValue = null;
            organizationValue = null;
        }
        long ratingDirty = dirtyFlags & 0x104L;
        String appointmentCountValue;
        CharSequence freeCountDisplay;
        if (ratingDirty != 0L) {
            if (freePriceNull) {
                freePriceText = "";
            }
            if (ratingEmpty) {
                // An empty rating is shown as the rate_empty string instead of blank text.
                rating = ratingText.getResources().getString(R.string.rate_empty);
            }
            // Null appointment and free-count values become empty text.
            appointmentCountValue = appointmentCountNull ? "" : appointmentCount;
            freeCountDisplay = freeCountNull ? "" : freeCountValue;
        } else {
            freePriceText = null;
            appointmentCountValue = null;
            rating = null;
            freeCountDisplay = null;
        }
        String originalPrice;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // With a null service the price is 0.0, formatted through the service_original_price
            // pattern; this only runs when the service is enabled.
            double price = leastPriceService != null ? leastPriceService.getPrice() : 0.0;
            originalPrice = String.format(originalPriceText.getResources().getString(R.string.service_original_price), Double.valueOf(price));
        } else {
            originalPrice = null;
        }
        long expertiseDirty = dirtyFlags & 0x144L;
        CharSequence expertiseValue;
        if (expertiseDirty != 0L) {
            expertiseValue = expertiseStringNull ? "" : expertiseString;
        } else {
            expertiseValue = null;
        }
        long serviceDirty = dirtyFlags & 0x11eL;
        if (serviceDirty != 0L) {
            if (!serviceEnable) {
                // A disabled service shows the service_disable string in place of any price.
                originalPrice = originalPriceText.getResources().getString(R.string.service_disable);
            }
        } else {
            originalPrice = null;
        }
        // Each group below writes only the views whose inputs are in its mask, so, for example, a
        // consultationsCount change (0x80) touches only the visit count.
        if (ratingDirty != 0L) {
            TextViewBindingAdapter.setText(appointmentCountText, appointmentCountValue);
            TextViewBindingAdapter.setText(priceText, freePriceText);
            priceText.setVisibility(priceVisibility);
            ratingIcon.setVisibility(ratingIconVisibility);
            TextViewBindingAdapter.setText(ratingText, rating);
            TextViewBindingAdapter.setTextSize(ratingText, ratingTextSize);
            TextViewBindingAdapter.setText(freeCountText, freeCountDisplay);
            freeCountText.setVisibility(freeCountVisibility);
        }
        if ((dirtyFlags & 0x125L) != 0L) {
            CustomCircleImage avatar = this.avatarImage;
            // Runs when the person detail or the provider chain changed; the photograph URL, which
            // may be null, is passed along with the default_provider drawable.
            ViewBindingAdapters.loadImage(avatar, photographUrl, null, null, null, ViewDataBinding.getDrawableFromResource(avatar, R.drawable.default_provider), false, false);
        }
        if (serviceDirty != 0L) {
            TextViewBindingAdapter.setText(originalPriceText, originalPrice);
        }
        if ((0x10eL & dirtyFlags) != 0L) {
            // The strike-through follows the enable state: enabled services show the formatted
            // price struck through, disabled ones show the disabled text with no line.
            originalPriceText.setShowDeleteLine(serviceEnable);
        }
        if (organizationDirty != 0L) {
            onlineStatusText.setVisibility(onlineVisibility);
            TextViewBindingAdapter.setText(nameText, nameValue);
            TextViewBindingAdapter.setText(licenseText, licenseValue);
            TextViewBindingAdapter.setText(organizationText, organizationValue);
        }
        if (saleTypeDirty != 0L) {
            TextViewBindingAdapter.setText(saleTypeText, saleTypeValue);
            saleTypeText.setVisibility(saleTypeVisibility);
        }
        if (expertiseDirty != 0L) {
            TextViewBindingAdapter.setText(expertiseText, expertiseValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(visitCountText, consultationsCount);
        }
    }
}
