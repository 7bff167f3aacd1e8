package resource;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Resources a web page screen holds while it is open; release() closes them all when the screen
 * goes away.
 */
public class ResourceManager {

    private static final ResourceManager INSTANCE = new ResourceManager();

    private final List<Closeable> resources = new ArrayList<>();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Closeable resource) {
        resources.add(resource);
    }

    public synchronized void release() {
        for (Closeable resource : resources) {
            try {
                resource.close();
            } catch (IOException ignored) {
            }
        }
        resources.clear();
    }
}
