/*
 * Shows an intro page only until its next button is tapped; after that, launches go straight to
 * the splash screen. The flag is kept as an int under "first" in the my_pref preferences, where 0
 * means the page has already been passed.
 */
package com.zennenix.tvallchannel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class FirstPage extends Activity {

    private SharedPreferences.Editor edit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);

        SharedPreferences pre = getSharedPreferences("my_pref", MODE_PRIVATE);
        // Defaults to 1 when the key is missing, so a fresh install shows this page.
        int agree = pre.getInt("first", 1);

        if (agree == 0) {
            Intent i = new Intent(getApplicationContext(), Splash.class);
            startActivity(i);
            finish();
        }
        TextView button = findViewById(R.id.btn_next);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                edit = getSharedPreferences("my_pref", MODE_PRIVATE).edit();
                edit.putInt("first", 0);
                // commit writes synchronously, so the flag is stored before this page finishes.
                edit.commit();

                Intent i = new Intent(getApplicationContext(), SecondPage.class);
                startActivity(i);
                finish();
            }

        });

    }
}
