/*
 * Shows the fragment_event_manager_other layout unchanged; it is inflated without attaching, so
 * the fragment manager adds it to the container.
 */
package com.velnotra.mvp.event_managers.event_manager_others;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnotra.R;

public class EventManagerOtherFragment extends Fragment {


    public EventManagerOtherFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_event_manager_other, container, false);
    }
}
