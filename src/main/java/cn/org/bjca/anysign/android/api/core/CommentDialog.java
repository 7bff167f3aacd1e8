/*
 * Builds an Android screen on which a user hand-writes a given comment text, choosing by input
 * type among a character pad (portrait or landscape), a scrollable page, a whiteboard and a
 * two-pane view. The constructor turns a CommentObj or SealCommentObj into drawing attributes and
 * a per-character cell size, and computeSizes derives pixel sizes from the screen. buildLayout
 * must run after that and fills the static CONTENT_LAYOUT. In the character pad, resultDealWith
 * keeps the hint text, the edit text and a background guide glyph in step. Static accessors let
 * the handlers and listeners built with this dialog reach its private state.
 */
package cn.org.bjca.anysign.android.api.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.Interface.SignConfigInterface;
import cn.org.bjca.anysign.android.api.core.UI.SignBitmapView;
import cn.org.bjca.anysign.android.api.core.UI.SignPageView;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SealCommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;
import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.anysign.component.signatureview.consts.AnySignImgType;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;
import cn.org.bjca.anysign.core.UI.BJCAAnySignCmd526TouchViewForApi;
import cn.org.bjca.anysign.core.UI.BJCAAnySignCustomizedEditText;
import cn.org.bjca.anysign.core.UI.BJCADoubleSignatureView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: This class is used to build a dialog to input comment. </p>
 */
public class CommentDialog {
	/**
	 * Drawing settings handed to the signature views; applyAttributes always replaces it with a
	 * fresh instance, so it is set before any builder runs.
	 */
	private SignDialogAttribute signAttribute;
	private static final int ACTION_PRIMARY = 1;
	private static final int ACTION_SECONDARY = 2;
	private static final int ACTION_TERTIARY = 3;
	private static final int ACTION_QUATERNARY = 4;
	private static final int ACTION_QUINARY = 5;
	private static final int ACTION_SENARY = 6;
	/**
	 * Set by applyAttributes only when the attribute passed in is a CommentObj, otherwise it stays
	 * null; the layout builders read it and write its resolved edit-bar colour back into it.
	 */
	private CommentObj commentObj;

	/**
	 * Pixel sizes filled by computeSizes from the screen size; the portrait and landscape builders
	 * then rescale several of them in place, so they hold whatever the last builder left.
	 */
	private int dialogWidth;

	private int topMarginPx;

	private int contentWidth;

	private int hintHeight;

	private int editWidth;

	private int editHeight;

	private int bgWidth;

	private int bgHeight;

	private int toolbarHeightPx;

	private int bottomBarHeight;

	private int buttonWidthPx;

	private int buttonHeightPx;

	private String commentText;
	/**
	 * Filled only through setDoubleViewBitmap; buildBitmap returns it as is in DoubleView mode.
	 */
	private Bitmap doubleViewBitmap;
	private SignBitmapView doodleView;
	private boolean pendingFlag;
	private SignPageView signatureView;
	private BJCAAnySignCmd526TouchViewForApi touchView;

	private BJCAAnySignCustomizedEditText editText;

	private TextView resultTextView;

	private TextView bgTextView;

	public static int getDefaultWidth() {
		return sDefaultWidth;
	}

	/**
	 * Never reassigned in this class, so both default-size getters return 200.
	 */
	private static int sDefaultWidth = 200;

	private OnConfirmListener confirmListener;

	public static int getDefaultHeight() {
		return sDefaultHeight;
	}

	private static int sDefaultHeight = 200;
	private CharSequence commentSequence;
	/**
	 * Defaults to Scrollable; the constructor replaces it only with one of the four recognised
	 * types, and buildLayout, buildBitmap and applyAttributes all branch on it.
	 */
	private CommentInputType inputType = CommentInputType.Scrollable;

	/**
	 * Sets the listener that receives the confirmed comment.
	 * 
	 * @param confirmListener
	 */
	public void setConfirmListener(OnConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	/**
	 * Converts spaces and printable ASCII characters to their full-width forms.
	 * 
	 * @param src
	 * @return
	 */
	public String toFullWidth(CharSequence src) {
		String dst;
		char[] c = src.toString().toCharArray();
		for (int i = 0; i < c.length; i++) {
			// A space maps to the ideographic space U+3000 rather than by the fixed offset,
			// because it lies outside the shifted range.
			if (c[i] == ' ') {
				c[i] = '\u3000';
				continue;
			}
			// Characters from '!' (0x21) to '~' (0x7E) shift by 0xFEE0 (65248) into the Unicode
			// full-width block, e.g. 'A' 0x41 becomes 0xFF21 'Ａ'; control characters, DEL and
			// anything above pass through unchanged.
			if (c[i] < '\u007f' && c[i] > ' ') {
				c[i] = (char) (c[i] + 65248);
			}
		}
		dst = new String(c);
		return dst;
	}

	/**
	 * Starts in design units; computeSizes converts it to pixels in place, and
	 * buildScrollableLayout uses the converted value as the gap between its two buttons.
	 */
	private int barWidth = 200;


	/**
	 * The static accessors from here on expose private fields and methods to the handler and
	 * listener objects that this class builds with the dialog instance; each setter returns the
	 * value it just stored so it can be used inside an expression.
	 */
	public static TextView getResultTextView(CommentDialog dialog) {
		return dialog.resultTextView;
	}

	public static TextView getBgTextView(CommentDialog dialog) {
		return dialog.bgTextView;
	}

	public static boolean isNoBrushes(CommentDialog dialog) {
		return dialog.noBrushes;
	}

	private boolean noBrushes = false;

	private boolean editFlag = false;

	public static CommentObj getCommentObj(CommentDialog dialog) {
		return dialog.commentObj;
	}

	public static String getCommentText(CommentDialog dialog) {
		return dialog.commentText;
	}

	public static String setCommentText(CommentDialog dialog, String commentText) {
		dialog.commentText = commentText;
		return commentText;
	}

	public static BJCAAnySignCmd526TouchViewForApi getTouchView(
			CommentDialog dialog) {
		return dialog.touchView;
	}

	public static BJCAAnySignCustomizedEditText getEditText(CommentDialog dialog) {
		return dialog.editText;
	}

	public static boolean isPendingFlag(CommentDialog dialog) {
		return dialog.pendingFlag;
	}

	public static boolean setPendingFlag(CommentDialog dialog, boolean pendingFlag) {
		dialog.pendingFlag = pendingFlag;
		return pendingFlag;
	}

	public static boolean setNoBrushes(CommentDialog dialog, boolean isNoBrushes) {
		dialog.noBrushes = isNoBrushes;
		return dialog.noBrushes;
	}

	public static Bitmap setDoubleViewBitmap(CommentDialog dialog, Bitmap bitmap) {
		dialog.doubleViewBitmap = bitmap;
		return bitmap;
	}

	public static ConfigManager getConfigManager(CommentDialog dialog) {
		return dialog.configManager;
	}

	public static OnConfirmListener getConfirmListener(CommentDialog dialog) {
		return dialog.confirmListener;
	}

	public static Handler getHandler(CommentDialog dialog) {
		return dialog.handler;
	}

	public static View getContentLayout() {
		return CONTENT_LAYOUT;
	}

	/**
	 * Returns the list itself, not a copy, so anything the caller adds is what buildBitmap later
	 * stitches.
	 */
	public static List getBitmapList(CommentDialog dialog) {
		return dialog.bitmapList;
	}

	public static Bitmap createTrackBitmap(CommentDialog dialog, float trackWidth,
			float trackHeight, int width, int height) {
		return dialog.createTrackBitmap(trackWidth, trackHeight, width, height);
	}

	public static void dismiss(CommentDialog dialog) {
		dialog.dismiss();
	}

	public boolean enabled = false;

	public static int getTextLength(CommentDialog dialog) {
		return dialog.textLength;
	}

	/**
	 * Starts at 40 and is replaced by the hint text's length whenever the portrait or landscape
	 * layout is built.
	 */
	private int textLength = 40;


	private int pageIndex = 0;

	public static int getPageIndex(CommentDialog dialog) {
		return dialog.pageIndex;
	}

	public static int setPageIndex(CommentDialog dialog, int pageIndex) {
		dialog.pageIndex = pageIndex;
		return pageIndex;
	}

	/**
	 * Post-increment: with pageIndex 2 this returns 2 and leaves the field at 3.
	 */
	public static int incrementPageIndex(CommentDialog dialog) {
		return dialog.pageIndex++;
	}

	public static SignBitmapView getDoodleView(CommentDialog dialog) {
		return dialog.doodleView;
	}


	public static CharSequence getCommentSequence(CommentDialog dialog) {
		return dialog.commentSequence;
	}

	/**
	 * Highlights the next character to write in the hint text.
	 */
	public static void resultDealWith(CommentDialog dialog) {
		SpannableString spannableString = new SpannableString(
				dialog.commentSequence);
		// Both edit-text counts are divided by 4 to map them onto hint characters: a selection
		// start of 12 selects hint index 3, and 20 written units against a 5-character hint counts
		// as finished.
		int sIndex = dialog.editText.getSelectionStartWithoutLineBreak() / 4;
		int length = dialog.editText.getEditableWithoutLineBreak().length() / 4;
		// When the written length equals the hint length, a completion message replaces the hint
		// and the guide glyph is cleared; this check comes before the range test, so it applies
		// even when the cursor sits past the end.
		if (length == dialog.commentSequence.length()) {
			dialog.resultTextView.setText("您已输入完毕！");
			dialog.bgTextView.setText("");
			return;
		}
		// A cursor outside the hint leaves both views as they were.
		if (sIndex < 0 || sIndex >= dialog.commentSequence.length())
			return;

		// The next character is enlarged by currentEditBarTextSize, or by 1.8 when that holds the
		// -1 unset marker, and coloured with currentEditBarTextColor, which the layout builders
		// have already resolved from -1 to a real colour.
		RelativeSizeSpan textSize = null;
		if (dialog.commentObj.currentEditBarTextSize != -1) {
			textSize = new RelativeSizeSpan(
					dialog.commentObj.currentEditBarTextSize);
		} else {
			textSize = new RelativeSizeSpan(1.8f);
		}
		spannableString.setSpan(textSize, sIndex, sIndex + 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
				dialog.commentObj.currentEditBarTextColor);
		spannableString.setSpan(foregroundColorSpan, sIndex, sIndex + 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The guide view shows the same single character, drawn large and faint behind the writing
		// pad.
		dialog.bgTextView.setText(dialog.commentSequence.subSequence(sIndex,
				sIndex + 1));
		dialog.resultTextView.setText(spannableString);
	}

	/**
	 * Side of one character cell in pixels; stays -1 unless applyAttributes computes it, and there
	 * width and height are made equal.
	 */
	public int wordHeight = -1;

	public int wordWidth = -1;

	private Context context;

	public static Context getContext(CommentDialog dialog) {
		return dialog.context;
	}

	/**
	 * Recorded by chooseLayout; the whiteboard, scrollable and two-pane modes leave it at true.
	 */
	public boolean isPortrait = true;
	/**
	 * Static, so it is shared by every CommentDialog: each builder replaces it and
	 * getContentLayout returns whichever layout was built last.
	 */
	private static LinearLayout CONTENT_LAYOUT;
	private int okButtonWidth;
	private int okButtonHeight;
	private ConfigManager configManager;
	/**
	 * Created in the constructor from wordWidth, wordHeight and the words-per-line count;
	 * buildWhiteBoardLayout overwrites its word size before passing it to SignPageView.
	 */
	private SignConfigInterface.SignViewParams wordSize;
	/**
	 * Sizes in dp or design units that configManager converts to pixels before use.
	 */
	private static final int MARGIN_SMALL = 20;
	private static final int TEXT_SIZE_LARGE = 100;
	private static final int LINE_LIMIT_DEFAULT = 4;
	private static final float REL_SIZE_DEFAULT = 1.8f;
	private static final int TOP_MARGIN_DP = 15;
	private static final int TOOLBAR_HEIGHT_DP = 55;
	private static final int BUTTON_SIZE_DP = 50;
	private static final int BUTTON_SIZE_ALT_DP = 50;
	private static final int BUTTON_WIDTH_DP = 150;
	private static final int BUTTON_HEIGHT_DP = 40;

	private void refreshEditBar() {
		resultDealWith(CommentDialog.this);
	}

	/**
	 * Per-character bitmaps in writing order; buildBitmap stitches them in Normal mode.
	 */
	private List<Bitmap> bitmapList = new ArrayList<>();
	/**
	 * Created at field initialisation, before the constructor body runs, each holding this dialog.
	 */
	private Handler handler = new SignInputHandler(this);
	Handler timerHandler = new ResultHandler(this);

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public boolean hasNavigationBar(Context context) {
		boolean hasNavigationBar = true;
		Resources rs = context.getResources();
		// Reads the framework boolean config_showNavigationBar; when that resource exists, the
		// qemu.hw.mainkeys system property overrides it: "1" means hardware keys and no bar, "0"
		// forces a bar, and any other value, including null, keeps the resource value.
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id != 0) {
			boolean showNavigationBar = rs.getBoolean(id);
			String navBarOverride = readMainKeysProperty();
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if (!"0".equals(navBarOverride)) {
				hasNavigationBar = showNavigationBar;
			}
			return hasNavigationBar;
		}
		// Without the resource, the device is taken to have a bar exactly when it reports no
		// permanent menu key.
		return !ViewConfiguration.get(context).hasPermanentMenuKey();
	}

	public int getNavigationBarHeight(Context activity) {
		if (hasNavigationBar(activity)) {
			Resources resources = activity.getResources();
			// The height comes from the framework dimen navigation_bar_height; 0 is returned when
			// no bar is detected or the resource is missing, so callers can subtract the result
			// without a further check.
			int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
			if (resourceId > 0) {
				 return resources.getDimensionPixelSize(resourceId);
			}
		}
		return 0;
	}
	private void computeSizes() {
		// Uses the default display's full size in pixels. For a 1080 by 1920 screen: contentWidth
		// and dialogWidth 972, hintHeight and bottomBarHeight 384, editHeight and bgHeight 576,
		// bgWidth 486, editWidth 864.
		WindowManager wm = (WindowManager) context
				.getSystemService(Activity.WINDOW_SERVICE);
		int widthPixel = wm.getDefaultDisplay().getWidth();
		int heightPixel = wm.getDefaultDisplay().getHeight();
		topMarginPx = this.configManager.getFitPxSize(TOP_MARGIN_DP);
		contentWidth = (int) (widthPixel * 0.9);
		hintHeight = (int) (heightPixel * 0.2);
		dialogWidth = contentWidth;
		editHeight = (int) (heightPixel * 0.3);
		bgHeight = (int) (heightPixel * 0.3);
		bgWidth = (int) (widthPixel * 0.45);
		editWidth = (int) (widthPixel * 0.8);
		toolbarHeightPx = this.configManager.getFitPxSize(TOOLBAR_HEIGHT_DP);
		bottomBarHeight = hintHeight;
		buttonWidthPx = this.configManager.getFitPxSize(BUTTON_SIZE_DP);
		buttonHeightPx = this.configManager.getFitPxSize(BUTTON_SIZE_ALT_DP);
		// Converts barWidth in place from design units to pixels; the constructor is the only
		// caller, so the conversion happens once per dialog.
		barWidth = this.configManager.getFitPxSize(barWidth);

	}

	/**
	 * Stitches the single-word bitmaps into rows of
	 * mass_words_in_single_line words each.
	 */
	public Bitmap buildBitmap() {
		// Normal mode stitches bitmapList left to right and then top to bottom: the first bitmap
		// fixes rowHeight, and widthCurrentStitch and heightCurrentStitch mark where the next
		// bitmap goes. An empty list or a null first bitmap yields null.
		if (inputType == CommentInputType.Normal) {
			int widthCurrentStitch = 0;
			int heightCurrentStitch = 0;
			int rowHeight = 0;
			if ((this.bitmapList == null) || (this.bitmapList.size() <= 0))
				return null;

			// Flag 4 is Paint.DITHER_FLAG; bitmap filtering and dithering are then set explicitly
			// as well so scaled glyphs stay smooth.
			Paint paint = new Paint(4);
			paint.setFilterBitmap(true);
			paint.setDither(true);

			// Narrowed to short; it decides where rows break through i % wordCountOneLine.
			short wordCountOneLine = (short) this.signAttribute.mass_words_in_single_line;
			Bitmap finalMergeBitmap = null;
			int len = this.bitmapList.size();
			for (int i = 0; i < len; i++) {
				if (finalMergeBitmap == null) {
					finalMergeBitmap = (Bitmap) this.bitmapList.get(i);
					if (finalMergeBitmap == null) {
						return null;
					}
					rowHeight = finalMergeBitmap.getHeight();
				} else {
					Bitmap bitmap = (Bitmap) this.bitmapList.get(i);
					// An index that is a multiple of the row length starts a new row: the canvas
					// grows by rowHeight, keeps its width, and the bitmap goes at the left edge
					// below everything so far. With 3 words per row and 50 by 50 bitmaps, i = 3
					// turns a 150 by 50 image into 150 by 100 with the fourth word at (0, 50).
					if (i % wordCountOneLine == 0) {
						int width = finalMergeBitmap.getWidth();
						int height = finalMergeBitmap.getHeight()
								+ rowHeight;

						Bitmap finalMergeBitmapInTurn = Bitmap.createBitmap(
								width, height, Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas();
						canvas.setBitmap(finalMergeBitmapInTurn);
						canvas.drawBitmap(finalMergeBitmap, 0.0F, 0.0F, paint);
						canvas.drawBitmap(bitmap, 0.0F,
								finalMergeBitmap.getHeight(), paint);
						heightCurrentStitch = heightCurrentStitch
								+ rowHeight;
						Bitmap dstBitmap = finalMergeBitmapInTurn.copy(
								Bitmap.Config.ARGB_8888, true);

						widthCurrentStitch = bitmap.getWidth();
						finalMergeBitmap = dstBitmap;
					} else if (heightCurrentStitch != 0) {
						Bitmap subBitmap = finalMergeBitmap.copy(
								Bitmap.Config.ARGB_8888, true);
						Canvas canvas = new Canvas();
						canvas.setBitmap(subBitmap);
						canvas.drawBitmap(bitmap, widthCurrentStitch,
								heightCurrentStitch, paint);
						widthCurrentStitch = widthCurrentStitch
								+ bitmap.getWidth();
						Bitmap dstBitmap = subBitmap.copy(
								Bitmap.Config.ARGB_8888, false);

						finalMergeBitmap = dstBitmap;
					} else {
						int width = finalMergeBitmap.getWidth()
								+ bitmap.getWidth();
						int height = finalMergeBitmap.getHeight();

						Bitmap finalMergeBitmapInTurn = Bitmap.createBitmap(
								width, height, Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas();
						canvas.setBitmap(finalMergeBitmapInTurn);
						canvas.drawBitmap(finalMergeBitmap, 0.0F, 0.0F, paint);
						canvas.drawBitmap(bitmap, finalMergeBitmap.getWidth(),
								heightCurrentStitch, paint);
						Bitmap dstBitmap = finalMergeBitmapInTurn.copy(
								Bitmap.Config.ARGB_8888, false);

						widthCurrentStitch = bitmap.getWidth();
						finalMergeBitmap = dstBitmap;
					}
				}
			}
			return finalMergeBitmap;
		}
		// Scrollable and WhiteBoard pages render their own content; DoubleView returns whatever
		// setDoubleViewBitmap stored, null until then.
		if (inputType == CommentInputType.Scrollable || inputType == CommentInputType.WhiteBoard)
			return this.signatureView.getBitmap();
		if (inputType == CommentInputType.DoubleView) {
			return doubleViewBitmap;
		}
		return null;
	}

	public void buildLayout() {
		// Must run after the constructor, since every builder reads the sizes from computeSizes
		// and the attributes from applyAttributes. Any Throwable is printed and not rethrown, so
		// callers see no failure.
		try {
			if (inputType == CommentInputType.Normal)
				chooseLayout();
			else if (inputType == CommentInputType.WhiteBoard)
				buildWhiteBoardLayout();
			else if (inputType == CommentInputType.Scrollable)
				buildScrollableLayout();
			else if (inputType == CommentInputType.DoubleView)
				buildDoubleViewLayout();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	private void buildWhiteBoardLayout() {
		// Full-screen column centred horizontally (gravity 1 is CENTER_HORIZONTAL, orientation 1
		// is VERTICAL, -1 is MATCH_PARENT): the writing page on top, the button row below.
		CONTENT_LAYOUT = new LinearLayout(this.context);
		ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				-1, -1);
		CONTENT_LAYOUT.setLayoutParams(layoutParams);
		CONTENT_LAYOUT.setGravity(1);
		CONTENT_LAYOUT.setOrientation(1);
		CONTENT_LAYOUT.setBackgroundColor(Color.rgb(218, 221, 226));

		ImageButton okButton = new ImageButton(this.context);
		ImageButton eraseButton = new ImageButton(this.context);
		ImageButton cancelButton = new ImageButton(this.context);

		// The page takes the full screen width and the screen height minus the toolbar height from
		// computeSizes.
		int widthOfWhiteBoard = this.configManager.getScreenWidthPixals();
		int heightOfWhiteBoard = this.configManager.getScreenHeightPixals()
				- toolbarHeightPx;
		ViewGroup.LayoutParams pictureLayoutParams = new ViewGroup.LayoutParams(
				widthOfWhiteBoard, heightOfWhiteBoard);
		// The shared wordSize gets the attribute's word size, which for WhiteBoard is the raw
		// single_width by single_height set in applyAttributes, before SignPageView receives it.
		this.wordSize.wordHeight = this.signAttribute.mass_word_height;
		wordSize.wordWidth = this.signAttribute.mass_word_width;
		signatureView = new SignPageView(
				CommentInputType.WhiteBoard, this.context, pictureLayoutParams,
				this.signAttribute, this.wordSize);

		ViewGroup.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
				this.okButtonWidth, this.okButtonHeight);
		okButton.setLayoutParams(buttonLayoutParams);
		eraseButton.setLayoutParams(buttonLayoutParams);
		cancelButton.setLayoutParams(buttonLayoutParams);
		okButton.setBackground(this.configManager.getOK());
		eraseButton.setBackground(this.configManager.getEraser());
		cancelButton.setBackground(this.configManager.getCancel());

		LinearLayout bottomLayout = new LinearLayout(this.context);
		bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
		bottomLayout.setGravity(17);

		LinearLayout leftLinearLayout = new LinearLayout(this.context);

		LinearLayout rightLinearLayout = new LinearLayout(this.context);

		// Two equal spacers separate the three buttons: with a 1080 px screen and 300 px buttons
		// each is (1080 - 900) / 4 = 45 px.
		int widthOfLinearLayout = (this.configManager.getScreenWidthPixals() - this.okButtonWidth * 3) / 4;

		ViewGroup.LayoutParams linearLayoutsLayoutParams = new LinearLayout.LayoutParams(
				widthOfLinearLayout, -2);
		leftLinearLayout.setLayoutParams(linearLayoutsLayoutParams);
		rightLinearLayout.setLayoutParams(linearLayoutsLayoutParams);

		// Order is OK, spacer, erase, spacer, cancel; one touch listener receives all three
		// buttons and is set on each.
		bottomLayout.addView(okButton);

		bottomLayout.addView(leftLinearLayout);

		bottomLayout.addView(eraseButton);

		bottomLayout.addView(rightLinearLayout);

		bottomLayout.addView(cancelButton);

		CONTENT_LAYOUT.addView(signatureView);
		CONTENT_LAYOUT.addView(bottomLayout);
		WhiteBoardTouchListener buttonTouchListener = new WhiteBoardTouchListener(this, okButton, eraseButton, cancelButton);
		okButton.setOnTouchListener(buttonTouchListener);
		cancelButton.setOnTouchListener(buttonTouchListener);
		eraseButton.setOnTouchListener(buttonTouchListener);
	}

	private void buildScrollableLayout() {
		// Same frame as the whiteboard but wrapping its content, with only OK and Cancel; the page
		// height is the app's usable area minus the toolbar and the rectangle's edges converted
		// from dip.
		int barW = this.barWidth;
		Rect rectgle = new Rect();
		CONTENT_LAYOUT = new LinearLayout(this.context);
		ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				-2, -2);
		CONTENT_LAYOUT.setLayoutParams(layoutParams);
		CONTENT_LAYOUT.setGravity(1);
		CONTENT_LAYOUT.setOrientation(1);
		CONTENT_LAYOUT.setBackgroundColor(Color.rgb(218, 221, 226));

		ImageButton okButton = new ImageButton(this.context);
		ImageButton cancelButton = new ImageButton(this.context);

		int widthOfWhiteBoard = this.configManager.getScreenWidthPixals();
		int heightOfWhiteBoard = this.configManager.getAppUsableAreaHeight()
				- toolbarHeightPx - this.configManager.dipToPixel(rectgle.bottom)
				- this.configManager.dipToPixel(rectgle.top);
		ViewGroup.LayoutParams pictureLayoutParams = new ViewGroup.LayoutParams(
				widthOfWhiteBoard, heightOfWhiteBoard);

		this.signatureView = new SignPageView(
				CommentInputType.Scrollable, this.context, pictureLayoutParams,
				this.signAttribute, this.wordSize);

		ViewGroup.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
				this.okButtonWidth, this.okButtonHeight);
		okButton.setLayoutParams(buttonLayoutParams);
		cancelButton.setLayoutParams(buttonLayoutParams);
		okButton.setBackground(this.configManager.getOK());
		cancelButton.setBackground(this.configManager.getCancel());

		LinearLayout bottomLayout = new LinearLayout(this.context);
		bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
		bottomLayout.setGravity(17);

		LinearLayout middleLinearLayout = new LinearLayout(this.context);

		int widthOfLinearLayout = 0;
		// The gap between OK and Cancel is barW unless the two buttons plus barW overflow the
		// page, in which case it shrinks to what the buttons leave, never below 0. Example: page
		// 1080, buttons 300, barW 600 gives 1200 > 1080, so the gap is 480.
		if (this.okButtonWidth * 2 + barW > pictureLayoutParams.width) {
			widthOfLinearLayout = Math.max(pictureLayoutParams.width - this.okButtonWidth
					* 2, 0);
		} else {
			widthOfLinearLayout = barW;
		}

		ViewGroup.LayoutParams linearLayoutsLayoutParams = new LinearLayout.LayoutParams(
				widthOfLinearLayout, -1);
		middleLinearLayout.setLayoutParams(linearLayoutsLayoutParams);

		bottomLayout.addView(okButton);

		bottomLayout.addView(middleLinearLayout);

		bottomLayout.addView(cancelButton);

		CONTENT_LAYOUT.addView(signatureView);
		CONTENT_LAYOUT.addView(bottomLayout);
		ScrollableTouchListener buttonTouchListener = new ScrollableTouchListener(
				this, okButton, cancelButton);
		okButton.setOnTouchListener(buttonTouchListener);
		cancelButton.setOnTouchListener(buttonTouchListener);
	}

	private void buildPortraitLayout() {
		// Text sizes in design units converted by configManager; textSize is for the edit text and
		// textSize2 is the default hint size.
		float textSize = this.configManager.getFitPxSize(30);
		float textSize2 = this.configManager.getFitPxSize(20);
		// computeSizes sets dialogWidth equal to contentWidth and this path changes neither, so
		// space, the left padding of the edit row, is 0 here.
		float space = (dialogWidth - contentWidth) / 2;


		// Non-positive configured sizes are normalised to the -1 unset marker that later branches
		// test for.
		if (CommentDialog.this.commentObj.editBarTextSize <= 0) {
			CommentDialog.this.commentObj.editBarTextSize = -1;
		}
		if (CommentDialog.this.commentObj.currentEditBarTextSize <= 0.0f) {
			CommentDialog.this.commentObj.currentEditBarTextSize = -1.0f;
		}

		// Makes the writing area square using the smaller side: 576 high by 486 wide becomes 486
		// by 486.
		if (bgHeight > bgWidth) {
			bgHeight = bgWidth;
		} else {
			bgWidth = bgHeight;
		}
		// Below 7 inches the delete button scales by 90% of the screen width over 600, a factor of
		// 1.62 on a 1080 px screen, so 50 px becomes 81 px; larger devices keep the button size
		// and take a smaller default hint size.
		if (this.configManager.isBelow7InchDevice()) {
			float ratio = (float) (
					CommentDialog.this.configManager.getScreenWidthPixals()
							* 0.9 / 600.0);
			buttonHeightPx = (int) (buttonHeightPx * ratio);
			buttonWidthPx = (int) (buttonWidthPx * ratio);
		} else {
			textSize2 = this.configManager.getFitPxSize(7);
		}
		CONTENT_LAYOUT = new LinearLayout(this.context);
		ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				-2, -2);
		CONTENT_LAYOUT.setLayoutParams(layoutParams);
		CONTENT_LAYOUT.setGravity(1);
		CONTENT_LAYOUT.setOrientation(1);

		// Vertical column centred horizontally; its children are added at the end of this method.
		CONTENT_LAYOUT.setBackground(this.configManager
				.getMultipleBackground());

		RelativeLayout editRelativeLayout = new RelativeLayout(this.context);
		android.widget.LinearLayout.LayoutParams editLinearLayoutParams = new LinearLayout.LayoutParams(
				dialogWidth, bgHeight);
		editLinearLayoutParams.topMargin = this.configManager
				.dipToPixel(TOP_MARGIN_DP);
		editRelativeLayout.setLayoutParams(editLinearLayoutParams);

		RelativeLayout innerEditRelativeLayout = new RelativeLayout(
				this.context);
		innerEditRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1,
				-1));
		innerEditRelativeLayout.setGravity(5);

		// An invisible 1 by 10 EditText with no input type takes the initial focus, so the window
		// does not open with focus on the real edit text.
		EditText fakeSoftKeyboard = new EditText(this.context);
		fakeSoftKeyboard.setFocusable(true);
		fakeSoftKeyboard.setFocusableInTouchMode(true);
		ViewGroup.LayoutParams fakeEditTextLayoutParams = new LinearLayout.LayoutParams(
				1, 10);
		fakeSoftKeyboard.setLayoutParams(fakeEditTextLayoutParams);
		fakeSoftKeyboard.setInputType(InputType.TYPE_NULL);
		fakeSoftKeyboard.requestFocus();
		RelativeLayout doodleRelativeLayout = new RelativeLayout(this.context);
		ViewGroup.LayoutParams doodleRelativeLayoutParams = new ViewGroup.LayoutParams(
				bgWidth, bgHeight);
		doodleRelativeLayout.setLayoutParams(doodleRelativeLayoutParams);

		doodleRelativeLayout.setBackground(this.configManager
				.getDoodleFrameWork());
		// Guide glyph: the next hint character at 100 sp in a translucent grey (0x5b is the alpha
		// byte of the ARGB string) behind the pad.
		bgTextView = new TextView(this.context);
		bgTextView.setLayoutParams(new ViewGroup.LayoutParams(bgWidth,
				bgHeight));
		bgTextView.setBackground(this.configManager.getDoodleFrameWork());
		bgTextView.setTextSize(100f);
		bgTextView.setGravity(17);
		bgTextView.setTextColor(Color.parseColor("#5b7b7e80"));
		// The touch pad is bgWidth by bgHeight; a construction failure is printed and not
		// rethrown.
		try {
			CommentDialog.this.touchView = new BJCAAnySignCmd526TouchViewForApi(
					this.context, bgWidth, bgHeight, true,
					CommentDialog.this.commentObj.isNoBrushes);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		CommentDialog.this.touchView
				.setPenColor(CommentDialog.this.signAttribute.penColor);
		CommentDialog.this.touchView
				.setPenSize(CommentDialog.this.signAttribute.penSize);
		// The guide glyph is attached only when isShowBgText is set, but bgTextView is still
		// created and updated either way.
		if (CommentDialog.this.commentObj.isShowBgText) {
			doodleRelativeLayout.addView(bgTextView);
		}

		innerEditRelativeLayout.addView(doodleRelativeLayout);

		// doodleView spans the full row width; the guide glyph and the touch pad are stacked in a
		// FrameLayout aligned to the parent's right (rule 11, ALIGN_PARENT_RIGHT), with the touch
		// view added last so it lies on top.
		doodleView = new SignBitmapView(this.context, dialogWidth, bgHeight);

		RelativeLayout.LayoutParams touchViewLayoutParams = new RelativeLayout.LayoutParams(
				bgWidth, bgHeight);
		touchViewLayoutParams.addRule(11);

		FrameLayout touchFrameLayout = new FrameLayout(this.context);
		touchFrameLayout.setLayoutParams(touchViewLayoutParams);
		touchFrameLayout.addView(innerEditRelativeLayout);
		touchFrameLayout.addView(touchView);

		editRelativeLayout.addView(doodleView);
		editRelativeLayout.addView(touchFrameLayout);

		RelativeLayout relativeDeleteLayout = new RelativeLayout(this.context);
		ViewGroup.LayoutParams relativeDeleteLayoutParams = new RelativeLayout.LayoutParams(
				-1, -2);

		relativeDeleteLayout.setPadding((int) space, 0, 0, 0);
		relativeDeleteLayout.setLayoutParams(relativeDeleteLayoutParams);

		ImageButton deleteButton = new ImageButton(this.context);
		RelativeLayout.LayoutParams deleteButtonLayoutParams = new RelativeLayout.LayoutParams(
				this.buttonWidthPx, this.buttonHeightPx);
		// The delete button sits at the right edge, vertically centred (rule 15, CENTER_VERTICAL).
		deleteButtonLayoutParams.addRule(11);

		deleteButtonLayoutParams.addRule(15);
		deleteButton.setLayoutParams(deleteButtonLayoutParams);
		deleteButton.setBackground(this.configManager.getDelete());

		this.editText = new BJCAAnySignCustomizedEditText(
				this.context);
		// Characters per edit-text line are the edit width over one cell width, e.g. 864 / 108 =
		// 8.
		this.editText.setWordsInSingleLine(this.editWidth / this.wordWidth);
		this.editText.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		this.editText.setBackground(this.configManager.getTextBackground());
		ViewGroup.LayoutParams editTextLayoutParams = new ViewGroup.LayoutParams(
				this.editWidth, this.editHeight);
		this.editText.setLayoutParams(editTextLayoutParams);

		// keep the system soft keyboard hidden when the edit text gains focus
		try {
			// The method is looked up by reflection; where it cannot be found or invoked the
			// exception is printed and the edit text keeps its default keyboard behaviour.
			Class c = EditText.class;
			Method method = c.getMethod("setShowSoftInputOnFocus",
					new Class[] { Boolean.TYPE });
			method.setAccessible(true);
			method.invoke(this.editText, new Object[] { Boolean.valueOf(false) });
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.editText.setSingleLine(false);
		this.editText.setTextSize(textSize);
		this.editText.setLines(3);
		this.editText.setHorizontallyScrolling(false);
		this.editText.setLongClickable(false);
		// Portrait wires TextChangeListener and ClearClickListener, both given this dialog; the
		// landscape builder uses a different set.
		this.editText
				.setMyTextChangeListener(new TextChangeListener(this));
		this.editText
				.setOnClickListener(new ClearClickListener(this));


		relativeDeleteLayout.addView(this.editText);

		relativeDeleteLayout.addView(deleteButton);

		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
		imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 2);

		this.resultTextView = new TextView(this.context);
		ViewGroup.LayoutParams resultTextViewLayoutParams = new ViewGroup.LayoutParams(
				this.contentWidth, hintHeight);
		this.resultTextView.setLayoutParams(resultTextViewLayoutParams);

		// The hint is the commitment text; commentSequence and textLength are read back from the
		// view below, so they follow whatever setText stored.
		this.resultTextView.setText(this.signAttribute.commitment);

		this.resultTextView
				.setLineSpacing(this.configManager.getFitPxSize(16), 1.0F);
		// -1 means unset, so a configured size or colour is used only when given; the fallback
		// colour is the same grey used for the highlight.
		if (commentObj.editBarTextSize != -1) {
			resultTextView.setTextSize(commentObj.editBarTextSize);
		} else {
			resultTextView.setTextSize(textSize2);
		}
		if (commentObj.editBarTextColor != -1)
			resultTextView.setTextColor(commentObj.editBarTextColor);
		else {
			resultTextView.setTextColor(Color.parseColor("#7b7e80"));
		}

		this.resultTextView.setEllipsize(TextUtils.TruncateAt
				.valueOf("END"));

		// Visible hint lines are hintHeight over line height times the highlight scale. With the
		// -1 unset marker the quotient is negative and is flipped: hintHeight 384 and line height
		// 48 give -8, then 8 lines; a scale of 2.0 gives 4.
		int lines = (int) (hintHeight / (this.resultTextView
				.getLineHeight() * CommentDialog.this.commentObj.currentEditBarTextSize));
		if (lines < 0) {
			lines = -lines;
		}
		this.resultTextView.setLines(lines);
		this.commentSequence = this.resultTextView.getText();
		this.textLength = this.commentSequence.length();

		// Precondition: the hint is non-empty, since the spans over 0..1 and subSequence(0, 1)
		// both need one character. The first character is highlighted the same way resultDealWith
		// later moves the highlight.
		SpannableString spannableString = new SpannableString(
				this.commentSequence);
		RelativeSizeSpan textSize3 = null;
		if (commentObj.currentEditBarTextSize != -1) {
			textSize3 = new RelativeSizeSpan(
					commentObj.currentEditBarTextSize);
		} else {
			textSize3 = new RelativeSizeSpan(REL_SIZE_DEFAULT);
		}
		spannableString.setSpan(textSize3, 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ForegroundColorSpan foregroundColorSpan = null;
		// An unset highlight colour is resolved here and stored back into commentObj so
		// resultDealWith can use currentEditBarTextColor directly: editBarTextColor when set,
		// otherwise grey #7b7e80. Because -1 is the unset marker, opaque white (also -1 as an int)
		// takes the fallback path.
		if (commentObj.currentEditBarTextColor != -1) {
			foregroundColorSpan = new ForegroundColorSpan(
					commentObj.currentEditBarTextColor);
		} else {
			if (commentObj.editBarTextColor == -1) {
				commentObj.currentEditBarTextColor = Color
						.parseColor("#7b7e80");
				foregroundColorSpan = new ForegroundColorSpan(
						Color.parseColor("#7b7e80"));
			} else {
				commentObj.currentEditBarTextColor = commentObj.editBarTextColor;
				foregroundColorSpan = new ForegroundColorSpan(
						commentObj.editBarTextColor);
			}
		}
		spannableString.setSpan(foregroundColorSpan, 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.resultTextView.setText(spannableString);
		this.bgTextView
				.setText(this.commentSequence.subSequence(0, 1));

		CommentDialog.this.touchView
				.setOnInputTimeUpListener(new SecondTimeUpListener(this));

		ImageButton okButton = new ImageButton(this.context);
		ImageButton cancelButton = new ImageButton(this.context);
		ViewGroup.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
				this.okButtonWidth, this.okButtonHeight);
		okButton.setLayoutParams(buttonLayoutParams);
		cancelButton.setLayoutParams(buttonLayoutParams);
		okButton.setBackground(this.configManager.getOK());
		cancelButton.setBackground(this.configManager.getCancel());
		LinearLayout bottomLayout = new LinearLayout(this.context);
		ViewGroup.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(
				-2, -2);
		bottomLayout.setLayoutParams(bottomLayoutParams);
		bottomLayout.setGravity(17);
		// A spacer of 100 fitted design units separates OK and Cancel.
		LinearLayout leftLinearLayout = new LinearLayout(
				this.context);
		ViewGroup.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
				this.configManager.getFitPxSize(100), -1);
		leftLinearLayout.setLayoutParams(linearLayoutParams);
		bottomLayout.addView(okButton);
		bottomLayout.addView(leftLinearLayout);
		bottomLayout.addView(cancelButton);
		// Children in order: an empty TextView as top margin, the hint, the edit row with its
		// delete button, the hidden focus holder, the writing row and the button row.
		CONTENT_LAYOUT.addView(new TextView(this.context), dialogWidth,
				topMarginPx);

		CONTENT_LAYOUT.addView(this.resultTextView, contentWidth,
				hintHeight);

		CONTENT_LAYOUT.addView(relativeDeleteLayout, dialogWidth, editHeight);
		CONTENT_LAYOUT.addView(fakeSoftKeyboard);
		CONTENT_LAYOUT.addView(editRelativeLayout);
		CONTENT_LAYOUT.addView(bottomLayout, dialogWidth, bottomBarHeight);

		// One touch listener takes OK, Cancel and Delete and is set on all three.
		CommentButtonTouchListener buttonTouchListener = new CommentButtonTouchListener(
				this, okButton, cancelButton, deleteButton);

		okButton.setOnTouchListener(buttonTouchListener);
		cancelButton.setOnTouchListener(buttonTouchListener);
		deleteButton.setOnTouchListener(buttonTouchListener);
	}

	private void buildLandscapeLayout() {
		// Full-screen column: a white top bar at 12% of the screen height with text buttons, then
		// a row at 88% holding the hint and edit text on the left and the writing pad on the
		// right.
		int textColor = Color.parseColor("#0079ff");

		CONTENT_LAYOUT = new LinearLayout(this.context);
		ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				-1, -1);
		CONTENT_LAYOUT.setOrientation(LinearLayout.VERTICAL);
		CONTENT_LAYOUT.setLayoutParams(layoutParams);
		CONTENT_LAYOUT.setBackgroundColor(Color.parseColor("#f5f5f5"));

		RelativeLayout topBarRelativeLayout = new RelativeLayout(this.context);
		ViewGroup.LayoutParams topBarRelativeLayoutParams = new LinearLayout.LayoutParams(
				-1, (int) (CommentDialog.this.configManager.getScreenHeightPixals() * 0.12));
		topBarRelativeLayout.setLayoutParams(topBarRelativeLayoutParams);
		topBarRelativeLayout.setBackgroundColor(-1);

		Button cancelButton = new Button(this.context);
		RelativeLayout.LayoutParams cancelButtonRelativeLayoutParams = new RelativeLayout.LayoutParams(
				-2, -2);
		cancelButtonRelativeLayoutParams.leftMargin = this.configManager
				.dipToPixel(MARGIN_SMALL);
		// Rule 15 with -1 (RelativeLayout.TRUE) centres vertically; Cancel sits at the left with a
		// 20 dp margin, while OK is aligned to the parent's right by rule 11.
		cancelButtonRelativeLayoutParams.addRule(15, -1);
		cancelButton.setLayoutParams(cancelButtonRelativeLayoutParams);
		cancelButton.setText("<返回");
		cancelButton.setTextSize(20.0f);
		cancelButton.setGravity(3);
		cancelButton.getPaint().setFakeBoldText(true);
		cancelButton.setTextColor(textColor);
		cancelButton.setBackgroundColor(0);

		Button okButton = new Button(this.context);
		RelativeLayout.LayoutParams okButtonRelativeLayoutParams = new RelativeLayout.LayoutParams(
				-2, -2);
		okButtonRelativeLayoutParams.addRule(11, -1);
		okButtonRelativeLayoutParams.rightMargin = this.configManager
				.dipToPixel(15);
		okButtonRelativeLayoutParams.addRule(15, -1);
		okButton.setLayoutParams(okButtonRelativeLayoutParams);
		okButton.setText("确定");
		okButton.setGravity(5);
		okButton.getPaint().setFakeBoldText(true);
		okButton.setTextSize(20.0f);
		okButton.setTextColor(textColor);
		okButton.setBackgroundColor(0);

		topBarRelativeLayout.addView(cancelButton);
		topBarRelativeLayout.addView(okButton);

		float textSize = CommentDialog.this.configManager
				.getFitPxSize(30);

		float textSize2 = CommentDialog.this.configManager
				.getFitPxSize(20);
		float chineseSize = 0.0F;
		// dialogWidth is the pad width in this layout: below 7 inches it starts at 600 fitted
		// units and is rescaled next; otherwise it is half the screen width.
		if (this.configManager.isBelow7InchDevice()) {
			this.dialogWidth = this.configManager.getFitPxSize(600);
			chineseSize = this.configManager.getFitPxSize(10);
		} else {
			this.dialogWidth = (CommentDialog.this.configManager
					.getScreenWidthPixals() / 2);
			chineseSize = this.configManager.getFitPxSize(8);
		}
		float TVTextSize = 100.0f;
		float proportion = 0.0F;
		if (this.configManager.isBelow7InchDevice()) {
			// proportion is half the screen width over dialogWidth, so dialogWidth * proportion
			// returns to about half the screen width, less half the navigation bar height.
			// Example: screen 1920, fitted 600 = 900, proportion 1.067, dialogWidth 960, minus 144
			// / 2 gives 888. The other sizes scale by the same factor.
			proportion = (float) (
					CommentDialog.this.configManager
							.getScreenWidthPixals()
							* 0.5 / this.dialogWidth);
			this.dialogWidth = ((int) (this.dialogWidth * proportion));
			if (hasNavigationBar(context)) {
				this.dialogWidth -= getNavigationBarHeight(context) / 2;
			}
			bgHeight = ((int) (bgHeight * proportion));
			bgWidth = ((int) (bgWidth * proportion));
			contentWidth = ((int) ((int) (contentWidth * 0.5) * proportion));
			// hintHeight and editHeight are each scaled and then at once replaced by 30% of the
			// screen height, so only the second value takes effect.
			hintHeight = ((int) ((hintHeight + 5) * proportion));
			hintHeight = ((int) (CommentDialog.this.configManager
					.getScreenHeightPixals() * 0.3));
			editWidth = ((int) (editWidth * proportion));
			editHeight = ((int) (editHeight * proportion));
			editHeight = ((int) (CommentDialog.this.configManager
					.getScreenHeightPixals() * 0.3));
			this.bottomBarHeight = ((int) (this.bottomBarHeight * proportion));
			buttonHeightPx = ((int) (buttonHeightPx * proportion));
			buttonWidthPx = ((int) (buttonWidthPx * proportion));
			// Density above 320 dpi (twice the 160 baseline) enlarges text: chineseSize 10 becomes
			// 15, textSize is then set from that enlarged value to 22.5, and the guide glyph size
			// goes to 150.
			if (this.configManager.getDeviceDensity() / 160 > 2.0F) {
				chineseSize = (float) (1.5D * chineseSize);
				textSize = (float) (1.5D * chineseSize);
				TVTextSize = 150.0f;
			}
		}

		// The left column is 48% of the screen width with 10 dp side margins; the pad frame next
		// to it wraps its content.
		LinearLayout middleLayout = new LinearLayout(this.context);
		LinearLayout.LayoutParams middleLayoutParams = new LinearLayout.LayoutParams(
				this.configManager.getScreenWidthPixals(),
				(int) (CommentDialog.this.configManager.getScreenHeightPixals() * 0.88));
		middleLayoutParams.topMargin =this.configManager.dipToPixel(10);
		middleLayout.setLayoutParams(middleLayoutParams);
		middleLayout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout leftLayout = new LinearLayout(this.context);
		LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(
				(int) (CommentDialog.this.configManager.getScreenWidthPixals() * 0.48),
				(int) (CommentDialog.this.configManager.getScreenHeightPixals() * 0.88));
		leftLayoutParams.rightMargin = this.configManager.dipToPixel(10);
		leftLayoutParams.leftMargin = this.configManager.dipToPixel(10);
		leftLayoutParams.bottomMargin = this.configManager.dipToPixel(20);
		leftLayout.setLayoutParams(leftLayoutParams);
		leftLayout.setOrientation(LinearLayout.VERTICAL);

		FrameLayout doodleFrameLayout = new FrameLayout(this.context);
		LinearLayout.LayoutParams doodleFrameLayoutParams = new LinearLayout.LayoutParams(
				-2, -2);
		doodleFrameLayoutParams.rightMargin = this.configManager.dipToPixel(10);
		doodleFrameLayoutParams.bottomMargin = this.configManager.dipToPixel(20);
		doodleFrameLayout.setLayoutParams(doodleFrameLayoutParams);

		RelativeLayout doodleRelativeLayout = new RelativeLayout(this.context);
		ViewGroup.LayoutParams doodleRelativeLayoutParams = new RelativeLayout.LayoutParams(
				-1, -1);
		doodleRelativeLayout.setLayoutParams(doodleRelativeLayoutParams);

		// Zero-size focus holder, as in portrait, so the real edit text does not take the initial
		// focus.
		EditText fakeSoftKeyboard = new EditText(this.context);
		fakeSoftKeyboard.setFocusable(true);
		fakeSoftKeyboard.setFocusableInTouchMode(true);
		ViewGroup.LayoutParams fakeEditTextLayoutParams = new LinearLayout.LayoutParams(
				0, 0);
		fakeSoftKeyboard.setLayoutParams(fakeEditTextLayoutParams);
		fakeSoftKeyboard.setInputType(InputType.TYPE_NULL);
		fakeSoftKeyboard.requestFocus();
		RelativeLayout doodleRelativeLayoutTemp = new RelativeLayout(
				this.context);
		// The pad, its framed background and the guide glyph share one size: dialogWidth by 90% of
		// the screen height less 20 dp.
		ViewGroup.LayoutParams doodleRelativeLayoutTempParams = new ViewGroup.LayoutParams(
				this.dialogWidth,
				(int) (CommentDialog.this.configManager.getScreenHeightPixals() * 0.9 - CommentDialog.this.configManager
						.dipToPixel(MARGIN_SMALL)));
		doodleRelativeLayoutTemp.setLayoutParams(doodleRelativeLayoutTempParams);
		doodleRelativeLayoutTemp.setBackground(this.configManager
				.getDoodleFrameWork());
		bgTextView = new TextView(this.context);
		bgTextView.setLayoutParams(new ViewGroup.LayoutParams(this.dialogWidth,
				(int) (CommentDialog.this.configManager.getScreenHeightPixals() * 0.9 - CommentDialog.this.configManager
						.dipToPixel(MARGIN_SMALL))));

		bgTextView.setBackground(this.configManager.getDoodleFrameWork());
		bgTextView.setTextSize(this.configManager.getFitPxSize(TVTextSize));

		bgTextView.setGravity(17);
		bgTextView.setTextColor(Color.parseColor("#5b7b7e80"));
		try {
			CommentDialog.this.touchView = new BJCAAnySignCmd526TouchViewForApi(
					this.context, this.dialogWidth,
					(int) (CommentDialog.this.configManager.getScreenHeightPixals() * 0.9 - CommentDialog.this.configManager
							.dipToPixel(MARGIN_SMALL)), true,
					CommentDialog.this.commentObj.isNoBrushes);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		CommentDialog.this.touchView
				.setPenColor(CommentDialog.this.signAttribute.penColor);
		CommentDialog.this.touchView
				.setPenSize(CommentDialog.this.signAttribute.penSize);

		if (CommentDialog.this.commentObj.isShowBgText) {
			doodleRelativeLayoutTemp.addView(bgTextView);
		}
		doodleRelativeLayout.addView(doodleRelativeLayoutTemp);
		doodleFrameLayout.addView(doodleRelativeLayout);
		doodleFrameLayout.addView(touchView);

		LinearLayout rightLayout = new LinearLayout(this.context);
		// This block is placed under the hint inside the left column, 20 dp narrower than the pad
		// and 60% of the screen height tall.
		ViewGroup.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(
				this.dialogWidth - this.configManager.dipToPixel(20),
				(int) (CommentDialog.this.configManager.getScreenHeightPixals() * 0.6));

		rightLayout.setLayoutParams(rightLayoutParams);
		rightLayout.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout TVDeleteLayout = new RelativeLayout(this.context);
		ViewGroup.LayoutParams TVDeleteLayoutParam = new RelativeLayout.LayoutParams(
				-1, this.buttonHeightPx);
		TVDeleteLayout.setLayoutParams(TVDeleteLayoutParam);

		ImageButton deleteButton = new ImageButton(this.context);
		// The delete button is 22 fitted units shorter than its row and uses the landscape delete
		// image.
		RelativeLayout.LayoutParams deleteButtonRelativeLayoutParams = new RelativeLayout.LayoutParams(
				this.buttonWidthPx, this.buttonHeightPx
				- this.configManager.getFitPxSize(22));
		deleteButtonRelativeLayoutParams.addRule(11);
		deleteButtonRelativeLayoutParams.addRule(15);
		deleteButtonRelativeLayoutParams.rightMargin =this.configManager.dipToPixel(20);
		deleteButton.setLayoutParams(deleteButtonRelativeLayoutParams);
		deleteButton.setBackground(this.configManager.getDelete_ph());
		RelativeLayout editTextRelativeLayout = new RelativeLayout(
				this.context);
		editTextRelativeLayout.setBackgroundColor(-1);

		RelativeLayout editTextRelativeLayoutTemp = new RelativeLayout(
				this.context);
		ViewGroup.LayoutParams editTextRelativeLayoutTempParams = new RelativeLayout.LayoutParams(
				-1, -1);
		editTextRelativeLayoutTemp
				.setLayoutParams(editTextRelativeLayoutTempParams);

		this.editText = new BJCAAnySignCustomizedEditText(
				this.context);
		// Characters per line use the pad width here rather than editWidth, e.g. 888 / 111 = 8.
		this.editText.setWordsInSingleLine(this.dialogWidth / this.wordWidth);
		this.editText.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		// keep the system soft keyboard hidden when the edit text gains focus
		try {
			// Looked up by reflection as in portrait; failures are printed.
			Class c = EditText.class;
			Method method = c.getMethod("setShowSoftInputOnFocus",
					new Class[] { Boolean.TYPE });
			method.setAccessible(true);
			method.invoke(this.editText, new Object[] { Boolean.valueOf(false) });
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.editText.setBackground(null);
		this.editText.setSingleLine(false);
		this.editText.setTextSize(textSize);
		this.editText.setLines(3);
		this.editText.setHorizontallyScrolling(false);
		this.editText.setLongClickable(false);
		// Landscape wires its own listener classes for text changes, clicks, input time-out, the
		// text buttons and the delete button, each given this dialog.
		this.editText
				.setMyTextChangeListener(new CommentTextChangeListener(this));

		this.editText
				.setOnClickListener(new CommentClearClickListener(this));

		TVDeleteLayout.addView(deleteButton);
		rightLayout.addView(TVDeleteLayout);

		editTextRelativeLayoutTemp.addView(this.editText);

		editTextRelativeLayout.addView(editTextRelativeLayoutTemp);

		rightLayout.addView(editTextRelativeLayout);

		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.editText.getWindowToken(), 2);

		this.resultTextView = new TextView(this.context);
		ViewGroup.LayoutParams resultTextViewParams = new LinearLayout.LayoutParams(
				-2, -2);
		this.resultTextView.setLayoutParams(resultTextViewParams);

		// Unlike portrait, no line count is set here; the hint wraps its content.
		this.resultTextView.setText(this.signAttribute.commitment);
		this.resultTextView.setTextColor(Color.parseColor("#666666"));
		this.resultTextView.setLineSpacing(
				this.configManager.getFitPxSize(16), 1.0F);

		if (CommentDialog.this.commentObj.editBarTextSize != -1) {
			this.resultTextView
					.setTextSize(CommentDialog.this.commentObj.editBarTextSize);
		} else {
			this.resultTextView.setTextSize(chineseSize);
		}
		if (CommentDialog.this.commentObj.editBarTextColor != -1)
			this.resultTextView
					.setTextColor(CommentDialog.this.commentObj.editBarTextColor);
		else {
			this.resultTextView.setTextColor(Color.parseColor("#7b7e80"));
		}

		// First-character highlight and colour resolution mirror the portrait builder, including
		// storing the resolved colour back into commentObj.
		this.commentSequence = this.resultTextView.getText();
		this.textLength = this.commentSequence.length();
		SpannableString spannableString = new SpannableString(
				this.commentSequence);
		RelativeSizeSpan textSize2_1 = null;
		if (CommentDialog.this.commentObj.currentEditBarTextSize != -1) {
			textSize2_1 = new RelativeSizeSpan(
					CommentDialog.this.commentObj.currentEditBarTextSize);
		} else {
			textSize2_1 = new RelativeSizeSpan(REL_SIZE_DEFAULT);
		}
		spannableString.setSpan(textSize2_1, 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan foregroundColorSpan = null;
		if (CommentDialog.this.commentObj.currentEditBarTextColor != -1) {
			foregroundColorSpan = new ForegroundColorSpan(
					CommentDialog.this.commentObj.currentEditBarTextColor);
		} else {
			if (CommentDialog.this.commentObj.editBarTextColor == -1) {
				CommentDialog.this.commentObj.currentEditBarTextColor = Color
						.parseColor("#7b7e80");
				foregroundColorSpan = new ForegroundColorSpan(
						Color.parseColor("#7b7e80"));
			} else {
				CommentDialog.this.commentObj.currentEditBarTextColor = CommentDialog.this.commentObj.editBarTextColor;
				foregroundColorSpan = new ForegroundColorSpan(
						CommentDialog.this.commentObj.editBarTextColor);
			}
		}
		spannableString.setSpan(foregroundColorSpan, 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.resultTextView.setText(spannableString);
		this.bgTextView
				.setText(this.commentSequence.subSequence(0, 1));

		CommentDialog.this.touchView
				.setOnInputTimeUpListener(new InputTimeUpHandler(this));

		leftLayout.addView(this.resultTextView);
		leftLayout.addView(rightLayout);
		middleLayout.addView(leftLayout);
		middleLayout.addView(doodleFrameLayout);

		// The text buttons use a click listener while the delete button uses a touch listener.
		ButtonClickListener buttonClickListener = new ButtonClickListener(
				this, okButton, cancelButton);
		deleteButton.setOnTouchListener(new DeleteTouchListener(this, deleteButton));
		okButton.setOnClickListener(buttonClickListener);
		cancelButton.setOnClickListener(buttonClickListener);
		CONTENT_LAYOUT.addView(topBarRelativeLayout);
		CONTENT_LAYOUT.addView(middleLayout);
	}

	/**
	 * Requires an Activity context: the window is made full screen and landscape is requested
	 * before the two-pane view is built.
	 */
	private void buildDoubleViewLayout() {
		((Activity) context).getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		((Activity) context)
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		ActivityScreenUtils.setFullScreen((Activity) context);
		CONTENT_LAYOUT = new LinearLayout(this.context);
		CONTENT_LAYOUT.setBackgroundColor(Color.GRAY);
		CONTENT_LAYOUT.setGravity(Gravity.CENTER);
		// An empty commitment is replaced by a fixed caption before the two-pane view receives it;
		// the view produces a cutout image (SIGN_LR_CUTOUT_IMG) and reports back through
		// DoubleSignatureListener.
		if (commentObj != null && commentObj.commitment.equals(""))
			commentObj.commitment = "批注书写";
		BJCADoubleSignatureView doubleView = new BJCADoubleSignatureView(context, commentObj.doubleViewScale,commentObj.commitment);
		doubleView.setActivity((Activity) context);
		doubleView.setBackgroundColor(Color.WHITE);
		doubleView.setAnySignImgType(AnySignImgType.SIGN_LR_CUTOUT_IMG);
		doubleView.setPenColor(commentObj.penColor);
		doubleView.setPenSize(commentObj.penSize);
		CONTENT_LAYOUT.addView(doubleView.getDoubleSignLinearLayout());
		doubleView.setDoubleListener(new DoubleSignatureListener(this));
	}

	private void chooseLayout() {
		// isOriginalMode forces portrait. Otherwise the current configuration decides; an
		// orientation that is neither landscape nor portrait builds nothing and leaves isPortrait
		// unchanged.
		if (!this.commentObj.isOriginalMode) {
			int orientation = context.getResources().getConfiguration().orientation;
			switch (orientation) {
			case Configuration.ORIENTATION_LANDSCAPE:
				this.isPortrait = false;
				buildLandscapeLayout();
				break;
			case Configuration.ORIENTATION_PORTRAIT:
				this.isPortrait = true;
				buildPortraitLayout();
				break;
			}
		} else {
			this.isPortrait = true;
			buildPortraitLayout();
		}
	}

	private void applyAttributes(Object attributes) {
		this.signAttribute = new SignDialogAttribute();

		// Only a CommentObj sets the local here; a SealCommentObj leaves it null and takes the
		// last branch of the method.
		CommentObj commentObj = (attributes instanceof CommentObj) ? (CommentObj) attributes : null;
		// lineMax is capped at the commitment length, e.g. 25 becomes 10 for a 10-character text,
		// so the width is split over at most as many columns as there are characters.
		if ((commentObj != null) && (commentObj.commitment != null)
				&& (!commentObj.commitment.equals(""))
				&& (commentObj.lineMax > commentObj.commitment
						.length()))
			commentObj.lineMax = commentObj.commitment
					.length();
		if (commentObj == null) {
			// Seal-comment attributes are applied below.
		} else if (commentObj.mass_dlg_type == CommentInputType.WhiteBoard) {
			// Whiteboard cells are square, one lineMax-th of single_width; the int cast applies to
			// single_width before the division.
			wordWidth = ((int) commentObj.single_width / commentObj.lineMax);
			wordHeight = wordWidth;
		} else if (commentObj.mass_dlg_type == CommentInputType.DoubleView){
			// Two-pane mode keeps the object and returns, leaving signAttribute at its defaults
			// apart from what the constructor fills in.
			this.commentObj = commentObj;
			return;
		} else {
			// Character-pad mode: rows = ceil(length / lineMax), and the cell side is the smaller
			// of width per column and height per row. Example: single_width 800, single_height
			// 200, 20 characters, lineMax 8 gives width 100, rows 3, height 66, so both become 66.
			wordWidth = ((int) commentObj.single_width / commentObj.lineMax);
			int lineNum = 0;
			if (commentObj.commitment.length()
					% commentObj.lineMax == 0)
				lineNum = commentObj.commitment.length()
						/ commentObj.lineMax;
			else {
				lineNum = commentObj.commitment.length()
						/ commentObj.lineMax + 1;
			}
			wordHeight = ((int) commentObj.single_height / lineNum);

			if (wordWidth > wordHeight)
				wordWidth = wordHeight;
			else {
				wordHeight = wordWidth;
			}

		}

		if ((attributes instanceof CommentObj)) {
			this.commentObj = commentObj;
			this.signAttribute.penColor = commentObj.penColor;
			this.signAttribute.penSize = commentObj.penSize;
			this.signAttribute.commitment = commentObj.commitment;

			// inputType is the dialog's own type, set by the constructor before this runs;
			// whiteboard mode passes the whole area size on, the other modes the cell size.
			if (this.inputType == CommentInputType.WhiteBoard) {
				this.signAttribute.mass_word_width = ((int) commentObj.single_width);
				this.signAttribute.mass_word_height = ((int) commentObj.single_height);
			} else {
				this.signAttribute.mass_word_width = wordWidth;
				this.signAttribute.mass_word_height = wordHeight;
			}

			this.signAttribute.mass_words_in_single_line = commentObj.lineMax;
			// Recognition is on only when the object asks for it and the OCR singleton's PAD_DIS
			// flag is also set.
			this.signAttribute.isdistinguish =(commentObj.isdistinguish && BJCAAnySignOCRObj.getSingleton().PAD_DIS);
			this.signAttribute.ocrErrorTime = commentObj.ocrErrorTime;
			this.signAttribute.isNoBrushes = commentObj.isNoBrushes;
		} else if ((attributes instanceof SealCommentObj)) {
			// Seal comments map to DoubleView or else WhiteBoard and pass their area size through
			// unchanged; no cell size is computed for them.
			SealCommentObj sealCommentObj = (SealCommentObj) attributes;
			this.signAttribute.penColor = sealCommentObj.penColor;

			this.signAttribute.lines = sealCommentObj.lineMax;

			if (sealCommentObj.mass_dlg_type == SealCommentInputType.DoubleView) {

				this.signAttribute.mass_dlg_type = CommentInputType.DoubleView;
			}else{
				this.signAttribute.mass_dlg_type = CommentInputType.WhiteBoard;
			}

			this.signAttribute.penSize = sealCommentObj.penSize;
			this.signAttribute.single_height = sealCommentObj.single_height;
			this.signAttribute.single_width = sealCommentObj.single_width;
			this.signAttribute.commitment = sealCommentObj.commitment;
			this.signAttribute.mass_words_in_single_line = sealCommentObj.lineMax;
		}
	}

	public CommentDialog(CommentInputType signInputType, Context context,
			Object attribute) {
		// A null or unrecognised type keeps the Scrollable default.
		if (signInputType != null) {
			if ((signInputType == CommentInputType.Scrollable)
					|| (signInputType == CommentInputType.WhiteBoard)
					|| signInputType == CommentInputType.Normal
					|| signInputType == CommentInputType.DoubleView)
				this.inputType = signInputType;
		}
		// Order matters: applyAttributes reads inputType, the attributes must exist before the
		// defaults below, and computeSizes needs context and configManager.
		this.context = context;
		this.configManager = ConfigManager.getInstance(this.context);
		applyAttributes(attribute);
		this.configManager.checkNeedReConfig();

		this.okButtonWidth = this.configManager.getFlexablePxSize(BUTTON_WIDTH_DP);
		this.okButtonHeight = this.configManager
				.getFlexablePxSize(BUTTON_HEIGHT_DP);

		// The defaults are chained with else-if, so only the first non-positive value among width,
		// height and words per line is replaced; width 0 and height 0 gives width 600 and leaves
		// height 0.
		if (this.signAttribute.mass_word_width <= 0) {
			this.signAttribute.mass_word_width = 600;
		} else if (this.signAttribute.mass_word_height <= 0)
			this.signAttribute.mass_word_height = 50;
		else if (this.signAttribute.mass_words_in_single_line <= 0)
			this.signAttribute.mass_words_in_single_line = 25;

		// Built from the fields wordWidth and wordHeight, which stay -1 for seal comments and
		// two-pane mode.
		this.wordSize = new SignConfigInterface.SignViewParams(wordWidth, wordHeight,
				this.signAttribute.mass_words_in_single_line);
		computeSizes();
	}

	public static SignPageView getSignatureView(CommentDialog dialog) {
		return dialog.signatureView;
	}

	private String readMainKeysProperty() {
		String propertyValue = null;
		try {
			// android.os.SystemProperties is not public API, so it is reached by reflection; any
			// failure returns null, which hasNavigationBar treats as no override.
			Class c = Class.forName("android.os.SystemProperties");
			Method getProperty = c.getDeclaredMethod("get", String.class);
			getProperty.setAccessible(true);
			propertyValue = (String) getProperty.invoke(null, new Object[]{"qemu.hw.mainkeys"});
		} catch (Throwable e) {
		}
		return propertyValue;
	}

	public Bitmap getScrollBitmap() {
		// Only Scrollable mode has a preview; every other mode returns null.
		if (this.inputType == CommentInputType.Scrollable)
			return this.signatureView.getPreviewBitmap();
		return null;
	}

	private void dismiss() {
		// Resets and drops the page view, finishes the hosting Activity (the context must be one),
		// then destroys the touch pad; both view steps check for null first.
		if (this.signatureView != null) {
			this.signatureView.reset();

			this.signatureView = null;
		}
		if (null != this.context) {
			((Activity) this.context).finish();
		}
		releaseTouchView();
	}

	public void releaseTouchView() {
		// Destroys the pad and clears the reference, so a second call does nothing.
		if (this.touchView != null) {
			this.touchView.destroy();
			this.touchView = null;
		}
	}

	/**
	 * Redraws the recorded stroke points, scaled, into a bitmap of the given size.
	 * Each record is "x,y,size"; a size of -1 starts a new stroke.
	 */
	private Bitmap createTrackBitmap(float trackWidth, float trackHeight, int width, int height) {
		float lastX = 0.0F;
		// Non-positive track dimensions yield null. Otherwise a width by height canvas is drawn
		// from the touch pad's point records with the comment pen colour and round caps and joins.
		if (!(trackWidth <= 0.0F) && !(trackHeight <= 0.0F)) {
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			String[] records = this.touchView.getPointsRecordString().split("\n");
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			paint.setColor(this.commentObj.penColor);
			paint.setDither(true);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeWidth(1.0F);
			paint.setStrokeJoin(Paint.Join.ROUND);
			float lastY = 0.0F;
			boolean newStroke = true;
			for (int i = 0; i < records.length; i++) {
				String[] values = records[i].split(",");
				if (values[2].equals("-1")) {
					newStroke = true;
				} else {
					float scale;
					// One factor serves both axes, chosen from the longer track side: height /
					// trackWidth when trackWidth >= trackHeight, else width / trackHeight.
					// Example: track 400 by 200 into 100 by 50 gives 0.125, so record 200,100,8
					// maps to (25, 12.5) with stroke width 1.
					if (trackWidth >= trackHeight) {
						scale = height / trackWidth;
					} else {
						scale = width / trackHeight;
					}
					float x = Float.parseFloat(values[0]) * scale;
					float y = Float.parseFloat(values[1]) * scale;
					float strokeWidth = Float.parseFloat(values[2]) * scale;
					// Scaled stroke widths at or below one pixel are raised to 1.
					if (strokeWidth <= 1.0F) {
						strokeWidth = 1.0F;
					}
					paint.setStrokeWidth(strokeWidth);
					// The first point after a break becomes its own start, drawing a zero-length
					// line that the round cap shows as a dot instead of joining it to the previous
					// stroke.
					if (newStroke) {
						lastX = x;
						newStroke = false;
						lastY = y;
					}
					canvas.drawLine(lastX, lastY, x, y, paint);
					lastX = x;
					lastY = y;
				}
			}
			return bitmap;
		}
		return null;
	}
}
