/*
 * ButterKnife binding that fills eleven HomeActivity view fields by id, from the window's decor
 * view or from a given view, and clears them on unbind. The five offer views, offeritem, daylogo,
 * daytitle, daydes and dayearn, have the types that GetOffers.getoffers takes for its list and
 * featured-offer slots. Each lookup must find a view of the declared type, or construction fails.
 */
package com.mirofen.earnmoney2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist in the source tree with the declared class, since findRequiredViewAsType
   * fails otherwise; binding runs on the UI thread.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.appname = Utils.findRequiredViewAsType(source, R.id.appname, "field 'appname'", TextView.class);
    target.dailycoins = Utils.findRequiredViewAsType(source, R.id.dailycoins, "field 'dailycoins'", TextView.class);
    target.videocoins = Utils.findRequiredViewAsType(source, R.id.videocoins, "field 'videocoins'", TextView.class);
    target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", TextView.class);
    target.offeritem = Utils.findRequiredViewAsType(source, R.id.offeritem, "field 'offeritem'", RecyclerView.class);
    target.refercoins = Utils.findRequiredViewAsType(source, R.id.refercoins, "field 'refercoins'", TextView.class);
    target.daylogo = Utils.findRequiredViewAsType(source, R.id.daylogo, "field 'daylogo'", ImageView.class);
    target.daytitle = Utils.findRequiredViewAsType(source, R.id.daytitle, "field 'daytitle'", TextView.class);
    target.daydes = Utils.findRequiredViewAsType(source, R.id.daydes, "field 'daydes'", TextView.class);
    target.dayearn = Utils.findRequiredViewAsType(source, R.id.dayearn, "field 'dayearn'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second unbind() hits the null check and throws instead
    // of nulling the fields again.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appname = null;
    target.dailycoins = null;
    target.videocoins = null;
    target.coins = null;
    target.offeritem = null;
    target.refercoins = null;
    target.daylogo = null;
    target.daytitle = null;
    target.daydes = null;
    target.dayearn = null;
    target.toolbar = null;
  }
}
