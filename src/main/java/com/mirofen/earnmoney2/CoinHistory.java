/*
 * Shows the signed-in user's coin history. A live database query selects the History entries whose
 * uid matches the current user and refills a list on every change. An inline RecyclerView adapter
 * binds each entry's type, date, coins and status into a history_item row. The activity owns the
 * list and the adapter only reads it, so each refresh replaces the contents and then notifies the
 * adapter.
 */
package com.mirofen.earnmoney2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class CoinHistory extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.coinshistory) RecyclerView coinshistory;

    /**
     * Holds the latest query result, newest first. The adapter reads it and only the listener's
     * callback changes it, always followed by notifyDataSetChanged.
     */
    ArrayList<DataSnapshot> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_history);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The anonymous ViewHolder only carries the inflated row, so each bind looks its
                // four views up again with findViewById.
                return new RecyclerView.ViewHolder(LayoutInflater.from(CoinHistory.this).inflate(R.layout.history_item, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DataSnapshot ds = list.get(position);
                // A status of 1 reads as Credited and any other value as Pending, so a Redeem
                // entry written with status 0 shows Pending.
                View row = holder.itemView;
                ((TextView) row.findViewById(R.id.type)).setText(ds.child("type").getValue(String.class));
                ((TextView) row.findViewById(R.id.date)).setText(ds.child("date").getValue(String.class));
                ((TextView) row.findViewById(R.id.coins)).setText(String.valueOf(ds.child("coins").getValue(int.class)));
                ((TextView) row.findViewById(R.id.status)).setText(ds.child("status").getValue(int.class) == 1 ? "Credited" : "Pending");
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        coinshistory.setAdapter(adapter);

        // addValueEventListener stays attached and fires again whenever the matching entries
        // change. getCurrentUser() is dereferenced directly, so this screen needs a signed-in
        // user.
        FirebaseDatabase.getInstance().getReference().child("History").orderByChild("uid")
                .equalTo(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        list.clear();
                        for (DataSnapshot ds : dataSnapshot.getChildren()) {
                            // Inserting at index 0 reverses the key order the query delivers,
                            // which puts the newest pushed entry on top: children A, B, C become
                            // C, B, A.
                            list.add(0, ds);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }
}
