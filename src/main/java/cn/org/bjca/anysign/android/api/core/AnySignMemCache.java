/*
 * Keeps in memory the signature and comment objects gathered for one signing session. Each kind
 * goes in its own list, which starts empty and grows only through the add methods. Both lists are
 * marked for serialization, and getJsonStr hands the whole object to the shared GsonUtil instance
 * to build its JSON text.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.core.gson.GsonUtil;
import cn.org.bjca.anysign.android.api.core.core.gson.ISerializableObj;
import serial.SerialField;

import java.util.ArrayList;

/**
 * 用于保存签名、批注对象的信息
 * 
 */
public class AnySignMemCache implements ISerializableObj {

    @SerialField
    private ArrayList<SignatureObj> signatureObjs = new ArrayList<SignatureObj>();

    @SerialField
    private ArrayList<CommentObj> commentObjs = new ArrayList<CommentObj>();

    /**
     * Returns the list field itself, so any change the caller makes shows up in this cache and in
     * later JSON output.
     */
    public ArrayList<SignatureObj> getSignatureObjs() {
        return signatureObjs;
    }

    public void addCommentObj(CommentObj commantObj) {
        this.commentObjs.add(commantObj);
    }

    public void addSignatureObj(SignatureObj signatureObj) {
        this.signatureObjs.add(signatureObj);
    }

    public ArrayList<CommentObj> getCommentObjs() {
        return commentObjs;
    }

    @Override
    public String getJsonStr() {
        return GsonUtil.getInstance().getJsonStr(this, getClass());
    }

}
