/*
 * Lays out a signing page with a writing area on the left and a narrow column on the right holding
 * labelled page-up and page-down buttons. The full constructor fixes the input type and sign
 * parameters, then buildLayout converts sizes through ConfigManager and picks a SignPadView for
 * Scrollable input or a SignScrollView for WhiteBoard input. Scrolling, content checks, bitmaps
 * and release are passed to that content view, which ScrollButtonTouchListener reaches through
 * getContentView.
 */
package cn.org.bjca.anysign.android.api.core.UI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.SignPadView;
import cn.org.bjca.anysign.android.api.core.UI.Interface.ScrollControl;
import cn.org.bjca.anysign.android.api.core.UI.Interface.SignConfigInterface;
import cn.org.bjca.anysign.android.api.core.UI.Interface.SignContentView;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.SignDialogAttribute;

public class SignPageView extends FrameLayout implements SignConfigInterface, ScrollControl {
   private SignContentView contentView;
   private CommentInputType inputType;
   private SignViewParams signParams;

   private SignDialogAttribute attribute;
   private ConfigManager config;
   /**
    * The canvas, margin and frame sizes start as design values and are converted by fitToScreen.
    * sideMargin is also the width of the paging column.
    */
   private int canvasHeight;
   private int canvasWidth;
   private int sideMargin;
   private RelativeLayout pageLayout;
   private int frameWidth;
   private int buttonSize;
   private final Context context;
   /**
    * The caller's bounds, which fitToScreen uses to cap the canvas, may be null.
    */
   private ViewGroup.LayoutParams layoutParams;

   /**
    * This constructor only sets defaults and builds no layout, so contentView, signParams and
    * attribute stay null and the delegating methods need the other constructor.
    */
   public SignPageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.canvasHeight = 640;
      this.canvasWidth = 1225;
      this.sideMargin = 100;
      this.frameWidth = 640;
      this.buttonSize = 55;
      this.inputType = CommentInputType.Scrollable;
      this.config = ConfigManager.getInstance(context);
      this.context = context;
   }

   public static ConfigManager getConfig(SignPageView view) {
      return view.config;
   }

   /**
    * For WhiteBoard input the shared signParams scale is set to 1 and stays 1 for later calls. The
    * content view then draws using the params' width, height and scale plus the attribute's
    * commitment.
    */
   @Override
   public Bitmap getBitmap() {
      if (this.inputType == CommentInputType.WhiteBoard) {
         this.signParams.scale = 1;
      }

      return this.contentView.createBitmap(this.signParams.width, this.signParams.height, this.signParams.scale, this.attribute.commitment);
   }

   public SignPageView(CommentInputType commentInputType, Context context, ViewGroup.LayoutParams layoutParams, SignDialogAttribute signDialogAttribute, SignConfigInterface.SignViewParams signViewParams) {
      super(context);
      this.canvasHeight = 640;
      this.canvasWidth = 1225;
      this.sideMargin = 100;
      this.frameWidth = 640;
      this.buttonSize = 55;
      this.inputType = CommentInputType.Scrollable;
      this.config = ConfigManager.getInstance(context);
      this.context = context;
      if (commentInputType != null) {
         this.inputType = commentInputType;
      }

      // A scale outside 1..99 becomes 25, so 0 or 150 turn into 25 while 50 is kept. The caller's
      // params object is changed in place and then kept by reference.
      if (signViewParams.scale <= 0 || signViewParams.scale > 99) {
         signViewParams.scale = 25;
      }

      this.signParams = signViewParams;
      this.attribute = signDialogAttribute;
      this.buildLayout(layoutParams, signDialogAttribute);
   }

   private void buildLayout(ViewGroup.LayoutParams layoutParams, SignDialogAttribute attribute) {
      int textSize = 8;
      Context context = this.context;
      // Devices that aren't below 7 inches get a 60 column and smaller labels. This is set before
      // fitToScreen so the margin gets converted too.
      if (!this.config.isBelow7InchDevice()) {
         this.sideMargin = 60;
         textSize = 4;
      }

      this.layoutParams = layoutParams;
      // This has to run before the switch, because the WhiteBoard width and SignPadView use the
      // converted sideMargin.
      this.fitToScreen();
      this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      // Type 1 is View.LAYER_TYPE_SOFTWARE, so this page draws without hardware acceleration.
      this.setLayerType(1, null);
      // Each case replaces fitToScreen's canvas sizes. The height is the screen height less a
      // tenth (1920 gives 1728). The width is the full screen for Scrollable, or the screen less
      // sideMargin for WhiteBoard.
      switch(this.inputType) {
         case Scrollable:
            this.canvasWidth = this.config.getScreenWidthPixals();
            this.canvasHeight = this.config.getScreenHeightPixals() - this.config.getScreenHeightPixals() / 10;
            SignPadView signView =  new SignPadView(context, new ViewGroup.LayoutParams(this.canvasWidth, this.canvasHeight), this.sideMargin, attribute);
            this.contentView = signView;
            break;
         case WhiteBoard:
            this.canvasWidth = this.config.getScreenWidthPixals() - this.sideMargin;
            this.canvasHeight = this.config.getScreenHeightPixals() - this.config.getScreenHeightPixals() / 10;
            // This writes into the caller's attribute object, so the change is visible outside
            // this view.
            attribute.lines = attribute.mass_words_in_single_line;
            SignScrollView scrollView = new SignScrollView(context, new ViewGroup.LayoutParams(this.canvasWidth, this.canvasHeight), attribute);
            this.contentView = scrollView;
      }

      RelativeLayout pageQuanlayout = new RelativeLayout(context);
      pageQuanlayout.setLayoutParams(new RelativeLayout.LayoutParams(this.sideMargin, this.canvasHeight));
      this.pageLayout = new RelativeLayout(context);
      this.pageLayout.setLayoutParams(new RelativeLayout.LayoutParams(this.sideMargin, this.canvasHeight));
      this.pageLayout.setGravity(Gravity.CENTER_HORIZONTAL);
      Drawable pageIconR = this.config.getMultiBackgroundScroll();
      this.pageLayout.setBackground(pageIconR);
      LinearLayout upsubLayout = new LinearLayout(context);
      upsubLayout.setOrientation(LinearLayout.VERTICAL);
      upsubLayout.setGravity(Gravity.CENTER_HORIZONTAL);
      upsubLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
      LinearLayout downsubLayout = new LinearLayout(context);
      downsubLayout.setOrientation(LinearLayout.VERTICAL);
      downsubLayout.setGravity(Gravity.CENTER_HORIZONTAL);
      downsubLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
      upsubLayout.setPadding(0, this.config.getFitPxSize(15), 0, 0);
      ((RelativeLayout.LayoutParams)upsubLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
      downsubLayout.setPadding(0, 0, 0, this.config.getFitPxSize(15));
      ((RelativeLayout.LayoutParams)downsubLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
      LinearLayout.LayoutParams iconLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      ImageButton upicon = new ImageButton(context);
      ImageButton downicon = new ImageButton(context);
      TextView upsubject = new TextView(context);
      TextView downSubject = new TextView(context);
      Drawable pageIcon = this.config.getScrollUp();
      Drawable pageIcon2 = this.config.getScrollDown();
      upicon.setBackground(pageIcon);
      downicon.setBackground(pageIcon2);
      upicon.setLayoutParams(iconLayoutParam);
      downicon.setLayoutParams(iconLayoutParam);
      upicon.setMinimumWidth(this.buttonSize);
      upicon.setMinimumHeight(this.buttonSize);
      downicon.setMinimumWidth(this.buttonSize);
      downicon.setMinimumHeight(this.buttonSize);
      upsubject.setPadding(0, 0, 0, this.config.getFitPxSize(7));
      upsubject.setText("上一页");
      // Labels use size 8 or 4 converted by getFitPxSize, and setTextSize reads the result as sp.
      upsubject.setTextSize((float)this.config.getFitPxSize(textSize));
      upsubject.setTextColor(-370478599);
      upsubject.setLayoutParams(iconLayoutParam);
      downSubject.setPadding(0, this.config.getFitPxSize(7), 0, 0);
      downSubject.setText("下一页");
      downSubject.setTextSize((float)this.config.getFitPxSize(textSize));
      downSubject.setTextColor(-370478599);
      downSubject.setLayoutParams(iconLayoutParam);
      // The listener tells the two buttons apart by comparing the touched view with the buttons it
      // was given.
      ScrollButtonTouchListener scrollButtonTouchListener = new ScrollButtonTouchListener(this, upicon, downicon);
      upicon.setOnTouchListener(scrollButtonTouchListener);
      downicon.setOnTouchListener(scrollButtonTouchListener);
      upsubLayout.addView(upsubject);
      upsubLayout.addView(upicon);
      downsubLayout.addView(downicon);
      downsubLayout.addView(downSubject);
      this.pageLayout.addView(upsubLayout);
      this.pageLayout.addView(downsubLayout);
      pageQuanlayout.addView(this.pageLayout);
      // The content view comes first in the row and the paging column follows on its right, both
      // canvasHeight tall.
      LinearLayout treeLevelLayout = new LinearLayout(this.context);
      treeLevelLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.canvasHeight));
      treeLevelLayout.setOrientation(LinearLayout.HORIZONTAL);
      treeLevelLayout.addView((View)this.contentView);
      treeLevelLayout.addView(pageQuanlayout);
      this.addView(treeLevelLayout);
   }

   public static SignContentView getContentView(SignPageView view) {
      return view.contentView;
   }

   @Override
   public boolean hasContent() {
      return this.contentView.hasContent();
   }

   @Override
   public void onStart() {
   }

   @Override
   public void scrollUp() {
      this.contentView.scrollUp();
   }

   @Override
   public void scrollDown() {
      this.contentView.scrollDown();
   }

   public boolean isAutoScale() {
      return true;
   }

   public Bitmap getPreviewBitmap() {
      Bitmap preview = this.contentView.getPreviewBitmap();
      return preview;
   }

   /**
    * Converts the canvas, margin and frame sizes with getFitPxSize and caps the canvas at the
    * layout params when they exist. The last step sets canvasWidth to the screen width less the
    * converted margin, so a 1080-px screen with a margin of 150 gives 930. Calling it again
    * applies getFitPxSize to values that are already converted.
    */
   @Override
   public void fitToScreen() {
      ViewGroup.LayoutParams params = this.layoutParams;
      this.canvasHeight = this.config.getFitPxSize(this.canvasHeight);
      this.canvasWidth = this.config.getFitPxSize(this.canvasWidth);
      if (params != null) {
         if (this.canvasHeight > params.height) {
            this.canvasHeight = params.height;
         }

         if (this.canvasWidth > params.width) {
            this.canvasWidth = params.width;
         }
      }

      this.sideMargin = this.config.getFitPxSize(this.sideMargin);
      this.frameWidth = this.config.getFitPxSize(this.frameWidth);
      this.canvasWidth = this.config.getScreenWidthPixals() - this.sideMargin;

   }

   public void reset() {
   }

   /**
    * Clears ConfigManager's buffer and drops the reference, then releases the content view. After
    * this getConfig returns null, so the paging buttons must not be touched.
    */
   @Override
   public void release() {
      this.config.clearBuffer();
      this.config = null;
      this.contentView.release();
   }

}
