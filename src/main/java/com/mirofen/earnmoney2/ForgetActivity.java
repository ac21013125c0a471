/*
 * Lets the user request a password-reset email. The reset button trims the typed address and hands
 * it to FirebaseAuth. Once that request completes, it shows a toast naming the address and closes
 * the screen.
 */
package com.mirofen.earnmoney2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class ForgetActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.email) EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mail = email.getText().toString().trim();
                // An empty address only marks the field with an error and returns before any
                // request is made.
                if (mail.isEmpty()) {
                    email.setError("Enter your email");
                    return;
                }
                // The toast and finish() wait for this completion callback rather than running
                // right after the call.
                FirebaseAuth.getInstance().sendPasswordResetEmail(mail).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(ForgetActivity.this, "Reset mail sent to " + mail, Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            }
        });
    }
}
