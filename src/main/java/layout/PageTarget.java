/*
 * Page targets with fixed ints: BACK is -1, FRONT is -2, and TARGET0 to TARGET5 use their index.
 */
package layout;

public enum PageTarget {
    BACK(-1),
    FRONT(-2),
    TARGET0(0),
    TARGET1(1),
    TARGET2(2),
    TARGET3(3),
    TARGET4(4),
    TARGET5(5);

    public int value;
    /**
     * This field lives on a shared enum constant, so a setSelected call is seen by every holder of
     * that constant.
     */
    public boolean selected;

    PageTarget(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
