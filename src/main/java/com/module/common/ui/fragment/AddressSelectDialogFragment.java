/*
 * Shows a bottom-sheet dialog for picking an address step by step through levels that the code
 * marks as province, city and district. A row of chips (selectedCities in selectedAdapter) records
 * the path chosen so far, ending in a checked placeholder for the next level. A list below it
 * (optionAdapter) shows the options for the current step, starting with the list passed to
 * setInitialCities. Tapping an option extends the path and shows its children, and tapping a chip
 * reopens the options of that level. When a chosen item has no children, the placeholders are
 * dropped, the listener receives the path and the dialog closes.
 */
package com.module.common.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.databinding.FragmentAddressSelectDialogBinding;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.data.databinding.ItemAddressCheckedCityBinding;
import com.module.data.databinding.ItemAddressSelectCityBinding;
import com.module.data.model.patient.address.ItemCity;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddressSelectDialogFragment extends DialogFragment {

    public FragmentAddressSelectDialogBinding binding;
    public NestedScrollView scrollView;
    public LinearLayout contentLayout;
    public RecyclerAdapter selectedAdapter;
    public RecyclerAdapter optionAdapter;

    /**
     * This must be set through setInitialCities before the view is created, because onViewCreated
     * hands it to the option list; tapping the province chip shows it again.
     */
    public List initialCities;
    /**
     * This list is shared with selectedAdapter as its item list, so each change needs
     * notifyDataSetChanged to show. The same list object is passed to the listener.
     */
    public List<ItemCity> selectedCities = new ArrayList<>();
    /**
     * These placeholder chips for the next step are built in onActivityCreated with the city and
     * district levels, so the level checks treat them like real entries.
     */
    public ItemCity cityPlaceholder;
    public ItemCity districtPlaceholder;

    public SelectionListener listener;

    public static AddressSelectDialogFragment newInstance() {
        Bundle args = new Bundle();

        AddressSelectDialogFragment fragment = new AddressSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface SelectionListener {
        void onSelected(List<ItemCity> cities);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, which creates both adapters, so the holder listeners set
        // at the end of this method have adapters to attach to.
        binding.dialogHeader.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View v) {
                // Closing from the header returns the scroll to the top, so a reopened dialog
                // starts there.
                scrollView.scrollTo(0, 0);
                dismiss();
            }

            @Override
            public void onRightClick(View v) {
            }
        });

        cityPlaceholder = new ItemCity(getString(R.string.please_select_city), true, "7");
        districtPlaceholder = new ItemCity(getString(R.string.please_select_district), true, "8");

        optionAdapter.setHolderListener(this::bindCityItem);
        selectedAdapter.setHolderListener(this::bindCheckedCityItem);
    }

    public final void bindCityItem(RecyclerHolder holder) {
        ItemAddressSelectCityBinding binding = (ItemAddressSelectCityBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onCityClick(binding, view));
    }

    public final void bindCheckedCityItem(RecyclerHolder holder) {
        ItemAddressCheckedCityBinding binding = (ItemAddressCheckedCityBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onCheckedCityClick(binding, view));
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setInitialCities(List cities) {
        this.initialCities = cities;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_select_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The dialog's height is three quarters of the screen height: on a 2400px screen it is
            // 1800px, with the multiply done before the integer divide.
            params.height = DensityUtil.getScreenHeight(window.getContext()) * 3 / 4;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            window.setWindowAnimations(R.style.BottomSlideAnim);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = binding.scrollView;
        contentLayout = binding.llCheckedCity;

        RecyclerView checkedCityRecyclerView = binding.checkedRecyclerView;
        checkedCityRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        selectedAdapter = new RecyclerAdapter<>();
        selectedAdapter.setVariableId(1);
        checkedCityRecyclerView.setAdapter(selectedAdapter);
        // The adapter is given the selectedCities list itself, which onCityClick and
        // onCheckedCityClick then edit in place.
        selectedAdapter.setItemsAndRefresh(selectedCities);

        RecyclerView cityRecyclerView = binding.cityRecyclerView;
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        cityRecyclerView.setNestedScrollingEnabled(false);
        optionAdapter = new RecyclerAdapter<>();
        optionAdapter.setVariableId(3);
        cityRecyclerView.setAdapter(optionAdapter);
        optionAdapter.setItemsAndRefresh(initialCities);
    }

    public final void onCityClick(ItemAddressSelectCityBinding binding, View view) {
        ItemCity city = binding.getCity();
        // Trace: choosing province P with children gives [P, city placeholder]; choosing city C
        // next gives [P, C, district placeholder]; choosing district D then gives [P, C, D]. P is
        // marked first and unchecked, and each new placeholder is checked to show the pending
        // step.
        if ("6".equals(city.getLevel())) {
            // 是省份
            selectedCities.clear();
            city.setFirst(true);
            city.setChecked(false);
            selectedCities.add(city);
            cityPlaceholder.setChecked(true);
            selectedCities.add(cityPlaceholder);
        } else if ("7".equals(city.getLevel())) {
            // 是城市
            selectedCities.remove(cityPlaceholder);
            for (Iterator<ItemCity> iterator = selectedCities.iterator(); iterator.hasNext(); ) {
                ItemCity selectedCity = iterator.next();
                // The loop also drops any earlier district and the district placeholder, since
                // both carry level 8, so choosing another city discards everything below the
                // province.
                if (selectedCity != null && ("7".equals(selectedCity.getLevel()) || "8".equals(selectedCity.getLevel()))) {
                    iterator.remove();
                }
            }
            selectedCities.add(city);
            districtPlaceholder.setChecked(true);
            selectedCities.add(districtPlaceholder);
        } else if ("8".equals(city.getLevel())) {
            // 是区县
            selectedCities.remove(districtPlaceholder);
            for (Iterator<ItemCity> iterator = selectedCities.iterator(); iterator.hasNext(); ) {
                ItemCity selectedCity = iterator.next();
                if (selectedCity != null && "8".equals(selectedCity.getLevel())) {
                    iterator.remove();
                }
            }
            selectedCities.add(city);
        }

        List<ItemCity> children = city.getChildren();
        // A leaf ends the selection. The placeholders are removed so the listener sees only real
        // entries, for example [P, C] when C has no districts.
        if (CollectionUtils.isEmptyList(children)) {
            selectedCities.remove(cityPlaceholder);
            selectedCities.remove(districtPlaceholder);
            if (listener != null) {
                listener.onSelected(selectedCities);
            }
            dismiss();
        } else {
            // Otherwise the options move one level down, and the chip row is shown and redrawn.
            optionAdapter.setItemsAndRefresh(children);
            scrollView.smoothScrollTo(0, 0);
            if (contentLayout.getVisibility() == View.GONE) {
                contentLayout.setVisibility(View.VISIBLE);
            }
            selectedAdapter.notifyDataSetChanged();
        }
    }

    public final void onCheckedCityClick(ItemAddressCheckedCityBinding binding, View view) {
        ItemCity city = binding.getCity();
        // Chip clicks only move the checked mark and reload the options; selectedCities keeps its
        // entries until a new option is chosen in onCityClick.
        if ("6".equals(city.getLevel())) {
            // 是省份
            for (ItemCity selectedCity : selectedCities) {
                selectedCity.setChecked(false);
            }
            city.setChecked(true);
            selectedAdapter.notifyDataSetChanged();
            optionAdapter.setItemsAndRefresh(initialCities);
            scrollView.scrollTo(0, 0);
        } else if ("7".equals(city.getLevel())) {
            // 是城市
            ItemCity provinceItem = null;
            for (ItemCity selectedCity : selectedCities) {
                selectedCity.setChecked(false);
                if ("6".equals(selectedCity.getLevel())) {
                    provinceItem = selectedCity;
                }
            }
            city.setChecked(true);
            selectedAdapter.notifyDataSetChanged();
            // If no province chip is found, only the checked mark changes and the option list
            // stays as it was.
            if (provinceItem != null) {
                optionAdapter.setItemsAndRefresh(provinceItem.getChildren());
                scrollView.scrollTo(0, 0);
            }
        } else if ("8".equals(city.getLevel())) {
            // 是区县
            ItemCity cityItem = null;
            for (ItemCity selectedCity : selectedCities) {
                selectedCity.setChecked(false);
                if ("7".equals(selectedCity.getLevel())) {
                    cityItem = selectedCity;
                }
            }
            city.setChecked(true);
            selectedAdapter.notifyDataSetChanged();
            if (cityItem != null) {
                optionAdapter.setItemsAndRefresh(cityItem.getChildren());
                scrollView.scrollTo(0, 0);
            }
        }
    }
}
