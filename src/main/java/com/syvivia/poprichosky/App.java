package com.syvivia.poprichosky;

import android.app.Application;
import android.telephony.TelephonyManager;

public class App extends Application {
    public static boolean needRequest;
    public static boolean isReady;

    @Override
    public void onCreate() {
        super.onCreate();

        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        if(manager != null) {

            String initCountry = manager.getSimCountryIso().toUpperCase();
            String[] initArray = getResources().getString(R.string.stringInitArray).split(" ");

            for (String s : initArray) {
                if (s.equalsIgnoreCase(initCountry)) {
                    needRequest = true;
                    break;
                }
            }
            isReady = true;
        }
    }
}
