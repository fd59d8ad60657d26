// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
}
