/*
 * Lists event managers as cards that show the name, service title, location, discounted price and
 * photo. Each card has two actions: tapping the card opens the manager's gallery, and the contact
 * button opens a booking request for the service. Rows are inflated in onCreateViewHolder and
 * filled in onBindViewHolder, where both click listeners capture the current item.
 */
package com.velnotra.mvp.users.event_managers;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnotra.R;
import com.velnotra.common.helper.Utility;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.event_managers.gallery.GalleryActivity;
import com.velnotra.mvp.users.service_booking_request.ServiceBookingRequestActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EventManagersAdapter extends RecyclerView.Adapter<EventManagersAdapter.ViewHolder> {

    Context context;
    List<EventManagersModel.Value> listEventManagers;

    public EventManagersAdapter(Context context, List<EventManagersModel.Value> listEventManagers) {
        this.context = context;
        this.listEventManagers = listEventManagers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so both listeners below can read this row's item when clicked.
        final EventManagersModel.Value item = listEventManagers.get(position);
        holder.txtName.setText(item.getName());
        holder.txtServiceTitle.setText(item.getServiceTitle());
        holder.txtLocation.setText(item.getLocation());
        // The text is the currency string, a space, then the discounted price as Utility formats
        // it.
        holder.txtPrice.setText(context.getString(R.string.Rs) + " " + Utility.formatDecimalByString(item.getDiscountedPrice()));
        // A null or empty image URL goes straight to the default icon, and a URL that fails to
        // load falls back to it through error().
        if (!TextUtils.isEmpty(item.getProfileImage())) {
            Picasso.with(context).load(item.getProfileImage()).error(R.mipmap.ic_owner_default).into(holder.imgEventManagerLogo);
        } else {
            holder.imgEventManagerLogo.setImageResource(R.mipmap.ic_owner_default);
        }

        // Set again on each bind, so a recycled card opens the gallery for the item it shows now.
        holder.cardRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GalleryActivity.class);
                // Passes user type 1 with the manager's name, location, description, image URL and
                // id, all taken from this row.
                intent.putExtra(ConstIntent.KEY_USER_TYPE, 1);
                intent.putExtra(ConstIntent.KEY_NAME, item.getName());
                intent.putExtra(ConstIntent.KEY_LOCATION, item.getLocation());
                intent.putExtra(ConstIntent.KEY_DESCRIPTION, item.getDescription());
                intent.putExtra(ConstIntent.KEY_IMAGE_URL, item.getProfileImage());
                intent.putExtra(ConstIntent.KEY_EVENT_MANAGER_ID, item.getId());
                context.startActivity(intent);
            }
        });

        holder.btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ServiceBookingRequestActivity.class);
                // Only the service id is sent; the booking screen gets nothing else from this row.
                intent.putExtra(ConstIntent.KEY_SERVICE_ID, item.getServiceId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, because its size is read directly.
        return listEventManagers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardRootView)
        CardView cardRootView;
        @BindView(R.id.imgEventManagerLogo)
        ImageView imgEventManagerLogo;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtServiceTitle)
        TextView txtServiceTitle;
        @BindView(R.id.txtLocation)
        TextView txtLocation;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.btnContact)
        Button btnContact;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
