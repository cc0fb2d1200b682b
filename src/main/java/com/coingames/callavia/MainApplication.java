package com.coingames.callavia;

import android.app.Application;

/** The app's Application; the parts that start with the process are set going here. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
