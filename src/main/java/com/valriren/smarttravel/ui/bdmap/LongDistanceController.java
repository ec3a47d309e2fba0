package com.valriren.smarttravel.ui.bdmap;

import android.view.View;

import com.valriren.smarttravel.R;

/**
 * Long-distance mode of the route result (the ld_container of fragment_route_plan2): the buttons
 * city, route, service, checkpoint and weather each switch one kind of bubble along the planned
 * route on or off. The switch state is kept as the button's selected state; nothing here draws
 * bubbles.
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
