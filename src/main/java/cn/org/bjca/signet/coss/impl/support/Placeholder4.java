package cn.org.bjca.signet.coss.impl.support;

/**
 * 占位类
 */
abstract public class Placeholder4 {
}
