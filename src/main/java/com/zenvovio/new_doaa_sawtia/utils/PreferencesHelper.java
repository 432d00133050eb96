/*
 * Reads and saves one int under "last_ringtone" in the app's private SharedPreferences file,
 * returning 0 when it is not set. A single editor created in the constructor serves every write.
 */
package com.zenvovio.new_doaa_sawtia.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

    Context context;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    int mode = Context.MODE_PRIVATE;

    public PreferencesHelper(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences(
                "com.zenvovio.new_doaa_sawtia", this.mode);
        editor = preferences.edit();
    }

    public int getLastRingtone() {

        return preferences.getInt("last_ringtone", 0);
    }

    public void setLastRingtone(int item) {

        editor.putInt("last_ringtone", item);
        // commit writes synchronously, so the value is on disk when this method returns.
        editor.commit();
    }



    }
