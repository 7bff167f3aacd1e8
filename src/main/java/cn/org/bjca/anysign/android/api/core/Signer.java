/*
 * Holds a signer's name, ID number and ID-type code. Its constructors set the code from a card
 * type and accept the name and number only together, as a non-empty pair.
 */
package cn.org.bjca.anysign.android.api.core;

import java.io.Serializable;

public class Signer {

    /**
     * These defaults, two empty strings and type "1", remain whenever a constructor rejects its
     * input.
     */
    @serial.SerialField
    protected String UName = "";
    @serial.SerialField
    protected String IDNumber = "";
    @serial.SerialField
    protected String IDType = "1";


    /**
     * Codes follow the enum's declaration order, "1" to "7": TYPE_PASSPORT_CARD gives "3".
     * cardType must not be null, since a switch on a null enum throws NullPointerException.
     */
    public Signer(String userName, String IDNumber, SignerCardType cardType) {
        switch (cardType) {

            case TYPE_IDENTITY_CARD:
                this.IDType = "1";
                break;
            case TYPE_OFFICER_CARD:
                this.IDType = "2";
                break;
            case TYPE_PASSPORT_CARD:
                this.IDType = "3";
                break;
            case TYPE_RESIDENT_CARD:
                this.IDType = "4";
                break;
            case TYPE_RETURNHOME_CARD:
                this.IDType = "5";
                break;
            case TYPE_BIRTH_CARD:
                this.IDType = "6";
                break;
            case TYPE_PERMANENTRESIDENCE_CARD:
                this.IDType = "7";
                break;
            default:
                this.IDType = "1";
                break;
        }

        // Both values must be non-null and non-empty, or neither is stored: a name with an empty
        // number leaves both fields as "".
        if (userName != null) {
            if (userName.length() != 0) {
                if (IDNumber != null) {
                    if (IDNumber.length() != 0) {
                        this.UName = userName;
                        this.IDNumber = IDNumber;
                    }

                }
            }
        }
    }

    /**
     * Same as the card-type constructor with an identity card, so the code is always "1".
     */
    public Signer(String userName, String IDNumber) {

        this.IDType = "1";

        if (userName != null) {
            if (userName.length() != 0) {
                if (IDNumber != null) {
                    if (IDNumber.length() != 0) {
                        this.UName = userName;
                        this.IDNumber = IDNumber;
                    }

                }
            }
        }
    }

    /**
     * The declaration order matches the ID-type codes that the constructor assigns.
     */
    public enum SignerCardType implements Serializable {
        /**
         * 身份证
         */
        TYPE_IDENTITY_CARD,
        /**
         * 军官证
         */
        TYPE_OFFICER_CARD,
        /**
         * 护照
         */
        TYPE_PASSPORT_CARD,
        /**
         * 居住证
         */
        TYPE_RESIDENT_CARD,
        /**
         * 回乡证
         */
        TYPE_RETURNHOME_CARD,
        /**
         * 出生证
         */
        TYPE_BIRTH_CARD,
        /**
         * 永久居住证
         */
        TYPE_PERMANENTRESIDENCE_CARD,
    }

}
