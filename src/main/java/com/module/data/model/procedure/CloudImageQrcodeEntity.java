/*
 * Holds a cloud-imaging QR code for one procedure order, with its URL and remaining validity, and
 * formats that validity as localized text from string resources reached through the caller's
 * Context.
 */
package com.module.data.model.procedure;

import android.content.Context;
import android.text.TextUtils;

import com.module.data.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CloudImageQrcodeEntity {
    private String procedureOrderId;
    private String qrCodeUrl;
    private String qrCodeExpireLength;

    /**
     * Reads qrCodeExpireLength as a decimal number of hours: the whole part splits into days and
     * hours, and the fraction becomes minutes rounded up. For "49.25" that gives 2 days, 1 hour
     * and 15 minutes; each piece is formatted by its own resource and the result is wrapped in the
     * outer validity resource. An empty, zero or negative value gives null, and a non-numeric
     * string makes parseDouble throw.
     */
    public String getDisplayExpireLength(Context context) {
        if (TextUtils.isEmpty(qrCodeExpireLength)) {
            return null;
        }
        double length = Double.parseDouble(qrCodeExpireLength);
        StringBuilder builder = new StringBuilder();
        if (length > 0) {
            int lengthInt = (int) length;
            int day = lengthInt / 24;
            int hour = lengthInt % 24;
            // The fraction is taken in BigDecimal from the decimal string forms, so "1.1" yields
            // exactly 6 minutes rather than the slightly larger double difference that rounding up
            // would turn into 7.
            int min = BigDecimal.valueOf(length).subtract(BigDecimal.valueOf(Math.floor(length)))
                    .multiply(BigDecimal.valueOf(60)).setScale(0, RoundingMode.UP).intValue();
            if (day > 0) builder.append(context.getString(R.string.cloud_image_qrcode_valid_day, day));
            if (hour > 0) builder.append(context.getString(R.string.cloud_image_qrcode_valid_hour, hour));
            if (min > 0) builder.append(context.getString(R.string.cloud_image_qrcode_valid_min, min));
        }

        return TextUtils.isEmpty(builder.toString()) ? null : context.getString(R.string.cloud_image_qrcode_valid, builder);
    }

    @Override
    public String toString() {
        return "CloudImageQrcodeEntity{" +
                "qrCodeUrl='" + qrCodeUrl + '\'' +
                ", qrCodeExpireLength='" + qrCodeExpireLength + '\'' +
                '}';
    }

    public String getProcedureOrderId() {
        return procedureOrderId;
    }

    public String getQrCodeExpireLength() {
        return qrCodeExpireLength;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setProcedureOrderId(String procedureOrderId) {
        this.procedureOrderId = procedureOrderId;
    }

    public void setQrCodeExpireLength(String qrCodeExpireLength) {
        this.qrCodeExpireLength = qrCodeExpireLength;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
