package api;

/**
 * The service base URL of the repositories built on NetworkManager's Retrofit client.
 */
public class ServiceConfig {
    public static final ServiceConfig INSTANCE = new ServiceConfig();

    public static ServiceConfig getInstance() {
        return INSTANCE;
    }

    public void updateBaseUrl(String baseUrl) {
        NetworkManager.setBaseUrl(baseUrl);
    }
}
