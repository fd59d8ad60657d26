/*
 * Connects a LoginActivity to its layout: the constructor finds each required view under a root
 * view, stores the result in the activity's fields, and attaches listeners that forward user
 * actions to the activity's methods. The binding keeps its own reference to every view that
 * received a listener so that unbind can detach those listeners and clear the activity's fields.
 * It is built once per activity, and unbind may be called only once; a second call throws
 * IllegalStateException.
 */
package com.velnotra.mvp.common.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private LoginActivity target;

  /**
   * Holds the password field so that unbind can remove its editor-action listener; each of the
   * view fields below likewise holds one view that was given a click listener.
   */
  private View view2131820801;

  private View view2131820848;

  private View view2131820847;

  private View view2131820805;

  private View view2131820803;

  private View view2131820804;

  private View view2131820849;

  /**
   * Searches from the activity window's decor view, so any view in the whole window hierarchy can
   * be found.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.coordinateLayout = Utils.findRequiredViewAsType(source, R.id.coordinateLayout, "field 'coordinateLayout'", CoordinatorLayout.class);
    target.rlyRootview = Utils.findRequiredViewAsType(source, R.id.rlyRootview, "field 'rlyRootview'", RelativeLayout.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", AutoCompleteTextView.class);
    // One lookup serves both the field and the editor-action listener, and castView then checks
    // that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.password, "field 'mPasswordView' and method 'password'");
    target.mPasswordView = Utils.castView(view, R.id.password, "field 'mPasswordView'", EditText.class);
    view2131820801 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded; the boolean the activity returns tells the TextView
        // whether the action was consumed.
        return target.password(p1);
      }
    });
    target.mProgressView = Utils.findRequiredView(source, R.id.login_progress, "field 'mProgressView'");
    target.mLoginFormView = Utils.findRequiredView(source, R.id.login_form, "field 'mLoginFormView'");
    view = Utils.findRequiredView(source, R.id.imgFacebook, "method 'callLoginFacebook'");
    view2131820848 = view;
    // Butter Knife's debouncing listener ignores a click that arrives too soon after a previous
    // one, which prevents a double tap from running an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callLoginFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGoogle, "method 'signInWithGoogle'");
    view2131820847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInWithGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewForgotPassword, "method 'openForgotPassword'");
    view2131820805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_sign_in_button, "method 'signIn'");
    view2131820803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtViewRegister, "method 'registerEventManager'");
    view2131820804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerEventManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLinkdin, "method 'loginLinkdin'");
    view2131820849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginLinkdin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The local copy is taken first so that target can be nulled at once, which makes any later
    // call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, and removing the listeners
    // below releases anonymous listeners that capture target.
    target.coordinateLayout = null;
    target.rlyRootview = null;
    target.mEmailView = null;
    target.mPasswordView = null;
    target.mProgressView = null;
    target.mLoginFormView = null;

    ((TextView) view2131820801).setOnEditorActionListener(null);
    view2131820801 = null;
    view2131820848.setOnClickListener(null);
    view2131820848 = null;
    view2131820847.setOnClickListener(null);
    view2131820847 = null;
    view2131820805.setOnClickListener(null);
    view2131820805 = null;
    view2131820803.setOnClickListener(null);
    view2131820803 = null;
    view2131820804.setOnClickListener(null);
    view2131820804 = null;
    view2131820849.setOnClickListener(null);
    view2131820849 = null;
  }
}
