/*
 * A provider row built from plain fields rather than an entity, and bound as BR.provider with the
 * register-provider layout. It repeats the register class's tag logic on its own appointmentTypeId
 * field. Ids 4, 6 and 5 choose the expert, professional and special text and colors, and any other
 * id chooses normal, so the two classes must be kept in step. The expand flag is a plain field
 * with no change notification.
 */
package com.module.data.model.appointment;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemAppointmentRegisterProvider implements BindingItem {
  /**
   * Defaults to 0, which every tag method maps to the normal style until a type id is set.
   */
  private int appointmentTypeId;
  private boolean expand;
  private String providerExpertise;
  private String providerId;
  private String providerLicenseName;
  /**
   * The license type id is kept as text, unlike the int appointment type id.
   */
  private String providerLicenseTypeId;
  private String providerName;
  private String providerPhotoUrl;

  /**
   * For example, type 5 gives the special tag string, and type 0 gives the normal one.
   */
  public String getAppointmentTag(Context context) {
    int type = getAppointmentTypeId();

    String tag;

    switch (type) {
      case 4:
        tag = context.getString(R.string.appointment_tag_expert);

        break;
      case 6:
        tag = context.getString(R.string.appointment_tag_professional);

        break;
      case 5:
        tag = context.getString(R.string.appointment_tag_special);

        break;
      default:
        tag = context.getString(R.string.appointment_tag_normal);

        break;
    }

    return tag;
  }

  /**
   * Gets the background color through ContextCompat and returns the color value itself. The normal
   * color is set first, so the default branch leaves it as it is.
   */
  public int getAppointmentTagBgColorId(Context context) {
    int appointmentTypeId = getAppointmentTypeId();

    int defValue = R.color.appointment_tag_normal_bg_color;

    switch (appointmentTypeId) {
      case 4:
        defValue = R.color.appointment_tag_expert_bg_color;

        break;
      case 6:
        defValue = R.color.appointment_tag_professional_bg_color;

        break;
      case 5:
        defValue = R.color.appointment_tag_special_bg_color;

        break;
      default:
        break;
    }

    return ContextCompat.getColor(context, defValue);
  }

  /**
   * The text-color version of the background method, with the same type mapping, so tag text and
   * background always match for the same id.
   */
  public int getAppointmentTagColorId(Context context) {
    int type = getAppointmentTypeId();

    int defValue = R.color.appointment_tag_text_normal;

    switch (type) {
      case 4:
        defValue = R.color.appointment_tag_text_expert;

        break;
      case 6:
        defValue = R.color.appointment_tag_text_professional;

        break;
      case 5:
        defValue = R.color.appointment_tag_text_special;

        break;
      default:
        break;
    }

    return ContextCompat.getColor(context, defValue);
  }

  public int getAppointmentTypeId() {
    return appointmentTypeId;
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.provider;
  }

  @Override public int getLayoutId(int itemTypeId) {
    return R.layout.item_appointment_register_provider;
  }

  public String getProviderExpertise() {
    return providerExpertise;
  }

  public String getProviderId() {
    return providerId;
  }

  public String getProviderLicenseName() {
    return providerLicenseName;
  }

  public String getProviderLicenseTypeId() {
    return providerLicenseTypeId;
  }

  public String getProviderName() {
    return providerName;
  }

  public String getProviderPhotoUrl() {
    return providerPhotoUrl;
  }

  public boolean isExpand() {
    return expand;
  }

  public void setAppointmentTypeId(int appointmentTypeId) {
    this.appointmentTypeId = appointmentTypeId;
  }

  /**
   * A plain setter with no notification; a bound view picks up the change only when it is bound
   * again.
   */
  public void setExpand(boolean expand) {
    this.expand = expand;
  }

  public void setProviderExpertise(String providerExpertise) {
    this.providerExpertise = providerExpertise;
  }

  public void setProviderId(String providerId) {
    this.providerId = providerId;
  }

  public void setProviderLicenseName(String providerLicenseName) {
    this.providerLicenseName = providerLicenseName;
  }

  public void setProviderLicenseTypeId(String providerLicenseTypeId) {
    this.providerLicenseTypeId = providerLicenseTypeId;
  }

  public void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public void setProviderPhotoUrl(String providerPhotoUrl) {
    this.providerPhotoUrl = providerPhotoUrl;
  }
}
