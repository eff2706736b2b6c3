/*
 * The base record list for RouterPathDataVO items. Rows show toString and report taps.
 */
package com.privaren.truckloc.ui.adapter;

import com.privaren.truckloc.net.common.vo.RouterPathDataVO;

public class RecordRouteAdapter extends RecordAdapter<RouterPathDataVO> {

    public RecordRouteAdapter(OnItemClickListener<RouterPathDataVO> listener) {
        super(listener);
    }
}
