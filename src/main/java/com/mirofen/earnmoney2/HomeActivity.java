/*
 * Runs the home screen of a coin-reward app. It sets up the ad and offerwall SDKs, keeps a live
 * listener on the signed-in user's record and on a shared Settings record in Firebase Realtime
 * Database, and shows or hides each earning card from flags in both records. Every reward path
 * adds its amount to the cached `points` field and writes the total to Users/<uid>/points. After
 * that write completes, it pushes a History entry holding type, coins, GMT date, uid and status 1.
 * Credits are only correct once init() has delivered a user snapshot that filled `points`.
 * Once-a-day rules compare GMT day strings from date().
 */
package com.mirofen.earnmoney2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.seldara.android.SeldaRa;
import com.seldara.android.OfferWallCallback;
import com.seldara.android.PlayerMetadata;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ayetstudios.publishersdk.AyetSdk;
import com.ayetstudios.publishersdk.interfaces.DeductUserBalanceCallback;
import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback;
import com.ayetstudios.publishersdk.messages.SdkUserBalance;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;
import com.pollfish.main.PollFish;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJSpendCurrencyListener;
import com.tapjoy.Tapjoy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is registered as the Pollfish survey-received listener, but its callback at the end
 * of the class does nothing. Survey rewards arrive through the completed-survey listener built in
 * initialize_polfish.
 */
public class HomeActivity extends AppCompatActivity implements PollfishReceivedSurveyListener{

    /**
     * Both handles are taken when the activity is constructed. Every read and write below goes
     * through mRef from the database root, keyed by the current user's uid.
     */
    FirebaseAuth mAuth=FirebaseAuth.getInstance();
    DatabaseReference mRef= FirebaseDatabase.getInstance().getReference();

    /**
     * ButterKnife.bind(this) in onCreate fills these fields. Before that call they are null, so no
     * code may touch them earlier in onCreate.
     */
    @BindView(R.id.coins) TextView coins;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.offeritem) RecyclerView offeritem;
    @BindView(R.id.dailycoins) TextView dailycoins;
    @BindView(R.id.videocoins) TextView videocoins;
    @BindView(R.id.refercoins) TextView refercoins;
    @BindView(R.id.daytitle) TextView daytitle;
    @BindView(R.id.daydes) TextView daydes;
    @BindView(R.id.daylogo) ImageView daylogo;
    @BindView(R.id.dayearn) Button dayearn;
    @BindView(R.id.appname) TextView appname;

    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Editor for the private "Settings" preferences file, created in onCreate. Only rewardpoint
     * uses it, to record the day a video reward was claimed.
     */
    SharedPreferences.Editor editor;

    /**
     * AdColony zone ids. Index 0 is the banner zone passed to requestAdView, and index 1 is the
     * interstitial zone passed to requestInterstitial. Both must also be listed in
     * AdColony.configure.
     */
    String[] strings;
    /**
     * Shared by the daily check-in, maintenance, disabled-account and no-video dialogs. Each new
     * dialog replaces the reference, so a button's dismiss() acts on whichever dialog was created
     * last.
     */
    MyDialog myDialog;

    GetOffers getOffers;
    ProgressDialog progressDialog;
    /**
     * Holds the interstitial from the latest filled request in loadreward. The click handler there
     * uses the callback's own parameter instead.
     */
    AdColonyInterstitial ad;

    /**
     * points mirrors Users/<uid>/points from the latest user snapshot and is the base of every
     * credit. The other two values come from Settings and are 0 until the Settings listener first
     * fires.
     */
    int points,daily_checkin_points,video_reward_point;
    int mycoins;

    /**
     * True when the user's stored last_daily_checkin differs from today's date(). The Settings
     * listener sets it, and a successful claim clears it.
     */
    boolean isdailycheckin;

    SharedPreferences sharedPreferences;
    PollFish.ParamsBuilder paramsBuilder;
    /**
     * Pollfish is used only through static calls (initWith, show), so this instance is never read.
     */
    PollFish pollFish = new PollFish();
    /**
     * Assigned in onCreate from SeldaRa.get(). seldara_offerwall and onDestroy rely on it being
     * set before they run.
     */
    SeldaRa seldara;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same two zone ids are passed to configure here and reused by index in the ad
        // requests, so their order must stay banner first, interstitial second.
        strings=new String[]{getString(R.string.clonybanner),getString(R.string.colonyinter)};
        AdColony.configure(this,getString(R.string.adcolonyappid),strings);

        setContentView(R.layout.activity_home);
        // Local dialog captured by the Tapjoy listener and the offerwall button. It shows while
        // placement content loads and closes on failure or when content is ready.
        ProgressDialog offerwallDialog=new ProgressDialog(this);
         seldara = SeldaRa.get();
        // Tags the Seldara player with the Firebase uid so offerwall rewards are tied to this
        // account.
        PlayerMetadata userMetaData = new PlayerMetadata.Builder().id(FirebaseAuth.getInstance().getCurrentUser().getUid()).build();
        seldara.setPlayerMetaData(userMetaData);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        // Handles the Tapjoy offerwall placement. It closes the loading dialog on failure, and
        // when content is ready it closes the dialog and shows the wall at once. No coins are
        // credited here; Tapjoy earnings are collected by the currency-balance sweep in init and
        // onResume.
        TJPlacementListener tjPlacementListener=new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement tjPlacement) {

            }

            @Override
            public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                offerwallDialog.dismiss();

            }

            @Override
            public void onContentReady(TJPlacement tjPlacement) {
                offerwallDialog.dismiss();
                tjPlacement.showContent();
            }

            @Override
            public void onContentShow(TJPlacement tjPlacement) {

            }

            @Override
            public void onContentDismiss(TJPlacement tjPlacement) {

            }

            @Override
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                // Purchase and reward requests from the placement are only logged with the
                // "points" tag; the string is not used for credit.
                Log.e("points",s);
            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                Log.e("points",s);
            }

            @Override
            public void onClick(TJPlacement tjPlacement) {

            }
        };
        // The view with id ironsrc opens the Tapjoy placement named "offerwall". A new placement
        // object is fetched and requested on every tap.
        findViewById(R.id.ironsrc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TJPlacement offerwall= Tapjoy.getPlacement("offerwall",tjPlacementListener);
                offerwall.requestContent();
                // The dialog is shown after requestContent, so it stays open until the listener
                // receives onContentReady or onRequestFailure.
                offerwallDialog.show();
            }
        });

        final FrameLayout mAdFrame= findViewById(R.id.bannerContainer);
        // The banner view arrives asynchronously and is added to the container only when a fill
        // comes back. With no fill, the container stays empty.
        AdColonyAdViewListener listener = new AdColonyAdViewListener() {
            @Override
            public void onRequestFilled(AdColonyAdView ad)
            {
                mAdFrame.addView(ad);
                // Ad passed back in request filled callback, ad can now be shown
            }
        };
        AdColony.requestAdView(strings[0], listener, AdColonyAdSize.BANNER);
        // Starts the rewarded interstitial request and installs the global AdColony reward
        // listener that calls rewardpoint.
        loadreward();


             sharedPreferences=getSharedPreferences("Settings",MODE_PRIVATE);
             editor=sharedPreferences.edit();
             // The progress indicator stays visible until the Settings listener in init finishes
             // applying its flags and hides it.
             findViewById(R.id.progress).setVisibility(View.VISIBLE);
             getOffers=new GetOffers(HomeActivity.this);
             // Hands the offer list view, the user's uid, a value taken from the Seldara library
             // and the task-of-day views to GetOffers, which fills them asynchronously.
             getOffers.getoffers(offeritem, mAuth.getCurrentUser().getUid(), com.seldara.android.internal.d.b(this).a, daylogo, daytitle, daydes, dayearn);

        // Subscribes the device to the "all" messaging topic.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        // Registers the live user and Settings listeners. Their callbacks run later on the main
        // thread, after onCreate has finished and progressDialog exists.
        init();

        // Shared blocking dialog for the reward writes. Touching outside does not close it, so it
        // stays up until the final History write of the active credit completes.
        progressDialog=new ProgressDialog(HomeActivity.this);
        progressDialog.setCanceledOnTouchOutside(false);
        BottomNavigationView navigationView= findViewById(R.id.bottom_nav);
        // Returning false keeps the tapped item from showing as selected, so the bar acts as a set
        // of launch buttons.
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.history:
                        history();
                        break;
                    case R.id.refer:
                        Intent i=new Intent(HomeActivity.this,ReferActivity.class);
                        startActivity(i);
                        break;
                    case R.id.wallet:
                       // pay_method_id comes from the user record in init. An empty id sends the
                       // user to pick a payment method first, and any other value opens the
                       // wallet.
                       if(Config.pay_method_id.equals("")){
                           Intent payselect=new Intent(HomeActivity.this,PaymentSelect.class);
                           startActivity(payselect);
                       }else {
                           Intent wallet=new Intent(HomeActivity.this,Wallet.class);
                           startActivity(wallet);
                       }
                    break;
                }
                return false;
            }
        });
        // The tap does nothing unless isdailycheckin is true. The flag is set from the stored last
        // check-in day compared with today's GMT date.
        findViewById(R.id.daily_checki).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isdailycheckin){
                    // The total is fixed when the card is tapped, not when CLAIM is pressed. For
                    // example, points 120 and daily_checkin_points 10 give 130 for the write.
                    final int finalcoins=points+daily_checkin_points;
                           myDialog=new MyDialog(HomeActivity.this, "Daily Check-In !", "Claim " + String.valueOf(daily_checkin_points) + " coins as a bonus for logging in today.", "CLAIM", HomeActivity.this.getResources().getColor(R.color.colorPrimary), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    myDialog.dismiss();

                                    progressDialog.show();
                                    HashMap<String,Object> hashMap=new HashMap<>();
                                    hashMap.put("points",finalcoins);
                                    // Storing today's date() makes the next Settings evaluation
                                    // set isdailycheckin to false and hide the card, which limits
                                    // the claim to one per GMT day.
                                    hashMap.put("last_daily_checkin",date());

                                    // The History entry is written inside onComplete, which runs
                                    // whether or not the balance update succeeded.
                                    mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            HashMap<String,Object> hashMap=new HashMap<>();
                                            hashMap.put("type","Daily Check-In");
                                            hashMap.put("coins",daily_checkin_points);
                                            hashMap.put("date",date());
                                            hashMap.put("uid",mAuth.getCurrentUser().getUid());
                                            hashMap.put("status",1);

                                            // push().getKey() generates a unique, time-ordered
                                            // child key on the client without a network round
                                            // trip. setValue then writes the entry under it.
                                            String key =mRef.child("History").push().getKey();
                                            mRef.child("History").child(key).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {
                                                    // The flag is cleared locally so a second tap cannot
                                                    // reopen the claim dialog before a new snapshot
                                                    // arrives. The coin label is reset to show the bonus
                                                    // has been taken.
                                                    isdailycheckin=false;
                                                        progressDialog.dismiss();
                                                        dailycoins.setText("--");

                                                }
                                            });

                                        }
                                    });
                                }
                            });
                            myDialog.show();

                 }
            }
        });
        findViewById(R.id.refer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(HomeActivity.this,ReferActivity.class);
                startActivity(i);
            }
        });
        findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the app's store page through the market: scheme. The credit below runs
                // right away, whether or not the user actually rates.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + HomeActivity.this.getPackageName())));

                // Adds a fixed 5 coins. For example, 200 becomes 205.
                final int finalcoins=points+5;

                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("points",finalcoins);
                // Writing rate_us as false hides the rate card on the next Settings evaluation,
                // because that card needs the user flag to be true.
                hashMap.put("rate_us",false);

                // Unlike the other reward paths, this one does not show progressDialog, and the
                // History write's completion handler is empty.
                mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        HashMap<String,Object> hashMap=new HashMap<>();
                        hashMap.put("type","Rate 5 Star");
                        hashMap.put("coins",5);
                        hashMap.put("date",date());
                        hashMap.put("uid",mAuth.getCurrentUser().getUid());
                        hashMap.put("status",1);

                        String key =mRef.child("History").push().getKey();
                        mRef.child("History").child(key).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {

                            }
                        });
                    }
                });
            }
        });

        // Starts the Ayet SDK with the uid as its user id. When the SDK reports a non-zero
        // available balance, that whole balance is deducted on the Ayet side. Only after deduction
        // succeeds is the same amount added to points and logged in History. A zero balance skips
        // everything.
        AyetSdk.init(getApplication(), mAuth.getCurrentUser().getUid(), new UserBalanceCallback() {
            @Override
            public void userBalanceInitialized(SdkUserBalance sdkUserBalance) {
                final int amount = sdkUserBalance.getAvailableBalance();
                Log.e("points",String.valueOf(sdkUserBalance.getAvailableBalance()));

                if(amount!=0){
                    AyetSdk.deductUserBalance(getApplication(), amount, new DeductUserBalanceCallback() {
                        @Override
                        public void success() {

                            // The amount is the balance read before deduction. For example, points
                            // 400 and an Ayet balance of 35 give 435.
                            final int finalcoins=points+amount;
                            progressDialog.show();
                            HashMap<String,Object> hashMap=new HashMap<>();
                            hashMap.put("points",finalcoins);

                            mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    HashMap<String,Object> hashMap=new HashMap<>();
                                    hashMap.put("type","Ayet Studio");
                                    hashMap.put("coins",amount);
                                    hashMap.put("date",date());
                                    hashMap.put("uid",mAuth.getCurrentUser().getUid());
                                    hashMap.put("status",1);

                                    String key =mRef.child("History").push().getKey();
                                    mRef.child("History").child(key).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            progressDialog.dismiss();
                                        }
                                    });

                                }
                            });

                        }

                        @Override
                        public void failed() {
                            // When deduction fails, nothing is credited and the failure is only
                            // logged.
                            Log.d("AyetSdk", "deductUserBalance - failed");
                        }
                    });
                }

            }

            @Override
            public void userBalanceChanged(SdkUserBalance sdkUserBalance) {

            }

            @Override
            public void initializationFailed() {

            }
        });
        findViewById(R.id.ayetstudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Ayet offerwall for the ad slot id stored in the string resources.
                AyetSdk.showOfferwall(getApplication(), getString(R.string.adslot));
            }
        });

        findViewById(R.id.refercode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the referral-code entry dialog. The card holding this button is shown only
                // when both the user and Settings enter_refer flags are true.
                CheckRefer checkRefer=new CheckRefer(HomeActivity.this);
                checkRefer.show();
            }
        });

        findViewById(R.id.setuppayment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(HomeActivity.this,PaymentSelect.class);
                startActivity(i);
            }
        });

       }

    /**
     * Adds a persistent listener on Users/<uid>. Each user change re-reads status, points and
     * payment fields and then registers a listener on Settings. Inside that Settings callback,
     * each card's visibility is set by combining a Settings flag with the matching user flag.
     * Tapjoy and Pollfish are also started there, and the maintenance and daily check-in state is
     * applied.
     */
    void init(){

                 // The catch covers only the synchronous registration, for example
                 // getCurrentUser() returning null. Exceptions thrown inside the callbacks occur
                 // later and are not caught here.
                 try{
                     mRef.child("Users").child(mAuth.getCurrentUser().getUid()).addValueEventListener(new ValueEventListener() {
                   @Override
                   public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
                       // Status 1 means the account is active. Any other value shows the
                       // non-cancelable disabled-account dialog instead of loading Settings.
                       int status = dataSnapshot.child("status").getValue(int.class);
                       if (status == 1) {

                           // The referral link, balance and payment fields are copied into static
                           // Config fields so other screens can read the latest values.
                           Config.refcode = dataSnapshot.child("ref_link").getValue(String.class);
                           points=dataSnapshot.child("points").getValue(int.class);
                           Config.mypoints=points;
                           coins.setText(String.valueOf(points));
                           Config.payment_method=dataSnapshot.child("payment_method").getValue(String.class);
                           Config.pay_method_id=dataSnapshot.child("pay_method_id").getValue(String.class);
                           // An empty payment method id shows the set-up-payment card; any other
                           // value hides it.
                           if(Config.pay_method_id.equals("")){
                               findViewById(R.id.setuppayment).setVisibility(View.VISIBLE);
                           }else {
                               findViewById(R.id.setuppayment).setVisibility(View.GONE);
                           }
                           // Every card flag, reward amount and SDK key below comes from this
                           // global Settings node. The user-side flags are read from dataSnapshot,
                           // the user snapshot that was current when this listener was registered.
                           mRef.child("Settings").addValueEventListener(new ValueEventListener() {

                               @Override
                               public void onDataChange(@NonNull DataSnapshot dataSnapshot2) {
                                   // Tapjoy.connect receives an empty flags table.
                                   Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
                                   // The Settings key is spelled "polfish_enable". The survey card
                                   // is shown only when it is true.
                                   boolean pollfish_enable = dataSnapshot2.child("polfish_enable").getValue(boolean.class);
                                   if(pollfish_enable){
                                       findViewById(R.id.surveys).setVisibility(View.VISIBLE);
                                   }else {
                                       findViewById(R.id.surveys).setVisibility(View.GONE);
                                   }

                                   // The Tapjoy SDK key is read from Settings "tapjoy", so connect
                                   // runs again each time the Settings listener fires.
                                   Tapjoy.connect(getApplicationContext(), dataSnapshot2.child("tapjoy").getValue(String.class), connectFlags, new TJConnectListener() {
                                       @Override
                                       public void onConnectSuccess() {

                                           // Ties Tapjoy's currency balance to the Firebase uid.
                                           // Setting istapjoyconnect lets onResume repeat the
                                           // balance sweep later.
                                           Tapjoy.setUserID(FirebaseAuth.getInstance().getCurrentUser().getUid());
                                           istapjoyconnect=true;

                                            // Sweeps the Tapjoy balance. It reads the
                                            // virtual-currency balance, spends all of it, and on a
                                            // successful spend credits that same amount to points.
                                            // For example, a balance of 50 with points 300 writes
                                            // 350 and logs a 50-coin "Tapjoy Offer". A zero
                                            // balance skips the spend.
                                            Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
                                               @Override
                                               public void onGetCurrencyBalanceResponse(String s, int i) {
                                                   if(i!=0){
                                                       Tapjoy.spendCurrency(i, new TJSpendCurrencyListener() {
                                                           @Override
                                                           public void onSpendCurrencyResponse(String s, int i1) {
                                                               // Credits i, the balance fetched before spending,
                                                               // not i1 from the spend response.
                                                               final int finalcoins=points+i;
                                                               // Posts to the main thread because the dialog and
                                                               // database writes are driven from UI code and the
                                                               // Tapjoy callback thread is not assumed.
                                                               runOnUiThread(new Runnable() {
                                                                   @Override
                                                                   public void run() {
                                                                       progressDialog.show();
                                                                       HashMap<String,Object> hashMap=new HashMap<>();
                                                                       hashMap.put("points",finalcoins);

                                                                       mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                           @Override
                                                                           public void onComplete(@NonNull Task<Void> task) {
                                                                               HashMap<String,Object> hashMap=new HashMap<>();
                                                                               hashMap.put("type","Tapjoy Offer");
                                                                               hashMap.put("coins",i);
                                                                               hashMap.put("date",date());
                                                                               hashMap.put("uid",mAuth.getCurrentUser().getUid());
                                                                               hashMap.put("status",1);

                                                                               String key =mRef.child("History").push().getKey();
                                                                               mRef.child("History").child(key).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                   @Override
                                                                                   public void onComplete(@NonNull Task<Void> task) {
                                                                                       progressDialog.dismiss();
                                                                                   }
                                                                               });
                                                                           }
                                                                       });
                                                                   }
                                                               });

                                                           }

                                                           @Override
                                                           public void onSpendCurrencyResponseFailure(String s) {

                                                           }
                                                       });
                                                   }
                                                   // The fetched balance is logged even when it is
                                                   // zero.
                                                   Log.e("points",String.valueOf(i));

                                               }

                                               @Override
                                               public void onGetCurrencyBalanceResponseFailure(String s) {
                                                   Log.e("points","error");
                                               }
                                           });
                                       }

                                       @Override
                                       public void onConnectFailure() {

                                       }
                                   });





                                   // Pollfish is initialized with the key from Settings "polfish"
                                   // on every Settings change, so it always uses the current key.
                                   String key = dataSnapshot2.child("polfish").getValue(String.class);
                                   initialize_polfish(key);

                                   // When app_working is false, a maintenance dialog appears and
                                   // its button closes the activity. The rest of the Settings
                                   // handling still runs.
                                   boolean app_working=dataSnapshot2.child("app_working").getValue(boolean.class);
                                   if(!app_working){
                                       myDialog=new MyDialog(HomeActivity.this, "We'll be back in a bit !", "The system is currently undergoing routine maintenance to ensure you get the best experience.The maintenance is expected to continue for a few hours at most.Please check back later.", "Close", HomeActivity.this.getResources().getColor(R.color.colorAccent), new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               HomeActivity.this.finish();
                                           }
                                       });
                                       myDialog.show();
                                   }

                                   // The coin exchange rate is kept in Config for use on other
                                   // screens.
                                   Config.exchange_rate=dataSnapshot2.child("exchange_rate").getValue(int.class);
                                   boolean entre_refer_user=dataSnapshot.child("enter_refer").getValue(boolean.class);
                                   boolean entre_refer_setting=dataSnapshot2.child("enter_refer").getValue(boolean.class);
                                   // The referral-code card needs both flags. The user's
                                   // enter_refer must be true, and Settings must also allow it;
                                   // either one false hides the card.
                                   if(!entre_refer_user){
                                       findViewById(R.id.refercode).setVisibility(View.GONE);
                                   }else {
                                       if(!entre_refer_setting) {
                                           findViewById(R.id.refercode).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.refercode).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // refer_points is stored in Config and shown as "+ N" on the
                                   // refer card.
                                   Config.refer_points=dataSnapshot2.child("refer_points").getValue(int.class);
                                   refercoins.setText("+ "+ String.valueOf(Config.refer_points));

                                   daily_checkin_points=dataSnapshot2.child("daily_checkin_points").getValue(int.class);
                                   dailycoins.setText("+ "+ String.valueOf(daily_checkin_points));

                                   // Compares GMT day strings in dd-MMM-yyyy form. A matching
                                   // string means today's bonus was already claimed.
                                   String last_daily_checkin=dataSnapshot.child("last_daily_checkin").getValue(String.class);
                                   if(last_daily_checkin.equals(date())){
                                       isdailycheckin=false;
                                   }else {
                                       isdailycheckin=true;
                                   }

                                   // The daily card shows only when Settings enables the feature
                                   // and the user has not claimed today. Either condition false
                                   // hides it.
                                   boolean daily_checkin=dataSnapshot2.child("daily_checkin").getValue(boolean.class);
                                   if(!daily_checkin){
                                       findViewById(R.id.daily_checki).setVisibility(View.GONE);
                                   }else {
                                       if(!isdailycheckin){
                                           findViewById(R.id.daily_checki).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.daily_checki).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // The task-of-day card uses the same two-flag rule. The
                                   // Settings switch is checked first, and then the user flag.
                                   boolean u_task_of_day=dataSnapshot.child("task_of_day").getValue(boolean.class);
                                   boolean s_task_of_day=dataSnapshot2.child("task_of_day").getValue(boolean.class);

                                   if(!s_task_of_day){
                                       findViewById(R.id.taskofday).setVisibility(View.GONE);
                                   }else {
                                       if(!u_task_of_day){
                                           findViewById(R.id.taskofday).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.taskofday).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // Sets the amount rewardpoint adds after a completed video. It
                                   // is 0 until this first runs.
                                   video_reward_point=dataSnapshot2.child("video_reward_coin").getValue(int.class);
                                   videocoins.setText("+ "+String.valueOf(video_reward_point));

                                   // The user's rate_us flag is set to false by the rate card's
                                   // own click. After that the card stays hidden even when
                                   // Settings enables it.
                                   boolean rate_us_u=dataSnapshot.child("rate_us").getValue(boolean.class);
                                   boolean rate_us_s=dataSnapshot2.child("rate_us").getValue(boolean.class);
                                   if(!rate_us_s){
                                       findViewById(R.id.rateus).setVisibility(View.GONE);
                                   }else {
                                       if(!rate_us_u){
                                           findViewById(R.id.rateus).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.rateus).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // The Ayet card follows the same rule: visible only when both
                                   // the Settings and user "ayet_studio" flags are true.
                                   boolean ayetstudio_u=dataSnapshot.child("ayet_studio").getValue(boolean.class);
                                   boolean ayetstudio_s=dataSnapshot2.child("ayet_studio").getValue(boolean.class);
                                   if(!ayetstudio_s){
                                       findViewById(R.id.ayetstudio).setVisibility(View.GONE);
                                   }else {
                                       if(!ayetstudio_u){
                                           findViewById(R.id.ayetstudio).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.ayetstudio).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // The refer card uses the same rule. Hiding it leaves the
                                   // bottom-navigation refer item reachable only if that item is
                                   // visible too.
                                   boolean u_refer=dataSnapshot.child("refer").getValue(boolean.class);
                                   boolean s_refer=dataSnapshot2.child("refer").getValue(boolean.class);
                                   if(!s_refer){
                                       findViewById(R.id.refer).setVisibility(View.GONE);
                                   }else {
                                       if(!u_refer){
                                           findViewById(R.id.refer).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.refer).setVisibility(View.VISIBLE);
                                       }
                                   }
                                   // The Seldara offerwall card shows only when both the Settings
                                   // and user "seldara" flags are true.
                                   boolean u_seldara=dataSnapshot.child("seldara").getValue(boolean.class);
                                   boolean s_seldara=dataSnapshot2.child("seldara").getValue(boolean.class);
                                   if(!s_seldara){
                                       findViewById(R.id.seldara).setVisibility(View.GONE);
                                   }else {
                                       if(!u_seldara){
                                           findViewById(R.id.seldara).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.seldara).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // The send-credits card shows only when both "sendcredits"
                                   // flags are true.
                                   boolean u_send_credit=dataSnapshot.child("sendcredits").getValue(boolean.class);
                                   boolean s_send_credit=dataSnapshot2.child("sendcredits").getValue(boolean.class);
                                   if(!s_send_credit){
                                       findViewById(R.id.sendcredit).setVisibility(View.GONE);
                                   }else {
                                       if(!u_send_credit){
                                           findViewById(R.id.sendcredit).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.sendcredit).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // The wallet item uses the same rule. The navigation listener
                                   // above still routes to PaymentSelect or Wallet depending on
                                   // pay_method_id.
                                   boolean u_wallet=dataSnapshot.child("wallet").getValue(boolean.class);
                                   boolean s_wallet=dataSnapshot2.child("wallet").getValue(boolean.class);
                                   if(!s_wallet){
                                       findViewById(R.id.wallet).setVisibility(View.GONE);
                                   }else {
                                       if(!u_wallet){
                                           findViewById(R.id.wallet).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.wallet).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // The history item shows only when both "coins_history" flags
                                   // are true.
                                   boolean u_coin_history=dataSnapshot.child("coins_history").getValue(boolean.class);
                                   boolean s_coin_history=dataSnapshot2.child("coins_history").getValue(boolean.class);
                                   if(!s_coin_history){
                                       findViewById(R.id.history).setVisibility(View.GONE);
                                   }else {
                                       if(!u_coin_history){
                                           findViewById(R.id.history).setVisibility(View.GONE);
                                       }else {
                                           findViewById(R.id.history).setVisibility(View.VISIBLE);
                                       }
                                   }

                                   // Runs at the end of every Settings update, so the spinner is
                                   // hidden and the slide-up animation replays each time Settings
                                   // changes.
                                   findViewById(R.id.progress).setVisibility(View.GONE);
                                   findViewById(R.id.bottop).startAnimation(AnimationUtils.loadAnimation(HomeActivity.this,R.anim.slideup));


                               }

                               @Override
                               public void onCancelled(@NonNull DatabaseError error) {

                               }
                           });

                       } else {
                           // Shown when status is not 1. The only way out is the button, which
                           // signs the user out and finishes the activity.
                           myDialog=new MyDialog(HomeActivity.this, "Your account has been disabled", "For more information, or if you think your account was disabled by mistake,please contact with customer support.", "Close", HomeActivity.this.getResources().getColor(android.R.color.holo_red_dark), new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   mAuth.signOut();
                                   finish();
                               }
                           });
                           // Both calls are needed. One blocks outside touches and the other
                           // blocks the back key, so the dialog cannot be dismissed without
                           // signing out.
                           myDialog.setCanceledOnTouchOutside(false);
                           myDialog.setCancelable(false);
                           myDialog.show();

                       }
                   }

                   @Override
                   public void onCancelled(@NonNull DatabaseError error) {

                   }
               });
                     } catch (NullPointerException e) {
                         e.printStackTrace();
                     }

    }

    /**
     * Opens the coin history screen from the bottom navigation.
     */
    public void history(){
        Intent history=new Intent(HomeActivity.this,CoinHistory.class);
        startActivity(history);
    }
    @Override
    protected void onStart() {
        super.onStart();

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // If fetching the token fails, the stored token is left unchanged.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String token = task.getResult().getToken();
                            HashMap<String,Object> hashMap=new HashMap<>();
                            hashMap.put("token",token);
                            mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap);
                    }
                });

        // last_seen stores only the day, so repeated visits on the same GMT day write the same
        // value.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("last_seen", date());
        mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(stringObjectHashMap);

        // The response from Config.ip_url must be a JSON object with a "country" string. A missing
        // field or bad JSON throws JSONException, which is only printed.
        String url=Config.ip_url;
        StringRequest stringRequest=new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject =new JSONObject(response);
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("country", jsonObject.getString("country"));
                    mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(stringObjectHashMap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // A new queue is created on every onStart. It is stopped as soon as its single request
        // finishes, successfully or with an error, so its worker threads do not stay alive.
        final RequestQueue requestQueue= Volley.newRequestQueue(this);
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
            @Override
            public void onRequestFinished(Request<String> request) {
                requestQueue.stop();
            }
        });
        requestQueue.add(stringRequest);
    }
    /**
     * Returns the current day in GMT as dd-MMM-yyyy. The month abbreviation follows the device's
     * default locale, because SimpleDateFormat is built without an explicit locale. Day strings
     * written on one locale therefore compare unequal on another.
     */
    public static String date(){
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        Date currentLocalTime = cal.getTime();
        SimpleDateFormat date = new SimpleDateFormat("dd-MMM-yyyy");
        date.setTimeZone(TimeZone.getTimeZone("GMT"));
        String localTime = date.format(currentLocalTime);
        return  localTime;
    }

    /**
     * The new LoginActivity starts with NEW_TASK and CLEAR_TASK, which removes this screen from
     * the back stack. Sign-out happens right after the activity is launched.
     */
    public void logout(View view) {
        Intent i=new Intent(HomeActivity.this,LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        mAuth.signOut();
    }

    /**
     * Called by the AdColony reward listener after a successful view. It records the day in
     * preferences, hides the video card, and credits video_reward_point.
     */
    void rewardpoint(){

        editor.putString("video",date());
        // commit() writes synchronously, so the stored day is on disk before the credit starts.
        editor.commit();
        findViewById(R.id.videoreward).setVisibility(View.GONE);

        videocoins.setText("--");


        // For example, points 300 and video_reward_point 20 give 320.
        final int finalcoins=points+video_reward_point;

        progressDialog.show();
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("points",finalcoins);

        mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("type","Watch Video");
                hashMap.put("coins",video_reward_point);
                hashMap.put("date",date());
                hashMap.put("uid",mAuth.getCurrentUser().getUid());
                hashMap.put("status",1);
               String key =mRef.child("History").push().getKey();
               mRef.child("History").child(key).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                   @Override
                   public void onComplete(@NonNull Task<Void> task) {
                       progressDialog.dismiss();
                   }
               });

            }
        });
    }
    /**
     * Requests a single rewarded interstitial. On fill, the video card is shown and its click
     * plays that ad, while no fill hides the card. A completed view is credited only through the
     * global reward listener set below.
     */
    void loadreward(){
        AdColonyInterstitialListener listener = new AdColonyInterstitialListener()
        {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial )
            {
                ad =adColonyInterstitial;
                findViewById(R.id.videoreward).setVisibility(View.VISIBLE);

                findViewById(R.id.videoreward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // adColonyInterstitial is the object passed to this fill callback, not the
                        // field ad.
                        if (adColonyInterstitial != null) {
                            adColonyInterstitial.show();

                        } else {
                            myDialog = new MyDialog(HomeActivity.this, "Sorry !", "Reward video is not available right now please try again later.", "OK", HomeActivity.this.getResources().getColor(R.color.colorPrimary), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    myDialog.dismiss();

                                }
                            });
                            myDialog.show();
                        }
                    }
                });
            }
            @Override
            public void onRequestNotFilled(AdColonyZone zone)
            {
                // With no fill, the card is hidden and no retry is made here.
                findViewById(R.id.videoreward).setVisibility(View.GONE);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
            }
        };

        // AdColony keeps one reward listener for the whole SDK. Only successful rewards reach
        // rewardpoint, and every successful reward credits the current video_reward_point.
        AdColony.setRewardListener(new AdColonyRewardListener() {
            @Override
            public void onReward(AdColonyReward reward) {
                if (reward.success()) {
                    rewardpoint();
                }
            }
        });
        // Uses strings[1], the interstitial zone passed to AdColony.configure in onCreate.
        AdColony.requestInterstitial(strings[1],listener);
    }
    /**
     * Set to true only in Tapjoy's onConnectSuccess, so onResume skips the sweep until a
     * connection exists.
     */
    boolean istapjoyconnect=false;
    @Override
    protected void onResume() {
        super.onResume();

        if(istapjoyconnect){
            Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
                @Override
                public void onGetCurrencyBalanceResponse(String s, int i) {
                    if(i!=0){
                        Tapjoy.spendCurrency(i, new TJSpendCurrencyListener() {
                            @Override
                            public void onSpendCurrencyResponse(String s, int i1) {
                                // As in init, the credited amount is the pre-spend balance i.
                                final int finalcoins=points+i;
                                runOnUiThread(new Runnable() {
                                                                   @Override
                                                                   public void run() {
                                                                       progressDialog.show();
                                                                       HashMap<String,Object> hashMap=new HashMap<>();
                                                                       hashMap.put("points",finalcoins);

                                                                       mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                           @Override
                                                                           public void onComplete(@NonNull Task<Void> task) {
                                                                               HashMap<String,Object> hashMap=new HashMap<>();
                                                                               hashMap.put("type","Tapjoy Offer");
                                                                               hashMap.put("coins",i);
                                                                               hashMap.put("date",date());
                                                                               hashMap.put("uid",mAuth.getCurrentUser().getUid());
                                                                               hashMap.put("status",1);

                                                                               String key =mRef.child("History").push().getKey();
                                                                               mRef.child("History").child(key).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                   @Override
                                                                                   public void onComplete(@NonNull Task<Void> task) {
                                                                                       progressDialog.dismiss();
                                                                                   }
                                                                               });
                                                                           }
                                                                       });
                                                                   }
                                                               });

                            }

                            @Override
                            public void onSpendCurrencyResponseFailure(String s) {

                            }
                        });
                    }
                    Log.e("points",String.valueOf(i));

                }

                @Override
                public void onGetCurrencyBalanceResponseFailure(String s) {
                    Log.e("points","error");
                }
            });
        }

    }

    /**
     * Starts Pollfish in reward mode, with the Firebase uid as the request id. Each completed
     * survey adds its reward value to points and logs a "Pollfish Surveys" History entry. The
     * built params are also kept in paramsBuilder.
     */
    public void initialize_polfish(final String key) {

            PollFish.initWith(this, paramsBuilder = new PollFish.ParamsBuilder(key)
                    .requestUUID(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .rewardMode(true)
                    .pollfishCompletedSurveyListener(new PollfishCompletedSurveyListener() {
                        @Override
                        public void onPollfishSurveyCompleted(final SurveyInfo surveyInfo) {
                            // The survey callback is moved to the main thread before the dialog is
                            // shown and the writes start.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // For example, a survey reward of 40 with points 500 writes
                                    // 540.
                                    final int rew=surveyInfo.getRewardValue();
                                    int finalcoins=points+rew;

                                    progressDialog.show();

                                    HashMap<String,Object> hashMap=new HashMap<>();
                                    hashMap.put("points",finalcoins);

                                    mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            HashMap<String,Object> hashMap=new HashMap<>();
                                            hashMap.put("type","Pollfish Surveys");
                                            hashMap.put("coins",rew);
                                            hashMap.put("date",date());
                                            hashMap.put("uid",mAuth.getCurrentUser().getUid());
                                            hashMap.put("status",1);

                                            String key =mRef.child("History").push().getKey();
                                            mRef.child("History").child(key).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {
                                                    progressDialog.dismiss();
                                                }
                                            });
                                        }
                                    });


                                }
                            });

                        }
                    })

                    .build());

    }

    /**
     * Shows a toast first because the survey panel can take a moment to appear after
     * PollFish.show().
     */
    public void show_polfish(View view) {
        Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show();

      PollFish.show();


    }
    /**
     * Opens the Seldara offerwall and then registers callback to receive its rewards. onDestroy
     * unregisters it.
     */
    public void seldara_offerwall(View view) {
        seldara.showOfferWall(this);
        seldara.registerOfferWallCallback(callback);


    }
    /**
     * Credits Seldara rewards. The reward count is added to points and logged as a "Seldara Offer"
     * History entry after the balance write completes.
     */
    OfferWallCallback callback=new OfferWallCallback() {
        @Override
        public void onOfferWallReward(final int coins) {
            // For example, 25 offerwall coins with points 100 give 125.
            final int finalcoins=points+coins;

            progressDialog.show();
            HashMap<String,Object> hashMap=new HashMap<>();
            hashMap.put("points",finalcoins);

            mRef.child("Users").child(mAuth.getCurrentUser().getUid()).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    HashMap<String,Object> hashMap=new HashMap<>();
                    hashMap.put("type","Seldara Offer");
                    hashMap.put("coins",coins);
                    hashMap.put("date",date());
                    hashMap.put("uid",mAuth.getCurrentUser().getUid());
                    hashMap.put("status",1);

                    String key =mRef.child("History").push().getKey();
                    mRef.child("History").child(key).setValue(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            progressDialog.dismiss();
                        }
                    });
                }
            });


        }

        @Override
        public void onOfferWallStateChanged(int i) {

        }

        @Override
        public void onOfferWallClosed() {

        }
    };

    /**
     * Removes the offerwall callback so rewards are no longer delivered to this activity after it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        seldara.unregisterOfferWallCallback(callback);

    }

    /**
     * Surveys received ahead of completion are ignored; only completed surveys are credited.
     */
    @Override
    public void onPollfishSurveyReceived(SurveyInfo surveyInfo) {

    }
}
