/*
 * Offers a static method that does nothing when called.
 */
package cn.org.bjca.signet.coss.impl.support;

public abstract class EmptyHelper {

    public static void noOp() {
    }
}
