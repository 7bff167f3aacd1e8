/*
 * Mutable width/height pair with value equality and an area.
 */
package layout;

/**
 * 尺寸
 *
 */
public class Size2 {

    public int width;
    public int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }


    /**
     * The product is an int, so large dimensions wrap around: 50000 x 50000 exceeds the int
     * maximum and comes out negative.
     */
    public int getArea() {
        return width * height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a Size2.
        if (o == null || Size2.class != o.getClass()) return false;

        Size2 that = (Size2) o;

        if (width != that.width) return false;
        return height == that.height;

    }

    @Override
    public int hashCode() {
        // Size2(3, 4) hashes to 31 * 3 + 4 = 97.
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return "{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
