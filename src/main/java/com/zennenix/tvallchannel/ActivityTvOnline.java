/*
 * Picks the entry's header and text from static state, not from its Intent: onCreate reads
 * Adkey.name, so the name must be set before this screen starts.
 */
package com.zennenix.tvallchannel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the TV entry that MainActivity stored in Adkey.name: its header and text.
 */
public class ActivityTvOnline extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_online);

        TextView header = findViewById(R.id.header);
        TextView text = findViewById(R.id.text);

        // Each key maps to a header string and a description string ending in d, e.g. "reporter"
        // gives R.string.reporter and R.string.reporterd. A null or unknown name matches no branch
        // and leaves both views as the layout defines them, and calling equals on the literal
        // keeps a null name from throwing.
        if ("racer".equals(Adkey.name)) {
            header.setText(getResources().getString(R.string.racer));
            text.setText(getResources().getString(R.string.racerd));
        } else if ("escanner".equals(Adkey.name)) {
            header.setText(getResources().getString(R.string.escanner));
            text.setText(getResources().getString(R.string.escannerd));
        } else if ("reporter".equals(Adkey.name)) {
            header.setText(getResources().getString(R.string.reporter));
            text.setText(getResources().getString(R.string.reporterd));
        } else if ("tvfirma".equals(Adkey.name)) {
            header.setText(getResources().getString(R.string.tvfirma));
            text.setText(getResources().getString(R.string.tvfirmad));
        } else if ("circle".equals(Adkey.name)) {
            header.setText(getResources().getString(R.string.circle));
            text.setText(getResources().getString(R.string.circled));
        }
    }
}
