/*
 * Wires the fragment's annotated fields and handlers to the views of an inflated layout, and
 * undoes that wiring on unbind. The constructor finds each view by id, assigns the matching field,
 * and attaches listeners. These forward spinner selections to selectEvent or
 * selectEventSubCategory, and clicks to postEvent or rlyCalenderClick. Views that carry listeners
 * are also kept in private fields, so that unbind can detach those listeners after clearing the
 * fragment's fields; a second unbind throws.
 */
package com.velnotra.mvp.users.post_event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class PostNewEventFragment_ViewBinding implements Unbinder {
  private PostNewEventFragment target;

  /**
   * Held only so that unbind can remove the listeners after the fragment's own references to these
   * views are nulled.
   */
  private View spnrEventCategoryView;
  private View spnrEventSubCategoryView;
  private View btnPostEventView;
  private View llayEndDateCalenderView;
  private View llayStartDateCalenderView;

  @UiThread
  public PostNewEventFragment_ViewBinding(final PostNewEventFragment target, View source) {
    this.target = target;

    // Reused for every lookup whose view also needs a listener.
    View view;
    target.edtEventTitle = Utils.findRequiredViewAsType(source, R.id.edtEventTitle, "field 'edtEventTitle'", AppCompatEditText.class);
    target.recyclerViewStartDates = Utils.findRequiredViewAsType(source, R.id.recyclerViewStartDates, "field 'recyclerViewStartDates'", RecyclerView.class);
    target.recyclerViewEndDates = Utils.findRequiredViewAsType(source, R.id.recyclerViewEndDates, "field 'recyclerViewEndDates'", RecyclerView.class);
    // Looked up as a plain View and then cast, because the same view also gets a listener. A
    // missing id throws with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.spnrEventCategory, "field 'spnrEventCategory' and method 'selectEvent'");
    target.spnrEventCategory = Utils.castView(view, R.id.spnrEventCategory, "field 'spnrEventCategory'", AppCompatSpinner.class);
    spnrEventCategoryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // p2 is the adapter position, passed on unchanged; the fragment subtracts one for its
      // placeholder.
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectEvent(p2);
      }

      // Nothing is forwarded, so the fragment keeps its last category id.
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spnrEventSubCategory, "field 'spnrEventSubCategory' and method 'selectEventSubCategory'");
    target.spnrEventSubCategory = Utils.castView(view, R.id.spnrEventSubCategory, "field 'spnrEventSubCategory'", AppCompatSpinner.class);
    spnrEventSubCategoryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectEventSubCategory(p2);
      }

      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.togglePickDrop = Utils.findRequiredViewAsType(source, R.id.togglePickDrop, "field 'togglePickDrop'", ToggleButton.class);
    target.edtMaxBudget = Utils.findRequiredViewAsType(source, R.id.edtMaxBudget, "field 'edtMaxBudget'", AppCompatEditText.class);
    target.edtMinBudget = Utils.findRequiredViewAsType(source, R.id.edtMinBudget, "field 'edtMinBudget'", AppCompatEditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", AppCompatEditText.class);
    target.txtSelectedStartDate = Utils.findRequiredViewAsType(source, R.id.txtSelectedStartDate, "field 'txtSelectedStartDate'", TextView.class);
    target.txtSelectedEndDate = Utils.findRequiredViewAsType(source, R.id.txtSelectedEndDate, "field 'txtSelectedEndDate'", TextView.class);
    target.edtFamilyNumber = Utils.findRequiredViewAsType(source, R.id.edtFamilyNumber, "field 'edtFamilyNumber'", AppCompatEditText.class);
    target.edtGuestNumber = Utils.findRequiredViewAsType(source, R.id.edtGuestNumber, "field 'edtGuestNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnPostEvent, "method 'postEvent'");
    btnPostEventView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the next pass of the main thread, so a fast double tap calls postEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayEndDateCalender, "method 'rlyCalenderClick'");
    llayEndDateCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both date layouts reach the same handler, which uses the clicked view p0 to tell which
        // one fired.
        target.rlyCalenderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayStartDateCalender, "method 'rlyCalenderClick'");
    llayStartDateCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyCalenderClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostNewEventFragment target = this.target;
    // The target is read and cleared first, so a repeated unbind throws here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEventTitle = null;
    target.recyclerViewStartDates = null;
    target.recyclerViewEndDates = null;
    target.spnrEventCategory = null;
    target.spnrEventSubCategory = null;
    target.togglePickDrop = null;
    target.edtMaxBudget = null;
    target.edtMinBudget = null;
    target.edtDescription = null;
    target.txtSelectedStartDate = null;
    target.txtSelectedEndDate = null;
    target.edtFamilyNumber = null;
    target.edtGuestNumber = null;

    ((AdapterView<?>) spnrEventCategoryView).setOnItemSelectedListener(null);
    spnrEventCategoryView = null;
    ((AdapterView<?>) spnrEventSubCategoryView).setOnItemSelectedListener(null);
    spnrEventSubCategoryView = null;
    // As with the spinner listeners just removed, the click listeners are detached, which releases
    // each anonymous listener's captured reference to the fragment.
    btnPostEventView.setOnClickListener(null);
    btnPostEventView = null;
    llayEndDateCalenderView.setOnClickListener(null);
    llayEndDateCalenderView = null;
    llayStartDateCalenderView.setOnClickListener(null);
    llayStartDateCalenderView = null;
  }
}
