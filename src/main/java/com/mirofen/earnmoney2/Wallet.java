/*
 * Shows the coin balance held in Config, its cash value and the saved payout method, and turns a
 * redeem tap into a payout request. A request first sets the user's points to 0. After that update
 * completes, it pushes a pending Redeem entry with the redeemed amount to History, then shows a
 * toast and closes. Every value shown is read from Config once, when the screen is created.
 */
package com.mirofen.earnmoney2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class Wallet extends AppCompatActivity {

    DatabaseReference mRef = FirebaseDatabase.getInstance().getReference();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        setSupportActionBar(findViewById(R.id.toolbar));

        ((TextView) findViewById(R.id.coins)).setText(Config.mypoints + " Coins");
        ((TextView) findViewById(R.id.value)).setText(String.format("Worth %.2f (%d coins = 1)", (double) Config.mypoints / Config.exchange_rate, Config.exchange_rate));
        ((TextView) findViewById(R.id.method)).setText(Config.payment_method + ": " + Config.pay_method_id);
        // The value shown above is the balance divided by exchange_rate in floating point, so 1500
        // coins at 1000 per unit reads Worth 1.50 (1000 coins = 1).
        findViewById(R.id.redeem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 999 coins and a rate of 1000, the request is refused with a toast and
                // nothing is written.
                if (Config.mypoints < Config.exchange_rate) {
                    Toast.makeText(Wallet.this, "You need at least " + Config.exchange_rate + " coins to redeem", Toast.LENGTH_LONG).show();
                    return;
                }
                String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                // The balance is captured before the write, so the History entry records the
                // amount that was cleared, for example 1500.
                int redeemed = Config.mypoints;
                HashMap<String, Object> hashMap = new HashMap<>();
                // Points are set to 0 rather than reduced by a multiple of the rate, so a redeem
                // always takes the whole balance.
                hashMap.put("points", 0);
                mRef.child("Users").child(uid).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("type", "Redeem");
                        hashMap.put("coins", redeemed);
                        hashMap.put("date", HomeActivity.date());
                        hashMap.put("uid", uid);
                        // Status 0 marks the request as pending, and the history screen shows
                        // Pending for any status other than 1.
                        hashMap.put("status", 0);
                        mRef.child("History").push().setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                Toast.makeText(Wallet.this, "Redeem requested: " + redeemed + " coins", Toast.LENGTH_LONG).show();
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }
}
