/*
 * Feeds a RecyclerView in one of three fixed modes picked by the constructor's viewType: 0 shows
 * alarm rows bound to AlarmEntity items, 1 shows wallpaper thumbnails in ClockViewHolder with an
 * extra ImageTransformation, and any other value shows wallpaper thumbnails in
 * WallpaperViewHolder. onCreateViewHolder and onBindViewHolder both switch on that same field, so
 * all rows in one adapter share one holder type and one item type. Alarm rows send taps to
 * AlarmClickListener along with the AlarmTimesUpdater given as listener. Wallpaper rows send taps
 * to ChoiceClickListener along with this adapter and the row position.
 */
package alravo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.alarm.AlarmEntity;

import alarm.times.AlarmTimesUpdater;

import app.clock.ClockViewHolder;

import app.codec.ImageTransformation;

import app.databinding.AlarmItemBinding;

import app.wallpaper2.WallpaperItem;
import app.wallpaper2.WallpaperViewHolder;

import alarm.ChoiceClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AlarmAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime; it selects the layout, holder and item type for every row
     * rather than anything per position.
     */
    public final int viewType;
    /**
     * The caller's list itself, not a copy; items must be AlarmEntity in mode 0 and WallpaperItem
     * otherwise, or the casts in onBindViewHolder throw ClassCastException.
     */
    public final ArrayList items ;
    /**
     * Cast to AlarmTimesUpdater only in mode 0; the wallpaper branches never read it.
     */
    public final Object listener;

    public AlarmAdapter(ArrayList items, Object listener, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Every branch counts the same way, so the row count is the list size whatever viewType
        // holds.
        switch (viewType) {
            case 0:
                return items.size();

            case 1:
                return items.size();

            case 2:
                return items.size();

        }

        return items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {

        switch (viewType) {
            case 0:
                ItemViewHolder miniHolder = (ItemViewHolder) holder;
                AlarmEntity item = (AlarmEntity) items.get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                AlarmTimesUpdater listener = (AlarmTimesUpdater) this.listener;
                Intrinsics.checkNotNullParameter(listener, "listener");
                AlarmItemBinding binding =miniHolder.binding;
                binding.label.setText(item.time);
                ImageView toggle = binding.toggle;
                // Both branches set an image, one drawable for enabled and another for disabled,
                // so a recycled row never keeps the previous alarm's toggle image.
                if ( item.enabled) {
                    toggle.setImageResource(2131231473);
                } else {
                    toggle.setImageResource(2131231982);
                }
                // Listeners are replaced on every bind because holders are recycled; kind 0 makes
                // the delete button act on this alarm and kind 1 makes the toggle act on it.
                binding.deleteButton.setOnClickListener((View.OnClickListener) (new AlarmClickListener(listener, item, 0)));
                toggle.setOnClickListener((View.OnClickListener) (new AlarmClickListener(listener, item, 1)));
                break;

            case 1:
                ClockViewHolder viewHolder = (ClockViewHolder) holder;
                WallpaperItem wallpaper = (WallpaperItem) items.get(position);
                // The last argument 1 marks a tap from this clock-style list; the default branch
                // passes 2 for the plain wallpaper list.
                viewHolder.imageView.setOnClickListener(new ChoiceClickListener(this, wallpaper, position, 1));
                RequestManager requestManager = Glide.get(viewHolder.imageView.getContext()).getRequestManagerRetriever().get(viewHolder.imageView.getContext());
                String loadContent = wallpaper.url;
                // Original and transformed images both go to Glide's disk cache, a centre crop and
                // ImageTransformation are requested, and dontAnimate skips the transition so a
                // recycled row shows its new image at once.
                requestManager.asDrawable().load(loadContent).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().transform(new ImageTransformation()).dontAnimate().into(viewHolder.imageView);
                break;

            default:
                WallpaperViewHolder viewHold = (WallpaperViewHolder) holder;
                WallpaperItem wallpaperItem = (WallpaperItem) items.get(position);
                viewHold.imageView.setOnClickListener(new ChoiceClickListener(this, wallpaperItem, position, 2));
                RequestManager manager = Glide.get(viewHold.imageView.getContext()).getRequestManagerRetriever().get(viewHold.imageView.getContext());
                String url = wallpaperItem.url;
                // Same load as mode 1 but without ImageTransformation.
                manager.asDrawable().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate().into(viewHold.imageView);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Switches on the adapter's own mode and ignores the viewType parameter, since this
        // adapter does not vary layouts by position.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated against parent for layout params but not attached; RecyclerView
                // attaches the holder's view itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558453, parent, false);
                // id tracks the child currently being looked up, so if any of the three children
                // is absent the exception below names that missing view.
                int id = 2131361907;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361907);
                if (imageView != null) {
                    id = 2131361904;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361904);
                    if (textView != null) {
                        id = 2131362030;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362030);
                        if (imageView2 != null) {
                            // All three children were found, so the binding is built around the
                            // inflated root cast to ConstraintLayout.
                            ConstraintLayout create = (ConstraintLayout) inflate;
                            AlarmItemBinding binding = new AlarmItemBinding(create, imageView, textView, imageView2);
                            return new ItemViewHolder(binding);
                        }
                    }
                }


                // Reached only when a lookup returned null; getResourceName turns the numeric id
                // into its resource name for the message.
                String error = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(error));

            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate1 = LayoutInflater.from(parent.getContext()).inflate(2131558565, parent, false);
                Intrinsics.checkNotNull(inflate1);
                return new ClockViewHolder(inflate1);

            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131558566, parent, false);

                Intrinsics.checkNotNull(inflate2);
                return new WallpaperViewHolder(inflate2);
        }
    }
}
