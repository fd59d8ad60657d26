/*
 * Shows a category's event detail screen: a titled toolbar with a back arrow, a paged image
 * carousel, and a button that opens EventsActivity for the same category and subcategory.
 * ButterKnife binds the views in onCreate. After that, the title is taken from the launching
 * intent and init configures the pager.
 */
package com.velnotra.mvp.users.EventDetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.PagerContainer;
import com.velnotra.common.helper.ZoomOutPageTransformer;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.users.event_managers.EventsActivity;

import java.util.ArrayList;

public class EventDetailActivity extends AppCompatActivity {

    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.pager_container)
    PagerContainer pager_container;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;
    ArrayList<String> listImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_detail);
        // Binding has to follow setContentView so the layout's views exist, and it has to come
        // before any use of the bound fields below.
        ButterKnife.bind(this);
        pageTitle.setText(getIntent().getStringExtra(ConstIntent.KEY_CAT_NAME));
        FontHelper.applyFont(this,pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        init();
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);
    }

    @OnClick(R.id.img_toolbar_menu)
    public void backPress(){
        onBackPressed();
    }

    @OnClick(R.id.show_service_provider_button)
    public void showServices(){

        Intent intent = new Intent(this, EventsActivity.class);
        // Both ids are copied from the launching intent, and each defaults to 0 when absent.
        intent.putExtra(Const.KEY_CAT_ID, getIntent().getIntExtra(Const.KEY_CAT_ID,0));
        intent.putExtra(Const.KEY_SUB_CAT_ID, getIntent().getIntExtra(Const.KEY_SUB_CAT_ID,0));
        startActivity(intent);

    }



    private void init() {
        ViewPager pager = pager_container.getViewPager();
        listImages = new ArrayList<>();

        // The adapter receives a newly created, empty list.
        ImageAdapter adapter = new ImageAdapter(this,listImages);

        pager.setAdapter(adapter);
        // Keeping as many offscreen pages as the adapter reports keeps neighbouring pages built.
        // The 10 is the page gap in pixels, and turning off child clipping lets the zoom-out
        // transform draw pages beyond their own bounds.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setPageMargin(10);
        pager.setPageTransformer(true, new ZoomOutPageTransformer(true));
        pager.setClipChildren(false);
    }
}
