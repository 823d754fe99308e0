package com.sollera.xinju.assistant.anniversary;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.PhoneCalendar;
import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.AddRiCheng;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the schedule tests share: ScheduleActivity opened as its callers open it, the screens it
 * starts (closed again after each test, so that their EventBus subscribers go), the phone's
 * calendar, and data put on the backend through the app's own requests.
 */
final class ScheduleScreens {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ScheduleScreens() {
    }

    /** The phone's calendar, with one calendar of its owner, which the app may read and write. */
    static PhoneCalendar phoneCalendar() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        PhoneCalendar phone = Robolectric.setupContentProvider(PhoneCalendar.class, CalendarContract.AUTHORITY);
        phone.calendars.put(1L, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        return phone;
    }

    /** ScheduleActivity.show(context, type), as the home cards and the assistant tab call it. */
    static ScheduleActivity open(String type) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        ScheduleActivity.show(caller, type);
        return next(caller);
    }

    /** Creates the screen that this one started last, and keeps it to close after the test. */
    static <A extends Activity> A next(Activity from) {
        return AppTestSupport.keep(AppTestSupport.<A>nextController(from)).get();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F tab(ScheduleActivity screen, Class<F> cls) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V in(Fragment tab, int id) {
        return (V) tab.requireView().findViewById(id);
    }

    /** A tap, and what it sets going on the main thread. */
    static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Lets the main thread run, its clock moving on (delayed work, layout). */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** AppTestSupport.waitFor, with the main thread's clock moving on too. */
    static void until(BooleanSupplier condition) {
        AppTestSupport.waitFor(() -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row of a list that shows this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view that a tap on this one reaches: itself or the nearest parent that listens. */
    static View tapped(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The text view under root whose text starts with this. */
    static TextView withText(View root, String start) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Observable<BaseBean> addSchedule(JSONObject schedule) {
        return NetWorkManager.getRequest().postRiCheng(NetWorkManager.getToken(), NetWorkManager.toRequestBody(schedule));
    }

    static Observable<BaseBean> addCommemoration(JSONObject day) {
        return NetWorkManager.getRequest().postJiNianRi(NetWorkManager.getToken(), NetWorkManager.toRequestBody(day));
    }

    /** A JSON body of names and values. */
    static JSONObject json(Object... namesAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                json.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** An event the app put in the phone's calendar, as AddRiCheng does. */
    static String phoneEvent(String title, LocalDateTime at) {
        return AddRiCheng.addCalender(RuntimeEnvironment.getApplication(), title, "", false, 0, millis(at), millis(at));
    }

    static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
