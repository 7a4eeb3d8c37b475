// Stand-in for the Snowplow Android tracker (not served): an event given by a self-describing JSON, with its context entities.
package com.snowplowanalytics.snowplow.event;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

public class SelfDescribing {
    private final SelfDescribingJson eventData;
    private final List<SelfDescribingJson> entities = new ArrayList<>();

    public SelfDescribing(SelfDescribingJson eventData) {
        this.eventData = eventData;
    }

    public SelfDescribingJson getEventData() {
        return eventData;
    }

    public List<SelfDescribingJson> getEntities() {
        return entities;
    }
}
