/*
 * Turns an organization unit into list rows for several screens. getLayoutId maps eight view types
 * to layouts, all bound under BR.organizationUnit, and selection is observable through setSelected
 * and the @Bindable isSelected. getName, getDistance, getLevel and getTypeAddress derive display
 * text and a rank from the unit's fields; getName draws the short address into a badge bitmap
 * through getAddressShortBitmap. For the browse view type, areItemsTheSame and areContentsTheSame
 * set their own identity and content rules for list diffing, and other view types defer to the
 * DiffItemCallback defaults.
 */
package com.module.data.model.organization_group;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.organization_group.OrganizationJumpLinkParameter;
import com.module.entities.OrganizationUnitList;
import com.module.util.DensityUtil;
import com.module.util.NumberFormatUtils;

import colorbinding.SelectableBindingItem;

import app.diff.DiffItemCallback;

import span.LocationSpan;

import com.module.entities.BR;

public class ItemOrganizationUnitList extends OrganizationUnitList implements SelectableBindingItem, DiffItemCallback<ItemOrganizationUnitList> {

    public static final int TYPE_ORGANIZATION_UNIT_WATCHED = 1;
    public static final int TYPE_ORGANIZATION_UNIT_LIST = 2;

    /**
     * 综合平台 横向展示Item
     */
    public static final int TYPE_ORGANIZATION_UNIT_INTEGRATION_PORTAL_HOR = 3;

    /**
     * 选择机构弹窗
     */
    public static final int TYPE_ORGANIZATION_UNIT_DIALOG = 4;

    /**
     * 综合平台 纵向展示Item
     */
    public static final int TYPE_ORGANIZATION_UNIT_INTEGRATION_PORTAL_VER = 5;

    /**
     * 置顶机构
     */
    public static final int TYPE_ORGANIZATION_TOP = 6;

    /**
     * 浏览页面
     */
    public static final int TYPE_ORGANIZATION_BROWSE = 7;

    public static final int TYPE_SELECT_BUSINESS_ORGANIZATION = 8;

    private boolean selected;

    /**
     * 名称及位置信息
     */
    public CharSequence getName(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getOrganizationUnitName());
        // start marks where the address will begin, so the span covers exactly the appended
        // address and none of the name. With no short address the result is just the name.
        int start = spannableStringBuilder.length();
        String addressShort = getAddressShort();
        if (!TextUtils.isEmpty(addressShort)) {
            spannableStringBuilder.append(addressShort);
            // The span receives a badge bitmap drawn from this same address text.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
            spannableStringBuilder.setSpan(
                new LocationSpan(context, getAddressShortBitmap(context, addressShort)),
                start,
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * 位置信息
     */
    private Bitmap getAddressShortBitmap(Context context, String getAddressShort) {
        // Allocates a new bitmap on each call and draws the address onto it with anti-aliasing,
        // 12dp text and the colour from UI.getInstance().
        Paint paint = new Paint();
        paint.setColor(UI.getInstance().getColor());
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtil.dp2px(context, 12.0F));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int extra1 = DensityUtil.dp2px(context, 3.0F);
        int extra2 = DensityUtil.dp2px(context, 4.0F);
        int extra3 = DensityUtil.dp2px(context, 10.0F);
        // Width is the measured text plus 4dp and 10dp, and height is the font height (descent
        // minus ascent) plus 3dp. For example, where those come to 12, 30 and 9 px, text 60 px
        // wide and 40 px high gives a 102 by 49 px bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) paint.measureText(getAddressShort) + extra2 + extra3,
            (int) (fontMetrics.descent - fontMetrics.ascent) + extra1,
            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background drawable is decoded on every call and drawn first at x = 4dp, y = 8dp, so
        // the text lies on top of it.
        canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_hospital_location_city),
            extra2,
            DensityUtil.dp2px(context, 8.0F),
            paint);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Text starts 10dp from the left. Its baseline is leading minus ascent plus 3dp down;
        // ascent is negative, so glyph tops sit about 3dp plus the leading below the top edge.
        canvas.drawText(getAddressShort,
            extra3,
            fontMetrics.leading - fontMetrics.ascent + extra1,
            paint);
        return bitmap;
    }

    /**
     * 距离信息
     */
    public String getDistance(Context context) {
        // Parses the raw distance as a double and formats it to one decimal inside the unit_km_s
        // string. An empty or null distance, or one that does not parse, gives "" so the view
        // shows nothing.
        try {
            String distance = getDistance();
            if (!TextUtils.isEmpty(distance)) {
                return context.getString(R.string.unit_km_s, NumberFormatUtils.formatOneDecimal(Double.parseDouble(distance)));
            }
        } catch (NumberFormatException e) {
            Log.e("OrganizationUnit", "distance NumberFormatException");
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Ranks the organization type from 9 down to 1 by testing the level labels in descending
     * order, so the first label the type contains decides. For example, a type holding only the
     * organization_level_two_b label fails four checks and returns 5. A type with none of the
     * labels gives 0. The type must be non-null because contains is called on it directly.
     */
    public int getLevel(Context context) {
        if (getOrganizationType().contains(context.getString(R.string.organization_level_three_a))) {
            return 9;
        }
        if (getOrganizationType().contains(context.getString(R.string.organization_level_three_b))) {
            return 8;
        }
        if (getOrganizationType().contains(context.getString(R.string.organization_level_three_c))) {
            return 7;
        }
        if (getOrganizationType().contains(context.getString(R.string.organization_level_two_a))) {
            return 6;
        }
        if (getOrganizationType().contains(context.getString(R.string.organization_level_two_b))) {
            return 5;
        }
        if (getOrganizationType().contains(context.getString(R.string.organization_level_two_c))) {
            return 4;
        }
        if (getOrganizationType().contains(context.getString(R.string.organization_level_one_a))) {
            return 3;
        }
        if (getOrganizationType().contains(context.getString(R.string.organization_level_one_b))) {
            return 2;
        }
        if (getOrganizationType().contains(context.getString(R.string.organization_level_one_c))) {
            return 1;
        }
        return 0;
    }

    public String getTypeAddress() {
        String type = "";
        String addressShort = "";
        if (!TextUtils.isEmpty(getOrganizationType())) {
            type = String.format("%s%s", type, getOrganizationType() + "　");
        }

        if (!TextUtils.isEmpty(getAddressShort())) {
            addressShort = getAddressShort();
        }

        return type + addressShort;
    }


    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.organizationUnit;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Each of the eight type constants has its own layout; any other value, 0 included,
        // returns 0.
        if (ItemOrganizationUnitList.TYPE_ORGANIZATION_UNIT_WATCHED == viewType) {
            return R.layout.item_watched_organization;
        }
        if (ItemOrganizationUnitList.TYPE_ORGANIZATION_UNIT_LIST == viewType) {
            return R.layout.item_select_organization_unit;
        }
        if (ItemOrganizationUnitList.TYPE_SELECT_BUSINESS_ORGANIZATION == viewType) {
            return R.layout.item_select_business_organization;
        }

        if (ItemOrganizationUnitList.TYPE_ORGANIZATION_UNIT_INTEGRATION_PORTAL_HOR == viewType) {
            return R.layout.item_integration_portal_hospital;
        }

        if (ItemOrganizationUnitList.TYPE_ORGANIZATION_UNIT_DIALOG == viewType) {
            return R.layout.item_select_organize_dialog;
        }

        if (ItemOrganizationUnitList.TYPE_ORGANIZATION_UNIT_INTEGRATION_PORTAL_VER == viewType) {
            return R.layout.item_integration_portal_hospital_ver;
        }

        if (ItemOrganizationUnitList.TYPE_ORGANIZATION_TOP == viewType) {
            return R.layout.item_top_organization;
        }

        if (ItemOrganizationUnitList.TYPE_ORGANIZATION_BROWSE == viewType) {
            return R.layout.item_browse_organization;
        }
        return 0;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean areItemsTheSame(int viewType, @NonNull ItemOrganizationUnitList newItem) {
        // Browse rows are the same item when their unit ids are equal. The old item's id must be
        // non-null because equals is called on it.
        switch (viewType) {
            case TYPE_ORGANIZATION_BROWSE:
                return getOrganizationUnitId().equals(newItem.getOrganizationUnitId());
            default:
                return DiffItemCallback.super.areItemsTheSame(viewType, newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(int viewType, @NonNull ItemOrganizationUnitList newItem) {
        switch (viewType) {
            case TYPE_ORGANIZATION_BROWSE:
                ItemOrganizationUnitList oldOrganizationUnitList = this;
                ItemOrganizationUnitList item = newItem;
                // Name, image URL and id are joined and compared as one string, so a change in any
                // of them marks the content as changed.
                if (!(oldOrganizationUnitList.getOrganizationUnitName()
                    + oldOrganizationUnitList.getImageUrl()
                    + oldOrganizationUnitList.getOrganizationUnitId())
                    .equals(
                        item.getOrganizationUnitName()
                            + item.getImageUrl()
                            + item.getOrganizationUnitId()
                    )
                ) {
                    return false;
                }
                if (oldOrganizationUnitList.getJumpLinkParameter() == null &&
                    item.getJumpLinkParameter() == null) {
                    return true;
                }
                if (oldOrganizationUnitList.getJumpLinkParameter() == null ||
                    item.getJumpLinkParameter() == null) {
                    return false;
                }
                // Once both parameters are present, only matching kinds are compared further. Two
                // H5 links are compared by URL, and two applet links by appId, username and path
                // joined together. Any other pairing, such as an H5 link against an applet link,
                // counts as unchanged.
                OrganizationJumpLinkParameter parameter = oldOrganizationUnitList.getJumpLinkParameter();
                OrganizationJumpLinkParameter newParameter = item.getJumpLinkParameter();
                if (parameter.isH5Type() && newParameter.isH5Type()) {
                    return TextUtils.equals(parameter.getLinkUrl(), newParameter.getLinkUrl());
                }
                if (parameter.isAppletType() && newParameter.isAppletType()) {
                    return TextUtils.equals(parameter.getAppId() + parameter.getUsername() + parameter.getPath(),
                        newParameter.getAppId() + newParameter.getUsername() + newParameter.getPath());
                }
                return true;
            default:
                return DiffItemCallback.super.areContentsTheSame(viewType, newItem);
        }
    }

    private boolean integrationPortal;
    private boolean watched;

    public boolean isIntegrationPortal() {
        return integrationPortal;
    }

    public boolean isWatched() {
        return watched;
    }
}
