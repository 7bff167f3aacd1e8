/*
 * Shows a paged list of verification records of one kind, fixed by the argument given to
 * newInstance. Kind 1 loads package logs and opens the package detail through a QR code built from
 * the order number. Kind 2 loads verification packages and opens the custom service detail. Any
 * other kind requests nothing and ignores clicks.
 */
package com.aldenex.medical.provider.special_service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.special_service.SpecialServiceDetailFragment;
import com.module.data.databinding.ItemServicePackageVerficationLogBinding;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.entities.base.QrCode;
import com.module.entities.special_service.ServicePackage;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import java.util.HashMap;
import java.util.Map;

import app.servicepackage.ServicePackageManager;

public class ServicePackageVerificationLogListFragment extends NavListFragment<ItemServicePackage> {

    /**
     * Read from "extra_kind" in onCreate and 0 when the arguments lack it. Only values 1 and 2 are
     * acted on.
     */
    public int kind;
    private void bindLogItem(RecyclerHolder holder) {
        final ItemServicePackageVerficationLogBinding binding = (ItemServicePackageVerficationLogBinding) holder.getBinding();
        // Only kind 2 rows are bound in their custom-service form.
        binding.setCustomService(kind == 2);
        // The item is read from the binding when the row is clicked, so a recycled holder opens
        // the record it currently shows.
        holder.itemView.setOnClickListener(v -> onLogItemClick(binding, v));
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindLogItem;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.empty_service_package_verification_log);
    }

    public static ServicePackageVerificationLogListFragment newInstance(int kind) {
        final ServicePackageVerificationLogListFragment fragment = new ServicePackageVerificationLogListFragment();
        final Bundle args = new Bundle();
        args.putInt("extra_kind", kind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kind = getArguments().getInt("extra_kind");
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        if (kind == 1) {
            // Server pages count from 1. PagerRequestCallback carries the 0-based page back to the
            // list.
            ServicePackageManager.getInstance().listPackageLogs(page + 1, getPageSize(), new PagerRequestCallback(page));
        } else if (kind == 2) {
            ServicePackageManager.getInstance().listVerificationPackages(page + 1, getPageSize(), new PagerRequestCallback(page));
        }
    }

    public final void onLogItemClick(ItemServicePackageVerficationLogBinding binding, View v) {
        final ServicePackage packageInfo = binding.getItem();
        if (kind == 1) {
            //套餐
            final QrCode qrCode = new QrCode("servicePackage-HealthShop");

            final Map<String, Object> data = new HashMap<>();
            data.put("saleOrderGroupId",  packageInfo.getOrderSN());
            qrCode.setData(data);
            ServicePackageDetailFragment.navigateTo(getNavController(), qrCode, true);
        } else if (kind == 2) {
            //定制服务
            SpecialServiceDetailFragment.navigateToDetailFrom(getNavController(), packageInfo.getOrderSN(), 1, getNavBundle());
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}
