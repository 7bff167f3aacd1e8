/*
 * Wraps a service package order for display in several lists, turning its raw status, order type
 * and payment fields into localized text, drawables and layouts. The string constants are the
 * server codes the helpers compare against. mealPicked, picked, paymentTypeInStore, preSell and
 * marketEnable are the shared predicates that most display methods branch on. The view type picks
 * the layout, and in the statistics list the card type instead selects a summary card or an empty
 * placeholder. Selection is observable through setSelected and isSelected.
 */
package com.module.data.model.special_service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.special_service.ServicePackage;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.module.util.NumberFormatUtils;
import com.module.util.SpannableUtils;

import colorbinding.ShapeDrawables;
import colorbinding.SelectableBindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

import java.util.List;

public class ItemServicePackage extends ServicePackage<ItemServicePackageOperateLog, ItemSubServicePackage, ItemGoods> implements SelectableBindingItem, DiffItemCallback {
	/**
	 * 服务套餐首页卡片 type
	 */
	public static final int TYPE_SERVICE_PACKAGE_STATISTICS_LIST = 1; // 服务套餐首页 卡片 列表 type
	public static final int TYPE_SERVICE_PACKAGE_MANAGER_LIST = 2; // 服务套餐管理列表 type
	public static final int TYPE_PROVIDER_MAIN_SERVICE_PACKAGE_LIST = 3; // 服务商主页服务套餐列表 type
	public static final int TYPE_MAIN_SERVICE_PACKAGE = 4; // 主服务套餐 type
	public static final int TYPE_SERVICE_PACKAGE_VERIFICATION_LOG = 5; // 核销记录 type
	public static final int TYPE_POINTS_EXCHANGE = 6; // 积分兑换服务套餐  type
	private static final String AFTER_SERVICE = "AFTER_SERVICE"; // 待售后
	private static final String SERVER_EXPIRE = "SERVER_EXPIRE"; // 服务已过期
	private static final String PAYMENT_TYPE_ONLINE = "ONLINE"; // 在线支付
	private static final String PAYMENT_TYPE_IN_STORE = "IN_STORE"; // 到院支付
	private static final String PAYMENT_TYPE_COD = "COD"; // 货到支付
	private static final String ORDER_TYPE_PICKED = "PICKED"; // 订单类型 已提取
	private static final String CANCELLED = "CANCELLED"; // 已退单
	private static final String WAIT_PICKED_UP = "WAIT_PICKED_UP"; // 待提取
	private static final String PAID_OFF = "PAID_OFF"; // 已付款
	private static final String WRITTEN_OFF = "WRITTEN_OFF"; // 已核销
	private static final String RECEIVABLES_PENDING = "RECEIVABLES_PENDING"; // 应收款
	private static final String WRITTEN_SERVICE = "WRITTEN_SERVICE"; // 使用中
	private static final String COMPLETE = "COMPLETE"; // 已完成
	private static final String ORDER_TYPE_MEAL_PICKED = "MEAL_PICKED";
	/**
	 * 首页套餐统计 card
	 */
	public static final int CARD_SERVICE_PACKAGE_STATISTICS = 100; // 首页套餐统计 card
	public static final int CARD_SERVICE_PACKAGE_EMPTY = 101; // 套餐列表为空

	/**
	 * Read by getLayoutId only for the statistics list view type, where it selects the summary
	 * card or the empty layout.
	 */
	private int cardType; // 卡片类型
	private int month;
	private int mealBuyCount;
	private int mealBuyClass;
	private String mealPrice;
	private boolean selected;

	public ItemServicePackage() {
	}

	/**
	 * Builds a card item for the statistics list without package data; its card type decides which
	 * layout is used.
	 */
	public ItemServicePackage(int cardType, int month, int mealBuyCount, int mealBuyClass, String mealPrice) {
		this.cardType = cardType;
		this.month = month;
		this.mealBuyCount = mealBuyCount;
		this.mealBuyClass = mealBuyClass;
		this.mealPrice = mealPrice;
	}

	/**
	 * True when the presell value is exactly 0. The status text and status background both check
	 * this before the market flag.
	 */
	private boolean preSell() {
		return getIsPresell() == 0;
	}

	/**
	 * 获取选中和未曾选中的Drawable资源
	 *
	 * @param isDisabled 是否Disabled
	 * @param isChecked  是否选中
	 */
	public Drawable getCheckedSrc(Context context, boolean isDisabled, boolean isChecked) {
		// The checked icon is used whenever the item is checked or disabled. The tint then follows
		// the priority disabled, checked (theme color), normal, so a disabled item looks the same
		// whether it is checked or not.
		Drawable drawable;
		if (!isChecked && !isDisabled) {
			drawable = ContextCompat.getDrawable(context, R.drawable.std_ic_circle_normal);
		} else {
			drawable = ContextCompat.getDrawable(context, R.drawable.std_ic_circle_checked);
		}
		if (isDisabled) {
			drawable.setTint(context.getColor(R.color.std_ic_circle_disabled_color));
		} else if (isChecked) {
			drawable.setTint(UI.getInstance().getThemeColor());
		} else {
			drawable.setTint(context.getColor(R.color.std_ic_circle_normal_color));
		}
		return drawable;
	}

	/**
	 * 获取服务套餐截止日期
	 */
	public String[] getEndTime() {
		// Splits the valid-until text on spaces, so a value with a date part and a time part gives
		// two elements; returns null when no valid-until time is set.
		if (getIndateTime() != null) {
			return getIndateTime().split(" ");
		}
		return null;
	}

	public String getHealthShopTypeName(Context context) {
		// Meal pickup orders are labeled as service packages and pickup orders as goods; any other
		// order type gives an empty string.
		if (mealPicked()) {
			return context.getString(R.string.health_shop_service_package);
		} else if (picked()) {
			return context.getString(R.string.health_shop_goods);
		}
		return "";
	}

	@Override
	public int getLayoutId(int viewType) {
		// Only the statistics list consults cardType. Every other view type maps straight to one
		// layout, and an unknown view type returns 0.
		if (viewType == TYPE_SERVICE_PACKAGE_STATISTICS_LIST) {
			if (getCardType() == CARD_SERVICE_PACKAGE_STATISTICS) {
				return R.layout.item_service_package_statistics_card;
			} else if (getCardType() == CARD_SERVICE_PACKAGE_EMPTY) {
				return R.layout.item_layout_empty;
			}
			return R.layout.item_service_package_statistics_list;
		} else if (viewType == TYPE_SERVICE_PACKAGE_MANAGER_LIST) {
			return R.layout.item_service_package_manager_list;
		} else if (viewType == TYPE_PROVIDER_MAIN_SERVICE_PACKAGE_LIST) {
			return R.layout.item_provider_main_service_package_list;
		} else if (viewType == TYPE_MAIN_SERVICE_PACKAGE) {
			return R.layout.item_main_service_package;
		} else if (viewType == TYPE_SERVICE_PACKAGE_VERIFICATION_LOG) {
			return R.layout.item_service_package_verfication_log;
		} else if (viewType == TYPE_POINTS_EXCHANGE) {
			return R.layout.item_points_exchange_service_package;
		}
		return 0;
	}

	public String getPaymentTypeText(Context context) {
		// In-store payment takes priority over the order type. For pickup orders, any payment type
		// other than ONLINE, including COD or null, shows as offline; other orders give an empty
		// string.
		if (paymentTypeInStore()) {
			return context.getString(R.string.pay_method_receivables_pending); // 应收款
		} else if (picked()) {
			if (PAYMENT_TYPE_ONLINE.equals(getPaymentType())) {
				return context.getString(R.string.pay_method_online); // 在线支付
			} else {
				return context.getString(R.string.pay_method_offline); // 线下支付
			}
		}
		return "";
	}

	/**
	 * @return 积分兑换价格：金额+积分，或仅积分
	 */
	public String getPointsExchangePrice(Context context) {
		// With no money part only the points are shown. Otherwise the amount is rounded half up to
		// two decimals and joined with the points; for example, money 12.5 and 100 points gives
		// the price format of 12.50, then "+", then the points text.
		if (getExchangeMoney() == 0) {
			return context.getString(R.string.goods_points_d, getExchangePoint());
		} else {
			String price = context.getString(R.string.price_symbol_format, NumberFormatUtils.formatTwoDecimalsHalfUp(getExchangeMoney()));
			return price + "+" + context.getString(R.string.goods_points_d, getExchangePoint());
		}
	}

	public String getServiceStatusText(Context context) {
		String status = "";
		// A null or empty status returns an empty string, and so does any status not listed below.
		if (TextUtils.isEmpty(getOrderStatus())) {
			return status;
		}
		switch (getOrderStatus()) {
			case PAID_OFF: // 已付款
				status = context.getString(R.string.service_package_status_to_use);//待使用
				break;
			case WAIT_PICKED_UP: // 待提取
				status = context.getString(R.string.service_package_status_wait_picked_up); // 待提取
				break;
			case WRITTEN_SERVICE: // 使用中
				status = context.getString(R.string.service_package_status_in_service); // 使用中
				break;
			case RECEIVABLES_PENDING: // 应收款  到院支付
				status = context.getString(R.string.service_package_status_receivables_pending);
				break;
			case WRITTEN_OFF: // 已核销
				// A written-off order reads differently by order type: used for meal pickup,
				// written off for pickup and complete for any other order.
				if (mealPicked()) {
					status = context.getString(R.string.service_package_status_has_used);//已使用
				} else if (picked()) {
					status = context.getString(R.string.service_package_status_write_off);
				} else {
					status = context.getString(R.string.service_package_status_complete);
				}
				break;
			case COMPLETE: // 已完成
				status = context.getString(R.string.service_package_status_complete); //已完成
				break;
			case SERVER_EXPIRE: // 服务已过期
				status = context.getString(R.string.service_package_status_server_expire);
				break;
			case CANCELLED: // 已退单
				status = context.getString(R.string.service_package_status_cancelled); // 退单
				break;
			case AFTER_SERVICE: // 待售后
				status = context.getString(R.string.service_package_status_after_service);
				break;
		}
		return status;
	}

	public String[] getStartTime() {
		// Splits the payment time on spaces in the same way as getEndTime; returns null when there
		// is no payment time.
		if (getPaymentTime() != null) {
			return getPaymentTime().split(" ");
		}
		return null;
	}

	public Drawable getStatusBackground(Context context) {
		// Builds three rounded backgrounds with 8 dp corners and 3 dp padding that differ only in
		// color. Presell is checked first, so a presell package gets the yellow one even when it
		// is on the market.
		if (preSell()) {
			return ShapeDrawables.builder()
					.solidColor(context.getColor(R.color.color_yellow_FF9349_trans_80))
					.cornerRadius((float) DensityUtil.dp2px(context, 8.0F))
					.padding((float) DensityUtil.dp2px(context, 3.0F))
					.build();
		} else if (marketEnable()) {
			return ShapeDrawables.builder()
					.solidColor(context.getColor(R.color.color_blue_0F89FF_trans_80))
					.cornerRadius((float) DensityUtil.dp2px(context, 8.0F))
					.padding((float) DensityUtil.dp2px(context, 3.0F))
					.build();
		} else {
			return ShapeDrawables.builder()
					.solidColor(context.getColor(R.color.color_black_66_trans_80))
					.cornerRadius((float) DensityUtil.dp2px(context, 8.0F))
					.padding((float) DensityUtil.dp2px(context, 3.0F))
					.build();
		}
	}

	public String getStatusText(Context context) {
		String status;

		// Uses the same priority as getStatusBackground, so the text and the background always
		// describe the same state.
		if (preSell()) {
			status = context.getString(R.string.in_activity_pre_sell);
		} else if (marketEnable()) {
			status = context.getString(R.string.market_enable_true);
		} else {
			status = context.getString(R.string.market_enable_false);
		}
		return status;
	}

	public String getTopUserName(Context context) {
		// With no user name the result is an empty string. Meal pickup labels the name as the
		// service user and pickup as the buyer; other order types give an empty string.
		if (TextUtils.isEmpty(getServiceUserName())) {
			return "";
		}
		if (mealPicked()) {
			return context.getString(R.string.service_user_s, getServiceUserName());
		} else if (picked()) {
			return context.getString(R.string.buy_user_s, getServiceUserName());
		}
		return "";
	}

	/**
	 * @return 已使用次数/没使用次数
	 */
	public CharSequence getUsageCount(Context context) {
		// Formats the used and remaining counts, then colors the last occurrence of the remaining
		// number with the accent color. For example, 3 used of 10 shows 3 and 7 with the 7
		// colored. When both numbers are equal, the occurrence nearest the end of the text is the
		// one colored.
		return SpannableUtils.colorLastOccurrence(context.getString(R.string.service_package_usage_record_d, getUsedNum(), (getTotalNum() - getUsedNum())), String.valueOf(getTotalNum() - getUsedNum()), UI.getInstance().getAccentColor());
	}

	/**
	 * @return 首页是否显示
	 */
	public boolean homePageVisible(String value) {
		// True only for the string "1"; null or any other value gives false.
		return String.valueOf(1).equals(value);
	}

	public boolean inService() {
		// Only paid or in-use orders qualify, and only when their sub-packages together have uses
		// left. For example, remaining counts 0 and 2 sum to 2, which gives true; an empty or
		// missing sub-package list gives false.
		if (PAID_OFF.equals(getOrderStatus()) || WRITTEN_SERVICE.equals(getOrderStatus())) {
			List<ItemSubServicePackage> subServicePackageList = getSubPackages();
			if (CollectionUtils.isEmptyList(subServicePackageList)) {
				return false;
			}
			int totalRemainNum = 0;
			for (ItemSubServicePackage subServicePackage : subServicePackageList) {
				totalRemainNum += subServicePackage.remainNum();
			}
			return totalRemainNum > 0;
		}
		return false;
	}

	/**
	 * 判断套餐状态
	 */
	public boolean marketEnable() {
		// The package counts as on the market only when the flag is exactly 1.
		return 1 == getMarketEnable();
	}

	public boolean mealPicked() {
		return ORDER_TYPE_MEAL_PICKED.equals(getOrderType());
	}

	public boolean paymentTypeInStore() {
		return PAYMENT_TYPE_IN_STORE.equals(getPaymentType());
	}

	public boolean picked() {
		return ORDER_TYPE_PICKED.equals(getOrderType());
	}

	public boolean receivablesPending() {
		return RECEIVABLES_PENDING.equals(getOrderStatus());
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		notifyPropertyChanged(BR.selected);
	}

	public boolean waitPickedUp() {
		return WAIT_PICKED_UP.equals(getOrderStatus());
	}

	@Override
	public int getDataId(int viewType) {
		return BR.servicePackage;
	}

	public int getCardType() {
		return cardType;
	}

	public int getMealBuyClass() {
		return mealBuyClass;
	}

	public int getMealBuyCount() {
		return mealBuyCount;
	}

	public String getMealPrice() {
		return mealPrice;
	}

	public int getMonth() {
		return month;
	}

	@Override
	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public void setMealBuyClass(int mealBuyClass) {
		this.mealBuyClass = mealBuyClass;
	}

	public void setMealBuyCount(int mealBuyCount) {
		this.mealBuyCount = mealBuyCount;
	}

	public void setMealPrice(String mealPrice) {
		this.mealPrice = mealPrice;
	}

	public void setMonth(int month) {
		this.month = month;
	}
}
