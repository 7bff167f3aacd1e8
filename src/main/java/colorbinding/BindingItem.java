package colorbinding;

/**
 * An item of a data-bound list: it names the layout of its row and the binding variable that
 * receives it, both for the adapter's current item type.
 */
public interface BindingItem {

    int getLayoutId(int type);

    int getDataId(int type);
}
