/*
 * The base record list typed for WzQueryResponseVO2 items. Rows show toString and report taps.
 */
package com.privaren.truckloc.ui.adapter;

import com.privaren.truckloc.net.common.vo.WzQueryResponseVO2;

public class RecordViolationAdapter extends RecordAdapter<WzQueryResponseVO2> {

    public RecordViolationAdapter(OnItemClickListener<WzQueryResponseVO2> listener) {
        super(listener);
    }
}
