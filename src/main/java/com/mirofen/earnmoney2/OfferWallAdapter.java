/*
 * Adapts a list of OfferwallModel items into offer_item rows. Each bind loads the icon with Glide
 * and fills in the name and description. It also labels the button with the coin amount and makes
 * it open the offer's url through ACTION_VIEW. The adapter stores the caller's list reference, so
 * the caller must notify the adapter after changing that list.
 */
package com.mirofen.earnmoney2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class OfferWallAdapter extends RecyclerView.Adapter<OfferWallAdapter.ViewHolder> {
    Context context;
    ArrayList<OfferwallModel> list;

    public OfferWallAdapter(Context context, ArrayList<OfferwallModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.offer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OfferwallModel model = list.get(position);
        Glide.with(context).load(model.getIcon()).into(holder.logo);
        holder.title.setText(model.getName());
        holder.des.setText(model.getDescription());
        // For an amount of 120 the label reads Earn 120 Coins.
        holder.earn.setText("Earn " + model.getAmount() + " Coins");
        // The listener is replaced on every bind, so a recycled row opens the url of the offer it
        // currently shows.
        holder.earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binds avoid findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView title, des;
        Button earn;

        ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.daylogo);
            title = view.findViewById(R.id.daytitle);
            des = view.findViewById(R.id.daydes);
            earn = view.findViewById(R.id.dayearn);
        }
    }
}
