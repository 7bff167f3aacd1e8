package colorbinding;

/**
 * An entry of a drop-down filter list: selectable, and told whether its list is showing.
 */
public interface FilterItem2 extends SelectableBindingItem {

    void setSelected(boolean selected);

    void setShow(boolean show);

    boolean isSelected();
}
