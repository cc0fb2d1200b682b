package com.coingames.callavia;

import android.app.Application;

/** The app's Application, declared in the manifest; the Unity player starts with MainActivity. */
public class MainApplication extends Application {
}
