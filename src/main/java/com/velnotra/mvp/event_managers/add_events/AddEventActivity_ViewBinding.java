/*
 * Connects AddEventActivity's layout to its fields and handlers. Each required view is found under
 * the source root, cast to its field type and assigned. The category spinner's item-selected
 * events go to selectEvent with the position, and the add-more and done buttons call
 * imgViewAddMoreFeature and postEvent through debounced click listeners. The three views that have
 * listeners are held privately, so unbind can detach them after the target's fields are nulled. A
 * binding is single-use: unbind clears the stored target first and throws if it is called again.
 */
package com.velnotra.mvp.event_managers.add_events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class AddEventActivity_ViewBinding implements Unbinder {
  private AddEventActivity target;

  private View spnrEventCategoryView;

  private View imgViewAddMoreView;

  private View btnDoneView;

  @UiThread
  public AddEventActivity_ViewBinding(AddEventActivity target) {
    // Searches from the window's decor view, so it must run after setContentView or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEventActivity_ViewBinding(final AddEventActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the spinner serves both as a field and as a listener
    // source.
    view = Utils.findRequiredView(source, R.id.spnrEventCategory, "field 'spnrEventCategory' and method 'selectEvent'");
    target.spnrEventCategory = Utils.castView(view, R.id.spnrEventCategory, "field 'spnrEventCategory'", AppCompatSpinner.class);
    spnrEventCategoryView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded, so selectEvent also runs when the placeholder at
        // position 0 is selected.
        target.selectEvent(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.spnrEventSubCategory = Utils.findRequiredViewAsType(source, R.id.spnrEventSubCategory, "field 'spnrEventSubCategory'", AppCompatSpinner.class);
    target.edtEventTitle = Utils.findRequiredViewAsType(source, R.id.edtEventTitle, "field 'edtEventTitle'", EditText.class);
    target.edtEventDescription = Utils.findRequiredViewAsType(source, R.id.edtEventDescription, "field 'edtEventDescription'", EditText.class);
    target.edtEventActualPrice = Utils.findRequiredViewAsType(source, R.id.edtEventActualPrice, "field 'edtEventActualPrice'", EditText.class);
    target.edtEventDiscountPrice = Utils.findRequiredViewAsType(source, R.id.edtEventDiscountPrice, "field 'edtEventDiscountPrice'", EditText.class);
    target.input_store_features = Utils.findRequiredViewAsType(source, R.id.input_store_features, "field 'input_store_features'", AppCompatEditText.class);
    target.llayLayoutFeatureView = Utils.findRequiredViewAsType(source, R.id.llayLayoutFeatureView, "field 'llayLayoutFeatureView'", LinearLayout.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    // The add-more and done buttons have no fields, only click handlers.
    view = Utils.findRequiredView(source, R.id.imgViewAddMore, "method 'imgViewAddMoreFeature'");
    imgViewAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgViewAddMoreFeature();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'postEvent'");
    btnDoneView = view;
    // The debouncing listener drops a second click that arrives before the main thread's next
    // frame, so a quick double tap on done does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEventActivity target = this.target;
    // A second unbind throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnrEventCategory = null;
    target.spnrEventSubCategory = null;
    target.edtEventTitle = null;
    target.edtEventDescription = null;
    target.edtEventActualPrice = null;
    target.edtEventDiscountPrice = null;
    target.input_store_features = null;
    target.llayLayoutFeatureView = null;
    target.pageTitle = null;

    ((AdapterView<?>) spnrEventCategoryView).setOnItemSelectedListener(null);
    spnrEventCategoryView = null;
    imgViewAddMoreView.setOnClickListener(null);
    imgViewAddMoreView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
