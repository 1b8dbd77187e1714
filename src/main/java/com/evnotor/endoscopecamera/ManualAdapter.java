/*
 * Binds a list of ManualItem entries to rows inflated from item_manual. Each row shows a title, a
 * subtitle and a content text that starts collapsed, and tapping the row shows or hides that
 * content.
 */
package com.evnotor.endoscopecamera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ManualAdapter extends RecyclerView.Adapter<ManualAdapter.ManualViewHolder> {

    /**
     * Held by reference, and getItemCount and onBindViewHolder both read it, so each adapter
     * position indexes straight into this list.
     */
    private List<ManualItem> manualItems;

    public ManualAdapter(List<ManualItem> manualItems) {
        this.manualItems = manualItems;
    }

    @NonNull
    @Override
    public ManualViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manual, parent, false);
        return new ManualViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManualViewHolder holder, int position) {
        ManualItem item = manualItems.get(position);

        holder.titleTextView.setText(item.getTitle());
        holder.subtitleTextView.setText(item.getSubtitle());
        holder.contentTextView.setText(item.getContent());

        // Initially hide the content
        holder.contentTextView.setVisibility(View.GONE);

        // Toggles the bound holder's own content view. The open state lives only in the view, and
        // every bind hides it again, so a row scrolled away and back returns collapsed.
        holder.itemView.setOnClickListener(v -> {
            if (holder.contentTextView.getVisibility() == View.GONE) {
                holder.contentTextView.setVisibility(View.VISIBLE);
            } else {
                holder.contentTextView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return manualItems.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not repeat
     * findViewById.
     */
    static class ManualViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView subtitleTextView;
        TextView contentTextView;

        public ManualViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            subtitleTextView = itemView.findViewById(R.id.subtitleTextView);
            contentTextView = itemView.findViewById(R.id.contentTextView);
        }
    }
}
