/*
 * Robolectric tests that drive the app's screens end to end against the Firebase database and
 * auth. A MockWebServer serves the offer feed and an IP lookup, and the tests set balances on SDK
 * classes directly. setUp resets the database singleton, signs out and points Config's feed and IP
 * URLs at the server. Helpers sign in through LoginActivity, build Home from the intent it starts
 * and wait until the offers and the country have arrived. read, user and points read the database
 * synchronously by idling the main looper. Tests then tap views and assert stored points, History
 * entries, visibility and started intents.
 */
package com.mirofen.earnmoney2;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ayetstudios.publishersdk.AyetSdk;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.pollfish.main.PollFish;
import com.seldara.android.OfferWallActivity;
import com.tapjoy.Tapjoy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The feed body nests two offers inside data arrays. Home puts the first offer into the
     * task-of-the-day card and lists the rest, which is why the offers test expects First offer,
     * Earn 120 Coins and one list item.
     */
    static final String OFFERS = "{\"data\":[{\"data\":["
            + "{\"amount\":120,\"icon\":\"\",\"url\":\"https://offers.example/1\",\"name\":\"First offer\",\"disclaimer\":\"\",\"instructions\":\"\",\"description\":\"Install it\"},"
            + "{\"amount\":80,\"icon\":\"\",\"url\":\"https://offers.example/2\",\"name\":\"Second offer\",\"disclaimer\":\"\",\"instructions\":\"\",\"description\":\"Play it\"}]}]}";

    final MockWebServer server = new MockWebServer();
    /**
     * Holds the path and query of the latest feed request. It is written on the mock server's
     * thread and read by the tests, hence volatile.
     */
    volatile String offersQuery;
    /**
     * A test may swap the feed body before Home starts, as the empty-wall test does.
     */
    volatile String offers = OFFERS;
    final FirebaseAuth auth = FirebaseAuth.getInstance();
    DatabaseReference db;
    /**
     * Kept so a test can drive Home's lifecycle, as the balance test does with pause and resume.
     */
    ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance by reflection makes getInstance build a new database for
        // each test, so records from earlier tests do not leak in. The wallet test relies on this
        // when it takes the first History child as its own Redeem entry.
        Field instance = FirebaseDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        db = FirebaseDatabase.getInstance().getReference();
        auth.signOut();
        // Paths starting with /ip get a fixed answer whose country Home stores. Every other
        // request is treated as the offer feed.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/ip")) {
                    return new MockResponse().setBody("{\"ip\":\"127.0.0.1\",\"country\":\"Norway\"}");
                }
                offersQuery = request.getPath();
                return new MockResponse().setBody(offers);
            }
        });
        server.start();
        // Set after start, so the addresses carry the port the server listens on before any
        // activity reads them.
        Config.offers_url = server.url("/wall/json").toString();
        Config.ip_url = server.url("/ip").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Runs every task queued on the main looper, so posted callbacks have run before the next
     * assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds in all. It idles the looper on
     * each pass so replies posted from network threads get handled. The final assertTrue fails the
     * test if the condition never held.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Needs a signed-out auth, because with a current user LoginActivity finishes before setting
     * its layout and the field lookups would be null. The tap runs signin, and idle lets its
     * callbacks write the record and start Home.
     */
    LoginActivity login(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        idle();
        return login;
    }

    // signs in through the sign-in screen and opens the Home it starts, once its offers and country are in
    HomeActivity home(String email) throws InterruptedException {
        // Home is built from the intent LoginActivity started, so it starts exactly as it would
        // after a real sign-in.
        controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(login(email, "secret")).getNextStartedActivity()).setup();
        HomeActivity home = controller.get();
        await(() -> home.daytitle.length() > 0 && user().child("country").exists());
        return home;
    }

    HomeActivity home() throws InterruptedException {
        return home("ann@example.com");
    }

    /**
     * A one-element array carries the snapshot out of the anonymous listener. The result is null
     * if the callback has not run by the time idle returns.
     */
    DataSnapshot read(String path) {
        DataSnapshot[] snapshot = new DataSnapshot[1];
        db.child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                snapshot[0] = dataSnapshot;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
        idle();
        return snapshot[0];
    }

    DataSnapshot user() {
        return read("Users/" + auth.getCurrentUser().getUid());
    }

    int points() {
        return user().child("points").getValue(int.class);
    }

    void set(String path, Object value) {
        db.child(path).setValue(value);
        idle();
    }

    void setUser(String key, Object value) {
        set("Users/" + auth.getCurrentUser().getUid() + "/" + key, value);
    }

    // the types of this user's History entries, oldest first
    List<String> history() {
        // Scans every History entry and keeps only those with the current uid, so other users'
        // entries never count. The order follows the entries' push keys.
        List<String> types = new ArrayList<>();
        for (DataSnapshot entry : read("History").getChildren()) {
            if (auth.getCurrentUser().getUid().equals(entry.child("uid").getValue(String.class))) {
                types.add(entry.child("type").getValue(String.class));
            }
        }
        return types;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * A first sign-in creates the record with status 1 and a ref_link equal to Config.refcode.
     * After points are set to 30 and the user signs in again, the record is found and kept, so
     * points stay at 30. A fresh LoginActivity then skips its form, starts Home and finishes.
     */
    @Test
    public void signInWritesTheUserOnceAndOpensHome() throws Exception {
        HomeActivity home = home();
        assertEquals(1, (int) user().child("status").getValue(int.class));
        assertEquals(Config.refcode, user().child("ref_link").getValue(String.class));
        assertEquals("0", home.coins.getText().toString());

        setUser("points", 30);
        auth.signOut();
        home();
        assertEquals(30, points());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /**
     * Each empty field only gets an error and nobody signs in. A reset tap with an empty address
     * leaves the count of sent reset mails unchanged.
     */
    @Test
    public void emptyFieldsAreRefused() {
        assertNotNull(((EditText) login("", "secret").findViewById(R.id.email)).getError());
        assertNotNull(((EditText) login("ann@example.com", "").findViewById(R.id.password)).getError());
        assertNull(auth.getCurrentUser());

        int sent = auth.sentResetEmails.size();
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        forget.findViewById(R.id.reset).performClick();
        idle();
        assertNotNull(forget.email.getError());
        assertEquals(sent, auth.sentResetEmails.size());
    }

    /**
     * Follows the forgot link into ForgetActivity, sends a reset for a typed address and checks
     * that the screen closes.
     */
    @Test
    public void forgotPasswordSendsTheResetMail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot).performClick();
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        forget.email.setText("reset@example.com");
        forget.findViewById(R.id.reset).performClick();
        idle();
        assertTrue(auth.sentResetEmails.contains("reset@example.com"));
        assertTrue(forget.isFinishing());
    }

    /**
     * Checks the daily and refer reward labels, the payout setup card shown while no method is
     * saved, and the single banner view. It then checks that the coin label follows a live points
     * change to 70.
     */
    @Test
    public void homeShowsCoinsCardsAndBanner() throws Exception {
        HomeActivity home = home();
        assertEquals("+ 10", home.dailycoins.getText().toString());
        assertEquals("+ 50", home.refercoins.getText().toString());
        assertEquals(VISIBLE, home.findViewById(R.id.setuppayment).getVisibility());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.bannerContainer)).getChildCount());
        setUser("points", 70);
        assertEquals("70", home.coins.getText().toString());
    }

    /**
     * rate_us is cleared only on the user and ayet_studio only in Settings, and either change
     * alone hides its card. seldara keeps both flags and stays visible.
     */
    @Test
    public void aCardNeedsBothTheUserAndTheSettingsFlag() throws Exception {
        HomeActivity home = home();
        setUser("rate_us", false);
        set("Settings/ayet_studio", false);
        assertEquals(GONE, home.findViewById(R.id.rateus).getVisibility());
        assertEquals(GONE, home.findViewById(R.id.ayetstudio).getVisibility());
        assertEquals(VISIBLE, home.findViewById(R.id.seldara).getVisibility());
    }

    /**
     * Setting Settings/app_working to false before Home starts brings up the maintenance dialog,
     * whose button finishes Home. Setting the user's status to 0 then shows the disabled-account
     * dialog, whose button signs the user out.
     */
    @Test
    public void maintenanceAndDisabledAccountShowTheirDialogs() throws Exception {
        set("Settings/app_working", false);
        HomeActivity home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("We'll be back in a bit !", text(dialog, R.id.title));
        dialog.findViewById(R.id.button).performClick();
        assertTrue(home.isFinishing());

        setUser("status", 0);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your account has been disabled", text(dialog, R.id.title));
        dialog.findViewById(R.id.button).performClick();
        assertNull(auth.getCurrentUser());
    }

    /**
     * Confirming the check-in pays 10, stores today's date, adds one entry and hides the card. A
     * second tap opens no new dialog, as the unchanged count of shown dialogs proves.
     */
    @Test
    public void dailyCheckInPaysOncePerDay() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.daily_checki).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        idle();
        assertEquals(10, points());
        assertEquals(HomeActivity.date(), user().child("last_daily_checkin").getValue(String.class));
        assertEquals(List.of("Daily Check-In"), history());
        assertEquals(GONE, home.findViewById(R.id.daily_checki).getVisibility());

        int dialogs = ShadowDialog.getShownDialogs().size();
        home.findViewById(R.id.daily_checki).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /**
     * close(false) on the ad pays nothing and keeps the card visible. close(true) after a second
     * tap pays 5, adds one entry and hides the card.
     */
    @Test
    public void rewardVideoPaysOnlyWhenWatchedToTheEnd() throws Exception {
        HomeActivity home = home();
        View video = home.findViewById(R.id.videoreward);
        assertEquals(VISIBLE, video.getVisibility());
        video.performClick();
        idle();
        home.ad.close(false);
        idle();
        assertEquals(0, points());
        assertEquals(VISIBLE, video.getVisibility());
        video.performClick();
        idle();
        home.ad.close(true);
        idle();
        assertEquals(5, points());
        assertEquals(List.of("Watch Video"), history());
        assertEquals(GONE, video.getVisibility());
    }

    /**
     * The tap opens the store page for the app's package id, pays 5, clears rate_us and adds one
     * entry.
     */
    @Test
    public void rateUsOpensTheStoreAndPaysFive() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.rateus).performClick();
        idle();
        assertEquals("market://details?id=com.mirofen.earnmoney2", shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(5, points());
        assertFalse(user().child("rate_us").getValue(boolean.class));
        assertEquals(List.of("Rate 5 Star"), history());
    }

    /**
     * Opens the referral dialog from Home, types the code, submits and idles so that the lookup
     * and any payment finish.
     */
    CheckRefer enterCode(HomeActivity home, String code) {
        home.findViewById(R.id.refercode).performClick();
        CheckRefer dialog = (CheckRefer) ShadowDialog.getLatestDialog();
        dialog.refercode.setText(code);
        dialog.submit.performClick();
        idle();
        return dialog;
    }

    @Test
    public void aFriendsReferralCodePaysBoth() throws Exception {
        // Signing in a second account first creates its record and code. After that account signs
        // out, Home opens for the usual test account.
        login("bob@example.com", "secret");
        DataSnapshot bob = user();
        auth.signOut();
        HomeActivity home = home();
        home.findViewById(R.id.refercode).performClick();
        CheckRefer dialog = (CheckRefer) ShadowDialog.getLatestDialog();
        dialog.refercode.setText(bob.child("ref_link").getValue(String.class));
        // tapped twice before the answer: a second tap reaches the button only while it is enabled
        for (int tap = 0; tap < 2; tap++) {
            if (dialog.submit.isEnabled()) {
                dialog.submit.performClick();
            }
        }
        idle();
        // Both accounts receive 50 exactly once; a second payment from the double tap would have
        // made these 100. The used flag is cleared and the card hidden.
        assertEquals(50, points());
        assertEquals(50, (int) read("Users/" + bob.getKey() + "/points").getValue(int.class));
        assertFalse(user().child("enter_refer").getValue(boolean.class));
        assertEquals(GONE, home.findViewById(R.id.refercode).getVisibility());
    }

    /**
     * The account's own code and an unknown code each set Invalid Referral Code, and the unknown
     * one leaves submit enabled for another try. An empty code sets no error. Nobody is paid and
     * enter_refer stays true.
     */
    @Test
    public void ownUnknownOrEmptyReferralCodePaysNobody() throws Exception {
        HomeActivity home = home();
        assertEquals("Invalid Referral Code", enterCode(home, Config.refcode).refercode.getError());
        CheckRefer unknown = enterCode(home, "NOSUCH");
        assertEquals("Invalid Referral Code", unknown.refercode.getError());
        assertTrue(unknown.submit.isEnabled());
        assertNull(enterCode(home, "").refercode.getError());
        assertEquals(0, points());
        assertTrue(user().child("enter_refer").getValue(boolean.class));
    }

    /**
     * The refer tab opens ReferActivity showing Config.refcode. Share starts a chooser whose
     * wrapped ACTION_SEND text contains that code.
     */
    @Test
    public void referScreenSharesTheOwnCode() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.refer).performClick();
        ReferActivity refer = Robolectric.buildActivity(ReferActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(Config.refcode, ((TextView) refer.findViewById(R.id.code)).getText().toString());
        refer.findViewById(R.id.share).performClick();
        Intent send = shadowOf(refer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(Config.refcode));
    }

    /**
     * Rating adds the user's own entry, and a pushed entry with another uid is added next to it.
     * The history screen must show only the first, marked Credited because its status is 1.
     */
    @Test
    public void coinHistoryListsOnlyTheUsersOwnEntries() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.rateus).performClick();
        HashMap<String, Object> other = new HashMap<>();
        other.put("type", "Daily Check-In");
        other.put("uid", "someone-else");
        db.child("History").push().setValue(other);
        idle();
        // Drops the store intent left by the rating tap, so the next started activity is the one
        // the history tab opens.
        shadowOf(home).clearNextStartedActivities();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.history);
        CoinHistory history = Robolectric.buildActivity(CoinHistory.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(1, history.coinshistory.getAdapter().getItemCount());
        View row = history.coinshistory.getChildAt(0);
        assertEquals("Rate 5 Star", ((TextView) row.findViewById(R.id.type)).getText().toString());
        assertEquals("Credited", ((TextView) row.findViewById(R.id.status)).getText().toString());
    }

    /**
     * With no payout method, the wallet tab opens PaymentSelect. Saving with an empty id only sets
     * an error. Saving with an id stores the spinner's default method and the id and closes the
     * screen, after which the tab opens Wallet.
     */
    @Test
    public void payoutMethodIsSavedAndTheWalletTabThenOpensWallet() throws Exception {
        HomeActivity home = home();
        BottomNavigationView nav = home.findViewById(R.id.bottom_nav);
        nav.setSelectedItemId(R.id.wallet);
        PaymentSelect select = Robolectric.buildActivity(PaymentSelect.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText id = select.findViewById(R.id.payid);
        select.findViewById(R.id.save).performClick();
        assertNotNull(id.getError());

        id.setText("ann@pay.example");
        select.findViewById(R.id.save).performClick();
        idle();
        assertEquals("PayPal", user().child("payment_method").getValue(String.class));
        assertEquals("ann@pay.example", user().child("pay_method_id").getValue(String.class));
        assertTrue(select.isFinishing());
        assertEquals(GONE, home.findViewById(R.id.setuppayment).getVisibility());
        nav.setSelectedItemId(R.id.wallet);
        assertEquals(Wallet.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * 999 is below the 1000-coin rate, so only the refusal toast appears and points stay. 1500 is
     * fully redeemed down to 0, with one pending Redeem entry of 1500 coins.
     */
    @Test
    public void walletRedeemsEnoughCoinsAndRefusesTooFew() throws Exception {
        home();
        setUser("points", 999);
        Robolectric.buildActivity(Wallet.class).setup().get().findViewById(R.id.redeem).performClick();
        idle();
        assertEquals("You need at least 1000 coins to redeem", ShadowToast.getTextOfLatestToast());
        assertEquals(999, points());

        setUser("points", 1500);
        Robolectric.buildActivity(Wallet.class).setup().get().findViewById(R.id.redeem).performClick();
        idle();
        assertEquals(0, points());
        DataSnapshot entry = read("History").getChildren().iterator().next();
        assertEquals("Redeem", entry.child("type").getValue(String.class));
        assertEquals(1500, (int) entry.child("coins").getValue(int.class));
        assertEquals(0, (int) entry.child("status").getValue(int.class));
    }

    /**
     * The feed request carries the user's uid as playerid and appid 1. The first offer fills the
     * day card, and its button opens that offer's url.
     */
    @Test
    public void offersFillTheTaskOfTheDayAndTheList() throws Exception {
        HomeActivity home = home();
        Uri asked = Uri.parse(offersQuery);
        assertEquals(auth.getCurrentUser().getUid(), asked.getQueryParameter("playerid"));
        assertEquals("1", asked.getQueryParameter("appid"));
        assertEquals("First offer", home.daytitle.getText().toString());
        assertEquals("Earn 120 Coins", home.dayearn.getText().toString());
        RecyclerView list = home.offeritem;
        assertEquals(1, list.getAdapter().getItemCount());
        home.dayearn.performClick();
        assertEquals("https://offers.example/1", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEmptyOfferListLeavesTheWallEmpty() throws Exception {
        // An empty inner data array, so the feed holds no offers at all.
        offers = "{\"data\":[{\"data\":[]}]}";
        controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(login("ann@example.com", "secret")).getNextStartedActivity()).setup();
        await(() -> offersQuery != null && user().child("country").exists());
        // Ten more idles about 50 ms apart give a late reply time to be handled before the test
        // asserts that no adapter was ever set.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNull(controller.get().offeritem.getAdapter());
    }

    /**
     * A balance of 40 is credited once Home connects and 15 more on resume, 55 in all, with one
     * history entry each. After tapping ironsrc, the latest dialog must not be showing.
     */
    @Test
    public void tapjoyBalanceIsCreditedOnConnectAndOnResume() throws Exception {
        Tapjoy.setCurrencyBalance(40);
        HomeActivity home = home();
        assertEquals(40, points());
        Tapjoy.setCurrencyBalance(15);
        controller.pause().resume();
        idle();
        assertEquals(55, points());
        assertEquals(List.of("Tapjoy Offer", "Tapjoy Offer"), history());
        home.findViewById(R.id.ironsrc).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A user balance of 25 is credited once, with a single history entry.
     */
    @Test
    public void ayetBalanceIsDeductedAndCredited() throws Exception {
        AyetSdk.setUserBalance(25);
        home();
        assertEquals(25, points());
        assertEquals(List.of("Ayet Studio"), history());
    }

    /**
     * A completed survey worth 7 is credited, with a single history entry.
     */
    @Test
    public void aCompletedSurveyIsCredited() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.surveys).performClick();
        PollFish.completeSurvey(7);
        idle();
        assertEquals(7, points());
        assertEquals(List.of("Pollfish Surveys"), history());
    }

    /**
     * The wall's intent carries the URL built with playerid set to the uid and appid 1, and the
     * WebView loads exactly that URL. A bridge reward of 12 is credited only after idle, since
     * reward posts to the main looper.
     */
    @Test
    public void seldaraWallOpensOnTheBuiltAddressAndItsRewardIsCredited() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.seldara).performClick();
        Intent wall = shadowOf(home).getNextStartedActivity();
        Uri address = Uri.parse(wall.getStringExtra("com.seldara.android.URL"));
        assertEquals(auth.getCurrentUser().getUid(), address.getQueryParameter("playerid"));
        assertEquals("1", address.getQueryParameter("appid"));

        OfferWallActivity screen = Robolectric.buildActivity(OfferWallActivity.class, wall).setup().get();
        WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(address.toString(), shadowOf(web).getLastLoadedUrl());
        ((OfferWallActivity.Bridge) shadowOf(web).getJavascriptInterface("SeldaRa")).reward(12);
        idle();
        assertEquals(12, points());
        assertEquals(List.of("Seldara Offer"), history());
    }

    /**
     * Home's start stores a token, today's date as last_seen and the country from the server's IP
     * answer.
     */
    @Test
    public void startSavesTokenLastSeenAndCountry() throws Exception {
        home();
        assertTrue(user().child("token").exists());
        assertEquals(HomeActivity.date(), user().child("last_seen").getValue(String.class));
        assertEquals("Norway", user().child("country").getValue(String.class));
    }

    /**
     * Signing out starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK and leaves no current user.
     */
    @Test
    public void logoutSignsOutAndOpensSignIn() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.signout).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(auth.getCurrentUser());
    }
}
