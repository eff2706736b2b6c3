/*
 * Seeds history under an AnalyticsUtil key, opens RecordActivity with a type, waits for the
 * one-row list, taps the row, and builds the detail activity from the intent that was started. The
 * detail's tv_detail text is then checked. Types 0 and 2 read location history, 1 and 3 route
 * history, and TYPE_VIOLATION violation records; each pair uses two separate keys. With nothing
 * cached, the list hides and the empty view shows.
 */
package com.privaren.truckloc;

import static com.privaren.truckloc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.privaren.truckloc.ui.activity.CarLocationDetailActivity;
import com.privaren.truckloc.ui.activity.CarRoutePathActivity;
import com.privaren.truckloc.ui.activity.CarViolationActivity;
import com.privaren.truckloc.ui.activity.RecordActivity;
import com.privaren.truckloc.util.AnalyticsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * Single-quoted, lenient JSON, which JsonParser.parseString accepts.
     */
    private static final String LOCATION = "[{carNo:'京A12345',address:'北京市朝阳区',time:'2026-12-01 10:00',lon:116.4,lat:39.9}]";
    private static final String ROUTE = "[{carNo:'京A12345',startAddress:'北京',endAddress:'天津',startTime:'08:00',endTime:'10:00',points:[[116.4,39.9],[117.2,39.1]]}]";

    @Before
    public void newEventBus() throws Exception {
        TestSupport.newEventBus();
    }

    /** Lists what is cached under the key through RecordActivity, taps the first record and opens what it started. */
    private String openFirstRecord(int type, String key, String json, Class<? extends Activity> detail) throws Exception {
        // Stored before the activity is built, so RecordActivity finds the records when it loads
        // at startup.
        AnalyticsUtil.putValue(key, JsonParser.parseString(json));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("type", type);
        Activity activity = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The rows are filled off the main thread; the one-element arrays should give exactly one
        // row.
        waitFor("the records", () -> list.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        list.getChildAt(0).performClick();
        // The intent the click started is what the detail activity is built from, so the detail
        // can show only what RecordActivity put into it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), started.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(detail, started).setup().get();
        return ((TextView) shown.findViewById(R.id.tv_detail)).getText().toString();
    }

    @Test
    public void locationRecordsOpenTheirDetail() throws Exception {
        assertTrue(openFirstRecord(0, "history_location", LOCATION, CarLocationDetailActivity.class).contains("北京市朝阳区"));
        // The carNo is changed for the second key, so seeing "津B12345" proves the record came from
        // history_location2 and not from the first call's data.
        assertTrue(openFirstRecord(2, "history_location2", LOCATION.replace("京A", "津B"), CarLocationDetailActivity.class).contains("津B12345"));
    }

    @Test
    public void routeRecordsOpenTheRouteTheyHandOn() throws Exception {
        // "117.2, 39.1" is the route's second point, which shows the whole point list reaches
        // CarRoutePathActivity through the intent.
        assertTrue(openFirstRecord(1, "history_route", ROUTE, CarRoutePathActivity.class).contains("117.2, 39.1"));
        assertTrue(openFirstRecord(3, "history_route2", ROUTE.replace("天津", "石家庄"), CarRoutePathActivity.class).contains("石家庄"));
    }

    @Test
    public void violationRecordsOpenTheirViolations() throws Exception {
        String violation = "[{carNo:'京A12345',queryTime:'2026-12-01',violations:[{time:'2026-11-30',address:'长安街',reason:'闯红灯',fine:200,score:6}]}]";
        assertTrue(openFirstRecord(RecordActivity.TYPE_VIOLATION, "history_violation", violation, CarViolationActivity.class).contains("闯红灯"));
    }

    @Test
    public void withNoRecordsOnlyTheEmptyViewShows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("type", 1);
        Activity activity = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        // refresh_layout going GONE marks that loading ended with nothing to show.
        waitFor("the empty view", () -> activity.findViewById(R.id.refresh_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }
}
