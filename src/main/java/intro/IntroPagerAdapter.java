/*
 * Supplies the intro ViewPager2 with pages built in code rather than from a layout. Each holder is
 * a bare ImageView, and binding sets the drawable at that position.
 */
package intro;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The intro pager's pages: one full-size image per drawable id, in order. */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    public final List<Integer> pages;

    public IntroPagerAdapter(List<Integer> pages) {
        this.pages = pages;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // ViewPager2 requires every page to fill the pager; MATCH_PARENT in both directions meets
        // that rule.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims the overflow, instead of leaving bars around
        // the image.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(pages.get(position));
    }

    @Override
    public int getItemCount() {
        // The page count follows the list, so any change to the list must be announced to the
        // adapter.
        return pages.size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(ImageView image) {
            super(image);
        }
    }
}
