/*
 * Describes where a signature goes on a document: by keyword search, by a fixed rectangle, or by a
 * rule id held on the server side. getInstance is the only way to build one, since the constructor
 * is private, and it records both the enum type and the matching serialized RuleType string "0",
 * "1" or "2". Each setter then accepts only content for that type and throws IllegalStateException
 * otherwise, so the type must be chosen first. The nested KWRule and XYZRule carry the keyword and
 * rectangle details.
 */
package cn.org.bjca.anysign.android.R3.api;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

import serial.SerialField;

import java.io.Serializable;

public class SignRule implements Serializable {
	private static final long serialVersionUID = -977463391317413602L;
	private SignRule() {}
	public static SignRule getInstance(SignRuleType type) {
		SignRule signRule = new SignRule();
		signRule.mSignRuleType = type;
		// Every enum constant has a case, so this "0" start only matters for the default branch; a
		// null type throws NullPointerException at the switch.
		String RuleType = "0";
		switch (type) {
		case TYPE_KEY_WORD:
			RuleType = "0";
			break;
		case TYPE_XYZ:
			RuleType = "1";
			break;
		case TYPE_USE_SERVER_SIDE_CONFIG:
			RuleType = "2";
			break;

		default:
			break;
		}
		signRule.RuleType = RuleType;
		return signRule;
	}
	
	@SerialField
	protected String RuleType;
	
	@SerialField
	protected KWRule kwRule;
	
	@SerialField
	protected XYZRule XYZRule;
	
	@SerialField
	protected String Tid;

	protected SignRuleType mSignRuleType;
	
	public SignRuleType getmSignRuleType() {
		return mSignRuleType;
	}
	public KWRule getKWRule() {
		return kwRule;
	}
	public String getTid() {
		return Tid;
	}
	public XYZRule getXYZRule() {
		return XYZRule;
	}
	/**
	 * Returns the same Tid as getTid.
	 */
	public String getServerConfigRule() {
		return Tid;
	}
	public SignRuleType getSignRuleType() {
		return mSignRuleType;
	}
	/**
	 * set the kw rule define signature sign place, this sign rule type is "0"
	 * @param rule
	 * @throws IllegalArgumentException rule or kw field is null, only kw field is checked
	 * @throws IllegalStateException if this method not use in SignRuleType.TYPE_KEY_WORD
	 */
	public void setKWRule(KWRule rule) {
		if(SignRuleType.TYPE_KEY_WORD != mSignRuleType) {
			throw new IllegalStateException("SignRuleType mis-match, only TYPE_KEY_WORD is permitted. See if getInstance(SignRuleType) is correctly called.");
		}
		// Only KW is validated, so a null or empty KW is rejected while the other fields pass as
		// they were set.
		if(rule == null || rule.KW == null || rule.KW.length() == 0) {
			throw new IllegalArgumentException("parameter KWRule could not be null and KWRule's KW field could not be null or empty, see KWRule's construsor.");
		}
		this.kwRule = rule;
	}
	/**
	 * define server side's config rule Id
	 * @param rule
	 * @throws IllegalArgumentException rule is null or empty
	 * @throws IllegalStateException not in SignRuleType.TYPE_USE_SERVER_SIDE_CONFIG
	 */
	public void setServerConfigRule(String rule) {
		if(SignRuleType.TYPE_USE_SERVER_SIDE_CONFIG != mSignRuleType) {
			throw new IllegalStateException("SignRuleType mis-match, only TYPE_USE_SERVER_SIDE_CONFIG is permitted. See if getInstance(SignRuleType) is correctly called.");
		}
		if(rule == null || rule.length() == 0) {
			throw new IllegalArgumentException("parameter rule could not be null or empty.");
		}
		this.Tid = rule;
	}

	/**
	 * Resizes an XYZ rectangle from two pixel lengths by converting them to the rule's unit and
	 * passing them to set(int, int), which keeps Left and Top fixed. Example: Left 10 and Top 200,
	 * with lengths converting to 50 and 30, give Right 60 and Bottom 170. Nothing changes for
	 * other rule types, a missing XYZRule, or a unit other than dp or pt.
	 */
	public void setXYZIfExists(ConfigManager configManager, int newPx1, int newPx2) {
		XYZRule xyzRule = XYZRule;
		if(SignRuleType.TYPE_XYZ == mSignRuleType && xyzRule != null) {
			int dp1;
			int dp2;
			if("dp".equals(xyzRule.Unit)) {
				dp1 = configManager.pixelToDp(newPx1);
				dp2 = configManager.pixelToDp(newPx2);
			} else if("pt".equals(xyzRule.Unit)){
				dp1 = configManager.pixelToPt(newPx1);
				dp2 = configManager.pixelToPt(newPx2);
			} else {
				return;
			}
			xyzRule.set(dp1, dp2);
		}
	}

	/**
	 * set the xyz rule, define signature sign place, this sign rule type is "1"
	 * @param rule
	 * @throws IllegalArgumentException rule is null or rule's field is invalid<br>
	 * check sign of x,y,z; check value of Right greater than Left and Top greater than Bottom
	 * @throws IllegalStateException if this method not use in SignRuleType.TYPE_XYZ
	 */
	public void setXYZRule(XYZRule rule) {
		if(SignRuleType.TYPE_XYZ != mSignRuleType) {
			throw new IllegalStateException("SignRuleType mis-match, only TYPE_XYZ is permitted. See if getInstance(SignRuleType) is correctly called.");
		}
		if(rule == null) {
			throw new IllegalArgumentException("parameter XYZRule could not be null.");
		}
		// Top must be at least Bottom, matching the upward-growing y used by set(int, int); for
		// example Top 100 with Bottom 50 passes, while the reverse throws.
		if(rule.Bottom < 0 || rule.Left < 0 || rule.Top < 0 || rule.Right < 0 || rule.Top < rule.Bottom || rule.Right < rule.Left) {
			throw new IllegalArgumentException("XYZRule's Bottom, Right, Left, Top should be positive and Top >= Bottom, Right >= Left");
		}
		this.XYZRule = rule;
	}
	public static enum SignRuleType implements Serializable{
		TYPE_KEY_WORD, TYPE_XYZ, TYPE_USE_SERVER_SIDE_CONFIG
	}
	
	public static class KWRule implements Serializable {
		private static final long serialVersionUID = -1031136544507814433L;
		
		@Deprecated
		public KWRule(String kw, SigAlignMethod alignMethod, int kwOffset) {
			this.KW = kw;
			switch (alignMethod) {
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
			

			default:
				break;
			}
			if(kwOffset >= 0) {
				this.KWOffset = kwOffset;
			}
			this.Pageno = 1;
			this.KWIndex = 1;
		}
		@Deprecated
		public KWRule(String kw, SigAlignMethod alignMethod, int kwOffset, int pageNo) {
			this.KW = kw;
			switch (alignMethod) {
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
			

			default:
				break;
			}
			if(kwOffset >= 0) {
				this.KWOffset = kwOffset;
			}
			this.Pageno = pageNo;
			this.KWIndex = 1;
		}
		/**
		 * Delegates for KW, KWPos and KWOffset, then overrides the page; a kwIndex of 0 becomes 1,
		 * and a negative one keeps the 1 set by the delegate.
		 */
		public KWRule(String kw, SigAlignMethod alignMethod, int kwOffset, int pageNo, int kwIndex) {
			this(kw, alignMethod, kwOffset);
			// page number
			this.Pageno = pageNo;
			// key word index
			if(kwIndex == 0) {
				this.KWIndex = 1;
			} else if(kwIndex > 0) {
				this.KWIndex = kwIndex;
			}
		}
		/**
		 * Positions by X and Y offsets instead of an alignment, so KWPos and KWOffset stay 0; a
		 * kwIndex of 0 or below leaves KWIndex at 1.
		 */
		public KWRule(String kw, int kwOffsetX, int kwOffsetY, int pageNo, int kwIndex) {
			this.KWIndex = 1;
			this.KW = kw;
			this.XOffset = kwOffsetX;
			this.YOffset = kwOffsetY;
			this.Pageno = pageNo;
			if(kwIndex == 0) {
				this.KWIndex = 1;
			} else if(kwIndex > 0) {
				this.KWIndex = kwIndex;
			}
		}

		@SerialField
		public int KWPos;

		@SerialField
		public int XOffset;

		@SerialField
		public int YOffset;

		@SerialField
		public int Pageno;
		
		@SerialField
		public int KWIndex;
		
		@SerialField
		public String KW;
		
		@SerialField
		public int KWOffset = 0;
		
		public enum SigAlignMethod {
			overlap, below_keyword, to_right_of_keyword, at_right_bottom_corner_of_keyword
		}

	}
	public static class XYZRule implements Serializable {

		private static final long serialVersionUID = -6903920405450598857L;

		// unit of the coordinates, "dp" or "pt", default as "dp"
		@SerialField
		public String Unit="dp";
		
		@SerialField
		public float Left;
		
		@SerialField
		public float Top;
		
		@SerialField
		public float Right;
		
		@SerialField
		public float Bottom;
		
		@SerialField
		public int Pageno;
		
		@Deprecated
		public XYZRule(float left, float top, float right, float bottom, int pageno) {
			this.Left = left;
			this.Top = top;
			this.Right = right;
			this.Bottom = bottom;
			this.Pageno = pageno;
		}
		
		/**
		 * Overwrites all five placement values at once; Unit is untouched.
		 */
		public final void set(float left, float top, float right, float bottom, int pageno) {
			this.Left = left;
			this.Top = top;
			this.Right = right;
			this.Bottom = bottom;
			this.Pageno = pageno;
		}
		/**
		 * Any unit other than dp or pt keeps the default dp.
		 */
		public XYZRule(float left, float top, float right, float bottom, int pageno, String unit) {
			this.Left = left;
			this.Top = top;
			this.Right = right;
			this.Bottom = bottom;
			this.Pageno = pageno;
			if("dp".equals(unit) || "pt".equals(unit)) {
				// "dp" or "pt" is allowed only
				this.Unit = unit;
			}
		}
		/**
		 * Treats x as width and y as height: Right = Left + x and Bottom = Top - y, so y grows
		 * upward.
		 */
		public final void set(int x, int y) {
			this.Right = this.Left + x;
			this.Bottom =  this.Top - y;
		}
	}

}
