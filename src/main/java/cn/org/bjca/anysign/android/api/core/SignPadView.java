/*
 * A scrollable grid of handwriting cells, with one SignatureView per character of the commitment
 * text, each labelled with its character and a delete icon. The constructor stores the sizing
 * inputs and calls buildLayout. buildLayout scales sizes to the screen, fits the column count to
 * the width, builds the CellGrid model and the rows of cell views, then sets ready so onDraw
 * paints lines and labels. isAllSigned and isAllVisible find the first cell needing attention,
 * store it in focusedIndex and post hint tasks that read it back through the static accessors.
 * renderSignBitmap stitches every cell's image into one bitmap kept in signBitmap.
 */
package cn.org.bjca.anysign.android.api.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.Interface.DrawingBoard.DrawMode;
import cn.org.bjca.anysign.android.api.core.UI.Interface.ScrollControl;
import cn.org.bjca.anysign.android.api.core.UI.Interface.SignContentView;
import cn.org.bjca.anysign.android.api.core.UI.SignatureView;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;

import java.util.ArrayList;
import java.util.List;

public class SignPadView extends ScrollView implements SignContentView, ScrollControl {

	/**
	 * Cell size in pixels before scaling; applyScreenMetrics rescales both, then derives the
	 * height from the width and the layout height.
	 */
	private int cellHeight = 225;
	private int cellWidth = 225;
	public int iconWidth = 30;
	public int iconHeight = 30;

	/**
	 * Both start at 80 (225 * 0.356 truncated) and are rescaled by applyScreenMetrics.
	 */
	private int penPadding = (int) (225 * 0.356);
	private int penMargin = (int) (225 * 0.356);
	private int gridLineWidth = 1;
	private int textStrokeWidth = 4;
	/**
	 * Evaluates to 60, the label size before screen scaling.
	 */
	private int textSize = Math.min(60, (int) (225 * 60.0F / 225.0F));
	private int columns = 5;

	private Bitmap signBitmap;
	private int horizontalMargin;// 左右外面距离
	private final Rect focusRect = new Rect(); // 当前选中的格子
	private final ViewGroup.LayoutParams layoutParams;
	private final RectF boundsRect = new RectF(); // 需要清理的区域

	private CellGrid grid;
	private Paint gridPaint;
	private Paint textPaint;
	/**
	 * Filled by locateCursor with row then column, then overwritten by isCursorVisible with pixel
	 * offsets.
	 */
	private int[] cursor = new int[2]; // index to location
	/**
	 * The hint tasks index cellViews with this, so it is set to a real cell before any of them is
	 * posted.
	 */
	private int focusedIndex = -1; // 当前被选中的格子
	/**
	 * Kept equal to columns by fitColumns; drawGrid uses it for the vertical lines.
	 */
	private int columnCount = 5; // cache
	private int gridWidth;
	private int gridHeight;
	/**
	 * Empty cells at the end of the last row, used for the clear area and the shortened vertical
	 * lines.
	 */
	private int trailingBlank;
	/**
	 * Stays false until buildLayout has created the paints and grid, so onDraw draws nothing
	 * before then.
	 */
	private boolean ready = false;

	private final String commitment;
	private final Context context;
	/**
	 * Shared by every pad; each applyScreenMetrics call replaces them with copies at the new icon
	 * size.
	 */
	private static Bitmap deleteIcon;
	private static Bitmap deleteIconPressed;
	/**
	 * Filled row by row, so entry i matches grid cell i.
	 */
	private List<SignatureView> cellViews = new ArrayList<SignatureView>();
	private final ConfigManager configManager;
	private int rowCount;
	private int currentRow = 0;
	private SignDialogAttribute attribute;
	/**
	 * 格子类<br>
	 * 描述：单个签名域，与SignatureView一一对应
	 *
	 */
	public static class SignCell {

		/**
		 * 格子状态的<br>
		 * 描述：正常、按下
		 *
		 *
		 */
		public enum CellState {
			normal, pressed
		}

		private CellState state; // 格子状态
		private String text; // 需要签名的文字
		/**
		 * Point where the delete icon is drawn, at the cell's top-right corner.
		 */
		private Point position; // 位置，对应删除按钮
		private boolean isSigned; // 是否被签名
		private boolean visible; // 是否可见

		public SignCell(String text, Point copy) {
			isSigned = false;
			visible = true;
			state = CellState.normal;
			this.text = text;
			this.position = copy;
		}

		public String getText() {
			return text;
		}

		public void setState(CellState state) {
			this.state = state;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setSigned(boolean signed) {
			this.isSigned = signed;
		}

		public boolean isSignedState() {
			return isSigned;
		}

		public boolean isVisible() {
			return visible;
		}

		/**
		 * Sets the flag and returns the new value.
		 */
		public static boolean setSignedFlag(SignCell signCell, boolean flag) {
			return signCell.isSigned = flag;
		}

		public static boolean isVisibleCell(SignCell cell) {
			return cell.visible;
		}

		public static boolean isSignedCell(SignCell cell) {
			return cell.isSigned;
		}

		public void setVisible(boolean vis) {
			this.visible = vis;
		}

		public void setPosition(Point pos) {
			this.position = pos;
		}

		public Point getPosition() {
			return position;
		}

		/**
		 * Any state other than normal gets the pressed icon; both are null until
		 * applyScreenMetrics has run.
		 */
		public Bitmap getBitmap2() {
			if (state == CellState.normal)
				return getDeleteIcon();
			else
				return getDeleteIconPressed();
		}

	}

	/**
	 * 格子列表类<br>
	 * 描述：单个签名域的列表，对应n个SignatureView
	 *
	 */
	public class CellGrid {
		/**
		 * One cell per character of the text, in reading order.
		 */
		private SignCell cells[];
		protected int cellOffset = 0;

		public int getCount() {
			return cells.length;
		}

		/**
		 * A negative index yields null; an index at or past getCount throws.
		 */
		public SignCell getCell(int index) {
			if (index < 0)
				return null;
			return cells[index];
		}

		// 按照列数(columns),计算格子的位置
		// 描述：从左向右类推
		private void layoutCells(String text) {
			// Each character becomes one cell. The icon point starts at x = cellWidth - iconWidth,
			// moves one cell right per character and wraps after every columns cells. The last
			// character is read, so text must not be empty.
			List<SignCell> cellList = new ArrayList<SignCell>();
			char t[] = text.toCharArray();
			// With cellWidth 300, iconWidth 42 and 3 columns, cells 0 to 3 get (258,0), (558,0),
			// (858,0), (258,cellHeight).
			int cellX = cellWidth - iconWidth;
			int cellY = 0;
			if (t[t.length - 1] == '。') {
				int i;
				for (i = 0; i < t.length; i++) {
					cellList.add(new SignCell(String.valueOf(t[i]), new Point(cellX, cellY)));
					if (cellList.size() % columns == 0) {
						cellY += cellHeight;
						cellX = cellWidth - iconWidth;
					} else {
						cellX += cellWidth;
					}
				}
			} else {
				int i;
				for (i = 0; i < t.length; i++) {
					cellList.add(new SignCell(String.valueOf(t[i]), new Point(cellX, cellY)));
					if (cellList.size() % columns == 0) {
						cellY += cellHeight;
						cellX = cellWidth - iconWidth;
					} else {
						cellX += cellWidth;
					}
				}
			}
			cells = new SignCell[cellList.size()];
			cells = cellList.toArray(cells);
		}

		public CellGrid(String text) {
			layoutCells(text);
		}

		// 重新计算各格子的位置，无缓存图片时清除签名标记
		private void updatePositions() {
			// Same walk as layoutCells using the current sizes. When the config holds no bitmap
			// buffer, every cell is also marked unsigned.
			int cellX = cellWidth - iconWidth;
			int cellY = 0;
			int i = 0;
			SignCell cts[] = cells; // cells
			Bitmap buffer = configManager.getBitmapBuffer();
			for (SignCell cell : cts) {
				cell.setPosition(new Point(cellX, cellY));
				if (buffer == null) {
					SignCell.setSignedFlag(cell, false);
				}
				i++;
				if (i % columns == 0) {
					cellY += cellHeight;
					cellX = cellWidth - iconWidth;
				} else {
					cellX += cellWidth;
				}
			}
		}
	}

	private void fitColumns(ViewGroup.LayoutParams layoutParams2) {
		// Takes as many whole cells as fit in the width minus the margin, then shrinks the params
		// width in place to exactly those cells: width 1000, margin 40 and cellWidth 300 give 3
		// columns and width 900.
		int width = layoutParams2.width;
		columns = (width - horizontalMargin) / cellWidth;
		columnCount = columns;
		layoutParams2.width = columns * cellWidth;
	}

	@SuppressLint("ClickableViewAccessibility")
	private void buildLayout(ViewGroup.LayoutParams pad, SignDialogAttribute attribute) {

		// Runs first so fitColumns divides by the screen-scaled cellWidth.
		applyScreenMetrics(); // 根据密度缩放

		fitColumns(pad);

		setLayoutParams(pad);

		ConfigManager cm = configManager;
		RectF area = boundsRect;
		int i;
		int j = columns;

		// Built after columns is fixed, since layoutCells wraps rows by it.
		grid = new CellGrid(commitment);
		cm.setBitmapBuffer(null);
		gridWidth = cellWidth * j;
		gridHeight = cellHeight;
		// Ceiling of length / columns: 7 characters in 3 columns give 3 rows.
		if (commitment.length() % j == 0) {
			rowCount = commitment.length() / j;
		} else {
			rowCount = commitment.length() / j + 1;
		}
		gridHeight *= rowCount;

		// 7 characters over 3 rows of 3 leave 2 blank cells.
		trailingBlank = rowCount * j - commitment.length();

		// boundsRect becomes the blank tail of the last row, given to every cell as its clear
		// area: with cellWidth 300 and 2 blank cells it spans x 300 to 900 on the bottom row.
		area.right = gridWidth;
		area.bottom = gridHeight;
		area.top = gridHeight - cellHeight;

		area.left = area.right - trailingBlank * cellWidth;

		LinearLayout RowList = new LinearLayout(context);
		RowList.setOrientation(LinearLayout.VERTICAL);

		for (int k = 0; k < rowCount; k++) {
			LinearLayout row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);

			int sum = columns;
			// Only the last row is short; it gets the cells left after the full rows.
			if (k == rowCount - 1) {
				sum = grid.getCount() - (rowCount - 1) * columns;
			}
			for (i = 0; i < sum; i++) {
				// i + columns * k is the cell's flat index, matching its place in cellViews and in
				// the grid.
				SignatureView signatureView = new SignatureView(context, configManager, cellWidth, cellHeight, 0, 0, false, attribute.isdistinguish, i + columns * k, grid, attribute.ocrErrorTime);
				signatureView.setOnTouchListener(new FocusTouchListener(this, signatureView));
				signatureView.setPenColor(this.attribute.penColor);
				signatureView.setSpeedLimit(this.attribute.penSize);
				signatureView.setClearArea(area);
				cellViews.add(signatureView);
				row.addView(signatureView);
			}
			RowList.addView(row);
		}
		addView(RowList);

		gridPaint = new Paint();
		gridPaint.setColor(Color.GRAY);
		gridPaint.setStrokeWidth(gridLineWidth);
		textPaint = new Paint();
		textPaint.setColor(0x5F888888);
		textPaint.setAntiAlias(true);
		textPaint.setStrokeWidth(textStrokeWidth);
		textPaint.setTextSize(textSize);

		ready = true;
	}

	public SignPadView(Context context, ViewGroup.LayoutParams pad, int margin, SignDialogAttribute attribute) {
		super(context);
		// Fields are set before buildLayout, because it and applyScreenMetrics read commitment,
		// layoutParams, horizontalMargin and attribute.
		commitment = attribute.commitment;// 待签内容
		configManager = ConfigManager.getInstance(context);

		this.context = context;
		layoutParams = pad; // 记录宽度，不含边距
		horizontalMargin = margin; // 记录边距
		this.attribute = attribute;
		buildLayout(pad, attribute);
	}

	public static Bitmap getDeleteIcon() {
		return deleteIcon;
	}

	public static Bitmap getDeleteIconPressed() {
		return deleteIconPressed;
	}

	@Override
	public void applyScreenMetrics() {

		// 缩放格子与间隙
		cellHeight = configManager.getFitPxSize(cellHeight);
		cellWidth = configManager.getFitPxSize(cellWidth);

		// In portrait the width is replaced so three cells, the margin and 10 pixels fill the
		// screen: 1080 wide with margin 40 gives (1080 - 40 - 10) / 3 = 343.
		if (configManager.getScreenWidthPixals() < configManager
				.getScreenHeightPixals()) {
			//设置签字格子宽度
			cellWidth = (configManager.getScreenWidthPixals()
					- horizontalMargin - 10) / 3;
		}

		// 缩放图标和格子对齐
		int margin = layoutParams.height;
		// Spreads the layout height's remainder over the whole rows that fit: height 1000 and
		// width 300 give 3 rows with 100 left, so the height is 300 + 100 / 3 = 333. With no
		// remainder, cells are square.
		cellHeight = margin % cellWidth != 0 ? cellWidth + margin % cellWidth
				/ (margin / cellWidth) : cellWidth;

		// 缩放其它尺寸
		penPadding = configManager.getFitPxSize(penPadding);
		penMargin = configManager.getFitPxSize(penMargin);
		textSize = configManager.getFitPxSize(textSize);
		gridLineWidth = configManager.getFitPxSize(gridLineWidth);
		textStrokeWidth = configManager.getFitPxSize(textStrokeWidth);

		// Icons are one seventh of the cell, and the delete bitmaps are rescaled to that size.
		iconHeight = cellHeight / 7;
		iconWidth = cellWidth / 7;

		BitmapDrawable drawable = (BitmapDrawable) configManager.getGridDelete();
		Bitmap source = drawable.getBitmap();
		deleteIcon = Bitmap.createScaledBitmap(source, iconWidth,iconHeight, true);
		drawable = (BitmapDrawable) configManager.getGridDeleteP();
		source = drawable.getBitmap();
		deleteIconPressed = Bitmap.createScaledBitmap(source, iconWidth, iconHeight, true);
	}

	@Override
	public void recycleBitmaps() {
		// 释放画板内存
		for (int i = 0; i < cellViews.size(); i++) {
			cellViews.get(i).recycleBitmap();
		}

	}

	@Override
	public void onDraw(Canvas canvas) {
		if (ready) {
			drawGrid(canvas);
			drawCellLabels(canvas);
		}
		super.onDraw(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 布局参数有固定宽高时按其测量
		if (layoutParams.height > 0 && layoutParams.width > 0) {
			setMeasuredDimension(layoutParams.width, layoutParams.height);
		}
	}

	@Override
	public void setEraserMode() {
		// Applies to every cell at once; no per-cell mode is kept here.
		for (int i = 0; i < cellViews.size(); i++) {
			cellViews.get(i).setDrawMode(DrawMode.MODE_ERASER);
		}
	}

	@Override
	public void setPenMode() {
		for (int i = 0; i < cellViews.size(); i++) {
			cellViews.get(i).setDrawMode(DrawMode.MODE_PEN);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Never intercepts, so drags inside a cell reach the SignatureView as strokes instead of
		// scrolling the pad; scrolling goes through the scroll methods.
		return false;
	}

	@Override
	public void scrollUp() {
		// Moves in steps of three rows and refuses a step above row 0. currentRow changes only
		// here and in scrollDown, not in scrollToRowInstant.
		if (currentRow - 3 < 0) {
			return;
		}
		currentRow -= 3;
		smoothScrollToRow(currentRow);
	}

	@Override
	public void scrollDown() {
		// With 7 rows, currentRow goes 0, 3, 6 and then stops, since 6 >= 4.
		if (currentRow >= rowCount - 3) {
			return;
		}
		currentRow += 3;
		smoothScrollToRow(currentRow);
	}

	@Override
	public Bitmap getSignBitmap() {
		return signBitmap;
	}

	private void drawCellLabels(Canvas paintSurface) {
		// The first label sits (cellWidth - textSize) / 2 in, with its baseline at (cellHeight +
		// textSize) / 2. Each next label steps one cell right and wraps every columns cells.
		int padX = (cellWidth - textSize) / 2;
		int bannerY = (cellHeight + textSize) / 2;
		int i = 0;
		for (SignCell cell : grid.cells) {
			String label = cell.getText();
			paintSurface.drawText(label, padX, bannerY, textPaint);
			if ((++i) % columns == 0) {
				padX = (cellWidth - textSize) / 2;
				bannerY += cellHeight;
			} else {
				padX += cellWidth;
			}
		}
	}

	private void locateCursor(int index) { // index to location
		// 计算第几行和第几列
		cursor[0/* 第几行 */] = index / columns;
		cursor[1/* 第几列 */] = index % columns;
	}

	/**
	 * Overwrites focusRect with the pad's visible area and tests whether the cell's top-left pixel
	 * lies in it. On success, cursor holds that pixel relative to the visible area; on failure, it
	 * keeps the absolute pixel. Only the corner is tested.
	 */
	private boolean isCursorVisible(int index) {
		locateCursor(index);
		getLocalVisibleRect(focusRect);
		// The compound assignments turn row and column into pixels inside the contains call.
		if (focusRect.contains(cursor[1] *= cellWidth, cursor[0] *= cellHeight)) {
			cursor[1] -= focusRect.left;
			cursor[0] -= focusRect.top;
			return true;
		}
		return false;
	}

	/**
	 * Redraws the cell's recorded points into a new bitmap instead of scaling its pixels. When the
	 * cell bitmap is taller than wide, h is replaced to keep its aspect: a 200x400 cell with w =
	 * 100 gives h = 200.
	 */
	public Bitmap drawStrokes(SignatureView view, int w, int h) {
		// 生成bitmap
		float b = view.getBitmap().getWidth();
		float c = view.getBitmap().getHeight();
		// 窄高

		if (c > b) {
			h = (int) (c * (w / b));
		}
		Bitmap dst = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(dst);

		// Alternating x and y strings; "-1" in an x slot ends a stroke, and its pair is skipped.
		String[] lines = view.getPoints();

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(this.attribute.penColor);
		paint.setDither(true);

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(1);
		paint.setStrokeJoin(Paint.Join.ROUND);
		boolean firstMove = true;
		float cx = 0, cy = 0, x = 0, y = 0, scaleX = 0, scaleY = 0;
		// 数组中依次记录x,y，"-1"表示断笔
		for (int i = 0; i < lines.length; i += 2) {
			if (lines[i].equals("-1")) {
				firstMove = true;
				continue;
			}
			// Scales by the limiting side: 100x200 output from 200x400 points has w < h, so both
			// factors are 100 / 200 = 0.5.
			if (w >= h) {
				scaleX = h / c;
				scaleY = h / c;
			} else {
				scaleX = w / b;
				scaleY = w / b;
			}
			x = Float.parseFloat(lines[i]) * scaleX;
			y = Float.parseFloat(lines[i + 1]) * scaleY;

			// 画笔宽度按比例缩放，为0时取1
			int penWidth = (int) (this.attribute.penSize * scaleX);

			if (penWidth == 0) {
				penWidth = 1;
			}

			paint.setStrokeWidth(penWidth);
			// 笔触
			if (firstMove) {
				// The first point after a break starts a new stroke instead of joining the
				// previous one.
				firstMove = false;
				cx = x;
				cy = y;
			}
			// 连续画线
			canvas.drawLine(cx, cy, x, y, paint);
			cx = x;
			cy = y;
		}
		return dst;

	}

	// 查找第一个未签名的格子，滚动到该行并提示签署
	@Override
	public boolean isAllSigned() {
		// Reset first, so it stays -1 when every cell is signed.
		focusedIndex = -1;
		for (int i = 0; i < grid.getCount(); i++) {
			if (!SignCell.isSignedCell(grid.getCell(i))) {
				focusedIndex = i;
				break;
			}
		}
		if (focusedIndex == -1) {
			return true;
		}

		int row = focusedIndex / columns;
		// The scroll is posted before the hint, so the row is in view when the bubble is shown.
		if (!isCursorVisible(focusedIndex)) {
			scrollToRowInstant(row);
		}
		post(new SignHintTask(this));
		return false;
	}

	/**
	 * Same search for the first hidden cell, but it never scrolls and posts the hint only when
	 * that cell's corner is already on screen.
	 */
	public boolean isAllVisible() {
		focusedIndex = -1;
		for (int i = 0; i < grid.getCount(); i++) {
			if (!SignCell.isVisibleCell(grid.getCell(i))) {
				focusedIndex = i;
				break;
			}
		}
		if (focusedIndex == -1) {
			return true;
		}
		if (isCursorVisible(focusedIndex)) {
			post(new RecognizingHintTask(this));
		}
		return false;
	}

	/**
	 * Only the model flags change; cell views and their bitmaps are left as they are.
	 */
	public void resetCells() {
		for (int i = 0; i < grid.getCount(); i++) {
			grid.getCell(i).setVisible(true);
			grid.getCell(i).setSigned(false);
		}
	}

	private void drawGrid(Canvas canvas) {
		// 1，画横线，最后一行按格子数截短
		// 2，画竖线，末行空白处缩短
		// 3，画删除图标

		int rowY = cellHeight;
		// Cells in a short last row, or 0 when the row is full.
		int tail = (grid.getCount() % columns);
		// Lines under each row but the last span the full width; the bottom line then stops at the
		// last row's cells, at gridWidth / 3 for 7 cells in 3 columns.
		for (int i = 0; i < rowCount - 1; i++) {
			canvas.drawLine(0, rowY, gridWidth, rowY, gridPaint);
			rowY += cellHeight;
		}
		if (rowCount > 0) {
			if (tail != 0) {
				canvas.drawLine(0, rowY, gridWidth * (tail) / columns,
						rowY, gridPaint);
			} else {
				canvas.drawLine(0, rowY, gridWidth, rowY, gridPaint);
			}
		}

		int cellX = cellWidth;
		// Inner vertical lines only; those right of the last row's cells stop one row short. With
		// 3 columns and 2 blank cells, the line at 2 * cellWidth is shortened and the one at
		// cellWidth is not.
		for (int i = 0; i < columnCount - 1; i++) {
			if (i > (columnCount - 1) - trailingBlank) {
				canvas.drawLine(cellX, 0, cellX, gridHeight - cellHeight,
						gridPaint);
			} else {
				canvas.drawLine(cellX, 0, cellX, gridHeight, gridPaint);
			}
			cellX += cellWidth;
		}

		// 画叉
		for (int i = 0; i < grid.getCount(); i++) {
			// Each icon is drawn at the cell's stored point, normal or pressed by its state.
			SignCell cell = grid.getCell(i);
			canvas.drawBitmap(cell.getBitmap2(), cell.getPosition().x, cell.getPosition().y, gridPaint);
		}

	}

	/**
	 * Posted, so the scroll runs later on the view's queue, in posting order.
	 */
	public synchronized void smoothScrollToRow(int row) {
		post(new SmoothScrollTask(this, row));
	}

	public synchronized void scrollToRowInstant(int row) {
		if (row < 0)
			return;
		post(new ScrollTask(this, row));
	}

	/**
	 * These static accessors let the package's hint, scroll and touch classes read this pad's
	 * private state.
	 */
	public static int getCellWidth(SignPadView scan3View) {
		return scan3View.cellWidth;
	}

	public static int getCellHeight(SignPadView scan3View) {
		return scan3View.cellHeight;
	}

	public static int getFocusedIndex(SignPadView scan3View) {
		return scan3View.focusedIndex;
	}

	public static List getCellViews(SignPadView scan3View) {
		return scan3View.cellViews;
	}

	public static ConfigManager getConfigManager(SignPadView signPadView) {
		return signPadView.configManager;
	}

	public static Rect getFocusRect(SignPadView scan3View) {
		return scan3View.focusRect;
	}

	public static int getColumns(SignPadView scan3View) {
		return scan3View.columns;
	}

	// 生成签名图片：格子大小固定，从上到下、从左到右拼接
	@Override
	public Bitmap renderSignBitmap(int w, int h, int columns, String commitment) {
		Bitmap bitmap = null;
		int signorder = 0;
		List<Bitmap> cbitmaps = new ArrayList<Bitmap>();
		// srcW and srcH keep the request while w and h are overwritten. A request smaller than a
		// cell in both directions is used as is; otherwise it shrinks to fit one cell, keeping its
		// aspect.
		int srcW = w, srcH = h;
		for (int i = 0; i < cellViews.size(); i++) {

			Bitmap bmp = cellViews.get(i).getBitmap();
			if (srcW < cellWidth && srcH < cellHeight) {
				// isdistinguish picks scaling the cell's pixels or redrawing its strokes.
				cbitmaps.add(attribute.isdistinguish ? scaleBitmap(bmp, w, h): drawStrokes(cellViews.get(i), w, h));
			} else {
				float scaleWidth = 1;
				float scaleHeight = 1;
				// 哪边更小，按最小的缩放
				if ((float) cellWidth / srcW > (float) cellHeight / srcH) {
					scaleWidth = (float) cellHeight / (float) srcH;
					scaleHeight = scaleWidth;
				} else {
					scaleWidth = (float) cellWidth / (float) srcW;
					scaleHeight = scaleWidth;
				}

				w = (int) (scaleWidth * srcW);
				h = (int) (scaleHeight * srcH);
				cbitmaps.add(attribute.isdistinguish ? scaleBitmap(bmp, w, h): drawStrokes(cellViews.get(i), w, h));
			}
		}

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);

		// Uses the passed text and column count, which shadow the fields of the same names.
		int tail = commitment.length() % columns;
		int rows = commitment.length() / columns;
		if (tail != 0)
			rows++;

		int bitmapWidth;
		// A single short row is only as wide as its cells.
		if (rows == 1 && (grid.getCount() < columns)) {
			bitmapWidth = w * grid.getCount();
		} else {
			bitmapWidth = w * columns;
		}

		this.signBitmap = bitmap = Bitmap.createBitmap(bitmapWidth, h * rows,
				Bitmap.Config.ARGB_8888);
	    int myrow = 0;
	    int mycol = 0;
		// 拼接
		Canvas cv = new Canvas(bitmap);
		// Tiles go left to right, wrapping every columns tiles, and step by the final w and h.
		for (int i = 0; i < grid.getCount(); i++) {
			Bitmap rotatedBitmap = cbitmaps.get(i);

			cv.drawBitmap(rotatedBitmap, mycol, myrow, paint);
			signorder++;
			if (signorder % columns == 0) {
				mycol = 0;
				myrow += h;
			} else {
				mycol += w;
			}
		}

		return bitmap;
	}

	/**
	 * Stretches to exactly newWidth by newHeight with filtering; the aspect is not kept.
	 */
	public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
		int height = origin.getHeight();
		int width = origin.getWidth();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// 显示比例调整高宽
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
		return newBM;
	}
}
