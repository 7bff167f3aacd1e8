package cn.org.bjca.signet.coss.impl.support;

/**
 * 占位类 3
 */
abstract public class Placeholder3 {
}
