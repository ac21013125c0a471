/*
 * Shows the user's own referral code and the coins a referral earns, and shares an invitation
 * through the system chooser. The code and the reward amount both come from Config, so they must
 * already be set when this screen opens.
 */
package com.mirofen.earnmoney2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ReferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        setSupportActionBar(findViewById(R.id.toolbar));

        ((TextView) findViewById(R.id.code)).setText(Config.refcode);
        ((TextView) findViewById(R.id.points)).setText("A friend who enters your code earns you both " + Config.refer_points + " coins.");
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with text/plain lets any sharing app receive the message, and
                // createChooser asks the user to pick one each time.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Join " + getString(R.string.app_name) + ", enter my referral code "
                        + Config.refcode + " and we both earn " + Config.refer_points + " coins.");
                startActivity(Intent.createChooser(share, "Share code"));
            }
        });
    }
}
