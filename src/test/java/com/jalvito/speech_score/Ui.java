package com.jalvito.speech_score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a user would: open screens, tap views, follow the screens they start. */
final class Ui {
    private Ui() {}

    /**
     * Mode 0 is Context.MODE_PRIVATE. This is the "detail" file where the tests read the opening
     * count OC.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("detail", 0);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup drives the activity through create, start and resume and makes it visible, so its
        // views can be clicked.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Builds and sets up the activity that an intent names. */
    static Activity open(Intent intent) {
        try {
            // Only explicit intents work: without a component, getComponent gives null and this
            // throws.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the new screen read its extras through getIntent.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity that this one started, checked against the expected screen. */
    static Intent started(Activity from, Class<?> expected) {
        // Each call takes the intent off the queue, so a second call gives the next start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the view with that id, then opens the screen it started. */
    static Activity follow(Activity from, int id, Class<?> expected) {
        from.findViewById(id).performClick();
        return open(started(from, expected));
    }

    /** Taps the shown view whose text is exactly this (a Button bound with android:onClick). */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view reads " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first in child order, so the first match wins. The text must match exactly,
        // including case and spaces.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Selects a tab of a TabActivity and returns the activity it runs (needs RealTabShadows). */
    static Activity tab(Activity host, String tag) {
        ((TabActivity) host).getTabHost().setCurrentTabByTag(tag);
        return ((TabActivity) host).getLocalActivityManager().getActivity(tag);
    }

    /** The rows of a list, as the adapter's views show them in the view with this id. */
    static List<String> rows(ListView list, int textId) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row each time.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /** Taps row i of a list. */
    static void tapRow(ListView list, int i) {
        // Position is also passed as the id, whatever ids the adapter has.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** Taps a child of a group of an expandable list. */
    static void tapChild(ExpandableListView list, int group, int child) {
        // A child has a flat list position only while its group is expanded.
        list.expandGroup(group);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(null, flat, child);
    }
}
