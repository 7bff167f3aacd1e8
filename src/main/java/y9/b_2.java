package y9;

import android.content.Context;

import bq.c_2;
import bq.h;
import bq.i;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 extends h {
    public final Context d;
    public final String e;

    public b_2(Context context, String assetPath) {
        this.d = context;
        this.e = assetPath;
    }

    /**
     * The stream is closed in finally before i.f runs, so the provider must have read what it
     * needs in its constructor. A missing asset fails hard.
     */
    @Override
    public void b() {
        InputStream inputStream = null;
        c_2 provider;
        try {
            inputStream = this.d.getAssets().open(this.e);
            provider = new c_2(inputStream);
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
        i.f(provider);
    }
}
