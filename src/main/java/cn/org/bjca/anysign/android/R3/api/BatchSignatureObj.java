package cn.org.bjca.anysign.android.R3.api;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.R3.api.exceptions.BadFormatException;

import java.util.ArrayList;

/**
 * batch sign box
 */
public class BatchSignatureObj extends SignatureObj {
	/**
	 * Holds the caller's list itself; the current rule is chosen from it by switchSignRule.
	 */
	private ArrayList<SignRule> mSignRules;
	/**
	 * construct a BatchSignatureObj; nothing is set when signRules is null or empty
	 * @param cid a valid cid, the same as setTemplate(int cid, byte[] template, String name) 's first parameter
	 * @param signRules an ArrayList<SignRule> storing all SignRules target for user batch sign event
	 * @param signatureBitmap user sign content target to sign area
	 * @param signatureOrName the signature name
	 * @param signRuleSet whether this signature is necessary
	 */
	public BatchSignatureObj(int cid, ArrayList<SignRule> signRules, Bitmap signatureBitmap, String signatureOrName, boolean signRuleSet) {
		// Unlike the other constructors this one neither validates nor throws. With null or empty
		// rules every field keeps its default, and getSignRulesSize then reports 0.
		if(signRules == null || signRules.size() == 0) {
			return;
		}
		this.Cid = cid;
		this.signature = signatureBitmap;
		this.name = signatureOrName;
		this.nessesary = signRuleSet;
		this.mSignRules = signRules;
	}
	/**
	 * construct a BatchSignatureObj
	 * @param cid a valid cid, the same as setTemplate(int cid, byte[] template, String name) 's first parameter
	 * @param signRules an ArrayList<SignRule> storing all SignRules target for user batch sign event
	 * @param commitment the commitment text
	 * @throws BadFormatException signRules invalid
	 */
	public BatchSignatureObj(int cid, ArrayList<SignRule> signRules, String commitment)
			throws BadFormatException {
		// Validation runs first, so get(0) always finds an element; the first rule becomes the
		// current one.
		checkSignRules(signRules);
		this.signRule = signRules.get(0);
		this.Cid = cid;
		this.commitment =commitment;
		this.nessesary = true;
		this.mSignRules = signRules;
	}
	
	/**
	 * construct a BatchSignatureObj
	 * @param cid a valid cid, the same as setTemplate(int cid, byte[] template, String name) 's first parameter
	 * @param signRules an ArrayList<SignRule> storing all SignRules target for user batch sign event
	 * @param title the title of this signature element text, show on the label
	 * @param titleSpanFromOffset the start position of the region to be underscored in title, the index of start char
	 * @param titleSpanToOffset the end position of the region to be underscored in title, the index of end char
	 * @throws BadFormatException signRules invalid
	 */
	public BatchSignatureObj(int cid, ArrayList<SignRule> signRules, String title, int titleSpanFromOffset, int titleSpanToOffset) throws BadFormatException {
		
		// Throws before any field is assigned when the rules are invalid.
		checkSignRules(signRules);
		
		this.Cid = cid;
		this.title = title;
		this.titleSpanFromOffset = titleSpanFromOffset;
		this.titleSpanToOffset = titleSpanToOffset;
		this.nessesary = true;

		if(checkSpanRange()) {
			// pad the underscored span with a space on each side and shift the offsets accordingly
			StringBuffer newTitleStringBuffer = new StringBuffer(this.title);
			newTitleStringBuffer.insert(this.titleSpanFromOffset, " ");
			// Worked example: title "abcdef", from 1, to 3. After the first insert the title is "a
			// bcdef". The second index is 1 + 3 + 1 = 5, giving "a bcd ef", so "bcd" sits between
			// the two spaces.
			newTitleStringBuffer.insert(this.titleSpanFromOffset + (this.titleSpanToOffset - this.titleSpanFromOffset + 1) + 1, " ");
			this.title = newTitleStringBuffer.toString();
			
			// Only the leading space lies before the span, so both offsets move by exactly one; in
			// the example they become 2 and 4.
			this.titleSpanFromOffset += 1;
			this.titleSpanToOffset += 1;
		}
		
		this.mSignRules = signRules;
	}
	/**
	 * Rejects a null or empty list and any null entry, and requires each rule to carry the content
	 * its type needs; the message names the failing index.
	 */
	private void checkSignRules(ArrayList<SignRule> signRules) throws BadFormatException {
		if(signRules == null || signRules.size() == 0) {
			throw new BadFormatException("parameter signRules could not be null or empty.");
		}
		int ruleNums = signRules.size();
		for(int i = 0; i < ruleNums; i++) {
			SignRule signRule = signRules.get(i);
			if(signRule == null) {
				throw new BadFormatException(String.format("SignRule in ArrayList<SignRule>'s index:%d is null, please check add method", i));
			}
			switch (signRule.getmSignRuleType()) {
			case TYPE_KEY_WORD:
				SignRule.KWRule kwRule = signRule.getKWRule();
				if(kwRule == null) {
					throw new BadFormatException(String.format("SignRule at index %d need content, please call setKWRule(KWRule rule) to specify content", i));
				}
				break;
			
			case TYPE_XYZ:
				SignRule.XYZRule xyzRule = signRule.getXYZRule();
				if(xyzRule == null) {
					throw new BadFormatException(String.format("SignRule at index %d need content, please call setXYZRule(XYZRule rule) to specify content", i));
				}
				break;
			
			case TYPE_USE_SERVER_SIDE_CONFIG:
				String serverTemplateName = signRule.getTid();
				if(serverTemplateName == null) {
					throw new BadFormatException(String.format("SignRule at index %d need content, please call setServerConfigRule(String configName) to specify content", i));
				}
				break;

			default:
				break;
			}
		}
	}
	public int getSignRulesSize() {
		if(mSignRules == null) {
			return 0;
		}
		return mSignRules.size();
	}
	/**
	 * Returns the same list the constructor received, not a copy.
	 */
	public ArrayList<SignRule> getmSignRules() {
		return mSignRules;
	}
	/**
	 * switch the current signRule to index indicated
	 * @param index index of a valid array list
	 * @return 0 if the sign rule was switched, length of index range if index not exists
	 */
	public int switchSignRule(int index) {
		ArrayList<SignRule> signRules = mSignRules;
		int nums = getSignRulesSize();
		// An out-of-range index leaves the current rule unchanged and returns the list size, e.g.
		// 3 for index 3 in a three-rule list; success returns 0.
		if(index < 0 || index >= nums) {
			return nums;
		}
		this.signRule = signRules.get(index);
		return 0;
	}

}
