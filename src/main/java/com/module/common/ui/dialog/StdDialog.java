/*
 * A configurable dialog whose layout, window size, buttons, item list, text input, custom content
 * and listeners all come from a StdDialogConfig. onCreate runs initViews once to inflate the
 * layout and wire views that may or may not exist in it; each onStart then reapplies
 * cancelability, loads web content, adjusts message scrolling, takes a snapshot of item selection
 * and sets up the input. The four button handlers share one sequence: a config binder can take
 * over completely, a filter can keep the dialog open, and otherwise a click callback runs,
 * selection is synced and the dialog closes. selectedPositions and selectedItem hold selection
 * state alongside each item's own selected flag, and restoreSelection, getSelectedItem and
 * syncSelection copy that state between the two.
 */
package com.module.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import colorbinding.SelectableBindingItem;
import colorbinding.SimpleTextWatcher;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutStdDialogBinding;
import com.module.common.ui.databinding.LayoutStdDialogDefaultButtonBinding;
import com.module.common.ui.view.MaxHeightRecyclerView;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.KeyboardUtils;

import com.module.entities.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Default Dialog
 */
public class StdDialog<T extends SelectableBindingItem> extends AppCompatDialog {

    /**
     * multiAdapter is created when config.getSelectedItems() is non-null and singleAdapter
     * otherwise, so initViews creates only one of them.
     */
    public RecyclerAdapter multiAdapter, singleAdapter;
    public MaxHeightRecyclerView selectorRecycler;
    public EditText inputEditText;
    public WebView messageWeb;
    public TextView messageText;
    public View positiveButton, subPositiveButton, negativeButton, subNegativeButton;
    public StdDialogConfig config;
    /**
     * In single-selection mode, the chosen item; onItemClick compares it to the clicked item by
     * reference to decide whether to switch.
     */
    public SelectableBindingItem selectedItem;
    /**
     * Raw list of Integer indices into config.getItems(); for example, with items 1 and 3 selected
     * out of four, restoreSelection leaves it as [1, 3], and syncSelection turns that back into
     * flags false, true, false, true.
     */
    public final List selectedPositions = new ArrayList<>();
    public ViewDataBinding customBinding; // 커스텀 레이아웃용 바인딩

    /**
     * A theme of 0 selects R.style.Dialog. Any other value is passed to the superclass as the
     * theme resource id.
     */
    public StdDialog(Context context, StdDialogConfig config) {
        super(context, config.getThemeRes() == 0 ? R.style.Dialog : config.getThemeRes());
        this.config = config;
    }

    /**
     * This runs once from onCreate. The content layout id comes from config.getLayoutRes().
     */
    private void initViews() {
        Context context = getContext();
        // Inflated with no parent and not attached, because setContentView attaches the root;
        // config is bound as BR.config for the layout's expressions.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                config.getLayoutRes(), null, false);
        binding.setVariable(BR.config, config);
        setContentView(binding.getRoot());

        // getGravity() supplies the window gravity.
        int gravity = config.getGravity();
        if (getWindow() != null) {
            getWindow().setGravity(gravity);
            WindowManager.LayoutParams windowParams = getWindow().getAttributes();
            // Gravity is compared by equality, so any other value, such as Gravity.BOTTOM, gets a
            // MATCH_PARENT width.
            if (gravity == Gravity.CENTER_HORIZONTAL || gravity == Gravity.CENTER) {
                // A centered window is 80% of the screen width unless getWidth() is non-zero.
                // For example, a 1080 px screen gives 1080 * 8 / 10 = 864 px, and multiplying
                // first keeps integer division from losing the fraction.
                windowParams.width = config.getWidth() == 0
                        ? (DensityUtil.getScreenWidth(getContext()) * 8 / 10)
                        : config.getWidth();
            } else {
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            // The window only picks up the edited attributes once they are passed back through
            // setAttributes.
            getWindow().setAttributes(windowParams);
        }

        // Only the standard layout gets a button payload, inflated into flTop from
        // getButtonLayoutRes().
        if (binding instanceof LayoutStdDialogBinding) {
            LayoutStdDialogBinding LayoutStdDialogBinding = (LayoutStdDialogBinding) binding;
            final ViewDataBinding payload = DataBindingUtil.inflate(getLayoutInflater(),
                    config.getButtonLayoutRes(), LayoutStdDialogBinding.flTop, true);
            if (payload != null) {
                payload.setVariable(BR.config, config);
                if (payload instanceof LayoutStdDialogDefaultButtonBinding) {
                    LayoutStdDialogDefaultButtonBinding builderData = (LayoutStdDialogDefaultButtonBinding) payload;

                    // When exactly one of the two buttons is visible, it gets weight
                    // 0.7 out of a sum of 1.0. When both or neither are set, the layout keeps its
                    // own weights.
                    if (config.isPositiveVisible() && !config.isNegativeVisible()) {
                        builderData.llButtons.setWeightSum(1f);
                        LinearLayout.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) builderData.flNegative.getLayoutParams();
                        layoutParams.weight = 0.7f;
                        builderData.flNegative.setLayoutParams(layoutParams);
                    } else if (!config.isPositiveVisible() && config.isNegativeVisible()) {
                        builderData.llButtons.setWeightSum(1f);
                        LinearLayout.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) builderData.flPositive.getLayoutParams();
                        layoutParams.weight = 0.7f;
                        builderData.flPositive.setLayoutParams(layoutParams);
                    }
                }
            }
            if (gravity == Gravity.CENTER) {
                ConstraintLayout.LayoutParams contentParam = (ConstraintLayout.LayoutParams) LayoutStdDialogBinding.tvConfirm.getLayoutParams();
                // dp2px converts 14 dp into pixels for the current display density.
                contentParam.topMargin = DensityUtil.dp2px(context, 14f);
            }
        } else {
            config.getExtension();
        }

        // 버튼 리스너 연결
        this.positiveButton = findViewById(R.id.std_dialog_positive);
        this.negativeButton = findViewById(R.id.std_dialog_negative);
        this.subPositiveButton = findViewById(R.id.std_dialog_sub_positive); // 보조 Positive 처리
        this.subNegativeButton = findViewById(R.id.std_dialog_sub_negative); // 보조 Negative 처리
        this.messageText = (TextView) findViewById(R.id.tv_message);
        this.messageWeb = (WebView) findViewById(R.id.web_message);
        this.selectorRecycler = (MaxHeightRecyclerView) findViewById(R.id.rv_selector);
        this.inputEditText = (EditText) findViewById(R.id.et_input);

        if (positiveButton != null) {
            // The lambdas capture the root binding so the handlers can pass it on to config
            // binders.
            positiveButton.setOnClickListener(view -> onPositiveClick(binding, view));
        }

        if (negativeButton != null) {
            negativeButton.setOnClickListener(view -> onNegativeClick(binding, view));
        }

        if (subPositiveButton != null) {
            subPositiveButton.setOnClickListener(view -> onSubPositiveClick(binding, view));
        }

        if (subNegativeButton != null) {
            subNegativeButton.setOnClickListener(view -> onSubNegativeClick(binding, view));
        }

        if (selectorRecycler != null) {
            selectorRecycler.setLayoutManager(config.getLayoutManager());
            selectorRecycler.setMaxHeight(config.getMaxRecyclerHeight());
            // A non-null selected-items list gets the multi adapter, whose holders only get
            // getItemCallback; the single adapter uses bindItemClick to route taps to onItemClick
            // unless getItemCallback replaces it.
            if (config.getSelectedItems() != null) {
                multiAdapter = new RecyclerAdapter();
                multiAdapter.setVariableId(config.getItemType());
                multiAdapter.setItemList(config.getSelectedItems());
                if (config.getItemCallback() != null) {
                    multiAdapter.setHolderListener(config.getItemCallback());
                }
                selectorRecycler.setAdapter(multiAdapter);
            } else {
                singleAdapter = new RecyclerAdapter();
                singleAdapter.setVariableId(config.getItemType());
                singleAdapter.setItemList(config.getItems());
                if (config.getItemCallback() == null) {
                    singleAdapter.setHolderListener((holder) -> bindItemClick(binding, holder));
                } else {
                    singleAdapter.setHolderListener(config.getItemCallback());
                }
                selectorRecycler.setAdapter(singleAdapter);
            }
        }

        if (inputEditText != null) {
            if (!TextUtils.isEmpty(config.getHint())) {
                config.setInputLength(config.getHint().length());
            }
            // Per edit: store the text, recompute the positive button's enabled state, move the
            // cursor to the end, let onSecondaryAction returning true stop here, and otherwise
            // clear every item selection so typed input and a list choice do not both stay active.
            inputEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    config.inputText = editable.toString();
                    if (config.getPositiveStateCheck() != null) {
                        config.setPositiveEnabled(config.getPositiveStateCheck().isEnabled(config));
                    }
                    if (!TextUtils.isEmpty(editable)) {
                        inputEditText.setSelection(editable.length());
                    }
                    if (config.getButtonHandler() != null) {
                        if (config.getButtonHandler().onSecondaryAction(StdDialog.this, binding, config)) {
                            return;
                        }
                    }
                    clearSelection();
                    // getSelectedIndex() must be above 0, so index 0 does not switch auto-dismiss
                    // off.
                    if (config.isCheckable() && config.getSelectedIndex() > 0) {
                        config.setInputLength(editable.length());
                        config.setAutoDismiss(false);
                    }
                }
            });
            // Input filters come from getInputFilters(). An empty list keeps the EditText's existing
            // filters.
            if (!CollectionUtils.isEmptyList(config.getInputFilters())) {
                // Copies the list into an array of exactly its size, the form setFilters takes.
                InputFilter[] filterArray = new InputFilter[config.getInputFilters().size()];
                config.getInputFilters().toArray(filterArray);
                inputEditText.setFilters(filterArray);
            }
            inputEditText.setInputType(config.getInputType());
            inputEditText.setMinHeight(config.getInputHeight());
        }

        // 커스텀 레이아웃 처리
        if (getCustomLayoutId() != 0) {
            FrameLayout customContainer = findViewById(R.id.fl_custom);
            if (customContainer != null) {
                // Emptied first so the container holds only the newly inflated custom layout,
                // which is attached to it.
                customContainer.removeAllViews();
                customBinding = DataBindingUtil.inflate(getLayoutInflater(), getCustomLayoutId(), customContainer, true);

                if (config.getBindingHook() != null) {
                    // The hook receives the dialog, the root binding and the custom binding
                    // together.
                    config.getBindingHook().bind(this, binding, customBinding);
                }
            }
        }

        if (config.getDismissListener() != null) {
            setOnDismissListener(config.getDismissListener());
        }

        if (config.getKeyListener() != null) {
            setOnKeyListener(config.getKeyListener());
        }


        // An explicit show listener takes precedence; onShowCallback is installed only when there
        // is none and a config action exists.
        if (config.getShowListener() != null) {
            setOnShowListener(config.getShowListener());
        } else {
            if (config.getConfigAction() != null) {
                setOnShowListener(this::onShowCallback);
            }
        }

        if (config.getCancelListener() != null) {
            setOnCancelListener(config.getCancelListener());
        } else {
            config.getTransition();
            // Without a custom cancel listener, cancelling runs syncSelection, which resets item
            // flags to the recorded selectedPositions.
            setOnCancelListener(this::onCancelCallback);
        }
    }

    /**
     * 키보드를 띄우고 커서를 입력 텍스트 끝으로 옮긴다.
     */
    public final void selectInputText() {
        KeyboardUtils.showKeyboard(inputEditText);
        if (!TextUtils.isEmpty(inputEditText.getText())) {
            // The cursor is moved only when there is text, placing it after the last character.
            inputEditText.setSelection(inputEditText.getText().length());
        }
    }

    /**
     * 입력창에 텍스트 감시자를 등록하고 키보드를 띄운다.
     */
    public final void setupInputListeners() {
        if (config.isShowInput() && inputEditText != null) {
            if (config.getTextWatcher() != null) {
                // Removing before adding keeps repeated onStart calls from registering the same
                // watcher twice.
                inputEditText.removeTextChangedListener(config.getTextWatcher());
                inputEditText.addTextChangedListener(config.getTextWatcher());
            }
            // Posted to the view's message queue so it runs after the current pass instead of
            // during onStart.
            inputEditText.post(this::selectInputText);
        }
    }

    /**
     * 메세지가 한 줄이면 가운데 정렬하고, 10줄을 넘으면 스크롤되도록 한다.
     */
    public final void setupMessageScroll() {
        if (messageText != null && config != null && !TextUtils.isEmpty(config.getContent())) {
            // Messages in a dialog without a title get no alignment or scrolling adjustment.
            if (!config.isShowTitle()) return;
            messageText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Line count is only known once layout has run, hence the pre-draw hook; it
                    // removes itself after the first frame and returns true so drawing continues.
                    // One line centers the text, and 12 lines (above 10) turn on scrolling.
                    int lineCount = messageText.getLineCount();
                    if (lineCount == 1) {
                        config.setContentGravity(Gravity.CENTER);
                    }
                    if (lineCount > 10) {
                        setMessageMovement(StdDialog.this, ScrollingMovementMethod.getInstance());
                    }
                    messageText.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }

    /**
     * Load WebMessage
     */
    public final void loadWebMessage() {
        if (messageWeb != null && config != null && config.isWebVisible()) {
            if (!TextUtils.isEmpty(config.getMessage())) {
                // The message is loaded as HTML in UTF-8 with no base URL.
                messageWeb.loadDataWithBaseURL(null, config.getMessage().toString(), "text/html", "utf-8", null);
            }
        }
    }

    /**
     * 저장된 선택 위치로 항목들의 선택 상태를 되돌린다.
     */
    public final void syncSelection() {
        if (config != null && !CollectionUtils.isEmptyList(config.getItems())) {
            // Each item's flag is set from whether its index is in selectedPositions; in single
            // mode the first recorded position then becomes selectedItem.
            for (int index = 0; index < config.getItems().size(); ++index) {
                ((SelectableBindingItem) config.getItems().get(index)).setSelected(selectedPositions.contains(index));
            }
            if (config.isMultiple() || CollectionUtils.isEmptyList(selectedPositions)) return;
            selectedItem = (SelectableBindingItem) config.getItems().get((Integer) selectedPositions.get(0));
        }
    }

    public StdDialogConfig getConfig() {
        return config;
    }

    /**
     * @return 커스텀 레이아웃 ID
     */
    @LayoutRes
    public int getCustomLayoutId() {
        return config.getCustomLayoutRes();
    }

    /**
     * Clears the input text so a dialog shown again starts empty.
     */
    public void reset() {
        config.setInputText(null);
    }

    public void clearCallbacks() {
        if (config != null) {
            config.setHint(null);
        }
    }

    /**
     * 배열 데이터에서 선택된 상태를 초기화
     */
    public void clearSelection() {
        if (config != null && !CollectionUtils.isEmptyList(config.getItems())) {
            // The unchecked cast relies on config.getItems() holding SelectableBindingItem
            // elements.
            for (SelectableBindingItem selected : (List<SelectableBindingItem>) config.getItems()) {
                selected.setSelected(false);
            }
            selectedItem = null;
            selectedPositions.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs after the superclass onCreate, once per dialog instance.
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // These steps repeat on every start, so the selection snapshot from restoreSelection is
        // taken again each time the dialog is shown.
        setCanceledOnTouchOutside(config.isOutsideCancelable());
        setCancelable(config.isCancelable());
        loadWebMessage();
        setupMessageScroll();
        restoreSelection();
        setupInputListeners();
    }

    /**
     * 액티비티가 종료 중이면 {@link StdDialog}를 열지 않는다.
     */
    @Override
    public void show() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            // Showing a dialog for a finishing activity is skipped entirely, and then no movement
            // method is applied either.
            if (activity.isFinishing()) return;
        }
        super.show();
        // Applied after super.show because the first show triggers onCreate, and messageText is
        // only looked up in initViews.
        if (config.getMovementMethod() != null) {
            applyMessageMovement(config.getMovementMethod());
        }
    }

    @Override
    public void dismiss() {
        if (config.isShowInput() && inputEditText != null) {
            // The keyboard is hidden before the dialog goes away, while the input view is still
            // attached.
            KeyboardUtils.hideKeyboard(inputEditText);
        }
        super.dismiss();
    }

    public final void restoreSelection() {
        if (config != null && !CollectionUtils.isEmptyList(config.getItems())) {
            List<SelectableBindingItem> items = (List<SelectableBindingItem>) config.getItems();
            // Rebuilds positions from each item's flag and skips null items; for example, flags
            // false, true, true give [1, 2], and in single mode item 1 becomes selectedItem.
            selectedPositions.clear();
            for (int i = 0; i < items.size(); i++) {
                SelectableBindingItem item = items.get(i);
                if (item != null && item.isSelected()) {
                    selectedPositions.add(i);
                }
            }
            if (!config.isMultiple() && !CollectionUtils.isEmptyList(selectedPositions)) {
                selectedItem = (SelectableBindingItem) config.getItems().get((Integer) selectedPositions.get(0));
            }
        }
    }

    /**
     * @return 단일 설정값 또는 다중 설정값 중 처음에 해당하는 값
     */
    @Nullable
    public final SelectableBindingItem getSelectedItem() {
        if (config != null && !CollectionUtils.isEmptyList(config.getItems())) {
            // As a side effect, selectedPositions is rebuilt from the current flags; selectedItem
            // is not changed, and the return value is the first selected item or null.
            selectedPositions.clear();
            List<SelectableBindingItem> selectedItems = new ArrayList<>();
            for (int index = 0; index < config.getItems().size(); ++index) {
                SelectableBindingItem item = (SelectableBindingItem) config.getItems().get(index);
                if (item.isSelected()) {
                    selectedPositions.add(index);
                    selectedItems.add(item);
                }
            }
            if (selectedItems.size() == 0) return null;
            return selectedItems.get(0);
        }
        return null;
    }

    public final void applyMessageMovement(MovementMethod method) {
        if (messageText != null) {
            messageText.setMovementMethod(method);
        }
    }

    public final void onPositiveClick(ViewDataBinding binding, View view) {
        // A binder that is set handles the click fully and the dialog stays open unless the binder
        // closes it.
        if (config.getHeaderBinder() != null) {
            config.getHeaderBinder().bind(this, binding, config);
            return;
        } else if (config.getItemBinder() != null) {
            config.getItemBinder().bind(this, binding, config, customBinding); // customBinding 전달
            return;
        }

        config.getTopDecoration();

        // getSelectedItem is evaluated here only when a filter exists. A filter returning true
        // keeps the dialog open.
        if (config.getItemFilter() != null && config.getItemFilter().filter(this, config, getSelectedItem())) {
            return;
        }

        // A dialog that hands its confirm to the neutral click and shows its positive button runs
        // that click from the button.
        View.OnClickListener click = config.getPositiveClick() != null ? config.getPositiveClick() : config.getNeutralClick();
        if (click != null) {
            click.onClick(view);
        }
        // Refreshing positions from the current flags before syncSelection keeps what the user
        // chose, and syncSelection then updates selectedItem for single mode.
        getSelectedItem();
        syncSelection();
        dismiss();
    }

    public final void onNegativeClick(ViewDataBinding binding, View view) {
        if (config.getExtraBinder() != null) {
            config.getExtraBinder().bind(this, binding, config);
            return;
        } else if (config.getItemBinderPost() != null) {
            config.getItemBinderPost().bind(this, binding, config, customBinding); // customBinding 전달
            return;
        }
        config.getEndDecoration();
        // Unlike onPositiveClick, selectedPositions is only refreshed here when getItemFilterPre
        // is set, because its argument comes from getSelectedItem; otherwise syncSelection puts
        // the items back to the recorded positions.
        if (config.getItemFilterPre() != null && config.getItemFilterPre().filter(this, config, getSelectedItem())) {
            return;
        }
        if (config.getNegativeClick() != null) {
            config.getNegativeClick().onClick(view);
        }
        syncSelection();
        dismiss();
    }

    public final void onSubPositiveClick(ViewDataBinding binding, View view) {
        if (config.getContentBinder() != null) {
            config.getContentBinder().bind(this, binding, config);
            return;
        } else if (config.getItemBinderPre() != null) {
            config.getItemBinderPre().bind(this, binding, config, customBinding); // customBinding 전달
            return;
        }
        config.getStartDecoration();
        // Follows the same order as onNegativeClick, with getNeutralClick as the click callback.
        if (config.getItemFilterPost() != null && config.getItemFilterPost().filter(this, config, getSelectedItem())) {
            return;
        }
        if (config.getNeutralClick() != null) {
            config.getNeutralClick().onClick(view);
        }
        syncSelection();
        dismiss();
    }

    public final void onSubNegativeClick(ViewDataBinding binding, View view) {
        if (config.getFooterBinder() != null) {
            config.getFooterBinder().bind(this, binding, config);
            return;
        } else if (config.getItemBinderExtra() != null) {
            config.getItemBinderExtra().bind(this, binding, config, customBinding); // customBinding 전달
            return;
        }
        config.getBottomDecoration();
        // Follows the same order as onNegativeClick, with getItemClick as the click callback.
        if (config.getItemFilterExtra() != null && config.getItemFilterExtra().filter(this, config, getSelectedItem())) {
            return;
        }
        if (config.getItemClick() != null) {
            config.getItemClick().onClick(view);
        }
        syncSelection();
        dismiss();
    }

    public final void onItemClick(ViewDataBinding binding, int position, View view) {
        // With the input shown, the input text is cleared unless the primary action handler returns
        // true.
        if (config.isShowInput() && (config.getButtonHandler() == null
                || !config.getButtonHandler().onAction(StdDialog.this, binding, config))) {
            inputEditText.setText(null);
        }

        // In multi mode a tap only toggles the item's flag; in single mode tapping the already
        // selected item leaves it selected, and selectedPositions changes only when an item click
        // listener is set.
        SelectableBindingItem item = (SelectableBindingItem) config.getItems().get(position);
        if (config.isMultiple()) {
            item.setSelected(!item.isSelected());
            config.getAnimation();
        } else {
            if (selectedItem != item) {
                if (selectedItem != null) {
                    selectedItem.setSelected(false); // 이전 선택 항목 해제
                }
                item.setSelected(true);          // 새 항목 선택
                selectedItem = item;             // 현재 선택 항목 업데이트
            }
            if (config.getItemClickListener() != null) {
                selectedPositions.clear();
                selectedPositions.add(position);
                // 콜백 호출
                config.getItemClickListener().onItemClick(this, config, position, selectedItem);
            }
        }
    }

    public final void bindItemClick(ViewDataBinding binding, RecyclerHolder holder) {
        // The position is read once when this runs and captured by the click lambda.
        int position = holder.getBindingAdapterPosition();
        holder.itemView.setOnClickListener(view -> this.onItemClick(binding, position, view));
    }

    public final void onShowCallback(DialogInterface dialogInterface) {
        // Hands the dialog and its config to the config action once the dialog is shown.
        config.getConfigAction().apply(StdDialog.this, config);
    }

    public final void onCancelCallback(DialogInterface dialogInterface) {
        syncSelection();
    }

    /**
     * Static entry point used by the pre-draw listener in setupMessageScroll; it does nothing
     * while messageText is null.
     */
    public static void setMessageMovement(StdDialog stdDialog, MovementMethod movementMethod) {
        stdDialog.applyMessageMovement(movementMethod);
    }
}
