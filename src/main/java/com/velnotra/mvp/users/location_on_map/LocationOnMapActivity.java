/*
 * Shows a map centred on a street address passed in the "Address" intent extra, with a marker
 * titled with that address. onCreate asks the map fragment for the map asynchronously. onMapReady
 * then geocodes the address on a background thread and posts the camera moves and marker back to
 * the UI thread. If geocoding finds nothing or fails, the marker falls back to the coordinates
 * held in the fields; without the extra, nothing is added to the map.
 */
package com.velnotra.mvp.users.location_on_map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;

import butterknife.ButterKnife;

import com.velnotra.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;

public class LocationOnMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    /**
     * Fallback position used when the address cannot be geocoded.
     */
    double latitude = 28.541555;
    double longitude = 77.231886;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_on_map);
        ButterKnife.bind(this);
        setGoogleMap();
    }

    private void setGoogleMap() {
        // The map is requested only while none is held; onMapReady stores it.
        if (mMap == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mapView);
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;

        if (getIntent().hasExtra("Address")) {
            // The geocoder looks the address up over the network, so not on the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs off the UI thread; a null result means no match or a failed lookup.
                    final LatLng latlng = getLocationFromAddress(LocationOnMapActivity.this, getIntent().getStringExtra("Address"));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LatLng latlong;
                            if (latlng != null) {
                                latlong = new LatLng(latlng.latitude, latlng.longitude);
                            } else {
                                latlong = new LatLng(latitude, longitude);
                            }
                            googleMap.getUiSettings().setZoomControlsEnabled(true);
                            // The camera jumps to the position first, then animates only the zoom,
                            // so it zooms in centred on the marker.
                            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlong));
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(calculateZoomLevel()));
                            MarkerOptions marker = new MarkerOptions().position(latlong).title(getIntent().getStringExtra("Address"));
                            // The argument is a hue on the 0 to 360 scale used by the default
                            // marker icon.
                            marker.icon(BitmapDescriptorFactory.defaultMarker(330.0f));
                            googleMap.addMarker(marker);
                        }
                    });
                }
            }).start();
        }
    }

    // Zooms in until the screen width covers no more than about 3 km.
    private int calculateZoomLevel() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        double equatorLength = 40075004;
        double widthInPixels = width;
        // Starts from the equator length spread over 256 pixels, which this loop counts as zoom
        // level 1.
        double metersPerPixel = equatorLength / 256;
        int zoomLevel = 1;
        // Example: a 1080 px wide screen starts at about 156544 m per pixel, roughly 169 million m
        // across; halving 16 times brings it to about 2580 m, so the method returns 17.
        while ((metersPerPixel * widthInPixels) > 3000.0) {
            metersPerPixel /= 2;
            ++zoomLevel;
        }
        return zoomLevel;
    }

    public LatLng getLocationFromAddress(Context context, String strAddress) {

        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng latLng = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.isEmpty()) {
                return null;
            }
            Address location = address.get(0);
            location.getLatitude();
            location.getLongitude();

            latLng = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (IOException ex) {

            // An I/O failure is only printed, and the method returns null because latLng is still
            // unset.
            ex.printStackTrace();
        }

        return latLng;
    }
}
