/*
 * Describes where a signature goes: by keyword, by an XYZ rectangle, or by a rule id configured on
 * the server side. getInstance fixes the rule kind and its serialized RuleType code. Each setter
 * accepts its rule only when the kind matches and the input passes its checks; otherwise it
 * returns without any change. applyXYZRule later recomputes the rectangle's right and bottom edges
 * from a screen size, converting to points when the rule's unit is pt.
 */
package cn.org.bjca.anysign.android.api.core;

import android.util.Log;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

import java.io.Serializable;

import serial.SerialField;

/**
 * 签字规则
 */
public class SignRule implements Serializable {

	private static final long serialVersionUID = -977463391317413602L;

	protected SignRuleType mSignRuleType;
	
	/**
	 * TYPE_KEY_WORD gives "0", TYPE_USE_SERVER_SIDE_CONFIG gives "2", and TYPE_XYZ or any other
	 * value gives "1". The kind set here decides which setter will later take effect.
	 */
	public static SignRule getInstance(SignRuleType signRuleType) {
		SignRule mSignRule = new SignRule();
		mSignRule.mSignRuleType = signRuleType;
		switch (signRuleType) {
		case TYPE_KEY_WORD:
			mSignRule.RuleType = "0";
			break;
        case TYPE_USE_SERVER_SIDE_CONFIG:
            mSignRule.RuleType = "2";
            break;
		case TYPE_XYZ:
		default:
			mSignRule.RuleType = "1";
			break;
		}
		return mSignRule;
	}
	/**
	 * 签字规则类型
	 */
	public SignRuleType getmSignRuleType() {
		return mSignRuleType;
	}
	
	/**
	 * 一种规则类型
	 */
	public static enum SignRuleType implements Serializable{
		/**
		 * 关键字规则
		 */
		TYPE_KEY_WORD,
		/**
		 * 坐标定位规则
		 */
		TYPE_XYZ,
        /**
         * 使用云盾web后台的规则配置（配置Tid）
		 */
        TYPE_USE_SERVER_SIDE_CONFIG
	}
	/**
	 * 标记当前规则的类型： 0表示关键字签字；1表示坐标定位；2表示使用云盾web后台规则配置（配置tid）
	 */
	protected @SerialField String RuleType;

	/**
	 * 坐标定位规则对象
	 */
	protected @SerialField
    XYZRule XYZRule;

	/**
	 * 关键字规则对象
	 */
	protected @SerialField
    KWRule KWRule;
	/**
	 * 签署规则唯一标识。该字段和云盾web后台配置相对应
	 */
	protected @SerialField String Tid;

	/**
	 * XYZ坐标定位规则，坐标单位可为dp或pt，默认为dp。
	 */
	public static class XYZRule implements Serializable {

		private static final long serialVersionUID = -6903920405450598857L;

		/**
		 * A unit other than "dp" or "pt" is ignored, and the field keeps its "dp" default.
		 */
		public XYZRule(float Left, float Top, float Right, float Bottom,
                       int Pageno, String unit) {
			super();
			this.Left = Left;
			this.Top = Top;
			this.Right = Right;
			this.Bottom = Bottom;
			this.Pageno = Pageno;
			if ("dp".equals(unit) || "pt".equals(unit))
				this.Unit = unit;
		}

		/**
		 * Rebuilds Right and Bottom from Left and Top, with Top above Bottom. For example, Left
		 * 10, Top 200, dw 100 and dh 50 give Right 110 and Bottom 150; the old Right and Bottom
		 * are discarded.
		 */
		public final void offsetBy(int dw, int dh) {
			Right = dw + Left;
			Bottom = Top - dh;
		}

		public @SerialField float Left;
		public @SerialField float Top;
		public @SerialField float Right;
		public @SerialField float Bottom;
		/**
		 * 签字框显示的页码
		 */
		public @SerialField int Pageno;
		/**
		 * 定位坐标值对应的单位类型 dp：android以尺寸为单位 ；pt：印刷测量单位 默认为dp
		 */
		public @SerialField @Deprecated
		String Unit = "dp";

	}

	/**
	 * 关键字规则
	 */
	public static class KWRule implements Serializable {

		private static final long serialVersionUID = -1031136544507814433L;

		/**
		 * KWPos stays 0 with this constructor, and a KWIndex of 0 or less becomes 1.
		 */
		public KWRule(String KW, int XOffset, int YOffset, int Pageno,
                      int KWIndex) {
			super();
			this.KWOffset = 0;
			this.KW = KW;
			this.XOffset = XOffset;
			this.YOffset = YOffset;
			this.Pageno = Pageno;
			this.KWIndex = KWIndex;
			if(this.KWIndex <= 0)
			    this.KWIndex = 1;
		}

		/**
		 * 签字位置类型
		 */
		@Deprecated
		public static enum SigAlignMethod {
			/**
			 * 签字区域覆盖关键字区域
			 */
			overlap,
			/**
			 * 签字区域放置在关键字下方
			 */
			below_keyword,
			/**
			 * 签字区域放置在关键字右边
			 */
			to_right_of_keyword,
			/**
			 * 签字区域left top定位在关键字right bottom位置
			 */
			at_right_bottom_corner_of_keyword
		}
		
		/**
		 * 旧版的构造方法
		 * 
		 * @param KW 关键字字符串
		 * @param pos 签字位置类型
		 * @param offset 偏移量
		 * @param pageno 标记关键字所在的页码
		 * @param kwIndex 标记在同一个签字域内的关键字顺序
		 */
		@Deprecated
		public KWRule(String KW, SigAlignMethod pos, int offset, int pageno,
                      int kwIndex) {
			// The old align methods map to KWPos 1 to 4 in their declaration order. X and Y
			// offsets stay 0, and the single offset goes into KWOffset.
			super();
			this.KW = KW;
			this.YOffset = 0;
			this.XOffset = 0;
			this.KWOffset = offset;
			switch (pos) {
			case overlap:
				this.KWPos = 1;
				break;
			case below_keyword:
				this.KWPos = 2;
				break;
			case to_right_of_keyword:
				this.KWPos = 3;
				break;
			case at_right_bottom_corner_of_keyword:
				this.KWPos = 4;
				break;
			}
			this.Pageno = pageno;
			this.KWIndex = kwIndex;
			if(this.KWIndex <= 0)
			    this.KWIndex = 1;
		}
		
		public @SerialField
        int KWPos;
		public @SerialField
        int KWOffset;
		/**
		 * 签字框显示的页码
		 */
		public @SerialField
        int Pageno;
		/**
		 * 标记在同一个签字域内的关键字顺序
		 */
		public @SerialField
        int KWIndex;
		public @SerialField
        String KW;
		public @SerialField
        int YOffset;

		public @SerialField
        int XOffset;
		
	}
	
	/**
	 * 进行二次计算
	 */
	public void applyXYZRule(ConfigManager configManager, int screenWidth,
			int screenHeight) {
		// This works only on a set rule of the XYZ kind; any unit other than dp or pt leaves the
		// rectangle unchanged.
		XYZRule mXYZRule = getXYZRule();
		if(mXYZRule == null || SignRuleType.TYPE_XYZ != getmSignRuleType()) return;

		if("dp".equals(mXYZRule.Unit)) {
			// For dp, the screen width and height are used as given; for pt, they first pass
			// through ConfigManager.pixelToPt.
			mXYZRule.offsetBy(screenWidth, screenHeight);
		}else if("pt".equals(mXYZRule.Unit)) {
			mXYZRule.offsetBy(configManager.pixelToPt(screenWidth), configManager.pixelToPt(screenHeight));
		}
	}

	/**
	 * 获取关键字签字规则
	 * 
	 * @return 如果 SignRule.getType() == SignRuleType.TYPE_KEYWORD 返回非空， 否则返回空值。
	 */
	public KWRule getKWRule() {
		return KWRule;
	}

	public String getTid() {
		return Tid;
	}
	
	/**
         * 获取XYZ定位签字规则
         * 
         * @return 如果 SignRule.getType() == SignRuleType.TYPE_XYZ 返回非空，否则空值。
         */
	public XYZRule getXYZRule() {
		return XYZRule;
	}

	/**
         * 设置关键字规则；
         * 
         * @param rule 设置规则
         * @see KWRule
         */
    public void setKWRule(KWRule rule) {
        // A rule given to a SignRule of another kind is dropped silently, as is a rule whose
        // keyword is null or empty.
        if (SignRuleType.TYPE_KEY_WORD != getmSignRuleType())
            return;
        if(rule == null || rule.KW == null || rule.KW.length() == 0) return;
        KWRule = rule;
    }

    /**
     * 设置云盾服务器配置
     * @param tid 云盾服务器配置标记
     */
    public void setServerConfigRule(String tid) {
        // A tid given to another kind of rule, or a null or empty tid, is ignored.
        if (SignRuleType.TYPE_USE_SERVER_SIDE_CONFIG != getmSignRuleType())
            return;
        if(tid == null || tid.length() == 0) return;
        Tid = tid;
    }
	
	/**
     * 设置XYZ定位规则；
     * 
     * @param point 设置规则
     * @see XYZRule
     */
	public void setXYZRule(XYZRule point) {
		if (SignRuleType.TYPE_XYZ != getmSignRuleType())
			return;
		if (point == null)
			return;
		// Negative edges are rejected with a log line, and the stored rule stays as it was.
		if (point.Bottom < 0 || point.Left < 0 || point.Top < 0
				|| point.Right < 0) {
			Log.e("SignRule", "the rule parameter can not be negative. ");
			return;
		}
		// Top must not be below Bottom: Top 150 with Bottom 100 passes, while Top 100 with Bottom
		// 150 is rejected. The same check applies to Right against Left.
		if (point.Top < point.Bottom || point.Right < point.Left) {
			Log.e("SignRule", "rule.Top < rule.Bottom or rule.Right < rule.Left");
			return;
		}
		XYZRule = point;
	}
}
