package app.wallpaper2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmera.livewallpaper.digitalclock.R;

/** One row of the wallpaper gallery (layout wallpaper_item): its image. */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public WallpaperViewHolder(View view) {
        super(view);
        // Found once here, so binding a row reuses this view without searching again.
        this.imageView = view.findViewById(R.id.wallpaperImage);
    }
}
