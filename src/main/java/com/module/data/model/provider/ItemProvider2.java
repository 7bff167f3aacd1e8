/*
 * Wraps Provider2 data as a list row: adds display formatting and selection state for data
 * binding. Every service lookup goes through findService over the service configuration list.
 * getItemServices builds the enabled narrative, audio and video subset from that list, and the
 * lowest-price, free-price and free-count methods all work on that subset. The text helpers build
 * spannable strings or shorten names, either to fixed character limits or to a pixel width
 * measured with a TextView's Paint. Three flags hold row UI state and notify data binding when
 * set, while getDataId and getLayoutId tell the adapter which binding variable and layout to use.
 */
package com.module.data.model.provider;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.entities.provider.Provider2;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.NumberFormatUtils;

import colorbinding.SelectableBindingItem;

import app.diff.DiffItemCallback;

import app.config.AmountFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The view-type constants are the keys getLayoutId maps to row layouts.
 */
public class ItemProvider2 extends Provider2<ItemService, ItemStaffOrganizationUnit> implements SelectableBindingItem, DiffItemCallback {

    public static final int TYPE_SELECT_PROVIDER = 3;
    public static final int TYPE_COMMON_PROVIDER = 1;
    public static final int TYPE_INTEGRATION_PORTAL_RECOMMEND = 2;
    public static final int TYPE_TELERADIOLOGY_ASSIGN_PROVIDER = 5;

    public static final int TYPE_RECOMMEND_FREE_CLINIC_PROVIDER = 7;

    public static final int TYPE_REFERRAL_TO_PROVIDER = 9;

    public static final int TYPE_RECOMMEND_PROVIDER = 10;

    /**
     * Client-side row state that the service data does not carry; each setter notifies its BR id
     * so bound views refresh.
     */
    private boolean selected;
    private boolean expandOrganizationUnit;
    private boolean alreadySelected;

    /**
     * Returns "organization  subdepartment" (two spaces apart) as is when its measured width fits
     * containerWidth in pixels. Otherwise it shortens the side that does not fit. If the
     * organization name alone takes at most half the width, only the subdepartment is trimmed. If
     * the subdepartment takes at most half, only the organization is trimmed. Otherwise each part
     * is trimmed until it fits in half. Example: width 300 px and organization measuring 120 px
     * (120*2 <= 300), so only the subdepartment is cut.
     */
    private String getCurrentOrganizationSubDepartmentText(Paint paint, int containerWidth) {
        String text;
        String currentOName = TextUtils.isEmpty(getCurrentOrganizationName()) ? "" : getCurrentOrganizationName();
        String currentOSubName = TextUtils.isEmpty(getCurrentSubdepartmentName()) ? "" : getCurrentSubdepartmentName();
        text = currentOName + "  " + currentOSubName;
        float viewTextWidth = paint.measureText(text);
        if (viewTextWidth <= containerWidth) {
            return text;
        }
        // 超出可用宽度时，截断机构或科室名称并加省略号
        float oTextLength = paint.measureText(currentOName);
        float oSubTextLength = paint.measureText(currentOSubName);
        // Trimming starts two characters short for names longer than 2; shorter names start at
        // full length, so the first try only adds "...". Each loop stops at length 0, so at worst
        // a part becomes just "...".
        int oTextLen = currentOName.length() > 2 ? currentOName.length() - 2 : currentOName.length();
        int oSubTextLen = currentOSubName.length() > 2 ? currentOSubName.length() - 2 : currentOSubName.length();

        // Each loop shortens one character per pass and re-measures the combined text, keeping the
        // first length that fits. If even "..." is too wide, text keeps the last attempt.
        if (oTextLength * 2 <= containerWidth) {
            while (oSubTextLen >= 0) {
                String subDepartmentText = currentOSubName.substring(0, oSubTextLen) + "...";
                text = currentOName + "  " + subDepartmentText;
                viewTextWidth = paint.measureText(text);
                if (viewTextWidth <= containerWidth) {
                    break;
                }
                oSubTextLen--;
            }
        } else if (oSubTextLength * 2 <= containerWidth) {
            while (oTextLen >= 0) {
                String organizationText = currentOName.substring(0, oTextLen) + "..." + "  ";
                text = organizationText + currentOSubName;
                viewTextWidth = paint.measureText(text);
                if (viewTextWidth <= containerWidth) {
                    break;
                }
                oTextLen--;
            }
        } else {
            // Each part is measured on its own and must fit in half the width. The subdepartment
            // is appended to whatever text holds once the organization loop ends.
            String organizationText = "";
            while (oTextLen >= 0) {
                organizationText = currentOName.substring(0, oTextLen) + "..." + "  ";
                viewTextWidth = paint.measureText(organizationText);
                if (viewTextWidth * 2 <= containerWidth) {
                    text = organizationText;
                    break;
                }
                oTextLen--;
            }
            while (oSubTextLen >= 0) {
                String subDepartmentText = currentOSubName.substring(0, oSubTextLen) + "...";
                viewTextWidth = paint.measureText(subDepartmentText);
                if (viewTextWidth * 2 <= containerWidth) {
                    text += subDepartmentText;
                    break;
                }
                oSubTextLen--;
            }
        }
        return text;
    }

    /**
     * Returns the first entry, in list order, that matches the requested serviceXID. Each
     * recognized ID is paired with one type check, as used by getVideoService, getAudioService and
     * the other getters. A null list or an unrecognized ID gives null.
     */
    public ItemService findService(List<ItemService> servicesSetting, String serviceXID) {
        if (servicesSetting == null) {
            return null;
        }
        for (ItemService itemService : servicesSetting) {
            if ("500500001".equals(serviceXID) && itemService.isVideoService()) {
                return itemService;
            } else if ("500500002".equals(serviceXID) && itemService.isAudioService()) {
                return itemService;
            } else if ("500500003".equals(serviceXID) && itemService.isNarrativeService()) {
                return itemService;
            } else if ("500500006".equals(serviceXID) && itemService.isChineseMedicineService()) {
                return itemService;
            } else if ("500500009".equals(serviceXID) && itemService.isReportInterpretationService()) {
                return itemService;
            }
        }
        return null;
    }

    public ItemService getAudioService() {
        return findService(getServiceConfigurationList(), "500500002");
    }

    public ItemService getChineseMedicineService() {
        return findService(getServiceConfigurationList(), "500500006");
    }

    public String getDisplayExpertise(Context context) {
        return TextUtils.isEmpty(getExpertiseText()) ? context.getString(R.string.no_expertise) : context.getString(R.string.expertise_with_colon_s, getExpertiseText());
    }

    /**
     * The title is coloured black across its whole length before the two-space gap is appended.
     * start is taken after the gap so that only the formatted count is red.
     */
    public CharSequence getDisplayProviderCount(Context context, String title, int count) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(title);
        text.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("  ");

        int start = text.length();
        text.append(AmountFormatter.formatAmount(count));
        text.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Joins name and license name with a full-width space. The name gets 16dp and black;
     * everything after it, including the space, gets 13dp and gray. Returns null when the name is
     * empty, because the span ranges depend on its length.
     */
    public CharSequence getDisplayReferralProvider(Context context) {
        if (TextUtils.isEmpty(getName())) {
            return null;
        }

        SpannableString text = new SpannableString(getName() + "　" + getLicenseName());
        text.setSpan(new AbsoluteSizeSpan(16, true), 0, getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(13, true), getName().length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_33)), 0, getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_66)), getName().length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Keeps one service per non-empty sale type, in first-seen order. A later entry of an already
     * seen type replaces the last result slot when its sale price is below oldPrice. oldPrice is
     * only set when a new type is added. Example: A(10), A(8) gives [A(8)], and A(10), A(8), B(5)
     * gives [A(8), B(5)].
     */
    public List<ItemService> getDisplaySaleList() {
        List<ItemService> serviceConfigurationList = getServiceConfigurationList();
        if (serviceConfigurationList == null) {
            return null;
        }
        List<ItemService> result = new ArrayList<>();
        BigDecimal oldPrice = null;
        List<String> searchSaleTypeList = new ArrayList<>();
        for (int i = 0; i < serviceConfigurationList.size(); i++) {
            ItemService itemService = serviceConfigurationList.get(i);
            if (TextUtils.isEmpty(itemService.getSaleType())) {
                continue;
            }
            BigDecimal currentPrice = BigDecimal.valueOf(itemService.getSalePrice());
            String currentSaleType = itemService.getSaleType();
            if (searchSaleTypeList.contains(currentSaleType)) {
                if (oldPrice != null && currentPrice.compareTo(oldPrice) < 0) {
                    result.set(result.size() - 1, itemService);
                }
            } else {
                searchSaleTypeList.add(currentSaleType);
                result.add(itemService);
                oldPrice = currentPrice;
            }
        }
        return result;
    }

    /**
     * Shows the lowest-priced service's list price (getPrice, not the sale price) with the price
     * prefix, struck through across the whole string.
     */
    public SpannableString getFreeOriginalPrice(Context context) {
        if (getLeastPriceService() == null) {
            return null;
        }

        if (!getLeastPriceService().isServiceEnable()) {
            return null;
        }

        String leastPrice = context.getString(R.string.price_prefix)
                + NumberFormatUtils.formatOptionalDecimals(getLeastPriceService().getPrice());
        SpannableString text = new SpannableString(leastPrice);
        text.setSpan(new StrikethroughSpan(), 0, leastPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * 价钱(带有符号)
     *
     * @param context 上下文对象
     */
    public SpannableString getFreePrice(Context context) {
        if (getLeastPriceService() == null) {
            return null;
        }
        ItemService itemService = getLeastPriceService();
        // A zero sale price is written as "0"; any other price uses the default string form of the
        // value.
        String leastPrice = context.getString(R.string.price_prefix) + (itemService.getSalePrice() == 0 ? "0" : itemService.getSalePrice());
        SpannableString spannableString = new SpannableString(leastPrice);
        // The size spans treat the first character as the price prefix, so they rely on
        // price_prefix being one character long.
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 价钱(免费门诊特殊字样)
     *
     * @param context 上下文对象
     */
    public SpannableString getFreePriceBySuffix(Context context) {
        if (getLeastPriceService() == null) {
            return null;
        }
        ItemService itemService = getLeastPriceService();
        String leastPrice = context.getString(R.string.price_prefix)
                + (itemService.getSalePrice() == 0 ? "0" : itemService.getSalePrice())
                + context.getString(R.string.sale_price_suffix);
        SpannableString spannableString = new SpannableString(leastPrice);
        // The prefix and the last character each get 10dp and the middle gets 16dp, so the layout
        // relies on a one-character prefix and a one-character suffix.
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 1, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(10, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取总的免费次数
     *
     * @return 免费次数
     */
    public int getFreeTotalCount() {
        // Adds up getAvailableTimes over enabled services that have a sale type; null entries are
        // skipped.
        int total = 0;
        if (getItemServices() == null) {
            return 0;
        }
        for (ItemService service : getItemServices()) {
            if (service == null || !service.isServiceEnable() || TextUtils.isEmpty(service.getSaleType())) {
                continue;
            }

            total = total + service.getAvailableTimes();
        }
        return total;
    }

    /**
     * Shortens the license name to fit beside the name. With no name, more than 11 characters
     * become the first 10 plus "...". With a name under 9 characters, a license over 7 becomes 6
     * plus "..."; with a longer name, a license over 6 does. Example: name of 10 and license of 7
     * gives the first 6 plus "...". An empty license name is returned as is.
     */
    public String getItemLicenseName() {
        String itemLicenseName = getLicenseName();
        if (TextUtils.isEmpty(itemLicenseName)) {
            itemLicenseName = getLicenseName();
        } else {
            if (TextUtils.isEmpty(getName())) {
                if (itemLicenseName.length() > 11) {
                    itemLicenseName = itemLicenseName.substring(0, 10) + "...";
                }
            } else {
                int nameLen = getName().length();
                int licenseNameLen = itemLicenseName.length();
                if (nameLen < 9) {
                    if (licenseNameLen > 7) {
                        itemLicenseName = itemLicenseName.substring(0, 6) + "...";
                    }
                } else {
                    if (licenseNameLen > 6) {
                        itemLicenseName = itemLicenseName.substring(0, 6) + "...";
                    }
                }
            }
        }
        return itemLicenseName;
    }

    /**
     * Shortens the name to fit beside the license name. With no license, more than 15 characters
     * become 14 plus "...". With a license under 6 characters, a name over 8 keeps min(14 -
     * licenseLen, nameLen) characters. Example: license 4 and name 12 keeps 10 characters; license
     * 4 and name 9 keeps all 9 and still adds "...". With a longer license, a name over 8 keeps 7.
     */
    public String getItemName() {
        String itemName = getName();
        if (TextUtils.isEmpty(itemName)) {
            itemName = getName();
        } else {
            if (TextUtils.isEmpty(getLicenseName())) {
                if (itemName.length() > 15) {
                    itemName = itemName.substring(0, 14) + "...";
                }
            } else {
                int licenseNameLen = getLicenseName().length();
                int nameLen = itemName.length();
                if (licenseNameLen < 6) {
                    if (nameLen > 8) {
                        itemName = itemName.substring(0, Math.min(14 - licenseNameLen, nameLen)) + "...";
                    }
                } else {
                    if (nameLen > 8) {
                        itemName = itemName.substring(0, 7) + "...";
                    }
                }
            }
        }
        return itemName;
    }

    /**
     * Always returns a new list, in the fixed order narrative, audio, video, holding only enabled
     * services. Each getter rescans the configuration list. Chinese-medicine and
     * report-interpretation services are never included here.
     */
    public List<ItemService> getItemServices() {
        List<ItemService> itemServices = new ArrayList<>();
        List<ItemService> servicesSetting = getServiceConfigurationList();

        // 图文服务
        ItemService writtenService = getNarrativeService();
        if (writtenService != null && writtenService.isServiceEnable()) {
            itemServices.add(writtenService);
        }

        // 电话
        ItemService audioService = getAudioService();
        if (audioService != null && audioService.isServiceEnable()) {
            itemServices.add(audioService);
        }

        // 视频
        ItemService videoService = getVideoService();
        if (videoService != null && videoService.isServiceEnable()) {
            itemServices.add(videoService);
        }

        return itemServices;
    }

    /**
     * Picks the enabled service with a sale type and the lowest sale price. Strict less-than keeps
     * the earlier one on ties, so the narrative, audio, video order breaks ties. Returns null when
     * none qualify.
     */
    public ItemService getLeastPriceService() {
        if (getItemServices() == null) {
            return null;
        }
        List<ItemService> list = getItemServices();
        ItemService service = null;
        BigDecimal price = null;
        for (ItemService itemService : list) {
            // 找到设置的价钱最低的服务价钱
            if (itemService == null || !itemService.isServiceEnable() || TextUtils.isEmpty(itemService.getSaleType())) {
                continue;
            }
            BigDecimal itemPrice = BigDecimal.valueOf(itemService.getSalePrice());
            if (price == null || itemPrice.compareTo(price) < 0) {
                price = itemPrice;
                service = itemService;
            }
        }
        return service;
    }

    /**
     * Works out the space left for the text: screen width minus 118dp when other organization
     * units are shown, else 102dp. Another 27dp is removed for star providers. Text is measured
     * with the TextView's own Paint, so the width matches its font.
     */
    public String getMainCurrentOrganizationSubDepartmentName(TextView titleView) {
        Context context = titleView.getContext();
        boolean showOrganizationUnit = showOrganizationUnit();
        int containerWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, showOrganizationUnit ? 118.0F : 102.0F);
        // 星标医生需要额外预留宽度
        if (isStarProvider()) {
            containerWidth -= DensityUtil.dp2px(context, 27.0F);
        }
        return getCurrentOrganizationSubDepartmentText(titleView.getPaint(), containerWidth);
    }

    public ItemService getNarrativeService() {
        return findService(getServiceConfigurationList(), "500500003");
    }

    public ItemService getReportInterpretationService() {
        return findService(getServiceConfigurationList(), "500500009");
    }

    /**
     * 获取services的enable拼接字符
     *
     * @return Text
     */
    public String getServicesEnableDesc() {
        if (getServiceConfigurationList() == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (ItemService itemService : getServiceConfigurationList()) {
            if (itemService != null && itemService.getServiceTypeXID() != null) {
                text.append(itemService.getServiceTypeXID().getStringValue());
                text.append(itemService.isServiceEnable());
            }
        }
        return text.toString();
    }

    public ItemService getVideoService() {
        return findService(getServiceConfigurationList(), "500500001");
    }

    public boolean isNarrativeServiceEnable() {
        ItemService itemService = getNarrativeService();
        return itemService != null && itemService.isServiceEnable();
    }

    public boolean isProviderDeleted() {
        return getDataStatusXID() == 7;
    }

    /**
     * The other-service module shows only when online service is not disabled and the provider is
     * not hidden from patients.
     */
    public boolean isShowProviderOtherServiceModule() {
        return !isOnlineServiceDisabled() && !isNotDisplayedForPatient();
    }

    public void setAlreadySelected(boolean alreadySelected) {
        this.alreadySelected = alreadySelected;
        notifyPropertyChanged(BR.alreadySelected);
    }

    public void setExpandOrganizationUnit(boolean expandOrganizationUnit) {
        this.expandOrganizationUnit = expandOrganizationUnit;
        notifyPropertyChanged(BR.expandOrganizationUnit);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public boolean showOrganizationUnit() {
        return !CollectionUtils.isEmptyList(getOrganizationUnitListExcludeCurrent());
    }

    @Override
    public int getDataId(int type) {
        return BR.provider;
    }

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_COMMON_PROVIDER:
                return R.layout.item_common_provider;
            case TYPE_INTEGRATION_PORTAL_RECOMMEND:
                return R.layout.item_integration_portal_provider;
            case TYPE_SELECT_PROVIDER:
                return R.layout.item_select_provider;
            case TYPE_RECOMMEND_FREE_CLINIC_PROVIDER:
                return R.layout.item_provider_main_free_m;
            case TYPE_TELERADIOLOGY_ASSIGN_PROVIDER:
                return R.layout.item_teleradiology_assign_provider;
            case TYPE_RECOMMEND_PROVIDER:
                return R.layout.item_main_recommend_doctor;
            default:
                return 0;
        }
    }

    @Bindable
    public boolean isAlreadySelected() {
        return alreadySelected;
    }

    @Bindable
    public boolean isExpandOrganizationUnit() {
        return expandOrganizationUnit;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
