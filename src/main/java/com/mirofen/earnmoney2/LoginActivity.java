/*
 * Signs users in with email and password and makes sure each account has a Users record before
 * HomeActivity opens. onCreate sends an already signed-in user straight on. Otherwise the login
 * button checks both fields and calls signin. On success, signin reads Users/<uid> once and either
 * goes home directly or first writes the default record and goes home when that write completes. A
 * failed sign-in only shows the error message in a toast.
 */
package com.mirofen.earnmoney2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class LoginActivity extends AppCompatActivity {

    /**
     * Both handles are taken when the activity object is constructed, before onCreate runs.
     */
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    DatabaseReference mRef = FirebaseDatabase.getInstance().getReference();
    EditText email, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check comes before setContentView, so a signed-in user never sees the form and the
        // email and password fields stay unset.
        if (mAuth.getCurrentUser() != null) {
            home();
            return;
        }
        setContentView(R.layout.activity_login);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);

        findViewById(R.id.forgot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
            }
        });
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mail = email.getText().toString().trim();
                String pass = password.getText().toString();
                // The email is trimmed but the password is used exactly as typed. An empty email
                // is reported first, so one tap shows at most one error.
                if (mail.isEmpty()) {
                    email.setError("Enter your email");
                } else if (pass.isEmpty()) {
                    password.setError("Enter your password");
                } else {
                    signin(mail, pass);
                }
            }
        });
    }

    void signin(String mail, String pass) {
        mAuth.signInWithEmailAndPassword(mail, pass).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (!task.isSuccessful()) {
                    Toast.makeText(LoginActivity.this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // After a successful sign-in the new user is current, so its uid names the record
                // to look up.
                String uid = mAuth.getCurrentUser().getUid();
                // A single-value read: an existing record is left untouched, so points and flags
                // survive later sign-ins.
                mRef.child("Users").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            home();
                            return;
                        }
                        // first sign-in: the record every screen reads
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("uid", uid);
                        hashMap.put("email", mail);
                        hashMap.put("points", 0);
                        hashMap.put("status", 1);
                        // The referral code is the first six characters of the uid in upper case,
                        // so a uid starting ab12cd gives AB12CD. The uid must have at least six
                        // characters, or substring throws.
                        hashMap.put("ref_link", uid.substring(0, 6).toUpperCase());
                        hashMap.put("payment_method", "");
                        hashMap.put("pay_method_id", "");
                        hashMap.put("last_daily_checkin", "");
                        // Each of these nine per-user flags starts out true.
                        for (String flag : new String[]{"enter_refer", "task_of_day", "rate_us", "ayet_studio", "refer",
                                "seldara", "sendcredits", "wallet", "coins_history"}) {
                            hashMap.put(flag, true);
                        }
                        // home() waits for this write to complete, so the record is in place when
                        // the next screen reads it.
                        mRef.child("Users").child(uid).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                home();
                            }
                        });
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
            }
        });
    }

    /**
     * Starts HomeActivity and finishes this activity, so Back does not lead back to the sign-in
     * form.
     */
    void home() {
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        finish();
    }
}
