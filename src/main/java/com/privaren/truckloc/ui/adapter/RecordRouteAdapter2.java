/*
 * The base record list typed for GridRouterPathData items. Rows show toString and report taps.
 */
package com.privaren.truckloc.ui.adapter;

import com.privaren.truckloc.net.common.vo.GridRouterPathData;

public class RecordRouteAdapter2 extends RecordAdapter<GridRouterPathData> {

    public RecordRouteAdapter2(OnItemClickListener<GridRouterPathData> listener) {
        super(listener);
    }
}
