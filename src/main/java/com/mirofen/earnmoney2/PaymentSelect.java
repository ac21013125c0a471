/*
 * Saves the user's payout method. The save button takes the spinner's selected method and the
 * trimmed account id and writes both into the current user's Users record. Once that write
 * completes, it shows a toast and closes.
 */
package com.mirofen.earnmoney2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class PaymentSelect extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_select);
        setSupportActionBar(findViewById(R.id.toolbar));
        Spinner method = findViewById(R.id.method);
        EditText payid = findViewById(R.id.payid);

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = payid.getText().toString().trim();
                // An empty id only marks the field with an error and stops, so nothing is written.
                if (id.isEmpty()) {
                    payid.setError("Enter your account id");
                    return;
                }
                // updateChildren changes only these two keys and leaves the rest of the record,
                // such as points and flags, as it is, whereas setValue would replace the whole
                // record.
                HashMap<String, Object> hashMap = new HashMap<>();
                // The stored method is the text of the currently selected spinner item.
                hashMap.put("payment_method", method.getSelectedItem().toString());
                hashMap.put("pay_method_id", id);
                FirebaseDatabase.getInstance().getReference().child("Users").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                        .updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(PaymentSelect.this, "Payment method saved", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }
}
