/*
 * Wires the seven view fields of a MyPostedEventAdapter.ViewHolder to children of its row view,
 * and clears them again on unbind. The constructor looks up each id in the given source view and
 * assigns the result to the holder. unbind sets the same fields to null and may run only once per
 * binding.
 */
package com.velnotra.mvp.users.my_posted_events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnotra.R;

public class MyPostedEventAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyPostedEventAdapter.ViewHolder target;

    @UiThread
    public MyPostedEventAdapter$ViewHolder_ViewBinding(MyPostedEventAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is not of the
        // given class, and the quoted field name goes into that error message.
        target.cardRootView = Utils.findRequiredViewAsType(source, R.id.cardRootView, "field 'cardRootView'", CardView.class);
        target.txtViewEventTitle = Utils.findRequiredViewAsType(source, R.id.txtViewEventTitle, "field 'txtViewEventTitle'", TextView.class);
        target.txtViewEventDescription = Utils.findRequiredViewAsType(source, R.id.txtViewEventDescription, "field 'txtViewEventDescription'", TextView.class);
        target.txtViewEventPostDate = Utils.findRequiredViewAsType(source, R.id.txtViewEventPostDate, "field 'txtViewEventPostDate'", TextView.class);
        target.txtBudget = Utils.findRequiredViewAsType(source, R.id.txtBudget, "field 'txtBudget'", TextView.class);
        target.txtViewEventDate = Utils.findRequiredViewAsType(source, R.id.txtViewEventDate, "field 'txtViewEventDate'", TextView.class);
        target.txtViewAppliedCount = Utils.findRequiredViewAsType(source, R.id.txtViewAppliedCount, "field 'txtViewAppliedCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPostedEventAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardRootView = null;
        target.txtViewEventTitle = null;
        target.txtViewEventDescription = null;
        target.txtViewEventPostDate = null;
        target.txtBudget = null;
        target.txtViewEventDate = null;
        target.txtViewAppliedCount = null;
    }
}
