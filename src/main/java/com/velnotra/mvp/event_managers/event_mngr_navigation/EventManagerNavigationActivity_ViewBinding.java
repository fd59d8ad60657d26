/*
 * Connects an EventManagerNavigationActivity to its layout with ButterKnife. The constructor finds
 * each required view by id under the source view and stores eight of them into the activity's
 * fields. It also attaches a debouncing click listener to thirteen views, and each listener
 * forwards to a no-argument method on the activity. The thirteen clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. The activity's layout
 * must already be set when this is built, because every lookup is required. unbind clears
 * everything once and throws on any later call.
 */
package com.velnotra.mvp.event_managers.event_mngr_navigation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnotra.R;

public class EventManagerNavigationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private EventManagerNavigationActivity target;

    /**
     * These fields hold the views that got click listeners, kept only so unbind can remove those
     * listeners. Twelve of these views are never stored on the activity, so this is the only
     * reference the binding keeps to them.
     */
    private View touchOutsideView;
    private View imgToolbarMenuView;
    private View imgChangePicView;
    private View txtViewLogoutView;
    private View txtViewSettingView;
    private View txtViewProfileView;
    private View txtNotificationView;
    private View txtViewChatView;
    private View txtViewRateCardView;
    private View navDashboardView;
    private View imgCloseNavDrawerView;
    private View llayCameraView;
    private View llayGalleryView;

    @UiThread
    public EventManagerNavigationActivity_ViewBinding(EventManagerNavigationActivity target) {
        // The window's decor view contains everything the activity has set as content, so id
        // lookups under it reach the layout's views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventManagerNavigationActivity_ViewBinding(final EventManagerNavigationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtViewEmail = Utils.findRequiredViewAsType(source, R.id.txtViewEmail, "field 'txtViewEmail'", TextView.class);
        target.txtViewName = Utils.findRequiredViewAsType(source, R.id.txtViewName, "field 'txtViewName'", TextView.class);
        // bottom_sheet is stored as a plain View, so no class check is made for it.
        target.bottom_sheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet'");
        View view;
        // touch_outside is the only view that is both stored on the activity and given a click
        // handler, which is why its lookup message names a field and a method.
        view = Utils.findRequiredView(source, R.id.touch_outside, "field 'touch_outside' and method 'touch_outside_click'");
        target.touch_outside = view;
        touchOutsideView = view;
        // A DebouncingOnClickListener ignores a click that arrives before the main thread has run
        // again after a handled click, so a fast double tap calls the activity method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.touch_outside_click();
            }
        });
        // From here on, views are looked up only to attach a handler and are not assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.img_toolbar_menu, "method 'img_toolbar_menu'");
        imgToolbarMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.img_toolbar_menu();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgChangePic, "method 'changeLogo'");
        imgChangePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeLogo();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtViewLogout, "method 'logout'");
        txtViewLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtViewSetting, "method 'goToSetting'");
        txtViewSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtViewProfile, "method 'goToProfile'");
        txtViewProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToProfile();
            }
        });
        // The handler is chosen by id here, so txtNotification runs goToBookingHistory; changing
        // which method a view triggers means editing this mapping.
        view = Utils.findRequiredView(source, R.id.txtNotification, "method 'goToBookingHistory'");
        txtNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToBookingHistory();
            }
        });
        // txtViewChat runs goToCurrentJob.
        view = Utils.findRequiredView(source, R.id.txtViewChat, "method 'goToCurrentJob'");
        txtViewChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToCurrentJob();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtViewRateCard, "method 'goToRateCard'");
        txtViewRateCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToRateCard();
            }
        });
        // nav_dashboard runs goToNewJob.
        view = Utils.findRequiredView(source, R.id.nav_dashboard, "method 'goToNewJob'");
        navDashboardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToNewJob();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCloseNavDrawer, "method 'closeNavDrawer'");
        imgCloseNavDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeNavDrawer();
            }
        });
        // llayCamera and llayGallery forward to openCamera and openGallery on the activity.
        view = Utils.findRequiredView(source, R.id.llayCamera, "method 'openCamera'");
        llayCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.llayGallery, "method 'openGallery'");
        llayGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openGallery();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EventManagerNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the bound views.
        target.drawer_layout = null;
        target.txtToolbarTitle = null;
        target.container = null;
        target.imgLogo = null;
        target.txtViewEmail = null;
        target.txtViewName = null;
        target.bottom_sheet = null;
        target.touch_outside = null;

        // Each anonymous listener captures the final target, so removing the listeners stops the
        // views from reaching the activity. The field is then nulled so this binding drops the
        // view too.
        touchOutsideView.setOnClickListener(null);
        touchOutsideView = null;
        imgToolbarMenuView.setOnClickListener(null);
        imgToolbarMenuView = null;
        imgChangePicView.setOnClickListener(null);
        imgChangePicView = null;
        txtViewLogoutView.setOnClickListener(null);
        txtViewLogoutView = null;
        txtViewSettingView.setOnClickListener(null);
        txtViewSettingView = null;
        txtViewProfileView.setOnClickListener(null);
        txtViewProfileView = null;
        txtNotificationView.setOnClickListener(null);
        txtNotificationView = null;
        txtViewChatView.setOnClickListener(null);
        txtViewChatView = null;
        txtViewRateCardView.setOnClickListener(null);
        txtViewRateCardView = null;
        navDashboardView.setOnClickListener(null);
        navDashboardView = null;
        imgCloseNavDrawerView.setOnClickListener(null);
        imgCloseNavDrawerView = null;
        llayCameraView.setOnClickListener(null);
        llayCameraView = null;
        llayGalleryView.setOnClickListener(null);
        llayGalleryView = null;
    }
}
