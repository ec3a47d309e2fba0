/*
 * Callback with two boolean notifications, one for drag state and one for delete state.
 */
package com.valriren.smarttravel.ui.listener;

public interface DragListener {

    void dragState(boolean isStart);

    void deleteState(boolean isDelete);
}
