/*
 * Wraps one procedure order as an observable data-binding list item and turns its raw fields into
 * display text, icons and layouts. The order kind comes from typeXID ("5" examination, "4"
 * inspection). When neither matches, the material and treatment flags decide. The icon and label
 * helpers check these in that order, so an item with typeXID "5" and materialOrder set is shown as
 * an examination. Price and name helpers build styled spans from string resources, and
 * getDisplayName draws a theme-coloured badge bitmap for the kind label. Callers pass one of the
 * TYPE_ constants to getLayoutId and getDataId to pick the row layout and the binding variable
 * that receives the item.
 */
package com.module.data.model.procedure;

import com.module.entities.ProcedureOrderEntity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import span.BitmapSpan;

import com.module.entities.BR;

/**
 * 类描述： 医嘱ITEM对象
 */
public class ItemProcedureOrder extends BaseObservable implements BindingItem {
  /**
   * 门诊检查项目
   */
  public static final int TYPE_PROCEDURE_ORDER_PROJECT = 1;
  /**
   * 门诊申请单列表
   */
  public static final int TYPE_PROCEDURE_ORDER = 2;
  /**
   * 患者的检查项目
   */
  public static final int TYPE_PATIENT_PROCEDURE_ORDER = 3;
  /**
   * 详情中的检查项目
   */
  public static final int TYPE_PROCEDURE_ORDER_GROUP_DETAIL = 4;
  /**
   * 退款中的检查项目
   */
  public static final int TYPE_PROCEDURE_REFUND = 7;
  /**
   * 提供者的便捷诊疗中检查审核项目
   */
  public static final int TYPE_CONVENIENT_REVIEW_PROCEDURE_ORDER = 8;
  /**
   * 提供者的便捷诊疗中检查项目
   */
  public static final int TYPE_CONVENIENT_PROCEDURE_ORDER = 9;
  /**
   * 患者端患者购物车页面展示检查单项目
   */
  public static final int TYPE_CONVENIENT_PROCEDURE_CART = 10;
  /**
   * 便捷诊疗检查项目列表
   */
  public static final int TYPE_CONVENIENT_PROCEDURE_LIST = 12;

  /**
   * 病历中的检查项目
   */
  public static final int TYPE_MEDICAL_RECORD = 13;

  private String externalProcedureOrderId;
  /**
   * 基本检查ID
   */
  private String baseProcedureXID;
  private String baseProcedureAlias;
  /**
   * 基本检查名称,检查项目
   */
  private String baseProcedureName;
  /**
   * 医嘱类型：5 检查，4 检验
   */
  private String typeXID;
  /**
   * 记费项目
   */
  private String billItemId;
  private String visitXID;
  /**
   * 医嘱状态，11 为已退款
   */
  private int procedureStatus;
  /**
   * 医嘱状态对应的文本
   */
  private String procedureStatusName;
  /**
   * 申请备注
   */
  private String comment;
  private String orderProviderXID;
  /**
   * Per-unit price. getDisplayUnitPrice shows it with two decimals, while
   * getDisplayConvenientPriceCart shows it as String.valueOf gives it, e.g. "12.50" versus "12.5".
   */
  private double unitPrice;
  /**
   * 执行部门ID
   */
  private String fulfillmentDepartmentId;
  /**
   * 申请时间
   */
  private String displayTime;
  /**
   * 执行部门
   */
  private String fulfillmentDepartmentName;
  /**
   * 父项目医嘱ID
   */
  private String parentBaseProcedureXID;
  /**
   * 父项目名称
   */
  private String parentBaseProcedureName;
  /**
   * 患者名称
   */
  private String displayPatientName;
  private String procedureOrderGroupXID;
  private int quantity;
  /**
   * 部位信息
   */
  private List<ItemBaseProcedure> siteList;
  /**
   * 是否能查看检查结果
   */
  private boolean isReportQueryable;
  /**
   * Total for the order group, shown by getTotalAmountWithPrefix; nothing here derives it from
   * unitPrice or quantity.
   */
  private double procedureOrderGroupPrice;
  /**
   * Bindable selection state; setSelected notifies BR.selected so bound views refresh.
   */
  private boolean selected;
  private boolean workspace;
  /**
   * Fallback kind flags: the icon and label helpers consult materialOrder, then treatmentOrder,
   * only when typeXID is neither "5" nor "4".
   */
  private boolean treatmentOrder;
  private boolean materialOrder;
  /**
   * May be empty. getDisplayProcedureUnitName replaces an empty value with a default resource
   * string and stores that default here.
   */
  private String procedureUnitName;
  private boolean edit;
  private boolean departmentRequired;
  /**
   * 执行科室数量
   */
  private int departmentSize;

  private boolean transfer;
  /**
   * 短期 长期
   */
  private boolean longTerm;

  /**
   * 临床指导
   */
  private String instruction;

  /**
   * Equality rests on baseProcedureXID alone, so two orders for the same base procedure in
   * different visits or groups compare equal and collapse to one entry in a HashSet. hashCode uses
   * the same field to keep the equals/hashCode contract.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o){
      return true;
    }
    if (o == null || getClass() != o.getClass()){
      return false;
    }
    ItemProcedureOrder that = (ItemProcedureOrder) o;
    return Objects.equals(getBaseProcedureXID(), that.getBaseProcedureXID());
  }

  @Override
  public int hashCode() {
    return getBaseProcedureXID().hashCode();
  }

  /**
   * TextUtils.equals treats a null typeXID as unequal, so an item without a type is neither
   * examination nor inspection.
   */
  @Bindable
  public boolean isExamination() {
    // 检查
    if (TextUtils.equals("5", typeXID)) {
      return true;
    }
    return false;
  }

  @Bindable
  public boolean isInspection() {
    // 检验
    if (TextUtils.equals("4", typeXID)) {
      return true;
    }
    return false;
  }

  /**
   * 退款类型
   */
  public boolean isRefund() {
    return procedureStatus == 11;
  }

  /**
   * Sites are shown only for examinations with at least one site. getDisplaySites, by contrast,
   * still builds text for material, treatment or untyped items that have sites.
   */
  public boolean isShowSite() {
    return isExamination() && !CollectionUtils.isEmptyList(siteList);
  }

  /**
   * Renders the label as white text on a rounded, theme-coloured rectangle sized to fit it. Width
   * is the measured text plus 3dp padding on each side; height is the font's ascent-to-descent
   * span plus the same padding. For example, with 9px padding and text measuring 24px, the bitmap
   * is 42px wide. The rectangle is inset 1dp from every edge, with 2dp corner radius.
   */
  private Bitmap getTypeBitmap(Context context, String type) {

    Paint p = new Paint();
    p.setAntiAlias(true);
    p.setTextSize(DensityUtil.dp2px(context, 12));

    Paint.FontMetrics fontMetrics = p.getFontMetrics();

    int padding = DensityUtil.dp2px(context, 3);

    final int bw = (int) p.measureText(type) + padding * 2;
    final int bh = (int) (fontMetrics.descent - fontMetrics.ascent) + padding * 2;


    Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    int radius = DensityUtil.dp2px(context, 2);
    int borderSize = DensityUtil.dp2px(context, 1);
    RectF rect = new RectF(borderSize, borderSize, bw - borderSize, bh - borderSize);

    p.setStyle(Paint.Style.FILL);
    p.setColor(UI.getInstance().getThemeColor());
    canvas.drawRoundRect(rect, radius, radius, p);

    // Ascent is negative, so subtracting it gives the distance from the glyph tops to the
    // baseline. Adding padding in drawText puts the glyph tops on the padding line, inside the
    // filled rectangle.
    float baseY = fontMetrics.leading - fontMetrics.ascent;
    p.setColor(ContextCompat.getColor(context, R.color.std_white));

    canvas.drawText(type, padding, padding + baseY, p);
    return bitmap;
  }


  /**
   * Builds the row title. The kind label is covered by a BitmapSpan over exactly its characters,
   * so the badge from getTypeBitmap is drawn in place of that text. A space and the procedure name
   * follow. With no kind label the result starts with the space, and with neither part it is
   * empty.
   */
  public SpannableStringBuilder getDisplayName(Context context) {

    SpannableStringBuilder builder = new SpannableStringBuilder();

    String typeName = getDisplayTypeName(context);
    if (!TextUtils.isEmpty(typeName)) {
      builder.append(typeName);
      BitmapSpan specs = new BitmapSpan(context, getTypeBitmap(context, typeName));
      builder.setSpan(specs, 0, typeName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    String name = getBaseProcedureName();
    if (!TextUtils.isEmpty(name)) {
      builder.append(" ");
      builder.append(name);
    }
    return builder;
  }

  /**
   * Only examinations and inspections get a prefix. Material, treatment and untyped items return
   * null, so getDisplayName gives them no badge.
   */
  public String getDisplayTypeName(Context context) {
    // 检查
    if (isExamination()) {
      return context.getString(R.string.item_examination_type_prefix);
    }
    // 检验
    if (isInspection()) {
      return context.getString(R.string.item_inspection_type_prefix);
    }
    return null;
  }

  /**
   * Formats unitPrice with Locale.US so the separator is '.', which indexOf needs to split the
   * integer part from the fraction. For 12.5 with a one-character prefix the text is
   * prefix+"12.50" and the dot is at index 3. The prefix at index 0 is 11dp, "12" is 20dp bold,
   * and ".50" is 14dp.
   */
  public SpannableString getDisplayUnitPrice(Context context) {
    String prefix = context.getString(R.string.price_prefix);
    String price = String.format(Locale.US, "%.2f", getUnitPrice());

    StringBuilder builder = new StringBuilder();
    builder.append(prefix).append(price);
    int i = builder.indexOf(".");

    SpannableString span = new SpannableString(builder.toString());
    span.setSpan(new AbsoluteSizeSpan(11, true), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    span.setSpan(new AbsoluteSizeSpan(20, true), prefix.length(), i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    span.setSpan(new AbsoluteSizeSpan(14, true), i, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return span;
  }

  /**
   * Icon for the kind, in the same priority order as the label helpers. -1 is not a drawable id
   * and signals that none of the four kinds matched.
   */
  public int getDisplayIcon() {
    // 检查
    if (isExamination()) {
      return R.drawable.ic_item_procedure_image;
    }
    // 检验
    else if (isInspection()) {
      return R.drawable.ic_item_procedure_lab;
    }
    // 材料
    else if (isMaterialOrder()) {
      return R.drawable.ic_item_material;
    }
    // 治疗
    else if (isTreatmentOrder()) {
      return R.drawable.ic_item_treatment;
    } else {
      return -1;
    }
  }

  /**
   * Project-name prefix for the kind, in the same priority order; null when none of the four kinds
   * matches.
   */
  public String getDisplayProjectPrefixName(Context context) {
    String name = null;
    // 检查
    if (isExamination()) {
      name = context.getString(R.string.item_examination_project_prefix);
    }
    // 检验
    else if (isInspection()) {
      name = context.getString(R.string.item_inspection_project_prefix);
    }
    // 材料
    else if (isMaterialOrder()) {
      name = context.getString(R.string.item_procedure_material_name);
    }
    // 治疗
    else if (isTreatmentOrder()) {
      name = context.getString(R.string.item_procedure_treatment_name);
    }
    return name;
  }

  /**
   * Full kind name for detail screens; it follows the same order and returns null when nothing
   * matches.
   */
  public String getDetailDisplayTypeName(Context context) {
    String type = null;
    // 检查
    if (isExamination()) {
      type = context.getString(R.string.item_procedure_order_examination);
    }
    // 检验
    else if (isInspection()) {
      type = context.getString(R.string.item_procedure_order_inspection);
    }
    // 材料
    else if (isMaterialOrder()) {
      type = context.getString(R.string.item_procedure_order_material);
    }
    // 治疗
    else if (isTreatmentOrder()) {
      type = context.getString(R.string.item_procedure_order_treatment);
    }
    return type;
  }

  /**
   * Outline-style counterpart of getDisplayIcon, with the same order and the same -1 when no kind
   * matches.
   */
  public int getDetailDisplayIcon() {
    // 检查
    if (isExamination()) {
      return R.drawable.ic_item_line_procedure_image;
    }
    // 检验
    else if (isInspection()) {
      return R.drawable.ic_item_line_procedure_lab;
    }
    // 材料
    else if (isMaterialOrder()) {
      return R.drawable.ic_item_line_materials;
    }
    // 治疗
    else if (isTreatmentOrder()) {
      return R.drawable.ic_item_line_treatment;
    } else {
      return -1;
    }
  }

  /**
   * description 药品类型 长期、短期
   */
  public  String getDisplayMedicalOrderType(Context mContext) {
    // Only the longTerm flag decides; its default of false yields the short-term label.
    if (longTerm) {
      return mContext.getString(R.string.medical_order_type_long_term);
    } else {
      return mContext.getString(R.string.medical_order_type_short_term);
    }
  }

  /**
   * Joins site names for display and returns null for inspections or an empty site list. Each site
   * adds a leading space and a trailing '+', with its position in full-width parentheses when
   * present. The substring then drops the first space and the last '+'. For site A without a
   * position and site B with position L, the builder holds " A+ B（L）+" and the result is "A+
   * B（L）".
   */
  @Bindable
  public String getDisplaySites() {
    if (isInspection() || CollectionUtils.isEmptyList(siteList)) {
      return null;
    }
    StringBuilder builder = new StringBuilder();
    for (ItemBaseProcedure site : getSiteList()) {
      String disName = site.getDisplaySiteName();
      if (TextUtils.isEmpty(site.getPositionWithSpace())) {
        builder.append(" ").append(disName).append("+");
      } else {
        builder.append(" ").append(disName).append("（")
            .append(site.getPositionWithSpace()).append("）").append("+");
      }
    }

    if (!TextUtils.isEmpty(builder)) {
      return builder.substring(1, builder.length() - 1);
    }

    return null;
  }

  /**
   * Shows the group total, not unitPrice: the prefix in grey at 13dp and the amount in red at
   * 16dp. The amount comes from a format-string resource applied with the default locale, so its
   * decimal separator can follow the device locale, unlike getDisplayUnitPrice.
   */
  public SpannableString getTotalAmountWithPrefix(Context mContext) {
    String prefix = mContext.getString(R.string.item_examination_bill_amount_prefix);
    String amount = String.format(mContext.getString(R.string.price_symbol_double_format), getProcedureOrderGroupPrice());

    SpannableString span = new SpannableString(prefix + amount);
    span.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.std_text_color_gray_66)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new AbsoluteSizeSpan(13, true), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    span.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.std_red_E31818)), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new AbsoluteSizeSpan(16, true), prefix.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return span;
  }

  /**
   * description 便捷诊疗列表
   */
  public  SpannableString getDisplayConvenientPriceCart(Context mContext) {
    // Builds the cart price line from the prefix, the raw price and a unit suffix. The price uses
    // String.valueOf, so 12.5 shows as "12.5" and 12 as "12.0". The prefix (11dp) and price (14dp)
    // are red, and the unit text is 14dp black. The call also stores the default unit name in
    // procedureUnitName when that field was empty.
    String prefix = mContext.getString(R.string.price_prefix);
    String price = String.valueOf(getUnitPrice() );
    String unitName = mContext.getString(R.string.convenient_visit_procedure_cart_unit_format, getDisplayProcedureUnitName(mContext));

    StringBuilder builder = new StringBuilder();
    builder.append(prefix).append(price).append(unitName);

    SpannableString span = new SpannableString(builder.toString());
    span.setSpan(new AbsoluteSizeSpan(11, true), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new AbsoluteSizeSpan(14, true), prefix.length(), prefix.length() + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.std_red_E31818)), 0, prefix.length() + price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new AbsoluteSizeSpan(14, true), prefix.length() + price.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.common_text_black)), prefix.length() + price.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return span;
  }

  @Bindable
  public String getDisplayPatientName() {
    return displayPatientName;
  }

  public void setDisplayPatientName(String displayPatientName) {
    this.displayPatientName = displayPatientName;
    notifyPropertyChanged(BR.displayPatientName);
  }

  @Bindable
  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    notifyPropertyChanged(BR.selected);
  }

  @Bindable
  public boolean isTreatmentOrder() {
    return treatmentOrder;
  }

  public void setTreatmentOrder(boolean treatmentOrder) {
    this.treatmentOrder = treatmentOrder;
    notifyPropertyChanged(BR.treatmentOrder);
  }

  @Bindable
  public boolean isMaterialOrder() {
    return materialOrder;
  }

  public void setMaterialOrder(boolean materialOrder) {
    this.materialOrder = materialOrder;
    notifyPropertyChanged(BR.materialOrder);
  }

  @Bindable
  public boolean isEdit() {
    return edit;
  }

  public void setEdit(boolean edit) {
    this.edit = edit;
    notifyPropertyChanged(BR.edit);
  }

  @Bindable
  public boolean isDepartmentRequired() {
    return departmentRequired;
  }

  public void setDepartmentRequired(boolean departmentRequired) {
    this.departmentRequired = departmentRequired;
    notifyPropertyChanged(BR.departmentRequired);
  }

  @Bindable
  public int getDepartmentSize() {
    return departmentSize;
  }

  public void setDepartmentSize(int departmentSize) {
    this.departmentSize = departmentSize;
    notifyPropertyChanged(BR.departmentSize);
  }

  @Bindable
  public boolean isWorkspace() {
    return workspace;
  }

  public void setWorkspace(boolean workspace) {
    this.workspace = workspace;
    notifyPropertyChanged(BR.workspace);
  }

  /**
   * Lazily fills procedureUnitName from the given context when it is null or empty, so
   * getProcedureUnitName returns that default afterwards.
   */
  public String getDisplayProcedureUnitName(Context context) {
    if (TextUtils.isEmpty(procedureUnitName)) {
      procedureUnitName = context.getString(R.string.convenient_procedure_unit_default_name);
    }
    return procedureUnitName;
  }

  public String getProcedureUnitName() {
    return procedureUnitName;
  }

  public void setProcedureUnitName(String procedureUnitName) {
    this.procedureUnitName = procedureUnitName;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public int getProcedureStatus() {
    return procedureStatus;
  }

  public void setProcedureStatus(int procedureStatus) {
    this.procedureStatus = procedureStatus;
  }

  public String getVisitXID() {
    return visitXID;
  }

  public void setVisitXID(String visitXID) {
    this.visitXID = visitXID;
  }

  public String getExternalProcedureOrderId() {
    return externalProcedureOrderId;
  }

  public String getBillItemId() {
    return billItemId;
  }

  public void setBillItemId(String billItemId) {
    this.billItemId = billItemId;
  }

  public void setExternalProcedureOrderId(String externalProcedureOrderId) {
    this.externalProcedureOrderId = externalProcedureOrderId;
  }

  public String getBaseProcedureXID() {
    return baseProcedureXID;
  }

  public void setBaseProcedureXID(String baseProcedureXID) {
    this.baseProcedureXID = baseProcedureXID;
  }

  public String getBaseProcedureName() {
    return baseProcedureName;
  }

  public void setBaseProcedureName(String baseProcedureName) {
    this.baseProcedureName = baseProcedureName;
  }

  public String getBaseProcedureAlias() {
    return baseProcedureAlias;
  }

  public void setBaseProcedureAlias(String baseProcedureAlias) {
    this.baseProcedureAlias = baseProcedureAlias;
  }

  @Bindable
  public String getTypeXID() {
    return typeXID;
  }

  /**
   * isExamination and isInspection are derived from typeXID, so their bound views are refreshed
   * here as well.
   */
  public void setTypeXID(String typeXID) {
    this.typeXID = typeXID;
    notifyPropertyChanged(BR.typeXID);
    notifyPropertyChanged(BR.examination);
    notifyPropertyChanged(BR.inspection);
  }

  public String getProcedureStatusName() {
    return procedureStatusName;
  }

  public void setProcedureStatusName(String procedureStatusName) {
    this.procedureStatusName = procedureStatusName;
  }

  public String getOrderProviderXID() {
    return orderProviderXID;
  }

  public void setOrderProviderXID(String orderProviderXID) {
    this.orderProviderXID = orderProviderXID;
  }

  public double getUnitPrice() {
    return unitPrice;
  }

  public void setUnitPrice(double unitPrice) {
    this.unitPrice = unitPrice;
  }

  public String getFulfillmentDepartmentId() {
    return fulfillmentDepartmentId;
  }

  public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
    this.fulfillmentDepartmentId = fulfillmentDepartmentId;
  }

  public String getDisplayTime() {
    return displayTime;
  }

  public void setDisplayTime(String displayTime) {
    this.displayTime = displayTime;
  }

  @Bindable
  public String getFulfillmentDepartmentName() {
    return fulfillmentDepartmentName;
  }

  public void setFulfillmentDepartmentName(String fulfillmentDepartmentName) {
    this.fulfillmentDepartmentName = fulfillmentDepartmentName;
    notifyPropertyChanged(BR.fulfillmentDepartmentName);
  }

  public String getParentBaseProcedureXID() {
    return parentBaseProcedureXID;
  }

  public void setParentBaseProcedureXID(String parentBaseProcedureXID) {
    this.parentBaseProcedureXID = parentBaseProcedureXID;
  }

  public String getParentBaseProcedureName() {
    return parentBaseProcedureName;
  }

  public void setParentBaseProcedureName(String parentBaseProcedureName) {
    this.parentBaseProcedureName = parentBaseProcedureName;
  }

  public String getProcedureOrderGroupXID() {
    return procedureOrderGroupXID;
  }

  public void setProcedureOrderGroupXID(String procedureOrderGroupXID) {
    this.procedureOrderGroupXID = procedureOrderGroupXID;
  }

  public boolean isReportQueryable() {
    return isReportQueryable;
  }

  public void setReportQueryable(boolean reportQueryable) {
    isReportQueryable = reportQueryable;
  }

  public List<ItemBaseProcedure> getSiteList() {
    return siteList;
  }

  public void setSiteList(List<ItemBaseProcedure> siteList) {
    this.siteList = siteList;
  }

  public double getProcedureOrderGroupPrice() {
    return procedureOrderGroupPrice;
  }

  public void setProcedureOrderGroupPrice(double procedureOrderGroupPrice) {
    this.procedureOrderGroupPrice = procedureOrderGroupPrice;
  }

  @Bindable
  public boolean isTransfer() {
    return transfer;
  }

  public void setTransfer(boolean transfer) {
    this.transfer = transfer;
    notifyPropertyChanged(BR.transfer);
  }

  public boolean isLongTerm() {
    return longTerm;
  }

  public void setLongTerm(boolean longTerm) {
    this.longTerm = longTerm;
  }

  public String getInstruction() {
    return instruction;
  }

  public void setInstruction(String instruction) {
    this.instruction = instruction;
  }

  @Override
  public int getDataId(int type) {
    // the convenient-visit rows (8, 9) bind their order as "order"
    return type == TYPE_CONVENIENT_REVIEW_PROCEDURE_ORDER || type == TYPE_CONVENIENT_PROCEDURE_ORDER ? BR.order : BR.procedureOrder;
  }

  /**
   * Maps each TYPE_ constant to its row layout. Any value without a case here, such as 5, 6 or 11,
   * returns 0.
   */
  @Override
  public int getLayoutId(int type) {
    switch (type) {
      case TYPE_PROCEDURE_ORDER_PROJECT:
        return R.layout.item_procedure_project;
      case TYPE_PROCEDURE_ORDER:
        return R.layout.item_procedure_order;
      case TYPE_PATIENT_PROCEDURE_ORDER:
        return R.layout.item_patient_procedure_project;

      case TYPE_PROCEDURE_ORDER_GROUP_DETAIL:
        return R.layout.item_procedure_detail_project;
      case TYPE_PROCEDURE_REFUND:
        // 退款
        return R.layout.item_procedure_refund_order;
      case TYPE_CONVENIENT_REVIEW_PROCEDURE_ORDER:
        // 便捷诊疗 待审核
        return R.layout.item_provider_convenient_review_procedure;
      case TYPE_CONVENIENT_PROCEDURE_ORDER:
        // 便捷诊疗
        return R.layout.item_provider_convenient_procedure;
      case TYPE_CONVENIENT_PROCEDURE_CART:
        // 便捷诊疗 购物车
        return R.layout.item_convenient_visit_procedure_cart;
      case TYPE_CONVENIENT_PROCEDURE_LIST:
        return R.layout.item_convenient_procedure_list;
      case TYPE_MEDICAL_RECORD:
        // 病历中申请单
        return R.layout.item_medical_record_procedure;
      default:
    }
    return 0;
  }

  /**
   * Read through getOrder. getDataId binds convenient-visit rows (types 8 and 9) under BR.order.
   */
  private ProcedureOrderEntity order;

  public ProcedureOrderEntity getOrder() {
    return order;
  }
}
