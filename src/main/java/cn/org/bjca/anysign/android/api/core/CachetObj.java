/*
 * Describes where a seal is placed and which Signer applies it; the fields marked with SerialField
 * carry these values. Each constructor picks the placement type by its argument: an XYZRule gives
 * coordinate placement, a KWRule gives keyword placement, and a template id gives placement from
 * the server-side configuration. The setters after construction either change the rule already in
 * place or swap in a new server-config rule.
 */
package cn.org.bjca.anysign.android.api.core;

import serial.SerialField;

/**
 * 印章规则对象
 *
 */
public class CachetObj {
    @SerialField
    public boolean IsTSS = false;
    @SerialField
    protected String AppName ="";
    @SerialField
    public Signer Signer;
    @SerialField
    protected String Image;
    @SerialField
    protected SignRule SignRule_2;

    /**
     * 设置签章定位规则为按坐标定位
     */
    public CachetObj(SignRule.XYZRule xyz, Signer signer) {
        // A null coordinate rule fails at once, so an object built this way never has a null
        // SignRule_2.
        if (xyz == null) {
            throw new IllegalArgumentException("addCachet parameter xyzRule is null");
        }
        this.Signer = signer;
        this.SignRule_2 = SignRule.getInstance(SignRule.SignRuleType.TYPE_XYZ);
        this.SignRule_2.setXYZRule(xyz);

    }

    /**
     * This updates the existing rule without changing its type. If the object was built with an
     * empty tid, SignRule_2 is null and this call throws NullPointerException.
     */
    public void setXyzRule(SignRule.XYZRule xyz) {
        this.SignRule_2.setXYZRule(xyz);
    }

    /**
     * 设置签章规则为按关键字定位
     */
    public CachetObj(SignRule.KWRule kw,
                     Signer signer) {
        if (kw == null) {
            throw new IllegalArgumentException(
                    "addCachet parameter kwRule is null");
        }
        this.Signer = signer;
        this.SignRule_2 = SignRule.getInstance(SignRule.SignRuleType.TYPE_KEY_WORD);

        this.SignRule_2.setKWRule(kw);

    }

    /**
     * 为签章设置定位关键字规则
     *
     * @param kw KWRule 对象
     */
    public void setKeyWordRule(SignRule.KWRule kw) {
        this.SignRule_2.setKWRule(kw);
    }


    /**
     * 开启服务器端根据配置文件进行定位
     *
     * @param tid 模板编号
     */
    public CachetObj(String tid, Signer signer) {
        // For a null or empty tid the constructor returns early, which leaves both Signer and
        // SignRule_2 null and drops the signer argument.
        if (tid == null || tid.length() == 0 || tid.equals("")) {
            return;
        }
        this.Signer = signer;
        this.SignRule_2 = SignRule.getInstance(SignRule.SignRuleType.TYPE_USE_SERVER_SIDE_CONFIG);
        this.SignRule_2.setServerConfigRule(tid);

    }

    /**
     * 指定签章使用的证书
     *
     * @param signer 证书  {@link Signer}
     */

    public void setSigner(Signer signer) {
        this.Signer = signer;
    }


    /**
     * 按服务器端定位方式，开启后系统将使用服务器签章配置文件中的印章定位信息
     *
     * @param tid 模板编号
     */
    public void setTid(String tid) {
        // Replaces any coordinate or keyword rule with a new server-config rule. Unlike the
        // constructor, this does not check tid for null or empty.
        this.SignRule_2 = SignRule.getInstance(SignRule.SignRuleType.TYPE_USE_SERVER_SIDE_CONFIG);
        this.SignRule_2.setServerConfigRule(tid);

    }
}
