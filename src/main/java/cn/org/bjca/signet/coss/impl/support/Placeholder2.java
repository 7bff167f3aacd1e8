package cn.org.bjca.signet.coss.impl.support;

/**
 * 占位类 2
 */
public abstract class Placeholder2 {
}
