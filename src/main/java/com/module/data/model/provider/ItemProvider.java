/*
 * Wraps a Provider for data-bound lists, choosing a row layout per view type and deriving display
 * values from it: rating, expertise and today's schedule text, colored spans, and price and
 * free-count summaries. getItemServices and getProviderMainServices build a three-slot service
 * list, filling each absent video, audio or narrative service with a disabled placeholder.
 * getLeastPriceService and getFreeTotalCount then scan that list for enabled services that have a
 * sale type. Most getters return null, an empty value or false while provider is unset. Setters of
 * observable fields call notifyPropertyChanged so bound views refresh, and the two list setters
 * notify both the list and its derived text.
 */
package com.module.data.model.provider;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import colorbinding.BindingItem;
import com.module.entities.BR;
import com.module.util.CollectionUtils;

import com.module.data.R;
import com.module.entities.Expertise;
import com.module.entities.base.Information;
import com.module.entities.provider.Provider;
import com.module.data.model.MemberType;
import com.module.data.model.ItemProviderExpertise;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.entities.provider.ProviderService;
import com.module.entities.Rating;
import com.module.entities.base.StringValue;
import com.module.entities.visit.fast.TodayScheduleProviderTime;
import com.module.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ItemProvider extends BaseObservable implements BindingItem, MemberType {
    public static final String TAG = "ItemProvider";
    /**
     * Source of nearly every derived value; read through the null checks in each getter rather
     * than directly.
     */
    public Provider<ItemService, ItemStaffOrganizationUnit> provider;
    /**
     * Observable through isSelected; change it with setSelected so bound views refresh.
     */
    public boolean selected;

    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_SEARCH = 2;
    public static final int TYPE_FAVORITE = 3;
    public static final int TYPE_CONSULTATION_SEARCH = 5;
    public static final int TYPE_CONSULTATION_DETAIL = 6;
    public static final int TYPE_RECOMMEND_FREE_CLINIC_PROVIDER = 7;
    public static final int TYPE_FREE_CLINIC_PROVIDER = 8;
    public static final int TYPE_MY_CARE_TEAM_SELECT_PROVIDER = 9;
    public static final int TYPE_SELECT_PROVIDER = 10;
    public static final int TYPE_SCHEDULE_PROVIDER = 11;
    public static final int TYPE_INTEGRATION_PORTAL_RECOMMEND = 12;

    /**
     * Raw entries that getExpertise renders to text; replace them through setExpertiseList so both
     * the list and the text bindings refresh.
     */
    public List<ItemProviderExpertise> expertises;

    /**
     * Rendered by getTodayScheduleTimes; set through setTodayScheduleTimes for the same reason as
     * expertises.
     */
    public List<TodayScheduleProviderTime> todayScheduleTimes;

    public int consultationsCount;

    public boolean alreadySelected;

    /**
     * Stored and observable, but getDisplayConsultationStatus maps the status passed to it, not
     * this field.
     */
    public String consultationConfirmStatus;

    /**
     * When true, getDisplayConsultationStatus returns null instead of a status string.
     */
    public boolean consultationCreate;

    /**
     * Binding adapter for the rate attribute. A null or empty value shows the fixed placeholder
     * text in #CCCCCC; any other string is shown as given in #FFCC00, wrapped in a font tag and
     * parsed by Html.fromHtml.
     */
    @BindingAdapter(value = {"rate"})
    public static void toHtmlRatingStr(TextView textView, String s) {
        textView.setText(Html.fromHtml(new StringBuilder()
                .append("<font color=\"")
                .append(TextUtils.isEmpty(s) ? "#CCCCCC" : "#FFCC00")
                .append("\">")
                .append(TextUtils.isEmpty(s) ? "暂无评价" : s)
                .append("</font>")
                .toString()));
    }

    /**
     * Returns video, audio and narrative services in that order, always three entries when a
     * provider is set. A type missing from the provider's list becomes a new ItemService with that
     * type code and serviceEnable false, so callers can render a fixed row of three. With no
     * provider the list is empty.
     */
    public List<ItemService> getItemServices() {
        List<ItemService> servicesList = new ArrayList<>();
        if (provider == null) {
            return servicesList;
        }
        // May be null; findService then returns null, so all three slots become disabled
        // placeholders.
        List<ItemService> recordedSVVs = provider.getProviderServiceList();
        //视频服务执业项在前
        ItemService consultService = findService(recordedSVVs, "500500001");
        if (consultService != null) {
            servicesList.add(consultService);
        } else {
            //返回虚拟的未执业服务执业项
            ItemService unEnableService = new ItemService();
            unEnableService.setServiceTypeXID(new StringValue("500500001"));
            unEnableService.setServiceEnable(false);
            servicesList.add(unEnableService);
        }

        //语音服务
        ItemService audioService = findService(recordedSVVs, "500500002");
        if (audioService != null) {
            servicesList.add(audioService);
        } else {
            //返回虚拟的未执业服务执业项
            ItemService unEnableService = new ItemService();
            unEnableService.setServiceTypeXID(new StringValue("500500002"));
            unEnableService.setServiceEnable(false);
            servicesList.add(unEnableService);
        }

        //图文服务
        ItemService pictService = findService(recordedSVVs, "500500003");
        if (pictService != null) {
            servicesList.add(pictService);
        } else {
            //返回虚拟的未执业服务执业项
            ItemService unEnableService = new ItemService();
            unEnableService.setServiceTypeXID(new StringValue("500500003"));
            unEnableService.setServiceEnable(false);
            servicesList.add(unEnableService);
        }
        return servicesList;
    }

    /**
     * Returns the first service in list order whose type check fits the code: 500500001 matches
     * isVideoService, 500500002 matches isAudioService and 500500003 matches isNarrativeService.
     * Any other code, or a null list, returns null.
     */
    public ItemService findService(List<ItemService> services, String type) {
        if (services == null) {
            return null;
        }
        for (ItemService serveiceVV : services) {
            if ("500500001".equals(type) && serveiceVV.isVideoService()) {
                return serveiceVV;
            }
            if ("500500002".equals(type) && serveiceVV.isAudioService()) {
                return serveiceVV;
            }
            if ("500500003".equals(type) && serveiceVV.isNarrativeService()) {
                return serveiceVV;
            }
        }
        return null;
    }

    @Override
    public int getDataId(int type) {
        // Every row type binds this item under the same variable, BR.provider.
        return BR.provider;
    }

    /**
     * Maps a view type to its row layout. Four type constants share the search-result layout, the
     * literals 14 and 20 are matched directly, and any type not listed, such as 4, returns 0.
     */
    @Override
    public int getLayoutId(int type) {
        if (TYPE_SEARCH == type
                || TYPE_FAVORITE == type
                || TYPE_RECOMMEND == type
                || TYPE_MY_CARE_TEAM_SELECT_PROVIDER == type) {
            return R.layout.item_search_provider_result;
        } else if (14 == type) {
            return R.layout.item_consultation_provider;
        } else if (TYPE_CONSULTATION_SEARCH == type) {
            return R.layout.item_search_consultation_provider_result;
        } else if (TYPE_CONSULTATION_DETAIL == type) {
            return R.layout.item_consultation_provider_detail;
        } else if (TYPE_RECOMMEND_FREE_CLINIC_PROVIDER == type) {
            return R.layout.item_provider_free;
        } else if (TYPE_FREE_CLINIC_PROVIDER == type) {
            return R.layout.item_free_clinic;
        } else if (TYPE_SELECT_PROVIDER == type) {
            return R.layout.item_select_provider;
        } else if (20 == type) {
            return R.layout.item_provider_member;
        } else if (TYPE_SCHEDULE_PROVIDER == type) {
            return R.layout.item_schedule_provider;
        } else if (TYPE_INTEGRATION_PORTAL_RECOMMEND == type) {
            return R.layout.item_integration_portal_provider;
        }
        return 0;
    }

    public String getNameCN() {
        return provider != null ? provider.getNameCN() : null;
    }

    public String getAppointmentCount() {
        // The count is converted with String.valueOf, so zero appointments gives "0"; the result
        // is null only when provider is unset.
        return provider != null ? String.valueOf(provider.getAppointmentCount()) : null;
    }

    public String getServicesDesc() {
        if (provider == null) {
            return null;
        }
        return provider.getServiceDefinedDesc();
    }

    /**
     * Appends one label per expertise, each followed by two spaces. An expertise whose health
     * issue XID is "2" shows its own comment instead of the issue name, and an entry without a
     * health issue is skipped. A null or empty list appends the empty-expertise string instead.
     * The prefix is colored color_black_25 and all text after it color_gray_99.
     */
    public SpannableString getExpertiseString(Context context, List<ItemProviderExpertise> expertises) {
        String prefixStr = context.getString(R.string.provider_expertise_prefix);
        StringBuilder sb = new StringBuilder(prefixStr);
        if (expertises != null && !expertises.isEmpty()) {
            for (Expertise exp : expertises) {
                Information info = exp.getCommonHealthIssue();
                if (info != null) {
                    if ("2".equals(info.getXID())) {
                        sb.append(exp.getComment());
                    } else {
                        sb.append(info.getNameCN());
                    }
                    sb.append("  ");
                }
            }
        } else {
            sb.append(context.getString(R.string.provider_expertise_empty));
        }
        int color = context.getResources().getColor(R.color.color_black_25);
        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(new ForegroundColorSpan(color), 0, prefixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        color = context.getResources().getColor(R.color.color_gray_99);
        ss.setSpan(new ForegroundColorSpan(color), prefixStr.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * The prefix is colored color_black_25 and the number after it color_red_DE1313; for example,
     * with visitCount 12 only the last two characters are red.
     */
    public SpannableString getVisitCountString(Context context, int visitCount) {
        String prefixStr = context.getString(R.string.provider_visit_count_prefix);
        StringBuilder sb = new StringBuilder(prefixStr).append(visitCount);
        int color = context.getResources().getColor(R.color.color_black_25);
        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(new ForegroundColorSpan(color), 0, prefixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        color = context.getResources().getColor(R.color.color_red_DE1313);
        ss.setSpan(new ForegroundColorSpan(color), prefixStr.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Bindable
    public List<ItemProviderExpertise> getExpertiseList() {
        return expertises;
    }

    /**
     * Derived from expertises; setExpertiseList notifies BR.expertise so this text follows the
     * list.
     */
    @Bindable
    public String getExpertise() {
        return getExpertise(expertises);
    }

    @Bindable
    public List<TodayScheduleProviderTime> getTodayScheduleTimesList() {
        return todayScheduleTimes;
    }

    @Bindable
    public String getTodayScheduleTimes() {
        return getTodayScheduleTimes(todayScheduleTimes);
    }

    /**
     * Plain-text form of getExpertiseString with a fixed prefix and the same XID "2" rule. A null
     * or empty list appends the fixed no-expertise text.
     */
    public String getExpertise(List<ItemProviderExpertise> expertiseList) {
        StringBuilder sb = new StringBuilder("擅长：");
        if (!CollectionUtils.isEmpty(expertiseList)) {
            for (Expertise exp : expertiseList) {
                Information info = exp.getCommonHealthIssue();
                if (info != null) {
                    if ("2".equals(info.getXID())) {
                        sb.append(exp.getComment());
                    } else {
                        sb.append(info.getNameCN());
                    }
                    sb.append("  ");
                }
            }
        } else {
            sb.append("暂无擅长");
        }

        return sb.toString();
    }

    /**
     * Renders each slot as start-end in HH:mm, parsing the values as HH:mm:ss. For example, slots
     * 08:00:00–11:30:00 and 14:00:00–17:00:00 give "08:00-11:30;  14:00-17:00". A null or empty
     * list gives an empty string. Each slot's start and end times must be non-null, since
     * getStringValue is called on them directly.
     */
    public String getTodayScheduleTimes(List<TodayScheduleProviderTime> todayScheduleTimeList) {
        StringBuilder sb = new StringBuilder("");
        if (!CollectionUtils.isEmpty(todayScheduleTimeList)) {
            for (TodayScheduleProviderTime todayScheduleProviderTime : todayScheduleTimeList) {
                // The separator goes before every slot except the first, so the text has no
                // trailing separator.
                if (sb.length() > 0) {
                    sb.append(";  ");
                }
                sb.append(DateUtils.convertDateFormat(todayScheduleProviderTime.getStartTime().getStringValue(), "HH:mm:ss", "HH:mm"));
                sb.append("-");
                sb.append(DateUtils.convertDateFormat(todayScheduleProviderTime.getEndTime().getStringValue(), "HH:mm:ss", "HH:mm"));
            }
        }
        return sb.toString();
    }

    /**
     * True only when a provider is set, the provider reports its 500500003 service enabled, and
     * that service has a non-empty sale type.
     */
    public boolean isScaleEnabled() {
        return provider != null && getItemServices() != null && provider.isServiceEnable("500500003")
                && !TextUtils.isEmpty(provider.getService("500500003").getSaleType());
    }

    /**
     * Original price of the cheapest qualifying service, or null when none qualifies.
     * getLeastPriceService rebuilds the service list on each call.
     */
    public SpannableString getFreeOriginalPrice(Context context) {
        if (getLeastPriceService() == null) {
            return null;
        }
        return getLeastPriceService().getOriginalPrice(context);
    }

    /**
     * Writes the cheapest sale price after the price prefix, with a zero price written as "0". The
     * first character is sized 10sp and the rest 16sp, so the prefix is expected to be a single
     * character.
     */
    public SpannableString getFreePrice(Context context) {
        if (getLeastPriceService() == null) {
            return null;
        }
        ProviderService service = getLeastPriceService();
        StringBuilder sb = new StringBuilder(context.getString(R.string.price_prefix));
        sb.append(service.getSalePrice() == 0 ? "0" : service.getSalePrice());
        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(16, true), 1, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Same layout as getFreePrice with the sale suffix appended. Only the final character returns
     * to 10sp, so the suffix is expected to be one character; for example, a one-character prefix,
     * price 9.9 and a one-character suffix give 10sp, then 16sp for 9.9, then 10sp.
     */
    public SpannableString getFreePriceBySuffix(Context context) {
        if (getLeastPriceService() == null) {
            return null;
        }
        ProviderService service = getLeastPriceService();
        StringBuilder sb = new StringBuilder(context.getString(R.string.price_prefix));
        sb.append(service.getSalePrice() == 0 ? "0" : service.getSalePrice());
        sb.append(context.getString(R.string.sale_price_suffix));
        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(new AbsoluteSizeSpan(10, true), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(16, true), 1, ss.length() - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(10, true), ss.length() - 1, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Inserts the free total into the service_free_count format, then enlarges it to 14sp and
     * colors it color_red_DE1313 from index 2 up to 2 plus the count's length. The format must
     * therefore place the number at index 2; for example, a total of 15 styles indices 2 and 3.
     */
    public SpannableString getFreeCount(Context context) {
        String count = String.valueOf(getFreeTotalCount());
        SpannableString ss = new SpannableString(String.format(context.getString(R.string.service_free_count), count));
        ss.setSpan(new AbsoluteSizeSpan(14, true), 2, count.length() + 2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_red_DE1313)), 2, count.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Scans getItemServices, skipping null and disabled services and those without a sale type. It
     * keeps the one whose sale price is lowest when compared as BigDecimal. Ties keep the earlier
     * entry, because only a strictly smaller price replaces the current one. Returns null when
     * nothing qualifies, for example when all three slots are disabled placeholders.
     */
    public ItemService getLeastPriceService() {
        if (getItemServices() == null) {
            return null;
        }
        ItemService leastService = null;
        BigDecimal tPrice = null;
        for (ItemService service : getItemServices()) {
            if (service == null || !service.isServiceEnable() || TextUtils.isEmpty(service.getSaleType())) {
                continue;
            }

            BigDecimal salePrice = BigDecimal.valueOf(service.getSalePrice());
            if (tPrice == null || salePrice.compareTo(tPrice) < 0) {
                tPrice = salePrice;
                leastService = service;
            }
        }
        return leastService;
    }

    /**
     * Sums getAvailableTimes over the same enabled, sale-typed services that getLeastPriceService
     * considers. For example, narrative with 3 and audio with 2 give 5; placeholders add nothing.
     */
    public int getFreeTotalCount() {
        if (getItemServices() == null) {
            return 0;
        }
        int total = 0;
        for (ItemService service : getItemServices()) {
            if (service == null || !service.isServiceEnable() || TextUtils.isEmpty(service.getSaleType())) {
                continue;
            }
            total += service.getAvailableTimes();
        }
        return total;
    }

    /**
     * Shows the narrative service's original price when the provider reports it enabled;
     * otherwise, or with no provider, it shows the service-disabled text.
     */
    public SpannableString getPriceString(Context context) {
        if (provider != null && provider.isServiceEnable("500500003")) {
            return provider.getService("500500003").getOriginalPrice(context);
        } else {
            return new SpannableString(context.getString(R.string.visit_service_disabled));
        }
    }

    public ItemService getNarrativeService() {
        if (provider == null) {
            return null;
        }
        return provider.getService("500500003");
    }

    @Bindable
    public Provider<ItemService, ItemStaffOrganizationUnit> getProvider() {
        return provider;
    }

    /**
     * Notifies only BR.provider; the non-bindable derived getters are not notified individually.
     */
    public void setProvider(Provider<ItemService, ItemStaffOrganizationUnit> provider) {
        this.provider = provider;
        notifyPropertyChanged(BR.provider);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Notifies both the list and its rendered text so either binding updates.
     */
    public void setExpertiseList(List<ItemProviderExpertise> expertises) {
        this.expertises = expertises;
        notifyPropertyChanged(BR.expertiseList);
        notifyPropertyChanged(BR.expertise);
    }

    /**
     * Notifies both the raw slot list and its joined HH:mm text.
     */
    public void setTodayScheduleTimes(List<TodayScheduleProviderTime> todayScheduleTimes) {
        this.todayScheduleTimes = todayScheduleTimes;
        notifyPropertyChanged(BR.todayScheduleTimesList);
        notifyPropertyChanged(BR.todayScheduleTimes);
    }

    /**
     * Walks staff, primary organization unit and organization, returning null at the first missing
     * link.
     */
    public String getPrimaryStaffOrganizationXID() {
        if (provider != null && provider.getStaff() != null
                && provider.getStaff().getPrimaryStaffOrganizationUnit() != null
                && provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganization() != null) {
            return provider.getStaff().getPrimaryStaffOrganizationUnit().getOrganization().getXID();
        }
        return null;
    }


    /**
     * Returns the average score rounded to one decimal. For example, a total of 14 over 3 ratings
     * gives 4.666…, which times 10 rounds to 47 and divided by 10.0f gives "4.7". A zero count
     * returns an empty string instead of dividing, as does a missing provider or rating;
     * toHtmlRatingStr renders an empty string as its placeholder.
     */
    public String getRating() {
        if (provider != null) {
            Rating rating = provider.getRating();
            if (rating != null) {
                double totalScore = rating.getTotalScore();
                int totalCount = rating.getTotalCount();
                if (totalCount != 0) {
                    return String.valueOf(Math.round(totalScore / totalCount * 10) / 10.0f);
                }
            }
        }
        return "";
    }

    public boolean isAppointmentEnable() {
        return provider != null ? provider.isAppointmentEnabled() : false;
    }

    public String getProviderHisId() {
        return provider != null ? provider.getExternalSourceId() : null;
    }

    public String getProviderID() {
        return provider != null ? provider.getXID() : null;
    }

    /**
     * Same three-slot scheme as getItemServices but ordered narrative, audio, video, with the same
     * disabled placeholders for missing types.
     */
    public List<ItemService> getProviderMainServices() {
        List<ItemService> servicesList = new ArrayList<>();
        if (provider == null) {
            return servicesList;
        }
        List<ItemService> recordedSVVs = provider.getProviderServiceList();

        //图文服务
        ItemService pictService = findService(recordedSVVs, "500500003");
        if (pictService != null) {
            servicesList.add(pictService);
        } else {
            //返回虚拟的未执业服务执业项
            ItemService unEnableService = new ItemService();
            unEnableService.setServiceTypeXID(new StringValue("500500003"));
            unEnableService.setServiceEnable(false);
            servicesList.add(unEnableService);
        }

        //语音服务
        ItemService audioService = findService(recordedSVVs, "500500002");
        if (audioService != null) {
            servicesList.add(audioService);
        } else {
            //返回虚拟的未执业服务执业项
            ItemService unEnableService = new ItemService();
            unEnableService.setServiceTypeXID(new StringValue("500500002"));
            unEnableService.setServiceEnable(false);
            servicesList.add(unEnableService);
        }

        //视频服务执业项
        ItemService consultService = findService(recordedSVVs, "500500001");
        if (consultService != null) {
            servicesList.add(consultService);
        } else {
            //返回虚拟的未执业服务执业项
            ItemService unEnableService = new ItemService();
            unEnableService.setServiceTypeXID(new StringValue("500500001"));
            unEnableService.setServiceEnable(false);
            servicesList.add(unEnableService);
        }

        return servicesList;
    }

    @Bindable
    public int getConsultationsCount() {
        return consultationsCount;
    }

    public void setConsultationsCount(int consultationsCount) {
        this.consultationsCount = consultationsCount;
        notifyPropertyChanged(BR.consultationsCount);
    }

    @Bindable
    public boolean isAlreadySelected() {
        return alreadySelected;
    }

    public void setAlreadySelected(boolean alreadySelected) {
        this.alreadySelected = alreadySelected;
        notifyPropertyChanged(BR.alreadySelected);
    }

    @Bindable
    public String getConsultationConfirmStatus() {
        return consultationConfirmStatus;
    }

    public void setConsultationConfirmStatus(String consultationConfirmStatus) {
        this.consultationConfirmStatus = consultationConfirmStatus;
        notifyPropertyChanged(BR.consultationConfirmStatus);
    }

    /**
     * Maps the status argument: "4" gives the accept string, "5" the refuse string, and any other
     * value including null the unknown string. It returns null whenever consultationCreate is
     * true.
     */
    public String getDisplayConsultationStatus(Context context, String consultationConfirmStatus) {
        if (consultationCreate) {
            return null;
        }
        if (TextUtils.equals("4", consultationConfirmStatus)) {
            return context.getString(R.string.consultation_visit_confirm_accept);
        } else if (TextUtils.equals("5", consultationConfirmStatus)) {
            return context.getString(R.string.consultation_visit_confirm_refuse);
        } else {
            return context.getString(R.string.consultation_visit_confirm_unknown);
        }
    }

    @Bindable
    public boolean isConsultationCreate() {
        return consultationCreate;
    }

    public void setConsultationCreate(boolean consultationCreate) {
        this.consultationCreate = consultationCreate;
        notifyPropertyChanged(BR.consultationCreate);
    }

    /**
     * Keeps one service per sale type, in the order each type is first seen. A later service of
     * the same type replaces the kept one only if its sale price is strictly lower; for example,
     * types A 20, B 10, A 15 yield [A 15, B 10]. Services without a sale type are skipped, and a
     * null service list returns null. A provider must be set before calling.
     */
    public List<ItemService> getDisplaySaleList() {
        List<ItemService> serviceList = provider.getProviderServiceList();
        if (serviceList == null) {
            return null;
        }

        List<ItemService> displaySaleList = new ArrayList<>();
        // Parallel to displaySaleList: index i holds the sale type of entry i, so indexOf finds
        // the slot to compare and replace.
        List<String> tempType = new ArrayList<>();

        BigDecimal tPrice = null;
        for (int i = 0; i < serviceList.size(); i++) {
            ItemService service = serviceList.get(i);
            if (!TextUtils.isEmpty(service.getSaleType())) {
                BigDecimal salePrice = new BigDecimal(service.getSalePrice());
                String saleType = service.getSaleType();
                if (tempType.contains(saleType)) {
                    int index = tempType.indexOf(saleType);
                    if (salePrice.compareTo(new BigDecimal(displaySaleList.get(index).getSalePrice())) < 0) {
                        displaySaleList.set(index, service);
                    }
                } else {
                    tempType.add(saleType);
                    displaySaleList.add(service);
                    tPrice = salePrice;
                }
            }
        }
        return displaySaleList;
    }
}
