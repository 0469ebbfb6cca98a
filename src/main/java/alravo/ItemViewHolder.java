/*
 * Keeps an alarm row's view binding so onBindViewHolder reaches the row's views directly; the
 * binding's root becomes the holder's item view.
 */
package alravo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlarmItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public  final AlarmItemBinding binding;
    public ItemViewHolder( AlarmItemBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
