/*
 * Lists the sub-categories of one category. onCreate reads the category id and name from the
 * intent and asks SubCategoryPresenterImpl for that category's sub-categories. The presenter calls
 * back into this view to show or hide the progress indicator, report errors, or deliver the result
 * list. A successful result is shown in a vertical RecyclerView through SubCategoryAdapter.
 */
package com.velnotra.mvp.users.sub_category;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.mvp.users.home.SubCatModel;

import java.util.ArrayList;

public class SubCategoryActivity extends AppCompatActivity implements SubCategoryContractor.View {

    @BindView(R.id.recyclerViewSubCategory)
    RecyclerView recyclerViewSubCategory;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    SubCategoryContractor.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        ButterKnife.bind(this);
        // The presenter keeps this activity as its view and answers through the
        // SubCategoryContractor.View methods below.
        presenter = new SubCategoryPresenterImpl(this);
        // A missing id falls back to 0, and the presenter still sends that 0 to the server.
        presenter.getSubCategory(getIntent().getIntExtra(ConstIntent.KEY_CAT_ID, 0));
        // The request is asynchronous, so the title and icon are set before any result or error
        // callback arrives.
        pageTitle.setText(getIntent().getStringExtra(ConstIntent.KEY_CAT_NAME));
        FontHelper.applyFont(this, pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);
    }

    @Override
    public void getInternetError() {

    }

    @Override
    public void serverNotResponding() {
        AlertDialogManager.showMessage(this, getString(R.string.server_error));
    }

    @Override
    public void startLoading() {
        // Progress.start and Progress.stop come in pairs: the presenter calls stopLoading on both
        // the response path and the failure path.
        Progress.start(this);
    }

    @Override
    public void stopLoading() {
        Progress.stop();
    }

    @Override
    public void showMessage(String msg) {
        AlertDialogManager.showMessage(this, msg);
    }

    @Override
    public void getPopularProductSuccess(ArrayList<SubCatModel.Value> listProduct, String bannerDesc) {
        LinearLayoutManager layoutManagerProduct = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewSubCategory.setLayoutManager(layoutManagerProduct);
        recyclerViewSubCategory.setNestedScrollingEnabled(true);
        SubCategoryAdapter popularProductAdapter = new SubCategoryAdapter(this, listProduct);
        recyclerViewSubCategory.setAdapter(popularProductAdapter);
    }

    @Override
    public void getPopularProductFailure(String msg) {
    }

    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }
}
