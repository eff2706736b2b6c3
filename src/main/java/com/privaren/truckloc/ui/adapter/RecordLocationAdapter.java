/*
 * Binds the base record list to TransTimeManageDataVO items. Each row shows the item's toString
 * text and reports taps.
 */
package com.privaren.truckloc.ui.adapter;

import com.privaren.truckloc.net.common.vo.TransTimeManageDataVO;

public class RecordLocationAdapter extends RecordAdapter<TransTimeManageDataVO> {

    public RecordLocationAdapter(OnItemClickListener<TransTimeManageDataVO> listener) {
        super(listener);
    }
}
