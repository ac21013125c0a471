/*
 * Process-wide entry point for the offer wall. Callers set player metadata, register callbacks and
 * call showOfferWall. showOfferWall prepares a lazily created client and starts OfferWallActivity
 * with the string the client returns as its URL. OfferWallActivity reports rewards and closing
 * back through dispatchReward and dispatchClosed, which call every registered callback.
 */
package com.seldara.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.seldara.android.internal.n.d;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SeldaRa {
    private static SeldaRa instance;

    /**
     * A copy-on-write set ignores duplicate registrations and lets callbacks register or
     * unregister while a dispatch is iterating over it.
     */
    private final Set<OfferWallCallback> callbacks = new CopyOnWriteArraySet<>();
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * volatile so that metadata set on one thread is seen by showOfferWall on another, which reads
     * it once into a local.
     */
    private volatile PlayerMetadata metadata;
    private d client;

    private SeldaRa() {
    }

    public static synchronized SeldaRa get() {
        if (instance == null) {
            instance = new SeldaRa();
        }
        return instance;
    }

    public void setPlayerMetaData(PlayerMetadata metadata) {
        this.metadata = metadata;
    }

    public void registerOfferWallCallback(OfferWallCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOfferWallCallback(OfferWallCallback callback) {
        callbacks.remove(callback);
    }

    public void showOfferWall(Context context) {
        d c = client(context);
        PlayerMetadata m = metadata;
        String playerId = m == null ? null : m.getId();
        // With a player id such as the user's uid the map is {playerid: uid}; without metadata or
        // without an id it is empty.
        Map<String, String> extra = playerId == null
                ? Collections.emptyMap() : Collections.singletonMap("playerid", playerId);
        c.a(extra);
        Intent intent = new Intent(context, OfferWallActivity.class)
                .putExtra(OfferWallActivity.EXTRA_URL, c.b(UUID.randomUUID().toString()));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private synchronized d client(Context context) {
        if (client == null) {
            client = new d(context.getApplicationContext(), () -> sessionId, "https://api.seldara.com/v1/");
        }
        return client;
    }

    void dispatchReward(int coins) {
        for (OfferWallCallback callback : callbacks) {
            callback.onOfferWallReward(coins);
        }
    }

    void dispatchClosed() {
        for (OfferWallCallback callback : callbacks) {
            callback.onOfferWallClosed();
        }
    }
}
