package tracking;

import com.amap.api.track.OnTrackListener;
import com.amap.api.track.query.model.QueryTrackResponse;

/**
 * Track query listener whose callbacks do nothing unless overridden.
 */
public class TrackQueryCallback implements OnTrackListener {

    @Override
    public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
    }
}
