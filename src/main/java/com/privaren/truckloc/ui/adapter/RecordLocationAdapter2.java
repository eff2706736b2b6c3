/*
 * The base record list typed for GridTransTimeManageData items. Each row shows toString and
 * reports a tap to the listener.
 */
package com.privaren.truckloc.ui.adapter;

import com.privaren.truckloc.net.common.vo.GridTransTimeManageData;

public class RecordLocationAdapter2 extends RecordAdapter<GridTransTimeManageData> {

    public RecordLocationAdapter2(OnItemClickListener<GridTransTimeManageData> listener) {
        super(listener);
    }
}
