package cn.org.bjca.signet.coss.impl.support;

/**
 * 占位类 1
 */
public abstract class Placeholder1 {
}
