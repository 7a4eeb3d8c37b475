// Stand-in for the Snowplow Android tracker (not served): keeps the tracked events in memory.
package com.snowplowanalytics.snowplow;

import com.snowplowanalytics.snowplow.event.SelfDescribing;
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TrackerController {
    private final String namespace;
    private final String endpoint;
    private final Subject subject = new Subject();
    private final List<Map<String, Object>> events = new ArrayList<>();

    TrackerController(String namespace, String endpoint) {
        this.namespace = namespace;
        this.endpoint = endpoint;
    }

    public Subject getSubject() {
        return subject;
    }

    public synchronized UUID track(SelfDescribing event) {
        UUID id = UUID.randomUUID();
        List<Map<String, Object>> contexts = new ArrayList<>();
        for (SelfDescribingJson entity : event.getEntities()) {
            contexts.add(entity.getMap());
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("event_id", id.toString());
        payload.put("namespace", namespace);
        payload.put("endpoint", endpoint);
        payload.put("user_id", subject.userId);
        payload.put("timestamp", System.currentTimeMillis());
        payload.put("event", event.getEventData().getMap());
        payload.put("contexts", contexts);
        // Events only pile up in this list and are never sent to the endpoint, unlike the Snowplow
        // tracker, which posts them to its collector.
        events.add(payload);
        return id;
    }

    public static class Subject {
        private volatile String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
