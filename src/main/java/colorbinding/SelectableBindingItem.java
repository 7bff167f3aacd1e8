package colorbinding;

/**
 * A list item that can be selected, as single- and multi-choice lists use.
 */
public interface SelectableBindingItem extends BindingItem {

    boolean isSelected();

    void setSelected(boolean selected);
}
