package timeframe;

import com.module.common.ui.model.ItemSection;

/**
 * Header row naming a time frame above its schedule slots; drawn as a plain section title.
 */
public class TimeFrameHeader extends ItemSection {

    public TimeFrameHeader(String name) {
        super(name, null);
    }
}
