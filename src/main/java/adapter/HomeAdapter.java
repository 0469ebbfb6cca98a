package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DependencyContainer;

import com.belmera.livewallpaper.digitalclock.BR;
import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;

import java.util.ArrayList;
import java.util.List;

import listener.ClockCardCallback;

/**
 * The clock grid of a style tab: one list_item_home_feature card per clock, bound to the clock
 * and to the tab's presenter, which is told the clock when its card is clicked.
 */
public final class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.CardHolder> {
    public final Context context;
    public final LayoutInflater inflater;
    public final ClockCardCallback listener;
    public final DependencyContainer helper;
    public final List<Clock> items = new ArrayList<>();

    public HomeAdapter(Context context, LayoutInflater inflater, ClockCardCallback listener, DependencyContainer helper) {
        this.context = context;
        this.inflater = inflater;
        this.listener = listener;
        this.helper = helper;
    }

    public final void setItems(List<Clock> clocks) {
        this.items.clear();
        this.items.addAll(clocks);
        notifyDataSetChanged();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(DataBindingUtil.inflate(this.inflater, R.layout.list_item_home_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        holder.binding.setVariable(BR.clock, this.items.get(position));
        holder.binding.setVariable(BR.presenter, this.listener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public CardHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
