package y9;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 extends ZoneRulesInitializer {
    public final Context d;
    public final String e;

    public b_2(Context context, String assetPath) {
        this.d = context;
        this.e = assetPath;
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
            inputStream = this.d.getAssets().open(this.e);
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException ex) {
            throw new IllegalStateException(this.e + " missing from assets", ex);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        ZoneRulesProvider.registerProvider(provider);
    }
}
