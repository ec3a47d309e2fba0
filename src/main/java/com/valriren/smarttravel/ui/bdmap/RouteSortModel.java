/*
 * Holds one route-preference option, made of a display name and an integer preference value, and
 * maps that value to a selected or normal icon drawable. The switch compares the whole value, so a
 * value that matches no case falls to the default icon pair.
 */
package com.valriren.smarttravel.ui.bdmap;

import com.valriren.smarttravel.R;

public class RouteSortModel {
    /**
     * 路线偏好各项
     */
    public String mItemName;

    /**
     * 路线偏好值
     */
    public int mPreferValue;

    /**
     * The fields are public and unchecked, so the value can change after construction, and
     * getPreferIconId always reads the current one.
     */
    public RouteSortModel(String itemName, int preferValue) {
        mItemName = itemName;
        mPreferValue = preferValue;
    }

    /**
     * 根据路线偏好值获取 偏好值对应的icon id
     *
     * @param selected 区分是否选中
     * @return preferId
     */
    public int getPreferIconId(boolean selected) {
        int preferId;
        // The match is exact. For example, 4 with selected true gives
        // nsdk_drawable_route_sort_nohighway_selected, while 12 matches no case and gives one of
        // the default drawables.
        switch (mPreferValue) {
            case 4:
                preferId = selected ? R.drawable.nsdk_drawable_route_sort_nohighway_selected :
                        R.drawable.nsdk_drawable_route_sort_nohighway_normal;
                break;
            case 8:
                preferId = selected ? R.drawable.nsdk_drawable_route_sort_notoll_selected :
                        R.drawable.nsdk_drawable_route_sort_notoll_normal;
                break;
            case 1024:
                preferId = selected ? R.drawable.nsdk_drawable_route_sort_notoll_selected :
                        R.drawable.nsdk_drawable_route_sort_notoll_normal;
                break;
            case 256:
                preferId = selected ? R.drawable.nsdk_drawable_route_sort_time_first_selected :
                        R.drawable.nsdk_drawable_route_sort_time_first_normal;
                break;
            case 128:
                preferId = selected ? R.drawable.nsdk_drawable_route_sort_distance_first_selected :
                        R.drawable.nsdk_drawable_route_sort_distance_first_normal;
                break;
            case 512:
                preferId = selected ? R.drawable.nsdk_drawable_route_sort_road_first_selected :
                        R.drawable.nsdk_drawable_route_sort_road_first_normal;
                break;
            case 16:
                preferId = selected ? R.drawable.nsdk_drawable_route_sort_avoid_traffic_jam_selected :
                        R.drawable.nsdk_drawable_route_sort_avoid_traffic_jam_normal;
                break;
            // Any value not listed above lands here, including 0 and negative numbers.
            default:
                preferId = selected ? R.drawable.nsdk_drawable_route_sort_default_selected :
                        R.drawable.nsdk_drawable_route_sort_default_normal;
                break;
        }
        return preferId;
    }
}
