package cn.org.bjca.signet.coss.impl.support;

/**
 * 占位类 6
 */
public abstract class Placeholder6 {
}
