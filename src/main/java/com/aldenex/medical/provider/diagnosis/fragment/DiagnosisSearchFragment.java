/*
 * Searches diagnoses page by page and either returns one pick or, when the type is 2, adds results
 * to a common-diagnosis list. start launches the fragment inside a SecondActivity, and onCreate
 * reads those arguments back and builds a Page whose loadPage delegates to requestPage. The
 * keyboard search action calls requestPage for the first page directly, and each response flows
 * through createPageCallback into the page and the adapter. A normal pick is stored as the
 * session's selected diagnosis and the activity finishes with RESULT_OK. In type 2, picks are
 * saved remotely and appended to diagnosisList, which submitResult writes back to the session on
 * close or back, but only after a save succeeded.
 */
package com.aldenex.medical.provider.diagnosis.fragment;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.view.EmptyOperate;
import com.module.data.databinding.ItemAddCommonDiagnosisSearchBinding;
import com.module.data.databinding.ItemDiagnosisSearchBinding;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;
import com.module.entities.visit.DiagnosisEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentDiagnosisSearchBinding;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

import com.module.util.ToastUtils;
import com.module.util.KeyboardUtils;
import session.UserSession;
import com.module.common.RecyclerHolder;

/** 诊断搜索页面 */
public class DiagnosisSearchFragment extends ContentFragment {
  /**
   * Shared by the Page and the RecyclerView; its variable id is chosen per mode in onViewCreated.
   */
  private final RecyclerAdapter adapter = new RecyclerAdapter();
  private FragmentDiagnosisSearchBinding binding;
  private EditText searchInput;
  private SmartRefreshLayout refreshLayout;
  /**
   * Holds paging state; built in onCreate and attached to the views in onViewCreated, so it must
   * exist before the view is created.
   */
  private Page page;

  /** 搜索关键词 */
  private String searchKeyword;

  /**
   * Read from the "key_type" argument; it chooses the item binding class, the adapter variable id
   * and what an item click does.
   */
  private int diagnosisType; // 2:常用诊断

  private String visitXid;
  private String organizationXid;
  private String typeId;
  /**
   * When true, the empty view offers a button that opens the custom diagnosis dialog.
   */
  private boolean showAddCustom;

  /** 已添加的诊断列表 */
  private final List<DiagnosisEntity> diagnosisList = new ArrayList<>();

  /**
   * The results come back through the launcher, as RESULT_OK plus data left in UserSession.
   */
  public static void start(
      Context context,
      final String searchKeyword,
      final int type,
      final boolean showAddCustom,
      String visitXID,
      String organizationXID,
      String typeId,
      ActivityResultLauncher<Intent> launcher) {
    // The keys put here must match the ones onCreate reads; the title bar is hidden because the
    // layout's own title text closes the page.
    new SecondActivity.Builder()
        .setFragment(DiagnosisSearchFragment.class)
        .setBackgroundColor(R.color.white)
        .setTitleBarConfig(SecondActivity.titleBarConfig().setVisible(false).build())
        .putInt("key_type", type)
        .putBoolean("showAddCustom", showAddCustom)
        .putString("visitXID", visitXID)
        .putString("organizationXID", organizationXID)
        .putString("typeId", typeId)
        .setStatusBarConfig(
            SecondActivity.statusBarConfig()
                .setColor(com.module.common.ui.R.color.white)
                .setLightMode(true)
                .build())
        .launch(context, launcher);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without arguments the fields keep their defaults: type 0 (normal pick mode), null ids and no
    // custom button.
    final Bundle arguments = getArguments();
    if (arguments != null) {
      diagnosisType = arguments.getInt("key_type");
      visitXid = arguments.getString("visitXID");
      organizationXid = arguments.getString("organizationXID");
      showAddCustom = arguments.getBoolean("showAddCustom");
      typeId = arguments.getString("typeId");
    }

    // Refresh is off and loadOnStart does nothing, so nothing is fetched until the user searches;
    // load-more then asks for 50 items per page.
    page =
        new Page<ItemDiagnosisInformation>(mActivity, this, this, adapter) {
          @Override
          public boolean isRefreshEnabled() {
            return false;
          }

          @Override
          public boolean isLoadMoreEnabled() {
            return true;
          }

          @Override
          public void loadOnStart() {}

          @Override
          public int getPageSize() {
            return 50;
          }

          @Override
          public void loadPage(final int pageIndex, final Page.PageRequest request) {
            // The next page is requested with the same zero-based index the Page supplies.
            super.loadPage(pageIndex, request);
            requestPage(pageIndex, request);
          }
        };
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_diagnosis_search, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initTitleBar();
    // Starts in the loading state; onComplete later sets it from whether the adapter has any
    // items.
    binding.setLoading(true);

    searchInput = binding.searchInput;
    // Delayed by 100 ms so the keyboard is requested after the input has been laid out.
    searchInput.postDelayed(
        () -> {
          KeyboardUtils.showKeyboard(searchInput);
        },
        100);

    refreshLayout = binding.refreshLayout;

    final RecyclerView recyclerView = binding.resultRecyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    // The id set here must match the item layout's binding variable, because onItemClicked casts
    // the holder binding by the same type test.
    if (diagnosisType == 2) {
      adapter.setVariableId(5);
    } else {
      binding.cancelText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.std_white));
      recyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.std_white));
      adapter.setVariableId(2);
    }
    recyclerView.setAdapter(adapter);

    page.attachViews(refreshLayout, recyclerView, getEmptyView());
    // Load-more stays off until the first search enables it; resetSearch turns it off again.
    refreshLayout.setEnableLoadMore(false);

    // 清除搜索内容、关闭页面
    binding.clearIcon.setOnClickListener(this::onClearClicked);
    binding.titleText.setOnClickListener(this::onCloseClicked);

    // Cleared so that only a pick made on this page is left in the session when RESULT_OK is
    // returned.
    UserSession.getInstance().setSelectedDiagnosis(null);
    // Copied into the local list so that duplicate checks see the diagnoses already added;
    // additions stay local until submitResult.
    final List<DiagnosisEntity> list = UserSession.getInstance().getDiagnosisList();

    if (list != null) {
      Log.e(TAG, "diagnosisList size:" + list.size());
      diagnosisList.addAll(list);
    } else {
      Log.e(TAG, "diagnosisList == null");
    }

    // 设置软键盘的搜索按钮响应
    searchInput.setOnEditorActionListener((v, i, event) -> onSearchAction(v, i, event));

    // Every holder the adapter binds gets the same click handler.
    adapter.setHolderListener(holder -> bindItemClick(holder));
  }

  @Override
  public List<EmptyOperate> getEmptyOperates() {
    final List<EmptyOperate> listLib = new ArrayList<>();
    // An empty list is returned when custom entries are not allowed.
    if (showAddCustom)
      listLib.add(
          new EmptyOperate(getString(R.string.custom_diagnosis)) {
            @Override
            public void onClick(View view) {
              showAddCustomDialog();
            }
          });
    return listLib;
  }

  /** 关闭搜索页面 */
  private void onCloseClicked(View view) {
    // The result is set before finishing, so the caller receives it.
    submitResult();
    requireActivity().finish();
  }

  /** 执行搜索 */
  private boolean onSearchAction(TextView v, int id, KeyEvent event) {
    // Every editor action is consumed, because the method returns true, but only the search action
    // starts a request.
    if (id == EditorInfo.IME_ACTION_SEARCH) {
      final String text = searchInput.getText().toString().trim();
      if (!TextUtils.isEmpty(text)) {
        // The emptiness check uses the trimmed text, but the raw text, spaces included, is stored
        // and sent.
        searchKeyword = searchInput.getText().toString();
        Log.e(TAG, "request:" + searchKeyword);
        refreshLayout.setEnableLoadMore(true);
        // 显示加载提示
        showLoading();
        // 发送搜索数据
        requestPage(0, null);
        KeyboardUtils.hideKeyboard(searchInput);
      } else Log.e(TAG, "etSearch empty");
    }
    return true;
  }

  /** 选择诊断项目 */
  private void bindItemClick(RecyclerHolder holder) {
    holder.itemView.setOnClickListener(
        view -> {
          onItemClicked(holder, view);
        });
  }

  /** 搜索条目 */
  private void requestPage(final int pageIndex, final Page.PageRequest request) {
    // The Page counts pages from zero and the API from one: index 0 is sent as page 1 with size
    // 50.
    ApiClient.getInstance()
        .searchDiagnosis(
            searchKeyword,
            pageIndex + 1,
            page.getPageSize(),
            visitXid,
            organizationXid,
            typeId,
            createPageCallback(pageIndex, request));
  }

  private ApiCallback<List<ItemDiagnosisInformation>> createPageCallback(
      final int pageIndex, final Page.PageRequest request) {

    return new ApiCallback<List<ItemDiagnosisInformation>>(mContext) {
      @Override
      public void onSuccess(ApiResponse<List<ItemDiagnosisInformation>> response) {
        final List<ItemDiagnosisInformation> data = response.getData();
        // A full page of 50 items lets load-more continue, while 49 or a null list marks the last
        // page.
        page.onDataLoaded(data, pageIndex, () -> isFullPage(data));
        // After the first page, the empty view's text reads "no results", so it shows if the list
        // stays empty.
        if (Page.isFirstPage(pageIndex)) {
          binding.setKeyword2(getString(R.string.search_empty));
        }
      }

      @Override
      public boolean onFailure(
          ApiResponse<List<ItemDiagnosisInformation>> response, Throwable throwable) {
        // Replaces that text with the failure message when the request fails.
        binding.setKeyword2(getString(R.string.search_failed));
        return super.onFailure(response, throwable);
      }

      @Override
      public void onComplete() {
        // Runs after success or failure, so the load indicator and the loading flag are always
        // reset.
        page.finishLoad(request);
        binding.setLoading(adapter.getItemCount() <= 0);
        onLoadFinished();
      }

      private boolean isFullPage(List<ItemDiagnosisInformation> itemList) {
        return itemList != null && itemList.size() >= page.getPageSize();
      }
    };
  }

  /** 获取完成 */
  private void onLoadFinished() {
    hideLoading();
  }

  /**
   * 选择项目
   *
   * @param holder 持有者
   * @param view 视图对象
   */
  private void onItemClicked(RecyclerHolder holder, View view) {
    ItemDiagnosisInformation item;
    // The binding type depends on the mode and matches the variable id chosen in onViewCreated.
    if (diagnosisType == 2) {
      item = ((ItemAddCommonDiagnosisSearchBinding) holder.getBinding()).getDiagnosisInformation();
    } else {
      item = ((ItemDiagnosisSearchBinding) holder.getBinding()).getInformation();
    }
    if (item == null) return;

    // Items that match an entry in diagnosisList are refused with a toast in both modes.
    if (isDiagnosisAdded(item)) {
      ToastUtils.show(mContext, getString(R.string.tip_has_add_diagnosis));
    } else {
      if (diagnosisType == 2) { // 当是常用诊断，添加到常用诊断库
        saveDiagnosis(item);
      } else {
        // In normal mode the pick is handed back through the session, and the page closes at once.
        UserSession.getInstance().setSelectedDiagnosis(item);
        ToastUtils.show(mContext, getString(R.string.insert_success));
        if (getActivity() != null) {
          getActivity().setResult(Activity.RESULT_OK);
          getActivity().finish();
        }
      }
    }
  }

  /**
   * On success it wraps the item with the returned value as the base entity XID, appends it and
   * marks the data changed; a null value adds nothing.
   */
  private void saveDiagnosis(ItemDiagnosisInformation item) {
    ApiClient.getInstance()
        .addCommonDiagnosis(
            item.getXID(),
            new ApiCallback<StringValue>(mContext) {
              @Override
              public void onSuccess(ApiResponse<StringValue> response) {
                if (response.getData() == null) return;
                ItemDiagnosis itemDiagnosis = new ItemDiagnosis();
                itemDiagnosis.setBaseEntityXID(response.getData());
                itemDiagnosis.setBaseEntity(item);
                diagnosisList.add(itemDiagnosis);
                ToastUtils.show(mContext, getString(R.string.insert_success));
                dataChanged = true;
              }
            });
  }

  /** 选中的诊断是否已存在 */
  private boolean isDiagnosisAdded(Information item) {
    // Entries with a null base entity are skipped; the cast assumes each base entity is an
    // ItemDiagnosisInformation.
    for (final DiagnosisEntity d : diagnosisList) {
      if (d == null || d.getBaseEntity() == null) continue;

      final String itemXID = ((ItemDiagnosisInformation) d.getBaseEntity()).getXID();
      // An item whose XID is "2" (a custom entry) is matched by its Chinese name against each
      // entry's display name, so "Headache" matches an entry shown as "Headache"; all other items
      // are matched by XID.
      if ("2".equals(item.getXID())) {
        if (d.getDisplayNameCN() != null && d.getDisplayNameCN().equals(item.getNameCN()))
          return true;
      } else {
        if (itemXID != null && itemXID.equals(item.getXID())) return true;
      }
    }
    return false;
  }

  /** 重设搜索框 */
  private void resetSearch() {
    // Clears the text, the items and the paging state, then returns to the initial no-search state
    // with load-more off.
    searchInput.setText("");
    adapter.setItemsAndRefresh(null);
    showEmpty(false);
    page.reset();
    refreshLayout.setEnableLoadMore(false);
    binding.setLoading(true);
  }

  /** 清除搜索内容 */
  private void onClearClicked(View view) {
    resetSearch();
    searchInput.postDelayed(this::showKeyboard, 100);
  }

  /** 显示键盘 */
  private void showKeyboard() {
    KeyboardUtils.showKeyboard(searchInput);
  }

  /** 显示添加自定义诊断对话框 */
  public void showAddCustomDialog() {
    // The dialog is prefilled with the current search text and limits input to 50 characters.
    new DialogBuilder(mContext)
        .setTitle(getString(R.string.add_custom_diagnosis))
        .setCancelable(false)
        .setShowCancel(true)
        .setInputText(searchInput.getText().toString())
        .setHint(getString(R.string.hint_add_custom_diagnosis))
        .setShowInput(true)
        .setMaxLength(50)
        .setOnConfirmListener(this::onCustomDiagnosisConfirmed)
        .show();
  }

  /** 新增诊断提交确认 */
  private void onCustomDiagnosisConfirmed(
      AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
    final String name = config.getInputTextString();
    // A blank name returns without dismissing, so the dialog stays open.
    if (name == null || TextUtils.isEmpty(name.trim())) {
      return;
    }

    final ItemDiagnosisInformation item = new ItemDiagnosisInformation();
    // The "2" XID sends this item down the name-matching branch of isDiagnosisAdded.
    item.setXID("2");
    item.setNameCN(name.trim());
    if (isDiagnosisAdded(item)) {
      ToastUtils.show(mContext, getString(R.string.tip_has_add_diagnosis));
      return;
    }

    // The custom item is returned the same way as a normal pick.
    UserSession.getInstance().setSelectedDiagnosis(item);
    ToastUtils.show(mContext, getString(R.string.insert_success));
    if (getActivity() != null) {
      getActivity().setResult(Activity.RESULT_OK);
      getActivity().finish();
    }
    // Dismissed after finishing the activity, only on the accepted path.
    dialog.dismiss();
  }

  /**
   * Set only by a successful saveDiagnosis; it gates writing diagnosisList back to the session.
   */
  private boolean dataChanged;

  /**
   * Sets the result but does not finish; callers decide whether the page closes.
   */
  private void submitResult() {
    if (dataChanged && getActivity() != null) {
      UserSession.getInstance().setDiagnosisList(diagnosisList);
      getActivity().setResult(Activity.RESULT_OK);
    }
  }

  /** 返回前提交结果 */
  @Override
  public void onBackClick(Activity activity, View view) {
    // The result is submitted before the default back handling closes the page.
    submitResult();
    super.onBackClick(activity, view);
  }

  /** 返回时提交结果 */
  @Override
  public boolean onBackPressed() {
    // Same as the back button: the result is submitted first, then the default handling runs.
    submitResult();
    return super.onBackPressed();
  }
}
