/*
 * Shows each SubCatModel.Value as a row with its name, plus the first image loaded through Picasso
 * when the item has images. Tapping a row opens EventsActivity with two ids: the parent category
 * id, read back from the host activity's own intent, and the tapped sub-category's id. The context
 * must therefore be an Activity started with ConstIntent.KEY_CAT_ID, as SubCategoryActivity is.
 */
package com.velnotra.mvp.users.sub_category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.users.event_managers.EventsActivity;
import com.velnotra.mvp.users.home.SubCatModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    Context context;
    /**
     * Stored as the same list object the caller passed in; getItemCount and every bind read from
     * it directly.
     */
    ArrayList<SubCatModel.Value> listSubCategory;

    public SubCategoryAdapter(Context context, ArrayList<SubCatModel.Value> listSubCategory) {
        this.context = context;
        this.listSubCategory = listSubCategory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_category, parent, false);
        return new SubCategoryAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtCategoryName.setText(listSubCategory.get(position).getName());
        // Only the first image URL is loaded; a null or empty image list skips the load.
        if (listSubCategory.get(position).getImageUrls() != null && listSubCategory.get(position).getImageUrls().size() > 0) {
            Picasso.with(context).load(listSubCategory.get(position).getImageUrls().get(0).getImageUrl()).into(holder.imgCategory);
        }

        // A new listener replaces the previous one on every bind, and it captures the position
        // passed to this bind.
        holder.rlyRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EventsActivity.class);
                // The parent category id is read from the host activity's intent, with 0 as the
                // fallback, and passed on under Const.KEY_CAT_ID. The cast requires the context to
                // be an Activity.
                intent.putExtra(Const.KEY_CAT_ID, ((Activity) context).getIntent().getIntExtra(ConstIntent.KEY_CAT_ID, 0));
                intent.putExtra(Const.KEY_SUB_CAT_ID, listSubCategory.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listSubCategory.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCategoryName)
        TextView txtCategoryName;
        @BindView(R.id.txtCategoryDescription)
        TextView txtCategoryDescription;
        @BindView(R.id.imgCategory)
        ImageView imgCategory;
        @BindView(R.id.rlyRootView)
        RelativeLayout rlyRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
