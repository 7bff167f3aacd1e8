package cn.org.bjca.signet.coss.impl.support;

/**
 * 占位类 7
 */
public abstract class Placeholder7 {
}
