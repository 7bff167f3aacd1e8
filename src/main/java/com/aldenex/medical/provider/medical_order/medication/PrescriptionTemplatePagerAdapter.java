/*
 * Pager adapter whose getItemPosition always returns POSITION_NONE for every page object.
 */
package com.aldenex.medical.provider.medical_order.medication;

import com.module.common.ViewPagerAdapter;

/**
 * 处方模板viewpage显示适配器
 */
public class PrescriptionTemplatePagerAdapter extends ViewPagerAdapter {

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;//数据刷新时重新创建页面
    }
}
