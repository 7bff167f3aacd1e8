package app.diff;

/**
 * 提供数据项差异化更新时的回调
 */
public interface DiffItemCallback<T> {


    /**
     * Returns whether the contents of this item and the given item are the same.
     * <p>
     * 比较内容是否相同, 比较细粒度的内容
     * </p>
     *
     * <p>默认实现使用 equals 比较</p>
     */
    default boolean areContentsTheSame(int oldItemPosition, T item) {
        // Falls back to equals, so content comparison only goes beyond identity when equals is
        // overridden. oldItemPosition is unused by all defaults.
        return equals(item);
    }

    /**
     * Called to check whether two objects represent the same item or not.
     * <p>
     * 比较数据是不是同一份, 默认通过 this == item 判断是否是同一份数据
     * </p>
     */
    default boolean areItemsTheSame(int oldItemPosition, T item) {
        // Identity check: two equal but distinct instances count as different items unless this is
        // overridden.
        return this == item;
    }


    /**
     * Returns a payload about the change between this item and the given item.
     * <p>
     * 对于数据项来说, 变化的细粒度的数据
     * 例如, 一份数据里部分字段发生了变化
     * </p>
     *
     * <p>
     * The default implementation returns null.
     * </p>
     */
    default Object getChangePayload(int oldItemPosition, T item) {
        // A null payload means no partial-change data is offered.
        return null;
    }
}
