package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClockItemBinding;

import com.belmera.livewallpaper.digitalclock.BR;

import kotlin.jvm.functions.Function1;

import language.LanguageItem;
import listener.ClockItemCallback;
import model.ClockItem;

/**
 * The app-language list: each row (list_item_app_language) shows the language's flag and name,
 * and marks the selected one. A tap selects that row alone and hands its item to the callback.
 */
public final class AppLanguageAdapter extends ListAdapter<LanguageItem, AppLanguageAdapter.Holder> {
    public final Function1 callback;

    public AppLanguageAdapter(Function1 callback) {
        super(new DiffUtil.ItemCallback<LanguageItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull LanguageItem oldItem, @NonNull LanguageItem newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull LanguageItem oldItem, @NonNull LanguageItem newItem) {
                return oldItem.code.equals(newItem.code) && oldItem.selected == newItem.selected;
            }
        });
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClockItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.belmera.livewallpaper.digitalclock.R.layout.list_item_app_language, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LanguageItem item = getItem(position);
        holder.binding.setVariable(BR.item, new ClockItem(item.name, item.flagRes));
        holder.binding.setVariable(BR.callback, (ClockItemCallback) row -> select(item));
        holder.binding.icon.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.executePendingBindings();
    }

    public void select(LanguageItem chosen) {
        for (LanguageItem item : getCurrentList()) {
            item.selected = item == chosen;
        }
        notifyDataSetChanged();
        callback.invoke(chosen);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ClockItemBinding binding;

        public Holder(ClockItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
