package com.valriren.smarttravel.ui.bdmap;

import android.view.View;

import com.valriren.smarttravel.R;

/**
 * Long-distance mode of the route result (the ld_container of fragment_route_plan2): the buttons
 * city, route, service, checkpoint and weather each switch one kind of bubble along the planned
 * route on or off, and a button shows selected while its bubbles are on. The bubbles themselves are
 * drawn by the navigation SDK's route view.
 */
public class LongDistanceController {
    private static final int[] LAYER_BUTTONS = {R.id.city, R.id.route, R.id.service, R.id.checkpoint, R.id.weather};

    public LongDistanceController(View root) {
        for (int id : LAYER_BUTTONS) {
            View button = root.findViewById(id);
            if (button != null) {
                button.setOnClickListener(v -> v.setSelected(!v.isSelected()));
            }
        }
    }
}
