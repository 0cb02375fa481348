/*
 * Screen with a start button; tapping it opens Splash and finishes this activity, which removes it
 * from the back stack.
 */
package com.zennenix.tvallchannel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class SecondPage extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_page);
        TextView btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getApplicationContext(), Splash.class));
                finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default, which finishes this activity.
        super.onBackPressed();
    }

}
