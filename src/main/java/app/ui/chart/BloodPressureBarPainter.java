/*
 * Draws a table grid format in which the outer border is left undrawn and only the cell at column
 * 1, row 0 gets content. That cell is narrowed and filled as a rounded bar in the theme color. It
 * is then split into four equal columns, each with a bold title, and the first three also get a
 * smaller time label and a background bitmap stretched into their lower half. The Rect fields are
 * reused on every draw, and the bitmap is decoded once and kept in an LruCache keyed by its
 * resource id.
 */
package app.ui.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.util.DensityUtil;

import com.bin.david.form.data.format.grid.BaseGridFormat;
import com.bin.david.form.utils.DrawUtils;
import com.bin.david.form.data.CellInfo;

public class BloodPressureBarPainter extends BaseGridFormat {
    public final Rect bitmapRect;
    public final LruCache<Integer, Bitmap> bitmapCache;
    public final Rect iconRect;
    public final Context context;
    public final BitmapFactory.Options decodeOptions;
    /**
     * 8dp converted to pixels once; used as the corner radius of the bar.
     */
    public final int padding;
    /**
     * Pixels cut from the right edge of the cell before anything is drawn.
     */
    public final int rightInset;
    public final Rect textRect;
    public final int textColor;

    public BloodPressureBarPainter(Context context, int rightInset) {
        this.decodeOptions = new BitmapFactory.Options();
        this.context = context;
        this.padding = DensityUtil.dp2px(context, 8.0f);
        this.textColor = context.getColor(R.color.white);
        // cache size is counted in kilobytes
        this.bitmapCache = new LruCache<Integer, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024) / 16) {
            // Integer division: a 100x100 ARGB_8888 bitmap has 400 row bytes, so it counts as 39.
            // The limit is a sixteenth of max heap, e.g. 256 MB gives 16384.
            public int sizeOfBitmap(Integer key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }

            @Override
            public int sizeOf(Integer key, Bitmap bitmap) {
                return sizeOfBitmap(key, bitmap);
            }
        };
        this.textRect = new Rect();
        this.bitmapRect = new Rect();
        this.iconRect = new Rect();
        this.rightInset = rightInset;
    }

    /**
     * Left empty, so no outer border is drawn around the table.
     */
    @Override
    public void drawTableBorderGrid(Canvas canvas, int left, int top, int right, int bottom, Paint paint) {
    }

    @Override
    public void drawContentGrid(Canvas canvas, int col, int row, Rect rect, CellInfo cell, Paint paint) {
        // Any other cell gets no content from this format.
        if (col == 1 && row == 0) {
            // shrink the header cell by the inset and split it into four periods
            rect.right -= this.rightInset;
            // This changes the caller's rect itself; >> 2 divides by four, so a cell from 0 to 420
            // with inset 20 ends at 400 and each column is 100 wide.
            int columnWidth = (rect.right - rect.left) >> 2;
            paint.setColor(UI.getInstance().getThemeColor().intValue());
            paint.setStyle(Paint.Style.FILL);
            float left = (float) rect.left;
            float top = (float) rect.top;
            float right = (float) rect.right;
            float bottom = (float) rect.bottom;
            int radius = this.padding;
            canvas.drawRoundRect(left, top, right, bottom, (float) radius, (float) radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(DensityUtil.spToPx(14.0f));
            paint.setFakeBoldText(true);
            // Derived from the absolute center: with top 0 and bottom 200, centerY is 100, so
            // titles sit at 50 and times at 100 + 50 - 10 = 140.
            int titleY = rect.centerY() / 2;
            canvas.drawText(this.context.getString(R.string.blood_period_morning), DrawUtils.getTextCenterX(rect.left, rect.left + columnWidth, paint), DrawUtils.getTextCenterY(titleY, paint), paint);
            canvas.drawText(this.context.getString(R.string.blood_period_noon), DrawUtils.getTextCenterX(rect.left + columnWidth, rect.left + (columnWidth * 2), paint), DrawUtils.getTextCenterY(titleY, paint), paint);
            canvas.drawText(this.context.getString(R.string.blood_period_sleep), DrawUtils.getTextCenterX(rect.left + (columnWidth * 2), rect.left + (columnWidth * 3), paint), DrawUtils.getTextCenterY(titleY, paint), paint);
            // The fourth column gets only a title; no time label or icon follows for it.
            canvas.drawText(this.context.getString(R.string.blood_period_random), DrawUtils.getTextCenterX(rect.left + (columnWidth * 3), rect.left + (columnWidth * 4), paint), DrawUtils.getTextCenterY(titleY, paint), paint);
            int timeY = rect.centerY() + titleY - 10;
            paint.setColor(this.textColor);
            paint.setFakeBoldText(false);
            // These settings, 11sp and not bold, remain on the caller's paint after this method
            // returns.
            paint.setTextSize(DensityUtil.spToPx(11.0f));
            canvas.drawText(this.context.getString(R.string.blood_period_morning_time), DrawUtils.getTextCenterX(rect.left, rect.left + columnWidth, paint), DrawUtils.getTextCenterY(timeY, paint), paint);
            canvas.drawText(this.context.getString(R.string.blood_period_noon_time), DrawUtils.getTextCenterX(rect.left + columnWidth, rect.left + (columnWidth * 2), paint), DrawUtils.getTextCenterY(timeY, paint), paint);
            canvas.drawText(this.context.getString(R.string.blood_period_sleep_time), DrawUtils.getTextCenterX(rect.left + (columnWidth * 2), rect.left + (columnWidth * 3), paint), DrawUtils.getTextCenterY(timeY, paint), paint);
            int height = rect.bottom - rect.top;
            // Icons run from mid-height to 20 px above the bottom, inset by 5dp per side; with
            // 100-wide columns and a 10 px gap, the first spans x 10 to 90.
            int iconTop = rect.top + (height / 2);
            int iconBottom = rect.bottom - 20;
            int gap = DensityUtil.dp2px(this.context, 5.0f);
            this.iconRect.set(rect.left + gap, iconTop, (int) (((float) (rect.left + columnWidth)) - ((float) gap)), iconBottom);
            // drawIcon copies iconRect before drawing, so one Rect serves all three icons.
            drawIcon(canvas, this.iconRect, paint);
            this.iconRect.set((int) (((float) (rect.left + columnWidth)) + ((float) gap)), iconTop, (int) (((float) (rect.left + (columnWidth * 2))) - ((float) gap)), iconBottom);
            drawIcon(canvas, this.iconRect, paint);
            this.iconRect.set((int) (((float) (rect.left + (columnWidth * 2))) + ((float) gap)), iconTop, (int) (((float) (rect.left + (columnWidth * 3))) - ((float) gap)), iconBottom);
            drawIcon(canvas, this.iconRect, paint);
        }
    }

    public void drawIcon(Canvas canvas, Rect rect, Paint paint) {
        Bitmap loadTitleBitmap = loadTitleBitmap();
        if (loadTitleBitmap != null) {
            paint.setColor(UI.getInstance().getThemeColor().intValue());
            paint.setStyle(Paint.Style.FILL);
            // The source is the whole bitmap and the destination is the given rect, so the image
            // is stretched to fill it whatever its aspect ratio.
            this.textRect.set(0, 0, loadTitleBitmap.getWidth(), loadTitleBitmap.getHeight());
            Rect destRect = this.bitmapRect;
            destRect.left = rect.left;
            destRect.top = rect.top;
            destRect.right = rect.right;
            destRect.bottom = rect.bottom;
            canvas.drawBitmap(loadTitleBitmap, this.textRect, destRect, paint);
        }
    }

    public Bitmap loadTitleBitmap() {
        int resId = R.drawable.bg_blood_pressure_title;
        Bitmap bitmap = this.bitmapCache.get(Integer.valueOf(resId));
        // Only successful decodes are cached, so a failed decode is tried again on the next draw.
        if (bitmap == null && (bitmap = BitmapFactory.decodeResource(this.context.getResources(), resId, this.decodeOptions)) != null) {
            this.bitmapCache.put(Integer.valueOf(resId), bitmap);
        }
        return bitmap;
    }
}
