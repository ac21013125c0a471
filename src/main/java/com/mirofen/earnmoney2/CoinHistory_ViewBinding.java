/*
 * ButterKnife view binding for CoinHistory: the constructor looks up the toolbar and the
 * coinshistory RecyclerView by id and assigns them into the activity's fields, failing if either
 * view is missing or of the wrong type. unbind() clears those fields and the stored target, and a
 * second unbind() throws IllegalStateException.
 */
package com.mirofen.earnmoney2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CoinHistory_ViewBinding implements Unbinder {
  private CoinHistory target;

  @UiThread
  public CoinHistory_ViewBinding(CoinHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinHistory_ViewBinding(CoinHistory target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coinshistory = Utils.findRequiredViewAsType(source, R.id.coinshistory, "field 'coinshistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.coinshistory = null;
  }
}
