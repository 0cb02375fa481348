/*
 * Wraps a private SharedPreferences file holding one string under the key firstclick; one editor
 * is created up front and reused for every write.
 */
package com.zennenix.tvallchannel;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    SharedPreferences mPref;
    SharedPreferences.Editor editor;

    String firstclick = "firstclick";


    public Preference(Context con)
    {
        mPref=con.getSharedPreferences("SharedPreferences",Context.MODE_PRIVATE);
        editor=mPref.edit();

    }


    public String getfirstclick() {
        // Returns the empty string until setfirstclick has stored a value.
        return mPref.getString(firstclick ,"");
    }

    public void setfirstclick(String data) {
        editor.putString(firstclick,data);
        editor.apply();
    }

}
