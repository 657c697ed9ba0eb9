/*
 * Application subclass that initialises the xUtils3 library once, when the app process starts.
 */
package com.fenvidor.soundrecord.base;

import android.app.Application;

import org.xutils.x;

public class BasicApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        //初始化XUtils3框架
        x.Ext.init(this);
    }
}
