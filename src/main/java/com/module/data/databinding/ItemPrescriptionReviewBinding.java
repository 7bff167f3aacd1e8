/*
 * Abstract binding base for a prescription review item. It keeps final references to the layout's
 * views, from barriers and dividers to an avatar, a status icon and many text labels, along with
 * the data the item is bound with. A subclass supplies the views through the constructor and
 * implements setChecked and setFirst. getItem and getReview read two separate review fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.shop.ItemShopPrescriptionReview;

public abstract class ItemPrescriptionReviewBinding extends ViewDataBinding {
    /**
     * Bindable item the layout reads; getItem returns it.
     */
    @Bindable
    protected com.module.data.model.prescription.shop.ItemShopPrescriptionReview mItem;
    /**
     * Bindable flag whose setter, setFirst, is left abstract.
     */
    @Bindable
    protected boolean mFirst;
  /**
   * Plain public fields, not bindable. getReview returns mReview, which is separate from mItem, so
   * setting one leaves the other unchanged.
   */
  public ItemShopPrescriptionReview mReview;
  public boolean mChecked;

  public final ImageView avatarImage;

  /**
   * Each view argument is stored in the field of the same name. The parameter order differs from
   * the order the fields are declared in, so a subclass must pass the views in the order listed
   * here.
   */
  public ItemPrescriptionReviewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Barrier topBarrier, final View divider,
      final ImageView avatarImage,
      final AppCompatImageView statusIcon, final TextView titleText,
      final TextView subtitleText, final TextView nameText, final TextView dateText,
      final TextView doctorText, final TextView hospitalText, final TextView contentText,
      final TextView ratingText, final TextView scoreText, final TextView tagText,
      final TextView countText, final TextView timeText, final TextView priceText,
      final TextView feeText, final TextView label1Text, final TextView label2Text,
      final TextView label3Text, final TextView label4Text, final TextView label5Text,
      final TextView label6Text, final TextView label7Text, final TextView label8Text,
      final TextView label9Text, final Barrier bottomBarrier, final View bottomDivider,
      final Barrier endBarrier) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
      this.statusIcon = statusIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.nameText = nameText;
      this.dateText = dateText;
      this.doctorText = doctorText;
      this.hospitalText = hospitalText;
      this.contentText = contentText;
      this.ratingText = ratingText;
      this.scoreText = scoreText;
      this.tagText = tagText;
      this.countText = countText;
      this.timeText = timeText;
      this.priceText = priceText;
      this.feeText = feeText;
      this.label1Text = label1Text;
      this.label2Text = label2Text;
      this.label3Text = label3Text;
      this.label4Text = label4Text;
      this.label5Text = label5Text;
      this.label6Text = label6Text;
      this.label7Text = label7Text;
      this.label8Text = label8Text;
      this.label9Text = label9Text;
      this.bottomBarrier = bottomBarrier;
      this.bottomDivider = bottomDivider;
      this.divider = divider;
      this.endBarrier = endBarrier;
      this.topBarrier = topBarrier;
  }

  /**
   * Only declared here; the subclass decides what checking does to the views.
   */
  public abstract void setChecked(boolean checked);

  public final Barrier bottomBarrier;

  public final View bottomDivider;

  public final Barrier endBarrier;

  public final TextView feeText;

  public final TextView label1Text;

  public final TextView label2Text;

  public final TextView label3Text;

  public final TextView label4Text;

  public final TextView label5Text;

  public final TextView label6Text;

  public final TextView label7Text;

  public final TextView label8Text;

  public final TextView label9Text;

  public final View divider;

  /**
   * Returns mReview, not the bindable mItem.
   */
  public ItemShopPrescriptionReview getReview() {
    return mReview;
  }

  public final Barrier topBarrier;

  public final TextView contentText;

  public final TextView countText;

  public final TextView dateText;

  public final TextView doctorText;

  public final TextView hospitalText;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView ratingText;

  public final TextView scoreText;

  public final TextView subtitleText;

  public final TextView tagText;

  public final TextView timeText;

  public final TextView titleText;

  public final AppCompatImageView statusIcon;

  public com.module.data.model.prescription.shop.ItemShopPrescriptionReview getItem() {
    return mItem;
  }

  public abstract void setFirst(boolean first);
}
