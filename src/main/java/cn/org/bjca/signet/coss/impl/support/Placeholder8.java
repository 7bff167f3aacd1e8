package cn.org.bjca.signet.coss.impl.support;

/**
 * 占位类 8
 */
public abstract class Placeholder8 {
}
