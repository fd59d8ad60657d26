// Stand-in for Google Maps' com.google.android.gms.maps.SupportMapFragment: no map tiles; its view writes the
// markers' titles plainly. getMapAsync hands the GoogleMap to the callback, posted on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(map);
            // Redrawn only here, so markers added later appear on the next redraw; Google Maps
            // shows them at once.
            if (getView() != null) {
                getView().invalidate();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MarkersView(inflater.getContext());
    }

    private class MarkersView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MarkersView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float y = 2 * paint.getTextSize();
            for (Marker marker : map.getMarkers()) {
                canvas.drawText(String.valueOf(marker.getTitle()), paint.getTextSize(), y, paint);
                y += 1.5f * paint.getTextSize();
            }
        }
    }
}
