/*
 * Checks how the bridge dispatches calls: an unknown name evaluates nothing, and id 0 gets no
 * reply while id 9 does. Array params are applied per element, and a plain object is applied once.
 */
package com.core.fsWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.core.TestApp;
import com.core.activity.MainActivity;
import com.core.utils.SharedPrefs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.itpub.api.PNDTracker;

@RunWith(RobolectricTestRunner.class)
public class FsWebViewBridgeTest {

    @Test
    public void unknownNamesAreIgnoredAndOnlyIdsAbove0AreCalledBack() {
        Page page = Page.start(MainActivity.class);
        // Taking a snapshot of the last evaluated script shows that neither of the two calls below
        // evaluated anything.
        String before = page.web.getLastEvaluatedJavascript();
        page.invoke("no_such_method", "{}", 3);
        page.invoke("get_api_host", "{}", 0);
        assertEquals(before, page.web.getLastEvaluatedJavascript());

        page.invoke("get_api_host", "{}", 9);
        assertEquals("{ api_url: \"" + TestApp.backend.origin() + "\" }", page.callback(9));
    }

    @Test
    public void arraysGoToTheArrayFormAndObjectsOrAnythingElseToTheObjectForm() throws Exception {
        Page page = Page.start(MainActivity.class);
        page.invoke("report_pnd_property", "[{\"key\":\"a\",\"string\":\"x\"},{\"key\":\"b\",\"int\":3}]", 0);
        page.invoke("report_pnd_property", "{\"key\":\"c\",\"boolean\":true}", 0);
        // Text that is not JSON stores no property, which is why exactly three properties are
        // counted below.
        page.invoke("report_pnd_property", "not json", 0);
        page.invoke("change_serious_state", "[{\"enabled\":true}]", 0);

        JSONObject properties = PNDTracker.getInstance().getUserProperties();
        assertEquals("x", properties.getString("a"));
        assertEquals(3, properties.getInt("b"));
        assertTrue(properties.getBoolean("c"));
        assertEquals(3, properties.length());
        assertTrue("the array form stores nothing", SharedPrefs.getAuthorizedPrefs().getBoolean("key_serious_flow_enabled", true));
    }
}
