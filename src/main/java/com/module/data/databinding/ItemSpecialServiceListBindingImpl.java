/*
 * Binds one ItemSpecialService to a list row: its image, name, stock text, a sold-count label, and
 * the current and crossed-out prices of its BaseProcedureResource. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and refreshes only the views whose masks match. Bit 0x1 marks the service variable,
 * 0x2 any change on the resource, 0x4 a nameCN change and 0x8 a full refresh. Observer slot 0
 * watches the service and slot 1 watches its current resource.
 */
package com.module.data.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.data.R;
import com.module.data.model.special_service.ItemSpecialService;
import com.module.entities.BaseProcedureResource;
import com.module.util.NumberFormatUtils;
import com.module.util.SpannableUtils;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.AmountFormatter;

public class ItemSpecialServiceListBindingImpl extends ItemSpecialServiceListBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Index 9 is found by the ll_stock_quantity id rather than by binding tag, and it is the
		// only slot not cleared with setTag(null) below.
		sViewsWithIds.put(R.id.ll_stock_quantity, 9);
	}
	public final ConstraintLayout rootLayout;
	public final FrameLayout frameLayout;
	public final TextView quantitySoldText;
	public final TextView priceBadgeView;
	public final TextView stockQuantityText;
	public final TextView priceText;
	public final DeleteLineTextView originalPriceText;

	public ItemSpecialServiceListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Ten slots are mapped: indexes 0 to 8 for the tagged views and 9 for the stock layout
		// found by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	public ItemSpecialServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 gives one observer slot for the service (0) and one for its
		// resource (1).
		super(bindingComponent, root, 2
			, (ShapeableImageView) bindings[1]
			, (LinearLayout) bindings[9]
			, (TextView) bindings[4]
			);
		this.image.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.frameLayout = (FrameLayout) bindings[2];
		this.frameLayout.setTag(null);
		this.quantitySoldText = (TextView) bindings[3];
		this.quantitySoldText.setTag(null);
		this.priceBadgeView = (TextView) bindings[5];
		this.priceBadgeView.setTag(null);
		this.stockQuantityText = (TextView) bindings[6];
		this.stockQuantityText.setTag(null);
		this.priceText = (TextView) bindings[7];
		this.priceText.setTag(null);
		this.originalPriceText = (DeleteLineTextView) bindings[8];
		this.originalPriceText.setTag(null);
		this.nameView.setTag(null);
		setRootTag(root);
		// Starting with a full refresh means the first pass fills every view, including the badge
		// background, which nothing else triggers.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 replaces the all-ones initial value. It lies inside every mask used in
				// executeBindings (0xd, 0x9, 0xb and 0x8 alone), so each view is bound once.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only the service variable is handled here; any other id returns false so the caller
		// knows it was not used.
		if (BR.service == variableId) {
			setService((ItemSpecialService) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setService(ItemSpecialService Service) {
		// Moves observer slot 0 to the new service, so its later property changes reach
		// onServiceChanged.
		updateRegistration(0, Service);
		this.mService = Service;
		synchronized(this) {
			// 0x1 is in every service mask, so a new service refreshes the name, image, counts and
			// prices, but not the badge, which uses 0x8 only.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.service);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onServiceChanged((ItemSpecialService) object, fieldId);
			case 1 :
				return onResourceChanged((BaseProcedureResource) object, fieldId);
		}
		return false;
	}
	private boolean onServiceChanged(ItemSpecialService Service, int fieldId) {
		// A whole-object change sets the service bit. A nameCN change sets only 0x4, which appears
		// only in the 0xd mask, so just the name view is rebound. Other field ids return false and
		// trigger nothing.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == BR.nameCN) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onResourceChanged(BaseProcedureResource Resource, int fieldId) {
		// Any resource notification sets 0x2, which is part of the 0xb price mask only.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking the snapshot and clearing it under the lock means bits set during this pass
		// schedule another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ItemSpecialService Service = mService;
		String ServiceGetUrl = null;
		boolean quantitySoldGt10 = false;
		String ServiceGetStockQuantityContextResString = null;
		int resourceOriginalPriceGt0 = 0;
		String resourceOriginalPrice = null;
		CharSequence resourcePrice = null;
		boolean nameViewNull = false;
		String serviceQuantitySoldGt10StringFormatSquantitySoldText = null;
		String serviceNameCN = null;
		String serviceQuantitySoldFormatted = null;
		String resourcePriceText = null;
		BaseProcedureResource Resource = null;
		String serviceNameCNNameView = null;
		double resourcePriceInt0 = 0;
		double resourceOriginalPriceInt0 = 0;
		int serviceQuantitySold = 0;
		String resourceOriginalPriceText = null;
		String resourcePriceFormatted = null;
		boolean originalPriceGt0 = false;

		if ((dirtyFlags & 0xfL) != 0) {


			// The name depends on the service, nameCN or a full refresh (0xd). A null service or a
			// null nameCN both give an empty string.
			if ((dirtyFlags & 0xdL) != 0) {

						if (Service != null) {
							// read service.NameCN
							serviceNameCN = Service.getNameCN();
						}


						// read service.NameCN == null
						nameViewNull = (serviceNameCN) == (null);
				if((dirtyFlags & 0xdL) != 0) {
					if(nameViewNull) {
							dirtyFlags |= 0x80L;
					}
					else {
							dirtyFlags |= 0x40L;
					}
				}


						// read service.NameCN == null ? "" : service.NameCN
						serviceNameCNNameView = ((nameViewNull) ? ("") : (serviceNameCN));
			}
			// The image URL, stock text and sold count depend on the service alone (0x9). With a
			// null service the count stays 0, is still formatted, and hides the sold frame. For
			// example, 9 sold hides the frame and 10 shows it.
			if ((dirtyFlags & 0x9L) != 0) {

						if (Service != null) {
							// read service.Url
							ServiceGetUrl = Service.getUrl();
							// read service.getStockQuantity(getRoot().getContext())
							ServiceGetStockQuantityContextResString = Service.getStockQuantity(getRoot().getContext());
							// read service.QuantitySold
							serviceQuantitySold = Service.getQuantitySold();
						}


						// read AmountFormatter.formatAmount(service.QuantitySold)
						serviceQuantitySoldFormatted = AmountFormatter.formatAmount(serviceQuantitySold);


						// read service.QuantitySold >= 10
						quantitySoldGt10 = (serviceQuantitySold) >= (10);


						// read quantitySoldText.getResources().getString(R.string.quantity_sold_s, serviceQuantitySoldFormatted)
						serviceQuantitySoldGt10StringFormatSquantitySoldText = quantitySoldText.getResources().getString(R.string.quantity_sold_s, serviceQuantitySoldFormatted);
			}
			// The resource is fetched again on each price pass and registered in slot 1, so a
			// replaced resource object is watched in place of the old one. A null service or
			// resource clears the slot and leaves both prices at 0.
			if ((dirtyFlags & 0xbL) != 0) {

						if (Service != null) {
							// read service.baseProcedureResource
							Resource = Service.getBaseProcedureResource();
						}
				updateRegistration(1, Resource);

						if (Resource != null) {
							// read resource.Price
							resourcePriceInt0 = Resource.getPrice();
							// read resource.OriginalPrice
							resourceOriginalPriceInt0 = Resource.getOriginalPrice();
						}


						// read NumberFormatUtils.formatOptionalDecimals(resource.Price)
						resourcePriceFormatted = NumberFormatUtils.formatOptionalDecimals(resourcePriceInt0);


						// read resource.OriginalPrice > 0
						originalPriceGt0 = (resourceOriginalPriceInt0) > (0.0);


						// read NumberFormatUtils.formatOptionalDecimals(resource.OriginalPrice)
						resourceOriginalPrice = NumberFormatUtils.formatOptionalDecimals(resourceOriginalPriceInt0);
				if((dirtyFlags & 0xbL) != 0) {
					if(originalPriceGt0) {
							dirtyFlags |= 0x20L;
					}
					else {
							dirtyFlags |= 0x10L;
					}
				}


						// read priceText.getResources().getString(R.string.price_symbol_format, resourcePriceFormatted)
						resourcePriceText = priceText.getResources().getString(R.string.price_symbol_format, resourcePriceFormatted);


						// read (resource.OriginalPrice > 0) ? View.VISIBLE : View.GONE
						resourceOriginalPriceGt0 = (originalPriceGt0) ? (View.VISIBLE) : (View.GONE);


						// read originalPriceText.getResources().getString(R.string.price_symbol_format, resourceOriginalPrice)
						resourceOriginalPriceText = originalPriceText.getResources().getString(R.string.price_symbol_format, resourceOriginalPrice);


						// read SpannableUtils.sizeCurrencyAndDecimal(getRoot().getContext(), resourcePriceText, 13)
						resourcePrice = SpannableUtils.sizeCurrencyAndDecimal(getRoot().getContext(), resourcePriceText, 13);
			}
		}
		// Pushes the service-only values to the views. The default_item_special_service_image
		// drawable is loaded again each time this block runs and passed to loadImage.
		if ((dirtyFlags & 0x9L) != 0) {

			ViewBindingAdapters.loadImage(this.image, ServiceGetUrl, null, null, null, AppCompatResources.getDrawable(image.getContext(), R.drawable.default_item_special_service_image)
					, false, false);
			ViewBindingAdapters.setVisible(this.frameLayout, quantitySoldGt10);
			TextViewBindingAdapter.setText(this.quantitySoldText, serviceQuantitySoldGt10StringFormatSquantitySoldText);
			TextViewBindingAdapter.setText(this.stockQuantityText, ServiceGetStockQuantityContextResString);
		}
		// The badge background depends on no variable, so it is set only after invalidateAll, the
		// only place 0x8 is set.
		if ((dirtyFlags & 0x8L) != 0) {

					// read @color/color_gray_ED
					int getColorFromResourcePriceBadgeViewAndroidColorColorGrayED = ViewDataBinding.getColorFromResource(priceBadgeView, R.color.color_gray_ED);


					// read Converters.convertColorToDrawable(@color/color_gray_ED)
					ColorDrawable ConvertersConvertColorToDrawableGetColorFromResourcePriceBadgeViewAndroidColorColorGrayED = Converters.convertColorToDrawable(getColorFromResourcePriceBadgeViewAndroidColorColorGrayED);

			// Fills the shape with color_gray_ED and passes the dp_2 dimension in two positional
			// slots; the other slots are left at 0, null or false.
			ShapeDrawables.setShapeBackground(this.priceBadgeView, 0, 0, ConvertersConvertColorToDrawableGetColorFromResourcePriceBadgeViewAndroidColorColorGrayED
					, null, null, 0.0F, null, 0.0F, 0.0F
					, null, priceBadgeView.getResources().getDimension(R.dimen.dp_2), null, null, priceBadgeView.getResources().getDimension(R.dimen.dp_2)
					, null, null, null, null, null, null
					, 0, false, null, null, null
					, null, null);
		}
		// For example, an original price of 25.0 makes the crossed-out text VISIBLE, while 0.0 or
		// a negative value makes it GONE. Its text is set either way.
		if ((dirtyFlags & 0xbL) != 0) {

			TextViewBindingAdapter.setText(this.priceText, resourcePrice);
			TextViewBindingAdapter.setText(this.originalPriceText, resourceOriginalPriceText);
			this.originalPriceText.setVisibility(resourceOriginalPriceGt0);
		}
		// On a nameCN-only change (0x4), this is the only view that is updated.
		if ((dirtyFlags & 0xdL) != 0) {

			TextViewBindingAdapter.setText(this.nameView, serviceNameCNNameView);
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
