/*
 * Bottom-sheet dialog that redeems a referral code typed by the signed-in user against the
 * Firebase Realtime Database. Submit looks up Users whose ref_link equals the code. For each match
 * it adds Config.refer_points to that user's points, and once that write succeeds it writes the
 * current user's points, the code used and enter_refer. The submit button is disabled while a
 * lookup runs and re-enabled on every failure path, while success closes the sheet instead.
 * Config.refcode, Config.mypoints and Config.refer_points are read here, so they must be set
 * before the sheet is used.
 */
package com.mirofen.earnmoney2;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class CheckRefer extends BottomSheetDialog {
    ProgressDialog progressDialog;
    DatabaseReference mRef = FirebaseDatabase.getInstance().getReference();
    FirebaseAuth mAuth= FirebaseAuth.getInstance();
    EditText refercode;
    Button submit;
    /**
     * Inflates the layout and wires the close and submit buttons; all database work happens inside
     * the submit listener.
     */
    public CheckRefer(@NonNull Context context) {
        super(context);
        setContentView(R.layout.refercode);
        progressDialog = new ProgressDialog(context);
        // Keeps the progress dialog from being dismissed by a tap outside it while the writes run.
        progressDialog.setCanceledOnTouchOutside(false);
        refercode = findViewById(R.id.entercode);
        submit = findViewById(R.id.submit);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field does nothing: no error and no query.
                if (!refercode.getText().toString().isEmpty())
                {
                    // A code equal to Config.refcode is rejected locally with the same error as an
                    // unknown code, and no query is made.
                    if (!refercode.getText().toString().equals(Config.refcode)) {
                        // Disabled before the async query so repeated taps cannot start a second
                        // lookup; each failure branch below turns it back on.
                        submit.setEnabled(false);
                        mRef.child("Users").orderByChild("ref_link").equalTo(refercode.getText().toString()).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot.exists()) {
                                    // Each child is a user whose ref_link equals the code; with
                                    // two matches both are credited and the current user's update
                                    // runs once per match.
                                    for (DataSnapshot ds : dataSnapshot.getChildren()) {
                                        int points = ds.child("points").getValue(int.class);
                                        progressDialog.show();
                                        HashMap<String, Object> map = new HashMap<>();
                                        // Example: a referrer with 120 points and
                                        // Config.refer_points of 50 is written back as 170.
                                        map.put("points", points + Config.refer_points);
                                        mRef.child("Users").child(ds.child("uid").getValue(String.class))
                                                .updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {
                                                if (task.isSuccessful()) {
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    // The current user's total comes from
                                                    // Config.mypoints rather than a fresh read; with
                                                    // mypoints 30 and refer_points 50 it is written as
                                                    // 80.
                                                    map.put("points", Config.mypoints + Config.refer_points);
                                                    map.put("use_ref_link", refercode.getText().toString());
                                                    map.put("enter_refer", false);
                                                    mRef.child("Users").child(mAuth.getCurrentUser().getUid())
                                                            .updateChildren(map)
                                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                    // Both dialogs close when this write completes,
                                                                    // whether it succeeded or not; the button stays
                                                                    // disabled because the sheet is gone.
                                                                    progressDialog.dismiss();
                                                                    dismiss();
                                                                }
                                                            });
                                                } else {
                                                    // If the referrer's update fails, the current user
                                                    // is not updated; the error message goes on the
                                                    // field and submit is re-enabled.
                                                    progressDialog.dismiss();
                                                    refercode.setError(task.getException().getMessage());
                                                    submit.setEnabled(true);
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // No user has this ref_link.
                                    refercode.setError("Invalid Referral Code");
                                    submit.setEnabled(true);
                                }
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError databaseError) {
                                refercode.setError(databaseError.getMessage());
                                submit.setEnabled(true);
                            }
                        });
                    }else {
                        refercode.setError("Invalid Referral Code");
                    }
                }
            }
        });

    }
}
