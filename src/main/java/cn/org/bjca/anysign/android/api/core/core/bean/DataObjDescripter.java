package cn.org.bjca.anysign.android.api.core.core.bean;

import cn.org.bjca.anysign.android.api.core.AnySignMemCache;
import cn.org.bjca.anysign.android.api.core.SealSignList;

/**
 * DataObj signature data descriptor
 */
public class DataObjDescripter {
	/**
	 * Unknown type
	 */
	public static final int CLASS_UNKNOWN = -1;
	/**
	 * AnySignMemCache type, see {@link AnySignMemCache}
	 */
	public static final int CLASS_ANYSIGNMEMCACHE_OBJ = 0;
	/**
	 * SignSealMemCache type, see {@link SealSignList}
	 */
	public static final int CLASS_SEALMEMCACHE_OBJ = 1;

	/**
	 * Get signature data description
	 * @param descr Descriptor type
	 * @return Descriptor class
	 */
	public static final Class<?> getClassFromDescription(int descr) {
		// Inverse of getDescriptionFromClass for codes 0 and 1; the two must be kept in step when
		// a type is added.
		Class<?> cls;
		switch (descr) {
		case CLASS_ANYSIGNMEMCACHE_OBJ:
			cls = AnySignMemCache.class;
			break;
		case CLASS_SEALMEMCACHE_OBJ:
			cls = SealSignList.class;
			break;
		// Any other code, CLASS_UNKNOWN included, yields null, so callers must check the result.
		default:
			cls = null;
			break;
		}
		return cls;
	}

	/**
	 * Get signature data class
	 * @param cls Descriptor class
	 * @return Descriptor type
	 */
	public static final int getDescriptionFromClass(Class<?> cls) {
		int descr;
		// Classes are compared by identity, so subclasses and null both map to CLASS_UNKNOWN.
		if (cls == null) {
			descr = CLASS_UNKNOWN;
		} else if (cls == AnySignMemCache.class) {
			descr = CLASS_ANYSIGNMEMCACHE_OBJ;
		} else if (cls == SealSignList.class) {
			descr = CLASS_SEALMEMCACHE_OBJ;
		} else {
			descr = CLASS_UNKNOWN;
		}
		return descr;
	}
}
