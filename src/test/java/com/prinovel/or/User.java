package com.prinovel.or;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user would: starts the launcher from the manifest, follows the screens it starts, picks menu items. */
class User {

    static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest, so a missing launcher entry fails
        // here.
        return (MainActivity) start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible before it is
        // returned.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static Intent next(Activity activity) {
        // Each started intent is returned once, then removed. Returns null when nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The options menu the screen built in its action bar. */
    static Menu menu(Activity activity) {
        // Looks up the AppCompat toolbar that holds the action-bar menu.
        return ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    static void pick(Activity activity, int item) {
        // Flags 0 invoke the item as a tap would.
        menu(activity).performIdentifierAction(item, 0);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
