/*
 * Starts the home screen from the application context; that context is not an activity, so the
 * intent needs FLAG_ACTIVITY_NEW_TASK.
 */
package com.weltatec.imagensdeautoajuda;

import android.content.Intent;

/**
 * Leaves the app for the home screen.
 */
public class BackPressHandler {

    public static void handle() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Controller.getInstance().startActivity(home);
    }
}
