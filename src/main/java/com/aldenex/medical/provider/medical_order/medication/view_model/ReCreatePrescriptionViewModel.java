/*
 * Holds the state for re-issuing a medication prescription from a related order, and sends the
 * prescription either for review or to a shop. loadRelationMedicationOrder fetches the related
 * order into relationOrder and derives chineseOrder from it. Both send methods later read these
 * two values, together with diagnosisList, to choose the pharmacy, the Chinese or Western payload
 * and the diagnosis IDs. Each request hides the loading indicator and publishes its result to
 * LiveData from the callback's onStart. Both send methods pass the response to ShopSendCallback,
 * which writes sendSuccess, so the related order must be loaded before a send for the pharmacy
 * fields to be filled.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.data.http.request.MedicationOrderDetailRequest;
import com.module.data.http.request.MedicationOrderRequest;
import com.module.data.http.request.MedicationOrderSendReviewByVerifyCodeRequest;
import com.module.data.http.request.MedicationRequest;
import com.module.data.http.request.ShopMedicationOrderSendRequest;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.RelationMedicationOrderEntity;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.base.StringValue;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.entities.prescription.MedicationOrderDetail;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.prescription.MedicationOrderRepository;

import app.medicalrecord.MedicalRecordPresenter;

import session.UserSession;

public class ReCreatePrescriptionViewModel extends NavBaseViewModel {

  /**
   * Tip text published by both loadOrderingTips and loadOrderingTipsByCode; it is null when a
   * request fails or returns no config.
   */
  public final MutableLiveData orderingTips = new MutableLiveData<>();
  /**
   * Related order written by loadRelationMedicationOrder; both send methods take the pharmacy from
   * it and leave those fields unset while it is null.
   */
  public final MutableLiveData<RelationMedicationOrderEntity> relationOrder = new MutableLiveData<>();

  /**
   * 是否为中药处方
   */
  public final MutableLiveData<Boolean> chineseOrder = new MutableLiveData<>();

  /**
   * Filled with the diagnoses returned by loadDiagnosisMedicationOrders; reset clears it.
   */
  public final MutableLiveData<List<ItemDiagnosis>> medicationList = new MutableLiveData<>();

  /**
   * 开方的诊断信息
   */
  public final MutableLiveData<List<ItemDiagnosis>> diagnosisList = new MutableLiveData<>();

  /**
   * Optional companion view model; getAdviceChineseOrder and loadDiagnosisMedicationOrders check
   * it for null, so it may stay unset.
   */
  public CreateMedicationAdviceViewModel adviceViewModel;

  /**
   * Outcome of the latest send, written by ShopSendCallback.onStart and, for signed sends, by
   * ShopSendConfirmCallback.
   */
  public final MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();

  public ReCreatePrescriptionViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * isShop picks the endpoint: getShopMedicationOrderList for shop orders,
   * getMedicationOrdersInGroup otherwise; both branches store and publish the result the same way.
   */
  public void loadRelationMedicationOrder(boolean isShop, String relationXid) {
    if (isShop) {
      showLoading();
      MedicationOrderRepository.getInstance().getShopMedicationOrderList(relationXid, new SuccessOnlyCallback() {
        // Carries the response from onSuccess to onStart; handleFailure clears it, so a failed
        // request publishes null.
        public RelationMedicationOrderEntity relation;

        @Override
        public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
          this.relation = null;
          return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
        }

        @Override
        public void onSuccess(HttpResult result) {
          relation = (RelationMedicationOrderEntity) result.getData();
        }

        @Override
        public void onStart() {
          hideLoading();
          // A null relation publishes false rather than null, and the Chinese flag is set before
          // the order so observers of relationOrder see a current flag.
          getChineseOrder().setValue(relation != null && relation.isChineseOrder());
          getRelationOrder().setValue(relation);
        }
      });
    } else {
      showLoading();
      // Same handling as the shop branch, against the group endpoint.
      MedicationOrderRepository.getInstance().getMedicationOrdersInGroup(relationXid, new SuccessOnlyCallback() {
        public RelationMedicationOrderEntity relation;

        @Override
        public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
          this.relation = null;
          return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
        }

        @Override
        public void onSuccess(HttpResult result) {
          relation = (RelationMedicationOrderEntity) result.getData();
        }

        @Override
        public void onStart() {
          hideLoading();
          getChineseOrder().setValue(relation != null && relation.isChineseOrder());
          getRelationOrder().setValue(relation);
        }
      });
    }

  }

  /**
   * Copies the detail IDs and dose fields of an existing order. An order without a detail yields
   * an empty request, never null. The resource XID is set only when a base medication resource
   * exists.
   */
  public static MedicationOrderDetailRequest buildMedicationOrderDetailRequest(ItemMedicationOrder order) {
    MedicationOrderDetailRequest medicationOrderDetailRequest = new MedicationOrderDetailRequest();
    if (order.getMedicationOrderDetail() != null) {
      MedicationOrderDetail medicationOrderDetail = order.getMedicationOrderDetail();
      medicationOrderDetailRequest.setBaseMedicationXID(medicationOrderDetail.getBaseMedicationXID());
      if (order.getBaseMedicationResource() != null) {
        medicationOrderDetailRequest.setBaseMedicationResourceXID(new StringValue(order.getBaseMedicationResource().getXID()));
      }
      medicationOrderDetailRequest.setDispenseUnitXID(medicationOrderDetail.getDispenseUnitXID());
      medicationOrderDetailRequest.setDoseAmount(medicationOrderDetail.getDoseAmount());
      medicationOrderDetailRequest.setDoseUnitXID(medicationOrderDetail.getDoseUnitXID());
      medicationOrderDetailRequest.setRouteXID(medicationOrderDetail.getRouteXID());
    }
    return medicationOrderDetailRequest;
  }

  /**
   * type selects the verification. With 1 the code goes as a mobile code and with 3 as an SCCA
   * PIN. With 2 no code is sent, the no-secret loading text is shown, and ShopSendCallback passes
   * the response to a signing step.
   */
  public void sendMedicationOrderReview(Context context, String visitXid, String code, boolean isOtc, boolean isUncouponMedicine, int type,
                                        List medicationList, List chineseOrderList) {
    LoadingDialogFragment.LoadingConfig config = new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
        .setText(type == 2 ? context.getString(R.string.scca_secret_not_required_loading) : null)
        .build();
    showLoadingWithConfig(config);
    MedicationOrderSendReviewByVerifyCodeRequest request = new MedicationOrderSendReviewByVerifyCodeRequest();
    if (type == 1) {
      request.setMobileCode(code);
    } else if (type == 3) {
      request.setSCCAPinCode(code);
    }
    request.setVisitXID(new StringValue(visitXid));
    request.setOrderDiagnosisXIDList(buildDiagnosisList());
    // Without a loaded related order, the pharmacy and department fields stay unset.
    if (getRelationOrder().getValue() != null) {
      RelationMedicationOrderEntity relation = getRelationOrder().getValue();
      request.setPharmacyUnitId(relation.getPharmacyId());
      // Department source fields are sent only for OTC or non-coupon medicine.
      if (isOtc || isUncouponMedicine) {
        request.setOrderingDepartmentExternalSourceName(relation.getOrderingDepartmentExternalSourceName());
        request.setOrderingDepartmentExternalSourceId(relation.getOrderingDepartmentExternalSourceId());
      }
    }
    // Boolean.TRUE.equals treats an unset chineseOrder as false, so the Western list is used; the
    // same flag is sent as the Chinese medicine field.
    request.setMedicationOrderList(buildMedicationRequests(visitXid, Boolean.TRUE.equals(getChineseOrder().getValue()),
        medicationList, chineseOrderList));
    request.setChineseMedicine(Boolean.TRUE.equals(getChineseOrder().getValue()));
    // The same context serves as the error handler's context and as the signing context.
    MedicationOrderRepository.getInstance().sendReviewByVerifyCode(request, isOtc, isUncouponMedicine, new ShopSendCallback(this, context, type, context));
  }

  /**
   * 获取开方诊断的列表
   *
   * @return 诊断XID的列表
   */
  public List buildDiagnosisList() {
    // IDs are wrapped in StringValue, and null entries or blank XIDs are skipped; an empty
    // diagnosis list yields an empty list, not null.
    List<StringValue> orderDiagnosisXIDList = new ArrayList<>();
    if (!CollectionUtils.isEmptyList((List) getDiagnosisList().getValue())) {
      for (Object itemDiagnose : (List) getDiagnosisList().getValue()) {
        if (((ItemDiagnosis) itemDiagnose) != null && !TextUtils.isEmpty(((ItemDiagnosis) itemDiagnose).getXID())) {
          orderDiagnosisXIDList.add(new StringValue(((ItemDiagnosis) itemDiagnose).getXID()));
        }
      }
    }
    return orderDiagnosisXIDList;
  }

  /**
   * Only the list matching chinese is checked and converted, and the other is ignored. An empty
   * chosen list returns null, but a list holding only nulls returns an empty list: chinese true
   * with chineseList [null] gives [].
   */
  public final List buildMedicationRequests(String visitXid, boolean chinese, List checkList, List chineseList) {
    if (chinese) {
      if (CollectionUtils.isEmptyList(chineseList)) {
        return null;
      }
    } else if (CollectionUtils.isEmptyList(checkList)) {
      return null;
    }
    List list = new ArrayList<>();
    if (chinese) {
      for (Object itemSaleMedication : chineseList) {
        if (itemSaleMedication == null) {
          continue;
        }
        MedicationRequest medicationRequest = new MedicationRequest();
        // Chinese entries carry no order or detail object; their quantities, dose, frequency,
        // route, duration and ingredients go straight onto the MedicationRequest.
        medicationRequest.setOrder(null);
        medicationRequest.setMedicationOrderDetail(null);
        medicationRequest.setQuantity(((ItemSaleOrderMedication) itemSaleMedication).getQuantity());
        medicationRequest.setDailyQuantity(((ItemSaleOrderMedication) itemSaleMedication).getDailyQuantity());
        medicationRequest.setDoseAmount(((ItemSaleOrderMedication) itemSaleMedication).getDoseAmount());
        medicationRequest.setDoseUnitId(((ItemSaleOrderMedication) itemSaleMedication).getDoseUnitId());
        medicationRequest.setFrequencyId(((ItemSaleOrderMedication) itemSaleMedication).getFrequencyId());
        medicationRequest.setRouteId(((ItemSaleOrderMedication) itemSaleMedication).getRouteId());
        medicationRequest.setInstruction(((ItemSaleOrderMedication) itemSaleMedication).getInstruction());
        medicationRequest.setDurationCount(((ItemSaleOrderMedication) itemSaleMedication).getDurationCount());
        medicationRequest.setChineseMedicationIngredientList(((ItemSaleOrderMedication) itemSaleMedication).getChineseMedicationIngredientList());
        list.add(medicationRequest);
      }
    } else {
      for (Object order : checkList) {
        if (order == null) {
          continue;
        }
        MedicationRequest medicationRequest = new MedicationRequest();
        MedicationOrderRequest medicationOrderRequest = new MedicationOrderRequest();
        // Quantity is sent as a string, and the provider always comes from the current session,
        // not from the order.
        medicationOrderRequest.setQuantity(String.valueOf(((ItemMedicationOrder) order).getQuantity()));
        medicationOrderRequest.setFrequencyXID(((ItemMedicationOrder) order).getFrequencyXID());
        medicationOrderRequest.setOrderProviderXID(new StringValue(UserSession.getInstance().getProviderXid()));
        medicationOrderRequest.setVisitXID(new StringValue(visitXid));
        medicationOrderRequest.setDurationCount(((ItemMedicationOrder) order).getDurationCount());
        medicationRequest.setMedicationOrderDetail(buildMedicationOrderDetailRequest((ItemMedicationOrder) order));
        medicationRequest.setOrder(medicationOrderRequest);
        list.add(medicationRequest);
      }
    }
    return list;
  }

  public void setAdviceViewModel(CreateMedicationAdviceViewModel adviceViewModel) {
    this.adviceViewModel = adviceViewModel;
  }

  /**
   * Clears only the related order, the Chinese flag and the medication and diagnosis lists; tips,
   * sendSuccess and the description fields keep their values.
   */
  public void reset() {
    getRelationOrder().setValue(null);
    getChineseOrder().setValue(null);
    getMedicationList().setValue(null);
    getDiagnosisList().setValue(null);
  }

  public MutableLiveData<RelationMedicationOrderEntity> getRelationOrder() {
    return relationOrder;
  }

  public MutableLiveData<Boolean> getChineseOrder() {
    return chineseOrder;
  }

  /**
   * Returns the advice view model's base config map, or null while no advice view model is set.
   */
  public MutableLiveData getAdviceChineseOrder() {
    return getAdviceViewModel() == null ? null : getAdviceViewModel().getBaseConfigMap();
  }

  public MutableLiveData<List<ItemDiagnosis>> getMedicationList() {
    return medicationList;
  }

  public MutableLiveData getOrderingTips() {
    return orderingTips;
  }

  public CreateMedicationAdviceViewModel getAdviceViewModel() {
    return adviceViewModel;
  }

  public MutableLiveData<List<ItemDiagnosis>> getDiagnosisList() {
    return diagnosisList;
  }

  public MutableLiveData<Boolean> getSendSuccess() {
    return sendSuccess;
  }

  /**
   * Differs from loadOrderingTipsByCode only in the constant passed to getOrderingMedicationTips;
   * both write the same orderingTips.
   */
  public void loadOrderingTips(String code) {
    showLoading();
    MedicationOrderRepository.getInstance().getOrderingMedicationTips(code, "501700067", new SuccessOnlyCallback() {
      public String tips;

      @Override
      public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
        this.tips = null;
        return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
      }

      @Override
      public void onSuccess(HttpResult result) {
        // A success without data publishes null, the same as a failure.
        tips = result.getData() != null ? ((MedicationOrderConfigEntity) result.getData()).getOrderingMedicationTips() : null;
      }

      @Override
      public void onStart() {
        hideLoading();
        getOrderingTips().setValue(tips);
      }
    });
  }

  public void loadOrderingTipsByCode(String code) {
    showLoading();
    MedicationOrderRepository.getInstance().getOrderingMedicationTips(code, "501700122", new SuccessOnlyCallback() {
      public String tips;

      @Override
      public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
        this.tips = null;
        return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
      }

      @Override
      public void onSuccess(HttpResult result) {
        tips = result.getData() != null ? ((MedicationOrderConfigEntity) result.getData()).getOrderingMedicationTips() : null;
      }

      @Override
      public void onStart() {
        hideLoading();
        getOrderingTips().setValue(tips);
      }
    });
  }

  /**
   * Passes false and the provider ID to loadDiagnosesByType. When the result arrives, the advice
   * view model's deliveryConfig is set to true if that view model is present, and the diagnoses go
   * to medicationList.
   */
  public void loadDiagnosisMedicationOrders(String visitId, String orderProviderId) {
    showLoading();
    MedicalRecordPresenter.getInstance().loadDiagnosesByType(visitId, false, orderProviderId, new SuccessOnlyCallback() {
      public List diagnoses;

      @Override
      public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
        this.diagnoses = null;
        return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
      }

      @Override
      public void onSuccess(HttpResult result) {
        diagnoses = (List) result.getData();
      }

      @Override
      public void onStart() {
        hideLoading();
        if (getAdviceViewModel() != null) {
          getAdviceViewModel().getDeliveryConfig().setValue(true);
        }
        getMedicationList().setValue(diagnoses);
      }
    });
  }

  /**
   * Uses the same type handling and loading text as sendMedicationOrderReview. Here, though,
   * diagnosis IDs are sent as plain strings and the orders are passed on unconverted.
   */
  public void sendShopMedicationOrder(Context context, String visitId, String code, int type, List orders) {
    LoadingDialogFragment.LoadingConfig config = new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
        .setText(type == 2 ? context.getString(R.string.scca_secret_not_required_loading) : null)
        .build();
    showLoadingWithConfig(config);
    List<String> diagnosisList = new ArrayList<>();
    if (!CollectionUtils.isEmptyList((List) getDiagnosisList().getValue())) {
      for (Object diagnosis : (List) getDiagnosisList().getValue()) {
        if (((ItemDiagnosis) diagnosis) != null
            && !TextUtils.isEmpty(((ItemDiagnosis) diagnosis).getXID())) {
          diagnosisList.add(((ItemDiagnosis) diagnosis).getXID());
        }
      }
    }
    ShopMedicationOrderSendRequest request = new ShopMedicationOrderSendRequest();
    request.setVisitId(visitId);
    request.setOrderProviderId(UserSession.getInstance().getProviderXid());
    request.setDiagnosisIdList(diagnosisList);
    if (type == 1) {
      request.setMobileCode(code);
    } else if (type == 3) {
      request.setSCCAPinCode(code);
    }
    // Shop ID and name both come from the related order and stay unset without one.
    if (getRelationOrder().getValue() != null) {
      request.setShopId(getRelationOrder().getValue().getPharmacyId());
      request.setShopName(getRelationOrder().getValue().getPharmacyName());
    }
    // medicationType "1" goes with the Chinese list and "0" with the Western list; an unset flag
    // counts as Western.
    if (Boolean.TRUE.equals(getChineseOrder().getValue())) {
      request.setMedicationType("1");
      request.setChineseMedicationOrderList(orders);
    } else {
      request.setMedicationType("0");
      request.setMedicationOrderList(orders);
    }
    MedicationOrderRepository.getInstance().sendShopMedicationOrder(request, new ShopSendCallback(this, context, type, context));
  }

  public final MutableLiveData<String> description = new MutableLiveData<>();
  public final MutableLiveData<RelationMedicationOrderEntity> orderEntity = new MutableLiveData<>();
  private final MutableLiveData<Boolean> chineseMedicine = new MutableLiveData<>();

  public MutableLiveData<String> getDescription() {
    return description;
  }

  public MutableLiveData<RelationMedicationOrderEntity> getOrderEntity() {
    return orderEntity;
  }

  /**
   * Returns the private chineseMedicine LiveData, which is separate from the chineseOrder flag
   * that the send methods read.
   */
  public MutableLiveData<Boolean> isChineseMedicine() {
    return chineseMedicine;
  }
}
