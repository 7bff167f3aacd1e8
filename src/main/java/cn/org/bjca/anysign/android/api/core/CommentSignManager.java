/*
 * Singleton that runs a comment-signing session. A caller passes a memcache to getInstance, sets
 * the context and comment id, then calls show(). show() finds the matching comment object, builds
 * the CommentDialog and its content view, and attaches a CommentConfirmListener. That listener
 * reads and updates this state (dialog, SignResult, id, config, result listener) through the
 * static accessors that take the manager. reset() drops the singleton, so the next getInstance
 * builds a new one.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.view.View;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;

public class CommentSignManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile CommentSignManager instance = null;

    // 视图
    private View view;

    private Context context;
    // 记录最新一次签批ID
    private int commentId = -1;
    /**
     * Static and overwritten on every getInstance call, even when the instance already exists.
     */
    private static AnySignMemcache memcache;

    // 页面实例
    private CommentDialog dialog;

    // 签批结果监听接口
    private OnSignatureResultListener resultListener;

    private SignResult signResult;

    private ConfigManager configManager;

    // 最终传至数据层的签批数据
    private CommentObj commentObj;

    /**
     * The result listener is read once here, so a memcache passed to a later getInstance on the
     * same instance does not change it.
     */
    private CommentSignManager() {
        configManager = ConfigManager.getInstance(context);
        configManager.clearBuffer();
        resultListener = memcache.getOnSignatureResultListener();
    }
    public static CommentSignManager getInstance(AnySignMemcache memcache){
        // Assigned before construction so that the constructor can read its listener.
        CommentSignManager.memcache = memcache;
        if(null == instance){
            synchronized (CommentSignManager.class){
                if(null == instance){
                    instance = new CommentSignManager();
                }
            }
        }

        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only these fields are cleared. The dialog, listener, context and SignResult stay on this old
     * object.
     */
    public void reset() {
        instance = null;
        view = null;
        memcache = null;
        commentObj = null;
        commentId = -1;
        configManager = null;
    }
    public int show(){
        // 根据索引得到最终传至数据层的Signature数据
        for (Signature signature : memcache.getCommentObjs()) {
            if(signature.Cid == commentId){
                commentObj = (CommentObj) signature;
                break;
            }
        }

        // 创建页面实例
        dialog = new CommentDialog(commentObj.mass_dlg_type, context, commentObj);

        // A new SignResult for each show, so camera evidence from an earlier session is not
        // carried over.
        signResult = new SignResult();

        // Any Throwable from building the layout is caught. Its message is logged, and only an
        // OutOfMemoryError is reported to the listener, with result code 31000404. view then keeps
        // its earlier value.
        try {
            dialog.buildLayout();
            view = CommentDialog.getContentLayout();
        } catch (Throwable e) {
            String msg = e.getMessage();
            if (msg != null) {
                AnySignLogger.w_full(msg);
            }
            if (e instanceof OutOfMemoryError) {
                if (resultListener != null) {
                    signResult.signIndex = commentId - 300;
                    signResult.signType = SignatureType.SIGN_TYPE_COMMENT;
                    signResult.resultCode = 31000404;
                    resultListener.onSignResult(signResult);
                }
            }
        }

        // The confirm listener is attached even when building the layout failed.
        dialog.setConfirmListener(new CommentConfirmListener(this));

        // Always returns 0, including after a caught failure.
        return 0;
    }

    public View getView() {
        return view;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public static ConfigManager getConfigManager(CommentSignManager manager) {
        return manager.configManager;
    }

    public static SignResult getSignResult(CommentSignManager manager) {
        return manager.signResult;
    }

    public static int getCommentId(CommentSignManager manager) {
        return manager.commentId;
    }

    /**
     * Returns the dialog it was given.
     */
    public static CommentDialog setDialog(CommentSignManager dialogManager, CommentDialog commentDialog) {
        dialogManager.dialog = commentDialog;
        return commentDialog;
    }

    public static CommentDialog getDialog(CommentSignManager dialogManager) {
        return dialogManager.dialog;
    }

    public static OnSignatureResultListener getResultListener(CommentSignManager dialogManager) {
        return dialogManager.resultListener;
    }

    public static CommentObj getCommentObj(CommentSignManager dialogManager) {
        return dialogManager.commentObj;
    }

}
