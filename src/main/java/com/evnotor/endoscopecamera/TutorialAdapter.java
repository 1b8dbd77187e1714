/*
 * Feeds ViewPager2 one page per TutorialItem in list order, with the page count equal to the list
 * size. Each page is inflated from item_tutorial, and its holder finds the image and the two text
 * views once. Binding fills those cached views with the item's image resource, title and
 * description. The list is kept by reference, not copied.
 */
package com.evnotor.endoscopecamera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows one ViewPager2 page per TutorialItem.
 */
public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder> {

    private List<TutorialItem> tutorialItems;

    public TutorialAdapter(List<TutorialItem> tutorialItems) {
        this.tutorialItems = tutorialItems;
    }

    @NonNull
    @Override
    public TutorialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial, parent, false);
        return new TutorialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so get never goes out of
        // range while the list is unchanged.
        TutorialItem item = tutorialItems.get(position);

        holder.imageView.setImageResource(item.getImageRes());
        holder.titleTextView.setText(item.getTitle());
        holder.descriptionTextView.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return tutorialItems.size();
    }

    /**
     * Looks up the three views once per inflated page, so rebinding a recycled page needs no
     * findViewById calls.
     */
    static class TutorialViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleTextView;
        TextView descriptionTextView;

        public TutorialViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
            descriptionTextView = itemView.findViewById(R.id.descriptionTextView);
        }
    }
}
