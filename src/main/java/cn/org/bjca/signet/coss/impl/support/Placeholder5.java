package cn.org.bjca.signet.coss.impl.support;

/**
 * 占位类 5
 */
public abstract class Placeholder5 {
}
