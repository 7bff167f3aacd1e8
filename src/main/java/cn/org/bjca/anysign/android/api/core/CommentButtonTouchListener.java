/*
 * Handles touches on the comment dialog's OK, cancel and delete buttons. On finger-down it shows
 * the pressed image from the dialog's ConfigManager, and on finger-up it restores the normal image
 * and acts. OK submits only when there is input and enough of it; cancel dismisses the dialog and
 * reports it; delete removes the last entry from the text, the drawing and the bitmap list. Each
 * path reads and changes the dialog's state through CommentDialog's static accessors.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

// 触摸事件监听器，对输入框底部按钮的事件进行监听处理
class CommentButtonTouchListener implements View.OnTouchListener {
	
    final CommentDialog dialog;
	final ImageButton okButton;
	final ImageButton cancelButton;
    final ImageButton deleteButton;
	
	public CommentButtonTouchListener(CommentDialog dialog, ImageButton okButton, ImageButton cancelButton, ImageButton deleteButton) {
        this.dialog = dialog;
		this.okButton = okButton;
		this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 确认按钮，文字及界面刷新，  返回值：是否响应OnClick
		if(v.equals(okButton)){

			// 未手指按下
			if(!(MotionEvent.ACTION_DOWN == event.getAction())){

				// 手指按下后抬起
				if(MotionEvent.ACTION_UP == event.getAction()){
					// The normal image comes back before the content checks, so the button looks
					// released even when the submission is turned down.
					v.setBackground(CommentDialog.getConfigManager(dialog).getOK());
					// 无内容（包括手写及键盘输入）
					if(CommentDialog.getEditText(dialog).length() == 0 || CommentDialog.isNoBrushes(dialog)){
						return false;
					}
					else if((CommentDialog.getEditText(dialog).getEditableText().length()/4 < CommentDialog.getTextLength(dialog))){
                        //清除需要达到 textLength 个字的 输入或者書寫       才能提交什麼給上層
						Message msg = CommentDialog.getHandler(dialog).obtainMessage();
						// The handler decides what message 5 shows. This listener only posts it.
						msg.what = 5;
						CommentDialog.getHandler(dialog).sendMessage(msg);
						return false;
					}
					// 已输入文字
					else{
                        // onConfirm runs before dismissFor, so the confirm listener can still
                        // build its bitmap from a dialog that is open.
                        CommentDialog.setNoBrushes(dialog, true);
                        dialog.enabled = true;

                        if (CommentDialog.getConfirmListener(dialog) != null) {
                            CommentDialog.getConfirmListener(dialog).onConfirm();
                        }

                        CommentDialog.dismissFor(dialog);
                        return false;

					}
				}
			}
			// 手指按下
			else{
				v.setBackground(CommentDialog.getConfigManager(dialog).getOKP());
			}
			
			// Every finger-up path above returns false, so only non-up events such as ACTION_DOWN
			// are consumed here.
			return true;
		}
		
		// 取消按钮，文字及界面刷新，  返回值：是否响应OnClick
		else if(v.equals(cancelButton)){
			
			// 未手指按下
			if(!(MotionEvent.ACTION_DOWN == event.getAction())){

				// 手指按下后抬起
				if(MotionEvent.ACTION_UP == event.getAction()){
					v.setBackground(CommentDialog.getConfigManager(dialog).getCancel());

                    // The dialog is dismissed before onCancel is called, and this branch returns
                    // true even on finger-up.
                    CommentDialog.dismissFor(dialog);

					if(CommentDialog.getConfirmListener(dialog) != null){
                        CommentDialog.getConfirmListener(dialog).onCancel();
					}
				}
			}
			// 手指按下
			else{
				v.setBackground(CommentDialog.getConfigManager(dialog).getCancelP());
			}
			return true;
		}
		
		// 清除按钮，文字及界面刷新，  返回值：是否响应OnClick
		else if(v.equals(deleteButton)){
			
			// 未手指按下
			if(!(MotionEvent.ACTION_DOWN == event.getAction())){
				
				// 手指按下后抬起
				if(MotionEvent.ACTION_UP == event.getAction()){
					v.setBackground(CommentDialog.getConfigManager(dialog).getDelete());

                    // Nothing is deleted while a pending flag is set or the touch view is writing.
                    // The event then falls through and returns true.
                    if(!CommentDialog.isPendingFlag(dialog) && !CommentDialog.getTouchView(dialog).isWriting){
                        if (CommentDialog.getEditText(dialog).delete()) {
                            CommentDialog.getTouchView(dialog).clearDrawing();
                            // The selection start without line breaks, divided by 4, gives the
                            // bitmap index. For example, 8 gives index 2.
                            int offSet = CommentDialog.getEditText(dialog).getSelectionStartWithoutLineBreak() / 4;
                            CommentDialog.getBitmapList(dialog).remove(offSet);
                        }
                        // The doodle view refreshes even when delete() returned false.
                        CommentDialog.getDoodleView(dialog).refresh();                        // 界面刷新
                        return false;
                    }

				}
			}
			// 手指按下
			else{
				v.setBackground(CommentDialog.getConfigManager(dialog).getDeleteP());
			}
			return true;
		}
		
		// Any other view is not consumed.
		return false;
	}

}
