/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.mirofen.earnmoney2;

import android.app.Application;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

    }
}
