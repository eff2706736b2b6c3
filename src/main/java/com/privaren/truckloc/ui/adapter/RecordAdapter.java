/*
 * Shows records of any type as one text row each, inflated from item_record, and hands the record
 * behind a tapped row to the listener given at construction. The adapter keeps the list it is
 * given rather than a copy, and setData redraws every row. Edits made to that list outside setData
 * are not shown until the next notify.
 */
package com.privaren.truckloc.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privaren.truckloc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of history records, each shown as its text, that reports a tapped record.
 */
public class RecordAdapter<T> extends RecyclerView.Adapter<RecordAdapter.Holder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    private final OnItemClickListener<T> listener;
    /**
     * Starts empty, so getItemCount is 0 before the first setData call.
     */
    private List<T> data = new ArrayList<>();

    public RecordAdapter(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * null stands for no records.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself. The cast
        // in onBindViewHolder needs the layout's root to be a TextView.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).toString());
        // The row's position is read when it is tapped, not when it is bound, so a reused or moved
        // row reports the record it shows at that moment.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(data.get(holder.getAdapterPosition())));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
