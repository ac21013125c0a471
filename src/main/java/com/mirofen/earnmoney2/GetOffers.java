/*
 * Downloads the offer list for a player and app with Volley, parses it into OfferwallModel objects
 * and fills the home screen: the first offer goes into the featured logo, title, description and
 * earn button, and the rest go to the RecyclerView through an OfferWallAdapter. Each getoffers
 * call clears the shared offerList, builds its own RequestQueue and stops it once the request
 * finishes. Parse or network errors end in a short toast instead of filled views.
 */
package com.mirofen.earnmoney2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOffers {
    Context context;
    /**
     * Reused across calls and cleared at the start of each; the adapter is handed this same list
     * object.
     */
    ArrayList<OfferwallModel> offerList = new ArrayList<>();

    public GetOffers(Context context) {
        this.context = context;

    }

    public void getoffers(RecyclerView offersitem, String playerid, int appid, ImageView daylogo, TextView daytitle, TextView daydes, Button dayearn) {
        offerList.clear();
        // Example: playerid p7 and appid 12 request Config.offers_url followed by
        // ?playerid=p7&appid=12; the values are joined as plain strings without URL encoding.
        StringRequest stringRequest = new StringRequest(Config.offers_url + "?playerid="+playerid+"&appid="+ appid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The expected shape is an object whose data array holds an object
                            // whose own data array lists the offers; only the first outer element
                            // is read, and any missing key or wrong type throws JSONException,
                            // handled by the toast below.
                            JSONArray jsonArray1 = jsonObject.getJSONArray("data");
                            JSONObject object = jsonArray1.getJSONObject(0);
                            JSONArray jsonArray = object.getJSONArray("data");
                            Log.e("data", jsonArray.toString());

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                OfferwallModel model = new OfferwallModel();
                                // Every offer needs all seven keys and an int amount; one bad
                                // offer aborts the whole list.
                                model.setAmount(jsonObject1.getInt("amount"));
                                model.setIcon(jsonObject1.getString("icon"));
                                model.setUrl(jsonObject1.getString("url"));
                                model.setName(jsonObject1.getString("name"));
                                model.setDisclaimer(jsonObject1.getString("disclaimer"));
                                model.setInstructions(jsonObject1.getString("instructions"));
                                model.setDescription(jsonObject1.getString("description"));
                                offerList.add(model);

                            }
                            // With zero offers, offerList.get(0) throws IndexOutOfBoundsException,
                            // which is caught here and leaves the featured views and the list
                            // untouched.
                            try {
                                Glide.with(context).load(offerList.get(0).getIcon()).into(daylogo);
                                daytitle.setText(offerList.get(0).getName());
                                daydes.setText(offerList.get(0).getDescription());
                                dayearn.setText("Earn "+String.valueOf(offerList.get(0).getAmount())+" Coins");
                                // Captured for the click listener so the featured button opens
                                // this offer's link through ACTION_VIEW.
                                String url = offerList.get(0).getUrl();
                                dayearn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(url));
                                        context.startActivity(intent);
                                    }
                                });
                                // Removed so the featured offer is not repeated in the list; five
                                // parsed offers give one featured offer and four list rows.
                                offerList.remove(0);
                                OfferWallAdapter adapter = new OfferWallAdapter(context, offerList);
                                offersitem.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Offers are not available right now", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, "Offers are not available right now", Toast.LENGTH_SHORT).show();
            }
        });
        // A new queue per call; the finished listener stops it after this single request, whether
        // it succeeded or failed.
        final RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
            @Override
            public void onRequestFinished(Request<String> request) {
                queue.stop();
            }
        });
        queue.add(stringRequest);
    }


}
