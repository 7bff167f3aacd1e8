/*
 * Supplies ThreeTenBP with time-zone rules read from an Android asset. initializeProviders opens
 * the asset at assetPath, builds a TzdbZoneRulesProvider from the stream and registers it.
 */
package app.threeten;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

import java.io.IOException;
import java.io.InputStream;

public final class AssetsZoneRulesInitializer extends ZoneRulesInitializer {
    public final Context context;
    public final String assetPath;

    public AssetsZoneRulesInitializer(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    /**
     * The stream is closed in finally before ZoneRulesProvider.registerProvider runs, so the
     * provider must have read what it needs in its constructor. A missing asset fails hard.
     */
    @Override
    public void initializeProviders() {
        InputStream inputStream = null;
        TzdbZoneRulesProvider provider;
        try {
            inputStream = this.context.getAssets().open(this.assetPath);
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException ex) {
            // initializeProviders declares no checked exceptions, so an IOException is rethrown
            // unchecked with the asset path in the message.
            throw new IllegalStateException(this.assetPath + " missing from assets", ex);
        } finally {
            if (inputStream != null) {
                try {
                    // A close failure is ignored because the provider has already been built from
                    // the stream.
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        ZoneRulesProvider.registerProvider(provider);
    }
}
