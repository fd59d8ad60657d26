/*
 * RecyclerView adapter that shows SubCatModel.Value entries as cards, each with a name and the
 * first image. Each bound card opens SubCategoryActivity with the item's id and name as extras.
 * HomeFragment builds it from the popular-product list, and the list is stored as passed in,
 * without a copy.
 */
package com.velnotra.mvp.users.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.users.sub_category.SubCategoryActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    Context context;
    ArrayList<SubCatModel.Value> listCategory;

    public CategoryAdapter(Context context, ArrayList<SubCatModel.Value> listCategory) {
        this.context = context;
        this.listCategory = listCategory;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the click listener captures the item of this bind, not whatever the holder
        // shows later.
        final SubCatModel.Value item = listCategory.get(position);
        holder.txtCategoryName.setText(item.getName());
        // Only the first image URL is used. A null or empty list skips the Picasso load and leaves
        // the ImageView as it is.
        if (item.getImageUrls() != null && item.getImageUrls().size() > 0) {
            Picasso.with(context).load(item.getImageUrls().get(0).getImageUrl()).into(holder.imgCategory);
        }

        // A new listener is set on every bind, replacing the one left by the holder's previous
        // position.
        holder.cardViewCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SubCategoryActivity.class);
                intent.putExtra(ConstIntent.KEY_CAT_ID, item.getId());
                intent.putExtra(ConstIntent.KEY_CAT_NAME, item.getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardViewCategory)
        CardView cardViewCategory;
        @BindView(R.id.imgCategory)
        ImageView imgCategory;
        @BindView(R.id.txtCategoryName)
        TextView txtCategoryName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Uses itemView as the source, so the lookups search only this row.
            ButterKnife.bind(this, itemView);
        }
    }
}
